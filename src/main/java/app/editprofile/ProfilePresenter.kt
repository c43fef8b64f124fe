/*
 * Presenter for an edit-profile screen. It loads the stored profile photo path, checks and fills
 * in the form fields before sending an edit request, and builds the option lists for the Rh, blood
 * type and photo-source dialogs. It turns picker selections into display strings and uploads a
 * chosen image. Each request reads the token and uid from the config repository and gives
 * sendRequest two callbacks: one for a thrown failure and one for an HTTP response. All UI output
 * goes through the nullable view, so nothing is shown before attachView or after onEmpty, though
 * requests already sent still run.
 */
package app.editprofile;

import com.crashlytics.android.Crashlytics;

import app.api.ApiService;
import app.api.model.EditProfileRequest;
import app.api.model.ImageUpload;
import app.api.model.UserProfileRequest;
import app.api.model.UserProfileResponse;
import app.checks.Checkable;
import app.config.AppConfigRepository;
import app.di.ComponentProvider;
import app.dialog.DatePickerDialogFragment;
import app.dialog.HeightPickerDialogFragment;
import app.dialog.ItemSelectDialog2;
import app.dialog.ItemSelectDialog2.ItemSelectOption;
import app.dialog.WeightPickerDialog;
import app.trend.ui.ApiErrorBody;
import app.util2.AppUtils;

import com.telrelix.tmt.CDGMyMove.R;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import retrofit2.Response;

/**
 * The API service, config repository and network checker are each taken from the provider once,
 * when the presenter is built, and reused for every request.
 */
internal class ProfilePresenter(repo: ComponentProvider) : EditProfilePresenter {
    private var profileApi: ApiService = repo.createProfileRepository()
    private var configRepository: AppConfigRepository = repo.getAppConfigRepository()
    private val networkChecker: Checkable = repo.createNetworkChecker()
    /**
     * This is null until attachView and again after onEmpty. Every use goes through ?., so while
     * it is null each call is silently skipped.
     */
    private var view: EditProfileView? = null

    override fun loadProfile() {
        // If loadAppConfig returns null, Kotlin's toString on a null receiver gives the text
        // "null", so a request is still sent rather than failing here.
        val tokenId: String = configRepository.loadAppConfig()?.token.toString()
        val uid: String = configRepository.loadAppConfig()?.uid.toString()
        // The failure callback only dismisses the loading indicator and shows no message. A
        // response that is not successful is also dropped without feedback.
        profileApi.sendRequest(
            tokenId,
            UserProfileRequest(uid),
            { _: Throwable, _: UserProfileRequest ->
                view?.hideLoading()
            },
            { response: Response<UserProfileResponse>, _: UserProfileRequest ->
                view?.hideLoading()
                try {
                    if (response.isSuccessful) {
                        val profile: UserProfileResponse? = response.body()
                        // If the body or its profilePath is null, the !! throws. The catch below
                        // logs it, and the view is not updated.
                        view?.setProfilePath(profile?.profilePath!!)
                    }
                } catch (e: Exception) {
                    Crashlytics.logException(e)
                    e.printStackTrace()
                }
            }
        )
    }

    override fun displayGeneralInfo(generalInfo: UserProfileResponse.GeneralInfo) {
        view?.showGeneralInfo(generalInfo)
    }

    override fun displayUniqInfo(uniqInfo: UserProfileResponse.UniqInfo) {
        view?.showUniqueInfo(uniqInfo)
    }

