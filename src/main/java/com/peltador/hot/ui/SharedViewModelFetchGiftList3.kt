/*
 * Predicate that returns true only when a gift list response is non-null.
 */
package com.peltador.hot.ui

import com.peltador.hot.data.model.gift.GiftListInfo

object SharedViewModelFetchGiftList3 : (GiftListInfo?) -> Boolean {
    override fun invoke(response: GiftListInfo?): Boolean {
        return response != null
    }
}
