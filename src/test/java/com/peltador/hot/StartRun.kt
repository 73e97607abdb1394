package com.peltador.hot

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The start command (README "Run"): starts the local backend and MQTT broker, launches
 * MainActivity through the manifest (the real App), lets the start navigation run, prints the
 * destination shown and writes target/start.png. With -Dstart.account=ID -Dstart.password=PW it
 * then logs in through the login dialog and shows the next screen the same way (target/start-login.png).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun : AppTest() {
    @Test
    fun start() {
        LocalServices.bindMqttService()
        val activity = AppDriver.start()
        println("Start destination: ${AppDriver.destination(activity)}")
        println("Screen: ${AppDriver.screenshot(activity, File("target/start.png")).absolutePath}")
        val account = System.getProperty("start.account").orEmpty()
        if (account.isEmpty()) {
            assertEquals(R.id.login_frag, AppDriver.destinationId(activity))
            return
        }
        AppDriver.loginWithPassword(activity, account, System.getProperty("start.password").orEmpty())
        LocalServices.waitFor(15_000) { AppDriver.destinationId(activity) != R.id.login_frag }
        println("After login: ${AppDriver.destination(activity)}")
        ShadowToast.getTextOfLatestToast()?.let { println("Message shown: $it") }
        println("Screen: ${AppDriver.screenshot(activity, File("target/start-login.png")).absolutePath}")
    }
}
