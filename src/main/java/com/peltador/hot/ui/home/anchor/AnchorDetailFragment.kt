/*
 * Shows one anchor's profile screen, reading the anchor id from the fragment arguments and handing
 * it to AnchorDetailViewModel, whose LiveData then drives every visible part: the cover banner,
 * the photo and video grids, the profile and pricing block, the languages, the interests and the
 * follow state. onViewCreated calls initView before initAction, so the pager adapter, and with it
 * the two empty-state views, exist before any observer can fire. Taps on covers or grid items open
 * the media pager. Follow, message, video call, report and block actions go through the view model
 * or navigation, and each button ignores repeat taps for 500 ms.
 */
package com.peltador.hot.ui.home.anchor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.anchor.AnchorDetail
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.databinding.FragmentAnchorDetailBinding
import com.peltador.hot.ui.dialog.BlockConfirmDialog
import com.peltador.hot.ui.dialog.ChatMorePopupView
import com.peltador.hot.ui.ext.CollapsingToolbarLayoutEx
import com.peltador.hot.ui.home.anchor.adapter.AnchorMediaAdapter
import com.peltador.hot.ui.home.anchor.adapter.CoverAdapter
import com.peltador.hot.util.extensions.showCallConfirmDialog
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.nav.directions.AppNavDirections
import app.nav.media.MediaNavDirections
import app.core.common.ui.tab.TabLayoutConfig
import app.ui.ext.ToastHelper
import app.ui.ext.loadImage
import app.util.AccountManager
import app.util.ResourceUtils
import com.app.common.util.ViewUtils
import app.util.WindowInsetsUtils

/**
 * Fragment whose layout binding is reachable as dataBinding; it only shows data once an anchor id
 * has been supplied in its arguments.
 */
class AnchorDetailFragment : BaseFragment<FragmentAnchorDetailBinding>(R.layout.fragment_anchor_detail) {
    
    internal val viewModel: AnchorDetailViewModel by viewModels()
    /**
     * Read once in onCreate; when it stays null, onViewCreated leaves the screen before any view
     * is set up.
     */
    private var anchorId: String? = null

    private val anchorMediaPagerAdapter: AnchorMediaPagerAdapter by lazy { AnchorMediaPagerAdapter() }

    private val anchorAlbumAdapter: AnchorMediaAdapter by lazy {
        // Handles a tap in the photo grid; nothing happens until the view model holds a detail
        // with non-null anchorInfo.
        AnchorMediaAdapter { data, list ->
            viewModel.getAnchorDetailLiveData()?.value?.anchorInfo?.let { anchorInfo ->
                val gson = Gson()
                // Items with a null url are dropped before the list is serialized to JSON for the
                // navigation argument, and index is taken from the same filtered list.
                val imageList: List<String> = list.mapNotNull { it.url }
                // The index is looked up in the list filtered the same way as imageList so both
                // agree: for items [A(url null), B, C], tapping C gives imageList [B, C] and index
                // 1.
                safeNavigation(
                    R.id.appNavigator,
                    MediaNavDirections.gotoMediaPager(
                        index = list.filter { it.url != null }.indexOf(data),
                        imageList = gson.toJson(imageList),
                        videoList = null,
                        anchorInfo = anchorInfo
                    )
                )
            }
        }
    }
    private val anchorVideoAdapter: AnchorMediaAdapter by lazy {
        // Unlike the photo grid, the whole media list is serialized, with no url filtering, so the
        // index from the raw list lines up with it.
        AnchorMediaAdapter { data, list ->
            viewModel.getAnchorDetailLiveData()?.value?.anchorInfo?.let { anchorInfo ->
                safeNavigation(
                    R.id.appNavigator,
                    MediaNavDirections.gotoMediaPager(
                        index = list.indexOf(data),
                        imageList = null,
                        videoList = Gson().toJson(list),
                        anchorInfo = anchorInfo
                    )
                )
            }
        }
    }
    /**
     * Both empty views are assigned only when AnchorMediaPagerAdapter is constructed, and stay
     * null if it never is.
     */
    private var albumEmptyView: View? = null
    private var videoEmptyView: View? = null

    private val coverAdapter: CoverAdapter by lazy { CoverAdapter() }

    private val languageAdapter: LanguageAdapter by lazy { LanguageAdapter() }
    private var isAllowBack = false

