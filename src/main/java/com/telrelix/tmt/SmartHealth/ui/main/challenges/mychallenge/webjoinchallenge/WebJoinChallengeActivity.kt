/*
 * Hosts a JoinChallengeFragment that receives the "UrlJoin" intent extra, and reports RESULT_OK to
 * its caller whenever it is closed with back.
 */
package com.telrelix.tmt.SmartHealth.ui.main.challenges.mychallenge.webjoinchallenge

import android.app.Activity
import android.os.Bundle
import app.ui.base.BaseActivity
import app.challenge.join.view.JoinChallengeFragment
import com.telrelix.tmt.CDGMyMove.R

class WebJoinChallengeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_join_challenge)
        // The cast to String fails if "UrlJoin" is missing, so every launcher must supply it.
        val url = intent.getStringExtra("UrlJoin") as String
        val joinChallengeFragment = JoinChallengeFragment().apply {
            arguments = Bundle().apply {
                putString("UrlJoin", url)
            }
        }
        // The fragment is built on each creation but added only on the first one, so after
        // recreation the restored fragment stays in place.
        if (savedInstanceState == null) {
            this.addFragment(joinChallengeFragment, R.id.contentFrame)
        }
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
        this.overridePendingTransition(R.anim.no_fade, R.anim.fade_out)
    }
}
