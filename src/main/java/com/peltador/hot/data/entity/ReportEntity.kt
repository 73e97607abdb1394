package com.peltador.hot.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A user this user reported; robot videos of reported users are not shown.
 */
@Entity(tableName = "tb_report")
class ReportEntity(
    @PrimaryKey val reportId: String,
)
