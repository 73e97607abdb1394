package com.peltador.hot

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.peltador.hot.data.model.pay.VPBProp
import com.peltador.hot.databinding.ItemGiftBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScreenLayoutsTest {
    // An activity under the manifest's app theme (a nav host needs a FragmentActivity).
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /**
     * Every layout of the app that has a binding inflates through the app's mapper
     * (DataBindingUtil, as the screens do), and every view its binding exposes was found.
     */
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val parent = FrameLayout(activity)
        val bound = File("src/main/res/layout").list()!!.sorted().mapNotNull { file ->
            val name = file.removeSuffix(".xml")
            val id = activity.resources.getIdentifier(name, "layout", activity.packageName)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, parent, false)
                ?: return@mapNotNull null
            binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("$name ${it.name}", it.get(binding)) }
            name
        }
        assertTrue(bound.toString(), "fragment_main" in bound && "item_gift" in bound && "activity_main" in bound)
    }

    @Test
    fun aGiftItemShowsItsBoundPrice() {
        val binding = ItemGiftBinding.inflate(activity.layoutInflater)
        binding.item = VPBProp(id = "g1", title = "Rose", gemsPrice = 99)
        binding.executePendingBindings()
        assertEquals("99", binding.tvCoins.text.toString())
    }
}
