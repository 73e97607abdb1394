/*
 * Implements AppDatabase on Room's base class: it writes the SQL schema, wires the open helper
 * that creates, drops and opens the file, registers the tables with the invalidation tracker, and
 * hands out DAO objects. Room calls createOpenHelper and createInvalidationTracker while the
 * database is set up, and the helper later invokes the delegate's callbacks as the file is
 * created, upgraded or opened. The sixteen table names recur in createAllTables, dropAllTables,
 * createInvalidationTracker and clearAllTables, so a new table has to be added to all four,
 * together with a DAO getter and a converter entry.
 */
package com.peltador.hot.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.IabSkuDao;
import app.data.dao.OrderDao;
import app.data.dao.CalledAnchorDao;
import app.data.dao.KeyValueDao;
import app.data.dao.LiveInfoDao;
import app.data.dao.PriceDao;
import app.data.dao.RemoteKeysDao;
import app.data.dao.VideoHistoryDao;
import app.data.dao.AnchorMediaInfoDao;
import app.data.dao.FakeVideoDao;
import app.data.dao.FakeScriptDao;
import app.data.dao.AnchorInfoDao;
import app.data.dao.ReportDao;
import app.data.dao.VoucherDao;
import app.data.dao.LuckDao;
import app.data.dao.WatchLiveDao;
import app.data.dao.AnchorMediaDaoImpl;
import app.data.dao.IabSkuDao_Impl;
import app.data.dao.OrderDao_Impl;
import app.data.dao.CalledAnchorDao_Impl;
import app.data.dao.KeyValueDao_Impl;
import app.data.dao.LiveInfoDao_Impl;
import app.data.dao.PriceDao_Impl;
import app.data.dao.RemoteKeysDao_Impl;
import app.data.dao.VideoHistoryDao_Impl;
import app.data.dao.AnchorInfoDao_Impl;
import app.data.dao.ReportDao_Impl;
import app.data.dao.VoucherDao_Impl;
import app.data.dao.LuckDao_Impl;
import app.data.dao.WatchLiveDao_Impl;
import app.data.dao.FakeVideoDaoImpl;
import app.data.dao.FakeScriptDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Hand-kept in place of room-compiler's output; Room.databaseBuilder finds it by name. Each table
 * is created as its entity and its DAO's SQL read it; the schema is not validated against them.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Stored in room_master_table when tables are created and checked on each later open; a file
     * holding a different value fails to open, so changing this string without raising the version
     * makes existing files unreadable.
     */
    private static final String IDENTITY_HASH = "peltador-hot-v1";

    /**
     * One cached DAO per getter, volatile so the unlocked first read in each getter sees an object
     * that another thread has fully constructed.
     */
    private volatile IabSkuDao iabSkuDao;
    private volatile OrderDao orderDao;
    private volatile CalledAnchorDao calledAnchorIdDao;
    private volatile KeyValueDao keyValueDao;
    private volatile LiveInfoDao liveAnchorDao;
    private volatile PriceDao priceDao;
    private volatile RemoteKeysDao remoteKeysDao;
    private volatile VideoHistoryDao videoHistoryDao;
    private volatile AnchorMediaInfoDao anchorMediaInfoDao;
    private volatile FakeVideoDao fakeVideoDao;
    private volatile FakeScriptDao fakeScriptDao;
    private volatile AnchorInfoDao anchorInfoDao;
    private volatile ReportDao reportDao;
    private volatile VoucherDao voucherDao;
    private volatile LuckDao luckDao;
    private volatile WatchLiveDao watchLiveDao;

    /**
     * Static so the delegate below can call it with the connection being created; it does not
     * touch room_master_table. Each statement uses IF NOT EXISTS, so on a file that already has a
     * table, that table and its rows stay as they are.
     */
    static void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // Columns follow IabSkuEntity one for one: non-null properties get NOT NULL, nullable ones
        // such as days and isSelected allow NULL, Boolean? is stored as INTEGER and the Float
        // discount as REAL; productId is the key, so a second row with the same productId collides
        // with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `iab_sku` (`id` TEXT NOT NULL, `productId` TEXT NOT NULL, `type` TEXT, `placement` INTEGER NOT NULL, `price` TEXT NOT NULL, `currency` TEXT, `priceMicros` INTEGER NOT NULL, `discount` REAL NOT NULL, `counts` INTEGER NOT NULL, `rewardCounts` INTEGER NOT NULL, `rewardCallCards` INTEGER NOT NULL, `days` INTEGER, `months` INTEGER, `isSelected` INTEGER, PRIMARY KEY(`productId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_table` (`orderId` TEXT NOT NULL, `channelName` TEXT, `type` TEXT, `currency` TEXT, `price` REAL NOT NULL, `productId` TEXT, `productType` TEXT, `region` TEXT, `state` INTEGER NOT NULL, `uid` TEXT, `createTimeStamp` INTEGER NOT NULL, PRIMARY KEY(`orderId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_called_anchor_id` (`anchorId` TEXT NOT NULL, PRIMARY KEY(`anchorId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `KeyValueEntity` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_live_info` (`liveUserId` TEXT NOT NULL, `userInfo` TEXT, PRIMARY KEY(`liveUserId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_price` (`uid` TEXT NOT NULL, `price` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `remote_keys` (`remoteName` TEXT NOT NULL, `nextKey` INTEGER, PRIMARY KEY(`remoteName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `video_history` (`channelId` TEXT NOT NULL, `chatEndTime` INTEGER NOT NULL, `callUserInfo` TEXT, PRIMARY KEY(`channelId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_anchor_media_info` (`ID` TEXT NOT NULL, `uid` TEXT, `type` TEXT, `thumbnail` TEXT, `url` TEXT NOT NULL, `locked` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `fake_video` (`videoUrl` TEXT NOT NULL, `userId` TEXT NOT NULL, `mute` INTEGER NOT NULL, `lastShowTime` INTEGER NOT NULL, `missedCount` INTEGER NOT NULL, `isAnswer` INTEGER NOT NULL, `isReject` INTEGER NOT NULL, `aiamId` TEXT, PRIMARY KEY(`videoUrl`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `fake_script` (`id` TEXT NOT NULL, `text` TEXT, `used` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The first sixteen columns, userId through limitedTime, carry User's Kotlin property
        // names rather than its JSON names, so a value the server sends as uid or username is
        // stored in userId or userName; the columns after limitedTime are not User properties.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_anchor_info` (`userId` TEXT NOT NULL, `userName` TEXT NOT NULL, `avatar` TEXT NOT NULL, `about` TEXT, `birthday` TEXT, `gender` INTEGER NOT NULL, `country` TEXT, `originalCountryCode` TEXT, `state` INTEGER NOT NULL, `role` INTEGER NOT NULL, `unionCode` TEXT, `password` TEXT, `isBan` INTEGER NOT NULL, `isLimitedCall` INTEGER NOT NULL, `isLimitedMessage` INTEGER NOT NULL, `limitedTime` INTEGER NOT NULL, `cover` TEXT, `languages` TEXT, `introductionVideo` TEXT, `introduceVoiceUrl` TEXT, `statusVideo` TEXT, `onMatchVideo` TEXT, `onCamVideo` TEXT, `statusCover` TEXT, `albums` TEXT, `tags` TEXT, `followed` INTEGER NOT NULL, `timeZone` TEXT, `videoChatPrice` INTEGER NOT NULL, `liveState` INTEGER, `isCalled` INTEGER NOT NULL, `level` INTEGER NOT NULL, `searchCode` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_report` (`reportId` TEXT NOT NULL, PRIMARY KEY(`reportId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_voucher` (`couponId` TEXT NOT NULL, `discount` INTEGER NOT NULL, `useStatus` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `productIds` TEXT, `channels` TEXT, PRIMARY KEY(`couponId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_lucky` (`id` INTEGER NOT NULL, `title` TEXT, `rewardType` INTEGER NOT NULL, `rewardValue` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_watch_live` (`liveId` TEXT NOT NULL, `watchSeconds` INTEGER NOT NULL, `watchTimestamp` INTEGER NOT NULL, PRIMARY KEY(`liveId`))");
        // The userId index covers the same column as the primary key; the searchCode index lets
        // queries filtered on that column avoid a full table scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_anchor_info_userId` ON `tb_anchor_info` (`userId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_tb_anchor_info_searchCode` ON `tb_anchor_info` (`searchCode`)");
    }

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The 1 is the version the helper compares with the file's stored version to choose
        // between create, upgrade and plain open; it is kept equal to version = 1 on AppDatabase's
        // @Database.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            // Runs for a new file and again after dropAllTables in a destructive rebuild: first
            // the schema, then the master row that later opens compare with IDENTITY_HASH.
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                AppDatabase_Impl.createAllTables(db);
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single master row, since a rerun overwrites the
                // fixed-id row instead of adding another.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            // Called when a version change finds no migration and destructive fallback is on. No
            // table declares a foreign key, so the order of the drops has no effect.
            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `iab_sku`");
                db.execSQL("DROP TABLE IF EXISTS `order_table`");
                db.execSQL("DROP TABLE IF EXISTS `tb_called_anchor_id`");
                db.execSQL("DROP TABLE IF EXISTS `KeyValueEntity`");
                db.execSQL("DROP TABLE IF EXISTS `tb_live_info`");
                db.execSQL("DROP TABLE IF EXISTS `tb_price`");
                db.execSQL("DROP TABLE IF EXISTS `remote_keys`");
                db.execSQL("DROP TABLE IF EXISTS `video_history`");
                db.execSQL("DROP TABLE IF EXISTS `tb_anchor_media_info`");
                db.execSQL("DROP TABLE IF EXISTS `fake_video`");
                db.execSQL("DROP TABLE IF EXISTS `fake_script`");
                db.execSQL("DROP TABLE IF EXISTS `tb_anchor_info`");
                db.execSQL("DROP TABLE IF EXISTS `tb_report`");
                db.execSQL("DROP TABLE IF EXISTS `tb_voucher`");
                db.execSQL("DROP TABLE IF EXISTS `tb_lucky`");
                db.execSQL("DROP TABLE IF EXISTS `tb_watch_live`");
            }

            // Nothing further on creation: createAllTables has already built every table and
            // written the master row.
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            // On every open the base class keeps the connection as mDatabase and the invalidation
            // tracker sets up its per-connection tracking, so observers hear of writes made
            // through it.
            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            // Reports the schema as valid whatever the file holds, so after an upgrade a mismatch
            // between these tables and the entities shows up only as SQL errors when a DAO query
            // runs.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // IDENTITY_HASH is passed as both the current and the legacy hash, so a file opens only
        // when its stored hash equals that one string.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH);
        // config.name carries the builder's file name, and the builder's factory creates the
        // helper that opens the file when a connection is first requested.
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views. Observers are matched by name
        // against the table list, so registering an observer for a table left out here throws.
        return new InvalidationTracker(this, new HashMap<String, String>(0),
                new HashMap<String, Set<String>>(0), "iab_sku", "order_table", "tb_called_anchor_id", "KeyValueEntity", "tb_live_info", "tb_price", "remote_keys", "video_history", "tb_anchor_media_info", "fake_video", "fake_script", "tb_anchor_info", "tb_report", "tb_voucher", "tb_lucky", "tb_watch_live");
    }

    /**
     * Empties every table but keeps tables, indexes, the master row and the version; afterwards
     * each DAO query finds no rows.
     */
    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All sixteen deletes share one transaction: if any DELETE throws,
            // setTransactionSuccessful is skipped, endTransaction rolls back every table, and the
            // exception still leaves the method after the finally block runs.
            beginTransaction();
            db.execSQL("DELETE FROM `iab_sku`");
            db.execSQL("DELETE FROM `order_table`");
            db.execSQL("DELETE FROM `tb_called_anchor_id`");
            db.execSQL("DELETE FROM `KeyValueEntity`");
            db.execSQL("DELETE FROM `tb_live_info`");
            db.execSQL("DELETE FROM `tb_price`");
            db.execSQL("DELETE FROM `remote_keys`");
            db.execSQL("DELETE FROM `video_history`");
            db.execSQL("DELETE FROM `tb_anchor_media_info`");
            db.execSQL("DELETE FROM `fake_video`");
            db.execSQL("DELETE FROM `fake_script`");
            db.execSQL("DELETE FROM `tb_anchor_info`");
            db.execSQL("DELETE FROM `tb_report`");
            db.execSQL("DELETE FROM `tb_voucher`");
            db.execSQL("DELETE FROM `tb_lucky`");
            db.execSQL("DELETE FROM `tb_watch_live`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The full checkpoint moves pending write-ahead log pages into the main file before it
            // is rebuilt; the cursor is closed at once because only the side effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's outer
            // transaction is still open after this call's endTransaction.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to an empty list, so Room expects no converter instances to be supplied
        // through the builder for any DAO.
        final Map<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(IabSkuDao.class, Collections.<Class<?>>emptyList());
        converters.put(OrderDao.class, Collections.<Class<?>>emptyList());
        converters.put(CalledAnchorDao.class, Collections.<Class<?>>emptyList());
        converters.put(KeyValueDao.class, Collections.<Class<?>>emptyList());
        converters.put(LiveInfoDao.class, Collections.<Class<?>>emptyList());
        converters.put(PriceDao.class, Collections.<Class<?>>emptyList());
        converters.put(RemoteKeysDao.class, Collections.<Class<?>>emptyList());
        converters.put(VideoHistoryDao.class, Collections.<Class<?>>emptyList());
        converters.put(AnchorMediaInfoDao.class, Collections.<Class<?>>emptyList());
        converters.put(FakeVideoDao.class, Collections.<Class<?>>emptyList());
        converters.put(FakeScriptDao.class, Collections.<Class<?>>emptyList());
        converters.put(AnchorInfoDao.class, Collections.<Class<?>>emptyList());
        converters.put(ReportDao.class, Collections.<Class<?>>emptyList());
        converters.put(VoucherDao.class, Collections.<Class<?>>emptyList());
        converters.put(LuckDao.class, Collections.<Class<?>>emptyList());
        converters.put(WatchLiveDao.class, Collections.<Class<?>>emptyList());
        return converters;
    }

    /**
     * Empty: no AutoMigrationSpec has to be supplied.
     */
    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    /**
     * No auto-migrations are offered, so raising the version without a Migration leaves the
     * builder's destructive fallback to rebuild the tables.
     */
    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return Collections.emptyList();
    }

    /**
     * Each DAO getter follows one double-checked pattern, and each DAO is built at most once and
     * kept for this database's lifetime.
     */
    @Override
    public IabSkuDao iabSkuDao() {
        // Fast path: once the DAO exists it is returned without locking.
        if (iabSkuDao != null) {
            return iabSkuDao;
        }
        // Locks on this database, the same lock every DAO getter takes, so first calls for
        // different DAOs wait on one another briefly.
        synchronized (this) {
            if (iabSkuDao == null) {
                // The DAO is handed this database, through which it runs its SQL.
                iabSkuDao = new IabSkuDao_Impl(this);
            }
            return iabSkuDao;
        }
    }

    /**
     * Same lazy, locked creation as iabSkuDao; later calls return the cached OrderDao_Impl.
     */
    @Override
    public OrderDao orderDao() {
        if (orderDao != null) {
            return orderDao;
        }
        synchronized (this) {
            if (orderDao == null) {
                orderDao = new OrderDao_Impl(this);
            }
            return orderDao;
        }
    }

    /**
     * The field is named after the getter, calledAnchorIdDao, while the class is CalledAnchorDao.
     */
    @Override
    public CalledAnchorDao calledAnchorIdDao() {
        if (calledAnchorIdDao != null) {
            return calledAnchorIdDao;
        }
        synchronized (this) {
            if (calledAnchorIdDao == null) {
                calledAnchorIdDao = new CalledAnchorDao_Impl(this);
            }
            return calledAnchorIdDao;
        }
    }

    @Override
    public KeyValueDao keyValueDao() {
        if (keyValueDao != null) {
            return keyValueDao;
        }
        synchronized (this) {
            if (keyValueDao == null) {
                keyValueDao = new KeyValueDao_Impl(this);
            }
            return keyValueDao;
        }
    }

    /**
     * The field and getter are named liveAnchorDao, but the type is LiveInfoDao.
     */
    @Override
    public LiveInfoDao liveAnchorDao() {
        if (liveAnchorDao != null) {
            return liveAnchorDao;
        }
        synchronized (this) {
            if (liveAnchorDao == null) {
                liveAnchorDao = new LiveInfoDao_Impl(this);
            }
            return liveAnchorDao;
        }
    }

    @Override
    public PriceDao priceDao() {
        if (priceDao != null) {
            return priceDao;
        }
        synchronized (this) {
            if (priceDao == null) {
                priceDao = new PriceDao_Impl(this);
            }
            return priceDao;
        }
    }

    @Override
    public RemoteKeysDao remoteKeysDao() {
        if (remoteKeysDao != null) {
            return remoteKeysDao;
        }
        synchronized (this) {
            if (remoteKeysDao == null) {
                remoteKeysDao = new RemoteKeysDao_Impl(this);
            }
            return remoteKeysDao;
        }
    }

    @Override
    public VideoHistoryDao videoHistoryDao() {
        if (videoHistoryDao != null) {
            return videoHistoryDao;
        }
        synchronized (this) {
            if (videoHistoryDao == null) {
                videoHistoryDao = new VideoHistoryDao_Impl(this);
            }
            return videoHistoryDao;
        }
    }

    /**
     * The implementation here is AnchorMediaDaoImpl, named without the underscore that most other
     * implementations carry.
     */
    @Override
    public AnchorMediaInfoDao anchorMediaInfoDao() {
        if (anchorMediaInfoDao != null) {
            return anchorMediaInfoDao;
        }
        synchronized (this) {
            if (anchorMediaInfoDao == null) {
                anchorMediaInfoDao = new AnchorMediaDaoImpl(this);
            }
            return anchorMediaInfoDao;
        }
    }

    /**
     * Built from FakeVideoDaoImpl, which also lacks the underscore in its name.
     */
    @Override
    public FakeVideoDao fakeVideoDao() {
        if (fakeVideoDao != null) {
            return fakeVideoDao;
        }
        synchronized (this) {
            if (fakeVideoDao == null) {
                fakeVideoDao = new FakeVideoDaoImpl(this);
            }
            return fakeVideoDao;
        }
    }

    /**
     * Built from FakeScriptDaoImpl, which also lacks the underscore in its name.
     */
    @Override
    public FakeScriptDao fakeScriptDao() {
        if (fakeScriptDao != null) {
            return fakeScriptDao;
        }
        synchronized (this) {
            if (fakeScriptDao == null) {
                fakeScriptDao = new FakeScriptDaoImpl(this);
            }
            return fakeScriptDao;
        }
    }

    @Override
    public AnchorInfoDao anchorInfoDao() {
        if (anchorInfoDao != null) {
            return anchorInfoDao;
        }
        synchronized (this) {
            if (anchorInfoDao == null) {
                anchorInfoDao = new AnchorInfoDao_Impl(this);
            }
            return anchorInfoDao;
        }
    }

    @Override
    public ReportDao reportDao() {
        if (reportDao != null) {
            return reportDao;
        }
        synchronized (this) {
            if (reportDao == null) {
                reportDao = new ReportDao_Impl(this);
            }
            return reportDao;
        }
    }

    @Override
    public VoucherDao voucherDao() {
        if (voucherDao != null) {
            return voucherDao;
        }
        synchronized (this) {
            if (voucherDao == null) {
                voucherDao = new VoucherDao_Impl(this);
            }
            return voucherDao;
        }
    }

    @Override
    public LuckDao luckDao() {
        if (luckDao != null) {
            return luckDao;
        }
        synchronized (this) {
            if (luckDao == null) {
                luckDao = new LuckDao_Impl(this);
            }
            return luckDao;
        }
    }

    /**
     * Last of the sixteen getters, matching the last table, tb_watch_live, in each table list
     * above.
     */
    @Override
    public WatchLiveDao watchLiveDao() {
        if (watchLiveDao != null) {
            return watchLiveDao;
        }
        synchronized (this) {
            if (watchLiveDao == null) {
                watchLiveDao = new WatchLiveDao_Impl(this);
            }
            return watchLiveDao;
        }
    }
}
