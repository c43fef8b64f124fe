/*
 * Shows a week of day tabs above a swipeable pager of day pages and passes every user action to a
 * DayParentPresenter, which answers through the DayView callbacks below. The presenter is built in
 * onAttach. In onViewCreated the pager adapter is created, the view attached and loadDays started.
 * The presenter then calls showDayNames to create the tabs, setWeekData to fill them and
 * showDayPages/showDayPagesWithNames to fill the pager. Tab i always maps to weekData[i + 1] and
 * pager page i + 1, and each tab view stores its date as epoch milliseconds in contentDescription,
 * which later tab selection reads back.
 */
package app.myday

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.di.DefaultComponentProvider
import app.dialog.CannotConnectDialog
import app.dialog.NoInternetDialog
import app.dialog.SessionExpiredDialogFragment
import app.dialog.SingleButtonDialogFragment
import app.ui.base.BaseFragment
import app.ViewIds
import app.util2.AppUtils
import com.telrelix.tmt.CDGMyMove.R
import com.telrelix.tmt.SmartHealth.customview.CustomViewPager
import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity
import com.telrelix.tmt.SmartHealth.ui.main.myday.CalendarActivity
import com.telrelix.tmt.SmartHealth.ui.main.settings.connect.JalreVexActivity
import com.google.android.material.tabs.TabLayout
import java.util.Date

/**
 * The constructor callback receives 1 from onDateChanged; the fragment itself also serves as the
 * tab listener and as the DayListener handed to its page adapter.
 */
