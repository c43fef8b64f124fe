/*
 * Detail response as Gson reads it: the nested item under "data" and the "language" key, each null
 * when missing.
 */
package app.inbox.news.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailResponse {
    @SerializedName("data")
    public NewsDetailData data;
    @SerializedName("language")
    public String language;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsDetailResponse)) {
            return false;
        }
        NewsDetailResponse newsDetailResponse = (NewsDetailResponse) other;
        // The data comparison calls NewsDetailData.equals through the null-safe check, so it
        // compares contents field by field rather than identity.
        if (!Intrinsics.areEqual(this.data, newsDetailResponse.data) || !Intrinsics.areEqual(this.language, newsDetailResponse.language)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        NewsDetailData newsDetailData = this.data;
        int languageHash = 0;
        // The nested object's own field-wise hash is weighted by 31 and language is added last; if
        // both are null, the hash is 0.
        int result = (newsDetailData != null ? newsDetailData.hashCode() : 0) * 31;
        String language = this.language;
        if (language != null) {
            languageHash = language.hashCode();
        }
        return result + languageHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NewsDetailResponse(data=");
        builder.append(this.data);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(")");
        return builder.toString();
    }
}
