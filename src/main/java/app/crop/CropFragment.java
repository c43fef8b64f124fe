/*
 * The crop screen. The presenter is created in onAttach, so it exists before any view callback.
 * onViewCreated sets the title, gives the cancel and save buttons a CropClickListener with codes 1
 * and 0, and loads the photo named by the "image" argument once layout is done. Save stays
 * disabled until the photo has been decoded.
 */
package app.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.customview.CookieCutterImageView;

import java.io.IOException;
import java.io.InputStream;

import app.ViewIds;
import unnamed.CropClickListener;

/**
 * Shows the picked photo under the circular hole; the user moves and zooms it, then crops or
 * cancels. The argument "image" is the photo's URI.
 */
public final class CropFragment extends Fragment {
    public CropPresenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new presenter each time the fragment attaches, bound to this fragment.
        presenter = new CropPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_crop_image, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) findViewCached(ViewIds.textTitleBar)).setText(getString(R.string.choose_profile_photo));
        findViewCached(ViewIds.txvCancelTitleBar).setOnClickListener(new CropClickListener(1, this));
        findViewCached(R.id.txvSaveTitleBar).setOnClickListener(new CropClickListener(0, this));
        CookieCutterImageView imageView = (CookieCutterImageView) findViewCached(ViewIds.cropImageView);
        // requireArguments throws when no arguments were set.
        Uri image = Uri.parse(requireArguments().getString("image"));
        // The crop circle is laid out from the view's size, so the image is set after layout.
        imageView.post(() -> {
            Bitmap bitmap = decode(image);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
            // Save is enabled only when decoding produced a bitmap, so a photo that cannot be read
            // leaves nothing to crop.
            view.findViewById(R.id.txvSaveTitleBar).setEnabled(bitmap != null);
        });
    }

    /**
     * Opens the URI through the content resolver. An I/O error is logged to Crashlytics and gives
     * null. decodeStream also returns null for data it cannot decode. The stream is closed by
     * try-with-resources in every case.
     */
    private Bitmap decode(Uri image) {
        try (InputStream in = requireContext().getContentResolver().openInputStream(image)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Crashlytics.logException(e);
            return null;
        }
    }

    /**
     * Looks up the id under the fragment's root view on each call. Before the view exists, or
     * after it is destroyed, it returns null.
     */
    public View findViewCached(int id) {
        View root = getView();
        return root != null ? root.findViewById(id) : null;
    }
}
