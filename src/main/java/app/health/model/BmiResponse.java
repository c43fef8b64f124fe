/*
 * Mutable holder that Gson fills from a JSON reply, mapping keys such as "BMI" and "statusCode"
 * onto boxed fields that stay null when a key is absent. Equality, hashing and the text form all
 * walk bmi, height, statusCode, weight and outOfRangeWeight in that fixed order, which is not the
 * declaration order.
 */
package app.health.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BmiResponse {
    @SerializedName("BMI")
    public Double bmi;
    // No explicit JSON name; not part of equals, hashCode or toString.
    public String date;
    @SerializedName("height")
    public Integer height;
    @SerializedName("outOfRangeWeight")
    public Double outOfRangeWeight;
    @SerializedName("statusCode")
    public Integer statusCode;
    @SerializedName("weight")
    public Double weight;


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BmiResponse) {
            BmiResponse bmiResponse = (BmiResponse) obj;
            // Each pair is compared null-safely through Intrinsics.areEqual, and the Double fields
            // use Double.equals, so NaN equals NaN while 0.0 and -0.0 count as different.
            if (Intrinsics.areEqual((Object) this.bmi, (Object) bmiResponse.bmi) && Intrinsics.areEqual(this.height, bmiResponse.height) && Intrinsics.areEqual(this.statusCode, bmiResponse.statusCode) && Intrinsics.areEqual((Object) this.weight, (Object) bmiResponse.weight) && Intrinsics.areEqual((Object) this.outOfRangeWeight, (Object) bmiResponse.outOfRangeWeight)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Double bmi = this.bmi;
        int lastHash = 0;
        // Only fields that equals compares may feed the hash, or equal objects could hash
        // differently. The fold multiplies by 31 in int arithmetic, which wraps silently on
        // overflow, so negative results are normal.
        int result = (bmi != null ? bmi.hashCode() : 0) * 31;
        Integer height = this.height;
        result = (result + (height != null ? height.hashCode() : 0)) * 31;
        Integer statusCode = this.statusCode;
        result = (result + (statusCode != null ? statusCode.hashCode() : 0)) * 31;
        Double weight = this.weight;
        result = (result + (weight != null ? weight.hashCode() : 0)) * 31;
        Double outOfRangeWeight = this.outOfRangeWeight;
        if (outOfRangeWeight != null) {
            lastHash = outOfRangeWeight.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        // A null field prints as the text "null", because StringBuilder.append(Object) writes that
        // word for a null reference.
        StringBuilder sb = new StringBuilder("BmiResponse(bmi=");
        sb.append(this.bmi);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", statusCode=");
        sb.append(this.statusCode);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(", outOfRangeWeight=");
        sb.append(this.outOfRangeWeight);
        sb.append(")");
        return sb.toString();
    }
}
