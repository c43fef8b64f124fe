/*
 * Mutable holder that Gson fills from a JSON reply with keys Content, IsSuccess and StatusCode; it
 * has no explicit constructor, so Gson sets the public fields itself. Boxed Boolean and Integer
 * leave a missing key as null, distinct from false or 0, and equals, hashCode and toString all
 * accept those nulls.
 */
package wearable.link.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectFitbitResponse {
    @SerializedName("Content")
    public String content;
    @SerializedName("IsSuccess")
    public Boolean isSuccess;
    @SerializedName("StatusCode")
    public Integer statusCode;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConnectFitbitResponse) {
                ConnectFitbitResponse connectFitbitResponse = (ConnectFitbitResponse) other;
                if (Intrinsics.areEqual((Object) this.content, (Object) connectFitbitResponse.content) && Intrinsics.areEqual(this.isSuccess, connectFitbitResponse.isSuccess) && Intrinsics.areEqual(this.statusCode, connectFitbitResponse.statusCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int contentHash;
        String content = this.content;
        int statusCodeHash = 0;
        if (content != null) {
            contentHash = content.hashCode();
        } else {
            contentHash = 0;
        }
        // Combines as (content*31 + isSuccess)*31 + statusCode with 0 for null; Boolean.TRUE
        // hashes to 1231, so a reply holding only IsSuccess true gives 1231*31 = 38,161.
        int result = contentHash * 31;
        Boolean isSuccess = this.isSuccess;
        int isSuccessHash = isSuccess != null ? isSuccess.hashCode() : 0;
        result = (result + isSuccessHash) * 31;
        Integer statusCode = this.statusCode;
        if (statusCode != null) {
            statusCodeHash = statusCode.hashCode();
        }
        return result + statusCodeHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConnectFitbitResponse(content=");
        sb.append(this.content);
        sb.append(", isSuccess=");
        sb.append(this.isSuccess);
        sb.append(", statusCode=");
        sb.append(this.statusCode);
        sb.append(")");
        return sb.toString();
    }
}
