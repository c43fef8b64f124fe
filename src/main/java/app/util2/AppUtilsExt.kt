/*
 * Gives Kotlin callers extension and top-level forms of AppUtils helpers, each delegating straight
 * to the static Java method, and sets up the history and activity charts. Both chart setters store
 * their data on the chart and then pass through showLabels, which sizes and formats the x axis,
 * pins the y axis at zero for non-stacked charts and redraws.
 */
package app.util2

import androidx.core.content.ContextCompat
import app.trend.ui.DateAxisFormatter
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import java.util.Date

fun Int.bloodTypeName(): String = AppUtils.bloodTypeName(this)

fun Int.rhTypeName(): String = AppUtils.rhTypeName(this)

fun String.genderLabelRes(): Int? = AppUtils.genderLabelRes(this)

fun String?.orDash(): String = AppUtils.orDash(this)

fun String.emptyIfNullPhoto(): String = AppUtils.emptyIfNullPhoto(this)

fun formatInt(value: Int): String = AppUtils.formatInt(value)

/**
 * A top-level function and an extension with the same parameter types compile to the same static
 * signature in this file's class, so the extension gets another JVM name; the same holds for each
 * JvmName below.
 */
@JvmName("formatIntOf")
fun Int.formatInt(): String = AppUtils.formatInt(this)

fun dpToPxSystem(dp: Int): Int = AppUtils.dpToPxSystem(dp)

@JvmName("dpToPxSystemOf")
fun Int.dpToPxSystem(): Int = AppUtils.dpToPxSystem(this)

fun toPxSystem(dp: Int): Int = AppUtils.dpToPxSystem(dp)

fun toDateStringPattern(date: Date, pattern: String): String = AppUtils.toDateStringPattern(date, pattern)

@JvmName("toDateStringPatternOf")
fun Date.toDateStringPattern(pattern: String): String = AppUtils.toDateStringPattern(this, pattern)

fun isSameMonth(first: Date, second: Date): Boolean? = AppUtils.isSameMonth(first, second)

@JvmName("isSameMonthOf")
fun Date.isSameMonth(other: Date): Boolean? = AppUtils.isSameMonth(this, other)

fun isSameYear(first: Date, second: Date): Boolean? = AppUtils.isSameYear(first, second)

@JvmName("isSameYearOf")
fun Date.isSameYear(other: Date): Boolean? = AppUtils.isSameYear(this, other)

/** The activity type codes of the activity charts, in ascending order. */
fun defaultSortedIntList(): List<Int> = listOf(0, 1, 2, 4, 5, 6, 91, 92, 93)

/**
 * AppUtils builds a new ArrayList on each call, so each caller gets its own list.
 */
fun getHistoryStepType(): List<Int> = AppUtils.pairIntListCopy()

/**
 * The getter runs on each access, so every read yields a fresh list.
 */
val xAxisValues: List<Int>
    get() = AppUtils.pairIntListCopy()

/** Lines over one x slot per label; the y axis starts at 0 unless isStackBar. */
fun LineChart.setHistoryLineChart(dataSets: List<ILineDataSet>, trendRange: String, xLabels: List<String>, isStackBar: Boolean) {
    // AppUtils.setHistoryLineChart reaches this through its static form, with the chart as first
    // argument.
    data = LineData(dataSets)
    showLabels(trendRange, xLabels, isStackBar)
}

/** Stacked bars, one colour resource per stack value; the y axis starts at 0 unless isStackBar. */
fun BarChart.setActivitiesData(entries: List<BarEntry>, trendRange: String, xLabels: List<String>, isStackBar: Boolean, colors: List<Int>) {
    val dataSet = BarDataSet(entries, null)
    // Colour resource ids are resolved against the chart's context; with an empty list the data
    // set keeps its default colours.
    if (colors.isNotEmpty()) dataSet.setColors(colors.map { ContextCompat.getColor(context, it) })
    dataSet.setDrawValues(false)
    data = BarData(dataSet)
    showLabels(trendRange, xLabels, isStackBar)
}

@JvmName("setActivitiesDataOn")
fun setActivitiesData(chart: BarChart, entries: List<BarEntry>, trendRange: String, xLabels: List<String>, isStackBar: Boolean, colors: List<Int>) =
    chart.setActivitiesData(entries, trendRange, xLabels, isStackBar, colors)

/**
 * Shared by line and bar charts; call it after the data is set, as invalidate redraws whatever
 * data the chart holds.
 */
private fun BarLineChartBase<*>.showLabels(trendRange: String, xLabels: List<String>, isStackBar: Boolean) {
    // One label slot per entry of xLabels; an empty list gives a count of 0.
    xAxis.labelCount = xLabels.size
    xAxis.valueFormatter = DateAxisFormatter(trendRange, xLabels)
    if (!isStackBar) axisLeft.axisMinimum = 0f
    invalidate()
}
