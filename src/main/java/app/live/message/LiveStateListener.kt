/*
 * Callbacks for group user updates, joins, quits, mute and speaking changes, and member joins or
 * leaves with a name list.
 */
package app.live.message

interface LiveStateListener {
    fun onUserUpdated(userId: String, userInfoName: String)
    fun onGroupJoined(groupInfoGroupId: String)
    fun onMuteChanged(id: String, isMute: Boolean)
    fun onGroupQuit(groupId: String)
    fun onMembersChanged(id: String, join: Boolean, nameList: List<String>)
    fun onSpeakingChanged(volumeId: String, isSpeaking: Boolean)

}
