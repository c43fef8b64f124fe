package app.inbox.dao;

import android.database.Cursor;

import com.telrelix.tmt.SmartHealth.repo.inbox.local.InboxDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Creates and checks the on-disk layout of news_table. The version goes to the superclass.
 */
public class InboxOpenHelperDelegate extends q.s.j.a {
    public final InboxDatabase_Impl database;

    public InboxOpenHelperDelegate(InboxDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    // creates the news table and the room master table
    @Override
    public void a(q.u.a.b db) {
        q.u.a.f.a frameworkDb = (q.u.a.f.a) db;
        // The column names, types and NOT NULL flags must match the expected map in b, or
        // validation reports a mismatch. Only publishTime and itemId may be null, and itemId is
        // the auto-increment key.
        frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS `news_table` (`newsId` TEXT NOT NULL, `titleEn` TEXT NOT NULL, `titleTh` TEXT NOT NULL, `detailEn` TEXT NOT NULL, `detailTh` TEXT NOT NULL, `logo` TEXT NOT NULL, `publishTime` TEXT, `isRead` INTEGER NOT NULL, `inboxType` INTEGER NOT NULL, `isExpired` INTEGER NOT NULL, `expiredDateInTimeMilli` INTEGER NOT NULL, `publishDateInTimeMilli` INTEGER NOT NULL, `itemId` INTEGER PRIMARY KEY AUTOINCREMENT)");
        frameworkDb.a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so running this again overwrites the
        // stored hash instead of adding a row.
        frameworkDb.a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2874ea6ca003274e1d6146e224350684')");
    }

    // compares the expected news_table schema with the one read from the database
    @Override
    public q.s.j.b b(q.u.a.b db) {
        // Capacity 13 gives one slot per column. The third argument is the NOT NULL flag and the
        // fourth is the primary-key position, matching how rows are read back from table_info
        // below.
        HashMap<String, q.s.q.c.a> columnsNewsTable = new HashMap<>(13);
        columnsNewsTable.put("newsId", new q.s.q.c.a("newsId", "TEXT", true, 0, null, 1));
        columnsNewsTable.put("titleEn", new q.s.q.c.a("titleEn", "TEXT", true, 0, null, 1));
        columnsNewsTable.put("titleTh", new q.s.q.c.a("titleTh", "TEXT", true, 0, null, 1));
        columnsNewsTable.put("detailEn", new q.s.q.c.a("detailEn", "TEXT", true, 0, null, 1));
        columnsNewsTable.put("detailTh", new q.s.q.c.a("detailTh", "TEXT", true, 0, null, 1));
        columnsNewsTable.put("logo", new q.s.q.c.a("logo", "TEXT", true, 0, null, 1));
        columnsNewsTable.put("publishTime", new q.s.q.c.a("publishTime", "TEXT", false, 0, null, 1));
        columnsNewsTable.put("isRead", new q.s.q.c.a("isRead", "INTEGER", true, 0, null, 1));
        columnsNewsTable.put("inboxType", new q.s.q.c.a("inboxType", "INTEGER", true, 0, null, 1));
        columnsNewsTable.put("isExpired", new q.s.q.c.a("isExpired", "INTEGER", true, 0, null, 1));
        columnsNewsTable.put("expiredDateInTimeMilli", new q.s.q.c.a("expiredDateInTimeMilli", "INTEGER",
                true, 0, null, 1));
        columnsNewsTable.put("publishDateInTimeMilli", new q.s.q.c.a("publishDateInTimeMilli", "INTEGER",
                true, 0, null, 1));
        columnsNewsTable.put("itemId", new q.s.q.c.a("itemId", "INTEGER", false, 1, null, 1));
        HashSet<q.s.q.c.b> foreignKeysNewsTable = new HashSet<>(0);
        HashSet<q.s.q.c.d> indicesNewsTable = new HashSet<>(0);
        q.s.q.c infoNewsTable = new q.s.q.c("news_table", columnsNewsTable, foreignKeysNewsTable, indicesNewsTable);

        q.u.a.f.a frameworkDb = (q.u.a.f.a) db;

        // existing columns
        Cursor columnsCursor = frameworkDb.a("PRAGMA table_info(`news_table`)");
        HashMap<String, q.s.q.c.a> existingColumns = new HashMap<>();
        try {
            if (columnsCursor.getColumnCount() > 0) {
                int nameIndex = columnsCursor.getColumnIndex("name");
                int typeIndex = columnsCursor.getColumnIndex("type");
                int notNullIndex = columnsCursor.getColumnIndex("notnull");
                int primaryKeyIndex = columnsCursor.getColumnIndex("pk");
                int defaultValueIndex = columnsCursor.getColumnIndex("dflt_value");
                while (columnsCursor.moveToNext()) {
                    String name = columnsCursor.getString(nameIndex);
                    String type = columnsCursor.getString(typeIndex);
                    boolean notNull = columnsCursor.getInt(notNullIndex) != 0;
                    int primaryKeyPosition = columnsCursor.getInt(primaryKeyIndex);
                    String defaultValue = columnsCursor.getString(defaultValueIndex);
                    existingColumns.put(name, new q.s.q.c.a(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                }
            }
        } finally {
            columnsCursor.close();
        }

        // existing foreign keys
        HashSet<q.s.q.c.b> existingForeignKeys = new HashSet<>();
        Cursor foreignKeyCursor = frameworkDb.a("PRAGMA foreign_key_list(`news_table`)");
        try {
            int idIndex = foreignKeyCursor.getColumnIndex("id");
            int seqIndex = foreignKeyCursor.getColumnIndex("seq");
            int tableIndex = foreignKeyCursor.getColumnIndex("table");
            int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            List<q.s.q.c.c_2> orderedColumns = q.s.q.c.a(foreignKeyCursor);
            int count = foreignKeyCursor.getCount();
            for (int position = 0; position < count; position++) {
                foreignKeyCursor.moveToPosition(position);
                // A foreign key spanning several columns has one row per column. Only the seq 0
                // row creates the key; its column pairs are collected from orderedColumns by
                // matching id. A two-column key gives one entry with two from and two to columns.
                if (foreignKeyCursor.getInt(seqIndex) != 0) {
                    continue;
                }
                int id = foreignKeyCursor.getInt(idIndex);
                ArrayList<String> fromColumns = new ArrayList<>();
                ArrayList<String> toColumns = new ArrayList<>();
                for (q.s.q.c.c_2 entry : orderedColumns) {
                    if (entry.a == id) {
                        fromColumns.add(entry.c);
                        toColumns.add(entry.d);
                    }
                }
                existingForeignKeys.add(new q.s.q.c.b(foreignKeyCursor.getString(tableIndex),
                        foreignKeyCursor.getString(onDeleteIndex), foreignKeyCursor.getString(onUpdateIndex),
                        fromColumns, toColumns));
            }
        } finally {
            foreignKeyCursor.close();
        }

        // existing indices; null when they cannot be read
        Cursor indexCursor = frameworkDb.a("PRAGMA index_list(`news_table`)");
        HashSet<q.s.q.c.d> existingIndices;
        try {
            int nameIndex = indexCursor.getColumnIndex("name");
            int originIndex = indexCursor.getColumnIndex("origin");
            int uniqueIndex = indexCursor.getColumnIndex("unique");
            // If any of these three columns is absent, the indices are recorded as null rather
            // than as an empty set.
            if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                existingIndices = new HashSet<>();
                while (indexCursor.moveToNext()) {
                    // Only indexes with origin "c", made by CREATE INDEX, are compared. Indexes
                    // SQLite creates for UNIQUE or PRIMARY KEY constraints are skipped.
                    if (!"c".equals(indexCursor.getString(originIndex))) {
                        continue;
                    }
                    q.s.q.c.d index = q.s.q.c.a(frameworkDb, indexCursor.getString(nameIndex),
                            indexCursor.getInt(uniqueIndex) == 1);
                    // One unreadable index makes the whole set null and stops the scan.
                    if (index == null) {
                        existingIndices = null;
                        break;
                    }
                    existingIndices.add(index);
                }
            } else {
                existingIndices = null;
            }
        } finally {
            indexCursor.close();
        }

        q.s.q.c existingNewsTable = new q.s.q.c("news_table", existingColumns, existingForeignKeys, existingIndices);
        // On a mismatch the message lists both expected and found table info. The table is never
        // altered here.
        if (!infoNewsTable.equals(existingNewsTable)) {
            return new q.s.j.b(false,
                    "news_table(com.telrelix.tmt.SmartHealth.ui.main.inbox.inboxchild.model.News).\n Expected:\n"
                            + infoNewsTable + "\n Found:\n" + existingNewsTable);
        }
        return new q.s.j.b(true, null);
    }
}
