/*
 * Response body that Gson fills from JSON, reading only the "status" key; the field stays null
 * when the key is absent.
 */
package app.inbox.news.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFcmTokenResponse {
    @SerializedName("status")
    public String status;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteFcmTokenResponse)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two responses with null status compare equal.
        if (!Intrinsics.areEqual(this.status, ((DeleteFcmTokenResponse) other).status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String status = this.status;
        // A null status hashes to 0, so equal objects share a hash.
        if (status != null) {
            return status.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("DeleteFCMTokenResponse(status=").append(this.status).append(")").toString();
    }
}
