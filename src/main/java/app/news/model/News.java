/*
 * Room entity for the news table and a Parcelable for one news item. It holds English and Thai
 * title and detail text, read and expiry flags, and two millisecond timestamps. The main
 * constructor requires the id, titles, details and logo to be non-null; a second constructor
 * applies defaults chosen by a bit mask and delegates to it. writeToParcel and
 * NewsCreator.createFromParcel must keep the same field order, and equality, hashing and text form
 * cover all thirteen fields.
 */
package app.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "news_table")
public final class News implements Parcelable {
    /**
     * Android finds the creator through this static field named CREATOR when it reads a News from
     * a Parcel.
     */
    public static final Parcelable.Creator CREATOR;
    @NonNull
    public String newsId;
    @NonNull
    public String titleEn;
    @NonNull
    public String titleTh;
    @NonNull
    public String detailEn;
    @NonNull
    public String detailTh;
    @NonNull
    public String logo;
    /**
     * Unlike the text fields above, publishTime is not checked and may be null.
     */
    public String publishTime;
    public boolean isRead;
    public int inboxType;
    public boolean isExpired;
    public long expiredDateInTimeMilli;
    public long publishDateInTimeMilli;
    /**
     * A null itemId lets Room generate the key on insert, because autoGenerate treats a null boxed
     * key as unset.
     */
    @PrimaryKey(autoGenerate = true)
    public Integer itemId;

    public News(String newsId, String titleEn, String titleTh, String detailEn, String detailTh,
                String logo, String publishTime, boolean isRead, int inboxType, boolean
                        isExpired, long expiredDateInTimeMilli, long publishDateInTimeMilli, Integer
                        itemId) {
        // Only the six required strings are checked; the first null one fails with an exception
        // naming that parameter, and no field is set.
        if (newsId == null) {
            Intrinsics.checkNotNullParameter(null, "newsId");
            throw null;
        }
        if (titleEn == null) {
            Intrinsics.checkNotNullParameter(null, "titleEn");
            throw null;
        }
        if (titleTh == null) {
            Intrinsics.checkNotNullParameter(null, "titleTh");
            throw null;
        }
        if (detailEn == null) {
            Intrinsics.checkNotNullParameter(null, "detailEn");
            throw null;
        }
        if (detailTh == null) {
            Intrinsics.checkNotNullParameter(null, "detailTh");
            throw null;
        }
        if (logo == null) {
            Intrinsics.checkNotNullParameter(null, "logo");
            throw null;
        }
        this.newsId = newsId;
        this.titleEn = titleEn;
        this.titleTh = titleTh;
        this.detailEn = detailEn;
        this.detailTh = detailTh;
        this.logo = logo;
        this.publishTime = publishTime;
        this.isRead = isRead;
        this.inboxType = inboxType;
        this.isExpired = isExpired;
        this.expiredDateInTimeMilli = expiredDateInTimeMilli;
        this.publishDateInTimeMilli = publishDateInTimeMilli;
        this.itemId = itemId;
    }

