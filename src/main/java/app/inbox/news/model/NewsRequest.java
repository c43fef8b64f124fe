/*
 * Request body for fetching the news list, which Gson writes under "startDateTime" and "uid". Both
 * values are set once in the constructor and define equality and hashing.
 */
package app.inbox.news.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NewsRequest {
    @SerializedName("startDateTime")
    public final String startDateTime;
    @SerializedName("uid")
    public final String uid;

    public NewsRequest(String startDateTime, String uid) {
        this.startDateTime = startDateTime;
        this.uid = uid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsRequest)) {
            return false;
        }
        NewsRequest newsRequest = (NewsRequest) other;
        // Both fields are compared with null-safe equality, so two requests with the same null uid
        // still match.
        if (!Intrinsics.areEqual(this.startDateTime, newsRequest.startDateTime) || !Intrinsics.areEqual(this.uid, newsRequest.uid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String startDateTime = this.startDateTime;
        int uidHash = 0;
        // The hash is startDateTime weighted by 31 plus uid: "a" and "b" (hashes 97 and 98) give
        // 97 × 31 + 98 = 3105.
        int result = (startDateTime != null ? startDateTime.hashCode() : 0) * 31;
        String uid = this.uid;
        if (uid != null) {
            uidHash = uid.hashCode();
        }
        return result + uidHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NewsRequest(startDateTime=");
        builder.append(this.startDateTime);
        builder.append(", uid=");
        builder.append(this.uid);
        builder.append(")");
        return builder.toString();
    }
}
