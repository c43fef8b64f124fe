/*
 * Wraps the news DAO for the inbox. It exposes every stored news row, newest first, as LiveData
 * that Room refreshes whenever news_table changes. It also forwards inserts, deletions and
 * read-status updates to the same DAO.
 */
package app.inbox.dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import app.news.model.News;

import java.util.List;

public final class NewsListLiveData {
    public final NewsDao newsDao;
    public final LiveData<List<News>> news;

    public NewsListLiveData(NewsDao newsDao) {
        this.newsDao = newsDao;
        // The cast means only a NewsDaoImpl works here; any other NewsDao fails with
        // ClassCastException.
        NewsDaoImpl dao = (NewsDaoImpl) newsDao;
        // The query has no bind arguments, hence the 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM news_table ORDER BY publishDateInTimeMilli DESC", 0);
        String[] tableNames = {"news_table"};
        NewsQueryCallable callable = new NewsQueryCallable(dao, query);
        // LiveData that re-runs the query whenever news_table changes. Every observed table must
        // be known to the invalidation tracker, or this throws IllegalArgumentException.
        this.news = dao.database.getInvalidationTracker().createLiveData(tableNames, false, callable);
    }

    public void insertAll(List<News> list) {
        // Inserts one row per call, and an empty list does nothing.
        for (News item : list) {
            ((NewsDaoImpl) newsDao).insert(item);
        }
    }

    public void deleteAllNews() {
        ((NewsDaoImpl) newsDao).deleteAll();
    }

    public void deleteExpiredNews(long timeMillis) {
        ((NewsDaoImpl) newsDao).deleteExpired(timeMillis);
    }

    public void updateReadStatus(List<String> newsIds) {
        for (String newsId : newsIds) {
            ((NewsDaoImpl) newsDao).updateReadStatus(newsId);
        }
    }
}
