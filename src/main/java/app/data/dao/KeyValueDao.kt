/*
 * Key-value table in Room holding string values, with helpers that save objects as JSON under
 * fixed keys.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.common.util.json.JsonHelper
import com.peltador.hot.data.entity.KeyValueEntity
import com.peltador.hot.data.model.config.SdkConfig
import com.peltador.hot.data.model.user.UserAccount

/**
 * 配置 KV 存储 DAO
 */
@Dao
interface KeyValueDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertKeyValue(keyValueEntity: KeyValueEntity)

    /**
     * key is quoted with backticks because it is an SQL keyword; the query returns null when the
     * key was never saved.
     */
    @Query("SELECT value FROM KeyValueEntity WHERE `key`=:name")
    suspend fun getValueByKey(name: String): String?

    suspend fun saveUserAccount(account: UserAccount) {
        // Stored as JSON under user_wallet; a reader calls getValueByKey with that key and must
        // parse the JSON back.
        insertKeyValue(
            KeyValueEntity("user_wallet", JsonHelper.toJson(account))
        )
    }

    suspend fun saveSdkConfig(config: SdkConfig) {
        insertKeyValue(
            KeyValueEntity("sdk_config", JsonHelper.toJson(config))
        )
    }
}
