/*
 * Robolectric test of the profile screen. It first checks the profile rows loaded from the stub
 * server. It then walks the photo flow from the photo tap through the option dialog, the gallery
 * chooser and the crop screen to the upload. Each screen the profile starts for a result is built
 * on its own, and its result is fed back through the profile's shadow. The test ends once the
 * reloaded profile carries the server's new photo path for the signed-in user.
 */
package app.profile.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.main.settings.profile.ProfileActivity;
import com.telrelix.tmt.SmartHealth.ui.main.settings.profile.cropimage.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.AppTestSupport;
import app.api.model.UserProfileResponse;
import app.settings.TestScreens;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private StubServer server;

    @Before
    public void setUp() throws IOException {
        server = AppTestSupport.startServer();
        AppTestSupport.login("somchai", "Walk#2024", "en");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheProfileAndUploadsAPhotoPickedFromTheGalleryAfterCropping() throws IOException {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcvProfile);
        // The list holds two rows: the name card and the phone row.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        View card = TestScreens.row(list, 0);
        assertEquals("Somchai Jaidee", TestScreens.text(card, R.id.txvShowName));
        assertEquals("Northwind Foods", TestScreens.text(card, R.id.txvShowCompName));
        assertEquals("0812345678", TestScreens.text(TestScreens.row(list, 1), R.id.edtPhone));

        // photo → "choose profile photo" → gallery (storage already granted)
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        card.findViewById(R.id.imvProfile).performClick();
        // Option 1 in the dialog's list is the gallery choice; the dialog is found by the tag it
        // is shown under.
        TestScreens.chooseOption(activity, "LanguageSelectDialog", 1, R.id.rcvItemSelect);
        ShadowActivity screen = shadowOf(activity);
        Intent gallery = screen.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, gallery.getAction());

        // A real 800×600 JPEG in the cache directory gives the crop screen an image it can decode
        // from a file URI.
        File picked = new File(activity.getCacheDir(), "picked.jpg");
        Bitmap photo = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        screen.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Returning the picked file makes the profile start the crop screen with it.
        Intent crop = screen.getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());

        CropImageActivity cropScreen = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        AppTestSupport.waitFor(() -> ((android.widget.ImageView) cropScreen.findViewById(R.id.cropImageView)).getDrawable() != null);
        // The save action in the title bar finishes the crop screen with a result intent, which is
        // then handed back to the profile.
        cropScreen.findViewById(R.id.txvSaveTitleBar).performClick();
        assertTrue(cropScreen.isFinishing());
        screen.receiveResult(crop, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());

        // uploaded, then the profile is loaded again with the server's new photo address
        AppTestSupport.waitFor(() -> {
            // Polls the adapter's first item, which holds the profile info, until its path names
            // the newly uploaded photo.
            UserProfileResponse.UniqInfo info = (UserProfileResponse.UniqInfo) ((ProfileInfoAdapter) list.getAdapter()).items.get(0);
            return info.profilePath != null && info.profilePath.contains("/photos/1001.jpg");
        });
    }
}
