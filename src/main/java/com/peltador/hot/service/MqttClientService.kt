/*
 * Keeps one MQTT connection per binding: binding builds a client whose id combines the user and
 * the device, then starts connecting, and unbinding disconnects and closes that client.
 * Connecting, subscribing and disconnecting all run as tasks on a three-thread scheduler, so the
 * public calls only queue work and return at once. Messages on the anchor/state/ and
 * anchor/live/state/ topics are parsed from JSON and passed to the single onMqttStateListener.
 * Every requested topic is remembered, so each completed connect subscribes to all of them again.
 * A failed connect is retried after a random 3 to 6 second delay until the scheduler shuts down.
 */
package com.peltador.hot.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import org.eclipse.paho.client.mqttv3.MqttException
import com.peltador.hot.util.AppLogger
import app.util.DeviceIdHelper
import app.common.util.json.JsonHelper
import app.util.AccountManager
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

class MqttClientService : Service() {

    /**
     * 客户端
     */
    private var mqttClient: MqttClient? = null

    /**
     * 执行的线程
     */
    private val scheduler: ScheduledExecutorService = Executors.newScheduledThreadPool(3)

    private val localBinder = LocalBinder()
    /**
     * Entries are only ever added, never removed, so every topic requested since creation is
     * subscribed again on each reconnect.
     */
    private val subscribedTopics = CopyOnWriteArraySet<String>()
    /**
     * Only one listener is held; messages that arrive while it is null are dropped before parsing.
     */
    var onMqttStateListener: MqttStateListener? = null

    companion object {
        /** Read once: the system property hot.mqtt.serverUri points the client at another broker. */
        val serverUri: String = System.getProperty("hot.mqtt.serverUri") ?: "tcp://mqtt.broker.example:1883"
    }

    /**
     * Called from messageArrived, so on whatever thread the MQTT client uses to deliver messages.
     */
    interface MqttStateListener {
        fun onAnchorStateChanged(msg: AnchorStateMsg)
        fun onLiveStateChanged(msg: LiveStateMsg)
    }

    /**
     * Lets a component bound in the same process reach the service instance directly, to set the
     * listener or call subscribe.
     */
    inner class LocalBinder : Binder() {
        fun getService() = this@MqttClientService
    }

    inner class MqttCallbackImpl : MqttCallbackExtended {

        /**
         * Drops a null or empty topic and a null or empty payload, and decodes the payload as
         * UTF-8. A topic matching neither prefix is ignored. The two prefixes do not overlap:
         * "anchor/live/state/7" does not start with "anchor/state/", so it reaches only the second
         * branch.
         */
        override fun messageArrived(topic: String?, message: MqttMessage?) {
            if (topic == null) return
            if (message == null) return
            if (message.payload.isEmpty()) return
            val payload = String(message.payload, Charsets.UTF_8)
            if (topic.isEmpty()) return
            // 主播状态改变
            if (topic.startsWith("anchor/state/")) {
                val anchorStateChangedListener = onMqttStateListener ?: return
                // fromJson gives null for text that is not such a message.
                val anchorStateMsg: AnchorStateMsg = JsonHelper.fromJson(
                    payload,
                    AnchorStateMsg::class.java
                ) ?: run {
                    AppLogger.error("messageArrived@error => $topic")
                    return
                }
                anchorStateChangedListener.onAnchorStateChanged(anchorStateMsg)
                return
            }
            // 直播间状态改变
            if (topic.startsWith("anchor/live/state/")) {
                val liveStateChangedListener = onMqttStateListener ?: return
                // fromJson gives null for text that is not such a message.
                val liveStateMsg: LiveStateMsg = JsonHelper.fromJson(
                    payload,
                    LiveStateMsg::class.java
                ) ?: run {
                    AppLogger.error("messageArrived@error => $topic")
                    return
                }
                liveStateChangedListener.onLiveStateChanged(liveStateMsg)
                return
            }
        }

        /**
         * Only logs the cause; the automatic reconnect set in connect lets the client reconnect by
         * itself and then call connectComplete with reconnect true.
         */
        override fun connectionLost(cause: Throwable?) {
            AppLogger.info("connectionLost ${cause?.message}")
        }

        override fun deliveryComplete(token: IMqttDeliveryToken?) {

        }

        /**
         * Runs after the first connect and after each automatic reconnect. Because sessions are
         * clean, the broker does not keep earlier subscriptions, so each remembered topic is
         * queued again.
         */
        override fun connectComplete(reconnect: Boolean, serverURI: String?) {
            AppLogger.info("connectComplete, isReconnect => $reconnect")
            for (topic in subscribedTopics) {
                subscribe(topic)
            }
        }

    }

