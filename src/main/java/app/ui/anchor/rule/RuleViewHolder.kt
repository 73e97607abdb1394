/*
 * Holds one inflated rule row and fills it with a 1-based number and the text resolved from a
 * string resource id.
 */
package app.ui.anchor.rule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.ResourceUtils
import com.peltador.hot.databinding.ItemRuleBinding

class RuleViewHolder(private val binding: ItemRuleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindRule(pos: Int, res: Int) {
        // Position 0 shows "1.", so numbering follows adapter order starting at one.
        binding.tvNumber.text = "${pos + 1}."
        binding.tvRule.text = ResourceUtils.getString(res)

    }

    companion object {
        fun create(parent: ViewGroup): RuleViewHolder {
            // Passing parent supplies layout params, and false leaves attaching to RecyclerView.
            val binding = ItemRuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RuleViewHolder(binding)
        }
    }

}
