/*
 * Maps drawable names to fixed int identifiers and holds nothing else: every field is a
 * compile-time int constant that callers hand to resource-loading code in place of a drawable
 * name. The values run from 0x7f08004d up to 0x7f080457 and rise by exactly one from each
 * declaration to the next, so the 1035 fields carry 1035 distinct values. There is no shared
 * mutable state, no call order to respect and no behaviour beyond the private constructor, so
 * fields are reached only through the class name.
 */
package com.peltador.hot;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated.
 * Every field is static final int with a literal initializer, which makes each one a Java constant
 * variable that the compiler copies into every class reading it. If these numbers were ever
 * reassigned, classes compiled against the old numbers would keep the old values until recompiled,
 * so this class and its readers have to be built together.
 */
public final class R$drawable {
  /**
   * Lowest value in the class: 0x7f08004d is 2131230720 + 77 = 2131230797 in decimal. Because the
   * top byte 0x7f is below 0x80 the sign bit is clear, so this value and every later one is a
   * positive int, and none of them is zero or negative.
   */
  public static final int _xpopup_shadow = 0x7f08004d;

  /**
   * From here each value is the previous one plus one, so 0x7f08004e is 0x7f08004d + 1.
   * Subtracting 0x7f08004d gives a field's zero-based position: this one has offset 1 and is the
   * second entry. The same arithmetic puts the last field, 0x7f080457, at offset 0x457 - 0x4d =
   * 1034, the 1035th.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08004e;

  public static final int abc_action_bar_item_background_material = 0x7f08004f;

  public static final int abc_btn_borderless_material = 0x7f080050;

  /**
   * The plain and _anim check-button entries are separate constants, 0x7f080051 and 0x7f080052.
   * Both are bare ints, so passing one where the other was meant compiles without a warning and
   * simply refers to a different drawable; the type system cannot tell the two apart.
   */
  public static final int abc_btn_check_material = 0x7f080051;

  public static final int abc_btn_check_material_anim = 0x7f080052;

  /**
   * The _000 and _015 suffixes belong to two entries with adjacent values, 0x7f080053 and
   * 0x7f080054. The suffix digits are only part of the name: the numeric gap between the two is
   * one, as it is everywhere in this class, not fifteen.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080053;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080054;

  public static final int abc_btn_colored_material = 0x7f080055;

  public static final int abc_btn_default_mtrl_shape = 0x7f080056;

  /**
   * The radio-button entries repeat the check-button pattern eight values later: the plain radio
   * entry 0x7f080057 minus the plain check entry 0x7f080051 is 6, and each matching _anim, _000
   * and _015 pair is offset by the same 6, because both groups have the same length and order.
   */
  public static final int abc_btn_radio_material = 0x7f080057;

  public static final int abc_btn_radio_material_anim = 0x7f080058;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080059;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08005a;

  /**
   * The _00001 and _00012 switch entries sit at 0x7f08005b and 0x7f08005c. As with the other
   * suffixed names, the digits in the name say nothing about the value, and code that needs one of
   * them has to name it directly.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08005b;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08005c;

  public static final int abc_cab_background_internal_bg = 0x7f08005d;

  public static final int abc_cab_background_top_material = 0x7f08005e;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08005f;

  /**
   * Because each field is a constant variable, it can serve as a case label in a switch over an
   * int. The strictly increasing values mean no two labels taken from this class can collide,
   * which would otherwise be a compile error; for example, labels for 0x7f080060 and 0x7f080061
   * are legal side by side.
   */
  public static final int abc_control_background_material = 0x7f080060;

  public static final int abc_dialog_material_background = 0x7f080061;

  public static final int abc_edit_text_material = 0x7f080062;

  public static final int abc_ic_ab_back_material = 0x7f080063;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080064;

  public static final int abc_ic_clear_material = 0x7f080065;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080066;

  public static final int abc_ic_go_search_api_material = 0x7f080067;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080068;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080069;

  public static final int abc_ic_menu_overflow_material = 0x7f08006a;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08006b;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08006c;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08006d;

  public static final int abc_ic_search_api_material = 0x7f08006e;

  public static final int abc_ic_voice_search_api_material = 0x7f08006f;

  /**
   * The holo_dark and holo_light item backgrounds are adjacent, 0x7f080070 and 0x7f080071. Only
   * their names link them; no field or method here maps a dark entry to its light counterpart, so
   * any choice between them is made by whoever reads these constants.
   */
  public static final int abc_item_background_holo_dark = 0x7f080070;

  public static final int abc_item_background_holo_light = 0x7f080071;

  public static final int abc_list_divider_material = 0x7f080072;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080073;

  public static final int abc_list_focused_holo = 0x7f080074;

  public static final int abc_list_longpressed_holo = 0x7f080075;

  public static final int abc_list_pressed_holo_dark = 0x7f080076;

  public static final int abc_list_pressed_holo_light = 0x7f080077;

  /**
   * The dark and light transition entries, 0x7f080078 and 0x7f080079, follow the same pairing:
   * dark first, light second. This dark-then-light order also holds for the disabled pair at
   * 0x7f08007a/0x7f08007b and the selector pair at 0x7f08007c/0x7f08007d.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080078;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080079;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08007a;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08007b;

  public static final int abc_list_selector_holo_dark = 0x7f08007c;

  public static final int abc_list_selector_holo_light = 0x7f08007d;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08007e;

  public static final int abc_popup_background_mtrl_mult = 0x7f08007f;

  public static final int abc_ratingbar_indicator_material = 0x7f080080;

  public static final int abc_ratingbar_material = 0x7f080081;

  public static final int abc_ratingbar_small_material = 0x7f080082;

  /**
   * Three scrubber-control entries come in a row: off at 0x7f080083, then _000 at 0x7f080084 and
   * _005 at 0x7f080085. As before, the trailing digits are part of the name only, and the values
   * step by one.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080083;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080084;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080085;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080086;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080087;

  public static final int abc_seekbar_thumb_material = 0x7f080088;

  public static final int abc_seekbar_tick_mark_material = 0x7f080089;

  public static final int abc_seekbar_track_material = 0x7f08008a;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08008b;

  public static final int abc_spinner_textfield_background_material = 0x7f08008c;

  /**
   * The full and half star entries, 0x7f08008d and 0x7f08008e, are distinct ints; code that draws
   * partial ratings has to pick between these two ids itself, as nothing here computes one from
   * the other.
   */
  public static final int abc_star_black_48dp = 0x7f08008d;

  public static final int abc_star_half_black_48dp = 0x7f08008e;

  public static final int abc_switch_thumb_material = 0x7f08008f;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080090;

  public static final int abc_tab_indicator_material = 0x7f080091;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080092;

  /**
   * The three text-selection handles, left, middle and right, sit at 0x7f080094, 0x7f080095 and
   * 0x7f080096. Adding 1 or 2 to the left handle gives the middle or right one, but only because
   * of the current order of declarations.
   */
  public static final int abc_text_cursor_material = 0x7f080093;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080094;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080095;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080096;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080097;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080098;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080099;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08009a;

  public static final int abc_textfield_search_material = 0x7f08009b;

  /**
   * Last of the abc_ prefix: the prefix spans 0x7f08004e through 0x7f08009c, which is 0x9c - 0x4e
   * + 1 = 79 entries. This one sits at offset 0x9c - 0x4d = 79 from the first field, making it the
   * 80th field overall.
   */
  public static final int abc_vector_test = 0x7f08009c;

  /**
   * The normal and selected add entries, 0x7f08009d and 0x7f08009e, follow directly after the abc_
   * block; the two states are separate constants, and a view that changes state has to be given
   * the other id explicitly.
   */
  public static final int add_normal = 0x7f08009d;

  public static final int add_selected = 0x7f08009e;

  /**
   * Starts a run of 53 entries sharing the garrimex_ prefix, from 0x7f08009f to 0x7f0800d3 (211 -
   * 159 + 1 = 53). The run sits between add_selected and anchor_busy_status, so the fields are not
   * in strict alphabetical order; only their values are strictly ordered.
   */
  public static final int garrimex_amin_pgbar = 0x7f08009f;

  public static final int garrimex_backrow_auto_mirrored = 0x7f0800a0;

  public static final int garrimex_bg_progress_loading = 0x7f0800a1;

  public static final int garrimex_bg_progress_loading_net = 0x7f0800a2;

  public static final int garrimex_bg_send_bubble = 0x7f0800a3;

  public static final int garrimex_bot_guide_elva = 0x7f0800a4;

  public static final int garrimex_btn_black_shape = 0x7f0800a5;

  public static final int garrimex_btn_blue_shape = 0x7f0800a6;

  public static final int garrimex_btn_red_shape = 0x7f0800a7;

  public static final int garrimex_btn_white_shape = 0x7f0800a8;

  public static final int garrimex_button_border = 0x7f0800a9;

  public static final int garrimex_cai_has_clicked = 0x7f0800aa;

  public static final int garrimex_chat_bot_addpic = 0x7f0800ab;

  public static final int garrimex_chat_bot_head_faqlist = 0x7f0800ac;

  /**
   * Four chat-bubble backgrounds occupy 0x7f0800ad through 0x7f0800b0: left, left _ar, right,
   * right _ar. The _ar entries are separate constants rather than alternates of the plain ones, so
   * choosing them is left to the caller.
   */
  public static final int garrimex_chat_bot_msg_bg_left = 0x7f0800ad;

  public static final int garrimex_chat_bot_msg_bg_left_ar = 0x7f0800ae;

  public static final int garrimex_chat_bot_msg_bg_right = 0x7f0800af;

  public static final int garrimex_chat_bot_msg_bg_right_ar = 0x7f0800b0;

  public static final int garrimex_chat_bot_send = 0x7f0800b1;

  public static final int garrimex_clear = 0x7f0800b2;

  public static final int garrimex_close = 0x7f0800b3;

  public static final int garrimex_default_guide_elva = 0x7f0800b4;

  public static final int garrimex_default_player_elva = 0x7f0800b5;

  public static final int garrimex_ding_has_clicked = 0x7f0800b6;

  public static final int garrimex_ecs_backarrow = 0x7f0800b7;

  public static final int garrimex_ecs_text_bg_1 = 0x7f0800b8;

  public static final int garrimex_eval_video_play_btn = 0x7f0800b9;

