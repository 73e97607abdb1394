/*
 * Writes uid and price pairs and reads a single price back. insertAnchorPrices writes the whole
 * list in one transaction with INSERT OR REPLACE, so a conflicting row is overwritten by the new
 * price. getPriceByUid runs a one-parameter SELECT through CoroutinesRoom.execute and maps the
 * first row to a nullable Integer.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltador.hot.data.model.anchor.AnchorPrice;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of PriceDao over tb_price, one price per uid.
 */
public final class PriceDao_Impl implements PriceDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<AnchorPrice> insertionAdapter;

    public PriceDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AnchorPrice>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, AnchorPrice value) {
                statement.bindString(1, value.getUid());
                // The price is widened to a long for binding; getPriceByUid reads it back with
                // getInt.
                statement.bindLong(2, value.getPrice());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tb_price` (`uid`,`price`) VALUES (?,?)";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertAnchorPrices(final List<AnchorPrice> priceList, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                PriceDao_Impl.this.database.beginTransaction();
                try {
                    // One transaction covers the list, so any failed row rolls back the rows
                    // before it.
                    PriceDao_Impl.this.insertionAdapter.insert(priceList);
                    PriceDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PriceDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getPriceByUid(final String uid, Continuation<? super Integer> continuation) {
        // The query is acquired and bound on the calling thread, and the Callable releases it in
        // finally once the cursor is closed, so each call uses its own query.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT price FROM tb_price WHERE uid = ?", 1);
        acquire.bindString(1, uid);
        final CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor query = DBUtil.query(PriceDao_Impl.this.database, acquire, false, null);
                try {
                    // Null comes back both when no row matches the uid and when the price column
                    // is NULL, and with several matches only the first row counts. Example: an
                    // unknown uid makes moveToFirst false and yields null.
                    return query.moveToFirst() && !query.isNull(0) ? query.getInt(0) : null;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
