package app.gift.dialogs

import app.gift.dialogs.currentPage as selectedCount

/**
 * The gift selected in the live gift list and how many of it are to be sent, under the names the
 * gift adapters read them by.
 */
object GiftItemCache {
    var selectedGiftId: String by ::searchKeyword
    var currentPage: Int by ::selectedCount
}
