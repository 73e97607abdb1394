/*
 * Implements the conversation DAO over tb_conversation. Writes take one of two paths: entity
 * inserts go through a single INSERT OR REPLACE adapter, and fixed UPDATE/DELETE statements go
 * through the static update helper. That helper binds an argument array and is also used by the
 * offline DAO. Reads share the query helper, which maps every column by name into
 * ConversationModel and turns SQL NULL into null for the nullable text fields. All work goes
 * through CoroutinesRoom.execute: writes run inside a transaction, reads run with a cancellation
 * signal.
 */
package com.live.message.db.dao;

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

import com.live.message.db.entity.ConversationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of ConversationDao over tb_conversation. Every method suspends.
 */
public final class ConversationDao_Impl implements ConversationDao {

    /**
     * Used by both list reads, so the full list and the paged list come back in the same order,
     * and pages line up with the full list.
     */
    private static final String ORDER = " ORDER BY isPinned DESC, timestamp DESC";

    private final RoomDatabase database;

    /**
     * Binds all nine columns. A conflict on id replaces the whole row, including its pinned flag
     * and unread count.
     */
    private final EntityInsertionAdapter<ConversationModel> insertionAdapter;

    /**
     * Each SharedSQLiteStatement compiles its SQL once and reuses it; update acquires the
     * statement before binding and releases it when done.
     */
    private final SharedSQLiteStatement clearAllStatement;

    private final SharedSQLiteStatement deleteConvStatement;

    private final SharedSQLiteStatement updatePinnedStatement;

    private final SharedSQLiteStatement clearUnreadStatement;

    private final SharedSQLiteStatement updateStateStatement;

