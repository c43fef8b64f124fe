/*
 * Shows a ranking list with a pull-to-refresh spinner and a pinned panel for one user, driven by a
 * ChallengePresenter through the ChallengeView callbacks. onViewCreated builds the presenter from
 * the section_number argument, wires the RecyclerView, and starts the first load for the BeginDate
 * argument, which every pull to refresh repeats. The presenter answers through the loading, data,
 * no-data and toast methods, which look their views up on the current view and skip the write when
 * there is none. Scrolling reports the last visible row to the presenter, and the lifecycle
 * methods attach the view on start and resume and call onEmpty on pause.
 */
package app.challenge.presenter

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.challenge.list.ChallengesConstants
import app.challenges.model.Challenger
import app.challenges.ui.adapter.ChallengeAdapter
import app.di.DefaultComponentProvider
import app.ui.base.BaseFragment
import app.util2.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telrelix.tmt.CDGMyMove.R
import transform.circle.CropCircleWithBorderTransformation

class OverallRankFragment : BaseFragment(), ChallengeView {

    /**
     * Assigned in onViewCreated, which the fragment lifecycle runs before onStart, onResume and
     * onPause use it.
     */
    private lateinit var presenter: ChallengePresenter
    private lateinit var adapter: ChallengeAdapter
    /**
     * Kept as a field so the scroll listener and the log in showChallenges can ask it for the last
     * visible position.
     */
    private lateinit var layoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun showLoading() {
        view?.findViewById<SwipeRefreshLayout>(R.id.srlOverallRankChild)?.isRefreshing = true
    }

    /**
     * The user panel is hidden here and shown again by showHighlight. Visibility is only
     * written when it differs.
     */
    override fun hideHighlight() {
        val highlightLayout: View? = view?.findViewById(R.id.highlightUser)
        if (null != highlightLayout && highlightLayout.visibility == View.VISIBLE)
            highlightLayout.visibility = View.GONE
    }

    override fun showHighlight() {
        val highlightLayout: View? = view?.findViewById(R.id.highlightUser)
        if (null != highlightLayout && highlightLayout.visibility != View.VISIBLE)
            highlightLayout.visibility = View.VISIBLE
    }

    override fun showNoData(noData: ChallengesConstants) {
        // The whole list is replaced by a one-item list holding the no-data marker, so earlier
        // rows leave the adapter's list.
        val list: ArrayList<Any> = ArrayList()
        list.add(noData)
        adapter.submitList(list)
    }

    override fun hideLoading() {
        view?.findViewById<SwipeRefreshLayout>(R.id.srlOverallRankChild)?.isRefreshing = false
    }

    override fun showChallenges(
        list: ArrayList<Any>,
        user: Challenger,
        totalPages: Int
    ) {
        // Fills the pinned user panel before handing the rows to the adapter; rank and score are
        // shown as given, while scoreUnit is a string resource id resolved through the context.
        val txvRankNo  = view?.findViewById<TextView>(R.id.txvRankNo)
        txvRankNo?.text = user.rank
        val txvChallengerName = view?.findViewById<TextView>(R.id.txvChallengerName)
        // First and last name are joined by one space, e.g. "A" and "B" show as "A B".
        txvChallengerName?.text = "${user.firstName} ${user.lastName}"
        val txvDistance = view?.findViewById<TextView>(R.id.txvDistance)
        txvDistance?.text = user.score
        val txvDistanceUnit = view?.findViewById<TextView>(R.id.txvDistanceUnit)
        txvDistanceUnit?.text = context?.getString(user.scoreUnit)
        val txvGroup = view?.findViewById<TextView>(R.id.txvGroup)
        txvGroup?.text = user.groupNameFull
        adapter.submitList(list)
        val imvUser = view?.findViewById<ImageView>(R.id.imvUser)
        // The outer let needs the image view and the inner one a context; it1 is that context,
        // used for the placeholder and the border color. The photo passes through
        // AppUtils.emptyIfNullPhoto before loading.
        imvUser?.let { context?.let { it1 ->
            Glide.with(this).load(AppUtils.emptyIfNullPhoto(user.photo)).placeholder(
                ContextCompat.getDrawable(
                    it1,
                    R.drawable.ic_default_profile
                )).apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(5, it1.getColor(R.color.violet_E5E3FC)))).into(
                it
            )
        } }


        Log.d("OverallRankholderFm", "showChallengers: last visible ${layoutManager.findLastVisibleItemPosition()}")
    }

    override fun clearViewCache() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        // The view is attached again on resume, after onPause detached it.
        presenter.attachView(this)
        super.onResume()
    }

    override fun onPause() {
        presenter.onEmpty()
        super.onPause()
    }

    override fun onStart() {
        // attachView runs here, in onResume and once in onViewCreated, so opening the screen
        // attaches the same view three times.
        presenter.attachView(this)
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_overall_rank,container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context ?: return
        // The 1 applies only when arguments is null: Bundle.getInt returns 0 for a missing key, so
        // a bundle without section_number gives 0.
        val sectionNumber : Int = arguments?.getInt("section_number") ?: 1
        val component = DefaultComponentProvider(context)
        presenter = ChallengePresenterImpl(sectionNumber,component)
        val beginDate = arguments?.getString("BeginDate") as String
        presenter.attachView(this)
        view.findViewById<SwipeRefreshLayout>(R.id.srlOverallRankChild).setColorSchemeColors(ContextCompat.getColor(context, R.color.color_progress_bar))
        adapter = ChallengeAdapter()
        layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.rcvOverallRank)?.layoutManager = layoutManager
        view.findViewById<RecyclerView>(R.id.rcvOverallRank)?.adapter = adapter
        view.findViewById<RecyclerView>(R.id.rcvOverallRank)?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Both callbacks send the last visible adapter position, which is
            // RecyclerView.NO_POSITION (-1) while no row is visible; they fire on every scroll
            // step and state change, so the presenter can receive the same index many times.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                presenter.onIndexChanged(layoutManager.findLastVisibleItemPosition())
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                presenter.onIndexChanged(layoutManager.findLastVisibleItemPosition())
            }
        })

        // The first load starts only after the adapter and layoutManager are set, so presenter
        // callbacks find them assigned.
        presenter.loadChallenge(beginDate)

        view.findViewById<SwipeRefreshLayout>(R.id.srlOverallRankChild).setOnRefreshListener {
            presenter.loadChallenge(beginDate)
        }
    }

    override fun showErrorCode(errorCode: String) {
        // errorCode is not displayed; every error code gives the same short toast.
        Toast.makeText(requireContext(), "can't connect to server.", Toast.LENGTH_SHORT).show()
    }

    override fun showUnauthorized() {
        Toast.makeText(requireContext(), "session expired.", Toast.LENGTH_SHORT).show()
    }
}
