/*
 * Keeps string key/value pairs in the table KeyValueEntity. insertKeyValue writes a pair inside a
 * transaction and replaces any row with a clashing key. getValueByKey reads a single value through
 * a cancellable coroutine query. saveUserAccount and saveSdkConfig pass this dao to the default
 * bodies in KeyValueDao.DefaultImpls, so their behaviour is defined there and not in this class.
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

import com.peltador.hot.data.entity.KeyValueEntity;
import com.peltador.hot.data.model.config.SdkConfig;
import com.peltador.hot.data.model.user.UserAccount;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class KeyValueDao_Impl implements KeyValueDao {

    public final RoomDatabase database;

    /**
     * Reused for every insert; key is bound to placeholder 1 and value to placeholder 2, matching
     * the column order in the INSERT text.
     */
    public final EntityInsertionAdapter<KeyValueEntity> insertionAdapter;


    public KeyValueDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<KeyValueEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, KeyValueEntity value) {
                // Each column is bound separately, so a null key or null value is stored as SQL
                // NULL through bindNull and never passed to bindString.
                if (value.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getKey());
                }
                if (value.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getValue());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `KeyValueEntity` (`key`,`value`) VALUES (?,?)";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM KeyValueEntity where `key` = ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public static RoomDatabase getDatabase(KeyValueDao_Impl dao) {
        return dao.database;
    }

    public static EntityInsertionAdapter getInsertionAdapter(KeyValueDao_Impl dao) {
        return dao.insertionAdapter;
    }

    @Override
    public Object insertKeyValue(final KeyValueEntity keyValueEntity, Continuation<? super Unit> continuation) {
        // Runs the insert as a transaction on Room's executor and suspends the caller until it
        // commits or throws.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                KeyValueDao_Impl.this.database.beginTransaction();
                try {
                    KeyValueDao_Impl.this.insertionAdapter.insert(keyValueEntity);
                    KeyValueDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    KeyValueDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getValueByKey(String str, Continuation<? super String> continuation) {
        // The query is built and bound on the caller's thread before the callable runs; it is
        // final so the anonymous Callable can capture it and release it later.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT value FROM KeyValueEntity WHERE `key`=?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Handing this signal to CoroutinesRoom lets cancelling the coroutine also cancel the
        // running query.
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        // Passing false means no transaction is opened for this read.
        return CoroutinesRoom.execute(this.database, false, createCancellationSignal, new Callable<String>() {
            @Override
            public String call() throws Exception {
                String str2 = null;
                Cursor query = DBUtil.query(KeyValueDao_Impl.this.database, acquire, false, null);
                try {
                    // Only column 0 of the first row is read, since value is the only selected
                    // column; a missing key and a stored NULL both return null, so callers cannot
                    // tell them apart.
                    if (query.moveToFirst()) {
                        if (!query.isNull(0)) {
                            str2 = query.getString(0);
                        }
                    }
                    return str2;
                } finally {
                    // Cursor and pooled query are released inside the callable, after the read,
                    // because the query is used on the executor thread.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveUserAccount(UserAccount userAccount, Continuation<? super Unit> continuation) {
        // The default body gets this dao as its receiver, so whatever it stores goes through this
        // instance.
        return KeyValueDao.DefaultImpls.saveUserAccount(this, userAccount, continuation);
    }

    @Override
    public Object saveSdkConfig(SdkConfig sdkConfig, Continuation<? super Unit> continuation) {
        // Same delegation as saveUserAccount: the default body in DefaultImpls gets this dao and
        // the config.
        return KeyValueDao.DefaultImpls.saveSdkConfig(this, sdkConfig, continuation);
    }
}
