package app.inbox.dao;

import androidx.lifecycle.LiveData;

import app.news.model.News;

import java.util.List;
import java.util.Locale;

import q.s.l;

/**
 * Holds one LiveData of every news row, newest publishDateInTimeMilli first.
 */
public final class NewsListLiveData {
    public final NewsDao newsDao;
    public final LiveData<List<News>> news;

    public NewsListLiveData(NewsDao newsDao) {
        this.newsDao = newsDao;
        NewsDaoImpl dao = (NewsDaoImpl) newsDao;
        // The query object is built once here and reused on every re-run.
        q.s.k query = q.s.k.a("SELECT * FROM news_table ORDER BY publishDateInTimeMilli DESC", 0);
        q.s.g tracker = dao.database.e_4;
        String[] tableNames = {"news_table"};
        NewsQueryCallable callable = new NewsQueryCallable(dao, query);
        q.s.f container = tracker.i;
        String[] resolvedTableNames = tracker.b(tableNames);
        // Every observed table must be known to the invalidation tracker
        for (String table : resolvedTableNames) {
            // Lowercasing with Locale.US keeps the lookup independent of the device locale.
            if (!tracker.a_4.containsKey(table.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
        }
        // LiveData that re-runs the query whenever news_table changes
        this.news = new l<>(container.b, container, false, callable, resolvedTableNames);
    }
}
