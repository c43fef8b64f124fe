/*
 * Shows a team challenge screen: a banner image taken from the fragment arguments, above a
 * pull-to-refresh list of team rankings. The fragment is the view side of a presenter pair.
 * onAttach builds TeamChallengePresenterImpl, onViewCreated attaches the fragment and requests
 * loadTeamRanking, and the presenter calls back through the TeamChallengeView methods. Those
 * callbacks toggle the spinner, deliver the list, report the joined state or raise session,
 * network and server dialogs. Dialog retries and every swipe reuse the same loadTeamRanking call.
 * Tapping a team opens ViewTeamActivity with the challenge id and a RankingType.
 */
package app.challenges.mychallenge2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telrelix.tmt.CDGMyMove.R
import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity
import com.telrelix.tmt.SmartHealth.ui.main.challenges.mychallenge.team.members.ViewTeamActivity
import app.challenges.ui.teams.TeamChallengesAdapter
import app.ranking.ToggleListener
import app.ranking.team.RankingType
import app.dialog.CannotConnectDialog
import app.dialog.NoInternetDialog
import app.dialog.SessionExpiredDialogFragment
import app.ui.base.BaseFragment
import app.di.DefaultComponentProvider
import app.util2.AppUtils

class MyChallengeFragment : BaseFragment(), TeamChallengeView {


    /**
     * The presenter is created in onAttach, which runs before onViewCreated. So attachView and the
     * first load find it set.
     */
    private lateinit var presenter: TeamChallengePresenter

    /**
     * This is set only inside the context?.let block in onViewCreated, by casting the host
     * activity. The host must implement ToggleListener or that cast throws, and calling setJoined
     * before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var joinListener: ToggleListener

    /**
     * Kept as a field so the retries in showNoInternetDialog and showServerError can repeat the
     * load with the name read from the arguments.
     */
    private var challengeName: String? = null

    /**
     * Holds the adapter created by the most recent showTeamMembers call.
     */
    private var adapter: TeamChallengesAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.my_challenge_fragment, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter = TeamChallengePresenterImpl(DefaultComponentProvider(context))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view is attached before the first loadTeamRanking below, so callbacks from that load
        // have a view to reach.
        presenter.attachView(this)

        // Without arguments all three values are null. They are still passed on to Glide and
        // loadTeamRanking.
        val banner = arguments?.getString("ChallengeBanner")
        val challengeId = arguments?.getString("ChallengeId")
        challengeName = arguments?.getString("ChallengeName")

        context?.let {
            Glide.with(this)
                .load(AppUtils.emptyIfNullPhoto(banner.toString()))
                .placeholder(ContextCompat.getDrawable(it, R.drawable.banner_event_default))
                .apply(RequestOptions().centerCrop())
                .into(view.findViewById<ImageView>(R.id.imvChallengeHeader))
            // The scale type also governs how the placeholder drawable is drawn, since Glide's
            // centerCrop request option transforms only the loaded image.
            view.findViewById<ImageView>(R.id.imvChallengeHeader).scaleType =
                ImageView.ScaleType.CENTER_CROP
            joinListener = activity as ToggleListener
            view.findViewById<SwipeRefreshLayout>(R.id.srlChallenge)
                .setColorSchemeColors(it.getColor(R.color.color_progress_bar))
        }

        // The first load and every pull-to-refresh make the same loadTeamRanking call with the argument
        // values.
        presenter.loadTeamRanking(challengeId, challengeName)

