/*
 * Writes to news_table through Room. One insert adapter binds all thirteen columns of a News, and
 * three shared statements mark rows read by newsId, delete rows that expire before a given time,
 * and clear the table. Each shared statement is reused across calls through acquire and release.
 * Every write runs inside its own transaction on the RoomDatabase passed to the constructor.
 */
package app.inbox.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.news.model.News;

public final class NewsDaoImpl implements NewsDao {
    public final RoomDatabase database;
    /**
     * Its bind callback fills placeholders 1 to 13 in the same column order as the INSERT text in
     * createQuery, so adding a column means changing both together.
     */
    public final EntityInsertionAdapter<News> insertAdapter;
    public final SharedSQLiteStatement updateReadStatement;
    public final SharedSQLiteStatement deleteExpiredStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    public NewsDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<News>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, News value) {
                // Null String fields bind SQL NULL rather than failing here. For the six NOT NULL
                // text columns, such a row is then refused by INSERT OR ABORT with an exception.
                if (value.newsId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.newsId);
                }
                if (value.titleEn == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.titleEn);
                }
                if (value.titleTh == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.titleTh);
                }
                if (value.detailEn == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.detailEn);
                }
                if (value.detailTh == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.detailTh);
                }
                if (value.logo == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.logo);
                }
                if (value.publishTime == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.publishTime);
                }
                // A true isRead is stored as 1, the same value updateReadStatus writes, so both
                // paths agree on what read means.
                statement.bindLong(8, value.isRead ? 1 : 0);
                statement.bindLong(9, value.inboxType);
                statement.bindLong(10, value.isExpired ? 1 : 0);
                statement.bindLong(11, value.expiredDateInTimeMilli);
                statement.bindLong(12, value.publishDateInTimeMilli);
                // A null itemId binds NULL, which lets SQLite assign the next AUTOINCREMENT key;
                // an itemId that already exists makes INSERT OR ABORT fail.
                if (value.itemId == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, value.itemId.intValue());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `news_table` (`newsId`,`titleEn`,`titleTh`,`detailEn`,`detailTh`,`logo`,`publishTime`,`isRead`,`inboxType`,`isExpired`,`expiredDateInTimeMilli`,`publishDateInTimeMilli`,`itemId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `news_table` WHERE `itemId` = ?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `news_table` SET `newsId` = ?,`titleEn` = ?,`titleTh` = ?,`detailEn` = ?,`detailTh` = ?,`logo` = ?,`publishTime` = ?,`isRead` = ?,`inboxType` = ?,`isExpired` = ?,`expiredDateInTimeMilli` = ?,`publishDateInTimeMilli` = ?,`itemId` = ? WHERE `itemId` = ?";
            }
        };
        this.updateReadStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE news_table SET isRead = 1 WHERE newsId = ?";
            }
        };
        this.deleteExpiredStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM news_table WHERE expiredDateInTimeMilli < ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM news_table";
            }
        };
    }

    public void insert(News news) {
        // Keep the order: endTransaction runs in finally whether or not the insert throws,
        // while setTransactionSuccessful is reached only after a successful insert.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // acquires the shared statement, binds, executes, then releases it; the row id
            // returned by executeInsert is discarded
            insertAdapter.insert(news);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sets isRead to 1 on every row with this newsId, since newsId is neither the key nor unique
     * in the table; an unknown newsId changes nothing.
     */
    public void updateReadStatus(String newsId) {
        execute(updateReadStatement, newsId);
    }

    /**
     * Removes rows whose expiredDateInTimeMilli is strictly below timeMillis. With 1000, a row
     * stored at 999 is deleted and one at exactly 1000 stays. The long is boxed to Long, which is
     * how execute picks bindLong.
     */
    public void deleteExpired(long timeMillis) {
        execute(deleteExpiredStatement, timeMillis);
    }

    /**
     * Passes null so that execute binds nothing, which fits a query with no placeholder.
     */
    public void deleteAll() {
        execute(deleteAllStatement, null);
    }

    /**
     * Binds at most one argument, at position 1: bindString for a String and bindLong for a Long.
     * Any other type, including null, is bound to nothing.
     */
    private void execute(SharedSQLiteStatement shared, Object arg) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = shared.acquire();
        if (arg instanceof String) {
            statement.bindString(1, (String) arg);
        } else if (arg instanceof Long) {
            statement.bindLong(1, (Long) arg);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            shared.release(statement);
        }
    }
}
