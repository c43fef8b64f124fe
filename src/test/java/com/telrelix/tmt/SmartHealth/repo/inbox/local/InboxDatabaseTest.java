/*
 * Checks, under Robolectric, that the inbox database applies read marks and expiry to stored news
 * and that the schema Room built passes validation. Rows are written through the view model's
 * repository on a worker thread, and the view model's news LiveData is watched until its latest
 * list shows the outcome.
 */
package com.telrelix.tmt.SmartHealth.repo.inbox.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import app.AppTestSupport;
import app.inbox.dao.InboxOpenHelperDelegate;
import app.inbox.dao.NewsViewModel;
import app.news.model.News;

@RunWith(RobolectricTestRunner.class)
public class InboxDatabaseTest {

    /**
     * Only the id, the publish time and the expiry vary; every other field is fixed filler.
     */
    private static News news(String id, long published, long expires) {
        return new News(id, "t", "t", "d", "d", "", null, false, 1, false, expires, published, null);
    }

    @Test
    public void readMarksAndExpiryApplyToTheStoredRowsOfTheSchemaRoomBuilt() throws Exception {
        // Clears the cached database instance so that this test builds a fresh one.
        InboxDatabase.instance = null;
        NewsViewModel model = new NewsViewModel(RuntimeEnvironment.getApplication());
        List<List<News>> seen = new java.util.ArrayList<>();
        model.news.observeForever(seen::add);
        long now = System.currentTimeMillis();
        // The database work runs on a separate single thread, off the test thread; get() waits for
        // it and rethrows any failure.
        boolean valid = Executors.newSingleThreadExecutor().submit(() -> {
            model.repository.insertAll(Arrays.asList(news("OLD", now - 3000, now + 86400000L),
                    news("GONE", now - 2000, now - 1), news("NEW", now - 1000, now + 86400000L)));
            model.repository.updateReadStatus(Collections.singletonList("OLD"));
            model.repository.deleteExpiredNews(now);
            SupportSQLiteDatabase db = InboxDatabase.instance.getOpenHelper().getWritableDatabase();
            // Validates the stored schema against the open-helper delegate for version 1.
            return new InboxOpenHelperDelegate((InboxDatabase_Impl) InboxDatabase.instance, 1).onValidateSchema(db).isValid;
        }).get();
        assertTrue(valid);
        // LiveData may emit intermediate lists, so the test waits until the latest one holds the
        // two remaining rows with NEW first.
        AppTestSupport.waitFor(() -> !seen.isEmpty() && seen.get(seen.size() - 1).size() == 2
                && seen.get(seen.size() - 1).get(0).newsId.equals("NEW"));
        List<News> rows = seen.get(seen.size() - 1);
        assertEquals("NEW", rows.get(0).newsId);
        // NEW, published most recently, comes first and is unread, while OLD carries the read
        // mark.
        assertFalse(rows.get(0).isRead);
        assertEquals("OLD", rows.get(1).newsId);
        assertTrue(rows.get(1).isRead);
    }
}
