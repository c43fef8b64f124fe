/*
 * News list response as Gson reads it, plus the step that turns it into News rows for the local
 * inbox table. toNewsList walks the data items in order and fills missing text with empty strings.
 * It marks items as read from a given list of ids. It derives expiry and publish times by parsing
 * ISO 8601 strings and checking them against the current date.
 */
package app.inbox.news.model;

import java.util.ArrayList;
import java.util.Date;

import app.news.model.News;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;

public final class NewsResponse {
    @SerializedName("data")
    public ArrayList<NewsData> data;
    @SerializedName("timestamp")
    public String timestamp;

    /**
     * state holds the ids already read; a null state throws NullPointerException as soon as there
     * is at least one item.
     */
    public final ArrayList<News> toNewsList(ArrayList<String> state) {
        ArrayList<News> result = new ArrayList<>();
        ArrayList<NewsData> responseData = this.data;
        // A null or empty data list yields an empty result without reading the clock.
        if (responseData != null && !responseData.isEmpty()) {
            // The current date is taken once, so every item is judged against the same instant.
            Date currentDate = AppUtils.getCurrentDate();
            for (NewsData newsData : responseData) {
                String id = newsData.id != null ? newsData.id : "";
                String topicEn = newsData.topicEn != null ? newsData.topicEn : "";
                String topicTh = newsData.topicTh != null ? newsData.topicTh : "";
                String tagLineEn = newsData.tagLineEn != null ? newsData.tagLineEn : "";
                String tagLineTh = newsData.tagLineTh != null ? newsData.tagLineTh : "";
                String thumbnail = newsData.thumbnail != null ? newsData.thumbnail : "";
                // publicDateTime alone is passed through unchanged and may stay null, unlike the
                // text fields above, which fall back to empty strings.
                String publicDateTime = newsData.publicDateTime;
                Integer num = newsData.type;
                int type = num != null ? num.intValue() : 0;
                // The check uses the raw id, so an item with a null id counts as read only if
                // state contains null.
                boolean isRead = state.contains(newsData.id);
                String expiredDateTime = newsData.expiredDateTime;
                Date expiredAt = expiredDateTime != null ? AppUtils.parseIso8601(expiredDateTime) : null;
                // An item is expired only when its expiry parses to a date and now is strictly
                // after it; a null string or a null parse result means not expired.
                boolean isExpired = expiredAt != null && currentDate.after(expiredAt);
                String publishDateTime = newsData.publicDateTime;
                long expiredTime = 0L;
                Date publishDate;
                long publishTime;
                // A null string, or a null from parsing, leaves publishTime at 0; expiredTime
                // below falls back to 0 the same way.
                if (publishDateTime != null && (publishDate = AppUtils.parseIso8601(publishDateTime)) != null) {
                    publishTime = publishDate.getTime();
                } else {
                    publishTime = 0L;
                }
                String expiredDateString = newsData.expiredDateTime;
                if (expiredDateString != null) {
                    Date expiredDate = AppUtils.parseIso8601(expiredDateString);
                    if (expiredDate != null) {
                        expiredTime = expiredDate.getTime();
                    }
                }
                // 4096: itemId takes its default value
                News news = new News(id, topicEn, topicTh, tagLineEn, tagLineTh, thumbnail, publicDateTime, isRead, type, isExpired, expiredTime, publishTime, null, 4096);
                result.add(news);
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsResponse)) {
            return false;
        }
        NewsResponse newsResponse = (NewsResponse) other;
        if (!Intrinsics.areEqual(this.data, newsResponse.data) || !Intrinsics.areEqual(this.timestamp, newsResponse.timestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ArrayList<NewsData> data = this.data;
        int timestampHash = 0;
        int result = (data != null ? data.hashCode() : 0) * 31;
        String timestamp = this.timestamp;
        if (timestamp != null) {
            timestampHash = timestamp.hashCode();
        }
        return result + timestampHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NewsResponse(data=");
        builder.append(this.data);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(")");
        return builder.toString();
    }
}
