/*
 * Height and weight from the status reply, both kept as raw strings with no unit or number
 * parsing. equals, hashCode and toString use just these two fields.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserData
{
    @SerializedName("height")
    public String height;

    @SerializedName("weight")
    public String weight;

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserData) {
                UserData that = (UserData) other;
                if (Intrinsics.areEqual((Object) this.height, (Object) that.height) && Intrinsics.areEqual((Object) this.weight, (Object) that.weight)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * For example, with height null and weight "70": the first step gives 0*31 = 0, and the result
     * is 0 + "70".hashCode() = 1753.
     */
    public int hashCode() {
        int result = (this.height != null ? this.height.hashCode() : 0) * 31;
        return result + (this.weight != null ? this.weight.hashCode() : 0);
    }

    public String toString() {
        return "UserData(height=" + this.height + ", weight=" + this.weight + ")";
    }
}
