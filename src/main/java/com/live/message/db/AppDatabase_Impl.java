/*
 * Implements the abstract database over five tables that are listed once in TABLES, so creating,
 * dropping, validating, tracking and clearing all walk the same name/SQL pairs. createOpenHelper
 * plugs a delegate into the SQLite open helper. On a new file the delegate creates the tables and
 * stores the identity hash; on open it records the handle and starts invalidation tracking; on
 * validation it checks each table. Each DAO is built lazily, once per database instance, behind
 * double-checked locking on a volatile field.
 */
package com.live.message.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.live.message.db.dao.BlockWordDao;
import com.live.message.db.dao.BlockWordDao_Impl;
import com.live.message.db.dao.ConversationDao;
import com.live.message.db.dao.ConversationDao_Impl;
import com.live.message.db.dao.OfflineDao;
import com.live.message.db.dao.OfflineDao_Impl;
import com.live.message.db.dao.TranslateMsgDao;
import com.live.message.db.dao.TranslateMsgDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of the IM module's AppDatabase: five tables, version 1.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written into room_master_table when the tables are created, and handed to RoomOpenHelper,
     * which compares the stored value against it whenever an existing file is opened.
     */
    private static final String IDENTITY_HASH = "im-message-v1";

    /**
     * Each entry is {table name, CREATE statement}. Index 0 feeds DROP, DELETE, validation and the
     * invalidation tracker, and index 1 feeds creation, so a new table needs a row here as well as
     * an entry in the database declaration's entity list.
     */
    private static final String[][] TABLES = {
            {"tb_conversation", "CREATE TABLE IF NOT EXISTS `tb_conversation` (`id` TEXT NOT NULL, `userID` TEXT, `nickname` TEXT, "
                    + "`avatar` TEXT, `lastMsgContent` TEXT, `unreadCount` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, "
                    + "`state` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, PRIMARY KEY(`id`))"},
            {"tb_offline_read", "CREATE TABLE IF NOT EXISTS `tb_offline_read` (`userId` TEXT NOT NULL, PRIMARY KEY(`userId`))"},
            {"tb_offline_pinned", "CREATE TABLE IF NOT EXISTS `tb_offline_pinned` (`conversationID` TEXT NOT NULL, "
                    + "`isPinned` INTEGER, PRIMARY KEY(`conversationID`))"},
            {"tb_translate_msg", "CREATE TABLE IF NOT EXISTS `tb_translate_msg` (`msgID` TEXT NOT NULL, `userID` TEXT NOT NULL, "
                    + "`targetText` TEXT NOT NULL, `sourceText` TEXT NOT NULL, `source` TEXT NOT NULL, `target` TEXT NOT NULL, "
                    + "PRIMARY KEY(`msgID`))"},
            {"tb_block_word", "CREATE TABLE IF NOT EXISTS `tb_block_word` (`id` TEXT NOT NULL, `word` TEXT NOT NULL, "
                    + "`replace` TEXT NOT NULL, PRIMARY KEY(`id`))"},
    };

    /**
     * Volatile so that the unlocked null check in each getter sees a fully constructed DAO.
     */
    private volatile ConversationDao conversationDao;
    private volatile OfflineDao offlineDao;
    private volatile TranslateMsgDao translateMsgDao;
    private volatile BlockWordDao blockWordDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The argument is the schema version and has to agree with version = 1 on the database
        // declaration.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                for (String[] table : TABLES) {
                    db.execSQL(table[1]);
                }
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash that RoomOpenHelper checks against IDENTITY_HASH on
                // later opens.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Drops the five data tables only; room_master_table stays in place.
                for (String[] table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Keeps the opened handle on the base class and starts the invalidation tracker,
                // which must be running before table changes reach observers such as the
                // conversation paging source.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Each table is checked only for being there: the schema is fixed at version 1.
                for (String[] table : TABLES) {
                    TableInfo existing = TableInfo.read(db, table[0]);
                    // TableInfo.read yields an empty column map for a table that does not exist,
                    // so the first absent table fails validation and is named in the message.
                    if (existing.columns.isEmpty()) {
                        return new RoomOpenHelper.ValidationResult(false, table[0] + " is missing");
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // Passing the same hash as both current and legacy hash leaves no second value that an
        // existing file could match instead.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Every table in TABLES is observed; the two empty maps mean there are no shadow tables or
        // views to map.
        String[] names = new String[TABLES.length];
        for (int i = 0; i < TABLES.length; i++) {
            names[i] = TABLES[i][0];
        }
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), names);
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String[] table : TABLES) {
                // All DELETEs run in one transaction, so a failure partway leaves every table as
                // it was; the tables themselves are kept.
                db.execSQL("DELETE FROM `" + table[0] + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // This runs in finally after endTransaction, so the checkpoint and VACUUM happen even
            // when a DELETE threw. VACUUM is skipped while an outer transaction is still open,
            // because SQLite cannot vacuum inside a transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to an empty list: no type converters are needed, since every column is
        // TEXT or INTEGER.
        Map<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(ConversationDao.class, Collections.<Class<?>>emptyList());
        map.put(OfflineDao.class, Collections.<Class<?>>emptyList());
        map.put(TranslateMsgDao.class, Collections.<Class<?>>emptyList());
        map.put(BlockWordDao.class, Collections.<Class<?>>emptyList());
        return map;
    }

    @Override
    @NonNull
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // A single-version schema has no auto migrations, so this method and the next return empty
        // collections.
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<androidx.room.migration.Migration> getAutoMigrations(
            @NonNull Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> specs) {
        return Collections.emptyList();
    }

    @Override
    public ConversationDao conversationDao() {
        // Double-checked locking: once the field is set, the unlocked test skips the monitor, and
        // the second test under the lock stops two threads from each creating a DAO.
        if (conversationDao == null) {
            synchronized (this) {
                if (conversationDao == null) {
                    conversationDao = new ConversationDao_Impl(this);
                }
            }
        }
        return conversationDao;
    }

    @Override
    public OfflineDao offlineDao() {
        if (offlineDao == null) {
            synchronized (this) {
                if (offlineDao == null) {
                    offlineDao = new OfflineDao_Impl(this);
                }
            }
        }
        return offlineDao;
    }

    @Override
    public TranslateMsgDao translateMsgDao() {
        if (translateMsgDao == null) {
            synchronized (this) {
                if (translateMsgDao == null) {
                    translateMsgDao = new TranslateMsgDao_Impl(this);
                }
            }
        }
        return translateMsgDao;
    }

    @Override
    public BlockWordDao blockWordDao() {
        if (blockWordDao == null) {
            synchronized (this) {
                if (blockWordDao == null) {
                    blockWordDao = new BlockWordDao_Impl(this);
                }
            }
        }
        return blockWordDao;
    }
}
