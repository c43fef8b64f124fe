/*
 * Holds the permission sets for camera and storage use. It also checks whether an activity holds
 * every listed permission, and whether a permission-result array grants every entry.
 */
package app.trend.ui;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {
    public static String[] cameraPermissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public static String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    // 0 means the permission is granted
    public static final boolean hasPermissions(Activity activity, String... strArr) {
        for (String str : strArr) {
            // With a null activity no check runs and the method returns true. Any single denial
            // returns false at once.
            if (activity != null && ContextCompat.checkSelfPermission(activity, str) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * An empty result array yields true.
     */
    public static final boolean allGranted(int[] iArr) {
        int length = iArr.length;
        int i = 0;
        while (i < length) {
            if (iArr[i] != 0) {
                return false;
            }
            i++;
        }
        return true;
    }
}
