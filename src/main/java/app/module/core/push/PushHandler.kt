package app.module.core.push

import android.content.Context
import app.base.core.notification.NotificationHelper
import com.peltador.hot.data.model.message.PushPacket

/**
 * A push payload becomes a notification: "title" and "body" are shown, and the other entries
 * (notificationType, userId, ...) travel in the tap's data URI to MainActivity.
 */
object PushHandler {
    fun handle(context: Context, packet: PushPacket) {
        val data = packet.data ?: return
        if (data.isEmpty()) return
        NotificationHelper.show(context, data["title"], data["body"], data - "title" - "body")
    }
}
