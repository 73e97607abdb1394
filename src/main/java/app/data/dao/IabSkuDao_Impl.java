/*
 * Implements IabSkuDao over the iab_sku table with Room. The insertion adapter maps each
 * IabSkuEntity onto the fourteen columns of an INSERT OR REPLACE, and readAll maps cursor rows
 * back by column name. Suspend reads go through querySkus, which returns either the whole list or
 * its first element. observeAllSkus re-runs the same mapping whenever iab_sku is invalidated.
 * Blocking methods assert they are not inside a suspending transaction, and every write runs in an
 * explicit transaction.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltador.hot.data.model.pay.IabSkuEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of IabSkuDao over iab_sku, one row per productId.
 */
public final class IabSkuDao_Impl implements IabSkuDao {

    /**
     * Shared by every query and statement; each operation opens its own cursor or transaction on
     * it.
     */
    public final RoomDatabase database;

    /**
     * Binds entity fields in the column order of its INSERT OR REPLACE, so a row that conflicts on
     * a key is replaced rather than rejected.
     */
    public final EntityInsertionAdapter<IabSkuEntity> insertionAdapter;

    /**
     * Reused statement: each call acquires it, binds, executes, then releases it so the next call
     * can reuse it.
     */
    public final SharedSQLiteStatement updateSkuPriceStatement;

    public final SharedSQLiteStatement clearStatement;