class MyDayParentFragment(private val childCallback: (Int) -> Unit) : BaseFragment(), DayView, TabLayout.OnTabSelectedListener,
    DayListener {

    private lateinit var presenter: DayParentPresenter

    // Used by the framework when it recreates the screen; a date change then selects no tab
    constructor() : this({})

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created on attach, so the presenter exists before any later lifecycle call uses it.
        presenter = DayParentPresenter(DefaultComponentProvider(context))
    }

    /**
     * onEmpty runs before super.onDestroy, while the presenter created in onAttach is still set.
     */
    override fun onDestroy() {
        presenter.onEmpty()
        super.onDestroy()
    }

    /**
     * Stays null until onViewCreated; every later use goes through ?. so page updates before then
     * are skipped.
     */
    private var pagerAdapter: DayPagerAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_day, container, false)
    }

    override fun onDateChanged() {
        childCallback.invoke(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built before loadDays so the presenter's page callbacks find an adapter; pages live in
        // the child fragment manager, nested under this fragment.
        pagerAdapter = getChildFragmentManager().let { DayPagerAdapter(it, this) }

        presenter.attachView(this)
        presenter.loadDays()

        // A tap on the calendar header goes to the presenter rather than starting CalendarActivity
        // directly.
        requireView().findViewById<LinearLayout>(ViewIds.linCalendar).setOnClickListener {
            presenter.sendSelectedDate()
        }

        // With no context the refresh spinner keeps its default colours.
        context?.let { context ->
            val myColor = ContextCompat.getColor(context, R.color.color_progress_bar)
            requireView().findViewById<SwipeRefreshLayout>(ViewIds.srlMyDayParent)
                .setColorSchemeColors(myColor)
        }

        requireView().findViewById<SwipeRefreshLayout>(ViewIds.srlMyDayParent)
            .setOnRefreshListener {
                presenter.loadDays()
            }
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.srlMyDayParent).setOnRefreshListener {
            presenter.loadDays()
        }
    }


    /**
     * Needs the tabs from showDayNames and at least one more date than tabs, because tab i reads
     * weekData[i + 1]; seven tabs need eight dates.
     */
    override fun setWeekData(weekData: ArrayList<Date>, dayNames: Array<Int>, date: Date) {
        for (i in dayNames.indices) {
            val weekLayout: LinearLayout = requireView().findViewById<TabLayout>(ViewIds.tabLayout)
                .getChildAt(0) as LinearLayout

            // When date is today, tabs dated after it are disabled; for any other date every tab
            // is enabled.
            val isTimePassed = AppUtils.isSameDay(date, AppUtils.getCurrentDate())
            if (isTimePassed && weekData[i + 1].after(date)) {
                weekLayout.getChildAt(i).isClickable = false
                weekLayout.getChildAt(i).isEnabled = false
            } else {
                weekLayout.getChildAt(i).isClickable = true
                weekLayout.getChildAt(i).isEnabled = true
            }
        }

        val weekLayout: LinearLayout = requireView().findViewById<TabLayout>(ViewIds.tabLayout)
            .getChildAt(0) as LinearLayout

        val inflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The loop runs over the tab strip's children, so dayNames and weekData must cover every
        // existing tab.
        for (i in 0 until weekLayout.childCount) {
            val weekDays: LinearLayout = weekLayout.getChildAt(i) as LinearLayout
            val weekDay = inflater.inflate(R.layout.layout_select_day, weekLayout, false)
            weekDay.findViewById<TextView>(ViewIds.txvDay).text = getString(dayNames[i])
            weekDay.findViewById<TextView>(ViewIds.txvDate).text =
                AppUtils.toDateStringPattern(weekData[i + 1], "d")
            // The epoch milliseconds stored here are what onTabSelected and showDayNamesForDate
            // parse back into a date.
            weekDays.contentDescription = weekData[i + 1].time.toString()

            // Today gets the today colours; a day for which isTheDayAfter holds against now gets
            // the future colours; every other day gets the previous colours.
            if (AppUtils.isSameDay(weekData[i + 1], AppUtils.getCurrentDate())) {
                weekDay.findViewById<TextView>(ViewIds.txvDay)
                    .setTextColor(context?.getColorStateList(R.color.txt_select_today))
                weekDay.findViewById<TextView>(ViewIds.txvDate)
                    .setTextColor(context?.getColorStateList(R.color.txt_select_today_date))
            } else {

                if (AppUtils.isTheDayAfter(weekData[i + 1], AppUtils.getCurrentDate())) {
                    weekDay.findViewById<TextView>(ViewIds.txvDay)
                        .setTextColor(context?.getColorStateList(R.color.txt_future_day))
                    weekDay.findViewById<TextView>(ViewIds.txvDate)
                        .setTextColor(context?.getColorStateList(R.color.txt_future_date))
                } else {
                    weekDay.findViewById<TextView>(ViewIds.txvDay)
                        .setTextColor(context?.getColorStateList(R.color.txt_previous_day))
                    weekDay.findViewById<TextView>(ViewIds.txvDate)
                        .setTextColor(context?.getColorStateList(R.color.txt_previous_date))
                }
            }

            // The parent of the tab view's first child is the tab view itself, so weekBtn is the
            // view whose description was just written.
            val weekBtn = weekDays.getChildAt(0).parent as LinearLayout

            val tmpTime: Long = weekBtn.contentDescription.toString().toLong()
            val isTimeToday = AppUtils.isSameDay(
                Date(tmpTime),
                AppUtils.getCurrentDate()
            )

            if (isTimeToday) {
                weekBtn.setBackgroundResource(R.drawable.btn_select_today)
            } else {
                weekBtn.setBackgroundResource(R.drawable.btn_select_day)
            }

            // Padding is cleared so the selection background fills the whole tab.
            weekBtn.setPadding(0, 0, 0, 0)

            // The inflated day view becomes the tab's custom view, replacing whatever the tab
            // showed before.
            val tab = requireView().findViewById<TabLayout>(ViewIds.tabLayout).getTabAt(i)

            if (tab != null) {
                tab.customView = null
            }
            if (tab != null) {
                tab.customView = weekDay
            }
        }
    }

    /**
     * Applies the same enable rule as setWeekData without rebuilding the tab views, then allows
     * swiping between pages again.
     */
    override fun showTabs(weekData: ArrayList<Date>, dayNames: Array<Int>, date: Date) {
        for (i in dayNames.indices) {
            val weekLayout: LinearLayout = requireView().findViewById<TabLayout>(ViewIds.tabLayout)
                .getChildAt(0) as LinearLayout

            val isTimePassed = AppUtils.isSameDay(date, AppUtils.getCurrentDate())
            if (isTimePassed && weekData[i + 1].after(date)) {
                weekLayout.getChildAt(i).isClickable = false
                weekLayout.getChildAt(i).isEnabled = false
            } else {
                weekLayout.getChildAt(i).isClickable = true
                weekLayout.getChildAt(i).isEnabled = true
            }
        }
        requireView().findViewById<CustomViewPager>(ViewIds.viewPager).setPagingEnabled(true)
    }

    /**
     * Selects the tab whose stored date is today, then locks every tab and stops swiping, so the
     * day stays fixed until showTabs unlocks it.
     */
    override fun showDayNamesForDate(weekData: Array<Int>, date: Date) {
        val weekLayout: LinearLayout = requireView().findViewById<TabLayout>(ViewIds.tabLayout).getChildAt(0) as LinearLayout

        for (i in 0 until weekData.size) {
            val weekBtn = weekLayout.getChildAt(i)

            // Requires setWeekData to have stored milliseconds in the description; an unset
            // description cannot be parsed as a Long.
            val tmpTime: Long = weekBtn.contentDescription.toString().toLong()
            val isTimeToday = AppUtils.isSameDay(
                Date(tmpTime),
                AppUtils.getCurrentDate()
            )

            if (isTimeToday) {
                requireView().findViewById<TabLayout>(ViewIds.tabLayout).getTabAt(i)?.select()

            }

            weekLayout.getChildAt(i).isClickable = false
            weekLayout.getChildAt(i).isEnabled = false
        }

        requireView().findViewById<CustomViewPager>(ViewIds.viewPager).setPagingEnabled(false)
    }

    /**
     * Pages are shifted one ahead of positions, so position 0 shows page 1.
     */
    override fun setScrollPosition(position: Int) {
        requireView().findViewById<CustomViewPager>(ViewIds.viewPager).currentItem = position + 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Request code 1 comes from openTrackerSettings. Request code 2 comes from openCalendar.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.loadDays()
            }
        }

        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing extra or a null result from parseIso8601 leaves the date unchanged.
                val selectedCalendarDate = data?.getStringExtra("SelectedCalendarDate")
                if (selectedCalendarDate != null) {
                    AppUtils.parseIso8601(selectedCalendarDate)?.let { date ->
                        presenter.setDate(date)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the tab strip with one empty tab per day name; setWeekData supplies their views
     * later.
     */
    override fun showDayNames(dayNames: Array<Int>) {
        val tabLayout = requireView().findViewById<TabLayout>(ViewIds.tabLayout)

        tabLayout.removeAllTabs();
        // Tabs are added while this listener is detached, so the automatic selection of the first
        // added tab never reaches presenter.selectDate.
        tabLayout.removeOnTabSelectedListener(this)

        for (index in dayNames.indices) {
            val tb: TabLayout.Tab = tabLayout.newTab()
            tabLayout.addTab(tb)
        }
        tabLayout.addOnTabSelectedListener(this)
    }

    /**
     * Moves the pager to the page for initDate and sets dayCount to one past today's index; if
     * today is at index 4, dayCount becomes 5.
     */
    override fun showDayPages(initDate: Date, pages: ArrayList<Date>) {
        pagerAdapter?.setDays(pages)
        pagerAdapter?.notifyDataSetChanged()

        for (index in pages.indices) {
            if (AppUtils.isSameDay(pages[index], initDate)) {
                (requireView().findViewById<CustomViewPager>(ViewIds.viewPager)).currentItem =
                    index
            }

            if (AppUtils.isSameDay(
                    pages[index],
                    AppUtils.getCurrentDate()
                )
            ) {
                pagerAdapter?.dayCount = index + 1
            }
            pagerAdapter?.notifyDataSetChanged()
        }
    }

    override fun showDayPagesWithNames(
        initDate: Date,
        pages: ArrayList<Date>,
        dayNames: Array<Int>
    ) {
        // Replaces the pager's adapter with the freshly filled one and registers the page listener
        // that keeps tabs and presenter in step.
        requireView().findViewById<CustomViewPager>(ViewIds.viewPager).removeAllViews()
        pagerAdapter?.setDays(pages)

        requireView().findViewById<CustomViewPager>(ViewIds.viewPager).adapter = pagerAdapter

        requireView().findViewById<CustomViewPager>(ViewIds.viewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                // Reports the left-most visible page while a swipe is in progress.
                presenter.setPendingPosition(p0)
            }

            override fun onPageSelected(position: Int) {
                // Only pages 1 to 7 have a tab, on the same one-off offset: page 3 selects tab 2.
                // Other pages leave the tab selection unchanged.
                if (position in 1..7) {
                    requireView().findViewById<TabLayout>(ViewIds.tabLayout).getTabAt(position - 1)?.select()
                    pagerAdapter?.let {
                        Log.d("MyDayParentFragment", "onPageSelected: changing pos to = $position")
                        (it.getItem(position) as PositionListener).onPageSelected(DayPagerAdapter.scrollValue)
                    }
                }
            }
            // The raw ViewPager scroll state goes to the presenter, which checks whether the week
            // changed.
            override fun onPageScrollStateChanged(p0: Int) {
              presenter.onWeekChanged(p0)
            }


        })
    }

    /**
     * Request code 1 is handled in onActivityResult, where a successful result reloads the days.
     */
    override fun openTrackerSettings() {
        startActivityForResult(Intent(activity, JalreVexActivity::class.java), 1, null)
    }

    /**
     * s is sent as the CurrentCalendarDate extra; the chosen date returns under request code 2.
     */
    override fun openCalendar(s: String) {
        context?.let { context ->
            val options = ActivityOptionsCompat.makeCustomAnimation(
                context, R.anim.fade_in, R.anim.no_fade
            ).toBundle()
            val calendarIntent = Intent(context, CalendarActivity::class.java)
            calendarIntent.putExtra("CurrentCalendarDate", s)
            startActivityForResult(calendarIntent, 2, options)
        }
    }


    override fun setMonthTitle(title: String) {
        requireView().findViewById<TextView>(ViewIds.txtShowMonth).text = title
    }

    override fun setTrackerIcon(resource: Int) {
        requireView().findViewById<ImageView>(ViewIds.imvShowDevice).setImageResource(resource)
    }

    /**
     * A click on a page's no-data view opens tracker settings through the presenter.
     */
    override fun onNoDataClick() {
        presenter.openTrackerSettings()
    }

    override fun showLoading() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.srlMyDayParent).isRefreshing =
            true
    }

    override fun hideProgress() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.srlMyDayParent).isRefreshing =
            false
    }

    override fun disableRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.srlMyDayParent).isEnabled = false
    }

    /**
     * The clear-task flags make the login screen the only activity left, and the hosting activity
     * is finished as well.
     */
    override fun navigateToLogin() {
        context?.let {
            val options = ActivityOptionsCompat.makeCustomAnimation(
                it, R.anim.fade_in, R.anim.no_fade
            ).toBundle()
            val intent = Intent(it, InputLoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent, options)
            activity?.finish()
        }
    }

    /**
     * Retrying reloads the whole week, unlike showNoInternetForDate, which retries setting a
     * single date.
     */
    override fun showNoInternetForDays() {

        context?.let {

            NoInternetDialog(
                "NoInternetConnectDialog", { presenter.loadDays() }, null, true, true
            ).show(parentFragmentManager)
        }
    }

    override fun enableCalendar() {
        (requireView().findViewById<LinearLayout>(ViewIds.linCalendar)).isEnabled = true
    }

    override fun disableCalendar() {
        (requireView().findViewById<LinearLayout>(ViewIds.linCalendar)).isEnabled = false
    }

    /**
     * Retrying reloads the days; detailText may be null.
     */
    override fun showServerError(detailText: String?) {
        (context)?.let {
            CannotConnectDialog(
                "ServerErrorDialog", detailText, { presenter.loadDays() }, null, true, true
            ).show(parentFragmentManager)
        }
    }

    override fun showUnexpectedError() {
        (context)?.let {
            SingleButtonDialogFragment(
                "UnexpectedErrorDialog",
                it.getString(R.string.unexpected_error_occur), null, true, true
            ).show(parentFragmentManager)
        }
    }

    override fun showNoInternetForDate(date: Date) {
        (context)?.let {

            NoInternetDialog(
                "NoInternetConnectDialog", { presenter.setDate(date) }, null, true, true
            ).show(parentFragmentManager)
        }
    }

    /**
     * The only button logs out instead of retrying.
     */
    override fun showUnauthorized() {
        (context)?.let {
            SessionExpiredDialogFragment(
                "SessionExpiredDialog", { presenter.logout() }, null, true, false
            ).show(parentFragmentManager)
        }
    }

    override fun onTabReselected(p0: TabLayout.Tab?) {

    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {

    }

    /**
     * Passes the tab position and the millisecond string stored by setWeekData to the presenter;
     * tabs without a stored date are ignored.
     */
    override fun onTabSelected(p0: TabLayout.Tab?) {
        if (p0 != null) {
            val description = p0.view?.contentDescription
            if (description != null) {
                presenter.selectDate(p0.position, description as String)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun clearViewCache() {
    }
}
