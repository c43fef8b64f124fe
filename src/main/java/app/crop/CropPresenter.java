/*
 * Turns the crop screen's two outcomes into an activity result. onCrop writes the bitmap to a new
 * file and finishes with RESULT_OK. onCancel finishes with RESULT_CANCELED. Both do nothing once
 * the fragment has no activity.
 */
package app.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.crashlytics.android.Crashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the cropped photo as a JPEG and returns its file URI under "image" to the screen that
 * asked for the crop.
 */
public final class CropPresenter {
    private final CropFragment fragment;

    public CropPresenter(CropFragment fragment) {
        this.fragment = fragment;
    }

    public void onCrop(Bitmap bitmap) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        // The file goes in the app's external Pictures directory. Its name includes the current
        // time in milliseconds, so each crop gets its own file.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SmartHealth" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
        } catch (IOException e) {
            Crashlytics.logException(e);
            // If writing fails, the activity stays open with no result set.
            return;
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("image", Uri.fromFile(file).toString()));
        activity.finish();
    }

    public void onCancel() {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }
}
