/*
 * Operations the presenter can call on the profile screen. They show list items, open the edit,
 * gallery, camera and crop screens, ask for permissions, toggle the refresh spinner and show error
 * dialogs; some of those dialogs retry with a given image file.
 */
package app.profile.info;

import app.api.model.UserProfileResponse;
import app.dialog.ItemSelectDialog2;

import java.io.File;
import java.util.ArrayList;

public interface ProfileView {

	void showProfileItems(ArrayList<Object> data);

	void openEditProfile(UserProfileResponse.UniqInfo uniqInfo, UserProfileResponse.GeneralInfo generalInfo);

	void openGallery();

	void requestStoragePermission();

	void openLogin();

	void requestCameraPermission();

	void openCamera();

	void openCropImage(String imageUri);

	void showNoInternetRetry(File croppedImage);

	void showServerErrorForImage(File file, String s);

	void showPhotoOptionsDialog(ArrayList<ItemSelectDialog2.ItemSelectOption> editPicItem);

	void showRefreshing();

	void hideRefreshing();

	void showSessionExpired();

	void showNoInternetDialog();

	void showServerError(String s);

	void showUnexpectedError();
}
