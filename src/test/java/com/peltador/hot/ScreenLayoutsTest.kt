package com.peltador.hot

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.peltador.hot.databinding.FragmentAnchorListBindingImpl
import com.peltador.hot.databinding.FragmentAudioPlugBindingImpl
import com.peltador.hot.databinding.FragmentBaseWebBindingImpl
import com.peltador.hot.databinding.FragmentBottleBindingImpl
import com.peltador.hot.databinding.FragmentCoinoutHistoryBindingImpl
import com.peltador.hot.databinding.FragmentConversationsBindingImpl
import com.peltador.hot.databinding.FragmentDiscoverBindingImpl
import com.peltador.hot.databinding.FragmentDiscoverLiveBindingImpl
import com.peltador.hot.databinding.FragmentDiscoverMainBindingImpl
import com.peltador.hot.databinding.FragmentFreeCoinsBindingImpl
import com.peltador.hot.databinding.FragmentFriendsBindingImpl
import com.peltador.hot.databinding.FragmentInsufficientCoinBindingImpl
import com.peltador.hot.databinding.FragmentLiveEmptyBindingImpl
import com.peltador.hot.databinding.FragmentLoginBindingImpl
import com.peltador.hot.databinding.FragmentLuckySpinBindingImpl
import com.peltador.hot.databinding.FragmentMainBindingImpl
import com.peltador.hot.databinding.FragmentMatchCallBindingImpl
import com.peltador.hot.databinding.FragmentMatchNormalBindingImpl
import com.peltador.hot.databinding.FragmentMatchSuccessBindingImpl
import com.peltador.hot.databinding.FragmentMediaPagerBindingImpl
import com.peltador.hot.databinding.FragmentMessagesBindingImpl
import com.peltador.hot.databinding.FragmentOncamBindingImpl
import com.peltador.hot.databinding.FragmentPhotoDetailBindingImpl
import com.peltador.hot.databinding.FragmentSettingBindingImpl
import com.peltador.hot.databinding.FragmentSplashBindingImpl
import com.peltador.hot.databinding.FragmentTextEditBindingImpl
import com.peltador.hot.databinding.FragmentVideoDetailBindingImpl
import com.peltador.hot.databinding.FragmentVideoHistoryBindingImpl
import com.peltador.hot.databinding.FragmentVipCenterBindingImpl
import com.peltador.hot.databinding.FragmentVoucherItemBindingImpl
import com.peltador.hot.databinding.FragmentVouchersBindingImpl
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenLayoutsTest {
    // An activity under the manifest's Material app theme (a nav host needs a FragmentActivity).
    private val inflater: LayoutInflater by lazy {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater
    }

    private fun inflate(layout: Int): View = inflater.inflate(layout, null, false)

    /**
     * Every view the binding exposes was found in the inflated layout. The binding is made the way
     * DataBindingUtil makes it, by its Impl constructor over the inflated root: the app's mapper
     * (com.peltador.hot.DataBinderMapperImpl) is not in the build yet.
     */
    private fun check(layout: String, binding: ViewDataBinding) {
        assertNotNull(layout, binding.root)
        binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }
            .forEach { assertNotNull("$layout ${it.name}", it.get(binding)) }
    }

    @Test
    fun everyScreenInflatesThroughItsBinding() {
        check("fragment_anchor_list", FragmentAnchorListBindingImpl(null, inflate(R.layout.fragment_anchor_list)))
        check("fragment_audio_plug", FragmentAudioPlugBindingImpl(null, inflate(R.layout.fragment_audio_plug)))
        check("fragment_base_web", FragmentBaseWebBindingImpl(null, inflate(R.layout.fragment_base_web)))
        check("fragment_bottle", FragmentBottleBindingImpl(null, inflate(R.layout.fragment_bottle)))
        check("fragment_coinout_history", FragmentCoinoutHistoryBindingImpl(null, inflate(R.layout.fragment_coinout_history)))
        check("fragment_live_empty", FragmentLiveEmptyBindingImpl(null, inflate(R.layout.fragment_live_empty)))
        check("fragment_media_pager", FragmentMediaPagerBindingImpl(null, inflate(R.layout.fragment_media_pager)))
        check("fragment_messages", FragmentMessagesBindingImpl(null, inflate(R.layout.fragment_messages)))
        check("fragment_oncam", FragmentOncamBindingImpl(null, inflate(R.layout.fragment_oncam)))
        check("fragment_photo_detail", FragmentPhotoDetailBindingImpl(null, inflate(R.layout.fragment_photo_detail)))
        check("fragment_match_success", FragmentMatchSuccessBindingImpl(null, inflate(R.layout.fragment_match_success)))
        check("fragment_conversations", FragmentConversationsBindingImpl(null, inflate(R.layout.fragment_conversations)))
        check("fragment_discover", FragmentDiscoverBindingImpl(null, inflate(R.layout.fragment_discover)))
        check("fragment_discover_live", FragmentDiscoverLiveBindingImpl(null, inflate(R.layout.fragment_discover_live)))
        check("fragment_discover_main", FragmentDiscoverMainBindingImpl(null, inflate(R.layout.fragment_discover_main)))
        check("fragment_free_coins", FragmentFreeCoinsBindingImpl(null, inflate(R.layout.fragment_free_coins)))
        check("fragment_friends", FragmentFriendsBindingImpl(null, inflate(R.layout.fragment_friends)))
        check("fragment_insufficient_coin", FragmentInsufficientCoinBindingImpl(null, inflate(R.layout.fragment_insufficient_coin)))
        check("fragment_login", FragmentLoginBindingImpl(null, inflate(R.layout.fragment_login)))
        check("fragment_lucky_spin", FragmentLuckySpinBindingImpl(null, inflate(R.layout.fragment_lucky_spin)))
        check("fragment_main", FragmentMainBindingImpl(null, inflate(R.layout.fragment_main)))
        check("fragment_match_call", FragmentMatchCallBindingImpl(null, inflate(R.layout.fragment_match_call)))
        check("fragment_match_normal", FragmentMatchNormalBindingImpl(null, inflate(R.layout.fragment_match_normal)))
        check("fragment_setting", FragmentSettingBindingImpl(null, inflate(R.layout.fragment_setting)))
        check("fragment_splash", FragmentSplashBindingImpl(null, inflate(R.layout.fragment_splash)))
        check("fragment_text_edit", FragmentTextEditBindingImpl(null, inflate(R.layout.fragment_text_edit)))
        check("fragment_video_detail", FragmentVideoDetailBindingImpl(null, inflate(R.layout.fragment_video_detail)))
        check("fragment_video_history", FragmentVideoHistoryBindingImpl(null, inflate(R.layout.fragment_video_history)))
        check("fragment_vip_center", FragmentVipCenterBindingImpl(null, inflate(R.layout.fragment_vip_center)))
        check("fragment_voucher_item", FragmentVoucherItemBindingImpl(null, inflate(R.layout.fragment_voucher_item)))
        check("fragment_vouchers", FragmentVouchersBindingImpl(null, inflate(R.layout.fragment_vouchers)))
    }
}
