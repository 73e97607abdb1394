package com.peltador.hot.util

import app.repository.provider.RepositoryProvider
import com.peltador.hot.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The robot-call speech scripts: loaded from the server into the fake_script table, one unused
 * script handed to each robot call (marked used), and its lines played one by one during the call.
 */
object FakeScriptHelper {
    val instance: FakeScriptHelper
        get() = this

    private const val LINE_INTERVAL_MS = 4_000L

    @Volatile
    private var playing = false

    @Volatile
    private var generation = 0

    suspend fun loadScripts() = withContext(Dispatchers.IO) {
        try {
            val scripts = RepositoryProvider.accountRepository.fetchFakeScripts().data?.items
            if (!scripts.isNullOrEmpty()) AppDatabase.getInstance().fakeScriptDao().insertScripts(scripts)
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
    }

    /** Hands an unused script's id to [onScript] and marks it used; nothing when none is left. */
    suspend fun execute(onScript: (String) -> Unit) {
        val id = withContext(Dispatchers.IO) {
            val dao = AppDatabase.getInstance().fakeScriptDao()
            dao.getRandomUnusedId()?.also { dao.setUsed(it, 1) }
        } ?: return
        onScript(id)
    }

    /** Sends the script's lines to [onLine], a few seconds apart, until the end or release(). */
    suspend fun playScript(anchorId: String, aiamId: String, onLine: (String) -> Unit) {
        val gen = synchronized(this) { ++generation }
        val script = withContext(Dispatchers.IO) { AppDatabase.getInstance().fakeScriptDao().getScriptById(aiamId) } ?: return
        if (gen != generation) return
        playing = true
        for (line in script.text) {
            delay(LINE_INTERVAL_MS)
            if (!playing || gen != generation) return
            onLine(line)
        }
    }

    fun release() {
        synchronized(this) { generation++ }
        playing = false
    }
}
