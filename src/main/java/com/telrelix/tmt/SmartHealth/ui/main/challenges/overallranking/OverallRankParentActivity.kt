/*
 * Shows overall rankings in a date-tabbed pager with trend and group filters, driven by a
 * TrendsPresenter through the ChallengeListView callbacks. onCreate wires the views and then asks
 * the presenter for the date range and the filters. The presenter answers by toggling loading,
 * filters and refresh, and by calling showDatePager. Filter clicks go to the presenter, which
 * opens a trend or group dialog. A selection updates the presenter, rebuilds the pager and returns
 * it to the page held in currentPage, which the page listener keeps current.
 */
package com.telrelix.tmt.SmartHealth.ui.main.challenges.overallranking

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.di.DefaultComponentProvider
import app.ui.base.BaseActivity
import app.dialog.ItemSelectDialog
import app.dialog.ItemSelectDialog2
import app.challenge.presenter.ChallengeListPresenter
import app.challenge.presenter.ChallengeListView
import app.challenge.presenter.TrendsPresenter
import app.challenges.ui.adapter.DatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.telrelix.tmt.CDGMyMove.R

class OverallRankParentActivity : BaseActivity(), ChallengeListView {

    private var currentPage: Int = 0
    private lateinit var presenter: ChallengeListPresenter
    private lateinit var pagerAdapter: DatePagerAdapter
    private var beginDate: String = ""
    /**
     * Each of these getters calls findViewById on every access and never caches the view, so they
     * work only after setContentView.
     */
    private val srlOverallRank get() = findViewById<SwipeRefreshLayout>(R.id.srlOverallRank)
    private val vpOverall get() = findViewById<ViewPager>(R.id.vpOverall)
    private val tabsOverall get() = findViewById<TabLayout>(R.id.tabsOverall)
    private val imbBack get() = findViewById<ImageButton>(R.id.imbBack)
    private val ctlLTrendFilter get() = findViewById<ConstraintLayout>(R.id.ctlLTrendFilter)
    private val ctlGroupFilter get() = findViewById<ConstraintLayout>(R.id.ctlGroupFilter)
    private val txvTitleBar get() = findViewById<TextView>(R.id.txvTitleBar)
    private val txvShowDateFilter get() = findViewById<TextView>(R.id.txvShowDateFilter)
    private val txvTrendFilter get() = findViewById<TextView>(R.id.txvTrendFilter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_overall_rank)
        this.presenter = TrendsPresenter(DefaultComponentProvider(this))
        this.presenter.attachView(this)
        // "BeginDate" is required. It feeds the date range text and every DatePagerAdapter built
        // later.
        this.beginDate = intent.getStringExtra("BeginDate") as String
        this.srlOverallRank.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_progress_bar))
        this.vpOverall.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The selected page is kept so the filter dialogs can put the rebuilt pager back on
            // the same page.
            override fun onPageSelected(position: Int) {
                currentPage = position
            }

        })
        this.imbBack.setOnClickListener(ClickHandler(0, this))
        this.presenter.showDateRange(this.beginDate)
        this.ctlLTrendFilter.setOnClickListener(ClickHandler(1, this))
        this.ctlGroupFilter.setOnClickListener(ClickHandler(2, this))
        // Pull to refresh reloads the filters through the presenter and does not reload the pages
        // directly.
        this.srlOverallRank.setOnRefreshListener {
            presenter.loadFilters()
        }
        // The group filter stays hidden until the presenter calls showGroupFilter.
        this.ctlGroupFilter.visibility = View.GONE
        this.presenter.loadFilters()
    }

    override fun onDestroy() {
        // The presenter is always set in onCreate, so no initialization check is needed, and
        // onEmpty runs before super.onDestroy.
        this.presenter.onEmpty()
        super.onDestroy()
    }

    override fun showTitle(title: String) {
        this.txvTitleBar.text = title
    }

    override fun showTitleAndSubtitle(title: String?, subtitle: String?) {
        // Kotlin's template prints a null value as "null", so a title "A" with a null subtitle
        // shows "A - null".
        this.txvShowDateFilter.text = "$title - $subtitle"
    }

    // Click dispatch by kind: 0 back, 1 trend filter, 2 group filter.
    private class ClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (kind) {
                0 -> (target as OverallRankParentActivity).onBackPressed()
                1 -> (target as OverallRankParentActivity).presenter.openTrendFilter()
                2 -> (target as OverallRankParentActivity).presenter.openGroupFilter()
                else -> throw NullPointerException()
            }
        }
    }

    override fun showSessionExpired() {
        Toast.makeText(applicationContext, "session expired.", Toast.LENGTH_SHORT).show()
    }

    override fun showError(message: String?) {
        Toast.makeText(applicationContext, "can't connect to server.", Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        this.srlOverallRank.isRefreshing = true
    }

    override fun hideLoading() {
        this.srlOverallRank.isRefreshing = false
    }

    override fun showUnexpectedError() {
        Toast.makeText(applicationContext, "unexpected error.", Toast.LENGTH_SHORT).show()
    }

    /**
     * Disabling the SwipeRefreshLayout stops the pull gesture from starting a refresh until
     * enableRefresh turns it back on.
     */
    override fun disableRefresh() {
        this.srlOverallRank.isEnabled = false
    }

    override fun disableTrendFilter() {
        this.txvTrendFilter.isEnabled = false
    }

    override fun showDatePager() {
        // Each call replaces the old adapter with a new one and rebinds the tabs, so the tab
        // titles match the new pages.
        this.pagerAdapter = DatePagerAdapter(this, this.supportFragmentManager, this.beginDate)
        this.vpOverall.adapter = pagerAdapter
        this.tabsOverall.setupWithViewPager(this.vpOverall)
    }

    override fun enableTrendFilter() {
        this.txvTrendFilter.isEnabled = true
    }

    override fun showGroupFilter() {
        this.ctlGroupFilter.visibility = View.VISIBLE
    }

    /**
     * textId is a string resource id, which is resolved to text here.
     */
    override fun showTrendName(textId: Int) {
        this.txvTrendFilter.text = this.getString(textId)
    }

    override fun showTrendDialog(trends: ArrayList<ItemSelectDialog2.ItemSelectOption>) {
        // After the presenter takes the chosen trend, the pager is rebuilt and moved back to
        // currentPage, because a newly set adapter starts on its first page.
        ItemSelectDialog2("TrendFilterChallengeSelectDialog", trends, null, {
            presenter.selectTrend(it)
            showDatePager()
            vpOverall.currentItem = currentPage
        }, true, true).show(supportFragmentManager)
    }

    override fun enableRefresh() {
        this.srlOverallRank.isEnabled = true
    }

    override fun showGroupDialog(groups: ArrayList<ItemSelectDialog.SelectItem>) {
        // Uses the same select, rebuild and restore steps as the trend dialog, but for groups.
        val dialog = ItemSelectDialog("GroupSelectDialog",
                groups,
                null, {
            presenter.selectGroup(it)
            showDatePager()
            vpOverall.currentItem = currentPage
        }, true, true)
        // The dialog is added with container id 0, so it attaches without a parent view.
        // commitAllowingStateLoss lets the commit go through even after state is saved, but the
        // dialog may then be missing after a restore.
        supportFragmentManager.beginTransaction().apply {
            add(0, dialog, dialog.dialogTag)
            commitAllowingStateLoss()
        }
    }
}
