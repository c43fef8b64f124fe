/*
 * Request body asking for one news item's detail, which Gson writes under the "language" and
 * "newsId" keys. Both fields are fixed at construction, and equality and hashing use both.
 */
package app.inbox.news.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailRequest {
    @SerializedName("language")
    public final String language;
    @SerializedName("newsId")
    public final String newsId;

    public NewsDetailRequest(String language, String newsId) {
        this.language = language;
        this.newsId = newsId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsDetailRequest)) {
            return false;
        }
        NewsDetailRequest newsDetailRequest = (NewsDetailRequest) other;
        // Both fields must match under null-safe equality, so a differing language alone makes two
        // requests unequal.
        if (!Intrinsics.areEqual(this.language, newsDetailRequest.language) || !Intrinsics.areEqual(this.newsId, newsDetailRequest.newsId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String language = this.language;
        int newsIdHash = 0;
        // language is weighted by 31 and newsId is added last, so order matters: language "a" with
        // a null newsId hashes to 3007, while a null language with newsId "a" hashes to 97.
        int result = (language != null ? language.hashCode() : 0) * 31;
        String newsId = this.newsId;
        if (newsId != null) {
            newsIdHash = newsId.hashCode();
        }
        return result + newsIdHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NewsDetailRequest(language=");
        builder.append(this.language);
        builder.append(", newsId=");
        builder.append(this.newsId);
        builder.append(")");
        return builder.toString();
    }
}
