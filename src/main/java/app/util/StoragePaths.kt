package app.util

import app.nav.directions.AppContextHolder

/**
 * Local storage path helper.
 *
 * 本地存储路径工具类。
 *
 * Consolidates app storage paths (internal, external cache, downloads, gifts)
 * to avoid duplicated path logic across managers and UI code.
 *
 * 统一管理应用的本地存储路径（内部目录、外部缓存、下载目录、礼物目录等），
 * 避免在各管理器和 UI 代码中重复拼接路径。
 */
object StoragePaths {

    /**
     * Return video cache directory path.
     *
     * 返回视频缓存目录路径。
     */
    fun getVideoCacheDir(): String {
        // The directory is not created here. Callers must create it before writing.
        return getExternalCachePath("video_cache")
    }

    /**
     * Return an external cache subdirectory path (not created here).
     *
     * 返回外部缓存下的子目录路径（不负责创建目录）。
     */
    fun getExternalCachePath(fileName: String): String {
        // A null externalCacheDir is rendered by the template as the text "null".
        return "${AppContextHolder.get().externalCacheDir}/$fileName"
    }

    /**
     * Return download directory path.
     *
     * 返回下载目录路径。
     */
    fun getDownloadDir(): String {
        // Downloads live under internal files, not under the external cache.
        return getInternalFilePath("download")
    }

    /**
     * Return gift asset cache directory path.
     *
     * 返回礼物资源缓存目录路径。
     */
    fun getGiftDir(): String {
        return "${AppContextHolder.get().filesDir}/gift/"
    }

    /**
     * Return download file path by file name.
     *
     * 根据文件名返回下载文件的完整路径。
     */
    fun getDownloadFilePath(fileName: String): String {
        return "${getDownloadDir()}/$fileName"
    }

    /**
     * Return gift asset file path by file name.
     *
     * 根据文件名返回礼物资源文件的完整路径。
     */
    fun getGiftFilePath(fileName: String): String {
        return "${getGiftDir()}/$fileName"
    }

    /**
     * Return an internal files subdirectory path (not created here).
     *
     * 返回内部 files 下的子目录路径（不负责创建目录）。
     */
    fun getInternalFilePath(fileName: String): String {
        // The directory is not created here. Callers must create it before use.
        return "${AppContextHolder.get().filesDir}/$fileName"
    }
}
