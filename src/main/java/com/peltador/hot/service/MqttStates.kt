/*
 * Binds MqttClientService through the application context. On connection it installs a listener
 * that forwards anchor and live-room state messages to the stored model, then subscribes to the
 * topics. A held context marks the binding, so bind only works again after unbind has cleared it.
 * Messages that arrive after unbind find the model null and are dropped.
 */
package com.peltador.hot.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.peltador.hot.ui.SharedViewModel

/**
 * Binds MqttClientService for the logged-in user, subscribes to the anchor and live-room state
 * topics and hands their messages to SharedViewModel, which stores them in the anchor table.
 */
object MqttStates : ServiceConnection {
    /**
     * In MQTT "#" is the multi-level wildcard, so each pattern matches every subtopic under its
     * prefix.
     */
    val topics = listOf("anchor/state/#", "anchor/live/state/#")

    private var model: SharedViewModel? = null
    private var context: Context? = null

    fun bind(context: Context, model: SharedViewModel) {
        // A second bind is ignored even if it passes a different model.
        if (this.context != null) return
        this.model = model
        this.context = context.applicationContext
        context.applicationContext.bindService(Intent(context, MqttClientService::class.java), this, Context.BIND_AUTO_CREATE)
    }

    fun unbind() {
        val bound = context ?: return
        // The fields are cleared before unbinding, so a bind made after this starts a fresh
        // binding.
        context = null
        model = null
        bound.unbindService(this)
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // A binder of another type leaves no listener and no subscriptions.
        val service = (binder as? MqttClientService.LocalBinder)?.getService() ?: return
        service.onMqttStateListener = object : MqttClientService.MqttStateListener {
            override fun onAnchorStateChanged(msg: AnchorStateMsg) {
                model?.updateAnchorState(msg)
            }

            override fun onLiveStateChanged(msg: LiveStateMsg) {
                model?.updateLiveState(msg)
            }
        }
        topics.forEach { service.subscribe(it) }
    }

    /**
     * A disconnect keeps the context set, so bind stays ignored until unbind is called.
     */
    override fun onServiceDisconnected(name: ComponentName?) {}
}
