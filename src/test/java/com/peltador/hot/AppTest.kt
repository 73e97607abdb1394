package com.peltador.hot

import org.junit.After
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Tests that run the app on a phone-sized screen, with the local backend and MQTT broker started first. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun services() = LocalServices.start()
    }

    /** The test's app ends with it. */
    @After
    fun endApp() = LocalServices.endApp()
}
