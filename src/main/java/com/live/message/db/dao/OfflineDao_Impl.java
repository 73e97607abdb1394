/*
 * Implements the offline DAO over tb_offline_read and tb_offline_pinned. Inserts go through one
 * generic helper that wraps an insertion adapter in a write transaction. Deletes and clears reuse
 * ConversationDao_Impl.statement and ConversationDao_Impl.update, so they share its binding rules
 * and transaction handling. The two reads map cursor columns by position into OfflineAsRead and
 * OfflinePinned.
 */
package com.live.message.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.live.message.db.entity.OfflineAsRead;
import com.live.message.db.entity.OfflinePinned;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of OfflineDao over tb_offline_read and tb_offline_pinned. Every method
 * suspends.
 */
public final class OfflineDao_Impl implements OfflineDao {

    private final RoomDatabase database;

    /**
     * One adapter per table, each binding the entity's key as its first parameter.
     */
    private final EntityInsertionAdapter<OfflineAsRead> readAdapter;

    private final EntityInsertionAdapter<OfflinePinned> pinnedAdapter;

    private final SharedSQLiteStatement deleteReadStatement;

    private final SharedSQLiteStatement deletePinnedStatement;

    private final SharedSQLiteStatement clearReadStatement;

    private final SharedSQLiteStatement clearPinnedStatement;

    public OfflineDao_Impl(RoomDatabase database) {
        this.database = database;
        this.readAdapter = new EntityInsertionAdapter<OfflineAsRead>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, OfflineAsRead value) {
                // The single column is also the primary key, so inserting an existing userId
                // replaces it with an identical row.
                statement.bindString(1, value.getUserId());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tb_offline_read` (`userId`) VALUES (?)";
            }
        };
        this.pinnedAdapter = new EntityInsertionAdapter<OfflinePinned>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, OfflinePinned value) {
                statement.bindString(1, value.getConversationID());
                // isPinned is a nullable Boolean: null is stored as SQL NULL, true as 1 and false
                // as 0, so the three states stay distinct.
                if (value.isPinned() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.isPinned() ? 1 : 0);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tb_offline_pinned` (`conversationID`,`isPinned`) VALUES (?,?)";
            }
        };
        // The statement helper comes from ConversationDao_Impl; each statement here has at most
        // one parameter.
        this.deleteReadStatement = ConversationDao_Impl.statement(database, "DELETE FROM tb_offline_read WHERE userId = ?");
        this.deletePinnedStatement = ConversationDao_Impl.statement(database,
                "DELETE FROM tb_offline_pinned WHERE conversationID = ?");
        this.clearReadStatement = ConversationDao_Impl.statement(database, "DELETE FROM tb_offline_read");
        this.clearPinnedStatement = ConversationDao_Impl.statement(database, "DELETE FROM tb_offline_pinned");
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Generic over the entity type so both tables use the same transaction wrapper; the adapter
     * passed in decides the table and the bindings.
     */
    private <T> Object insert(final EntityInsertionAdapter<T> adapter, final T item, Continuation<? super Unit> continuation) {
        // The true flag has CoroutinesRoom run the callable on the database's transaction
        // dispatcher, as every write in this class does.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Inserts one item per call; a conflict on the key replaces the stored row.
                    adapter.insert(item);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object queryOfflineAsRead(Continuation<? super List<OfflineAsRead>> continuation) {
        // SELECT * works here because userId is the table's only column, read at position 0.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_offline_read", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<OfflineAsRead>>() {
            @Override
            public List<OfflineAsRead> call() throws Exception {
                Cursor cursor = DBUtil.query(database, acquire, false, null);
                try {
                    List<OfflineAsRead> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new OfflineAsRead(cursor.getString(0)));
                    }
                    return result;
                } finally {
                    cursor.close();
                    // The cursor is closed and the pooled query released even if mapping throws.
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object queryOfflineIsPinned(Continuation<? super List<OfflinePinned>> continuation) {
        // The columns are listed so that conversationID sits at position 0 and isPinned at
        // position 1 for the reads below.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT conversationID, isPinned FROM tb_offline_pinned", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<OfflinePinned>>() {
            @Override
            public List<OfflinePinned> call() throws Exception {
                Cursor cursor = DBUtil.query(database, acquire, false, null);
                try {
                    List<OfflinePinned> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL isPinned is read back as null rather than false, matching how the
                        // adapter stores it; any non-zero value reads as true.
                        result.add(new OfflinePinned(cursor.getString(0), cursor.isNull(1) ? null : cursor.getInt(1) != 0));
                    }
                    return result;
                } finally {
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertOfflineAsRead(OfflineAsRead item, Continuation<? super Unit> continuation) {
        return insert(readAdapter, item, continuation);
    }

    @Override
    public Object insertOfflinePinned(OfflinePinned item, Continuation<? super Unit> continuation) {
        return insert(pinnedAdapter, item, continuation);
    }

    @Override
    public Object deleteOfflineAsRead(String userId, Continuation<? super Unit> continuation) {
        // The one-element array binds userId to the delete's single ?; an id with no row deletes
        // nothing.
        return ConversationDao_Impl.update(database, deleteReadStatement, new Object[]{userId}, continuation);
    }

    @Override
    public Object deleteOfflinePinned(String conversationID, Continuation<? super Unit> continuation) {
        return ConversationDao_Impl.update(database, deletePinnedStatement, new Object[]{conversationID}, continuation);
    }

    @Override
    public Object clearOfflineAsRead(Continuation<? super Unit> continuation) {
        // The empty argument array binds nothing, since the clear statements have no parameters.
        return ConversationDao_Impl.update(database, clearReadStatement, new Object[0], continuation);
    }

    @Override
    public Object clearOfflineIsPinned(Continuation<? super Unit> continuation) {
        return ConversationDao_Impl.update(database, clearPinnedStatement, new Object[0], continuation);
    }
}
