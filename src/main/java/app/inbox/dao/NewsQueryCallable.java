/*
 * Runs the inbox news query and turns each row into a News object. NewsListLiveData hands it to
 * Room's invalidation tracker, which calls it again each time news_table changes. The query it
 * holds is released only when this object is finalized.
 */
package app.inbox.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.news.model.News;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class NewsQueryCallable implements Callable<List<News>> {
    public final NewsDaoImpl dao;
    public final RoomSQLiteQuery query;

    public NewsQueryCallable(NewsDaoImpl database, RoomSQLiteQuery query) {
        this.dao = database;
        this.query = query;
    }

    @Override
    public void finalize() {
        // Hands the query back to the Room query pool
        this.query.release();
    }

    @Override
    public List<News> call() {
        // The cursor follows the query's ORDER BY, so the list comes out newest first by
        // publishDateInTimeMilli.
        Cursor cursor = this.dao.database.query(this.query, null);
        try {
            // Columns are looked up by name once, before the loop. A column missing from the
            // result makes getColumnIndexOrThrow throw, and the finally block still closes the
            // cursor.
            int newsIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newsId");
            int titleEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleEn");
            int titleThIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleTh");
            int detailEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailEn");
            int detailThIndex = CursorUtil.getColumnIndexOrThrow(cursor, "detailTh");
            int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
            int publishTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publishTime");
            int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
            int inboxTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inboxType");
            int isExpiredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isExpired");
            int expiredDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiredDateInTimeMilli");
            int publishDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publishDateInTimeMilli");
            int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
            // getCount presizes the list to the row count, so adding rows never regrows it.
            ArrayList<News> newsList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String newsId = cursor.getString(newsIdIndex);
                String titleEn = cursor.getString(titleEnIndex);
                String titleTh = cursor.getString(titleThIndex);
                String detailEn = cursor.getString(detailEnIndex);
                String detailTh = cursor.getString(detailThIndex);
                String logo = cursor.getString(logoIndex);
                String publishTime = cursor.getString(publishTimeIndex);
                // isExpired starts true and is cleared only for a stored 0, so any nonzero value,
                // such as 1 or 2, reads as expired; isRead follows the same nonzero rule.
                boolean isExpired = true;
                boolean isRead = cursor.getInt(isReadIndex) != 0;
                int inboxType = cursor.getInt(inboxTypeIndex);
                if (cursor.getInt(isExpiredIndex) == 0) {
                    isExpired = false;
                }
                long expiredDateInTimeMilli = cursor.getLong(expiredDateIndex);
                long publishDateInTimeMilli = cursor.getLong(publishDateIndex);
                // getInt returns 0 for a SQL NULL, so isNull is checked first to keep a missing
                // itemId as null rather than 0.
                Integer itemId = cursor.isNull(itemIdIndex) ? null : Integer.valueOf(cursor.getInt(itemIdIndex));
                newsList.add(new News(newsId, titleEn, titleTh, detailEn, detailTh, logo, publishTime, isRead, inboxType, isExpired, expiredDateInTimeMilli, publishDateInTimeMilli, itemId));
            }
            return newsList;
        } finally {
            // Closing in finally releases the cursor both on the normal return and on any
            // exception from the mapping.
            cursor.close();
        }
    }
}
