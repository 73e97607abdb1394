/*
 * Carries the pay-channel screen's two navigation arguments, a SKU as a JSON string and an
 * optional voucher, into and out of a Bundle. toBundle writes both keys, and fromBundle reads them
 * back. fromBundle requires both keys to be present, even though the voucher value itself may be
 * null. The voucher is stored as Parcelable or Serializable, depending on which interface
 * VoucherEntity implements, checked by reflection at runtime.
 */
package com.peltador.hot.ui.home.billing.paychannel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.peltador.hot.data.entity.VoucherEntity
import java.io.Serializable

data class PayChannelFragmentArgs(
    val iabSkuEntityJson: String,
    val voucher: VoucherEntity?
) : NavArgs {
    fun toBundle() = Bundle().also {
        it.putString("iabSkuEntityJson", this.iabSkuEntityJson)
        when {
            // Parcelable is checked first, so a type implementing both is written with
            // putParcelable. A null voucher is still written under its key, which fromBundle needs
            // in order to succeed.
            Parcelable::class.java.isAssignableFrom(VoucherEntity::class.java) -> it.putParcelable("voucher", this.voucher as Parcelable?)
            Serializable::class.java.isAssignableFrom(VoucherEntity::class.java) -> it.putSerializable("voucher", this.voucher as Serializable?)
            else -> throw UnsupportedOperationException("${VoucherEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayChannelFragmentArgs {
            // Setting the class loader lets the bundle find VoucherEntity's class when the voucher
            // is unparcelled below.
            bundle.classLoader = PayChannelFragmentArgs::class.java.classLoader
            val __iabSkuEntityJson : String?
            if (bundle.containsKey("iabSkuEntityJson")) {
                __iabSkuEntityJson = bundle.getString("iabSkuEntityJson")
                if (__iabSkuEntityJson == null) {
                    throw IllegalArgumentException("Argument \"iabSkuEntityJson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"iabSkuEntityJson\" is missing and does not have an android:defaultValue")
            }
            // Key presence and value are checked separately: a missing key throws, but a key
            // holding null yields a null voucher.
            val __voucher : VoucherEntity?
            if (bundle.containsKey("voucher")) {
                if (Parcelable::class.java.isAssignableFrom(VoucherEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(VoucherEntity::class.java)) {
                    __voucher = bundle.get("voucher") as VoucherEntity?
                } else {
                    throw UnsupportedOperationException(VoucherEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"voucher\" is missing and does not have an android:defaultValue")
            }
            return PayChannelFragmentArgs(__iabSkuEntityJson, __voucher)
        }     
    }
}
