/*
 * Shows the signed-in user's profile for editing and sends the changes to a presenter, with the
 * fragment acting as the view that the presenter drives. onAttach builds the presenter, so it must
 * run before onViewCreated, which attaches the view and reads the two profile parcels from the
 * arguments. Tapping a field opens a picker dialog, and each dialog hands its choice back to the
 * presenter; the presenter's replies come back through the set… and show… methods. Save and the
 * retry dialogs read every field at that moment and pass them to saveProfile. A photo change runs
 * from an options dialog through a permission request, the gallery or camera, a crop screen and
 * onActivityResult, and ends in presenter.uploadImage.
 */
package app.editprofile

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telrelix.tmt.CDGMyMove.R
import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity
import com.telrelix.tmt.SmartHealth.ui.main.settings.profile.camera.CameraActivity
import com.telrelix.tmt.SmartHealth.ui.main.settings.profile.cropimage.CropImageActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.api.model.UserProfileResponse.GeneralInfo
import app.api.model.UserProfileResponse.UniqInfo
import app.di.DefaultComponentProvider
import app.dialog.CannotConnectDialog
import app.dialog.DatePickerDialogFragment
import app.dialog.HeightPickerDialogFragment
import app.dialog.ItemSelectDialog2
import app.dialog.NoInternetDialog
import app.dialog.SessionExpiredDialogFragment
import app.dialog.SingleButtonDialogFragment
import app.dialog.WeightPickerDialog
import app.trend.ui.PermissionUtils
import app.ui.base.BaseFragment
import app.util2.AppUtils
import transform.circle.CropCircleWithBorderTransformation
import java.io.File
import java.text.DecimalFormat
import java.util.Date

/**
 * Holds no validation or network logic of its own: it only reads widgets, opens dialogs and
 * activities, and forwards every user action to the presenter through the EditProfileView
 * callbacks.
 */
class EditProfileFragment : BaseFragment(), EditProfileView {

    /**
     * Assigned in onAttach. Reading it before then throws UninitializedPropertyAccessException, so
     * any early lifecycle hook that touches it must come after onAttach.
     */
    lateinit var presenter: EditProfilePresenter
    /**
     * Filled from the fragment arguments in onViewCreated. setProfilePath changes this object in
     * place, so a newly uploaded photo path is kept for later redisplays.
     */
    var uniqInfo: UniqInfo? = null
    /**
     * Read from the arguments in onViewCreated and passed to the presenter once; no other method
     * in this class reads it again.
     */
    var generalInfo: GeneralInfo? = null

    /**
     * Request code for the gallery chooser started by openImagePicker; onActivityResult sends its
     * result URI to presenter.onImageUriChanged.
     */
    var pickImageRequestCode = 510
    /**
     * Shared by openCamera and openCropImage, so onActivityResult handles a camera result and a
     * crop result the same way: it reads the "image" extra and uploads that file.
     */
    var cropImageRequestCode = 610


