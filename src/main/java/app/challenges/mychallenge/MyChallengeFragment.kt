/*
 * Shows the ranking of one challenge: the user's own rank in a fixed header and the other
 * challengers in a RecyclerView fed by ChallengerAdapter. onActivityCreated wires the list, builds
 * a RankingPresenterImpl, attaches this fragment as its RankingView and loads the ranking for the
 * ChallengeId argument. Pull-to-refresh and scrolling then call the presenter again. The presenter
 * answers through the RankingView methods here, which fill the views, toggle the refresh spinner
 * and show toasts.
 */
package app.challenges.mychallenge

import android.os.Bundle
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

import app.challenges.adapter.ChallengerAdapter
import app.challenges.model.Challenger
import app.di.DefaultComponentProvider
import app.ranking.ToggleListener
import app.ui.base.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import transform.circle.CropCircleWithBorderTransformation

import com.telrelix.tmt.CDGMyMove.R

class MyChallengeFragment: BaseFragment(), RankingView {

    private lateinit var presenter: RankingPresenter
    private lateinit var adapter: ChallengerAdapter
    private lateinit var joinListener: ToggleListener
    /**
     * Public, and set in onActivityCreated; the scroll listener reads positions from it.
     */
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Clears all padding on the list.
     */
    override fun showLoadMoreButton() {
        view?.findViewById<RecyclerView>(R.id.rcvMyChallengeData)?.setPadding(0, 0, 0, 0)
    }

    /**
     * Uses requireView, so the presenter must call this and hideProgress only while the view
     * exists; otherwise IllegalStateException is thrown.
     */
    override fun showProgress() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlChallenge).isRefreshing = true
    }

    override fun showUnauthorized() {
        Toast.makeText(activity, "session expired.", Toast.LENGTH_SHORT).show()
    }

    override fun showUnexpectedError() {
        Toast.makeText(activity, "unexpected error.", Toast.LENGTH_SHORT).show()
    }

    override fun showNoNetwork() {
        Toast.makeText(activity, "no internet.", Toast.LENGTH_SHORT).show()
    }

    override fun showFab() {
        requireView().findViewById<View>(R.id.highlightUser).visibility = View.VISIBLE
    }

    override fun hideFab() {
        requireView().findViewById<View>(R.id.highlightUser).visibility = View.GONE
    }

    override fun clearViewCache() {
    }

    override fun onDestroyView() {
        // The view calls need the view; onActivityCreated attaches a new presenter to the next one.
        if (this::presenter.isInitialized) {
            presenter.onEmpty()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The presenter is told before super runs. It is set in onActivityCreated, so it is
        // skipped when that step never ran.
        if (this::presenter.isInitialized) {
            presenter.onEmpty()
        }
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.my_challenge_fragment, container, false)
    }

    override fun hideProgress() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlChallenge).isRefreshing = false
    }

    override fun showJoinStatus(message: String) {
        Toast.makeText(activity, "can't connect server.", Toast.LENGTH_SHORT).show()
    }

    override fun showRankings(
        challengers: ArrayList<Any>,
        myRank: Challenger,
        challengeStatus: Int
    ) {

        // Every view lookup here is null-safe, so a call after the view is gone skips the header
        // texts and the image but still passes the list to the adapter.
        view?.findViewById<TextView>(R.id.txvRankNo)?.text = myRank.rank
        val name = myRank.firstName + " " + myRank.lastName
        view?.findViewById<TextView>(R.id.txvChallengerName)?.text = name
        view?.findViewById<TextView>(R.id.txvDistance)?.text = myRank.score
        view?.findViewById<TextView>(R.id.txvDistanceUnit)?.text = context
            ?.getString(myRank.scoreUnit)
        view?.findViewById<TextView>(R.id.txvGroup)?.text = myRank.groupNameFull
        adapter.submitList(challengers)

        // Glide.with(this) ties the load to this fragment's lifecycle. The photo shows the default
        // profile drawable until it loads and is cropped to a circle with a border width of 5 in
        // the violet color.
        val imvUser = view?.findViewById<ImageView>(R.id.imvUser) ?: return
        context?.let { ctx ->
            Glide.with(this).load(myRank.photo)
                .placeholder(ContextCompat.getDrawable(ctx, R.drawable.ic_default_profile))
                .apply(
                    RequestOptions
                        .bitmapTransform(
                            CropCircleWithBorderTransformation(
                                5,
                                ctx.getColor(R.color.violet_E5E3FC)
                            )
                        )
                )
                .into(imvUser)
        }
    }

    override fun setJoined(joined: Boolean) {
        // Forwards to the hosting activity, which is cast to ToggleListener in onActivityCreated.
        joinListener.onToggled(joined)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A new adapter is created for each new view, so the list starts empty until showRankings
        // submits data.
        adapter = ChallengerAdapter()
        var challengeId: String

        requireView().findViewById<RecyclerView>(R.id.rcvMyChallengeData).adapter = adapter

        layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rcvMyChallengeData).layoutManager = layoutManager

        // presenter and joinListener are assigned only here, so every later use depends on context
        // being present at this point. The hosting activity must implement
        // ToggleListener or the cast throws.
        context?.let {
            presenter = RankingPresenterImpl(DefaultComponentProvider(it))
            joinListener = activity as ToggleListener
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlChallenge)
                .setColorSchemeColors(
                    ContextCompat.getColor(it, R.color.color_progress_bar)
                )
        }

        // Both callbacks report the last visible position. When no rows are visible,
        // LinearLayoutManager returns RecyclerView.NO_POSITION, which is -1.
        view?.findViewById<RecyclerView>(R.id.rcvMyChallengeData)
            ?.addOnScrollListener(object: RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    presenter.onScrollPositionChanged(layoutManager.findLastVisibleItemPosition())
                }
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    presenter.onScrollPositionChanged(layoutManager.findLastVisibleItemPosition())
                }
            })

        // With no arguments or no ChallengeId entry, toString on null yields the text "null",
        // which is then sent as the id.
        challengeId = arguments?.getString("ChallengeId").toString()
        presenter.attachView(this)
        // The id is captured once, so every refresh reloads the same challenge.
        presenter.loadChallengeRanking(challengeId)

        requireView().findViewById<SwipeRefreshLayout>(R.id.srlChallenge).setOnRefreshListener {
            presenter.loadChallengeRanking(challengeId)
        }
    }
}
