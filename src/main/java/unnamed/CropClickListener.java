/*
 * Dispatches crop screen clicks to the CropFragment held in target, whose presenter must be
 * assigned before any click.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.view.View;

import app.ViewIds;
import app.crop.CropFragment;
import app.crop.CropPresenter;
import com.telrelix.tmt.SmartHealth.customview.CookieCutterImageView;

/** Crop screen buttons: mode 0 hands the cropped image to the presenter, mode 1 cancels. */
public final class CropClickListener implements View.OnClickListener {
  public final int mode;

  /**
   * Typed as Object and cast to CropFragment on each click, so a wrong type fails only when the
   * button is pressed.
   */
  public final Object target;

  @Override
  public final void onClick(View view) {
    int mode = this.mode;
    if (mode != 0) {
      if (mode != 1) {
        // Any mode other than 0 or 1 throws NullPointerException.
        throw null;
      }
      CropPresenter presenter = ((CropFragment)this.target).presenter;
      if (presenter != null) {
        presenter.onCancel();
        return;
      }
      // Reached when the fragment's presenter was never assigned; the Kotlin helper throws here.
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    // The image comes from the CookieCutterImageView found by ViewIds.cropImageView, and the null
    // check guards the presenter call.
    Bitmap bitmap = Bitmap.createBitmap(((CookieCutterImageView)((CropFragment)this.target).findViewCached(ViewIds.cropImageView)).getCroppedBitmap());
    if (bitmap != null) {
      CropPresenter presenter = ((CropFragment)this.target).presenter;
      if (presenter != null) {
        presenter.onCrop(bitmap);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
      }
    }
  }

  public CropClickListener(int mode, Object target) {
    this.mode = mode;
    this.target = target;
  }
}
