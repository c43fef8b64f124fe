/*
 * Shows either a team list or a challenge member list inside R.id.container, as chosen by a
 * TeamRankingPresenter that gets the ranking type, team and challenge name from the launching
 * intent. The presenter is created and attached only on first creation. It then calls back
 * showTitle and showTeam or showMembers, each of which adds a new fragment. After recreation, the
 * fragment manager restores the earlier fragment and no presenter exists, which is why onDestroy
 * checks for initialization.
 */
package com.telrelix.tmt.SmartHealth.ui.main.challenges.mychallenge.team.members

import android.os.Bundle
import app.ui.base.BaseActivity
import app.challenges.model.Team
import app.ranking.team.RankingType
import app.ranking.team.TeamRankingPresenter
import app.ranking.team.TeamRankingPresenterImpl
import app.ranking.team.TeamRankingView
import app.challenge.join.ranking.MembersFragment
import app.ranking.presenter.TeamListFragment
import android.widget.ImageButton
import android.widget.TextView
import com.telrelix.tmt.CDGMyMove.R

class ViewTeamActivity : BaseActivity(), TeamRankingView {

    private lateinit var presenter: TeamRankingPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.team_members_activity)
        // On recreation this block is skipped, so the presenter stays uninitialized and no new
        // fragment is added.
        if (savedInstanceState == null) {
            this.presenter = TeamRankingPresenterImpl()
            this.presenter.attachView(this)
            // The cast needs the "ViewTeamType" extra to be present, because a null value cannot
            // be cast to RankingType.
            val type = intent.getSerializableExtra("ViewTeamType") as RankingType
            val team = intent.getParcelableExtra<Team>("Team")
            val challengeName = intent.getStringExtra("ChallengeName")
            // This activity title is a placeholder until showTitle replaces it with the
            // presenter's text.
            findViewById<TextView>(R.id.txvTitleBar).text = title
            this.presenter.loadRanking(type, team, challengeName)
        }
        // The back button goes through onBackPressed, so it gets the same finish and fade
        // transition as the system back key.
        findViewById<ImageButton>(R.id.imbBack).setOnClickListener { onBackPressed() }
    }

    override fun showTeam(team: Team?) {
        supportFragmentManager.beginTransaction().apply {
            val fragment = TeamListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("Team", team)
                }
            }
            add(R.id.container, fragment)
            commit()
        }
    }

    override fun showTitle(title: String) {
        findViewById<TextView>(R.id.txvTitleBar).text = title
    }

    override fun showMembers() {
        // ChallengeId is read here from the intent instead of being passed in by the presenter.
        val challengeId = intent.getStringExtra("ChallengeId")
        supportFragmentManager.beginTransaction().apply {
            val fragment = MembersFragment().apply {
                arguments = Bundle().apply {
                    putString("ChallengeId", challengeId)
                }
            }
            add(R.id.container, fragment)
            commit()
        }
    }

    override fun onBackPressed() {
        finish()
        this.overridePendingTransition(R.anim.no_fade, R.anim.fade_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::presenter.isInitialized) {
            this.presenter.onEmpty()
        }
    }

}
