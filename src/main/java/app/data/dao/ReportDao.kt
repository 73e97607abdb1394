/*
 * Declares suspend access to tb_report: inserting a report with conflicts replaced, listing every
 * reportId, and deleting the rows whose reportId equals a given uid.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peltador.hot.data.entity.ReportEntity

/**
 * 举报用户 DAO
 */
@Dao
interface ReportDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(report: ReportEntity)

    @Query("SELECT reportId FROM tb_report")
    suspend fun getReportedUserIds(): List<String>

    @Query("DELETE FROM tb_report WHERE reportId = :uid")
    suspend fun deleteReportByUid(uid: String)
}
