/*
 * Value class for one news item's display data, with equality, hashing and text form built from
 * all nine fields. Its only constructor takes a bit mask that swaps selected arguments for
 * defaults before requiring every string to be non-null. This lets callers leave arguments out by
 * setting the matching bits.
 */
package app.news.detail;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDetail {
    public String newsId;
    public String title;
    public String detail;
    public String logo;
    public String content;
    public String publishTime;
    public boolean isRead;
    public int inboxType;
    public boolean isExpired;

    // Bits set in mask select the default value for the matching argument
    public NewsDetail(String id, String title, String detail, String logo, String content, String publishTime, boolean isRead, int inboxType, boolean isExpired, int mask) {
        // Bit 1 is not read, so the id has no default; with mask 6 (bits 2 and 4), title and
        // detail become empty strings and every other argument is kept.
        if ((mask & 2) != 0) {
            title = "";
        }
        if ((mask & 4) != 0) {
            detail = "";
        }
        if ((mask & 8) != 0) {
            logo = "";
        }
        if ((mask & 16) != 0) {
            content = "";
        }
        if ((mask & 32) != 0) {
            publishTime = "";
        }
        // Bits 64, 128 and 256 reset isRead, inboxType and isExpired to false, 0 and false.
        if ((mask & 64) != 0) {
            isRead = false;
        }
        if ((mask & 128) != 0) {
            inboxType = 0;
        }
        if ((mask & 256) != 0) {
            isExpired = false;
        }
        // The null checks run after the defaults, so a null title passes when bit 2 is set but
        // fails otherwise.
        if (id == null) {
            Intrinsics.checkNotNullParameter(null, "id");
            throw null;
        }
        if (title == null) {
            Intrinsics.checkNotNullParameter(null, "title");
            throw null;
        }
        if (detail == null) {
            Intrinsics.checkNotNullParameter(null, "detail");
            throw null;
        }
        if (logo == null) {
            Intrinsics.checkNotNullParameter(null, "logo");
            throw null;
        }
        if (content == null) {
            Intrinsics.checkNotNullParameter(null, "content");
            throw null;
        }
        // No field is assigned until every check has passed.
        if (publishTime != null) {
            this.newsId = id;
            this.title = title;
            this.detail = detail;
            this.logo = logo;
            this.content = content;
            this.publishTime = publishTime;
            this.isRead = isRead;
            this.inboxType = inboxType;
            this.isExpired = isExpired;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "publishTime");
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NewsDetail) {
                NewsDetail newsDetail = (NewsDetail) obj;
                // Two instances are equal only when all nine fields match; strings compare by
                // value, and two nulls count as equal.
                if (Intrinsics.areEqual((Object) this.newsId, (Object) newsDetail.newsId) && Intrinsics.areEqual((Object) this.title, (Object) newsDetail.title) && Intrinsics.areEqual((Object) this.detail, (Object) newsDetail.detail) && Intrinsics.areEqual((Object) this.logo, (Object) newsDetail.logo) && Intrinsics.areEqual((Object) this.content, (Object) newsDetail.content) && Intrinsics.areEqual((Object) this.publishTime, (Object) newsDetail.publishTime) && this.isRead == newsDetail.isRead && this.inboxType == newsDetail.inboxType && this.isExpired == newsDetail.isExpired) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String newsId = this.newsId;
        // Each field is added and the sum multiplied by 31, with null strings counted as 0 and
        // booleans as 1 or 0; since the same fields as equals are used, equal instances hash
        // alike.
        int result = (newsId != null ? newsId.hashCode() : 0) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String detail = this.detail;
        result = (result + (detail != null ? detail.hashCode() : 0)) * 31;
        String logo = this.logo;
        result = (result + (logo != null ? logo.hashCode() : 0)) * 31;
        String content = this.content;
        result = (result + (content != null ? content.hashCode() : 0)) * 31;
        String publishTime = this.publishTime;
        result = (result + (publishTime != null ? publishTime.hashCode() : 0)) * 31;
        // If the running value before isRead is R, then isRead true, inboxType 2 and isExpired
        // false give ((R+1)*31+2)*31, which is 1023 when R is 0.
        result = ((result + (this.isRead ? 1 : 0)) * 31 + this.inboxType) * 31;
        return result + (this.isExpired ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, labelling newsId as id.
        StringBuilder builder = new StringBuilder("NewsDetail(id=");
        builder.append(this.newsId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", detail=");
        builder.append(this.detail);
        builder.append(", logo=");
        builder.append(this.logo);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", publishTime=");
        builder.append(this.publishTime);
        builder.append(", isRead=");
        builder.append(this.isRead);
        builder.append(", inboxType=");
        builder.append(this.inboxType);
        builder.append(", isExpired=");
        builder.append(this.isExpired);
        builder.append(")");
        return builder.toString();
    }
}
