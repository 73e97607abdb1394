/*
 * Lazily builds a single ExoPlayer SimpleCache in the video cache directory and keeps it in the
 * cache field. The cache holds at most 100 MiB and evicts least-recently-used content beyond that,
 * with its index kept through a StandaloneDatabaseProvider. clearCache releases the instance and
 * nulls the field, so the next getCache call builds a new one.
 */
package app.util

import java.io.File
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.blankj.utilcode.util.FileUtils
import app.nav.directions.AppContextHolder

object HttpCacheHolder {
    @JvmField
    var cache: SimpleCache? = null

    fun getCache(): SimpleCache {
        if (cache == null) {
            val cacheDir = File(StoragePaths.getVideoCacheDir())
            FileUtils.createOrExistsDir(cacheDir)
            cache = SimpleCache(
                cacheDir, LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024L),
                StandaloneDatabaseProvider(AppContextHolder.context)
            )
        }
        return cache!!
    }

    fun clearCache() {
        if (cache != null) {
            // The instance must be released before another SimpleCache can open the same folder.
            cache!!.release()
        }
        cache = null
    }
}
