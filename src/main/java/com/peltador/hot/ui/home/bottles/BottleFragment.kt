/*
 * Runs the bottle tab: a front-camera preview bound to its own CameraLifecycle, which onResume and
 * onPause drive, plus a bottle counter fed by the view model's LiveData. When AccountManager
 * reports no free bottle, discover shows an upgrade dialog that leads to the VIP page. Otherwise
 * it spends one free bottle, snapshots the preview and hands the image to the view model. It then
 * plays the reveal animation and opens the pick screen.
 */
package com.peltador.hot.ui.home.bottles

import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import app.nav.directions.AppNavDirections
import app.util.AccountManager
import com.lxj.xpopup.XPopup
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.databinding.FragmentBottleBinding
import com.peltador.hot.ui.dialog.BottleUpgradeDialog
import com.peltador.hot.util.AppLogger
import com.peltador.hot.util.CameraLifecycle

/**
 * The bottle tab: the front camera shows the user's face; discover throws it in a bottle (one free
 * bottle round) and opens the pick screen.
 */
class BottleFragment : BaseFragment<FragmentBottleBinding>(R.layout.fragment_bottle) {

    private val viewModel: BottleViewModel by viewModels()
    private val animationHelper = BottleAnimationHelper()
    private val cameraLifecycle = CameraLifecycle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate rather than onViewCreated, so it runs once per fragment instance and
        // not again each time the view is rebuilt.
        viewModel.updateBottleCountTask()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.listener = this
        // Shows the stored count at once; the observer below overwrites it whenever the LiveData
        // emits.
        dataBinding.tvBottleCount.text = viewModel.matchPersonCount.toString()
        viewModel.bottleCountLiveData.observe(viewLifecycleOwner) {
            dataBinding.tvBottleCount.text = it.toString()
        }
        requireCamera { startCamera() }
    }

    override fun onResume() {
        super.onResume()
        animationHelper.restoreView(dataBinding)
        animationHelper.fadeOutPreview(dataBinding)
        cameraLifecycle.doOnResume()
    }

    override fun onPause() {
        // The camera lifecycle leaves the resumed state before the fragment's own pause runs.
        cameraLifecycle.doOnPause()
        super.onPause()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lottie_discover, R.id.tv_discover -> discover()
            else -> super.onClick(v)
        }
    }

    private fun discover() {
        val context = context ?: return
        if (!AccountManager.hasFreeBottle()) {
            currentShowPopup = XPopup.Builder(context).asCustom(BottleUpgradeDialog(context) {
                safeNavigation(R.id.anchor_frag, AppNavDirections.gotoVip(0))
            }).show()
            return
        }
        AccountManager.consumeFreeBottle()
        // Clearing the binding listener disables the discover buttons for the whole reveal. The
        // completion callback sets it back just before navigating, so a second tap cannot start
        // another discover meanwhile.
        dataBinding.listener = null
        // PreviewView gives null when it has no frame to copy, so the container is drawn to a
        // bitmap instead.
        val bitmap = dataBinding.preview.bitmap ?: dataBinding.clPreviewContainer.drawToBitmap()
        viewModel.saveUserAvatar(context, bitmap)
        animationHelper.reveal(dataBinding, bitmap) {
            dataBinding.listener = this
            safeNavigation(R.id.anchor_frag, ActionOnlyNavDirections(R.id.gotoPickBottle))
        }
    }

    private fun startCamera() {
        val context = context ?: return
        val previewView = dataBinding.preview
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            // Earlier use cases are unbound first, so a repeated startCamera does not leave a
            // second preview bound to the same provider.
            cameraProvider.unbindAll()
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
            try {
                // If binding throws, for example on a device without a front camera, the error is
                // only logged and the preview stays empty.
                cameraProvider.bindToLifecycle(cameraLifecycle, CameraSelector.DEFAULT_FRONT_CAMERA, preview)
            } catch (e: Exception) {
                AppLogger.error("Use case binding failed: $e")
            }
        }, ContextCompat.getMainExecutor(context))
    }
}
