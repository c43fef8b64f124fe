/*
 * Shows the inbox as a news list that a presenter drives through the InboxView callbacks it
 * implements, while the news itself lives in a NewsViewModel. Cached news flows from the view
 * model's LiveData into presenter.onNewsLoaded, and the presenter answers by calling showList,
 * showNewsWithTitle, showEmpty or one of the dialog methods. Swipe-to-refresh, the "SHFCMReceived"
 * local broadcast and the retry buttons on the error dialogs all call presenter.refresh(). The
 * dataView and adapter fields are shared state that showList creates and that the list update and
 * the search listener read. Writes to the database run as view-model coroutines on the IO
 * dispatcher.
 */
package app.inbox

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SearchView
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.base.BaseFragment
import app.ViewIds
import app.dialog.CannotConnectDialog
import app.dialog.NoInternetDialog
import app.dialog.SessionExpiredDialogFragment
import app.dialog.SingleButtonDialogFragment
import app.di.DefaultComponentProvider
import app.inbox.dao.DeleteExpiredNewsCoroutine
import app.inbox.dao.InsertNewsCoroutine
import app.inbox.dao.NewsViewModel
import app.inbox.dao.UpdateReadStatusCoroutine
import app.inbox.list.NewsAdapter
import app.news.model.News
import app.util2.AppUtils
import com.telrelix.tmt.CDGMyMove.R
import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity
import com.telrelix.tmt.SmartHealth.ui.main.inbox.inboxchild.inboxdetail.NewsDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Displays the list of news messages (inbox).
 *
 * Responsibilities:
 *  - Render cached news observed from [NewsViewModel]
 *  - Provide search/filter functionality
 *  - Handle error, empty, and loading states
 *  - Navigate to news detail on item click
 */
class InboxParentFragment : BaseFragment(), InboxView {

    /**
     * Assigned in onAttach, so it is ready before onCreateView and every later callback that uses
     * it.
     */
    private lateinit var presenter: InboxPresenter
    private lateinit var newsViewModel: NewsViewModel
    /**
     * Both stay null until showList runs, and each showList call replaces both with new instances.
     */
    private var dataView: View? = null
    private var adapter: NewsAdapter? = null

    // ── Lifecycle ──────────────────────────────────────────────────────────────

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built with the context that is being attached, once per attach.
        presenter = InboxPresenterImpl(DefaultComponentProvider(context))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_inbox, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onResult(this)

        // requireView() returns the view that onCreateView just inflated, so the title lookup
        // cannot fail for lack of a view here.
        requireView().findViewById<TextView>(ViewIds.textTitleBarWhite).text = getString(R.string.inbox)

