/*
 * Hosts an EditProfileFragment built from two parcelable intent extras, "uniqData" and
 * "generalData", forwarded to it under the same keys. Closing uses a fade-out transition.
 */
package com.telrelix.tmt.SmartHealth.ui.main.settings.profile.editprofile;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telrelix.tmt.CDGMyMove.R;

import app.api.model.UserProfileResponse;
import app.ui.base.BaseActivity;
import app.editprofile.EditProfileFragment;

public final class EditProfileActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.no_fade, R.anim.fade_out);
    }

    /**
     * Applying the transition here gives every call to finish the fade, not only back presses;
     * onBackPressed still applies it again after finish.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_fade, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_profile);
        // Both extras are read on every create but only checked and used on a fresh start.
        UserProfileResponse.UniqInfo uniqInfo = getIntent().getParcelableExtra("uniqData");
        UserProfileResponse.GeneralInfo generalInfo = getIntent().getParcelableExtra("generalData");

        if (savedInstanceState == null) {

            Fragment fragment = new EditProfileFragment();
            // Either extra missing makes a fresh start throw NullPointerException, so callers must
            // supply both.
            if (uniqInfo == null) {
                throw new NullPointerException();
            }
            if (generalInfo == null) {
                throw new NullPointerException();
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("uniqData", uniqInfo);
            bundle.putParcelable("generalData", generalInfo);
            fragment.setArguments(bundle);
            addFragment(fragment, R.id.contentFrame);
        }
    }

}
