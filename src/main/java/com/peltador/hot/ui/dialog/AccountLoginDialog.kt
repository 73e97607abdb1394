/*
 * Full-screen login form that trims the user id and password as they are typed, stores the trimmed
 * values and passes them to onClickLoginListener when login is tapped. Each text watcher
 * recomputes the login button's enabled state from both stored values, so login is enabled only
 * when both are non-empty after trimming. Each watcher also toggles its own clear icon. The clear
 * icons empty their fields, which runs the watchers again. The eye icon switches the password
 * between masked and plain text. Closing or logging in hides the soft keyboard before dismissing.
 */
package com.peltador.hot.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.util.KeyboardUtils
import com.peltador.hot.R
import com.peltador.hot.databinding.DialogAccountLoginBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class AccountLoginDialog(context: Context, private val onClickLoginListener: (String, String) -> Unit) : FullScreenPopupView(context) {

    /**
     * Stays null until the id field is first edited, and the login handler does nothing while it
     * is null; mPassword works the same way.
     */
    private var mUserId: String? = null
    private var mPassword: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_account_login
    }

    override fun onCreate() {
        super.onCreate()
        // If binding fails, the method returns without attaching any listener.
        val dialogLoginBinding: DialogAccountLoginBinding = DataBindingUtil.bind(popupImplView) ?: return

        // Login starts disabled and the clear icons start hidden until the watchers see non-empty
        // trimmed text.
        dialogLoginBinding.tvLogin.isEnabled = false
        dialogLoginBinding.ivClearName.visibility = GONE
        dialogLoginBinding.ivClearPassword.visibility = GONE

        dialogLoginBinding.ivClose.setOnClickListener {
            KeyboardUtils.hideSoftInput(rootView)
            dismiss()
        }
        dialogLoginBinding.tvLogin.setOnClickListener {
            val userId = mUserId ?: return@setOnClickListener
            val password = mPassword ?: return@setOnClickListener

            // The callback runs before the keyboard is hidden and the popup is dismissed.
            onClickLoginListener(userId, password)
            KeyboardUtils.hideSoftInput(rootView)
            dismiss()
        }
        dialogLoginBinding.etUserId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The loop first moves start past characters whose code is at or below a space,
                // then moves end back the same way. For "  ab \n", start stops at 2 and end drops
                // from 5 to 3, which keeps "ab". For all-blank or empty text, the result is "".
                var start = 0
                s?.let {
                    // strip leading and trailing characters up to and including space
                    var end = it.length - 1
                    var startFound = false
                    while (start <= end) {
                        val value = s[if (!startFound) start else end]
                        if (!startFound) {
                            if (value.code <= ' '.code) {
                                start++
                            } else {
                                startFound = true
                            }
                        } else {
                            if (value.code <= ' '.code) {
                                end--
                            } else {
                                break
                            }
                        }
                    }

                    // Only the stored value is trimmed; the text shown in the field is left as
                    // typed.
                    mUserId = s.subSequence(start, end + 1).toString()
                    val userId = mUserId
                    val password = mPassword

                    // Both stored values are read here, so an edit in either field can enable or
                    // disable login.
                    dialogLoginBinding.tvLogin.isEnabled = !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(password)
                    dialogLoginBinding.ivClearName.visibility = if (TextUtils.isEmpty(userId)) GONE else VISIBLE
                }
            }
        })
        dialogLoginBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                var start = 0
                s?.let {
                    // strip leading and trailing characters up to and including space
                    var end = it.length - 1
                    var startFound = false
                    while (start <= end) {
                        val value = s[if (!startFound) start else end]
                        if (!startFound) {
                            if (value.code <= ' '.code) {
                                start++
                            } else {
                                startFound = true
                            }
                        } else {
                            if (value.code <= ' '.code) {
                                end--
                            } else {
                                break
                            }
                        }
                    }

                    // The password is trimmed exactly like the user id, so leading and trailing
                    // spaces are never sent to the callback.
                    mPassword = s.subSequence(start, end + 1).toString()
                    val userId = mUserId
                    val password = mPassword

                    dialogLoginBinding.tvLogin.isEnabled = !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(password)
                    dialogLoginBinding.ivClearPassword.visibility = if (TextUtils.isEmpty(password)) GONE else VISIBLE
                }
            }
        })
        dialogLoginBinding.ivClearName.setOnClickListener {
            // Clearing the text fires afterTextChanged, which stores "", hides this icon and
            // disables login.
            dialogLoginBinding.etUserId.text?.clear()
        }
        dialogLoginBinding.ivClearPassword.setOnClickListener {
            dialogLoginBinding.etPassword.text?.clear()
        }
        // The flag is captured by the click listener and starts false, so the first tap shows the
        // password.
        var isPasswordVisible = false
        dialogLoginBinding.ivEye.setOnClickListener {
            isPasswordVisible = !isPasswordVisible
            if (isPasswordVisible) {
                dialogLoginBinding.ivEye.setImageResource(R.mipmap.ic_eye_open)
                // HideReturnsTransformationMethod shows the password characters as plain text.
                dialogLoginBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                dialogLoginBinding.ivEye.setImageResource(R.mipmap.ic_eye_close)
                dialogLoginBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // The cursor is moved to the end of the text after the transformation changes.
            dialogLoginBinding.etPassword.setSelection(dialogLoginBinding.etPassword.text?.length ?: 0)
        }
    }
}
