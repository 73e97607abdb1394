package com.peltador.hot.util.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.peltador.hot.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.AppUtils;

/**
 * The static binding adapters that the generated *BindingImpl classes call. The other
 * BindingAdapters classes the bindings import extend this one, so every binding runs the same code.
 * Genders: 0 not set, 1 female, 2 male. Anchor states: 0 offline, 1 online, 2 busy.
 */
public class BindingAdapters {

  public static void setClickListener(View view, View.OnClickListener listener) {
    view.setOnClickListener(listener);
  }

  public static void bindClickListener(View view, View.OnClickListener listener) {
    view.setOnClickListener(listener);
  }

  public static void setVisible(View view, boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public static void setViewVisible(View view, boolean visible) {
    setVisible(view, visible);
  }

  public static void setCountryVisible(View view, boolean visible) {
    setVisible(view, visible);
  }

  /** Shows the gender icon, and the view only while the gender is set. */
  public static void setVisibility(View view, int gender) {
    setGenderIcon(view, gender);
    setVisible(view, gender != 0);
  }

  /** A text view shows the gender's word, an image view its icon. */
  public static void setGender(View view, int gender) {
    if (view instanceof TextView) {
      ((TextView) view).setText(gender == 2 ? R.string.male : gender == 1 ? R.string.female : R.string.gender);
    } else {
      setGenderIcon(view, gender);
    }
  }

  public static void bindGender(View view, int gender) {
    setGenderIcon(view, gender);
  }

  public static void setGenderIcon(View view, int gender) {
    if (view instanceof ImageView) {
      ((ImageView) view).setImageResource(gender == 2 ? R.drawable.ic_match_male_bg : R.drawable.ic_match_female_bg);
    } else {
      view.setBackgroundResource(gender == 2 ? R.drawable.select_bg_male : R.drawable.select_bg_female);
    }
  }

  /** The country's flag before the code. */
  public static void setCountryCode(TextView view, String countryCode) {
    view.setText(countryCode == null ? "" : countryCode.toUpperCase(Locale.US));
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(AppUtils.INSTANCE.getCountryFlag(countryCode), null, null, null);
  }

  public static void setCountry(TextView view, String country) {
    view.setText(country);
  }

  /** The zodiac sign of a "yyyy-MM-dd" birthday with its icon; hidden without a birthday. */
  public static void setConstellation(TextView view, String birthday) {
    setVisible(view, !TextUtils.isEmpty(birthday));
    if (TextUtils.isEmpty(birthday)) return;
    String sign = AppUtils.INSTANCE.getZodiacSign(birthday);
    view.setText(sign);
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(AppUtils.INSTANCE.getResIdForLabel(sign), 0, 0, 0);
  }

  public static void bindConstellation(TextView view, String birthday) {
    setConstellation(view, birthday);
  }

  /** The discount badge ("-20%", "New"...); hidden when there is none. */
  public static void setDiscount(TextView view, float discount) {
    String text = AppUtils.INSTANCE.formatPercent(discount);
    view.setText(text);
    setVisible(view, !text.isEmpty());
  }

  public static void setGemsPrice(TextView view, int price) {
    view.setText(String.valueOf(price));
  }

  /** The follow button shows only while the anchor is not followed. */
  public static void setFollowedState(View view, boolean notFollowed) {
    setVisible(view, notFollowed);
  }

  public static void bindFollow(View view, boolean notFollowed) {
    setFollowedState(view, notFollowed);
  }

  /** The state's word on its badge; a live anchor shows "live". */
  public static void setOnlineStatus(TextView view, int state, boolean live) {
    view.setText(live ? R.string.live : state == 1 ? R.string.online : state == 2 ? R.string.busy : R.string.offline);
    view.setBackgroundResource(state == 1 || live ? R.drawable.bg_status_online
        : state == 2 ? R.drawable.bg_status_busy : R.drawable.bg_status_offline);
  }

  public static void setState(TextView view, int state, boolean live) {
    setOnlineStatus(view, state, live);
  }

  public static void setAnchorState(TextView view, int state, boolean live) {
    setOnlineStatus(view, state, live);
  }

  /** The state's word in the state's colour. */
  public static void setStateTextColor(TextView view, int state, boolean live) {
    view.setText(live ? R.string.live : state == 1 ? R.string.online : state == 2 ? R.string.busy : R.string.offline);
    view.setTextColor(ContextCompat.getColor(view.getContext(), state == 1 || live ? R.color.status_online
        : state == 2 ? R.color.status_busy : R.color.status_offline));
  }

  /** The VIP expiry date of a time in milliseconds. */
  public static void setVipExpiration(TextView view, long expiresAtMillis) {
    view.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(expiresAtMillis)));
  }
}
