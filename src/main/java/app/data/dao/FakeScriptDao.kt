/*
 * Room access to fake_script: batch inserts overwrite conflicts, one random row not marked used
 * can be picked, loaded by id, then flagged.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peltador.hot.data.entity.FakeScript

/**
 * 机器人话术 DAO
 */
@Dao
interface FakeScriptDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertScripts(entries: List<FakeScript>)

    /**
     * Yields null when no row qualifies, including an empty table.
     */
    @Query("SELECT id FROM fake_script WHERE used!=1 ORDER BY RANDOM() LIMIT 1")
    fun getRandomUnusedId(): String?

    @Query("SELECT * FROM fake_script WHERE id=:id")
    fun getScriptById(id: String): FakeScript?

    @Query("UPDATE fake_script SET used=:used WHERE id =:id")
    fun setUsed(id: String, used: Int)
}
