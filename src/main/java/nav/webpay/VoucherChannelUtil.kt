/*
 * Picks a color for a voucher on a payment channel. It returns th_gray_333333 when
 * canUseForChannel accepts the pair and gray_bbbbbb otherwise, and getChannelTint simply delegates
 * to getChannelColor.
 */
@file:JvmName("VoucherChannelUtil")

package nav.webpay

import app.util.ResourceUtils
import com.peltador.hot.R
import com.peltador.hot.data.entity.VoucherEntity
import com.peltador.hot.data.entity.canUseForChannel

fun getChannelTint(ticketEntity: VoucherEntity, channel: String): Int =
  getChannelColor(ticketEntity, channel)

fun getChannelColor(ticketEntity: VoucherEntity, channel: String): Int =
  if (canUseForChannel(ticketEntity, channel)) {
    ResourceUtils.instance.getColor(R.color.th_gray_333333)
  } else {
    ResourceUtils.instance.getColor(R.color.gray_bbbbbb)
  }
