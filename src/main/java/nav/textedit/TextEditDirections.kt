/*
 * Provides directions to the text-edit destination, carrying one integer edit type. The value is
 * written under the key "edit_type", which differs from the property name, so the receiving side
 * must read that exact key.
 */
package nav.textedit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.peltador.hot.R

class TextEditDirections {
  public companion object {
    public fun gotoTextEdit(editType: Int): NavDirections = GotoTextEditAction(editType)
  }

  public class GotoTextEditAction(
    public val editType: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.goto_text_edit

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("edit_type", this.editType)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GotoTextEditAction) return false
      if (editType != other.editType) return false
      return true
    }

    public override fun hashCode(): Int {
      // The hash is the edit type itself, so equal edit types give equal hashes, as equals
      // requires.
      var result = editType
      return result
    }

    public override fun toString(): String = "GotoTextEdit(editType=$editType)"
  }
}
