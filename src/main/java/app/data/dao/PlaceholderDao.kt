package app.data.dao

import androidx.room.Dao

/**
 * 占位 DAO
 */
@Dao
interface PlaceholderDao
