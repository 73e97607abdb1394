/*
 * Stores and looks up called-anchor ids in the single-column table tb_called_anchor_id. The insert
 * and delete-all methods are suspend functions. They run through CoroutinesRoom.execute inside a
 * database transaction. The lookup by id is blocking and runs on the caller's thread. The
 * insertion adapter and the shared delete statement are built once in the constructor and reused
 * by every later call, all against the same database.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltador.hot.data.model.anchor.CalledAnchorId;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CalledAnchorDao_Impl implements CalledAnchorDao {

    /**
     * Database given to the constructor; every query, statement and transaction in this class runs
     * against it.
     */
    public final RoomDatabase database;

    /**
     * Built once and reused by each insert; INSERT OR REPLACE means a row clashing with an
     * existing key is replaced instead of raising a constraint error.
     */
    public final EntityInsertionAdapter<CalledAnchorId> insertionAdapter;

    /**
     * One compiled DELETE reused across calls; each use must acquire it and release it afterwards,
     * as deleteAllCalledAnchors does in its finally block.
     */
    public final SharedSQLiteStatement deleteAllStatement;


    public CalledAnchorDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CalledAnchorId>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, CalledAnchorId value) {
                // A null id is bound as SQL NULL through bindNull instead of being passed to
                // bindString.
                if (value.getAnchorId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getAnchorId());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tb_called_anchor_id` (`anchorId`) VALUES (?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM tb_called_anchor_id";
            }
        };
    }

    /**
     * No type converters are needed because the only column is a plain string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public static RoomDatabase getDatabase(CalledAnchorDao_Impl dao) {
        return dao.database;
    }

    public static EntityInsertionAdapter getInsertionAdapter(CalledAnchorDao_Impl dao) {
        return dao.insertionAdapter;
    }

    public static SharedSQLiteStatement getDeleteAllStatement(CalledAnchorDao_Impl dao) {
        return dao.deleteAllStatement;
    }


    @Override
    public Object insertCalledAnchor(final CalledAnchorId calledAnchorId, Continuation<? super Unit> continuation) {
        // Passing true runs the callable as a transaction on Room's executor; the caller's
        // coroutine suspends until it finishes and then gets Unit or the thrown exception.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                CalledAnchorDao_Impl.this.database.beginTransaction();
                try {
                    CalledAnchorDao_Impl.this.insertionAdapter.insert(calledAnchorId);
                    // Marking success before endTransaction commits the insert; if insert throws,
                    // this line is skipped and the finally block rolls the transaction back.
                    CalledAnchorDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CalledAnchorDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public CalledAnchorId getCalledAnchorById(String str) {
        // Query with one placeholder, taken from Room's pool; it goes back to the pool in the
        // finally block below.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_called_anchor_id WHERE anchorId=?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Throws if this thread is inside a suspending transaction, where a blocking query like
        // this one is not allowed.
        this.database.assertNotSuspendingTransaction();
        CalledAnchorId calledAnchorId = null;
        String string = null;
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "anchorId");
            // Only the first row is read; no matching row leaves the result null, while a matching
            // row with a NULL anchorId yields a CalledAnchorId holding null.
            if (query.moveToFirst()) {
                if (!query.isNull(columnIndexOrThrow)) {
                    string = query.getString(columnIndexOrThrow);
                }
                calledAnchorId = new CalledAnchorId(string);
            }
            return calledAnchorId;
        } finally {
            // Closing the cursor and releasing the query run even if the column lookup throws, so
            // neither is leaked.
            query.close();
            acquire.release();
        }
    }

    @Override
    public Object deleteAllCalledAnchors(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction begins and released only after
                // it ends, so it is returned on success and on failure alike.
                SupportSQLiteStatement acquire = CalledAnchorDao_Impl.this.deleteAllStatement.acquire();
                CalledAnchorDao_Impl.this.database.beginTransaction();
                try {
                    // The count of deleted rows is ignored; on an empty table zero rows are
                    // removed and the transaction still commits.
                    acquire.executeUpdateDelete();
                    CalledAnchorDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CalledAnchorDao_Impl.this.database.endTransaction();
                    CalledAnchorDao_Impl.this.deleteAllStatement.release(acquire);
                }
            }
        }, continuation);
    }
}
