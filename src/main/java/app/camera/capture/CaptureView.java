package app.camera.capture;

import java.io.File;

/**
 * Screen side of the capture flow. The presenter calls it only while it is attached.
 */
public interface CaptureView {
    void showCancelTitle();

    /**
     * Calls after the cancel button is clicked and usually closes the current activity.
     */
    void closeScreen();

    /**
     * Calls after the image is saved, then sets result value and closes the current activity.
     *
     * @param image target image for the next action.
     */
    void showCapturedImage(File image);

    /**
     * Calls when the user clicks the switch camera button.
     */
    void toggleCameraFacing();
}
