/*
 * A RecyclerView adapter for a mixed list of history cards, where the items are held as `Any` and
 * told apart by their runtime class. `getItemViewType` turns each class into an int code, and
 * `onCreateViewHolder` inflates the matching holder for that code. `onBindViewHolder` builds the
 * all-activities card itself: its date range, navigation buttons, line chart and colour labels.
 * Every other card is handed to its holder's `bind`, together with one callbacks object per card
 * type. That callbacks object is created once per adapter and shared by every row of that type.
 * `HistoryDiffCallback` decides how list updates are diffed when a new list is submitted.
 */
package app.activity.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.activities.data.ActivityData
import app.activities.data.GraphItemHolder
import app.activity.adapter.item.AllActivitiesItem
import app.activity.adapter.item.AllActivitiesLabel
import app.activity.adapter.item.DateClickListener
import app.activity.adapter.item.DetailClickListener
import app.activity.adapter.item.ExpandClickListener
import app.activity.adapter.item.IconClickListener
import app.activity.adapter.item.InflaterViewHolder
import app.activity.adapter.item.LoadClickListener
import app.activity.adapter.item.RetryClickListener
import app.activity.adapter.item.SwitchClickListener
import app.activity.adapter.item.TitleClickListener
import app.heartrate.history.ui.HeartRateHistoryViewHolder
import app.heartrate.history.ui.HistoryHeartRateItem
import app.history.calories.GraphHistoryViewHolder
import app.history.calories.HistoryCaloriesItem
import app.history.graph.GraphItemViewHolder
import app.history.graph.HistoryItem
import app.history.graph2.GraphViewHolder as GraphViewHolder2
import app.history.graph2.HistoryStressItem
import app.history.steps.GraphViewHolder
import app.history.steps.HistoryStepsItem
import app.trend.ui.CompactAxisFormatter
import app.trend.ui.TrendLabelFormatter
import app.ViewIds
import app.util2.defaultSortedIntList
import app.util2.dpToPxSystem
import app.util2.isSameMonth
import app.util2.isSameYear
import app.util2.toDateStringPattern
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.telrelix.tmt.CDGMyMove.R

/**
 * Items are typed `Any`, so every dispatch in this class, whether view type, lookup or bind,
 * depends on `is` checks against concrete item and holder classes, not on a common base type.
 */
class ActivityGraphAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(HistoryDiffCallback()) {
    /**
     * These view type codes must agree across `getItemViewType`, `onCreateViewHolder` and
     * `findLastItemOfType`. Code 0 has no named constant and is used both for `AllActivitiesItem`
     * and as the fallback.
     */
    val stepsType = 1
    val caloriesType = 2
    val heartRateType = 3
    val stressType = 4
    val sleepType = 5
    val weightType = 6

    /**
     * One instance serves every all-activities card. It is passed into each click listener built
     * in `onBindViewHolder`, together with the holder, position and item.
     */
    val activityExpandListener = AllActivitiesCallbacks()

    /**
     * Each card type has its own callbacks object, built once when the adapter is created. The
     * matching holder receives it on every bind, so all rows of one type share the same instance.
     */
    val stepsClickListener = PeriodRowCallbacks()
    val caloriesClickListener = ActivityLabelRowCallbacks()
    val heartRateClickListener = GraphRowCallbacks()
    val stressClickListener = ToggleRowCallbacks()
    val sleepClickListener = SummaryRowCallbacks()
    val weightClickListener = ActivityRowCallbacks()

