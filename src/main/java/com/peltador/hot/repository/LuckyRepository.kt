/*
 * Loads lucky data from the API, unwrapping each response through one shared step that turns a
 * failed response into an exception. The two flows run on the IO dispatcher and pass errors to the
 * collector, while fetchLuckyList stores the result in the database and returns an empty list on
 * failure.
 */
package com.peltador.hot.repository

import com.peltador.hot.data.model.api.ApiResponse
import com.peltador.hot.data.model.lucky.LuckyEntity
import com.peltador.hot.data.model.lucky.LuckyResult
import com.peltador.hot.database.AppDatabase
import com.peltador.hot.util.AppLogger
import app.api.LuckyApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withTimeout

class LuckyRepository(val api: LuckyApi, val db: AppDatabase) {

    /**
     * Nothing runs until collected, and each collection makes a new request.
     */
    fun getLuckyListFlow(): Flow<List<LuckyEntity>> = flow {
        emit(unwrapOrThrow(api.getLuckys()))
    }.flowOn(Dispatchers.IO)

    fun fetchLuckyResult(): Flow<LuckyResult> = flow {
        // The request and the emission both run under the 7 second timeout
        withTimeout(7000L) {
            val result = unwrapOrThrow(api.doLucky())
            emit(result)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Status 100 becomes IllegalArgumentException and any other failure becomes RuntimeException,
     * both carrying errorMsg.
     */
    private fun <T> unwrapOrThrow(r: ApiResponse<T>): T {
        if (r.isSuccess && r.data != null) return r.data!!
        if (r.status == 100) throw IllegalArgumentException(r.errorMsg)
        throw RuntimeException(r.errorMsg)
    }

    // 获取幸运列表
    suspend fun fetchLuckyList(): List<LuckyEntity> {
        return try {
            val result = unwrapOrThrow(api.getLuckys())
            // The fetch comes before the delete, so a failed request leaves the stored rows as
            // they were.
            db.luckDao().deleteAll()
            db.luckDao().insertAll(result)
            result
        } catch (e: Exception) {
            AppLogger.logError(e)
            emptyList()
        }
    }
}