  public static final int garrimex_evaluate_submit = 0x7f0800ba;

  public static final int garrimex_gantanhao = 0x7f0800bb;

  /**
   * The unnumbered loading entry, 0x7f0800bc, lies just before the numbered series but is a
   * separate name and is not one of the twelve numbered entries that follow.
   */
  public static final int garrimex_loading = 0x7f0800bc;

  /**
   * The twelve numbered loading entries run from 0x7f0800bd to 0x7f0800c8; 0xc8 - 0xbd = 11
   * confirms twelve consecutive values. Entry n equals 0x7f0800bd + (n - 1): for _07 that is 0xbd
   * + 6 = 0xc3, which matches its declaration. This holds for the values as declared, and nothing
   * in the class enforces it.
   */
  public static final int garrimex_loading_01 = 0x7f0800bd;

  public static final int garrimex_loading_02 = 0x7f0800be;

  public static final int garrimex_loading_03 = 0x7f0800bf;

  public static final int garrimex_loading_04 = 0x7f0800c0;

  public static final int garrimex_loading_05 = 0x7f0800c1;

  public static final int garrimex_loading_06 = 0x7f0800c2;

  public static final int garrimex_loading_07 = 0x7f0800c3;

  public static final int garrimex_loading_08 = 0x7f0800c4;

  public static final int garrimex_loading_09 = 0x7f0800c5;

  public static final int garrimex_loading_10 = 0x7f0800c6;

  public static final int garrimex_loading_11 = 0x7f0800c7;

  public static final int garrimex_loading_12 = 0x7f0800c8;

  /**
   * Going one step past the numbered series, 0x7f0800bd + 12 = 0x7f0800c9, gives this error entry
   * rather than a thirteenth loading frame; the following network entry is 0x7f0800ca.
   */
  public static final int garrimex_loading_err = 0x7f0800c9;

  public static final int garrimex_loading_net = 0x7f0800ca;

  public static final int garrimex_net_progress_loading = 0x7f0800cb;

  public static final int garrimex_ok_button = 0x7f0800cc;

  /**
   * The op_list_ltem_bg name is kept exactly as written; any code referring to it has to use this
   * spelling, since Java resolves fields by exact name.
   */
  public static final int garrimex_op_list_ltem_bg = 0x7f0800cd;

  public static final int garrimex_progress_loading = 0x7f0800ce;

  public static final int garrimex_progress_loading_shape = 0x7f0800cf;

  public static final int garrimex_reddot_alert = 0x7f0800d0;

  public static final int garrimex_search = 0x7f0800d1;

  public static final int garrimex_shadow_line = 0x7f0800d2;

  /**
   * Last garrimex_ entry, 0x7f0800d3; the next value, 0x7f0800d4, starts an unrelated name, so a
   * range check based on the prefix would end here.
   */
  public static final int garrimex_zfcg = 0x7f0800d3;

  /**
   * The busy and online anchor status entries, 0x7f0800d4 and 0x7f0800d5, are separate from the
   * bg_status_ entries further down. Those bg_status_ entries have similar names but different
   * values, so they cannot be used in place of these.
   */
  public static final int anchor_busy_status = 0x7f0800d4;

  public static final int anchor_online_status = 0x7f0800d5;

  /**
   * Starts the 136-entry anythink_ block, running from 0x7f0800d6 (2131230934 in decimal) to
   * 0x7f08015d; 349 - 214 + 1 = 136.
   */
  public static final int anythink_banner_close = 0x7f0800d6;

  public static final int anythink_browser_close_icon = 0x7f0800d7;

  public static final int anythink_browser_left_icon = 0x7f0800d8;

  public static final int anythink_browser_refresh_icon = 0x7f0800d9;

  public static final int anythink_browser_right_icon = 0x7f0800da;

  public static final int anythink_browser_unleft_icon = 0x7f0800db;

  public static final int anythink_browser_unright_icon = 0x7f0800dc;

  /**
   * Disabled, nor and selected backward entries take three adjacent values, 0x7f0800dd to
   * 0x7f0800df. The forward entries repeat the same three-state order at 0x7f0800ea to 0x7f0800ec.
   */
  public static final int anythink_cm_backward_disabled = 0x7f0800dd;

  public static final int anythink_cm_backward_nor = 0x7f0800de;

  public static final int anythink_cm_backward_selected = 0x7f0800df;

  public static final int anythink_cm_circle_50black = 0x7f0800e0;

  public static final int anythink_cm_end_animation = 0x7f0800e1;

  public static final int anythink_cm_exits_nor = 0x7f0800e2;

  public static final int anythink_cm_exits_selected = 0x7f0800e3;

  public static final int anythink_cm_feedback_btn_bg = 0x7f0800e4;

  public static final int anythink_cm_feedback_choice_btn_bg = 0x7f0800e5;

  public static final int anythink_cm_feedback_choice_btn_bg_nor = 0x7f0800e6;

  public static final int anythink_cm_feedback_choice_btn_bg_pressed = 0x7f0800e7;

  public static final int anythink_cm_feedback_dialog_view_bg = 0x7f0800e8;

  public static final int anythink_cm_feedback_dialog_view_btn_bg = 0x7f0800e9;

  public static final int anythink_cm_forward_disabled = 0x7f0800ea;

  public static final int anythink_cm_forward_nor = 0x7f0800eb;

  public static final int anythink_cm_forward_selected = 0x7f0800ec;

  public static final int anythink_cm_head = 0x7f0800ed;

  public static final int anythink_cm_highlight = 0x7f0800ee;

  public static final int anythink_cm_progress = 0x7f0800ef;

  public static final int anythink_cm_refresh_nor = 0x7f0800f0;

  public static final int anythink_cm_refresh_selected = 0x7f0800f1;

  public static final int anythink_cm_tail = 0x7f0800f2;

  public static final int anythink_core_icon_close = 0x7f0800f3;

  public static final int anythink_core_loading = 0x7f0800f4;

  /**
   * The alert-view backgrounds come as a base name followed by its _nor and _pressed forms. For
   * the cancel button these are 0x7f0800f6, 0x7f0800f7 and 0x7f0800f8, and the confirm button
   * repeats the order at 0x7f0800f9 to 0x7f0800fb.
   */
  public static final int anythink_expressad_alertview_bg = 0x7f0800f5;

  public static final int anythink_expressad_alertview_cancel_bg = 0x7f0800f6;

  public static final int anythink_expressad_alertview_cancel_bg_nor = 0x7f0800f7;

  public static final int anythink_expressad_alertview_cancel_bg_pressed = 0x7f0800f8;

  public static final int anythink_expressad_alertview_confirm_bg = 0x7f0800f9;

  public static final int anythink_expressad_alertview_confirm_bg_nor = 0x7f0800fa;

  public static final int anythink_expressad_alertview_confirm_bg_pressed = 0x7f0800fb;

  public static final int anythink_expressad_backward = 0x7f0800fc;

  public static final int anythink_expressad_exits = 0x7f0800fd;

  public static final int anythink_expressad_forward = 0x7f0800fe;

  public static final int anythink_expressad_progress_drawable = 0x7f0800ff;

  public static final int anythink_expressad_refresh = 0x7f080100;

  public static final int anythink_myoffer_banner_close = 0x7f080101;

  public static final int anythink_myoffer_bg_banner = 0x7f080102;

  public static final int anythink_myoffer_bg_banner_ad_choice = 0x7f080103;

  public static final int anythink_myoffer_bg_bottom_banner = 0x7f080104;

  public static final int anythink_myoffer_bg_btn_cta = 0x7f080105;

  public static final int anythink_myoffer_bg_btn_cta_banner = 0x7f080106;

  /**
   * The feedback-button entries expand the same idea to four names: a base, _normal,
   * _normal_half_screen and _pressed, at 0x7f080107 to 0x7f08010a. The half-screen variant sits
   * between normal and pressed, so normal + 1 does not give pressed here.
   */
  public static final int anythink_myoffer_bg_feedback_button = 0x7f080107;

  public static final int anythink_myoffer_bg_feedback_button_normal = 0x7f080108;

  public static final int anythink_myoffer_bg_feedback_button_normal_half_screen = 0x7f080109;

  public static final int anythink_myoffer_bg_feedback_button_pressed = 0x7f08010a;

  public static final int anythink_myoffer_bg_feedback_dialog = 0x7f08010b;

  public static final int anythink_myoffer_bg_feedback_submit = 0x7f08010c;

  public static final int anythink_myoffer_bg_feedback_submit_normal = 0x7f08010d;

  public static final int anythink_myoffer_bg_feedback_submit_pressed = 0x7f08010e;

  public static final int anythink_myoffer_bg_feedback_textview = 0x7f08010f;

  public static final int anythink_myoffer_bg_feedback_textview_color = 0x7f080110;

  public static final int anythink_myoffer_bg_feedback_textview_normal = 0x7f080111;

  public static final int anythink_myoffer_bg_feedback_textview_pressed = 0x7f080112;

  public static final int anythink_myoffer_bg_native = 0x7f080113;

  public static final int anythink_myoffer_btn_close = 0x7f080114;

  public static final int anythink_myoffer_btn_close_pressed = 0x7f080115;

  public static final int anythink_myoffer_feedback_dialog_close = 0x7f080116;

  /**
   * The mute-button entries for full and half screen are distinct ids, 0x7f080117 and 0x7f08011d,
   * with five unrelated values between them.
   */
  public static final int anythink_myoffer_full_screen_btn_video_mute = 0x7f080117;

  public static final int anythink_myoffer_half_screen_bg_feedback_button = 0x7f080118;

  public static final int anythink_myoffer_half_screen_bg_feedback_button_normal = 0x7f080119;

  public static final int anythink_myoffer_half_screen_bg_feedback_button_pressed = 0x7f08011a;

  public static final int anythink_myoffer_half_screen_bg_feedback_normal = 0x7f08011b;

  public static final int anythink_myoffer_half_screen_bg_feedback_pressed = 0x7f08011c;

  public static final int anythink_myoffer_half_screen_btn_video_mute = 0x7f08011d;

  public static final int anythink_myoffer_half_screen_close = 0x7f08011e;

  public static final int anythink_myoffer_half_screen_close_normal = 0x7f08011f;

  public static final int anythink_myoffer_half_screen_close_pressed = 0x7f080120;

