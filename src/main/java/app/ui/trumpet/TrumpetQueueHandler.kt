/*
 * Shows the head of a trumpet queue on a weakly held view whenever a message arrives.
 * handleMessage only peeks, never removes. Once the view is collected, messages do nothing.
 */
package app.ui.trumpet

import android.os.Handler
import android.os.Message
import com.peltador.hot.data.model.gift.TrumpetInfo
import com.peltador.hot.ui.widget.TrumpetQueueView
import java.lang.ref.WeakReference
import java.util.LinkedList

class TrumpetQueueHandler(trumpetQueueView: TrumpetQueueView): Handler() {
    private var viewRef = WeakReference(trumpetQueueView)
    /**
     * Public and unsynchronized, so callers fill and drain it directly.
     */
    val queue = LinkedList<TrumpetInfo>()

    override fun handleMessage(message: Message) {
        viewRef.get()?.let { view ->
            queue.peek()?.let { gift ->
                view.setGift(gift)
            }
        }
    }
}
