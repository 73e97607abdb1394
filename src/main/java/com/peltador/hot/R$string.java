/*
 * Maps each named string resource of the app to a fixed int ID, so that code and layouts can refer
 * to a string by ID and let the Android resource system find the text for the current locale and
 * configuration. The class holds only `public static final int` constants and a private
 * constructor, so it has no state and no call order to follow. There are 934 constants. Their
 * values start at 0x7f130000 and rise in the order they are declared. Library strings sit next to
 * app strings, and the file gives no clue which is which.
 */
package com.peltador.hot;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated; callers read the IDs only as static fields, as in `getString(R$string.ok)`. Every
 * field has a constant initializer, so under Java rules each one is a compile-time constant. The
 * compiler copies the number into every class that uses it, and that lets the IDs serve as
 * `switch` case labels. It also means a value changed here is not seen by already-compiled users
 * until they are recompiled too.
 */
public final class R$string {
  /**
   * This is the lowest value in the class, 0x7f130000. It is declared first, and its name begins
   * with an uppercase letter, which sorts before the underscore and lowercase names below it. The
   * int is only a handle for the string. The text itself lives in the app's resources and is
   * looked up at run time, for example through `Resources.getString(int)`.
   */
  public static final int Likes_received = 0x7f130000;

  /**
   * The leading underscore is a legal Java identifier start, and callers must spell the name
   * exactly like this. The six `_xpopup_ext_` IDs (day, hours, minutes, month, seconds, year) take
   * the consecutive values 0x7f130001 through 0x7f130006.
   */
  public static final int _xpopup_ext_day = 0x7f130001;

  public static final int _xpopup_ext_hours = 0x7f130002;

  public static final int _xpopup_ext_minutes = 0x7f130003;

  public static final int _xpopup_ext_month = 0x7f130004;

  public static final int _xpopup_ext_seconds = 0x7f130005;

  public static final int _xpopup_ext_year = 0x7f130006;

  /**
   * For names like this one, and others below that read as sentences, the name is a label only.
   * The text behind the ID can differ from the wording of the name, so use the ID rather than the
   * name when tracing what is displayed.
   */
  public static final int a_gift = 0x7f130007;

  public static final int a_simple_introduction = 0x7f130008;

  /**
   * The `abc_` group starts here at 0x7f130009 and ends at 0x7f130023 with
   * `abc_toolbar_collapse_description`, which makes 27 consecutive IDs. None of them is special in
   * this class: each is an ordinary int with its own value.
   */
  public static final int abc_action_bar_home_description = 0x7f130009;

  public static final int abc_action_bar_up_description = 0x7f13000a;

  public static final int abc_action_menu_overflow_description = 0x7f13000b;

  public static final int abc_action_mode_done = 0x7f13000c;

  public static final int abc_activity_chooser_view_see_all = 0x7f13000d;

  public static final int abc_activitychooserview_choose_application = 0x7f13000e;

  public static final int abc_capital_off = 0x7f13000f;

  public static final int abc_capital_on = 0x7f130010;

  /**
   * The `abc_menu_*_shortcut_label` IDs run from 0x7f130011 to 0x7f130019, one for each label
   * name. They are separate constants, so renaming or removing one leaves the values of its
   * neighbours untouched in this file.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f130011;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f130012;

  public static final int abc_menu_delete_shortcut_label = 0x7f130013;

  public static final int abc_menu_enter_shortcut_label = 0x7f130014;

  public static final int abc_menu_function_shortcut_label = 0x7f130015;

  public static final int abc_menu_meta_shortcut_label = 0x7f130016;

  public static final int abc_menu_shift_shortcut_label = 0x7f130017;

  public static final int abc_menu_space_shortcut_label = 0x7f130018;

  public static final int abc_menu_sym_shortcut_label = 0x7f130019;

  public static final int abc_prepend_shortcut_label = 0x7f13001a;

  public static final int abc_search_hint = 0x7f13001b;

  public static final int abc_searchview_description_clear = 0x7f13001c;

  public static final int abc_searchview_description_query = 0x7f13001d;

  public static final int abc_searchview_description_search = 0x7f13001e;

  public static final int abc_searchview_description_submit = 0x7f13001f;

  public static final int abc_searchview_description_voice = 0x7f130020;

  public static final int abc_shareactionprovider_share_with = 0x7f130021;

  public static final int abc_shareactionprovider_share_with_application = 0x7f130022;

  public static final int abc_toolbar_collapse_description = 0x7f130023;

  /**
   * App-level names such as `about_me` and `about_us` sit in the same numeric run as the
   * library-prefixed names around them. Nothing in the value tells an app string apart from a
   * library string.
   */
  public static final int about_me = 0x7f130024;

  public static final int about_us = 0x7f130025;

  public static final int account_banned = 0x7f130026;

  public static final int account_info = 0x7f130027;

  /**
   * A two-letter name is still a normal resource ID here (0x7f130028). It is distinct from
   * `advertisement` (0x7f13002a), even if the two texts turn out the same, so code that compares
   * IDs must treat them as different strings.
   */
  public static final int ad = 0x7f130028;

  public static final int add_floating_window = 0x7f130029;

  public static final int advertisement = 0x7f13002a;

  /**
   * `agree` takes 0x7f13002b. The `garrimex_` block that follows continues the count at
   * 0x7f13002c, even though `album` would come next in alphabetical order. So the position of a
   * name in the alphabet does not tell you its value. Always read the value from the field.
   */
  public static final int agree = 0x7f13002b;

  /**
   * The 34 `garrimex_` IDs run without a gap from 0x7f13002c to 0x7f13004e. Their names come in
   * pairs such as alert fail/success, faq useful/useless, mark yes/no and like/hate. Each member
   * of a pair is its own constant, so code that picks one of a pair must choose the field
   * explicitly; it cannot derive one value from the other.
   */
  public static final int garrimex_alert_fail = 0x7f13002c;

  public static final int garrimex_alert_success = 0x7f13002d;

  public static final int garrimex_break_off_remind = 0x7f13002e;

  public static final int garrimex_faq_detail = 0x7f13002f;

  public static final int garrimex_faq_need_more_help = 0x7f130030;

  public static final int garrimex_faq_useful = 0x7f130031;

  public static final int garrimex_faq_useless = 0x7f130032;

  public static final int garrimex_feedback_title = 0x7f130033;

  /**
   * This name contains an uppercase letter in the middle. Java field names are case-sensitive, so
   * references must match `garrimex_goto_Elva` exactly.
   */
  public static final int garrimex_goto_Elva = 0x7f130034;

  public static final int garrimex_hate_it = 0x7f130035;

  public static final int garrimex_like_it = 0x7f130036;

  public static final int garrimex_main_title = 0x7f130037;

  public static final int garrimex_mark_helpful_toast = 0x7f130038;

  public static final int garrimex_mark_no = 0x7f130039;

  public static final int garrimex_mark_unhelpful_toast = 0x7f13003a;

  public static final int garrimex_mark_yes = 0x7f13003b;

  public static final int garrimex_mark_yes_no_question = 0x7f13003c;

  /**
   * The three `garrimex_media_upload_err_` IDs (format, net, size) are 0x7f13003d, 0x7f13003e and
   * 0x7f13003f. They are separate entries, so a caller that reports an upload error must map each
   * failure case to its own field.
   */
  public static final int garrimex_media_upload_err_format = 0x7f13003d;

  public static final int garrimex_media_upload_err_net = 0x7f13003e;

  public static final int garrimex_media_upload_err_size = 0x7f13003f;

  public static final int garrimex_net_desc = 0x7f130040;

  public static final int garrimex_net_loading = 0x7f130041;

  public static final int garrimex_net_retry = 0x7f130042;

  public static final int garrimex_network_ping = 0x7f130043;

  public static final int garrimex_network_ping_ok = 0x7f130044;

  public static final int garrimex_no_more_than_chars = 0x7f130045;

  public static final int garrimex_no_png_upload = 0x7f130046;

  public static final int garrimex_op_help = 0x7f130047;

  public static final int garrimex_permission_denied_message = 0x7f130048;

  public static final int garrimex_question = 0x7f130049;

  public static final int garrimex_search_faq_no_found = 0x7f13004a;

  public static final int garrimex_self_service_interface = 0x7f13004b;

  public static final int garrimex_send_fail_need_evaluate = 0x7f13004c;

  public static final int garrimex_setting = 0x7f13004d;

  public static final int garrimex_settings_enable_storage = 0x7f13004e;

  /**
   * `album` takes up the ordinary run again at 0x7f13004f, right after
   * `garrimex_settings_enable_storage` at 0x7f13004e.
   */
  public static final int album = 0x7f13004f;

  public static final int allow_all = 0x7f130050;

  public static final int anchor_get = 0x7f130051;

  public static final int anchor_leave_tips = 0x7f130052;

