/*
 * Builds directions to the web payment destination, carrying a response string, a nested Bundle
 * and a product type. Nothing is packed until arguments is read. Each read builds a new Bundle
 * that holds the two strings and the nested Bundle under keys named like the properties.
 */
package nav.webpay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.peltador.hot.R
import java.io.Serializable

class WebPayDirections {
  public companion object {
    public fun gotoWebPay(
      responseString: String,
      bundle: Bundle,
      productType: String,
    ): NavDirections = WebPayAction(responseString, bundle, productType)
  }

  public class WebPayAction(
    public val responseString: String,
    public val bundle: Bundle,
    public val productType: String,
  ) : NavDirections {
    override val actionId: Int = R.id.web_pay

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Strings go straight in with putString; no type check is needed.
        result.putString("responseString", this.responseString)
        // Store the argument as Parcelable when possible, otherwise as Serializable
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
          result.putParcelable("bundle", this.bundle)
        } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          result.putSerializable("bundle", this.bundle as Serializable)
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("productType", this.productType)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WebPayAction) return false
      // Each field must match for two actions to be equal, checked in declaration order.
      if (responseString != other.responseString) return false
      if (bundle != other.bundle) return false
      if (productType != other.productType) return false
      return true
    }

    public override fun hashCode(): Int {
      // The hash combines the three fields in order with multiplier 31, using the same fields that
      // equals compares.
      var result = responseString.hashCode()
      result = 31 * result + bundle.hashCode()
      result = 31 * result + productType.hashCode()
      return result
    }

    public override fun toString(): String =
        "GoroWebPay(responseString=$responseString, bundle=$bundle, productType=$productType)"
  }
}
