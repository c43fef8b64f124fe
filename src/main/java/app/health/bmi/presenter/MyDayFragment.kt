/*
 * Shows one day's health dashboard as a page, driven by a HealthPresenter that is built in
 * onAttach and gets this fragment as its HealthView in onViewCreated. The presenter answers
 * through the show and hide callbacks. showDayItems or showNoData swap the content of the
 * placeholder frame, and each error callback opens a dialog whose retry reruns the presenter call
 * that failed. Taps in the list go either to the presenter (item selection, weight entry) or to
 * the parent DayListener. The list's vertical offset is summed in scrollY and handed to
 * onScrolledYOffset once scrolling stops, while onPageSelected scrolls the current list by a given
 * amount. onAttach must run before any presenter use, and showDayItems must run before
 * showBmiItems, because both presenter and adapter are lateinit.
 */
package app.health.bmi.presenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ViewIds
import app.dialog.CannotConnectDialog
import app.dialog.DayInfoDialogFragment
import app.dialog.DayInfoScrollDialogFragment
import app.dialog.HeightPickerDialogFragment
import app.dialog.NoInternetDialog
import app.dialog.SessionExpiredDialogFragment
import app.dialog.ShowBmiDialog
import app.dialog.SingleButtonDialogFragment
import app.dialog.WeightPickerDialog
import app.di.DefaultComponentProvider
import app.myday.DayListener
import app.myday.PositionListener
import app.myday.ScrollValueSetter
import app.ui.base.BaseFragment
import com.telrelix.tmt.CDGMyMove.R
import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity

/**
 * childListener gets the date-change and empty-state taps; onScrolledYOffset gets the summed list
 * offset each time scrolling goes idle, and a 0 on pull-to-refresh.
 */