    /**
     * Any item class not listed falls to `else` and gets 0, the same code as `AllActivitiesItem`.
     * It is therefore created as an `InflaterViewHolder` and bound through the all-activities
     * branch.
     */
    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is AllActivitiesItem -> 0
        is HistoryStepsItem -> stepsType
        is HistoryCaloriesItem -> caloriesType
        is HistoryHeartRateItem -> heartRateType
        is HistoryStressItem -> stressType
        is HistoryItem -> sleepType
        is ActivityData -> weightType
        else -> 0
    }

    /**
     * Scans the whole current list from the start and overwrites `lastItem` on every match, so the
     * result is the match with the highest position. For example, with [steps, calories, steps]
     * and type 1 it returns the item at index 2. It returns null when nothing matches or when
     * `type` is not one of the seven codes.
     */
    fun findLastItemOfType(type: Int): Any? {
        var lastItem: Any? = null
        // `itemCount` and `getItem` both read the list most recently submitted to this
        // `ListAdapter`, so the result reflects that list, not any list still being diffed.
        for (i in 0 until itemCount) {
            // The seven codes are distinct, so for any given `type` at most one of these blocks
            // can ever assign `lastItem`.
            if (type == 0) {
                if (getItem(i) is AllActivitiesItem) {
                    lastItem = getItem(i)
                }
            }
            if (type == stepsType) {
                if (getItem(i) is HistoryStepsItem) {
                    lastItem = getItem(i)
                }
            }
            if (type == caloriesType) {
                if (getItem(i) is HistoryCaloriesItem) {
                    lastItem = getItem(i)
                }
            }
            if (type == heartRateType) {
                if (getItem(i) is HistoryHeartRateItem) {
                    lastItem = getItem(i)
                }
            }
            if (type == stressType) {
                if (getItem(i) is HistoryStressItem) {
                    lastItem = getItem(i)
                }
            }
            if (type == sleepType) {
                if (getItem(i) is HistoryItem) {
                    lastItem = getItem(i)
                }
            }
            if (type == weightType) {
                if (getItem(i) is ActivityData) {
                    lastItem = getItem(i)
                }
            }
        }
        return lastItem
    }

    /**
     * Every view type inflates `item_history` except the sleep code, which uses
     * `item_history_seven_day`. Each layout is inflated with `parent` for its layout params but is
     * not attached, as RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> InflaterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false))
            stepsType -> GraphViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false))
            caloriesType -> GraphHistoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false))
            heartRateType -> HeartRateHistoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false))
            stressType -> GraphViewHolder2(LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false))
            sleepType -> GraphItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_history_seven_day, parent, false))
            weightType -> GraphItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false))
            else -> InflaterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false))
        }
    }

    /**
     * Dispatch here goes by holder class, not by view type. Because `onCreateViewHolder` picks the
     * holder from the view type, each cast of `getItem(position)` below matches the class that
     * `getItemViewType` mapped to it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InflaterViewHolder) {
            val item = getItem(position) as AllActivitiesItem
            val clickListener = activityExpandListener
            holder.itemView.apply {
                // Only the card at position 0 gets a 12dp top inset. The else branch resets the
                // padding to 0 because a recycled holder may still carry the inset from an earlier
                // bind at position 0.
                if (position == 0) {
                    findViewById<ConstraintLayout>(ViewIds.conLGraph).setPadding(0, dpToPxSystem(12), 0, 0)
                } else {
                    findViewById<ConstraintLayout>(ViewIds.conLGraph).setPadding(0, 0, 0, 0)
                }
                // `item.name` and `item.icon` are resource ids, resolved here through the view's
                // context.
                findViewById<TextView>(ViewIds.txvGraphItem).text = context.getString(item.name)
                findViewById<ImageView>(ViewIds.imvGraphItem).setImageResource(item.icon)
                // The mini icon is shown while the card is expanded and the max icon while it is
                // collapsed, matching the `layout_content` visibility set at the end of this bind.
                findViewById<ImageView>(ViewIds.imvCollapse).setImageResource(if (item.isExpanded) R.drawable.ic_view_mini else R.drawable.ic_view_max)
                val graphData = item.graphData
                // true when at least one activity type has a non-zero maximum
                val hasData = if (graphData == null || graphData.days.isNullOrEmpty()) false else {
                    var hasData = false
                    defaultSortedIntList().forEach {
                        if (!hasData) {
                            val values = graphData.toEntries(it)
                            val max = values.maxBy { item -> item.y }?.y
                            if (max != null && max != 0f) {
                                hasData = true
                            }
                        }
                    }
                    hasData
                }
                // A new content view is inflated on every bind, the chart layout when there is
                // data and the no-data layout otherwise. It has no parent until it replaces the
                // old content in `flGraphContent` further down.
                val viewLoading = if (hasData) holder.inflater.inflate(R.layout.layout_line_chart, null)
                else holder.inflater.inflate(R.layout.layout_no_data_history, null)
                // The expand/collapse listener is attached in every state, including loading and
                // no data, so a card can always be toggled.
                findViewById<ConstraintLayout>(ViewIds.ctlCollapse).setOnClickListener(
                    ExpandClickListener(
                        holder,
                        position,
                        item,
                        clickListener
                    )
                )
                // Builds the range text from the start and end dates. In the same month the start
                // uses pattern "d", in the same year but a different month it uses "d MMM", and
                // across years both ends use "d MMM yyyy". The end always uses "d MMM yyyy". If
                // either date is null, the text stays empty.
                val dateText = StringBuilder()
                if (item.endDate != null && item.startDate != null) {
                    if (isSameYear(item.endDate!!, item.startDate!!)!!) {
                        val datePattern = if (isSameMonth(item.endDate!!, item.startDate!!)!!) {
                            "d"
                        } else {
                            "d MMM"
                        }
                        dateText.append(
                            "${item.startDate?.let { toDateStringPattern(it, datePattern) }} - ${
                                item.endDate?.let {
                                    toDateStringPattern(
                                        it,
                                        "d MMM yyyy"
                                    )
                                }
                            }"
                        )
                    } else {
                        dateText.append(
                            "${item.startDate?.let { toDateStringPattern(it, "d MMM yyyy") }} - ${
                                item.endDate?.let {
                                    toDateStringPattern(
                                        it,
                                        "d MMM yyyy"
                                    )
                                }
                            }"
                        )
                    }
                }
                findViewById<TextView>(ViewIds.txvActHistDate).text = dateText.toString()
                // A null flag counts as false. A disabled navigation button is made INVISIBLE
                // rather than GONE, so it keeps its space and the date text does not shift.
                findViewById<ImageButton>(ViewIds.imbNext).isEnabled = item.isEnableNextButton ?: false
                findViewById<ImageButton>(ViewIds.imbPrevious).isEnabled = item.isEnablePreviousButton ?: false
                findViewById<ImageButton>(ViewIds.imbNext).visibility =
                    if (item.isEnableNextButton == true) View.VISIBLE else View.INVISIBLE
                findViewById<ImageButton>(ViewIds.imbPrevious).visibility =
                    if (item.isEnablePreviousButton == true) View.VISIBLE else View.INVISIBLE
                // All four header listeners are cleared first because the holder may be recycled
                // from another position. They are attached again only in the loaded-chart and
                // no-data-not-loading states, so while loading these buttons do nothing.
                findViewById<Button>(ViewIds.btn7Days).setOnClickListener(null)
                findViewById<Button>(ViewIds.btn12Months).setOnClickListener(null)
                findViewById<ImageButton>(ViewIds.imbPrevious).setOnClickListener(null)
                findViewById<ImageButton>(ViewIds.imbNext).setOnClickListener(null)
                if (hasData) {
                    // Without a unit string id the unit text is set to null. In that case the
                    // chart setup further down is skipped as well.
                    val unitStringId = graphData?.unitStringId()
                    viewLoading.findViewById<TextView>(ViewIds.txvGraphUnit).text = if (unitStringId != null) {
                        context.getString(
                            unitStringId
                        )
                    } else {
                        null
                    }
                    // While loading, the progress bar replaces the chart. The 7-day and 12-month
                    // buttons still show their selection, but they have no listeners because those
                    // were cleared above.
                    if (item.isLoading) {
                        viewLoading.findViewById<ProgressBar>(ViewIds.pbLoading).visibility =
                            View.VISIBLE
                        viewLoading.findViewById<LineChart>(ViewIds.lcTrendAct).visibility =
                            View.INVISIBLE
                        findViewById<Button>(ViewIds.btn7Days).isSelected =
                            item.sevenDaysSelected ?: false
                        findViewById<Button>(ViewIds.btn12Months).isSelected =
                            item.twelveMonthsSelected ?: false
                    } else {
                        viewLoading.findViewById<ProgressBar>(ViewIds.pbLoading).visibility =
                            View.INVISIBLE
                        viewLoading.findViewById<LineChart>(ViewIds.lcTrendAct).visibility =
                            View.VISIBLE
                        // Each listener below is given the same holder, position, item and shared
                        // callbacks. Which callback fires is decided by the listener class, not by
                        // the view it is attached to.
                        findViewById<Button>(ViewIds.btn7Days).setOnClickListener(
                            TitleClickListener(
                                holder,
                                position,
                                item,
                                clickListener
                            )
                        )
                        findViewById<Button>(ViewIds.btn7Days).isSelected =
                            item.sevenDaysSelected ?: false
                        findViewById<Button>(ViewIds.btn12Months).setOnClickListener(
                            IconClickListener(
                                holder,
                                position,
                                item,
                                clickListener
                            )
                        )
                        findViewById<Button>(ViewIds.btn12Months).isSelected =
                            item.twelveMonthsSelected ?: false
                        viewLoading.findViewById<Button>(ViewIds.btnDetail).setOnClickListener(
                            DateClickListener(
                                holder,
                                position,
                                item,
                                clickListener
                            )
                        )
                        findViewById<FrameLayout>(ViewIds.flGraphContent).setOnClickListener(
                            SwitchClickListener(
                                holder,
                                position,
                                item,
                                clickListener
                            )
                        )
                        viewLoading.findViewById<TextView>(ViewIds.txvGraphUnit).setOnClickListener(
                            LoadClickListener(
                                holder,
                                position,
                                item,
                                clickListener
                            )
                        )
                        findViewById<ImageButton>(ViewIds.imbPrevious).setOnClickListener(
                            RetryClickListener(
                                holder,
                                position,
                                item,
                                clickListener
                            )
                        )
                        findViewById<ImageButton>(ViewIds.imbNext).setOnClickListener(
                            DetailClickListener(
                                holder,
                                position,
                                item,
                                clickListener
                            )
                        )
                        // Uses the same non-zero-maximum test as `hasData`, so only activity types
                        // that have data get a line. Because `hasData` is true here, `graphData`
                        // is non-null and at least one data set is added.
                        val dataSets = ArrayList<ILineDataSet>()
                        if (graphData != null) {
                            defaultSortedIntList().forEach {
                                val values = graphData.toEntries(it)
                                val max = values.maxBy { item -> item.y }?.y
                                if (max != null && max != 0f) {
                                    val dataSet = LineDataSet(values, null)
                                    dataSet.axisDependency = YAxis.AxisDependency.LEFT
                                    // activity type code to line colour
                                    val colorMap = hashMapOf(
                                        1 to R.color.color_activity_walk,
                                        2 to R.color.color_activity_run,
                                        5 to R.color.color_activity_ride,
                                        4 to R.color.color_activity_swim,
                                        6 to R.color.color_activity_gym,
                                        93 to R.color.color_activity_yoga,
                                        91 to R.color.color_activity_treadmill,
                                        92 to R.color.color_activity_elliptical,
                                        0 to R.color.color_activity_other
                                    )
                                    val color = ContextCompat.getColor(
                                        viewLoading.context,
                                        colorMap[it] ?: R.color.color_black
                                    )
                                    dataSet.color = color
                                    dataSet.setCircleHoleColor(
                                        viewLoading.context.getColor(
                                            R.color.color_white
                                        )
                                    )
                                    dataSet.setCircleColor(color)
                                    dataSet.fillColor = color
                                    // Sizes are in chart-library units. The white hole of radius 3
                                    // inside a circle of radius 6 draws each point as a coloured
                                    // ring on the white chart background.
                                    dataSet.lineWidth = 3f
                                    dataSet.circleRadius = 6f
                                    dataSet.circleHoleRadius = 3f
                                    dataSet.setDrawCircleHole(true)
                                    dataSet.setDrawCircles(true)
                                    dataSet.setDrawValues(false)
                                    val colors = ArrayList<Int>()
                                    dataSet.setValueTextColors(colors)
                                    dataSets.add(dataSet)
                                }
                            }
                        }
                        val trendRange = graphData?.trendRange ?: ""
                        // Each day is inserted at index 0, so `dates` ends up in the reverse order
                        // of `days`. For example, days [a, b, c] give [c, b, a]. A day with a null
                        // `endDate` still takes a slot, as an empty string, so the label count
                        // matches the number of days.
                        val dates = ArrayList<String>()
                        graphData?.days?.forEach {
                            dates.add(0, it.endDate ?: "")
                        }
                        // True only when the unit resource is `R.string.activity`. It turns on
                        // left-axis granularity, which keeps the axis from showing intervals
                        // smaller than the set granularity.
                        val isGotActivity = graphData?.unitStringId() == R.string.activity
                        // The chart is configured only when a unit id exists. Otherwise it stays
                        // visible but has no data assigned in this bind.
                        if (unitStringId != null) {
                            val chart = viewLoading.findViewById<LineChart>(ViewIds.lcTrendAct)
                            val axisTextColor = ContextCompat.getColor(chart.context, R.color.grey_9c9c9c)
                            val labelTextColor = chart.context.getColor(R.color.grey_5b5b5b)
                            val gridColor = chart.context.getColor(R.color.blue_e7f1f9)
                            val typeface = ResourcesCompat.getFont(chart.context, R.font.sarabun_regular)
                            // Touch, drag, scale and pinch are all disabled, so the chart is a
                            // static picture inside the list. `animateX(1000)` replays its
                            // one-second reveal on every bind of this card.
                            chart.data = LineData(dataSets)
                            chart.description.isEnabled = false
                            chart.setTouchEnabled(false)
                            chart.dragDecelerationFrictionCoef = 0.9f
                            chart.isDragEnabled = false
                            chart.setScaleEnabled(false)
                            chart.setDrawGridBackground(false)
                            chart.isHighlightPerDragEnabled = false
                            chart.setPinchZoom(false)
                            chart.setBackgroundColor(Color.WHITE)
                            chart.animateX(1000)
                            val legend = chart.legend
                            // The legend form is EMPTY so no colour swatches are drawn. The colour
                            // labels in the grid below act as the key instead.
                            legend.form = Legend.LegendForm.EMPTY
                            legend.setDrawInside(false)
                            val xAxis = chart.xAxis
                            xAxis.position = XAxis.XAxisPosition.BOTTOM
                            xAxis.typeface = typeface
                            xAxis.textSize = 9f
                            xAxis.textColor = labelTextColor
                            xAxis.setDrawGridLines(false)
                            xAxis.setDrawAxisLine(false)
                            // One label slot per date, with the x range padded by half a slot on
                            // each side. For example, 7 dates give a range of -0.5 to 6.5, so
                            // points at x 0 to 6 sit centred in their slots.
                            xAxis.labelCount = dates.size
                            // half a slot of padding on each side of the labels
                            xAxis.axisMaximum = xAxis.labelCount - 0.5f
                            xAxis.axisMinimum = -0.5f
                            xAxis.yOffset = 10f
                            xAxis.valueFormatter = TrendLabelFormatter(trendRange, dates)
                            val axisLeft = chart.axisLeft
                            axisLeft.isGranularityEnabled = isGotActivity
                            axisLeft.typeface = typeface
                            axisLeft.textColor = axisTextColor
                            axisLeft.setDrawGridLines(true)
                            axisLeft.gridColor = gridColor
                            axisLeft.setDrawAxisLine(false)
                            axisLeft.xOffset = 10f
                            axisLeft.textSize = 9f
                            // The left axis always starts at zero, even when every plotted value
                            // is well above it.
                            axisLeft.axisMinimum = 0f
                            axisLeft.valueFormatter = CompactAxisFormatter(unitStringId)
                            // The right axis is fully hidden, with no line, labels or grid, so the
                            // left axis is the only value scale shown.
                            val axisRight = chart.axisRight
                            axisRight.setDrawAxisLine(false)
                            axisRight.setDrawLabels(false)
                            axisRight.setDrawGridLines(false)
                            // Both notifications run after the data and all axis settings are in
                            // place, so the data bounds and then the chart's axes and layout are
                            // recalculated against the final configuration.
                            chart.data.notifyDataChanged()
                            chart.notifyDataSetChanged()
                        }
                        // The holder's `placeholder` is reused as the adapter for the label grid.
                        // A new three-column `GridLayoutManager` is set each time, because
                        // `viewLoading` is freshly inflated on every bind.
                        val labelAdapter = holder.placeholder

                        viewLoading.findViewById<RecyclerView>(ViewIds.rcvAllActGraphLabel).layoutManager = GridLayoutManager(
                            context,
                            3
                        )
                        viewLoading.findViewById<RecyclerView>(ViewIds.rcvAllActGraphLabel).adapter = labelAdapter
                        // Labels use the same non-zero-maximum filter as the lines. Each label is
                        // inserted at index 0, so they appear in the reverse of
                        // `defaultSortedIntList` order; for example, walking then running with
                        // data gives [running, walking]. Null `graphData` submits null, which
                        // clears the grid.
                        labelAdapter.submitList(
                            if (graphData != null) {
                                val labelList = ArrayList<AllActivitiesLabel>()
                                val activityTypes = defaultSortedIntList()
                                // activity type code to label text and background
                                val labelMap = hashMapOf(
                                    1 to R.string.walking,
                                    2 to R.string.running,
                                    5 to R.string.cycling,
                                    4 to R.string.swimming,
                                    6 to R.string.gym_and_fitness,
                                    93 to R.string.yoga,
                                    91 to R.string.treadmill,
                                    92 to R.string.elliptical,
                                    0 to R.string.other
                                )
                                val drawableMap = hashMapOf(
                                    1 to R.drawable.bg_activity_walk,
                                    2 to R.drawable.bg_activity_run,
                                    5 to R.drawable.bg_activity_ride,
                                    4 to R.drawable.bg_activity_swim,
                                    6 to R.drawable.bg_activity_gym,
                                    93 to R.drawable.bg_activity_yoga,
                                    91 to R.drawable.bg_activity_treadmill,
                                    92 to R.drawable.bg_activity_elliptical,
                                    0 to R.drawable.bg_activity_other
                                )
                                activityTypes.forEach {
                                    val values = graphData.toEntries(it)
                                    val max = values.maxBy { item -> item.y }?.y
                                    if (max != null && max != 0f) {
                                        // Every activity type that has data must be one of the
                                        // nine keys in both maps. Otherwise these `!!` lookups
                                        // throw during bind.
                                        val label = labelMap[it]!!
                                        val drawable = drawableMap[it]!!
                                        labelList.add(0, AllActivitiesLabel(label, drawable))
                                    }
                                }
                                labelList
                            } else {
                                null
                            }
                        )

                    }
                } else if (item.isLoading) {
                    viewLoading.findViewById<ProgressBar>(ViewIds.pbNoDataLoading).visibility =
                        View.VISIBLE
                    viewLoading.findViewById<ImageView>(ViewIds.imageView4).visibility =
                        View.INVISIBLE
                    viewLoading.findViewById<TextView>(ViewIds.textView3).visibility =
                        View.INVISIBLE
                } else {
                    // In the no-data idle state, the empty-state image and text are shown and the
                    // header buttons are wired again so the user can change period or page. The
                    // detail, unit and content-area listeners are not set, because those belong to
                    // the chart layout only.
                    viewLoading.findViewById<ProgressBar>(ViewIds.pbNoDataLoading).visibility =
                        View.INVISIBLE
                    viewLoading.findViewById<ImageView>(ViewIds.imageView4).visibility =
                        View.VISIBLE
                    viewLoading.findViewById<TextView>(ViewIds.textView3).visibility =
                        View.VISIBLE
                    findViewById<Button>(ViewIds.btn7Days).setOnClickListener(TitleClickListener(holder, position, item, clickListener))
                    findViewById<Button>(ViewIds.btn7Days).isSelected = item.sevenDaysSelected ?: false
                    findViewById<Button>(ViewIds.btn12Months).setOnClickListener(IconClickListener(holder, position, item, clickListener))
                    findViewById<Button>(ViewIds.btn12Months).isSelected = item.twelveMonthsSelected ?: false
                    findViewById<ImageButton>(ViewIds.imbPrevious).setOnClickListener(RetryClickListener(holder, position, item, clickListener))
                    findViewById<ImageButton>(ViewIds.imbNext).setOnClickListener(DetailClickListener(holder, position, item, clickListener))
                }
                // Removing the old child before adding the new one keeps exactly one content view
                // in `flGraphContent` per bind, even when the holder is recycled.
                findViewById<FrameLayout>(ViewIds.flGraphContent).removeAllViews()
                findViewById<FrameLayout>(ViewIds.flGraphContent).addView(viewLoading)
                // Collapsing uses GONE so the card shrinks to its header. This matches the
                // collapse icon chosen earlier from the same `isExpanded` flag.
                findViewById<View>(ViewIds.layout_content).visibility = if (item.isExpanded) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        } else if (holder is GraphViewHolder) {
            // Each remaining card type is bound entirely by its own holder. The holder receives
            // the cast item, that type's shared callbacks object and the adapter position.
            holder.bind(
                getItem(position) as HistoryStepsItem,
                stepsClickListener,
                position
            )
        } else if (holder is GraphHistoryViewHolder) {
            holder.bind(
                getItem(position) as HistoryCaloriesItem,
                caloriesClickListener,
                position
            )
        } else if (holder is HeartRateHistoryViewHolder) {
            holder.bind(
                getItem(position) as HistoryHeartRateItem,
                heartRateClickListener,
                position
            )
        } else if (holder is GraphViewHolder2) {
            holder.bind(
                getItem(position) as HistoryStressItem,
                stressClickListener,
                position
            )
        } else if (holder is GraphItemViewHolder) {
            holder.bind(
                getItem(position) as HistoryItem,
                sleepClickListener,
                position
            )
        } else if (holder is GraphItemHolder) {
            holder.bind(
                getItem(position) as ActivityData,
                weightClickListener,
                position
            )
        }
    }

}
