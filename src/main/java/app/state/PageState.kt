/*
 * Shared mutable paging state, starting with size 1 and index 0.
 */
package app.state

object PageState {
  var pageSize = 1
  var pageIndex = 0
}
