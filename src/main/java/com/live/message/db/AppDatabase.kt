/*
 * Declares the Room database over five tables and keeps one process-wide instance of it. init
 * builds the file im_message.db from the application context and must run before getInstance,
 * which otherwise throws IllegalStateException. The four DAO getters are then reached through that
 * instance.
 */
package com.live.message.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.live.message.db.dao.BlockWordDao
import com.live.message.db.dao.ConversationDao
import com.live.message.db.dao.OfflineDao
import com.live.message.db.dao.TranslateMsgDao
import com.live.message.db.entity.BlockWord
import com.live.message.db.entity.ConversationModel
import com.live.message.db.entity.OfflineAsRead
import com.live.message.db.entity.OfflinePinned
import com.live.message.db.entity.TranslateMsgModel

/** The IM module's own database (conversations, offline state, translations, block words). */
@Database(
    entities = [ConversationModel::class, OfflineAsRead::class, OfflinePinned::class, TranslateMsgModel::class, BlockWord::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun conversationDao(): ConversationDao
    abstract fun offlineDao(): OfflineDao
    abstract fun translateMsgDao(): TranslateMsgDao
    abstract fun blockWordDao(): BlockWordDao

    companion object {
        /**
         * Volatile so that a caller of getInstance, which takes no lock, sees the instance written
         * inside the synchronized init.
         */
        @Volatile
        private var instance: AppDatabase? = null
        private var openedFor: Context? = null

        /** Opens the application's database; IMKit.init calls it before anything reads getInstance. */
        @Synchronized
        fun init(context: Context) {
            val app = context.applicationContext
            // Rebuilds only when nothing is open yet or init receives a different application
            // context; a repeat call with the same context keeps the open database.
            if (instance == null || openedFor !== app) {
                instance = Room.databaseBuilder(app, AppDatabase::class.java, "im_message.db").build()
                openedFor = app
            }
        }

        fun getInstance(): AppDatabase = instance ?: throw IllegalStateException("IMKit.init was not called")
    }
}
