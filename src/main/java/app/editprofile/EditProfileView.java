package app.editprofile;

import app.api.model.UserProfileResponse;
import app.dialog.ItemSelectDialog2.ItemSelectOption;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

/**
 * Commands the edit presenter gives the screen. Every method returns void, so none of them reports
 * a result back to the caller.
 */
public interface EditProfileView {

    void finishEdit();

    void showPhoneText(String phone);

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void showConfirmExit();

    void closeScreen();

    void showAgeText(String age);

    void showEmptyFields();

    void showOptionDialog(ArrayList<ItemSelectOption> arrayList);

    void clearErrors();

    void showValidationError();

    void showServerErrorDialog();

    void showSaveSuccess();

    void showFirstNameError(String msg);

    void showOptionsList(ArrayList<ItemSelectOption> optionLists);

    void showContactError(String s, String msg);

    void showNetworkError();

    void showGenderText(String value);

    void showBloodTypeText(String value);

    void showBirthDate(Date date);

    void showHeightText(String height);

    void showWeightText(String weight);

    void bindGeneralInfo(UserProfileResponse.GeneralInfo generalInfo);

    void bindUniqInfo(UserProfileResponse.UniqInfo uniqInfo);

    void showDiscardDialog();

    void showImage(File file);

    /**
     * Unlike the other show...Text methods this takes no value, so the implementation decides what
     * text appears.
     */
    void showRhTypeText();

    /**
     * Receives the image file along with the message.
     */
    void showImageError(File file, String s);

    void showEmailText(String email);

    void showGenderPicker();

    void showBloodTypePicker();

    void showDatePicker();

    void showHeightPicker();

    void showWeightPicker();

    void showRhTypePicker();

    void showSelectList(ArrayList<ItemSelectOption> arrayList);
}
