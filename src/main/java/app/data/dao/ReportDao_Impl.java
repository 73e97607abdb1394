/*
 * Serves the three ReportDao calls through CoroutinesRoom.execute. insert and deleteReportByUid
 * are writes, each wrapped in its own transaction; the delete reuses one compiled statement that
 * it acquires and releases on each call. getReportedUserIds is a read outside any transaction,
 * with a cancellation signal, that collects reportId from every row into a list.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltador.hot.data.entity.ReportEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of ReportDao over tb_report, whose only column is reportId.
 */
public final class ReportDao_Impl implements ReportDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<ReportEntity> insertionAdapter;

    public final SharedSQLiteStatement deleteByUidStatement;

    public ReportDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ReportEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, ReportEntity value) {
                // OR REPLACE turns a key conflict into a replacement of the old row, so inserting
                // a conflicting report does not throw.
                statement.bindString(1, value.getReportId());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tb_report` (`reportId`) VALUES (?)";
            }
        };
        this.deleteByUidStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM tb_report WHERE reportId = ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final ReportEntity report, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ReportDao_Impl.this.database.beginTransaction();
                try {
                    // The single row is written in a transaction; an exception skips
                    // setTransactionSuccessful, and endTransaction rolls the write back.
                    ReportDao_Impl.this.insertionAdapter.insert(report);
                    ReportDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ReportDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getReportedUserIds(Continuation<? super List<String>> continuation) {
        // The query takes no parameters; it is acquired on each call on the calling thread and
        // released in the Callable's finally after the cursor closes.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT reportId FROM tb_report", 0);
        final CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor query = DBUtil.query(ReportDao_Impl.this.database, acquire, false, null);
                try {
                    // The list is sized from the cursor's row count, since every row adds exactly
                    // one entry.
                    final List<String> result = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // A NULL reportId is added as null rather than skipped, so the list keeps
                        // one entry per row: three rows, one of them NULL, give a list of three.
                        result.add(query.isNull(0) ? null : query.getString(0));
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
    public Object deleteReportByUid(final String uid, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement acquire = ReportDao_Impl.this.deleteByUidStatement.acquire();
                // The uid is bound before the transaction starts; a uid with no matching row
                // deletes nothing, and the transaction still commits.
                acquire.bindString(1, uid);
                ReportDao_Impl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    ReportDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ReportDao_Impl.this.database.endTransaction();
                    // The statement is released in finally after endTransaction, so the shared
                    // statement returns for reuse even if the delete throws.
                    ReportDao_Impl.this.deleteByUidStatement.release(acquire);
                }
            }
        }, continuation);
    }
}
