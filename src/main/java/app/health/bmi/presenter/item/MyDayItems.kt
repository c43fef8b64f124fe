/*
 * View holders and click listeners for the My Day card list. Each card type has a holder for data,
 * and every type except the last-activity card also has a holder for when there is no data. The
 * holders add nothing to RecyclerView.ViewHolder. Card taps go through PositionClickListener
 * subclasses, which report only the position they were given at creation. The BMI listeners
 * instead pass the weight and height strings to onWeightSaved, and the last-activity listener
 * calls its callback with no arguments.
 */
package app.health.bmi.presenter.item

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.health.model.BmiResponse
import app.health.model.MyDayResponse
import com.telrelix.tmt.SmartHealth.repo.myday.model.nodata.BmiEmpty
import com.telrelix.tmt.SmartHealth.repo.myday.model.nodata.StepNoData

class StepViewHolder(view: View) : RecyclerView.ViewHolder(view)
class CaloriesViewHolder(view: View) : RecyclerView.ViewHolder(view)
class HeartRateViewHolder(view: View) : RecyclerView.ViewHolder(view)
class StressViewHolder(view: View) : RecyclerView.ViewHolder(view)
class SleepViewHolder(view: View) : RecyclerView.ViewHolder(view)
class BmiViewHolder(view: View) : RecyclerView.ViewHolder(view)
class LastActivityViewHolder(view: View) : RecyclerView.ViewHolder(view)
class StepNoDataViewHolder(view: View) : RecyclerView.ViewHolder(view)
class CaloriesNoDataViewHolder(view: View) : RecyclerView.ViewHolder(view)
class HeartRateNoDataViewHolder(view: View) : RecyclerView.ViewHolder(view)
class StressNoDataViewHolder(view: View) : RecyclerView.ViewHolder(view)
class SleepNoDataViewHolder(view: View) : RecyclerView.ViewHolder(view)
class BmiNoDataViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** Reports the card's position, which the presenter turns into the card's info dialog. */
open class PositionClickListener(private val listener: ((Int) -> Unit)?, private val position: Int) : View.OnClickListener {
    /**
     * A null listener makes the tap do nothing. The position is fixed when the listener is made,
     * so a card that changes place needs a new listener to report its new position.
     */
    override fun onClick(v: View?) {
        listener?.invoke(position)
    }
}

/**
 * Each of these behaves exactly like PositionClickListener. Their constructors differ only in the
 * arguments they take, so callers must follow each one's parameter order. For example,
 * SleepClickListener takes the listener and position before the data.
 */
class StepClickListener(data: MyDayResponse.Step, listener: ((Int) -> Unit)?, position: Int) : PositionClickListener(listener, position)
class CaloriesClickListener(data: MyDayResponse.Calories, listener: ((Int) -> Unit)?, position: Int) : PositionClickListener(listener, position)
class HeartRateClickListener(data: MyDayResponse.HeartRate, listener: ((Int) -> Unit)?, position: Int) : PositionClickListener(listener, position)
class StressClickListener(data: MyDayResponse.Stress, listener: ((Int) -> Unit)?, position: Int) : PositionClickListener(listener, position)
class SleepClickListener(listener: ((Int) -> Unit)?, position: Int, data: MyDayResponse.Sleep) : PositionClickListener(listener, position)
class StepNoDataClickListener(data: StepNoData, listener: ((Int) -> Unit)?, position: Int) : PositionClickListener(listener, position)
class CaloriesNoDataClickListener(listener: ((Int) -> Unit)?, position: Int) : PositionClickListener(listener, position)
class HeartRateNoDataClickListener(listener: ((Int) -> Unit)?, position: Int) : PositionClickListener(listener, position)
class SleepNoDataClickListener(listener: ((Int) -> Unit)?, position: Int) : PositionClickListener(listener, position)
class StressNoDataClickListener(listener: ((Int) -> Unit)?, position: Int) : PositionClickListener(listener, position)
class BmiClickListener(data: BmiResponse, listener: ((Int) -> Unit)?, position: Int, onWeightSaved: ((String, String) -> Unit)?) :
    PositionClickListener(listener, position)

/** "Add weight" on the BMI card: hands the current weight and height on to the weight picker. */
class BmiWeightClickListener(
    private val weight: String, private val height: String, data: BmiResponse,
    listener: ((Int) -> Unit)?, position: Int, private val onWeightSaved: ((String, String) -> Unit)?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Weight comes first in the callback. For example, weight "70" and height "175" call
        // onWeightSaved("70", "175").
        onWeightSaved?.invoke(weight, height)
    }
}

/**
 * The constructor takes height before weight, the reverse of BmiWeightClickListener, but the
 * callback still gets weight first.
 */
class BmiNoDataClickListener(
    private val height: String, private val weight: String, data: BmiEmpty, private val onWeightSaved: ((String, String) -> Unit)?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onWeightSaved?.invoke(weight, height)
    }
}

/**
 * Calls the callback with no data. A null callback makes the tap do nothing.
 */
class LastActivityClickListener(private val onLastActivityClick: (() -> Unit)?) : View.OnClickListener {
    override fun onClick(v: View?) {
        onLastActivityClick?.invoke()
    }
}

/** The BMI bar only shows the value: it swallows every touch. */
object BmiSeekBarTouchListener : View.OnTouchListener {
    /**
     * Returning true consumes the event before the view's own onTouchEvent runs, so the thumb
     * cannot be dragged.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