    public ConversationDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ConversationModel>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, ConversationModel value) {
                // id is the NOT NULL primary key and is bound directly; the four text fields after
                // it may be null, so they go through bindText.
                statement.bindString(1, value.getId());
                bindText(statement, 2, value.getUserID());
                bindText(statement, 3, value.getNickname());
                bindText(statement, 4, value.getAvatar());
                bindText(statement, 5, value.getLastMsgContent());
                statement.bindLong(6, value.getUnreadCount());
                statement.bindLong(7, value.getTimestamp());
                statement.bindLong(8, value.getState());
                // The Boolean is stored as 1 or 0, and query reads it back as true for any
                // non-zero value.
                statement.bindLong(9, value.isPinned() ? 1 : 0);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tb_conversation` (`id`,`userID`,`nickname`,`avatar`,`lastMsgContent`,"
                        + "`unreadCount`,`timestamp`,`state`,`isPinned`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.clearAllStatement = statement(database, "DELETE FROM tb_conversation");
        this.deleteConvStatement = statement(database, "DELETE FROM tb_conversation WHERE id = ?");
        this.updatePinnedStatement = statement(database, "UPDATE tb_conversation SET isPinned = ? WHERE id = ?");
        this.clearUnreadStatement = statement(database, "UPDATE tb_conversation SET unreadCount = 0 WHERE userID = ?");
        this.updateStateStatement = statement(database, "UPDATE tb_conversation SET state = ? WHERE userID = ?");
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Package-visible so that OfflineDao_Impl builds its delete statements the same way;
     * createQuery returns the given SQL unchanged.
     */
    static SharedSQLiteStatement statement(RoomDatabase database, final String sql) {
        return new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
    }

    /**
     * Turns a null String into SQL NULL, so nullable columns store NULL rather than text.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** Runs one shared statement in a transaction, its parameters bound by args in order. */
    static Object update(final RoomDatabase database, final SharedSQLiteStatement shared, final Object[] args,
                         Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = shared.acquire();
                // Parameter indexes are the array index plus 1. For updatePinned, the array
                // {pinned, id} binds true as 1 to the first ? and id to the second. Any value that
                // is neither Boolean nor Number is cast to String, so it must be a String or null.
                for (int i = 0; i < args.length; i++) {
                    Object arg = args[i];
                    if (arg instanceof Boolean) {
                        acquire.bindLong(i + 1, ((Boolean) arg) ? 1 : 0);
                    } else if (arg instanceof Number) {
                        // An Integer state widens to long here; state 3, for example, binds as 3L.
                        acquire.bindLong(i + 1, ((Number) arg).longValue());
                    } else {
                        bindText(acquire, i + 1, (String) arg);
                    }
                }
                database.beginTransaction();
                try {
                    // The affected-row count is discarded, so an update or delete that matches no
                    // row completes without error.
                    acquire.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // The statement is returned to its SharedSQLiteStatement after the transaction
                    // ends, whether or not the update threw.
                    shared.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Takes ownership of the acquired query and releases it once the cursor has been read, so a
     * caller must not reuse it afterwards.
     */
    private Object query(final RoomSQLiteQuery acquire, Continuation<? super List<ConversationModel>> continuation) {
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<ConversationModel>>() {
            @Override
            public List<ConversationModel> call() throws Exception {
                Cursor cursor = DBUtil.query(database, acquire, false, null);
                try {
                    // Column indexes are looked up by name, so SELECT * works in any column order;
                    // a missing column makes getColumnIndexOrThrow throw.
                    int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int userID = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
                    int nickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
                    int avatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
                    int lastMsgContent = CursorUtil.getColumnIndexOrThrow(cursor, "lastMsgContent");
                    int unreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
                    int timestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int state = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int isPinned = CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
                    List<ConversationModel> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Nullable TEXT columns are checked with isNull first. id is read directly
                        // because the schema forbids NULL there, and isPinned becomes true for any
                        // non-zero integer.
                        result.add(new ConversationModel(cursor.getString(id),
                                cursor.isNull(userID) ? null : cursor.getString(userID),
                                cursor.isNull(nickname) ? null : cursor.getString(nickname),
                                cursor.isNull(avatar) ? null : cursor.getString(avatar),
                                cursor.isNull(lastMsgContent) ? null : cursor.getString(lastMsgContent),
                                cursor.getInt(unreadCount), cursor.getLong(timestamp), cursor.getInt(state),
                                cursor.getInt(isPinned) != 0));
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
    public Object insertAll(final List<ConversationModel> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(list);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertConv(final ConversationModel conversation, Continuation<? super Unit> continuation) {
        // Wraps the row in a one-element list and delegates to insertAll, so a single insert also
        // gets its own transaction.
        return insertAll(Collections.singletonList(conversation), continuation);
    }

    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        return update(database, clearAllStatement, new Object[0], continuation);
    }

    @Override
    public Object getAllConversations(Continuation<? super List<ConversationModel>> continuation) {
        return query(RoomSQLiteQuery.acquire("SELECT * FROM tb_conversation" + ORDER, 0), continuation);
    }

    @Override
    public Object getConversations(int limit, int offset, Continuation<? super List<ConversationModel>> continuation) {
        // The query is acquired with two arguments, LIMIT bound first and OFFSET second. With
        // limit 20 and offset 40 it returns rows 41 to 60 of the ordered list, or fewer near the
        // end.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_conversation" + ORDER + " LIMIT ? OFFSET ?", 2);
        acquire.bindLong(1, limit);
        acquire.bindLong(2, offset);
        return query(acquire, continuation);
    }

    @Override
    public Object count(Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM tb_conversation", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Cursor cursor = DBUtil.query(database, acquire, false, null);
                try {
                    // COUNT(*) without GROUP BY yields exactly one row; the 0 fallback covers a
                    // cursor with no row at all.
                    return cursor.moveToFirst() ? cursor.getInt(0) : 0;
                } finally {
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getConversationById(String userId, Continuation<? super List<ConversationModel>> continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_conversation WHERE userID = ?", 1);
        // Matches exact text only; rows whose userID is NULL never match, because NULL = ? is not
        // true in SQL.
        acquire.bindString(1, userId);
        return query(acquire, continuation);
    }

    @Override
    public Object deleteConv(String id, Continuation<? super Unit> continuation) {
        return update(database, deleteConvStatement, new Object[]{id}, continuation);
    }

    @Override
    public Object updatePinned(String id, boolean pinned, Continuation<? super Unit> continuation) {
        // The argument order follows the SQL: the pinned flag fills SET and the id fills WHERE.
        return update(database, updatePinnedStatement, new Object[]{pinned, id}, continuation);
    }

    @Override
    public Object clearUnread(String userId, Continuation<? super Unit> continuation) {
        // Resets the count on every row whose userID matches, which may be more than one
        // conversation.
        return update(database, clearUnreadStatement, new Object[]{userId}, continuation);
    }

    @Override
    public Object updateState(String userId, int state, Continuation<? super Unit> continuation) {
        // state is boxed to Integer here, and update binds it as a long.
        return update(database, updateStateStatement, new Object[]{state, userId}, continuation);
    }
}
