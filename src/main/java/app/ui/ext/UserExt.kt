package app.ui.ext

import com.peltador.hot.R
import com.peltador.hot.data.model.user.User

/**
 * Resolve the default avatar resource for a user.
 *
 * 根据用户性别选择默认头像资源。
 */
fun User.getDefaultAvatarRes(): Int {
    // Only gender 1 gets the male avatar. Every other value gets the generic one.
    return if (gender == 1) {
        R.drawable.user_default_avatar_man
    } else {
        R.drawable.user_default_avatar
    }
}
