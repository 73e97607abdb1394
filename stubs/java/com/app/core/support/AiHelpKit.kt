// Stand-in for the help-desk SDK wrapper (AIHelp / "GarriMex"), whose service can't be had here.
// start() reports that no help-desk session could be opened; openChat() tells the user the chat
// is not available instead of opening the vendor's chat screen.
package com.app.core.support

import android.app.Activity
import android.widget.Toast
import com.peltador.hot.R
import com.peltador.hot.data.model.config.GarriMexConfig
import com.peltador.hot.data.model.user.User
import java.lang.ref.WeakReference

class AiHelpKit private constructor() {

    interface Callback {
        fun onFinished(success: Boolean)
        fun onProgress(progress: Long)
    }

    private var activity: WeakReference<Activity>? = null

    fun start(activity: Activity, config: GarriMexConfig, userId: String, userName: String, callback: Callback) {
        this.activity = WeakReference(activity)
        callback.onFinished(false)
    }

    fun openChat(user: User?) {
        val host = activity?.get() ?: return
        Toast.makeText(host, R.string.coming_soon, Toast.LENGTH_SHORT).show()
    }

    companion object {
        val instance: AiHelpKit by lazy { AiHelpKit() }
    }
}
