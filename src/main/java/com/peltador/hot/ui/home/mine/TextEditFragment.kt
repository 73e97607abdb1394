/*
 * Lets the current user edit either their nickname or their about text, chosen by the edit_type
 * navigation argument. onViewCreated loads the user and the type, and then initView sets the
 * title, the character limit (22 or 80) and the starting text before initAction wires the watcher
 * and the buttons. The watcher enforces the limit and strips newlines by rewriting the field
 * through setText, and it decides whether confirm is shown and enabled. Confirming sends only the
 * edited field through sharedViewModel.editMyProfile, updates the cached User on success and
 * navigates back.
 */
package com.peltador.hot.ui.home.mine

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util.AccountManager
import app.util.ResourceUtils
import app.ui.ext.ToastHelper
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.user.User
import com.peltador.hot.databinding.FragmentTextEditBinding
import java.util.regex.Pattern
import kotlinx.coroutines.launch

class TextEditFragment : BaseFragment<FragmentTextEditBinding>(R.layout.fragment_text_edit) {

    companion object {
        const val EDIT_USER_NAME = 1
        const val EDIT_USER_ABOUT = 2
    }

    /**
     * Expected to be EDIT_USER_NAME or EDIT_USER_ABOUT. The value 0, used when no arguments exist,
     * matches neither, so initView keeps limit 22 and empty text, and confirm clicks do nothing.
     */
    private var editType = 0
    private var wordLimit = 22
    private var myProfile: User? = null
    /**
     * Baseline text: confirm stays disabled while the field still equals it.
     */
    private var editTextContent = ""

    @SuppressLint("SetTextI18n")
    private fun initAction() {
        dataBinding?.apply {
            etText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val text = s ?: return
                    // A trailing newline, such as one from Enter, is stripped. Rewriting the field
                    // fires this callback again with the cleaned text, and that call does the
                    // limit and button work, so this pass returns.
                    if (text.isNotEmpty() && text.last() == '\n') {
                        setText(text.toString().trimEnd('\n'))
                        return
                    }
                    val charLength = text.toString().length
                    // For example, 23 characters with limit 22 keep the first 22. The counter is
                    // then updated by the callback that setText triggers.
                    if (charLength > wordLimit) {
                        setText(text.toString().substring(0, wordLimit))
                    } else {
                        tvLimit.text = "$charLength/${wordLimit}"
                    }
                    // Text holding five or more consecutive digits cannot be confirmed
                    val prvContentPattern = Pattern.compile(".*\\d{5,}.*")
                    // find() matches when any run of five digits exists, so "abc12345" hides
                    // confirm while "1234 5" does not.
                    val ifPrvContent = prvContentPattern.matcher(text).find()

                    if (ifPrvContent) {
                        ivConfirm.visibility = View.GONE
                    } else {
                        ivConfirm.visibility = View.VISIBLE
                        // Enabled only for non-blank text that differs from the baseline, and the
                        // tint turns grey when disabled.
                        ivConfirm.isEnabled = !(text.isBlank() || text.toString() == editTextContent)
                        if (!ivConfirm.isEnabled) {
                            ivConfirm.imageTintList =
                                ColorStateList.valueOf(ResourceUtils.instance.getColor(R.color.text_sub_light))
                        } else {
                            ivConfirm.imageTintList =
                                ColorStateList.valueOf(ResourceUtils.instance.getColor(R.color.icon_blue))
                        }
                    }



                }
            })

            ivConfirm.setOnClickListener {
                // Characters up to the space code point are removed from both ends, so surrounding
                // spaces, tabs and newlines are not sent.
                val trimmedText = etText.text.toString().trim { it <= ' ' }
                when (editType) {
                    EDIT_USER_NAME -> {
                        update(trimmedText, null)
                    }

                    EDIT_USER_ABOUT -> {
                        update(null, trimmedText)
                    }
                }
            }

            ivBack.setOnClickListener {
                navigateUp(R.id.textEditFragment)
            }
        }
    }

    private fun initView() {
        dataBinding?.apply {
            when (editType) {
                EDIT_USER_NAME -> {
                    tvTitle.setText(R.string.nickname)
                    editTextContent = myProfile?.userName ?: ""
                    wordLimit = 22
                }

                EDIT_USER_ABOUT -> {
                    tvTitle.setText(R.string.about)
                    editTextContent = myProfile?.about ?: ""
                    wordLimit = 80
                }
            }

            // Only the about mode exceeds 22, so only it gets a 100dp-tall field.
            if (wordLimit > 22) {
                etText.minHeight = ResourceUtils.instance.dpToPx(100f)
            }

            // A stored value longer than the limit, such as an 85-character about text, is cut to
            // 80 characters. It also becomes the baseline for comparison.
            if (editTextContent.length > wordLimit) {
                val truncatedContent = editTextContent.substring(0, wordLimit)
                editTextContent = truncatedContent
            }
            setText(editTextContent)
        }

    }

    /**
     * Moving the cursor to the end keeps typing appended after each programmatic rewrite, and the
     * watcher runs again on this text.
     */
    private fun setText(str: String) {
        dataBinding?.etText?.setText(str)
        dataBinding?.etText?.setSelection(dataBinding?.etText?.length() ?: 0)
    }

    private fun update(userName: String?, about: String?) {
        showLoading(true)
        lifecycleScope.launch {
            // Exactly one of userName and about is non-null, matching the field being edited.
            val response = sharedViewModel.editMyProfile(null, userName, null, null, about)
            showLoading(false)
            // A null data payload counts as a failure and shows response.errorMsg. On success the
            // cached User is changed in place and republished through sharedViewModel.setUser.
            if (response.isSuccess && response.data != null) {
                userName?.let {
                    myProfile?.let {
                        it.userName = userName
                        sharedViewModel.setUser(it)
                    }
                }
                about?.let {
                    myProfile?.let {
                        it.about = about
                        sharedViewModel.setUser(it)
                    }
                }
                navigateUp(R.id.textEditFragment)
            } else {
                ToastHelper.showToast(this@TextEditFragment, response.errorMsg)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myProfile = AccountManager.instance.getCurrentUser()
        this.editType = arguments?.let { TextEditFragmentArgs.fromBundle(it).editType } ?: 0
        // Without a current user there is nothing to edit, so the screen closes immediately.
        if (myProfile != null) {
            initView()
            initAction()
        } else {
            navigateUp(R.id.textEditFragment)
        }
    }
}
