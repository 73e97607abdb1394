/*
 * Shows one photo full-screen. Callers build it through newInstance, which stores the URL in the
 * arguments bundle. Once the view exists, the URL is read lazily from that bundle and handed to
 * Glide to load into the photo view.
 */
package com.peltador.hot.ui.home.other

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.databinding.FragmentPhotoDetailBinding

class PhotoDetailFragment : BaseFragment<FragmentPhotoDetailBinding>(R.layout.fragment_photo_detail) {

    /**
     * This is null when the fragment has no arguments or the key is missing.
     */
    private val photoUrl: String? by lazy {
        arguments?.getString(PARAM_PHOTO_URL)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is unavailable, nothing is loaded.
        dataBinding?.photoView?.let {
            Glide.with(this)
                .load(photoUrl)
                .into(it)
        }
    }


    companion object {
        private const val PARAM_PHOTO_URL = "param_photo_url"

        fun newInstance(photoUrl: String) = PhotoDetailFragment().apply {
            arguments = bundleOf(
                PARAM_PHOTO_URL to photoUrl
            )
        }
    }
}