    /**
     * Fills the interests flow layout from a string separated by "、" and hides the whole section
     * when the string is null or empty.
     */
    private fun addMyFavourite(myFavourite: String?) {
        if (myFavourite.isNullOrEmpty()) {
            dataBinding.clMyFavourite.isVisible = false
            return
        }
        val favouriteList = myFavourite.split("、")
        if (favouriteList.isEmpty()) return
        dataBinding.clMyFavourite.isVisible = true
        dataBinding.clLanguage.isVisible = true
        val layoutInflater = LayoutInflater.from(context)
        // Earlier chips are removed first, so a repeated detail update rebuilds the list rather
        // than appending to it.
        dataBinding.fblFavourite.removeAllViews()
        favouriteList.forEach {
            // Blank pieces, such as the middle one in "a、、b", are skipped, so that input yields
            // two chips.
            if (it.trim().isEmpty()) return@forEach
            val inflate = layoutInflater.inflate(
                R.layout.layout_favourite_item,
                dataBinding.fblFavourite,
                false
            ) as TextView
            inflate.text = it
            dataBinding.fblFavourite.addView(inflate)
        }
        val view = dataBinding.btn
        // Toggles between one line and unlimited lines, swapping the arrow icon each time, with
        // the button disabled for 500 ms to drop double taps.
        view.setOnClickListener {
            view.isClickable = false
            if (dataBinding.fblFavourite.maxLines == Int.MAX_VALUE) {
                dataBinding.fblFavourite.maxLines = 1
                dataBinding.btn.setImageResource(R.mipmap.ic_top_arrow)
            } else {
                dataBinding.fblFavourite.maxLines = Int.MAX_VALUE
                dataBinding.btn.setImageResource(R.mipmap.icon_bottom_arrow)
            }
            view.postDelayed({ view.isClickable = true }, 500)
        }
        // The expand button is only needed when the favourites wrap onto more than one line
        dataBinding.fblFavourite.post {
            // Line count is only known after layout, so the check is posted; with one line or
            // fewer the button is made invisible but keeps its space.
            dataBinding.btn.isInvisible = dataBinding.fblFavourite.lines <= 1
        }

    }

    /**
     * Opens the block confirmation for the current anchor; it does nothing if no anchor info is
     * loaded or the fragment has no activity.
     */
    internal fun showBlockUserDialog() {
        viewModel.getAnchorInfo()?.let { anchorInfo ->
            (activity ?: return)
                .let { activity ->
                    BlockConfirmDialog(
                        activity, anchorInfo.userId, anchorInfo.avatar
                    ) { userId ->
                        lifecycleScope.launch {
                            viewModel
                                .block(userId)
                                .catch { ToastHelper.showToast(this@AnchorDetailFragment, R.string.data_loading_error) }
                                .collectLatest { response ->
                                    if (response.isSuccess) {
                                        // On success the user is reported to AccountManager and
                                        // the screen closes; a failed response shows the server's
                                        // msg, or a network-error string when msg is null.
                                        ToastHelper.showToast(this@AnchorDetailFragment, R.string.blocked_successfully)
                                        AccountManager.reportUser(userId)
                                        navigateUp(R.id.appNavigator)
                                    } else {
                                        val msg = response.msg ?: getString(R.string.net_work_error)
                                        ToastHelper.showToast(this@AnchorDetailFragment, msg)
                                    }

                                }

                        }
                    }.run {
                        XPopup.Builder(activity)
                            .asCustom(this)
                        show()
                    }
                }
        }
    }

    /**
     * Delegates to the two-argument showReportDialog and closes this screen from that call's
     * completion lambda.
     */
    internal fun showReportDialog() {
        val anchorInfo = viewModel.getAnchorInfo() ?: return
        showReportDialog(anchorInfo) { navigateUp(R.id.appNavigator) }
    }

