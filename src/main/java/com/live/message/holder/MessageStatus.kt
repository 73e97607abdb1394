package com.live.message.holder

/** What became of a video call, as told in its call row (131). */
enum class MessageStatus {
    CallWithRejected,
    CallWithError,
    CallWithCancel,
    CallWithOtherAccept
}
