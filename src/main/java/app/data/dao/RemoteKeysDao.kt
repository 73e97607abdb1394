/*
 * Room access to remote_keys rows, each stored, found and deleted by its remoteName.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peltador.hot.data.entity.RemoteKeysEntity

/**
 * 远程键 DAO
 */
@Dao
interface RemoteKeysDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRemoteKeys(remoteKeys: RemoteKeysEntity)

    /**
     * Same REPLACE insert as insertRemoteKeys, so both calls replace a row on conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceRemoteKeys(remoteKeys: RemoteKeysEntity)

    @Query("SELECT * FROM remote_keys WHERE remoteName = :query")
    suspend fun getRemoteKeysForQuery(query: String): RemoteKeysEntity?

    @Query("DELETE FROM remote_keys WHERE remoteName = :query")
    suspend fun deleteRemoteKeysForQuery(query: String)

    /**
     * Runs the same filter as getRemoteKeysForQuery; both return null when nothing is stored under
     * that name.
     */
    @Query("SELECT * FROM remote_keys where remoteName = :name ")
    suspend fun getRemoteKeysForName(name: String): RemoteKeysEntity?

    @Query("DELETE FROM remote_keys where remoteName = :name")
    suspend fun deleteRemoteKeysForName(name: String)
}
