/*
 * Every method forwards straight to Timber at a fixed level. log, d, debug and logDebug go to
 * debug. i, info, logInfo, logEvent and sendAppLog go to info, and warn goes to warn. e, error,
 * logError, logException and reportError go to error. None adds behaviour of its own.
 */
package com.peltador.hot.util

import timber.log.Timber

/**
 * The app's one logger, over Timber: nothing is printed until a tree is planted. Messages are
 * format strings when args are given.
 */
object AppLogger {

    /** For callers that reach it as LogUtil.AppLogger. */
    val AppLogger: AppLogger
        get() = this

    fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)
    /**
     * A throwable alone is logged with its stack trace and no message.
     */
    fun log(t: Throwable?) = Timber.d(t)
    fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun logDebug(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)
    fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)
    fun logInfo(message: String?, vararg args: Any?) = Timber.i(message, *args)
    fun logEvent(message: String?) = Timber.i(message)
    fun sendAppLog(message: String?) = Timber.i(message)
    fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)
    fun e(t: Throwable?) = Timber.e(t)
    fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun error(t: Throwable?) = Timber.e(t)
    fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun logError(t: Throwable?) = Timber.e(t)
    fun logError(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun logException(t: Throwable?) = Timber.e(t)
    fun reportError(t: Throwable?) = Timber.e(t)
    /**
     * Timber applies the tag only to the next log call made on this thread.
     */
    fun tag(tag: String): Timber.Tree = Timber.tag(tag)
}
