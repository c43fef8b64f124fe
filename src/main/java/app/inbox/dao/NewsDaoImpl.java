package app.inbox.dao;

import app.news.model.News;

import q.s.n_2;

/**
 * Each statement holds its own SQL text and is built once against the given database.
 */
public final class NewsDaoImpl implements NewsDao {
    public final q.s.i database;
    public final q.s.c<News> insertAdapter;
    public final n_2 deleteExpiredStatement;
    public final n_2 deleteAllStatement;

    public NewsDaoImpl(q.s.i database) {
        this.database = database;
        this.insertAdapter = new q.s.c(database) {
            @Override
            public void a(q.u.a.f.f statement, Object o) {
                News value = (News) o;
                // Binding positions must follow the column order in the INSERT text below. A null
                // bound into a NOT NULL text column makes the insert fail, and OR ABORT undoes
                // only this statement.
                if (value.newsId == null) {
                    statement.a.bindNull(1);
                } else {
                    statement.a.bindString(1, value.newsId);
                }
                if (value.titleEn == null) {
                    statement.a.bindNull(2);
                } else {
                    statement.a.bindString(2, value.titleEn);
                }
                if (value.titleTh == null) {
                    statement.a.bindNull(3);
                } else {
                    statement.a.bindString(3, value.titleTh);
                }
                if (value.detailEn == null) {
                    statement.a.bindNull(4);
                } else {
                    statement.a.bindString(4, value.detailEn);
                }
                if (value.detailTh == null) {
                    statement.a.bindNull(5);
                } else {
                    statement.a.bindString(5, value.detailTh);
                }
                if (value.logo == null) {
                    statement.a.bindNull(6);
                } else {
                    statement.a.bindString(6, value.logo);
                }
                if (value.publishTime == null) {
                    statement.a.bindNull(7);
                } else {
                    statement.a.bindString(7, value.publishTime);
                }
                // Booleans are stored as 1 or 0 in INTEGER columns.
                statement.a.bindLong(8, value.isRead ? 1 : 0);
                statement.a.bindLong(9, value.inboxType);
                statement.a.bindLong(10, value.isExpired ? 1 : 0);
                statement.a.bindLong(11, value.expiredDateInTimeMilli);
                statement.a.bindLong(12, value.publishDateInTimeMilli);
                // A null itemId lets SQLite assign the next AUTOINCREMENT value. A given itemId
                // that already exists makes the insert fail.
                if (value.itemId == null) {
                    statement.a.bindNull(13);
                } else {
                    statement.a.bindLong(13, value.itemId.intValue());
                }
            }

            @Override
            public String b() {
                return "INSERT OR ABORT INTO `news_table` (`newsId`,`titleEn`,`titleTh`,`detailEn`,`detailTh`,`logo`,`publishTime`,`isRead`,`inboxType`,`isExpired`,`expiredDateInTimeMilli`,`publishDateInTimeMilli`,`itemId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new q.s.b<News>(database) {
            @Override
            public String b() {
                return "DELETE FROM `news_table` WHERE `itemId` = ?";
            }
        };
        new q.s.b<News>(database) {
            @Override
            public String b() {
                return "UPDATE OR ABORT `news_table` SET `newsId` = ?,`titleEn` = ?,`titleTh` = ?,`detailEn` = ?,`detailTh` = ?,`logo` = ?,`publishTime` = ?,`isRead` = ?,`inboxType` = ?,`isExpired` = ?,`expiredDateInTimeMilli` = ?,`publishDateInTimeMilli` = ?,`itemId` = ? WHERE `itemId` = ?";
            }
        };
        new n_2(database) {
            @Override
            public String b() {
                return "UPDATE news_table SET isRead = 1 WHERE newsId = ?";
            }
        };
        this.deleteExpiredStatement = new n_2(database) {
            @Override
            public String b() {
                return "DELETE FROM news_table WHERE expiredDateInTimeMilli < ?";
            }
        };
        this.deleteAllStatement = new n_2(database) {
            @Override
            public String b() {
                return "DELETE FROM news_table";
            }
        };
    }

    public void insert(News news) {
        // Keep the order b, then c, then d in finally. d runs whether or not the insert throws,
        // while g is reached only after a successful insert.
        database.b();
        database.c();
        try {
            // acquire the shared statement, bind, execute, then release it
            q.s.c<News> adapter = insertAdapter;
            q.u.a.f.f statement = adapter.a();
            try {
                adapter.a(statement, news);
                // The row id returned by executeInsert is discarded.
                statement.b.executeInsert();
            } catch (Throwable e) {
                // The statement is released before the throwable propagates, so a failed insert
                // does not keep it.
                adapter.a(statement);
                throw e;
            }
            // On the success path, the flag is cleared only when this is the adapter's shared
            // statement.
            if (statement == adapter.c) {
                adapter.a.set(false);
            }
            database.g();
        } finally {
            database.d();
        }
    }
}
