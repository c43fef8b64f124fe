/*
 * Calls the profile screen makes on its presenter: load requests, edit and photo clicks,
 * permission grants and chosen images. The screen first hands itself over through ResultCallback's
 * onResult.
 */
package app.profile.info;

import app.dialog.ItemSelectDialog2;
import app.ui.base.ResultCallback;

import java.io.File;

public interface ProfilePresenter extends ResultCallback<ProfileView> {

	void loadProfile();

	void onSessionExpiredConfirmed();

	void onEditProfileClicked();

	void onPhotoClicked(String takePhotoText, String choosePhotoFromGalleryText);

	void onStoragePermissionGranted();

	void onCameraRequested();

	void onImageUriReceived(String imageUri);

	void onImageSelected(File imageFile);

	void onPhotoOptionSelected(ItemSelectDialog2.ItemSelectOption option);
}
