/*
 * Shows a CaptureFragment in the container view; unlike the other screens it extends
 * AppCompatActivity directly, so it drives the support fragment manager itself.
 */
package com.telrelix.tmt.SmartHealth.ui.main.settings.profile.camera;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telrelix.tmt.CDGMyMove.R;

import app.camera.capture.CaptureFragment;

public final class CameraActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // On recreation the manager restores the existing CaptureFragment, so adding it again
        // would duplicate it.
        if (null == savedInstanceState) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new CaptureFragment())
                    .commit();
        }
    }
}
