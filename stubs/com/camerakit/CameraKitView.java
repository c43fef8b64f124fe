/* Stand-in for the camera library's preview view (CameraKitView), which can't be had here: a device
 * with no real sensor. While started it answers a capture with a plain JPEG of the view's size, in a
 * colour that tells the back camera from the front one. */
package com.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;

public class CameraKitView extends FrameLayout {

    public interface ImageCallback {
        void onImage(CameraKitView view, byte[] jpeg);
    }

    private int facing;
    private boolean started;

    public CameraKitView(Context context) {
        super(context);
    }

    public CameraKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onStart() {
        started = true;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
        started = false;
    }

    public int getFacing() {
        return facing;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    /** Delivers the picture on the main thread, as the library does; nothing comes while stopped. */
    public void captureImage(final ImageCallback callback) {
        if (!started) {
            return;
        }
        Bitmap picture = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        picture.eraseColor(facing == 1 ? Color.rgb(230, 160, 60) : Color.rgb(60, 130, 200));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        final byte[] jpeg = out.toByteArray();
        new Handler(Looper.getMainLooper()).post(() -> callback.onImage(this, jpeg));
    }
}
