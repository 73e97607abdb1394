/*
 * Inflates the input bar's layout into this frame and passes each button tap to every registered
 * listener, in the order they were added. The send tap trims the field's text, clears the field,
 * then hands the trimmed text on.
 */
package com.tencent.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import com.peltador.hot.databinding.LayoutInputUiBinding

/**
 * The chat's input bar: the text field with its send button, and the album, call, emoji, gift
 * and voice buttons. Blank text is not sent.
 */
class InputLayoutUI @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface InputUIActionListener {
        fun onAlbumClick()
        fun onCallClick()
        fun onEmojiClick()
        fun onGiftClick()
        fun onMicClick()
        fun onSendTextMsg(content: String)
    }

    private val binding = LayoutInputUiBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Adding the same listener twice makes it get each event twice, and nothing here removes one.
     */
    private val listeners = mutableListOf<InputUIActionListener>()

    val etContent: EditText get() = binding.etContent

    init {
        binding.ivPicture.setOnClickListener { listeners.forEach { it.onAlbumClick() } }
        binding.ivCall.setOnClickListener { listeners.forEach { it.onCallClick() } }
        binding.ivEmoji.setOnClickListener { listeners.forEach { it.onEmojiClick() } }
        binding.ivGift.setOnClickListener { listeners.forEach { it.onGiftClick() } }
        binding.micView.setOnClickListener { listeners.forEach { it.onMicClick() } }
        binding.ivSend.setOnClickListener {
            // "  hi " is sent as "hi". Text that is all whitespace returns early and leaves the
            // field untouched.
            val content = etContent.text.toString().trim()
            if (content.isEmpty()) return@setOnClickListener
            // The field is cleared before the listeners run, so a listener that reads etContent
            // sees it empty.
            etContent.setText("")
            listeners.forEach { it.onSendTextMsg(content) }
        }
    }

    fun addInputUIActionListener(listener: InputUIActionListener) {
        listeners.add(listener)
    }
}
