/*
 * Pairs an anchor's info with its media list and filters that list by type, keeping only entries
 * with a non-empty thumbnail.
 */
package com.peltador.hot.data.model.anchor

data class AnchorDetail(
    val anchorInfo: AnchorInfo?,
    val anchorMediaList: List<AnchorMediaInfo>?
) {
    fun getCoverList(): List<AnchorMediaInfo>? {
        val gallerySet = anchorMediaList?.filter { it.type == "cover" && !it.thumbnail.isNullOrEmpty() }
        // This branch is also taken when anchorMediaList is null, so the method never returns
        // null. If cover and avatar are both empty, the single entry's thumbnail is null.
        if (gallerySet.isNullOrEmpty()) {
            // No usable cover media: build a single entry from the anchor's cover or avatar
            val coverUrl = listOf(anchorInfo?.cover, anchorInfo?.avatar).firstOrNull { !it.isNullOrEmpty() }
            return listOf(AnchorMediaInfo("1", type = "cover", thumbnail = coverUrl))
        }
        return gallerySet
    }
    /**
     * Returns null, not a fallback, when anchorMediaList is null.
     */
    fun getPhotoList(): List<AnchorMediaInfo>? {
        return anchorMediaList?.filter { it.type == "photo" && !it.thumbnail.isNullOrEmpty() }
    }

    fun getVideoList(): List<AnchorMediaInfo>? {
        return anchorMediaList?.filter { it.type == "video" && !it.thumbnail.isNullOrEmpty() }
    }
}