  /**
   * Mute and no-mute half-screen entries are adjacent, 0x7f080121 and 0x7f080122. Toggling between
   * them means swapping ids, and each is a separate constant.
   */
  public static final int anythink_myoffer_half_screen_video_mute = 0x7f080121;

  public static final int anythink_myoffer_half_screen_video_no_mute = 0x7f080122;

  public static final int anythink_myoffer_loading = 0x7f080123;

  public static final int anythink_myoffer_panel_textview_1 = 0x7f080124;

  public static final int anythink_myoffer_panel_textview_2 = 0x7f080125;

  public static final int anythink_myoffer_panel_textview_banner = 0x7f080126;

  public static final int anythink_myoffer_splash_ad_bg = 0x7f080127;

  public static final int anythink_myoffer_splash_ad_bg_single = 0x7f080128;

  public static final int anythink_myoffer_splash_ad_label_bg = 0x7f080129;

  public static final int anythink_myoffer_splash_bg_btn_cta_asseblem = 0x7f08012a;

  public static final int anythink_myoffer_splash_bg_btn_cta_single = 0x7f08012b;

  public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem = 0x7f08012c;

  public static final int anythink_myoffer_splash_bg_skip_single = 0x7f08012d;

  public static final int anythink_myoffer_splash_btn = 0x7f08012e;

  public static final int anythink_myoffer_splash_land_bottom_bg = 0x7f08012f;

  public static final int anythink_myoffer_splash_skip_bg = 0x7f080130;

  /**
   * Full and gray star entries, 0x7f080131 and 0x7f080132, are separate constants; a rating
   * display built from them refers to each id by name.
   */
  public static final int anythink_myoffer_splash_star = 0x7f080131;

  public static final int anythink_myoffer_splash_star_gray = 0x7f080132;

  public static final int anythink_myoffer_video_close = 0x7f080133;

  public static final int anythink_myoffer_video_mute = 0x7f080134;

  public static final int anythink_myoffer_video_no_mute = 0x7f080135;

  public static final int anythink_native_advanced_close_icon = 0x7f080136;

  public static final int anythink_plugin_banner_ad_bg = 0x7f080137;

  public static final int anythink_plugin_banner_cta_bg = 0x7f080138;

  public static final int anythink_plugin_banner_icon_close = 0x7f080139;

  public static final int anythink_plugin_splash_ad_bg = 0x7f08013a;

  public static final int anythink_plugin_splash_ad_logo = 0x7f08013b;

  public static final int anythink_plugin_splash_btn = 0x7f08013c;

  public static final int anythink_plugin_splash_btn_bg = 0x7f08013d;

  public static final int anythink_plugin_splash_default_bg = 0x7f08013e;

  public static final int anythink_plugin_splash_skip_bg = 0x7f08013f;

  public static final int anythink_plugin_splash_star = 0x7f080140;

  public static final int anythink_plugin_splash_star_gray = 0x7f080141;

  public static final int anythink_reward_activity_ad_end_land_des_rl_hot = 0x7f080142;

  public static final int anythink_reward_close = 0x7f080143;

  public static final int anythink_reward_close_ec = 0x7f080144;

  public static final int anythink_reward_end_close_shape_oval = 0x7f080145;

  public static final int anythink_reward_end_land_shape = 0x7f080146;

  public static final int anythink_reward_end_pager_logo = 0x7f080147;

  public static final int anythink_reward_end_shape_oval = 0x7f080148;

  /**
   * The _cn and _en flag entries, 0x7f080149 and 0x7f08014a, are two separate constants; which one
   * appears depends entirely on which field the caller reads.
   */
  public static final int anythink_reward_flag_cn = 0x7f080149;

  public static final int anythink_reward_flag_en = 0x7f08014a;

  public static final int anythink_reward_notice = 0x7f08014b;

  public static final int anythink_reward_shape_end_pager = 0x7f08014c;

  public static final int anythink_reward_shape_progress = 0x7f08014d;

  public static final int anythink_reward_sound_close = 0x7f08014e;

  public static final int anythink_reward_sound_open = 0x7f08014f;

  public static final int anythink_reward_user = 0x7f080150;

  public static final int anythink_reward_vast_end_close = 0x7f080151;

  public static final int anythink_reward_vast_end_ok = 0x7f080152;

  public static final int anythink_reward_video_progressbar_bg = 0x7f080153;

  public static final int anythink_reward_video_time_count_num_bg = 0x7f080154;

  public static final int anythink_shape_corners_bg = 0x7f080155;

  public static final int anythink_splash_ad = 0x7f080156;

  public static final int anythink_splash_ad_en = 0x7f080157;

  public static final int anythink_splash_close_bg = 0x7f080158;

  public static final int anythink_splash_popview_close = 0x7f080159;

  public static final int anythink_splash_popview_default = 0x7f08015a;

  /**
   * The three star entries closing the anythink_ block end at 0x7f08015d; 0x15d - 0xd6 + 1 = 136
   * confirms the block count.
   */
  public static final int anythink_video_common_full_star = 0x7f08015b;

  public static final int anythink_video_common_full_while_star = 0x7f08015c;

  public static final int anythink_video_common_half_star = 0x7f08015d;

  /**
   * First value after the anythink_ block: 0x7f08015e is 2131230720 + 350 = 2131231070.
   */
  public static final int appbar_elevation = 0x7f08015e;

  /**
   * The hide and show password entries are adjacent, 0x7f08015f and 0x7f080160; switching between
   * the two states means swapping one id for the other.
   */
  public static final int avd_hide_password = 0x7f08015f;

  public static final int avd_show_password = 0x7f080160;

  /**
   * Starts the 89-entry bg_ run from 0x7f080161 to 0x7f0801b9 (441 - 353 + 1 = 89).
   */
  public static final int bg_about_me_edit = 0x7f080161;

  public static final int bg_ad_unified = 0x7f080162;

  public static final int bg_anchor_chat_item = 0x7f080163;

  public static final int bg_ask_coin_calling = 0x7f080164;

  public static final int bg_ask_gift_btn = 0x7f080165;

  public static final int bg_ask_gift_calling = 0x7f080166;

  public static final int bg_base_dialog = 0x7f080167;

  public static final int bg_black50_gradient = 0x7f080168;

  public static final int bg_black_50_0 = 0x7f080169;

  public static final int bg_black_radius100_alpha30 = 0x7f08016a;

  public static final int bg_black_radius100_alpha40 = 0x7f08016b;

  public static final int bg_cancel_btn = 0x7f08016c;

  public static final int bg_coin_store = 0x7f08016d;

  public static final int bg_coin_store_first_bg = 0x7f08016e;

  /**
   * Segments of this name that look like hex digits are only part of the identifier. The field's
   * value, 0x7f08016f, bears no relation to them, and the same holds for every bg_ or shape_ name
   * carrying such segments.
   */
  public static final int bg_color_7739e2_4117b7 = 0x7f08016f;

  public static final int bg_comment_btn = 0x7f080170;

  public static final int bg_comment_btn_220_50 = 0x7f080171;

  public static final int bg_corner100_color_7739e2 = 0x7f080172;

  public static final int bg_corner100_f8c253 = 0x7f080173;

  public static final int bg_corner12dp_00000000 = 0x7f080174;

  public static final int bg_corner16_gradient_ff2a76_fc7caa = 0x7f080175;

  public static final int bg_corner20dp_261c65 = 0x7f080176;

  public static final int bg_corner20dp_ebe1ff = 0x7f080177;

  public static final int bg_corner20dp_ff74e0 = 0x7f080178;

  public static final int bg_corner20dp_gradient_5a51ff_ff5f97 = 0x7f080179;

  public static final int bg_corner20dp_white = 0x7f08017a;

  public static final int bg_corner28dp_7b44f6 = 0x7f08017b;

  public static final int bg_corner30_e5e5e5 = 0x7f08017c;

  public static final int bg_corner36dp_gradient_25ea83_1ee36d = 0x7f08017d;

  public static final int bg_corner36dp_gradient_5a51ff_ff5f97 = 0x7f08017e;

  public static final int bg_corner40dp_372e71 = 0x7f08017f;

  public static final int bg_corner_24dp_top = 0x7f080180;

  public static final int bg_countdown_label = 0x7f080181;

  public static final int bg_detail_follow = 0x7f080182;

  public static final int bg_edit_text = 0x7f080183;

  public static final int bg_edit_text_cursor = 0x7f080184;

  public static final int bg_first_recharge_dialog = 0x7f080185;

  public static final int bg_follow_icon = 0x7f080186;

  public static final int bg_gradient_corner100_773df6_ff4dd7 = 0x7f080187;

  public static final int bg_item_account_info = 0x7f080188;

  public static final int bg_item_anchor_info = 0x7f080189;

  /**
   * The three reminder entries are consecutive, 0x7f08018a to 0x7f08018c, so entry n equals
   * 0x7f08018a + (n - 1) as currently declared.
   */
  public static final int bg_item_reminder_1 = 0x7f08018a;

  public static final int bg_item_reminder_2 = 0x7f08018b;

  public static final int bg_item_reminder_3 = 0x7f08018c;

  public static final int bg_line_e6e1f1 = 0x7f08018d;

  public static final int bg_live_message = 0x7f08018e;

  public static final int bg_lucky_spin = 0x7f08018f;

  public static final int bg_msg_count = 0x7f080190;

  public static final int bg_notification_bottom_text = 0x7f080191;

  public static final int bg_offical = 0x7f080192;

  public static final int bg_official_btn = 0x7f080193;

  public static final int bg_oval_130858 = 0x7f080194;

  public static final int bg_r20_black_50_0 = 0x7f080195;

  public static final int bg_r20_call_card_tips = 0x7f080196;

  /**
   * Plain, pressed and selector submit entries sit at 0x7f080197, 0x7f080198 and 0x7f080199, so
   * the selector name comes after both of its state names rather than before them.
   */
  public static final int bg_rate_submit = 0x7f080197;

  public static final int bg_rate_submit_pressed = 0x7f080198;

  public static final int bg_rate_submit_selector = 0x7f080199;

  public static final int bg_rating_input = 0x7f08019a;

  public static final int bg_recharge_btn = 0x7f08019b;

  public static final int bg_remain_time_tip = 0x7f08019c;

  public static final int bg_request_git_message = 0x7f08019d;

  public static final int bg_select_discover_tab = 0x7f08019e;

