/*
 * Callbacks for room duration ticks, messages and failures with optional text.
 */
package app.live.message

interface RoomEventListener {
    fun onDurationTick(duration: Long)
    fun onMessage(message: String)
    fun onFailure(message: String?)
}
