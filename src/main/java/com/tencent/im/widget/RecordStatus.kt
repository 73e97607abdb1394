package com.tencent.im.widget

/** The steps of recording a voice message, told by InputAudioView. */
enum class RecordStatus {
    RECORD_START,
    RECORD_STOP,
    RECORD_CANCEL,
    RECORD_TOO_SHORT,
    RECORD_FAILED,
    RECORD_SEND
}
