/*
 * Immutable value object holding four strings that Gson writes under the short JSON keys given by
 * @SerializedName, with equals, hashCode and toString built over all four fields. The constructor
 * accepts null for every field, so each method treats nulls as ordinary values.
 */
package wearable.link.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectFitbitRequest {
    @SerializedName("aliasname")
    public final String aliasName;
    @SerializedName("bu")
    public final String businessUnit;
    @SerializedName("callback_url")
    public final String callbackUrl;
    @SerializedName("userid")
    public final String userId;

    /**
     * No argument is checked here; a null field is kept and, under Gson's default settings, left
     * out of the serialized JSON.
     */
    public ConnectFitbitRequest(String aliasName, String businessUnit, String callbackUrl, String userId) {
        this.aliasName = aliasName;
        this.businessUnit = businessUnit;
        this.callbackUrl = callbackUrl;
        this.userId = userId;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns true at once; otherwise the fields are compared in order with
        // Intrinsics.areEqual, which counts two nulls as equal.
        if (this != other) {
            if (other instanceof ConnectFitbitRequest) {
                ConnectFitbitRequest connectFitbitRequest = (ConnectFitbitRequest) other;
                if (Intrinsics.areEqual((Object) this.aliasName, (Object) connectFitbitRequest.aliasName) && Intrinsics.areEqual((Object) this.businessUnit, (Object) connectFitbitRequest.businessUnit) && Intrinsics.areEqual((Object) this.callbackUrl, (Object) connectFitbitRequest.callbackUrl) && Intrinsics.areEqual((Object) this.userId, (Object) connectFitbitRequest.userId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String aliasName = this.aliasName;
        // Each step multiplies the running total by 31 before adding the next field, a null adding
        // 0: aliasName "a" (97) with the rest null gives ((97*31)*31)*31 = 2,889,727.
        int result = (aliasName != null ? aliasName.hashCode() : 0) * 31;
        String businessUnit = this.businessUnit;
        result = (result + (businessUnit != null ? businessUnit.hashCode() : 0)) * 31;
        String callbackUrl = this.callbackUrl;
        result = (result + (callbackUrl != null ? callbackUrl.hashCode() : 0)) * 31;
        String userId = this.userId;
        return result + (userId != null ? userId.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConnectFitbitRequest(aliasname=");
        sb.append(this.aliasName);
        sb.append(", bu=");
        sb.append(this.businessUnit);
        // This label is the field name, while the other three labels are the JSON keys; the key
        // for this field is callback_url.
        sb.append(", callbackUrl=");
        sb.append(this.callbackUrl);
        sb.append(", userid=");
        sb.append(this.userId);
        sb.append(")");
        return sb.toString();
    }
}
