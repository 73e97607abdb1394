package app.util

/** Where downloaded remote files (word lists, reward videos) are kept, by cache key. */
object FileCache {
    fun getFilePath(key: String): String = StoragePaths.getDownloadFilePath(key)
}
