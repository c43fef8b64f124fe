package app.editprofile;

import app.api.model.UserProfileResponse;
import app.dialog.DatePickerDialogFragment;
import app.dialog.HeightPickerDialogFragment;
import app.dialog.ItemSelectDialog2;
import app.dialog.WeightPickerDialog;
import app.ui.base.ResultCallback;

import java.io.File;

/**
 * Callbacks from the profile edit screen, typed on EditProfileView through ResultCallback.
 */
public interface EditProfilePresenter extends ResultCallback<EditProfileView> {
  void onPhotoOptionSelected(final ItemSelectDialog2.ItemSelectOption select);

  void onReset();

  void onDismiss();

  void onWeightSelected(WeightPickerDialog.WeightSelection selection);

  void onDateSelected(DatePickerDialogFragment.DateSelection selection);

  void onHeightSelected(HeightPickerDialogFragment.HeightSelection selection);

  void onSave();

  void onClear();

  void onItemSelected(final ItemSelectDialog2.ItemSelectOption select);


  void onGeneralInfoChanged(UserProfileResponse.GeneralInfo generalInfo);


  void onUniqInfoChanged(UserProfileResponse.UniqInfo uniqInfo);

  void onImageSelected(File file);

  void onPairChanged(String value, String type);

  /**
   * All fourteen arguments are Strings and are read by position. Callers must keep exactly this
   * order, because swapping two still compiles.
   */
  void onProfileFieldsChanged(String email, String gender, String dateOfBirth, String age,
                              String phone, String address, String underlyingMedicine,
                              String underlyingSymptom, String weight, String height,
                              String bloodType, String rhType, String emergencyContact,
                              String bloodKin);

  void onIndexSelected(int index);

  void onOptionChanged(ItemSelectDialog2.ItemSelectOption select);

  void onPositionSelected(int position);

  void onNameChanged(String newName);

   void onPhoneChanged(String s);

  void onEmailChanged(String s);

  void onSubmit();

  void onAddressChanged(String s );

  void onGenderChanged(String gender);

  void onBloodTypeChanged(String bloodType);

  void onRhTypeChanged(String rhType);
}
