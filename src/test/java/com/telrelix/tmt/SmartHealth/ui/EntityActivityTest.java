/*
 * Checks where a tap on a notification, handled by EntityActivity, leads. Without a live session
 * it goes to the splash screen; during one it goes straight to the news detail; either way the
 * message id is carried along. StartIfNeededShadow makes those launches visible to Robolectric,
 * and tearDown resets the session flag on MainApplication so one test's state does not leak into
 * the next.
 */
package com.telrelix.tmt.SmartHealth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.telrelix.tmt.SmartHealth.MainApplication;
import com.telrelix.tmt.SmartHealth.ui.main.inbox.inboxchild.inboxdetail.NewsDetailActivity;
import com.telrelix.tmt.SmartHealth.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

import app.SignInTestSupport;
import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EntityActivityTest.StartIfNeededShadow.class)
public class EntityActivityTest {

    /** Robolectric does not record startActivityIfNeeded; here it starts for a result, which it records. */
    @Implements(Activity.class)
    public static class StartIfNeededShadow extends ShadowActivity {
        @RealObject
        private Activity activity;

        @Implementation
        protected boolean startActivityIfNeeded(Intent intent, int requestCode, Bundle options) {
            // Turns the launch into startActivityForResult, which Robolectric records, and reports
            // it as started.
            activity.startActivityForResult(intent, requestCode, options);
            return true;
        }
    }

    @After
    public void tearDown() {
        // The session flag lives on the application's companion object, shared by all tests in the
        // run.
        MainApplication.Companion.setSessionActive(false);
    }

    private static Intent tap(String msgId) {
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume; during these it must route
        // the tap and finish itself.
        EntityActivity activity = Robolectric.buildActivity(EntityActivity.class,
                new Intent(app, EntityActivity.class).putExtra("msgId", msgId)).setup().get();
        assertTrue(activity.isFinishing());
        // Takes the intent of the screen it started off the application's queue.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aTapWithoutALiveSessionGoesToTheSplashScreenWithTheMessage() {
        MainApplication.Companion.setSessionActive(false);
        AppTestSupport.storeConfig("en", true, "token", "1001");
        Intent next = tap("N1");
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("N1", next.getStringExtra("msgId"));
        // The app config read back from preferences after the tap must carry this variant.
        assertEquals("mmPro", SignInTestSupport.prefs().loadAppConfig().variant);
    }

    @Test
    public void aTapDuringALiveSessionOpensTheMessage() {
        MainApplication.Companion.setSessionActive(true);
        Intent next = tap("N2");
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("N2", next.getStringExtra("msgId"));
    }
}
