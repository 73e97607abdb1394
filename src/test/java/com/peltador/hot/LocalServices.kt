package com.peltador.hot

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.util.Size
import androidx.test.core.app.ApplicationProvider
import com.live.message.IMKit
import com.peltador.hot.database.AppDatabase
import com.peltador.hot.service.MqttClientService
import com.peltador.hot.service.MqttStates
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import stubs.backend.LocalBackend
import java.net.BindException
import java.net.ServerSocket
import java.net.URI
import java.util.Properties

/**
 * The local services of the start run and the tests, started once per test JVM on 127.0.0.1:
 * the backend stand-in (stubs/backend) and an MQTT broker (Moquette). The settings the app reads
 * once at start point it at them; other HTTP goes to a closed local port, so nothing leaves this machine.
 */
object LocalServices {
    lateinit var backend: LocalBackend
        private set
    lateinit var brokerUri: String
        private set
    private var broker: Server? = null

    /** Starts both on the ports that the build reserved and handed to the app as its settings (pom.xml). */
    @Synchronized
    fun start() {
        if (broker != null) return
        // The app's crash reporter ends the process after an uncaught exception on a worker thread,
        // which here would end every test of the JVM: it hands the exception on to this one, which
        // prints it.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> println("Uncaught on ${t.name}: ${e.stackTraceToString()}") }
        for (scheme in listOf("http", "https")) {
            System.setProperty("$scheme.proxyHost", "127.0.0.1")
            System.setProperty("$scheme.proxyPort", "9")
        }
        System.setProperty("http.nonProxyHosts", "127.0.0.1|localhost")
        // A test in another graphics mode runs in another Robolectric sandbox of this JVM, with its own copy of this
        // object: the ports the build reserved are the first copy's, so this one takes free ports and points the
        // settings (read once by each sandbox's app) at them.
        try {
            backend = LocalBackend.start(URI(System.getProperty(LocalBackend.BASE_URL_PROPERTY)).port)
        } catch (e: BindException) {
            backend = LocalBackend.start(0)
            System.setProperty(LocalBackend.BASE_URL_PROPERTY, backend.baseUrl())
            System.setProperty("hot.mqtt.serverUri", "tcp://127.0.0.1:${ServerSocket(0).use { it.localPort }}")
        }
        brokerUri = System.getProperty("hot.mqtt.serverUri")
        broker = Server().apply {
            startServer(MemoryConfig(Properties().apply {
                setProperty("host", "127.0.0.1")
                setProperty("port", URI(brokerUri).port.toString())
                setProperty("websocket_port", "disabled")
                setProperty("allow_anonymous", "true")
                setProperty("persistence_enabled", "false")
            }))
        }
    }

    /** Publishes on the local broker as a server-side client would. */
    fun publish(topic: String, payload: String) {
        MqttClient(brokerUri, "local-publisher", MemoryPersistence()).apply {
            connect()
            publish(topic, payload.toByteArray(), 1, false)
            disconnect()
            close()
        }
    }

    private var mqttService: MqttClientService? = null

    /**
     * Robolectric runs no bound service of its own: like the system, this creates
     * MqttClientService and hands its binder to whoever binds it (MqttStates after login). The
     * previous test's session (IM login and the IM module's data, MQTT binding and service) is let
     * go first, as one app process holds one.
     */
    fun bindMqttService() {
        endEarlierApp()
        val app = ApplicationProvider.getApplicationContext<Application>()
        IMKit.logout()
        // The earlier user's cached anchors (their follow marks) go, as the app's logout clears them.
        runBlocking { AppDatabase.instance.anchorInfoDao().deleteAllAnchorInfo() }
        MqttStates.unbind()
        mqttService?.onUnbind(null)
        val service = Robolectric.buildService(MqttClientService::class.java).create().get()
        mqttService = service
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MqttClientService::class.java), service.onBind(Intent(app, MqttClientService::class.java)))
    }

    /** Robolectric's camera service has no camera: one front camera stands in for the device's. */
    fun addCamera() {
        val manager = ApplicationProvider.getApplicationContext<Application>().getSystemService(CameraManager::class.java)
        if (manager.cameraIdList.isNotEmpty()) return
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(front).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadowOf(front).set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
        shadowOf(front).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder().addOutputSize(Size(640, 480)).build())
        shadowOf(manager).addCamera("1", front)
    }

    private var app: App? = null

    /** The activities started (AppDriver.start), ended with their App. */
    val activities = mutableListOf<ActivityController<*>>()

    /**
     * Each test gets a new App from Robolectric. The one before it ends with its test (endApp); one that a test left
     * running (its activities paging the shared database, its view models' heartbeat loop and config fetches) ends
     * here, before the new session's start, as it would with its process.
     */
    fun endEarlierApp() {
        val current = App.instance
        if (app !== current) endApp()
        app = current
    }

    /**
     * Ends the test's activities and its App's view models with the test, as its process would end: a window left
     * attached would otherwise lay out (its background work still running) while Robolectric builds the next test.
     */
    fun endApp() {
        activities.forEach { runCatching { it.close() }.onFailure { e -> println("Ending an activity: $e") } }
        activities.clear()
        app?.viewModelStore?.clear()
        app = null
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [done] holds, for up to [timeoutMs]; false on timeout. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        endEarlierApp()
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }
}