    /**
     * Binds anchor info, interests and avatar, then picks one of two call-button styles from
     * AccountManager.canUseCallCard(isCalled).
     */
    private fun updateAnchorInfo(anchorInfo: AnchorInfo) {

        dataBinding.anchorInfo = anchorInfo

        addMyFavourite(anchorInfo.interestsStr)

        val existCallCard = AccountManager.canUseCallCard(anchorInfo.isCalled)

        dataBinding.ivAvatar.loadImage(anchorInfo.avatar, false, R.drawable.ic_default_avatar)

        // With a usable call card, the button shows a free-try label without a leading icon and
        // tvCard is shown; otherwise it shows videoChatPrice through template_ticket with a ticket
        // icon, and tvCard is gone.
        if (existCallCard) {
            dataBinding.clCallMe.setBackgroundResource(R.drawable.bg_call_with_card)
            dataBinding.ivCall.setImageResource(R.drawable.ic_launcher_foreground)
            dataBinding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            dataBinding.tvPrice.text = ResourceUtils.getString(R.string.try_free)
        } else {
            dataBinding.clCallMe.setBackgroundResource(R.mipmap.bg_call_normal)
            dataBinding.ivCall.setImageResource(R.mipmap.ic_video_call)
            dataBinding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.img_callfcm), null, null, null)
            dataBinding.tvPrice.text = ResourceUtils.getIntString(R.string.template_ticket, anchorInfo.videoChatPrice)
        }
        dataBinding.tvCard.visibility = if (existCallCard) View.VISIBLE else View.GONE
    }

    /**
     * Pushes covers into the banner and photos and videos into their grids, then toggles each
     * empty view.
     */
    private fun updateAnchorMedia(anchorDetail: AnchorDetail) {

        val cover = anchorDetail.getCoverList()
        val photoList = anchorDetail.getPhotoList()
        val video = anchorDetail.getVideoList()

        dataBinding.banner.setDatas(cover)
        // A null list leaves that grid's previous data untouched, but the matching empty view
        // below is still shown, because isNullOrEmpty covers null.
        video?.let { anchorVideoAdapter.setNewData(it) }
        photoList?.let { anchorAlbumAdapter.setNewData(it) }


        videoEmptyView?.let { it.visibility = if (video.isNullOrEmpty()) View.VISIBLE else View.GONE }
        albumEmptyView?.let { it.visibility = if (photoList.isNullOrEmpty()) View.VISIBLE else View.GONE }

    }

    /**
     * Requests the opposite of the current state: followed == 1 sends false (unfollow); 0 or
     * missing info sends true.
     */
    fun follow() {
        viewModel.followAnchor(!(viewModel.getAnchorInfo()?.followed == 1))
    }

    /**
     * Opens chat only for an anchor with a non-blank userId, via backOrNavigation with
     * chatFragment as its first argument.
     */
    fun message() {
        viewModel.getAnchorInfo()?.let { anchorInfo ->
            if (anchorInfo.userId.isNullOrBlank()) return
            backOrNavigation(R.id.chatFragment, R.id.appNavigator, MediaNavDirections.gotoChat(anchorInfo))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id must be in the arguments before the view model can load; setAnchorId is skipped
        // when it is absent.
        anchorId = arguments?.let { AnchorDetailFragmentArgs.fromBundle(it).anchorId }
        anchorId?.let { viewModel.setAnchorId(it) }
    }

    override fun onDestroyView() {
        // Loading is turned off before the view is torn down.
        showLoading(false)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        if (isAllowBack) {
            navigateUp(R.id.appNavigator)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an anchor id nothing is initialized and the screen is popped at once.
        if (anchorId == null) return navigateUp(R.id.appNavigator)
        // While loading, the registered handler hides the loading indicator and returns false;
        // when not loading it returns true.
        mainActivity?.hackBack {
            if (sharedViewModel.isLoading) {
                showLoading(false)
            } else {
                return@hackBack true
            }
            return@hackBack false
        }
        // initView must run first: setting the pager adapter builds AnchorMediaPagerAdapter, which
        // assigns the empty views that the detail observer in initAction uses.
        initView()
        initAction()
    }

    /**
     * Asks for camera and audio first, then shows the confirm dialog with the price and call-card
     * availability before navigating to the call screen.
     */
    fun videoCall() {
        viewModel.getAnchorInfo()?.let { anchorInfo ->
            requireCameraAndAudio {
                showCallConfirmDialog(
                    0,
                    anchorInfo.videoChatPrice,
                    AccountManager.canUseCallCard(anchorInfo.isCalled),
                    {
                        // Through the first callback, navigation happens only when its flag is
                        // true, and only after a one-second delay once the fragment is resumed.
                        if (it) {
                            lifecycleScope.launchWhenResumed {
                                delay(1000)
                                safeNavigation(R.id.appNavigator, AppNavDirections.gotoCall(anchorInfo, 0))
                            }
                        }
                    },
                    {
                        // The second callback navigates without delay, but still waits until the
                        // fragment is resumed.
                        lifecycleScope.launchWhenResumed {
                            safeNavigation(R.id.appNavigator, AppNavDirections.gotoCall(anchorInfo, 0))
                        }
                    }
                )
            }
        }
    }

    private fun initAction() {
        // Any error message is shown as a toast and also closes the screen.
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner) {
            ToastHelper.showToast(this, it)
            navigateUp(R.id.appNavigator)
        }
        viewModel.showLoadingLiveData.observe(viewLifecycleOwner) { showLoading(it) }
        // Media is updated on every emission; profile fields only when anchorInfo is present.
        viewModel.getAnchorDetailLiveData().observe(viewLifecycleOwner) { anchorDetail ->
            updateAnchorMedia(anchorDetail)
            anchorDetail.anchorInfo?.let { updateAnchorInfo(it) }

        }
        // Commas become double spaces and the string is split on double spaces, so "en,fr" becomes
        // ["en", "fr"]; a null string hides the language row and clears the adapter.
        viewModel.anchorLanguagesLiveData.observe(viewLifecycleOwner) { languages ->
            val list = languages?.replace(",", "  ")?.trim()?.split("  ")
            dataBinding.clLanguageCo.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!list.isNullOrEmpty()) dataBinding.clLanguage.isVisible = true
            languageAdapter.setNewInstance(list?.toMutableList())
        }
        // The follow button's selected state and its follow or cancel-follow label both track this
        // LiveData.
        viewModel.isFollowedLiveData.observe(viewLifecycleOwner) { isFollowed ->
            dataBinding.tvFollow.run {
                isSelected = isFollowed
                text = getString(if (isFollowed) R.string.cancel_follow else R.string.follow)
            }
        }
        dataBinding.ctl.setOnScrimsShownListener(object : CollapsingToolbarLayoutEx.OnScrimsShownListener {
            override fun onScrimsShown(shown: Boolean) {
                //若true，说明CollapsingToolbarLayout已经发生了偏移
                if (shown) {
                    // When the scrim is shown, the compact name, age and gender header appears on
                    // a white title bar and the back and more icons switch to their red variants;
                    // when hidden they revert to transparent with white icons.
                    ViewUtils.setVisibility(dataBinding?.tvNameAndAgeHeader, View.VISIBLE)
                    ViewUtils.setVisibility(dataBinding?.headSpace, View.VISIBLE)
                    ViewUtils.setVisibility(dataBinding?.ivHeaderGender, View.VISIBLE)
                    dataBinding?.clTitle?.setBackgroundResource(com.mbridge.msdk.R.color.white)
                    dataBinding?.tabLayout?.setBackgroundResource(R.color.transparent)
                    dataBinding.ivBack.setImageResource(R.drawable.ic_red_back_arrow)
                    dataBinding.ivMore.setImageResource(R.mipmap.ic_red_more)
                } else {
                    ViewUtils.setGone(dataBinding?.tvNameAndAgeHeader)
                    ViewUtils.setGone(dataBinding?.headSpace)
                    ViewUtils.setGone(dataBinding?.ivHeaderGender)
                    dataBinding?.tabLayout?.setBackgroundResource(R.color.transparent)
                    dataBinding?.clTitle?.setBackgroundResource(R.color.transparent)
                    dataBinding.ivBack.setImageResource(R.drawable.icon_back_arrow)
                    dataBinding.ivMore.setImageResource(R.drawable.ic_more_white)
                }
            }
        })
    }


    private fun initView() {
        (dataBinding.toolBar.layoutParams as ViewGroup.LayoutParams).height = ResourceUtils.dpToPx(48f) + WindowInsetsUtils.getStatusBarHeight(
            requireContext()
        )

        // Each action button below turns off clicks, runs its action, then turns clicks back on
        // 500 ms later, so a fast double tap only acts once.
        dataBinding.ivBack.setOnClickListener {
            it.isClickable = false
            navigateUp(R.id.appNavigator)
            it.postDelayed({ it.isClickable = true }, 500)
        }

        // The more menu offers report and block, wired to showReportDialog and
        // showBlockUserDialog.
        dataBinding.ivMore.setOnClickListener {
            it.isClickable = false
            activity?.let { activity ->
                ChatMorePopupView(
                    activity,
                    { showReportDialog() }) { showBlockUserDialog() }
                    .run {
                        XPopup.Builder(activity)
                            .asCustom(this)
                        show()
                    }

            }
            it.postDelayed({ it.isClickable = true }, 500)
        }

        dataBinding.tvFollow.setOnClickListener {
            it.isClickable = false
            follow()
            it.postDelayed({ it.isClickable = true }, 500)
        }

        dataBinding.ivMessage.setOnClickListener {
            it.isClickable = false
            message()
            it.postDelayed({ it.isClickable = true }, 500)
        }

        // The animation is started in a post so it begins after the container has been laid out.
        dataBinding.clCallMeContainer.post { dataBinding.clCallMeContainer.playAnimation() }
        dataBinding.clCallMeContainer.setOnClickListener {
            it.isClickable = false
            videoCall()
            it.postDelayed({ it.isClickable = true }, 500)
        }
        dataBinding.tabLayout.setTabLayoutConfig(TabLayoutConfig(dataBinding.tabLayout, true))
        dataBinding.rvLanguage.adapter = languageAdapter
        dataBinding.tabLayout.setHorizontalScrollBarEnabled(false)
        dataBinding.viewPager?.let { viewPager ->
            viewPager.adapter = anchorMediaPagerAdapter
        }
        // Links the tab layout to the view pager so tab taps and page swipes follow each other.
        ViewPager1Delegate.install(dataBinding.viewPager, dataBinding.tabLayout)
        // The banner is tied to this fragment's lifecycle, starts at position 1, and shows a
        // rectangle indicator.
        dataBinding.banner.addBannerLifecycleObserver(this)
            .setStartPosition(1)
            .setAdapter(coverAdapter)
            .setIndicator(RectangleIndicator(context))
            .setIntercept(false)

        // The banner position is passed straight through as the index into the cover urls, which
        // come from coverAdapter's current data.
        dataBinding.banner.setOnBannerListener { _, position ->
            val gson = Gson()
            val imageList = coverAdapter.getAllData().map { it.url }
            safeNavigation(
                R.id.appNavigator,
                MediaNavDirections.gotoMediaPager(
                    index = position,
                    imageList = gson.toJson(imageList),
                    videoList = null,
                    anchorInfo = viewModel.getAnchorInfo()
                )
            )
        }
    }

    /**
     * Fixed two-page adapter: page 0 is the photo grid and page 1 the video grid, each a
     * two-column RecyclerView inflated once when the adapter is built.
     */
    inner class AnchorMediaPagerAdapter : PagerAdapter() {
        /**
         * Views are created eagerly with requireContext, so the adapter may only be built while
         * the fragment is attached.
         */
        private val views: List<View> = with(LayoutInflater.from(requireContext())) {
            buildList {
                add(inflate(R.layout.layout_recyclerview, null).also { view ->
                    view.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
                        adapter = anchorAlbumAdapter
                        layoutManager = GridLayoutManager(requireContext(), 2)
                        setPadding(ToastHelper.dp2px(6), ToastHelper.dp2px(4), ToastHelper.dp2px(6), 0)
                    }
                    // Captured here so updateAnchorMedia can toggle the album empty state later.
                    albumEmptyView = view.findViewById(R.id.emptyView)
                })
                add(inflate(R.layout.layout_recyclerview, null).also { view ->
                    view.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
                        adapter = anchorVideoAdapter
                        layoutManager = GridLayoutManager(requireContext(), 2)
                        setPadding(ToastHelper.dp2px(6), ToastHelper.dp2px(4), ToastHelper.dp2px(6), 0)
                    }
                    videoEmptyView = view.findViewById(R.id.emptyView)
                })
            }
        }

        override fun getCount(): Int {
            return 2
        }


        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the page view itself, so an identity check is enough here.
            return view == `object`
        }

        /**
         * The same view instances are reused, so a page is detached from any previous parent
         * before being added at match-parent size (-1, -1).
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = views[position]
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(view, ViewGroup.LayoutParams(-1, -1))
            return view
        }
    }

}
