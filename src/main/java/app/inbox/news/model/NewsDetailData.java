/*
 * Detail of one news item as Gson reads it from the detail response, held in
 * NewsDetailResponse.data. Unlike NewsData, it carries a single topic and tag line plus a content
 * body. All nine fields may be null when their keys are missing. equals, hashCode and toString
 * each walk the nine fields in the same order.
 */
package app.inbox.news.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailData {
    /**
     * Gson fills this from the "content" key; NewsData has no content field.
     */
    @SerializedName("content")
    public String content;
    @SerializedName("expiredDateTime")
    public String expiredDateTime;
    @SerializedName("id")
    public String id;
    @SerializedName("publicDateTime")
    public String publicDateTime;
    @SerializedName("tagLine")
    public String tagLine;
    @SerializedName("thumbnail")
    public String thumbnail;
    @SerializedName("topic")
    public String topic;
    /**
     * This is an Integer, so an absent type stays null rather than 0.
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
        if (!(other instanceof NewsDetailData)) {
            return false;
        }
        NewsDetailData that = (NewsDetailData) other;
        // Null-safe comparison of all nine fields; two objects with every field null are equal.
        if (!Intrinsics.areEqual(this.content, that.content) || !Intrinsics.areEqual(this.expiredDateTime, that.expiredDateTime) || !Intrinsics.areEqual(this.id, that.id) || !Intrinsics.areEqual(this.publicDateTime, that.publicDateTime) || !Intrinsics.areEqual(this.tagLine, that.tagLine) || !Intrinsics.areEqual(this.thumbnail, that.thumbnail) || !Intrinsics.areEqual(this.topic, that.topic) || !Intrinsics.areEqual(this.type, that.type) || !Intrinsics.areEqual(this.typeDetail, that.typeDetail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String content = this.content;
        int typeDetailHash = 0;
        // Running hash: add a field's hash (0 for null), multiply by 31, and repeat. With only
        // content set to "a" (hash 97), the result is 97 times 31 to the eighth power, wrapped to
        // int.
        int result = (content != null ? content.hashCode() : 0) * 31;
        String expiredDateTime = this.expiredDateTime;
        int result2 = (result + (expiredDateTime != null ? expiredDateTime.hashCode() : 0)) * 31;
        String id = this.id;
        int result3 = (result2 + (id != null ? id.hashCode() : 0)) * 31;
        String publicDateTime = this.publicDateTime;
        int result4 = (result3 + (publicDateTime != null ? publicDateTime.hashCode() : 0)) * 31;
        String tagLine = this.tagLine;
        int result5 = (result4 + (tagLine != null ? tagLine.hashCode() : 0)) * 31;
        String thumbnail = this.thumbnail;
        int result6 = (result5 + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31;
        String topic = this.topic;
        int result7 = (result6 + (topic != null ? topic.hashCode() : 0)) * 31;
        Integer type = this.type;
        int result8 = (result7 + (type != null ? type.hashCode() : 0)) * 31;
        String typeDetail = this.typeDetail;
        // typeDetail is added last with no multiply, so an object whose only non-null field is
        // typeDetail "a" hashes to 97.
        if (typeDetail != null) {
            typeDetailHash = typeDetail.hashCode();
        }
        return result8 + typeDetailHash;
    }

    @Override
    public String toString() {
        // The printed text starts with "Data(" and lists the fields in declaration order.
        StringBuilder builder = new StringBuilder("Data(content=");
        builder.append(this.content);
        builder.append(", expiredDateTime=");
        builder.append(this.expiredDateTime);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", publicDateTime=");
        builder.append(this.publicDateTime);
        builder.append(", tagLine=");
        builder.append(this.tagLine);
        builder.append(", thumbnail=");
        builder.append(this.thumbnail);
        builder.append(", topic=");
        builder.append(this.topic);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", typeDetail=");
        builder.append(this.typeDetail);
        builder.append(")");
        return builder.toString();
    }
}
