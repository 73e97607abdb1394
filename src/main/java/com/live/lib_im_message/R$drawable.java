/*
 * Holds one int constant per drawable name, giving the identifiers that Android code passes to
 * resource lookups such as Resources.getDrawable or ImageView.setImageResource to load an image or
 * shape. No logic runs here: the class only exposes static final values, and callers read them
 * directly by name. The values rise with the names in sorted order but leave gaps between runs, so
 * each identifier has to be taken from its own constant rather than computed from a neighbour.
 */
package com.live.lib_im_message;

/**
 * Final, with a private constructor and only static members, so it works purely as a namespace and
 * no instance is ever created or needed.
 */
public final class R$drawable {
    /**
     * Each field is a static final int with a constant initializer, so under Java language rules
     * it is a compile-time constant copied into every class that reads it; a changed value here
     * reaches those callers only once they are recompiled too.
     */
    public static final int _xpopup_shadow = 2131230797;
    /**
     * The values from 2131230797 at _xpopup_shadow through 2131230876 at abc_vector_test form one
     * unbroken run of 80 consecutive integers, one per line, in the same order as the names.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230798;
    public static final int abc_action_bar_item_background_material = 2131230799;
    public static final int abc_btn_borderless_material = 2131230800;
    public static final int abc_btn_check_material = 2131230801;
    public static final int abc_btn_check_material_anim = 2131230802;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230803;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230804;
    public static final int abc_btn_colored_material = 2131230805;
    public static final int abc_btn_default_mtrl_shape = 2131230806;
    public static final int abc_btn_radio_material = 2131230807;
    public static final int abc_btn_radio_material_anim = 2131230808;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230809;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230810;
    /**
     * abc_btn_switch_to_on_mtrl_00001 and _00012 hold 2131230811 and 2131230812; digits in a name
     * say nothing about its value, which here just rises by one.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230811;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230812;
    public static final int abc_cab_background_internal_bg = 2131230813;
    public static final int abc_cab_background_top_material = 2131230814;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230815;
    public static final int abc_control_background_material = 2131230816;
    public static final int abc_dialog_material_background = 2131230817;
    public static final int abc_edit_text_material = 2131230818;
    public static final int abc_ic_ab_back_material = 2131230819;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230820;
    public static final int abc_ic_clear_material = 2131230821;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230822;
    public static final int abc_ic_go_search_api_material = 2131230823;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230824;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230825;
    public static final int abc_ic_menu_overflow_material = 2131230826;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230827;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230828;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230829;
    public static final int abc_ic_search_api_material = 2131230830;
    public static final int abc_ic_voice_search_api_material = 2131230831;
    public static final int abc_item_background_holo_dark = 2131230832;
    public static final int abc_item_background_holo_light = 2131230833;
    public static final int abc_list_divider_material = 2131230834;
    public static final int abc_list_divider_mtrl_alpha = 2131230835;
    public static final int abc_list_focused_holo = 2131230836;
    public static final int abc_list_longpressed_holo = 2131230837;
    public static final int abc_list_pressed_holo_dark = 2131230838;
    public static final int abc_list_pressed_holo_light = 2131230839;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230840;
    public static final int abc_list_selector_background_transition_holo_light = 2131230841;
    public static final int abc_list_selector_disabled_holo_dark = 2131230842;
    public static final int abc_list_selector_disabled_holo_light = 2131230843;
    public static final int abc_list_selector_holo_dark = 2131230844;
    public static final int abc_list_selector_holo_light = 2131230845;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230846;
    public static final int abc_popup_background_mtrl_mult = 2131230847;
    public static final int abc_ratingbar_indicator_material = 2131230848;
    public static final int abc_ratingbar_material = 2131230849;
    public static final int abc_ratingbar_small_material = 2131230850;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230851;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230852;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230853;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230854;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230855;
    public static final int abc_seekbar_thumb_material = 2131230856;
    public static final int abc_seekbar_tick_mark_material = 2131230857;
    public static final int abc_seekbar_track_material = 2131230858;
    public static final int abc_spinner_mtrl_am_alpha = 2131230859;
    public static final int abc_spinner_textfield_background_material = 2131230860;
    public static final int abc_star_black_48dp = 2131230861;
    public static final int abc_star_half_black_48dp = 2131230862;
    public static final int abc_switch_thumb_material = 2131230863;
    public static final int abc_switch_track_mtrl_alpha = 2131230864;
    public static final int abc_tab_indicator_material = 2131230865;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230866;
    public static final int abc_text_cursor_material = 2131230867;
    public static final int abc_text_select_handle_left_mtrl = 2131230868;
    public static final int abc_text_select_handle_middle_mtrl = 2131230869;
    public static final int abc_text_select_handle_right_mtrl = 2131230870;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230871;
    public static final int abc_textfield_default_mtrl_alpha = 2131230872;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230873;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230874;
    public static final int abc_textfield_search_material = 2131230875;
    public static final int abc_vector_test = 2131230876;
    /**
     * After 2131230876 the next value is 2131231071, a jump of 195, so identifiers are not dense
     * across name groups and no constant can be derived by adding an offset to another.
     */
    public static final int avd_hide_password = 2131231071;
    public static final int avd_show_password = 2131231072;
    /**
     * 2131231122 is 50 above avd_show_password at 2131231072, another gap between runs.
     */
    public static final int bg_offical = 2131231122;
    public static final int bg_official_btn = 2131231123;
    /**
     * The btn_checkbox_ and btn_radio_ constants take eight consecutive values, 2131231162 to
     * 2131231169, and the run carries straight on into chat_bubble_myself and chat_other_bg at
     * 2131231170 and 2131231171.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231162;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231163;
    public static final int btn_checkbox_unchecked_mtrl = 2131231164;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231165;
    public static final int btn_radio_off_mtrl = 2131231166;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231167;
    public static final int btn_radio_on_mtrl = 2131231168;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231169;
    public static final int chat_bubble_myself = 2131231170;
    public static final int chat_other_bg = 2131231171;
    public static final int color_official_btn_text = 2131231172;
    /**
     * design_fab_background at 2131231217 is 45 above color_official_btn_text at 2131231172.
     */
    public static final int design_fab_background = 2131231217;
    public static final int design_ic_visibility = 2131231218;
    public static final int design_ic_visibility_off = 2131231219;
    public static final int design_password_eye = 2131231220;
    public static final int design_snackbar_background = 2131231221;
    /**
     * The ic_ constants are scattered: 2131231345, then 2131231365, 20 apart, then short runs such
     * as 2131231382 to 2131231385.
     */
    public static final int ic_clock_black_24dp = 2131231345;
    public static final int ic_keyboard_black_24dp = 2131231365;
    public static final int ic_mtrl_checked_circle = 2131231382;
    public static final int ic_mtrl_chip_checked_black = 2131231383;
    public static final int ic_mtrl_chip_checked_circle = 2131231384;
    public static final int ic_mtrl_chip_close_circle = 2131231385;
    public static final int ic_official_avatar = 2131231387;
    /**
     * The ic_video_ values run 2131231402 to 2131231405, but ic_voice_msg_playing_1 starts at
     * 2131231407, skipping 2131231406, so name order alone does not make two constants adjacent in
     * value.
     */
    public static final int ic_video_close = 2131231402;
    public static final int ic_video_play = 2131231403;
    public static final int ic_video_report = 2131231404;
    public static final int ic_video_time = 2131231405;
    /**
     * The three ic_voice_msg_playing_ values are consecutive, 2131231407 to 2131231409; the gaps
     * around them show that such adjacency holds only where the listed values themselves show it.
     */
    public static final int ic_voice_msg_playing_1 = 2131231407;
    public static final int ic_voice_msg_playing_2 = 2131231408;
    public static final int ic_voice_msg_playing_3 = 2131231409;
    public static final int im_ic_back = 2131231427;
    /**
     * indicator_point_nomal and indicator_point_select are 2131231428 and 2131231429, continuing
     * directly from im_ic_back at 2131231427.
     */
    public static final int indicator_point_nomal = 2131231428;
    public static final int indicator_point_select = 2131231429;
    /**
     * The material_ constants form a run of ten consecutive values, 2131231430 to 2131231439.
     */
    public static final int material_cursor_drawable = 2131231430;
    public static final int material_ic_calendar_black_24dp = 2131231431;
    public static final int material_ic_clear_black_24dp = 2131231432;
    public static final int material_ic_edit_black_24dp = 2131231433;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231434;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231435;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231436;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231437;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231438;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231439;
    /**
     * message_send_fail at 2131231575 is 136 above the last material_ value, the largest gap in
     * the list after the one that follows abc_vector_test.
     */
    public static final int message_send_fail = 2131231575;
    /**
     * From mtrl_dialog_background through notify_panel_notification_icon_bg is a single run of 23
     * consecutive values, 2131231586 to 2131231608.
     */
    public static final int mtrl_dialog_background = 2131231586;
    public static final int mtrl_dropdown_arrow = 2131231587;
    public static final int mtrl_ic_arrow_drop_down = 2131231588;
    public static final int mtrl_ic_arrow_drop_up = 2131231589;
    public static final int mtrl_ic_cancel = 2131231590;
    public static final int mtrl_ic_error = 2131231591;
    public static final int mtrl_navigation_bar_item_background = 2131231592;
    public static final int mtrl_popupmenu_background = 2131231593;
    public static final int mtrl_popupmenu_background_dark = 2131231594;
    public static final int mtrl_tabs_default_indicator = 2131231595;
    public static final int navigation_empty_icon = 2131231596;
    public static final int notification_action_background = 2131231597;
    public static final int notification_bg = 2131231598;
    public static final int notification_bg_low = 2131231599;
    public static final int notification_bg_low_normal = 2131231600;
    public static final int notification_bg_low_pressed = 2131231601;
    public static final int notification_bg_normal = 2131231602;
    public static final int notification_bg_normal_pressed = 2131231603;
    public static final int notification_icon_background = 2131231604;
    public static final int notification_template_icon_bg = 2131231605;
    public static final int notification_template_icon_low_bg = 2131231606;
    public static final int notification_tile_bg = 2131231607;
    public static final int notify_panel_notification_icon_bg = 2131231608;
    /**
     * play_voice_message takes 2131231610, leaving 2131231609 unassigned in this class.
     */
    public static final int play_voice_message = 2131231610;
    /**
     * The last three values, 2131231664 to 2131231666, are 54 above play_voice_message and end the
     * list at its highest identifier.
     */
    public static final int test_custom_background = 2131231664;
    public static final int tooltip_frame_dark = 2131231665;
    public static final int tooltip_frame_light = 2131231666;

    /**
     * The private constructor blocks instantiation from outside; the fields are reached
     * statically, for example as R$drawable.chat_bubble_myself.
     */
    private R$drawable() {
    }
}
