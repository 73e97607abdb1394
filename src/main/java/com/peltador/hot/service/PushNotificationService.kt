/*
 * Moves a push payload into background work: start wraps the string map in a PushPacket stored as
 * an intent extra and enqueues it as work for this service. onHandleWork later reads the packet
 * back and passes it to PushHandler, with this service as context.
 */
package com.peltador.hot.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.peltador.hot.data.model.message.PushPacket
import app.module.core.push.PushHandler

/**
 * 推送后台接收
 */
class PushNotificationService : JobIntentService() {

    companion object {
        @JvmStatic
        fun start(context: Context?, params: Map<String, String>?) {
            enqueuePush(context, params)
        }

        /**
         * 启动push服务
         */
        private fun enqueuePush(context: Context?, pushPayload: Map<String, String>?) {
            val intent = Intent().apply {
                putExtra("pushPacket", PushPacket(pushPayload))
            }
            try {
                // A null context throws a NullPointerException at context!!, which is not caught;
                // IllegalArgumentException and SecurityException from enqueueing are printed and
                // the push is dropped.
                enqueueWork(context!!, PushNotificationService::class.java, 333, intent)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    override fun onHandleWork(intent: Intent) {
        // Work without a packet extra is skipped.
        val pushPacket = intent.getParcelableExtra<PushPacket>("pushPacket") ?: return
        PushHandler.handle(this, pushPacket)
    }
}
