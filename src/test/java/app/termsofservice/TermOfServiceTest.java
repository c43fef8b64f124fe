/*
 * Checks that the terms link on the login screen opens the terms screen. With Thai stored and no
 * one signed in, that screen loads the Thai terms URL from resources.
 */
package app.termsofservice;

import static app.SignInTestSupport.click;
import static app.SignInTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity;
import com.telrelix.tmt.SmartHealth.ui.termofservice.TermOfServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.AppTestSupport;
import app.SignInTestSupport;

@RunWith(RobolectricTestRunner.class)
public class TermOfServiceTest {

    @Test
    public void termsLinkShowsTheTermsPageOfTheLanguage() {
        // Puts the device in the online state before the login screen is built.
        SignInTestSupport.online();
        AppTestSupport.storeConfig("th", false, null, null);
        InputLoginActivity login = Robolectric.buildActivity(InputLoginActivity.class).setup().get();
        click(login, R.id.txvTerms);
        Intent next = next();
        assertEquals(TermOfServiceActivity.class.getName(), next.getComponent().getClassName());
        // The terms activity is built from the captured intent, so any extras the login screen put
        // on it reach the activity.
        TermOfServiceActivity terms = Robolectric.buildActivity(TermOfServiceActivity.class, next).setup().get();
        WebView page = terms.findViewById(R.id.wvUrl);
        assertEquals(terms.getString(R.string.TERM_OF_SERVICE_TH), shadowOf(page).getLastLoadedUrl());
    }
}
