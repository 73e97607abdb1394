package app.util

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.WorkerThread
import app.nav.directions.AppContextHolder as ContextProvider
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/**
 * Image file helper.
 *
 * Provides simple avatar caching and asset reading helpers.
 * 图片文件工具类。
 *
 * 提供简单的头像缓存和 assets 文本读取能力。
 */
object ImageFileHelper {

    /**
     * Compress and save a bitmap as avatar.png in app external cache dir.
     *
     * 将 Bitmap 以 PNG 格式压缩保存到应用外部缓存目录下的 avatar.png。
     */
    @WorkerThread
    fun saveAvatar(context: Context, bitmap: Bitmap): Boolean {
        // __ 第一步：绑定目标保存目录和文件路径。
        val dirFile = context.externalCacheDir ?: return false
        // getAvatarFile reads this same name, so the two must change together.
        val targetFile = File(dirFile, "avatar.png")

        // __ 第二步：删除旧头像文件，避免残留数据。
        if (targetFile.exists()) {
            // The delete result is ignored. Opening the stream below truncates the file anyway.
            targetFile.delete()
        }

        // __ 第三步：创建文件并写入 PNG 数据。
        targetFile.createNewFile()
        // Exceptions from createNewFile or from opening the stream propagate to the caller. Only
        // failures inside compress map to false. use() closes the stream even on the early
        // returns.
        FileOutputStream(targetFile).use {
            try {
                // PNG is lossless, so the quality value 100 has no effect.
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            } catch (e: Exception) {
                return false
            }
        }
    }

    /**
     * Return cached avatar file if present.
     *
     * 返回缓存的头像文件（如果存在）。
     */
    fun getAvatarFile(): File? {
        // __ 第一步：绑定目标保存目录和文件路径。
        val dirFile = ContextProvider.get().externalCacheDir ?: return null
        // This resolves the directory through ContextProvider rather than a passed context. It
        // returns null when external storage is unavailable.
        val targetFile = File(dirFile, "avatar.png")
        if (!targetFile.exists()) {
            return null
        }
        return targetFile
    }

    /**
     * Read text from an asset file.
     *
     * 从 assets 中的文本文件读取内容。
     */
    fun readAsset(context: Context, assetName: String): String? {
        var bufferedReader: BufferedReader? = null
        try {
            // __ 第一步：从 assets 打开文本流并按 UTF-8 读取。
            bufferedReader = BufferedReader(
                InputStreamReader(context.assets.open(assetName), StandardCharsets.UTF_8)
            )

            // __ 第二步：逐行读取并拼接成最终文本。
            val stringBuilder = StringBuilder()
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                // Lines are joined without line breaks, so an asset "a\nb" comes back as "ab".
                stringBuilder.append(line)
            }
            return stringBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            // A missing asset or a read error yields null instead of throwing.
            return null
        } finally {
            closeQuietly(bufferedReader)
        }
    }
}
