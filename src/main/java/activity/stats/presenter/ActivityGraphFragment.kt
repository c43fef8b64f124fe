/*
 * Shows the history graph list and connects its rows to eight presenters created in onAttach.
 * ActivityGraphPresenter decides which rows exist and when each metric loads, and one presenter
 * per metric fetches that metric's data. onViewCreated wires each row's click slots to small
 * handler objects, binds every presenter to this fragment, then asks ActivityGraphPresenter for
 * options from the stored date list. The presenters call back through StatsView, StatsCallback and
 * GraphCallback: show*Graph calls mark a row loading and start its presenter, expand and collapse
 * calls flip a row flag and redraw, and dialogs cover network, server and session failures.
 * onDestroy calls onEmpty on all eight presenters.
 */
package activity.stats.presenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activities.data.ActivityData
import app.activity.adapter.ActivityGraphAdapter
import app.activity.adapter.item.AllActivitiesItem
import app.di.DefaultComponentProvider
import app.dialog.CannotConnectDialog
import app.dialog.ItemSelectDialog2
import app.dialog.ItemSelectDialog2.ItemSelectOption
import app.dialog.NoInternetDialog
import app.dialog.SessionExpiredDialogFragment
import app.dialog.SingleButtonDialogFragment
import app.heartrate.history.ui.HistoryHeartRateItem
import app.history.calories.HistoryCaloriesItem
import app.history.graph.HistoryItem
import app.history.graph2.HistoryStressItem
import app.history.steps.HistoryStepsItem
import app.history.ui.GraphCallback
import com.telrelix.tmt.CDGMyMove.R
import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity

/**
 * The graph tab of the history screen: one list row per metric, each loaded by its own presenter
 * and arranged by ActivityGraphPresenter. Each handler's action depends only on the id it was built with. The item and position passed on
 * each call are ignored.
 */
