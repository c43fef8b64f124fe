/*
 * Sets up process-wide state when the application starts, before any activity's onCreate runs. It
 * hands a fixed encoded value and the package name to JsonHelper and sets the ArcGIS Runtime
 * license. On Android 8.0 and later it also registers a high-importance notification channel and
 * then clears any notifications already posted. The companion flag isSessionActive is shared state
 * that activities read to decide which screen to open.
 */
package com.telrelix.tmt.SmartHealth

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment
import com.telrelix.tmt.CDGMyMove.R

import runtime.config.JsonHelper

class MainApplication: Application() {
    override fun onCreate() {
        super.onCreate()

        val ctx: Context = applicationContext
        val encodedValue = "GSK4wVc6eT5niauh2StG0LUd5BSJAL(nlfZ3rYdgnPb8MBffaQXf73I0qZzyqoGH2(mceLEuwMVwd2J)XlegM60=====2"
        JsonHelper.encodedValue = encodedValue
        JsonHelper.packageName = ctx.packageName
        ArcGISRuntimeEnvironment.setLicense("YOUR_ARCGIS_RUNTIME_LICENSE")
        // Notification channels exist only from API 26. Below that, no channel is created and
        // existing notifications are not cancelled here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = getString(R.string.challenges_channel)
            val description = getString(R.string.challenges_channel_desc)
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(getString(R.string.challenges_channel_id), name,
                    importance)
            channel.description = description
            channel.canShowBadge()
            channel.setShowBadge(true)
            val notificationManager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            notificationManager.cancelAll()
        }
    }
    companion object {
        /**
         * This flag is held only in memory, so it is false again after every process restart.
         */
        var isSessionActive : Boolean = false
    }
}