class MyDayFragment(
    private val childListener: DayListener,
    private val onScrolledYOffset: (Int) -> Unit
) : BaseFragment(), HealthView, PositionListener {

    // Used by the framework when it restores a page; the page then reports to no parent
    constructor() : this(object : DayListener {
        override fun onDateChanged() {}
        override fun onNoDataClick() {}
    }, { ScrollValueSetter.INSTANCE.invoke(it) })

    /**
     * The list layout inflated by showDayItems; it stays null until the first data arrives, and
     * onPageSelected scrolls nothing while it is null.
     */
    private var dataView: View? = null
    /**
     * Assigned in onAttach; any callback or click that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: HealthPresenter
    /**
     * Assigned only in showDayItems, so showBmiItems called before any day data would throw.
     */
    private lateinit var adapter: MyDayAdapter
    /**
     * Null until the first onScrolled call, which sets it to 0 and does not add that call's dy.
     */
    private var scrollY : Int? = null


    // Accumulates the vertical scroll offset of the day list and reports it once scrolling stops
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Example: dy 30, then 30, then -50, then 10 gives null→0, 30, -20, then 0+10=10. The
        // clamp applies to the stored total before dy is added, so the value can stay negative
        // until the next event.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (scrollY == null) {
                scrollY = 0
            } else {
                if (scrollY!! < 0) {
                    scrollY = 0
                }

                scrollY = scrollY!! + dy
            }

        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            Log.d("MyDayPlaceHolderFrag", "onScrollStateChanged: scrollState = $newState")
            // The host gets the offset once a drag or
            // fling has settled, not on every frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Log.d("MyDayPlaceHolderFrag", "onScrolled: scroll y = $scrollY")
                onScrolledYOffset.invoke(scrollY!!)
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A new presenter and component provider are built from the context on each attach.
        presenter =
            HealthPresenterImpl(DefaultComponentProvider(context))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This placeholder layout holds the swipe-refresh spinner and the frame that showDayItems
        // or showNoData fill later.
        return inflater.inflate(R.layout.fragment_my_day_place_holder, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner starts before the first load, and it only stops when the presenter calls
        // hideProgress.
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.srlMyDay)?.isRefreshing = true
        context?.let {
            val color = ContextCompat.getColor(it, R.color.blue_0A1F63)
            requireView().findViewById<SwipeRefreshLayout>(ViewIds.srlMyDay).setColorSchemeColors(color)
        }
        // The view is attached before setDate and loadDashboard, so results from the load have
        // somewhere to go.
        presenter.attachView(this)
        arguments?.let {
            val date = it.getString("TabDate")
            // The string template turns a missing TabDate into the text "null" rather than passing
            // a null.
            presenter.setDate("$date")
        }
        presenter.loadDashboard()

        requireView().findViewById<SwipeRefreshLayout>(ViewIds.srlMyDay).setOnRefreshListener {
            // Only the host's offset is reset to 0 here; scrollY keeps its old total until the
            // list is rebuilt and scrolled again.
            onScrolledYOffset(0)
            presenter.loadDashboard()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released in onDestroy, not in onDestroyView, so it keeps its view
        // reference while this fragment's view is gone.
        presenter.onEmpty()
    }

    /**
     * Holds the last info text chosen by the calories, steps or stress dialogs; each of those
     * overwrites it before building its dialog.
     */
    private var infoData: DayInfoDialogFragment.InfoSelect? = null


    /**
     * scrollBy is relative, so the list moves by position pixels from where it is now. The two
     * null checks only log, and when dataView is null the safe calls skip the scroll.
     */
    override fun onPageSelected(position: Int) {
        Log.d("MyDayPlaceHolderFrag", "showData: scroll y to $position")
        if (dataView == null) {
            Log.d("MyDayPlaceHolderFrag", "autoScroll:  data view is null")

        }


        if (view?.findViewById<RecyclerView>(ViewIds.rcvMyDay) ==
            null) {
            Log.d("MyDayPlaceHolderFrag", "autoScroll: rcvMyDay is null")
        }

        dataView?.findViewById<RecyclerView>(ViewIds.rcvMyDay)?.scrollBy(
            0,
            position
        )


    }

    /**
     * Every error dialog below follows this pattern: it is built only while a context exists,
     * shown only if fragmentManager is non-null, and its retry reruns the call that failed, which
     * here is the whole dashboard load.
     */
    override fun showMyDayError(detailText: String?) {
        val dialog = context?.let { CannotConnectDialog("ServerErrorDialog", null, null, null, true, true) }
        dialog?.onRetry = {
            presenter.loadDashboard()
        }
        dialog?.detailText = detailText

        dialog?.let {
            fragmentManager?.let { it1 ->
                dialog.show(it1)
            }
        }
    }

    override fun showOfflineDay() {
        val dialog = context?.let { NoInternetDialog("NoInternetConnectDialog", null, null, true, true) }
        dialog?.onRetry = {
            presenter.loadDashboard()
        }
        dialog?.let {
            fragmentManager?.let { it1 ->
                dialog.show(it1)
            }
        }
    }

    /**
     * The retry resends the same weight with a null height.
     */
    override fun showOfflineWeightError(weight: String) {
        val dialog = context?.let { NoInternetDialog("NoInternetConnectDialog", null, null, true, true) }
        dialog?.onRetry = {
            presenter.updateWeight(weight, null)
        }
        dialog?.let {
            fragmentManager?.let { it1 ->
                dialog.show(it1)
            }
        }
    }

    /**
     * Each call inflates a new list layout and a new adapter and replaces whatever the frame held,
     * including the no-data view, so earlier list state is dropped.
     */
    override fun showDayItems(myDay: ArrayList<Any>) {
        // The non-null assertion throws if data arrives after the fragment has been detached.
        val inflater =
            context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataView = inflater.inflate(R.layout.layout_my_day_data, null)
        dataView?.let {
            view?.findViewById<FrameLayout>(ViewIds.myDayFrame)?.removeAllViews()
            view?.findViewById<FrameLayout>(ViewIds.myDayFrame)?.addView(dataView)

            adapter = MyDayAdapter()
            // The adapter reports the tapped child position to the presenter; the last-activity
            // tap and weight/height entry are routed in the next two blocks.
            adapter.onItemClick = { childPosition ->
                presenter.onPageSelected(childPosition)
            }
            adapter.onWeightSaved = { weight, height ->
                presenter.onWeightHeightEntered(weight, height)
            }

            adapter.onLastActivityClick = {
                childListener.onDateChanged()
            }

            dataView?.findViewById<RecyclerView>(ViewIds.rcvMyDay)?.layoutManager =
                LinearLayoutManager(context)
            dataView?.findViewById<RecyclerView>(ViewIds.rcvMyDay)?.adapter = adapter
            adapter.items = myDay
            // Remove-then-add keeps the shared scrollListener registered just once on this
            // RecyclerView, even though a fresh view gets it on every call.
            dataView?.findViewById<RecyclerView>(ViewIds.rcvMyDay)?.removeOnScrollListener(scrollListener)
            dataView?.findViewById<RecyclerView>(ViewIds.rcvMyDay)?.addOnScrollListener(scrollListener)

        }

    }

    /**
     * The heart-rate and sleep texts use the scrollable dialog. It is added through a transaction
     * with container id 0, so the fragment is placed in no layout and shows only as a dialog.
     */
    override fun showHeartRateInfo() {

        val data = DayInfoScrollDialogFragment.InfoSelect(
            R.string.heart_rate,
            R.string.heart_rate_info_data
        )

        val dialog = context?.let {
            DayInfoScrollDialogFragment(
                "MyDayInfoDialog", null,
                true,
                true,
                data
            )
        }

        dialog?.let {
            fragmentManager?.let { it1 ->
                val ft: FragmentTransaction = it1.beginTransaction()
                ft.add(0, dialog, dialog.dialogTag)
                ft.commit()
            }
        }
    }

    /**
     * Replaces the frame's content with the empty-state layout; dataView keeps any earlier list,
     * so onPageSelected can still scroll a list that is no longer on screen.
     */
    override fun showNoData() {
        val inflater =
            context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_my_day_no_activity_data, null)
        this.view?.findViewById<FrameLayout>(ViewIds.myDayFrame)?.removeAllViews()
        this.view?.findViewById<FrameLayout>(ViewIds.myDayFrame)?.addView(view)

        // Tapping the empty-state text goes to the parent listener, which opens the tracker
        // settings through its own presenter.
        view.findViewById<LinearLayout>(ViewIds.llTextContainer).setOnClickListener {
            childListener.onNoDataClick()
        }
    }

    /**
     * The calories, steps and stress dialogs differ only in their title and body strings, and each
     * is shown through DialogFragment-style show(fragmentManager).
     */
    override fun showCaloriesInfo() {
        infoData = DayInfoDialogFragment.InfoSelect(
            R.string.calories,
            R.string.calories_info_data
        )

        val dialog = context?.let {
            infoData?.let { it1 ->
                DayInfoDialogFragment(
                    "MyDayInfoDialog", null,
                    true,
                    true,
                    it1
                )
            }
        }

        dialog?.let {
            fragmentManager?.let { it1 ->
                dialog.show(it1)
            }
        }
    }

    override fun showStepsInfo() {
        infoData = DayInfoDialogFragment.InfoSelect(
            R.string.steps,
            R.string.step_info_data
        )

        val dialog = context?.let {
            infoData?.let { it1 ->
                DayInfoDialogFragment(
                    "MyDayInfoDialog", null,
                    true,
                    true,
                    it1
                )
            }
        }

        dialog?.let {
            fragmentManager?.let { it1 ->
                dialog.show(it1)
            }
        }
    }

    override fun showStressInfo() {
        infoData = DayInfoDialogFragment.InfoSelect(
            R.string.stress_level,
            R.string.stress_info_data
        )

        val dialog = context?.let {
            infoData?.let { it1 ->
                DayInfoDialogFragment(
                    "MyDayInfoDialog", null,
                    true,
                    true,
                    it1
                )
            }
        }

        dialog?.let {
            fragmentManager?.let { it1 ->
                dialog.show(it1)
            }
        }
    }

    /**
     * Same spinner that onViewCreated starts; hideProgress is the only call here that turns it
     * off.
     */
    override fun showProgress() {
        view?.findViewById<SwipeRefreshLayout>(ViewIds.srlMyDay)?.isRefreshing = true
    }

    override fun showAuthError() {
        context?.let {
            val dialog = SessionExpiredDialogFragment("SessionExpiredDialog", null, null, true, false)

            // Confirming the expiry dialog logs out.
            dialog.onConfirm = {
                presenter.logout()
            }

            fragmentManager?.let { it1 ->
                dialog.show(it1)
            }
        }
    }

    /**
     * Unlike showOfflineDay, the retry here reloads only the BMI data and not the whole dashboard.
     */
    override fun showNoNetwork() {
        val dialog = context?.let { NoInternetDialog("NoInternetConnectDialog", null, null, true, true) }
        dialog?.onRetry = {
            presenter.loadBmi()
        }
        dialog?.let {
            fragmentManager?.let { it1 ->
                dialog.show(it1)
            }
        }
    }

    override fun showGenericError() {
        val dialog = context?.let {
            SingleButtonDialogFragment(
                "UnexpectedErrorDialog",
                it.getString(R.string.unexpected_error_occur), null, true,
                true
            )
        }

        dialog?.let {
            fragmentManager?.let { it1 ->
                dialog.show(it1)
            }
        }
    }

    /**
     * The three flags clear the task so the login screen starts as its only activity, and the host
     * activity is also finished.
     */
    override fun navigateToLogin() {
        context?.let {
            val options = ActivityOptionsCompat.makeCustomAnimation(
                it,
                R.anim.fade_in,
                R.anim.no_fade
            ).toBundle()
            val intent = Intent(it, InputLoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent, options)
            activity?.finish()
        }
    }

    override fun showSleepInfo() {


        val data = DayInfoScrollDialogFragment.InfoSelect(
            R.string.sleep,
            R.string.sleep_info_data
        )

        val dialog = context?.let {
            DayInfoScrollDialogFragment(
                "MyDayInfoDialog", null,
                true,
                true,
                data
            )
        }

        dialog?.let {
            fragmentManager?.let { it1 ->
                val ft: FragmentTransaction = it1.beginTransaction()
                ft.add(0, dialog, dialog.dialogTag)
                ft.commit()
            }
        }
    }

    /**
     * This reuses the existing adapter from showDayItems, and only the item at index 6 is
     * signalled as changed here.
     */
    override fun showBmiItems(myDay: ArrayList<Any>) {
        adapter.items = myDay
        adapter.notifyItemChanged(6)
    }

    /**
     * Used when saving a weight fails at the server; the retry resends the weight with a null
     * height, as showOfflineWeightError does.
     */
    override fun showWeightUpdate(weight: String, detailText: String?) {
        val dialog = context?.let { CannotConnectDialog("ServerErrorDialog", null, null, null, true, true) }

        dialog?.onRetry = {
            presenter.updateWeight(weight, null)
        }
        dialog?.detailText = detailText

        dialog?.let {
            fragmentManager?.let { it1 ->
                it.show(it1)
            }
        }
    }

    /**
     * The weight chosen earlier is captured so that either way out of the picker still reaches the
     * presenter; height is passed to the picker dialog.
     */
    override fun showHeightPicker(weight: String, height: String) {
        val dialog = context?.let {
            HeightPickerDialogFragment(
                "WrongUsernameDialog", null, null,
                true,
                true,
                height
            )
        }

        // Dismissing the height picker still saves the weight, with a null height. Choosing a
        // height sends both values through onHeightSelected instead, and drops that callback.
        dialog?.onDismissCallback = {
            presenter.updateWeight(weight, null)
        }

        dialog?.onHeightSelected = { selectedItem ->
            dialog?.onDismissCallback = null
            presenter.onHeightSelected(selectedItem, weight)
        }
        dialog?.let {
            fragmentManager?.let { it1 ->
                val ft: FragmentTransaction = it1.beginTransaction()
                ft.add(0, dialog, dialog.dialogTag)
                ft.commit()
            }
        }
    }

    /**
     * When saving a height fails offline, the retry resends only the height.
     */
    override fun showHeightError(height: String) {
        val dialog = context?.let { NoInternetDialog("NoInternetConnectDialog", null, null, true, true) }
        dialog?.onRetry = {
            presenter.updateHeight(height)
        }
        dialog?.let {
            fragmentManager?.let { it1 ->
                it.show(it1)
            }
        }
    }

    override fun showBmiError(detailText: String?) {
        val dialog = context?.let { CannotConnectDialog("ServerErrorDialog", null, null, null, true, true) }
        dialog?.onRetry = {
            presenter.loadBmi()
        }
        dialog?.detailText = detailText

        dialog?.let {
            fragmentManager?.let { it1 ->
                it.show(it1)
            }
        }
    }

    /**
     * The BMI explanation dialog takes no text arguments and uses the same transaction-add path as
     * the scroll dialogs.
     */
    override fun showBmiInfo() {
        val dialog = context?.let {
            ShowBmiDialog(
                "InfoBmiDialog", null,
                true,
                true
            )
        }

        dialog?.let {
            fragmentManager?.let { it1 ->
                val ft: FragmentTransaction = it1.beginTransaction()
                ft.add(0, dialog, dialog.dialogTag)
                ft.commit()
            }
        }
    }

    /**
     * The picker is given the number and decimal parts as separate strings, and on confirm the
     * presenter gets the selection together with the current height.
     */
    override fun showWeightPicker(number: String, decimal: String, height: String) {
        val dialog = context?.let {
            WeightPickerDialog(
                "WrongUsernameDialog", null,
                true,
                true,
                number,
                decimal
            )
        }


        dialog?.onConfirm = { selectedItem ->
            presenter.onWeightSelected(selectedItem, height)
        }

        dialog?.let {
            fragmentManager?.let { it1 ->
                val ft: FragmentTransaction = it1.beginTransaction()
                ft.add(0, dialog, dialog.dialogTag)
                ft.commit()
            }
        }
    }

    /**
     * When saving a height fails at the server, the retry resends the height, and the server's
     * detail text is shown in the dialog.
     */
    override fun showStatusMessage(height: String, detailText: String?) {
        val dialog = context?.let { CannotConnectDialog("ServerErrorDialog", null, null, null, true, true) }
        dialog?.onRetry = {
            presenter.updateHeight(height)
        }
        dialog?.detailText = detailText

        dialog?.let {
            fragmentManager?.let { it1 ->
                it.show(it1)
            }
        }
    }

    /**
     * Stops the spinner started in onViewCreated, on pull-to-refresh or by showProgress.
     */
    override fun hideProgress() {
        view?.findViewById<SwipeRefreshLayout>(ViewIds.srlMyDay)?.isRefreshing = false
    }

    override fun clearViewCache() {
    }

}
