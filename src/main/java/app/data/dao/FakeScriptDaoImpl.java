/*
 * Keeps script rows in fake_script, each with an id, a list of text lines stored as one string,
 * and a used flag. insertScripts writes a list through a shared INSERT OR REPLACE adapter inside
 * one transaction. A caller can then take a random id among rows not marked used with
 * getRandomUnusedId, load that row with getScriptById, and mark it with setUsed, which reuses one
 * prepared UPDATE. Only insertScripts suspends; the other three block the calling thread.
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

import com.peltador.hot.data.entity.FakeScript;
import com.peltador.hot.data.entity.converter.DiscoverImgUrlsConverters;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class FakeScriptDaoImpl implements FakeScriptDao {
  public final RoomDatabase database;

  /**
   * One converter instance serves both binding and reading, so the list is joined into the text
   * column and split back the same way.
   */
  public final DiscoverImgUrlsConverters __discoverImgUrlsConverters = new DiscoverImgUrlsConverters();

  public final EntityInsertionAdapter<FakeScript> insertionAdapterOfFakeScript;

  /**
   * Compiled once and lent out by acquire; setUsed hands it back with release.
   */
  public final SharedSQLiteStatement updateUsedStatement;

  public FakeScriptDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapterOfFakeScript = new EntityInsertionAdapter<FakeScript>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `fake_script` (`id`,`text`,`used`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FakeScript entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // A null result from the converter is stored as SQL NULL, and used is stored as 1 or 0.
        final String _tmp = __discoverImgUrlsConverters.imgUrlsToString(entity.getText());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = entity.getUsed() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
      }
    };
    this.updateUsedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE fake_script SET used=? WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public Object insertScripts(final List<FakeScript> entries,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Runs inside one transaction, so a failing row rolls back the whole list.
          insertionAdapterOfFakeScript.insert(entries);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public String getRandomUnusedId() {
    // RANDOM() shuffles the matching rows and LIMIT 1 keeps one of them, so the same id can come
    // back again until setUsed marks it. When every row is used, the cursor is empty and null is
    // returned.
    final String _sql = "SELECT id FROM fake_script WHERE used!=1 ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if the calling thread is inside a suspending Room transaction, where this blocking
    // query is not allowed.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public FakeScript getScriptById(final String id) {
    final String _sql = "SELECT * FROM fake_script WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
      final FakeScript _result;
      // Only the first match is read, and no match returns null. used reads true for any nonzero
      // value.
      if (_cursor.moveToFirst()) {
        _result = new FakeScript();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final List<String> _tmpText;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfText);
        }
        // A NULL column reaches stringToImgUrls as null.
        _tmpText = __discoverImgUrlsConverters.stringToImgUrls(_tmp);
        _result.setText(_tmpText);
        final boolean _tmpUsed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUsed);
        _tmpUsed = _tmp_1 != 0;
        _result.setUsed(_tmpUsed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * used is bound exactly as given. getRandomUnusedId skips only rows equal to 1, so pass 1 to
   * take a row out of rotation and 0 to put it back.
   */
  @Override
  public void setUsed(final String id, final int used) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateUsedStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, used);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The statement is released in finally, after the transaction ends, so it goes back to the
    // shared slot even if the update throws. An unknown or null id changes no rows.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateUsedStatement.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
