/*
 * Error view that inflates the network error layout into itself and forwards refresh button taps
 * to onRefreshClick.
 */
package com.peltador.hot.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltador.hot.R

class NetworkErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var onRefreshClick: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_load_network_err, this, true)
        // The callback is read when the tap happens, so it can be assigned after construction.
        findViewById<View>(R.id.btn_refresh).setOnClickListener {
            onRefreshClick?.invoke()
        }
    }

}
