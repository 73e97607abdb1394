/*
 * A profile editing screen for the current user. It draws the profile from
 * sharedViewModel.userProfileLiveData, keeps it in EditProfileViewModel, and sends the layout's
 * taps through ClickProxy to pickers, dialogs or text-edit navigation. Each edit of birthday,
 * gender or avatar calls sharedViewModel.editMyProfile with only that argument set. On success it
 * writes the field into viewModel.userProfile and passes the object to sharedViewModel.setUser. An
 * avatar change goes through the activity's picture handler; HandlerSelectPic then gets upload
 * credentials, uploads with Uploader and saves the returned URL. showLoading brackets each network
 * call.
 */
package com.peltador.hot.ui.home.mine

import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.common.tracking.upload.UploadListener
import app.core.common.tracking.upload.Uploader
import app.ui.ext.loadImage
import app.ui.ext.showFragmentToast as showToast
import app.util.DateUtils
import app.core.common.util.PicSelectHandler as ResourceUtils
import nav.textedit.TextEditDirections
import com.lxj.xpopupext.listener.TimePickerListener as TimeSelectListener
import app.widget.popup.builder.InputPopupBuilder
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.user.User
import com.peltador.hot.databinding.FragmentProfileEditBinding
import com.peltador.hot.ui.dialog.BottomSelectDialog
import com.peltador.hot.ui.dialog.SelectGenderDialog
import com.lxj.xpopupext.popup.TimePickerPopup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditProfileFragment : BaseFragment<FragmentProfileEditBinding>(R.layout.fragment_profile_edit) {

    private val viewModel: EditProfileViewModel by viewModels()

    /**
     * Parses and formats birthdays as yyyy-MM-dd, the string sent to editMyProfile; Locale.ENGLISH
     * keeps the digits Western whatever the device locale is.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null profile is ignored; each non-null value replaces viewModel.userProfile and
        // redraws the screen through updateProfile.
        sharedViewModel.userProfileLiveData.observe(viewLifecycleOwner, {
            it ?: return@observe


            updateProfile(it)
        })

        dataBinding?.let {
            it.click = ClickProxy()
        }
    }

    /**
     * The profile is stored before the binding check, so click handlers can read
     * viewModel.userProfile even when there is no binding to draw into.
     */
    private fun updateProfile(userProfile: User) {
        viewModel.userProfile = userProfile
        val binding = dataBinding ?: return
        binding.ivAvatar.loadImage(userProfile.avatar, false)
        // A gender of 0 means unset: only then is the row tappable, with an arrow and 12sp text.
        // For example, gender 2 gives a row that can't be tapped, 16sp text and the genderMan
        // label, so a set gender can't be changed here.
        binding.clGender.isClickable = userProfile.gender == 0
        binding.ivGenderArrow.isVisible = userProfile.gender == 0
        binding.tvGender.setTextSize(TypedValue.COMPLEX_UNIT_SP, if(userProfile.gender == 0) 12f else 16f)
        // vm is assigned after userProfile is stored, so bound expressions read the new profile.
        binding.vm = viewModel


        // 2 maps to genderMan and 1 to genderWoMen; for 0 the text view keeps whatever it already
        // shows.
        if(userProfile.gender == 2) {
            binding.tvGender.setText(R.string.genderMan)
        } else if(userProfile.gender == 1) {
            binding.tvGender.setText(R.string.genderWoMen)
        }

        binding.navTitleBar.onBackClick = {
            navigateUp(R.id.editProfileFragment)
        }
    }

    /**
     * Inner class so its handlers, wired through binding.click in the layout, can reach the
     * fragment's view models, binding and navigation helpers.
     */
    inner class ClickProxy {
        /**
         * Builds a bottom sheet in order: the photo tip header, the album item, a thin divider,
         * the camera item, a 6dp divider and cancel. The two items call onAlbumClick and
         * onCameraClick by method reference.
         */
        fun showAvatarSelector() {
            val dialog: BottomSelectDialog = BottomSelectDialog().apply {
                viewProcessor = object : BottomSelectDialog.ViewProcessor {
                    override fun process(bottomSelectDialog: BottomSelectDialog) {
                        val titleView: View = View.inflate(this@EditProfileFragment.context, R.layout.dialog_bottom_select_title_item, null)
                        titleView.findViewById<TextView>(R.id.tvHint).setText(R.string.photo_safe_tip)
                        titleView.setBackgroundResource(R.drawable.shape_bottom_select_item_bg)
                        bottomSelectDialog.bottomSelectDialogBinding.container.addView(titleView, bottomSelectDialog._wrapLayoutParams)

                        bottomSelectDialog.buildItem(this@EditProfileFragment.getString(R.string.select_upload_photo_album), this@ClickProxy::onAlbumClick, R.color.color_primary, R.drawable.shape_bottom_item_bg)
                        bottomSelectDialog.build0_5DividerItem()
                        bottomSelectDialog.buildItem(this@EditProfileFragment.getString(R.string.permission_camera), this@ClickProxy::onCameraClick, R.color.color_primary, R.drawable.shape_bottom_item_last_bg)
                        bottomSelectDialog.build6dpDividerItem()
                        bottomSelectDialog.buildCancelItem(this@EditProfileFragment.getString(R.string.cancel), null)
                    }
                }
            }
            dialog.show(childFragmentManager, "BottomSelectDialog")
        }

        fun showBirthdayPicker(){
            val activity = mainActivity ?: return
            val userProfile = viewModel.userProfile ?: return
            // An unset birthday falls back to a fixed default date
            val userBirthday = if(userProfile.birthday.isNullOrEmpty() || "0000-00-00" == userProfile.birthday)
                "2000-06-15" else userProfile.birthday!!

            // The calendar starts at now and moves to the birthday only if parsing succeeds and
            // gives a time above 1; a parse error becomes null instead of throwing. For example,
            // the fallback "2000-06-15" sets the calendar to that day.
            val calendar = Calendar.getInstance()
            val date = try { simpleDateFormat.parse(userBirthday) } catch (e: Exception) { null }
            if(date != null && date.time > 1) {
                calendar.time = date
            }
            // The selectable years run from 100 years back to 18 years back; if the current year
            // is Y, the range is Y-100 to Y-18.
            TimePickerPopup(activity)
                .setYearRange(Calendar.getInstance().apply { add(Calendar.YEAR, -100)}.get(Calendar.YEAR),
                    Calendar.getInstance().apply { add(Calendar.YEAR, -18) }.get(Calendar.YEAR))
                .apply {
                    // The popup's default comes from the live data, not from viewModel. A blank or
                    // "0000-00-00" birthday is skipped, and a parse exception is swallowed so the
                    // picker still opens.
                    sharedViewModel.userProfileLiveData.value?.birthday?.let { defaultBirthday ->
                        try {
                            if (!defaultBirthday.isBlank() && defaultBirthday != "0000-00-00") {
                                setDefaultDate(Calendar.getInstance().apply {
                                    time = DateUtils.parseDate(defaultBirthday, "yyyy-MM-dd")
                                })
                            }
                        } catch (e : Exception) {
                        }
                    }
                    setTimePickerListener(object : TimeSelectListener {
                        override fun onTimeChanged(date: Date) {
                        }

                        // Optimistic update: the label shows the chosen date at once. The old text
                        // is kept so a failed save can put it back.
                        override fun onTimeConfirm(date: Date, view: View?) {
                            val birthday = simpleDateFormat.format(date)
                            val previousLabel = dataBinding?.tvBirthday?.text
                            dataBinding?.tvBirthday?.text = birthday
                            showLoading(true)
                            // launchWhenStarted suspends the block while the fragment's lifecycle
                            // is below STARTED, so the save and the label rollback only run while
                            // it is started.
                            this@EditProfileFragment.lifecycleScope.launchWhenStarted {
                                // The arguments are positional; birthday goes in the fourth slot
                                // and every other field is null, so only the birthday changes.
                                val response = sharedViewModel.editMyProfile(null, null, null, birthday, null)
                                if(response.isSuccess && response.data != null) {
                                    viewModel.userProfile?.let {
                                        it.birthday = birthday
                                        sharedViewModel.setUser(it)
                                    }

                                } else {
                                    dataBinding?.tvBirthday?.text = previousLabel
                                    showToast(response.errorMsg)
                                }
                                showLoading(false)
                            }


                        }

                    })
                }.apply {
                    InputPopupBuilder(activity).attach(this)
                    show()
                }
        }

        /**
         * Camera selection runs only inside requireCamera; album selection calls no such check.
         * Both set a new HandlerSelectPic before opening, so the result comes back to this
         * fragment.
         */
        private fun onCameraClick(view: View) {
            requireCamera {
                mainActivity?.apply {
                    selectPicHandler?.apply {
                        setListener(HandlerSelectPic())
                        openCamera()
                    }
                }
            }
        }

        private fun onAlbumClick(view: View) {
            mainActivity?.apply {
                selectPicHandler?.apply {
                    setListener(HandlerSelectPic())
                    openAlbum()
                }
            }
        }

        /**
         * Both text edits go to the same destination, told apart by the TextEditFragment mode
         * constant; safeNavigation is given this screen's destination id.
         */
        fun navigateToEditAbout() {
            safeNavigation(R.id.editProfileFragment, TextEditDirections.gotoTextEdit(TextEditFragment.EDIT_USER_ABOUT))
        }

        fun navigateToEditName() {
            safeNavigation(R.id.editProfileFragment, TextEditDirections.gotoTextEdit(TextEditFragment.EDIT_USER_NAME))
        }

        /**
         * The chosen value is passed to updateRemoteGender. This is only reachable while clGender
         * is clickable, which is when gender is 0.
         */
        fun showGenderSelector() {
            context?.apply {
                val genderDialog = SelectGenderDialog(this) {
                    updateRemoteGender(it)
                }
                InputPopupBuilder(this).attach(genderDialog)
                genderDialog.show()
            }

        }
    }

    /**
     * The gender goes as a string in the third slot. Unlike birthday there is no optimistic label;
     * the screen changes only once the updated profile is passed to setUser. Loading is hidden
     * before the result is checked.
     */
    private fun updateRemoteGender(gender : Int){
        lifecycleScope.launch {
            showLoading(true)
            val response = sharedViewModel.editMyProfile(null, null, gender.toString(), null, null)
            showLoading(false)
            if(response.isSuccess && response.data != null) {
                viewModel.userProfile?.let {
                    it.gender = gender
                    sharedViewModel.setUser(it)
                }
            } else {
                showToast(response.errorMsg)
            }
        }
    }

    inner class HandlerSelectPic : ResourceUtils.Listener {
        override fun onSelectError(errorMsg: String?) {
            // A null or empty error message falls back to the generic selection hint.
            showToast(if (errorMsg.isNullOrEmpty()) {
                getString(R.string.selectPictureErrorHint)
            } else errorMsg)
        }

        override fun onSelectSuccess(uri: Uri?) {
            if (uri == null) {
                showToast(R.string.selectPictureErrorHint)
                return
            }
            // The whole bitmap is decoded on the calling thread only to check that the image is
            // readable; the upload itself uses the uri.
            val selectBitmap = MediaStore.Images.Media.getBitmap(activity?.contentResolver, uri)
            if(selectBitmap == null) {
                showToast(R.string.selectPictureErrorHint)
                return
            }
            // Without a profile there is no userId to upload under, so it returns quietly before
            // the loading indicator is shown.
            val userProfile = viewModel.userProfile ?: return
            showLoading(true)
            lifecycleScope.launch {
                val response = viewModel.getOssResponse()
                // Null credentials end the flow: the loading indicator is hidden and uploadFail is
                // shown.
                response ?: let {
                    showLoading(false)
                    showToast(R.string.uploadFail)
                    return@launch
                }
                // Uploads under the "avatar" category with the user's id. The callbacks below must
                // each hide the loading indicator, because nothing else does after this point.
                Uploader().upload(response, "avatar", userProfile.userId, uri, object : UploadListener {
                    override fun onSuccess(obj: Uri?, url: String?) {
                        if(url.isNullOrEmpty()) {
                            showToast(getString(R.string.selectPictureErrorHint))
                            showLoading(false)
                            return
                        }
                        // onSuccess starts a new coroutine: editMyProfile runs on IO with the URL
                        // in the first slot, then the result is handled on Main.
                        lifecycleScope.launch {
                            val response = withContext(Dispatchers.IO) {
                                sharedViewModel.editMyProfile(url, null, null, null, null)
                            }
                            withContext(Dispatchers.Main) {
                                if(response.isSuccess && response.data != null) {
                                    viewModel.userProfile?.let {
                                        it.avatar = url
                                        sharedViewModel.setUser(it)
                                    }
                                } else {
                                    showToast(response.errorMsg)
                                }
                                showLoading(false)
                            }
                        }
                    }

                    override fun onProgress(obj: Uri?, fraction: Double) {
                    }

                    // Fragment.getString needs an attached context, so the toast is skipped when
                    // the callback arrives after the fragment has detached.
                    override fun onFailure(obj: Uri?, errorMsg: String?) {
                        showLoading(false)
                        if (context != null) {
                            showToast(getString(R.string.selectPictureErrorHint))
                        }
                    }
                })
            }
        }
    }
}
