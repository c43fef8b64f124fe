/*
 * Passes the "image" intent extra to a new CropFragment as its argument, under the same key, and
 * shows it in contentFrame.
 */
package com.telrelix.tmt.SmartHealth.ui.main.settings.profile.cropimage;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telrelix.tmt.CDGMyMove.R;

import app.ui.base.BaseActivity;
import app.crop.CropFragment;

public final class CropImageActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_crop_image);
        String image = getIntent().getStringExtra("image");
        if (savedInstanceState == null) {
            Fragment fragment = new CropFragment();
            // The extra is required: without it a fresh start throws NullPointerException before
            // any fragment is added. On recreation the extra is read but never checked.
            if (image == null) {
                throw new NullPointerException();
            }
            Bundle bundle = new Bundle();
            bundle.putString("image", image);
            fragment.setArguments(bundle);
            addFragment(fragment, R.id.contentFrame);
        }
    }

}
