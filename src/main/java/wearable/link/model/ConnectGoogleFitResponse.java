/*
 * Mutable holder that Gson fills from a JSON reply with keys IsSuccess, Message and RedirectUri,
 * each left null when its key is absent. It has no explicit constructor, and equals, hashCode and
 * toString treat every field as nullable.
 */
package wearable.link.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectGoogleFitResponse {
    @SerializedName("IsSuccess")
    public Boolean isSuccess;
    @SerializedName("Message")
    public String message;
    @SerializedName("RedirectUri")
    public String redirectUri;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConnectGoogleFitResponse) {
                ConnectGoogleFitResponse connectGoogleFitResponse = (ConnectGoogleFitResponse) other;
                // The Boolean fields go through the Object overload of areEqual, so two TRUE
                // values match by equals and null matches only null.
                if (Intrinsics.areEqual(this.isSuccess, connectGoogleFitResponse.isSuccess) && Intrinsics.areEqual((Object) this.message, (Object) connectGoogleFitResponse.message) && Intrinsics.areEqual((Object) this.redirectUri, (Object) connectGoogleFitResponse.redirectUri)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int isSuccessHash;
        int messageHash;
        Boolean isSuccess = this.isSuccess;
        int redirectUriHash = 0;
        if (isSuccess != null) {
            isSuccessHash = isSuccess.hashCode();
        } else {
            isSuccessHash = 0;
        }
        // Same fold as the other models, (isSuccess*31 + message)*31 + redirectUri with 0 for
        // null; Boolean.FALSE hashes to 1237, so false with both strings null gives 1237*961 =
        // 1,188,757.
        int result = isSuccessHash * 31;
        String message = this.message;
        if (message != null) {
            messageHash = message.hashCode();
        } else {
            messageHash = 0;
        }
        result = (result + messageHash) * 31;
        String redirectUri = this.redirectUri;
        if (redirectUri != null) {
            redirectUriHash = redirectUri.hashCode();
        }
        return result + redirectUriHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConnectGoogleFitResponse(isSuccess=");
        sb.append(this.isSuccess);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", redirectUri=");
        sb.append(this.redirectUri);
        sb.append(")");
        return sb.toString();
    }
}
