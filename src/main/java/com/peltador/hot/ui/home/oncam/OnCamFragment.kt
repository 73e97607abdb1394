/*
 * Shows anchors one at a time in a swipe-disabled pager, with one muted video player and one small
 * front-camera preview shared by whichever page is selected. Selecting the ONCAM tab fetches a
 * list, and each non-empty result, inside requireCamera, rebuilds the player, pages, preview and
 * camera lifecycle together. Leaving the tab tears the pages and player down. Skipping moves one
 * page ahead, or on the last page resets and fetches a new list. Pausing drops the camera
 * lifecycle, and resuming with a page selected builds a new one and jumps past the current card.
 */
package com.peltador.hot.ui.home.oncam

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.nav.directions.AppNavDirections
import app.preferences.ext.Prefs
import app.preferences.ext.getHasShowOnCamTips2
import app.preferences.ext.getLastOnCamVipDialogShowDay2
import app.preferences.ext.setHasShowOnCamTips
import app.preferences.ext.setLastOnCamVipDialogShowDay
import app.util.AccountManager
import app.core.common.util.ext.scrollToPage
import com.hjq.permissions.XXPermissions
import app.widget.popup.builder.InputPopupBuilder as PopupBuilder
import app.util.screen.ScreenUtils
import com.peltador.hot.App
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.anchor.MatchAnchorInfo
import com.peltador.hot.databinding.FragmentOncamBinding
import com.peltador.hot.ui.dialog.OnCamMatchDialog
import com.peltador.hot.ui.widget.TabType
import com.peltador.hot.util.CameraLifecycle
import com.peltador.hot.util.DepthTransformer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.lxj.xpopup.core.BasePopupView
import com.peltador.hot.util.AppLogger
import java.util.Calendar

class OnCamFragment : BaseFragment<FragmentOncamBinding>(R.layout.fragment_oncam) {

    private val viewModel: OnCamViewModel by viewModels()

    /**
     * Makes sure the camera permission is requested at most once per fragment instance; after that
     * request, each resume without the permission returns early and starts no camera.
     */
    private var hasRequestCameraPermission: Boolean = false

    // 主播列表
    private val mFragmentList: MutableList<OnCamItemFragment> = arrayListOf()

    // 当前主播位置
    private var mCurrentPosition: Int = -1

    /**
     * The same listener is given to every selected page, so its skips always act on the pager as a
     * whole.
     */
    private val listener = object : OnCamItemFragment.OnCamListener {
        override fun onSkip() {
            skipToNext()
        }

        override fun onReport(anchorId: String) {
            // getOrNull turns -1 or an out-of-range index into null, which never matches, so a
            // report only skips when it names the anchor now shown.
            val currentAnchorAnchorId = viewModel.onCamList.getOrNull(mCurrentPosition)?.anchorInfo?.userId
            if (currentAnchorAnchorId == anchorId) {
                skipToNext()
            }
        }
    }

    // 相机生命周期
    private var cameraLifecycle: CameraLifecycle? = null

    // 相机
    private var previewView: PreviewView? = null

    // 视频播放
    private var player: Player? = null

    /**
     * Each selected page gets the same player and preview view, so one player and one preview
     * follow the user from card to card.
     */
    private val pagerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // 更换当前position
            mCurrentPosition = position

