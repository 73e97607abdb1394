package app.util

import android.annotation.SuppressLint
import android.provider.Settings
import android.text.TextUtils
import app.nav.directions.AppContextHolder
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.UUID

/**
 * Device identifier helper.
 *
 * UDID is cached in a file inside app private storage and derived from:
 * Settings.Secure ANDROID_ID first, with AdvertisingId as fallback.
 * The raw identifier is hashed with MD5 and stored as lowercase hex.
 *
 * 设备标识工具类。
 *
 * UDID 会缓存到应用私有目录中的文件里，生成时优先读取系统 ANDROID_ID，
 * 如果不可用则尝试获取广告标识；最终会对原始标识做 MD5，并以 16 进制
 * 小写字符串形式保存和返回。
 */
object DeviceIdHelper {

    /** Cached UDID value. / 已缓存的 UDID。 */
    private var udid: String? = null

    /**
     * Read UDID from cached file.
     *
     * 从本地缓存文件中读取 UDID。
     */
    private fun readCachedUdid(): String? {
        // Returns "" when no cache file exists and null on any read error. getUdid treats both as
        // a miss and generates a new value.
        var inputStream: FileInputStream? = null
        return try {
            val udidFile = getUdidFile()
            if (!udidFile.exists()) {
                return ""
            }
            inputStream = FileInputStream(udidFile)
            val reader = BufferedReader(InputStreamReader(inputStream))
            // Lines are joined without separators. saveUdid writes no newline, so the stored value
            // comes back exactly as written.
            val contentBuilder = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                contentBuilder.append(line)
            }
            contentBuilder.toString()
        } catch (e: Exception) {
            null
        } finally {
            // This also runs on the early return for a missing file, while inputStream is still
            // null.
            closeQuietly(inputStream)
        }
    }

    /**
     * Read raw device id.
     *
     * It first tries ANDROID_ID. If unavailable, it asks Google Play advertising
     * info for an advertising id. If both are unavailable, a random UUID is used.
     *
     * 获取原始设备标识。
     *
     * 优先读取 ANDROID_ID，不可用时尝试读取广告标识；两者都不可用时，
     * 使用随机 UUID 兜底。
     */
    @SuppressLint("HardwareIds")
    private fun fetchDeviceId(): String? {
        // __ 第一步：尝试读取系统 ANDROID_ID。
        // Try Android ID first.
        val id: String? = Settings.Secure.getString(
            AppContextHolder.get().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        if (isValidId(id)) {
            return id
        }

        // __ 第二步：系统 ID 不可用时，尝试获取 Google Play 广告标识。
        // Fallback to advertising id.
        val androidAdId: String? = try {
            // getAdvertisingIdInfo blocks and throws IllegalStateException on the main thread. Any
            // exception here leads to the random UUID fallback.
            val adInfo =
                AdvertisingIdClient.getAdvertisingIdInfo(AppContextHolder.get())
            adInfo.id
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (!isValidId(androidAdId)) {
            // A new random UUID is made on every call. Only the file cache keeps the id stable
            // across launches.
            return UUID.randomUUID().toString()
        }
        return androidAdId
    }

    /**
     * Check whether an id is usable.
     *
     * 判断设备标识是否可用。
     */
    private fun isValidId(id: String?): Boolean {
        // Rejects an empty id and the literal text "null" in any letter case.
        return !TextUtils.isEmpty(id) && !"null".equals(id, true)
    }

    /**
     * Return MD5 UDID, loading or generating it as needed.
     *
     * 返回 MD5 格式的 UDID；缺少内存缓存时会读取文件缓存，文件也没有时重新生成。
     */
    fun getUdid(): String? {
        // __ 第一步：优先返回内存缓存。
        if (!TextUtils.isEmpty(udid)) {
            // A non-empty in-memory value skips disk access entirely.
            return udid
        }

        // __ 第二步：尝试从本地缓存文件读取。
        udid = readCachedUdid()
        if (!TextUtils.isEmpty(udid)) {
            return udid
        }

        // __ 第三步：读取设备标识并转换为 MD5，写入内存和文件缓存。
        val s1 = fetchDeviceId() ?: return null
        udid = Md5Util.md5Unpadded(s1)
        // The save result is ignored. If the write fails, the next process start regenerates the
        // id, and with the UUID fallback that is a different value.
        saveUdid(udid)
        return udid
    }

    /**
     * Return persistent UDID file.
     *
     * 返回 UDID 持久化缓存文件。
     */
    private fun getUdidFile(): File {
        // Both reading and saving create this directory as a side effect. A failed mkdirs shows up
        // as an exception that the caller catches.
        val dir = File(AppContextHolder.get().filesDir, "backups")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return File(dir, ".gemu_udid")
    }

    /**
     * Save UDID to cache file.
     *
     * 将 UDID 保存到本地缓存文件。
     */
    private fun saveUdid(belfry: String?): Boolean {
        var outputStream: FileOutputStream? = null
        var outputStreamWriter: OutputStreamWriter? = null
        return try {
            val udidFile = getUdidFile()
            // FileOutputStream truncates an existing file, so the new value replaces the old one.
            outputStream = FileOutputStream(udidFile)
            outputStreamWriter = OutputStreamWriter(outputStream, "UTF-8")
            outputStreamWriter.write(belfry)
            true
        } catch (e: Exception) {
            false
        } finally {
            // The writer is closed first so its buffered characters reach the file.
            closeQuietly(outputStreamWriter)
            closeQuietly(outputStream)
        }
    }
}
