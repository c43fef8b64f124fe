/*
 * Drives the push-message service once, outside any device, and checks what a user would see: one
 * notification on the challenges channel titled from the push, a tap intent that opens the message
 * screen with the push's message id, and one local broadcast whose flag raises the inbox badge.
 */
package app.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.EntityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FcmMessagingServiceTest {

    @Test
    public void aPushShowsANotificationThatOpensTheMessageAndRaisesTheBadge() {
        Application app = RuntimeEnvironment.getApplication();
        // Holds the flag of every SHFCMReceived broadcast; the receiver must be registered before
        // the service runs or its broadcast is missed.
        List<Boolean> badge = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                badge.add(intent.getBooleanExtra("HasNewMessageInbox", false));
            }
        }, new IntentFilter("SHFCMReceived"));
        // The extras stand for a push carrying a title, a body and the message id N1.
        Intent push = new Intent().putExtra("gcm.notification.title", "New team challenge")
                .putExtra("gcm.notification.body", "Join the Team Steps Month").putExtra("msgId", "N1");
        Robolectric.buildService(FcmMessagingService.class, push).create().startCommand(0, 1);
        // Runs work left queued on the main looper, so anything the service posted is done before
        // the checks.
        ShadowLooper.idleMainLooper();

        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals(app.getString(R.string.challenges_channel_id), notification.getChannelId());
        assertEquals("New team challenge", notification.extras.getString(Notification.EXTRA_TITLE));
        // The saved intent is what tapping the notification would start.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(EntityActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("N1", tap.getStringExtra("msgId"));
        assertEquals(1, badge.size());
        assertTrue(badge.get(0));
    }
}
