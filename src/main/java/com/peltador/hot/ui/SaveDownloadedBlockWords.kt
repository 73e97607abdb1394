/*
 * Loads block words from a file, one trimmed line each, and saves them through IMKit; a missing
 * file saves nothing.
 */
package com.peltador.hot.ui

import com.live.message.IMKit
import com.live.message.db.entity.BlockWord
import java.io.File

private suspend inline fun saveDownloadedBlockWords(filePath: String, blockType: String) {
    val file = File(filePath)
    if (file.exists()) {
        val list = file.readLines().map { it.trim() }
        val type = blockType
        // Each id joins type and word, so type "chat" and word "foo" give "chat_foo".
        val words = list.map { BlockWord("${type}_$it", it, BlockWord.getReplaceSensitive(it)) }
        // 写入数据库
        IMKit.saveBlockWord(words)
    }
}