  public static final int bg_select_go = 0x7f08019f;

  public static final int bg_select_permission_allow = 0x7f0801a0;

  public static final int bg_select_spin = 0x7f0801a1;

  public static final int bg_shadow_mask = 0x7f0801a2;

  public static final int bg_shape_discover_tab_select = 0x7f0801a3;

  public static final int bg_shape_discover_tab_unselect = 0x7f0801a4;

  public static final int bg_sheets = 0x7f0801a5;

  public static final int bg_stamp = 0x7f0801a6;

  /**
   * Busy, offline and online status entries take 0x7f0801a7 to 0x7f0801a9. Despite the similar
   * names, they do not share values with the two anchor status entries at 0x7f0800d4 and
   * 0x7f0800d5.
   */
  public static final int bg_status_busy = 0x7f0801a7;

  public static final int bg_status_offline = 0x7f0801a8;

  public static final int bg_status_online = 0x7f0801a9;

  public static final int bg_top_corner20dp_white = 0x7f0801aa;

  public static final int bg_top_corner28_1b142f = 0x7f0801ab;

  public static final int bg_top_corner28_fd813c_ffc56f = 0x7f0801ac;

  public static final int bg_transparent_btn = 0x7f0801ad;

  public static final int bg_user_chat_item = 0x7f0801ae;

  /**
   * The name suffixes of the VIP banner entries jump from 3 to 6 while the values stay
   * consecutive, 0x7f0801af to 0x7f0801b5. So 0x7f0801af + (6 - 1) = 0x7f0801b4 is the _8 entry,
   * not _6, and a suffix cannot be turned into a value by adding an offset.
   */
  public static final int bg_vip_banner_1 = 0x7f0801af;

  public static final int bg_vip_banner_2 = 0x7f0801b0;

  public static final int bg_vip_banner_3 = 0x7f0801b1;

  public static final int bg_vip_banner_6 = 0x7f0801b2;

  public static final int bg_vip_banner_7 = 0x7f0801b3;

  public static final int bg_vip_banner_8 = 0x7f0801b4;

  public static final int bg_vip_banner_9 = 0x7f0801b5;

  public static final int bg_white_0_100 = 0x7f0801b6;

  public static final int bg_white_corner100 = 0x7f0801b7;

  public static final int bg_white_radius_20 = 0x7f0801b8;

  /**
   * Last bg_ entry, 0x7f0801b9; the run closes at the 89th entry counted from 0x7f080161.
   */
  public static final int bg_white_radius_56 = 0x7f0801b9;

  /**
   * Eight checkbox and radio entries follow, 0x7f0801ba to 0x7f0801c1. Each control has a checked
   * or on state, an unchecked or off state and an animation in each direction, so every animation
   * has its own id apart from the two static states.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0801ba;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801bb;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0801bc;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801bd;

  public static final int btn_radio_off_mtrl = 0x7f0801be;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801bf;

  public static final int btn_radio_on_mtrl = 0x7f0801c0;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801c1;

  /**
   * Bubble backgrounds for the user's own messages and for others' messages are 0x7f0801c2 and
   * 0x7f0801c3; the two names share no common prefix, although their values are adjacent.
   */
  public static final int chat_bubble_myself = 0x7f0801c2;

  public static final int chat_other_bg = 0x7f0801c3;

  public static final int color_official_btn_text = 0x7f0801c4;

  /**
   * Twenty-three consecutive entries with a shared prefix run from 0x7f0801c5 to 0x7f0801db (475 -
   * 453 + 1 = 23). Their tooltip entries come in two colour sets of four, background, bottom nub,
   * top nub and x-out, at 0x7f0801d4 to 0x7f0801d7 and 0x7f0801d8 to 0x7f0801db.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f0801c5;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f0801c6;

  public static final int com_facebook_auth_dialog_header_background = 0x7f0801c7;

  public static final int com_facebook_button_background = 0x7f0801c8;

  public static final int com_facebook_button_icon = 0x7f0801c9;

  public static final int com_facebook_button_like_background = 0x7f0801ca;

  public static final int com_facebook_button_like_icon_selected = 0x7f0801cb;

  public static final int com_facebook_button_send_background = 0x7f0801cc;

  public static final int com_facebook_button_send_icon_blue = 0x7f0801cd;

  public static final int com_facebook_button_send_icon_white = 0x7f0801ce;

  public static final int com_facebook_close = 0x7f0801cf;

  public static final int com_facebook_favicon_blue = 0x7f0801d0;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f0801d1;

  public static final int com_facebook_profile_picture_blank_square = 0x7f0801d2;

  public static final int com_facebook_send_button_icon = 0x7f0801d3;

  public static final int com_facebook_tooltip_black_background = 0x7f0801d4;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f0801d5;

  public static final int com_facebook_tooltip_black_topnub = 0x7f0801d6;

  public static final int com_facebook_tooltip_black_xout = 0x7f0801d7;

  public static final int com_facebook_tooltip_blue_background = 0x7f0801d8;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0801d9;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f0801da;

  public static final int com_facebook_tooltip_blue_xout = 0x7f0801db;

  public static final int common_full_open_on_phone = 0x7f0801dc;

  /**
   * Eighteen button entries run from 0x7f0801dd to 0x7f0801ee. They form two nine-entry halves,
   * icon then text, and each half lists dark with focused, normal and normal-background forms,
   * then disabled, then light with the same three forms. So the matching text entry is always 9
   * above its icon entry, e.g. 0x7f0801dd + 9 = 0x7f0801e6.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0801dd;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0801de;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0801df;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0801e0;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0801e1;

  public static final int common_google_signin_btn_icon_light = 0x7f0801e2;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0801e3;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0801e4;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0801e5;

  public static final int common_google_signin_btn_text_dark = 0x7f0801e6;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0801e7;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0801e8;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0801e9;

  public static final int common_google_signin_btn_text_disabled = 0x7f0801ea;

  public static final int common_google_signin_btn_text_light = 0x7f0801eb;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0801ec;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0801ed;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0801ee;

  public static final int copy_text_selector = 0x7f0801ef;

  public static final int cursor_rating_input = 0x7f0801f0;

  public static final int design_fab_background = 0x7f0801f1;

  public static final int design_ic_visibility = 0x7f0801f2;

  public static final int design_ic_visibility_off = 0x7f0801f3;

  public static final int design_password_eye = 0x7f0801f4;

  public static final int design_snackbar_background = 0x7f0801f5;

  /**
   * The 16dp dialog corner entries cover a whole-shape base and bottom, mid and top pieces at
   * 0x7f0801f6 to 0x7f0801f9, followed by a header variant at 0x7f0801fa.
   */
  public static final int dialog_bg_corner_16dp = 0x7f0801f6;

  public static final int dialog_bg_corner_16dp_bottom = 0x7f0801f7;

  public static final int dialog_bg_corner_16dp_mid = 0x7f0801f8;

  public static final int dialog_bg_corner_16dp_top = 0x7f0801f9;

  public static final int dialog_header_corner_16dp = 0x7f0801fa;

  public static final int edit_cursor_drawable = 0x7f0801fb;

  /**
   * Starts the 79-entry exo_ run, 0x7f0801fc to 0x7f08024a. The same action appears under several
   * families with different ids; play is 0x7f080201 as a control, 0x7f080222 as an icon,
   * 0x7f08022f as a notification and 0x7f08023e as a styled control.
   */
  public static final int exo_controls_fastforward = 0x7f0801fc;

  public static final int exo_controls_fullscreen_enter = 0x7f0801fd;

  public static final int exo_controls_fullscreen_exit = 0x7f0801fe;

  public static final int exo_controls_next = 0x7f0801ff;

  public static final int exo_controls_pause = 0x7f080200;

  public static final int exo_controls_play = 0x7f080201;

  public static final int exo_controls_previous = 0x7f080202;

  public static final int exo_controls_repeat_all = 0x7f080203;

  public static final int exo_controls_repeat_off = 0x7f080204;

  public static final int exo_controls_repeat_one = 0x7f080205;

  public static final int exo_controls_rewind = 0x7f080206;

  public static final int exo_controls_shuffle_off = 0x7f080207;

  public static final int exo_controls_shuffle_on = 0x7f080208;

  public static final int exo_controls_vr = 0x7f080209;

  public static final int exo_edit_mode_logo = 0x7f08020a;

  public static final int exo_ic_audiotrack = 0x7f08020b;

  public static final int exo_ic_check = 0x7f08020c;

  public static final int exo_ic_chevron_left = 0x7f08020d;

  public static final int exo_ic_chevron_right = 0x7f08020e;

  public static final int exo_ic_default_album_image = 0x7f08020f;

  public static final int exo_ic_forward = 0x7f080210;

  public static final int exo_ic_fullscreen_enter = 0x7f080211;

  public static final int exo_ic_fullscreen_exit = 0x7f080212;

  public static final int exo_ic_pause_circle_filled = 0x7f080213;

  public static final int exo_ic_play_circle_filled = 0x7f080214;

  public static final int exo_ic_rewind = 0x7f080215;

  public static final int exo_ic_settings = 0x7f080216;

  public static final int exo_ic_skip_next = 0x7f080217;

  public static final int exo_ic_skip_previous = 0x7f080218;

  public static final int exo_ic_speed = 0x7f080219;

  public static final int exo_ic_subtitle_off = 0x7f08021a;

  public static final int exo_ic_subtitle_on = 0x7f08021b;

  public static final int exo_icon_circular_play = 0x7f08021c;

  public static final int exo_icon_fastforward = 0x7f08021d;

  public static final int exo_icon_fullscreen_enter = 0x7f08021e;

  public static final int exo_icon_fullscreen_exit = 0x7f08021f;

  public static final int exo_icon_next = 0x7f080220;

  public static final int exo_icon_pause = 0x7f080221;

  public static final int exo_icon_play = 0x7f080222;

  public static final int exo_icon_previous = 0x7f080223;

  public static final int exo_icon_repeat_all = 0x7f080224;

  public static final int exo_icon_repeat_off = 0x7f080225;

  public static final int exo_icon_repeat_one = 0x7f080226;

  public static final int exo_icon_rewind = 0x7f080227;

  public static final int exo_icon_shuffle_off = 0x7f080228;

  public static final int exo_icon_shuffle_on = 0x7f080229;