  public static final int and = 0x7f130053;

  /**
   * These two `androidx_` names are string resource IDs like every other field here. The class
   * holds nothing but the int handle, and says nothing about how the stored text is used.
   */
  public static final int androidx_camera_default_config_provider = 0x7f130054;

  public static final int androidx_startup = 0x7f130055;

  /**
   * The `anythink_` group runs from 0x7f130056 to 0x7f130084. Within it, the `cm_feedback`,
   * `myoffer`, `reward` and `splash` subgroups each take consecutive values.
   */
  public static final int anythink_basead_ad_text = 0x7f130056;

  public static final int anythink_basead_click_empty = 0x7f130057;

  public static final int anythink_basead_click_fail = 0x7f130058;

  public static final int anythink_cm_feedback_btn_text = 0x7f130059;

  public static final int anythink_cm_feedback_dialog_close_close = 0x7f13005a;

  public static final int anythink_cm_feedback_dialog_close_submit = 0x7f13005b;

  /**
   * The spelling `balck` is part of the identifier. References must use it exactly as written, or
   * the code will not compile.
   */
  public static final int anythink_cm_feedback_dialog_content_balck_screen = 0x7f13005c;

  public static final int anythink_cm_feedback_dialog_content_cnr = 0x7f13005d;

  public static final int anythink_cm_feedback_dialog_content_other = 0x7f13005e;

  public static final int anythink_cm_feedback_dialog_content_stuck = 0x7f13005f;

  public static final int anythink_cm_feedback_dialog_title = 0x7f130060;

  public static final int anythink_myoffer_cta_install_now = 0x7f130061;

  public static final int anythink_myoffer_cta_learn_more = 0x7f130062;

  public static final int anythink_myoffer_feedback_abnormal = 0x7f130063;

  public static final int anythink_myoffer_feedback_black_white_screen = 0x7f130064;

  public static final int anythink_myoffer_feedback_can_not_close = 0x7f130065;

  public static final int anythink_myoffer_feedback_fraud_ads = 0x7f130066;

  public static final int anythink_myoffer_feedback_hint = 0x7f130067;

  public static final int anythink_myoffer_feedback_induce_click = 0x7f130068;

  public static final int anythink_myoffer_feedback_not_interesting = 0x7f130069;

  public static final int anythink_myoffer_feedback_plagiarism = 0x7f13006a;

  public static final int anythink_myoffer_feedback_report = 0x7f13006b;

  public static final int anythink_myoffer_feedback_submit = 0x7f13006c;

  public static final int anythink_myoffer_feedback_suggestion = 0x7f13006d;

  public static final int anythink_myoffer_feedback_text = 0x7f13006e;

  public static final int anythink_myoffer_feedback_video_freeze = 0x7f13006f;

  public static final int anythink_myoffer_feedback_violation_of_laws = 0x7f130070;

  public static final int anythink_myoffer_feedback_vulgar_porn = 0x7f130071;

  public static final int anythink_myoffer_panel_permission = 0x7f130072;

  public static final int anythink_myoffer_panel_privacy = 0x7f130073;

  public static final int anythink_myoffer_panel_version = 0x7f130074;

  public static final int anythink_myoffer_reward_exit_confirm_continue = 0x7f130075;

  public static final int anythink_myoffer_reward_exit_confirm_give_up = 0x7f130076;

  public static final int anythink_myoffer_reward_exit_confirm_msg = 0x7f130077;

  public static final int anythink_myoffer_splash_skip_text = 0x7f130078;

  public static final int anythink_plugin_splash_skip_text = 0x7f130079;

  public static final int anythink_reward_appdesc = 0x7f13007a;

  public static final int anythink_reward_apptitle = 0x7f13007b;

  public static final int anythink_reward_clickable_cta_btntext = 0x7f13007c;

  public static final int anythink_reward_endcard_ad = 0x7f13007d;

  public static final int anythink_reward_endcard_vast_notice = 0x7f13007e;

  public static final int anythink_reward_install = 0x7f13007f;

  public static final int anythink_reward_video_view_reward_time_complete = 0x7f130080;

  public static final int anythink_reward_video_view_reward_time_left = 0x7f130081;

  /**
   * The three `splash_count_time_can_skip` variants (plain, `_not`, `_s`) have the consecutive IDs
   * 0x7f130082, 0x7f130083 and 0x7f130084. Which one is shown is decided by the calling code, not
   * here.
   */
  public static final int anythink_splash_count_time_can_skip = 0x7f130082;

  public static final int anythink_splash_count_time_can_skip_not = 0x7f130083;

  public static final int anythink_splash_count_time_can_skip_s = 0x7f130084;

  /**
   * `app_name`, `app_name_debug` and `app_name_release` are three independent constants
   * (0x7f130085, 0x7f130086, 0x7f130087). Looking up one of them never looks up another, so any
   * choice between them has to be made where the ID is used.
   */
  public static final int app_name = 0x7f130085;

  public static final int app_name_debug = 0x7f130086;

  public static final int app_name_release = 0x7f130087;

  public static final int appbar_scrolling_view_behavior = 0x7f130088;

  /**
   * The sign names (aquarius, aries, cancer, capricorn, gemini, leo, libra, pisces, sagittarius,
   * scorpio, taurus, virgo) are spread across the file in name order, not in one block. Code that
   * needs all of them must list each field by hand; a numeric range will not work.
   */
  public static final int aquarius = 0x7f130089;

  public static final int aries = 0x7f13008a;

  public static final int ask_recharge_live_tips = 0x7f13008b;

  public static final int ask_recharge_tips = 0x7f13008c;

  public static final int audiences = 0x7f13008d;

  public static final int automatic_renewal = 0x7f13008e;

  public static final int available = 0x7f13008f;

  public static final int available_vouchers = 0x7f130090;

  public static final int balance = 0x7f130091;

  /**
   * This name describes an error case, but the field only holds the ID of the message text. It
   * throws nothing and checks nothing by itself.
   */
  public static final int banner_adapter_null_error = 0x7f130092;

  public static final int basic = 0x7f130093;

  public static final int become_vip = 0x7f130094;

  public static final int best_off = 0x7f130095;

  public static final int billing_step_failed_desc = 0x7f130096;

  public static final int block = 0x7f130097;

  public static final int block_des = 0x7f130098;

  public static final int blocked_by_user = 0x7f130099;

  public static final int blocklist = 0x7f13009a;

  public static final int bottle_match_tips = 0x7f13009b;

  public static final int bottles_thrown = 0x7f13009c;

  /**
   * Names ending in `_behavior`, such as this one and `appbar_scrolling_view_behavior` at
   * 0x7f130088, are still plain string IDs in this class. Whatever the stored string is used for
   * is decided by the code that reads it.
   */
  public static final int bottom_sheet_behavior = 0x7f13009d;

  public static final int bottomsheet_action_expand_halfway = 0x7f13009e;

  /**
   * The four `brvah_` IDs run from 0x7f13009f to 0x7f1300a2 in the order complete, end, failed,
   * loading. That order comes from the declarations, not from any sequence of load states.
   */
  public static final int brvah_load_complete = 0x7f13009f;

  public static final int brvah_load_end = 0x7f1300a0;

  public static final int brvah_load_failed = 0x7f1300a1;

  public static final int brvah_loading = 0x7f1300a2;

  public static final int busy = 0x7f1300a3;

  /**
   * The `call_` group holds one ID per call outcome: cancel, cost, duration, end in seconds,
   * failed, line busy, me, no answer, offline and rejected (0x7f1300a4 to 0x7f1300ae). Each
   * outcome needs its own field.
   */
  public static final int call = 0x7f1300a4;

  public static final int call_cancel = 0x7f1300a5;

  public static final int call_cost = 0x7f1300a6;

  public static final int call_duration = 0x7f1300a7;

  /**
   * Names like this one hint at text with a number filled in, but the class stores no text and no
   * format. Any placeholder count has to be checked in the string resource itself.
   */
  public static final int call_end_in_seconds = 0x7f1300a8;

  public static final int call_failed = 0x7f1300a9;

  public static final int call_line_busy = 0x7f1300aa;

  public static final int call_me = 0x7f1300ab;

  public static final int call_no_answer = 0x7f1300ac;

  public static final int call_offline = 0x7f1300ad;

  public static final int call_rejected = 0x7f1300ae;

  public static final int calling = 0x7f1300af;

  public static final int calling_cards = 0x7f1300b0;

  public static final int cancel = 0x7f1300b1;

  public static final int cancel_subscription = 0x7f1300b2;

  public static final int cancel_top = 0x7f1300b3;

  public static final int canceled = 0x7f1300b4;

  public static final int cancer = 0x7f1300b5;

  public static final int capricorn = 0x7f1300b6;

  public static final int card = 0x7f1300b7;