        view.findViewById<SwipeRefreshLayout>(R.id.srlChallenge)
            .setOnRefreshListener {
                presenter.loadTeamRanking(challengeId, challengeName)
            }
    }

    override fun showTeamMembers(listData: ArrayList<Any>, challengeId: String) {
        // Each result builds a fresh TeamChallengesAdapter and layout manager, replacing the
        // previous ones rather than diffing into them. submitList then hands the data to the new
        // adapter.
        val dataAdapter = TeamChallengesAdapter()
        adapter = dataAdapter
        view?.findViewById<RecyclerView>(R.id.rcvMyChallengeData)?.apply {
            adapter = dataAdapter
            layoutManager = (LinearLayoutManager(this@MyChallengeFragment.context))
        }

        dataAdapter.submitList(listData)

        context?.let {
            val bundle = ActivityOptionsCompat
                .makeCustomAnimation(it, R.anim.fade_in, R.anim.no_fade).toBundle()
            val intent = Intent(it, ViewTeamActivity::class.java)
            intent.putExtra("ChallengeId", challengeId)

            // Both click handlers share one Intent and animation bundle built once per result.
            // ViewTeamType is put again on every tap so it matches the kind of entry tapped:
            // INDIVIDUAL_TEAM comes with the Team item, and OVERALL_TEAM comes with the challenge
            // header as ChallengeName.
            dataAdapter.teamClickListener = { item, _ ->
                intent.putExtra(
                    "ViewTeamType",
                    RankingType.INDIVIDUAL_TEAM
                )
                intent.putExtra("Team", item)
                startActivity(intent, bundle)
            }

            dataAdapter.topTeamClickListener = { item, _ ->
                intent.putExtra(
                    "ViewTeamType",
                    RankingType.OVERALL_TEAM
                )
                intent.putExtra("ChallengeName", item.challengeHeader)
                startActivity(intent, bundle)
            }
        }
    }

    override fun showLoading() {
        view?.findViewById<SwipeRefreshLayout>(R.id.srlChallenge)?.isRefreshing = true
    }

    override fun hideLoading() {
        view?.findViewById<SwipeRefreshLayout>(R.id.srlChallenge)?.isRefreshing = false
    }

    /**
     * Forwards the presenter's joined state to the host activity through the listener cast in
     * onViewCreated.
     */
    override fun setJoined(joined: Boolean) {
        joinListener.onToggled(joined)
    }


    override fun showSessionExpired() {
        context?.let {
            val dialog = SessionExpiredDialogFragment("SessionExpiredDialog", null, null, true, false)
            // In this fragment, presenter.logout() is reached only from this confirm action.
            dialog.onConfirm = {
                presenter.logout()
            }
            dialog.show(fragmentManager)
        }
    }

    override fun showLoggedOut() {
        context?.let {
            val bundle = ActivityOptionsCompat
                .makeCustomAnimation(it, R.anim.fade_in, R.anim.no_fade).toBundle()
            // NEW_TASK with CLEAR_TASK starts the login screen in a fresh task with the old back
            // stack removed. Finishing the activity as well closes this screen.
            val intent = Intent(context, InputLoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent, bundle)
            activity?.finish()
        }
    }

    override fun showUnexpectedError() {
        // This callback carries no detail, unlike showServerError, so the toast text is fixed.
        Toast.makeText(activity, "unexpected error.", Toast.LENGTH_SHORT).show()
    }

    override fun showNoInternetDialog(challengeId: String) {
        context?.let {
            val dialog = NoInternetDialog("NoInternetConnectDialog", null, null, true, true)
            // The retry uses the challengeId handed back by the presenter together with the stored
            // challengeName.
            dialog.onRetry = {
                presenter.loadTeamRanking(challengeId, challengeName)
            }
            dialog.show(fragmentManager)
        }
    }

    /**
     * The detail text from the presenter is shown in the server-error dialog, and retry repeats
     * the same load.
     */
    override fun showServerError(challengeId: String, detail: String) {
        context?.let {
            val dialog = CannotConnectDialog("ServerErrorDialog", null, null, null, true, true)
            dialog.onRetry = {
                presenter.loadTeamRanking(challengeId, challengeName)
            }
            dialog.detailText = detail
            dialog.show(fragmentManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onEmpty is called once, after super.onDestroy, when the fragment itself is destroyed.
        // attachView, by contrast, runs on every onViewCreated.
        presenter.onEmpty()
    }

    /**
     * Nothing is cleared here. The adapter field keeps the last TeamChallengesAdapter until the
     * next showTeamMembers replaces it.
     */
    override fun clearViewCache() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
