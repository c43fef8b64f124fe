/*
 * Binds one row of a steps history list: the header, the date range with previous and next
 * buttons, the 7-day and 12-month buttons, and a content frame. On each bind, bind inflates either
 * a bar chart layout or a no-data layout, fills it according to the item's loading state and graph
 * data, then swaps it into flGraphContent. Taps are forwarded to PeriodRowCallbacks with the bound
 * item and adapter position. The holder keeps no state between binds except the inflater, so every
 * view property it sets must be set on every path to undo values left from an earlier bind.
 */
package app.history.steps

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
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.telrelix.tmt.CDGMyMove.R
import app.activity.adapter.PeriodRowCallbacks
import app.util2.dpToPxSystem
import app.util2.formatInt
import app.util2.getHistoryStepType
import app.util2.isSameMonth
import app.util2.isSameYear
import app.util2.setActivitiesData
import app.util2.toDateStringPattern
import java.text.DecimalFormat

class GraphViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Resolved once per holder from the row's context and reused for every bind, since each bind
     * inflates a new content view.
     */
    val inflater: LayoutInflater =
        itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    fun bind(item: HistoryStepsItem, callbacks: PeriodRowCallbacks?, position: Int) {
        with(itemView) {
            // Rows are recycled, so the else branch must reset the padding; otherwise a view last
            // bound at position 0 would keep its 12dp top gap elsewhere.
            if (position == 0) {
                findViewById<ConstraintLayout>(R.id.conLGraph).setPadding(0, dpToPxSystem(12), 0, 0)
            } else {
                findViewById<ConstraintLayout>(R.id.conLGraph).setPadding(0, 0, 0, 0)
            }
            findViewById<TextView>(R.id.txvGraphItem).text = context.getString(item.name)
            findViewById<ImageView>(R.id.imvGraphItem).setImageResource(item.icon)
            findViewById<ImageView>(R.id.imvCollapse).setImageResource(if (item.isExpanded) R.drawable.ic_view_mini else R.drawable.ic_view_max)
            // the chart layout is shown only when the highest bar is not negative
            val maxY = item.graphData?.toStackedEntries()
                ?.maxByOrNull { barEntry -> barEntry.y }?.y
            // maxY is null when graphData is null or yields no entries, and that case also falls
            // through to the no-data layout.
            val onBase = maxY != null && maxY >= 0f
            // Inflated without a parent, so the view stays detached until it is added to
            // flGraphContent at the end of bind; every lookup below through graphData searches
            // only this new view.
            val graphData: View = if (onBase) {
                inflater.inflate(R.layout.layout_bar_chart, null)
            } else {
                inflater.inflate(R.layout.layout_no_data_history, null)
            }

            findViewById<ConstraintLayout>(R.id.ctlCollapse).setOnClickListener {
                callbacks?.onExpandClick?.invoke(item, position)
            }
            // With both dates present, the start date drops the parts it shares with the end date:
            // only the day in the same month, day and month in the same year, and the full date
            // otherwise. The end date always shows day, month and year. If either date is null the
            // text is cleared.
            findViewById<TextView>(R.id.txvActHistDate).text =
                if (item.endDate != null && item.startDate != null) {
                    when {
                        item.endDate?.isSameYear(item.startDate!!)!! -> {
                            when {
                                item.endDate?.isSameMonth(item.startDate!!)!! -> {
                                    "${item.startDate?.toDateStringPattern("d")} - ${item.endDate?.toDateStringPattern("d MMM yyyy")}"
                                }
                                else -> "${item.startDate?.toDateStringPattern("d MMM")} - ${
                                    item.endDate?.toDateStringPattern("d MMM yyyy")
                                }"
                            }
                        }
                        else -> "${item.startDate?.toDateStringPattern("d MMM yyyy")} - ${
                            item.endDate?.toDateStringPattern("d MMM yyyy")
                        }"
                    }
                } else {
                    ""
                }
            findViewById<ImageButton>(R.id.imbNext).apply {
                // A null flag counts as disabled, and INVISIBLE keeps the button's space in the
                // layout, unlike GONE.
                isEnabled = item.isEnableNextButton ?: false
                visibility =
                    if (item.isEnableNextButton == true) View.VISIBLE else View.INVISIBLE
                setOnClickListener {
                    // The next button reports through onSwitchClick, not a dedicated next
                    // callback.
                    callbacks?.onSwitchClick?.invoke(item, position)
                }
            }
            findViewById<ImageButton>(R.id.imbPrevious).apply {
                isEnabled = item.isEnablePreviousButton ?: false
                visibility =
                    if (item.isEnablePreviousButton == true) View.VISIBLE else View.INVISIBLE
                setOnClickListener {
                    // The previous button reports through onDateClick.
                    callbacks?.onDateClick?.invoke(item, position)
                }
            }
            if (onBase) {
                // During loading the bar chart, legend and value rows are hidden behind the
                // progress bar, and none of the chart data below is applied.
                if (item.isLoading) {
                    graphData.findViewById<ProgressBar>(R.id.pbLoading).visibility = View.VISIBLE
                    graphData.findViewById<View>(R.id.bcTrendAct).visibility = View.INVISIBLE
                    graphData.findViewById<View>(R.id.ctlLabel).visibility = View.INVISIBLE
                    graphData.findViewById<View>(R.id.cltValue).visibility = View.INVISIBLE

                    // While loading, only the selection state is refreshed; the period buttons'
                    // listeners are attached once loading is done.
                    findViewById<Button>(R.id.btn7Days).isSelected = item.sevenDaysSelected ?: false

                    findViewById<Button>(R.id.btn12Months).isSelected = item.twelveMonthsSelected ?: false
                } else {
                    graphData.findViewById<ProgressBar>(R.id.pbLoading).visibility = View.INVISIBLE
                    graphData.findViewById<View>(R.id.bcTrendAct).visibility = View.VISIBLE
                    graphData.findViewById<View>(R.id.ctlLabel).visibility = View.VISIBLE
                    graphData.findViewById<View>(R.id.cltValue).visibility = View.VISIBLE
                    // The 7-day button is routed to onTitleClick and the 12-month button below to
                    // onIconClick.
                    findViewById<Button>(R.id.btn7Days).apply {
                        setOnClickListener {
                            callbacks?.onTitleClick?.invoke(item, position)
                        }
                        // set selected/deselected state for 7 days
                        isSelected = item.sevenDaysSelected ?: false
                    }
                    findViewById<Button>(R.id.btn12Months).apply {
                        setOnClickListener {
                            callbacks?.onIconClick?.invoke(item, position)
                        }
                        // set selected/deselected state for 12 months
                        isSelected = item.twelveMonthsSelected ?: false
                    }
                    findViewById<ImageButton>(R.id.imbPrevious).setOnClickListener {
                        callbacks?.onDateClick?.invoke(item, position)
                    }
                    findViewById<ImageButton>(R.id.imbNext).setOnClickListener {
                        callbacks?.onSwitchClick?.invoke(item, position)
                    }
                    // A null graphData gives an empty list, and so does the else branch below, so
                    // charData is never null.
                    val entries = item.graphData?.toStackedEntries() ?: arrayListOf()
                    val charData = if (item.graphData != null) {
                        if (item.graphData?.type == R.string.pace) {
                            entries.forEach {
                                it.y = it.y
                            }
                        }
                        entries
                    } else {
                        arrayListOf<BarEntry>()
                    }

                    val labels = arrayListOf<String>()
                    // The !! on source.data throws when a source is present but has no data list.
                    item.graphData?.source?.let { source ->
                        source.data!!.forEach {
                            // Each label is inserted at index 0, so labels end up in reverse order
                            // of source.data; items must be non-null whenever source is.
                            labels.add(0, it.endDate ?: "")
                        }
                    }
                    val colors = arrayListOf<Int>()
                    // For each type returned by getHistoryStepType, one color is inserted at index
                    // 0 when the highest stacked y value is non-null and not zero. With types [1,
                    // 2] and a highest value of 500, colors becomes [history steps color, light
                    // grey], the reverse of the type order. When every bar is zero, colors stays
                    // empty. colorMaps[type]!! throws for any type other than 1 or 2.
                    item.graphData?.let { graph ->
                        val colorList = getHistoryStepType()
                        val colorMaps = hashMapOf(
                            1 to R.color.color_lightGrey,
                            2 to R.color.color_history_steps
                        )
                        colorList.forEach { type ->
                            val highest = graph.toStackedEntries()
                                .maxByOrNull { barEntry -> barEntry.y }?.y
                            if (highest != null && highest != 0f) {
                                colors.add(0, colorMaps[type]!!)
                            }
                        }
                    }
                    // Legend text and drawable lookups are keyed by the same type codes as
                    // colorMaps. The !! lookups at the label views need getHistoryStepType to
                    // return at least two entries, each 1 or 2.
                    val actName = hashMapOf(
                        1 to R.string.daily_goal,
                        2 to R.string.total_steps
                    )
                    val actLabelDrawables = hashMapOf(
                        1 to R.drawable.bg_history_goal,
                        2 to R.drawable.bg_history_total_steps
                    )

                    // When the source is missing, all three totals fall back to 0, which displays
                    // as zero values rather than blanks.
                    val graphSource = item.graphData?.source
                    val total = graphSource?.totalSteps ?: 0
                    val sumAll = graphSource?.totalDistances ?: 0
                    val today = graphSource?.avgDaily ?: 0
                    val bcTrendAct = graphData.findViewById<BarChart>(R.id.bcTrendAct)
                    // The chart gets the entries, the trend range text (empty when absent), the
                    // reversed labels and the colors built above.
                    setActivitiesData(
                        bcTrendAct,
                        charData,
                        item.graphData?.trendRange ?: "",
                        labels,
                        false,
                        colors
                    )

                    graphData.findViewById<ImageView>(R.id.imvLabel1st).setImageResource(
                        actLabelDrawables[getHistoryStepType()[0]]!!
                    )
                    graphData.findViewById<TextView>(R.id.txvLabel1st).text = graphData.context.getString(
                        actName[getHistoryStepType()[0]]!!
                    )
                    graphData.findViewById<ImageView>(R.id.imvLabel2nd).setImageResource(
                        actLabelDrawables[getHistoryStepType()[1]]!!
                    )
                    graphData.findViewById<TextView>(R.id.txvLabel2nd).text = graphData.context.getString(
                        actName[getHistoryStepType()[1]]!!
                    )
                    graphData.findViewById<TextView>(R.id.txvValue1st).text = total.formatInt()

                    // A negative distance shows "-". Values below 1 or above 999 are divided by
                    // 1000 and formatted with grouping and up to two decimals, so 1500 becomes
                    // "1.5" and 0 becomes "0". Values from 1 to 999 are shown as they are, so 500
                    // stays "500".
                    graphData.findViewById<TextView>(R.id.txvValue2nd).text = run {
                        val df = DecimalFormat("#,###,###.##")
                        if (sumAll < 0) "-"
                        else if (1 > sumAll || 999 < sumAll) {
                            df.format((sumAll / 1000.0))
                        } else sumAll.toString()
                    }
                    graphData.findViewById<TextView>(R.id.txvValue3rd).text = today.formatInt()
                    graphData.findViewById<TextView>(R.id.txvTotal1st).text = graphData.context.getString(R.string.total_steps)
                    // The unit label follows the same ranges as the value above: the km string for
                    // negative, below 1 or above 999, and the metres string for 1 to 999, so 500
                    // is labelled in metres and 1500 in km.
                    graphData.findViewById<TextView>(R.id.txvTotal2nd).text = if (sumAll < 0) {
                        graphData.context.getString(R.string.total_distance_km)
                    } else if (1 > sumAll || 999 < sumAll) {
                        graphData.context.getString(R.string.total_distance_km)
                    } else {
                        graphData.context.getString(R.string.total_distance_m)
                    }
                    graphData.findViewById<TextView>(R.id.txvTotal3rd).text = graphData.context.getString(R.string.avg_daily)
                }
            } else {
                // In the no-data layout, loading swaps the image and message for a spinner;
                // otherwise the spinner is hidden and the message shown.
                when {
                    item.isLoading.not() -> {
                        graphData.findViewById<ProgressBar>(R.id.pbNoDataLoading).visibility = View.INVISIBLE
                        graphData.findViewById<ImageView>(R.id.imageView4).visibility = View.VISIBLE
                        graphData.findViewById<TextView>(R.id.textView3).visibility = View.VISIBLE
                    }
                    else -> {
                        graphData.findViewById<ProgressBar>(R.id.pbNoDataLoading).visibility = View.VISIBLE
                        graphData.findViewById<ImageView>(R.id.imageView4).visibility = View.INVISIBLE
                        graphData.findViewById<TextView>(R.id.textView3).visibility = View.INVISIBLE
                    }
                }

            }

            // Clearing first keeps exactly one content child, since each bind inflates a new view;
            // without removeAllViews, layouts from earlier binds would pile up in the frame.
            findViewById<FrameLayout>(R.id.flGraphContent).apply {
                removeAllViews()
                addView(graphData)
            }

            // The content is filled even when the row is collapsed, so expanding only changes
            // visibility here and needs no further data work.
            findViewById<View>(R.id.layout_content).visibility = if (item.isExpanded) View.VISIBLE else View.GONE
        }
    }
}