  /**
   * `cards_will_expire_in_days` and `cards_will_expire_today` are separate IDs, 0x7f1300b8 and
   * 0x7f1300b9. Choosing between them based on the day count happens in the caller.
   */
  public static final int cards_will_expire_in_days = 0x7f1300b8;

  public static final int cards_will_expire_today = 0x7f1300b9;

  /**
   * The three `character_counter_` IDs are consecutive, from 0x7f1300ba to 0x7f1300bc.
   */
  public static final int character_counter_content_description = 0x7f1300ba;

  public static final int character_counter_overflowed_content_description = 0x7f1300bb;

  public static final int character_counter_pattern = 0x7f1300bc;

  public static final int chat_message = 0x7f1300bd;

  public static final int chats = 0x7f1300be;

  public static final int check_network_tips = 0x7f1300bf;

  public static final int chip_text = 0x7f1300c0;

  public static final int choose_your_gender = 0x7f1300c1;

  public static final int clear_text_end_icon_content_description = 0x7f1300c2;

  /**
   * The numbered tips `click_bottle_tips_1` to `_3` happen to have consecutive values, 0x7f1300c3
   * to 0x7f1300c5. Even so, building a field from a number is not possible in Java without
   * reflection, so callers reference each one directly.
   */
  public static final int click_bottle_tips_1 = 0x7f1300c3;

  public static final int click_bottle_tips_2 = 0x7f1300c4;

  public static final int click_bottle_tips_3 = 0x7f1300c5;

  public static final int click_to_record = 0x7f1300c6;

  public static final int coin_per_min = 0x7f1300c7;

  public static final int coin_store = 0x7f1300c8;

  /**
   * `coins_insufficient`, `insufficient_coins` (0x7f1301a6) and `not_enough_coins` (0x7f130242)
   * are three distinct IDs. Swapping one for another changes which stored string appears, even if
   * the wording is alike.
   */
  public static final int coins_insufficient = 0x7f1300c9;

  public static final int coins_out = 0x7f1300ca;

  public static final int coins_out_gift = 0x7f1300cb;

  public static final int coins_out_match = 0x7f1300cc;

  public static final int coins_out_video = 0x7f1300cd;

  /**
   * `coins_store` (0x7f1300ce) and `coin_store` (0x7f1300c8) differ by one letter, and each is a
   * separate constant. Check the exact name when you change a reference.
   */
  public static final int coins_store = 0x7f1300ce;

  /**
   * The `com_facebook_` group runs from 0x7f1300cf to 0x7f1300e5. The `loginview`, `smart_device`
   * and `smart_login_confirmation` subgroups each take consecutive values.
   */
  public static final int com_facebook_device_auth_instructions = 0x7f1300cf;

  public static final int com_facebook_image_download_unknown_error = 0x7f1300d0;

  public static final int com_facebook_internet_permission_error_message = 0x7f1300d1;

  public static final int com_facebook_internet_permission_error_title = 0x7f1300d2;

  public static final int com_facebook_like_button_liked = 0x7f1300d3;

  public static final int com_facebook_like_button_not_liked = 0x7f1300d4;

  public static final int com_facebook_loading = 0x7f1300d5;

  public static final int com_facebook_loginview_cancel_action = 0x7f1300d6;

  public static final int com_facebook_loginview_log_in_button = 0x7f1300d7;

  public static final int com_facebook_loginview_log_in_button_continue = 0x7f1300d8;

  public static final int com_facebook_loginview_log_in_button_long = 0x7f1300d9;

  public static final int com_facebook_loginview_log_out_action = 0x7f1300da;

  public static final int com_facebook_loginview_log_out_button = 0x7f1300db;

  public static final int com_facebook_loginview_logged_in_as = 0x7f1300dc;

  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f1300dd;

  public static final int com_facebook_send_button_text = 0x7f1300de;

  public static final int com_facebook_share_button_text = 0x7f1300df;

  public static final int com_facebook_smart_device_instructions = 0x7f1300e0;

  public static final int com_facebook_smart_device_instructions_or = 0x7f1300e1;

  public static final int com_facebook_smart_login_confirmation_cancel = 0x7f1300e2;

  public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f1300e3;

  public static final int com_facebook_smart_login_confirmation_title = 0x7f1300e4;

  public static final int com_facebook_tooltip_default = 0x7f1300e5;

  /**
   * The `common_google_play_services_` group runs from 0x7f1300e6 to 0x7f1300f4 and comes in
   * enable, install and update triples of button, text and title. `common_open_on_phone` and the
   * two `common_signin_button_text` IDs follow it in the same numeric run.
   */
  public static final int common_google_play_services_enable_button = 0x7f1300e6;

  public static final int common_google_play_services_enable_text = 0x7f1300e7;

  public static final int common_google_play_services_enable_title = 0x7f1300e8;

  public static final int common_google_play_services_install_button = 0x7f1300e9;

  public static final int common_google_play_services_install_text = 0x7f1300ea;

  public static final int common_google_play_services_install_title = 0x7f1300eb;

  public static final int common_google_play_services_notification_channel_name = 0x7f1300ec;

  public static final int common_google_play_services_notification_ticker = 0x7f1300ed;

  public static final int common_google_play_services_unknown_issue = 0x7f1300ee;

  public static final int common_google_play_services_unsupported_text = 0x7f1300ef;

  public static final int common_google_play_services_update_button = 0x7f1300f0;

  public static final int common_google_play_services_update_text = 0x7f1300f1;

  public static final int common_google_play_services_update_title = 0x7f1300f2;

  public static final int common_google_play_services_updating_text = 0x7f1300f3;

  public static final int common_google_play_services_wear_update_text = 0x7f1300f4;

  public static final int common_open_on_phone = 0x7f1300f5;

  public static final int common_signin_button_text = 0x7f1300f6;

  public static final int common_signin_button_text_long = 0x7f1300f7;

  public static final int condition_of_voucher_use = 0x7f1300f8;

  public static final int confirm = 0x7f1300f9;

  public static final int congratulations = 0x7f1300fa;

  public static final int connecting = 0x7f1300fb;

  public static final int contact_us = 0x7f1300fc;

  public static final int contain_sensitive_keyword = 0x7f1300fd;

  public static final int continue_matching = 0x7f1300fe;

  public static final int continue_video_call = 0x7f1300ff;

  public static final int continue_video_call_tips = 0x7f130100;

  public static final int continue_with_UserId = 0x7f130101;

  public static final int continue_with_facebook = 0x7f130102;

  public static final int continue_word = 0x7f130103;

  public static final int copy = 0x7f130104;

  public static final int copy_success = 0x7f130105;

  public static final int copy_toast_msg = 0x7f130106;

  public static final int count_sheets = 0x7f130107;

  public static final int countdown_remaining = 0x7f130108;

  /**
   * Speed-like names such as this one and `cpb_default_sweep_speed` (0x7f13010a) still denote
   * string resources. The int here is the resource ID, not the speed value, and any number in the
   * text is not visible from this class.
   */
  public static final int cpb_default_rotation_speed = 0x7f130109;

  public static final int cpb_default_sweep_speed = 0x7f13010a;

  public static final int customer_service = 0x7f13010b;

  public static final int date_of_birth = 0x7f13010c;

  public static final int day = 0x7f13010d;

  public static final int declined_invitation = 0x7f13010e;

  /**
   * This field holds only the resource ID of a configuration string. The configuration value
   * itself is stored in the app's resources, not in this int.
   */
  public static final int default_web_client_id = 0x7f13010f;

  public static final int define_roundedimageview = 0x7f130110;

  public static final int define_smoothprogressbar = 0x7f130111;

  public static final int delete = 0x7f130112;

  public static final int delete_floating_window = 0x7f130113;

  public static final int discard = 0x7f130114;

  public static final int discount = 0x7f130115;

  public static final int discover = 0x7f130116;

  public static final int do_not_disturb = 0x7f130117;

  public static final int download_live_unsupported = 0x7f130118;

  public static final int download_start_error = 0x7f130119;

  public static final int download_start_error_offline_license = 0x7f13011a;

  public static final int duration = 0x7f13011b;

  public static final int dynamic_emoji_message_summary = 0x7f13011c;

  /**
   * The digit in this name is part of the identifier. The field does not store or check any number
   * of days.
   */
  public static final int each_chat_card_is_valid_for_5days = 0x7f13011d;

  public static final int earned_coins_tips = 0x7f13011e;

  public static final int edit_profile = 0x7f13011f;

  public static final int edit_text_hint = 0x7f130120;

  public static final int email = 0x7f130121;

  public static final int email_address = 0x7f130122;

  public static final int empty_live_tips = 0x7f130123;

  public static final int end_bottle_round_tips = 0x7f130124;

  public static final int end_call_recharge_tips = 0x7f130125;

  public static final int end_round = 0x7f130126;

  public static final int enter_user_id = 0x7f130127;

  public static final int error_icon_content_description = 0x7f130128;

