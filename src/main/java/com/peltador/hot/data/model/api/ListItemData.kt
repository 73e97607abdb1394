package com.peltador.hot.data.model.api

/**
 * One page of a list.
 */
class ListItemData<T> {
    var items: List<T>? = null
    var totalPage: Int = 0
    var nowPage: Int = 0
    var totalSize: Int = 0
}