    override fun saveProfile(
        aar: String,
        address: String,
        blood: String,
        contactEmail: String,
        contactName: String,
        contactPhone: String,
        contactRelation: String,
        dob: String,
        height: String,
        med: String,
        medCondition: String,
        phone: String,
        rh: String,
        weight: String
    ) {
        // Every path out of this method, including the early returns on bad input, calls hideLoading
        // to pair with this call.
        view?.showLoading()
        // Validation and the request both happen only when the checker reports a connection.
        if (networkChecker.check()) {
            // Empty optional text fields are sent as the placeholder "-", so an address of "" goes
            // out as "-". Blood, dob, height, rh and weight are passed through unchanged.
            val addressNA = if (address.isEmpty()) "-" else address
            val aarNA = if (aar.isEmpty()) "-" else aar

            val medNA = if (med.isEmpty()) "-" else med

            val medConditionNA = if (medCondition.isEmpty()) "-" else medCondition

            // Both "" and "-" count as no phone. Any other value must be exactly 10 characters
            // long; only the length is checked, not the characters.
            val phoneNA =
                if (phone.isEmpty() || (phone == "-")) {
                    "-"
                } else {
                    // With "12345" the loading is hidden, the phone error is shown and the method
                    // returns before any request is built.
                    if (phone.length != 10) {
                        view?.hideLoading()
                        view?.showPhoneError()
                        return
                    }
                    phone
                }


            val contactNameNA = if (contactName.isEmpty()) "-" else contactName
            val contactRelationNA = if (contactRelation.isEmpty()) "-" else contactRelation

            val contactPhoneNA =
                if (contactPhone.isEmpty() || (contactPhone == "-")) {
                    "-"
                } else {
                    // This follows the same 10-character rule as the own phone number, but it
                    // reports through the emergency-phone error.
                    if (contactPhone.length != 10) {
                        view?.hideLoading()
                        view?.showEmergencyPhoneError()
                        return
                    }
                    contactPhone
                }


            val contactEmailNA =
                if (contactEmail.isEmpty() || (contactEmail == "-")) {
                    "-"
                } else {
                    // A non-empty email other than "-" must pass AppUtils.isValidMail, or the save
                    // stops here.
                    if (!AppUtils.isValidMail(contactEmail)) {
                        view?.hideLoading()
                        view?.showEmergencyEmailError()
                        return
                    }
                    contactEmail
                }


            val tokenId: String = configRepository.loadAppConfig()?.token.toString()
            val uid: String = configRepository.loadAppConfig()?.uid.toString()
            profileApi.sendRequest(
                tokenId,
                EditProfileRequest(
                    aarNA,
                    addressNA,
                    blood,
                    contactEmailNA,
                    contactNameNA,
                    contactPhoneNA,
                    contactRelationNA,
                    dob,
                    height,
                    medNA,
                    medConditionNA,
                    phoneNA,
                    rh,
                    uid,
                    weight
                ),
                { _: Throwable, _: EditProfileRequest ->
                    view?.hideLoading()
                    // A null argument marks a transport failure. The codes "1" and "2" below mark
                    // HTTP error responses.
                    view?.showServerError(null)
                },
                { response: Response<Any>, _: EditProfileRequest ->
                    view?.hideLoading()
                    try {
                        // The response is mapped as follows. Success finishes the screen. A 401
                        // shows session expired. Any other code shows "2" when the parsed body has
                        // backendError true, or "1" when there is no body or it can't be parsed. A
                        // parsed body with backendError false or null shows nothing beyond hiding
                        // the loading.
                        if (response.isSuccessful)
                            view?.finishWithSuccess()
                        else
                            if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                                // If errorBody() returns null, errorBody stays null and the "1"
                                // branch is taken.
                                val errorBody: ApiErrorBody? = response.errorBody()?.let { AppUtils.parseErrorBody(it) }
                                if (errorBody != null) {
                                    if (errorBody.backendError == true)
                                        view?.showServerError("2")
                                } else
                                    view?.showServerError("1")
                            } else
                                view?.showSessionExpired()
                    } catch (e: Exception) {
                        // Exceptions thrown while parsing the error body land here, and the user
                        // sees the generic error.
                        Crashlytics.logException(e)
                        view?.showUnexpectedError()
                    }

                }
            )
        } else {
            // Without a network no request is sent, and the no-internet dialog offers a retry.
            view?.hideLoading()
            view?.showNoInternetConnection()
        }
    }


    /**
     * This is a live check while typing. An empty field clears the error, and any other value
     * shows it unless it is exactly 10 characters long.
     */
    override fun validatePhoneNumber(phone: String) {
        if (phone.isNotEmpty()) {
            if (phone.length != 10) {
                view?.showPhoneError()
            } else view?.hidePhoneError()
        } else view?.hidePhoneError()
    }

    override fun validateContactPhone(phone: String) {
        if (phone.isNotEmpty()) {
            if (phone.length != 10) {
                view?.showEmergencyPhoneError()
            } else view?.hideEmergencyPhoneError()
        } else view?.hideEmergencyPhoneError()
    }


    /**
     * An empty address clears the error. A non-empty one shows the emergency-email error until
     * isValidMail accepts it.
     */
    override fun onEmailChanged(email: String) {
        if (email.isNotEmpty()) {
            if (!AppUtils.isValidMail(email)) {
                view?.showEmergencyEmailError()
            } else view?.hideEmailError()
        } else view?.hideEmailError()
    }

    override fun onDateOfBirthChanged(dateOfBirth: String) {
        // A date of birth that can't be parsed as dd/MM/yyyy opens no picker.
        val date = AppUtils.ddMMyyyyToDate(dateOfBirth) ?: return
        view?.showDatePicker(date)
    }

    override fun onDateSelected(dateSelect: DatePickerDialogFragment.DateSelection) {
        // The picker month starts at 0, so it is shifted by one, and both parts are zero-padded.
        // Day 5, month 0, year 1990 gives "05/01/1990".
        val dv = String.format("%02d", dateSelect.dayOfMonth)
        val mv = String.format("%02d", dateSelect.month + 1)

        val date = "$dv/$mv/${dateSelect.year}"
        AppUtils.ddMMyyyyToDate(date)

        view?.setDateOfBirth(date)
    }

    override fun onHeightChanged(height: String) {
        // The text after hideSubString is passed to the height picker as a string, without being
        // parsed as a number.
        val x = AppUtils.hideSubString(height)
        view?.showHeightPicker(x)
    }

    override fun onHeightSelected(heightSelect: HeightPickerDialogFragment.HeightSelection) {
        val v = heightSelect.height
        view?.setHeight(v)
    }

    override fun selectRhSign(rhSignIndex: Int) {
        val rhSign = ArrayList<ItemSelectOption>()
        // The list order fixes the indexes: 0 is Unknown, 1 is "+" and 2 is "-". onRhSelected
        // later receives one of these items.
        rhSign.add(ItemSelectOption("Unknown", null, R.color.grey_5b5b5b, null, 0))
        rhSign.add(ItemSelectOption("+", null, R.color.grey_5b5b5b, null, 0))
        rhSign.add(ItemSelectOption("-", null, R.color.grey_5b5b5b, null, 0))

        // Only the item at the given index gets the highlight color. An index outside 0..2 leaves
        // every item grey.
        when (rhSignIndex) {
            0 -> rhSign[0].color = R.color.color_item_selected
            1 -> rhSign[1].color = R.color.color_item_selected
            2 -> rhSign[2].color = R.color.color_item_selected
        }
        view?.showRhTypeDialog(rhSign)
    }

    override fun onRhSelected(rhItem: ItemSelectDialog2.ItemSelectOption) {
        // A null item text is stored as an empty string.
        view?.setRhType(rhItem.text ?: "")
    }

    override fun selectBloodType(bloodTypeIndex: Int) {

        val bloodType = ArrayList<ItemSelectOption>()

        // The indexes are 0 Unknown, 1 O, 2 A, 3 B and 4 AB. An index outside 0..4 leaves all
        // items grey, as in selectRhSign.
        bloodType.add(ItemSelectOption("Unknown", null, R.color.grey_5b5b5b, null, 0))
        bloodType.add(ItemSelectOption("O", null, R.color.grey_5b5b5b, null, 0))
        bloodType.add(ItemSelectOption("A", null, R.color.grey_5b5b5b, null, 0))
        bloodType.add(ItemSelectOption("B", null, R.color.grey_5b5b5b, null, 0))
        bloodType.add(ItemSelectOption("AB", null, R.color.grey_5b5b5b, null, 0))


        when (bloodTypeIndex) {
            0 -> bloodType[0].color = R.color.color_item_selected
            1 -> bloodType[1].color = R.color.color_item_selected
            2 -> bloodType[2].color = R.color.color_item_selected
            3 -> bloodType[3].color = R.color.color_item_selected
            4 -> bloodType[4].color = R.color.color_item_selected
        }
        view?.showBloodTypeDialog(bloodType)
    }

    override fun onBloodItemSelected(bloodItem: ItemSelectDialog2.ItemSelectOption) {
        view?.setBlood(bloodItem.text ?: "")
    }

    override fun onWeightChanged(weight: String) {
        val weight = AppUtils.hideSubString(weight)
        val value = weight.toDouble()
        // The number is split at the decimal point through Double.toString. "72.5" gives "72" and
        // "5", while "72" becomes 72.0 and gives "72" and "0".
        val pair = value.toString()
            .split(".")
        val kilogram = pair[0].toString()
        val milliKilogram = if (pair[1].isEmpty()) "0"
        else pair[1].toString()
        view?.showWeightPicker(kilogram, milliKilogram)
    }


    override fun onWeightSelected(weightSelect: WeightPickerDialog.WeightSelection) {
        // The two parts are joined with a dot, so kilogram 72 and milliKilogram 5 give "72.5".
        val v = "${weightSelect.kilogram}.${weightSelect.milliKilogram}"

        view?.setWeight(v)
    }


    override fun showPhotoOptions(takePhoto: String, choosePhoto: String) {
        val selectPhotoOptions = ArrayList<ItemSelectOption>()
        // The fourth argument is the id that onPhotoOptionSelected switches on: 0 is the camera
        // and 1 is storage.
        selectPhotoOptions.add(
            ItemSelectOption(
                takePhoto,
                null,
                R.color.txt_cancel_select_language_dialog,
                0,
                0
            )
        )
        selectPhotoOptions.add(
            ItemSelectOption(
                choosePhoto,
                null,
                R.color.txt_cancel_select_language_dialog,
                1,
                0
            )
        )
        view?.showPhotoOptionsDialog(selectPhotoOptions)
    }

    override fun onPhotoOptionSelected(select: ItemSelectOption) {
        // Ids other than 0 and 1 do nothing.
        when (select.id) {
            0 -> view?.requestCameraPermission()
            1 -> view?.requestStoragePermission()
        }
    }

    override fun onCameraPermissionGranted() {
        view?.openCamera()
    }

    /**
     * The stored session is cleared through the config repository before the login screen opens.
     */
    override fun onSessionExpiredConfirmed() {
        AppUtils.logout(configRepository)
        view?.openLogin()
    }


    override fun uploadImage(imageFile: File?) {
        view?.showLoading()
        // When there is no connection, the file is handed back through showNoInternetRetry so the
        // same image can be sent again.
        if (networkChecker.check()) {
            if (imageFile != null) {
                val tokenId: String = configRepository.loadAppConfig()?.token.toString()
                val uid: String = configRepository.loadAppConfig()?.uid.toString()
                profileApi.sendRequest(
                    tokenId,
                    ImageUpload(uid, imageFile),
                    { _: Throwable, _: ImageUpload ->
                        view?.hideLoading()
                        // On a transport failure the retry is offered with the same file. This
                        // callback never deletes the file.
                        view?.showServerErrorWithRetry(imageFile, null)
                    },
                    { response: Response<Any>, _: ImageUpload ->
                        var retryOffered = false
                        try {
                            // Unlike saveProfile, hideLoading is not called on success: the profile
                            // is loaded again, and that load dismisses the loading dialog.
                            if (response.isSuccessful)
                                // On success loadProfile sends a second request with freshly read
                                // credentials and shows the new photo path.
                                loadProfile()
                            else {
                                view?.hideLoading()
                                // The response is mapped the same way as in saveProfile, but with
                                // retry dialogs. A 401, or a parsed body whose backendError is not
                                // true, leaves retryOffered false, so the file is deleted below.
                                if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                                    val errorBody: ApiErrorBody? = response.errorBody()?.let { AppUtils.parseErrorBody(it) }
                                    if (errorBody != null) {
                                        if (errorBody.backendError == true) {
                                            view?.showServerErrorWithRetry(imageFile, "2")
                                            retryOffered = true
                                        }
                                    } else {
                                        view?.showServerErrorWithRetry(imageFile, "1")
                                        retryOffered = true
                                    }
                                } else
                                    view?.showSessionExpired()
                            }
                        } catch (e: Exception) {
                            Crashlytics.logException(e)
                            view?.showUnexpectedError()
                        }
                        // This runs after the try, so the file is removed even when handling the
                        // response throws, unless a retry with it was offered.
                        if (imageFile.exists() && !retryOffered)
                            // The Boolean returned by delete is ignored, so a failed delete goes
                            // unreported.
                            imageFile.delete()

                    }
                )
            } else {
                view?.hideLoading()
                view?.showUnexpectedError()
            }
        } else {
            view?.hideLoading()
            view?.showNoInternetRetry(imageFile)
        }
    }

    override fun onImageUriChanged(imageUri: String) {
        // The image URI goes straight to the crop screen, whose result is expected to come back as
        // a file for uploadImage.
        view?.openCropImage(imageUri)
    }

    override fun onBack() {
        // The screen closes as cancelled, and no save request is sent.
        view?.finishCancelled()
    }

    override fun onStoragePermissionGranted() {
        view?.openImagePicker()
    }

    /**
     * This detaches the view. Callbacks from requests still in flight then reach no UI.
     */
    override fun onEmpty() {
        view = null
    }

    override fun attachView(view: Any) {
        // The cast throws ClassCastException if the argument is not an EditProfileView.
        this.view = view as EditProfileView
    }
}
