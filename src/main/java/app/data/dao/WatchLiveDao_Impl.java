/*
 * Implements each WatchLiveDao query against a RoomDatabase. getWatchInfo reads at most one row
 * into a WatchLiveInfo or gives null. insert binds the entity's three fields into an INSERT OR
 * REPLACE through the insertion adapter. delete and updateWatchTime acquire a shared statement,
 * bind liveId, run it in a transaction and release the statement afterwards. Every method is a
 * suspend call finished through CoroutinesRoom.execute.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltador.hot.data.model.live.WatchLiveInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of WatchLiveDao over tb_watch_live, one row per live.
 */
public final class WatchLiveDao_Impl implements WatchLiveDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<WatchLiveInfo> insertionAdapter;

    /**
     * Each shared statement is acquired per call and released in a finally block, so the compiled
     * statement can serve the next call.
     */
    public final SharedSQLiteStatement deleteStatement;

    public final SharedSQLiteStatement updateWatchTimeStatement;

    public WatchLiveDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<WatchLiveInfo>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, WatchLiveInfo value) {
                // Indexes 1 to 3 follow the column list in createQuery; liveId has no null check,
                // so it must be set.
                statement.bindString(1, value.getLiveId());
                statement.bindLong(2, value.getWatchSeconds());
                statement.bindLong(3, value.getWatchTimestamp());
            }

            @Override
            public String createQuery() {
                // OR REPLACE means that saving again under a conflicting key overwrites the
                // earlier row instead of failing.
                return "INSERT OR REPLACE INTO `tb_watch_live` (`liveId`,`watchSeconds`,`watchTimestamp`) VALUES (?,?,?)";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM tb_watch_live WHERE liveId = ?";
            }
        };
        this.updateWatchTimeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE tb_watch_live SET watchSeconds = ? WHERE liveId = ?";
            }
        };
    }

    /**
     * No type converters are needed, because the three columns are a string and two longs.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object getWatchInfo(final String liveId, Continuation<? super WatchLiveInfo> continuation) {
        // Acquired per call and released in the finally block once the cursor is closed.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_watch_live WHERE liveId = ?", 1);
        acquire.bindString(1, liveId);
        final CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<WatchLiveInfo>() {
            @Override
            public WatchLiveInfo call() throws Exception {
                final Cursor query = DBUtil.query(WatchLiveDao_Impl.this.database, acquire, false, null);
                try {
                    // No matching row gives null; if several rows matched, only the first would be
                    // read.
                    if (!query.moveToFirst()) {
                        return null;
                    }
                    // Column indexes are looked up by name for this row, so a missing column
                    // throws IllegalArgumentException.
                    return new WatchLiveInfo(
                            query.getString(CursorUtil.getColumnIndexOrThrow(query, "liveId")),
                            query.getLong(CursorUtil.getColumnIndexOrThrow(query, "watchSeconds")),
                            query.getLong(CursorUtil.getColumnIndexOrThrow(query, "watchTimestamp")));
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final WatchLiveInfo info, Continuation<? super Unit> continuation) {
        // Runs in a transaction; an exception skips setTransactionSuccessful, so endTransaction
        // rolls the insert back.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                WatchLiveDao_Impl.this.database.beginTransaction();
                try {
                    WatchLiveDao_Impl.this.insertionAdapter.insert(info);
                    WatchLiveDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    WatchLiveDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final String liveId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement acquire = WatchLiveDao_Impl.this.deleteStatement.acquire();
                // Bound before the transaction starts; deleting a liveId that has no row changes
                // nothing and still commits.
                acquire.bindString(1, liveId);
                WatchLiveDao_Impl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    WatchLiveDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    WatchLiveDao_Impl.this.database.endTransaction();
                    WatchLiveDao_Impl.this.deleteStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateWatchTime(final String liveId, final long watchSeconds, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement acquire = WatchLiveDao_Impl.this.updateWatchTimeStatement.acquire();
                // Index 1 is the seconds value and index 2 the liveId, matching the order of the
                // placeholders in the UPDATE.
                acquire.bindLong(1, watchSeconds);
                acquire.bindString(2, liveId);
                WatchLiveDao_Impl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    WatchLiveDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    WatchLiveDao_Impl.this.database.endTransaction();
                    // Released after endTransaction in the finally block, so it is returned even
                    // when the update throws.
                    WatchLiveDao_Impl.this.updateWatchTimeStatement.release(acquire);
                }
            }
        }, continuation);
    }
}
