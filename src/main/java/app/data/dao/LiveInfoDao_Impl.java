/*
 * Stores live anchor rows keyed by liveUserId and reads them back, with the anchor details turned
 * into text on write and parsed on read by the one converter instance this class holds. Every
 * write goes through CoroutinesRoom.execute inside a transaction, and the three single-statement
 * writes share the private execute helper, which binds up to two string parameters.
 * getAllLiveInfoPaged hands the table to LimitOffsetPagingSource, so any write to tb_live_info
 * invalidates the open source. getLiveUserIds finds ids whose details were stored as the 'null'
 * text, and updateUserInfo rewrites the details of one id.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltador.hot.data.entity.converter.AnchorInfoConverter;
import com.peltador.hot.data.model.anchor.AnchorInfo;
import com.peltador.hot.data.model.live.LiveAnchorInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of LiveInfoDao over tb_live_info. userInfo is stored as JSON through
 * AnchorInfoConverter, so a missing anchor is the text 'null'.
 */
public final class LiveInfoDao_Impl implements LiveInfoDao {

    public final RoomDatabase database;

    /**
     * One instance serves both directions: the insertion adapter and updateUserInfo serialize with
     * it, and the paging rows parse with it, so stored and read text use the same form.
     */
    public final AnchorInfoConverter __anchorInfoConverter = new AnchorInfoConverter();

    /**
     * Binds liveUserId to the first placeholder and the serialized anchor to the second; OR
     * REPLACE makes a key conflict replace the old row instead of failing the insert.
     */
    public final EntityInsertionAdapter<LiveAnchorInfo> insertionAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public final SharedSQLiteStatement deleteByUserIdStatement;

    public final SharedSQLiteStatement updateUserInfoStatement;

    public LiveInfoDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<LiveAnchorInfo>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, LiveAnchorInfo value) {
                statement.bindString(1, value.getLiveUserId());
                statement.bindString(2, __anchorInfoConverter.fromAnchorInfo(value.getUserInfo()));
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tb_live_info` (`liveUserId`,`userInfo`) VALUES (?,?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM tb_live_info";
            }
        };
        this.deleteByUserIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM tb_live_info WHERE liveUserId = ?";
            }
        };
        this.updateUserInfoStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE tb_live_info SET userInfo = ? WHERE liveUserId = ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Runs one shared write statement in a transaction: first binds to placeholder 1, second binds
     * to placeholder 2, and a null argument is skipped. deleteAllLiveInfo passes two nulls for a
     * statement with no placeholders, and deleteLiveInfoByUserId passes only the id.
     */
    private Object execute(final SharedSQLiteStatement statement, final String first, final String second,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement acquire = statement.acquire();
                if (first != null) {
                    acquire.bindString(1, first);
                }
                if (second != null) {
                    acquire.bindString(2, second);
                }
                // The statement is acquired before the transaction starts, and the finally block
                // ends the transaction before releasing it, so a failing update still rolls back
                // and the shared statement goes back for reuse.
                LiveInfoDao_Impl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    LiveInfoDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LiveInfoDao_Impl.this.database.endTransaction();
                    statement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public PagingSource<Integer, LiveAnchorInfo> getAllLiveInfoPaged() {
        return new LimitOffsetPagingSource<LiveAnchorInfo>("SELECT * FROM tb_live_info", new Object[0],
                this.database, "tb_live_info") {
            @Override
            protected List<LiveAnchorInfo> convertRows(Cursor cursor) {
                // Columns are located by name once per page, so their order in SELECT * does not
                // matter; a missing column throws, and the paging source returns that as a load
                // error.
                final int iLiveUserId = CursorUtil.getColumnIndexOrThrow(cursor, "liveUserId");
                final int iUserInfo = CursorUtil.getColumnIndexOrThrow(cursor, "userInfo");
                final List<LiveAnchorInfo> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final LiveAnchorInfo value = new LiveAnchorInfo();
                    value.setLiveUserId(cursor.getString(iLiveUserId));
                    // A NULL column is handed to the converter as null instead of being read, so
                    // the converter decides what a missing value becomes.
                    value.setUserInfo(__anchorInfoConverter.toAnchorInfo(cursor.isNull(iUserInfo) ? null : cursor.getString(iUserInfo)));
                    result.add(value);
                }
                return result;
            }
        };
    }

    @Override
    public Object insertLiveInfo(final List<LiveAnchorInfo> recommendList, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                LiveInfoDao_Impl.this.database.beginTransaction();
                try {
                    LiveInfoDao_Impl.this.insertionAdapter.insert(recommendList);
                    LiveInfoDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LiveInfoDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllLiveInfo(Continuation<? super Unit> continuation) {
        return execute(this.deleteAllStatement, null, null, continuation);
    }

    @Override
    public Object deleteLiveInfoByUserId(String uid, Continuation<? super Unit> continuation) {
        return execute(this.deleteByUserIdStatement, uid, null, continuation);
    }

    @Override
    public Object getLiveUserIds(Continuation<? super List<String>> continuation) {
        // The equality matches only the stored text 'null', so a row whose userInfo is SQL NULL
        // does not match. The query is released in the Callable's finally, after its cursor
        // closes.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT liveUserId FROM tb_live_info WHERE userInfo = 'null'", 0);
        final CancellationSignal signal = DBUtil.createCancellationSignal();
        // false runs the read outside a transaction, and the cancellation signal lets a cancelled
        // coroutine stop the query.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor query = DBUtil.query(LiveInfoDao_Impl.this.database, acquire, false, null);
                try {
                    final List<String> result = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        result.add(query.getString(0));
                    }
                    return result;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateUserInfo(AnchorInfo info, String uid, Continuation<? super Unit> continuation) {
        // The converter output fills placeholder 1 (userInfo) and uid fills placeholder 2
        // (liveUserId); a uid with no row updates nothing.
        return execute(this.updateUserInfoStatement, __anchorInfoConverter.fromAnchorInfo(info), uid, continuation);
    }
}
