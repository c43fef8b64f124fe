/*
 * Immutable body for the profile edit call: fifteen final strings, each written under its JSON key
 * and set once through the constructor. equals, hashCode and toString all walk the fifteen fields
 * in declaration order. The contactRelation field is sent under the key contactRalation, and
 * toString prints that same spelling.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EditProfileRequest
{
    @SerializedName("aar")
    public final String aar;

    @SerializedName("address")
    public final String address;

    @SerializedName("blood")
    public final String blood;

    @SerializedName("contactEmail")
    public final String contactEmail;

    @SerializedName("contactName")
    public final String contactName;

    @SerializedName("contactPhone")
    public final String contactPhone;

    /**
     * With the annotation present, Gson uses this key and not the Java field name. Renaming the
     * field leaves the JSON unchanged, but editing this string changes the key the request sends.
     */
    @SerializedName("contactRalation")
    public final String contactRelation;

    @SerializedName("dob")
    public final String dob;

    @SerializedName("height")
    public final String height;

    @SerializedName("med")
    public final String med;

    @SerializedName("medCondition")
    public final String medCondition;

    @SerializedName("phone")
    public final String phone;

    @SerializedName("rh")
    public final String rh;

    @SerializedName("uid")
    public final String uid;

    @SerializedName("weight")
    public final String weight;

    /**
     * All fifteen parameters are Strings passed by position in the order the fields are declared,
     * so swapped arguments still compile and land under the wrong keys. Nulls are accepted, and by
     * default Gson leaves null fields out of the JSON it writes.
     */
    public EditProfileRequest(String aar, String address, String blood, String contactEmail, String contactName, String contactPhone, String contactRelation, String dob, String height, String med, String medCondition, String phone, String rh, String uid, String weight) {
        this.aar = aar;
        this.address = address;
        this.blood = blood;
        this.contactEmail = contactEmail;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.contactRelation = contactRelation;
        this.dob = dob;
        this.height = height;
        this.med = med;
        this.medCondition = medCondition;
        this.phone = phone;
        this.rh = rh;
        this.uid = uid;
        this.weight = weight;
    }

    /**
     * Compares all fifteen fields null-safely with Intrinsics.areEqual. A null or
     * non-EditProfileRequest argument yields false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EditProfileRequest) {
                EditProfileRequest that = (EditProfileRequest) other;
                if (Intrinsics.areEqual((Object) this.aar, (Object) that.aar) && Intrinsics.areEqual((Object) this.address, (Object) that.address) && Intrinsics.areEqual((Object) this.blood, (Object) that.blood) && Intrinsics.areEqual((Object) this.contactEmail, (Object) that.contactEmail) && Intrinsics.areEqual((Object) this.contactName, (Object) that.contactName) && Intrinsics.areEqual((Object) this.contactPhone, (Object) that.contactPhone) && Intrinsics.areEqual((Object) this.contactRelation, (Object) that.contactRelation) && Intrinsics.areEqual((Object) this.dob, (Object) that.dob) && Intrinsics.areEqual((Object) this.height, (Object) that.height) && Intrinsics.areEqual((Object) this.med, (Object) that.med) && Intrinsics.areEqual((Object) this.medCondition, (Object) that.medCondition) && Intrinsics.areEqual((Object) this.phone, (Object) that.phone) && Intrinsics.areEqual((Object) this.rh, (Object) that.rh) && Intrinsics.areEqual((Object) this.uid, (Object) that.uid) && Intrinsics.areEqual((Object) this.weight, (Object) that.weight)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Each null field adds 0, and the total is multiplied by 31 before the next field is added.
     * For example, with only weight set to "70", the earlier steps stay 0 and the result is
     * "70".hashCode() = 55*31+48 = 1753. Longer values can overflow int and wrap.
     */
    public int hashCode() {
        int result = (this.aar != null ? this.aar.hashCode() : 0) * 31;
        result = (result + (this.address != null ? this.address.hashCode() : 0)) * 31;
        result = (result + (this.blood != null ? this.blood.hashCode() : 0)) * 31;
        result = (result + (this.contactEmail != null ? this.contactEmail.hashCode() : 0)) * 31;
        result = (result + (this.contactName != null ? this.contactName.hashCode() : 0)) * 31;
        result = (result + (this.contactPhone != null ? this.contactPhone.hashCode() : 0)) * 31;
        result = (result + (this.contactRelation != null ? this.contactRelation.hashCode() : 0)) * 31;
        result = (result + (this.dob != null ? this.dob.hashCode() : 0)) * 31;
        result = (result + (this.height != null ? this.height.hashCode() : 0)) * 31;
        result = (result + (this.med != null ? this.med.hashCode() : 0)) * 31;
        result = (result + (this.medCondition != null ? this.medCondition.hashCode() : 0)) * 31;
        result = (result + (this.phone != null ? this.phone.hashCode() : 0)) * 31;
        result = (result + (this.rh != null ? this.rh.hashCode() : 0)) * 31;
        result = (result + (this.uid != null ? this.uid.hashCode() : 0)) * 31;
        return result + (this.weight != null ? this.weight.hashCode() : 0);
    }

    /**
     * Prints each of the fifteen values as is, with nulls shown as null.
     */
    public String toString() {
        return "EditProfileRequest(aar=" + this.aar + ", address=" + this.address + ", blood=" + this.blood + ", contactEmail=" + this.contactEmail + ", contactName=" + this.contactName + ", contactPhone=" + this.contactPhone + ", contactRalation=" + this.contactRelation + ", dob=" + this.dob + ", height=" + this.height + ", med=" + this.med + ", medCondition=" + this.medCondition + ", phone=" + this.phone + ", rh=" + this.rh + ", uid=" + this.uid + ", weight=" + this.weight + ")";
    }
}
