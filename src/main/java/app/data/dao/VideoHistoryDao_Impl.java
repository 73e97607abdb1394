/*
 * Stores rows of channelId, chatEndTime and callUserInfo and pages them back ordered by
 * chatEndTime, largest first. The converter field turns the user object into text when the
 * insertion adapter binds it, and back again when page rows are read. Writes run through
 * CoroutinesRoom.execute inside a transaction. getVideoHistoryPaged builds a
 * LimitOffsetPagingSource that watches video_history, so each insert or delete invalidates the
 * open source.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltador.hot.data.entity.converter.UserConverter;
import com.peltador.hot.data.model.call.VideoHistoryInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of VideoHistoryDao over video_history. The caller is stored as JSON through
 * UserConverter.
 */
public final class VideoHistoryDao_Impl implements VideoHistoryDao {

    public final RoomDatabase database;

    /**
     * One instance is shared by the write and read paths, so both use the same text form.
     */
    public final UserConverter __userConverter = new UserConverter();

    public final EntityInsertionAdapter<VideoHistoryInfo> insertionAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public VideoHistoryDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<VideoHistoryInfo>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, VideoHistoryInfo value) {
                statement.bindString(1, value.getChannelId());
                statement.bindLong(2, value.getChatEndTime());
                // The converter's result may be null, in which case the column is bound as SQL
                // NULL.
                final String user = __userConverter.fromUser(value.getCallUserInfo());
                if (user == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, user);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `video_history` (`channelId`,`chatEndTime`,`callUserInfo`) VALUES (?,?,?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM video_history";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public PagingSource<Integer, VideoHistoryInfo> getVideoHistoryPaged() {
        // The ORDER BY sits inside the subquery that the paging source wraps with LIMIT and
        // OFFSET, so offsets count from the largest chatEndTime: with a load size of 20, key 0
        // gives the 20 latest rows and the next key is 20.
        return new LimitOffsetPagingSource<VideoHistoryInfo>("SELECT * FROM video_history ORDER BY chatEndTime DESC",
                new Object[0], this.database, "video_history") {
            @Override
            protected List<VideoHistoryInfo> convertRows(Cursor cursor) {
                // Columns are found by name once per page; a missing one throws, and the paging
                // source reports that as a load error.
                final int iChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                final int iChatEndTime = CursorUtil.getColumnIndexOrThrow(cursor, "chatEndTime");
                final int iCallUserInfo = CursorUtil.getColumnIndexOrThrow(cursor, "callUserInfo");
                final List<VideoHistoryInfo> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final VideoHistoryInfo value = new VideoHistoryInfo();
                    value.setChannelId(cursor.getString(iChannelId));
                    value.setChatEndTime(cursor.getLong(iChatEndTime));
                    // A NULL callUserInfo reaches toUser as null rather than being read as text.
                    value.setCallUserInfo(__userConverter.toUser(cursor.isNull(iCallUserInfo) ? null : cursor.getString(iCallUserInfo)));
                    result.add(value);
                }
                return result;
            }
        };
    }

    @Override
    public Object insertVideoHistory(final List<VideoHistoryInfo> videoHistoryList, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                VideoHistoryDao_Impl.this.database.beginTransaction();
                try {
                    // The whole list is written in one transaction, so a failure on any row leaves
                    // none of them stored.
                    VideoHistoryDao_Impl.this.insertionAdapter.insert(videoHistoryList);
                    VideoHistoryDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    VideoHistoryDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllVideoHistory(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in finally after
                // it ends, so the shared statement is returned even when the delete throws.
                final SupportSQLiteStatement acquire = VideoHistoryDao_Impl.this.deleteAllStatement.acquire();
                VideoHistoryDao_Impl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    VideoHistoryDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    VideoHistoryDao_Impl.this.database.endTransaction();
                    VideoHistoryDao_Impl.this.deleteAllStatement.release(acquire);
                }
            }
        }, continuation);
    }
}
