/*
 * Exercises the profile-photo path without a server. The camera screen captures a picture and
 * returns its file path. The crop screen then loads that file as a URI, and saving it returns a
 * square image. The remaining tests check that a file which cannot be read leaves save disabled,
 * and that cancel finishes with RESULT_CANCELED. All results are read through Robolectric's
 * activity shadow.
 */
package app.camera.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.main.settings.profile.camera.CameraActivity;
import com.telrelix.tmt.SmartHealth.ui.main.settings.profile.cropimage.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class CameraCropTest {

    @Test
    public void capturedPhotoIsSavedAndCroppedToASquare() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        camera.findViewById(R.id.btnCapture).performClick();
        // The activity may finish only after later looper work, so the looper is run until it is
        // finishing.
        AppTestSupport.waitFor(camera::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // The result carries a plain file path under the key image.
        File shot = new File(shadowOf(camera).getResultIntent().getStringExtra("image"));
        Bitmap saved = BitmapFactory.decodeFile(shot.getPath());
        // the back camera's picture (blue), cropped to the preview
        int pixel = saved.getPixel(0, 0);
        // Thresholds are used rather than one exact colour, so small changes made when the picture
        // is encoded and saved do not break the check.
        assertTrue(Color.blue(pixel) > 150 && Color.red(pixel) < 100);

        // The crop screen takes the image as a file URI string, not as a plain path, so the path
        // is wrapped with Uri.fromFile.
        Intent crop = new Intent().putExtra("image", Uri.fromFile(shot).toString());
        CropImageActivity cropScreen = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // The picture loads after setup, so the test waits for the view's drawable before pressing
        // save.
        AppTestSupport.waitFor(() -> ((ImageView) cropScreen.findViewById(R.id.cropImageView)).getDrawable() != null);
        cropScreen.findViewById(R.id.txvSaveTitleBar).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        // The crop result is a URI string again; Uri.parse and getPath turn it back into a file
        // path for decoding.
        Bitmap cropped = BitmapFactory.decodeFile(Uri.parse(shadowOf(cropScreen).getResultIntent().getStringExtra("image")).getPath());
        // A width equal to the height, and greater than zero, shows the crop produced a real
        // square.
        assertEquals(cropped.getWidth(), cropped.getHeight());
        assertTrue(cropped.getWidth() > 0);
    }

    @Test
    public void aPhotoThatCannotBeReadCannotBeSaved() {
        // A relative path to a file that does not exist, so the picture can never decode.
        Intent crop = new Intent().putExtra("image", Uri.fromFile(new File("missing.jpg")).toString());
        CropImageActivity cropScreen = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // Runs the pending main-looper work so the load attempt has finished before the button is
        // checked.
        ShadowLooper.idleMainLooper();
        assertFalse(cropScreen.findViewById(R.id.txvSaveTitleBar).isEnabled());
    }

    @Test
    public void cancelClosesTheCameraWithoutAPicture() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        camera.findViewById(R.id.txvCancelTitleBar).performClick();
        // Cancel finishes the activity at once; no looper run is needed before this check.
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
    }
}
