/*
 * Common base for conversation and ad rows, so ConversationsAdapter can bind every view type
 * through one bindData call with the shared listener.
 */
package com.tencent.im.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.live.message.db.entity.ConversationModel

abstract class BaseConversationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bindData(conversation: ConversationModel, listener: ConversationsAdapter.OnItemActionListener?)
}
