/*
 * Groups stateless UI helpers: a filter that rejects messages carrying digit runs or contact
 * keywords, formatters for age, percentage badges, prices and capped counters, a zodiac lookup
 * from a birthday string with a matching icon lookup, a country-flag drawable lookup, and
 * clipboard and vibration actions. Every label is fetched through ResourceProvider string ids on
 * each call, and nothing is cached. getZodiacSign and getResIdForLabel read the same twelve sign
 * strings, so a sign returned by the first can be passed straight to the second to get its icon.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Vibrator
import android.widget.Toast
import com.peltador.hot.R
import app.common.util.date.DateFormatUtils
import java.text.NumberFormat
import java.util.Calendar
import java.util.Currency
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.roundToInt

object AppUtils {
    /**
     * Both instance and Companion resolve to this same object; neither creates or holds anything.
     */
    val instance: AppUtils
        get() = this

    /** For the bindings, which reach these helpers as AppUtils.Companion. */
    @JvmField
    val Companion = this


    /**
     * isSafeMessage matches these as substrings of the lowercased message, and the keywords
     * themselves are never lowercased. An entry with uppercase letters would therefore never
     * match, so new entries must be written in lowercase.
     */
    private val phoneKeywords = arrayOf(
        "facebook",
        "फेसबुक",
        "فيسبوك",
        "twitter",
        "تويتر",
        "whatsapp",
        "واتساب",
        "phone number", "nomor telepon", "\u092b\u093c\u094b\u0928 \u0928\u0902\u092c\u0930",
        "رقم الهاتف", "numaranız", "number", "angka",
        "رقم", "numara", "\u0938\u0902\u0916\u094d\u092f"
    )

    // Returns false if the message contains a run of digits or a contact-sharing keyword
    fun isSafeMessage(message: String): Boolean {
        // The pattern is compiled again on every call. Plain \d in Java matches only 0-9, so the
        // class is ASCII digits plus superscript digits and circled numbers. Any mix of them
        // counts as one run: "call 1²3" is rejected, while "12 34" passes because the space breaks
        // the run.
        val pattern = Pattern.compile("[\\d⁰¹²³⁴⁵⁶⁷⁸⁹①②③④⑤⑥⑦⑧⑨⑩]{3,}")
        return if (pattern.matcher(message).find()) {
            false
        } else {
            for (item in phoneKeywords)
                // The message is lowercased with the device locale on every loop pass, so case
                // folding follows that locale's rules. Because the match is a plain substring
                // test, a keyword also matches inside longer words, such as "number" inside
                // "numbers".
                if (message.lowercase(Locale.getDefault()).contains(item)) return false
            true
        }
    }

    // Formats an age given in months as years or months, or a day count as weeks
    fun formatAge(birthday: Int?, age: Int?) =
        if (birthday == null || age == null) ""
        else when {
            // Age is in months and integer division drops the remainder: 30 gives 30 / 12 = 2
            // years.
            age >= 12 -> "${age / 12} ${ResourceProvider.getString(R.string.years)}"
            // Ages from 2 to 11 months are shown as-is with the plural label.
            age > 1 -> "$age ${ResourceProvider.getString(R.string.months)}"
            age == 1 -> "1 ${ResourceProvider.getString(R.string.month)}"
            else -> {
                // For age 0 or below, birthday is read as a day count and divided into whole
                // weeks. For example 20 gives 2 weeks, and 6 gives 0, which uses the singular
                // label because only values above 1 take the plural.
                val temp = birthday / 7
                "$temp ${ResourceProvider.getString(if (temp > 1) R.string.weeks else R.string.week)}"
            }
        }

    /**
     * The twelve-entry map is rebuilt on every call, which costs twelve string lookups. The lookup
     * needs an exact match, so the label must be the same localized name that getZodiacSign
     * returns. A null or unmatched label falls back to the same drawable as the taurus entry.
     */
    fun getResIdForLabel(label: String?) =
        mapOf(
            ResourceProvider.getString(R.string.aquarius) to R.drawable.ic_telo_alo,
            ResourceProvider.getString(R.string.pisces) to R.drawable.ic_telo_chris,
            ResourceProvider.getString(R.string.aries) to R.drawable.ic_telo_car,
            ResourceProvider.getString(R.string.taurus) to R.drawable.ic_telo_all,
            ResourceProvider.getString(R.string.gemini) to R.drawable.ic_telo_yi,
            ResourceProvider.getString(R.string.cancer) to R.drawable.ic_telo_fak,
            ResourceProvider.getString(R.string.leo) to R.drawable.ic_telo_lov,
            ResourceProvider.getString(R.string.virgo) to R.drawable.ic_telo_mar,
            ResourceProvider.getString(R.string.libra) to R.drawable.ic_telo_cat,
            ResourceProvider.getString(R.string.scorpio) to R.drawable.ic_telo_xro,
            ResourceProvider.getString(R.string.sagittarius) to R.drawable.ic_telo_eff,
            ResourceProvider.getString(R.string.capricorn) to R.drawable.ic_telo_mik
        )[label] ?: R.drawable.ic_telo_all


    fun copyToClipboard(context: Context, label: String, text: String) {
        // The literal "clipboard" is the value of Context.CLIPBOARD_SERVICE. The non-null cast
        // throws if the service lookup returns null.
        val clipboard = context.getSystemService("clipboard") as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        // The toast is shown straight after the clip is set, so this must run on a thread with a
        // Looper, normally the main thread.
        Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show()
    }


    /**
     * Discounts use formatPercent's encoding: a fraction such as 0.25 becomes (25f).roundToInt() =
     * 25 in the sale_percent string, and 0.126 becomes 12.6, which rounds to 13. The values -1 and
     * -2 give badge labels instead of a percentage.
     */
    fun formatDiscount(discount: Float?) = formatPercent(discount)

    // Empty for null or 0; -1 and -2 map to fixed labels, anything else is shown as a percentage
    fun formatPercent(progress: Float?) = if (progress == null || progress == 0f) "" else
        when (progress) {
            -1f -> ResourceProvider.getString(R.string.badge_new)
            -2f -> ResourceProvider.getString(R.string.badge_renewal)
            else -> String.format(
                Locale.US,
                "%s",
                ResourceProvider.getFormattedString(R.string.sale_percent, (progress * 100).roundToInt())
            )
        }


    /**
     * An exception from building the formatter or from parsing falls back to the current date. An
     * unparseable birthday therefore yields today's sign rather than an error.
     */
    fun getZodiacSign(birthdayString: String?): String {
        val birthday = try {
            val format = DateFormatUtils.formatter("yyyy-MM-dd")
            DateFormatUtils.parse(birthdayString, format)
        } catch (e: Exception) {
            DateFormatUtils.now()
        }
        // The order runs from Aquarius to Capricorn, and the indexes in the month table below
        // depend on it, so reordering here changes every result.
        val table = arrayOf(
            ResourceProvider.getString(R.string.aquarius),
            ResourceProvider.getString(R.string.pisces),
            ResourceProvider.getString(R.string.aries),
            ResourceProvider.getString(R.string.taurus),
            ResourceProvider.getString(R.string.gemini),
            ResourceProvider.getString(R.string.cancer),
            ResourceProvider.getString(R.string.leo),
            ResourceProvider.getString(R.string.virgo),
            ResourceProvider.getString(R.string.libra),
            ResourceProvider.getString(R.string.scorpio),
            ResourceProvider.getString(R.string.sagittarius),
            ResourceProvider.getString(R.string.capricorn)
        )

        val cal = Calendar.getInstance()
        cal.time = birthday
        // Calendar.MONTH is zero-based, so adding 1 gives 1..12; the else branch is reached only
        // if the month falls outside that range.
        val mnt = cal[Calendar.MONTH] + 1
        val day = cal[Calendar.DAY_OF_MONTH]
        return when (mnt) {
            // Each month splits at a cutoff day: days up to the cutoff get the sign ending that
            // month, and later days get the next one. March 20 gives table[1] and March 21 gives
            // table[2]. January wraps around, so January 20 gives table[11].
            1 -> if (day <= 20) table[11] else table[0]
            2 -> if (day <= 19) table[0] else table[1]
            3 -> if (day <= 20) table[1] else table[2]
            4 -> if (day <= 20) table[2] else table[3]
            5 -> if (day <= 21) table[3] else table[4]
            6 -> if (day <= 21) table[4] else table[5]
            7 -> if (day <= 22) table[5] else table[6]
            8 -> if (day <= 23) table[6] else table[7]
            9 -> if (day <= 23) table[7] else table[8]
            10 -> if (day <= 23) table[8] else table[9]
            11 -> if (day <= 22) table[9] else table[10]
            12 -> if (day <= 21) table[10] else table[11]
            else -> ""
        }
    }


    /**
     * A null context or a missing vibrator service gives no vibration and no error, because both
     * the cast and the call are null-tolerant.
     */
    fun vibrate(context: Context?) {
        val v =
            context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        val pattern = longArrayOf(200, 200, 200, 200)
        v?.vibrate(pattern, -1)
    }

    /**
     * The currency code sets the symbol, while Locale.US fixes the separators and layout, so
     * ("USD", "5") gives "$5.00". A null or unknown currency code, or a price that is not numeric,
     * throws inside the try, and the raw price string is returned unchanged.
     */
    fun formatPrice(currencyString: String?, price: String) = try {
        val nf: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)
        nf.minimumFractionDigits = 2
        nf.currency = Currency.getInstance(currencyString)
        nf.format(price.toDouble())
    } catch (e: Exception) {
        e.printStackTrace()
        price
    }


    /**
     * A null code returns no drawable. Otherwise the code is lowercased with Locale.US so the keys
     * match whatever the device locale is.
     */
    fun getCountryFlag(countryCode: String?): Drawable? {
        countryCode ?: return null

        // These ids come from app.R rather than the R imported above. Both "hi" and "in" select
        // flag_hi, and "all" is a three-letter key. Any other input, including an empty string,
        // selects flag_transparent.
        val flagResId = when (countryCode.lowercase(Locale.US)) {
            "ad" -> app.R.drawable.flag_ad
            "ae" -> app.R.drawable.flag_ae
            "af" -> app.R.drawable.flag_af
            "ag" -> app.R.drawable.flag_ag
            "ai" -> app.R.drawable.flag_ai
            "al" -> app.R.drawable.flag_al
            "all" -> app.R.drawable.flag_all
            "am" -> app.R.drawable.flag_am
            "ao" -> app.R.drawable.flag_ao
            "aq" -> app.R.drawable.flag_aq
            "ar" -> app.R.drawable.flag_ar
            "at" -> app.R.drawable.flag_at
            "au" -> app.R.drawable.flag_au
            "aw" -> app.R.drawable.flag_aw
            "az" -> app.R.drawable.flag_az
            "ba" -> app.R.drawable.flag_ba
            "bb" -> app.R.drawable.flag_bb
            "bd" -> app.R.drawable.flag_bd
            "be" -> app.R.drawable.flag_be
            "bf" -> app.R.drawable.flag_bf
            "bg" -> app.R.drawable.flag_bg
            "bh" -> app.R.drawable.flag_bh
            "bi" -> app.R.drawable.flag_bi
            "bj" -> app.R.drawable.flag_bj
            "bl" -> app.R.drawable.flag_bl
            "bm" -> app.R.drawable.flag_bm
            "bn" -> app.R.drawable.flag_bn
            "bo" -> app.R.drawable.flag_bo
            "br" -> app.R.drawable.flag_br
            "bs" -> app.R.drawable.flag_bs
            "bt" -> app.R.drawable.flag_bt
            "bw" -> app.R.drawable.flag_bw
            "by" -> app.R.drawable.flag_by
            "bz" -> app.R.drawable.flag_bz
            "ca" -> app.R.drawable.flag_ca
            "cc" -> app.R.drawable.flag_cc
            "cd" -> app.R.drawable.flag_cd
            "cf" -> app.R.drawable.flag_cf
            "cg" -> app.R.drawable.flag_cg
            "ch" -> app.R.drawable.flag_ch
            "ci" -> app.R.drawable.flag_ci
            "ck" -> app.R.drawable.flag_ck
            "cl" -> app.R.drawable.flag_cl
            "cm" -> app.R.drawable.flag_cm
            "cn" -> app.R.drawable.flag_cn
            "co" -> app.R.drawable.flag_co
            "cr" -> app.R.drawable.flag_cr
            "cu" -> app.R.drawable.flag_cu
            "cv" -> app.R.drawable.flag_cv
            "cx" -> app.R.drawable.flag_cx
            "cy" -> app.R.drawable.flag_cy
            "cz" -> app.R.drawable.flag_cz
            "de" -> app.R.drawable.flag_de
            "dj" -> app.R.drawable.flag_dj
            "dk" -> app.R.drawable.flag_dk
            "dm" -> app.R.drawable.flag_dm
            "do" -> app.R.drawable.flag_do
            "dz" -> app.R.drawable.flag_dz
            "ec" -> app.R.drawable.flag_ec
            "ee" -> app.R.drawable.flag_ee
            "eg" -> app.R.drawable.flag_eg
            "er" -> app.R.drawable.flag_er
            "es" -> app.R.drawable.flag_es
            "et" -> app.R.drawable.flag_et
            "fi" -> app.R.drawable.flag_fi
            "fj" -> app.R.drawable.flag_fj
            "fk" -> app.R.drawable.flag_fk
            "fm" -> app.R.drawable.flag_fm
            "fo" -> app.R.drawable.flag_fo
            "fr" -> app.R.drawable.flag_fr
            "ga" -> app.R.drawable.flag_ga
            "gb" -> app.R.drawable.flag_gb
            "gd" -> app.R.drawable.flag_gd
            "ge" -> app.R.drawable.flag_ge
            "gh" -> app.R.drawable.flag_gh
            "gi" -> app.R.drawable.flag_gi
            "gl" -> app.R.drawable.flag_gl
            "gm" -> app.R.drawable.flag_gm
            "gn" -> app.R.drawable.flag_gn
            "gq" -> app.R.drawable.flag_gq
            "gr" -> app.R.drawable.flag_gr
            "gt" -> app.R.drawable.flag_gt
            "gw" -> app.R.drawable.flag_gw
            "gy" -> app.R.drawable.flag_gy
            "hk" -> app.R.drawable.flag_hk
            "hn" -> app.R.drawable.flag_hn
            "hr" -> app.R.drawable.flag_hr
            "ht" -> app.R.drawable.flag_ht
            "hu" -> app.R.drawable.flag_hu
            "id" -> app.R.drawable.flag_id
            "ie" -> app.R.drawable.flag_ie
            "il" -> app.R.drawable.flag_il
            "im" -> app.R.drawable.flag_im
            "hi", "in" -> app.R.drawable.flag_hi
            "iq" -> app.R.drawable.flag_iq
            "ir" -> app.R.drawable.flag_ir
            "is" -> app.R.drawable.flag_is
            "it" -> app.R.drawable.flag_it
            "jm" -> app.R.drawable.flag_jm
            "jo" -> app.R.drawable.flag_jo
            "jp" -> app.R.drawable.flag_jp
            "kg" -> app.R.drawable.flag_kg
            "kh" -> app.R.drawable.flag_kh
            "ki" -> app.R.drawable.flag_ki
            "km" -> app.R.drawable.flag_km
            "kn" -> app.R.drawable.flag_kn
            "kp" -> app.R.drawable.flag_kp
            "kr" -> app.R.drawable.flag_kr
            "kw" -> app.R.drawable.flag_kw
            "ky" -> app.R.drawable.flag_ky
            "kz" -> app.R.drawable.flag_kz
            "la" -> app.R.drawable.flag_la
            "lb" -> app.R.drawable.flag_lb
            "lc" -> app.R.drawable.flag_lc
            "li" -> app.R.drawable.flag_li
            "lk" -> app.R.drawable.flag_lk
            "lr" -> app.R.drawable.flag_lr
            "ls" -> app.R.drawable.flag_ls
            "lt" -> app.R.drawable.flag_lt
            "lu" -> app.R.drawable.flag_lu
            "lv" -> app.R.drawable.flag_lv
            "ly" -> app.R.drawable.flag_ly
            "ma" -> app.R.drawable.flag_ma
            "mc" -> app.R.drawable.flag_mc
            "md" -> app.R.drawable.flag_md
            "me" -> app.R.drawable.flag_me
            "mg" -> app.R.drawable.flag_mg
            "mh" -> app.R.drawable.flag_mh
            "mk" -> app.R.drawable.flag_mk
            "ml" -> app.R.drawable.flag_ml
            "mm" -> app.R.drawable.flag_mm
            "mn" -> app.R.drawable.flag_mn
            "mo" -> app.R.drawable.flag_mo
            "mq" -> app.R.drawable.flag_mq
            "mr" -> app.R.drawable.flag_mr
            "ms" -> app.R.drawable.flag_ms
            "mt" -> app.R.drawable.flag_mt
            "mu" -> app.R.drawable.flag_mu
            "mv" -> app.R.drawable.flag_mv
            "mw" -> app.R.drawable.flag_mw
            "mx" -> app.R.drawable.flag_mx
            "my" -> app.R.drawable.flag_my
            "mz" -> app.R.drawable.flag_mz
            "na" -> app.R.drawable.flag_na
            "ng" -> app.R.drawable.flag_ng
            "ni" -> app.R.drawable.flag_ni
            "nl" -> app.R.drawable.flag_nl
            "no" -> app.R.drawable.flag_no
            "np" -> app.R.drawable.flag_np
            "nr" -> app.R.drawable.flag_nr
            "nu" -> app.R.drawable.flag_nu
            "nz" -> app.R.drawable.flag_nz
            "om" -> app.R.drawable.flag_om
            "pa" -> app.R.drawable.flag_pa
            "pe" -> app.R.drawable.flag_pe
            "pf" -> app.R.drawable.flag_pf
            "pg" -> app.R.drawable.flag_pg
            "ph" -> app.R.drawable.flag_ph
            "pk" -> app.R.drawable.flag_pk
            "pl" -> app.R.drawable.flag_pl
            "pm" -> app.R.drawable.flag_pm
            "pn" -> app.R.drawable.flag_pn
            "pr" -> app.R.drawable.flag_pr
            "ps" -> app.R.drawable.flag_ps
            "pt" -> app.R.drawable.flag_pt
            "pw" -> app.R.drawable.flag_pw
            "py" -> app.R.drawable.flag_py
            "qa" -> app.R.drawable.flag_qa
            "ro" -> app.R.drawable.flag_ro
            "rs" -> app.R.drawable.flag_rs
            "ru" -> app.R.drawable.flag_ru
            "rw" -> app.R.drawable.flag_rw
            "sa" -> app.R.drawable.flag_sa
            "sb" -> app.R.drawable.flag_sb
            "sc" -> app.R.drawable.flag_sc
            "sd" -> app.R.drawable.flag_sd
            "se" -> app.R.drawable.flag_se
            "sg" -> app.R.drawable.flag_sg
            "sh" -> app.R.drawable.flag_sh
            "si" -> app.R.drawable.flag_si
            "sk" -> app.R.drawable.flag_sk
            "sl" -> app.R.drawable.flag_sl
            "sm" -> app.R.drawable.flag_sm
            "sn" -> app.R.drawable.flag_sn
            "so" -> app.R.drawable.flag_so
            "sr" -> app.R.drawable.flag_sr
            "st" -> app.R.drawable.flag_st
            "sv" -> app.R.drawable.flag_sv
            "sx" -> app.R.drawable.flag_sx
            "sy" -> app.R.drawable.flag_sy
            "sz" -> app.R.drawable.flag_sz
            "tc" -> app.R.drawable.flag_tc
            "td" -> app.R.drawable.flag_td
            "tg" -> app.R.drawable.flag_tg
            "th" -> app.R.drawable.flag_th
            "tj" -> app.R.drawable.flag_tj
            "tk" -> app.R.drawable.flag_tk
            "tl" -> app.R.drawable.flag_tl
            "tm" -> app.R.drawable.flag_tm
            "tn" -> app.R.drawable.flag_tn
            "to" -> app.R.drawable.flag_to
            "tr" -> app.R.drawable.flag_tr
            "tt" -> app.R.drawable.flag_tt
            "tv" -> app.R.drawable.flag_tv
            "tw" -> app.R.drawable.flag_tw
            "tz" -> app.R.drawable.flag_tz
            "ua" -> app.R.drawable.flag_ua
            "ug" -> app.R.drawable.flag_ug
            "us" -> app.R.drawable.flag_us
            "uy" -> app.R.drawable.flag_uy
            "uz" -> app.R.drawable.flag_uz
            "va" -> app.R.drawable.flag_va
            "vc" -> app.R.drawable.flag_vc
            "ve" -> app.R.drawable.flag_ve
            "vg" -> app.R.drawable.flag_vg
            "vi" -> app.R.drawable.flag_vi
            "vn" -> app.R.drawable.flag_vn
            "vu" -> app.R.drawable.flag_vu
            "wf" -> app.R.drawable.flag_wf
            "ws" -> app.R.drawable.flag_ws
            "ye" -> app.R.drawable.flag_ye
            "za" -> app.R.drawable.flag_za
            "zm" -> app.R.drawable.flag_zm
            "zw" -> app.R.drawable.flag_zw
            else -> app.R.drawable.flag_transparent
        }
        // The drawable is resolved through ResourceProvider, so callers pass no Context.
        return ResourceProvider.getDrawable(flagResId)
    }

    // Numbers with more than digitsCount digits are shown as "99...9+"
    fun formatCappedNumber(number: Int, digitsCount: Int): String {
        // The loop counts decimal digits of a positive number. Zero and negatives leave counter at
        // 0, so they are returned unchanged through toString.
        var temp = number
        var counter = 0
        while (temp > 0) {
            temp /= 10
            counter += 1
        }

        // With number 1234 and digitsCount 3, counter is 4, result becomes 1000 and the output is
        // "999+". With 999 the output is "999". With digitsCount 0 and any positive number the
        // output is "0+".
        return if (counter > digitsCount) {
            var result = 1
            // An Int has at most 10 digits, so this branch runs only when digitsCount is at most
            // 9, and result never overflows.
            repeat(digitsCount) {
                result *= 10
            }
            "${result - 1}+"
        } else number.toString()
    }
}
