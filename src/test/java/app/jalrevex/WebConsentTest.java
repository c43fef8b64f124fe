/*
 * Checks that the consent screen loads the URL passed in its ConsentUrl extra and, on back,
 * finishes with RESULT_OK. No server runs here, because Robolectric's WebView only records the URL
 * it is given.
 */
package app.jalrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.main.settings.connect.webconsent.WebConsentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebConsentTest {

    @Test
    public void showsTheConsentPageAndReportsOkOnBack() {
        String url = "http://127.0.0.1:1/consent?uid=1003&device=3";
        WebConsentActivity activity = Robolectric.buildActivity(WebConsentActivity.class,
                new Intent().putExtra("ConsentUrl", url)).setup().get();
        WebView page = activity.findViewById(R.id.wvUrl);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // Back press is what ends the screen, and it reports OK to the caller.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
