/*
 * Binds one activity history row of a RecyclerView: the title and icon, a date range label, the
 * expand state, the range and paging buttons, and a body that is either a line chart or a no-data
 * panel. Each call to bind inflates a new body layout. It fills that body according to two things,
 * whether the detail has a positive maximum and whether the row is loading, and then swaps it into
 * the frame container. Listeners on the four buttons are cleared first and are attached again by
 * bindButtons only when the row is not loading. Every user action goes through the nullable
 * ActivityRowCallbacks with the item and its adapter position.
 */
package app.activities.data

import android.content.Context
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
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.telrelix.tmt.CDGMyMove.R

import app.activity.adapter.ActivityRowCallbacks
import app.activity.response.HistoryWeightResponse
import app.ViewIds
import app.util2.dpToPxSystem
import app.util2.isSameMonth
import app.util2.isSameYear
import app.util2.setHistoryLineChart
import app.util2.toDateStringPattern

class GraphItemHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    private val inflater = itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    fun bind(itemData: ActivityData, callbacks: ActivityRowCallbacks?, position: Int){
        // Only position 0 gets 12 dp of top padding. The else branch sets the padding back to
        // zero, because a reused holder would otherwise keep the padding of the first row.
        if(position == 0) itemView.findViewById<ConstraintLayout>(ViewIds.conLGraph).setPadding(
            0, dpToPxSystem(12), 0, 0)
        else itemView.findViewById<ConstraintLayout>(ViewIds.conLGraph).setPadding(
            0, 0, 0, 0)
        // activityId is used as a string resource id and activityType as a drawable resource id.
        itemView.findViewById<TextView>(ViewIds.txvGraphItem).text =  itemView.context.getString(itemData.activityId)
        itemView.findViewById<ImageView>(ViewIds.imvGraphItem).setImageResource(itemData.activityType)
        itemView.findViewById<ImageView>(ViewIds.imvCollapse).setImageResource(
            if(itemData.isExpanded) R.drawable.ic_view_mini else R.drawable.ic_view_max)
        // the chart is only shown when the highest value is above zero
        val hasData = itemData.detail?.toDoubleEntries()?.maxByOrNull { it.y }?.y.let {
                    // maxY is null when detail is null or there are no entries. Only a strictly
                    // positive maximum counts as data, so entries whose y values are all 0, or
                    // whose maximum is negative, show the no-data layout.
                    maxY -> maxY != null && maxY != 0f && maxY >0
                }
        // Both layouts are inflated with no parent. A new body view is created on every bind and
        // attached to the frame further down.
        val viewChange = if(hasData) inflater.inflate(R.layout.layout_line_chart_no_label, null)
        else inflater.inflate(R.layout.layout_no_data_history, null)
        itemView.findViewById<ConstraintLayout>(ViewIds.ctlCollapse).setOnClickListener {
            callbacks?.onExpandClick?.invoke(itemData, position)
        }
        // The label is empty unless both dates are set. Same year and same month gives the "d"
        // pattern, then " - ", then "d MMM yyyy". Same year but a different month starts with "d
        // MMM". Different years use "d MMM yyyy" on both sides. The !! on isSameYear and
        // isSameMonth throws if either returns null.
        itemView.findViewById<TextView>(ViewIds.txvActHistDate).text = if(itemData.endDate!=null && itemData.startDate!=null) if (isSameYear(itemData.endDate!!, itemData.startDate!!)!!) {
            if (isSameMonth(itemData.endDate!!, itemData.startDate!!)!!) itemData.startDate?.let { toDateStringPattern(it, "d") } + " - " + itemData.endDate?.let {
                toDateStringPattern(it,"d MMM yyyy") }
            else itemData.startDate?.let { toDateStringPattern(it, "d MMM") } + " - " + itemData.endDate?.let { toDateStringPattern(it,"d MMM yyyy") }
        } else itemData.startDate?.let { toDateStringPattern(it, "d MMM yyyy") } + " - " + itemData.endDate?.let { toDateStringPattern(it,
            "d MMM yyyy") }
        else ""