    // Bits set in mask select the default value for the matching argument
    public News(String newsId, String titleEn, String titleTh, String detailEn, String detailTh, String logo, String publishTime, boolean isRead, int inboxType, boolean isExpired, long expiredDateInTimeMilli, long publishDateInTimeMilli, Integer itemId, int mask) {
        // Bit 1 is not read, so newsId has no default; mask 4160 (bits 64 and 4096) passes
        // publishTime and itemId as null and keeps the rest, and the other defaults are empty
        // strings, false, 0 and 0L.
        this(newsId, (mask & 2) != 0 ? "" : titleEn, (mask & 4) != 0 ? "" : titleTh, (mask & 8) != 0 ? "" : detailEn, (mask & 16) != 0 ? "" : detailTh, (mask & 32) != 0 ? "" : logo, (mask & 64) != 0 ? null : publishTime, (mask & 128) != 0 ? false : isRead, (mask & 256) != 0 ? 0 : inboxType, (mask & 512) != 0 ? false : isExpired, (mask & 1024) != 0 ? 0L : expiredDateInTimeMilli, (mask & 2048) != 0 ? 0L : publishDateInTimeMilli, (mask & 4096) != 0 ? null : itemId);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            // The write order here must match the read order in createFromParcel exactly, because
            // Parcel values carry no names.
            parcel.writeString(this.newsId);
            parcel.writeString(this.titleEn);
            parcel.writeString(this.titleTh);
            parcel.writeString(this.detailEn);
            parcel.writeString(this.detailTh);
            parcel.writeString(this.logo);
            parcel.writeString(this.publishTime);
            // Booleans are written as int 1 or 0.
            parcel.writeInt(this.isRead ? 1 : 0);
            parcel.writeInt(this.inboxType);
            parcel.writeInt(this.isExpired ? 1 : 0);
            parcel.writeLong(this.expiredDateInTimeMilli);
            parcel.writeLong(this.publishDateInTimeMilli);
            Integer num = this.itemId;
            // itemId is written as a presence flag followed by its value, so 7 becomes 1 then 7,
            // and null becomes a single 0.
            if (num != null) {
                parcel.writeInt(1);
                parcel.writeInt(num.intValue());
                return;
            }
            parcel.writeInt(0);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "parcel");
        throw null;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // A value of 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof News) {
                News news = (News) obj;
                // All thirteen fields must match, including itemId, so the same news item saved
                // twice with different generated keys is not equal.
                if (Intrinsics.areEqual((Object) this.newsId, (Object) news.newsId) && Intrinsics.areEqual((Object) this.titleEn, (Object) news.titleEn) && Intrinsics.areEqual((Object) this.titleTh, (Object) news.titleTh) && Intrinsics.areEqual((Object) this.detailEn, (Object) news.detailEn) && Intrinsics.areEqual((Object) this.detailTh, (Object) news.detailTh) && Intrinsics.areEqual((Object) this.logo, (Object) news.logo) && Intrinsics.areEqual((Object) this.publishTime, (Object) news.publishTime) && this.isRead == news.isRead && this.inboxType == news.inboxType && this.isExpired == news.isExpired && this.expiredDateInTimeMilli == news.expiredDateInTimeMilli && this.publishDateInTimeMilli == news.publishDateInTimeMilli && Intrinsics.areEqual(this.itemId, news.itemId)) {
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
        int result = (newsId != null ? newsId.hashCode() : 0) * 31;
        String titleEn = this.titleEn;
        result = (result + (titleEn != null ? titleEn.hashCode() : 0)) * 31;
        String titleTh = this.titleTh;
        result = (result + (titleTh != null ? titleTh.hashCode() : 0)) * 31;
        String detailEn = this.detailEn;
        result = (result + (detailEn != null ? detailEn.hashCode() : 0)) * 31;
        String detailTh = this.detailTh;
        result = (result + (detailTh != null ? detailTh.hashCode() : 0)) * 31;
        String logo = this.logo;
        result = (result + (logo != null ? logo.hashCode() : 0)) * 31;
        String publishTime = this.publishTime;
        result = (result + (publishTime != null ? publishTime.hashCode() : 0)) * 31;
        result = ((result + (this.isRead ? 1 : 0)) * 31 + this.inboxType) * 31;
        // Same fold by 31 as the fields above; Long.hashCode XORs a long's high and low halves, so
        // an expiry of 1L shifted left by 32 contributes 1.
        result = (((result + (this.isExpired ? 1 : 0)) * 31 + Long.hashCode(this.expiredDateInTimeMilli)) * 31
                + Long.hashCode(this.publishDateInTimeMilli)) * 31;
        Integer itemId = this.itemId;
        return result + (itemId != null ? itemId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Each field appears under its own name, in declaration order.
        StringBuilder builder = new StringBuilder("News(newsId=");
        builder.append(this.newsId);
        builder.append(", titleEn=");
        builder.append(this.titleEn);
        builder.append(", titleTh=");
        builder.append(this.titleTh);
        builder.append(", detailEn=");
        builder.append(this.detailEn);
        builder.append(", detailTh=");
        builder.append(this.detailTh);
        builder.append(", logo=");
        builder.append(this.logo);
        builder.append(", publishTime=");
        builder.append(this.publishTime);
        builder.append(", isRead=");
        builder.append(this.isRead);
        builder.append(", inboxType=");
        builder.append(this.inboxType);
        builder.append(", isExpired=");
        builder.append(this.isExpired);
        builder.append(", expiredDateInTimeMilli=");
        builder.append(this.expiredDateInTimeMilli);
        builder.append(", publishDateInTimeMilli=");
        builder.append(this.publishDateInTimeMilli);
        builder.append(", itemId=");
        builder.append(this.itemId);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Rebuilds a News from a Parcel written by writeToParcel.
     */
    public static final class NewsCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                // Java evaluates the arguments left to right, so the reads follow the write order;
                // the last argument reads the itemId flag and reads a value only when the flag is
                // nonzero. A null required string read back makes the constructor throw.
                return new News(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readLong(), parcel.readLong(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
            }
            // A null parcel fails with an exception naming in.
            Intrinsics.checkNotNullParameter(null, "in");
            throw null;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            // Returns an array of the given size with every slot null, which Parcel uses when it
            // reads News arrays.
            return new News[size];
        }
    }

    static {
        CREATOR = new NewsCreator();
    }
}
