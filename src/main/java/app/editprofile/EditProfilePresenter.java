/*
 * Declares the callbacks the profile edit screen sends to its presenter. These cover attaching a
 * view, loading and showing profile data, and saving the edited fields. They also cover validating
 * phone and email input, reacting to the date, height, weight, Rh and blood type pickers, and
 * handling photo choice, permissions and upload. Most pickable values come in two forms: a raw
 * string when the field text changes, and a selection object when its picker dialog returns.
 */
package app.editprofile;

import app.api.model.UserProfileResponse;
import app.dialog.DatePickerDialogFragment;
import app.dialog.HeightPickerDialogFragment;
import app.dialog.ItemSelectDialog2;
import app.dialog.WeightPickerDialog;

import java.io.File;

/**
 * Callbacks from the profile edit screen. The view is given as an Object and must be an
 * EditProfileView.
 */
public interface EditProfilePresenter {
  void attachView(Object view);

  void onEmpty();

  void loadProfile();

  void displayGeneralInfo(UserProfileResponse.GeneralInfo generalInfo);

  void displayUniqInfo(UserProfileResponse.UniqInfo uniqInfo);

  /**
   * Takes fourteen field values as plain strings, height and weight included, so any parsing or
   * format checks belong to the implementation.
   */
  void saveProfile(String allergiesAndReaction, String address, String bloodType, String contactEmail,
                   String contactName, String contactPhone, String contactRelation, String dateOfBirth,
                   String height, String medications, String medicalConditions, String phone,
                   String rhType, String weight);

  void validatePhoneNumber(String phone);

  void validateContactPhone(String phone);

  void onEmailChanged(String email);

  void onDateOfBirthChanged(String dateOfBirth);

  /**
   * The picker's selection object arrives here, while onDateOfBirthChanged gets the field's
   * string; height and weight follow the same pairing.
   */
  void onDateSelected(DatePickerDialogFragment.DateSelection selection);

  void onHeightChanged(String height);

  void onHeightSelected(HeightPickerDialogFragment.HeightSelection selection);

  void selectRhSign(int rhSignIndex);

  void onRhSelected(ItemSelectDialog2.ItemSelectOption select);

  void selectBloodType(int bloodTypeIndex);

  void onBloodItemSelected(ItemSelectDialog2.ItemSelectOption select);

  void onWeightChanged(String weight);

  void onWeightSelected(WeightPickerDialog.WeightSelection selection);

  void showPhotoOptions(String takePhoto, String choosePhoto);

  void onPhotoOptionSelected(final ItemSelectDialog2.ItemSelectOption select);

  void onCameraPermissionGranted();

  void onStoragePermissionGranted();

  void onSessionExpiredConfirmed();

  void uploadImage(File file);

  void onImageUriChanged(String imageUri);

  void onBack();
}
