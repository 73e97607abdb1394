package app.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * MD5 helper.
 *
 * Provides MD5 conversion for strings.
 * MD5 工具类。
 *
 * 提供字符串的 MD5 转换能力。
 */
object Md5Util {

    /**
     * Compute MD5 for a string.
     *
     * 计算字符串的 MD5。
     */
    fun md5(strObj: String): String {
        // Every Java platform must provide MD5, so the "" fallback is not expected in practice.
        return try {
            // __ 第一步：初始化 MD5 算法实例。
            val digest = MessageDigest.getInstance("MD5")

            // __ 第二步：计算指定字符串的 MD5 摘要。
            val bytes = strObj.toByteArray(Charsets.UTF_8)
            // MD5 always yields 16 bytes, which become a 32-character lowercase hex string.
            val md5Byte = digest.digest(bytes)

            // __ 最后一步：转换为标准字符串。
            return byteArray2HexString(md5Byte)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Convert a byte array to hex string.
     *
     * 将字节数组转换为 16 进制字符串。
     */
    private fun byteArray2HexString(bs: ByteArray): String {
        return buildString {
            for (b in bs) {
                append(byteToHex(b))
            }
        }
    }

    /**
     * Convert a byte to two-character hex string.
     *
     * 将单个字节转换为两位 16 进制字符串。
     */
    private fun byteToHex(bt: Byte): String {
        // Bytes are signed. Adding 256 maps, for example, 0xAB (read as -85) to 171, which gives
        // d1=10 and d2=11, or "ab".
        var n = bt.toInt()
        if (n < 0) {
            n += 256
        }
        val d1 = n / 16
        val d2 = n % 16
        return HEX_DIGITS[d1].toString() + HEX_DIGITS[d2]
    }

    /**
     * The index equals the nibble value, and the letters are lowercase.
     */
    private val HEX_DIGITS = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f")

    /**
     * Compute an MD5 hex string. Each byte is formatted as its signed value plus 0x100
     * in hex with the first digit dropped, so bytes of 0x80 and above yield one digit.
     *
     * 计算 MD5 16 进制字符串：每个字节按（有符号值 + 0x100）转为 16 进制后去掉首位，
     * 因此不小于 0x80 的字节只得到一位。
     */
    fun md5Unpadded(input: String): String? {
        // Unlike md5, failure here yields null rather than "".
        return try {
            // __ 第一步：初始化 MD5 算法实例。
            val instance = MessageDigest.getInstance("MD5")

            // __ 第二步：使用 UTF-8 编码计算摘要。
            val bytes = input.toByteArray(Charsets.UTF_8)
            instance.update(bytes)
            val hash = StringBuffer()
            for (b in instance.digest()) {
                // __ 第三步：逐字节转换为小写 16 进制并拼接。
                val hexString = Integer.toString(b.toInt() + 0x100, 0x10)
                hash.append(hexString.substring(1))
            }
            hash.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            null
        }
    }
}
