/*
 * Implements the block-word DAO over tb_block_word. insertAll binds each entity to one reused
 * INSERT OR REPLACE statement inside a single write transaction. getAll reads every row through a
 * cancellable query and maps the columns by position.
 */
package com.live.message.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.live.message.db.entity.BlockWord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of BlockWordDao over tb_block_word. Both methods suspend.
 */
public final class BlockWordDao_Impl implements BlockWordDao {

    private final RoomDatabase database;

    /**
     * Holds the insert statement; bind fills its three parameters in the column order given by
     * createQuery.
     */
    private final EntityInsertionAdapter<BlockWord> insertionAdapter;

    public BlockWordDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<BlockWord>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, BlockWord value) {
                // Parameter indexes start at 1 and follow the column list id, word, replace.
                statement.bindString(1, value.getId());
                statement.bindString(2, value.getWord());
                statement.bindString(3, value.getReplace());
            }

            @Override
            public String createQuery() {
                // A row with an existing id is replaced whole, so inserting the same id again
                // overwrites its word and replace.
                return "INSERT OR REPLACE INTO `tb_block_word` (`id`,`word`,`replace`) VALUES (?,?,?)";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertAll(final List<BlockWord> words, Continuation<? super Unit> continuation) {
        // The true flag has CoroutinesRoom run the callable on the database's transaction
        // dispatcher.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // The whole list goes in under one transaction: if any row fails, none of the
                    // list is stored.
                    insertionAdapter.insert(words);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<BlockWord>> continuation) {
        // The columns are named so that the positions 0, 1 and 2 read below are fixed; replace is
        // quoted because it is an SQL keyword.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT id, word, `replace` FROM tb_block_word", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<BlockWord>>() {
            @Override
            public List<BlockWord> call() throws Exception {
                // The false argument skips copying the cursor into memory, and no cancellation
                // signal is passed to the query itself.
                Cursor cursor = DBUtil.query(database, acquire, false, null);
                try {
                    List<BlockWord> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new BlockWord(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
                    }
                    return result;
                } finally {
                    // The cursor is closed and the pooled query released even when mapping throws.
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
