/*
 * Holds int constants, each the id of a drawable resource, read by other classes as
 * R$drawable.<name>. There are no methods and no mutable state, so no call order applies. Fields
 * appear in ascending character-code order of their names, and their values rise strictly in that
 * same order, so no two constants share a value. Each is a static final int set to a literal,
 * which makes it a compile-time constant that the Java compiler copies into every class reading
 * it. A changed number here therefore reaches a caller only after that caller is recompiled.
 */
package com.jalvino.international;

/**
 * The class is final and declares nothing but static constants, so it carries no instance state. A
 * read such as R$drawable.namiu_drawable_ic_logo yields 2131232933 without touching any object.
 * The 717 fields occupy one line each, and their values climb strictly from top to bottom. Any of
 * them can therefore be used as a map key or a switch label without colliding with another.
 */
public final class R$drawable {
    /**
     * This private no-argument constructor is the only one declared, so code outside the class
     * cannot create an instance. Nothing inside the class calls it either.
     */
    private R$drawable() {
    }

    /**
     * Opens the first contiguous run: the abc_ constants down to abc_vector_test take 2131230820
     * through 2131230898 in steps of one, 79 values for 79 fields. These are compile-time
     * constants, so a caller built earlier keeps the old number if one here changes; callers must
     * be rebuilt with this class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230820;
    public static final int abc_action_bar_item_background_material = 2131230821;
    public static final int abc_btn_borderless_material = 2131230822;
    /**
     * The plain, _anim and two to_on check-button variants are neighbours because their names
     * share a prefix. 2131230823, 2131230824, 2131230825 and 2131230826 are four separate ids, so
     * choosing the animated form over the static one means passing a different number, not setting
     * a flag.
     */
    public static final int abc_btn_check_material = 2131230823;
    public static final int abc_btn_check_material_anim = 2131230824;
    /**
     * The suffixes 000 and 015 are compared as text. They still fall in numeric order here because
     * both are zero-padded to the same width. Their values differ by exactly one, 2131230826 minus
     * 2131230825, not by the fifteen the suffixes might suggest.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230825;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230826;
    public static final int abc_btn_colored_material = 2131230827;
    public static final int abc_btn_default_mtrl_shape = 2131230828;
    public static final int abc_btn_radio_material = 2131230829;
    public static final int abc_btn_radio_material_anim = 2131230830;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230831;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230832;
    /**
     * The same zero-padded pattern uses five digits. 00001 maps to 2131230833 and 00012 to
     * 2131230834, so the value step is one while the suffixes differ by eleven. The suffix number
     * cannot be used to compute the id.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230833;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230834;
    public static final int abc_cab_background_internal_bg = 2131230835;
    public static final int abc_cab_background_top_material = 2131230836;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230837;
    public static final int abc_control_background_material = 2131230838;
    public static final int abc_dialog_material_background = 2131230839;
    public static final int abc_edit_text_material = 2131230840;
    public static final int abc_ic_ab_back_material = 2131230841;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230842;
    public static final int abc_ic_clear_material = 2131230843;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230844;
    public static final int abc_ic_go_search_api_material = 2131230845;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230846;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230847;
    public static final int abc_ic_menu_overflow_material = 2131230848;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230849;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230850;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230851;
    public static final int abc_ic_search_api_material = 2131230852;
    public static final int abc_ic_voice_search_api_material = 2131230853;
    public static final int abc_item_background_holo_dark = 2131230854;
    public static final int abc_item_background_holo_light = 2131230855;
    public static final int abc_list_divider_material = 2131230856;
    public static final int abc_list_divider_mtrl_alpha = 2131230857;
    public static final int abc_list_focused_holo = 2131230858;
    public static final int abc_list_longpressed_holo = 2131230859;
    public static final int abc_list_pressed_holo_dark = 2131230860;
    public static final int abc_list_pressed_holo_light = 2131230861;
    /**
     * Even the longest names follow plain character order. background_transition_holo_dark
     * precedes its _light twin, at 2131230862 and 2131230863. Both precede
     * abc_list_selector_disabled_holo_dark at 2131230864, because 'b' sorts before 'd'.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230862;
    public static final int abc_list_selector_background_transition_holo_light = 2131230863;
    public static final int abc_list_selector_disabled_holo_dark = 2131230864;
    public static final int abc_list_selector_disabled_holo_light = 2131230865;
    public static final int abc_list_selector_holo_dark = 2131230866;
    public static final int abc_list_selector_holo_light = 2131230867;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230868;
    public static final int abc_popup_background_mtrl_mult = 2131230869;
    /**
     * The indicator, plain and small rating bar ids run 2131230870 to 2131230872. The plain name
     * sits in the middle because "abc_ratingbar_i" sorts before "abc_ratingbar_m".
     */
    public static final int abc_ratingbar_indicator_material = 2131230870;
    public static final int abc_ratingbar_material = 2131230871;
    public static final int abc_ratingbar_small_material = 2131230872;
    /**
     * The scrubber control has an off frame at 2131230873 and two to_pressed frames, _000 and
     * _005, at 2131230874 and 2131230875. Each frame is a separate id.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230873;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230874;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230875;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230876;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230877;
    public static final int abc_seekbar_thumb_material = 2131230878;
    public static final int abc_seekbar_tick_mark_material = 2131230879;
    public static final int abc_seekbar_track_material = 2131230880;
    public static final int abc_spinner_mtrl_am_alpha = 2131230881;
    public static final int abc_spinner_textfield_background_material = 2131230882;
    public static final int abc_star_black_48dp = 2131230883;
    public static final int abc_star_half_black_48dp = 2131230884;
    public static final int abc_switch_thumb_material = 2131230885;
    public static final int abc_switch_track_mtrl_alpha = 2131230886;
    public static final int abc_tab_indicator_material = 2131230887;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230888;
    public static final int abc_text_cursor_material = 2131230889;
    /**
     * The left, middle and right text-selection handles take 2131230890 to 2131230892. Their value
     * order matches left-to-right position because the initials l, m and r happen to sort that
     * way. Nothing else in the class ties position to value.
     */
    public static final int abc_text_select_handle_left_mtrl = 2131230890;
    public static final int abc_text_select_handle_middle_mtrl = 2131230891;
    public static final int abc_text_select_handle_right_mtrl = 2131230892;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230893;
    public static final int abc_textfield_default_mtrl_alpha = 2131230894;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230895;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230896;
    public static final int abc_textfield_search_material = 2131230897;
    /**
     * abc_vector_test closes the abc_ run at 2131230898, and the next constant jumps to
     * 2131231121. A field's value is therefore not always one more than the value of the field
     * above it.
     */
    public static final int abc_vector_test = 2131230898;
    /**
     * avd_hide_password and avd_show_password take 2131231121 and 2131231122, which is 223 above
     * the previous constant. No constant in this class has a value inside that span. These two
     * also differ from m3_avd_hide_password and m3_avd_show_password further down, which share the
     * wording but not the values.
     */
    public static final int avd_hide_password = 2131231121;
    public static final int avd_show_password = 2131231122;
    /**
     * The btn_ run starts at 2131231124, so 2131231123 is skipped after avd_show_password. From
     * here through btn_radio_on_to_off_mtrl_animation, eight values run 2131231124 to 2131231131
     * with no hole.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231124;
    /**
     * Each checkbox transition has its own id. checked_to_unchecked is 2131231125 and
     * unchecked_to_checked is 2131231127. The static unchecked frame at 2131231126 falls between
     * them purely by name order, so each direction must be looked up by its own name.
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231125;
    public static final int btn_checkbox_unchecked_mtrl = 2131231126;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231127;
    public static final int btn_radio_off_mtrl = 2131231128;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231129;
    public static final int btn_radio_on_mtrl = 2131231130;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231131;
    /**
     * The design_ group resumes at 2131231176, which is 45 above
     * btn_radio_on_to_off_mtrl_animation. It runs five consecutive values up to 2131231180 for
     * design_snackbar_background.
     */
    public static final int design_fab_background = 2131231176;
    /**
     * design_ic_visibility and design_ic_visibility_off differ by one, at 2131231177 and
     * 2131231178. Showing either state means choosing between two constants, since the class keeps
     * no state linking them.
     */
    public static final int design_ic_visibility = 2131231177;
    public static final int design_ic_visibility_off = 2131231178;
    public static final int design_password_eye = 2131231179;
    public static final int design_snackbar_background = 2131231180;
    /**
     * h5_auv_back_icon stands alone at 2131232307, which is 1127 above design_snackbar_background.
     * Another hole follows: the ic_ group begins at 2131232310, skipping 2131232308 and
     * 2131232309.
     */
    public static final int h5_auv_back_icon = 2131232307;
    public static final int ic_arrow_back_black_24 = 2131232310;
    /**
     * Each call action comes as a normal and a _low pair with adjacent values: ic_call_answer is
     * 2131232311 and ic_call_answer_low is 2131232312. The video-answer pair repeats this at
     * 2131232313 and 2131232314, and the decline pair follows at 2131232315 and 2131232316.
     */
    public static final int ic_call_answer = 2131232311;
    public static final int ic_call_answer_low = 2131232312;
    public static final int ic_call_answer_video = 2131232313;
    public static final int ic_call_answer_video_low = 2131232314;
    public static final int ic_call_decline = 2131232315;
    public static final int ic_call_decline_low = 2131232316;
    public static final int ic_clear_black_24 = 2131232317;
    public static final int ic_clock_black_24dp = 2131232318;
    /**
     * ic_keyboard_black_24dp is 2131232321, three above ic_clock_black_24dp at 2131232318.
     * ic_m3_chip_check on the next line is 2131232323, so this short stretch of ic_ values
     * contains two holes.
     */
    public static final int ic_keyboard_black_24dp = 2131232321;
    /**
     * ic_m3_ sorts before ic_mtrl_ because the digit '3' has a lower character code than 't'. The
     * m3 chip icons take 2131232323 to 2131232325, and the mtrl chip icons continue at 2131232326
     * to 2131232329.
     */
    public static final int ic_m3_chip_check = 2131232323;
    public static final int ic_m3_chip_checked_circle = 2131232324;
    public static final int ic_m3_chip_close = 2131232325;
    public static final int ic_mtrl_checked_circle = 2131232326;
    public static final int ic_mtrl_chip_checked_black = 2131232327;
    public static final int ic_mtrl_chip_checked_circle = 2131232328;
    public static final int ic_mtrl_chip_close_circle = 2131232329;
    /**
     * ic_search_black_24 at 2131232332 skips 2131232330 and 2131232331. The m3_ group on the next
     * line then leaps 49 further, to 2131232381.
     */
    public static final int ic_search_black_24 = 2131232332;
    public static final int m3_appbar_background = 2131232381;
    /**
     * The m3_ password animations at 2131232382 and 2131232383 are different constants from the
     * unprefixed avd_ ones at 2131231121 and 2131231122. Swapping one family for the other changes
     * the value passed to any lookup.
     */
    public static final int m3_avd_hide_password = 2131232382;
    public static final int m3_avd_show_password = 2131232383;
    public static final int m3_password_eye = 2131232384;
    public static final int m3_popupmenu_background_overlay = 2131232385;
    public static final int m3_radiobutton_ripple = 2131232386;
    public static final int m3_selection_control_ripple = 2131232387;
    public static final int m3_tabs_background = 2131232388;
    public static final int m3_tabs_line_indicator = 2131232389;
    public static final int m3_tabs_rounded_line_indicator = 2131232390;
    public static final int m3_tabs_transparent_background = 2131232391;
    /**
     * material_ continues directly from m3_tabs_transparent_background: 2131232391 is followed by
     * 2131232392. This run ends at material_ic_menu_arrow_up_black_24dp, 2131232401.
     */
    public static final int material_cursor_drawable = 2131232392;
    public static final int material_ic_calendar_black_24dp = 2131232393;
    public static final int material_ic_clear_black_24dp = 2131232394;
    public static final int material_ic_edit_black_24dp = 2131232395;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232396;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232397;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232398;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232399;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232400;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232401;
    /**
     * mtrl_bottomsheet_drag_handle, at 2131232562, sits 161 above the previous constant and begins
     * the longest contiguous stretch in the class. Every value from here through
     * namiu_drawable_vip_super_icon at 2131233112 is used exactly once: 551 fields for 551
     * consecutive numbers, spanning the mtrl_, namiu_dra_ and namiu_drawable_ prefixes.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131232562;
    /**
     * The checkbox ids split into three kinds: the whole button, transitions named from_to such as
     * checked_unchecked, and _icon forms that add an indeterminate state. Every from_to pair is a
     * distinct id, even when it reverses another. For example, icon_checked_indeterminate is
     * 2131232566 while icon_indeterminate_checked is 2131232568.
     */
    public static final int mtrl_checkbox_button = 2131232563;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131232564;
    public static final int mtrl_checkbox_button_icon = 2131232565;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232566;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232567;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232568;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232569;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232570;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232571;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131232572;
    public static final int mtrl_dialog_background = 2131232573;
    public static final int mtrl_dropdown_arrow = 2131232574;
    public static final int mtrl_ic_arrow_drop_down = 2131232575;
    public static final int mtrl_ic_arrow_drop_up = 2131232576;
    public static final int mtrl_ic_cancel = 2131232577;
    public static final int mtrl_ic_check_mark = 2131232578;
    public static final int mtrl_ic_checkbox_checked = 2131232579;
    public static final int mtrl_ic_checkbox_unchecked = 2131232580;
    public static final int mtrl_ic_error = 2131232581;
    public static final int mtrl_ic_indeterminate = 2131232582;
    /**
     * The navigation bar item background and the two popup menu backgrounds take 2131232583 to
     * 2131232585. The plain and _overlay popup forms are adjacent but separate ids.
     */
    public static final int mtrl_navigation_bar_item_background = 2131232583;
    public static final int mtrl_popupmenu_background = 2131232584;
    public static final int mtrl_popupmenu_background_overlay = 2131232585;
    /**
     * Ten thumb constants, from 2131232586 to 2131232595, cover the switch thumb states and
     * transitions. pressed_checked (2131232591) and checked_pressed (2131232588) are separate
     * values, so the word order in the name decides which id a caller gets.
     */
    public static final int mtrl_switch_thumb = 2131232586;
    public static final int mtrl_switch_thumb_checked = 2131232587;
    public static final int mtrl_switch_thumb_checked_pressed = 2131232588;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131232589;
    public static final int mtrl_switch_thumb_pressed = 2131232590;
    public static final int mtrl_switch_thumb_pressed_checked = 2131232591;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131232592;
    public static final int mtrl_switch_thumb_unchecked = 2131232593;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131232594;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131232595;
    /**
     * The switch track and its decoration are two separate ids, 2131232596 and 2131232597. A
     * caller needing both must read two constants.
     */
    public static final int mtrl_switch_track = 2131232596;
    public static final int mtrl_switch_track_decoration = 2131232597;
    public static final int mtrl_tabs_default_indicator = 2131232598;
    /**
     * namiu_dra_award_progress, at 2131232599, follows mtrl_tabs_default_indicator at 2131232598
     * with no hole, and its _bar variant takes the next value. The namiu_dra_ names continue up to
     * 2131232784 on namiu_dra_video_player_bottom_seek_thumb.
     */
    public static final int namiu_dra_award_progress = 2131232599;
    public static final int namiu_dra_award_progress_bar = 2131232600;
    public static final int namiu_dra_balance_discount_bg = 2131232601;
    public static final int namiu_dra_bg_alertbutton_bottom = 2131232602;
    public static final int namiu_dra_bg_alertbutton_left = 2131232603;
    public static final int namiu_dra_bg_alertbutton_none = 2131232604;
    public static final int namiu_dra_bg_alertbutton_right = 2131232605;
    public static final int namiu_dra_bg_alertview_alert = 2131232606;
    public static final int namiu_dra_bg_anchor = 2131232607;
    public static final int namiu_dra_bg_anchor_16dp = 2131232608;
    public static final int namiu_dra_bg_card_anchor = 2131232609;
    /**
     * The circle backgrounds differ only in the suffix after circle_, and those suffixes sort as
     * text. black_40p comes first at 2131232610, then ff008e and ff4d4d, then white with its
     * white_10p and white_40p forms at 2131232613 to 2131232615.
     */
    public static final int namiu_dra_bg_circle_black_40p = 2131232610;
    public static final int namiu_dra_bg_circle_ff008e = 2131232611;
    public static final int namiu_dra_bg_circle_ff4d4d = 2131232612;
    public static final int namiu_dra_bg_circle_white = 2131232613;
    public static final int namiu_dra_bg_circle_white_10p = 2131232614;
    public static final int namiu_dra_bg_circle_white_40p = 2131232615;
    /**
     * The video player's btm and top backgrounds are adjacent, at 2131232616 and 2131232617. btm
     * comes first because 'b' precedes 't'.
     */
    public static final int namiu_dra_bg_video_play_btm = 2131232616;
    public static final int namiu_dra_bg_video_play_top = 2131232617;
    public static final int namiu_dra_btm_btn_bg = 2131232618;
    /**
     * The disable, enable and plain select button backgrounds take 2131232619 to 2131232621 in
     * that order. None is derived from another, so each state must be requested by its own
     * constant.
     */
    public static final int namiu_dra_btn_disable_select = 2131232619;
    public static final int namiu_dra_btn_enable_select = 2131232620;
    public static final int namiu_dra_btn_select = 2131232621;
    public static final int namiu_dra_card_anchor_top_bg = 2131232622;
    public static final int namiu_dra_card_anchor_top_icon = 2131232623;
    /**
     * Seven variants carry the two-letter suffixes ar, en, es, hi, id, pt and vi, and take
     * 2131232624 to 2131232630 in that order. Selecting one from such a code needs a mapping held
     * by the caller, because this class offers no lookup. A code outside the set, say fr, has no
     * matching field.
     */
    public static final int namiu_dra_card_anchor_top_text_ar_icon = 2131232624;
    public static final int namiu_dra_card_anchor_top_text_en_icon = 2131232625;
    public static final int namiu_dra_card_anchor_top_text_es_icon = 2131232626;
    public static final int namiu_dra_card_anchor_top_text_hi_icon = 2131232627;
    public static final int namiu_dra_card_anchor_top_text_id_icon = 2131232628;
    public static final int namiu_dra_card_anchor_top_text_pt_icon = 2131232629;
    public static final int namiu_dra_card_anchor_top_text_vi_icon = 2131232630;
    /**
     * The three chat animation ids occupy 2131232631 to 2131232633. The voice-playback animation
     * has a plain form and an _other form, one value apart.
     */
    public static final int namiu_dra_chat_call_pick_up_animation = 2131232631;
    public static final int namiu_dra_chat_play_voice_animation = 2131232632;
    public static final int namiu_dra_chat_play_voice_animation_other = 2131232633;
    public static final int namiu_dra_circle_progressbar = 2131232634;
    public static final int namiu_dra_circle_progressbar_match = 2131232635;
    /**
     * namiu_dra_common_btn and its _disablel, _normal and _selected forms run 2131232636 to
     * 2131232639. Each suffix must be written exactly as declared, because a field reference
     * matches its name character for character.
     */
    public static final int namiu_dra_common_btn = 2131232636;
    public static final int namiu_dra_common_btn_disablel = 2131232637;
    public static final int namiu_dra_common_btn_normal = 2131232638;
    public static final int namiu_dra_common_btn_selected = 2131232639;
    public static final int namiu_dra_common_button_effect = 2131232640;
    /**
     * The corners group runs from namiu_dra_corners10dp_white at 2131232641 to
     * namiu_dra_corners8dp_white80p at 2131232747, 107 fields. It is sorted by text, not by the
     * radius in the name, so 10dp, 12dp and the larger radii come before 3dp, 4dp, 6dp and 8dp.
     * The radius cannot be used to find or order these ids.
     */
    public static final int namiu_dra_corners10dp_white = 2131232641;
    public static final int namiu_dra_corners12dp_303035 = 2131232642;
    public static final int namiu_dra_corners12dp_3f3f4b = 2131232643;
    public static final int namiu_dra_corners12dp_5a5ada = 2131232644;
    public static final int namiu_dra_corners12dp_7a00ff = 2131232645;
    public static final int namiu_dra_corners12dp_ff5500 = 2131232646;
    public static final int namiu_dra_corners12dp_fff4dc = 2131232647;
    /**
     * Within one radius, fill and stroke forms are separate constants.
     * corners12dp_stroke_1dp_979797 (2131232648) and corners12dp_stroke_1dp_white20p (2131232649)
     * differ only in the stroke suffix, while the plain corners12dp_white is 2131232651.
     */
    public static final int namiu_dra_corners12dp_stroke_1dp_979797 = 2131232648;
    public static final int namiu_dra_corners12dp_stroke_1dp_white20p = 2131232649;
    /**
     * corners12dp_top_white, at 2131232650, is a distinct id from corners12dp_white at 2131232651.
     * Switching between them changes the number passed, not any setting held here.
     */
    public static final int namiu_dra_corners12dp_top_white = 2131232650;
    public static final int namiu_dra_corners12dp_white = 2131232651;
    public static final int namiu_dra_corners12dp_white10p = 2131232652;
    public static final int namiu_dra_corners13dp_ff578b = 2131232653;
    public static final int namiu_dra_corners13dp_ffa900 = 2131232654;
    public static final int namiu_dra_corners13dp_ffaf57 = 2131232655;
    public static final int namiu_dra_corners14dp_0dcccc = 2131232656;
    public static final int namiu_dra_corners14dp_black40p = 2131232657;
    public static final int namiu_dra_corners14dp_f1f1f7 = 2131232658;
    public static final int namiu_dra_corners15dp_black40p = 2131232659;
    public static final int namiu_dra_corners15dp_black80 = 2131232660;
    public static final int namiu_dra_corners16dp_29292f = 2131232661;
    public static final int namiu_dra_corners16dp_3f334e = 2131232662;
    public static final int namiu_dra_corners16dp_814bd9 = 2131232663;
    public static final int namiu_dra_corners16dp_black5p = 2131232664;
    public static final int namiu_dra_corners16dp_black60p = 2131232665;
    public static final int namiu_dra_corners16dp_common_bg = 2131232666;
    public static final int namiu_dra_corners16dp_f6f6f6 = 2131232667;
    public static final int namiu_dra_corners16dp_f7f7fa = 2131232668;
    /**
     * The two ff5391 backgrounds with a 4dp stroke differ only in the stroke suffix: black5p is
     * 2131232669 and white20p is 2131232670.
     */
    public static final int namiu_dra_corners16dp_ff5391_stroke_4dp_black5p = 2131232669;
    public static final int namiu_dra_corners16dp_ff5391_stroke_4dp_white20p = 2131232670;
    /**
     * Three 16dp gradient backgrounds take 2131232671 to 2131232673. They are ordered by the first
     * colour suffix in the name, compared as text.
     */
    public static final int namiu_dra_corners16dp_gradient_ca87ff_7641d3 = 2131232671;
    public static final int namiu_dra_corners16dp_gradient_e3ff4f_3efeff = 2131232672;
    public static final int namiu_dra_corners16dp_gradient_ffd43b_ff558b = 2131232673;
    public static final int namiu_dra_corners16dp_stroke_4dp_ff4d5b = 2131232674;
    public static final int namiu_dra_corners16dp_white = 2131232675;
    public static final int namiu_dra_corners16dp_white_10p = 2131232676;
    public static final int namiu_dra_corners16dp_white_20p = 2131232677;
    public static final int namiu_dra_corners18dp_5050d5 = 2131232678;
    public static final int namiu_dra_corners18dp_black40p = 2131232679;
    public static final int namiu_dra_corners18dp_black5p = 2131232680;
    public static final int namiu_dra_corners18dp_black60p = 2131232681;
    public static final int namiu_dra_corners18dp_common_bg = 2131232682;
    public static final int namiu_dra_corners18dp_f6f6f6 = 2131232683;
    public static final int namiu_dra_corners18dp_f6f6fa = 2131232684;
    public static final int namiu_dra_corners18dp_gradient_ff2fcf_ff3052 = 2131232685;
    public static final int namiu_dra_corners18dp_indicator_bg = 2131232686;
    public static final int namiu_dra_corners18dp_stroke_1dp_c7c7c7 = 2131232687;
    public static final int namiu_dra_corners18dp_white = 2131232688;
    public static final int namiu_dra_corners20dp_balance_bg = 2131232689;
    public static final int namiu_dra_corners20dp_common_bg = 2131232690;
    /**
     * The _except_ names state in their suffix the corner they leave out.
     * corners20dp_ffcf23_except_right_bottom is 2131232691. The two white stroke forms,
     * except_left_bottom and except_right_bottom, are 2131232698 and 2131232699.
     */
    public static final int namiu_dra_corners20dp_ffcf23_except_right_bottom = 2131232691;
    public static final int namiu_dra_corners20dp_gradient_ca87ff_7641d3 = 2131232692;
    public static final int namiu_dra_corners20dp_profile_followed_bg = 2131232693;
    public static final int namiu_dra_corners20dp_vip_tip_bg = 2131232694;
    public static final int namiu_dra_corners20dp_white = 2131232695;
    public static final int namiu_dra_corners20dp_white10p = 2131232696;
    public static final int namiu_dra_corners20dp_white20p = 2131232697;
    public static final int namiu_dra_corners20dp_white_except_left_bottom_stroke_6d = 2131232698;
    public static final int namiu_dra_corners20dp_white_except_right_bottom_stroke_6d = 2131232699;
    public static final int namiu_dra_corners22dp_f3f3f5 = 2131232700;
    public static final int namiu_dra_corners22dp_white = 2131232701;
    public static final int namiu_dra_corners24dp_7a00ff = 2131232702;
    public static final int namiu_dra_corners24dp_884dff = 2131232703;
    public static final int namiu_dra_corners24dp_balance_bg = 2131232704;
    public static final int namiu_dra_corners24dp_black20p = 2131232705;
    public static final int namiu_dra_corners24dp_black40p = 2131232706;
    public static final int namiu_dra_corners24dp_black5p = 2131232707;
    public static final int namiu_dra_corners24dp_common_bg = 2131232708;
    public static final int namiu_dra_corners24dp_common_shape = 2131232709;
    public static final int namiu_dra_corners24dp_f6f6fa = 2131232710;
    /**
     * These three 24dp backgrounds use the graditen infix, not gradient, and take 2131232711 to
     * 2131232713. A reference must use the infix exactly as declared.
     */
    public static final int namiu_dra_corners24dp_graditen_7a5ada_5a5da = 2131232711;
    public static final int namiu_dra_corners24dp_graditen_ff4d4d_ff4dfb = 2131232712;
    public static final int namiu_dra_corners24dp_graditen_ffe6c1_fdc47d = 2131232713;
    public static final int namiu_dra_corners24dp_me_balance_bg = 2131232714;
    public static final int namiu_dra_corners24dp_top_white = 2131232715;
    public static final int namiu_dra_corners24dp_white = 2131232716;
    public static final int namiu_dra_corners24dp_white10p = 2131232717;
    public static final int namiu_dra_corners28dp_00ccff = 2131232718;
    public static final int namiu_dra_corners28dp_7a5ada_5a5ada = 2131232719;
    public static final int namiu_dra_corners28dp_common_bg = 2131232720;
    public static final int namiu_dra_corners28dp_ff4d4d = 2131232721;
    /**
     * The two login background ids are adjacent, at 2131232722 and 2131232723. They are separate
     * from the login icons namiu_drawable_facebook_login_icon (2131232858) and
     * namiu_drawable_google_login_icon (2131232885), which lie far apart because their names sort
     * under different letters.
     */
    public static final int namiu_dra_corners28dp_login_facebook_bg = 2131232722;
    public static final int namiu_dra_corners28dp_login_google_bg = 2131232723;
    public static final int namiu_dra_corners28dp_white = 2131232724;
    public static final int namiu_dra_corners30dp_5a5ada = 2131232725;
    public static final int namiu_dra_corners30dp_5a5ada10_stroke_1dp_5a5ada = 2131232726;
    public static final int namiu_dra_corners30dp_stroke_1dp_5a5ada = 2131232727;
    public static final int namiu_dra_corners32dp_black60 = 2131232728;
    public static final int namiu_dra_corners32dp_common_bg = 2131232729;
    public static final int namiu_dra_corners32dp_f6f6fa = 2131232730;
    public static final int namiu_dra_corners32dp_gradient_ff2fb0_ff3052 = 2131232731;
    public static final int namiu_dra_corners32dp_graditen_7a5ada_5a5da = 2131232732;
    public static final int namiu_dra_corners32dp_stroke_2dp_white = 2131232733;
    public static final int namiu_dra_corners36dp_ff4f12 = 2131232734;
    public static final int namiu_dra_corners36dp_graditen_ffd422_ff9b12 = 2131232735;
    /**
     * corners38dp_ff4d4d (2131232736) precedes corners3dp_black20 (2131232737). After the shared
     * text corners3, the digit '8' has a lower character code than 'd'. This is where text order
     * and radius order visibly part.
     */
    public static final int namiu_dra_corners38dp_ff4d4d = 2131232736;
    public static final int namiu_dra_corners3dp_black20 = 2131232737;
    public static final int namiu_dra_corners4dp_5a5ada = 2131232738;
    public static final int namiu_dra_corners4dp_black40p = 2131232739;
    public static final int namiu_dra_corners4dp_e4_stroke = 2131232740;
    public static final int namiu_dra_corners4dp_end_white_20p = 2131232741;
    public static final int namiu_dra_corners6dp_f6f6f6 = 2131232742;
    public static final int namiu_dra_corners6dp_stroke_1dp_f1c893 = 2131232743;
    public static final int namiu_dra_corners8dp_black80p = 2131232744;
    public static final int namiu_dra_corners8dp_f6f6f6 = 2131232745;
    public static final int namiu_dra_corners8dp_f6f6fa = 2131232746;
    public static final int namiu_dra_corners8dp_white80p = 2131232747;
    /**
     * The my and your chat message bubble ids are adjacent, at 2131232748 and 2131232749. They
     * follow every corners<radius> name because '_' sorts after all digits.
     */
    public static final int namiu_dra_corners_chat_msg_my_bg = 2131232748;
    public static final int namiu_dra_corners_chat_msg_your_bg = 2131232749;
    public static final int namiu_dra_cursor_primary_color = 2131232750;
    /**
     * Divider ids follow the text order of their sizes: 12dp is 2131232751, then 4dp and 5dp are
     * 2131232752 and 2131232753. The thinnest divider therefore does not have the smallest value.
     */
    public static final int namiu_dra_divider_12dp = 2131232751;
    public static final int namiu_dra_divider_4dp = 2131232752;
    public static final int namiu_dra_divider_5dp = 2131232753;
    public static final int namiu_dra_dot_white = 2131232754;
    /**
     * The four gender selector ids alternate between background and plain forms. Female background
     * is 2131232755, female is 2131232756, male background is 2131232757 and male is 2131232758.
     * Nothing here links a background to its plain partner, so a caller needing both reads both by
     * name.
     */
    public static final int namiu_dra_fill_gender_female_background_seletor = 2131232755;
    public static final int namiu_dra_fill_gender_female_seletor = 2131232756;
    public static final int namiu_dra_fill_gender_male_background_seletor = 2131232757;
    public static final int namiu_dra_fill_gender_male_seletor = 2131232758;
    public static final int namiu_dra_getmembers_super_round_selector = 2131232759;
    public static final int namiu_dra_gradient_corners28dp_common_bg = 2131232760;
    public static final int namiu_dra_gradient_corners28dp_ff4d4d_ff4dfb = 2131232761;
    public static final int namiu_dra_gradient_corners28dp_ffc091_ffe9d9 = 2131232762;
    public static final int namiu_dra_gradient_gender_female = 2131232763;
    public static final int namiu_dra_gradient_gender_male = 2131232764;
    /**
     * The four bottom-bar selector ids are not adjacent: home is 2131232765, match 2131232768, msg
     * 2131232771 and profile 2131232775, with other names sorted between them. Stepping from one
     * by a fixed amount lands on unrelated drawables.
     */
    public static final int namiu_dra_home_bar_selector = 2131232765;
    /**
     * namiu_dra_ic_camera_flash, at 2131232766, is a different field from
     * namiu_drawable_ic_camera_flash_closed and _opened, at 2131232903 and 2131232904. All three
     * exist side by side.
     */
    public static final int namiu_dra_ic_camera_flash = 2131232766;
    public static final int namiu_dra_image_preview_selected = 2131232767;
    public static final int namiu_dra_match_bar_selector = 2131232768;
    public static final int namiu_dra_match_bg = 2131232769;
    public static final int namiu_dra_match_icon_anim = 2131232770;
    public static final int namiu_dra_msg_bar_selector = 2131232771;
    public static final int namiu_dra_next_seletor = 2131232772;
    public static final int namiu_dra_panel_bg_white = 2131232773;
    public static final int namiu_dra_panel_gift_bg = 2131232774;
    public static final int namiu_dra_profile_bar_selector = 2131232775;
    public static final int namiu_dra_ripple_bg_white = 2131232776;
    public static final int namiu_dra_selector_call_notify_pick_up = 2131232777;
    public static final int namiu_dra_selector_checkbox = 2131232778;
    public static final int namiu_dra_send_msg_selector = 2131232779;
    public static final int namiu_dra_start_bg_match_animation = 2131232780;
    public static final int namiu_dra_top_roundcorner_page_bg = 2131232781;
    public static final int namiu_dra_video_player_bottom_progress = 2131232782;
    public static final int namiu_dra_video_player_bottom_seek_progress = 2131232783;
    public static final int namiu_dra_video_player_bottom_seek_thumb = 2131232784;
    /**
     * Every namiu_drawable_ name follows every namiu_dra_ name, because after the shared text
     * namiu_dra the '_' character sorts before 'w'. The first of them,
     * namiu_drawable_adapter_busy_icon, is 2131232785, one above
     * namiu_dra_video_player_bottom_seek_thumb.
     */
    public static final int namiu_drawable_adapter_busy_icon = 2131232785;
    /**
     * The adapter status icons busy, offline and online take 2131232785 to 2131232787. They are
     * separate from the chat-detail status icons with the same three words, at 2131232909 to
     * 2131232911.
     */
    public static final int namiu_drawable_adapter_offline_icon = 2131232786;
    public static final int namiu_drawable_adapter_online_icon = 2131232787;
    public static final int namiu_drawable_ads_award_bg = 2131232788;
    public static final int namiu_drawable_ads_content_icon = 2131232789;
    public static final int namiu_drawable_ads_logo = 2131232790;
    public static final int namiu_drawable_ads_main_icon = 2131232791;
    public static final int namiu_drawable_app_unit_icon = 2131232792;
    public static final int namiu_drawable_arrow_down = 2131232793;
    public static final int namiu_drawable_award_bt_bg = 2131232794;
    public static final int namiu_drawable_award_call_icon = 2131232795;
    public static final int namiu_drawable_award_info_oncall_icon = 2131232796;
    public static final int namiu_drawable_award_main_pg_icon = 2131232797;
    public static final int namiu_drawable_award_recharge_icon = 2131232798;
    public static final int namiu_drawable_balance_bg = 2131232799;
    public static final int namiu_drawable_balance_main_bg = 2131232800;
    public static final int namiu_drawable_balance_me_bg = 2131232801;
    public static final int namiu_drawable_balance_top_bg = 2131232802;
    /**
     * The normal and _seleted banner dots are adjacent, at 2131232803 and 2131232804. Each state
     * is its own id, so an indicator showing both reads two constants.
     */
    public static final int namiu_drawable_banner_dot_normal = 2131232803;
    public static final int namiu_drawable_banner_dot_seleted = 2131232804;
    public static final int namiu_drawable_bar_on_icon = 2131232805;
    public static final int namiu_drawable_bg_experience_card = 2131232806;
    public static final int namiu_drawable_bg_gift_item_big = 2131232807;
    public static final int namiu_drawable_bg_gift_item_middle = 2131232808;
    public static final int namiu_drawable_bg_gift_item_normal = 2131232809;
    public static final int namiu_drawable_bg_gift_selected = 2131232810;
    public static final int namiu_drawable_bg_hangup_confirm = 2131232811;
    public static final int namiu_drawable_bg_match_desc = 2131232812;
    public static final int namiu_drawable_bg_page_common_fuzzy = 2131232813;
    public static final int namiu_drawable_bg_splash = 2131232814;
    public static final int namiu_drawable_black_arrow_icon = 2131232815;
    public static final int namiu_drawable_btn_selected = 2131232816;
    public static final int namiu_drawable_btn_unselected = 2131232817;
    public static final int namiu_drawable_call_bg = 2131232818;
    public static final int namiu_drawable_call_icon = 2131232819;
    public static final int namiu_drawable_call_vip_call_bg = 2131232820;
    /**
     * namiu_drawable_charge_coins_icon, at 2131232821, comes before icon1 to icon5 at 2131232822
     * to 2131232826. So for n from 1 to 5 the value is 2131232821 plus n. Nothing in the class
     * enforces that relation, so reading the named field is the dependable form.
     */
    public static final int namiu_drawable_charge_coins_icon = 2131232821;
    public static final int namiu_drawable_charge_coins_icon1 = 2131232822;
    public static final int namiu_drawable_charge_coins_icon2 = 2131232823;
    public static final int namiu_drawable_charge_coins_icon3 = 2131232824;
    public static final int namiu_drawable_charge_coins_icon4 = 2131232825;
    public static final int namiu_drawable_charge_coins_icon5 = 2131232826;
    public static final int namiu_drawable_charge_discount_bg = 2131232827;
    public static final int namiu_drawable_chat_btn_play = 2131232828;
    public static final int namiu_drawable_chat_call_icon = 2131232829;
    public static final int namiu_drawable_chat_emoji_icon = 2131232830;
    public static final int namiu_drawable_chat_lock = 2131232831;
    public static final int namiu_drawable_chat_more_icon = 2131232832;
    public static final int namiu_drawable_chat_to_icon = 2131232833;
    public static final int namiu_drawable_chat_user_vip_icon = 2131232834;
    /**
     * These checkbox icons, checked at 2131232835 and normal at 2131232836, are distinct from
     * namiu_dra_selector_checkbox at 2131232778 and from mtrl_ic_checkbox_checked and _unchecked
     * at 2131232579 and 2131232580.
     */
    public static final int namiu_drawable_checkbox_checked = 2131232835;
    public static final int namiu_drawable_checkbox_normal = 2131232836;
    public static final int namiu_drawable_closed_x_icon = 2131232837;
    /**
     * The common back icon and its white form take 2131232838 and 2131232839. They are separate
     * from the other back icons in this class, such as namiu_drawable_ic_page_back at 2131232954
     * and namiu_drawable_toolbar_back_icon at 2131233093.
     */
    public static final int namiu_drawable_common_back_icon = 2131232838;
    public static final int namiu_drawable_common_back_white_icon = 2131232839;
    public static final int namiu_drawable_common_bg = 2131232840;
    public static final int namiu_drawable_common_closed_circle_icon = 2131232841;
    public static final int namiu_drawable_cover_vip_collect_bg = 2131232842;
    public static final int namiu_drawable_custom_service_icon = 2131232843;
    public static final int namiu_drawable_defalut_user_icon = 2131232844;
    public static final int namiu_drawable_default_check = 2131232845;
    public static final int namiu_drawable_default_error = 2131232846;
    public static final int namiu_drawable_dialog_closed_icon = 2131232847;
    public static final int namiu_drawable_dialog_closed_icon2 = 2131232848;
    public static final int namiu_drawable_discount_bg = 2131232849;
    public static final int namiu_drawable_discover_call_bg = 2131232850;
    public static final int namiu_drawable_discover_normal_icon = 2131232851;
    public static final int namiu_drawable_discover_on_icon = 2131232852;
    public static final int namiu_drawable_disturb_icon = 2131232853;
    public static final int namiu_drawable_drawer_shadow = 2131232854;
    public static final int namiu_drawable_empty_photo = 2131232855;
    public static final int namiu_drawable_error_tips_icon = 2131232856;
    public static final int namiu_drawable_experience_card_stamp = 2131232857;
    public static final int namiu_drawable_facebook_login_icon = 2131232858;
    public static final int namiu_drawable_fill_camera_icon = 2131232859;
    public static final int namiu_drawable_fill_gender_female_icon = 2131232860;
    public static final int namiu_drawable_fill_gender_female_unseleted_icon = 2131232861;
    public static final int namiu_drawable_fill_gender_male_icon = 2131232862;
    public static final int namiu_drawable_fill_gender_male_unseleted_icon = 2131232863;
    public static final int namiu_drawable_fill_gender_tips_icon = 2131232864;
    public static final int namiu_drawable_first_charge_float_content_bg = 2131232865;
    public static final int namiu_drawable_first_charge_float_count_down_bg = 2131232866;
    public static final int namiu_drawable_first_charge_float_img = 2131232867;
    public static final int namiu_drawable_first_charge_float_option_bg = 2131232868;
    public static final int namiu_drawable_free_video_card_dialog_bg = 2131232869;
    public static final int namiu_drawable_get_award_detail_bg = 2131232870;
    public static final int namiu_drawable_get_vip_bg = 2131232871;
    public static final int namiu_drawable_get_vip_super_bg = 2131232872;
    /**
     * The get_vip_top_bg variants carry the suffixes ar, es, id, in, pt, us and vi, at 2131232873
     * to 2131232879. The card anchor icons use en and hi where this family uses in and us, so one
     * suffix table cannot select from both families.
     */
    public static final int namiu_drawable_get_vip_top_bg_ar = 2131232873;
    public static final int namiu_drawable_get_vip_top_bg_es = 2131232874;
    public static final int namiu_drawable_get_vip_top_bg_id = 2131232875;
    public static final int namiu_drawable_get_vip_top_bg_in = 2131232876;
    public static final int namiu_drawable_get_vip_top_bg_pt = 2131232877;
    public static final int namiu_drawable_get_vip_top_bg_us = 2131232878;
    public static final int namiu_drawable_get_vip_top_bg_vi = 2131232879;
    public static final int namiu_drawable_getmember_bg = 2131232880;
    public static final int namiu_drawable_getmember_head_girl_bg = 2131232881;
    public static final int namiu_drawable_getmember_item_bg = 2131232882;
    public static final int namiu_drawable_gold_award_bg = 2131232883;
    public static final int namiu_drawable_gold_award_icon = 2131232884;
    public static final int namiu_drawable_google_login_icon = 2131232885;
    public static final int namiu_drawable_green_dialog_bg = 2131232886;
    public static final int namiu_drawable_green_dialog_item = 2131232887;
    public static final int namiu_drawable_ic_alert_view_title = 2131232888;
    public static final int namiu_drawable_ic_arrow_down = 2131232889;
    public static final int namiu_drawable_ic_arrow_right = 2131232890;
    public static final int namiu_drawable_ic_at_user_selector_handle = 2131232891;
    public static final int namiu_drawable_ic_attention = 2131232892;
    public static final int namiu_drawable_ic_audio_open = 2131232893;
    public static final int namiu_drawable_ic_btn_retake = 2131232894;
    public static final int namiu_drawable_ic_btn_save = 2131232895;
    public static final int namiu_drawable_ic_call_end_close = 2131232896;
    /**
     * The call gift icon has a plain form at 2131232897 and numbered forms _01 to _05 at
     * 2131232898 to 2131232902. With two-digit padding, the numbered forms sort in numeric order.
     */
    public static final int namiu_drawable_ic_call_gift = 2131232897;
    public static final int namiu_drawable_ic_call_gift_01 = 2131232898;
    public static final int namiu_drawable_ic_call_gift_02 = 2131232899;
    public static final int namiu_drawable_ic_call_gift_03 = 2131232900;
    public static final int namiu_drawable_ic_call_gift_04 = 2131232901;
    public static final int namiu_drawable_ic_call_gift_05 = 2131232902;
    public static final int namiu_drawable_ic_camera_flash_closed = 2131232903;
    public static final int namiu_drawable_ic_camera_flash_opened = 2131232904;
    public static final int namiu_drawable_ic_camera_record_play = 2131232905;
    public static final int namiu_drawable_ic_camera_switch = 2131232906;
    public static final int namiu_drawable_ic_chat_detail_call_oppize = 2131232907;
    public static final int namiu_drawable_ic_chat_detail_call_self = 2131232908;
    public static final int namiu_drawable_ic_chat_detail_status_busy = 2131232909;
    public static final int namiu_drawable_ic_chat_detail_status_offline = 2131232910;
    public static final int namiu_drawable_ic_chat_detail_status_online = 2131232911;
    public static final int namiu_drawable_ic_chat_detail_tool_gallery = 2131232912;
    public static final int namiu_drawable_ic_chat_detail_tool_gift = 2131232913;
    public static final int namiu_drawable_ic_chat_detail_vip = 2131232914;
    public static final int namiu_drawable_ic_close_image_picker = 2131232915;
    public static final int namiu_drawable_ic_close_video_camera = 2131232916;
    public static final int namiu_drawable_ic_close_video_preview = 2131232917;
    public static final int namiu_drawable_ic_close_voice_room_setting = 2131232918;
    public static final int namiu_drawable_ic_coin = 2131232919;
    public static final int namiu_drawable_ic_coin_lightning_icon = 2131232920;
    public static final int namiu_drawable_ic_confirm_media = 2131232921;
    public static final int namiu_drawable_ic_custom_services = 2131232922;
    public static final int namiu_drawable_ic_edit_password_hidden = 2131232923;
    public static final int namiu_drawable_ic_empty_common = 2131232924;
    public static final int namiu_drawable_ic_empty_network = 2131232925;
    public static final int namiu_drawable_ic_feed_sel_camera = 2131232926;
    public static final int namiu_drawable_ic_feed_sel_no_permission = 2131232927;
    public static final int namiu_drawable_ic_gender_female_white = 2131232928;
    public static final int namiu_drawable_ic_gender_male_white = 2131232929;
    public static final int namiu_drawable_ic_gift_panel_gold_coin = 2131232930;
    public static final int namiu_drawable_ic_gift_panel_item_coin = 2131232931;
    public static final int namiu_drawable_ic_induce_video_charge = 2131232932;
    public static final int namiu_drawable_ic_logo = 2131232933;
    /**
     * namiu_drawable_ic_match is 2131232934, and _1 to _5 follow at 2131232935 to 2131232939.
     * These single-digit suffixes stay in numeric order only because none reaches 10.
     */
    public static final int namiu_drawable_ic_match = 2131232934;
    public static final int namiu_drawable_ic_match_1 = 2131232935;
    public static final int namiu_drawable_ic_match_2 = 2131232936;
    public static final int namiu_drawable_ic_match_3 = 2131232937;
    public static final int namiu_drawable_ic_match_4 = 2131232938;
    public static final int namiu_drawable_ic_match_5 = 2131232939;
    public static final int namiu_drawable_ic_match_back = 2131232940;
    public static final int namiu_drawable_ic_match_head_anim_cover = 2131232941;
    public static final int namiu_drawable_ic_match_invite_call_arrow = 2131232942;
    public static final int namiu_drawable_ic_match_lightning = 2131232943;
    /**
     * The like icons show how unpadded suffixes sort as text. _0, _00, _01, _1, _10, _11 and _2
     * take 2131232944 to 2131232950 in that order. As a result, _2 has a higher value than _10 and
     * _11.
     */
    public static final int namiu_drawable_ic_match_like_0 = 2131232944;
    public static final int namiu_drawable_ic_match_like_00 = 2131232945;
    public static final int namiu_drawable_ic_match_like_01 = 2131232946;
    public static final int namiu_drawable_ic_match_like_1 = 2131232947;
    public static final int namiu_drawable_ic_match_like_10 = 2131232948;
    public static final int namiu_drawable_ic_match_like_11 = 2131232949;
    public static final int namiu_drawable_ic_match_like_2 = 2131232950;
    public static final int namiu_drawable_ic_match_like_me_anim = 2131232951;
    public static final int namiu_drawable_ic_mute = 2131232952;
    public static final int namiu_drawable_ic_notification = 2131232953;
    public static final int namiu_drawable_ic_page_back = 2131232954;
    public static final int namiu_drawable_ic_page_back_image_preview = 2131232955;
    public static final int namiu_drawable_ic_page_back_white = 2131232956;
    public static final int namiu_drawable_ic_share_38_38 = 2131232957;
    public static final int namiu_drawable_ic_system_notify = 2131232958;
    /**
     * The player bar's pause and start icons take 2131232959 and 2131232960. They differ from
     * namiu_drawable_video_pause_icon, video_play and video_play_icon at 2131233099 to 2131233101.
     */
    public static final int namiu_drawable_ic_video_player_btm_pause = 2131232959;
    public static final int namiu_drawable_ic_video_player_btm_start = 2131232960;
    public static final int namiu_drawable_ic_vip_chat = 2131232961;
    /**
     * The plain VIP crown is 2131232962 and its _112 form is 2131232963. The suffix is part of the
     * name, not a parameter.
     */
    public static final int namiu_drawable_ic_vip_crown = 2131232962;
    public static final int namiu_drawable_ic_vip_crown_112 = 2131232963;
    public static final int namiu_drawable_ic_vip_images = 2131232964;
    public static final int namiu_drawable_ic_vip_region = 2131232965;
    public static final int namiu_drawable_ic_voice = 2131232966;
    public static final int namiu_drawable_im_icon = 2131232967;
    public static final int namiu_drawable_im_selected = 2131232968;
    public static final int namiu_drawable_indicator_vip_icon = 2131232969;
    public static final int namiu_drawable_login_checked_icon = 2131232970;
    public static final int namiu_drawable_login_quick_icon = 2131232971;
    /**
     * The lottery constants run from lottery_body_bg at 2131232972 to lottery_start_normle at
     * 2131233006. decoration1 and decoration2 are consecutive, at 2131232973 and 2131232974.
     */
    public static final int namiu_drawable_lottery_body_bg = 2131232972;
    public static final int namiu_drawable_lottery_body_decoration1 = 2131232973;
    public static final int namiu_drawable_lottery_body_decoration2 = 2131232974;
    public static final int namiu_drawable_lottery_charge_coins = 2131232975;
    public static final int namiu_drawable_lottery_charge_lottery = 2131232976;
    public static final int namiu_drawable_lottery_charge_plus = 2131232977;
    public static final int namiu_drawable_lottery_close = 2131232978;
    public static final int namiu_drawable_lottery_content_bg = 2131232979;
    public static final int namiu_drawable_lottery_floating_bg = 2131232980;
    /**
     * The twelve floating-animation frames use unpadded numbers, so text order places _10, _11 and
     * _12 right after _1. _1 is 2131232981, _10 to _12 are 2131232982 to 2131232984, and _2 to _9
     * are 2131232985 to 2131232992. Frame n is thus 2131232983 plus n for n from 2 to 9, but
     * 2131232972 plus n for n from 10 to 12. An array built by adding n to a base would put the
     * frames out of sequence.
     */
    public static final int namiu_drawable_lottery_floating_bg_animation_1 = 2131232981;
    public static final int namiu_drawable_lottery_floating_bg_animation_10 = 2131232982;
    public static final int namiu_drawable_lottery_floating_bg_animation_11 = 2131232983;
    public static final int namiu_drawable_lottery_floating_bg_animation_12 = 2131232984;
    public static final int namiu_drawable_lottery_floating_bg_animation_2 = 2131232985;
    public static final int namiu_drawable_lottery_floating_bg_animation_3 = 2131232986;
    public static final int namiu_drawable_lottery_floating_bg_animation_4 = 2131232987;
    public static final int namiu_drawable_lottery_floating_bg_animation_5 = 2131232988;
    public static final int namiu_drawable_lottery_floating_bg_animation_6 = 2131232989;
    public static final int namiu_drawable_lottery_floating_bg_animation_7 = 2131232990;
    public static final int namiu_drawable_lottery_floating_bg_animation_8 = 2131232991;
    public static final int namiu_drawable_lottery_floating_bg_animation_9 = 2131232992;
    public static final int namiu_drawable_lottery_floating_text = 2131232993;
    public static final int namiu_drawable_lottery_head = 2131232994;
    public static final int namiu_drawable_lottery_head_bg = 2131232995;
    public static final int namiu_drawable_lottery_head_star1 = 2131232996;
    public static final int namiu_drawable_lottery_head_star2 = 2131232997;
    public static final int namiu_drawable_lottery_head_star3 = 2131232998;
    public static final int namiu_drawable_lottery_head_star4 = 2131232999;
    /**
     * The prize item background and its selected form take 2131233000 and 2131233001. The phone
     * prize has its own _normle and _selected backgrounds at 2131233003 and 2131233004, with the
     * phone icon between the two pairs at 2131233002.
     */
    public static final int namiu_drawable_lottery_prize_item_bg = 2131233000;
    public static final int namiu_drawable_lottery_prize_item_bg_selected = 2131233001;
    public static final int namiu_drawable_lottery_prize_phone = 2131233002;
    public static final int namiu_drawable_lottery_prize_phone_bg_normle = 2131233003;
    public static final int namiu_drawable_lottery_prize_phone_bg_selected = 2131233004;
    public static final int namiu_drawable_lottery_result_bg = 2131233005;
    public static final int namiu_drawable_lottery_start_normle = 2131233006;
    public static final int namiu_drawable_main_ads_bg = 2131233007;
    public static final int namiu_drawable_match_bg_top = 2131233008;
    public static final int namiu_drawable_match_selected_icon = 2131233009;
    public static final int namiu_drawable_match_success_bg = 2131233010;
    public static final int namiu_drawable_match_tap_normal_icon = 2131233011;
    public static final int namiu_drawable_match_user_head_bottom_cover = 2131233012;
    public static final int namiu_drawable_mb_msg_icon = 2131233013;
    public static final int namiu_drawable_me_edit_icon = 2131233014;
    public static final int namiu_drawable_meet_call_icon = 2131233015;
    /**
     * The meet follow and followed icons take 2131233016 and 2131233017. The profile pair with the
     * same words, at 2131233061 and 2131233062, are different ids.
     */
    public static final int namiu_drawable_meet_follow_icon = 2131233016;
    public static final int namiu_drawable_meet_followed_icon = 2131233017;
    public static final int namiu_drawable_meet_indicator_hot_icon = 2131233018;
    public static final int namiu_drawable_meet_indicator_like_icon = 2131233019;
    public static final int namiu_drawable_meet_like_u_icon = 2131233020;
    public static final int namiu_drawable_meet_msg_icon = 2131233021;
    public static final int namiu_drawable_message_ads_icon = 2131233022;
    public static final int namiu_drawable_message_ads_logo = 2131233023;
    /**
     * Three sending-related icons occupy 2131233024 to 2131233026: msg_sendding_icon, then
     * msg_sending_status_failed, then msg_sending_status_icon. failed comes before icon because
     * 'f' sorts before 'i'.
     */
    public static final int namiu_drawable_msg_sendding_icon = 2131233024;
    public static final int namiu_drawable_msg_sending_status_failed = 2131233025;
    public static final int namiu_drawable_msg_sending_status_icon = 2131233026;
    public static final int namiu_drawable_online_call_icon = 2131233027;
    public static final int namiu_drawable_pay_adapter_item_bg = 2131233028;
    public static final int namiu_drawable_pay_coin_icon = 2131233029;
    public static final int namiu_drawable_pay_top_bg = 2131233030;
    public static final int namiu_drawable_pay_vip_icon = 2131233031;
    /**
     * The seventeen pick_up frames are zero-padded, so text order matches numeric order. _01 is
     * 2131233032 and _17 is 2131233048, so frame n is 2131233031 plus n for n from 1 to 17. This
     * contrasts with the unpadded lottery frames above, though the relation rests only on the
     * values as declared.
     */
    public static final int namiu_drawable_pick_up_01 = 2131233032;
    public static final int namiu_drawable_pick_up_02 = 2131233033;
    public static final int namiu_drawable_pick_up_03 = 2131233034;
    public static final int namiu_drawable_pick_up_04 = 2131233035;
    public static final int namiu_drawable_pick_up_05 = 2131233036;
    public static final int namiu_drawable_pick_up_06 = 2131233037;
    public static final int namiu_drawable_pick_up_07 = 2131233038;
    public static final int namiu_drawable_pick_up_08 = 2131233039;
    public static final int namiu_drawable_pick_up_09 = 2131233040;
    public static final int namiu_drawable_pick_up_10 = 2131233041;
    public static final int namiu_drawable_pick_up_11 = 2131233042;
    public static final int namiu_drawable_pick_up_12 = 2131233043;
    public static final int namiu_drawable_pick_up_13 = 2131233044;
    public static final int namiu_drawable_pick_up_14 = 2131233045;
    public static final int namiu_drawable_pick_up_15 = 2131233046;
    public static final int namiu_drawable_pick_up_16 = 2131233047;
    public static final int namiu_drawable_pick_up_17 = 2131233048;
    public static final int namiu_drawable_profile_ads_arrow_icon = 2131233049;
    public static final int namiu_drawable_profile_arrow_right_icon = 2131233050;
    public static final int namiu_drawable_profile_call_icon = 2131233051;
    public static final int namiu_drawable_profile_camera_icon = 2131233052;
    public static final int namiu_drawable_profile_closed_icon = 2131233053;
    /**
     * profile_coin_vie (2131233054) and profile_coins_view (2131233055) are two separate fields
     * with adjacent values. Each must be referenced exactly as declared.
     */
    public static final int namiu_drawable_profile_coin_vie = 2131233054;
    public static final int namiu_drawable_profile_coins_view = 2131233055;
    public static final int namiu_drawable_profile_defalut_bg = 2131233056;
    public static final int namiu_drawable_profile_detail_bg = 2131233057;
    public static final int namiu_drawable_profile_detail_top_bg = 2131233058;
    public static final int namiu_drawable_profile_detail_video_play_icon = 2131233059;
    public static final int namiu_drawable_profile_edit_more_icon = 2131233060;
    public static final int namiu_drawable_profile_follow_icon = 2131233061;
    public static final int namiu_drawable_profile_followed_icon = 2131233062;
    public static final int namiu_drawable_profile_fragment_head_bg = 2131233063;
    public static final int namiu_drawable_profile_fragment_top_bg = 2131233064;
    public static final int namiu_drawable_profile_icon = 2131233065;
    public static final int namiu_drawable_profile_icon_back_w = 2131233066;
    public static final int namiu_drawable_profile_like_icon = 2131233067;
    public static final int namiu_drawable_profile_more_icon = 2131233068;
    public static final int namiu_drawable_profile_msg_icon = 2131233069;
    public static final int namiu_drawable_profile_photo_wall_lock_icon = 2131233070;
    public static final int namiu_drawable_profile_play_icon = 2131233071;
    public static final int namiu_drawable_profile_selected = 2131233072;
    public static final int namiu_drawable_profile_setting_icon = 2131233073;
    public static final int namiu_drawable_profile_vip_icon = 2131233074;
    public static final int namiu_drawable_profile_vip_view = 2131233075;
    public static final int namiu_drawable_prompt_bg = 2131233076;
    public static final int namiu_drawable_prompt_recharge_title_icon = 2131233077;
    public static final int namiu_drawable_rate_bg = 2131233078;
    /**
     * The normal and _seleted rate stars are adjacent, at 2131233079 and 2131233080. A rating row
     * that shows both states reads both constants.
     */
    public static final int namiu_drawable_rate_star_normal = 2131233079;
    public static final int namiu_drawable_rate_star_seleted = 2131233080;
    public static final int namiu_drawable_recharge_best_bg = 2131233081;
    public static final int namiu_drawable_recharge_first_icon = 2131233082;
    public static final int namiu_drawable_recoder_voice_icon = 2131233083;
    public static final int namiu_drawable_red_tips = 2131233084;
    public static final int namiu_drawable_select_photo_down = 2131233085;
    public static final int namiu_drawable_select_photo_up = 2131233086;
    public static final int namiu_drawable_send_msg_normal_icon = 2131233087;
    public static final int namiu_drawable_send_msg_selected_icon = 2131233088;
    public static final int namiu_drawable_share_link_default_icon = 2131233089;
    public static final int namiu_drawable_take_it_bg = 2131233090;
    /**
     * The text indicators down and up take 2131233091 and 2131233092, with down first because 'd'
     * precedes 'u'. The select_photo down and up pair follows the same order at 2131233085 and
     * 2131233086.
     */
    public static final int namiu_drawable_text_indicator_down = 2131233091;
    public static final int namiu_drawable_text_indicator_up = 2131233092;
    public static final int namiu_drawable_toolbar_back_icon = 2131233093;
    public static final int namiu_drawable_toolbar_vip_icon = 2131233094;
    public static final int namiu_drawable_trans_icon = 2131233095;
    public static final int namiu_drawable_user_login_logo = 2131233096;
    public static final int namiu_drawable_user_vip_icon = 2131233097;
    public static final int namiu_drawable_video_closed_icon = 2131233098;
    public static final int namiu_drawable_video_pause_icon = 2131233099;
    public static final int namiu_drawable_video_play = 2131233100;
    public static final int namiu_drawable_video_play_icon = 2131233101;
    public static final int namiu_drawable_vip_bg_anchor = 2131233102;
    public static final int namiu_drawable_vip_call_bg = 2131233103;
    public static final int namiu_drawable_vip_confirm_bg = 2131233104;
    public static final int namiu_drawable_vip_confirm_girl_bg = 2131233105;
    public static final int namiu_drawable_vip_dot_normal = 2131233106;
    public static final int namiu_drawable_vip_dot_white_seleted = 2131233107;
    /**
     * The numbered VIP icons 1 to 4 run from 2131233108 to 2131233111, so icon n is 2131233107
     * plus n. The super icon on the next line takes the following value.
     */
    public static final int namiu_drawable_vip_icon1 = 2131233108;
    public static final int namiu_drawable_vip_icon2 = 2131233109;
    public static final int namiu_drawable_vip_icon3 = 2131233110;
    public static final int namiu_drawable_vip_icon4 = 2131233111;
    /**
     * namiu_drawable_vip_super_icon, at 2131233112, ends the 551-value contiguous stretch that
     * began at mtrl_bottomsheet_drag_handle. The next constant is 58 higher.
     */
    public static final int namiu_drawable_vip_super_icon = 2131233112;
    /**
     * The namiu_svg_ group resumes at 2131233170. Together with the navigation_, notification_ and
     * notify_ names below it, it fills every value up to 2131233198: 29 fields for 29 numbers.
     */
    public static final int namiu_svg_chat_voice_play_1 = 2131233170;
    public static final int namiu_svg_chat_voice_play_1_other = 2131233171;
    public static final int namiu_svg_chat_voice_play_2 = 2131233172;
    public static final int namiu_svg_chat_voice_play_2_other = 2131233173;
    /**
     * The third voice-play frame has four forms, plain, _normal, _other and _other_normal, at
     * 2131233174 to 2131233177. Frames 1 and 2 have only plain and _other. A caller that builds
     * names by pattern will find no _normal field for those two frames.
     */
    public static final int namiu_svg_chat_voice_play_3 = 2131233174;
    public static final int namiu_svg_chat_voice_play_3_normal = 2131233175;
    public static final int namiu_svg_chat_voice_play_3_other = 2131233176;
    public static final int namiu_svg_chat_voice_play_3_other_normal = 2131233177;
    /**
     * namiu_svg_green_dialog_item, at 2131233178, is a different id from
     * namiu_drawable_green_dialog_item at 2131232887, even though the two names end alike.
     */
    public static final int namiu_svg_green_dialog_item = 2131233178;
    public static final int namiu_svg_heart_white = 2131233179;
    public static final int namiu_svg_icon_chat_default_image = 2131233180;
    public static final int namiu_svg_icon_chat_send_error = 2131233181;
    public static final int namiu_svg_icon_phone_hang_up = 2131233182;
    public static final int namiu_svg_icon_switch_camera = 2131233183;
    public static final int namiu_svg_icon_voice_1a = 2131233184;
    public static final int namiu_svg_popup_bottom_arrow = 2131233185;
    /**
     * navigation_empty_icon follows every namiu_ name because 'm' sorts before 'v'. It takes
     * 2131233186, continuing the run without a hole.
     */
    public static final int navigation_empty_icon = 2131233186;
    public static final int notification_action_background = 2131233187;
    public static final int notification_bg = 2131233188;
    /**
     * notification_bg_low and its _normal and _pressed forms occupy 2131233189 to 2131233191. They
     * come before notification_bg_normal at 2131233192 because 'l' sorts before 'n'.
     */
    public static final int notification_bg_low = 2131233189;
    public static final int notification_bg_low_normal = 2131233190;
    public static final int notification_bg_low_pressed = 2131233191;
    public static final int notification_bg_normal = 2131233192;
    public static final int notification_bg_normal_pressed = 2131233193;
    public static final int notification_icon_background = 2131233194;
    public static final int notification_template_icon_bg = 2131233195;
    public static final int notification_template_icon_low_bg = 2131233196;
    public static final int notification_tile_bg = 2131233197;
    /**
     * notify_panel_notification_icon_bg follows every notification_ name, since after the shared
     * text notif the 'y' of notify sorts after 'i'. It takes 2131233198, the last value of this
     * run.
     */
    public static final int notify_panel_notification_icon_bg = 2131233198;
    /**
     * test_level_drawable jumps 7 to 2131233205, past the 2131233198 that ends the previous run.
     * With the two tooltip frames, it forms the last consecutive trio, 2131233205 to 2131233207.
     */
    public static final int test_level_drawable = 2131233205;
    public static final int tooltip_frame_dark = 2131233206;
    /**
     * tooltip_frame_light holds the largest value, 2131233207, and abc_ab_share_pack_mtrl_alpha
     * holds the smallest, 2131230820. That is a span of 2387, across which 717 values are used.
     * Every value is positive and lies 16250440 below Integer.MAX_VALUE, so each literal fits an
     * int as written.
     */
    public static final int tooltip_frame_light = 2131233207;
}