    /**
     * Builds a new client with in-memory persistence on each bind, using the id userId_udid; for
     * example, user 42 on device abc gives 42_abc. The connect is only queued, so the binder is
     * returned before any connection exists.
     */
    override fun onBind(intent: Intent?): IBinder {
        val user = AccountManager.getCurrentUser().userId
        val deviceId = DeviceIdHelper.getUdid()
        val clientId = "${user}_$deviceId"

        AppLogger.info("clientId = ${intent?.getStringExtra("clientId")}")

        mqttClient =
            MqttClient(serverUri, clientId, MemoryPersistence())
        mqttClient?.setCallback(MqttCallbackImpl())
        connect()
        return localBinder
    }

    /**
     * Only queues the disconnect; this returns before the client is closed and cleared.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        disconnect()
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        // Queued work such as the disconnect still runs; delayed retries are dropped.
        (scheduler as? ScheduledThreadPoolExecutor)?.executeExistingDelayedTasksAfterShutdownPolicy = false
        // After shutdown, later calls to connect, subscribe or disconnect hand their task to a
        // stopped executor, which rejects it.
        scheduler.shutdown()
        super.onDestroy()
    }

    /**
     * 重新连接
     */
    private fun retryConnect() {
        connect()
    }

    /**
     * The topic is recorded when the task runs, even if the client is null or not yet connected,
     * so connectComplete will subscribe it later.
     */
    fun subscribe(topic: String) {
        scheduler.execute { doSubscribe(topic) }
    }

    fun disconnect() {
        scheduler.execute { disconnectClient() }
    }

    /**
     * Builds fresh options on each call: a 15 second connect timeout, a 30 second keepalive, a
     * clean session and automatic reconnect. The client's automatic reconnect only applies once a
     * first connect has succeeded.
     */
    fun connect() {
        // 连接参数
        val options = MqttConnectOptions()
        // 账号
        options.userName = ""
        // 密码
        val password = ""
        options.password = password.toCharArray()
        // 连接超时
        options.connectionTimeout = 15
        // 心跳
        options.keepAliveInterval = 30
        // 清除会话
        options.isCleanSession = true
        options.isAutomaticReconnect = true
        // 执行连接操作
        scheduler.execute { doConnect(options) }
    }

    /**
     * 连接服务器
     */
    private fun doConnect(options: MqttConnectOptions) {
        try {
            // Blocks this scheduler thread until the connect succeeds or fails; a null client does
            // nothing.
            mqttClient?.connect(options)
        } catch (e: MqttException) {
            // The manual retry covers a failing first connect. The delay is drawn from 3000 to
            // 6000 ms inclusive, for example 4271 ms, and retryConnect builds new options.
            if (!scheduler.isShutdown) {
                scheduler.schedule({
                    retryConnect()
                }, (3000L..6000L).random(Random.Default), TimeUnit.MILLISECONDS)
            }
            AppLogger.error("doConnect@error(${e.reasonCode})")
        }
    }

    /**
     * 断开连接
     */
    private fun disconnectClient() {
        try {
            // Disconnects only a connected client, but close runs in either case, so a client that
            // never connected is closed too.
            if (mqttClient?.isConnected == true) {
                mqttClient?.disconnect()
            }
            mqttClient?.close()
            // The client is cleared only after it is disconnected and closed. A failure queues
            // another attempt.
            mqttClient = null
            AppLogger.info("disconnect@success")
        } catch (e: MqttException) {
            AppLogger.error("disconnect@error(${e.reasonCode})")
            if (!scheduler.isShutdown) disconnect()
        }
    }

    /**
     * 订阅消息
     */
    private fun doSubscribe(topic: String) {
        try {
            synchronized(subscribedTopics) {
                subscribedTopics.add(topic)
            }
            // Subscribes with QoS 2, so matching messages are delivered exactly once.
            mqttClient?.subscribe(topic, 2)
            AppLogger.info("doSubscribe@success => $topic")
        } catch (e: MqttException) {
            AppLogger.error("doSubscribe@error(${e.reasonCode}) => $topic")
        }
    }

}