  public static final int exo_icon_stop = 0x7f08022a;

  public static final int exo_icon_vr = 0x7f08022b;

  public static final int exo_notification_fastforward = 0x7f08022c;

  public static final int exo_notification_next = 0x7f08022d;

  public static final int exo_notification_pause = 0x7f08022e;

  public static final int exo_notification_play = 0x7f08022f;

  public static final int exo_notification_previous = 0x7f080230;

  public static final int exo_notification_rewind = 0x7f080231;

  public static final int exo_notification_small_icon = 0x7f080232;

  public static final int exo_notification_stop = 0x7f080233;

  public static final int exo_rounded_rectangle = 0x7f080234;

  public static final int exo_styled_controls_audiotrack = 0x7f080235;

  public static final int exo_styled_controls_check = 0x7f080236;

  public static final int exo_styled_controls_fastforward = 0x7f080237;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f080238;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f080239;

  public static final int exo_styled_controls_next = 0x7f08023a;

  public static final int exo_styled_controls_overflow_hide = 0x7f08023b;

  public static final int exo_styled_controls_overflow_show = 0x7f08023c;

  public static final int exo_styled_controls_pause = 0x7f08023d;

  public static final int exo_styled_controls_play = 0x7f08023e;

  public static final int exo_styled_controls_previous = 0x7f08023f;

  public static final int exo_styled_controls_repeat_all = 0x7f080240;

  public static final int exo_styled_controls_repeat_off = 0x7f080241;

  public static final int exo_styled_controls_repeat_one = 0x7f080242;

  public static final int exo_styled_controls_rewind = 0x7f080243;

  public static final int exo_styled_controls_settings = 0x7f080244;

  public static final int exo_styled_controls_shuffle_off = 0x7f080245;

  public static final int exo_styled_controls_shuffle_on = 0x7f080246;

  public static final int exo_styled_controls_speed = 0x7f080247;

  public static final int exo_styled_controls_subtitle_off = 0x7f080248;

  public static final int exo_styled_controls_subtitle_on = 0x7f080249;

  public static final int exo_styled_controls_vr = 0x7f08024a;

  /**
   * The four notification action entries, cancel, pause, resume and retry, take 0x7f08024b to
   * 0x7f08024e in that order.
   */
  public static final int fetch_notification_cancel = 0x7f08024b;

  public static final int fetch_notification_pause = 0x7f08024c;

  public static final int fetch_notification_resume = 0x7f08024d;

  public static final int fetch_notification_retry = 0x7f08024e;

  public static final int googleg_disabled_color_18 = 0x7f08024f;

  public static final int googleg_standard_color_18 = 0x7f080250;

  public static final int gray_4a_bg_c16 = 0x7f080251;

  /**
   * Starts the largest app-level run, 111 ic_ entries from 0x7f080252 to 0x7f0802c0 (704 - 594 + 1
   * = 111).
   */
  public static final int ic_add = 0x7f080252;

  public static final int ic_arrow_end = 0x7f080253;

  public static final int ic_arrow_mine = 0x7f080254;

  public static final int ic_arrow_right_live_gift_dialog = 0x7f080255;

  public static final int ic_back = 0x7f080256;

  public static final int ic_back_white = 0x7f080257;

  public static final int ic_bg_first_recharge_time_bg = 0x7f080258;

  public static final int ic_bg_live_call = 0x7f080259;

  public static final int ic_bg_rules = 0x7f08025a;

  public static final int ic_bg_watch_ad = 0x7f08025b;

  /**
   * Seven numbered bottle entries take 0x7f08025c to 0x7f080262. Adding the count, 0x7f08025c + 7
   * = 0x7f080263, lands on the empty-bottle entry rather than an eighth numbered one.
   */
  public static final int ic_bottle_1 = 0x7f08025c;

  public static final int ic_bottle_2 = 0x7f08025d;

  public static final int ic_bottle_3 = 0x7f08025e;

  public static final int ic_bottle_4 = 0x7f08025f;

  public static final int ic_bottle_5 = 0x7f080260;

  public static final int ic_bottle_6 = 0x7f080261;

  public static final int ic_bottle_7 = 0x7f080262;

  public static final int ic_bottle_empty = 0x7f080263;

  public static final int ic_bottle_likes_results_bg = 0x7f080264;

  public static final int ic_bottle_match_like = 0x7f080265;

  public static final int ic_bottle_match_unlike = 0x7f080266;

  public static final int ic_bottle_no_like = 0x7f080267;

  public static final int ic_bottle_results_count_bg = 0x7f080268;

  public static final int ic_call_end_info_bg = 0x7f080269;

  public static final int ic_call_end_line = 0x7f08026a;

  public static final int ic_call_hangup_live = 0x7f08026b;

  public static final int ic_calling_card_bg = 0x7f08026c;

  public static final int ic_chat_buy_vip_tips_bg = 0x7f08026d;

  public static final int ic_chat_vip = 0x7f08026e;

  public static final int ic_clear_msg = 0x7f08026f;

  public static final int ic_clock = 0x7f080270;

  public static final int ic_clock_black_24dp = 0x7f080271;

  public static final int ic_clock_live = 0x7f080272;

  public static final int ic_close_reward = 0x7f080273;

  public static final int ic_close_ring = 0x7f080274;

  public static final int ic_coin = 0x7f080275;

  public static final int ic_confirm = 0x7f080276;

  public static final int ic_detail_free_btn_bg = 0x7f080277;

  public static final int ic_detail_free_phone = 0x7f080278;

  public static final int ic_discard = 0x7f080279;

  public static final int ic_discard_match = 0x7f08027a;

  public static final int ic_discard_round = 0x7f08027b;

  public static final int ic_discount_bg = 0x7f08027c;

  public static final int ic_discover_lock = 0x7f08027d;

  public static final int ic_edit_camera = 0x7f08027e;

  public static final int ic_first_recharge_time = 0x7f08027f;

  public static final int ic_follow_add_live = 0x7f080280;

  public static final int ic_gift_default_message = 0x7f080281;

  public static final int ic_hangup_match = 0x7f080282;

  public static final int ic_item_voucher_bg = 0x7f080283;

  public static final int ic_item_voucher_used_bg = 0x7f080284;

  public static final int ic_keyboard_black_24dp = 0x7f080285;

  public static final int ic_like_bottle = 0x7f080286;

  public static final int ic_like_match = 0x7f080287;

  public static final int ic_live_answer = 0x7f080288;

  public static final int ic_live_free_call_btn = 0x7f080289;

  public static final int ic_live_gift = 0x7f08028a;

  public static final int ic_live_hangup = 0x7f08028b;

  public static final int ic_live_message_bg = 0x7f08028c;

  public static final int ic_live_tag_bg1 = 0x7f08028d;

  public static final int ic_lock = 0x7f08028e;

  public static final int ic_login_logo = 0x7f08028f;

  public static final int ic_match_female_bg = 0x7f080290;

  public static final int ic_match_free_call_btn = 0x7f080291;

  public static final int ic_match_male_bg = 0x7f080292;

  public static final int ic_microphone_close = 0x7f080293;

  public static final int ic_moon = 0x7f080294;

  public static final int ic_more_white = 0x7f080295;

  /**
   * Four ic_mtrl_ entries, 0x7f080296 to 0x7f080299, fall inside the ic_ run because names are
   * grouped by their first segment; they do not form a separate numeric block.
   */
  public static final int ic_mtrl_checked_circle = 0x7f080296;

  public static final int ic_mtrl_chip_checked_black = 0x7f080297;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080298;

  public static final int ic_mtrl_chip_close_circle = 0x7f080299;

  public static final int ic_notification = 0x7f08029a;

  public static final int ic_official_avatar = 0x7f08029b;

  public static final int ic_placeholder_anchor = 0x7f08029c;

  public static final int ic_placeholder_female = 0x7f08029d;

  public static final int ic_placeholder_male = 0x7f08029e;

  public static final int ic_pushpin_blue = 0x7f08029f;

  public static final int ic_report_live = 0x7f0802a0;

  public static final int ic_report_match = 0x7f0802a1;

  public static final int ic_reward_card_bg = 0x7f0802a2;

  public static final int ic_robot_report = 0x7f0802a3;

  public static final int ic_say_hi_btn_bg = 0x7f0802a4;

  public static final int ic_splash_bg = 0x7f0802a5;

  public static final int ic_sun = 0x7f0802a6;

  public static final int ic_tips_image = 0x7f0802a7;

  public static final int ic_unlock_bottle = 0x7f0802a8;

  public static final int ic_video_call_btn_bg = 0x7f0802a9;

  public static final int ic_video_close = 0x7f0802aa;

  public static final int ic_video_play = 0x7f0802ab;

  public static final int ic_video_report = 0x7f0802ac;

  public static final int ic_video_time = 0x7f0802ad;

  public static final int ic_viewing_match = 0x7f0802ae;

  /**
   * The three voice-message playing entries are consecutive, 0x7f0802af to 0x7f0802b1, and the
   * volume series follows directly at 0x7f0802b2.
   */
  public static final int ic_voice_msg_playing_1 = 0x7f0802af;

  public static final int ic_voice_msg_playing_2 = 0x7f0802b0;

  public static final int ic_voice_msg_playing_3 = 0x7f0802b1;

  /**
   * Eight volume entries take 0x7f0802b2 to 0x7f0802b9, so entry n equals 0x7f0802b2 + (n - 1);
   * for _3 that is 0x7f0802b4. The next value, 0x7f0802ba, is the volume dialog background, not a
   * ninth level.
   */
  public static final int ic_volume_1 = 0x7f0802b2;

  public static final int ic_volume_2 = 0x7f0802b3;

  public static final int ic_volume_3 = 0x7f0802b4;

  public static final int ic_volume_4 = 0x7f0802b5;

  public static final int ic_volume_5 = 0x7f0802b6;

  public static final int ic_volume_6 = 0x7f0802b7;

  public static final int ic_volume_7 = 0x7f0802b8;

  public static final int ic_volume_8 = 0x7f0802b9;

  public static final int ic_volume_dialog_bg = 0x7f0802ba;

  public static final int ic_volume_dialog_cancel = 0x7f0802bb;

  public static final int ic_volume_dialog_length_short = 0x7f0802bc;

  public static final int ic_voucher_empty = 0x7f0802bd;

  public static final int ic_welcome_call_card = 0x7f0802be;

