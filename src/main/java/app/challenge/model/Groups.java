/*
 * Gson-mapped group record with a code, English and Thai names and a numeric userGroupId, with
 * value equality, hash and text over all four fields.
 */
package app.challenge.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Groups {
    @SerializedName("code")
    public String code;
    @SerializedName("groupNameEn")
    public String groupNameEn;
    @SerializedName("groupNameTh")
    public String groupNameTh;
    /**
     * A primitive int, so it is never null and defaults to 0, unlike the boxed ids in the other
     * models.
     */
    @SerializedName("userGroupId")
    public int userGroupId;

    /**
     * Strings are compared with Intrinsics.areEqual, which treats two nulls as equal; userGroupId
     * is compared with ==.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Groups) {
                Groups groups = (Groups) obj;
                if (Intrinsics.areEqual((Object) this.code, (Object) groups.code) && Intrinsics.areEqual((Object) this.groupNameEn, (Object) groups.groupNameEn) && Intrinsics.areEqual((Object) this.groupNameTh, (Object) groups.groupNameTh)) {
                    if (this.userGroupId == groups.userGroupId) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds code, groupNameEn, groupNameTh and then userGroupId with multiplier 31, each null
     * string adding 0, the same fields equals checks.
     */
    public int hashCode() {
        String str = this.code;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.groupNameEn;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.groupNameTh;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return ((hashCode2 + i) * 31) + this.userGroupId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Groups(code=");
        sb.append(this.code);
        sb.append(", groupNameEn=");
        sb.append(this.groupNameEn);
        sb.append(", groupNameTh=");
        sb.append(this.groupNameTh);
        sb.append(", userGroupId=");
        sb.append(this.userGroupId);
        sb.append(")");
        return sb.toString();
    }
}
