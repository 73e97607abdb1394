/*
 * Room access to the called-anchor table: it records anchor ids, looks one up by id, and clears
 * them all.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peltador.hot.data.model.anchor.CalledAnchorId

/**
 * 主动呼叫 主播 id DAO
 */
@Dao
interface CalledAnchorDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCalledAnchor(anchorId: CalledAnchorId)

    @Query("DELETE FROM tb_called_anchor_id")
    suspend fun deleteAllCalledAnchors()

    /**
     * Not suspend, so callers must run it off the main thread; it returns null when no row
     * matches.
     */
    @Query("SELECT * FROM tb_called_anchor_id WHERE anchorId=:id")
    fun getCalledAnchorById(id: String): CalledAnchorId?
}
