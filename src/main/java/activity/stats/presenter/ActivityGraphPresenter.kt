/*
 * Presents an expandable list of activity metric cards (all activities, steps, calories, heart
 * rate, stress, sleep, weight) and tells an attached StatsView what to show. showOptions stores
 * one value per metric from a seven-entry list, clears the items and asks the view for one
 * starting graph. showData then seeds or updates the shared items list. Each showBreakdown toggles
 * one card and may request its graph. Token and uid are read once from the stored config at
 * construction, and every view call goes through a nullable reference, so calls made while
 * detached are skipped even though state still changes.
 */
package activity.stats.presenter

import com.telrelix.tmt.CDGMyMove.R
import app.activity.adapter.item.AllActivitiesItem
import app.history.calories.HistoryCaloriesItem
import app.heartrate.history.ui.HistoryHeartRateItem
import app.history.graph.HistoryItem as HistorySleepItem
import app.history.steps.HistoryStepsItem
import app.history.graph2.HistoryStressItem
import app.activities.data.ActivityData as HistoryWeightItem
import app.checks.Checkable
import app.config.AppConfigRepository
import app.di.ComponentProvider
import app.util2.AppUtils
import app.util2.toDateStringPattern

class ActivityGraphPresenter constructor(repo: ComponentProvider) :
        StatsViewContract {

    private val dataStore: AppConfigRepository =
            repo.appConfigRepository
    /**
     * Consulted only at the start of showOptions; every other method runs regardless of
     * connectivity.
     */
    private val connectivity: Checkable =
            repo.createNetworkChecker()
    private val items: ArrayList<Any> = ArrayList()
    /**
     * If no config is stored, the safe call yields null and toString turns it into the text
     * "null", which is then passed to the view as is.
     */
    private val token: String = dataStore.loadAppConfig()?.token.toString()
    private val uid: String = dataStore.loadAppConfig()?.uid.toString()
    /**
     * Starts from the stored selection and is replaced in showOptions whenever a non-null tracker
     * id arrives; every graph request passes its current value.
     */
    private var trackerId: String? = dataStore.loadAppConfig()?.selectedTracker
    /**
     * These six slots mirror indices 0 to 5 of the list given to showOptions; a null or empty
     * value means the metric gets no placeholder card and no graph request.
     */
    private var exerciseData: String? = null
    private var stepsData: String? = null
    private var caloriesData: String? = null
    private var heartRateData: String? = null
    private var stressData: String? = null
    private var sleepData: String? = null
    /**
     * Holds index 6 of that list; weight counts as available only when the text is exactly "true",
     * and weight graphs use today's date instead of this value.
     */
    private var weightEnabled: String? = null

    private var view: StatsView? = null

    override fun onEmpty() {
        view = null
    }

    override fun onResult(view: StatsView?) {
        // A null argument throws here, so onEmpty is the way to detach.
        this.view = view as StatsView
    }

    /**
     * A plain toggle: an expanded card is collapsed and any other is expanded, with no data
     * requested for this card.
     */
    override fun showSummary(graphItem: AllActivitiesItem) {
        if (graphItem.isExpanded) {
            view?.collapseAllActivities()
        } else {
            view?.expandAllActivities()
        }
    }

    /**
     * A collapsed card without a startDate is expanded and, if showOptions stored a calories
     * value, its graph is requested with false as the last argument. A collapsed card that already
     * has a startDate is only expanded, so the request is not repeated. Example: collapsed card,
     * startDate null, caloriesData set gives expandCalories followed by showCaloriesGraph(token,
     * uid, caloriesData, trackerId, false).
     */
    override fun showBreakdown(graphItem: HistoryCaloriesItem) {
        when {
            graphItem.isExpanded -> {
                view?.collapseCalories()
            }
            graphItem.startDate == null -> {
                view?.expandCalories()
                caloriesData?.let {
                    view?.showCaloriesGraph(token, uid, it, trackerId, false)
                }
            }
            else -> {
                view?.expandCalories()
            }
        }
    }

    /**
     * Same three cases as the calories overload, using sleepData.
     */
    override fun showBreakdown(graphItem: HistorySleepItem) {
        when {
            graphItem.isExpanded -> {
                view?.collapseSleep()
            }
            graphItem.startDate == null -> {
                view?.expandSleep()
                sleepData?.let {
                    view?.showSleepGraph(token, uid, it, trackerId, false)
                }
            }
            else -> {
                view?.expandSleep()
            }
        }
    }

    /**
     * Same three cases as the calories overload, using stepsData.
     */
    override fun showBreakdown(graphItem: HistoryStepsItem) {
        when {
            graphItem.isExpanded -> {
                view?.collapseSteps()
            }
            graphItem.startDate == null -> {
                view?.expandSteps()
                stepsData?.let {
                    view?.showStepsGraph(token, uid, it, trackerId, false)
                }
            }
            else -> {
                view?.expandSteps()
            }
        }
    }

    /**
     * Same three cases as the calories overload, using heartRateData.
     */
    override fun showBreakdown(graphItem: HistoryHeartRateItem) {
        when {
            graphItem.isExpanded -> {
                view?.collapseHeartRate()
            }
            graphItem.startDate == null -> {
                view?.expandHeartRate()
                heartRateData?.let {
                    view?.showHeartRateGraph(token, uid, it, trackerId, false)
                }
            }
            else -> {
                view?.expandHeartRate()
            }
        }
    }

    /**
     * Same three cases as the calories overload, using stressData.
     */
    override fun showBreakdown(graphItem: HistoryStressItem) {
        when {
            graphItem.isExpanded -> {
                view?.collapseStress()
            }
            graphItem.startDate == null -> {
                view?.expandStress()
                stressData?.let {
                    view?.showStressGraph(token, uid, it, trackerId, false)
                }
            }
            else -> {
                view?.expandStress()
            }
        }
    }

    override fun showBreakdown(graphItem: HistoryWeightItem) {
        when {

            // The weight item names its flag expanded rather than isExpanded.
            graphItem.expanded -> {
                view?.collapseWeight()
            }
            // Weight has no stored value to pass, so this branch always requests the graph with
            // today's date formatted as yyyy-MM-dd.
            graphItem.startDate == null -> {
                view?.expandWeight()
                    val date = AppUtils.getCurrentDate().toDateStringPattern("yyyy-MM-dd")
                    view?.showWeightGraph(token, uid, date, trackerId, false)
            }
            else -> {
                view?.expandWeight()
            }
        }
    }

    override fun showOptions(latestDateList: ArrayList<String>, selectedTracker: String?) {
        // When the check fails, the stored dates and items stay untouched, and the view receives
        // the raw list and tracker id itself.
        if (!connectivity.check()) {
            view?.showLoadingIndicator()
            view?.showNoInternetDialog(latestDateList, selectedTracker)
            return
        }

        // A null argument keeps the previous id, which starts as selectedTracker from the stored
        // config.
        selectedTracker?.let { trackerId = it }
        // Clearing here means the next showData call finds an empty list and seeds it again from
        // the values stored below.
        items.clear()
        view?.notifyAdapterChanged()
        // latestDateList must hold at least seven entries; a shorter list throws
        // IndexOutOfBoundsException here, after the items have already been cleared and before any
        // graph is requested.
        this.exerciseData = latestDateList[0]
        this.stepsData = latestDateList[1]
        this.caloriesData = latestDateList[2]
        this.heartRateData = latestDateList[3]
        this.stressData = latestDateList[4]
        this.sleepData = latestDateList[5]
        this.weightEnabled = latestDateList[6]


        // The when stops at its first true branch, so at most one graph is requested, for the
        // first metric in this order that has a value, with true as the last argument. Example:
        // exercise empty, steps and sleep set means only showStepsGraph is called. If no branch
        // matches, nothing is requested.
        when {
            exerciseData.isNullOrEmpty().not() -> {
                exerciseData?.let { view?.showExerciseGraph(token, uid, it, trackerId) }
            }
            stepsData.isNullOrEmpty().not() -> {
                stepsData?.let { view?.showStepsGraph(token, uid, it, trackerId, true) }
            }
            caloriesData.isNullOrEmpty().not() -> {
                caloriesData?.let { view?.showCaloriesGraph(token, uid, it, trackerId, true) }
            }
            heartRateData.isNullOrEmpty().not() -> {
                heartRateData?.let { view?.showHeartRateGraph(token, uid, it, trackerId, true) }
            }
            stressData.isNullOrEmpty().not() -> {
                stressData?.let { view?.showStressGraph(token, uid, it, trackerId, true) }
            }
            sleepData.isNullOrEmpty().not() -> {
                sleepData?.let { view?.showSleepGraph(token, uid, it, trackerId, true) }      }
            // A non-empty value alone is not enough; "false" or any other text skips weight.
            weightEnabled.isNullOrEmpty().not() && weightEnabled.equals("true") -> {
                val date = AppUtils.getCurrentDate().toDateStringPattern("yyyy-MM-dd")
                view?.showWeightGraph(token, uid, date, trackerId, true)
            }
        }
    }

    // The first item seeds the list with one entry per available metric;
    // later items replace the entry of their own type.
    override fun showData(item: Any) {
        // On the first call the given item goes in first, then one placeholder card for each
        // metric with data, in the order steps, calories, heart rate, stress, sleep, weight. A
        // type already present is skipped, and only the first item can be present. Example: first
        // item AllActivitiesItem, steps and sleep set, weight "false" gives [AllActivitiesItem,
        // steps placeholder, sleep placeholder].
        if (items.isEmpty()) {
            items.add(item)
            if (stepsData.isNullOrEmpty().not() && items.any { it is HistoryStepsItem }.not()) {
                items.add(HistoryStepsItem(R.string.steps, R.drawable.ic_step, null, null,
                        null, null, null, false, false, null, null))
            }
            if (caloriesData.isNullOrEmpty().not() && items.any { it is HistoryCaloriesItem }.not()) {
                items.add(HistoryCaloriesItem(R.string.calories, R.drawable.ic_kcal, null, null,
                        null, null, null, false, false, null, null))
            }
            if (heartRateData.isNullOrEmpty().not() && items.any { it is HistoryHeartRateItem }.not()) {
                items.add(HistoryHeartRateItem(R.string.heart_rate, R.drawable.ic_heartrate, null,
                        null, null, null, null, false, false, null, null))
            }
            if (stressData.isNullOrEmpty().not() && items.any { it is HistoryStressItem }.not()) {
                items.add(HistoryStressItem(R.string.stress_level, R.drawable.ic_stress, null,
                        null, null, null, null, false, false, null, null))
            }
            if (sleepData.isNullOrEmpty().not() && items.any { it is HistorySleepItem }.not()) {
                items.add(HistorySleepItem(R.string.sleep, R.drawable.ic_night, null, null,
                        null, null, false, false, null, null))
            }
            if (weightEnabled.isNullOrEmpty().not() && weightEnabled.equals("true") && items.any { it is HistoryWeightItem }.not()) {
                items.add(HistoryWeightItem(R.string.weight, R.drawable.weight, null, null, null,
                        null, null, false, false, null, null))
            }
            view?.showGraphItems(items)
        } else {
            // Later calls replace the first entry of the same type in place, then call
            // removeGraphItemsOfType with codes 0 to 6 in the order all activities, steps,
            // calories, heart rate, stress, sleep, weight. The cast after firstOrNull throws when
            // no entry of that type exists, for example a calories item arriving when caloriesData
            // was empty at seeding. An item of any other type matches no branch and is ignored.
            when {
                item is AllActivitiesItem -> {
                    items[items.indexOf(items.firstOrNull { it is AllActivitiesItem } as AllActivitiesItem)] =
                            item
                    view?.removeGraphItemsOfType(0)
                }
                item is HistoryStepsItem -> {
                    items[items.indexOf(items.firstOrNull { it is HistoryStepsItem } as HistoryStepsItem)] =
                            item
                    view?.removeGraphItemsOfType(1)
                }
                item is HistoryCaloriesItem -> {
                    items[items.indexOf(items.firstOrNull { it is HistoryCaloriesItem } as HistoryCaloriesItem)] =
                            item
                    view?.removeGraphItemsOfType(2)
                }
                item is HistoryHeartRateItem -> {
                    items[items.indexOf(items.firstOrNull { it is HistoryHeartRateItem } as HistoryHeartRateItem)] =
                            item
                    view?.removeGraphItemsOfType(3)
                }
                item is HistoryStressItem -> {
                    items[items.indexOf(items.firstOrNull { it is HistoryStressItem } as HistoryStressItem)] =
                            item
                    view?.removeGraphItemsOfType(4)
                }
                item is HistorySleepItem -> {
                    items[items.indexOf(items.firstOrNull { it is HistorySleepItem } as HistorySleepItem)] = item
                    view?.removeGraphItemsOfType(5)
                }
                item is HistoryWeightItem -> {
                    items[items.indexOf(items.firstOrNull { it is HistoryWeightItem } as HistoryWeightItem)] = item
                    view?.removeGraphItemsOfType(6)
                }
            }
        }
    }

    /**
     * Navigation to login happens only after AppUtils.logout returns for the config store.
     */
    override fun logout() {
        AppUtils.logout(dataStore)
        view?.navigateToLogin()
    }

}
