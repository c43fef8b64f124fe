/*
 * Shows a day's health summary as a RecyclerView of cards, one for each entry in items: steps,
 * calories, heart rate, stress, sleep, BMI, the no-data version of each, and a last-activity card.
 * getItemViewType maps each entry's runtime class to a view-type constant, and onCreateViewHolder
 * inflates the layout for that constant. onBindViewHolder then casts the holder and the entry back
 * to their types and fills the views by id. Taps go to small click-listener objects that are built
 * at bind time from the current callback, the entry and its position, so the callbacks must be set
 * before rows bind.
 */
package app.health.bmi.presenter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import app.health.bmi.presenter.item.BmiClickListener
import app.health.bmi.presenter.item.BmiNoDataClickListener
import app.health.bmi.presenter.item.BmiNoDataViewHolder
import app.health.bmi.presenter.item.BmiSeekBarTouchListener
import app.health.bmi.presenter.item.BmiViewHolder
import app.health.bmi.presenter.item.BmiWeightClickListener
import app.health.bmi.presenter.item.CaloriesClickListener
import app.health.bmi.presenter.item.CaloriesNoDataClickListener
import app.health.bmi.presenter.item.CaloriesNoDataViewHolder
import app.health.bmi.presenter.item.CaloriesViewHolder
import app.health.bmi.presenter.item.HeartRateClickListener
import app.health.bmi.presenter.item.HeartRateNoDataClickListener
import app.health.bmi.presenter.item.HeartRateNoDataViewHolder
import app.health.bmi.presenter.item.HeartRateViewHolder
import app.health.bmi.presenter.item.LastActivityClickListener
import app.health.bmi.presenter.item.LastActivityViewHolder
import app.health.bmi.presenter.item.SleepClickListener
import app.health.bmi.presenter.item.SleepNoDataClickListener
import app.health.bmi.presenter.item.SleepNoDataViewHolder
import app.health.bmi.presenter.item.SleepViewHolder
import app.health.bmi.presenter.item.StepClickListener
import app.health.bmi.presenter.item.StepNoDataClickListener
import app.health.bmi.presenter.item.StepNoDataViewHolder
import app.health.bmi.presenter.item.StepViewHolder
import app.health.bmi.presenter.item.StressClickListener
import app.health.bmi.presenter.item.StressNoDataClickListener
import app.health.bmi.presenter.item.StressNoDataViewHolder
import app.health.bmi.presenter.item.StressViewHolder
import app.ui.widget.ArcProgressAnimation
import app.ui.widget.IndexValuePair
import runtime.config.JsonHelper
import app.util2.AppUtils

import com.telrelix.tmt.CDGMyMove.R
import com.telrelix.tmt.SmartHealth.customview.ArcProgress
import com.telrelix.tmt.SmartHealth.customview.TraceView
import com.telrelix.tmt.SmartHealth.repo.history.model.LastActivity
import app.health.model.BmiResponse
import app.health.model.MyDayResponse
import com.telrelix.tmt.SmartHealth.repo.myday.model.nodata.BmiEmpty
import com.telrelix.tmt.SmartHealth.repo.myday.model.nodata.CaloriesNoData
import com.telrelix.tmt.SmartHealth.repo.myday.model.nodata.HeartRateNoData
import com.telrelix.tmt.SmartHealth.repo.myday.model.nodata.SleepNoData
import com.telrelix.tmt.SmartHealth.repo.myday.model.nodata.StepNoData
import com.telrelix.tmt.SmartHealth.repo.myday.model.nodata.StressNoData

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

/**
 * Has no stable ids and no diffing, and every bind reads items directly by position, so items must
 * match what RecyclerView was last told about.
 */
class MyDayAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mixed list of card data, where each element's class picks its card in getItemViewType. Any
     * class not matched there is treated as LastActivity and cast to it on bind, so only the
     * listed types may be added. The adapter never calls a notify method itself, so after changing
     * this list the caller has to notify RecyclerView.
     */
    var items = ArrayList<Any>()

    /**
     * Receives the adapter position from a tapped card. Each bind copies the current value into a
     * listener object, so a later assignment reaches a row only after that row is bound again.
     */
    var onItemClick: ((idx: Int) -> Unit)? = null
    /**
     * Passed to both BMI cards' weight listeners and captured at bind time, like onItemClick.
     */
    var onWeightSaved: ((weightKg: String, heightCm: String) -> Unit)? = null
    /**
     * Used only by the last-activity card, whose listener receives it even when it is null.
     */
    var onLastActivityClick: (() -> Unit)? = null

    /**
     * The when tests by class, in this order. Its else branch makes VIEW_TYPE_LAST_ACTIVITY the
     * result for every other class, LastActivity included.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is MyDayResponse.Step     -> VIEW_TYPE_STEP
        is MyDayResponse.Calories -> VIEW_TYPE_CALORIES
        is MyDayResponse.HeartRate -> VIEW_TYPE_HEART_RATE
        is MyDayResponse.Stress   -> VIEW_TYPE_STRESS
        is MyDayResponse.Sleep    -> VIEW_TYPE_SLEEP
        is BmiResponse            -> VIEW_TYPE_DETAIL_BMI
        is StepNoData             -> VIEW_TYPE_STEP_NO_DATA
        is CaloriesNoData         -> VIEW_TYPE_CALORIES_NO_DATA
        is HeartRateNoData        -> VIEW_TYPE_HEART_RATE_NO_DATA
        is StressNoData           -> VIEW_TYPE_STRESS_NO_DATA
        is SleepNoData            -> VIEW_TYPE_SLEEP_NO_DATA
        is BmiEmpty               -> VIEW_TYPE_BMI_NO_DATA
        else                      -> VIEW_TYPE_LAST_ACTIVITY
    }

    /**
     * Every branch inflates with attachToRoot false because RecyclerView attaches the view itself.
     * An unknown viewType gets the last-activity layout, which mirrors the fallback in
     * getItemViewType.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_STEP       -> StepViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_myday_step, parent, false))
            VIEW_TYPE_CALORIES   -> CaloriesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_myday_calories, parent, false))
            VIEW_TYPE_HEART_RATE -> HeartRateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_myday_heart_rate, parent, false))
            VIEW_TYPE_STRESS     -> StressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_myday_stress, parent, false))
            VIEW_TYPE_SLEEP      -> SleepViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_myday_sleep, parent, false))
            // The detail BMI card uses the calculator layout rather than an item_myday layout.
            VIEW_TYPE_DETAIL_BMI -> BmiViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bmi_calculator, parent, false))
            VIEW_TYPE_STEP_NO_DATA -> StepNoDataViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_myday_step_no_data, parent, false))
            VIEW_TYPE_CALORIES_NO_DATA -> CaloriesNoDataViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_myday_calories_no_data, parent, false))
            VIEW_TYPE_HEART_RATE_NO_DATA -> HeartRateNoDataViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_myday_heart_rate_no_data, parent, false))
            VIEW_TYPE_SLEEP_NO_DATA -> SleepNoDataViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_myday_sleep_no_data, parent, false))
            VIEW_TYPE_STRESS_NO_DATA -> StressNoDataViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_myday_stress_no_data, parent, false))
            VIEW_TYPE_BMI_NO_DATA -> BmiNoDataViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bmi_calculator_no_data, parent, false))
            else                 -> LastActivityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_last_activity, parent, false))
        }

    /**
     * Branches on holder.itemViewType, which is the value getItemViewType returned for this
     * position. The casts of holder and items[position] therefore hold as long as items did not
     * change between the two calls.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {

            VIEW_TYPE_STEP -> {
                val vh = holder as StepViewHolder
                val data = items[position] as MyDayResponse.Step
                val listener = onItemClick

                vh.itemView.apply {
                    // Missing step values become 0, so the formatting and the percentage below
                    // always receive numbers.
                    val steps    = data.steps    ?: 0
                    val distance = data.distance ?: 0.0
                    val goal     = data.dailyGoal ?: 0

                    findViewById<TextView>(R.id.txvDateTime).text =
                        AppUtils.formatDateWithWeekday(data.dateTime)
                    findViewById<TextView>(R.id.txvDailyGoalValue).text =
                        AppUtils.formatSteps(goal)

                    val formatter2 = DecimalFormat("#,###,###.00");
                    formatter2.roundingMode = RoundingMode.FLOOR;
                    // The unit is chosen from the raw value: 1500 gives 1.5, which is at least 1,
                    // so the km string is used; 800 gives 0.8, so the m string is used.
                    val unitResId =
                        if (distance / 1000 >= 1) R.string.km else R.string.m

                    val distanceStr = "${AppUtils.formatKm(distance, false, 2)} ${context.getString(unitResId)}"
                    findViewById<TextView>(R.id.txvDistanceValue).text =
                        distanceStr

                    findViewById<ArcProgress>(R.id.apTotalStep)
                        .setValue(AppUtils.formatSteps(steps))
                    // With max set to 100, the animation's end value, a percentage of the goal,
                    // maps straight onto the arc.
                    findViewById<ArcProgress>(R.id.apTotalStep).max = 100

                    // Animates the arc from 0 up to the share of the daily goal that was reached.
                    val progressAnim = ArcProgressAnimation(
                        findViewById(R.id.apTotalStep),
                        0f,
                        AppUtils.percentOf(steps.toDouble(),goal.toDouble()).toFloat()
                    )
                    // The duration grows by 10 ms for each percent below 100 and is capped at 1000
                    // ms: 45 percent runs for 450 ms, and 130 percent runs for 1000 ms.
                    progressAnim.duration = if(AppUtils.percentOf(steps.toDouble(),goal.toDouble()) < 100){AppUtils.percentOf(steps.toDouble(),goal.toDouble())*10L}else{1000L}
                    findViewById<ArcProgress>(R.id.apTotalStep).animation = progressAnim

                    // The listener receives the entry, the callback captured above and the row's
                    // position.
                    findViewById<ImageView>(R.id.imvStepInfo).setOnClickListener(
                        StepClickListener(data, listener, position)
                    )
                }
            }

            VIEW_TYPE_CALORIES -> {
                val vh = holder as CaloriesViewHolder
                val data = items[position] as MyDayResponse.Calories
                val listener = onItemClick

                vh.itemView.apply {
                    findViewById<TextView>(R.id.txtCalValue)
                        .text = AppUtils.formatSteps(data.calories)

                    // A null active or resting value shows as 0. toInt cuts off the fraction
                    // before formatting, so 123.9 shows as 123.
                    val activeStr  = AppUtils.formatSteps(data.activeCal?.toInt() ?: 0)
                    val restingStr = AppUtils.formatSteps(data.restingCal?.toInt() ?: 0)

                    findViewById<TextView>(R.id.txtActiveValue).text  = activeStr
                    findViewById<TextView>(R.id.txtRestingValue).text = restingStr

                    findViewById<ImageView>(R.id.imvCaloriesInfo).setOnClickListener(
                        CaloriesClickListener(data, listener, position)
                    )
                }
            }

            VIEW_TYPE_HEART_RATE -> {
                val vh = holder as HeartRateViewHolder
                val data = items[position] as MyDayResponse.HeartRate
                val listener = onItemClick

                vh.itemView.apply {
                    findViewById<TextView>(R.id.txtNumHigh).text = "${data.maxHeartRate}"
                    findViewById<TextView>(R.id.txtNumRest).text = "${data.restHeartRate}"

                    findViewById<ImageView>(R.id.imvHeartRateInfo).setOnClickListener(
                        HeartRateClickListener(data, listener, position)
                    )
                }
            }

            VIEW_TYPE_STRESS -> {
                val vh = holder as StressViewHolder
                val data = items[position] as MyDayResponse.Stress
                val listener = onItemClick

                vh.itemView.apply {
                    findViewById<TextView>(R.id.txtNumStressLevel).text =
                        "${data.averageStressLevel}"

                    val seekBar = findViewById<AppCompatSeekBar>(R.id.customSeekBar)
                    // Disabled so that the bar only displays the level. Progress falls back to 0
                    // when the average is missing.
                    seekBar.isEnabled = false
                    seekBar.progress  = data.averageStressLevel ?: 0
                    // This padding is in raw pixels and is set again on every bind.
                    seekBar.setPadding(20,2,20,2)

                    findViewById<ImageView>(R.id.imvStressInfo).setOnClickListener(
                        StressClickListener(data, listener, position)
                    )
                }
            }

            VIEW_TYPE_SLEEP -> {
                val vh = holder as SleepViewHolder
                val data = items[position] as MyDayResponse.Sleep
                val listener = onItemClick

                vh.itemView.apply {
                    // Set before the early return below, so the info icon responds even when there
                    // are no sleep entries.
                    findViewById<ImageView>(R.id.imvSleepInfo).setOnClickListener(
                        SleepClickListener(listener, position, data)
                    )

                    val sleepList = data.sleep
                    // apply is inline, so this return leaves onBindViewHolder as a whole and skips
                    // all the sleep views below.
                    if (sleepList.isNullOrEmpty()) return

                    findViewById<TextView>(R.id.txtNumSleep).text =
                        when (sleepList.size) {
                            // Exactly two entries are summed. One entry, or three or more, uses
                            // only the first. For example, 18000 and 3600 seconds give 21600.
                            2 -> sleepList[0].duration!! + sleepList[1].duration!!
                            else -> sleepList[0].duration!!
                        }.let { durationSeconds ->
                            val millis = (durationSeconds * 1_000).toLong()
                            // 5400 seconds is 5400000 ms, which gives 1 hour and 90 - 60 = 30
                            // minutes. The hour is padded to width 2 and the minutes to two
                            // digits, so " 1" and "30" appear around the hour and minute strings.
                            String.format(
                                "%2d${context.getString(R.string.hour)}%02d${context.getString(R.string.minute)}",
                                TimeUnit.MILLISECONDS.toHours(millis),
                                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                                    TimeUnit.MILLISECONDS.toHours(millis)
                                )
                            )
                        }

                    findViewById<TextView>(R.id.txtNightSsTime).text =
                        AppUtils.formatHourMinute(sleepList[0].startTime)
                    findViewById<TextView>(R.id.txtNightEsTime).text =
                        AppUtils.formatHourMinute(sleepList[0].endTime)

                    // The first entry is the one drawn on the night tracker, from its own span and
                    // intervals.
                    val maxNight = AppUtils.getSleepSeekBarMaxValue(sleepList[0])
                    val nightPairs = AppUtils.getSleepIntervals(sleepList[0])
                    if (nightPairs.isNotEmpty()) {
                        // The start of the first entry, as returned by isoDateToMinutes, is the
                        // origin for each interval's offset.
                        val startNightMinutes = AppUtils.isoDateToMinutes(sleepList[0].startTime).toInt()
                        // Each interval becomes its share of the whole sleep span, in percent
                        val nightItems = nightPairs.map { (type, start, end) ->
                            val rawStart = start.toInt() - startNightMinutes
                            // rawStart cancels out here, so rawEnd is simply end minus start. An
                            // interval from 120 to 210 gives 90, and if maxNight were 450 that
                            // would become 20 percent.
                            val rawEnd   = end.toInt()   - startNightMinutes - rawStart
                            IndexValuePair(
                                type,
                                (rawEnd.toDouble() / maxNight * 100).toFloat()
                            )
                        }
                        // Night intervals are drawn on the night tracker. The noon tracker is
                        // cleared unless a second entry with intervals fills it below.
                        findViewById<TraceView>(R.id.tcNightSleepTracker).apply {
                            // Wrapped in a new ArrayList for setProgressItem. invalidate makes the
                            // view redraw with the new items.
                            setProgressItem(ArrayList(nightItems))
                            invalidate()
                        }
                        findViewById<TraceView>(R.id.tcNoonSleepTracker).apply {
                            setProgressItem(ArrayList<IndexValuePair>())
                            invalidate()
                        }
                    }

                    // With one entry, the noon container is hidden.
                    if (sleepList.size == 1) {
                        findViewById<ConstraintLayout>(R.id.conLNoonSleepTracker)
                            .visibility = View.GONE
                        return
                    }
                    // This point is reached only with two or more entries, so getOrNull(1) is not
                    // null here. The run branch is a guard that also returns from
                    // onBindViewHolder.
                    val noonData = sleepList.getOrNull(1) ?: run {
                        findViewById<ConstraintLayout>(R.id.conLNoonSleepTracker)
                            .visibility = View.GONE
                        return
                    }

                    // Made visible explicitly because a recycled view may have been hidden by an
                    // earlier bind with one entry.
                    findViewById<ConstraintLayout>(R.id.conLNoonSleepTracker)
                        .visibility = View.VISIBLE

                    findViewById<TextView>(R.id.txtNoonSsTime).text =
                        AppUtils.formatHourMinute(noonData.startTime)
                    findViewById<TextView>(R.id.txtNoonEsTime).text =
                        AppUtils.formatHourMinute(noonData.endTime)

                    // Uses the same interval-to-percent conversion as the night tracker, measured
                    // from the second entry's start against its own span.
                    val maxNoon = AppUtils.getSleepSeekBarMaxValue(noonData)
                    val noonPairs = AppUtils.getSleepIntervals(noonData)
                    if (noonPairs.isNotEmpty()) {
                        val startNoonMinutes = AppUtils.isoDateToMinutes(noonData.startTime).toInt()
                        val noonItems = noonPairs.map { (type, start, end) ->
                            val rawStart = start.toInt() - startNoonMinutes
                            val rawEnd   = end.toInt()   - startNoonMinutes - rawStart
                            IndexValuePair(
                                type,
                                (rawEnd.toDouble() / maxNoon * 100).toFloat()
                            )
                        }
                        findViewById<TraceView>(R.id.tcNoonSleepTracker).apply {
                            setProgressItem(ArrayList(noonItems))
                            invalidate()
                        }
                    }
                }
            }

            VIEW_TYPE_STEP_NO_DATA -> {
                val vh = holder as StepNoDataViewHolder
                val data = items[position] as StepNoData
                val listener = onItemClick

                vh.itemView.apply {
                    // The no-data step card still shows a date, taken from data.text.
                    findViewById<TextView>(R.id.txvDateTime)
                        .text = AppUtils.formatDateWithWeekday(data.text)

                    findViewById<ImageView>(R.id.imvStepInfo)
                        .setOnClickListener(StepNoDataClickListener(data, listener, position))
                }
            }
            VIEW_TYPE_CALORIES_NO_DATA -> {
                val vh = holder as CaloriesNoDataViewHolder
                val data = items[position] as CaloriesNoData
                val listener = onItemClick

                vh.itemView.apply {
                    // A fixed "0" stands in for the missing calorie value.
                    findViewById<TextView>(R.id.txtCalValue)
                        .text = "0"
                    findViewById<ImageView>(R.id.imvCaloriesInfo).setOnClickListener(
                        CaloriesNoDataClickListener(listener, position)
                    )
                }
            }

            VIEW_TYPE_HEART_RATE_NO_DATA -> {
                val vh = holder as HeartRateNoDataViewHolder
                val data = items[position] as HeartRateNoData
                val listener = onItemClick

                vh.itemView.apply {
                    // The no-data listeners receive only the callback and the position, with no
                    // entry.
                    findViewById<ImageView>(R.id.imvHeartRateInfo).setOnClickListener(
                        HeartRateNoDataClickListener(listener, position)
                    )
                }
            }

            VIEW_TYPE_SLEEP_NO_DATA -> {
                val vh = holder as SleepNoDataViewHolder
                val data = items[position] as SleepNoData
                val listener = onItemClick

                vh.itemView.apply {
                    findViewById<ImageView>(R.id.imvSleepInfo).setOnClickListener(
                        SleepNoDataClickListener(listener, position)
                    )
                }
            }

            VIEW_TYPE_STRESS_NO_DATA -> {
                val vh = holder as StressNoDataViewHolder
                val data = items[position] as StressNoData
                val listener = onItemClick

                vh.itemView.apply {
                    findViewById<ImageView>(R.id.imvStressInfo).setOnClickListener(
                        StressNoDataClickListener(listener, position)
                    )
                }
            }
            VIEW_TYPE_BMI_NO_DATA -> {
                val vh = holder as BmiNoDataViewHolder
                val data   = items[position] as BmiEmpty
                val listener = onWeightSaved

                vh.itemView.apply {
                    // ratio and count are turned into strings as they stand and passed to the
                    // listener, height string first.
                    val weightStr = "${data.ratio}"
                    val heightStr = "${data.count}"

                    findViewById<Button>(R.id.btnAddNewWeight2).setOnClickListener(BmiNoDataClickListener(heightStr, weightStr, data, listener))

                    // The add-weight button is offered only when data.text parses as an ISO 8601
                    // date on the same day as getCurrentDate. A null or unparsable text counts as
                    // a different day.
                    val targetDate = data.text?.let { AppUtils.parseIso8601(it) }
                    val currentDate = AppUtils.getCurrentDate()
                    val dateIsValid = targetDate != null && AppUtils.isSameDay(targetDate, currentDate)

                    if(dateIsValid){
                        findViewById<Button>(R.id.btnAddNewWeight2).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.txvBmiNoData).text = resources.getString(R.string.how_much_do_you_weight_and_height)
                    }else{
                        // For any other day the prompt becomes a plain no-data message and the
                        // button is hidden.
                        findViewById<Button>(R.id.btnAddNewWeight2).visibility = View.GONE
                        findViewById<TextView>(R.id.txvBmiNoData).text = resources.getString(R.string.no_data_recorded)
                    }
                }
            }

            VIEW_TYPE_DETAIL_BMI -> {
                val vh = holder as BmiViewHolder
                val data = items[position] as BmiResponse
                val listener = onItemClick
                val listener2 = onWeightSaved

                vh.itemView.apply {
                    // "#,###.#" keeps at most one decimal and drops a trailing zero, so 70.0
                    // prints "70" and 68.26 prints "68.3".
                    val formatter = DecimalFormat("#,###.#")
                    val weightStr = "${formatter.format(data.weight)} ${resources.getString(R.string.kg)}"

                    // Thumb drawable with the weight drawn onto it
                    val drawable = context.getDrawable(R.drawable.seekbar_color_thumb)
                    // The bitmap is three times the drawable's intrinsic size, so a 24 by 24 thumb
                    // gives a 72 by 72 bitmap.
                    val bitmapDrawable = drawable?.let { d ->
                        val bitmap = Bitmap.createBitmap(
                            d.intrinsicWidth * 3,
                            d.intrinsicHeight * 3,
                            Bitmap.Config.ARGB_8888
                        )

                        val canvas = Canvas(bitmap)
                        // The drawable is stretched over the whole bitmap before the text is drawn
                        // on top.
                        d.setBounds(0, 0, canvas.width, canvas.height)
                        d.draw(canvas)

                        val text = weightStr

                        val textPaint = Paint().apply {
                            style = Paint.Style.FILL
                            color = Color.BLACK
                            // This size is in bitmap pixels and is not scaled by screen density.
                            textSize = 30f
                            typeface = ResourcesCompat.getFont(context, R.font.sarabun_regular)
                        }

                        val x = bitmap.width / 4f
                        // drawText takes y as the baseline, so the text starts a quarter of the
                        // way in with its baseline a quarter of the way down: at 72 by 72 that is
                        // (18, 18).
                        val y = bitmap.height / 4f
                        canvas.drawText(text, x, y, textPaint)

                        BitmapDrawable(context.resources, bitmap)
                    }

                    // These unformatted forms, such as "70.0", go to the add-weight listener,
                    // unlike the display string above.
                    val weightStr2 = "${data.weight}"
                    val heightStr = "${data.height}"


                    // Maps a BMI value onto the 0..100 seek bar across the BMI bands; null when outside them
                    fun getSeekbarMappingResult(bmi: Double?): Double? {
                        // A null result hides the seek bar below.
                        if (bmi == null) return null

                        // Double.MIN_VALUE is the smallest positive double, so 0 and negative
                        // values fail every band and return null. NaN fails every comparison and
                        // also returns null.
                        val bmi185Minnum = Double.MIN_VALUE
                        val bmi160Max = 15.9
                        val bmi160Minnum = 16
                        val bmi185Max = 18.4
                        val bmi25Minnum = 18.5
                        val bmi249Max = 24.9
                        val bmi30Minnum = 25.0
                        val bmi399Max = 39.9
                        val bmi40Minnum = 40.0
                        val bmi40Max = Double.MAX_VALUE

                        // BMI maps onto four bands of 33 points each. 16..18.4 maps to 0..33,
                        // 18.5..24.9 to 33..66, and 25..39.9 to 66 upward, divided over 15 rather
                        // than 14.9. E.g. BMI 22 gives 33 + 33 * 3.5 / 6.4 ≈ 51.05, and BMI 30
                        // gives 66 + 33 * 5 / 15 = 77. Values between band limits, such as 18.45 or
                        // 24.95, fall into the band below them.
                        return when {
                            (bmi185Minnum <= bmi && bmi < bmi160Minnum) -> 0.0
                            (bmi160Minnum <= bmi && bmi < bmi25Minnum) -> 33 * ((bmi - bmi160Minnum) / (bmi185Max - bmi160Minnum))
                            (bmi25Minnum <= bmi && bmi < bmi30Minnum) -> 33 + (33 * ((bmi - bmi25Minnum) / (bmi249Max - bmi25Minnum)))
                            (bmi30Minnum <= bmi && bmi < bmi40Minnum) -> 66 + (33 * ((bmi - bmi30Minnum) / (bmi40Minnum - bmi30Minnum)))
                            (bmi40Minnum <= bmi && bmi <= bmi40Max) -> 100.0
                            else -> null
                        }
                    }

                    // A null mapping hides the bar. Any other result shows the bar with the weight
                    // thumb at the mapped position.
                    getSeekbarMappingResult(data.bmi).let {
                        if (it == null) {
                            findViewById<SeekBar>(R.id.sbWeight)?.visibility = View.GONE
                        } else {
                            findViewById<SeekBar>(R.id.sbWeight).max = 100
                            findViewById<SeekBar>(R.id.sbWeight).thumb = bitmapDrawable
                            findViewById<SeekBar>(R.id.sbWeight).visibility = View.VISIBLE
                            // The mapped Double goes through JsonHelper.toInt before it becomes
                            // the progress value.
                            findViewById<SeekBar>(R.id.sbWeight).progress =
                                JsonHelper.toInt(it)

                            // The same touch listener object is attached to every bound bar.
                            findViewById<SeekBar>(R.id.sbWeight)
                                .setOnTouchListener(BmiSeekBarTouchListener)
                        }
                    }

                    val weightDifferenceBmi = data.outOfRangeWeight
                    var stringWeightDifferenceBmi = ""
                    // The !! throws when outOfRangeWeight is null. A positive value means
                    // overweight, a negative value underweight and zero normal, and the colour of
                    // both texts follows the case.
                    if(weightDifferenceBmi!! > 0.0){
                        stringWeightDifferenceBmi = "${resources.getString(R.string.overweight)} $weightDifferenceBmi ${resources.getString(R.string.kg)}"
                        findViewById<TextView>(R.id.txtShowOverweight).setTextColor(ContextCompat.getColor(context, R.color.color_overweight))
                        findViewById<TextView>(R.id.txtShowBMI).setTextColor(context.getColor(R.color.color_overweight))

                    }else if(weightDifferenceBmi!! < 0.0){
                        // The value is printed as it stands, so -3.5 appears with its minus sign.
                        stringWeightDifferenceBmi = "${resources.getString(R.string.underweight)} $weightDifferenceBmi ${resources.getString(R.string.kg)}"
                        findViewById<TextView>(R.id.txtShowOverweight).setTextColor(ContextCompat.getColor(context, R.color.color_darkBlue_646d84))
                        findViewById<TextView>(R.id.txtShowBMI).setTextColor(context.getColor(R.color.color_darkBlue_646d84))

                    }else{
                        stringWeightDifferenceBmi = "${resources.getString(R.string.normal)}"
                        findViewById<TextView>(R.id.txtShowOverweight).setTextColor(ContextCompat.getColor(context, R.color.color_normal_weight))
                        findViewById<TextView>(R.id.txtShowBMI).setTextColor(context.getColor(R.color.color_normal_weight))

                    }


                    findViewById<TextView>(R.id.txtShowOverweight).text = stringWeightDifferenceBmi
                    // Uses the same one-decimal pattern as the weight, so a BMI of 22.46 shows as
                    // "22.5".
                    findViewById<TextView>(R.id.txtShowBMI).text = "${formatter.format(data.bmi)}"

                    findViewById<ImageView>(R.id.imvDetailBmi).setOnClickListener(
                        BmiClickListener(data, listener, position, listener2)
                    )

                    // This listener receives both callbacks because this card can report a tap as
                    // well as a new weight.
                    findViewById<Button>(R.id.btnAddNewWeight).setOnClickListener(
                        BmiWeightClickListener(weightStr2, heightStr, data, listener, position, listener2)
                    )

                    val addNewWeightButton = findViewById<Button>(R.id.btnAddNewWeight)
                    // As on the no-data card, the button shows only when data.date, parsed by
                    // parseYyyyMmDd, is the current day. A null or unparsable date hides it.
                    val targetDate = data.date?.let { AppUtils.parseYyyyMmDd(it) }
                    val currentDate = AppUtils.getCurrentDate()
                    val dateIsValid = targetDate != null && AppUtils.isSameDay(targetDate, currentDate)

                    if(dateIsValid){
                        addNewWeightButton.visibility = View.VISIBLE
                    }else{
                        addNewWeightButton.visibility = View.GONE
                    }
                }
            }

            else -> {
                val vh = holder as LastActivityViewHolder
                // Any entry that reaches this branch and is not a LastActivity throws
                // ClassCastException here.
                val data = items[position] as LastActivity
                val listener = onLastActivityClick

                vh.itemView.apply {
                    // Only the container is wired, and its listener receives the callback alone.
                    findViewById<LinearLayout>(R.id.linLastActivity).setOnClickListener(
                        LastActivityClickListener(listener)
                    )
                }
            }
        }
    }

    /**
     * Reads the live size of items, so changes to the list count once RecyclerView is notified.
     */
    override fun getItemCount(): Int = items.size

    /**
     * These ids are the keys shared by getItemViewType, onCreateViewHolder and onBindViewHolder,
     * so each must stay distinct. 5 also serves as the fallback for unmatched classes.
     */
    companion object {
        const val VIEW_TYPE_STEP = 0
        const val VIEW_TYPE_CALORIES = 1
        const val VIEW_TYPE_HEART_RATE = 2
        const val VIEW_TYPE_STRESS = 3
        const val VIEW_TYPE_SLEEP = 4
        const val VIEW_TYPE_LAST_ACTIVITY = 5
        const val VIEW_TYPE_DETAIL_BMI = 6
        const val VIEW_TYPE_STEP_NO_DATA = 7
        const val VIEW_TYPE_CALORIES_NO_DATA = 8
        const val VIEW_TYPE_HEART_RATE_NO_DATA = 9
        const val VIEW_TYPE_SLEEP_NO_DATA = 10
        const val VIEW_TYPE_STRESS_NO_DATA = 11
        const val VIEW_TYPE_BMI_NO_DATA = 12
    }
}
