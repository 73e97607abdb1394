package com.live.message.util

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.live.message.db.AppDatabase
import com.live.message.model.OfficialMessage
import java.util.Locale

/** This many dp in px. */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** Whether the current locale reads right to left. */
fun isRTL(): Boolean =
    TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL

fun ImageView.load(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** Shows the official message's button with its label. */
fun TextView.officialState(msg: OfficialMessage) {
    text = msg.button
    visibility = View.VISIBLE
}

fun RecyclerView.scrollToEnd() {
    val count = adapter?.itemCount ?: 0
    if (count > 0) scrollToPosition(count - 1)
}

fun RecyclerView.smoothScrollToEnd() {
    val count = adapter?.itemCount ?: 0
    if (count > 0) smoothScrollToPosition(count - 1)
}

/** The text with every block word (any case) put out of sight by its replacement. */
suspend fun String.replaceBanWord(): String =
    AppDatabase.getInstance().blockWordDao().getAll().fold(this) { text, word ->
        if (word.word.isEmpty()) text else text.replace(word.word, word.replace, ignoreCase = true)
    }
