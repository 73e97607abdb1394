/*
 * Logs a failure raised while collecting the call-card response flow; it emits no value into the
 * collector.
 */
package com.peltador.hot.ui

import com.peltador.hot.data.model.api.ApiResponse
import com.peltador.hot.data.model.api.ListItemData
import com.peltador.hot.data.model.user.CallCard
import kotlinx.coroutines.flow.FlowCollector
import com.peltador.hot.util.AppLogger

fun FlowCollector<ApiResponse<ListItemData<CallCard>>>.onFetchMyCallCardsError(e: Throwable) {
    AppLogger.logError(e)
}
