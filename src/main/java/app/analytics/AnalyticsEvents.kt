/*
 * Extension functions on EventLogger that turn app actions into named analytics events. Each call
 * builds a fresh HashMap of parameters from its arguments and hands it, with a fixed event name,
 * to either logEvent or logBundleEvent. No state is kept between calls and no call order is
 * required. The five events with snake_case names (purchase_success, mock_answer, mock_hangup,
 * purchase_coin, purchase_vip) go through logBundleEvent, and all others use logEvent. Booleans
 * are stored raw in some events and passed through booleanToYesNo in others.
 */
package app.analytics

import app.ui.ext.booleanToYesNo
import com.peltador.hot.analysis.EventLogger

/**
 * Nullable arguments are put into the map as null values rather than left out; only orderId and
 * price are guaranteed non-null.
 */
fun EventLogger.trackPurchaseSuccess(orderId: String, channelName: String?, productId: String?, productType: String?, currency: String?, price: String) {
    logBundleEvent(
        "purchase_success",
        HashMap<String, Any?>().apply {
            this["order_id"] = orderId
            this["channel_name"] = channelName
            this["product_id"] = productId
            this["product_type"] = productType
            this["currency"] = currency
            this["price"] = price
        }
    )
}

/**
 * The click, success and failure login events all carry the method string under the same key.
 * Their event names differ in letter case and are sent exactly as written.
 */
fun EventLogger.trackLoginClick(method: String) {
    logEvent("onClickLogin", HashMap<String, Any?>().apply { this["method"] = method })
}

fun EventLogger.trackLoginSuccess(method: String) {
    logEvent("OnLoginSuccess", HashMap<String, Any?>().apply { this["method"] = method })
}

fun EventLogger.trackLoginFailed(method: String, reason: String) {
    logEvent(
        "onLoginFailed",
        HashMap<String, Any?>().apply {
            this["method"] = method
            this["reason"] = reason
        }
    )
}

/**
 * Sends the event with an empty parameter map.
 */
fun EventLogger.trackNotAllowWatchLive() {
    logEvent("onNotAllowWatchLive", HashMap())
}

fun EventLogger.trackFetchCallSuccess(callType: Int) {
    // callType is turned into text, so 2 becomes "2", while other Int values in this file, such as
    // callCardCount, stay Int.
    logEvent("onFetchCallSuccess", HashMap<String, Any?>().apply { this["callType"] = callType.toString() })
}

/**
 * Shares the event name onClickPurchaseInLive with trackPurchaseInLiveVip; the two are told apart
 * only by their key, reason here and isNeedVip there.
 */
fun EventLogger.trackPurchaseInLiveReason(reason: String) {
    logEvent("onClickPurchaseInLive", HashMap<String, Any?>().apply { this["reason"] = reason })
}

/**
 * The AIA and AIB not-shown events differ only in event name; each carries a single reason string.
 */
fun EventLogger.trackAiaCallNotShown(reason: String) {
    logEvent("onNotShowAIACall", HashMap<String, Any?>().apply { this["reason"] = reason })
}

fun EventLogger.trackAibCallNotShown(reason: String) {
    logEvent("onNotShowAIBCall", HashMap<String, Any?>().apply { this["reason"] = reason })
}

/**
 * Passes true as the third logEvent argument, as trackPlayVideoSuccess does. Failed and successful
 * playback share the keys robotUid, url and status, and status holds a fixed text for each
 * outcome.
 */
fun EventLogger.trackPlayVideoFailed(robotId: String, videoUrl: String, failReason: String?) {
    logEvent(
        "onPlayVideoFailed",
        HashMap<String, Any?>().apply {
            this["robotUid"] = robotId
            this["url"] = videoUrl
            this["status"] = "播放失败"
            // A null failReason is sent as an empty string, so the key is always present.
            this["failReason"] = failReason ?: ""
        },
        true
    )
}

/**
 * The AIA shown and answer-click events identify the robot under robotId, but trackAiaCallEnd uses
 * robotUid; keys are sent exactly as written.
 */
fun EventLogger.trackAiaCall(robotId: String, isAutoAnswer: Boolean) {
    logEvent(
        "onShowAIACall",
        HashMap<String, Any?>().apply {
            this["robotId"] = robotId
            // isAutoAnswer is stored as a raw Boolean, unlike auto_status in trackMockHangup.
            this["isAutoAnswer"] = isAutoAnswer
        }
    )
}

fun EventLogger.trackAibCallShown(anchorId: String, isAutoAnswer: Boolean) {
    logEvent(
        "onShowAIBCall",
        HashMap<String, Any?>().apply {
            this["anchorId"] = anchorId
            this["isAutoAnswer"] = isAutoAnswer
        }
    )
}

fun EventLogger.trackEnterLive(anchorId: String) {
    logEvent("onEnterLive", HashMap<String, Any?>().apply { this["anchorId"] = anchorId })
}

fun EventLogger.trackAiaCallEnd(robotId: String) {
    logEvent("onAIACallEnd", HashMap<String, Any?>().apply { this["robotUid"] = robotId })
}

fun EventLogger.trackAiaAnswerClick(robotId: String, isAutoAnswer: Boolean) {
    logEvent(
        "onClickAnswerAIA",
        HashMap<String, Any?>().apply {
            this["robotId"] = robotId
            this["isAutoAnswer"] = isAutoAnswer
        }
    )
}

fun EventLogger.trackWelcomeCallCard(count: Int) {
    // The only call here that passes false explicitly as the third argument; count stays an Int.
    logEvent("onShowWelcomeCallCard", HashMap<String, Any?>().apply { this["callCardCount"] = count }, false)
}

