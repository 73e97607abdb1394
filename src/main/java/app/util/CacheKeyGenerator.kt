package app.util

/** A file name for a remote file: the MD5 of its url, keeping the url's extension. */
object CacheKeyGenerator {
    fun generateKey(url: String): String {
        val ext = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
        return Md5Util.md5(url) + if (ext.isEmpty()) "" else ".$ext"
    }
}
