/*
 * Walks the About screen without a server. A logged-in English config is stored first. The test
 * then checks the version line and the credit and contact links, and on the contact page the map
 * picture and the phone and mail actions, through the intents each one starts.
 */
package app.contact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.main.settings.about.AboutActivity;
import com.telrelix.tmt.SmartHealth.ui.main.settings.about.contactus.ContactUsActivity;
import com.telrelix.tmt.SmartHealth.ui.main.settings.about.credit.CreditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.AppTestSupport;
import app.settings.TestScreens;

@RunWith(RobolectricTestRunner.class)
public class AboutContactTest {

    @Test
    public void aboutShowsTheVersionAndOpensCreditsAndTheContactPage() {
        // No server is started, so only the stored config values matter here.
        AppTestSupport.storeConfig("en", true, "token", "1001");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 1.2.1 | Dev team", TestScreens.text(about.getWindow().getDecorView(), R.id.txvVersionAndDev));
        about.findViewById(R.id.linCredit).performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees the contact
        // link's intent.
        assertEquals(CreditActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        about.findViewById(R.id.linContactUs).performClick();
        Intent contact = shadowOf(about).getNextStartedActivity();
        assertEquals(ContactUsActivity.class.getName(), contact.getComponent().getClassName());

        // The contact page is built from the intent the About screen started.
        ContactUsActivity page = Robolectric.buildActivity(ContactUsActivity.class, contact).setup().get();
        ImageView map = page.findViewById(R.id.imvTelrelix);
        // The English map picture is expected because the stored language is en.
        assertEquals(R.drawable.map_telrelix_en, shadowOf(map.getDrawable()).getCreatedFromResId());
        page.findViewById(R.id.linTele).performClick();
        // The dial intent carries the number as a tel: URI in its data.
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals("tel:+6620000000", dial.getDataString());
        page.findViewById(R.id.linEmail).performClick();
        // The mail action is wrapped in a chooser, so the intent that holds the address sits in
        // EXTRA_INTENT.
        Intent mail = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("contact@company.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
