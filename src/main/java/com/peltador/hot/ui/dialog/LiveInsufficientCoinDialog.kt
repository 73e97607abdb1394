package com.peltador.hot.ui.dialog

import android.content.Context
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 直播间金币不足弹窗
 */
class LiveInsufficientCoinDialog(context: Context) : FullScreenPopupView(context)
