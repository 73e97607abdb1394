/*
 * Manages Firebase Cloud Messaging topic subscriptions and the registration token for a user.
 * Country topics come from the User. Wallet topics sort users into vip/noVip, paid/noPaid and a
 * paid topic prefixed by HeaderUtil.topicPrefix(). Each subscription is asynchronous, and its
 * completion handler only logs. fetchToken hands the token to the caller only on success, and
 * updatePushToken forwards a non-null token to the IM SDK.
 */
package app.tracking

import com.peltador.hot.data.model.user.User
import com.peltador.hot.data.model.user.UserAccount
import com.peltador.hot.sdk.IMSdk
import com.peltador.hot.util.HeaderUtil
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.peltador.hot.util.AppLogger

object TopicSubscriber {
    /**
     * Returns the object itself, so instance and TopicSubscriber are the same singleton.
     */
    val instance: TopicSubscriber
        get() = this

    private  fun onChannelSubscribed(task: Task<*>){
        AppLogger.log("subscribeChanelToTopic Successed")
    }
    private  fun onCountryTopicSubscribed(task: Task<*>){
        AppLogger.log("subscribeToTopic Successed")
    }
    private fun onVipTopicSubscribed(task: Task<*>){
        AppLogger.log("subscribeToTopic Successed")
    }
    private fun onOriginalCountryTopicSubscribed(task: Task<*>){
        AppLogger.log("subscribeToTopic Successed")
    }
    private fun onTokenFetched(listener: (String) -> Unit,task: Task<String>){
        // On failure the listener is not called at all, so the caller gets no callback and the
        // error is only logged.
        if(!task.isSuccessful){
            AppLogger.log("Fetching FCM registration token failed")
            AppLogger.error(task.exception)
            return
        }
        listener(task.result)
    }
    private fun onPaidTopicSubscribed(task: Task<*>){
        AppLogger.log("subscribeChanelToTopic Successed")
    }
    fun subscribeCountryTopics(user : User){
        val country = user.country
        // The country value itself is the topic name, and null fields are skipped.
        if (country != null){
            FirebaseMessaging.getInstance().subscribeToTopic(country).addOnCompleteListener { task->onCountryTopicSubscribed(task) }
        }
        val originalCountryCode = user.originalCountryCode
        if (originalCountryCode != null){
            FirebaseMessaging.getInstance().subscribeToTopic(originalCountryCode).addOnCompleteListener { task->onOriginalCountryTopicSubscribed(task) }
        }
    }
    fun fetchToken(listener: (String) -> Unit){
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task->onTokenFetched(listener,task) }
    }
    fun subscribeWalletTopics(wallet: UserAccount){
        // A vipStatus of 1 gives "vip"; any other value gives "noVip".
        FirebaseMessaging.getInstance().subscribeToTopic((if (wallet.vipStatus == 1) "vip" else "noVip")).addOnCompleteListener { task->onVipTopicSubscribed(task) }
        FirebaseMessaging.getInstance().subscribeToTopic((if (wallet.isPaid) "paid" else "noPaid")).addOnCompleteListener { task->onPaidTopicSubscribed(task) }
        // Uses the same paid flag as the line above, and the topic name is the prefix followed by
        // "paid" or "noPaid".
        FirebaseMessaging.getInstance().subscribeToTopic(HeaderUtil.topicPrefix() + (if (!wallet.isPaid) "noPaid" else "paid")).addOnCompleteListener { task->onChannelSubscribed(task) }
    }
    fun updatePushToken(newToken : String?){
        // A null token is ignored, and the IM SDK keeps whatever token it had.
        if (newToken != null) {
            IMSdk.getSharedInstance().updateUserToken(newToken)
        }
    }
}
