/*
 * Stores orders in order_table and reads them back as OrderEntity objects. insertOrder and
 * updateOrderState block on the caller's thread, and each runs its write inside a transaction.
 * getOrderById reads one order synchronously. getPaidOrders suspends and returns every row whose
 * state is 1. Both reads map the eleven columns by name. Text columns map to nullable strings, and
 * price, createTimeStamp and state are read with numeric getters. Inserts use INSERT OR IGNORE, so
 * a row clashing with an existing key is skipped. After that, only updateOrderState changes that
 * order's state.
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

import com.peltador.hot.data.entity.OrderEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class OrderDao_Impl implements OrderDao {

    /**
     * Database given to the constructor; all queries, statements and transactions in this class
     * use it.
     */
    public final RoomDatabase database;

    /**
     * Binds eleven placeholders in the exact column order of the INSERT text; reordering either
     * the binds or the column list would write values into the wrong columns.
     */
    public final EntityInsertionAdapter<OrderEntity> insertionAdapter;

    /**
     * Shared UPDATE statement; placeholder 1 is the new state and placeholder 2 is the orderId,
     * and updateOrderState binds them in that order.
     */
    public final SharedSQLiteStatement updateStateStatement;

    public OrderDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<OrderEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, OrderEntity value) {
                // Each text field follows the same pattern: null becomes SQL NULL through
                // bindNull, otherwise the string is bound.
                if (value.getOrderId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getOrderId());
                }
                if (value.getChannelName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getChannelName());
                }
                if (value.getCurrency() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCurrency());
                }
                // Price, createTimeStamp and state are bound directly with bindDouble and
                // bindLong, with no null branch.
                statement.bindDouble(4, value.getPrice());
                if (value.getProductId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getProductId());
                }
                if (value.getProductType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getProductType());
                }
                if (value.getRegion() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getRegion());
                }
                if (value.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getType());
                }
                if (value.getUid() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getUid());
                }
                statement.bindLong(10, value.getCreateTimeStamp());
                // The int state is widened to a long for binding; a stored state of 1 is what
                // getPaidOrders later selects.
                statement.bindLong(11, value.getState());
            }

            @Override
            public String createQuery() {
                // OR IGNORE makes a clashing insert a silent no-op, so re-inserting an order keeps
                // the stored row, including its state.
                return "INSERT OR IGNORE INTO `order_table` (`orderId`,`channelName`,`currency`,`price`,`productId`,`productType`,`region`,`type`,`uid`,`createTimeStamp`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.updateStateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE order_table SET state=? WHERE orderId=?";
            }
        };
    }

    public static RoomDatabase getDatabase(OrderDao_Impl dao) {
        return dao.database;
    }

    /**
     * No type converters are needed because every column maps to a string or a number.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }


    @Override
    public void updateOrderState(String str, int i) {
        // Throws if this thread is in a suspending transaction, where this blocking write is not
        // allowed.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.updateStateStatement.acquire();
        // State goes to placeholder 1 and orderId to placeholder 2, matching SET state=? WHERE
        // orderId=?.
        acquire.bindLong(1, i);
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        this.database.beginTransaction();
        try {
            // The affected-row count is ignored; an unknown orderId updates zero rows and still
            // commits without error.
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Ending without setTransactionSuccessful rolls back; releasing after endTransaction
            // returns the shared statement on both paths.
            this.database.endTransaction();
            this.updateStateStatement.release(acquire);
        }
    }

    @Override
    public OrderEntity getOrderById(String str) {
        // Pooled query with one placeholder for the orderId; released in the finally block.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM order_table WHERE orderId=?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        OrderEntity orderEntity = null;
        String string = null;
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Columns are found by name, so the order of SELECT * does not matter;
            // getColumnIndexOrThrow throws if a column is missing from the result.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "orderId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "channelName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "currency");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "price");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "productId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "productType");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "region");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "uid");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "createTimeStamp");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "state");
            // Only the first row is mapped; when no order matches, null is returned instead of an
            // empty entity.
            if (query.moveToFirst()) {
                orderEntity = new OrderEntity();
                orderEntity.setOrderId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                orderEntity.setChannelName(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                orderEntity.setCurrency(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                orderEntity.setPrice(query.getDouble(columnIndexOrThrow4));
                orderEntity.setProductId(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                orderEntity.setProductType(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                orderEntity.setRegion(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                orderEntity.setType(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                // uid gets null when its column is NULL, the same outcome as the other text
                // columns.
                if (!query.isNull(columnIndexOrThrow9)) {
                    string = query.getString(columnIndexOrThrow9);
                }
                orderEntity.setUid(string);
                orderEntity.setCreateTimeStamp(query.getLong(columnIndexOrThrow10));
                orderEntity.setState(query.getInt(columnIndexOrThrow11));
            }
            return orderEntity;
        } finally {
            // Cursor and pooled query are released even if mapping throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public void insertOrder(OrderEntity orderEntity) {
        // Blocking insert on the caller's thread; this check rejects calls made from inside a
        // suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(orderEntity);
            // Reached and committed even when OR IGNORE skipped the row, so a duplicate insert
            // does not raise an error.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Object getPaidOrders(Continuation<? super List<OrderEntity>> continuation) {
        // The state filter is a literal in the SQL, so the query takes zero arguments.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM order_table WHERE state=1", 0);
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        // Runs the read outside a transaction on Room's executor; the signal lets coroutine
        // cancellation stop the query.
        return CoroutinesRoom.execute(this.database, false, createCancellationSignal, new Callable<List<OrderEntity>>() {
            @Override
            public List<OrderEntity> call() throws Exception {
                String str = null;
                Cursor query = DBUtil.query(OrderDao_Impl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "orderId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "channelName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "currency");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "price");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "productId");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "productType");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "region");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "uid");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "createTimeStamp");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "state");
                    // Sized to the cursor's row count; with no paid orders an empty list is
                    // returned, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once.
                    while (query.moveToNext()) {
                        OrderEntity orderEntity = new OrderEntity();
                        // Here str is always null, so a NULL orderId maps to null just like the
                        // other text columns.
                        orderEntity.setOrderId(query.isNull(columnIndexOrThrow) ? str : query.getString(columnIndexOrThrow));
                        orderEntity.setChannelName(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                        orderEntity.setCurrency(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                        // Price, createTimeStamp and state are read with numeric getters and have
                        // no null check.
                        orderEntity.setPrice(query.getDouble(columnIndexOrThrow4));
                        orderEntity.setProductId(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                        orderEntity.setProductType(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                        orderEntity.setRegion(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                        orderEntity.setType(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                        orderEntity.setUid(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                        orderEntity.setCreateTimeStamp(query.getLong(columnIndexOrThrow10));
                        orderEntity.setState(query.getInt(columnIndexOrThrow11));
                        arrayList.add(orderEntity);
                        str = null;
                    }
                    return arrayList;
                } finally {
                    // Cursor and pooled query are released inside the callable even if mapping a
                    // row throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