            // 设置播放器
            val targetFragment = mFragmentList[position]
            targetFragment.setPlayer(player)
            targetFragment.setListener(listener)
            targetFragment.setCameraPreview(previewView)
        }
    }

    private fun initViewModelAction() {
        // Null or empty lists are ignored, so the current pager and player stay as they are.
        viewModel.onCamListLiveData.observe(viewLifecycleOwner) {
            // 列表为空时不处理
            if (it.isNullOrEmpty()) {
                return@observe
            }
            requireCamera {
                prepareOnCamView(it)
            }
        }

        // Leaving the tab resets the view; coming back fetches a list, which returns through the
        // observer above.
        sharedViewModel.tabIndexLiveData.observe(viewLifecycleOwner) {
            if (it != TabType.ONCAM) {
                // 切换到其他 tab 时重置视图状态
                setStartOnCamView()
            } else {
                viewModel.fetchOnCamList()
            }
        }
    }

    /**
     * The player is created before the pages so pagerCallback can hand it on, and the preview is
     * created before startCamera, which returns early while previewView is null.
     */
    private fun prepareOnCamView(onCamList: List<MatchAnchorInfo>) {
        // 创建视频播放器
        createVideoPlayer()
        val fragList: List<OnCamItemFragment> = onCamList.map {
            // 构建Fragment列表
            OnCamItemFragment.newInstance(it)
        }
        // 更新主播列表
        mFragmentList.clear()
        mFragmentList.addAll(fragList)

        val adapter = OnCamPagerAdapter(this, fragList)
        // 构建相机预览
        previewView = null
        previewView = createCameraPreview()
        // 创建生命周期
        cameraLifecycle = CameraLifecycle()
        // 启动相机
        startCamera(cameraLifecycle)
        // 最终启动相机
        cameraLifecycle?.doOnResume()
        dataBinding?.apply {
            tvTips.isVisible = false
            lottieOnCam.isVisible = false
            vp2OnCam.isVisible = true
            vp2OnCam.adapter = adapter
            // With saving off, the pager does not restore pages from saved state; they are always
            // rebuilt from a fresh list.
            vp2OnCam.isSaveEnabled = false
            // Swiping is off, so the page only changes through skipToNext.
            vp2OnCam.isUserInputEnabled = false
            vp2OnCam.setPageTransformer(DepthTransformer())
            vp2OnCam.currentItem = 0
            vp2OnCam.registerOnPageChangeCallback(pagerCallback)
        }
    }

    /**
     * Undoes prepareOnCamView: the callback is unregistered before the adapter is removed, and the
     * player is released and cleared.
     */
    private fun setStartOnCamView() {
        mCurrentPosition = -1
        mFragmentList.clear()
        player?.release()
        player = null
        dataBinding?.apply {
            vp2OnCam.unregisterOnPageChangeCallback(pagerCallback)
            // 移除 adapter
            vp2OnCam.adapter = null
            vp2OnCam.isVisible = false
            tvTips.isVisible = true
            lottieOnCam.isVisible = true
        }
    }

    /**
     * With 5 anchors (lastIndex 4), currentItem 2 scrolls to 3 and may show the dialog and refresh
     * the wallet; currentItem 4 resets the view and fetches a new list instead.
     */
    private fun skipToNext(isSmoothScroll: Boolean = true) {
        val preferences = Prefs
        // 标记已展示过提示
        if (!preferences.getHasShowOnCamTips2()) {
            preferences.setHasShowOnCamTips(true)
        }

        // 当前位置必须大于等于最大下标才能换下一波
        val currentIndex = dataBinding?.vp2OnCam?.currentItem!!
        if (currentIndex < viewModel.onCamList.lastIndex) {
            AppLogger.info("skipToNext: currentIndex = $currentIndex, index: = ${viewModel.onCamList.size}")
            if (isSmoothScroll) {
                dataBinding?.vp2OnCam?.scrollToPage(currentIndex + 1)
            } else {
                // Passes a 10 ms scroll time, so the jump happens without a visible animation.
                dataBinding?.vp2OnCam?.scrollToPage(currentIndex + 1, scrollTimeMills = 10L)
            }
            // 检查是否需要展示匹配弹窗
            checkIfNeedsShowMatchDialog()
            // 按需刷新钱包
            if (AccountManager.consumeFreeOnCam()) {
                sharedViewModel.fetchUserWallet()
            }
        } else {
            setStartOnCamView()
            viewModel.fetchOnCamList()
        }
    }

    /**
     * Returns with no change when the fragment is not attached. The old player is released only
     * after the new one is built, and the new one is muted but starts as soon as media is ready.
     */
    private fun createVideoPlayer() {
        val context = context ?: return
        val newPlayer = SimpleExoPlayer.Builder(context)
            .build().apply {
                setAudioAttributes(AudioAttributes.DEFAULT, true)
                playWhenReady = true
                volume = 0f
            }
        player?.release()
        player = newPlayer
    }

    private fun createCameraPreview(): PreviewView? {
        val context = context ?: return null
        val previewView = PreviewView(context)
        previewView.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        // Preview width is 28% of the screen and height keeps a 102:136 ratio; for a 1080 px
        // screen, width 302.4 becomes 302 and height 403.2 becomes 403.
        val width = ScreenUtils.getScreenWidth() * 0.28f
        val height = (width.div(102f)).times(136f)
        previewView.layoutParams = FrameLayout.LayoutParams(width.toInt(), height.toInt())
        return previewView
    }

    private fun startCamera(lifecycleOwner: LifecycleOwner?) {
        lifecycleOwner ?: return
        val context = context ?: return
        val previewView = previewView?: return
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // Runs on the main thread once the provider is ready. unbindAll drops use cases bound to
        // an earlier lifecycle before the preview is bound to the new one. A failed bind is
        // logged, not thrown.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            // 解绑所有用例
            cameraProvider.unbindAll()
            val preview = Preview.Builder()
                .build().also {
                    it.setSurfaceProvider(previewView.surfaceProvider)
                }

            try {
                cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_FRONT_CAMERA, preview)
            } catch (e: Exception) {
                AppLogger.error("Use case binding failed: $e")
            }
        }, ContextCompat.getMainExecutor(context))
    }

    private fun checkIfNeedsShowMatchDialog() {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }
        // The day of the year is compared with the stored value to allow at most one dialog per
        // day.
        val day = calendar.get(Calendar.DAY_OF_YEAR)
        val isInSameDay = day == Prefs.getLastOnCamVipDialogShowDay2()
        // 有免费次数，或者同一天内已经显示过一次对话框
        if (AccountManager.hasFreeOnCam() || isInSameDay) {
            return
        }
        // 更新最后一次显示日期
        val context = context ?: return
        // The day is stored before the dialog is shown, so later skips that day return early even
        // if the dialog is dismissed.
        Prefs.setLastOnCamVipDialogShowDay(day)
        val builder = PopupBuilder(context).apply {
            dismissOnTouchOutside(false)
        }
        // Confirming the dialog navigates to the VIP screen.
        val dialog: BasePopupView = OnCamMatchDialog(context) {
            safeNavigation(R.id.anchor_frag, AppNavDirections.gotoVip(0))
        }
        builder.asCustom(dialog)
        dialog.show()
    }

    /**
     * Releases the player even when the tab was never left, since only setStartOnCamView releases
     * it otherwise.
     */
    override fun onDestroy() {
        // 手动释放播放器资源
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val hasCameraPermission = XXPermissions.isGranted(App.instance, arrayOf(Manifest.permission.CAMERA))
        if (!hasCameraPermission) {
            if (hasRequestCameraPermission) return
            hasRequestCameraPermission = true
            val request = XXPermissions.with(this).permission(arrayOf(Manifest.permission.CAMERA))
            // The list is fetched only when every requested permission is granted; camera start
            // waits for a later resume.
            request.request { _, isAllGranted ->
                if (isAllGranted) {
                    viewModel.fetchOnCamList()
                }
            }
            return
        }
        // On return to a shown card, the pager advances at once to the next one.
        if (mCurrentPosition != -1) {
            skipToNext(isSmoothScroll = false)
        }
        // onPause clears cameraLifecycle, so after a pause each resume builds a new one.
        if (cameraLifecycle == null) {
            cameraLifecycle = CameraLifecycle()
        }
        startCamera(cameraLifecycle)
        cameraLifecycle?.doOnResume()
    }

    override fun onPause() {
        viewModel.isCancel = true
        // Pauses the camera lifecycle and drops it, so no stale lifecycle stays bound while the
        // fragment is not resumed.
        cameraLifecycle?.doOnPause()
        cameraLifecycle = null
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModelAction()
    }

    companion object {

        fun newInstance(): OnCamFragment {
            return OnCamFragment()
        }
    }
}