  public static final int exit = 0x7f130129;

  public static final int exit_prompt = 0x7f13012a;

  /**
   * The `exo_` group runs from 0x7f13012b to 0x7f13015d. It covers playback control descriptions,
   * download states and track labels, and each one needs its own field.
   */
  public static final int exo_controls_cc_disabled_description = 0x7f13012b;

  public static final int exo_controls_cc_enabled_description = 0x7f13012c;

  public static final int exo_controls_custom_playback_speed = 0x7f13012d;

  public static final int exo_controls_fastforward_description = 0x7f13012e;

  public static final int exo_controls_fullscreen_enter_description = 0x7f13012f;

  public static final int exo_controls_fullscreen_exit_description = 0x7f130130;

  public static final int exo_controls_hide = 0x7f130131;

  public static final int exo_controls_next_description = 0x7f130132;

  public static final int exo_controls_overflow_hide_description = 0x7f130133;

  public static final int exo_controls_overflow_show_description = 0x7f130134;

  public static final int exo_controls_pause_description = 0x7f130135;

  public static final int exo_controls_play_description = 0x7f130136;

  public static final int exo_controls_playback_speed = 0x7f130137;

  public static final int exo_controls_playback_speed_normal = 0x7f130138;

  public static final int exo_controls_previous_description = 0x7f130139;

  /**
   * The repeat-mode descriptions (all, off, one) and the shuffle descriptions (off, on) are
   * separate IDs. A caller turns its mode value into the right field itself; this class offers no
   * lookup table.
   */
  public static final int exo_controls_repeat_all_description = 0x7f13013a;

  public static final int exo_controls_repeat_off_description = 0x7f13013b;

  public static final int exo_controls_repeat_one_description = 0x7f13013c;

  public static final int exo_controls_rewind_description = 0x7f13013d;

  public static final int exo_controls_seek_bar_description = 0x7f13013e;

  public static final int exo_controls_settings_description = 0x7f13013f;

  public static final int exo_controls_show = 0x7f130140;

  public static final int exo_controls_shuffle_off_description = 0x7f130141;

  public static final int exo_controls_shuffle_on_description = 0x7f130142;

  public static final int exo_controls_stop_description = 0x7f130143;

  public static final int exo_controls_time_placeholder = 0x7f130144;

  public static final int exo_controls_vr_description = 0x7f130145;

  public static final int exo_download_completed = 0x7f130146;

  public static final int exo_download_description = 0x7f130147;

  public static final int exo_download_downloading = 0x7f130148;

  public static final int exo_download_failed = 0x7f130149;

  public static final int exo_download_notification_channel_name = 0x7f13014a;

  public static final int exo_download_removing = 0x7f13014b;

  public static final int exo_item_list = 0x7f13014c;

  public static final int exo_track_bitrate = 0x7f13014d;

  public static final int exo_track_mono = 0x7f13014e;

  public static final int exo_track_resolution = 0x7f13014f;

  public static final int exo_track_role_alternate = 0x7f130150;

  public static final int exo_track_role_closed_captions = 0x7f130151;

  public static final int exo_track_role_commentary = 0x7f130152;

  public static final int exo_track_role_supplementary = 0x7f130153;

  public static final int exo_track_selection_auto = 0x7f130154;

  public static final int exo_track_selection_none = 0x7f130155;

  public static final int exo_track_selection_title_audio = 0x7f130156;

  public static final int exo_track_selection_title_text = 0x7f130157;

  public static final int exo_track_selection_title_video = 0x7f130158;

  public static final int exo_track_stereo = 0x7f130159;

  public static final int exo_track_surround = 0x7f13015a;

  /**
   * The digits in `_5_point_1` and `_7_point_1` are part of the identifier names only.
   */
  public static final int exo_track_surround_5_point_1 = 0x7f13015b;

  public static final int exo_track_surround_7_point_1 = 0x7f13015c;

  public static final int exo_track_unknown = 0x7f13015d;

  public static final int expired = 0x7f13015e;

  public static final int exposed_dropdown_menu_content_description = 0x7f13015f;

  public static final int fab_transformation_scrim_behavior = 0x7f130160;

  public static final int fab_transformation_sheet_behavior = 0x7f130161;

  /**
   * Like `app_name`, the `facebook_application_id` and `facebook_login_protocol_scheme` entries
   * each come as a base, `_debug` and `_release` triple of independent IDs (0x7f130162 to
   * 0x7f130167).
   */
  public static final int facebook_application_id = 0x7f130162;

  public static final int facebook_application_id_debug = 0x7f130163;

  public static final int facebook_application_id_release = 0x7f130164;

  public static final int facebook_login_protocol_scheme = 0x7f130165;

  public static final int facebook_login_protocol_scheme_debug = 0x7f130166;

  public static final int facebook_login_protocol_scheme_release = 0x7f130167;

  public static final int fallback_menu_item_copy_link = 0x7f130168;

  public static final int fallback_menu_item_open_in_browser = 0x7f130169;

  public static final int fallback_menu_item_share_link = 0x7f13016a;

  public static final int faq = 0x7f13016b;

  public static final int fcm_fallback_notification_channel_label = 0x7f13016c;

  public static final int female = 0x7f13016d;

  /**
   * The `fetch_notification_` group runs from 0x7f13016e to 0x7f13017b. It covers a default
   * channel id and name, then one ID for each download action or state.
   */
  public static final int fetch_notification_default_channel_id = 0x7f13016e;

  public static final int fetch_notification_default_channel_name = 0x7f13016f;

  public static final int fetch_notification_download_cancel = 0x7f130170;

  public static final int fetch_notification_download_complete = 0x7f130171;

  public static final int fetch_notification_download_downloading = 0x7f130172;

  /**
   * The three ETA IDs for hours, minutes and seconds are separate. The caller picks the right one
   * for the size of the remaining time.
   */
  public static final int fetch_notification_download_eta_hrs = 0x7f130173;

  public static final int fetch_notification_download_eta_min = 0x7f130174;

  public static final int fetch_notification_download_eta_sec = 0x7f130175;

  public static final int fetch_notification_download_failed = 0x7f130176;

  public static final int fetch_notification_download_pause = 0x7f130177;

  public static final int fetch_notification_download_paused = 0x7f130178;

  public static final int fetch_notification_download_resume = 0x7f130179;

  public static final int fetch_notification_download_retry = 0x7f13017a;

  public static final int fetch_notification_download_starting = 0x7f13017b;

  public static final int find_now = 0x7f13017c;

  public static final int follow = 0x7f13017d;

  public static final int followed = 0x7f13017e;

  public static final int following = 0x7f13017f;

  public static final int forward_send = 0x7f130180;

  public static final int free = 0x7f130181;

  public static final int free_call = 0x7f130182;

  public static final int free_coins = 0x7f130183;

  public static final int free_coins_tips = 0x7f130184;

  public static final int friend = 0x7f130185;

  /**
   * This and the `google_*` names below (api key, app id, crash reporting key, storage bucket) are
   * IDs of configuration strings. The ints are resource handles, and the configured values are
   * read from resources at run time.
   */
  public static final int gcm_defaultSenderId = 0x7f130186;

  public static final int gemini = 0x7f130187;

  public static final int gemu_official = 0x7f130188;

  public static final int gender = 0x7f130189;

  public static final int gender_hint = 0x7f13018a;

  public static final int get_free_gold_coins = 0x7f13018b;

  public static final int get_more_cards = 0x7f13018c;

  public static final int gift_cost = 0x7f13018d;

  public static final int gift_count = 0x7f13018e;

  public static final int gift_demand_desc = 0x7f13018f;

  public static final int gift_expenses = 0x7f130190;

  public static final int google = 0x7f130191;

  public static final int google_api_key = 0x7f130192;

  public static final int google_app_id = 0x7f130193;

  public static final int google_crash_reporting_api_key = 0x7f130194;

  public static final int google_storage_bucket = 0x7f130195;

  public static final int got_coin_tips = 0x7f130196;

  public static final int got_it = 0x7f130197;

  public static final int got_voucher_tips = 0x7f130198;

  public static final int harassment_or_repulsive_language = 0x7f130199;

  public static final int head_portrait = 0x7f13019a;

  public static final int hey_darling_i_want_this_gift_from_you = 0x7f13019b;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f13019c;

  public static final int hobbies = 0x7f13019d;

  public static final int host_is_busy = 0x7f13019e;

  public static final int hour = 0x7f13019f;

  public static final int i_liked = 0x7f1301a0;

  public static final int icon_content_description = 0x7f1301a1;

  public static final int incorrect_information = 0x7f1301a2;

  public static final int indicator_color_error = 0x7f1301a3;

  public static final int install = 0x7f1301a4;

  public static final int instructions = 0x7f1301a5;

  public static final int insufficient_coins = 0x7f1301a6;

