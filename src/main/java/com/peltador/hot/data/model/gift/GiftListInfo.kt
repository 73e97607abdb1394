package com.peltador.hot.data.model.gift

import com.peltador.hot.data.model.pay.VPBProp

/**
 * Gifts by tab for the live room (liveGiftPageList[i] belongs to tabs[i]) and the advanced
 * gifts offered in chats and calls.
 */
data class GiftListInfo(
    val tabs: List<String> = emptyList(),
    val liveGiftPageList: List<List<VPBProp>> = emptyList(),
    val chatGiftPageList: List<VPBProp> = emptyList(),
) {
    val giftList: List<VPBProp>?
        get() = liveGiftPageList.flatten() + chatGiftPageList
}
