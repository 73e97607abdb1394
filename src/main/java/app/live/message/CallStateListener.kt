/*
 * Callbacks for a call's room closing, room status flag and microphone changes.
 */
package app.live.message

interface CallStateListener {
    fun onRoomClosed()
    fun onRoomStatus(flag: Int)
    fun onMicChanged(isCalleeAudioStatus: Boolean)
}