  public static final int invitation = 0x7f1301a7;

  public static final int invitation_rules = 0x7f1301a8;

  public static final int invite_friends_to_get_coins = 0x7f1301a9;

  public static final int item_view_role_description = 0x7f1301aa;

  public static final int label_language = 0x7f1301ab;

  public static final int leo = 0x7f1301ac;

  public static final int libra = 0x7f1301ad;

  /**
   * The `library_roundedimageview_` and `library_smoothprogressbar_` groups each hold nine ID
   * fields (author, author website, open-source flag, description, name, version, website, license
   * id, repository link), at 0x7f1301ae to 0x7f1301b6 and 0x7f1301b7 to 0x7f1301bf.
   */
  public static final int library_roundedimageview_author = 0x7f1301ae;

  public static final int library_roundedimageview_authorWebsite = 0x7f1301af;

  /**
   * Although the name reads like a flag, this is an int resource ID for a string. Any true/false
   * meaning would have to come from parsing the stored text.
   */
  public static final int library_roundedimageview_isOpenSource = 0x7f1301b0;

  public static final int library_roundedimageview_libraryDescription = 0x7f1301b1;

  public static final int library_roundedimageview_libraryName = 0x7f1301b2;

  public static final int library_roundedimageview_libraryVersion = 0x7f1301b3;

  public static final int library_roundedimageview_libraryWebsite = 0x7f1301b4;

  public static final int library_roundedimageview_licenseId = 0x7f1301b5;

  public static final int library_roundedimageview_repositoryLink = 0x7f1301b6;

  public static final int library_smoothprogressbar_author = 0x7f1301b7;

  public static final int library_smoothprogressbar_authorWebsite = 0x7f1301b8;

  public static final int library_smoothprogressbar_isOpenSource = 0x7f1301b9;

  public static final int library_smoothprogressbar_libraryDescription = 0x7f1301ba;

  public static final int library_smoothprogressbar_libraryName = 0x7f1301bb;

  public static final int library_smoothprogressbar_libraryVersion = 0x7f1301bc;

  public static final int library_smoothprogressbar_libraryWebsite = 0x7f1301bd;

  public static final int library_smoothprogressbar_licenseId = 0x7f1301be;

  public static final int library_smoothprogressbar_repositoryLink = 0x7f1301bf;

  public static final int lifetime_vip = 0x7f1301c0;

  public static final int lifetime_vip_and_price = 0x7f1301c1;

  public static final int like = 0x7f1301c2;

  public static final int like_each_other = 0x7f1301c3;

  public static final int live = 0x7f1301c4;

  public static final int live_duration = 0x7f1301c5;

  public static final int live_ended = 0x7f1301c6;

  public static final int live_gift_msg = 0x7f1301c7;

  public static final int live_join_msg = 0x7f1301c8;

  public static final int live_send_gift_tips = 0x7f1301c9;

  public static final int live_system_msg = 0x7f1301ca;

  public static final int login = 0x7f1301cb;

  public static final int logout = 0x7f1301cc;

  public static final int logout_reminder = 0x7f1301cd;

  public static final int looking_for_bottles = 0x7f1301ce;

  public static final int lucky_spin = 0x7f1301cf;

  public static final int lucky_spin_tips = 0x7f1301d0;

  public static final int male = 0x7f1301d1;

  /**
   * The `material_` group runs from 0x7f1301d2 to 0x7f1301e5. It covers clock, motion easing,
   * slider range and time picker labels.
   */
  public static final int material_clock_display_divider = 0x7f1301d2;

  public static final int material_clock_toggle_content_description = 0x7f1301d3;

  public static final int material_hour_selection = 0x7f1301d4;

  public static final int material_hour_suffix = 0x7f1301d5;

  public static final int material_minute_selection = 0x7f1301d6;

  public static final int material_minute_suffix = 0x7f1301d7;

  /**
   * The easing names also identify strings only. Any curve they describe lives in the resource
   * text, not in this constant.
   */
  public static final int material_motion_easing_accelerated = 0x7f1301d8;

  public static final int material_motion_easing_decelerated = 0x7f1301d9;

  public static final int material_motion_easing_emphasized = 0x7f1301da;

  public static final int material_motion_easing_linear = 0x7f1301db;

  public static final int material_motion_easing_standard = 0x7f1301dc;

  public static final int material_slider_range_end = 0x7f1301dd;

  public static final int material_slider_range_start = 0x7f1301de;

  public static final int material_timepicker_am = 0x7f1301df;

  public static final int material_timepicker_clock_mode_description = 0x7f1301e0;

  public static final int material_timepicker_hour = 0x7f1301e1;

  public static final int material_timepicker_minute = 0x7f1301e2;

  public static final int material_timepicker_pm = 0x7f1301e3;

  public static final int material_timepicker_select_time = 0x7f1301e4;

  public static final int material_timepicker_text_input_mode_description = 0x7f1301e5;

  /**
   * The `mbridge_` names repeat the `anythink_` suffixes for cm_feedback, reward and splash, but
   * they are separate constants with their own IDs (0x7f1301e6 to 0x7f1301f8). Editing one group's
   * text has no effect on the other.
   */
  public static final int mbridge_cm_feedback_btn_text = 0x7f1301e6;

  public static final int mbridge_cm_feedback_dialog_close_close = 0x7f1301e7;

  public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f1301e8;

  public static final int mbridge_cm_feedback_dialog_content_balck_screen = 0x7f1301e9;

  public static final int mbridge_cm_feedback_dialog_content_cnr = 0x7f1301ea;

  public static final int mbridge_cm_feedback_dialog_content_other = 0x7f1301eb;

  public static final int mbridge_cm_feedback_dialog_content_stuck = 0x7f1301ec;

  public static final int mbridge_cm_feedback_dialog_title = 0x7f1301ed;

  public static final int mbridge_reward_appdesc = 0x7f1301ee;

  public static final int mbridge_reward_apptitle = 0x7f1301ef;

  public static final int mbridge_reward_clickable_cta_btntext = 0x7f1301f0;

  public static final int mbridge_reward_endcard_ad = 0x7f1301f1;

  public static final int mbridge_reward_endcard_vast_notice = 0x7f1301f2;

  public static final int mbridge_reward_install = 0x7f1301f3;

  public static final int mbridge_reward_video_view_reward_time_complete = 0x7f1301f4;

  public static final int mbridge_reward_video_view_reward_time_left = 0x7f1301f5;

  public static final int mbridge_splash_count_time_can_skip = 0x7f1301f6;

  public static final int mbridge_splash_count_time_can_skip_not = 0x7f1301f7;

  public static final int mbridge_splash_count_time_can_skip_s = 0x7f1301f8;

  public static final int message_vip_subtitle = 0x7f1301f9;

  public static final int message_vip_title = 0x7f1301fa;

  public static final int messages = 0x7f1301fb;

  public static final int messenger_send_button_text = 0x7f1301fc;

  public static final int minute = 0x7f1301fd;

  public static final int missed_calls = 0x7f1301fe;

  public static final int month = 0x7f1301ff;

  /**
   * `month` (0x7f1301ff) and `months` (0x7f130200) are separate entries. Choosing singular or
   * plural from a count is done by the caller.
   */
  public static final int months = 0x7f130200;

  public static final int more = 0x7f130201;

  /**
   * The `msg_` group (0x7f130202 to 0x7f13020b) gives one ID per message kind: custom, custom not
   * supported, emoji, file, gifts, location, picture, video, video call and voice. Adding a kind
   * means adding a field.
   */
  public static final int msg_custom = 0x7f130202;

  public static final int msg_custom_not_support = 0x7f130203;

  public static final int msg_emoji = 0x7f130204;

  public static final int msg_file = 0x7f130205;

  public static final int msg_gifts = 0x7f130206;

  public static final int msg_location = 0x7f130207;

  public static final int msg_pic = 0x7f130208;

  public static final int msg_video = 0x7f130209;

  public static final int msg_video_call = 0x7f13020a;

  public static final int msg_voice = 0x7f13020b;

  /**
   * The `mtrl_` group runs from 0x7f13020c to 0x7f13022e. Most of it covers date picker headers,
   * hints, errors and mode toggles.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f13020c;

  public static final int mtrl_chip_close_icon_content_description = 0x7f13020d;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f13020e;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f13020f;

  public static final int mtrl_picker_a11y_next_month = 0x7f130210;

  public static final int mtrl_picker_a11y_prev_month = 0x7f130211;

  public static final int mtrl_picker_announce_current_selection = 0x7f130212;

  public static final int mtrl_picker_cancel = 0x7f130213;

  public static final int mtrl_picker_confirm = 0x7f130214;

  public static final int mtrl_picker_date_header_selected = 0x7f130215;

  public static final int mtrl_picker_date_header_title = 0x7f130216;

  public static final int mtrl_picker_date_header_unselected = 0x7f130217;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f130218;

  /**
   * The three `mtrl_picker_invalid_format` variants (plain, `_example`, `_use`) are consecutive
   * IDs, 0x7f130219 to 0x7f13021b.
   */
  public static final int mtrl_picker_invalid_format = 0x7f130219;

