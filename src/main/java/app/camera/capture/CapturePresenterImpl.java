/*
 * Passes user actions from the capture screen to a bound CaptureView. The view is attached with
 * onResult and detached with onEmpty, and each action method forwards to the matching view method
 * only while a view is attached.
 */
package app.camera.capture;

import java.io.File;

import app.di.ComponentProvider;

public final class CapturePresenterImpl implements CapturePresenter {

    /**
     * Null until onResult and again after onEmpty. Every call checks it, so calls made in
     * between are dropped.
     */
    public CaptureView view;

    public CapturePresenterImpl(ComponentProvider repo) {
        ComponentProvider provider = repo;
        provider.getAppConfigRepository();
    }

    @Override
    public void onResult(CaptureView view) {
        this.view = view;
    }

    @Override
    public void capture() {
        if (this.view != null) {
            view.showCancelTitle();
        }
    }

    @Override
    public void saveImage(File file) {
        // A null file is ignored, the same as a missing view.
        if (file != null && this.view != null) {
            view.showCapturedImage(file);
        }
    }

    @Override
    public void onEmpty() {
        this.view = null;
    }

    @Override
    public void cancel() {
        if (this.view != null) {
            view.closeScreen();
        }
    }

    @Override
    public void switchCamera() {
        if (this.view != null) {
            view.toggleCameraFacing();
        }
    }

}
