/*
 * Checks that the technologies screen loads the credit page URL from the Thai string resource when
 * Thai is the stored language, and that back finishes it.
 */
package app.terms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.main.settings.technologiesinapp.TechnologiesInAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class TechnologiesTest {

    @Test
    public void showsTheCreditPageOfTheChosenLanguage() {
        AppTestSupport.storeConfig("th", true, "token", "1001");
        TechnologiesInAppActivity activity = Robolectric.buildActivity(TechnologiesInAppActivity.class).setup().get();
        WebView page = activity.findViewById(R.id.wvUrl);
        // The expected URL is read from the resource, so the test follows the resource value
        // rather than a literal.
        assertEquals(activity.getString(R.string.CREDIT_TH), shadowOf(page).getLastLoadedUrl());
        activity.onBackPressed();
        assertEquals(true, activity.isFinishing());
    }
}
