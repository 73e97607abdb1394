/*
 * Shows the VIP center screen: a looping carousel of privilege banners with a row of indicator
 * dots, and a list of products filtered from the shared view model's sku list. onViewCreated sets
 * LiveManager's calling flag, registers this fragment as the click listener and runs initView.
 * initView builds the product list, the carousel and the dots, then applies the navigation
 * arguments. Tapping a product makes it the only selected item and stores it in currentSelected.
 * The continue button passes that product to the activity's purchase flow, and onDestroyView and
 * the back button clear the calling flag.
 */
package com.peltador.hot.ui.home.vip

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.data.model.user.User
import com.peltador.hot.databinding.FragmentVipCenterBinding
import com.peltador.hot.live.LiveManager
import com.peltador.hot.ui.MainActivity
import com.peltador.hot.ui.adapter.VipDialogAdapter
import com.peltador.hot.ui.widget.layoutmanager.ScaleLayoutManager

import kotlinx.coroutines.delay

import model.vip.VipPrivilege

import app.util.WindowInsetsUtils
import app.util.ResourceUtils.dpToPx

class VipCenterFragment :
    BaseFragment<FragmentVipCenterBinding>(R.layout.fragment_vip_center) {

    /**
     * The product the continue button will buy; set by initPurchaseItems and by the product
     * adapter's click callback.
     */
    var currentSelected: IabSkuEntity? = null

    /**
     * Index of the highlighted dot; after the arguments are read, it is also the carousel's
     * starting position.
     */
    var indicatorIndex = 0
    private var isRobot = false
    private var user: User? = null
    private var fromWhere = ""

    /**
     * Seven privileges in display order; initView creates one indicator dot per entry, so the dot
     * count follows the size of this list.
     */
    private val privilegeList = mutableListOf<VipPrivilege>(
        VipPrivilege(
            R.string.vip_title_1,
            R.mipmap.ic_vip_privilege_1,
            R.drawable.bg_vip_privilege_item_1,
            R.mipmap.ic_vip_privilege_bubble_1
        ),
        VipPrivilege(
            R.string.vip_title_2,
            R.mipmap.ic_vip_privilege_2,
            R.drawable.bg_vip_privilege_item_2,
            R.mipmap.ic_vip_privilege_bubble_2
        ),
        VipPrivilege(
            R.string.vip_title_3,
            R.mipmap.ic_vip_privilege_3,
            R.drawable.bg_vip_privilege_item_3,
            R.mipmap.ic_vip_privilege_bubble_3
        ),
        VipPrivilege(
            R.string.vip_title_7,
            R.mipmap.ic_vip_privilege_7,
            R.drawable.bg_vip_privilege_item_7,
            R.mipmap.ic_vip_privilege_bubble_7
        ),
        VipPrivilege(
            R.string.vip_title_4,
            R.mipmap.ic_vip_privilege_4,
            R.drawable.bg_vip_privilege_item_4,
            R.mipmap.ic_vip_privilege_bubble_4
        ),
        VipPrivilege(
            R.string.vip_title_5,
            R.mipmap.ic_vip_privilege_5,
            R.drawable.bg_vip_privilege_item_5,
            R.mipmap.ic_vip_privilege_bubble_5
        ),
        VipPrivilege(
            R.string.vip_title_6,
            R.mipmap.ic_vip_privilege_6,
            R.drawable.bg_vip_privilege_item_6,
            R.mipmap.ic_vip_privilege_bubble_6
        ),

        )

    private val vipProductAdapter by lazy {
        // Clears the flag on every item and then marks the tapped one, so only one product is
        // selected before the whole list redraws.
        VipProductAdapter { adapter, item ->
            for (i in adapter.data) {
                i.isSelected = false
            }
            currentSelected = item
            item.isSelected = true
            adapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        val binding = dataBinding ?: return

        val ivBack = binding.ivBack
        ivBack.setOnClickListener {
            // Disable the button briefly to ignore repeated clicks
            ivBack.isClickable = false
            // Cleared before navigating up, the same as in onDestroyView.
            LiveManager.instance.isCalling = false
            navigateUp(R.id.recharge_item_dialog)
            ivBack.postDelayed({ ivBack.isClickable = true }, 500L)
        }

        // Products with placement 2 come first, followed by those with placement 4, and that order
        // is kept in productList.
        val vipList = sharedViewModel.iabSkuList.filter { it.placement == 2 }
        val subList = sharedViewModel.iabSkuList.filter { it.placement == 4 }
        val productList = vipList + subList
        initPurchaseItems(productList)

        binding.rvBanner.adapter =
            VipDialogAdapter().apply {
                setNewInstance(privilegeList)
            }

        val scaleLayoutManager = ScaleLayoutManager.Builder(context, dpToPx(12f))
            .apply { setMinScale(1f) }
            .build()
        // Infinite mode is turned on before the layout manager is attached to rvBanner.
        scaleLayoutManager.isInfinite = true

        binding.rvBanner.layoutManager = scaleLayoutManager

        val indicatorView = binding.llIndicator
        binding.rvBanner.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)


                // The dot changes only once scrolling settles: the old dot is cleared and the
                // layout manager's currentPosition becomes the new indicatorIndex. For example,
                // settling on position 3 deselects the previous dot and selects the fourth.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    indicatorView[indicatorIndex].isSelected = false
                    indicatorIndex = scaleLayoutManager.currentPosition
                    indicatorView[indicatorIndex].isSelected = true
                }


            }
        })

        // The dots are rebuilt from scratch each time. Each one is a 6 dp square with 4 dp side
        // margins, and its selector background reflects isSelected.
        binding.llIndicator.removeAllViews()
        for (i in privilegeList.indices) {
            val view = View(context)
            view.setBackgroundResource(R.drawable.selector_vip_indicator)
            val layoutParams = LinearLayout.LayoutParams(dpToPx(6f), dpToPx(6f))
            layoutParams.setMargins(dpToPx(4f), 0, dpToPx(4f), 0)
            view.layoutParams = layoutParams
            binding.llIndicator.addView(view)
        }

        arguments?.let {
            val args = VipCenterFragmentArgs.fromBundle(it)
            val showIndex = args.showIndex
            // showIndex is used only when it is from 0 up to one less than the dot count, that is
            // 0 to 6 for seven privileges; otherwise indicatorIndex keeps its current value.
            if (showIndex >= 0 && showIndex < binding.llIndicator.childCount) {
                this.indicatorIndex = showIndex
            }
            this.isRobot = args.isRobot
            this.user = args.user
            this.fromWhere = args.fromWhere
        }
        // Runs after the dots exist, selecting the starting dot and scrolling the carousel to the
        // same position.
        indicatorView[indicatorIndex].isSelected = true
        binding.rvBanner.scrollToPosition(indicatorIndex)
    }

    private fun initPurchaseItems(
        data: List<IabSkuEntity>?
    ) {
        // The adapter is attached even when data is null, so the product list is still set up.
        dataBinding.rvProduct.adapter = vipProductAdapter

        if (data != null) {
            // Keeps the last item already flagged as selected and otherwise falls back to the
            // first; for an empty list currentSelected becomes null, and continue then does
            // nothing.
            currentSelected = data.lastOrNull { it.isSelected == true } ?: data.getOrNull(0)
            currentSelected?.isSelected = true
            vipProductAdapter.submitData(data)
        }
    }


    private fun clickContinue() {
        // Nothing happens until a product is selected.
        val purchaseItem = currentSelected ?: return
        purchaseItem(purchaseItem)
    }

    private fun purchaseItem(purchaseItem: IabSkuEntity) {
        val activity = mainActivity ?: return

        activity.purchaseProduct(
            iabSkuEntity = purchaseItem,
            onPurchaseSuccessListener = { isFirstCharge ->
                if (isFirstCharge) {
                    // Only on a first charge does it wait one second while resumed and then
                    // navigate up; other purchases leave the screen open.
                    lifecycleScope.launchWhenResumed {
                        delay(1000)
                        navigateUp(R.id.recharge_item_dialog)
                    }
                }

            },
            user = this.user,
            isRobot = this.isRobot,
            fromWhere = this.fromWhere,
            fromPage = "RechargeVIPFragment"
        )
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.btn_continue -> clickContinue()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the header space's height to the navigation bar height.
        dataBinding.spaceHeader.layoutParams.height = WindowInsetsUtils.getNavigationBarHeight(requireContext())
        // Set here and cleared in onDestroyView and in the back button handler.
        LiveManager.instance.isCalling = true
        // Sends layout clicks, including btn_continue, to onClick.
        dataBinding?.listener = this
        initView()
    }

    override fun onDestroyView() {
        LiveManager.instance.isCalling = false
        super.onDestroyView()
    }


}
