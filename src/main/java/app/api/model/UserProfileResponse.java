/*
 * Holds one user's profile as decoded from JSON by Gson, with two Android Parcelable value types,
 * GeneralInfo and UniqInfo, that carry chosen subsets of those fields between components.
 * UserProfileResponse itself only maps JSON keys to public fields and gives value-style equals,
 * hashCode and toString, all driven by the same fixed field order. Each Parcelable nested class
 * pairs a writeToParcel method with a reader that must consume values in exactly the order they
 * were written. Each class also exposes a static CREATOR that the Android framework looks up to
 * rebuild instances from a Parcel.
 */
package app.api.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileResponse {
    @SerializedName("USER_ID")
    public String userId = null;
    @SerializedName("USERNAME")
    public String userName = null;
    @SerializedName("FIRST_NAME")
    public String firstName = null;
    @SerializedName("LAST_NAME")
    public String lastName = null;
    @SerializedName("GENDER")
    public String gender = null;
    /**
     * This key and a few others, such as "phone", "devices" and "userGroupId", are lower or camel
     * case while most are upper case, so renaming one to match the rest would stop it from being
     * filled.
     */
    @SerializedName("age")
    public Integer age = null;
    @SerializedName("MIDDLE_NAME")
    public String middleName = null;
    @SerializedName("REGISTER_DATE")
    public String registerDate = null;
    @SerializedName("PROFILE_PATH")
    public String profilePath = null;
    @SerializedName("EMAIL")
    public String email = null;
    @SerializedName("phone")
    public String phone = null;
    @SerializedName("DATE_OF_BIRTH")
    public String dateOfBirth = null;
    @SerializedName("WEIGHT")
    public Double weight = null;
    @SerializedName("HEIGHT")
    public Integer height = null;
    @SerializedName("compNameEn")
    public String compNameEn = null;
    @SerializedName("compNameTh")
    public String compNameTh = null;
    @SerializedName("compCode")
    public String compCode = null;
    @SerializedName("CONTACT_EMAIL")
    public String contactEmail = null;
    @SerializedName("BLOOD_TYPE")
    public Integer bloodType = null;
    /**
     * Declared with Object elements, so Gson builds each element from its JSON shape: maps for
     * objects, lists for arrays, and Double for numbers.
     */
    @SerializedName("devices")
    public List<Object> devices = null;
    @SerializedName("RH_TYPE")
    public Integer rhType = null;
    @SerializedName("CONTACT_NO")
    public String contactNo = null;
    @SerializedName("userGroupId")
    public Integer userGroupId = null;
    @SerializedName("CONTACT_RELATION")
    public String contactRelation = null;
    /**
     * Typed as Object, so whatever JSON value arrives is kept in Gson's generic form. The same
     * holds for depUnder and activityLevel.
     */
    @SerializedName("DEP_OWN")
    public Object depOwn = null;
    @SerializedName("DEP_UNDER")
    public Object depUnder = null;
    @SerializedName("CONTACT_NAME")
    public String contactName = null;
    @SerializedName("ACTIVITY_LEVEL")
    public Object activityLevel = null;
    @SerializedName("USER_TYPE_ID")
    public Integer userTyperId = null;
    @SerializedName("MEDICAL_CONDITIONS")
    public String medicalConditions = null;
    @SerializedName("ADDRESS")
    public String address = null;
    @SerializedName("MEDICATIONS")
    public String medications = null;
    @SerializedName("ALLERGIES_AND_REACTION")
    public String allergiesAndReaction = null;


    /**
     * Value equality over every field, compared in the same order hashCode hashes them, so equal
     * objects always produce equal hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the class is final, instanceof admits only UserProfileResponse objects, which
        // keeps equals symmetric.
        if (!(o instanceof UserProfileResponse)) return false;
        UserProfileResponse that = (UserProfileResponse) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so unset fields match other unset fields. For weight, Double.equals treats NaN as
        // equal to NaN but 0.0 as different from -0.0.
        return Intrinsics.areEqual(activityLevel, that.activityLevel) &&
                Intrinsics.areEqual(address, (Object) that.address) &&
                Intrinsics.areEqual(allergiesAndReaction, (Object) that.allergiesAndReaction) &&
                Intrinsics.areEqual(age, that.age) &&
                Intrinsics.areEqual(bloodType, that.bloodType) &&
                Intrinsics.areEqual(contactEmail, (Object) that.contactEmail) &&
                Intrinsics.areEqual(contactName, (Object) that.contactName) &&
                Intrinsics.areEqual(contactNo, (Object) that.contactNo) &&
                Intrinsics.areEqual(contactRelation, (Object) that.contactRelation) &&
                Intrinsics.areEqual(compCode, (Object) that.compCode) &&
                Intrinsics.areEqual(compNameEn, (Object) that.compNameEn) &&
                Intrinsics.areEqual(compNameTh, (Object) that.compNameTh) &&
                Intrinsics.areEqual(dateOfBirth, (Object) that.dateOfBirth) &&
                Intrinsics.areEqual(depOwn, that.depOwn) &&
                Intrinsics.areEqual(depUnder, that.depUnder) &&
                Intrinsics.areEqual(devices, that.devices) &&
                Intrinsics.areEqual(email, (Object) that.email) &&
                Intrinsics.areEqual(firstName, (Object) that.firstName) &&
                Intrinsics.areEqual(gender, (Object) that.gender) &&
                Intrinsics.areEqual(height, that.height) &&
                Intrinsics.areEqual(lastName, (Object) that.lastName) &&
                Intrinsics.areEqual(medicalConditions, (Object) that.medicalConditions) &&
                Intrinsics.areEqual(medications, (Object) that.medications) &&
                Intrinsics.areEqual(middleName, (Object) that.middleName) &&
                Intrinsics.areEqual(profilePath, (Object) that.profilePath) &&
                Intrinsics.areEqual(phone, (Object) that.phone) &&
                Intrinsics.areEqual(registerDate, (Object) that.registerDate) &&
                Intrinsics.areEqual(rhType, that.rhType) &&
                Intrinsics.areEqual(userId, (Object) that.userId) &&
                Intrinsics.areEqual(userName, (Object) that.userName) &&
                Intrinsics.areEqual(userTyperId, that.userTyperId) &&
                Intrinsics.areEqual(userGroupId, that.userGroupId) &&
                Intrinsics.areEqual((Object) weight, (Object) that.weight);
    }

    /**
     * Folds each field's hash into the result as result * 31 + hash, with 0 for null, in the same
     * order equals compares them. Int overflow wraps silently, which is expected here.
     */
    @Override
    public int hashCode() {
        // The first field seeds the result directly, so an object whose fields are all null hashes
        // to 0.
        int result = activityLevel != null ? activityLevel.hashCode() : 0;
        result = result * 31 + (address != null ? address.hashCode() : 0);
        result = result * 31 + (allergiesAndReaction != null ? allergiesAndReaction.hashCode() : 0);
        result = result * 31 + (age != null ? age.hashCode() : 0);
        result = result * 31 + (bloodType != null ? bloodType.hashCode() : 0);
        result = result * 31 + (contactEmail != null ? contactEmail.hashCode() : 0);
        result = result * 31 + (contactName != null ? contactName.hashCode() : 0);
        result = result * 31 + (contactNo != null ? contactNo.hashCode() : 0);
        result = result * 31 + (contactRelation != null ? contactRelation.hashCode() : 0);
        result = result * 31 + (compCode != null ? compCode.hashCode() : 0);
        result = result * 31 + (compNameEn != null ? compNameEn.hashCode() : 0);
        result = result * 31 + (compNameTh != null ? compNameTh.hashCode() : 0);
        result = result * 31 + (dateOfBirth != null ? dateOfBirth.hashCode() : 0);
        result = result * 31 + (depOwn != null ? depOwn.hashCode() : 0);
        result = result * 31 + (depUnder != null ? depUnder.hashCode() : 0);
        result = result * 31 + (devices != null ? devices.hashCode() : 0);
        result = result * 31 + (email != null ? email.hashCode() : 0);
        result = result * 31 + (firstName != null ? firstName.hashCode() : 0);
        result = result * 31 + (gender != null ? gender.hashCode() : 0);
        result = result * 31 + (height != null ? height.hashCode() : 0);
        result = result * 31 + (lastName != null ? lastName.hashCode() : 0);
        result = result * 31 + (medicalConditions != null ? medicalConditions.hashCode() : 0);
        result = result * 31 + (medications != null ? medications.hashCode() : 0);
        result = result * 31 + (middleName != null ? middleName.hashCode() : 0);
        result = result * 31 + (profilePath != null ? profilePath.hashCode() : 0);
        result = result * 31 + (phone != null ? phone.hashCode() : 0);
        result = result * 31 + (registerDate != null ? registerDate.hashCode() : 0);
        result = result * 31 + (rhType != null ? rhType.hashCode() : 0);
        result = result * 31 + (userId != null ? userId.hashCode() : 0);
        result = result * 31 + (userName != null ? userName.hashCode() : 0);
        result = result * 31 + (userTyperId != null ? userTyperId.hashCode() : 0);
        result = result * 31 + (userGroupId != null ? userGroupId.hashCode() : 0);
        result = result * 31 + (weight != null ? weight.hashCode() : 0);
        return result;
    }

    /**
     * Prints every field in the equals order rather than the declaration order, with null fields
     * shown as "null".
     */
    @Override
    public String toString() {
        return "UserProfileResponse(" +
                "activityLevel=" + activityLevel +
                ", address=" + address +
                ", allergiesAndReaction=" + allergiesAndReaction +
                ", age=" + age +
                ", bloodType=" + bloodType +
                ", contactEmail=" + contactEmail +
                ", contactName=" + contactName +
                ", contactNo=" + contactNo +
                ", contactRelation=" + contactRelation +
                ", compCode=" + compCode +
                ", compNameEn=" + compNameEn +
                ", compNameTh=" + compNameTh +
                ", dateOfBirth=" + dateOfBirth +
                ", depOwn=" + depOwn +
                ", depUnder=" + depUnder +
                ", devices=" + devices +
                ", email=" + email +
                ", firstName=" + firstName +
                ", gender=" + gender +
                ", height=" + height +
                ", lastName=" + lastName +
                ", medicalConditions=" + medicalConditions +
                ", medications=" + medications +
                ", middleName=" + middleName +
                ", profilePath=" + profilePath +
                ", phone=" + phone +
                ", registerDate=" + registerDate +
                ", rhType=" + rhType +
                ", userId=" + userId +
                ", userName=" + userName +
                ", userTyperId=" + userTyperId +
                ", userGroupId=" + userGroupId +
                ", weight=" + weight +
                ')';
    }

    /**
     * Parcelable bundle of the profile's personal, medical and emergency-contact fields. Its
     * seventeen values travel through a Parcel in one fixed order shared by writeToParcel and
     * Creator.createFromParcel.
     */
    public static final class GeneralInfo implements Parcelable {
        public String email;
        public String gender;
        public String dateOfBirth;
        public Integer age;
        public String phone;
        public String address;
        public String medications;
        public String medicalConditions;
        public Double weight;
        public Integer height;
        public Integer bloodType;
        public Integer rhType;
        public String contactName;
        public String contactRelation;
        public String contactNo;
        public String contactEmail;
        public String allergiesAndReaction;


        /**
         * Writes the fields in a fixed order that Creator.createFromParcel reads back one to one.
         * Inserting, removing or reordering a write without the matching read shifts every later
         * value into the wrong field.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // A null parcel is rejected by throwing before anything is written.
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(null, "parcel");
                throw null;
            }

            parcel.writeString(email);
            parcel.writeString(gender);
            parcel.writeString(dateOfBirth);
            // The boxed numbers go through writeValue rather than writeInt or writeDouble, which
            // also records their type and lets a null survive the round trip as null.
            parcel.writeValue(age);
            parcel.writeString(phone);
            parcel.writeString(address);
            parcel.writeString(medications);
            parcel.writeString(medicalConditions);
            parcel.writeValue(weight);
            parcel.writeValue(height);
            parcel.writeValue(bloodType);
            parcel.writeValue(rhType);
            parcel.writeString(contactName);
            parcel.writeString(contactRelation);
            parcel.writeString(contactNo);
            parcel.writeString(contactEmail);
            parcel.writeString(allergiesAndReaction);
        }

        /**
         * Returns 0 because none of the written values is a file descriptor or another object that
         * needs special marshalling flags.
         */
        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * Stores every argument as given, with no copying, checks or defaults, so any of the
         * seventeen values may be null.
         */
        public GeneralInfo(String email,
                           String gender,
                           String dateOfBirth,
                           Integer age,
                           String phone,
                           String address,
                           String medications,
                           String medicalConditions,
                           Double weight,
                           Integer height,
                           Integer bloodType,
                           Integer rhType,
                           String contactName,
                           String contactRelation,
                           String contactNo,
                           String contactEmail,
                           String allergiesAndReaction) {
            this.email = email;
            this.gender = gender;
            this.dateOfBirth = dateOfBirth;
            this.age = age;
            this.phone = phone;
            this.address = address;
            this.medications = medications;
            this.medicalConditions = medicalConditions;
            this.weight = weight;
            this.height = height;
            this.bloodType = bloodType;
            this.rhType = rhType;
            this.contactName = contactName;
            this.contactRelation = contactRelation;
            this.contactNo = contactNo;
            this.contactEmail = contactEmail;
            this.allergiesAndReaction = allergiesAndReaction;
        }

        /**
         * Compares all seventeen fields null-safely in declaration order, matching the order
         * hashCode uses.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GeneralInfo)) return false;
            GeneralInfo that = (GeneralInfo) o;
            return Intrinsics.areEqual(email, (Object) that.email) &&
                    Intrinsics.areEqual(gender, (Object) that.gender) &&
                    Intrinsics.areEqual(dateOfBirth, (Object) that.dateOfBirth) &&
                    Intrinsics.areEqual(age, that.age) &&
                    Intrinsics.areEqual(phone, (Object) that.phone) &&
                    Intrinsics.areEqual(address, (Object) that.address) &&
                    Intrinsics.areEqual(medications, (Object) that.medications) &&
                    Intrinsics.areEqual(medicalConditions, (Object) that.medicalConditions) &&
                    Intrinsics.areEqual((Object) weight, (Object) that.weight) &&
                    Intrinsics.areEqual(height, that.height) &&
                    Intrinsics.areEqual(bloodType, that.bloodType) &&
                    Intrinsics.areEqual(rhType, that.rhType) &&
                    Intrinsics.areEqual(contactName, (Object) that.contactName) &&
                    Intrinsics.areEqual(contactRelation, (Object) that.contactRelation) &&
                    Intrinsics.areEqual(contactNo, (Object) that.contactNo) &&
                    Intrinsics.areEqual(contactEmail, (Object) that.contactEmail) &&
                    Intrinsics.areEqual(allergiesAndReaction, (Object) that.allergiesAndReaction);
        }

        /**
         * Uses the same 31-multiplier fold as the outer class over the seventeen fields. For
         * example, if only age is set to 5, the result is 5 * 31^13 taken with int wraparound.
         */
        @Override
        public int hashCode() {
            int result = email != null ? email.hashCode() : 0;
            result = result * 31 + (gender != null ? gender.hashCode() : 0);
            result = result * 31 + (dateOfBirth != null ? dateOfBirth.hashCode() : 0);
            result = result * 31 + (age != null ? age.hashCode() : 0);
            result = result * 31 + (phone != null ? phone.hashCode() : 0);
            result = result * 31 + (address != null ? address.hashCode() : 0);
            result = result * 31 + (medications != null ? medications.hashCode() : 0);
            result = result * 31 + (medicalConditions != null ? medicalConditions.hashCode() : 0);
            result = result * 31 + (weight != null ? weight.hashCode() : 0);
            result = result * 31 + (height != null ? height.hashCode() : 0);
            result = result * 31 + (bloodType != null ? bloodType.hashCode() : 0);
            result = result * 31 + (rhType != null ? rhType.hashCode() : 0);
            result = result * 31 + (contactName != null ? contactName.hashCode() : 0);
            result = result * 31 + (contactRelation != null ? contactRelation.hashCode() : 0);
            result = result * 31 + (contactNo != null ? contactNo.hashCode() : 0);
            result = result * 31 + (contactEmail != null ? contactEmail.hashCode() : 0);
            result = result * 31 + (allergiesAndReaction != null ? allergiesAndReaction.hashCode() : 0);
            return result;
        }

        /**
         * Prints all seventeen fields in declaration order.
         */
        @Override
        public String toString() {
            return "GeneralInfo(email=" + email +
                    ", gender=" + gender +
                    ", dateOfBirth=" + dateOfBirth +
                    ", age=" + age +
                    ", phone=" + phone +
                    ", address=" + address +
                    ", medications=" + medications +
                    ", medicalConditions=" + medicalConditions +
                    ", weight=" + weight +
                    ", height=" + height +
                    ", bloodType=" + bloodType +
                    ", rhType=" + rhType +
                    ", contactName=" + contactName +
                    ", contactRelation=" + contactRelation +
                    ", contactNo=" + contactNo +
                    ", contactEmail=" + contactEmail +
                    ", allergiesAndReaction=" + allergiesAndReaction +
                    ')';
        }

        /**
         * Raw Parcelable.Creator that rebuilds a GeneralInfo by reading each value in the exact
         * order writeToParcel wrote it.
         */
        public static final class Creator implements Parcelable.Creator {
            /**
             * The marker argument is ignored; CREATOR passes null.
             */
            public Creator(DefaultConstructorMarker marker) {}

            /**
             * Returns Object because the Creator is raw, so callers get a GeneralInfo that must be
             * cast.
             */
            @Override
            public Object createFromParcel(Parcel parcel) {
                if (parcel == null) {
                    Intrinsics.checkNotNullParameter(null, "parcel");
                    throw null;
                }

                // Values are read in the same order writeToParcel writes them
                String email = parcel.readString();
                String gender = parcel.readString();
                String dateOfBirth = parcel.readString();
                Integer age;
                Object ageR;
                // int.class.getClassLoader() returns null because primitive classes have no
                // loader, which is enough here since Integer needs no custom class loader. The
                // instanceof test turns a stored null, or any non-Integer value, into a null age
                // instead of a ClassCastException.
                age = (ageR = parcel.readValue(int.class.getClassLoader())) instanceof Integer ? (Integer) ageR : null;
                String phone = parcel.readString();
                String address = parcel.readString();
                String medications = parcel.readString();
                String medicalConditions = parcel.readString();
                Double weight;
                Object weightR;
                // Same pattern as age, except that only a Double survives. A weight written as
                // some other type comes back as null.
                weight = (weightR = parcel.readValue(double.class.getClassLoader())) instanceof Double ? (Double) weightR : null;
                Integer height;
                Object heightR;
                height = (heightR = parcel.readValue(int.class.getClassLoader())) instanceof Integer ? (Integer) heightR : null;
                Integer bloodType;
                Object bloodTypeR;
                bloodType = (bloodTypeR = parcel.readValue(int.class.getClassLoader())) instanceof Integer ? (Integer) bloodTypeR : null;
                Integer rhType;
                Object rhTypeR;
                rhType = (rhTypeR = parcel.readValue(int.class.getClassLoader())) instanceof Integer ? (Integer) rhTypeR : null;
                String contactName = parcel.readString();
                String contactRelation = parcel.readString();
                String contactNo = parcel.readString();
                String contactEmail = parcel.readString();
                String allergiesAndReaction = parcel.readString();
                // Constructor arguments follow the order the values were read, which is also the
                // declaration order, so a new field must be added in the same place in
                // writeToParcel, in this method and in the constructor.
                GeneralInfo generalInfo = new GeneralInfo(
                        email,
                        gender,
                        dateOfBirth,
                        age,
                        phone,
                        address,
                        medications,
                        medicalConditions,
                        weight,
                        height,
                        bloodType,
                        rhType,
                        contactName,
                        contactRelation,
                        contactNo,
                        contactEmail,
                        allergiesAndReaction
                );

                return generalInfo;
            }

            /**
             * Lets the framework allocate a typed GeneralInfo array of the requested length, with
             * every slot null.
             */
            @Override
            public Object[] newArray(int size) {
                return new GeneralInfo[size];
            }
        }

        /**
         * Android looks up this public static CREATOR field by name when unparcelling GeneralInfo,
         * so renaming it or making it non-static breaks reading.
         */
        public static final GeneralInfo.Creator CREATOR = new GeneralInfo.Creator(null);
    }


    /**
     * Parcelable bundle of the names, profile path, company name and userTyperId. Unlike
     * GeneralInfo, it reads itself back through its own Parcel constructor.
     */
    public static final class UniqInfo implements Parcelable {
        public String firstName;
        public String lastName;
        public String profilePath;
        public String userName;
        public String compName;
        public Integer userTyperId;

        /**
         * Writes the five strings and then userTyperId as a raw int. The Parcel constructor reads
         * them back in this same order.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(null, "parcel");
                throw null;
            }
            // A null parcel is rejected by throwing before anything is written.
            parcel.writeString(firstName);
            parcel.writeString(lastName);
            parcel.writeString(profilePath);
            parcel.writeString(userName);
            parcel.writeString(compName);
            // The field is copied to a local so the null check and the write below see the same
            // value.
            Integer userTyperId = this.userTyperId;
            // userTyperId must be set before parcelling. A null makes Intrinsics.throwNpe throw a
            // NullPointerException after the five strings have already been written.
            if (userTyperId == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Auto-unboxed and written with writeInt, with no type tag and no null marker, which
            // is why the null check above is needed.
            parcel.writeInt(userTyperId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Compares all six fields null-safely in declaration order, the same order hashCode uses.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UniqInfo)) return false;
            UniqInfo uniqInfo = (UniqInfo) o;
            return Intrinsics.areEqual(firstName, (Object) uniqInfo.firstName) &&
                    Intrinsics.areEqual(lastName, (Object) uniqInfo.lastName) &&
                    Intrinsics.areEqual(profilePath, (Object) uniqInfo.profilePath) &&
                    Intrinsics.areEqual(userName, (Object) uniqInfo.userName) &&
                    Intrinsics.areEqual(compName, (Object) uniqInfo.compName) &&
                    Intrinsics.areEqual(userTyperId, uniqInfo.userTyperId);
        }

        /**
         * Folds the six fields with the 31 multiplier. For example, with only userTyperId = 2 set,
         * the result is 2. With only firstName = "a" set, 97 * 31^5 = 2777027647 wraps to
         * -1517939649.
         */
        @Override
        public int hashCode() {
            int result = firstName != null ? firstName.hashCode() : 0;
            result = result * 31 + (lastName != null ? lastName.hashCode() : 0);
            result = result * 31 + (profilePath != null ? profilePath.hashCode() : 0);
            result = result * 31 + (userName != null ? userName.hashCode() : 0);
            result = result * 31 + (compName != null ? compName.hashCode() : 0);
            result = result * 31 + (userTyperId != null ? userTyperId.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "UniqInfo(firstName=" + firstName +
                    ", lastName=" + lastName +
                    ", profilePath=" + profilePath +
                    ", userName=" + userName +
                    ", compName=" + compName +
                    ", userTyperId=" + userTyperId +
                    ')';
        }

        /**
         * Stores the arguments as given. userTyperId may be null here even though writeToParcel
         * later needs it non-null.
         */
        public UniqInfo(
                String firstName,
                String lastName,
                String profilePath,
                String userName,
                String compName,
                Integer userTyperId) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.profilePath = profilePath;
            this.userName = userName;
            this.compName = compName;
            this.userTyperId = userTyperId;
        }

        /**
         * Reads values in the order writeToParcel writes them. A null parcel is rejected by
         * throwing before any field is assigned.
         */
        public UniqInfo(Parcel parcel) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(null, "parcel");
                throw null;
            }
            this.firstName = parcel.readString();
            this.lastName = parcel.readString();
            this.profilePath = parcel.readString();
            this.userName = parcel.readString();
            this.compName = parcel.readString();
            // readInt is auto-boxed, so an instance rebuilt from a Parcel never has a null
            // userTyperId.
            this.userTyperId = parcel.readInt();
        }

        /**
         * Raw Parcelable.Creator that hands the read off to UniqInfo's Parcel constructor. Its
         * marker argument is ignored.
         */
        public static final class Creator implements Parcelable.Creator {
            public Creator(DefaultConstructorMarker marker) {}

            @Override
            public Object createFromParcel(Parcel parcel) {
                if (parcel == null) {
                    Intrinsics.checkNotNullParameter(null, "parcel");
                    throw null;
                }
                // Returns Object because the Creator is raw, so callers cast the result to
                // UniqInfo.
                return new UniqInfo(parcel);
            }

            @Override
            public Object[] newArray(int size) {
                return new UniqInfo[size];
            }
        }

        /**
         * Android looks up this public static CREATOR field by name to unparcel UniqInfo. It is
         * built with a null marker, which the Creator ignores.
         */
        public static final UniqInfo.Creator CREATOR = new UniqInfo.Creator(null);
    }

}