  public static final int ic_welcome_card_bg = 0x7f0802bf;

  public static final int ic_welcome_guang = 0x7f0802c0;

  public static final int icon_delete_normal = 0x7f0802c1;

  public static final int icon_delete_selected = 0x7f0802c2;

  public static final int im_ic_back = 0x7f0802c3;

  /**
   * The spelling nomal is part of the field name and must be used as written; its select partner
   * is the next value, 0x7f0802c5.
   */
  public static final int indicator_point_nomal = 0x7f0802c4;

  public static final int indicator_point_select = 0x7f0802c5;

  /**
   * Ten material_ entries run from 0x7f0802c6 to 0x7f0802cf, between the ic_ block and the
   * mbridge_ block.
   */
  public static final int material_cursor_drawable = 0x7f0802c6;

  public static final int material_ic_calendar_black_24dp = 0x7f0802c7;

  public static final int material_ic_clear_black_24dp = 0x7f0802c8;

  public static final int material_ic_edit_black_24dp = 0x7f0802c9;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802ca;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802cb;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802cc;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802cd;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802ce;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802cf;

  /**
   * Starts the 123-entry mbridge_ block, 0x7f0802d0 to 0x7f08034a. Many of its names repeat names
   * from the anythink_ block, yet the values differ: the disabled backward entry is 0x7f0802da
   * here and 0x7f0800dd there, 509 apart, so the two sets are not interchangeable.
   */
  public static final int mbridge_banner_close = 0x7f0802d0;

  public static final int mbridge_bottom_media_control = 0x7f0802d1;

  public static final int mbridge_cm_alertview_bg = 0x7f0802d2;

  public static final int mbridge_cm_alertview_cancel_bg = 0x7f0802d3;

  public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f0802d4;

  public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f0802d5;

  public static final int mbridge_cm_alertview_confirm_bg = 0x7f0802d6;

  public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f0802d7;

  public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f0802d8;

  public static final int mbridge_cm_backward = 0x7f0802d9;

  public static final int mbridge_cm_backward_disabled = 0x7f0802da;

  public static final int mbridge_cm_backward_nor = 0x7f0802db;

  public static final int mbridge_cm_backward_selected = 0x7f0802dc;

  public static final int mbridge_cm_circle_50black = 0x7f0802dd;

  public static final int mbridge_cm_end_animation = 0x7f0802de;

  public static final int mbridge_cm_exits = 0x7f0802df;

  public static final int mbridge_cm_exits_nor = 0x7f0802e0;

  public static final int mbridge_cm_exits_selected = 0x7f0802e1;

  public static final int mbridge_cm_feedback_btn_bg = 0x7f0802e2;

  public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f0802e3;

  public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f0802e4;

  public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f0802e5;

  public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f0802e6;

  public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f0802e7;

  public static final int mbridge_cm_forward = 0x7f0802e8;

  public static final int mbridge_cm_forward_disabled = 0x7f0802e9;

  public static final int mbridge_cm_forward_nor = 0x7f0802ea;

  public static final int mbridge_cm_forward_selected = 0x7f0802eb;

  public static final int mbridge_cm_head = 0x7f0802ec;

  public static final int mbridge_cm_highlight = 0x7f0802ed;

  public static final int mbridge_cm_progress = 0x7f0802ee;

  public static final int mbridge_cm_progress_drawable = 0x7f0802ef;

  public static final int mbridge_cm_progress_icon = 0x7f0802f0;

  public static final int mbridge_cm_refresh = 0x7f0802f1;

  public static final int mbridge_cm_refresh_nor = 0x7f0802f2;

  public static final int mbridge_cm_refresh_selected = 0x7f0802f3;

  public static final int mbridge_cm_tail = 0x7f0802f4;

  public static final int mbridge_demo_star_nor = 0x7f0802f5;

  public static final int mbridge_demo_star_sel = 0x7f0802f6;

  public static final int mbridge_download_message_dialog_star_sel = 0x7f0802f7;

  public static final int mbridge_download_message_dilaog_star_nor = 0x7f0802f8;

  public static final int mbridge_finger_media_control = 0x7f0802f9;

  public static final int mbridge_icon_play_bg = 0x7f0802fa;

  public static final int mbridge_interstitial_close = 0x7f0802fb;

  public static final int mbridge_interstitial_over = 0x7f0802fc;

  public static final int mbridge_native_advanced_close_icon = 0x7f0802fd;

  public static final int mbridge_native_bg_loading_camera = 0x7f0802fe;

  public static final int mbridge_nativex_close = 0x7f0802ff;

  public static final int mbridge_nativex_cta_land_nor = 0x7f080300;

  public static final int mbridge_nativex_cta_land_pre = 0x7f080301;

  public static final int mbridge_nativex_cta_por_nor = 0x7f080302;

  public static final int mbridge_nativex_cta_por_pre = 0x7f080303;

  public static final int mbridge_nativex_full_land_close = 0x7f080304;

  public static final int mbridge_nativex_full_protial_close = 0x7f080305;

  public static final int mbridge_nativex_fullview_background = 0x7f080306;

  public static final int mbridge_nativex_pause = 0x7f080307;

  public static final int mbridge_nativex_play = 0x7f080308;

  public static final int mbridge_nativex_play_bg = 0x7f080309;

  public static final int mbridge_nativex_play_progress = 0x7f08030a;

  /**
   * Eight numbered sound entries take 0x7f08030b to 0x7f080312, and 0x7f08030b + 8 = 0x7f080313 is
   * the sound animation entry rather than a ninth frame.
   */
  public static final int mbridge_nativex_sound1 = 0x7f08030b;

  public static final int mbridge_nativex_sound2 = 0x7f08030c;

  public static final int mbridge_nativex_sound3 = 0x7f08030d;

  public static final int mbridge_nativex_sound4 = 0x7f08030e;

  public static final int mbridge_nativex_sound5 = 0x7f08030f;

  public static final int mbridge_nativex_sound6 = 0x7f080310;

  public static final int mbridge_nativex_sound7 = 0x7f080311;

  public static final int mbridge_nativex_sound8 = 0x7f080312;

  public static final int mbridge_nativex_sound_animation = 0x7f080313;

  public static final int mbridge_nativex_sound_bg = 0x7f080314;

  public static final int mbridge_nativex_sound_close = 0x7f080315;

  public static final int mbridge_nativex_sound_open = 0x7f080316;

  public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f080317;

  public static final int mbridge_reward_close = 0x7f080318;

  public static final int mbridge_reward_close_ec = 0x7f080319;

  public static final int mbridge_reward_end_close_shape_oval = 0x7f08031a;

  public static final int mbridge_reward_end_land_shape = 0x7f08031b;

  public static final int mbridge_reward_end_pager_logo = 0x7f08031c;

  public static final int mbridge_reward_end_shape_oval = 0x7f08031d;

  public static final int mbridge_reward_flag_cn = 0x7f08031e;

  public static final int mbridge_reward_flag_en = 0x7f08031f;

  public static final int mbridge_reward_notice = 0x7f080320;

  public static final int mbridge_reward_shape_choice = 0x7f080321;

  public static final int mbridge_reward_shape_choice_rl = 0x7f080322;

  public static final int mbridge_reward_shape_end_pager = 0x7f080323;

  public static final int mbridge_reward_shape_mf_selector = 0x7f080324;

  public static final int mbridge_reward_shape_mof_like_normal = 0x7f080325;

  public static final int mbridge_reward_shape_mof_like_pressed = 0x7f080326;

  public static final int mbridge_reward_shape_progress = 0x7f080327;

  public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f080328;

  public static final int mbridge_reward_sound_close = 0x7f080329;

  public static final int mbridge_reward_sound_open = 0x7f08032a;

  /**
   * Sixteen title entries run from 0x7f08032b to 0x7f08033a. Seven language pairs list the land
   * form first and the por form right after it, e.g. 0x7f080333 and 0x7f080334, and two final
   * entries have no land or por split.
   */
  public static final int mbridge_reward_two_title_arabia_land = 0x7f08032b;

  public static final int mbridge_reward_two_title_arabia_por = 0x7f08032c;

  public static final int mbridge_reward_two_title_en_land = 0x7f08032d;

  public static final int mbridge_reward_two_title_en_por = 0x7f08032e;

  public static final int mbridge_reward_two_title_france_land = 0x7f08032f;

  public static final int mbridge_reward_two_title_france_por = 0x7f080330;

  public static final int mbridge_reward_two_title_germany_land = 0x7f080331;

  public static final int mbridge_reward_two_title_germany_por = 0x7f080332;

  public static final int mbridge_reward_two_title_japan_land = 0x7f080333;

  public static final int mbridge_reward_two_title_japan_por = 0x7f080334;

  public static final int mbridge_reward_two_title_korea_land = 0x7f080335;

  public static final int mbridge_reward_two_title_korea_por = 0x7f080336;

  public static final int mbridge_reward_two_title_russian_land = 0x7f080337;

  public static final int mbridge_reward_two_title_russian_por = 0x7f080338;

  public static final int mbridge_reward_two_title_zh = 0x7f080339;

  public static final int mbridge_reward_two_title_zh_trad = 0x7f08033a;

  public static final int mbridge_reward_user = 0x7f08033b;

  public static final int mbridge_reward_vast_end_close = 0x7f08033c;

  public static final int mbridge_reward_vast_end_ok = 0x7f08033d;

  public static final int mbridge_reward_video_progressbar_bg = 0x7f08033e;

  public static final int mbridge_reward_video_time_count_num_bg = 0x7f08033f;

  public static final int mbridge_shape_btn = 0x7f080340;

  public static final int mbridge_shape_corners_bg = 0x7f080341;

  public static final int mbridge_shape_line = 0x7f080342;

  public static final int mbridge_splash_ad = 0x7f080343;

  public static final int mbridge_splash_ad_en = 0x7f080344;

  public static final int mbridge_splash_close_bg = 0x7f080345;

  public static final int mbridge_splash_popview_close = 0x7f080346;

  public static final int mbridge_splash_popview_default = 0x7f080347;

  public static final int mbridge_video_common_full_star = 0x7f080348;

  public static final int mbridge_video_common_full_while_star = 0x7f080349;

  public static final int mbridge_video_common_half_star = 0x7f08034a;

