/*
 * Routes a launch that carries a msgId extra, which the log treats as a notification tap, and then
 * finishes itself. It first normalises the stored app variant: it fills in a blank variant, or
 * logs out when the variant differs. With an active session and a message id, it clears all
 * notifications and opens NewsDetailActivity directly. Otherwise it starts SplashActivity with the
 * same, possibly null, msgId. Both launches fade in.
 */
package com.telrelix.tmt.SmartHealth.ui

import android.app.ActivityOptions
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.telrelix.tmt.CDGMyMove.R
import com.telrelix.tmt.SmartHealth.MainApplication
import com.telrelix.tmt.SmartHealth.ui.main.inbox.inboxchild.inboxdetail.NewsDetailActivity
import com.telrelix.tmt.SmartHealth.ui.splash.SplashActivity

import app.config.AppConfigPrefs
import app.config.AppConfigRepository
import androidx.appcompat.app.AppCompatActivity
import app.util2.AppUtils

class EntityActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val msgId = intent.getStringExtra("msgId")
        Log.d("EntityActivity", "onCreate: Click on notification with id $msgId")

        // update app according to variant
        val configRepository: AppConfigRepository = AppConfigPrefs(this)
        // loadAppConfig can return null, and the variant check is then skipped entirely.
        val appConfig = configRepository.loadAppConfig()
        // A missing or empty variant is saved as "mmPro"; any other variant that is not "mmPro"
        // logs out.
        if(appConfig != null){
            var userVariant = appConfig.variant
            if(userVariant == null || userVariant.isEmpty()) {
                appConfig.variant = "mmPro"
                configRepository.saveAppConfig(appConfig)
            }
            else if(appConfig.variant != "mmPro") {
                AppUtils.logout(configRepository)
            }
        }

        val options = ActivityOptions.makeCustomAnimation(this@EntityActivity, R.anim.fade_in, R.anim.no_fade)
        val opt = options.toBundle()

        // isSessionActive is the in-memory flag from MainApplication, so after a process restart
        // this check fails and the splash path is taken.
        if(MainApplication.isSessionActive && msgId != null) {
            val notificationManager: NotificationManager =  getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
            startActivity(Intent(this, NewsDetailActivity::class.java).also { it.putExtra("msgId", msgId) }, opt)
        }else {
            // startActivityIfNeeded uses request code 10 and starts SplashActivity only when a new
            // activity instance is needed.
            startActivityIfNeeded(Intent(this, SplashActivity::class.java).also { it.putExtra("msgId", msgId) }, 10, opt)
        }
        // Finishing immediately keeps this routing screen out of the back stack.
        finish()
    }
}
