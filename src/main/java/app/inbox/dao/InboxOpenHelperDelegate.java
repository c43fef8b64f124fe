package app.inbox.dao;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telrelix.tmt.SmartHealth.repo.inbox.local.InboxDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates and checks the on-disk layout of news_table. The version goes to the superclass.
 */
public class InboxOpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final InboxDatabase_Impl database;

    public InboxOpenHelperDelegate(InboxDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    // creates the news table and the room master table
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        SupportSQLiteDatabase frameworkDb = db;
        // The column names, types and NOT NULL flags must match the expected map in onValidateSchema, or
        // validation reports a mismatch. Only publishTime and itemId may be null, and itemId is
        // the auto-increment key.
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `news_table` (`newsId` TEXT NOT NULL, `titleEn` TEXT NOT NULL, `titleTh` TEXT NOT NULL, `detailEn` TEXT NOT NULL, `detailTh` TEXT NOT NULL, `logo` TEXT NOT NULL, `publishTime` TEXT, `isRead` INTEGER NOT NULL, `inboxType` INTEGER NOT NULL, `isExpired` INTEGER NOT NULL, `expiredDateInTimeMilli` INTEGER NOT NULL, `publishDateInTimeMilli` INTEGER NOT NULL, `itemId` INTEGER PRIMARY KEY AUTOINCREMENT)");
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so running this again overwrites the
        // stored hash instead of adding a row.
        frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2874ea6ca003274e1d6146e224350684')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `news_table`");
    }

    // The database's callbacks are run by the delegate Room generates inside InboxDatabase_Impl,
    // which alone can reach them.
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
    }

    // compares the expected news_table schema with the one read from the database
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 13 gives one slot per column. The third argument is the NOT NULL flag and the
        // fourth is the primary-key position, matching how TableInfo.read reads rows back from
        // table_info below.
        HashMap<String, TableInfo.Column> columnsNewsTable = new HashMap<>(13);
        columnsNewsTable.put("newsId", new TableInfo.Column("newsId", "TEXT", true, 0, null, 1));
        columnsNewsTable.put("titleEn", new TableInfo.Column("titleEn", "TEXT", true, 0, null, 1));
        columnsNewsTable.put("titleTh", new TableInfo.Column("titleTh", "TEXT", true, 0, null, 1));
        columnsNewsTable.put("detailEn", new TableInfo.Column("detailEn", "TEXT", true, 0, null, 1));
        columnsNewsTable.put("detailTh", new TableInfo.Column("detailTh", "TEXT", true, 0, null, 1));
        columnsNewsTable.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, 1));
        columnsNewsTable.put("publishTime", new TableInfo.Column("publishTime", "TEXT", false, 0, null, 1));
        columnsNewsTable.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        columnsNewsTable.put("inboxType", new TableInfo.Column("inboxType", "INTEGER", true, 0, null, 1));
        columnsNewsTable.put("isExpired", new TableInfo.Column("isExpired", "INTEGER", true, 0, null, 1));
        columnsNewsTable.put("expiredDateInTimeMilli", new TableInfo.Column("expiredDateInTimeMilli", "INTEGER",
                true, 0, null, 1));
        columnsNewsTable.put("publishDateInTimeMilli", new TableInfo.Column("publishDateInTimeMilli", "INTEGER",
                true, 0, null, 1));
        columnsNewsTable.put("itemId", new TableInfo.Column("itemId", "INTEGER", false, 1, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeysNewsTable = new HashSet<>(0);
        HashSet<TableInfo.Index> indicesNewsTable = new HashSet<>(0);
        TableInfo infoNewsTable = new TableInfo("news_table", columnsNewsTable, foreignKeysNewsTable, indicesNewsTable);

        // the table as the database holds it: columns, foreign keys and indices
        TableInfo existingNewsTable = TableInfo.read(db, "news_table");
        // On a mismatch the message lists both expected and found table info. The table is never
        // altered here.
        if (!infoNewsTable.equals(existingNewsTable)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "news_table(com.telrelix.tmt.SmartHealth.ui.main.inbox.inboxchild.model.News).\n Expected:\n"
                            + infoNewsTable + "\n Found:\n" + existingNewsTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
