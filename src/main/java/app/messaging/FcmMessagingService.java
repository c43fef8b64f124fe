/*
 * Runs for each FCM message this service receives. Only a message with a notification part
 * produces a system notification, and the data part's msgId goes into that notification's tap
 * intent. The local broadcast is sent for every message, with or without a notification.
 */
package app.messaging;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.EntityActivity;

/**
 * Receives a push message: shows it on the challenges channel (a tap opens EntityActivity with the
 * message's msgId) and tells the open screens that the inbox has news.
 */
public final class FcmMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // msgId is read from the data map and is null when absent; it is put into the intent
        // either way.
        String msgId = message.getData().get("msgId");
        RemoteMessage.Notification notification = message.getNotification();
        if (notification != null) {
            Intent intent = new Intent(this, EntityActivity.class);
            intent.putExtra("msgId", msgId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The time in milliseconds, cast to int, serves as both the PendingIntent request code
            // and the notification id. Messages that arrive in different milliseconds therefore
            // get separate notifications and intents instead of replacing each other.
            int id = (int) System.currentTimeMillis();
            PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.challenges_channel_id))
                    .setSmallIcon(R.drawable.ic_logo_news)
                    .setContentTitle(notification.getTitle())
                    .setContentText(notification.getBody())
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, builder.build());
        }
        // Sent whether or not a notification was shown. Only receivers registered with
        // LocalBroadcastManager in this process get it.
        Intent broadcast = new Intent("SHFCMReceived");
        broadcast.putExtra("HasNewMessageInbox", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
    }
}
