/*
 * Blocks uid through viewModel.block, toasting a network error if the flow throws; each emitted
 * failure toasts its msg or a fallback string, while success reports uid, toasts confirmation and
 * navigates up.
 */
package com.tencent.im.chat

import app.ui.ext.ToastHelper
import app.util.AccountManager
import com.peltador.hot.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun ChatFragment.blockUser(uid: String) {
    viewModel.block(uid).catch {
        ToastHelper.showToast(this@blockUser, R.string.network_error)
    }.collect {
        if (!it.isSuccess) {
            ToastHelper.showToast(this@blockUser, it.msg ?: getString(R.string.net_work_error))
        } else {
            AccountManager.instance.reportUser(uid)
            ToastHelper.showToast(this@blockUser, R.string.block_user_success)
            navigateUp(R.id.chatFragment)
        }
    }
}
