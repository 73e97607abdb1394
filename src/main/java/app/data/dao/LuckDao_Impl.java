/*
 * Carries out the two LuckDao writes through CoroutinesRoom.execute, each inside its own
 * transaction. insertAll binds every entity through the insertion adapter, so a list goes in all
 * at once or not at all. deleteAll runs the shared DELETE statement, acquiring it before the
 * transaction and releasing it once the transaction ends.
 */
package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltador.hot.data.model.lucky.LuckyEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of LuckDao over tb_lucky, the slots of the lucky wheel.
 */
public final class LuckDao_Impl implements LuckDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<LuckyEntity> insertionAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public LuckDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<LuckyEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, LuckyEntity value) {
                // Columns bind in the order of the INSERT's column list; with OR REPLACE, a
                // conflicting row is removed and the new one is written.
                statement.bindLong(1, value.getId());
                // title is the only column bound as possibly NULL here; the null check avoids
                // bindString, which rejects a null value.
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                // The three numeric fields are bound as longs, widened from the types their
                // getters return.
                statement.bindLong(3, value.getRewardType());
                statement.bindLong(4, value.getRewardValue());
                statement.bindLong(5, value.getSort());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tb_lucky` (`id`,`title`,`rewardType`,`rewardValue`,`sort`) VALUES (?,?,?,?,?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM tb_lucky";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertAll(final List<LuckyEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                LuckDao_Impl.this.database.beginTransaction();
                try {
                    // A failure on any entity skips setTransactionSuccessful, so endTransaction
                    // rolls back every row of the list.
                    LuckDao_Impl.this.insertionAdapter.insert(list);
                    LuckDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LuckDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement acquire = LuckDao_Impl.this.deleteAllStatement.acquire();
                LuckDao_Impl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    LuckDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LuckDao_Impl.this.database.endTransaction();
                    // The statement is released in finally after the transaction ends, so the
                    // shared statement goes back for reuse even when the delete throws.
                    LuckDao_Impl.this.deleteAllStatement.release(acquire);
                }
            }
        }, continuation);
    }
}