  /**
   * Twelve md_ entries run from 0x7f08034b to 0x7f080356. Each selected, selector and shape entry
   * appears with a _dark variant directly after it, where one exists.
   */
  public static final int md_btn_selected = 0x7f08034b;

  public static final int md_btn_selected_dark = 0x7f08034c;

  public static final int md_btn_selector = 0x7f08034d;

  public static final int md_btn_selector_dark = 0x7f08034e;

  public static final int md_btn_shape = 0x7f08034f;

  public static final int md_item_selected = 0x7f080350;

  public static final int md_item_selected_dark = 0x7f080351;

  public static final int md_item_selector = 0x7f080352;

  public static final int md_item_selector_dark = 0x7f080353;

  public static final int md_item_shape = 0x7f080354;

  public static final int md_nav_back = 0x7f080355;

  public static final int md_transparent = 0x7f080356;

  public static final int message_send_fail = 0x7f080357;

  public static final int message_tip = 0x7f080358;

  /**
   * Nine consecutive bubble and button entries take 0x7f080359 to 0x7f080361. Large and small
   * bubbles come in blue and white, and the button group pairs each round background with a
   * selector.
   */
  public static final int messenger_bubble_large_blue = 0x7f080359;

  public static final int messenger_bubble_large_white = 0x7f08035a;

  public static final int messenger_bubble_small_blue = 0x7f08035b;

  public static final int messenger_bubble_small_white = 0x7f08035c;

  public static final int messenger_button_blue_bg_round = 0x7f08035d;

  public static final int messenger_button_blue_bg_selector = 0x7f08035e;

  public static final int messenger_button_send_round_shadow = 0x7f08035f;

  public static final int messenger_button_white_bg_round = 0x7f080360;

  public static final int messenger_button_white_bg_selector = 0x7f080361;

  /**
   * Ten mtrl_ entries take 0x7f080362 to 0x7f08036b, including a popup background and its dark
   * variant at adjacent values.
   */
  public static final int mtrl_dialog_background = 0x7f080362;

  public static final int mtrl_dropdown_arrow = 0x7f080363;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080364;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080365;

  public static final int mtrl_ic_cancel = 0x7f080366;

  public static final int mtrl_ic_error = 0x7f080367;

  public static final int mtrl_navigation_bar_item_background = 0x7f080368;

  public static final int mtrl_popupmenu_background = 0x7f080369;

  public static final int mtrl_popupmenu_background_dark = 0x7f08036a;

  public static final int mtrl_tabs_default_indicator = 0x7f08036b;

  public static final int navigation_empty_icon = 0x7f08036c;

  /**
   * The notification backgrounds give low and normal forms their own pressed variants, 0x7f080371
   * and 0x7f080373, with the unqualified low and normal entries in between.
   */
  public static final int notification_action_background = 0x7f08036d;

  public static final int notification_bg = 0x7f08036e;

  public static final int notification_bg_low = 0x7f08036f;

  public static final int notification_bg_low_normal = 0x7f080370;

  public static final int notification_bg_low_pressed = 0x7f080371;

  public static final int notification_bg_normal = 0x7f080372;

  public static final int notification_bg_normal_pressed = 0x7f080373;

  public static final int notification_icon_background = 0x7f080374;

  public static final int notification_template_icon_bg = 0x7f080375;

  public static final int notification_template_icon_low_bg = 0x7f080376;

  public static final int notification_tile_bg = 0x7f080377;

  public static final int notify_panel_notification_icon_bg = 0x7f080378;

  public static final int placeholder_blur_background = 0x7f080379;

  public static final int play_voice_message = 0x7f08037a;

  /**
   * Seven rate_ entries run from 0x7f08037b to 0x7f080381; the gray, selector, shine and yellow
   * star entries are separate ids, and a selector id does not stand in for its state ids.
   */
  public static final int rate_close = 0x7f08037b;

  public static final int rate_hand = 0x7f08037c;

  public static final int rate_star_gray = 0x7f08037d;

  public static final int rate_star_selector = 0x7f08037e;

  public static final int rate_star_shine = 0x7f08037f;

  public static final int rate_star_yellow = 0x7f080380;

  public static final int rate_thumb = 0x7f080381;

  public static final int recording_volume = 0x7f080382;

  public static final int search_bg_drawable = 0x7f080383;

  public static final int search_edit_cursor_bg = 0x7f080384;

  public static final int select_bg_female = 0x7f080385;

  public static final int select_bg_male = 0x7f080386;

  public static final int select_color_female_text = 0x7f080387;

  public static final int select_color_male_text = 0x7f080388;

  /**
   * Fifteen selector_ entries take 0x7f080389 to 0x7f080397 (919 - 905 + 1 = 15). Some of them,
   * such as the text-colour ones, share the drawable id space even though their names mention
   * colour.
   */
  public static final int selector_bg_purchase = 0x7f080389;

  public static final int selector_bottle_macth_like = 0x7f08038a;

  public static final int selector_check = 0x7f08038b;

  public static final int selector_discover_tab = 0x7f08038c;

  public static final int selector_discover_tab_text_color = 0x7f08038d;

  public static final int selector_gift_live_bg = 0x7f08038e;

  public static final int selector_gift_pager_indicator = 0x7f08038f;

  public static final int selector_indicator = 0x7f080390;

  public static final int selector_item_bg_vip_center = 0x7f080391;

  public static final int selector_policy_check = 0x7f080392;

  public static final int selector_report_item_bg = 0x7f080393;

  public static final int selector_send_gift_count = 0x7f080394;

  public static final int selector_send_gift_count_text = 0x7f080395;

  public static final int selector_vip_check = 0x7f080396;

  public static final int selector_vip_dialog_product = 0x7f080397;

  /**
   * Twenty-one shape_ entries run from 0x7f080398 to 0x7f0803ac. Digits and hex-like segments in
   * these names are descriptive only and do not appear in the values.
   */
  public static final int shape_circle_stroke10_black = 0x7f080398;

  public static final int shape_circle_white_alpha40 = 0x7f080399;

  public static final int shape_corner100_7739e2 = 0x7f08039a;

  public static final int shape_corner12_fffafe = 0x7f08039b;

  public static final int shape_dialog_require_gift = 0x7f08039c;

  public static final int shape_follow_live_msg_bg = 0x7f08039d;

  public static final int shape_free_label = 0x7f08039e;

  public static final int shape_line_dash = 0x7f08039f;

  public static final int shape_live_call_background = 0x7f0803a0;

  public static final int shape_live_coin_product_background = 0x7f0803a1;

  public static final int shape_live_deep_background = 0x7f0803a2;

  public static final int shape_live_dialog = 0x7f0803a3;

  public static final int shape_live_free_label = 0x7f0803a4;

  public static final int shape_live_gift_count = 0x7f0803a5;

  public static final int shape_live_send_gift_btn_bg = 0x7f0803a6;

  public static final int shape_radius_50_gradient_8cd0ed_008cd0ed = 0x7f0803a7;

  public static final int shape_radius_50_gradient_ea7cdf_00e28ad9 = 0x7f0803a8;

  public static final int shape_radius_50_gradient_f1c77b_00f1c77b = 0x7f0803a9;

  public static final int shape_radius_50_solid_99240f47_stroke_1_white = 0x7f0803aa;

  public static final int shape_radius_50_solid_99e45b0e_stroke_1_white = 0x7f0803ab;

  public static final int shape_send_gift_count_container = 0x7f0803ac;

  public static final int splash_bg_shape = 0x7f0803ad;

  public static final int switch_thumb_selector = 0x7f0803ae;

  public static final int switch_track_selector = 0x7f0803af;

  public static final int test_custom_background = 0x7f0803b0;

  /**
   * Dark and light tooltip frames are adjacent, 0x7f0803b1 and 0x7f0803b2, in the same
   * dark-then-light order as the earlier holo pairs.
   */
  public static final int tooltip_frame_dark = 0x7f0803b1;

  public static final int tooltip_frame_light = 0x7f0803b2;

  /**
   * Starts the 144-entry tt_ block, 0x7f0803b3 (2131231667 in decimal) to 0x7f080442, the last
   * third-party-style block before the ucrop_ entries.
   */
  public static final int tt_ad_backup_bg_top_right = 0x7f0803b3;

  public static final int tt_ad_backup_bk = 0x7f0803b4;

  public static final int tt_ad_backup_bk2 = 0x7f0803b5;

  public static final int tt_ad_closed_background_300_250 = 0x7f0803b6;

  public static final int tt_ad_closed_background_320_50 = 0x7f0803b7;

  public static final int tt_ad_closed_logo_red = 0x7f0803b8;

  public static final int tt_ad_cover_btn_begin_bg = 0x7f0803b9;

  public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f0803ba;

  public static final int tt_ad_download_progress_bar_horizontal = 0x7f0803bb;

  /**
   * Two three-part loading series follow each other: the landing set at 0x7f0803bc to 0x7f0803be
   * and the plain set at 0x7f0803bf to 0x7f0803c1. So the plain left entry is the landing left
   * entry plus 3.
   */
  public static final int tt_ad_landing_loading_three_left = 0x7f0803bc;

  public static final int tt_ad_landing_loading_three_mid = 0x7f0803bd;

  public static final int tt_ad_landing_loading_three_right = 0x7f0803be;

  public static final int tt_ad_loading_three_left = 0x7f0803bf;

  public static final int tt_ad_loading_three_mid = 0x7f0803c0;

  public static final int tt_ad_loading_three_right = 0x7f0803c1;

  public static final int tt_ad_logo = 0x7f0803c2;

  public static final int tt_ad_logo_background = 0x7f0803c3;

  public static final int tt_ad_logo_new = 0x7f0803c4;

  public static final int tt_ad_logo_reward_full = 0x7f0803c5;

  public static final int tt_ad_skip_btn_bg = 0x7f0803c6;

  public static final int tt_ad_skip_btn_bg2 = 0x7f0803c7;

  public static final int tt_back_video = 0x7f0803c8;

  public static final int tt_backup_btn_1 = 0x7f0803c9;

  public static final int tt_backup_btn_2 = 0x7f0803ca;

  public static final int tt_browser_download_selector = 0x7f0803cb;

  public static final int tt_browser_progress_style = 0x7f0803cc;

  public static final int tt_circle_solid_mian = 0x7f0803cd;

  public static final int tt_close_move_detail = 0x7f0803ce;

