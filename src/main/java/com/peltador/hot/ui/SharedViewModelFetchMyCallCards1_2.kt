/*
 * Turns a call-card API response into the view model's call-card LiveData. A null response changes
 * nothing, a failed or empty one posts an empty list, and otherwise the items are posted.
 */
package com.peltador.hot.ui

import com.peltador.hot.data.model.api.ApiResponse
import com.peltador.hot.data.model.api.ListItemData
import com.peltador.hot.data.model.user.CallCard

fun SharedViewModel.handleMyCallCardsResponse(response: ApiResponse<ListItemData<CallCard>>?) {
    if (response == null)
        return
    val callCards = response.data?.items
    if (response.isSuccess) {
        if (callCards.isNullOrEmpty()) {
            _callCardLiveData.postValue(emptyList())
        } else {
            _callCardLiveData.postValue(callCards)
        }
    } else {
        _callCardLiveData.postValue(emptyList())
    }
}
