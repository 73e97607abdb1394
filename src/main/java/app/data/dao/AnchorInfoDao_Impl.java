/*
 * Implements AnchorInfoDao by hand on Room's runtime. Each suspend method wraps a Callable in
 * CoroutinesRoom.execute: reads use a RoomSQLiteQuery and a Cursor, and writes run in an explicit
 * transaction through the insertion adapter or a prepared SharedSQLiteStatement from the
 * constructor. bindAnchorInfo and readAnchorInfo map AnchorInfo to and from the 33 columns, and
 * the two PagingSource methods reuse readAll for their pages. Each acquired query or statement is
 * released in a finally block, so it goes back even when the SQL throws.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltador.hot.data.entity.converter.StringListConverter;
import com.peltador.hot.data.model.anchor.AnchorInfo;
import com.peltador.hot.data.model.anchor.AnchorPrice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of AnchorInfoDao over tb_anchor_info, one row per anchor with the User
 * columns first. albums is stored as JSON text through StringListConverter.
 */
public final class AnchorInfoDao_Impl implements AnchorInfoDao {

    /**
     * One converter serves every row: albums goes through fromList on write and toList on read, so
     * both directions must agree on the stored text.
     */
    private static final StringListConverter STRING_LIST_CONVERTER = new StringListConverter();

    /**
     * Every query, transaction and statement in this class runs against this database.
     */
    public final RoomDatabase database;

    /**
     * Holds the compiled INSERT OR REPLACE and binds each AnchorInfo through bindAnchorInfo; both
     * insert methods use it.
     */
    public final EntityInsertionAdapter<AnchorInfo> insertionAdapter;

    /**
     * Each SharedSQLiteStatement holds one UPDATE or DELETE that acquire hands out and release
     * returns, so the SQL is compiled once and reused across calls.
     */
    public final SharedSQLiteStatement setCalledStatement;
    public final SharedSQLiteStatement isStateStatement;
    public final SharedSQLiteStatement updateLiveStatusStatement;
    public final SharedSQLiteStatement updateLiveStateStatement;
    public final SharedSQLiteStatement updatePriceStatement;
    public final SharedSQLiteStatement markFollowedStatement;
    public final SharedSQLiteStatement markUnfollowedStatement;
    public final SharedSQLiteStatement deleteAllAnchorInfoStatement;
    public final SharedSQLiteStatement deleteByTypeStatement;

