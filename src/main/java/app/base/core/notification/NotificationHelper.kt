package app.base.core.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.nav.directions.AppContextHolder
import com.live.message.model.MessageInfo
import com.peltador.hot.R
import com.peltador.hot.ui.MainActivity

/**
 * System notifications. Tapping one opens MainActivity with a data URI whose query holds
 * notificationType (and userId for a message), read by MainActivity.handleNotificationIntent.
 */
object NotificationHelper {
    /**
     * Channel id used both to create the channel and by each notification; a new value would make
     * a new channel on the next show.
     */
    private const val CHANNEL_ID = "messages"

    fun show(messageInfo: MessageInfo) {
        val context = AppContextHolder.get()
        // Falls back to the sender's user id when the nickname is empty.
        val title = messageInfo.nickName.ifEmpty { messageInfo.userID }
        val text = messageInfo.textContent ?: context.getString(R.string.app_name)
        show(context, title, text, mapOf("notificationType" to "message", "userId" to messageInfo.userID))
    }

    fun show(context: Context, title: String?, text: String?, query: Map<String, String>) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. The null check means the channel is created on the
        // first show only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH))
        }
        // Example: a message from user 42 gives
        // <package>://notification?notificationType=message&userId=42.
        val uri = Uri.Builder().scheme(context.packageName).authority("notification")
            .apply { query.forEach { (k, v) -> appendQueryParameter(k, v) } }.build()
        // CLEAR_TOP with SINGLE_TOP brings a running MainActivity to the front and hands it the
        // new intent instead of stacking a second copy.
        val intent = Intent(context, MainActivity::class.java).setData(uri)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Equal URIs give equal ids, so a newer message from the same user replaces the older
        // notification, and it also keeps each user's PendingIntent request code apart.
        val id = uri.hashCode()
        val pending = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(pending)
            .build()
        // When the user has turned notifications off nothing is posted, though the channel has
        // already been created.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) manager.notify(id, notification)
    }
}
