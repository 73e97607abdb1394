/*
 * Implements TranslateMsgDao on Room. An insertion adapter binds a TranslateMsgModel's six string
 * columns into an INSERT OR REPLACE statement, and a prepared DELETE statement clears the table.
 * insertTranslateMsg runs the insert inside a transaction through CoroutinesRoom.execute, so the
 * caller suspends until the insert commits or fails. clearTranslateMsg hands the DELETE statement
 * to ConversationDao_Impl.update. Both statements are built once in the constructor and reused on
 * every call.
 */
package com.live.message.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.live.message.db.entity.TranslateMsgModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of TranslateMsgDao over tb_translate_msg. Both methods suspend.
 */
public final class TranslateMsgDao_Impl implements TranslateMsgDao {

    private final RoomDatabase database;

    private final EntityInsertionAdapter<TranslateMsgModel> insertionAdapter;

    private final SharedSQLiteStatement clearStatement;

    public TranslateMsgDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TranslateMsgModel>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, TranslateMsgModel value) {
                // Indexes 1 to 6 must match the column list in createQuery. Reordering one side
                // without the other writes values into the wrong columns.
                statement.bindString(1, value.getMsgID());
                statement.bindString(2, value.getUserID());
                statement.bindString(3, value.getTargetText());
                statement.bindString(4, value.getSourceText());
                statement.bindString(5, value.getSource());
                statement.bindString(6, value.getTarget());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tb_translate_msg` (`msgID`,`userID`,`targetText`,`sourceText`,`source`,`target`)"
                        + " VALUES (?,?,?,?,?,?)";
            }
        };
        this.clearStatement = ConversationDao_Impl.statement(database, "DELETE FROM tb_translate_msg");
    }

    /**
     * No type converters are needed, since every bound column is a plain string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertTranslateMsg(final TranslateMsgModel translateMsg, Continuation<? super Unit> continuation) {
        // The true argument runs the callable as transactional work, and the callable also opens
        // its own transaction. setTransactionSuccessful before endTransaction is what commits, so
        // if insert throws, the finally block ends the transaction without it and the row is
        // rolled back.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(translateMsg);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearTranslateMsg(Continuation<? super Unit> continuation) {
        return ConversationDao_Impl.update(database, clearStatement, new Object[0], continuation);
    }
}
