/*
 * Shows a fixed list of string resource ids as numbered rule rows, binding each through
 * RuleViewHolder.bindRule. The list is copied once at construction, so later changes to the
 * caller's list are not shown.
 */
package app.ui.anchor.rule

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RuleListAdapter(list: List<Int>) : RecyclerView.Adapter<RuleViewHolder>() {


    private val items = mutableListOf<Int>()

    init {
        items.addAll(list)
    }


    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RuleViewHolder, pos: Int) =
        holder.bindRule(pos, items[pos])


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuleViewHolder =
        RuleViewHolder.create(parent)

}
