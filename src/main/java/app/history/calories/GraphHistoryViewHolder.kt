/*
 * Binds one calorie-history row: a header with title, icon, date range, collapse toggle and
 * previous/next buttons, plus a content area that is rebuilt on every bind. bind looks at the
 * item's graph data to choose between a bar-chart layout and a no-data layout, then uses isLoading
 * to show either a progress spinner or the loaded content. In the loaded chart case it derives bar
 * entries, end-date labels, bar colours and three calorie totals, passes them to setActivitiesData
 * and fills the legend. Taps go to ActivityLabelRowCallbacks along with the item and its adapter
 * position.
 */
package app.history.calories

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

import com.github.mikephil.charting.data.BarEntry
import com.telrelix.tmt.CDGMyMove.R

import app.ViewIds
import app.activity.adapter.ActivityLabelRowCallbacks
import app.util2.dpToPxSystem
import app.util2.formatInt
import app.util2.isSameMonth
import app.util2.isSameYear
import app.util2.setActivitiesData
import app.util2.toDateStringPattern
import app.util2.xAxisValues

class GraphHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Taken once from the row's context and reused on each bind to inflate either the chart
     * content or the no-data content.
     */
    val inflater: LayoutInflater = itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Recycled views keep padding, listeners and visibility from earlier items, so the branches
     * below set these again on each bind. The click lambdas capture position, so each callback
     * receives the position from the bind that attached it.
     */
    fun bind(item: HistoryCaloriesItem, callbacks: ActivityLabelRowCallbacks?, position: Int) {
        // Only the first row gets a 12dp top padding. The else branch sets it back to zero so that
        // a recycled first-row view does not keep the gap.
        if (position == 0) {
            itemView.findViewById<ConstraintLayout>(ViewIds.conLGraph).apply {
                setPadding(0, 12.dpToPxSystem(), 0, 0)
            }
        } else {
            itemView.findViewById<ConstraintLayout>(ViewIds.conLGraph).apply {
                setPadding(0, 0, 0, 0)
            }
        }
        itemView.findViewById<TextView>(ViewIds.txvGraphItem).setText(itemView.context.getString(item.name))
        itemView.findViewById<ImageView>(ViewIds.imvGraphItem).setImageResource(item.icon)
        // Shows the mini icon when the row is expanded and the max icon when it is collapsed. The
        // content visibility set at the end of bind follows the same flag.
        itemView.findViewById<ImageView>(ViewIds.imvCollapse).setImageResource(if (item.isExpanded) R.drawable.ic_view_mini else R.drawable.ic_view_max)

        // hasData is false when graphData is null or yields no bar entries. It is true when the
        // largest y is zero or more, so an all-zero series (max 0f) still gets the chart layout.
        // Only an all-negative series falls back to the no-data layout.
        val hasData = item.graphData?.toBarEntries()?.maxByOrNull { it.y }?.y?.let { it >= 0f } ?: false

        // A new content view is inflated on each bind with no parent. It is attached at the end of
        // bind, after the flGraphContent frame is cleared.
        val view: View = when (hasData) {
            true -> inflater.inflate(R.layout.layout_bar_chart, null)
            else -> inflater.inflate(R.layout.layout_no_data_history, null)
        }

        // The whole collapse header forwards to onExpandClick. This holder does not change
        // isExpanded itself.
        itemView.findViewById<ConstraintLayout>(ViewIds.ctlCollapse).setOnClickListener {
            callbacks?.onExpandClick?.invoke(item, position)
        }

        // The range text drops repeated parts. When the month and year match it shows only the
        // start day; when only the year matches it shows the start day and month; otherwise both
        // dates are shown in full. If either date is null the label is set to an empty string.
        itemView.findViewById<TextView>(ViewIds.txvActHistDate).setText(
            if (item.endDate != null && item.startDate != null) {
                if (item.endDate.isSameYear(item.startDate)!!) {
                    if (item.endDate.isSameMonth(item.startDate)!!) {
                        "${item.startDate.toDateStringPattern("d")} - ${item.endDate.toDateStringPattern("d MMM yyyy")}"
                    } else {
                        "${item.startDate.toDateStringPattern("d MMM")} - ${item.endDate.toDateStringPattern("d MMM yyyy")}"
                    }
                } else {
                    "${item.startDate.toDateStringPattern("d MMM yyyy")} - ${item.endDate.toDateStringPattern("d MMM yyyy")}"
                }
            } else {
                ""
            }
        )

        // A null flag counts as false. INVISIBLE is used instead of GONE so the button keeps its
        // space. Next forwards to onSwitchClick and previous forwards to onDateClick.
        itemView.findViewById<ImageButton>(ViewIds.imbNext).apply {
            isEnabled = item.isEnableNextButton ?: false
            visibility = if (item.isEnableNextButton == true) View.VISIBLE else View.INVISIBLE
            setOnClickListener {
                callbacks?.onSwitchClick?.invoke(item, position)
            }
        }
        itemView.findViewById<ImageButton>(ViewIds.imbPrevious).apply {
            isEnabled = item.isEnablePreviousButton ?: false
            visibility = if (item.isEnablePreviousButton == true) View.VISIBLE else View.INVISIBLE
            setOnClickListener {
                callbacks?.onDateClick?.invoke(item, position)
            }
        }

        // There are four states. While the chart is loading, only its spinner shows. Once loaded,
        // the chart and legend are filled. The no-data layout shows either its own spinner or its
        // empty-state image and text.
        when (hasData) {
            true -> {
                when (item.isLoading) {
                    true -> {
                        view.findViewById<ProgressBar>(ViewIds.pbLoading).apply {
                            visibility = View.VISIBLE
                        }
                        view.findViewById<com.github.mikephil.charting.charts.BarChart>(ViewIds.bcTrendAct).apply {
                            visibility = View.INVISIBLE
                        }
                        view.findViewById<ConstraintLayout>(ViewIds.ctlLabel).apply {
                            visibility = View.INVISIBLE
                        }
                        view.findViewById<ConstraintLayout>(ViewIds.cltValue).apply {
                            visibility = View.INVISIBLE
                        }

                        // While loading, only the selection state is refreshed; the period
                        // buttons' listeners are attached in the loaded branch alone.
                        itemView.findViewById<Button>(ViewIds.btn7Days).apply {
                            isSelected = item.sevenDaysSelected ?: false
                        }
                        itemView.findViewById<Button>(ViewIds.btn12Months).apply {
                            isSelected = item.twelveMonthsSelected ?: false
                        }
                    }
                    else -> {
                        view.findViewById<ProgressBar>(ViewIds.pbLoading).apply {
                            visibility = View.INVISIBLE
                        }
                        view.findViewById<com.github.mikephil.charting.charts.BarChart>(ViewIds.bcTrendAct).apply {
                            visibility = View.VISIBLE
                        }
                        view.findViewById<ConstraintLayout>(ViewIds.ctlLabel).apply {
                            visibility = View.VISIBLE
                        }
                        view.findViewById<ConstraintLayout>(ViewIds.cltValue).apply {
                            visibility = View.VISIBLE
                        }

                        // The 7-day button forwards to onTitleClick and the 12-month button
                        // forwards to onIconClick. Both selection flags treat null as false.
                        itemView.findViewById<Button>(ViewIds.btn7Days).apply {
                            setOnClickListener {
                                callbacks?.onTitleClick?.invoke(item, position)
                            }
                            isSelected = item.sevenDaysSelected ?: false
                        }
                        itemView.findViewById<Button>(ViewIds.btn12Months).apply {
                            setOnClickListener {
                                callbacks?.onIconClick?.invoke(item, position)
                            }
                            isSelected = item.twelveMonthsSelected ?: false
                        }

                        itemView.findViewById<ImageButton>(ViewIds.imbPrevious).setOnClickListener {
                            callbacks?.onDateClick?.invoke(item, position)
                        }
                        itemView.findViewById<ImageButton>(ViewIds.imbNext).setOnClickListener {
                            callbacks?.onSwitchClick?.invoke(item, position)
                        }

                        // When graphData is null, entries ends up as an empty list.
                        var entries: ArrayList<BarEntry> = item.graphData?.toBarEntries() ?: ArrayList()
                        item.graphData?.apply {
                            // calorie entries keep their own y values
                            if (type == R.string.cal) entries.forEach { barEntry ->
                                barEntry.setY(barEntry.y)
                            }
                        } ?: run {
                            entries = ArrayList()
                        }
                        // A missing trend range is passed on as an empty string.
                        val rangeTrend = item.graphData?.trendRange?:""


                        // Each source record's endDate is inserted at index 0, so the labels come
                        // out in reverse source order. For example, records with end dates A, B, C
                        // give [C, B, A], and a null endDate becomes an empty label.
                        val endDate: List<String> = ArrayList<String>().apply {
                            item.graphData?.source?.apply {
                                data!!.forEach {
                                    add(0, it.endDate ?: "")
                                }
                            }
                        }



                        // One colour is prepended for each xAxisValues type, but the max-y test
                        // does not depend on the type. So either every type gets its colour, or
                        // the list is empty when max y is null or 0f. For example, xAxisValues [1,
                        // 2] with a max y of 5f gives [color_history_calories, color_lightGrey].
                        // Each type must be a key of colors (1 or 2) for the lookup to succeed.
                        val colorResInitial: List<Int> = ArrayList<Int>().apply {
                            item.graphData?.let { graphData ->
                                val types = xAxisValues
                                val colors = hashMapOf(
                                    1 to R.color.color_lightGrey,
                                    2 to R.color.color_history_calories
                                )
                                types.forEach { type ->
                                    val maxY = graphData.toBarEntries().maxByOrNull { it.y }?.y
                                    if (maxY != null && maxY != 0f) {
                                        add(0, colors[type]!!)
                                    }
                                }
                            }
                        }

                        // Each total defaults to 0 when graphData or its source is absent. The
                        // order (total, active, resting) matches the three value views and total
                        // labels below.
                        val resCaloArray: List<Int> = listOf(
                            item.graphData?.source?.totalCalories ?: 0,
                            item.graphData?.source?.totalActive ?: 0,
                            item.graphData?.source?.totalResting ?: 0
                        )

                        // The legend reads calType[0] and calType[1], so xAxisValues needs at
                        // least two entries. Each entry must be a key of calName and
                        // calLabelDrawables, where 1 maps to resting and 2 maps to active.
                        val calType = xAxisValues

                        val calName = hashMapOf(
                            1 to R.string.resting_calories,
                            2 to R.string.active_calories
                        )
                        val calLabelDrawables = hashMapOf(
                            1 to R.drawable.bg_history_goal,
                            2 to R.drawable.bg_history_active_cal
                        )

                        // The chart receives the entries, the trend range, the end-date labels and
                        // the colour list built above.
                        view.findViewById<com.github.mikephil.charting.charts.BarChart>(ViewIds.bcTrendAct).setActivitiesData(entries, rangeTrend, endDate, false, colorResInitial)

                        //layout label
                        view.findViewById<ImageView>(ViewIds.imvLabel1st).setImageResource(
                            calLabelDrawables[calType[0]]!!
                        )
                        view.findViewById<TextView>(ViewIds.txvLabel1st).apply {
                            setText(view.context.getString(calName[calType[0]]!!))
                        }
                        view.findViewById<ImageView>(ViewIds.imvLabel2nd).setImageResource(
                            calLabelDrawables[calType[1]]!!
                        )
                        view.findViewById<TextView>(ViewIds.txvLabel2nd).apply {
                            setText(view.context.getString(calName[calType[1]]!!))
                        }

                        // Values by index: the first is total calories, the second total active
                        // and the third total resting, matching the total labels set just after.
                        view.findViewById<TextView>(ViewIds.txvValue1st).apply {
                            setText(formatInt(resCaloArray[0]))
                        }
                        view.findViewById<TextView>(ViewIds.txvValue2nd).apply {
                            setText(formatInt(resCaloArray[1]))
                        }
                        view.findViewById<TextView>(ViewIds.txvValue3rd).apply {
                            setText(formatInt(resCaloArray[2]))
                        }

                        view.findViewById<TextView>(ViewIds.txvTotal1st).setText(view.context.getString(R.string.total_calories))
                        view.findViewById<TextView>(ViewIds.txvTotal2nd).setText(view.context.getString(R.string.total_active))
                        view.findViewById<TextView>(ViewIds.txvTotal3rd).setText(view.context.getString(R.string.total_resting))
                    }
                }
            }
            else -> {
                // The no-data layout has its own spinner id. While loading, the empty-state image
                // and text are hidden; otherwise the spinner is hidden.
                when (item.isLoading) {
                    false -> {
                        view.findViewById<ProgressBar>(ViewIds.pbNoDataLoading).visibility = View.INVISIBLE
                        view.findViewById<ImageView>(ViewIds.imageView4).visibility = View.VISIBLE
                        view.findViewById<TextView>(ViewIds.textView3).visibility = View.VISIBLE
                    }
                    true -> {
                        view.findViewById<ProgressBar>(ViewIds.pbNoDataLoading).visibility = View.VISIBLE
                        view.findViewById<ImageView>(ViewIds.imageView4).visibility = View.INVISIBLE
                        view.findViewById<TextView>(ViewIds.textView3).visibility = View.INVISIBLE
                    }
                }
            }
        }

        // Clearing the frame first leaves only the view inflated in this bind. Without it, each
        // rebind would stack another content view.
        itemView.findViewById<FrameLayout>(ViewIds.flGraphContent).apply {
            removeAllViews()
            addView(view)
        }
        // Collapsed rows use GONE, so the content takes no space.
        itemView.findViewById<View>(ViewIds.layout_content).visibility = if (!item.isExpanded) View.GONE else View.VISIBLE
    }
}
