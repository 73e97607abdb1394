/*
 * Checks two model helpers without Android: calculatePrice applies a voucher's discount only when
 * the payment channel's sub-channel is one the voucher lists, and AnchorInfo.interestsStr turns
 * the tags JSON into one joined string.
 */
package com.peltador.hot

import com.peltador.hot.data.entity.VoucherEntity
import com.peltador.hot.data.entity.calculatePrice
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.pay.PaymentChannel
import org.junit.Assert.assertEquals
import org.junit.Test

class ModelsTest {

    @Test
    fun voucherDiscountsOnlyTheChannelsItNames() {
        val voucher = VoucherEntity().apply { couponId = "c1"; discount = 80; channels = "stripe" }
        // Only the sub-channel varies; the amount 10_000_000 reads back as $10.00, so a discount
        // of 80 gives $8.00.
        fun channel(sub: String) = PaymentChannel(null, 10_000_000, "USD", 0, "coins_100", "web", sub, "k", sub)
        assertEquals("$8.00", calculatePrice(voucher, channel("stripe")).toString())
        assertEquals("$10.00", calculatePrice(voucher, channel("paypal")).toString())
        assertEquals("$10.00", calculatePrice(null, channel("stripe")).toString())
    }

    @Test
    fun anchorInterestsComeFromTagsJsonAndBadJsonGivesNone() {
        val anchor = AnchorInfo()
        anchor.tags = """[{"name":"hobby","value":["Music","","Art"]},{"name":"sport","value":["Golf"]}]"""
        // Empty values are dropped and the values of every tag are joined in order with 、;
        // unparseable tags give an empty string, not an exception.
        assertEquals("Music、Art、Golf", anchor.interestsStr)
        anchor.tags = "not json"
        assertEquals("", anchor.interestsStr)
    }
}
