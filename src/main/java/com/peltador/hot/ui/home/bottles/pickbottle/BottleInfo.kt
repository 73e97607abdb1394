/*
 * Models one bottle: its drawable, an optional matched anchor, a mutable display state and a
 * mutable position. The default arguments run on every construction, so each bottle gets its own
 * random start angle and spin direction. endRotation is one full turn from startRotation in that
 * direction: a clockwise start of 90 gives 450. advanceState is the only place with state
 * transition rules, combining likes from the two sides into BOTH_LIKED.
 */
package com.peltador.hot.ui.home.bottles.pickbottle

import android.graphics.PointF
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.MatchAnchorInfo
import kotlin.random.Random

/**
 * 瓶子基础属性单位
 * @param bottleResId 瓶子资源id
 * @param matchAnchorInfo 匹配到的主播信息
 * @param state 对应的状态
 * @param startRotation 旋转开始的角度
 * @param isClockwise 是否顺时针旋转
 * @param position 初始位置坐标
 */
data class BottleInfo(
    val bottleResId: Int,
    val matchAnchorInfo: MatchAnchorInfo? = null,
    var state: State = State.NORMAL,
    val startRotation: Float = Random.nextInt(-360,360).toFloat(),
    val isClockwise: Boolean = Random.nextBoolean(),
    val position: PointF = PointF(0f,0f)
)   {
    // 计算旋转结束角度
    val endRotation: Float
        get() = if (isClockwise) startRotation + 360f else startRotation - 360f

    // 瓶子显示状态分配枚举
    enum class State {
        NORMAL,          // 普通样式
        LIKE_USER,       // 用户发起喜欢请求
        LIKE_ANCHOR,     // 主播发起喜欢请求
        BOTH_LIKED,      // 双方都喜欢
        DISCARD_ANCHOR,
        DISCARD_USER,
        DISAPPEAR,
        REPORT,
    }

    // 是否已不是普通状态
    val isActive: Boolean
        get() = state != State.NORMAL

    // 更新位置坐标的便捷方法
    fun updatePosition(pointF: PointF) {
        // The shared PointF is changed in place, and position is part of the data class's equals
        // and hashCode, so an update changes how this bottle compares.
        position.x = pointF.x
        position.y = pointF.y
    }

    /**
     * Passing NORMAL or BOTH_LIKED changes nothing, and each like only moves the state forward
     * from NORMAL or from the other side's like.
     */
    fun advanceState(inState: State) {

        val currentState = this.state  // 保存当前状态引用

        when (inState) {
            // Trace: NORMAL with LIKE_USER becomes LIKE_USER; a later LIKE_ANCHOR makes it
            // BOTH_LIKED; a further LIKE_USER leaves BOTH_LIKED as it is.
            State.LIKE_USER -> this.state = when (currentState) {
                State.NORMAL -> State.LIKE_USER    // 普通 → 用户喜欢
                State.LIKE_ANCHOR -> State.BOTH_LIKED // 主播喜欢 → 双方都喜欢
                else -> this.state                      // 其他状态保持不变
            }
            State.LIKE_ANCHOR -> this.state = when (currentState) {
                State.NORMAL -> State.LIKE_ANCHOR    // 普通 → 主播喜欢
                State.LIKE_USER -> State.BOTH_LIKED  // 用户喜欢 → 双方都喜欢
                else -> this.state
            }
            // DISAPPEAR, DISCARD_ANCHOR and REPORT overwrite any current state, even BOTH_LIKED.
            State.DISAPPEAR -> this.state = State.DISAPPEAR // 直接更新消失
            State.DISCARD_ANCHOR -> this.state = State.DISCARD_ANCHOR // 直接更新丢弃
            // DISCARD_USER applies only from NORMAL, so a bottle already in LIKE_ANCHOR stays in
            // LIKE_ANCHOR.
            State.DISCARD_USER -> this.state = if (currentState == State.NORMAL) State.DISCARD_USER else currentState
            State.REPORT -> this.state = State.REPORT
            else -> {}
        }
    }

    /**
     * EMPTY is built once, so its random rotation, mutable state and position are shared by every
     * caller that uses it.
     */
    companion object {
        // 默认实例
        val EMPTY = BottleInfo(
            bottleResId = R.drawable.ic_icon_match
        )
    }
}