    public IabSkuDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<IabSkuEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, IabSkuEntity value) {
                // Positions 1 to 14 must match the column list in createQuery. id, productId and
                // price are bound with no null check, so they must be non-null, while type,
                // currency, days, months and isSelected fall back to bindNull.
                statement.bindString(1, value.getId());
                statement.bindString(2, value.getProductId());
                if (value.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getType());
                }
                statement.bindLong(4, value.getPlacement());
                statement.bindString(5, value.getPrice());
                if (value.getCurrency() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getCurrency());
                }
                statement.bindLong(7, value.getPriceMicros());
                statement.bindDouble(8, value.getDiscount());
                statement.bindLong(9, value.getCounts());
                statement.bindLong(10, value.getRewardCounts());
                statement.bindLong(11, value.getRewardCallCards());
                if (value.getDays() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, value.getDays());
                }
                if (value.getMonths() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, value.getMonths());
                }
                if (value.isSelected() == null) {
                    statement.bindNull(14);
                } else {
                    // Stored as 1 or 0, with NULL kept distinct from false.
                    statement.bindLong(14, value.isSelected() ? 1 : 0);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `iab_sku` (`id`,`productId`,`type`,`placement`,`price`,`currency`,`priceMicros`,`discount`,`counts`,`rewardCounts`,`rewardCallCards`,`days`,`months`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.updateSkuPriceStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Touches only rows matching productId; an unknown productId updates nothing and
                // raises no error.
                return "UPDATE iab_sku SET price = ?,currency = ?,priceMicros = ? WHERE productId = ?";
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM iab_sku ";
            }
        };
    }

    /**
     * Every column is a String, a number or a Boolean, which Room stores natively, so no
     * converters are listed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Looks up each column index once by name, so the column order of SELECT * does not matter,
     * and throws if a column is missing. type, currency, days, months and isSelected keep NULL as
     * null; the other columns use the cursor's plain conversions.
     */
    private static List<IabSkuEntity> readAll(Cursor cursor) {
        final int iId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int iProductId = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
        final int iType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int iPlacement = CursorUtil.getColumnIndexOrThrow(cursor, "placement");
        final int iPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
        final int iCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
        final int iPriceMicros = CursorUtil.getColumnIndexOrThrow(cursor, "priceMicros");
        final int iDiscount = CursorUtil.getColumnIndexOrThrow(cursor, "discount");
        final int iCounts = CursorUtil.getColumnIndexOrThrow(cursor, "counts");
        final int iRewardCounts = CursorUtil.getColumnIndexOrThrow(cursor, "rewardCounts");
        final int iRewardCallCards = CursorUtil.getColumnIndexOrThrow(cursor, "rewardCallCards");
        final int iDays = CursorUtil.getColumnIndexOrThrow(cursor, "days");
        final int iMonths = CursorUtil.getColumnIndexOrThrow(cursor, "months");
        final int iIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
        // Pre-sized to the row count; an empty cursor gives an empty list.
        final List<IabSkuEntity> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            final IabSkuEntity value = new IabSkuEntity();
            value.setId(cursor.getString(iId));
            value.setProductId(cursor.getString(iProductId));
            value.setType(cursor.isNull(iType) ? null : cursor.getString(iType));
            value.setPlacement(cursor.getInt(iPlacement));
            value.setPrice(cursor.getString(iPrice));
            value.setCurrency(cursor.isNull(iCurrency) ? null : cursor.getString(iCurrency));
            value.setPriceMicros(cursor.getLong(iPriceMicros));
            value.setDiscount(cursor.getFloat(iDiscount));
            value.setCounts(cursor.getInt(iCounts));
            value.setRewardCounts(cursor.getInt(iRewardCounts));
            value.setRewardCallCards(cursor.getInt(iRewardCallCards));
            value.setDays(cursor.isNull(iDays) ? null : cursor.getInt(iDays));
            value.setMonths(cursor.isNull(iMonths) ? null : cursor.getInt(iMonths));
            // Any non-zero integer reads back as true, matching the 1/0 binding on insert.
            value.setSelected(cursor.isNull(iIsSelected) ? null : cursor.getInt(iIsSelected) != 0);
            result.add(value);
        }
        return result;
    }

    /**
     * Shared path for the suspend reads. With first false it returns the full list. With first
     * true it returns the first row, or null when none matched; for example, getSkuByProductId for
     * an absent id yields null. The cancellation signal lets the query stop when the calling
     * coroutine is cancelled.
     */
    private Object querySkus(final RoomSQLiteQuery acquire, final boolean first, Continuation<?> continuation) {
        final CancellationSignal signal = DBUtil.createCancellationSignal();
        // false marks this as a read, so no transaction is opened.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final Cursor query = DBUtil.query(IabSkuDao_Impl.this.database, acquire, false, null);
                try {
                    final List<IabSkuEntity> result = readAll(query);
                    if (!first) {
                        return result;
                    }
                    return result.isEmpty() ? null : result.get(0);
                } finally {
                    // Closes the cursor and returns the query to Room's pool even when mapping
                    // throws.
                    query.close();
                    acquire.release();
                }
            }
        }, (Continuation<Object>) continuation);
    }

    @Override
    public List<String> getProductIdsByType(String type) {
        // Rows whose type column is NULL never match type=?, so they are never returned.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT productId FROM iab_sku WHERE type=?", 1);
        // bindString takes no null, so type must be non-null.
        acquire.bindString(1, type);
        // Throws when called from within a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            final List<String> result = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Index 0 works because the SELECT returns only productId.
                result.add(query.getString(0));
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public Object insertSkus(final List<IabSkuEntity> skuEntities, Continuation<? super Unit> continuation) {
        // true marks a write. The whole list goes in one transaction: if any insert throws,
        // endTransaction runs without setTransactionSuccessful and rolls back every row.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                IabSkuDao_Impl.this.database.beginTransaction();
                try {
                    IabSkuDao_Impl.this.insertionAdapter.insert(skuEntities);
                    IabSkuDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    IabSkuDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void updateSkuPrice(String price, String currency, long priceMicros, String productId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement acquire = this.updateSkuPriceStatement.acquire();
        acquire.bindString(1, price);
        // currency is bound without a null check here, unlike on insert, so it must be non-null.
        acquire.bindString(2, currency);
        acquire.bindLong(3, priceMicros);
        acquire.bindString(4, productId);
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Runs in finally, so the statement returns to its slot even if the update fails.
            this.updateSkuPriceStatement.release(acquire);
        }
    }

    @Override
    public LiveData<List<IabSkuEntity>> observeAllSkus() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM iab_sku", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"iab_sku"}, false, new Callable<List<IabSkuEntity>>() {
            @Override
            public List<IabSkuEntity> call() throws Exception {
                final Cursor query = DBUtil.query(IabSkuDao_Impl.this.database, acquire, false, null);
                try {
                    return readAll(query);
                } finally {
                    query.close();
                }
            }

            @Override
            protected void finalize() {
                // The query object is reused by every recomputation, so it is released only when
                // the callback is garbage-collected rather than after each run.
                acquire.release();
            }
        });
    }

    @Override
    public Object getAllSkus(Continuation<? super List<IabSkuEntity>> continuation) {
        // Nothing to bind, so the query is acquired with zero arguments and the full list is
        // returned.
        return querySkus(RoomSQLiteQuery.acquire("SELECT * FROM iab_sku", 0), false, continuation);
    }

    @Override
    public Object getPlacementSku(Continuation<? super IabSkuEntity> continuation) {
        // Returns one row with placement equal to 3, or null when none has it; among several such
        // rows, the query does not fix which is chosen.
        return querySkus(RoomSQLiteQuery.acquire("SELECT * FROM iab_sku WHERE placement=3 LIMIT 1", 0), true, continuation);
    }

    @Override
    public Object getSkuByProductId(String productId, Continuation<? super IabSkuEntity> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM iab_sku WHERE productId = ?", 1);
        acquire.bindString(1, productId);
        // first true makes the result a single entity; if several rows shared productId, only the
        // first returned would be used.
        return querySkus(acquire, true, continuation);
    }

    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement acquire = this.clearStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearStatement.release(acquire);
        }
    }
}
