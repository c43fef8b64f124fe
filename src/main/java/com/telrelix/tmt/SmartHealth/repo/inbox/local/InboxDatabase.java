/*
 * Keeps one Room database for the process, built on the first Companion.invoke call, and hands out
 * a single NewsDaoImpl for it. The callback given on that first call may start inserting mock rows
 * on an IO coroutine whenever Room opens the database.
 */
package com.telrelix.tmt.SmartHealth.repo.inbox.local;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.inbox.dao.InboxMockDataInserter;
import app.inbox.dao.NewsDao;
import app.inbox.dao.NewsDaoImpl;
import app.news.model.News;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The inbox's local store: one table, news_table. Room generates InboxDatabase_Impl; the DAO is
 * the hand-written NewsDaoImpl.
 */
@Database(entities = {News.class}, version = 1, exportSchema = false)
public abstract class InboxDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();
    // Volatile so onOpen, which reads it without the lock, sees the stored reference.
    public static volatile InboxDatabase instance;
    private NewsDaoImpl newsDao;

    // Synchronized on the database so concurrent first calls share one DAO.
    public synchronized NewsDao dao() {
        if (newsDao == null) {
            newsDao = new NewsDaoImpl(this);
        }
        return newsDao;
    }

    public static final class Companion {
        public InboxDatabase invoke(Application application, InboxDatabaseCallback callback) {
            synchronized (InboxDatabase.class) {
                // Later calls return the stored database, and their callback is never added.
                if (instance == null) {
                    instance = Room.databaseBuilder(application, InboxDatabase.class, "news_database")
                            .addCallback(callback).build();
                }
                return instance;
            }
        }
    }

    public static final class InboxDatabaseCallback extends RoomDatabase.Callback {
        public final CoroutineScope scope;
        public final boolean insertMockRows;

        // Bit 2 of mask gives insertMockRows its default, false
        public InboxDatabaseCallback(CoroutineScope scope, boolean insertMockRows, int mask) {
            this.scope = scope;
            // Mask 2 forces false whatever the argument; mask 0 keeps the argument.
            this.insertMockRows = (mask & 2) == 0 && insertMockRows;
        }

        @Override
        public void onOpen(@NonNull SupportSQLiteDatabase db) {
            super.onOpen(db);
            if (insertMockRows && instance != null) {
                // Launched in the caller's scope on the IO dispatcher, so the open itself does not
                // wait for the rows.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new InboxMockDataInserter(this, null));
            }
        }
    }
}
