/*
 * Declares what the profile edit screen must offer its presenter. That covers loading and error
 * displays, a setter per edited field, and picker and option dialogs. It also covers camera and
 * storage permission requests, cropping, and leaving the screen by success, cancel or login.
 * Setters take display strings, while picker openers receive a value in their own shape: a Date, a
 * height string, or a weight in two string parts.
 */
package app.editprofile;

import app.api.model.UserProfileResponse;
import app.dialog.ItemSelectDialog2.ItemSelectOption;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public interface EditProfileView {

    void showLoading();

    void hideLoading();

    void setProfilePath(String profilePath);

    void showGeneralInfo(UserProfileResponse.GeneralInfo generalInfo);

    void showUniqueInfo(UserProfileResponse.UniqInfo uniqInfo);

    void showPhoneError();

    void hidePhoneError();

    void showEmergencyPhoneError();

    void hideEmergencyPhoneError();

    void showEmergencyEmailError();

    void hideEmailError();

    /**
     * The message is "1" or "2" for a server error, or null when the request failed.
     */
    void showServerError(String message);

    void showNoInternetConnection();

    void showSessionExpired();

    void showUnexpectedError();

    void finishWithSuccess();

    void finishCancelled();

    void showDatePicker(Date date);

    void setDateOfBirth(String date);

    void showHeightPicker(String height);

    void setHeight(String height);

    /**
     * Unlike setWeight, the weight arrives here split into two strings.
     */
    void showWeightPicker(String kilogram, String milliKilogram);

    void setWeight(String weight);

    /**
     * The options list built by the presenter is shown here, and the chosen text comes back
     * through setRhType.
     */
    void showRhTypeDialog(ArrayList<ItemSelectOption> options);

    void setRhType(String rhType);

    void showBloodTypeDialog(ArrayList<ItemSelectOption> options);

    void setBlood(String bloodType);

    void showPhotoOptionsDialog(ArrayList<ItemSelectOption> options);

    void requestCameraPermission();

    void requestStoragePermission();

    void openCamera();

    void openImagePicker();

    void openCropImage(String imageUri);

    void openLogin();

    /**
     * Receives the image file along with the message, so a retry can send it again.
     */
    void showServerErrorWithRetry(File file, String message);

    /**
     * Like showServerErrorWithRetry, it gets the file so a retry can upload the same image again.
     */
    void showNoInternetRetry(File file);
}