fun EventLogger.trackPlayVideoSuccess(robotId: String, videoUrl: String) {
    logEvent(
        "onPlayVideoSuccess",
        HashMap<String, Any?>().apply {
            this["robotUid"] = robotId
            this["url"] = videoUrl
            this["status"] = "播放成功"
        },
        true
    )
}

fun EventLogger.trackFloatAiaCall(robotId: String) {
    logEvent("onShowFloatAIACall", HashMap<String, Any?>().apply { this["robotId"] = robotId })
}

fun EventLogger.trackFloatAibCall(anchorId: String) {
    logEvent("onShowFloatAIBCall", HashMap<String, Any?>().apply { this["anchorId"] = anchorId })
}

fun EventLogger.trackAibCallEnd(anchorId: String) {
    logEvent("onAIBCallEnd", HashMap<String, Any?>().apply { this["anchorId"] = anchorId })
}

fun EventLogger.trackAibAnswerClick(anchorId: String, isAutoAnswer: Boolean) {
    logEvent(
        "onClickAnswerAIB",
        HashMap<String, Any?>().apply {
            this["anchorId"] = anchorId
            this["isAutoAnswer"] = isAutoAnswer
        }
    )
}

/**
 * duration arrives already as text and is forwarded unchanged.
 */
fun EventLogger.trackCloseLiveClick(duration: String) {
    logEvent("onClickCloseLive", HashMap<String, Any?>().apply { this["duration"] = duration })
}

fun EventLogger.trackHangupAibClick(anchorId: String) {
    logEvent("onClickHangupAIB", HashMap<String, Any?>().apply { this["anchorId"] = anchorId })
}

fun EventLogger.trackPurchaseInLiveVip(isVip: Boolean) {
    logEvent("onClickPurchaseInLive", HashMap<String, Any?>().apply { this["isNeedVip"] = isVip })
}

/**
 * user_id carries the anchorId argument; userType and onlineState are sent as raw Int codes.
 */
fun EventLogger.trackMockAnswer(anchorId: String, userType: Int, onlineState: Int) {
    logBundleEvent(
        "mock_answer",
        HashMap<String, Any?>().apply {
            this["user_id"] = anchorId
            this["user_type"] = userType
            this["online_state"] = onlineState
        }
    )
}

fun EventLogger.trackMockHangup(anchorId: String, userType: Int, onlineState: Int, autoStatus: Boolean) {
    logBundleEvent(
        "mock_hangup",
        HashMap<String, Any?>().apply {
            this["user_id"] = anchorId
            this["user_type"] = userType
            this["online_state"] = onlineState
            // The Boolean goes through booleanToYesNo instead of being stored raw.
            this["auto_status"] = booleanToYesNo(autoStatus)
        }
    )
}

/**
 * Coin and VIP purchases build identical parameter sets and differ only in event name.
 */
fun EventLogger.trackPurchaseCoin(fromPage: String, currentPage: String, channel: String, payResult: Boolean, userId: String, userType: Int, onlineState: Int) {
    logBundleEvent(
        "purchase_coin",
        HashMap<String, Any?>().apply {
            this["from_page"] = fromPage
            this["cur_page"] = currentPage
            // The flag is true only when channel equals googleplay ignoring case, so GooglePlay
            // gives true while google_play gives false.
            this["google_pay"] = booleanToYesNo(channel.equals("googleplay", ignoreCase = true))
            this["pay_result"] = booleanToYesNo(payResult)
            this["user_id"] = userId
            this["user_type"] = userType
            this["online_state"] = onlineState
        }
    )
}

fun EventLogger.trackPurchaseVip(fromPage: String, currentPage: String, channel: String, payResult: Boolean, userId: String, userType: Int, onlineState: Int) {
    logBundleEvent(
        "purchase_vip",
        HashMap<String, Any?>().apply {
            this["from_page"] = fromPage
            this["cur_page"] = currentPage
            this["google_pay"] = booleanToYesNo(channel.equals("googleplay", ignoreCase = true))
            this["pay_result"] = booleanToYesNo(payResult)
            this["user_id"] = userId
            this["user_type"] = userType
            this["online_state"] = onlineState
        }
    )
}

/**
 * roomId may be null and is then sent as a null value; state goes under the key code.
 */
fun EventLogger.trackRoomStateChanged(roomId: String?, state: Int) {
    logEvent(
        "onRoomStateChanged",
        HashMap<String, Any?>().apply {
            this["roomId"] = roomId
            this["code"] = state
        }
    )
}

fun EventLogger.trackPlayerStateUpdate(streamId: String?, state: Int) {
    logEvent(
        "onPlayerStateUpdate",
        HashMap<String, Any?>().apply {
            // The stream id key is spelled sreamId here and streamID in trackPublisherStateUpdate.
            // Each is sent exactly as written, so changing a spelling changes the reported
            // parameter name.
            this["sreamId"] = streamId
            this["code"] = state
        }
    )
}

fun EventLogger.trackPublisherStateUpdate(streamId: String?, state: Int) {
    logEvent(
        "onPublisherStateUpdate",
        HashMap<String, Any?>().apply {
            this["streamID"] = streamId
            this["code"] = state
        }
    )
}

fun EventLogger.trackDownloadFailed(url: String, reason: String) {
    logEvent(
        "onDownloadFailed",
        HashMap<String, Any?>().apply {
            this["url"] = url
            this["reason"] = reason
        }
    )
}
