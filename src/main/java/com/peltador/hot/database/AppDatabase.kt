/*
 * Declares a Room schema of sixteen entity tables at version 1 and sixteen abstract DAO getters.
 * The companion builds one database on first access, and getInstance, instance, appDatabase and
 * database all return that same object. A version change with no migration drops and recreates
 * every table, so stored rows are lost.
 */
package com.peltador.hot.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.dao.AnchorInfoDao
import app.data.dao.AnchorMediaInfoDao
import app.data.dao.CalledAnchorDao
import app.data.dao.FakeScriptDao
import app.data.dao.FakeVideoDao
import app.data.dao.IabSkuDao
import app.data.dao.KeyValueDao
import app.data.dao.LiveInfoDao
import app.data.dao.LuckDao
import app.data.dao.OrderDao
import app.data.dao.PriceDao
import app.data.dao.RemoteKeysDao
import app.data.dao.ReportDao
import app.data.dao.VideoHistoryDao
import app.data.dao.VoucherDao
import app.data.dao.WatchLiveDao
import app.nav.directions.AppContextHolder
import com.peltador.hot.data.entity.FakeScript
import com.peltador.hot.data.entity.FakeVideo
import com.peltador.hot.data.entity.KeyValueEntity
import com.peltador.hot.data.entity.OrderEntity
import com.peltador.hot.data.entity.RemoteKeysEntity
import com.peltador.hot.data.entity.ReportEntity
import com.peltador.hot.data.entity.VoucherEntity
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.anchor.AnchorMediaInfo
import com.peltador.hot.data.model.anchor.AnchorPrice
import com.peltador.hot.data.model.anchor.CalledAnchorId
import com.peltador.hot.data.model.call.VideoHistoryInfo
import com.peltador.hot.data.model.live.LiveAnchorInfo
import com.peltador.hot.data.model.live.WatchLiveInfo
import com.peltador.hot.data.model.lucky.LuckyEntity
import com.peltador.hot.data.model.pay.IabSkuEntity

/**
 * The app's local database. Its Room code is kept by hand in AppDatabase_Impl and the *_Impl DAOs.
 */
@Database(
    entities = [
        IabSkuEntity::class, OrderEntity::class, CalledAnchorId::class, KeyValueEntity::class,
        LiveAnchorInfo::class, AnchorPrice::class, RemoteKeysEntity::class, VideoHistoryInfo::class,
        AnchorMediaInfo::class, FakeVideo::class, FakeScript::class, AnchorInfo::class,
        ReportEntity::class, VoucherEntity::class, LuckyEntity::class, WatchLiveInfo::class,
    ],
    version = 1,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun iabSkuDao(): IabSkuDao
    abstract fun orderDao(): OrderDao
    abstract fun calledAnchorIdDao(): CalledAnchorDao
    abstract fun keyValueDao(): KeyValueDao
    abstract fun liveAnchorDao(): LiveInfoDao
    abstract fun priceDao(): PriceDao
    abstract fun remoteKeysDao(): RemoteKeysDao
    abstract fun videoHistoryDao(): VideoHistoryDao
    abstract fun anchorMediaInfoDao(): AnchorMediaInfoDao
    abstract fun fakeVideoDao(): FakeVideoDao
    abstract fun fakeScriptDao(): FakeScriptDao
    abstract fun anchorInfoDao(): AnchorInfoDao
    abstract fun reportDao(): ReportDao
    abstract fun voucherDao(): VoucherDao
    abstract fun luckDao(): LuckDao
    abstract fun watchLiveDao(): WatchLiveDao

    companion object {
        /**
         * The file name under the app's databases directory; changing it opens a fresh, empty
         * database and leaves the old file where it is.
         */
        private const val NAME = "app.db"

        /**
         * Works with the double check in getInstance: the first caller finds null, takes the
         * companion lock, checks again and opens the database, while a caller blocked on that lock
         * then sees the stored object and returns it, so only one database is built.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /** The one database, opened on first use in the application context. */
        @JvmStatic
        fun getInstance(): AppDatabase =
            INSTANCE ?: synchronized(this) { INSTANCE ?: create(AppContextHolder.context).also { INSTANCE = it } }

        val instance: AppDatabase
            @JvmName("instance") get() = getInstance()

        /**
         * This getter and database below are aliases of getInstance.
         */
        val appDatabase: AppDatabase
            get() = getInstance()

        val database: AppDatabase
            get() = getInstance()

        /**
         * allowMainThreadQueries lets DAO calls run on the main thread without Room rejecting
         * them; fallbackToDestructiveMigration drops and rebuilds every table when the stored
         * version differs and no Migration is given, instead of failing to open.
         */
        private fun create(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, NAME)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
    }
}
