/*
 * Implements each VoucherDao query against a RoomDatabase, with the SQL fixed in the code. Writes
 * go through CoroutinesRoom.execute inside a transaction. They use either the insertion adapter,
 * which binds a VoucherEntity's six fields into an INSERT OR REPLACE, or a shared statement that
 * each call acquires and releases. Reads bind a RoomSQLiteQuery and turn the cursor into entities
 * through readAll. getVouchersByStatus returns a Flow that reruns its query whenever tb_voucher
 * changes; the other methods complete once.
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

import com.peltador.hot.data.entity.VoucherEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of VoucherDao over tb_voucher, one row per coupon.
 */
public final class VoucherDao_Impl implements VoucherDao {

    /**
     * Every query and transaction runs on this database, and the adapter and shared statements are
     * built on it.
     */
    public final RoomDatabase database;

    /**
     * Used by insertVouchers only; its bind and createQuery fix the column order of the insert.
     */
    public final EntityInsertionAdapter<VoucherEntity> insertionAdapter;

    /**
     * Each updateUseStatus call acquires it and releases it in a finally block, so a later call
     * can reuse the compiled statement.
     */
    public final SharedSQLiteStatement updateUseStatusStatement;

    public final SharedSQLiteStatement deleteAllStatement;

    public VoucherDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<VoucherEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, VoucherEntity value) {
                // Indexes 1 to 6 follow the column list in createQuery; couponId is bound without
                // a null check, so an entity must carry a non-null id.
                statement.bindString(1, value.getCouponId());
                statement.bindLong(2, value.getDiscount());
                statement.bindLong(3, value.getUseStatus());
                statement.bindLong(4, value.getEndTime());
                // productIds and channels may be null and are stored as SQL NULL; discount,
                // useStatus and endTime are bound as longs.
                if (value.getProductIds() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getProductIds());
                }
                if (value.getChannels() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getChannels());
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that conflicts on a key is replaced by the new values
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `tb_voucher` (`couponId`,`discount`,`useStatus`,`endTime`,`productIds`,`channels`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.updateUseStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE tb_voucher SET useStatus = ? WHERE couponId = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM tb_voucher";
            }
        };
    }

    /**
     * No type converters are needed, because every column maps to a string or a number.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Maps every remaining row of an open cursor to a VoucherEntity; the caller owns the cursor
     * and must close it. Column indexes are looked up by name once, so a missing column throws
     * IllegalArgumentException before any row is read.
     */
    private static List<VoucherEntity> readAll(Cursor cursor) {
        final int iCouponId = CursorUtil.getColumnIndexOrThrow(cursor, "couponId");
        final int iDiscount = CursorUtil.getColumnIndexOrThrow(cursor, "discount");
        final int iUseStatus = CursorUtil.getColumnIndexOrThrow(cursor, "useStatus");
        final int iEndTime = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
        final int iProductIds = CursorUtil.getColumnIndexOrThrow(cursor, "productIds");
        final int iChannels = CursorUtil.getColumnIndexOrThrow(cursor, "channels");
        // getCount sizes the list up front; an empty result gives an empty list, not null.
        final List<VoucherEntity> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            final VoucherEntity value = new VoucherEntity();
            value.setCouponId(cursor.getString(iCouponId));
            value.setDiscount(cursor.getInt(iDiscount));
            value.setUseStatus(cursor.getInt(iUseStatus));
            value.setEndTime(cursor.getLong(iEndTime));
            // A NULL in either optional column becomes a null property, matching how bind stores
            // nulls.
            value.setProductIds(cursor.isNull(iProductIds) ? null : cursor.getString(iProductIds));
            value.setChannels(cursor.isNull(iChannels) ? null : cursor.getString(iChannels));
            result.add(value);
        }
        return result;
    }

    @Override
    public Object insertVouchers(final List<VoucherEntity> vouchers, Continuation<? super Unit> continuation) {
        // The whole list is inserted in one transaction. If any row fails, the exception skips
        // setTransactionSuccessful and endTransaction rolls back, so none of the rows remain. An
        // empty list commits an empty transaction.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                VoucherDao_Impl.this.database.beginTransaction();
                try {
                    VoucherDao_Impl.this.insertionAdapter.insert(vouchers);
                    VoucherDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    VoucherDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<VoucherEntity>> getVouchersByStatus(final int status) {
        // The status is bound once here, so every rerun of the flow filters on the same value;
        // rows come with the soonest endTime first.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_voucher WHERE useStatus = ? ORDER BY endTime ASC", 1);
        acquire.bindLong(1, status);
        // The query is kept for the flow's lifetime, so it is released only when garbage collected.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"tb_voucher"}, new Callable<List<VoucherEntity>>() {
            @Override
            public List<VoucherEntity> call() throws Exception {
                final Cursor query = DBUtil.query(VoucherDao_Impl.this.database, acquire, false, null);
                try {
                    return readAll(query);
                } finally {
                    query.close();
                }
            }

            @Override
            protected void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public Object getVouchersByCouponId(final String couponId, Continuation<? super List<VoucherEntity>> continuation) {
        // A fresh query is acquired per call and released in the finally block after the cursor
        // closes, since it serves only this one read.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_voucher WHERE couponId = ?", 1);
        acquire.bindString(1, couponId);
        final CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<VoucherEntity>>() {
            @Override
            public List<VoucherEntity> call() throws Exception {
                final Cursor query = DBUtil.query(VoucherDao_Impl.this.database, acquire, false, null);
                try {
                    return readAll(query);
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateUseStatus(final String couponId, final int useStatus, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Bind order matches the SQL: index 1 is the new status and index 2 the couponId.
                final SupportSQLiteStatement acquire = VoucherDao_Impl.this.updateUseStatusStatement.acquire();
                acquire.bindLong(1, useStatus);
                acquire.bindString(2, couponId);
                VoucherDao_Impl.this.database.beginTransaction();
                try {
                    // The count of changed rows is ignored, so updating a missing coupon completes
                    // without error.
                    acquire.executeUpdateDelete();
                    VoucherDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    VoucherDao_Impl.this.database.endTransaction();
                    // Released after endTransaction, so the statement is handed back even when the
                    // update throws.
                    VoucherDao_Impl.this.updateUseStatusStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllVouchers(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement acquire = VoucherDao_Impl.this.deleteAllStatement.acquire();
                VoucherDao_Impl.this.database.beginTransaction();
                try {
                    // Removes every row; a live getVouchersByStatus flow then emits an empty list.
                    acquire.executeUpdateDelete();
                    VoucherDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    VoucherDao_Impl.this.database.endTransaction();
                    VoucherDao_Impl.this.deleteAllStatement.release(acquire);
                }
            }
        }, continuation);
    }
}
