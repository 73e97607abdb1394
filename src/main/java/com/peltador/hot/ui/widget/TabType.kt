package com.peltador.hot.ui.widget

enum class TabType {
    DISCOVER,
    MESSAGE,
    ONCAM,
    MINE,
    BOTTLE,
    FRIENDS
}
