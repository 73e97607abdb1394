/*
 * Persists video entries in fake_video and chooses which one to show next. insertVideo writes one
 * entry through a shared INSERT OR REPLACE adapter, and getNextVideo returns the eligible entry
 * with the oldest lastShowTime. setAnswered, updateShowTime and setRejected each change every row
 * for a userId through a prepared statement held in a field. Those updates feed back into the
 * selection: an entry stops being returned once it is answered, rejected or missed three times, or
 * once its userId appears in tb_report. All methods but getNextVideo suspend through
 * CoroutinesRoom.execute; getNextVideo blocks the calling thread.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltador.hot.data.entity.FakeVideo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class FakeVideoDaoImpl implements FakeVideoDao {
  public final RoomDatabase database;

  /**
   * Shared by every insert. A row that clashes on a key is replaced, so lastShowTime, missedCount
   * and the flags take whatever values the entity carries.
   */
  public final EntityInsertionAdapter<FakeVideo> insertionAdapterOfFakeVideo;

  /**
   * Each of the three update statements is compiled once, lent out with acquire, and returned with
   * release after use.
   */
  public final SharedSQLiteStatement setAnswerStatement;

  public final SharedSQLiteStatement updateShowTimeStatement;

  public final SharedSQLiteStatement setRejectStatement;

  public FakeVideoDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapterOfFakeVideo = new EntityInsertionAdapter<FakeVideo>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `fake_video` (`videoUrl`,`userId`,`mute`,`lastShowTime`,`missedCount`,`isAnswer`,`isReject`,`aiamId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 8 follow the column order in createQuery. Booleans go in as 1 or 0, and
      // null strings as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement statement, FakeVideo entity) {
        if (entity.getVideoUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getVideoUrl());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        final int _tmp;
        _tmp = entity.getMute() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getLastShowTime());
        statement.bindLong(5, entity.getMissedCount());
        final int _tmp_1;
        _tmp_1 = entity.isAnswer() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isReject() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (entity.getAiamId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAiamId());
        }
      }
    };
    this.setAnswerStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Only ever sets isAnswer to 1; nothing in this class clears it.
        final String _query = "UPDATE fake_video SET isAnswer = 1 WHERE userId=?";
        return _query;
      }
    };
    this.updateShowTimeStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // missedCount is raised in SQL rather than passed in, so each call adds one to the stored
        // value. For example, a row at 2 goes to 3 and from then on fails getNextVideo's
        // missedCount<3 test.
        final String _query = "UPDATE fake_video SET lastShowTime=?, missedCount = missedCount + 1 WHERE userId=?";
        return _query;
      }
    };
    this.setRejectStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE fake_video SET isReject=1 WHERE userId=?";
        return _query;
      }
    };
    // Delete-all statement, created but not kept
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM fake_video";
        return _query;
      }
    };
  }

  @Override
  public Object insertVideo(final FakeVideo fakeVideo,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapterOfFakeVideo.insert(fakeVideo);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public FakeVideo getNextVideo() {
    // Eligible rows need a videoUrl, fewer than three misses, neither flag set, and a userId not
    // listed in tb_report.reportId. The rest are sorted by lastShowTime ascending, so of two
    // entries last shown at 100 and 50, the one at 50 is returned. Rows with equal times come back
    // in no set order.
    final String _sql = "SELECT * FROM fake_video WHERE videoUrl IS NOT NULL AND missedCount<3 AND isAnswer = 0 AND isReject = 0 AND userId NOT IN (SELECT reportId FROM tb_report) ORDER BY lastShowTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read, so it must not run inside a suspending Room transaction; Room
    // throws if it does.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
      final int _cursorIndexOfLastShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastShowTime");
      final int _cursorIndexOfMissedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "missedCount");
      final int _cursorIndexOfIsAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnswer");
      final int _cursorIndexOfIsReject = CursorUtil.getColumnIndexOrThrow(_cursor, "isReject");
      final int _cursorIndexOfAiamId = CursorUtil.getColumnIndexOrThrow(_cursor, "aiamId");
      final FakeVideo _result;
      // Only the first sorted row is mapped, even though the query has no LIMIT, and null is
      // returned when nothing is eligible. Integer flags read true when nonzero.
      if (_cursor.moveToFirst()) {
        _result = new FakeVideo();
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _result.setVideoUrl(_tmpVideoUrl);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final boolean _tmpMute;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMute);
        _tmpMute = _tmp != 0;
        _result.setMute(_tmpMute);
        final long _tmpLastShowTime;
        _tmpLastShowTime = _cursor.getLong(_cursorIndexOfLastShowTime);
        _result.setLastShowTime(_tmpLastShowTime);
        final int _tmpMissedCount;
        _tmpMissedCount = _cursor.getInt(_cursorIndexOfMissedCount);
        _result.setMissedCount(_tmpMissedCount);
        final boolean _tmpIsAnswer;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnswer);
        _tmpIsAnswer = _tmp_1 != 0;
        _result.setAnswer(_tmpIsAnswer);
        final boolean _tmpIsReject;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsReject);
        _tmpIsReject = _tmp_2 != 0;
        _result.setReject(_tmpIsReject);
        final String _tmpAiamId;
        if (_cursor.isNull(_cursorIndexOfAiamId)) {
          _tmpAiamId = null;
        } else {
          _tmpAiamId = _cursor.getString(_cursorIndexOfAiamId);
        }
        _result.setAiamId(_tmpAiamId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object setAnswered(final String userId, final Continuation<? super Integer> continuation) {
    // Returns the number of rows changed, so 0 means no row had that userId or the id was null.
    // The count is boxed to match the Integer continuation.
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = setAnswerStatement.acquire();
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        // Each update runs in its own transaction and releases the statement in finally after
        // ending it, so the shared statement is returned even when execution throws.
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          setAnswerStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateShowTime(final String userId, final long lastShowTime,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateShowTimeStatement.acquire();
        int _argIndex = 1;
        // Placeholders are bound in query order: lastShowTime first, then userId.
        _stmt.bindLong(_argIndex, lastShowTime);
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          updateShowTimeStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setRejected(final String userId, final Continuation<? super Unit> continuation) {
    // Same flow as setAnswered, except the row count is dropped and Unit is returned.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = setRejectStatement.acquire();
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          setRejectStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * No type converters are needed for this entity.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
