/*
 * Binds one row of a stress history list: a header, a date range with previous and next buttons,
 * an arc showing average stress, and a content area that shows either a line chart or a no-data
 * panel. `bind` first takes the largest graph value to choose which layout to inflate. It then
 * fills the shared header views, fills the chosen layout according to the loading flag, swaps it
 * into the content frame and finally shows or hides the expanded section. Every click is forwarded
 * to the optional `ToggleRowCallbacks` with the bound item and position. The only state the holder
 * keeps is its inflater, so each bind rebuilds the content view from scratch.
 */
package app.history.graph2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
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
import app.activity.adapter.ToggleRowCallbacks
import app.trend.ui.IntegerValueFormatter
import app.trend.ui.SuffixValueFormatter
import app.trend.ui.TrendLabelFormatter
import app.ViewIds
import app.ui.widget.ArcProgressStepAnimation
import app.util2.isSameMonth
import app.util2.isSameYear
import app.util2.toDateStringPattern
import app.util2.toPxSystem
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.telrelix.tmt.CDGMyMove.R
import com.telrelix.tmt.SmartHealth.customview.ArcProgressStep

class GraphViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {
    /**
     * Taken from the item view's context, so the chart and no-data layouts inflate with the same
     * context as the row.
     */
    private val inflater: LayoutInflater =
        view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    fun bind(item: HistoryStressItem, callbacks: ToggleRowCallbacks?, position: Int) {
        // Only the first row gets extra top padding; every other row is reset to zero, because
        // recycled holders keep the padding of whatever row they showed before.
        if (position == 0){
            itemView.findViewById<ConstraintLayout>(ViewIds.conLGraph).setPadding(0, toPxSystem(12), 0, 0)
        }else{
            itemView.findViewById<ConstraintLayout>(ViewIds.conLGraph).setPadding(0, 0, 0, 0)
        }
        itemView.findViewById<TextView>(ViewIds.txvGraphItem).text = itemView.context.getString(item.name)
        itemView.findViewById<ImageView>(ViewIds.imvGraphItem).setImageResource(item.icon)
        itemView.findViewById<ImageView>(ViewIds.imvCollapse).setImageResource(
            if (item.isExpanded) R.drawable.ic_view_mini else R.drawable.ic_view_max
        )


        // The peak entry decides the layout. A null graphData, an empty entry list, or entries
        // that are all 0 or negative give 0f, and the no-data layout is used even when loading has
        // finished.
        val entrie = item.graphData?.toEntries()?.maxByOrNull { it.y }
        val itemValue = entrie?.y ?: 0f
        val isItemValue = itemValue > 0f
        // A fresh view is inflated on every bind with no parent, so nothing from the previous
        // bind's chart carries over; it gets its parent only at the addView below.
        val viewGraph: View = if (isItemValue) inflater.inflate(R.layout.layout_line_chart_no_label,
            null
        ) else inflater.inflate(
            R.layout.layout_no_data_history,
            null
        )

        itemView.findViewById<ConstraintLayout>(ViewIds.ctlCollapse).setOnClickListener {
            callbacks?.onExpandClick?.invoke(item, position)
        }

        // Both dates are needed, otherwise the label is empty. Within one month only the start day
        // is printed before the full end date. Within one year the start year is dropped.
        // Otherwise both dates are printed in full.
        itemView.findViewById<TextView>(ViewIds.txvActHistDate).text = item.endDate?.let { endDate ->
            item.startDate?.let { startDate ->
                if (endDate.isSameYear(startDate)!!) {
                    if (endDate.isSameMonth(startDate)!!) {
                        "${startDate.toDateStringPattern("d")} - ${endDate.toDateStringPattern("d MMM yyyy")}"
                    } else {
                        "${startDate.toDateStringPattern("d MMM")} - ${endDate.toDateStringPattern("d MMM yyyy")}"
                    }
                } else {
                    "${startDate.toDateStringPattern("d MMM yyyy")} - ${endDate.toDateStringPattern("d MMM yyyy")}"
                }
            }
        } ?: ""

        // A null flag counts as false, so the button is disabled and INVISIBLE, which keeps its
        // space in the layout unlike GONE.
        itemView.findViewById<ImageButton>(ViewIds.imbNext).isEnabled = item.isEnableNextButton ?: false
        itemView.findViewById<ImageButton>(ViewIds.imbNext).visibility = if (item.isEnableNextButton == true) View.VISIBLE else View.INVISIBLE
        itemView.findViewById<ImageButton>(ViewIds.imbPrevious).isEnabled = item.isEnablePreviousButton ?: false
        itemView.findViewById<ImageButton>(ViewIds.imbPrevious).visibility = if (item.isEnablePreviousButton == true) View.VISIBLE else View.INVISIBLE
        // Previous forwards to onDateClick and next to onSwitchClick, each with the item and
        // position captured at this bind.
        itemView.findViewById<ImageButton>(ViewIds.imbPrevious).setOnClickListener {
            callbacks?.onDateClick?.invoke(item, position)
        }
        itemView.findViewById<ImageButton>(ViewIds.imbNext).setOnClickListener {
            callbacks?.onSwitchClick?.invoke(item, position)
        }

        // While loading, the arc is left exactly as an earlier bind of this holder drew it.
        if (!item.isLoading) {
            // A null average becomes 0 and a negative one is shown as "0". The colour changes
            // above 50: 73 uses the stress_100 colour, while 50 or less uses stress_50.
            var overAllStress = item.graphData?.source?.avgStress ?: 0
            val apOverAllStress = itemView.findViewById<ArcProgressStep>(ViewIds.apOverAllStress)
            apOverAllStress.setValue(
                if (overAllStress < 0) "0" else overAllStress.toString()
            )
            apOverAllStress.setMax(100)
            apOverAllStress.setFinishedStrokeColor(
                if (overAllStress > 50) apOverAllStress.context.getColor(R.color.color_history_stress_100) else
                    apOverAllStress.context.getColor(
                        R.color.color_history_stress_50
                    )
            )
            // The arc animates from 0 up to the value at 10 ms per point, capped at 1000 ms. For
            // example, 37 gives 370 ms and 100 or more gives 1000 ms. The findViewById lookup
            // resolves to apOverAllStress itself, because a view matches its own id.
            if (overAllStress > 0) {
                val anim: Animation = ArcProgressStepAnimation(
                    apOverAllStress.findViewById<ArcProgressStep>(ViewIds.apOverAllStress),
                    0f,
                    overAllStress.toFloat()
                )
                anim.duration = (if (overAllStress < 100) overAllStress * 10 else 1000).toLong()
                apOverAllStress.animation = anim
            } else {
                // A zero or negative average sets the progress straight to 0 without animating.
                apOverAllStress.setProgress(0)
            }
        }

        if (isItemValue) {
            // While loading, only the selection state is refreshed. Range button listeners set in
            // an earlier bind stay in place and still hold that bind's item and position.
            if (item.isLoading) {
                // The spinner is shown over the chart, and INVISIBLE keeps the chart's size so the
                // row does not jump.
                viewGraph.findViewById<ProgressBar>(ViewIds.pbLoading).visibility = View.VISIBLE
                viewGraph.findViewById<LineChart>(ViewIds.lcTrendNoLabel).visibility = View.INVISIBLE

                itemView.findViewById<Button>(ViewIds.btn7Days).isSelected = item.sevenDaysSelected ?: false
                itemView.findViewById<Button>(ViewIds.btn12Months).isSelected = item.twelveMonthsSelected ?: false

            } else {
                viewGraph.findViewById<ProgressBar>(ViewIds.pbLoading).visibility = View.INVISIBLE
                viewGraph.findViewById<LineChart>(ViewIds.lcTrendNoLabel).visibility = View.VISIBLE

                // Range button listeners are replaced here, so they carry this bind's item and
                // position.
                bindRangeButtons(item, callbacks, position)

                val dataSets = ArrayList<ILineDataSet>()
                item.graphData?.let { graphData ->
                    val ctx = viewGraph.context
                    val data = graphData.toEntries()
                    val max = data.maxByOrNull { it.y }?.y
                    // Only a non-null, non-zero peak adds a line. Otherwise dataSets stays empty
                    // and the chart receives LineData with no sets.
                    if (max != null && max != 0f) {
                        val lineSets =
                            ContextCompat.getColor(ctx, R.color.color_history_stress_100)
                        val lineText = ctx.getColor(R.color.color_black)
                        // The set has a null label. Values are drawn at each point through
                        // IntegerValueFormatter, using the same font as the axes.
                        val lineSet = LineDataSet(data, null).apply {
                            axisDependency = YAxis.AxisDependency.LEFT
                            color = lineSets
                            setCircleColor(lineSets)
                            fillColor = lineSets
                            lineWidth = 5f
                            circleRadius = 2.5f
                            setDrawCircleHole(false)
                            setDrawCircles(true)
                            setDrawValues(true)
                            valueTextColor = lineText
                            valueTextSize = 9f
                            valueFormatter = IntegerValueFormatter()
                            valueTypeface = ResourcesCompat.getFont(ctx, R.font.sarabun_regular)
                        }
                        dataSets.add(lineSet)
                    }
                }

                val trendRange = item.graphData?.trendRange ?: ""
                val xAxisValue = ArrayList<String>()
                // Each endDate is inserted at index 0, which reverses the source order: [a, b, c]
                // becomes [c, b, a]. A null endDate gives an empty label. Whenever source is
                // present, source.data must be non-null.
                item.graphData?.source?.let { source ->
                    source.data!!.forEach {
                        xAxisValue.add(0, it.endDate?: "")
                    }
                }

                viewGraph.findViewById<LineChart>(ViewIds.lcTrendNoLabel).apply {
                    val ctx = context
                    val mChartAxisLabiItemColor = ContextCompat.getColor(ctx, R.color.grey_9c9c9c)
                    val mChartXaxisLabiItemColor = ctx.getColor(R.color.grey_5b5b5b)
                    val mChartLimitLineColor = ctx.getColor(R.color.blue_e7f1f9)
                    val mChartFont = ResourcesCompat.getFont(ctx, R.font.sarabun_regular)
                    // The chart is display only: touch, drag, scaling and pinch zoom are all off.
                    data = LineData(dataSets)
                    description.isEnabled = false
                    setTouchEnabled(false) // ห้าม View เลื่อนข้อมูล และห้าม คลิก
                    dragDecelerationFrictionCoef = 0.9f
                    isDragEnabled = false
                    setScaleEnabled(false)
                    setDrawGridBackground(false)
                    isHighlightPerDragEnabled = false
                    setPinchZoom(false)
                    setBackgroundColor(Color.WHITE)
                    // The X animation replays on every bind, because each bind inflates a new
                    // chart.
                    animateX(1000)
                    legend.run {
                        form = Legend.LegendForm.EMPTY
                        setDrawInside(false)
                    }
                    xAxis.run {
                        this.position = XAxis.XAxisPosition.BOTTOM
                        typeface = mChartFont
                        textSize = 9f
                        textColor = mChartXaxisLabiItemColor
                        setDrawGridLines(false)
                        setDrawAxisLine(false)
                        // The axis runs from -0.5 to labelCount - 0.5, so each index sits centred
                        // in its own slot. For example, 7 labels give -0.5 to 6.5. labelCount is
                        // read back after being set, so any limit the library applies to it also
                        // bounds axisMaximum.
                        labelCount = xAxisValue.size
                        axisMaximum = (xAxis.labelCount - 0.5f)
                        axisMinimum = -0.5f
                        yOffset = 10f
                        // TrendLabelFormatter maps axis positions to the reversed endDate labels
                        // according to trendRange, which is empty when graphData is null.
                        valueFormatter = TrendLabelFormatter(trendRange, xAxisValue)
                    }
                    axisLeft.run {
                        isGranularityEnabled = false
                        typeface = mChartFont
                        textColor = mChartAxisLabiItemColor
                        setDrawGridLines(true)
                        gridColor = mChartLimitLineColor
                        setDrawAxisLine(false)
                        xOffset = 10f
                        textSize = 9f
                        // The left axis is fixed to 0–100 whatever the data is, so values above
                        // 100 fall outside the plotted range.
                        axisMinimum = 0f
                        axisMaximum = 100f
                        valueFormatter = SuffixValueFormatter("K")
                    }
                    axisRight.run {
                        setDrawAxisLine(false)
                        setDrawLabels(false)
                        setDrawGridLines(false)
                    }

                    (data as LineData).notifyDataChanged()
                    notifyDataSetChanged()
                }
            }
        } else {
            // The no-data layout has its own spinner, and it hides its image and text while
            // loading.
            if (item.isLoading) {
                viewGraph.findViewById<ProgressBar>(ViewIds.pbNoDataLoading).visibility = View.VISIBLE
                viewGraph.findViewById<ImageView>(ViewIds.imageView4).visibility = View.INVISIBLE
                viewGraph.findViewById<TextView>(ViewIds.textView3).visibility = View.INVISIBLE
            } else {
                viewGraph.findViewById<ProgressBar>(ViewIds.pbNoDataLoading).visibility = View.INVISIBLE
                viewGraph.findViewById<ImageView>(ViewIds.imageView4).visibility = View.VISIBLE
                viewGraph.findViewById<TextView>(ViewIds.textView3).visibility = View.VISIBLE
                // Range buttons are wired here too, so the range can still be switched from a row
                // that has no data.
                bindRangeButtons(item, callbacks, position)
            }
        }

        // The old content is removed before the new view is added. viewGraph was inflated without
        // a parent, so adding it does not fail.
        itemView.findViewById<FrameLayout>(ViewIds.flGraphContent).run {
            removeAllViews()
            addView(viewGraph)
        }

        // A collapsed row hides these sections with GONE so the row shrinks. The arc is hidden as
        // well, although it was still updated above.
        itemView.findViewById<View>(ViewIds.layout_content).setVisibility( if (item.isExpanded) View.VISIBLE else View.GONE)
        itemView.findViewById<ArcProgressStep>(ViewIds.apOverAllStress).setVisibility(if (item.isExpanded) View.VISIBLE else View.GONE)
        itemView.findViewById<ConstraintLayout>(ViewIds.ctlStressLabel).setVisibility(if (item.isExpanded) View.VISIBLE else View.GONE)
        itemView.findViewById<TextView>(ViewIds.txvOverAllStress).setVisibility(if (item.isExpanded) View.VISIBLE else View.GONE)
        itemView.findViewById<View>(ViewIds.view4).setVisibility(if (item.isExpanded) View.VISIBLE else View.GONE)
    }

    // The range buttons' listeners are set only when the row is not loading.
    private fun bindRangeButtons(item: HistoryStressItem, callbacks: ToggleRowCallbacks?, position: Int) {
        // The 7-day button forwards to onTitleClick and the 12-month button to onIconClick. A null
        // selection flag leaves the button unselected.
        itemView.findViewById<Button>(ViewIds.btn7Days).setOnClickListener {
            callbacks?.onTitleClick?.invoke(item, position)
        }
        itemView.findViewById<Button>(ViewIds.btn7Days).isSelected = item.sevenDaysSelected ?: false
        itemView.findViewById<Button>(ViewIds.btn12Months).setOnClickListener {
            callbacks?.onIconClick?.invoke(item, position)
        }
        itemView.findViewById<Button>(ViewIds.btn12Months).isSelected = item.twelveMonthsSelected ?: false
    }
}
