/*
 * Reads and writes anchor media rows in tb_anchor_media_info. The constructor builds one insertion
 * adapter that maps each AnchorMediaInfo onto six positional parameters. insertMediaInfos feeds a
 * whole list through that adapter inside one write transaction. getMediaByUid binds a fresh query
 * on each call and maps every matching row back into an object. Both methods hand a Callable to
 * CoroutinesRoom.execute with the continuation, so callers suspend until the database work
 * finishes.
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

import com.peltador.hot.data.model.anchor.AnchorMediaInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class AnchorMediaDaoImpl implements AnchorMediaInfoDao {
  public final RoomDatabase database;

  /**
   * Shared by every insert. INSERT OR REPLACE means a row that clashes with an existing key
   * replaces that row instead of failing.
   */
  public final EntityInsertionAdapter<AnchorMediaInfo> insertionAdapterOfAnchorMediaInfo;

  public AnchorMediaDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapterOfAnchorMediaInfo = new EntityInsertionAdapter<AnchorMediaInfo>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_anchor_media_info` (`ID`,`uid`,`type`,`thumbnail`,`url`,`locked`) VALUES (?,?,?,?,?,?)";
      }

      // Positions 1 to 6 must follow the column order in createQuery. Null strings are bound as
      // SQL NULL because bindString rejects null. locked is a primitive, so it is always bound as
      // a number.
      @Override
      public void bind(SupportSQLiteStatement statement, AnchorMediaInfo entity) {
        if (entity.getID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getID());
        }
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getThumbnail());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUrl());
        }
        statement.bindLong(6, entity.getLocked());
      }
    };
    // Delete-all statement, created but not kept
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_anchor_media_info";
        return _query;
      }
    };
  }

  @Override
  public Object insertMediaInfos(final List<AnchorMediaInfo> infos,
      final Continuation<? super Unit> continuation) {
    // The true flag sends the work to Room's transaction executor. If any row's insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row already written,
    // so the list is stored all or nothing.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapterOfAnchorMediaInfo.insert(infos);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMediaByUid(final String uid,
      final Continuation<? super List<AnchorMediaInfo>> continuation) {
    final String _sql = "SELECT * FROM tb_anchor_media_info WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL. Because uid = NULL is never true in SQL, that call yields an empty
    // list rather than the rows whose uid is null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Lets Room stop the query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<AnchorMediaInfo>>() {
      @Override
      public List<AnchorMediaInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are looked up by name once, before the loop, so SELECT * maps correctly
          // whatever the table's column order is. A missing column throws rather than reading the
          // wrong one.
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          // With no match the loop never runs, and an empty list, not null, is returned.
          final List<AnchorMediaInfo> _result = new ArrayList<AnchorMediaInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnchorMediaInfo _item;
            final String _tmpID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getString(_cursorIndexOfID);
            }
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final int _tmpLocked;
            _tmpLocked = _cursor.getInt(_cursorIndexOfLocked);
            _item = new AnchorMediaInfo(_tmpID,_tmpUid,_tmpType,_tmpThumbnail,_tmpUrl,_tmpLocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both steps happen in finally, so the cursor and the pooled query object are freed even
          // when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * This DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