class ActivityGraphFragment : Fragment(), StatsView, StatsCallback, GraphCallback {
    // id selects which presenter action this item callback triggers
    private class AllActivitiesItemHandler(
        private val id: Int,
        private val host: ActivityGraphFragment
    ) : Function2<AllActivitiesItem, Int, Unit> {
        /**
         * Reads host.allActivitiesPresenter when the click happens, not when the handler is built,
         * so handlers made in onViewCreated use whatever presenter onAttach last assigned.
         */
        override fun invoke(
            allActivitiesItem: AllActivitiesItem,
            position: Int
        ) {
            // Ids 0 to 5: seven days, twelve months, the activity list, the unit picker, previous
            // and next. Any other id throws NullPointerException when the callback runs, not when
            // the handler is built.
            when (id) {
                0 -> host.allActivitiesPresenter.selectDayPeriod()
                1 -> host.allActivitiesPresenter.selectMonthPeriod()
                // When no onDetail was given, as after the fragment is recreated, this click does
                // nothing.
                2 -> host.onDetail?.invoke()
                3 -> host.allActivitiesPresenter.loadUnitOptions()
                4 -> host.allActivitiesPresenter.refreshDateBackward()
                5 -> host.allActivitiesPresenter.refreshDateForward()
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Uses the same four-id scheme as HistoryStepsItemHandler, aimed at historyCaloriesPresenter;
     * onViewCreated builds ids 0 to 3 for the calories row's title, icon, date and switch slots.
     */
    private class HistoryCaloriesItemHandler(
        private val id: Int,
        private val host: ActivityGraphFragment
    ) : Function2<HistoryCaloriesItem, Int, Unit> {
        override fun invoke(
            historyStepsItem: HistoryCaloriesItem,
            position: Int
        ) {
            when (id) {
                0 -> host.historyCaloriesPresenter.selectDayPeriod()
                1 -> host.historyCaloriesPresenter.selectMonthPeriod()
                2 -> host.historyCaloriesPresenter.refreshDateBackward()
                3 -> host.historyCaloriesPresenter.refreshDateForward()
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * onViewCreated builds ids 0 to 3 for the steps row's title, icon, date and switch slots, so a
     * title tap picks seven days and a switch tap moves forward.
     */
    private class HistoryStepsItemHandler(
        private val id: Int,
        private val host: ActivityGraphFragment
    ) : Function2<HistoryStepsItem, Int, Unit> {
        override fun invoke(
            historyStepsItem: HistoryStepsItem,
            position: Int
        ) {
            // 0 seven days, 1 twelve months, 2 previous, 3 next, as in the other four-id handlers.
            when (id) {
                0 -> host.historyStepsPresenter.selectDayPeriod()
                1 -> host.historyStepsPresenter.selectMonthPeriod()
                2 -> host.historyStepsPresenter.refreshDateBackward()
                3 -> host.historyStepsPresenter.refreshDateForward()
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Built like the steps handler: title, icon, date and switch slots of the heart rate row map
     * to ids 0 to 3 on historyHeartRatePresenter.
     */
    private class HistoryHeartRateItemHandler(
        private val id: Int,
        private val host: ActivityGraphFragment
    ) : Function2<HistoryHeartRateItem, Int, Unit> {
        override fun invoke(
            historyStepsItem: HistoryHeartRateItem,
            position: Int
        ) {
            when (id) {
                0 -> host.historyHeartRatePresenter.selectDayPeriod()
                1 -> host.historyHeartRatePresenter.selectMonthPeriod()
                2 -> host.historyHeartRatePresenter.refreshDateBackward()
                3 -> host.historyHeartRatePresenter.refreshDateForward()
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Stress row counterpart of the steps handler, driving historyStressPresenter with the same
     * four ids.
     */
    private class HistoryStressItemHandler(
        private val id: Int,
        private val host: ActivityGraphFragment
    ) : Function2<HistoryStressItem, Int, Unit> {
        override fun invoke(
            historyStepsItem: HistoryStressItem,
            position: Int
        ) {
            when (id) {
                0 -> host.historyStressPresenter.selectDayPeriod()
                1 -> host.historyStressPresenter.selectMonthPeriod()
                2 -> host.historyStressPresenter.refreshDateBackward()
                3 -> host.historyStressPresenter.refreshDateForward()
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Takes ActivityData because that is the weight row's item type, the same type
     * change<ActivityData>(6) and load(6) work with.
     */
    private class HistoryWeightItemHandler(
        private val id: Int,
        private val host: ActivityGraphFragment
    ) : Function2<ActivityData, Int, Unit> {
        override fun invoke(
            historyStepsItem: ActivityData,
            position: Int
        ) {
            when (id) {
                0 -> host.historyWeightPresenter.selectDayPeriod()
                1 -> host.historyWeightPresenter.selectMonthPeriod()
                2 -> host.historyWeightPresenter.refreshDateBackward()
                3 -> host.historyWeightPresenter.refreshDateForward()
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * onViewCreated builds only ids 0 and 1 here, for the sleep row's title and icon slots, so
     * taps on the sleep row only page dates and never change its period.
     */
    private class HistorySleepItemHandler(
        private val id: Int,
        private val host: ActivityGraphFragment
    ) : Function2<HistoryItem, Int, Unit> {
        override fun invoke(
            historyStepsItem: HistoryItem,
            position: Int
        ) {
            // Only two ids exist here: 0 is previous and 1 is next. Ids 2 and 3, which are valid in
            // the other handlers, throw here.
            when (id) {
                0 -> host.historySleepPresenter.refreshDateBackward()
                1 -> host.historySleepPresenter.refreshDateForward()
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Assigned in onAttach together with the seven metric presenters; onDestroy checks this one to
     * know that all eight exist.
     */
    lateinit var presenter: ActivityGraphPresenter
    lateinit var allActivitiesPresenter: StatsContract
    lateinit var historyStepsPresenter: SummaryContract
    lateinit var historyCaloriesPresenter: DateRangeContract
    lateinit var historyHeartRatePresenter: TripContract
    lateinit var historyStressPresenter: TrendContract
    lateinit var historyWeightPresenter: DetailContract
    lateinit var historySleepPresenter: ChartContract
    /**
     * Created with the fragment rather than the view, so onCreateView attaches this same instance
     * to each new RecyclerView and it keeps its listeners across view recreation.
     */
    val adapter = ActivityGraphAdapter()
    /**
     * The last list given to showGraphItems; the remove and notify callbacks resubmit copies of
     * it.
     */
    private var items = ArrayList<Any>()
    /**
     * Source of every options request; set by newInstance, restored in onCreate, replaced by
     * onGraphDataChanged and written out in onSaveInstanceState.
     */
    private var latestDateList = ArrayList<String>()
    /**
     * Run by the all-activities expand slot, which is handler id 2; it is kept only in memory.
     */
    private var onDetail: Function0<Unit>? = null

    companion object {
        /**
         * Sets the fields directly instead of through fragment arguments, so latestDateList
         * survives recreation only through onSaveInstanceState.
         */
        @JvmStatic
        fun newInstance(latestDateList: ArrayList<String>, onDetail: Function0<Unit>) =
            ActivityGraphFragment().also {
                it.latestDateList = latestDateList
                it.onDetail = onDetail
            }
    }

    /**
     * Builds a new list on each read, in a fixed order; reading it before onAttach throws, because
     * the lateinit fields are still unset.
     */
    private val trendPresenters
        get() = listOf(allActivitiesPresenter, historyStepsPresenter, historyCaloriesPresenter, historyHeartRatePresenter,
            historyStressPresenter, historyWeightPresenter, historySleepPresenter)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // All eight presenters share one provider built from the attach context, and every attach
        // creates a new set.
        val provider = DefaultComponentProvider(context)
        presenter = ActivityGraphPresenter(provider)
        allActivitiesPresenter = StatsPresenter(provider)
        historyStepsPresenter = StepsPresenter(provider)
        historyCaloriesPresenter = CaloriesChartPresenter(provider)
        historyHeartRatePresenter = HeartRateTrendPresenter(provider)
        historyStressPresenter = StressTrendPresenter(provider)
        historyWeightPresenter = WeightHistoryPresenter(provider)
        historySleepPresenter = SleepPresenter(provider)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment gets its date list back; onDetail can't be saved and stays unset.
        savedInstanceState?.getStringArrayList("latestDateList")?.let { latestDateList = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one onCreate reads, or the dates are lost on recreation.
        outState.putStringArrayList("latestDateList", latestDateList)
    }

    /**
     * No layout file is used: the view is a bare RecyclerView, which reset relies on when it casts
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ActivityGraphFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every click slot is set before any presenter is bound or asked for data.
        adapter.activityExpandListener.apply {
            // Title taps on the summary row go to presenter.showSummary. The icon, date, expand,
            // switch, load and retry slots get ids 0 to 5, so onLoadClick pages back and
            // onRetryClick pages forward.
            onTitleClick = { item, _ -> presenter.showSummary(item) }
            onIconClick = AllActivitiesItemHandler(0, this@ActivityGraphFragment)
            onDateClick = AllActivitiesItemHandler(1, this@ActivityGraphFragment)
            onExpandClick = AllActivitiesItemHandler(2, this@ActivityGraphFragment)
            onSwitchClick = AllActivitiesItemHandler(3, this@ActivityGraphFragment)
            onLoadClick = AllActivitiesItemHandler(4, this@ActivityGraphFragment)
            onRetryClick = AllActivitiesItemHandler(5, this@ActivityGraphFragment)
        }
        adapter.stepsClickListener.apply {
            // On every metric row, expand taps go to presenter.showBreakdown with the tapped item,
            // and the remaining slots use that row's handler ids.
            onExpandClick = { item, _ -> presenter.showBreakdown(item) }
            onTitleClick = HistoryStepsItemHandler(0, this@ActivityGraphFragment)
            onIconClick = HistoryStepsItemHandler(1, this@ActivityGraphFragment)
            onDateClick = HistoryStepsItemHandler(2, this@ActivityGraphFragment)
            onSwitchClick = HistoryStepsItemHandler(3, this@ActivityGraphFragment)
        }
        adapter.caloriesClickListener.apply {
            onExpandClick = { item, _ -> presenter.showBreakdown(item) }
            onTitleClick = HistoryCaloriesItemHandler(0, this@ActivityGraphFragment)
            onIconClick = HistoryCaloriesItemHandler(1, this@ActivityGraphFragment)
            onDateClick = HistoryCaloriesItemHandler(2, this@ActivityGraphFragment)
            onSwitchClick = HistoryCaloriesItemHandler(3, this@ActivityGraphFragment)
        }
        adapter.heartRateClickListener.apply {
            onExpandClick = { item, _ -> presenter.showBreakdown(item) }
            onTitleClick = HistoryHeartRateItemHandler(0, this@ActivityGraphFragment)
            onIconClick = HistoryHeartRateItemHandler(1, this@ActivityGraphFragment)
            onDateClick = HistoryHeartRateItemHandler(2, this@ActivityGraphFragment)
            onSwitchClick = HistoryHeartRateItemHandler(3, this@ActivityGraphFragment)
        }
        adapter.stressClickListener.apply {
            onExpandClick = { item, _ -> presenter.showBreakdown(item) }
            onTitleClick = HistoryStressItemHandler(0, this@ActivityGraphFragment)
            onIconClick = HistoryStressItemHandler(1, this@ActivityGraphFragment)
            onDateClick = HistoryStressItemHandler(2, this@ActivityGraphFragment)
            onSwitchClick = HistoryStressItemHandler(3, this@ActivityGraphFragment)
        }
        adapter.weightClickListener.apply {
            onExpandClick = { item, _ -> presenter.showBreakdown(item) }
            onTitleClick = HistoryWeightItemHandler(0, this@ActivityGraphFragment)
            onIconClick = HistoryWeightItemHandler(1, this@ActivityGraphFragment)
            onDateClick = HistoryWeightItemHandler(2, this@ActivityGraphFragment)
            onSwitchClick = HistoryWeightItemHandler(3, this@ActivityGraphFragment)
        }
        // The sleep row wires only its expand, title and icon slots.
        adapter.sleepClickListener.apply {
            onExpandClick = { item, _ -> presenter.showBreakdown(item) }
            onTitleClick = HistorySleepItemHandler(0, this@ActivityGraphFragment)
            onIconClick = HistorySleepItemHandler(1, this@ActivityGraphFragment)
        }
        // ActivityGraphPresenter is bound first, then each metric presenter, and options are
        // requested last, so any show*Graph call that showOptions triggers reaches a metric
        // presenter already bound to this view.
        presenter.onResult(this)
        trendPresenters.forEach { it.onResult(this) }
        presenter.showOptions(latestDateList, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check keeps onDestroy from throwing if the presenters were never
        // assigned; because onAttach sets all eight together, checking presenter covers the rest.
        if (::presenter.isInitialized) {
            presenter.onEmpty()
            trendPresenters.forEach { it.onEmpty() }
        }
    }

    override fun onGraphDataChanged(stringArrayList: ArrayList<String>, selectedTrackId: String?) {
        // The new dates are kept even without a view; onViewCreated later requests options from
        // them, but with a null track id instead of selectedTrackId.
        latestDateList = stringArrayList
        if (view != null) presenter.showOptions(stringArrayList, selectedTrackId)
    }

    /**
     * Scrolls to the top, and does nothing when there is no view.
     */
    override fun reset() {
        (view as RecyclerView?)?.scrollToPosition(0)
    }

    /** Changes the shown row of one type code (ActivityGraphAdapter's codes) and redraws the list. */
    private inline fun <reified T> change(type: Int, block: (T) -> Unit) {
        (adapter.findLastItemOfType(type) as? T)?.let {
            // Nothing runs and nothing is redrawn when no row of that type exists or it is not a
            // T; for example, expandWeight looks up type 6 and proceeds only for an ActivityData.
            block(it)
            // Redraws the whole list, not only the changed row.
            adapter.notifyDataSetChanged()
        }
    }

    /** Marks the row of one type code as loading, redraws the list, then starts its presenter. */
    private fun load(type: Int, start: () -> Unit) {
        // Only the flag's name differs by class: ActivityData calls it loading, the others
        // isLoading. A missing or other-type row is left as it is, yet the list is still redrawn
        // and start still runs.
        when (val item = adapter.findLastItemOfType(type)) {
            is HistoryStepsItem -> item.isLoading = true
            is HistoryCaloriesItem -> item.isLoading = true
            is HistoryHeartRateItem -> item.isLoading = true
            is HistoryStressItem -> item.isLoading = true
            is HistoryItem -> item.isLoading = true
            is ActivityData -> item.loading = true
        }
        // The redraw happens before start, so the loading state is on screen before the presenter
        // is asked for data.
        adapter.notifyDataSetChanged()
        start()
    }

    /**
     * Retry path for the dialogs: requests options again from the stored dates with no track id.
     */
    private fun reload() = presenter.showOptions(latestDateList, null)

    override fun showGraphItems(items: ArrayList<Any>) {
        this.items = items
        // The adapter receives a copy, while this.items keeps the presenter's list itself.
        adapter.submitList(ArrayList(items))
    }

    /**
     * All three ignore their arguments and resubmit a new copy of this.items, so they show
     * whatever that list holds at the time.
     */
    override fun removeGraphItemsOfType(type: Int) = adapter.submitList(ArrayList(items))
    override fun removeGraphItems(loading: Int) = adapter.submitList(ArrayList(items))
    override fun notifyAdapterChanged() = adapter.submitList(ArrayList(items))

    /**
     * These pass item data from the metric presenters back through
     * ActivityGraphPresenter.showData.
     */
    override fun showSummaryCard(data: AllActivitiesItem) = presenter.showData(data)
    override fun showBreakdown(breakdown: HistoryStepsItem) = presenter.showData(breakdown)
    override fun showBreakdown(breakdown: HistoryCaloriesItem) = presenter.showData(breakdown)
    override fun showBreakdown(breakdown: HistoryHeartRateItem) = presenter.showData(breakdown)
    override fun showBreakdown(breakdown: HistoryItem) = presenter.showData(breakdown)
    override fun showBreakdown(breakdown: HistoryStressItem) = presenter.showData(breakdown)
    override fun showActivityData(data: ActivityData) = presenter.showData(data)

    /**
     * Type codes: 0 all activities, 1 steps, 2 calories, 3 heart rate, 4 stress, 5 sleep, 6
     * weight. Each pair sets only the row's isExpanded or expanded flag.
     */
    override fun expandAllActivities() = change<AllActivitiesItem>(0) { it.isExpanded = true }
    override fun collapseAllActivities() = change<AllActivitiesItem>(0) { it.isExpanded = false }
    override fun collapseSteps() = change<HistoryStepsItem>(1) { it.isExpanded = false }
    override fun expandSteps() = change<HistoryStepsItem>(1) { it.isExpanded = true }
    override fun collapseCalories() = change<HistoryCaloriesItem>(2) { it.isExpanded = false }
    override fun expandCalories() = change<HistoryCaloriesItem>(2) { it.isExpanded = true }
    override fun collapseHeartRate() = change<HistoryHeartRateItem>(3) { it.isExpanded = false }
    override fun expandHeartRate() = change<HistoryHeartRateItem>(3) { it.isExpanded = true }
    override fun collapseStress() = change<HistoryStressItem>(4) { it.isExpanded = false }
    override fun expandStress() = change<HistoryStressItem>(4) { it.isExpanded = true }
    override fun collapseSleep() = change<HistoryItem>(5) { it.isExpanded = false }
    override fun expandSleep() = change<HistoryItem>(5) { it.isExpanded = true }
    override fun collapseWeight() = change<ActivityData>(6) { it.expanded = false }
    override fun expandWeight() = change<ActivityData>(6) { it.expanded = true }

    /**
     * Unlike the other show*Graph calls, this does not go through load(0), so the summary row gets
     * no loading flag, and both trailing flags are always false.
     */
    override fun showExerciseGraph(token: String?, uid: String?, date: String?, trackerId: String?) {
        allActivitiesPresenter.setCurrentDate(date)
        allActivitiesPresenter.loadData(token, uid, date, trackerId, false, false)
    }

    /**
     * Each of these marks its row loading through load with the row's type code, then sets the
     * presenter's current date before loading, passing refresh through.
     */
    override fun showStepsGraph(token: String?, uid: String?, date: String?, trackerId: String?, refresh: Boolean) =
        load(1) { historyStepsPresenter.setCurrentDate(date); historyStepsPresenter.loadData(token, uid, date, trackerId, refresh) }
    override fun showCaloriesGraph(token: String?, uid: String?, date: String?, trackerId: String?, refresh: Boolean) =
        load(2) { historyCaloriesPresenter.setCurrentDate(date); historyCaloriesPresenter.loadData(token, uid, date, trackerId, refresh) }
    override fun showHeartRateGraph(token: String?, uid: String?, date: String?, trackerId: String?, refresh: Boolean) =
        load(3) { historyHeartRatePresenter.setCurrentDate(date); historyHeartRatePresenter.loadData(token, uid, date, trackerId, refresh) }
    override fun showStressGraph(token: String?, uid: String?, date: String?, trackerId: String?, refresh: Boolean) =
        load(4) { historyStressPresenter.setCurrentDate(date); historyStressPresenter.loadData(token, uid, date, trackerId, refresh) }
    override fun showSleepGraph(token: String?, uid: String?, date: String?, trackerId: String?, refresh: Boolean) =
        load(5) { historySleepPresenter.setCurrentDate(date); historySleepPresenter.loadData(token, uid, date, trackerId, refresh) }
    override fun showWeightGraph(token: String?, uid: String?, date: String?, trackerId: String?, refresh: Boolean) =
        load(6) { historyWeightPresenter.setCurrentDate(date); historyWeightPresenter.loadData(token, uid, date, trackerId, refresh) }

    /**
     * The chosen option goes to allActivitiesPresenter.selectUnit; showSelectedUnit then only
     * redraws the list and does not use the unit number.
     */
    override fun showUnitList(optionList: ArrayList<ItemSelectOption>) =
        ItemSelectDialog2("UnitSelectDialog", optionList, null, { option: ItemSelectOption ->
            allActivitiesPresenter.selectUnit(option)
        }, true, true).show(parentFragmentManager)

    override fun showSelectedUnit(unit: Int) = adapter.notifyDataSetChanged()

    /**
     * Retry repeats showOptions with the options and track id this call received, not with the
     * stored dates.
     */
    override fun showNoInternetDialog(options: ArrayList<String>, trackerId: String?) {
        NoInternetDialog("NoInternetConnectDialog", { presenter.showOptions(options, trackerId) }, null, true, true)
            .show(parentFragmentManager)
    }

    /**
     * This variant's retry falls back to reload.
     */
    override fun showNoInternetDialog() = NoInternetDialog("NoInternetConnectDialog", { reload() }, null, true, true)
        .show(parentFragmentManager)

    /**
     * errorCode is shown in the dialog, and its retry calls reload.
     */
    override fun showErrorMessage(deviceCode: String?, errorCode: String?) =
        CannotConnectDialog("ServerErrorDialog", errorCode, { reload() }, null, true, true).show(parentFragmentManager)

    /**
     * Shows the same dialog as showErrorMessage.
     */
    override fun showServerError(deviceCode: String?, errorCode: String?) = showErrorMessage(deviceCode, errorCode)

    /**
     * The dialog's button calls presenter.logout.
     */
    override fun showDialog() =
        SessionExpiredDialogFragment("SessionExpiredDialog", { presenter.logout() }, null, true, false)
            .show(parentFragmentManager)

    override fun showUnexpectedError() = SingleButtonDialogFragment("UnexpectedErrorDialog",
        getString(R.string.unexpected_error_occur), null, true, true).show(parentFragmentManager)

    override fun navigateToLogin() {
        // Returns early when the fragment is detached.
        val context = context ?: return
        val options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.no_fade).toBundle()
        // The flags make the login screen the root of a fresh task, and finish then closes the
        // current activity as well.
        startActivity(Intent(context, InputLoginActivity::class.java).setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK), options)
        activity?.finish()
    }

    // The remaining view calls change nothing on this screen: rows carry their own loading,
    // period and paging state.
    override fun showProgress() {}
    override fun hideProgress() {}
    override fun hideSubHeader() {}
    override fun showNextEnabled() {}
    override fun showNextDisabled() {}
    override fun showUpArrow() {}
    override fun showDownArrow() {}
    override fun showMessage() {}
    override fun hideLoading() {}
    override fun showLoadingIndicator() {}
    override fun showEmptyState() {}
    override fun hideEmptyState() {}
    override fun showLabel(dateRange: String?, selectedDate: String?) {}
    override fun showSubtitle() {}
    override fun showTitleAndSubtitle(title: String?, subtitle: String?) {}
    override fun showSubHeader(title: String?, subtitle: String?) {}
    override fun showWearableInBackground() {}
    override fun showHeader(dateRange: String?, selectedDate: String?) {}
    override fun hidePageTitle() {}
    override fun showPageTitle() {}
    override fun hideCalendar() {}
    override fun hideSubtitle() {}
    override fun hideError() {}
    override fun showNoData() {}
    override fun showDatePicker() {}
    override fun hideTitle() {}
    override fun hidePage() {}
    override fun showCalendar() {}
    override fun showTitle() {}
    override fun showWarning() {}
    /**
     * The message and redirect are dropped here.
     */
    override fun showErrorPage(message: String?, redirectUrl: String?) {}
    override fun showUnitSelector() {}
    override fun hideUnitList() {}
    override fun showTrendLoading() {}
    override fun hideUnitSelector() {}
    override fun showMonthView() {}
    override fun hideMonthView() {}
    override fun showMonthTotal() {}
    override fun hideTotal() {}
    override fun showWeekView() {}
    override fun hideWeekView() {}
    override fun showDayView() {}
    override fun hideDayView() {}
    override fun showNextButton() {}
    override fun hideNextButton() {}
    override fun showPreviousButton() {}
    override fun hidePreviousButton() {}
    override fun showChart() {}
    override fun showNextLoading() {}
    override fun hideChartLoading() {}
    override fun onDataChanged() {}
    override fun hideChart() {}
    override fun showYearView() {}
    override fun hideYearView() {}
    override fun showAverage() {}
    override fun hideAverage() {}
    override fun showHighlight() {}
    override fun hideHighlight() {}
    override fun showLegend() {}
    override fun hideLegend() {}
    override fun showTooltip() {}
    override fun hideTooltip() {}
    override fun hideDialog() {}
    override fun showSummaryRange(startDate: String?, endDate: String?, dateRange: String?, subtitledata: String?, isSeekable: Boolean) {}
    override fun hideSummaryRange() {}
    override fun showDateRange(startDate: String?, endDate: String?, dateRange: String?, selectedDate: String?, type: Boolean) {}
    override fun hideDatePicker() {}
    override fun showRangeLabel(startDate: String?, endDate: String?, dateRange: String?, subtitledata: String?, isSeekable: Boolean) {}
    override fun showDetailRange(startDate: String?, endDate: String?, title: String?, dateRange: String?, isSeekable: Boolean) {}
    override fun showTripRange(startDate: String?, endDate: String?, dateRange: String?, selectedDate: String?, isSeekable: Boolean) {}
    override fun showTrendRange(startDate: String?, endDate: String?, dateRange: String?, selectedDate: String?, isSeekable: Boolean) {}
    override fun showPeriodInfo(startDate: String?, endDate: String?, dateRange: String?, selectedDate: String?) {}
    override fun hideRetry() {}
    override fun showDayLabel() {}
    override fun hideDayLabel() {}
    override fun showLayout() {}
    override fun showMonthLabel() {}
    override fun showLegendDialog() {}
    override fun hideErrorMessage() {}
    override fun showRetryButton() {}
    override fun hideMessage() {}
    override fun hideRetryButton() {}
    override fun hideLegendDialog() {}
    override fun showEmptyMessage() {}
    override fun hideEmptyMessage() {}
    override fun showLoadingMessage() {}
    override fun hideLoadingMessage() {}
    override fun showSummaryLoading() {}
    override fun hideSummaryLoading() {}
    override fun showChartLoading() {}
}
