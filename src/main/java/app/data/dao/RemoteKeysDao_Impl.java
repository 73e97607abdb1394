/*
 * Keeps a nextKey per remoteName. Three private helpers do the work, each through
 * CoroutinesRoom.execute: insert writes an entity in a transaction with INSERT OR REPLACE, find
 * reads the row for a name or null, and delete removes the row for a name. The six interface
 * methods are aliases that pair onto these helpers, so the query and name variants behave
 * identically.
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

import com.peltador.hot.data.entity.RemoteKeysEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of RemoteKeysDao over remote_keys, one next page per list name.
 */
public final class RemoteKeysDao_Impl implements RemoteKeysDao {

    public final RoomDatabase database;

    /**
     * Binds remoteName and then nextKey; only the insert helper uses it.
     */
    public final EntityInsertionAdapter<RemoteKeysEntity> insertionAdapter;

    /**
     * Compiled once and shared by every delete call; each use acquires the statement and releases
     * it afterwards.
     */
    public final SharedSQLiteStatement deleteByNameStatement;

    public RemoteKeysDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RemoteKeysEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, RemoteKeysEntity value) {
                statement.bindString(1, value.getRemoteName());
                // nextKey may be null; it is stored as SQL NULL, which find maps back to null
                // rather than to a number.
                if (value.getNextKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getNextKey());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `remote_keys` (`remoteName`,`nextKey`) VALUES (?,?)";
            }
        };
        this.deleteByNameStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM remote_keys WHERE remoteName = ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * The adapter uses INSERT OR REPLACE, so writing an entity that conflicts with an existing row
     * on a key overwrites that row; this is why insert and replace can share this path.
     */
    private Object insert(final RemoteKeysEntity remoteKeys, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                RemoteKeysDao_Impl.this.database.beginTransaction();
                try {
                    RemoteKeysDao_Impl.this.insertionAdapter.insert(remoteKeys);
                    RemoteKeysDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RemoteKeysDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    private Object find(final String name, Continuation<? super RemoteKeysEntity> continuation) {
        // The query is bound on the calling thread and released in the Callable's finally, after
        // the cursor closes.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM remote_keys WHERE remoteName = ?", 1);
        acquire.bindString(1, name);
        final CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<RemoteKeysEntity>() {
            @Override
            public RemoteKeysEntity call() throws Exception {
                final Cursor query = DBUtil.query(RemoteKeysDao_Impl.this.database, acquire, false, null);
                try {
                    // When there is no row for the name, the method returns null before any column
                    // is looked up.
                    if (!query.moveToFirst()) {
                        return null;
                    }
                    // The isNull check keeps a stored NULL as null instead of whatever getInt
                    // gives for it: a row ('feed', NULL) becomes an entity named 'feed' with a
                    // null nextKey.
                    final int iNextKey = CursorUtil.getColumnIndexOrThrow(query, "nextKey");
                    return new RemoteKeysEntity(
                            query.getString(CursorUtil.getColumnIndexOrThrow(query, "remoteName")),
                            query.isNull(iNextKey) ? null : query.getInt(iNextKey));
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    private Object delete(final String name, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement acquire = RemoteKeysDao_Impl.this.deleteByNameStatement.acquire();
                // A name with no row deletes nothing, and the transaction still commits.
                acquire.bindString(1, name);
                RemoteKeysDao_Impl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    RemoteKeysDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RemoteKeysDao_Impl.this.database.endTransaction();
                    RemoteKeysDao_Impl.this.deleteByNameStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertRemoteKeys(RemoteKeysEntity remoteKeys, Continuation<? super Unit> continuation) {
        // Takes the same path as replaceRemoteKeys; with OR REPLACE there is no separate plain
        // insert.
        return insert(remoteKeys, continuation);
    }

    @Override
    public Object replaceRemoteKeys(RemoteKeysEntity remoteKeys, Continuation<? super Unit> continuation) {
        return insert(remoteKeys, continuation);
    }

    @Override
    public Object getRemoteKeysForQuery(String query, Continuation<? super RemoteKeysEntity> continuation) {
        // Query lookups and name lookups both read the row by remoteName.
        return find(query, continuation);
    }

    @Override
    public Object deleteRemoteKeysForQuery(String query, Continuation<? super Unit> continuation) {
        // Deletes by remoteName, exactly like deleteRemoteKeysForName.
        return delete(query, continuation);
    }

    @Override
    public Object getRemoteKeysForName(String name, Continuation<? super RemoteKeysEntity> continuation) {
        return find(name, continuation);
    }

    @Override
    public Object deleteRemoteKeysForName(String name, Continuation<? super Unit> continuation) {
        return delete(name, continuation);
    }
}