  public static final int mtrl_picker_invalid_format_example = 0x7f13021a;

  public static final int mtrl_picker_invalid_format_use = 0x7f13021b;

  public static final int mtrl_picker_invalid_range = 0x7f13021c;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f13021d;

  public static final int mtrl_picker_out_of_range = 0x7f13021e;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f13021f;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f130220;

  public static final int mtrl_picker_range_header_selected = 0x7f130221;

  public static final int mtrl_picker_range_header_title = 0x7f130222;

  public static final int mtrl_picker_range_header_unselected = 0x7f130223;

  public static final int mtrl_picker_save = 0x7f130224;

  public static final int mtrl_picker_text_input_date_hint = 0x7f130225;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f130226;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f130227;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f130228;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f130229;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f13022a;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f13022b;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f13022c;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f13022d;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f13022e;

  public static final int multi_select = 0x7f13022f;

  public static final int mutual_likes = 0x7f130230;

  public static final int my_calling_cards = 0x7f130231;

  public static final int my_coins_count = 0x7f130232;

  public static final int my_coins_title = 0x7f130233;

  public static final int nav_app_bar_navigate_up_description = 0x7f130234;

  public static final int nav_app_bar_open_drawer_description = 0x7f130235;

  /**
   * The name joins `net` and `work` with an underscore. Callers must keep that spelling, since
   * `network_error` is not a field in this class.
   */
  public static final int net_work_error = 0x7f130236;

  public static final int nickname = 0x7f130237;

  public static final int no_chances = 0x7f130238;

  public static final int no_content = 0x7f130239;

  public static final int no_data_tips = 0x7f13023a;

  public static final int no_friend_tips = 0x7f13023b;

  public static final int no_lucky_count_tips = 0x7f13023c;

  public static final int no_result_found = 0x7f13023d;

  public static final int no_results = 0x7f13023e;

  public static final int no_right_one_tips = 0x7f13023f;

  public static final int no_thank_you = 0x7f130240;

  public static final int none = 0x7f130241;

  public static final int not_enough_coins = 0x7f130242;

  public static final int not_now = 0x7f130243;

  public static final int not_receive_call_description = 0x7f130244;

  public static final int not_winning = 0x7f130245;

  public static final int not_winning_tips = 0x7f130246;

  public static final int notifications_are_disabled = 0x7f130247;

  public static final int number_of_lucky_spins = 0x7f130248;

  public static final int off = 0x7f130249;

  public static final int off_voucher = 0x7f13024a;

  public static final int offline = 0x7f13024b;

  /**
   * The `offline_notification_` and `offline_opt_in_` IDs run from 0x7f13024c to 0x7f130252. The
   * opt-in confirm, confirmation, decline, message and title entries each have their own value.
   */
  public static final int offline_notification_text = 0x7f13024c;

  public static final int offline_notification_title = 0x7f13024d;

  public static final int offline_opt_in_confirm = 0x7f13024e;

  public static final int offline_opt_in_confirmation = 0x7f13024f;

  public static final int offline_opt_in_decline = 0x7f130250;

  public static final int offline_opt_in_message = 0x7f130251;

  public static final int offline_opt_in_title = 0x7f130252;

  public static final int ok = 0x7f130253;

  public static final int on_cam_like_anchor = 0x7f130254;

  public static final int on_cam_like_each_other = 0x7f130255;

  public static final int on_cam_like_user = 0x7f130256;

  public static final int on_cam_tap_tips = 0x7f130257;

  public static final int on_cam_tips = 0x7f130258;

  public static final int oncam_match_tips = 0x7f130259;

  public static final int one_sheet = 0x7f13025a;

  public static final int online = 0x7f13025b;

  public static final int open = 0x7f13025c;

  public static final int open_notification_tips = 0x7f13025d;

  public static final int operation_succeeded = 0x7f13025e;

  public static final int password = 0x7f13025f;

  public static final int password_toggle_content_description = 0x7f130260;

  /**
   * Path-like names such as this one and the three that follow (0x7f130261 to 0x7f130264) are
   * still string resource IDs. Whatever path data the text holds is not visible from the int.
   */
  public static final int path_password_eye = 0x7f130261;

  public static final int path_password_eye_mask_strike_through = 0x7f130262;

  public static final int path_password_eye_mask_visible = 0x7f130263;

  public static final int path_password_strike_through = 0x7f130264;

  public static final int pay_now = 0x7f130265;

  public static final int payment = 0x7f130266;

  public static final int payment_history = 0x7f130267;

  public static final int payment_method = 0x7f130268;

  public static final int people_thrown_bottles_tips = 0x7f130269;

  public static final int permission_audio = 0x7f13026a;

  public static final int permission_camera = 0x7f13026b;

  public static final int permission_prompt = 0x7f13026c;

  public static final int permission_required = 0x7f13026d;

  public static final int permission_storage = 0x7f13026e;

  public static final int pick_picture = 0x7f13026f;

  public static final int pick_up_tips = 0x7f130270;

  public static final int pisces = 0x7f130271;

  public static final int plus_coin_count = 0x7f130272;

  public static final int plus_count = 0x7f130273;

  public static final int policy_title = 0x7f130274;

  public static final int privacy_policy = 0x7f130275;

  public static final int product_error = 0x7f130276;

  public static final int project_id = 0x7f130277;

  public static final int purchase_description = 0x7f130278;

  public static final int purchase_failed_restore = 0x7f130279;

  public static final int purchase_success = 0x7f13027a;

  public static final int rate = 0x7f13027b;

  public static final int rate_enjoy_our_app = 0x7f13027c;

  public static final int rate_info = 0x7f13027d;

  public static final int rate_thanks = 0x7f13027e;

  public static final int rate_us = 0x7f13027f;

  public static final int rationale_ask = 0x7f130280;

  public static final int rationale_ask_again = 0x7f130281;

  public static final int receiver_new_message = 0x7f130282;

  public static final int recharge = 0x7f130283;

  public static final int recharge_coins = 0x7f130284;

  public static final int recharge_to_continue = 0x7f130285;

  public static final int refresh = 0x7f130286;

  public static final int refuse_permission_tips = 0x7f130287;

  /**
   * As with the other names that suggest a filled-in value, this field stores no format or
   * argument count. Check those against the resource text before you change a caller.
   */
  public static final int remain_time_msg = 0x7f130288;

  public static final int reminder = 0x7f130289;

  public static final int reminder_rule = 0x7f13028a;

  /**
   * `reminder_tips_1` to `_3` are consecutive, 0x7f13028b to 0x7f13028d, and come just after
   * `reminder_rule` at 0x7f13028a.
   */
  public static final int reminder_tips_1 = 0x7f13028b;

  public static final int reminder_tips_2 = 0x7f13028c;

  public static final int reminder_tips_3 = 0x7f13028d;

  public static final int remove = 0x7f13028e;

  public static final int remove_ads_tips = 0x7f13028f;

  public static final int report = 0x7f130290;

  public static final int report_error = 0x7f130291;

  public static final int require_gift_tips = 0x7f130292;

  public static final int restore_purchases = 0x7f130293;

  public static final int result_for_round = 0x7f130294;

  public static final int retry = 0x7f130295;

  public static final int return_to_homepage = 0x7f130296;

  public static final int reward_chances_left = 0x7f130297;

  public static final int reward_count = 0x7f130298;

  public static final int reward_vip_day_counts = 0x7f130299;

  public static final int rules = 0x7f13029a;

  /**
   * `s1` to `s7` take the seven consecutive values 0x7f13029b to 0x7f1302a1. Refer to each one by
   * its own field.
   */
  public static final int s1 = 0x7f13029b;

  public static final int s2 = 0x7f13029c;

  public static final int s3 = 0x7f13029d;

  public static final int s4 = 0x7f13029e;

  public static final int s5 = 0x7f13029f;

  public static final int s6 = 0x7f1302a0;

  public static final int s7 = 0x7f1302a1;

  public static final int sagittarius = 0x7f1302a2;

  public static final int save = 0x7f1302a3;

  public static final int say_hello = 0x7f1302a4;

  public static final int say_something = 0x7f1302a5;

  public static final int scorpio = 0x7f1302a6;

  public static final int search_menu_title = 0x7f1302a7;

  public static final int second = 0x7f1302a8;

  public static final int see_translation = 0x7f1302a9;

  public static final int select = 0x7f1302aa;

  public static final int select_pic_error = 0x7f1302ab;

  public static final int select_upload_option = 0x7f1302ac;

  public static final int select_upload_photo_album = 0x7f1302ad;

