/*
 * Builds the about screen from fragment_about. It sets the toolbar title and back arrow, two rows
 * that start the credits and contact activities, and a fixed version line. Both rows open their
 * screens through open.
 */
package app.health.mobile.core.ui.screens.settings.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.main.settings.about.contactus.ContactUsActivity;
import com.telrelix.tmt.SmartHealth.ui.main.settings.about.credit.CreditActivity;

import app.ViewIds;

/**
 * The about screen: the app version and the entries that open the credits and the contact page.
 */
public final class AboutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(ViewIds.txvTitle)).setText(getString(R.string.about));
        // Back goes through the host activity's onBackPressed, so it behaves like the system back
        // key.
        view.findViewById(ViewIds.imvBackToolbar).setOnClickListener(v -> requireActivity().onBackPressed());
        view.findViewById(R.id.linCredit).setOnClickListener(v -> open(CreditActivity.class));
        view.findViewById(R.id.linContactUs).setOnClickListener(v -> open(ContactUsActivity.class));
        // The same version as the settings screen shows.
        ((TextView) view.findViewById(R.id.txvVersionAndDev)).setText(getString(R.string.version) + " 1.2.1 | " + getString(R.string.dev_team));
    }

    /**
     * Starts the screen with fade_in as the enter animation and no_fade as the exit animation,
     * passed as an ActivityOptions bundle.
     */
    private void open(Class<?> screen) {
        Bundle options = ActivityOptionsCompat.makeCustomAnimation(requireContext(), R.anim.fade_in, R.anim.no_fade).toBundle();
        startActivity(new Intent(getContext(), screen), options);
    }
}