  public static final int tt_close_move_details_normal = 0x7f0803cf;

  public static final int tt_close_move_details_pressed = 0x7f0803d0;

  public static final int tt_comment_tv = 0x7f0803d1;

  public static final int tt_custom_dialog_bg = 0x7f0803d2;

  public static final int tt_detail_video_btn_bg = 0x7f0803d3;

  public static final int tt_dislike_bottom_seletor = 0x7f0803d4;

  public static final int tt_dislike_cancle_bg_selector = 0x7f0803d5;

  public static final int tt_dislike_dialog_bg = 0x7f0803d6;

  public static final int tt_dislike_icon = 0x7f0803d7;

  public static final int tt_dislike_icon2 = 0x7f0803d8;

  public static final int tt_dislike_middle_seletor = 0x7f0803d9;

  public static final int tt_dislike_top_bg = 0x7f0803da;

  public static final int tt_dislike_top_seletor = 0x7f0803db;

  public static final int tt_download_corner_bg = 0x7f0803dc;

  public static final int tt_draw_back_bg = 0x7f0803dd;

  public static final int tt_enlarge_video = 0x7f0803de;

  public static final int tt_forward_video = 0x7f0803df;

  public static final int tt_full_reward_loading_progress_style = 0x7f0803e0;

  public static final int tt_install_bk = 0x7f0803e1;

  public static final int tt_install_btn_bk = 0x7f0803e2;

  public static final int tt_interact_circle = 0x7f0803e3;

  public static final int tt_interact_oval = 0x7f0803e4;

  public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f0803e5;

  /**
   * Several tt_ icons have a _for_dark twin at the very next value, such as 0x7f0803e6 and
   * 0x7f0803e7. The press variants interleave, so adding one does not always move from normal to
   * pressed.
   */
  public static final int tt_leftbackicon_selector = 0x7f0803e6;

  public static final int tt_leftbackicon_selector_for_dark = 0x7f0803e7;

  public static final int tt_lefterbackicon_titlebar = 0x7f0803e8;

  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f0803e9;

  public static final int tt_lefterbackicon_titlebar_press = 0x7f0803ea;

  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f0803eb;

  public static final int tt_mute = 0x7f0803ec;

  public static final int tt_mute_btn_bg = 0x7f0803ed;

  public static final int tt_new_pause_video = 0x7f0803ee;

  public static final int tt_new_pause_video_press = 0x7f0803ef;

  public static final int tt_new_play_video = 0x7f0803f0;

  public static final int tt_normalscreen_loading = 0x7f0803f1;

  public static final int tt_pangle_ad_banner_logo_bg = 0x7f0803f2;

  public static final int tt_pangle_ad_close_btn_bg = 0x7f0803f3;

  public static final int tt_pangle_ad_close_drawable = 0x7f0803f4;

  public static final int tt_pangle_ad_logo_bg = 0x7f0803f5;

  public static final int tt_pangle_ad_mute_btn_bg = 0x7f0803f6;

  public static final int tt_pangle_ad_ratingbar_style = 0x7f0803f7;

  public static final int tt_pangle_banner_btn_bg = 0x7f0803f8;

  public static final int tt_pangle_btn_bg = 0x7f0803f9;

  public static final int tt_pangle_close_icon = 0x7f0803fa;

  public static final int tt_pangle_logo_white = 0x7f0803fb;

  public static final int tt_pangle_star_empty_bg = 0x7f0803fc;

  public static final int tt_pangle_star_full_bg = 0x7f0803fd;

  public static final int tt_play_movebar_textpage = 0x7f0803fe;

  public static final int tt_playable_btn_bk = 0x7f0803ff;

  public static final int tt_playable_progress_style = 0x7f080400;

  public static final int tt_privacy_back_icon = 0x7f080401;

  public static final int tt_privacy_bg = 0x7f080402;

  public static final int tt_privacy_btn_bg = 0x7f080403;

  public static final int tt_privacy_webview_bg = 0x7f080404;

  public static final int tt_refreshing_video_textpage = 0x7f080405;

  public static final int tt_refreshing_video_textpage_normal = 0x7f080406;

  public static final int tt_refreshing_video_textpage_pressed = 0x7f080407;

  public static final int tt_reward_countdown_bg = 0x7f080408;

  public static final int tt_reward_dislike_icon = 0x7f080409;

  public static final int tt_reward_full_new_bar_bg = 0x7f08040a;

  public static final int tt_reward_full_new_bar_btn_bg = 0x7f08040b;

  public static final int tt_reward_full_video_backup_btn_bg = 0x7f08040c;

  public static final int tt_reward_video_download_btn_bg = 0x7f08040d;

  /**
   * The seek-thumb entries mix fullscreen, normal and press forms across 0x7f08040f to 0x7f080414,
   * and the fullscreen selector at 0x7f080412 sits between its states and the normal entry.
   */
  public static final int tt_seek_progress = 0x7f08040e;

  public static final int tt_seek_thumb = 0x7f08040f;

  public static final int tt_seek_thumb_fullscreen = 0x7f080410;

  public static final int tt_seek_thumb_fullscreen_press = 0x7f080411;

  public static final int tt_seek_thumb_fullscreen_selector = 0x7f080412;

  public static final int tt_seek_thumb_normal = 0x7f080413;

  public static final int tt_seek_thumb_press = 0x7f080414;

  public static final int tt_shadow_btn_back = 0x7f080415;

  public static final int tt_shadow_btn_back_withoutnight = 0x7f080416;

  public static final int tt_shadow_fullscreen_top = 0x7f080417;

  public static final int tt_shadow_lefterback_titlebar = 0x7f080418;

  public static final int tt_shadow_lefterback_titlebar_press = 0x7f080419;

  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f08041a;

  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f08041b;

  public static final int tt_shrink_fullscreen = 0x7f08041c;

  public static final int tt_shrink_video = 0x7f08041d;

  public static final int tt_skip_text_bg = 0x7f08041e;

  public static final int tt_splash_hand = 0x7f08041f;

  public static final int tt_splash_hand2 = 0x7f080420;

  public static final int tt_splash_mute = 0x7f080421;

  public static final int tt_splash_rock = 0x7f080422;

  public static final int tt_splash_slide_right_bg = 0x7f080423;

  public static final int tt_splash_slide_right_circle = 0x7f080424;

  public static final int tt_splash_slide_up_arrow = 0x7f080425;

  public static final int tt_splash_slide_up_bg = 0x7f080426;

  public static final int tt_splash_slide_up_circle = 0x7f080427;

  public static final int tt_splash_slide_up_finger = 0x7f080428;

  public static final int tt_splash_twist = 0x7f080429;

  public static final int tt_splash_unmute = 0x7f08042a;

  public static final int tt_star = 0x7f08042b;

  public static final int tt_star_thick = 0x7f08042c;

  public static final int tt_stop_movebar_textpage = 0x7f08042d;

  public static final int tt_suggestion_logo = 0x7f08042e;

  /**
   * Seven title-bar close entries run from 0x7f08042f to 0x7f080435, in this order: base,
   * drawable, for_dark, press, press for_dark, selector, selector for_dark.
   */
  public static final int tt_titlebar_close = 0x7f08042f;

  public static final int tt_titlebar_close_drawable = 0x7f080430;

  public static final int tt_titlebar_close_for_dark = 0x7f080431;

  public static final int tt_titlebar_close_press = 0x7f080432;

  public static final int tt_titlebar_close_press_for_dark = 0x7f080433;

  public static final int tt_titlebar_close_seletor = 0x7f080434;

  public static final int tt_titlebar_close_seletor_for_dark = 0x7f080435;

  public static final int tt_unmute = 0x7f080436;

  public static final int tt_up_slide = 0x7f080437;

  public static final int tt_user = 0x7f080438;

  public static final int tt_video_black_desc_gradient = 0x7f080439;

  public static final int tt_video_close = 0x7f08043a;

  public static final int tt_video_close_drawable = 0x7f08043b;

  public static final int tt_video_loading_progress_bar = 0x7f08043c;

  public static final int tt_video_progress = 0x7f08043d;

  public static final int tt_video_progress_drawable = 0x7f08043e;

  public static final int tt_video_traffic_continue_play_bg = 0x7f08043f;

  public static final int tt_white_lefterbackicon_titlebar = 0x7f080440;

  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f080441;

  public static final int tt_white_righterbackicon_titlebar = 0x7f080442;

  /**
   * Nineteen ucrop_ entries run from 0x7f080443 to 0x7f080455 (1109 - 1091 + 1 = 19). Selected and
   * _unselected icon pairs sit at adjacent values, such as 0x7f08044d and 0x7f08044e.
   */
  public static final int ucrop_crop = 0x7f080443;

  public static final int ucrop_ic_angle = 0x7f080444;

  public static final int ucrop_ic_crop = 0x7f080445;

  public static final int ucrop_ic_crop_unselected = 0x7f080446;

  public static final int ucrop_ic_cross = 0x7f080447;

  public static final int ucrop_ic_done = 0x7f080448;

  public static final int ucrop_ic_next = 0x7f080449;

  public static final int ucrop_ic_reset = 0x7f08044a;

  public static final int ucrop_ic_rotate = 0x7f08044b;

  public static final int ucrop_ic_rotate_unselected = 0x7f08044c;

  public static final int ucrop_ic_scale = 0x7f08044d;

  public static final int ucrop_ic_scale_unselected = 0x7f08044e;

  public static final int ucrop_rotate = 0x7f08044f;

  public static final int ucrop_scale = 0x7f080450;

  public static final int ucrop_shadow_upside = 0x7f080451;

  public static final int ucrop_vector_ic_crop = 0x7f080452;

  public static final int ucrop_vector_loader = 0x7f080453;

  public static final int ucrop_vector_loader_animated = 0x7f080454;

  public static final int ucrop_wrapper_controls_shape = 0x7f080455;

  public static final int utils_toast_bg = 0x7f080456;

  /**
   * Highest value in the class: 0x7f080457 is 2131230720 + 1111 = 2131231831, at offset 1034 from
   * the first field, which confirms 1035 fields with no gaps or repeats.
   */
  public static final int white_radius = 0x7f080457;

  /**
   * Without an explicit constructor, Java would add a public no-argument one. Declaring this empty
   * private one means only code inside the class could call it.
   */
  private R$drawable() {}
}