  public static final int select_upload_photo_title = 0x7f1302ae;

  public static final int send = 0x7f1302af;

  public static final int send_and_enter = 0x7f1302b0;

  public static final int send_coins_tips = 0x7f1302b1;

  public static final int send_gift = 0x7f1302b2;

  public static final int send_gift_error = 0x7f1302b3;

  public static final int send_gift_to_girl_tips = 0x7f1302b4;

  public static final int send_to = 0x7f1302b5;

  public static final int setting = 0x7f1302b6;

  public static final int settings = 0x7f1302b7;

  public static final int sexual_content = 0x7f1302b8;

  public static final int she_left = 0x7f1302b9;

  public static final int show_your_face = 0x7f1302ba;

  public static final int sign_in_failed = 0x7f1302bb;

  public static final int single = 0x7f1302bc;

  public static final int skip = 0x7f1302bd;

  public static final int skip_to_next = 0x7f1302be;

  public static final int sorry_there_is_no_date_yet = 0x7f1302bf;

  public static final int spb_default_speed = 0x7f1302c0;

  public static final int spin_network_error = 0x7f1302c1;

  /**
   * `spin_rule_1` to `_5` are consecutive, 0x7f1302c2 to 0x7f1302c6. A caller that shows all the
   * rules must list the five fields itself.
   */
  public static final int spin_rule_1 = 0x7f1302c2;

  public static final int spin_rule_2 = 0x7f1302c3;

  public static final int spin_rule_3 = 0x7f1302c4;

  public static final int spin_rule_4 = 0x7f1302c5;

  public static final int spin_rule_5 = 0x7f1302c6;

  /**
   * The digits in this name are part of the identifier and stay as written.
   */
  public static final int star_4_8 = 0x7f1302c7;

  public static final int star_discard_your_bottle = 0x7f1302c8;

  public static final int star_liked_you = 0x7f1302c9;

  public static final int star_viewing_bottle = 0x7f1302ca;

  public static final int start_match = 0x7f1302cb;

  public static final int status_bar_notification_info_overflow = 0x7f1302cc;

  public static final int str_call_caller_cancel_tips = 0x7f1302cd;

  public static final int submit_success = 0x7f1302ce;

  public static final int sure = 0x7f1302cf;

  public static final int talk_time_short = 0x7f1302d0;

  public static final int taurus = 0x7f1302d1;

  public static final int terms_of_use = 0x7f1302d2;

  public static final int thrown_again = 0x7f1302d3;

  public static final int tips = 0x7f1302d4;

  public static final int title_settings_dialog = 0x7f1302d5;

  public static final int today = 0x7f1302d6;

  public static final int top = 0x7f1302d7;

  public static final int try_again = 0x7f1302d8;

  /**
   * The `tt_` group is the largest run of one prefix, from 0x7f1302d9 to 0x7f13035e. It holds
   * error, render, splash, video and toast texts. Each has its own ID, so callers choose among
   * them by field and not by arithmetic.
   */
  public static final int tt_00_00 = 0x7f1302d9;

  public static final int tt_ad = 0x7f1302da;

  public static final int tt_ad_clicked_text = 0x7f1302db;

  public static final int tt_ad_close_text = 0x7f1302dc;

  public static final int tt_ad_data_error = 0x7f1302dd;

  public static final int tt_ad_is_closed = 0x7f1302de;

  public static final int tt_ad_logo_txt = 0x7f1302df;

  public static final int tt_ad_showed_text = 0x7f1302e0;

  public static final int tt_adslot_empty = 0x7f1302e1;

  public static final int tt_adslot_id_error = 0x7f1302e2;

  public static final int tt_adslot_size_empty = 0x7f1302e3;

  public static final int tt_adtype_not_match_rit = 0x7f1302e4;

  public static final int tt_app_empty = 0x7f1302e5;

  public static final int tt_app_name = 0x7f1302e6;

  public static final int tt_auto_play_cancel_text = 0x7f1302e7;

  public static final int tt_banner_ad_load_image_error = 0x7f1302e8;

  public static final int tt_cancel = 0x7f1302e9;

  public static final int tt_choose_language = 0x7f1302ea;

  public static final int tt_click_to_replay = 0x7f1302eb;

  public static final int tt_comment_num = 0x7f1302ec;

  public static final int tt_comment_num_backup = 0x7f1302ed;

  public static final int tt_comment_score = 0x7f1302ee;

  public static final int tt_confirm_download = 0x7f1302ef;

  public static final int tt_confirm_download_have_app_name = 0x7f1302f0;

  public static final int tt_content_type = 0x7f1302f1;

  public static final int tt_count_down_view = 0x7f1302f2;

  public static final int tt_dislike_header_tv_back = 0x7f1302f3;

  public static final int tt_dislike_header_tv_title = 0x7f1302f4;

  /**
   * The `tt_error_` entries run from 0x7f1302f5 to 0x7f13030a. Each message needs its own field,
   * and this class does not map error codes to IDs.
   */
  public static final int tt_error_access_method_pass = 0x7f1302f5;

  public static final int tt_error_ad_able_false_msg = 0x7f1302f6;

  public static final int tt_error_ad_sec_false_msg = 0x7f1302f7;

  public static final int tt_error_ad_type = 0x7f1302f8;

  public static final int tt_error_adtype_differ = 0x7f1302f9;

  public static final int tt_error_apk_sign_check_error = 0x7f1302fa;

  public static final int tt_error_code_adcount_error = 0x7f1302fb;

  public static final int tt_error_code_click_event_error = 0x7f1302fc;

  public static final int tt_error_image_size = 0x7f1302fd;

  public static final int tt_error_media_id = 0x7f1302fe;

  public static final int tt_error_media_type = 0x7f1302ff;

  public static final int tt_error_new_register_limit = 0x7f130300;

  public static final int tt_error_origin_ad_error = 0x7f130301;

  public static final int tt_error_package_name = 0x7f130302;

  public static final int tt_error_redirect = 0x7f130303;

  public static final int tt_error_request_invalid = 0x7f130304;

  public static final int tt_error_slot_id_app_id_differ = 0x7f130305;

  public static final int tt_error_splash_ad_type = 0x7f130306;

  public static final int tt_error_union_os_error = 0x7f130307;

  public static final int tt_error_union_sdk_too_old = 0x7f130308;

  public static final int tt_error_unknow = 0x7f130309;

  public static final int tt_error_verify_reward = 0x7f13030a;

  public static final int tt_feedback_experience_text = 0x7f13030b;

  public static final int tt_feedback_submit_text = 0x7f13030c;

  public static final int tt_feedback_thank_text = 0x7f13030d;

  /**
   * Spellings in this group such as `erroe`, `negtive`, `postive`, `reder` and `ror` are part of
   * the identifiers. References must match them exactly.
   */
  public static final int tt_frequent_call_erroe = 0x7f13030e;

  public static final int tt_full_screen_skip_tx = 0x7f13030f;

  public static final int tt_get_reward = 0x7f130310;

  public static final int tt_init_setting_config_not_complete = 0x7f130311;

  public static final int tt_insert_ad_load_image_error = 0x7f130312;

  public static final int tt_label_cancel = 0x7f130313;

  public static final int tt_label_ok = 0x7f130314;

  public static final int tt_lack_android_manifest_configuration = 0x7f130315;

  public static final int tt_load_creative_icon_error = 0x7f130316;

  public static final int tt_load_creative_icon_response_error = 0x7f130317;

  public static final int tt_load_failed_text = 0x7f130318;

  public static final int tt_load_success_text = 0x7f130319;

  public static final int tt_loading_language = 0x7f13031a;

  public static final int tt_logo_cn = 0x7f13031b;

  public static final int tt_logo_en = 0x7f13031c;

  public static final int tt_msgPlayable = 0x7f13031d;

  public static final int tt_negtiveBtnBtnText = 0x7f13031e;

  public static final int tt_negtive_txt = 0x7f13031f;

  public static final int tt_net_error = 0x7f130320;

  public static final int tt_no_ad = 0x7f130321;

  public static final int tt_no_ad_parse = 0x7f130322;

  public static final int tt_no_network = 0x7f130323;

  public static final int tt_parse_fail = 0x7f130324;

  public static final int tt_permission_denied = 0x7f130325;

  public static final int tt_playable_btn_play = 0x7f130326;

  public static final int tt_postiveBtnText = 0x7f130327;

  public static final int tt_postiveBtnTextPlayable = 0x7f130328;

  public static final int tt_postive_txt = 0x7f130329;

  public static final int tt_reder_ad_load_timeout = 0x7f13032a;

  public static final int tt_render_diff_template_invalid = 0x7f13032b;

  public static final int tt_render_fail_meta_invalid = 0x7f13032c;

  public static final int tt_render_fail_template_parse_error = 0x7f13032d;

  public static final int tt_render_fail_timeout = 0x7f13032e;