    /**
     * Only inflates the layout; all listeners and data binding happen in onViewCreated once the
     * view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_edit_profile, container, false)

    /**
     * Runs again if the fragment is reattached, and each time it builds a new presenter with a
     * fresh DefaultComponentProvider for this context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter = ProfilePresenter(DefaultComponentProvider(context))
    }


    /**
     * attachView must come before displayUniqInfo/displayGeneralInfo, because the presenter
     * answers those calls by calling methods on this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)

        // The keys "uniqData" and "generalData" must match what the caller puts in the arguments;
        // if either is missing, the value is null and that section is simply not displayed.
        uniqInfo = arguments?.getParcelable<UniqInfo>("uniqData")
        generalInfo = arguments?.getParcelable<GeneralInfo>("generalData")

        // The cancel and save items of the title bar are switched on explicitly for this screen.
        view.findViewById<TextView>(R.id.txvCancelTitleBar).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.txvSaveTitleBar).visibility = View.VISIBLE

        view.findViewById<TextView>(R.id.textTitleBar).text = getString(R.string.edit_profile)
        // Display goes through the presenter rather than straight to
        // showUniqueInfo/showGeneralInfo, so the presenter decides what gets rendered.
        uniqInfo?.let { presenter.displayUniqInfo(it) }
        generalInfo?.let { presenter.displayGeneralInfo(it) }

        // Cancel does not finish the activity itself; presenter.onBack decides, and
        // finishCancelled is the view method available to it for that.
        view.findViewById<TextView>(R.id.txvCancelTitleBar).setOnClickListener {
            presenter.onBack()
        }

        // Validate when the field loses focus
        view.findViewById<EditText>(R.id.edtPhone).apply {
            // Checks run only when the field loses focus, not on every keystroke;
            // showPhoneError/hidePhoneError and their siblings below are the view's outputs for
            // these checks.
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) presenter.validatePhoneNumber(text.toString())
            }
        }
        // The emergency-contact phone gets its own validator, separate from the user's phone, and
        // its result goes to the tilEmergencyPhone error methods.
        view.findViewById<EditText>(R.id.edtEmergencyPhone).apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) presenter.validateContactPhone(text.toString())
            }
        }
        // The emergency email is checked through onEmailChanged; showEmergencyEmailError and
        // hideEmailError both act on tilEmergencyEmail.
        view.findViewById<EditText>(R.id.edtEmergencyEmail).apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) presenter.onEmailChanged(text.toString())
            }
        }

        // Reads every field at tap time rather than keeping a model up to date. Each value except
        // medications is trimmed; medications is sent exactly as typed.
        view.findViewById<TextView>(R.id.txvSaveTitleBar).setOnClickListener {

            // The allergies field is passed as the first saveProfile argument, named title here.
            val title = view.findViewById<TextInputEditText>(R.id.edtAllergiesAndReaction).text.toString().trim()
            val address = view.findViewById<TextInputEditText>(R.id.edtAddress).text.toString().trim()
            // The field shows a blood type name, so it is mapped back to a code with
            // AppUtils.toBloodTypeCode, the reverse of the bloodTypeName mapping used in
            // showGeneralInfo.
            val bloodType = AppUtils.toBloodTypeCode(view.findViewById<TextInputEditText>(R.id.edtBlood).text.toString()).toString().trim()
            val emergencyEmail = view.findViewById<TextInputEditText>(R.id.edtEmergencyEmail).text.toString().trim()
            val emergencyName = view.findViewById<TextInputEditText>(R.id.edtEmergencyName).text.toString().trim()
            val emergencyNo = view.findViewById<TextInputEditText>(R.id.edtEmergencyPhone).text.toString().trim()
            val emergencyRelation = view.findViewById<TextInputEditText>(R.id.edtRelationship).text.toString().trim()
            // The displayed birth date is parsed with ddMMyyyyToDate and reformatted with
            // dateToMmDdYyyy. If parsing gives null, orEmpty sends an empty string instead.
            val formatBirthDateMmDdYyyy = AppUtils.ddMMyyyyToDate(view.findViewById<TextInputEditText>(R.id.edtDateOfBirth).text.toString())?.let {
                AppUtils.dateToMmDdYyyy(it)
                }.orEmpty().trim()
            // The height and weight fields hold the value followed by a unit label, as written by
            // setHeight/setWeight and showGeneralInfo, so the text is passed through
            // AppUtils.hideSubString before it is sent.
            val height = AppUtils.hideSubString(view.findViewById<TextInputEditText>(R.id.edtHeight).text.toString()).trim()
            val medications = view.findViewById<TextInputEditText>(R.id.edtMedications).text.toString()
            val medicalCondition = view.findViewById<TextInputEditText>(R.id.edtMedicalConditions).text.toString().trim()
            val phone = view.findViewById<TextInputEditText>(R.id.edtPhone).text.toString().trim()
            // The Rh field shows a name; toRhTypeCode maps it back to a code, like the blood type
            // above.
            val rhBlood = AppUtils.toRhTypeCode(view.findViewById<TextInputEditText>(R.id.edtRhType).text.toString()).toString().trim()
            val weight = AppUtils.hideSubString(view.findViewById<TextInputEditText>(R.id.edtWeight).text.toString()).trim()

            // The 14 arguments are positional and all Strings, so their order must match the
            // presenter signature exactly; swapping two of them still compiles.
            presenter.saveProfile(
                title,
                address,
                bloodType,
                emergencyEmail,
                emergencyName,
                emergencyNo,
                emergencyRelation,
                formatBirthDateMmDdYyyy,
                height,
                medications,
                medicalCondition,
                phone,
                rhBlood,
                weight)
        }

        // The two option labels are resolved once here and captured by both click listeners below,
        // so the dialog labels match the strings the presenter receives.
        val cameraString = getString(R.string.take_photo)
        val pickPhoto = getString(R.string.choose_profile_photo)

        // The small edit icon and the profile image both open the same photo options.
        view.findViewById<ImageView>(R.id.imvEditPic).setOnClickListener {
            presenter.showPhotoOptions(cameraString, pickPhoto)
        }

        view.findViewById<ImageView>(R.id.imvProfile).setOnClickListener {
            presenter.showPhotoOptions(cameraString, pickPhoto)
        }
    }

    /**
     * The first constructor argument is the dialog tag, and it is the same tag the height picker
     * uses. The dialog is shown only while the fragment has both a context and a fragment manager;
     * otherwise the call does nothing.
     */
    override fun showWeightPicker(numberInputString: String, decimalOnly: String) {
        val dialog = WeightPickerDialog(
            "WrongUsernameDialog",
            null,
            true,
            true,
            numberInputString,
            decimalOnly
        ).apply {
            // The confirmed weight goes to the presenter rather than straight into the field, so
            // formatting happens where setWeight is called.
            onConfirm = { input -> presenter.onWeightSelected(input) }
        }
        context?.also { context -> fragmentManager?.let { dialog.show(it, dialog.dialogTag) } }
    }

