/*
 * Holds four integer values for a VIP privilege entry and compares by value: two instances are
 * equal only when all four fields match.
 */
package model.vip

class VipPrivilege(
    val title: Int,
    val icon: Int,
    val background: Int,
    val bubble: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VipPrivilege) return false

        if (title != other.title) return false
        if (icon != other.icon) return false
        if (background != other.background) return false
        if (bubble != other.bubble) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash folds the fields in declaration order with multiplier 31; for example, all
        // fields equal to 1 give ((1*31+1)*31+1)*31+1 = 30784.
        var result = title
        result = 31 * result + icon
        result = 31 * result + background
        result = 31 * result + bubble
        return result
    }

    override fun toString(): String {
        return "VipPrivilege(title=$title, icon=$icon, background=$background, bubble=$bubble)"
    }


}