  public static final int tt_render_fail_unknown = 0x7f13032f;

  public static final int tt_render_main_template_invalid = 0x7f130330;

  public static final int tt_render_render_parse_error = 0x7f130331;

  public static final int tt_request_body_error = 0x7f130332;

  /**
   * This ID is 0x7f130333, but the next field, `tt_reward_feedback`, is 0x7f130337. The three
   * values in between do not appear in this class. Code must never compute one ID by adding an
   * offset to another, because the count breaks here.
   */
  public static final int tt_request_pb_error = 0x7f130333;

  /**
   * After the skip the run starts again at 0x7f130337 and stays consecutive to the end. The count
   * of fields still checks out: 0x3a8 − 0x000 + 1 = 937 possible values, minus the 3 skipped,
   * gives 934 fields.
   */
  public static final int tt_reward_feedback = 0x7f130337;

  public static final int tt_reward_msg = 0x7f130338;

  public static final int tt_reward_screen_skip_tx = 0x7f130339;

  public static final int tt_reward_video_show_error = 0x7f13033a;

  public static final int tt_ror_code_show_event_error = 0x7f13033b;

  public static final int tt_skip_ad_time_text = 0x7f13033c;

  public static final int tt_splash_ad_load_image_error = 0x7f13033d;

  public static final int tt_splash_cache_expired_error = 0x7f13033e;

  public static final int tt_splash_cache_parse_error = 0x7f13033f;

  public static final int tt_splash_not_have_cache_error = 0x7f130340;

  public static final int tt_splash_rock_text = 0x7f130341;

  public static final int tt_splash_rock_top_text = 0x7f130342;

  public static final int tt_splash_skip_tv = 0x7f130343;

  public static final int tt_splash_wriggle_text = 0x7f130344;

  public static final int tt_splash_wriggle_top_text = 0x7f130345;

  public static final int tt_splash_wriggle_top_text_style_17 = 0x7f130346;

  public static final int tt_sys_error = 0x7f130347;

  public static final int tt_template_load_fail = 0x7f130348;

  public static final int tt_tip = 0x7f130349;

  public static final int tt_toast_ad_on_rewarded = 0x7f13034a;

  public static final int tt_toast_later_download = 0x7f13034b;

  public static final int tt_toast_no_ad = 0x7f13034c;

  public static final int tt_toast_start_loading = 0x7f13034d;

  public static final int tt_toast_tiktok_ad_failed = 0x7f13034e;

  public static final int tt_try_now = 0x7f13034f;

  public static final int tt_txt_skip = 0x7f130350;

  public static final int tt_unlike = 0x7f130351;

  /**
   * The three `tt_video_bytesize` variants (plain, `_M`, `_MB`) are distinct, case-sensitive names
   * with the consecutive IDs 0x7f130352 to 0x7f130354.
   */
  public static final int tt_video_bytesize = 0x7f130352;

  public static final int tt_video_bytesize_M = 0x7f130353;

  public static final int tt_video_bytesize_MB = 0x7f130354;

  public static final int tt_video_continue_play = 0x7f130355;

  public static final int tt_video_dial_phone = 0x7f130356;

  public static final int tt_video_download_apk = 0x7f130357;

  public static final int tt_video_mobile_go_detail = 0x7f130358;

  public static final int tt_video_retry_des = 0x7f130359;

  public static final int tt_video_retry_des_txt = 0x7f13035a;

  public static final int tt_video_without_wifi_tips = 0x7f13035b;

  public static final int tt_wap_empty = 0x7f13035c;

  public static final int tt_web_title_default = 0x7f13035d;

  public static final int tt_will_play = 0x7f13035e;

  public static final int typing = 0x7f13035f;

  /**
   * The `ucrop_` group runs from 0x7f130360 to 0x7f130367 and covers crop, edit, rotate and scale
   * labels and an error hint.
   */
  public static final int ucrop_crop = 0x7f130360;

  public static final int ucrop_error_input_data_is_absent = 0x7f130361;

  public static final int ucrop_label_edit_photo = 0x7f130362;

  public static final int ucrop_label_original = 0x7f130363;

  public static final int ucrop_menu_crop = 0x7f130364;

  public static final int ucrop_mutate_exception_hint = 0x7f130365;

  public static final int ucrop_rotate = 0x7f130366;

  public static final int ucrop_scale = 0x7f130367;

  public static final int undo = 0x7f130368;

  public static final int unique_logo = 0x7f130369;

  public static final int unlock = 0x7f13036a;

  public static final int unlock_private_video = 0x7f13036b;

  public static final int unlock_voice_and_video_call = 0x7f13036c;

  public static final int unreasonable_demands = 0x7f13036d;

  public static final int upgrade_to_vip = 0x7f13036e;

  public static final int upload_failed = 0x7f13036f;

  public static final int use = 0x7f130370;

  public static final int use_it = 0x7f130371;

  public static final int used = 0x7f130372;

  public static final int user_id = 0x7f130373;

  public static final int user_recalled_a_message = 0x7f130374;

  public static final int user_uid = 0x7f130375;

  public static final int valid_until_date = 0x7f130376;

  public static final int video = 0x7f130377;

  public static final int video_call = 0x7f130378;

  public static final int video_call_cost = 0x7f130379;

  public static final int video_call_cost_tips = 0x7f13037a;

  public static final int video_call_price = 0x7f13037b;

  public static final int video_chat_price = 0x7f13037c;

  public static final int video_connect_fail = 0x7f13037d;

  public static final int video_history = 0x7f13037e;

  public static final int view_privileges = 0x7f13037f;

  public static final int vip = 0x7f130380;

  public static final int vip_expire_on = 0x7f130381;

  public static final int vip_reward_coins = 0x7f130382;

  /**
   * `vip_tips_1` to `_3` are 0x7f130383 to 0x7f130385, and `vip_tips_6` follows right after at
   * 0x7f130386. The number in a name does not predict its value, so look each field up by name.
   */
  public static final int vip_tips_1 = 0x7f130383;

  public static final int vip_tips_2 = 0x7f130384;

  public static final int vip_tips_3 = 0x7f130385;

  public static final int vip_tips_6 = 0x7f130386;

  public static final int vip_tips_7 = 0x7f130387;

  public static final int vip_tips_8 = 0x7f130388;

  public static final int vip_tips_9 = 0x7f130389;

  public static final int vip_unit_price = 0x7f13038a;

  public static final int vip_watch_free = 0x7f13038b;

  public static final int virgo = 0x7f13038c;

  public static final int voice_file_not_download = 0x7f13038d;

  public static final int voice_msg_cancel_send = 0x7f13038e;

  public static final int voice_msg_cancel_sending = 0x7f13038f;

  public static final int voice_msg_record_fail = 0x7f130390;

  public static final int voucher = 0x7f130391;

  public static final int voucher_use_condition = 0x7f130392;

  public static final int vouchers = 0x7f130393;

  public static final int vouchers_use_tips = 0x7f130394;

  public static final int wait_response_des = 0x7f130395;

  public static final int watch_ad_rules = 0x7f130396;

  public static final int watch_ad_to_get_coins = 0x7f130397;

  public static final int week = 0x7f130398;

  public static final int weeks = 0x7f130399;

  /**
   * The `xpopup_` group (0x7f13039a to 0x7f13039f) is a separate set from the underscore-prefixed
   * `_xpopup_ext_` IDs near the top, even though the names look alike.
   */
  public static final int xpopup_cancel = 0x7f13039a;

  public static final int xpopup_image_not_exist = 0x7f13039b;

  public static final int xpopup_ok = 0x7f13039c;

  public static final int xpopup_save = 0x7f13039d;

  public static final int xpopup_saved_fail = 0x7f13039e;

  public static final int xpopup_saved_to_gallery = 0x7f13039f;

  public static final int year = 0x7f1303a0;

  public static final int yes_i_agree = 0x7f1303a1;

  public static final int yesterday = 0x7f1303a2;

  /**
   * Long names like this one are still plain identifiers. The numbers in the name are part of the
   * name and set no duration or limit.
   */
  public static final int you_can_use_a_chat_card_to_experience_video_chat_for_free_for_1_minute = 0x7f1303a3;

  public static final int you_cannot_use_it = 0x7f1303a4;

  public static final int you_may_also_get_several_chat_cards_after_video_chat = 0x7f1303a5;

  public static final int you_re_friends = 0x7f1303a6;

  public static final int you_recall_msg_hint = 0x7f1303a7;

  /**
   * This is the highest value in the class, 0x7f1303a8. From 0x7f130000 that is 0x3a8 = 936 steps,
   * which with the three skipped values matches the 934 declared fields.
   */
  public static final int you_recharge = 0x7f1303a8;

  /**
   * The private, empty constructor keeps other code from creating instances. All access goes
   * through the static constants.
   */
  private R$string() {}
}
