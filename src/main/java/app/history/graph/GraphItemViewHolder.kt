/*
 * Binds one history row of a RecyclerView from a HistoryItem. It sets the title, icon, collapse
 * icon, date range and previous/next buttons, then builds either a line chart or a no-data panel
 * and places it in the row's content frame. The choice depends on whether the hour entries from
 * graphData have a positive maximum. Within each panel, isLoading swaps a progress bar for the
 * content. Clicks on the collapse area and the arrow buttons go to the optional
 * SummaryRowCallbacks along with the item and position.
 */
package app.history.graph

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ViewIds
import app.activity.adapter.SummaryRowCallbacks
import app.trend.ui.TrendLabelFormatter
import app.util2.AppUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.telrelix.tmt.CDGMyMove.R

class GraphItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Taken from the row's context once per holder and reused on every bind to inflate a fresh
     * graph or no-data view.
     */
    private val inflater = view.context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater

    /**
     * position is passed back through every callback and also decides the top padding of the row.
     */
    fun bind(item: HistoryItem, callbacks: SummaryRowCallbacks?,position: Int) {
        val view = itemView

        if (position == 0) {
            // Only the first row gets 12dp of top padding; the else branch resets it to zero so a
            // recycled holder does not keep it.
            view.findViewById<ConstraintLayout>(ViewIds.conLGraph).setPadding(0, AppUtils.dpToPxSystem(12), 0, 0)
        } else {
            view.findViewById<ConstraintLayout>(ViewIds.conLGraph).setPadding(0, 0, 0, 0)
        }
        view.findViewById<TextView>(ViewIds.txvGraphItem).text =
            view.context.getString(item.name)
        view.findViewById<ImageView>(ViewIds.imvGraphItem).setImageResource(item.icon)
        view.findViewById<ImageView>(ViewIds.imvCollapse).setImageResource(
            if (item.isExpanded) R.drawable.ic_view_mini else R.drawable.ic_view_max
        )

        // The graph is shown only when the highest value is positive
        val maxY = item.graphData?.toHourEntries()?.maxByOrNull{
            it.y
        }?.y
        // hasData is true only when the largest y is above zero. A null graphData, an empty entry
        // list, or a maximum of 0 or below all lead to the no-data layout.
        val hasData = maxY != null && maxY != 0f && maxY > 0f
        val graphView: View = if (hasData) {
             // Inflated without a parent and attached to flGraphContent at the end of bind, so
             // every bind creates a new view tree.
             inflater.inflate(R.layout.layout_line_chart_no_label,null)
        } else {
             inflater.inflate(R.layout.layout_no_data_history,null)
        }

        view.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(ViewIds.ctlCollapse).setOnClickListener {
            callbacks?.onExpandClick?.invoke(item, position)
        }
        // The text is empty if either date is null. Start and end in different years gives "d MMM
        // yyyy - d MMM yyyy", the same year but different months drops the start year, and the
        // same month shows only the start day, e.g. "3 - 9 Mar 2024". The !! throws if a helper
        // returns null.
        view.findViewById<TextView>(ViewIds.txvActHistDate).text = 
            if(item.endDate === null || item.startDate === null) {
                ""
            } else if (!AppUtils.isSameYear(item.endDate,item.startDate)!!) {
                AppUtils.toDateStringPattern(item.startDate,"d MMM yyyy") + " - " + AppUtils.toDateStringPattern(item.endDate,"d MMM yyyy")
            } else if (!AppUtils.isSameMonth(item.endDate,item.startDate)!!){
                AppUtils.toDateStringPattern(item.startDate,"d MMM") + " - " + AppUtils.toDateStringPattern(item.endDate,"d MMM yyyy")
            } else {
                AppUtils.toDateStringPattern(item.startDate,"d") + " - " + AppUtils.toDateStringPattern(item.endDate,"d MMM yyyy")
            }
        // A null flag counts as false. Disabled buttons are INVISIBLE rather than GONE, so they
        // keep their space in the layout.
        view.findViewById<ImageButton>(ViewIds.imbNext).isEnabled = item.isEnableNextButton == true
        view.findViewById<ImageButton>(ViewIds.imbNext).visibility = if(item.isEnableNextButton == true) View.VISIBLE else View.INVISIBLE

        view.findViewById<ImageButton>(ViewIds.imbPrevious).isEnabled = item.isEnablePreviousButton == true
        view.findViewById<ImageButton>(ViewIds.imbPrevious).visibility = if(item.isEnablePreviousButton == true) View.VISIBLE else View.INVISIBLE
        // The previous button calls onTitleClick and the next button calls onIconClick, so callers
        // must treat those callbacks as navigation.
        view.findViewById<ImageButton>(ViewIds.imbPrevious).setOnClickListener {
            callbacks?.onTitleClick?.invoke(item, position)
        }
        view.findViewById<ImageButton>(ViewIds.imbNext).setOnClickListener {
            callbacks?.onIconClick?.invoke(item, position)
        }
        if (hasData){
            // While loading, the chart is hidden and none of the chart setup below runs for this
            // bind.
            if (item.isLoading){
                graphView.findViewById<ProgressBar>(ViewIds.pbLoading).visibility = View.VISIBLE
                graphView.findViewById<LineChart>(ViewIds.lcTrendNoLabel).visibility = View.INVISIBLE
                view.findViewById<Button>(ViewIds.btn7Days).isSelected = item.sevenDaysSelected == true
            }else{
                graphView.findViewById<ProgressBar>(ViewIds.pbLoading).visibility = View.INVISIBLE
                graphView.findViewById<LineChart>(ViewIds.lcTrendNoLabel).visibility = View.VISIBLE
                view.findViewById<Button>(ViewIds.btn7Days).isSelected = item.sevenDaysSelected == true

                val dataSets = ArrayList<ILineDataSet>()

                if (item.graphData != null) {
                    val context = graphView.context
                    // The entries are built again here from graphData. A set is added only when
                    // its maximum is non-zero, so in this branch dataSets holds at most one set.
                    val values1 = item.graphData.toHourEntries()
                    val maxTotalSleep = values1.maxByOrNull{ it.y }?.y
                    if (maxTotalSleep != null && maxTotalSleep != 0f) {
                        val sleep = ContextCompat.getColor(context, R.color.color_history_sleep)
                        // The set has no label, and the legend form is set to EMPTY further down.
                        val set1 = LineDataSet(values1, null)
                        set1.axisDependency = YAxis.AxisDependency.LEFT
                        set1.color = sleep
                        set1.setCircleColor(sleep)
                        set1.setFillColor(sleep)
                        set1.lineWidth = 5f
                        set1.circleRadius = 3f
                        set1.setDrawCircleHole(false)
                        set1.setDrawCircles(true)
                        set1.setDrawValues(false)
                        dataSets.add(set1)
                    }

                }
                // trendRange falls back to an empty string and is passed together with the labels
                // to TrendLabelFormatter.
                val trendRange =  item.graphData?.trendRange ?: ""

                val label = ArrayList<String>()
                if (item.graphData != null ) {
                    val source = item.graphData.source
                    if (source != null ){
                        // Each label is inserted at index 0, so source order is reversed: endDates
                        // [a, b, c] become [c, b, a]. A null endDate becomes an empty label, and a
                        // null data list throws.
                        for (ele in source.data!!){
                            label.add(0,ele.endDate ?: "")
                        }
                    }
                }

                val chart = graphView.findViewById<LineChart>(ViewIds.lcTrendNoLabel)
                val colorLabel = ContextCompat.getColor(chart.context, R.color.grey_9c9c9c)
                val colorXText = chart.context.getColor(R.color.grey_5b5b5b)
                val gridColor = chart.context.getColor(R.color.blue_e7f1f9)
                val textStyle = ResourcesCompat.getFont(chart.context, R.font.sarabun_regular)
                val lineData = LineData(dataSets)
                chart.data = lineData
                chart.description.isEnabled = false
                chart.setTouchEnabled(false)
                chart.dragDecelerationFrictionCoef = 0.9f
                chart.isDragEnabled = false
                chart.setScaleEnabled(false)
                chart.setDrawGridBackground(false)
                chart.isHighlightPerDragEnabled = false
                chart.setPinchZoom(false)
                chart.setBackgroundColor(Color.WHITE)

                // The one-second X animation replays on every bind that reaches this branch.
                chart.animateX(1000)

                val l = chart.legend
                l.form = Legend.LegendForm.EMPTY
                l.setDrawInside(false)

                val x = chart.xAxis
                x.position = (XAxis.XAxisPosition.BOTTOM)
                x.typeface = textStyle
                x.textSize = 9f
                x.textColor = colorXText
                x.setDrawGridLines(false)
                x.setDrawAxisLine(false)
                // The axis runs from -0.5 to labelCount - 0.5, so each index 0..n-1 is centred
                // with half a unit of margin. For 7 labels the range is -0.5 to 6.5.
                x.labelCount = label.size
                x.axisMaximum = (x.labelCount - 0.5f)
                x.axisMinimum = (-0.5f)
                x.yOffset = 10f
                x.valueFormatter = TrendLabelFormatter(trendRange, label)

                val leftAxis = chart.axisLeft
                leftAxis.isGranularityEnabled = true
                leftAxis.typeface = textStyle
                leftAxis.textColor = colorLabel
                leftAxis.setDrawGridLines(true)
                leftAxis.gridColor = gridColor
                leftAxis.setDrawAxisLine(false)
                leftAxis.xOffset = 10f
                leftAxis.textSize = 9f
                // The left axis always starts at zero, matching the rule that only positive maxima
                // are charted.
                leftAxis.axisMinimum = 0f

                val rightAxis = chart.axisRight
                rightAxis.setDrawAxisLine(false)
                rightAxis.setDrawLabels(false)
                rightAxis.setDrawGridLines(false)

                // refresh the drawing
                (chart.data as LineData).notifyDataChanged()
                // Both notify calls come after the data and axes are set, so the chart recomputes
                // its ranges from the final configuration.
                chart.notifyDataSetChanged()
            }
        }else{
            // In the no-data panel, loading hides the image and message and shows this panel's own
            // progress bar.
            if (item.isLoading) {
                graphView.findViewById<ProgressBar>(ViewIds.pbNoDataLoading).visibility = View.VISIBLE
                graphView.findViewById<ImageView>(ViewIds.imageView4).visibility = View.INVISIBLE
                graphView.findViewById<TextView>(ViewIds.textView3).visibility = View.INVISIBLE
            }else{
                graphView.findViewById<ProgressBar>(ViewIds.pbNoDataLoading).visibility = View.INVISIBLE
                graphView.findViewById<ImageView>(ViewIds.imageView4).visibility = View.VISIBLE
                graphView.findViewById<TextView>(ViewIds.textView3).visibility = View.VISIBLE
                // In the no-data panel, btn7Days selection is updated only when not loading. While
                // loading, it keeps whatever state the previous bind left.
                view.findViewById<Button>(ViewIds.btn7Days).isSelected = item.sevenDaysSelected == true
            }
        }
        val layout = view.findViewById<FrameLayout>(ViewIds.flGraphContent)
        // The frame is cleared before adding, so a recycled holder never stacks graph views from
        // earlier binds.
        layout.removeAllViews()
        layout.addView(graphView)
        val content = view.findViewById<View>(ViewIds.layout_content)
        // A collapsed row uses GONE, so its content takes no space. The collapse icon set earlier
        // reflects the same isExpanded flag.
        content.visibility = if (item.isExpanded) View.VISIBLE else View.GONE

    }
}
