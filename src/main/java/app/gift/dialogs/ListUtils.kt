/*
 * Helpers that clip a page request to the list's bounds.
 */
package app.gift.dialogs

internal var currentPage = 0

internal var searchKeyword = ""

fun <E> List<E>.slicePage(start: Int, count: Int): List<E> {
    return safeSubList(start, count)
}

fun <E> List<E>.safeSubList(start: Int, count: Int): List<E> {
    return if (size - start >= count) {
        subList(start, start + count)
    } else {
        // With size 10, start 8 and count 5, this returns items 8 and 9; a start past the size
        // returns an empty list.
        subList(minOf(start, size), size)
    }
}
