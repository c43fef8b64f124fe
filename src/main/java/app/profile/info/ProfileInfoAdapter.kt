/*
 * Shows a user's profile as list rows. A header entry holds the photo, full name, user name and
 * company; general entries hold contact, body and medical fields plus an emergency contact. The
 * owner fills items and sets the two click callbacks. getItemViewType picks the layout from each
 * entry's class, and onBindViewHolder casts the entry to match and looks every view up by id on
 * each bind. Missing text fields become a dash through orDash, and taps on the edit and photo
 * icons reach the owner only through the nullable callbacks.
 */
package app.profile.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.model.UserProfileResponse
import app.util2.bloodTypeName
import app.util2.emptyIfNullPhoto
import app.util2.genderLabelRes
import app.util2.orDash
import app.util2.rhTypeName
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telrelix.tmt.CDGMyMove.R
import java.text.DecimalFormat
import transform.circle.CropCircleWithBorderTransformation

class ProfileInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries that are not UniqInfo get view type 1 and are cast to GeneralInfo when bound, so any
     * other class here throws ClassCastException.
     */
    @JvmField var items = arrayListOf<Any>()

    /**
     * Both edit icons, the one in the header and the one in the general rows, call this; if the
     * callback is null the tap does nothing.
     */
    @JvmField var onEditProfileClick: (() -> Unit)? = null
    @JvmField var onPhotoClick: (() -> Unit)? = null

    companion object {
        @JvmField var expanded: Boolean = false
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 inflates the header layout, and any other value inflates the general one.
        return when (viewType) {
            0 -> UniqInfoViewHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_profile_uniq_info, viewGroup, false)
            )
            else -> GeneralInfoViewHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_profile_general_info, viewGroup, false)
            )
        }
    }

    // 0 = unique info header, 1 = general info
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is UserProfileResponse.UniqInfo -> 0
        else -> 1
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder.itemViewType == 0) {
            val holder = viewHolder as UniqInfoViewHolder
            val obj = items[position] as UserProfileResponse.UniqInfo

            holder.itemView.run {
                // Glide loads the photo, crops it to a circle with a border in
                // color_circle_border, and shows the default profile drawable until the image
                // arrives.
                Glide.with(this)
                    .load(obj.profilePath?.emptyIfNullPhoto())
                    .placeholder(context.getDrawable(R.drawable.ic_default_profile))
                    .apply(
                        RequestOptions.bitmapTransform(
                            CropCircleWithBorderTransformation(
                                5,
                                context.getColor(R.color.color_circle_border)
                            )
                        )
                    )
                    .into(findViewById<ImageView>(R.id.imvProfile))

                findViewById<TextView>(R.id.txvShowName).text =
                    "${obj.firstName} ${obj.lastName}"
                findViewById<TextView>(R.id.txvShowID).text =
                    "ID : ${obj.userName}"
                findViewById<TextView>(R.id.txvShowCompName).text = obj.compName.orDash()

                // Click listeners are set on every bind, replacing those of the entry a recycled
                // view showed before.
                findViewById<ImageView>(R.id.imvEditPic).setOnClickListener(
                    {
                        onEditProfileClick?.invoke()
                    }
                )
                findViewById<ImageView>(R.id.imvProfile).setOnClickListener(
                    {
                        onPhotoClick?.invoke()
                    }
                )

            }
        } else if (viewHolder.itemViewType == 1) {
            val holder = viewHolder as GeneralInfoViewHolder
            val obj = items[position] as UserProfileResponse.GeneralInfo
            holder.itemView.apply {
                // The pattern groups thousands and keeps at most one decimal, so 1234.56 gives
                // 1,234.6 and 70.0 gives 70; separators follow the default locale.
                val decimalFormat = DecimalFormat("#,###.#")

                // When the gender has no label resource the result is null, which leaves the field
                // empty.
                val gender =
                    obj.gender.toString().genderLabelRes()?.let { context.getString(it) }

                val strAge = "${obj.age} ${resources.getString(R.string.years_old)}"
                val strWeight =
                    "${decimalFormat.format(obj.weight)} ${resources.getString(R.string.kg)}"
                val strHeight =
                    "${decimalFormat.format(obj.height)} ${resources.getString(R.string.cm)}"

                val strBloodType = obj.bloodType?.bloodTypeName()
                val strRhType = obj.rhType?.rhTypeName()

                // Phone without dashes, or "-" when there is none
                val strPhone =
                    (if (obj.phone.isNullOrEmpty() || obj.phone == "-") "-" else obj.phone?.replace(
                        "-",
                        ""
                    )?.trim())

                findViewById<TextView>(R.id.edtEmail).setText(obj.email.orDash())
                findViewById<TextView>(R.id.edtGender).setText(gender)
                findViewById<TextView>(R.id.edtDateOfBirth).setText(obj.dateOfBirth)
                findViewById<TextView>(R.id.edtAge).setText(strAge)
                findViewById<TextView>(R.id.edtPhone).setText(strPhone)
                findViewById<TextView>(R.id.edtAddress).setText(obj.address.orDash())


                findViewById<TextView>(R.id.edtAllergiesAndReaction).setText(obj.allergiesAndReaction.orDash())
                findViewById<TextView>(R.id.edtMedications).setText(obj.medications.orDash())
                findViewById<TextView>(R.id.edtMedicalConditions).setText(obj.medicalConditions.orDash())
                findViewById<TextView>(R.id.edtWeight).setText(strWeight)
                findViewById<TextView>(R.id.edtHeight).setText(strHeight)
                findViewById<TextView>(R.id.edtBlood).setText(strBloodType)
                findViewById<TextView>(R.id.edtRhType).setText(strRhType)

                findViewById<TextView>(R.id.edtEmergencyName).setText(obj.contactName.orDash())
                findViewById<TextView>(R.id.edtRelationship).setText(obj.contactRelation.orDash())
                findViewById<TextView>(R.id.edtEmergencyPhone).setText(obj.contactNo.orDash())
                findViewById<TextView>(R.id.edtEmergencyEmail).setText(obj.contactEmail.orDash())

                findViewById<ImageView>(R.id.imvEditProfile).setOnClickListener {
                    onEditProfileClick?.invoke()
                }

            }

        }
    }

    /**
     * The holders keep no view references; onBindViewHolder finds each view by id every time it
     * binds.
     */
    inner class UniqInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) { fun getAdapter() = this@ProfileInfoAdapter }

    inner class GeneralInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) { fun getAdapter() = this@ProfileInfoAdapter }

}
