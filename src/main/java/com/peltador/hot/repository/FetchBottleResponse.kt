/*
 * Fetches one page of anchor introductions from the repository's API, passing the page number and
 * page size unchanged.
 */
package com.peltador.hot.repository

import com.peltador.hot.data.model.anchor.MatchAnchorInfo
import com.peltador.hot.data.model.api.ApiResponse
import com.peltador.hot.data.model.api.ListItemData

suspend fun fetchBottleResponse(
    repository: AnchorRepository,
    page: Int,
    pageSize: Int
): ApiResponse<ListItemData<MatchAnchorInfo>> {
    return repository.api.getAnchorIntroductions(page, pageSize)

}