    /**
     * The chosen option text, not a code, goes to presenter.onRhSelected; setRhType is the view
     * method that writes a result back into the field.
     */
    override fun showRhTypeDialog(rhItem: ArrayList<app.dialog.ItemSelectDialog2.ItemSelectOption>) {
        val dialog = ItemSelectDialog2("RhTypeDialog", rhItem, null, null, true, true).apply {
            onItemSelected = { text -> presenter.onRhSelected(text) }
        }
        context?.also { fragmentManager?.let { fm -> dialog.show(fm) } }
    }

    /**
     * The chosen option text goes to onPhotoOptionSelected; the presenter compares it with the
     * cameraString/pickPhoto labels built in onViewCreated to choose the camera or gallery path.
     */
    override fun showPhotoOptionsDialog(editPicItem: ArrayList<app.dialog.ItemSelectDialog2.ItemSelectOption>) {
        val dialog = ItemSelectDialog2("LanguageSelectDialog", editPicItem, null, null, true, true).apply {
            onItemSelected = { text -> presenter.onPhotoOptionSelected(text) }
        }
        context?.also { fragmentManager?.let { fm -> dialog.show(fm) } }
    }

    /**
     * heightDefault is the starting value for the picker; the selected value goes to
     * presenter.onHeightSelected.
     */
    override fun showHeightPicker(heightDefault: String) {

        val dialog = HeightPickerDialogFragment(
            "WrongUsernameDialog",
            null,
            null,
            true,
            true,
            heightDefault
        ).apply {
            // The callback only forwards the value; the field is updated later through setHeight.
            onHeightSelected = { cm -> presenter.onHeightSelected(cm) }
        }

        context?.also { context -> fragmentManager?.let { fm -> dialog.show(fm, dialog.dialogTag) } }
    }

    /**
     * The picker opens on the given date, and the chosen Date goes to presenter.onDateSelected;
     * setDateOfBirth is the view method that writes a formatted result.
     */
    override fun showDatePicker(dateOfBirth: Date) {
        context?.also { fragmentManager?.let { fm -> DatePickerDialogFragment(
            "",
            null,
            true,
            true,
            dateOfBirth
        ).apply {
            onDateSelected = { date -> presenter.onDateSelected(date) }
        }.show(fm, "") } }
    }

