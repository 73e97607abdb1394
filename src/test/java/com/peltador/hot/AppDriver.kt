package com.peltador.hot

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.repository.provider.RepositoryProvider
import com.peltador.hot.repository.buy
import com.peltador.hot.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Drives MainActivity as a user would: starts it, reads the screen shown, logs in, takes a picture. */
object AppDriver {
    fun start(): MainActivity {
        LocalServices.endEarlierApp()
        LocalServices.addCamera()
        val controller = Robolectric.buildActivity(MainActivity::class.java).also { LocalServices.activities += it }
        val activity = controller.setup().get()
        LocalServices.waitFor { destinationId(activity) != 0 }
        return activity
    }

    fun destinationId(activity: MainActivity): Int =
        runCatching { activity.controller.currentDestination?.id }.getOrNull() ?: 0

    /** The destination's id name and screen class, e.g. "login_frag (com.peltador.hot.ui.login.LoginFragment)". */
    fun destination(activity: MainActivity): String {
        val dest = activity.controller.currentDestination ?: return "none"
        val screen = (dest as? FragmentNavigator.Destination)?.className ?: dest.javaClass.simpleName
        return "${activity.resources.getResourceEntryName(dest.id)} ($screen)"
    }

    /** A new user logs in through the login screen (the session's MQTT binding first) and reaches the home shell, its loading cover gone. */
    fun newUserAtHome(account: String = "user${System.nanoTime()}"): MainActivity {
        LocalServices.bindMqttService()
        val activity = start()
        loginWithPassword(activity, account, "secret")
        // The login's loading cover stays until Discover's tabs arrive; a finger can't reach the home shell under it.
        assertTrue(LocalServices.waitFor(15_000) { destinationId(activity) == R.id.anchor_frag && !activity.sharedViewModel.isLoading })
        return activity
    }

    /** The backend credits a paid purchase of [productId]; the app re-reads its wallet. */
    fun topUp(activity: MainActivity, productId: String) {
        LocalServices.backend.buy(RepositoryProvider.orderRepository(), productId)
        activity.sharedViewModel.fetchUserWallet()
        assertTrue(LocalServices.waitFor { activity.sharedViewModel.userWalletLiveData.value?.gemsBalance ?: 0 > 0 })
    }

    /** The screen the nav host shows. */
    fun screen(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Ticks the policy box when asked, then taps login and, once the dialog shows, fills it in and taps its Login when enabled. */
    fun loginWithPassword(activity: MainActivity, account: String, password: String, tickPolicy: Boolean = true) {
        if (tickPolicy) activity.findViewById<View>(R.id.iv_policy).performClick()
        activity.findViewById<View>(R.id.btn_login).performClick()
        LocalServices.waitFor(3_000) { activity.findViewById<View?>(R.id.et_user_id) != null }
        activity.findViewById<EditText?>(R.id.et_user_id)?.setText(account) ?: return
        activity.findViewById<EditText>(R.id.et_password).setText(password)
        activity.findViewById<View>(R.id.tv_login).takeIf { it.isEnabled }?.performClick()
    }

    /** Picks a [width] x [height] PNG from the album: the screen's bottom sheet (its own window), its album item, the picker's answer. */
    fun pickFromAlbum(activity: MainActivity, width: Int, height: Int) {
        val album = activity.getString(R.string.select_upload_photo_album)
        fun item() = (screen(activity)?.childFragmentManager?.findFragmentByTag("BottomSelectDialog") as? DialogFragment)?.dialog?.window?.decorView
            ?.let { ArrayList<View>().apply { it.findViewsWithText(this, album, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() }
        assertTrue(LocalServices.waitFor { item() != null })
        item()!!.performClick()
        val picked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picked.intent.action)
        val picture = File(activity.cacheDir, "album.png").also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(activity).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    }

    /** Draws the whole window into a PNG (Robolectric's native graphics). */
    fun screenshot(activity: MainActivity, file: File): File {
        LocalServices.waitFor(500) { false }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