        presenter.refresh()
        setupRefreshLayout()
        setupSearchView()
        observeNewsFromCache()
    }

    override fun onResume() {
        super.onResume()
        // onPause detaches the view, so it is attached again here. Runs on every return to the
        // foreground, not just the first display, so cached news is reloaded each time.
        presenter.onResult(this)
        presenter.loadCachedNews()
    }

    override fun onPause() {
        presenter.onEmpty()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Any broadcast that matches the filter registered in onStart triggers presenter.refresh(),
     * whatever extras it carries.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.getBooleanExtra("HasNewMessageInbox", false)
            Log.d("InboxParentFragment", "onReceive: loadInbox")
            presenter.refresh()
        }
    }

    /**
     * Registered in onStart and unregistered in onStop with the same receiver instance, so
     * new-message broadcasts are handled only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                receiver, IntentFilter("SHFCMReceived")
            )
        }
    }

    override fun onStop() {
        super.onStop()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(receiver)
        }
    }

    // ── InboxView ─────────────────────────────────────────────────────────────

    override fun showNewsWithTitle(news: ArrayList<News>, keyword: String?) {
        // Updates nothing unless showList has already created both dataView and adapter.
        dataView?.let {
            adapter?.let { newsAdapter ->
                newsAdapter.searchQuery = keyword
                // allNews and filteredNews are given the same list, so the full list shows until
                // the next filter call narrows filteredNews.
                newsAdapter.allNews = news
                newsAdapter.filteredNews = news
                newsAdapter.notifyDataSetChanged()
            }
            // The click handler is set again on every update, and the second callback argument is
            // ignored.
            adapter?.onItemClick = { clickedNews, _ ->
                presenter.onNewsClicked(clickedNews)
            }
        }
    }

    override fun markNewsRead(newsIds: ArrayList<String>) {
        val vm: NewsViewModel = newsViewModel
        // The update runs in viewModelScope on the IO dispatcher, so it stays off the main thread
        // and its lifetime follows the view model rather than the fragment's view.
        vm.viewModelScope.launch(Dispatchers.IO, block = UpdateReadStatusCoroutine(vm, newsIds))
    }

    override fun setupSearch() {
        // This does not touch the spinner. It installs the search listener, whose text changes
        // filter the current adapter and are ignored while adapter is null.
        requireView().findViewById<SearchView>(ViewIds.sVInbox)
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submitting does nothing more, because filtering already happens on each text
                // change.
                override fun onQueryTextSubmit(query: String?): Boolean = true
                override fun onQueryTextChange(newText: String?): Boolean {
                    adapter?.let {
                        // Android's Filter runs the filtering asynchronously and publishes the
                        // result back to the adapter on the main thread.
                        it.filter.filter(newText)
                    }
                    return true
                }
            })
    }

    override fun showList() {
        context?.let {
            val inflater = it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            dataView = inflater.inflate(R.layout.fragment_inbox_data, null)
            val layoutManager = LinearLayoutManager(context)
            // A new, empty adapter is created, so rows appear only after the next
            // showNewsWithTitle call.
            adapter = NewsAdapter()
            dataView?.let { view ->
                requireView().findViewById<FrameLayout>(ViewIds.inboxFrame).apply {
                    // Clearing the frame first makes the list replace the empty placeholder or an
                    // earlier list instead of stacking on top of it.
                    removeAllViews()
                    addView(view)
                }
                view.findViewById<RecyclerView>(ViewIds.rcvInbox).apply {
                    setLayoutManager(layoutManager)
                    setAdapter(this@InboxParentFragment.adapter)
                }
            }
        }
    }

    override fun showContent() {}

    override fun showEmpty() {
        // context!! throws if the fragment is detached, so this must only be called while it is
        // attached.
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val emptyView = inflater.inflate(R.layout.fragment_inbox_nodata, null)

        // Replace any existing content with the freshly‑inflated placeholder.
        requireView().findViewById<FrameLayout>(ViewIds.inboxFrame).apply {
            removeAllViews()
            addView(emptyView)
        }
    }

    override fun showUnexpectedError() {
        context?.let {
            // Like the other dialog methods, this shows nothing when the fragment has no context.
            SingleButtonDialogFragment(
                "UnexpectedErrorDialog",
                it.getString(R.string.unexpected_error_occur),
                null,
                true, true
            ).show(parentFragmentManager)
        }
    }

    override fun showUnauthorized() {
        context?.let {
            SessionExpiredDialogFragment("SessionExpiredDialog", null, null, true, false).apply {
                // Confirming the expired-session dialog asks the presenter to clear its cache.
                onConfirm = { presenter.clearCache() }
            }.show(parentFragmentManager)
        }
    }

    override fun showNoConnection() {
        context?.let {
            NoInternetDialog("NoInternetConnectDialog", null, null, true, true).apply {
                onRetry = { presenter.refresh() }
            }.show(parentFragmentManager)
        }
    }

    override fun showErrorCode(errorCode: String?) {
        context?.let {
            CannotConnectDialog("ServerErrorDialog", null, null, null, true, true).apply {
                onRetry = { presenter.refresh() }
                // The error code, which may be null, is shown as the dialog's detail text.
                detailText = errorCode
            }.show(parentFragmentManager)
        }
    }

    override fun navigateToLogin() {
        context?.let {
            val animation = ActivityOptionsCompat.makeCustomAnimation(
                it, R.anim.fade_in, R.anim.no_fade
            )
            startActivity(
                Intent(context, InputLoginActivity::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK makes the login screen the only activity
                    // in a fresh task, and finish() also ends the hosting activity.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                },
                animation.toBundle()
            )
            activity?.finish()
        }
    }

    override fun openNews(news: News) {
        context?.let {
            val animation = ActivityOptionsCompat.makeCustomAnimation(
                it, R.anim.fade_in, R.anim.no_fade
            )
            startActivity(
                Intent(it, NewsDetailActivity::class.java).apply {
                    // The detail screen gets the news id under the "msgId" key, so it must read
                    // that same key.
                    putExtra("msgId", news.newsId)
                },
                animation.toBundle()
            )
        }
    }

    override fun showLoading() {
        // This drives the same spinner that the user's pull gesture starts, and hideLoading is
        // what stops it.
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.srlParentInbox).isRefreshing = true
    }

    override fun hideLoading() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.srlParentInbox).isRefreshing = false
    }

    override fun clearViewCache() {
        // Remove news that expired before the current time.
        val time = AppUtils.getCurrentDate().time
        val vm = newsViewModel
        // Expired rows are deleted on the IO dispatcher, using the current time as the cutoff.
        vm.viewModelScope.launch(Dispatchers.IO, block = DeleteExpiredNewsCoroutine(vm, time))
    }

    override fun saveNews(newsItem: ArrayList<News>) {
        // Save the news through the view model.
        val vm = newsViewModel
        vm.viewModelScope.launch(Dispatchers.IO, block = InsertNewsCoroutine(vm, newsItem))
    }

    // ── Private helpers ───────────────────────────────────────────────────────

    private fun setupRefreshLayout() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.srlParentInbox).apply {
            // Pull-to-refresh goes through the same presenter.refresh() path as broadcasts and the
            // retry dialogs.
            setOnRefreshListener { presenter.refresh() }
            this@InboxParentFragment.context?.let {
                setColorSchemeColors(ContextCompat.getColor(it, R.color.color_progress_bar))
            }
        }
    }

    private fun setupSearchView() {
        requireView().findViewById<SearchView>(ViewIds.sVInbox).apply {
            setOnClickListener {
                // Opens the search field in place before telling the presenter; the text listener
                // itself is installed separately by setupSearch.
                isIconified = false
                presenter.onSearchClicked()
            }
        }
    }

    private fun observeNewsFromCache() {
        // newsViewModel is assigned only here, after presenter.refresh() has already run.
        // markNewsRead, clearViewCache and saveNews read it, so they must not be reached before this
        // line.
        newsViewModel = ViewModelProvider(this).get(NewsViewModel::class.java)
        // The observer is bound to viewLifecycleOwner, so it stops at onDestroyView and does not
        // pile up when the view is recreated. The view model is scoped to the fragment, so its
        // cached data survives that recreation.
        newsViewModel.news.observe(viewLifecycleOwner) { news ->
            presenter.onNewsLoaded(news)
        }
    }
}
