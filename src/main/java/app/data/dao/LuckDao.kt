/*
 * Declares the suspend writes for tb_lucky: a bulk insert that replaces conflicting rows, and a
 * delete that empties the table.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peltador.hot.data.model.lucky.LuckyEntity

/**
 * 幸运转盘 DAO
 */
@Dao
interface LuckDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<LuckyEntity>)

    @Query("DELETE FROM tb_lucky")
    suspend fun deleteAll()
}
