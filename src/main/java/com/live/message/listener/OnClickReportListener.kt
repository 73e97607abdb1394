/*
 * Callback for a report action, with a single method taking no arguments.
 */
package com.live.message.listener

interface OnClickReportListener {
    fun onClickReport()
}
