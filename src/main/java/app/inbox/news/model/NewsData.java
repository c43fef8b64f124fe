/*
 * One news item from the list response, filled by Gson from the JSON keys named in each
 * annotation. NewsResponse.toNewsList reads these fields to build News rows for the local table.
 * Every field is null when its key is missing. equals, hashCode and toString each cover all ten
 * fields in the same order.
 */
package app.inbox.news.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NewsData {
    @SerializedName("expiredDateTime")
    public String expiredDateTime;
    @SerializedName("id")
    public String id;
    /**
     * The JSON key is spelled publicDateTime, and toNewsList parses it as an ISO 8601 publish
     * time.
     */
    @SerializedName("publicDateTime")
    public String publicDateTime;
    @SerializedName("tagLineEn")
    public String tagLineEn;
    @SerializedName("tagLineTh")
    public String tagLineTh;
    @SerializedName("thumbnail")
    public String thumbnail;
    @SerializedName("topicEn")
    public String topicEn;
    @SerializedName("topicTh")
    public String topicTh;
    /**
     * This is an Integer rather than an int, so a missing type stays null; toNewsList turns that
     * null into 0.
     */
    @SerializedName("type")
    public Integer type;
    @SerializedName("typeDetail")
    public String typeDetail;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsData)) {
            return false;
        }
        NewsData newsData = (NewsData) other;
        // Compares every field with Kotlin's null-safe equality, so a null field matches only
        // another null, and the first mismatch ends the check.
        if (!Intrinsics.areEqual(this.expiredDateTime, newsData.expiredDateTime) || !Intrinsics.areEqual(this.id, newsData.id) || !Intrinsics.areEqual(this.publicDateTime, newsData.publicDateTime) || !Intrinsics.areEqual(this.tagLineEn, newsData.tagLineEn) || !Intrinsics.areEqual(this.tagLineTh, newsData.tagLineTh) || !Intrinsics.areEqual(this.thumbnail, newsData.thumbnail) || !Intrinsics.areEqual(this.topicEn, newsData.topicEn) || !Intrinsics.areEqual(this.topicTh, newsData.topicTh) || !Intrinsics.areEqual(this.type, newsData.type) || !Intrinsics.areEqual(this.typeDetail, newsData.typeDetail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String expiredDateTime = this.expiredDateTime;
        int typeDetailHash = 0;
        // Each step adds one field's hash, with null counting as 0, and multiplies by 31 before
        // the next. For example, if only expiredDateTime is set to "a" (hash 97), the result is 97
        // times 31 to the ninth power, wrapped to int.
        int result = (expiredDateTime != null ? expiredDateTime.hashCode() : 0) * 31;
        String id = this.id;
        int result2 = (result + (id != null ? id.hashCode() : 0)) * 31;
        String publicDateTime = this.publicDateTime;
        int result3 = (result2 + (publicDateTime != null ? publicDateTime.hashCode() : 0)) * 31;
        String tagLineEn = this.tagLineEn;
        int result4 = (result3 + (tagLineEn != null ? tagLineEn.hashCode() : 0)) * 31;
        String tagLineTh = this.tagLineTh;
        int result5 = (result4 + (tagLineTh != null ? tagLineTh.hashCode() : 0)) * 31;
        String thumbnail = this.thumbnail;
        int result6 = (result5 + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31;
        String topicEn = this.topicEn;
        int result7 = (result6 + (topicEn != null ? topicEn.hashCode() : 0)) * 31;
        String topicTh = this.topicTh;
        int result8 = (result7 + (topicTh != null ? topicTh.hashCode() : 0)) * 31;
        Integer type = this.type;
        int result9 = (result8 + (type != null ? type.hashCode() : 0)) * 31;
        String typeDetail = this.typeDetail;
        // The last field is added without a following multiply, so with only typeDetail set to "a"
        // the result is just 97.
        if (typeDetail != null) {
            typeDetailHash = typeDetail.hashCode();
        }
        return result9 + typeDetailHash;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with null fields shown as null.
        StringBuilder builder = new StringBuilder("NewsData(expiredDateTime=");
        builder.append(this.expiredDateTime);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", publicDateTime=");
        builder.append(this.publicDateTime);
        builder.append(", tagLineEn=");
        builder.append(this.tagLineEn);
        builder.append(", tagLineTh=");
        builder.append(this.tagLineTh);
        builder.append(", thumbnail=");
        builder.append(this.thumbnail);
        builder.append(", topicEn=");
        builder.append(this.topicEn);
        builder.append(", topicTh=");
        builder.append(this.topicTh);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", typeDetail=");
        builder.append(this.typeDetail);
        builder.append(")");
        return builder.toString();
    }
}
