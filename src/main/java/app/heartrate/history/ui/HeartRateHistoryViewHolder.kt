/*
 * Binds one expandable heart-rate history row in a RecyclerView by setting its title, icon, expand
 * icon, date range and arrow buttons, then inflating either a line-chart layout or a no-data
 * layout into the row's graph container. The chart layout is used only if some table id from
 * AppUtils.pairIntListCopy has entries with a non-zero peak in the item's graph data. Taps on the
 * expand area, arrows and range buttons go to the optional GraphRowCallbacks along with the item
 * and its adapter position. Range-button listeners are attached through bindRangeButtons, and only
 * in the not-loading branches.
 */
package app.heartrate.history.ui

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
import app.activity.adapter.GraphRowCallbacks
import app.util2.AppUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.telrelix.tmt.CDGMyMove.R
import java.text.DecimalFormat

internal class HeartRateHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Looked up once per holder from the row's context and reused on every bind to inflate the
     * chart or no-data layout.
     */
    private val inflater =
        itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Rebinds the whole row from item. Views are recycled, so each state-dependent property is set
     * on both branches of its condition, and the graph content is replaced on every call rather
     * than reused.
     */
    fun bind(item: HistoryHeartRateItem, callbacks: GraphRowCallbacks?, position: Int) {
        // Only the row at position 0 gets 12 dp of top padding. Every other row is reset to zero,
        // so a recycled former first row loses the padding.
        if (position == 0) {
            itemView.findViewById<ConstraintLayout>(R.id.conLGraph)
                .setPadding(0, AppUtils.dpToPxSystem(12), 0, 0)
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.conLGraph).setPadding(0, 0, 0, 0)
        }
        // item.name and item.icon are resource ids, resolved here through getString and
        // setImageResource.
        itemView.findViewById<TextView>(R.id.txvGraphItem).text = itemView.context.getString(item.name)
        itemView.findViewById<ImageView>(R.id.imvGraphItem).setImageResource(item.icon)
        itemView.findViewById<ImageView>(R.id.imvCollapse).setImageResource(
            if (item.isExpanded) R.drawable.ic_view_mini else R.drawable.ic_view_max
        )

        // The chart is shown only when some series has a non-zero peak value
        val data = item.graphData
        // toEntries is called for each table id. An empty entry list gives a null peak and counts
        // as no data, as does a peak of exactly 0f. For example, peaks of 0f and 0f give hasData
        // false and the no-data layout.
        val hasData = data != null && AppUtils.pairIntListCopy().any { table ->
            val maxY = data.toEntries(table).maxByOrNull { it.y }?.y
            maxY != null && maxY != 0f
        }

        // A new view is inflated with a null parent on every bind and is only attached to
        // flGraphContent near the end of bind.
        val chartView =
            if (hasData) {
                inflater.inflate(R.layout.layout_line_chart_heart_rate, null)
            } else {
                inflater.inflate(R.layout.layout_no_data_history, null)
            }
        itemView.findViewById<ConstraintLayout>(R.id.ctlCollapse).setOnClickListener {
            callbacks?.onExpandClick?.invoke(item, position)
        }
        // The label is empty if either date is null. In the same year and month, the start is
        // formatted with "d" and the end with "d MMM yyyy". In the same year but a different
        // month, the start uses "d MMM". Across years, both dates use "d MMM yyyy".
        itemView.findViewById<TextView>(R.id.txvActHistDate).text =
            if (item.endDate == null) {
                ""
            } else if (item.startDate == null) {
                ""
            } else {
                // The !! on the results of isSameYear and of the isSameMonth let-block means a
                // null from either helper throws here.
                if (AppUtils.isSameYear(item.endDate!!, item.startDate!!)!!) {
                    if (item.endDate?.let { AppUtils.isSameMonth(it, item.startDate!!) }!!) {
                        item.startDate?.let { AppUtils.toDateStringPattern(it, "d") } +
                                " - " + item.endDate?.let {
                            AppUtils.toDateStringPattern(it, "d MMM yyyy")
                        }
                    } else {
                        item.startDate?.let { AppUtils.toDateStringPattern(it, "d MMM") } +
                                " - " + item.endDate?.let {
                            AppUtils.toDateStringPattern(it, "d MMM yyyy")
                        }
                    }
                } else {
                    item.startDate?.let { AppUtils.toDateStringPattern(it, "d MMM yyyy") } +
                            " - " + item.endDate?.let {
                        AppUtils.toDateStringPattern(it, "d MMM yyyy")
                    }
                }
            }

        // A null enable flag counts as false. Disabled arrows are INVISIBLE rather than GONE, so
        // they keep their space in the header.
        itemView.findViewById<ImageButton>(R.id.imbNext).isEnabled = item.isEnableNextButton ?: false
        itemView.findViewById<ImageButton>(R.id.imbNext).visibility =
            if (item.isEnableNextButton == true) View.VISIBLE else View.INVISIBLE
        itemView.findViewById<ImageButton>(R.id.imbPrevious).isEnabled = item.isEnablePreviousButton ?: false
        itemView.findViewById<ImageButton>(R.id.imbPrevious).visibility =
            if (item.isEnablePreviousButton == true) View.VISIBLE else View.INVISIBLE
        // Previous taps are sent to onDateClick and next taps to onSwitchClick. A null callbacks
        // object or a null handler makes the tap do nothing.
        itemView.findViewById<ImageButton>(R.id.imbPrevious).setOnClickListener {
            callbacks?.onDateClick?.invoke(item, position)
        }
        itemView.findViewById<ImageButton>(R.id.imbNext).setOnClickListener {
            callbacks?.onSwitchClick?.invoke(item, position)
        }

        if (hasData) {
            // While loading, the chart, label and value areas are hidden but keep their layout
            // space behind the spinner. Only the range buttons' selection state is refreshed, so
            // their click listeners remain whatever an earlier bind set.
            if (item.isLoading) {
                chartView.findViewById<ProgressBar>(R.id.pbLoading).visibility = View.VISIBLE
                chartView.findViewById<LineChart>(R.id.lcTrendHeartRate).visibility = View.INVISIBLE
                chartView.findViewById<ConstraintLayout>(R.id.ctlLabel).visibility = View.INVISIBLE
                chartView.findViewById<ConstraintLayout>(R.id.cltValue).visibility = View.INVISIBLE
                itemView.findViewById<Button>(R.id.btn7Days).isSelected = item.sevenDaysSelected ?: false
                itemView.findViewById<Button>(R.id.btn12Months).isSelected = item.twelveMonthsSelected ?: false
            } else {
                chartView.findViewById<ProgressBar>(R.id.pbLoading).visibility = View.INVISIBLE
                chartView.findViewById<LineChart>(R.id.lcTrendHeartRate).visibility = View.VISIBLE
                chartView.findViewById<ConstraintLayout>(R.id.ctlLabel).visibility = View.VISIBLE
                chartView.findViewById<ConstraintLayout>(R.id.cltValue).visibility = View.VISIBLE
                // Click listeners for the range buttons are assigned only when not loading.
                bindRangeButtons(item, callbacks, position)

                // Builds one LineDataSet per table whose entries have a non-zero peak. This is the
                // same test as hasData, so a table that fails it there is also skipped here.
                var dataSets: ArrayList<ILineDataSet> = arrayListOf()

                data?.let {
                    it.apply {
                        val ctx = chartView.context
                        for (table in AppUtils.pairIntListCopy()) {
                            val entries = toEntries(table)
                            val maxY = entries.maxByOrNull { it.y }?.y
                            val valueHas = maxY != null && maxY != 0f
                            if (valueHas) {
                                // Table 1 is drawn in light grey and table 2 in the heart-rate
                                // colour. Any other table id falls back to black.
                                val colors = hashMapOf(
                                    1 to R.color.color_lightGrey,
                                    2 to R.color.color_history_heart_rate
                                )
                                val color = ContextCompat.getColor(
                                    ctx,
                                    colors[table] ?: R.color.color_black
                                )
                                val dataSet = LineDataSet(entries, null)
                                dataSet.axisDependency = YAxis.AxisDependency.LEFT
                                dataSet.color = color
                                dataSet.setCircleColor(color)
                                dataSet.fillColor = color
                                dataSet.lineWidth = 6f
                                dataSet.circleRadius = 3f
                                dataSet.setDrawCircleHole(false)
                                dataSet.setDrawCircles(true)
                                dataSet.setDrawValues(false)
                                dataSets.add(dataSet)
                            }
                        }
                    }
                }
                // Each endDate from source.data is inserted at index 0, which reverses the order.
                // The last element of source.data becomes the first label, and a null endDate
                // becomes an empty string. If source is present but its data is null, the !!
                // throws.
                var xValues: ArrayList<String> = arrayListOf()

                data?.source?.apply {
                    this.data!!.forEach {
                        xValues.add(0, it.endDate ?: "")
                    }
                }

                val df = DecimalFormat("#,###,###.#")
                // A missing source or missing average becomes 0 before being formatted with
                // AppUtils.formatInt.
                val avgResting = data?.source?.avgResting ?: 0
                val avgHigh = data?.source?.avgHigh ?: 0
                val avgHeartRate = data?.source?.avgHeartRate ?: 0

                // Passes the built data sets, the reversed labels and the range text (empty if
                // null) to AppUtils.setHistoryLineChart, which configures the chart.
                AppUtils.setHistoryLineChart(
                    chartView.findViewById<LineChart>(R.id.lcTrendHeartRate),
                    dataSets,
                    data?.trendRange ?: "",
                    xValues,
                    false
                )
                // Label icons and names come from the first two table ids, looked up in maps that
                // hold only 1 and 2. The list needs at least two elements, and both must be 1 or
                // 2, or the indexing or the !! throws. With keys [1, 2], the first label is
                // resting with the goal background and the second is high.
                val keys = AppUtils.pairIntListCopy()
                val labelImages = hashMapOf(
                    1 to R.drawable.bg_history_goal,
                    2 to R.drawable.bg_history_heart_rate_high
                )
                val labelNames = hashMapOf(1 to R.string.resting, 2 to R.string.high)
                chartView.findViewById<ImageView>(R.id.imvLabel1st).setImageResource(labelImages[keys[0]]!!)
                chartView.findViewById<TextView>(R.id.txvLabel1st).text =
                    chartView.context.getString(labelNames[keys[0]]!!)
                chartView.findViewById<ImageView>(R.id.imvLabel2nd).setImageResource(labelImages[keys[1]]!!)
                chartView.findViewById<TextView>(R.id.txvLabel2nd).text =
                    chartView.context.getString(labelNames[keys[1]]!!)
                // Three value slots show, in order, the average resting, average high and overall
                // average values, each paired with the caption set just below.
                chartView.findViewById<TextView>(R.id.txvValue1st).text = AppUtils.formatInt(avgResting)
                chartView.findViewById<TextView>(R.id.txvValue2nd).text = AppUtils.formatInt(avgHigh)
                chartView.findViewById<TextView>(R.id.txvValue3rd).text = AppUtils.formatInt(avgHeartRate)
                chartView.findViewById<TextView>(R.id.txvTotal1st).text =
                    chartView.context.getString(R.string.avg_resting)
                chartView.findViewById<TextView>(R.id.txvTotal2nd).text =
                    chartView.context.getString(R.string.avg_high)
                chartView.findViewById<TextView>(R.id.txvTotal3rd).text =
                    chartView.context.getString(R.string.avg_heart_rate)
            }
        } else {
            // In the no-data layout, the not-loading state shows the image and message and
            // attaches the range listeners. The loading state shows only the spinner, and the
            // listeners are left untouched.
            if (!item.isLoading) {
                chartView.findViewById<ProgressBar>(R.id.pbNoDataLoading).visibility = View.INVISIBLE
                chartView.findViewById<ImageView>(R.id.imageView4).visibility = View.VISIBLE
                chartView.findViewById<TextView>(R.id.textView3).visibility = View.VISIBLE
                bindRangeButtons(item, callbacks, position)
            } else {
                chartView.findViewById<ProgressBar>(R.id.pbNoDataLoading).visibility = View.VISIBLE
                chartView.findViewById<ImageView>(R.id.imageView4).visibility = View.INVISIBLE
                chartView.findViewById<TextView>(R.id.textView3).visibility = View.INVISIBLE
            }
        }
        // The old content is removed before the freshly inflated view is added. Without this, a
        // recycled row would stack one graph view per bind.
        itemView.findViewById<FrameLayout>(R.id.flGraphContent).apply {
            removeAllViews()
            addView(chartView)
        }
        // Collapsed rows use GONE so the content takes no space. The collapse icon set earlier
        // reflects the same isExpanded flag.
        itemView.findViewById<View>(R.id.layout_content).visibility =
            if (item.isExpanded) View.VISIBLE else View.GONE
    }

    // The range buttons' listeners are set only when the row is not loading.
    private fun bindRangeButtons(item: HistoryHeartRateItem, callbacks: GraphRowCallbacks?, position: Int) {
        // Taps on 7 days go to onTitleClick and taps on 12 months go to onIconClick. Both
        // selection flags treat null as false.
        itemView.findViewById<Button>(R.id.btn7Days).setOnClickListener {
            callbacks?.onTitleClick?.invoke(item, position)
        }
        itemView.findViewById<Button>(R.id.btn7Days).isSelected = item.sevenDaysSelected ?: false
        itemView.findViewById<Button>(R.id.btn12Months).setOnClickListener {
            callbacks?.onIconClick?.invoke(item, position)
        }
        itemView.findViewById<Button>(R.id.btn12Months).isSelected = item.twelveMonthsSelected ?: false
    }
}