        // A null flag counts as false. The button is then disabled and INVISIBLE, so it still
        // keeps its space in the layout.
        itemView.findViewById<ImageButton>(ViewIds.imbNext).isEnabled = itemData.isNextEnabled ?: false
        itemView.findViewById<ImageButton>(ViewIds.imbNext).visibility = if (itemData.isNextEnabled == true) View.VISIBLE else View.INVISIBLE
        itemView.findViewById<ImageButton>(ViewIds.imbPrevious).isEnabled = itemData.isPreviousEnabled ?: false
        itemView.findViewById<ImageButton>(ViewIds.imbPrevious).visibility = if (itemData.isPreviousEnabled == true) View.VISIBLE else View.INVISIBLE
        // All four listeners are removed before the branches, so a loading row or a recycled
        // holder keeps no handler from an earlier bind.
        itemView.findViewById<Button>(ViewIds.btn7Days).setOnClickListener(null)
        itemView.findViewById<Button>(ViewIds.btn12Months).setOnClickListener(null)
        itemView.findViewById<ImageButton>(ViewIds.imbPrevious).setOnClickListener(null)
        itemView.findViewById<ImageButton>(ViewIds.imbNext).setOnClickListener(null)
        if (hasData) {
            // While isLoading is true, the spinner replaces the chart and no click listeners are
            // attached in this branch.
            if(itemData.isLoading) {
                viewChange.findViewById<ProgressBar>(ViewIds.pbLoading).visibility = View.VISIBLE
                viewChange.findViewById<LineChart>(ViewIds.lcTrendNoLabel).visibility = View.INVISIBLE

                // The selected state of the range buttons is still shown while loading, even
                // though they have no listeners.
                itemView.findViewById<Button>(ViewIds.btn7Days).isSelected = itemData.is7Days ?: false
                itemView.findViewById<Button>(ViewIds.btn12Months).isSelected = itemData.isMonth ?: false

            }
            else {
                viewChange.findViewById<ProgressBar>(ViewIds.pbLoading).visibility = View.INVISIBLE
                viewChange.findViewById<LineChart>(ViewIds.lcTrendNoLabel).visibility = View.VISIBLE

                bindButtons(itemData, callbacks, position)

                val allDataset = ArrayList<ILineDataSet>()

                itemData.detail?.let {
                    val context = viewChange.context
                    val height = it.toDoubleEntries()
                    // Entries are kept only when a maximum exists and is not zero. Otherwise no
                    // data set is added and the chart gets an empty list.
                    val entryList = height
                            .maxByOrNull { it.y }?.y
                            .let { maxY ->
                                if (maxY != null && maxY != 0f) {
                                    height
                                } else {
                                    null
                                }
                            }
                    if (entryList != null) {
                        val color = ContextCompat.getColor(context, R.color.color_history_weight)
                        // There is one data set with a null label, drawn on the left axis. Its
                        // filled circles have no hole and no value text, and it uses the history
                        // weight color.
                        allDataset.add(LineDataSet(entryList, null).apply {
                            axisDependency = YAxis.AxisDependency.LEFT
                            setColor(color);
                            setCircleColor(color);
                            setFillColor(color)
                            lineWidth = 5f;
                            circleRadius = 2.5f;
                            setDrawCircleHole(false)
                            setDrawCircles(true);
                            setDrawValues(false);

                        })
                    }
                }

                // A missing detail or trendRange becomes an empty string before it is passed to
                // the chart helper.
                val trendRange = itemData.detail?.trendRange ?: ""
                val xLabel = ArrayList<String>()
                // labels are inserted at the front, so they end up in reverse order
                itemData.detail?.source?.let { source ->
                    source.data!!.forEach {
                        // Each label goes in at index 0, so end dates A, B, C become labels C, B,
                        // A. A null endDate becomes an empty label.
                        xLabel.add(0, it.endDate ?:"")
                    }
                }
                viewChange.findViewById<LineChart>(ViewIds.lcTrendNoLabel)
                        .setHistoryLineChart(allDataset, trendRange,xLabel, true)
            }
        } else {
            // In the no-data layout, the spinner hides both the image and the text while loading.
            if(itemData.isLoading) {
                viewChange.findViewById<ProgressBar>(ViewIds.pbNoDataLoading).visibility = View.VISIBLE
                viewChange.findViewById<ImageView>(ViewIds.imageView4).visibility = View.INVISIBLE
                viewChange.findViewById<TextView>(ViewIds.textView3).visibility = View.INVISIBLE
            }
            else {
                viewChange.findViewById<ProgressBar>(ViewIds.pbNoDataLoading).visibility = View.INVISIBLE
                viewChange.findViewById<ImageView>(ViewIds.imageView4).visibility = View.VISIBLE
                viewChange.findViewById<TextView>(ViewIds.textView3).visibility = View.VISIBLE
                bindButtons(itemData, callbacks, position)
            }
        }

        itemView.findViewById<FrameLayout>(ViewIds.flGraphContent).apply {
            // Clearing the frame first means it only ever holds the body from the current bind.
            removeAllViews()
            addView(viewChange)
        }
        // The body is collapsed with GONE unless expanded, matching the collapse icon chosen above.
        itemView.findViewById<View>(ViewIds.layout_content).visibility = if(itemData.isExpanded) View.VISIBLE else View.GONE
    }

    // The range and paging buttons get listeners only when the row is not loading.
    private fun bindButtons(itemData: ActivityData, callbacks: ActivityRowCallbacks?, position: Int) {
        // btn7Days goes to onTitleClick, btn12Months to onIconClick, imbPrevious to onDateClick
        // and imbNext to onSwitchClick. Each one passes the same item and position that bind
        // received.
        itemView.findViewById<Button>(ViewIds.btn7Days).setOnClickListener {
            callbacks?.onTitleClick?.invoke(itemData, position)
        }
        itemView.findViewById<Button>(ViewIds.btn7Days).isSelected = itemData.is7Days ?: false
        itemView.findViewById<Button>(ViewIds.btn12Months).setOnClickListener {
            callbacks?.onIconClick?.invoke(itemData, position)
        }
        itemView.findViewById<Button>(ViewIds.btn12Months).isSelected = itemData.isMonth ?: false
        // The paging listeners are attached even when the button was disabled above. A disabled
        // view does not deliver clicks, so the isPreviousEnabled and isNextEnabled flags still
        // decide whether paging can happen.
        itemView.findViewById<ImageButton>(ViewIds.imbPrevious).setOnClickListener {
            callbacks?.onDateClick?.invoke(itemData, position)
        }
        itemView.findViewById<ImageButton>(ViewIds.imbNext).setOnClickListener {
            callbacks?.onSwitchClick?.invoke(itemData, position)
        }
    }
}