    /**
     * Builds the insertion adapter and the nine shared statements up front; nothing runs SQL until
     * a DAO method is called.
     */
    public AnchorInfoDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AnchorInfo>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, AnchorInfo value) {
                // Binding is kept in the static bindAnchorInfo so the insert query and the binding
                // order can be read side by side.
                bindAnchorInfo(statement, value);
            }

            // The column order here is the parameter order bindAnchorInfo binds: userId is 1,
            // albums 25 and searchCode 33, so a new column must be added to both in the same
            // place.
            @Override
            public String createQuery() {
                // A row with the same userId is replaced whole.
                return "INSERT OR REPLACE INTO `tb_anchor_info` (`userId`,`userName`,`avatar`,`about`,`birthday`,`gender`,`country`,`originalCountryCode`,`state`,`role`,`unionCode`,`password`,`isBan`,`isLimitedCall`,`isLimitedMessage`,`limitedTime`,`cover`,`languages`,`introductionVideo`,`introduceVoiceUrl`,`statusVideo`,`onMatchVideo`,`onCamVideo`,`statusCover`,`albums`,`tags`,`followed`,`timeZone`,`videoChatPrice`,`liveState`,`isCalled`,`level`,`searchCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Parameter 1 is the flag as 1 or 0 and parameter 2 the userId, the order setCalled binds
        // them.
        this.setCalledStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE tb_anchor_info SET isCalled = ? WHERE userId = ?";
            }
        };
        // Same shape as the setCalled statement: the value first, the userId second.
        this.isStateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE tb_anchor_info SET state = ? WHERE userId = ?";
            }
        };
        // liveState then userId; this statement can only write a number, never NULL.
        this.updateLiveStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE tb_anchor_info SET liveState = ? WHERE userId = ?";
            }
        };
        // Three parameters in SQL order, state, liveState and userId, so both columns change in
        // one statement.
        this.updateLiveStateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE tb_anchor_info SET state = ?, liveState = ? WHERE userId = ?";
            }
        };
        // Writes the price into tb_anchor_info only; the tb_price table that getAnchorPrice reads
        // is not touched.
        this.updatePriceStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE tb_anchor_info SET videoChatPrice = ? WHERE userId = ?";
            }
        };
        // The 1 is fixed in the SQL, so userId is the only bound parameter.
        this.markFollowedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE tb_anchor_info SET followed = 1 WHERE userId = ?";
            }
        };
        // Mirror of the follow statement with 0; the row stays in the table and only leaves the
        // follows list.
        this.markUnfollowedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE tb_anchor_info SET followed = 0 WHERE userId = ?";
            }
        };
        // No WHERE and no parameters: every row goes, followed anchors included.
        this.deleteAllAnchorInfoStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM tb_anchor_info";
            }
        };
        // searchCode is matched with =, so rows whose searchCode is NULL are never removed by this
        // statement.
        this.deleteByTypeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM tb_anchor_info WHERE searchCode = ?";
            }
        };
    }

    /**
     * No type converter has to be supplied from outside; the StringListConverter above is created
     * here instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Fills the insert's 33 parameters by position: nullable strings become NULL, booleans 1 or 0,
     * and number columns go through bindLong.
     */
    static void bindAnchorInfo(SupportSQLiteStatement statement, AnchorInfo value) {
        if (value.getUserId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getUserId());
        }
        if (value.getUserName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getUserName());
        }
        if (value.getAvatar() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getAvatar());
        }
        if (value.getAbout() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getAbout());
        }
        if (value.getBirthday() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getBirthday());
        }
        // gender, state and role are bound as numbers with no null case.
        statement.bindLong(6, value.getGender());
        if (value.getCountry() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.getCountry());
        }
        if (value.getOriginalCountryCode() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.getOriginalCountryCode());
        }
        statement.bindLong(9, value.getState());
        statement.bindLong(10, value.getRole());
        if (value.getUnionCode() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, value.getUnionCode());
        }
        if (value.getPassword() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, value.getPassword());
        }
        // isBan is a boolean stored as 1 or 0, while isLimitedCall and isLimitedMessage are
        // already numbers and are stored as they are.
        statement.bindLong(13, value.isBan() ? 1 : 0);
        statement.bindLong(14, value.isLimitedCall());
        statement.bindLong(15, value.isLimitedMessage());
        // limitedTime is a long, stored at full width.
        statement.bindLong(16, value.getLimitedTime());
        if (value.getCover() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, value.getCover());
        }
        if (value.getLanguages() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, value.getLanguages());
        }
        if (value.getIntroductionVideo() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, value.getIntroductionVideo());
        }
        if (value.getIntroduceVoiceUrl() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, value.getIntroduceVoiceUrl());
        }
        if (value.getStatusVideo() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, value.getStatusVideo());
        }
        if (value.getOnMatchVideo() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, value.getOnMatchVideo());
        }
        if (value.getOnCamVideo() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, value.getOnCamVideo());
        }
        if (value.getStatusCover() == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, value.getStatusCover());
        }
        // albums is turned into text by the converter first; a null result from fromList is stored
        // as NULL.
        final String albumsJson = STRING_LIST_CONVERTER.fromList(value.getAlbums());
        if (albumsJson == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, albumsJson);
        }
        if (value.getTags() == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, value.getTags());
        }
        // followed is stored as the number given, and the follow queries look for exactly 1.
        statement.bindLong(27, value.getFollowed());
        if (value.getTimeZone() == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, value.getTimeZone());
        }
        // videoChatPrice is the same column that updatePrice later overwrites.
        statement.bindLong(29, value.getVideoChatPrice());
        // liveState is the one number column with a null case, so a missing value stays NULL
        // instead of turning into 0.
        if (value.getLiveState() == null) {
            statement.bindNull(30);
        } else {
            statement.bindLong(30, value.getLiveState());
        }
        // isCalled is stored as 1 or 0, the same form setCalled writes.
        statement.bindLong(31, value.isCalled() ? 1 : 0);
        statement.bindLong(32, value.getLevel());
        // searchCode is parameter 33, the last in the insert, and is the key that deleteByType and
        // getAnchorsByRegion filter on.
        if (value.getSearchCode() == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(33, value.getSearchCode());
        }
    }

    /**
     * Columns are found by name, so any SELECT * of the table reads alike.
     */
    static AnchorInfo readAnchorInfo(Cursor cursor) {
        // Creates the object with the no-argument constructor and fills each field through its
        // setter.
        final AnchorInfo value = new AnchorInfo();
        final int iUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        // userId, userName, avatar and searchCode turn NULL into an empty string; every other text
        // column keeps null.
        value.setUserId(cursor.isNull(iUserId) ? "" : cursor.getString(iUserId));
        final int iUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
        value.setUserName(cursor.isNull(iUserName) ? "" : cursor.getString(iUserName));
        final int iAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
        value.setAvatar(cursor.isNull(iAvatar) ? "" : cursor.getString(iAvatar));
        final int iAbout = CursorUtil.getColumnIndexOrThrow(cursor, "about");
        value.setAbout(cursor.isNull(iAbout) ? null : cursor.getString(iAbout));
        final int iBirthday = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
        value.setBirthday(cursor.isNull(iBirthday) ? null : cursor.getString(iBirthday));
        // Number columns are read with getInt or getLong and no null check.
        value.setGender(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "gender")));
        final int iCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
        value.setCountry(cursor.isNull(iCountry) ? null : cursor.getString(iCountry));
        final int iOriginalCountryCode = CursorUtil.getColumnIndexOrThrow(cursor, "originalCountryCode");
        value.setOriginalCountryCode(cursor.isNull(iOriginalCountryCode) ? null : cursor.getString(iOriginalCountryCode));
        value.setState(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "state")));
        value.setRole(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "role")));
        final int iUnionCode = CursorUtil.getColumnIndexOrThrow(cursor, "unionCode");
        value.setUnionCode(cursor.isNull(iUnionCode) ? null : cursor.getString(iUnionCode));
        final int iPassword = CursorUtil.getColumnIndexOrThrow(cursor, "password");
        value.setPassword(cursor.isNull(iPassword) ? null : cursor.getString(iPassword));
        // isBan and isCalled are true for any nonzero stored value.
        value.setBan(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isBan")) != 0);
        value.setLimitedCall(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isLimitedCall")));
        value.setLimitedMessage(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isLimitedMessage")));
        value.setLimitedTime(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "limitedTime")));
        final int iCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
        value.setCover(cursor.isNull(iCover) ? null : cursor.getString(iCover));
        final int iLanguages = CursorUtil.getColumnIndexOrThrow(cursor, "languages");
        value.setLanguages(cursor.isNull(iLanguages) ? null : cursor.getString(iLanguages));
        final int iIntroductionVideo = CursorUtil.getColumnIndexOrThrow(cursor, "introductionVideo");
        value.setIntroductionVideo(cursor.isNull(iIntroductionVideo) ? null : cursor.getString(iIntroductionVideo));
        final int iIntroduceVoiceUrl = CursorUtil.getColumnIndexOrThrow(cursor, "introduceVoiceUrl");
        value.setIntroduceVoiceUrl(cursor.isNull(iIntroduceVoiceUrl) ? null : cursor.getString(iIntroduceVoiceUrl));
        final int iStatusVideo = CursorUtil.getColumnIndexOrThrow(cursor, "statusVideo");
        value.setStatusVideo(cursor.isNull(iStatusVideo) ? null : cursor.getString(iStatusVideo));
        final int iOnMatchVideo = CursorUtil.getColumnIndexOrThrow(cursor, "onMatchVideo");
        value.setOnMatchVideo(cursor.isNull(iOnMatchVideo) ? null : cursor.getString(iOnMatchVideo));
        final int iOnCamVideo = CursorUtil.getColumnIndexOrThrow(cursor, "onCamVideo");
        value.setOnCamVideo(cursor.isNull(iOnCamVideo) ? null : cursor.getString(iOnCamVideo));
        final int iStatusCover = CursorUtil.getColumnIndexOrThrow(cursor, "statusCover");
        value.setStatusCover(cursor.isNull(iStatusCover) ? null : cursor.getString(iStatusCover));
        final int iAlbums = CursorUtil.getColumnIndexOrThrow(cursor, "albums");
        // A NULL albums column reaches toList as null, and the converter decides the resulting
        // list.
        value.setAlbums(STRING_LIST_CONVERTER.toList(cursor.isNull(iAlbums) ? null : cursor.getString(iAlbums)));
        final int iTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
        value.setTags(cursor.isNull(iTags) ? null : cursor.getString(iTags));
        value.setFollowed(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "followed")));
        final int iTimeZone = CursorUtil.getColumnIndexOrThrow(cursor, "timeZone");
        value.setTimeZone(cursor.isNull(iTimeZone) ? null : cursor.getString(iTimeZone));
        value.setVideoChatPrice(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "videoChatPrice")));
        final int iLiveState = CursorUtil.getColumnIndexOrThrow(cursor, "liveState");
        // liveState keeps NULL as null, matching how bindAnchorInfo stores it.
        value.setLiveState(cursor.isNull(iLiveState) ? null : cursor.getInt(iLiveState));
        value.setCalled(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isCalled")) != 0);
        value.setLevel(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "level")));
        final int iSearchCode = CursorUtil.getColumnIndexOrThrow(cursor, "searchCode");
        // searchCode reads NULL as an empty string, like userId.
        value.setSearchCode(cursor.isNull(iSearchCode) ? "" : cursor.getString(iSearchCode));
        return value;
    }

    /**
     * Reads from the cursor's current position to its end and leaves the cursor open for its
     * owner. The list is sized from getCount, and an empty cursor gives an empty list.
     */
    static List<AnchorInfo> readAll(Cursor cursor) {
        final List<AnchorInfo> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            result.add(readAnchorInfo(cursor));
        }
        return result;
    }

    /**
     * Runs as a read with no transaction (the false flag) through CoroutinesRoom.execute; the
     * result is the first matching row or null.
     */
    @Override
    public Object getAnchorInfo(final String userId, Continuation<? super AnchorInfo> continuation) {
        // The query is taken from Room's pool before the callable runs and returned in its
        // finally, after the cursor closes.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_anchor_info WHERE userId = ?", 1);
        acquire.bindString(1, userId);
        final CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<AnchorInfo>() {
            @Override
            public AnchorInfo call() throws Exception {
                final Cursor query = DBUtil.query(AnchorInfoDao_Impl.this.database, acquire, false, null);
                try {
                    // Only the first row is read, and with no row the result is null.
                    return query.moveToFirst() ? readAnchorInfo(query) : null;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * true marks a write, run in a transaction. endTransaction without setTransactionSuccessful
     * rolls back, so the row is kept only if insert returns normally.
     */
    @Override
    public Object insertAnchorInfo(final AnchorInfo info, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                AnchorInfoDao_Impl.this.database.beginTransaction();
                try {
                    // A row with an existing key is replaced whole.
                    AnchorInfoDao_Impl.this.insertionAdapter.insert(info);
                    AnchorInfoDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AnchorInfoDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The whole list goes in one transaction, so if any row throws, none of them is kept. An empty
     * list writes no row.
     */
    @Override
    public Object insertAnchorInfos(final List<? extends AnchorInfo> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                AnchorInfoDao_Impl.this.database.beginTransaction();
                try {
                    // insert with a list binds and executes the compiled statement once for each
                    // element.
                    AnchorInfoDao_Impl.this.insertionAdapter.insert(list);
                    AnchorInfoDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AnchorInfoDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The statement is released in the outer finally, after the transaction has ended, so it goes
     * back to its SharedSQLiteStatement even when the update throws.
     */
    @Override
    public Object setCalled(final String userId, final boolean called, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement acquire = AnchorInfoDao_Impl.this.setCalledStatement.acquire();
                try {
                    // called is stored as 1 or 0, the same form bindAnchorInfo uses for isCalled.
                    acquire.bindLong(1, called ? 1 : 0);
                    acquire.bindString(2, userId);
                    AnchorInfoDao_Impl.this.database.beginTransaction();
                    try {
                        // Updates the rows with this userId; when none match, nothing changes and
                        // no error is raised.
                        acquire.executeUpdateDelete();
                        AnchorInfoDao_Impl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AnchorInfoDao_Impl.this.database.endTransaction();
                    }
                } finally {
                    AnchorInfoDao_Impl.this.setCalledStatement.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Same steps as setCalled: bind state then userId, then run the update inside a transaction.
     */
    @Override
    public Object isState(final String userId, final int state, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement acquire = AnchorInfoDao_Impl.this.isStateStatement.acquire();
                try {
                    // The int state is widened to long for binding.
                    acquire.bindLong(1, state);
                    acquire.bindString(2, userId);
                    AnchorInfoDao_Impl.this.database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        AnchorInfoDao_Impl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AnchorInfoDao_Impl.this.database.endTransaction();
                    }
                } finally {
                    AnchorInfoDao_Impl.this.isStateStatement.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Writes liveState as a number, so this path can't set the column back to NULL.
     */
    @Override
    public Object updateLiveStatus(final String userId, final int liveState, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement acquire = AnchorInfoDao_Impl.this.updateLiveStatusStatement.acquire();
                try {
                    acquire.bindLong(1, liveState);
                    acquire.bindString(2, userId);
                    AnchorInfoDao_Impl.this.database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        AnchorInfoDao_Impl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AnchorInfoDao_Impl.this.database.endTransaction();
                    }
                } finally {
                    AnchorInfoDao_Impl.this.updateLiveStatusStatement.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Binds in the SQL's order, state at 1, liveState at 2 and userId at 3; swapping the first two
     * would write each value into the other column.
     */
    @Override
    public Object updateLiveState(final String userId, final int state, final int liveState, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement acquire = AnchorInfoDao_Impl.this.updateLiveStateStatement.acquire();
                try {
                    // state first, matching the first placeholder in the SET clause.
                    acquire.bindLong(1, state);
                    acquire.bindLong(2, liveState);
                    acquire.bindString(3, userId);
                    AnchorInfoDao_Impl.this.database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        AnchorInfoDao_Impl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AnchorInfoDao_Impl.this.database.endTransaction();
                    }
                } finally {
                    AnchorInfoDao_Impl.this.updateLiveStateStatement.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Changes videoChatPrice in tb_anchor_info alone; a later getAnchorPrice still returns
     * whatever tb_price holds.
     */
    @Override
    public Object updatePrice(final String userId, final int price, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement acquire = AnchorInfoDao_Impl.this.updatePriceStatement.acquire();
                try {
                    // price is an int widened to long, like the other number columns.
                    acquire.bindLong(1, price);
                    acquire.bindString(2, userId);
                    AnchorInfoDao_Impl.this.database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        AnchorInfoDao_Impl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AnchorInfoDao_Impl.this.database.endTransaction();
                    }
                } finally {
                    AnchorInfoDao_Impl.this.updatePriceStatement.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Only userId is bound; afterwards the row matches getFollowsPagingSource's followed = 1.
     */
    @Override
    public Object markFollowed(final String userId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement acquire = AnchorInfoDao_Impl.this.markFollowedStatement.acquire();
                try {
                    // The userId is the sole parameter of this statement.
                    acquire.bindString(1, userId);
                    AnchorInfoDao_Impl.this.database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        AnchorInfoDao_Impl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AnchorInfoDao_Impl.this.database.endTransaction();
                    }
                } finally {
                    AnchorInfoDao_Impl.this.markFollowedStatement.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Sets followed to 0, which drops the row from the follows query while keeping the rest of it.
     */
    @Override
    public Object markUnfollowed(final String userId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement acquire = AnchorInfoDao_Impl.this.markUnfollowedStatement.acquire();
                try {
                    acquire.bindString(1, userId);
                    AnchorInfoDao_Impl.this.database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        AnchorInfoDao_Impl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AnchorInfoDao_Impl.this.database.endTransaction();
                    }
                } finally {
                    AnchorInfoDao_Impl.this.markUnfollowedStatement.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * There is nothing to bind, but the statement is still acquired and released so the DELETE is
     * compiled once.
     */
    @Override
    public Object deleteAllAnchorInfo(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement acquire = AnchorInfoDao_Impl.this.deleteAllAnchorInfoStatement.acquire();
                try {
                    AnchorInfoDao_Impl.this.database.beginTransaction();
                    try {
                        // Removes every row in tb_anchor_info inside the transaction; a failure
                        // rolls the whole delete back.
                        acquire.executeUpdateDelete();
                        AnchorInfoDao_Impl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AnchorInfoDao_Impl.this.database.endTransaction();
                    }
                } finally {
                    AnchorInfoDao_Impl.this.deleteAllAnchorInfoStatement.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * type is bound as a string and compared with searchCode, so only that group of rows is
     * removed.
     */
    @Override
    public Object deleteByType(final String type, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement acquire = AnchorInfoDao_Impl.this.deleteByTypeStatement.acquire();
                try {
                    // The type string goes into the single placeholder of the shared DELETE.
                    acquire.bindString(1, type);
                    AnchorInfoDao_Impl.this.database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        AnchorInfoDao_Impl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AnchorInfoDao_Impl.this.database.endTransaction();
                    }
                } finally {
                    AnchorInfoDao_Impl.this.deleteByTypeStatement.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Reads tb_price, a separate table, through this DAO's database; the uid must match exactly,
     * and with no row the result is null.
     */
    @Override
    public Object getAnchorPrice(final String userId, Continuation<? super AnchorPrice> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM tb_price WHERE uid = ?", 1);
        acquire.bindString(1, userId);
        final CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<AnchorPrice>() {
            @Override
            public AnchorPrice call() throws Exception {
                final Cursor query = DBUtil.query(AnchorInfoDao_Impl.this.database, acquire, false, null);
                try {
                    // With no matching row, null is returned before any column is read.
                    if (!query.moveToFirst()) {
                        return null;
                    }
                    // Only the first matching row is used, built through the constructor from its
                    // uid and price columns.
                    return new AnchorPrice(
                            query.getString(CursorUtil.getColumnIndexOrThrow(query, "uid")),
                            query.getInt(CursorUtil.getColumnIndexOrThrow(query, "price")));
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Each call returns a new PagingSource over followed = 1 and names tb_anchor_info as the table
     * it depends on.
     */
    @Override
    public PagingSource<Integer, AnchorInfo> getFollowsPagingSource() {
        // The query has no placeholders, hence the empty argument array.
        return new LimitOffsetPagingSource<AnchorInfo>("SELECT * FROM tb_anchor_info WHERE followed = 1",
                new Object[0], this.database, "tb_anchor_info") {
            @Override
            protected List<AnchorInfo> convertRows(Cursor cursor) {
                // Each page's cursor becomes AnchorInfo objects through readAll, the same mapping
                // the single-row lookup uses.
                return readAll(cursor);
            }
        };
    }

    /**
     * A new source for each call, paging the rows whose searchCode equals the argument.
     */
    @Override
    public PagingSource<Integer, AnchorInfo> getAnchorsByRegion(final String searchCode) {
        // searchCode is the one bind argument, matching the single placeholder in the query.
        return new LimitOffsetPagingSource<AnchorInfo>("SELECT * FROM tb_anchor_info WHERE searchCode = ?",
                new Object[]{searchCode}, this.database, "tb_anchor_info") {
            @Override
            protected List<AnchorInfo> convertRows(Cursor cursor) {
                // Pages reuse readAll, so region rows read the same way as followed rows and
                // single lookups.
                return readAll(cursor);
            }
        };
    }
}