    /**
     * Writes the text and then hides the soft keyboard. The keyboard is hidden using the window
     * token of whichever view the activity reports as focused.
     */
    override fun setDateOfBirth(datetime: String) {
        requireView().findViewById<TextInputEditText>(R.id.edtDateOfBirth).setText(datetime, TextView.BufferType.EDITABLE)
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        val view: View? = activity?.currentFocus
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun showBloodTypeDialog(bloodItem: ArrayList<app.dialog.ItemSelectDialog2.ItemSelectOption>) {
        val dialog = ItemSelectDialog2("BloodTypeDialog", bloodItem, null, null, true, true).apply {
            onItemSelected = { text -> presenter.onBloodItemSelected(text) }
        }
        context?.also { fragmentManager?.let { fm -> dialog.show(fm) } }
    }

    /**
     * Same pattern as setDateOfBirth: set the blood field text, then hide the keyboard through the
     * focused view's window token.
     */
    override fun setBlood(bloodItem: kotlin.String) {
        requireView().findViewById<TextInputEditText>(R.id.edtBlood).setText(bloodItem, TextView.BufferType.EDITABLE)
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        val view: View? = activity?.currentFocus
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Same pattern for the Rh field.
     */
    override fun setRhType(rhItem: String) {
        requireView().findViewById<TextInputEditText>(R.id.edtRhType).setText(rhItem, TextView.BufferType.EDITABLE)
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        val view: View? = activity?.currentFocus
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * heightValue is written with a space and the R.string.cm label after it. For example, "170"
     * becomes "170 " plus the label, the same shape the save handler later passes through
     * hideSubString.
     */
    override fun setHeight(heightValue: String) {
        // 1) แปลงเป็น text ที่จะแสดง
        val display = "$heightValue ${requireActivity().getString(R.string.cm)}"

        // 2) ตั้งข้อความลง EditText
        requireView().findViewById<TextInputEditText>(R.id.edtHeight)
            .setText(display, TextView.BufferType.EDITABLE)

        // 3) ซ่อนคีย์บอร์ด
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val token = activity?.currentFocus?.windowToken
        imm.hideSoftInputFromWindow(token, 0)
    }

    /**
     * Mirrors setHeight with the R.string.kg label, so weightValue "65" is shown as "65 " plus
     * that label.
     */
    override fun setWeight(weightValue: String) {
        // 1) แปลงเป็น text ที่จะแสดง
        val display = "$weightValue ${requireActivity().getString(R.string.kg)}"

        // 2) ตั้งข้อความลง EditText
        requireView().findViewById<TextInputEditText>(R.id.edtWeight)
            .setText(display, TextView.BufferType.EDITABLE)

        // 3) ซ่อนคีย์บอร์ด
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val token = activity?.currentFocus?.windowToken
        imm.hideSoftInputFromWindow(token, 0)
    }

    /**
     * The photo is loaded only while a context exists and is drawn as a circle with a 5-unit
     * border in color_circle_border. A null profilePath gives Glide a null model, and the
     * placeholder drawable then stays visible.
     */
    override fun showUniqueInfo(uniqInfo: UniqInfo) {
        context?.let { ctx ->
            Glide.with(this)
                .load(uniqInfo.profilePath?.let { AppUtils.emptyIfNullPhoto(it) })
                .placeholder(ContextCompat.getDrawable(ctx, R.drawable.ic_emtry_image_profile))
                .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(5, ctx.getColor(R.color.color_circle_border))))
                .into(requireView().findViewById<ImageView>(R.id.imvProfile))
        }
        // First and last name are joined with a single space.
        val fullName = uniqInfo.firstName + " " + uniqInfo.lastName
        requireView().findViewById<TextView>(R.id.txvShowName).text = fullName
        // userName is shown as given, using string interpolation.
        requireView().findViewById<TextView>(R.id.txvShowID).text = "${uniqInfo.userName}"
        // orDash supplies the dash shown for a missing company name, the same helper used for the
        // empty text fields.
        requireView().findViewById<TextView>(R.id.txvShowCompName).text = AppUtils.orDash(uniqInfo.compName)
    }

    /**
     * Called after a photo upload. If the fragment was opened without a uniqInfo argument, this
     * does nothing, because both steps are null-safe.
     */
    override fun setProfilePath(profilePath: String) {
        uniqInfo?.profilePath = profilePath
        uniqInfo?.let { presenter.displayUniqInfo(it) }
    }

    /**
     * Fills every profile field and wires the field click listeners, so it must run after the view
     * exists; requireView throws if it is called before onViewCreated or after the view is
     * destroyed.
     */
    @SuppressLint("SetTextI18n")
    override fun showGeneralInfo(generalInfo: GeneralInfo) {

        //X Icon
        requireView().findViewById<TextInputEditText>(R.id.edtPhone).let { editText ->
            AppUtils.addClearTextButton2(editText) {
                // Each clear action looks the field up again through requireView at tap time
                // instead of capturing editText.
                requireView().findViewById<TextInputEditText>(R.id.edtPhone).text?.clear()
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.edtAddress).let { editText ->
            AppUtils.addClearTextButton2(editText) {
                requireView().findViewById<TextInputEditText>(R.id.edtAddress).text?.clear()
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.edtAllergiesAndReaction).let { editText ->
            AppUtils.addClearTextButton2(editText) {
                requireView().findViewById<TextInputEditText>(R.id.edtAllergiesAndReaction).text?.clear()
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.edtMedications).let { editText ->
            AppUtils.addClearTextButton2(editText) {
                requireView().findViewById<TextInputEditText>(R.id.edtMedications).text?.clear()
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.edtMedicalConditions).let { editText ->
            AppUtils.addClearTextButton2(editText) {
                requireView().findViewById<TextInputEditText>(R.id.edtMedicalConditions).text?.clear()
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.edtEmergencyName).let { editText ->
            AppUtils.addClearTextButton2(editText) {
                requireView().findViewById<TextInputEditText>(R.id.edtEmergencyName).text?.clear()
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.edtRelationship).let { editText ->
            AppUtils.addClearTextButton2(editText) {
                requireView().findViewById<TextInputEditText>(R.id.edtRelationship).text?.clear()
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.edtEmergencyPhone).let { editText ->
            AppUtils.addClearTextButton2(editText) {
                requireView().findViewById<TextInputEditText>(R.id.edtEmergencyPhone).text?.clear()
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.edtEmergencyEmail).let { editText ->
            AppUtils.addClearTextButton2(editText) {
                requireView().findViewById<TextInputEditText>(R.id.edtEmergencyEmail).text?.clear()
            }
        }

        // "#,###.#" groups thousands and keeps at most one fraction digit. For example, 1234.56
        // becomes "1,234.6" in a locale that groups with commas, and 65.0 becomes "65".
        val nFormat = DecimalFormat("#,###.#")
        // genderLabelRes may return null for an unknown code; genderText is then null and the
        // field is left empty.
        val genderText: String? = AppUtils.genderLabelRes(generalInfo.gender.toString())?.let { getString(it) }
        val ageShow: String? = generalInfo.age.toString() + " " +getString(R.string.years_old)
        val weightShow: String? = nFormat.format(generalInfo.weight) + " " + requireActivity().getString(R.string.kg)
        val heightShow: String? = generalInfo.height.toString() + " " + requireActivity().getString(R.string.cm)
        val bloodTypeShow: String? = generalInfo.bloodType?.let { AppUtils.bloodTypeName(it) }
        val rhTypeShow: String? = generalInfo.rhType?.let { AppUtils.rhTypeName(it) }
        // A null, empty or "-" phone is shown as "-". Any other value has its hyphens removed and
        // is trimmed, so "080-123-4567" is shown as "0801234567".
        val phoneNumber: String = if (generalInfo.phone.isNullOrEmpty() || generalInfo.phone == "-") {
            "-"
        } else { generalInfo.phone?.replace("-","")?.trim() ?: "-" }

        //Label
        requireView().findViewById<TextInputEditText>(R.id.edtEmail).setText(generalInfo.email)
        requireView().findViewById<TextInputEditText>(R.id.edtGender).setText(genderText)
        requireView().findViewById<TextInputEditText>(R.id.edtDateOfBirth).setText(generalInfo.dateOfBirth)
        requireView().findViewById<TextInputEditText>(R.id.edtAge).setText(ageShow)
        requireView().findViewById<TextInputEditText>(R.id.edtPhone).setText(phoneNumber)
        requireView().findViewById<TextInputEditText>(R.id.edtAddress).setText(AppUtils.orDash(generalInfo.address))
        requireView().findViewById<TextInputEditText>(R.id.edtAllergiesAndReaction).setText(AppUtils.orDash(generalInfo.allergiesAndReaction))
        requireView().findViewById<TextInputEditText>(R.id.edtMedications).setText(AppUtils.orDash(generalInfo.medications))
        requireView().findViewById<TextInputEditText>(R.id.edtMedicalConditions).setText(AppUtils.orDash(generalInfo.medicalConditions))
        requireView().findViewById<TextInputEditText>(R.id.edtWeight).setText(weightShow)
        requireView().findViewById<TextInputEditText>(R.id.edtHeight).setText(heightShow)
        requireView().findViewById<TextInputEditText>(R.id.edtBlood).setText(bloodTypeShow)
        requireView().findViewById<TextInputEditText>(R.id.edtRhType).setText(rhTypeShow)
        requireView().findViewById<TextInputEditText>(R.id.edtEmergencyName).setText(AppUtils.orDash(generalInfo.contactName))
        requireView().findViewById<TextInputEditText>(R.id.edtRelationship).setText(AppUtils.orDash(generalInfo.contactRelation))
        requireView().findViewById<TextInputEditText>(R.id.edtEmergencyPhone).setText(AppUtils.orDash(generalInfo.contactNo))
        requireView().findViewById<TextInputEditText>(R.id.edtEmergencyEmail).setText(AppUtils.orDash(generalInfo.contactEmail))

        // The edit-profile icon is hidden on this screen; photo changes go through imvEditPic and
        // imvProfile instead.
        requireView().findViewById<ImageView>(R.id.imvEditProfile).visibility = View.GONE //ซ่อน

        // The current text of the date field is sent to the presenter when the field is tapped, so
        // the presenter starts from what is displayed.
        requireView().findViewById<TextInputEditText>(R.id.edtDateOfBirth).setOnClickListener {
            presenter.onDateOfBirthChanged(requireView().findViewById<TextInputEditText>(R.id.edtDateOfBirth).text.toString())
        }

        // The displayed name is mapped back to a code before it is passed on. If it does not map,
        // for example the field is empty, the tap does nothing because of the ?.let.
        requireView().findViewById<TextInputEditText>(R.id.edtBlood).setOnClickListener {
            AppUtils.toBloodTypeCode(
                requireView().findViewById<TextInputEditText>(R.id.edtBlood).text.toString()
            )?.let { presenter.selectBloodType(it.toInt()) }
        }

        // Same rule for Rh: only a recognized name reaches selectRhSign.
        requireView().findViewById<TextInputEditText>(R.id.edtRhType).setOnClickListener {
            AppUtils.toRhTypeCode(
                requireView().findViewById<TextInputEditText>(R.id.edtRhType).text.toString()
            )?.let { presenter.selectRhSign(it.toInt()) }
        }

        // The full displayed text, including the unit label, goes to the presenter when the weight
        // field is tapped.
        requireView().findViewById<TextInputEditText>(R.id.edtWeight).setOnClickListener {
            presenter.onWeightChanged(requireView().findViewById<TextInputEditText>(R.id.edtWeight).text.toString())
        }

        // Same for height: the text with its unit goes to onHeightChanged.
        requireView().findViewById<TextInputEditText>(R.id.edtHeight).setOnClickListener {
            presenter.onHeightChanged(requireView().findViewById<TextInputEditText>(R.id.edtHeight).text.toString())
        }

    }

    /**
     * Turns on the error state of the email layout and then sets its message.
     */
    override fun showEmergencyEmailError() {
        requireView().findViewById<TextInputLayout>(R.id.tilEmergencyEmail).isErrorEnabled = true
        requireView().findViewById<TextInputLayout>(R.id.tilEmergencyEmail).error =
            getString(R.string.the_format_of_the_email_address_is_incorrect)
    }

    /**
     * The emergency phone and the user phone show the same example-number message.
     */
    override fun showEmergencyPhoneError() {
        requireView().findViewById<TextInputLayout>(R.id.tilEmergencyPhone).isErrorEnabled = true
        requireView().findViewById<TextInputLayout>(R.id.tilEmergencyPhone).error =
            getString(R.string.please_enter_a_valid_phone_number_e_g_0801234567)
    }

    override fun showPhoneError() {
        requireView().findViewById<TextInputLayout>(R.id.tilPhone).isErrorEnabled = true
        requireView().findViewById<TextInputLayout>(R.id.tilPhone).error =
            getString(R.string.please_enter_a_valid_phone_number_e_g_0801234567)
    }

    /**
     * Only switches the error state off; no new message text is set.
     */
    override fun hidePhoneError() {
        requireView().findViewById<TextInputLayout>(R.id.tilPhone).isErrorEnabled = false
    }

    override fun hideEmergencyPhoneError() {
        requireView().findViewById<TextInputLayout>(R.id.tilEmergencyPhone).isErrorEnabled = false
    }

    override fun hideEmailError() {
        requireView().findViewById<TextInputLayout>(R.id.tilEmergencyEmail).isErrorEnabled = false
    }

    /**
     * The loading dialog itself is managed by BaseFragment.
     */
    override fun showLoading() = showLoadingDialog()

    override fun hideLoading() = hideLoadingDialog()

    /**
     * The retry rebuilds the save request from the fields as they are at retry time, using the
     * same conversions as the Save button except that the values are not trimmed. The server
     * message is set as the dialog's detail text after the retry is wired.
     */
    override fun showServerError(message: String?) {
        context?.also { context ->
            val dialog =
                CannotConnectDialog("ServerErrorDialog", null, null, null, true, true).also { dialog ->
                    dialog.onRetry = {
                        val title = requireView().findViewById<TextInputEditText>(R.id.edtAllergiesAndReaction).text.toString()
                        val address = requireView().findViewById<TextInputEditText>(R.id.edtAddress).text.toString()
                        val bloodType = AppUtils.toBloodTypeCode(
                            requireView().findViewById<TextInputEditText>(R.id.edtBlood).text.toString()
                        ).toString()
                        val emergencyEmail = requireView().findViewById<TextInputEditText>(R.id.edtEmergencyEmail).text.toString()
                        val emergencyName = requireView().findViewById<TextInputEditText>(R.id.edtEmergencyName).text.toString()
                        val emergencyNo = requireView().findViewById<TextInputEditText>(R.id.edtEmergencyPhone).text.toString()
                        val emergencyRelation = requireView().findViewById<TextInputEditText>(R.id.edtRelationship).text.toString()
                        val formatBirthDateMmDdYyyy = AppUtils.ddMMyyyyToDate(
                            requireView().findViewById<TextInputEditText>(R.id.edtDateOfBirth).text.toString()
                        )?.let {
                            AppUtils.dateToMmDdYyyy(it)
                        }.toString()
                        val height = AppUtils.hideSubString(
                            requireView().findViewById<TextInputEditText>(R.id.edtHeight).text.toString()
                        )
                        val medications = requireView().findViewById<TextInputEditText>(R.id.edtMedications).text.toString()
                        val medicalCondition = requireView().findViewById<TextInputEditText>(R.id.edtMedicalConditions).text.toString()
                        val phone = requireView().findViewById<TextInputEditText>(R.id.edtPhone).text.toString()
                        val rhBlood = AppUtils.toRhTypeCode(
                            requireView().findViewById<TextInputEditText>(R.id.edtRhType).text.toString()
                        ).toString()
                        val weight = AppUtils.hideSubString(
                            requireView().findViewById<TextInputEditText>(R.id.edtWeight).text.toString()
                        )

                        presenter.saveProfile(
                            title,
                            address,
                            bloodType,
                            emergencyEmail,
                            emergencyName,
                            emergencyNo,
                            emergencyRelation,
                            formatBirthDateMmDdYyyy,
                            height,
                            medications,
                            medicalCondition,
                            phone,
                            rhBlood,
                            weight
                        )
                    }
                }.also { dialog -> dialog.detailText = message }

            // Shown only if a fragment manager exists; otherwise the error is dropped silently.
            fragmentManager?.let { fm -> dialog.show(fm) }
        }
    }

    /**
     * Same retry-by-resave as showServerError, with no detail message. Any edits made before
     * tapping retry are included.
     */
    override fun showNoInternetConnection() {
        context?.also { context ->
            val dialog = NoInternetDialog(
                "NoInternetConnectDialog", null, null, true, true
            ).also { dialog ->
                dialog.onRetry = {
                    val title = requireView().findViewById<TextInputEditText>(R.id.edtAllergiesAndReaction).text.toString()
                    val address = requireView().findViewById<TextInputEditText>(R.id.edtAddress).text.toString()
                    val bloodType = AppUtils.toBloodTypeCode(
                        requireView().findViewById<TextInputEditText>(R.id.edtBlood).text.toString()
                    ).toString()
                    val emergencyEmail = requireView().findViewById<TextInputEditText>(R.id.edtEmergencyEmail).text.toString()
                    val emergencyName = requireView().findViewById<TextInputEditText>(R.id.edtEmergencyName).text.toString()
                    val emergencyNo = requireView().findViewById<TextInputEditText>(R.id.edtEmergencyPhone).text.toString()
                    val emergencyRelation = requireView().findViewById<TextInputEditText>(R.id.edtRelationship).text.toString()
                    val formatBirthDateMmDdYyyy = AppUtils.ddMMyyyyToDate(
                        requireView().findViewById<TextInputEditText>(R.id.edtDateOfBirth).text.toString()
                    )?.let {
                        AppUtils.dateToMmDdYyyy(it)
                    }.toString()
                    val height = AppUtils.hideSubString(
                        requireView().findViewById<TextInputEditText>(R.id.edtHeight).text.toString()
                    )
                    val medications = requireView().findViewById<TextInputEditText>(R.id.edtMedications).text.toString()
                    val medicalCondition = requireView().findViewById<TextInputEditText>(R.id.edtMedicalConditions).text.toString()
                    val phone = requireView().findViewById<TextInputEditText>(R.id.edtPhone).text.toString()
                    val rhBlood = AppUtils.toRhTypeCode(
                        requireView().findViewById<TextInputEditText>(R.id.edtRhType).text.toString()
                    ).toString()
                    val weight = AppUtils.hideSubString(
                        requireView().findViewById<TextInputEditText>(R.id.edtWeight).text.toString()
                    )

                    presenter.saveProfile(
                        title,
                        address,
                        bloodType,
                        emergencyEmail,
                        emergencyName,
                        emergencyNo,
                        emergencyRelation,
                        formatBirthDateMmDdYyyy,
                        height,
                        medications,
                        medicalCondition,
                        phone,
                        rhBlood,
                        weight
                    )
                }
            }
            fragmentManager?.let { fm -> dialog.show(fm) }
        }
    }

    /**
     * The new-task and clear-task flags drop the current back stack, so Back cannot return to this
     * screen after logging out. The fade-in animation is built from the context.
     */
    override fun openLogin() {
        context?.also { ctx ->
            val exitAnim = ActivityOptionsCompat.makeCustomAnimation(ctx, R.anim.fade_in, R.anim.no_fade).toBundle()

            val intent = Intent(context, InputLoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent, exitAnim)
            // Finishes the hosting activity as well as clearing the task.
            activity?.finish()
        }
    }

    /**
     * A one-button dialog with the generic message; there is no retry path here.
     */
    override fun showUnexpectedError() {
        context?.also { context ->
            val message = context.getString(R.string.unexpected_error_occur)
            fragmentManager?.let { fm ->
                SingleButtonDialogFragment("UnexpectedErrorDialog", message, null, true, true).show(fm)
            }
        }
    }

    /**
     * RESULT_OK tells the caller the profile changed. The override after finish replaces the
     * default exit animation with a fade-out.
     */
    override fun finishWithSuccess() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
        activity?.overridePendingTransition(R.anim.no_fade, R.anim.fade_out)
    }

    /**
     * RESULT_CANCELED with the default transition, unlike finishWithSuccess.
     */
    override fun finishCancelled() {
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }

    /**
     * Only delegates to presenter.onEmpty; the fragment keeps no cache of its own.
     */
    override fun clearViewCache() {
        presenter.onEmpty()
    }

    /**
     * The last constructor flag is false here while the other dialogs pass true. Without a
     * fragment manager the method returns before showing anything.
     */
    override fun showSessionExpired() {
        context?.also { context ->
            val dialog = SessionExpiredDialogFragment(
                "SessionExpiredDialog", null, null, true, false
            ).apply {
                onConfirm = { presenter.onSessionExpiredConfirmed() }
            }
            dialog.show(fragmentManager ?: return)
        }
    }

    /**
     * Whether permission is already granted or granted later in onRequestPermissionsResult under
     * code 10, both paths end in presenter.onStoragePermissionGranted. The check looks only at
     * WRITE_EXTERNAL_STORAGE, while the request asks for the whole storagePermissions set.
     */
    override fun requestStoragePermission() {
        if (activity != null) {
            if (!PermissionUtils.hasPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(PermissionUtils.storagePermissions, 10)
            } else presenter.onStoragePermissionGranted()
        }
    }

    /**
     * Code 11 routes the answer to the camera branch of onRequestPermissionsResult; if permission
     * is already held, the presenter is told at once.
     */
    override fun requestCameraPermission() {
        if (!PermissionUtils.hasPermissions(activity, Manifest.permission.CAMERA)) {
            requestPermissions(PermissionUtils.cameraPermissions, 11)
        } else presenter.onCameraPermissionGranted()
    }

    /**
     * Starts a chooser for any image content with request code 510; the picked URI comes back
     * through onActivityResult.
     */
    override fun openImagePicker() {
        context?.also { context ->
            val exitAnim = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.no_fade).toBundle()
                val intent = Intent().apply {
                    action = Intent.ACTION_GET_CONTENT
                    type = "image/*"
                }
                startActivityForResult(Intent.createChooser(intent,"Select Picture"), pickImageRequestCode, exitAnim)
        }
    }

    /**
     * Starts the camera screen under cropImageRequestCode, so its result skips onImageUriChanged
     * and is uploaded directly from the "image" extra.
     */
    override fun openCamera() {
        context?.also { context ->
            val exitAnim = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.no_fade).toBundle()
                startActivityForResult(Intent(context, CameraActivity::class.java), cropImageRequestCode, exitAnim)

        }
    }

    /**
     * The image URI travels as a string in the "image" extra, the same extra name onActivityResult
     * reads back, and no transition animation is used.
     */
    override fun openCropImage(imageUri: String) {
        val intent = Intent(context, CropImageActivity::class.java).apply { putExtra("image", imageUri) }
        startActivityForResult(intent, cropImageRequestCode, null)
    }

    /**
     * Retry uploads the same File again; the form fields play no part in this path.
     */
    override fun showNoInternetRetry(file: File) {
        context?.also { context ->
            val dialog = NoInternetDialog(
                "NoInternetConnectDialog", null, null, true, true
            ).apply {
                onRetry = { presenter.uploadImage(file) }
            }
            fragmentManager?.let { fm -> dialog.show(fm) }
        }
    }

    /**
     * Like showNoInternetRetry, but the server message is shown as the dialog's detail text.
     */
    override fun showServerErrorWithRetry(image: File, message: String?) {
        context?.also { context ->
            val dialog = CannotConnectDialog("ServerErrorDialog", null, null, null, true, true).apply {
                onRetry = { presenter.uploadImage(image) }
            }.also { dialog -> dialog.detailText = message }
            fragmentManager?.let { fm -> dialog.show(fm) }
        }
    }



    /**
     * Codes 10 and 11 match requestStoragePermission and requestCameraPermission. A denial, or an
     * empty result from a cancelled request, calls nothing, so the photo flow just stops.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            10 -> if (grantResults.isNotEmpty() && PermissionUtils.allGranted(grantResults)) presenter.onStoragePermissionGranted()
            11 -> if (grantResults.isNotEmpty() && PermissionUtils.allGranted(grantResults)) { presenter.onCameraPermissionGranted()
            }
        }
    }


    /**
     * Any result other than RESULT_OK, such as the user backing out, is ignored for both request
     * codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            pickImageRequestCode -> {
                // The gallery URI is passed on as a string, and the presenter is then expected to
                // call openCropImage with it.
                data?.also { presenter.onImageUriChanged(it.data.toString()) }
            }

            cropImageRequestCode -> {
                // The "image" extra is parsed as a Uri and its path becomes the upload File. A
                // missing path throws NullPointerException from here.
                data?.also { presenter.uploadImage(File(Uri.parse(it.getStringExtra("image"))?.path ?: throw NullPointerException())) }
            }
        }
    }


}
