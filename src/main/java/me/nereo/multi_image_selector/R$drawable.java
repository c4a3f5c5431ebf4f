/*
 * Declares one int identifier per field name, each in the packed Android resource-ID layout, for
 * code that looks up drawables by number rather than by name. Most fields are constant variables
 * initialised where they are declared. Eleven are blank finals that the static block assigns when
 * the class is initialised, so other classes read them at run time instead of having them copied
 * in at compile time. Nothing in the class changes after initialisation, and no call order is
 * needed beyond that initialisation finishing before a blank final is read.
 */
package me.nereo.multi_image_selector;

/**
 * Every value here has the same upper 16 bits, 0x7f08, and differs only in the low 16 bits. In the
 * Android packed layout (package byte, type byte, 16-bit entry index) that places them all in one
 * package and one resource type. For example, 0x7f080064 splits into package 0x7f, type 0x08 and
 * entry 0x0064, which is 100. Taking (id >>> 16) & 0xff gives 0x08 for each field, and id & 0xffff
 * gives the entry. The class is final and has only a private constructor, so it can be neither
 * subclassed nor instantiated.
 */
public final class R$drawable {
  /**
   * Names appear in ascending character-code order, and the values rise in the same order. Because
   * digits (0x30 to 0x39) sort before '_' (0x5F), and '_' sorts before lowercase letters, numbered
   * and suffixed names do not line up with numeric order. This first value, 0x7f080064, is the
   * lowest in the table. Since an ID reflects a name's position and not its meaning, related names
   * can lie far apart. Adding an offset to one ID gives another field's ID only where the pair is
   * adjacent in this listing.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080064;
  public static final int abc_action_bar_item_background_material = 0x7f080065;
  public static final int abc_btn_borderless_material = 0x7f080066;
  public static final int abc_btn_check_material = 0x7f080067;
  public static final int abc_btn_check_material_anim = 0x7f080068;
  /**
   * The suffixes _000 and _015 are compared as text, so these two fields get consecutive entries
   * 0x69 and 0x6a. No field has a suffix that falls between them.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080069;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08006a;
  public static final int abc_btn_colored_material = 0x7f08006b;
  public static final int abc_btn_default_mtrl_shape = 0x7f08006c;
  public static final int abc_btn_radio_material = 0x7f08006d;
  public static final int abc_btn_radio_material_anim = 0x7f08006e;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08006f;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080070;
  /**
   * The suffix 00001 sorts before 00012 character by character, so these entries are 0x71 and
   * 0x72, one apart. Zero padding keeps text order and numeric order the same for these two names.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080071;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080072;
  public static final int abc_cab_background_internal_bg = 0x7f080073;
  public static final int abc_cab_background_top_material = 0x7f080074;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080075;
  public static final int abc_control_background_material = 0x7f080076;
  public static final int abc_dialog_material_background = 0x7f080077;
  public static final int abc_edit_text_material = 0x7f080078;
  public static final int abc_ic_ab_back_material = 0x7f080079;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08007a;
  public static final int abc_ic_clear_material = 0x7f08007b;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08007c;
  public static final int abc_ic_go_search_api_material = 0x7f08007d;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08007e;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08007f;
  public static final int abc_ic_menu_overflow_material = 0x7f080080;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080081;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080082;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080083;
  public static final int abc_ic_search_api_material = 0x7f080084;
  public static final int abc_ic_voice_search_api_material = 0x7f080085;
  /**
   * The dark and light variants pair up with dark first, because 'd' sorts before 'l'. Here they
   * take 0x86 and 0x87, and the same pattern repeats in each holo pair below (0x8c/0x8d,
   * 0x8e/0x8f, 0x90/0x91, 0x92/0x93). Code that picks a variant by theme has to name both fields
   * explicitly, since nothing in the table marks which is which except the name.
   */
  public static final int abc_item_background_holo_dark = 0x7f080086;
  public static final int abc_item_background_holo_light = 0x7f080087;
  public static final int abc_list_divider_material = 0x7f080088;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080089;
  public static final int abc_list_focused_holo = 0x7f08008a;
  public static final int abc_list_longpressed_holo = 0x7f08008b;
  public static final int abc_list_pressed_holo_dark = 0x7f08008c;
  public static final int abc_list_pressed_holo_light = 0x7f08008d;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08008e;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08008f;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080090;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080091;
  public static final int abc_list_selector_holo_dark = 0x7f080092;
  public static final int abc_list_selector_holo_light = 0x7f080093;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080094;
  public static final int abc_popup_background_mtrl_mult = 0x7f080095;
  public static final int abc_ratingbar_indicator_material = 0x7f080096;
  public static final int abc_ratingbar_material = 0x7f080097;
  public static final int abc_ratingbar_small_material = 0x7f080098;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080099;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08009a;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08009b;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08009c;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08009d;
  public static final int abc_seekbar_thumb_material = 0x7f08009e;
  public static final int abc_seekbar_tick_mark_material = 0x7f08009f;
  public static final int abc_seekbar_track_material = 0x7f0800a0;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f0800a1;
  public static final int abc_spinner_textfield_background_material = 0x7f0800a2;
  public static final int abc_star_black_48dp = 0x7f0800a3;
  public static final int abc_star_half_black_48dp = 0x7f0800a4;
  public static final int abc_switch_thumb_material = 0x7f0800a5;
  public static final int abc_switch_track_mtrl_alpha = 0x7f0800a6;
  public static final int abc_tab_indicator_material = 0x7f0800a7;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800a8;
  public static final int abc_text_cursor_material = 0x7f0800a9;
  public static final int abc_text_select_handle_left_mtrl = 0x7f0800aa;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f0800ab;
  public static final int abc_text_select_handle_right_mtrl = 0x7f0800ac;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800ad;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800ae;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800af;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800b0;
  public static final int abc_textfield_search_material = 0x7f0800b1;
  /**
   * The next field jumps from entry 0x00b2 to 0x0190, a step of 0xde (222 entry indexes) with no
   * field in between. Entry numbers in this class are therefore not dense. A loop from the lowest
   * ID to the highest would visit many values that no field here names.
   */
  public static final int abc_vector_test = 0x7f0800b2;
  public static final int app_dialog_loading_bg = 0x7f080190;
  public static final int avd_hide_password = 0x7f080191;
  public static final int avd_show_password = 0x7f080192;
  public static final int btn_checkbox_checked_mtrl = 0x7f080194;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080195;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080196;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080197;
  public static final int btn_radio_off_mtrl = 0x7f080198;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080199;
  public static final int btn_radio_on_mtrl = 0x7f08019a;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08019b;
  /**
   * The design_ fields run from 0x7f0801c8 to 0x7f0801cc, five consecutive entries. The following
   * field, h5_auv_back_icon, jumps to 0x7f080633, a further gap of 0x467 entries.
   */
  public static final int design_fab_background = 0x7f0801c8;
  public static final int design_ic_visibility = 0x7f0801c9;
  public static final int design_ic_visibility_off = 0x7f0801ca;
  public static final int design_password_eye = 0x7f0801cb;
  public static final int design_snackbar_background = 0x7f0801cc;
  public static final int h5_auv_back_icon = 0x7f080633;
  public static final int h5_load_progress = 0x7f080634;
  public static final int home_top_bar_out_icon = 0x7f080635;
  public static final int ic_arrow_back_black_24 = 0x7f080636;
  public static final int ic_call_answer = 0x7f080637;
  public static final int ic_call_answer_low = 0x7f080638;
  public static final int ic_call_answer_video = 0x7f080639;
  public static final int ic_call_answer_video_low = 0x7f08063a;
  public static final int ic_call_decline = 0x7f08063b;
  public static final int ic_call_decline_low = 0x7f08063c;
  public static final int ic_clear_black_24 = 0x7f08063d;
  public static final int ic_clock_black_24dp = 0x7f08063e;
  public static final int ic_h5_page_close = 0x7f08063f;
  public static final int ic_h5_page_show_more = 0x7f080640;
  public static final int ic_keyboard_black_24dp = 0x7f080641;
  /**
   * The chip icons sort by the text after "ic_", and '3' (0x33) comes before 't' (0x74). That puts
   * ic_m3_chip_* at 0x643 to 0x645, ahead of ic_mtrl_* at 0x646 to 0x649.
   */
  public static final int ic_m3_chip_check = 0x7f080643;
  public static final int ic_m3_chip_checked_circle = 0x7f080644;
  public static final int ic_m3_chip_close = 0x7f080645;
  public static final int ic_mtrl_checked_circle = 0x7f080646;
  public static final int ic_mtrl_chip_checked_black = 0x7f080647;
  public static final int ic_mtrl_chip_checked_circle = 0x7f080648;
  public static final int ic_mtrl_chip_close_circle = 0x7f080649;
  public static final int ic_page_back = 0x7f08064b;
  public static final int ic_search_black_24 = 0x7f08064c;
  /**
   * The name is used exactly as declared, spelling included. Any code or layout that refers to
   * this drawable must use this identifier, because Java field names are matched exactly.
   */
  public static final int ic_user_avata_default = 0x7f08064d;
  public static final int jz_add_volume = 0x7f08064f;
  public static final int jz_back_normal = 0x7f080650;
  public static final int jz_back_pressed = 0x7f080651;
  public static final int jz_back_tiny_normal = 0x7f080652;
  public static final int jz_back_tiny_pressed = 0x7f080653;
  public static final int jz_backward_icon = 0x7f080654;
  /**
   * The battery-level names sort as text, so _100 (entry 0x656) comes right after _10 (0x655) and
   * before _30 (0x657). Code that maps a numeric level to one of these must name each field,
   * because neither entry order nor ID steps follow the number. Traced through the table: 10 gives
   * 0x655, 30 gives 0x657, 50 gives 0x658, 70 gives 0x659, 90 gives 0x65a and 100 gives 0x656.
   */
  public static final int jz_battery_level_10 = 0x7f080655;
  public static final int jz_battery_level_100 = 0x7f080656;
  public static final int jz_battery_level_30 = 0x7f080657;
  public static final int jz_battery_level_50 = 0x7f080658;
  public static final int jz_battery_level_70 = 0x7f080659;
  public static final int jz_battery_level_90 = 0x7f08065a;
  public static final int jz_bottom_bg = 0x7f08065b;
  public static final int jz_bottom_progress = 0x7f08065c;
  public static final int jz_bottom_seek_progress = 0x7f08065d;
  public static final int jz_bottom_seek_thumb = 0x7f08065e;
  public static final int jz_brightness_video = 0x7f08065f;
  public static final int jz_clarity_popwindow_bg = 0x7f080660;
  public static final int jz_click_back_selector = 0x7f080661;
  public static final int jz_click_back_tiny_selector = 0x7f080662;
  public static final int jz_click_pause_selector = 0x7f080663;
  public static final int jz_click_play_selector = 0x7f080664;
  public static final int jz_click_replay_selector = 0x7f080665;
  public static final int jz_click_share_selector = 0x7f080666;
  public static final int jz_close_volume = 0x7f080667;
  public static final int jz_dialog_progress = 0x7f080668;
  public static final int jz_dialog_progress_bg = 0x7f080669;
  public static final int jz_enlarge = 0x7f08066a;
  public static final int jz_forward_icon = 0x7f08066b;
  public static final int jz_loading = 0x7f08066c;
  public static final int jz_loading_bg = 0x7f08066d;
  /**
   * Each normal/pressed pair is adjacent with normal first, because 'n' sorts before 'p'. For
   * example, jz_pause_normal (0x7f08066e) and jz_pause_pressed (0x7f08066f) differ by exactly 1.
   * The same holds for play, restart, seek_thumb and share here, and for back and back_tiny above
   * (0x650/0x651, 0x652/0x653).
   */
  public static final int jz_pause_normal = 0x7f08066e;
  public static final int jz_pause_pressed = 0x7f08066f;
  public static final int jz_play_normal = 0x7f080670;
  public static final int jz_play_pressed = 0x7f080671;
  public static final int jz_restart_normal = 0x7f080672;
  public static final int jz_restart_pressed = 0x7f080673;
  public static final int jz_seek_thumb_normal = 0x7f080674;
  public static final int jz_seek_thumb_pressed = 0x7f080675;
  public static final int jz_share_normal = 0x7f080676;
  public static final int jz_share_pressed = 0x7f080677;
  public static final int jz_shrink = 0x7f080678;
  public static final int jz_title_bg = 0x7f080679;
  public static final int jz_volume_icon = 0x7f08067a;
  public static final int jz_volume_progress_bg = 0x7f08067b;
  /**
   * The m3_ names come after the jz_ block and before material_, because "m3" sorts ahead of "ma"
   * ('3' is below 'a'). Their entries run 0x67d to 0x687 without a break.
   */
  public static final int m3_appbar_background = 0x7f08067d;
  public static final int m3_avd_hide_password = 0x7f08067e;
  public static final int m3_avd_show_password = 0x7f08067f;
  public static final int m3_password_eye = 0x7f080680;
  public static final int m3_popupmenu_background_overlay = 0x7f080681;
  public static final int m3_radiobutton_ripple = 0x7f080682;
  public static final int m3_selection_control_ripple = 0x7f080683;
  public static final int m3_tabs_background = 0x7f080684;
  public static final int m3_tabs_line_indicator = 0x7f080685;
  public static final int m3_tabs_rounded_line_indicator = 0x7f080686;
  public static final int m3_tabs_transparent_background = 0x7f080687;
  public static final int material_cursor_drawable = 0x7f080688;
  public static final int material_ic_calendar_black_24dp = 0x7f080689;
  public static final int material_ic_clear_black_24dp = 0x7f08068a;
  public static final int material_ic_edit_black_24dp = 0x7f08068b;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08068c;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08068d;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08068e;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08068f;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080690;
  /**
   * Entry 0x691 is followed by 0x732 on the next line, a gap of 0xa1 (161) entries. As with the
   * earlier gaps, an ID cannot be assumed to belong to this table just because it lies between its
   * lowest and highest values.
   */
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080691;
  public static final int mtrl_bottomsheet_drag_handle = 0x7f080732;
  /**
   * The checkbox names build on one another by suffix: button, button_checked_unchecked,
   * button_icon and then the icon transitions. The shorter name always sorts first here, so
   * mtrl_checkbox_button (0x733) precedes every longer name that starts with it. The two-state
   * transition names (checked_indeterminate, indeterminate_checked and so on) each have their own
   * entry, so each direction of a transition has a distinct ID.
   */
  public static final int mtrl_checkbox_button = 0x7f080733;
  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080734;
  public static final int mtrl_checkbox_button_icon = 0x7f080735;
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080736;
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080737;
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080738;
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080739;
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f08073a;
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08073b;
  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f08073c;
  public static final int mtrl_dialog_background = 0x7f08073d;
  public static final int mtrl_dropdown_arrow = 0x7f08073e;
  public static final int mtrl_ic_arrow_drop_down = 0x7f08073f;
  public static final int mtrl_ic_arrow_drop_up = 0x7f080740;
  public static final int mtrl_ic_cancel = 0x7f080741;
  public static final int mtrl_ic_check_mark = 0x7f080742;
  public static final int mtrl_ic_checkbox_checked = 0x7f080743;
  public static final int mtrl_ic_checkbox_unchecked = 0x7f080744;
  public static final int mtrl_ic_error = 0x7f080745;
  public static final int mtrl_ic_indeterminate = 0x7f080746;
  public static final int mtrl_navigation_bar_item_background = 0x7f080747;
  public static final int mtrl_popupmenu_background = 0x7f080748;
  public static final int mtrl_popupmenu_background_overlay = 0x7f080749;
  /**
   * The switch-thumb names interleave plain states and transitions in text order: thumb, checked,
   * checked_pressed, checked_unchecked, pressed, pressed_checked, and onward through
   * unchecked_pressed. The entries run 0x74a to 0x753 without a break. A state-to-drawable mapping
   * still has to list each field, because related states such as checked and unchecked are not a
   * fixed distance apart.
   */
  public static final int mtrl_switch_thumb = 0x7f08074a;
  public static final int mtrl_switch_thumb_checked = 0x7f08074b;
  public static final int mtrl_switch_thumb_checked_pressed = 0x7f08074c;
  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f08074d;
  public static final int mtrl_switch_thumb_pressed = 0x7f08074e;
  public static final int mtrl_switch_thumb_pressed_checked = 0x7f08074f;
  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080750;
  public static final int mtrl_switch_thumb_unchecked = 0x7f080751;
  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080752;
  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080753;
  public static final int mtrl_switch_track = 0x7f080754;
  public static final int mtrl_switch_track_decoration = 0x7f080755;
  public static final int mtrl_tabs_default_indicator = 0x7f080756;
  /**
   * The namiu_dra_ fields begin here at 0x757 and continue to
   * namiu_dra_video_player_bottom_seek_thumb at 0x810. They all come before the namiu_drawable_
   * fields because, at the tenth character, '_' (0x5F) sorts below 'w' (0x77).
   */
  public static final int namiu_dra_award_progress = 0x7f080757;
  public static final int namiu_dra_award_progress_bar = 0x7f080758;
  public static final int namiu_dra_balance_discount_bg = 0x7f080759;
  public static final int namiu_dra_bg_alertbutton_bottom = 0x7f08075a;
  public static final int namiu_dra_bg_alertbutton_left = 0x7f08075b;
  public static final int namiu_dra_bg_alertbutton_none = 0x7f08075c;
  public static final int namiu_dra_bg_alertbutton_right = 0x7f08075d;
  public static final int namiu_dra_bg_alertview_alert = 0x7f08075e;
  public static final int namiu_dra_bg_anchor = 0x7f08075f;
  public static final int namiu_dra_bg_anchor_16dp = 0x7f080760;
  public static final int namiu_dra_bg_card_anchor = 0x7f080761;
  public static final int namiu_dra_bg_circle_black_40p = 0x7f080762;
  public static final int namiu_dra_bg_circle_ff008e = 0x7f080763;
  public static final int namiu_dra_bg_circle_ff4d4d = 0x7f080764;
  public static final int namiu_dra_bg_circle_white = 0x7f080765;
  public static final int namiu_dra_bg_circle_white_10p = 0x7f080766;
  public static final int namiu_dra_bg_circle_white_40p = 0x7f080767;
  public static final int namiu_dra_bg_video_play_btm = 0x7f080768;
  public static final int namiu_dra_bg_video_play_top = 0x7f080769;
  public static final int namiu_dra_btm_btn_bg = 0x7f08076a;
  public static final int namiu_dra_btn_disable_select = 0x7f08076b;
  public static final int namiu_dra_btn_enable_select = 0x7f08076c;
  public static final int namiu_dra_btn_select = 0x7f08076d;
  public static final int namiu_dra_card_anchor_top_bg = 0x7f08076e;
  public static final int namiu_dra_card_anchor_top_icon = 0x7f08076f;
  /**
   * These seven suffix variants (ar, en, es, hi, id, pt, vi) take consecutive entries 0x770 to
   * 0x776 in text order. A lookup keyed by suffix needs an explicit mapping to the fields. A
   * suffix that is not in this list has no field here.
   */
  public static final int namiu_dra_card_anchor_top_text_ar_icon = 0x7f080770;
  public static final int namiu_dra_card_anchor_top_text_en_icon = 0x7f080771;
  public static final int namiu_dra_card_anchor_top_text_es_icon = 0x7f080772;
  public static final int namiu_dra_card_anchor_top_text_hi_icon = 0x7f080773;
  public static final int namiu_dra_card_anchor_top_text_id_icon = 0x7f080774;
  public static final int namiu_dra_card_anchor_top_text_pt_icon = 0x7f080775;
  public static final int namiu_dra_card_anchor_top_text_vi_icon = 0x7f080776;
  public static final int namiu_dra_chat_call_pick_up_animation = 0x7f080777;
  public static final int namiu_dra_chat_play_voice_animation = 0x7f080778;
  public static final int namiu_dra_chat_play_voice_animation_other = 0x7f080779;
  public static final int namiu_dra_circle_progressbar = 0x7f08077a;
  public static final int namiu_dra_circle_progressbar_match = 0x7f08077b;
  public static final int namiu_dra_common_btn = 0x7f08077c;
  public static final int namiu_dra_common_btn_disablel = 0x7f08077d;
  public static final int namiu_dra_common_btn_normal = 0x7f08077e;
  public static final int namiu_dra_common_btn_selected = 0x7f08077f;
  public static final int namiu_dra_common_button_effect = 0x7f080780;
  /**
   * Corner-size names compare digit by digit, not by value. As a result, corners10dp through
   * corners38dp come first, and corners3dp, corners4dp, corners6dp and corners8dp come after them.
   * For example, corners38dp_ff4d4d is entry 0x7e0 and corners3dp_black20 is entry 0x7e1, because
   * '8' sorts before 'd'.
   */
  public static final int namiu_dra_corners10dp_white = 0x7f080781;
  public static final int namiu_dra_corners12dp_303035 = 0x7f080782;
  public static final int namiu_dra_corners12dp_3f3f4b = 0x7f080783;
  public static final int namiu_dra_corners12dp_5a5ada = 0x7f080784;
  public static final int namiu_dra_corners12dp_7a00ff = 0x7f080785;
  public static final int namiu_dra_corners12dp_ff5500 = 0x7f080786;
  public static final int namiu_dra_corners12dp_fff4dc = 0x7f080787;
  public static final int namiu_dra_corners12dp_stroke_1dp_979797 = 0x7f080788;
  public static final int namiu_dra_corners12dp_stroke_1dp_white20p = 0x7f080789;
  public static final int namiu_dra_corners12dp_top_white = 0x7f08078a;
  public static final int namiu_dra_corners12dp_white = 0x7f08078b;
  public static final int namiu_dra_corners12dp_white10p = 0x7f08078c;
  public static final int namiu_dra_corners13dp_ff578b = 0x7f08078d;
  public static final int namiu_dra_corners13dp_ffa900 = 0x7f08078e;
  public static final int namiu_dra_corners13dp_ffaf57 = 0x7f08078f;
  public static final int namiu_dra_corners14dp_0dcccc = 0x7f080790;
  public static final int namiu_dra_corners14dp_black40p = 0x7f080791;
  public static final int namiu_dra_corners14dp_f1f1f7 = 0x7f080792;
  public static final int namiu_dra_corners15dp_black40p = 0x7f080793;
  public static final int namiu_dra_corners15dp_black80 = 0x7f080794;
  public static final int namiu_dra_corners16dp_29292f = 0x7f080795;
  public static final int namiu_dra_corners16dp_3f334e = 0x7f080796;
  public static final int namiu_dra_corners16dp_814bd9 = 0x7f080797;
  public static final int namiu_dra_corners16dp_black5p = 0x7f080798;
  public static final int namiu_dra_corners16dp_black60p = 0x7f080799;
  public static final int namiu_dra_corners16dp_common_bg = 0x7f08079a;
  public static final int namiu_dra_corners16dp_f6f6f6 = 0x7f08079b;
  public static final int namiu_dra_corners16dp_f7f7fa = 0x7f08079c;
  /**
   * The two ff5391 stroke variants differ only in their last word, and "black5p" sorts before
   * "white20p". That gives them entries 0x79d and 0x79e respectively.
   */
  public static final int namiu_dra_corners16dp_ff5391_stroke_4dp_black5p = 0x7f08079d;
  public static final int namiu_dra_corners16dp_ff5391_stroke_4dp_white20p = 0x7f08079e;
  public static final int namiu_dra_corners16dp_gradient_ca87ff_7641d3 = 0x7f08079f;
  public static final int namiu_dra_corners16dp_gradient_e3ff4f_3efeff = 0x7f0807a0;
  public static final int namiu_dra_corners16dp_gradient_ffd43b_ff558b = 0x7f0807a1;
  public static final int namiu_dra_corners16dp_stroke_4dp_ff4d5b = 0x7f0807a2;
  public static final int namiu_dra_corners16dp_white = 0x7f0807a3;
  public static final int namiu_dra_corners16dp_white_10p = 0x7f0807a4;
  public static final int namiu_dra_corners16dp_white_20p = 0x7f0807a5;
  public static final int namiu_dra_corners18dp_5050d5 = 0x7f0807a6;
  public static final int namiu_dra_corners18dp_black40p = 0x7f0807a7;
  public static final int namiu_dra_corners18dp_black5p = 0x7f0807a8;
  public static final int namiu_dra_corners18dp_black60p = 0x7f0807a9;
  public static final int namiu_dra_corners18dp_common_bg = 0x7f0807aa;
  public static final int namiu_dra_corners18dp_f6f6f6 = 0x7f0807ab;
  public static final int namiu_dra_corners18dp_f6f6fa = 0x7f0807ac;
  public static final int namiu_dra_corners18dp_gradient_ff2fcf_ff3052 = 0x7f0807ad;
  public static final int namiu_dra_corners18dp_indicator_bg = 0x7f0807ae;
  public static final int namiu_dra_corners18dp_stroke_1dp_c7c7c7 = 0x7f0807af;
  public static final int namiu_dra_corners18dp_white = 0x7f0807b0;
  public static final int namiu_dra_corners20dp_balance_bg = 0x7f0807b1;
  public static final int namiu_dra_corners20dp_common_bg = 0x7f0807b2;
  public static final int namiu_dra_corners20dp_ffcf23_except_right_bottom = 0x7f0807b3;
  public static final int namiu_dra_corners20dp_gradient_ca87ff_7641d3 = 0x7f0807b4;
  public static final int namiu_dra_corners20dp_profile_followed_bg = 0x7f0807b5;
  public static final int namiu_dra_corners20dp_vip_tip_bg = 0x7f0807b6;
  public static final int namiu_dra_corners20dp_white = 0x7f0807b7;
  public static final int namiu_dra_corners20dp_white10p = 0x7f0807b8;
  public static final int namiu_dra_corners20dp_white20p = 0x7f0807b9;
  public static final int namiu_dra_corners20dp_white_except_left_bottom_stroke_6d = 0x7f0807ba;
  public static final int namiu_dra_corners20dp_white_except_right_bottom_stroke_6d = 0x7f0807bb;
  public static final int namiu_dra_corners22dp_f3f3f5 = 0x7f0807bc;
  public static final int namiu_dra_corners22dp_white = 0x7f0807bd;
  public static final int namiu_dra_corners24dp_7a00ff = 0x7f0807be;
  public static final int namiu_dra_corners24dp_884dff = 0x7f0807bf;
  public static final int namiu_dra_corners24dp_balance_bg = 0x7f0807c0;
  public static final int namiu_dra_corners24dp_black20p = 0x7f0807c1;
  public static final int namiu_dra_corners24dp_black40p = 0x7f0807c2;
  public static final int namiu_dra_corners24dp_black5p = 0x7f0807c3;
  public static final int namiu_dra_corners24dp_common_bg = 0x7f0807c4;
  public static final int namiu_dra_corners24dp_common_shape = 0x7f0807c5;
  public static final int namiu_dra_corners24dp_f6f6fa = 0x7f0807c6;
  /**
   * The name is used exactly as declared. The graditen and gradient spellings are separate names
   * with separate IDs, for example namiu_dra_corners32dp_gradient_ff2fb0_ff3052 (0x7db) and
   * namiu_dra_corners32dp_graditen_7a5ada_5a5da (0x7dc). Code must refer to whichever spelling it
   * means.
   */
  public static final int namiu_dra_corners24dp_graditen_7a5ada_5a5da = 0x7f0807c7;
  public static final int namiu_dra_corners24dp_graditen_ff4d4d_ff4dfb = 0x7f0807c8;
  public static final int namiu_dra_corners24dp_graditen_ffe6c1_fdc47d = 0x7f0807c9;
  public static final int namiu_dra_corners24dp_me_balance_bg = 0x7f0807ca;
  public static final int namiu_dra_corners24dp_top_white = 0x7f0807cb;
  public static final int namiu_dra_corners24dp_white = 0x7f0807cc;
  public static final int namiu_dra_corners24dp_white10p = 0x7f0807cd;
  public static final int namiu_dra_corners28dp_00ccff = 0x7f0807ce;
  public static final int namiu_dra_corners28dp_7a5ada_5a5ada = 0x7f0807cf;
  public static final int namiu_dra_corners28dp_common_bg = 0x7f0807d0;
  public static final int namiu_dra_corners28dp_ff4d4d = 0x7f0807d1;
  public static final int namiu_dra_corners28dp_login_facebook_bg = 0x7f0807d2;
  public static final int namiu_dra_corners28dp_login_google_bg = 0x7f0807d3;
  public static final int namiu_dra_corners28dp_white = 0x7f0807d4;
  public static final int namiu_dra_corners30dp_5a5ada = 0x7f0807d5;
  public static final int namiu_dra_corners30dp_5a5ada10_stroke_1dp_5a5ada = 0x7f0807d6;
  public static final int namiu_dra_corners30dp_stroke_1dp_5a5ada = 0x7f0807d7;
  public static final int namiu_dra_corners32dp_black60 = 0x7f0807d8;
  public static final int namiu_dra_corners32dp_common_bg = 0x7f0807d9;
  public static final int namiu_dra_corners32dp_f6f6fa = 0x7f0807da;
  public static final int namiu_dra_corners32dp_gradient_ff2fb0_ff3052 = 0x7f0807db;
  public static final int namiu_dra_corners32dp_graditen_7a5ada_5a5da = 0x7f0807dc;
  public static final int namiu_dra_corners32dp_stroke_2dp_white = 0x7f0807dd;
  public static final int namiu_dra_corners36dp_ff4f12 = 0x7f0807de;
  public static final int namiu_dra_corners36dp_graditen_ffd422_ff9b12 = 0x7f0807df;
  public static final int namiu_dra_corners38dp_ff4d4d = 0x7f0807e0;
  /**
   * This field follows corners38dp_ff4d4d (0x7e0) rather than appearing with the small sizes. The
   * names first differ at the character after "corners3", and '8' (0x38) sorts before 'd' (0x64),
   * which gives this field entry 0x7e1.
   */
  public static final int namiu_dra_corners3dp_black20 = 0x7f0807e1;
  public static final int namiu_dra_corners4dp_5a5ada = 0x7f0807e2;
  public static final int namiu_dra_corners4dp_black40p = 0x7f0807e3;
  public static final int namiu_dra_corners4dp_e4_stroke = 0x7f0807e4;
  public static final int namiu_dra_corners4dp_end_white_20p = 0x7f0807e5;
  public static final int namiu_dra_corners6dp_f6f6f6 = 0x7f0807e6;
  public static final int namiu_dra_corners6dp_stroke_1dp_f1c893 = 0x7f0807e7;
  public static final int namiu_dra_corners8dp_black80p = 0x7f0807e8;
  public static final int namiu_dra_corners8dp_f6f6f6 = 0x7f0807e9;
  public static final int namiu_dra_corners8dp_f6f6fa = 0x7f0807ea;
  public static final int namiu_dra_corners8dp_white80p = 0x7f0807eb;
  /**
   * The chat message backgrounds come after every numbered corners name, because '_' (0x5F) sorts
   * above each digit. The "my" variant (0x7ec) precedes the "your" variant (0x7ed), because 'm'
   * sorts before 'y'.
   */
  public static final int namiu_dra_corners_chat_msg_my_bg = 0x7f0807ec;
  public static final int namiu_dra_corners_chat_msg_your_bg = 0x7f0807ed;
  public static final int namiu_dra_cursor_primary_color = 0x7f0807ee;
  /**
   * The divider sizes sort as text, so 12dp (0x7ef) comes before 4dp (0x7f0) and 5dp (0x7f1). A
   * size-to-ID lookup therefore has to name each field rather than compute an offset.
   */
  public static final int namiu_dra_divider_12dp = 0x7f0807ef;
  public static final int namiu_dra_divider_4dp = 0x7f0807f0;
  public static final int namiu_dra_divider_5dp = 0x7f0807f1;
  public static final int namiu_dra_dot_white = 0x7f0807f2;
  /**
   * The female and male selector pairs each keep background_seletor before seletor, because 'b'
   * sorts before 's'. Their entries run 0x7f3 to 0x7f6. The names are used as spelled.
   */
  public static final int namiu_dra_fill_gender_female_background_seletor = 0x7f0807f3;
  public static final int namiu_dra_fill_gender_female_seletor = 0x7f0807f4;
  public static final int namiu_dra_fill_gender_male_background_seletor = 0x7f0807f5;
  public static final int namiu_dra_fill_gender_male_seletor = 0x7f0807f6;
  public static final int namiu_dra_getmembers_super_round_selector = 0x7f0807f7;
  public static final int namiu_dra_gradient_corners28dp_common_bg = 0x7f0807f8;
  public static final int namiu_dra_gradient_corners28dp_ff4d4d_ff4dfb = 0x7f0807f9;
  public static final int namiu_dra_gradient_corners28dp_ffc091_ffe9d9 = 0x7f0807fa;
  public static final int namiu_dra_gradient_gender_female = 0x7f0807fb;
  public static final int namiu_dra_gradient_gender_male = 0x7f0807fc;
  public static final int namiu_dra_home_bar_selector = 0x7f0807fd;
  public static final int namiu_dra_ic_camera_flash = 0x7f0807fe;
  public static final int namiu_dra_image_preview_selected = 0x7f0807ff;
  public static final int namiu_dra_match_bar_selector = 0x7f080800;
  public static final int namiu_dra_match_bg = 0x7f080801;
  public static final int namiu_dra_match_icon_anim = 0x7f080802;
  public static final int namiu_dra_msg_bar_selector = 0x7f080803;
  public static final int namiu_dra_next_seletor = 0x7f080804;
  public static final int namiu_dra_panel_bg_white = 0x7f080805;
  public static final int namiu_dra_panel_gift_bg = 0x7f080806;
  public static final int namiu_dra_profile_bar_selector = 0x7f080807;
  public static final int namiu_dra_ripple_bg_white = 0x7f080808;
  public static final int namiu_dra_selector_call_notify_pick_up = 0x7f080809;
  public static final int namiu_dra_selector_checkbox = 0x7f08080a;
  public static final int namiu_dra_send_msg_selector = 0x7f08080b;
  public static final int namiu_dra_start_bg_match_animation = 0x7f08080c;
  public static final int namiu_dra_top_roundcorner_page_bg = 0x7f08080d;
  public static final int namiu_dra_video_player_bottom_progress = 0x7f08080e;
  public static final int namiu_dra_video_player_bottom_seek_progress = 0x7f08080f;
  public static final int namiu_dra_video_player_bottom_seek_thumb = 0x7f080810;
  /**
   * The namiu_drawable_ fields start here at entry 0x811. Their IDs continue straight on from the
   * last namiu_dra_ entry, 0x810.
   */
  public static final int namiu_drawable_adapter_busy_icon = 0x7f080811;
  public static final int namiu_drawable_adapter_offline_icon = 0x7f080812;
  public static final int namiu_drawable_adapter_online_icon = 0x7f080813;
  public static final int namiu_drawable_ads_award_bg = 0x7f080814;
  public static final int namiu_drawable_ads_content_icon = 0x7f080815;
  public static final int namiu_drawable_ads_logo = 0x7f080816;
  public static final int namiu_drawable_ads_main_icon = 0x7f080817;
  public static final int namiu_drawable_app_unit_icon = 0x7f080818;
  public static final int namiu_drawable_arrow_down = 0x7f080819;
  public static final int namiu_drawable_award_bt_bg = 0x7f08081a;
  public static final int namiu_drawable_award_call_icon = 0x7f08081b;
  public static final int namiu_drawable_award_info_oncall_icon = 0x7f08081c;
  public static final int namiu_drawable_award_main_pg_icon = 0x7f08081d;
  public static final int namiu_drawable_award_recharge_icon = 0x7f08081e;
  public static final int namiu_drawable_balance_bg = 0x7f08081f;
  public static final int namiu_drawable_balance_main_bg = 0x7f080820;
  public static final int namiu_drawable_balance_me_bg = 0x7f080821;
  public static final int namiu_drawable_balance_top_bg = 0x7f080822;
  /**
   * The normal and seleted dots are adjacent, at 0x823 and 0x824. A selected/unselected toggle
   * here has to swap between both named fields, since nothing in the table encodes the state
   * except the name.
   */
  public static final int namiu_drawable_banner_dot_normal = 0x7f080823;
  public static final int namiu_drawable_banner_dot_seleted = 0x7f080824;
  public static final int namiu_drawable_bar_on_icon = 0x7f080825;
  public static final int namiu_drawable_bg_experience_card = 0x7f080826;
  public static final int namiu_drawable_bg_gift_item_big = 0x7f080827;
  public static final int namiu_drawable_bg_gift_item_middle = 0x7f080828;
  public static final int namiu_drawable_bg_gift_item_normal = 0x7f080829;
  public static final int namiu_drawable_bg_gift_selected = 0x7f08082a;
  public static final int namiu_drawable_bg_hangup_confirm = 0x7f08082b;
  public static final int namiu_drawable_bg_match_desc = 0x7f08082c;
  public static final int namiu_drawable_bg_page_common_fuzzy = 0x7f08082d;
  public static final int namiu_drawable_bg_splash = 0x7f08082e;
  public static final int namiu_drawable_black_arrow_icon = 0x7f08082f;
  /**
   * This is a blank final with no initializer, so it is not a constant variable. javac does not
   * inline it into other classes. Each read elsewhere is a static field access that first triggers
   * this class's initialisation. It also cannot appear as a switch case label or an annotation
   * element value, unlike the initialised fields around it. The static block gives it 0x7f080830,
   * which sits between its neighbours 0x82f and 0x832.
   */
  public static final int namiu_drawable_btn_selected;
  /**
   * Like the field above, this is a blank final. The static block sets it to 0x7f080831, so the
   * selected/unselected pair holds adjacent entries 0x830 and 0x831 in the same order as in this
   * listing.
   */
  public static final int namiu_drawable_btn_unselected;
  public static final int namiu_drawable_call_bg = 0x7f080832;
  public static final int namiu_drawable_call_icon = 0x7f080833;
  public static final int namiu_drawable_call_vip_call_bg = 0x7f080834;
  /**
   * The unnumbered charge_coins_icon (0x835) precedes icon1 through icon5 (0x836 to 0x83a),
   * because a name that is a prefix of another sorts first. For n from 1 to 5, iconN equals
   * 0x7f080835 + n. For example, n=5 gives 0x7f08083a. This holds only for these single-digit
   * suffixes.
   */
  public static final int namiu_drawable_charge_coins_icon = 0x7f080835;
  public static final int namiu_drawable_charge_coins_icon1 = 0x7f080836;
  public static final int namiu_drawable_charge_coins_icon2 = 0x7f080837;
  public static final int namiu_drawable_charge_coins_icon3 = 0x7f080838;
  public static final int namiu_drawable_charge_coins_icon4 = 0x7f080839;
  public static final int namiu_drawable_charge_coins_icon5 = 0x7f08083a;
  public static final int namiu_drawable_charge_discount_bg = 0x7f08083b;
  public static final int namiu_drawable_chat_btn_play = 0x7f08083c;
  public static final int namiu_drawable_chat_call_icon = 0x7f08083d;
  public static final int namiu_drawable_chat_emoji_icon = 0x7f08083e;
  public static final int namiu_drawable_chat_lock = 0x7f08083f;
  public static final int namiu_drawable_chat_more_icon = 0x7f080840;
  public static final int namiu_drawable_chat_to_icon = 0x7f080841;
  public static final int namiu_drawable_chat_user_vip_icon = 0x7f080842;
  public static final int namiu_drawable_checkbox_checked = 0x7f080843;
  public static final int namiu_drawable_checkbox_normal = 0x7f080844;
  /**
   * This blank final has to be assigned exactly once in the static block. Java's
   * definite-assignment rules reject the class if that assignment is missing or repeated. Its
   * value, 0x7f080845, lies between checkbox_normal (0x844) and common_back_icon (0x846).
   */
  public static final int namiu_drawable_closed_x_icon;
  public static final int namiu_drawable_common_back_icon = 0x7f080846;
  public static final int namiu_drawable_common_back_white_icon = 0x7f080847;
  public static final int namiu_drawable_common_bg = 0x7f080848;
  public static final int namiu_drawable_common_closed_circle_icon = 0x7f080849;
  public static final int namiu_drawable_cover_vip_collect_bg = 0x7f08084a;
  public static final int namiu_drawable_custom_service_icon = 0x7f08084b;
  public static final int namiu_drawable_defalut_user_icon = 0x7f08084c;
  public static final int namiu_drawable_default_check = 0x7f08084d;
  public static final int namiu_drawable_default_error = 0x7f08084e;
  public static final int namiu_drawable_dialog_closed_icon = 0x7f08084f;
  public static final int namiu_drawable_dialog_closed_icon2 = 0x7f080850;
  public static final int namiu_drawable_discount_bg = 0x7f080851;
  public static final int namiu_drawable_discover_call_bg = 0x7f080852;
  public static final int namiu_drawable_discover_normal_icon = 0x7f080853;
  public static final int namiu_drawable_discover_on_icon = 0x7f080854;
  public static final int namiu_drawable_disturb_icon = 0x7f080855;
  /**
   * These two blank finals receive 0x7f080856 and 0x7f080857 in the static block. Because javac
   * does not inline them into other classes, those classes read whatever value this class holds
   * when it is loaded, not a value copied in when they were compiled. That differs from the
   * initialised fields next to them.
   */
  public static final int namiu_drawable_drawer_shadow;
  public static final int namiu_drawable_empty_photo;
  public static final int namiu_drawable_error_tips_icon = 0x7f080858;
  public static final int namiu_drawable_experience_card_stamp = 0x7f080859;
  public static final int namiu_drawable_facebook_login_icon = 0x7f08085a;
  public static final int namiu_drawable_fill_camera_icon = 0x7f08085b;
  public static final int namiu_drawable_fill_gender_female_icon = 0x7f08085c;
  public static final int namiu_drawable_fill_gender_female_unseleted_icon = 0x7f08085d;
  public static final int namiu_drawable_fill_gender_male_icon = 0x7f08085e;
  public static final int namiu_drawable_fill_gender_male_unseleted_icon = 0x7f08085f;
  public static final int namiu_drawable_fill_gender_tips_icon = 0x7f080860;
  public static final int namiu_drawable_first_charge_float_content_bg = 0x7f080861;
  public static final int namiu_drawable_first_charge_float_count_down_bg = 0x7f080862;
  public static final int namiu_drawable_first_charge_float_img = 0x7f080863;
  public static final int namiu_drawable_first_charge_float_option_bg = 0x7f080864;
  public static final int namiu_drawable_free_video_card_dialog_bg = 0x7f080865;
  public static final int namiu_drawable_get_award_detail_bg = 0x7f080866;
  public static final int namiu_drawable_get_vip_bg = 0x7f080867;
  public static final int namiu_drawable_get_vip_super_bg = 0x7f080868;
  /**
   * These seven suffixes (ar, es, id, in, pt, us, vi) take entries 0x869 to 0x86f. They are not
   * the same set as the suffixes of the card_anchor_top_text icons: in and us appear here, while
   * en and hi do not. A mapping written for one group therefore does not carry over to the other.
   */
  public static final int namiu_drawable_get_vip_top_bg_ar = 0x7f080869;
  public static final int namiu_drawable_get_vip_top_bg_es = 0x7f08086a;
  public static final int namiu_drawable_get_vip_top_bg_id = 0x7f08086b;
  public static final int namiu_drawable_get_vip_top_bg_in = 0x7f08086c;
  public static final int namiu_drawable_get_vip_top_bg_pt = 0x7f08086d;
  public static final int namiu_drawable_get_vip_top_bg_us = 0x7f08086e;
  public static final int namiu_drawable_get_vip_top_bg_vi = 0x7f08086f;
  public static final int namiu_drawable_getmember_bg = 0x7f080870;
  public static final int namiu_drawable_getmember_head_girl_bg = 0x7f080871;
  public static final int namiu_drawable_getmember_item_bg = 0x7f080872;
  public static final int namiu_drawable_gold_award_bg = 0x7f080873;
  public static final int namiu_drawable_gold_award_icon = 0x7f080874;
  public static final int namiu_drawable_google_login_icon = 0x7f080875;
  public static final int namiu_drawable_green_dialog_bg = 0x7f080876;
  public static final int namiu_drawable_green_dialog_item = 0x7f080877;
  public static final int namiu_drawable_ic_alert_view_title = 0x7f080878;
  public static final int namiu_drawable_ic_arrow_down = 0x7f080879;
  public static final int namiu_drawable_ic_arrow_right = 0x7f08087a;
  public static final int namiu_drawable_ic_at_user_selector_handle = 0x7f08087b;
  public static final int namiu_drawable_ic_attention = 0x7f08087c;
  public static final int namiu_drawable_ic_audio_open = 0x7f08087d;
  public static final int namiu_drawable_ic_btn_retake = 0x7f08087e;
  public static final int namiu_drawable_ic_btn_save = 0x7f08087f;
  public static final int namiu_drawable_ic_call_end_close = 0x7f080880;
  public static final int namiu_drawable_ic_call_gift = 0x7f080881;
  /**
   * The unnumbered call_gift (0x881) comes first, and _01 to _05 follow at 0x882 to 0x886. With
   * two-digit padding, _0N equals 0x7f080881 + N. For example, _03 is 0x7f080884.
   */
  public static final int namiu_drawable_ic_call_gift_01 = 0x7f080882;
  public static final int namiu_drawable_ic_call_gift_02 = 0x7f080883;
  public static final int namiu_drawable_ic_call_gift_03 = 0x7f080884;
  public static final int namiu_drawable_ic_call_gift_04 = 0x7f080885;
  public static final int namiu_drawable_ic_call_gift_05 = 0x7f080886;
  public static final int namiu_drawable_ic_camera_flash_closed = 0x7f080887;
  public static final int namiu_drawable_ic_camera_flash_opened = 0x7f080888;
  public static final int namiu_drawable_ic_camera_record_play = 0x7f080889;
  public static final int namiu_drawable_ic_camera_switch = 0x7f08088a;
  public static final int namiu_drawable_ic_chat_detail_call_oppize = 0x7f08088b;
  public static final int namiu_drawable_ic_chat_detail_call_self = 0x7f08088c;
  public static final int namiu_drawable_ic_chat_detail_status_busy = 0x7f08088d;
  public static final int namiu_drawable_ic_chat_detail_status_offline = 0x7f08088e;
  public static final int namiu_drawable_ic_chat_detail_status_online = 0x7f08088f;
  public static final int namiu_drawable_ic_chat_detail_tool_gallery = 0x7f080890;
  public static final int namiu_drawable_ic_chat_detail_tool_gift = 0x7f080891;
  public static final int namiu_drawable_ic_chat_detail_vip = 0x7f080892;
  public static final int namiu_drawable_ic_close_image_picker = 0x7f080893;
  public static final int namiu_drawable_ic_close_video_camera = 0x7f080894;
  public static final int namiu_drawable_ic_close_video_preview = 0x7f080895;
  public static final int namiu_drawable_ic_close_voice_room_setting = 0x7f080896;
  public static final int namiu_drawable_ic_coin = 0x7f080897;
  public static final int namiu_drawable_ic_coin_lightning_icon = 0x7f080898;
  public static final int namiu_drawable_ic_confirm_media = 0x7f080899;
  public static final int namiu_drawable_ic_custom_services = 0x7f08089a;
  public static final int namiu_drawable_ic_edit_password_hidden = 0x7f08089b;
  public static final int namiu_drawable_ic_empty_common = 0x7f08089c;
  public static final int namiu_drawable_ic_empty_network = 0x7f08089d;
  /**
   * These two blank finals are assigned 0x7f08089e and 0x7f08089f in the static block. Because
   * they are not constant expressions, any switch that needs to branch on them must use if/else
   * comparisons instead of case labels.
   */
  public static final int namiu_drawable_ic_feed_sel_camera;
  public static final int namiu_drawable_ic_feed_sel_no_permission;
  public static final int namiu_drawable_ic_gender_female_white = 0x7f0808a0;
  public static final int namiu_drawable_ic_gender_male_white = 0x7f0808a1;
  public static final int namiu_drawable_ic_gift_panel_gold_coin = 0x7f0808a2;
  public static final int namiu_drawable_ic_gift_panel_item_coin = 0x7f0808a3;
  public static final int namiu_drawable_ic_induce_video_charge = 0x7f0808a4;
  public static final int namiu_drawable_ic_logo = 0x7f0808a5;
  /**
   * For n from 1 to 5, ic_match_n is 0x7f0808a7 + (n - 1). For example, n=5 gives 0x7f0808ab. This
   * holds here because the suffixes are single digits and no other name sorts between them. The
   * numbered lottery frames below show this breaking down once two-digit numbers appear.
   */
  public static final int namiu_drawable_ic_match = 0x7f0808a6;
  public static final int namiu_drawable_ic_match_1 = 0x7f0808a7;
  public static final int namiu_drawable_ic_match_2 = 0x7f0808a8;
  public static final int namiu_drawable_ic_match_3 = 0x7f0808a9;
  public static final int namiu_drawable_ic_match_4 = 0x7f0808aa;
  public static final int namiu_drawable_ic_match_5 = 0x7f0808ab;
  public static final int namiu_drawable_ic_match_back = 0x7f0808ac;
  public static final int namiu_drawable_ic_match_head_anim_cover = 0x7f0808ad;
  public static final int namiu_drawable_ic_match_invite_call_arrow = 0x7f0808ae;
  public static final int namiu_drawable_ic_match_lightning = 0x7f0808af;
  /**
   * The like frames sort as text: 0, 00, 01, 1, 10, 11, 2, at entries 0x8b0 to 0x8b6. Code that
   * steps from _1 (0x8b3) by one reaches _10 (0x8b4), not _2 (0x8b6).
   */
  public static final int namiu_drawable_ic_match_like_0 = 0x7f0808b0;
  public static final int namiu_drawable_ic_match_like_00 = 0x7f0808b1;
  public static final int namiu_drawable_ic_match_like_01 = 0x7f0808b2;
  public static final int namiu_drawable_ic_match_like_1 = 0x7f0808b3;
  public static final int namiu_drawable_ic_match_like_10 = 0x7f0808b4;
  public static final int namiu_drawable_ic_match_like_11 = 0x7f0808b5;
  public static final int namiu_drawable_ic_match_like_2 = 0x7f0808b6;
  public static final int namiu_drawable_ic_match_like_me_anim = 0x7f0808b7;
  public static final int namiu_drawable_ic_mute = 0x7f0808b8;
  public static final int namiu_drawable_ic_notification = 0x7f0808b9;
  public static final int namiu_drawable_ic_page_back = 0x7f0808ba;
  public static final int namiu_drawable_ic_page_back_image_preview = 0x7f0808bb;
  public static final int namiu_drawable_ic_page_back_white = 0x7f0808bc;
  public static final int namiu_drawable_ic_share_38_38 = 0x7f0808bd;
  public static final int namiu_drawable_ic_system_notify = 0x7f0808be;
  public static final int namiu_drawable_ic_video_player_btm_pause = 0x7f0808bf;
  public static final int namiu_drawable_ic_video_player_btm_start = 0x7f0808c0;
  public static final int namiu_drawable_ic_vip_chat = 0x7f0808c1;
  public static final int namiu_drawable_ic_vip_crown = 0x7f0808c2;
  public static final int namiu_drawable_ic_vip_crown_112 = 0x7f0808c3;
  public static final int namiu_drawable_ic_vip_images = 0x7f0808c4;
  public static final int namiu_drawable_ic_vip_region = 0x7f0808c5;
  public static final int namiu_drawable_ic_voice = 0x7f0808c6;
  public static final int namiu_drawable_im_icon = 0x7f0808c7;
  public static final int namiu_drawable_im_selected = 0x7f0808c8;
  public static final int namiu_drawable_indicator_vip_icon = 0x7f0808c9;
  public static final int namiu_drawable_login_checked_icon = 0x7f0808ca;
  public static final int namiu_drawable_login_quick_icon = 0x7f0808cb;
  public static final int namiu_drawable_lottery_body_bg = 0x7f0808cc;
  public static final int namiu_drawable_lottery_body_decoration1 = 0x7f0808cd;
  public static final int namiu_drawable_lottery_body_decoration2 = 0x7f0808ce;
  public static final int namiu_drawable_lottery_charge_coins = 0x7f0808cf;
  public static final int namiu_drawable_lottery_charge_lottery = 0x7f0808d0;
  public static final int namiu_drawable_lottery_charge_plus = 0x7f0808d1;
  public static final int namiu_drawable_lottery_close = 0x7f0808d2;
  public static final int namiu_drawable_lottery_content_bg = 0x7f0808d3;
  public static final int namiu_drawable_lottery_floating_bg = 0x7f0808d4;
  /**
   * The frames are not padded, so text order puts _10, _11 and _12 between _1 and _2. Traced
   * through the table, frame 1 is entry 0x8d5. Frames 10 to 12 are 0x8d6 + (n - 10), so frame 12
   * is 0x8d8. Frames 2 to 9 are 0x8d9 + (n - 2), so frame 9 is 0x8e0. Simply adding n - 1 to frame
   * 1's ID gives the wrong frame for any n from 2 up.
   */
  public static final int namiu_drawable_lottery_floating_bg_animation_1 = 0x7f0808d5;
  public static final int namiu_drawable_lottery_floating_bg_animation_10 = 0x7f0808d6;
  public static final int namiu_drawable_lottery_floating_bg_animation_11 = 0x7f0808d7;
  public static final int namiu_drawable_lottery_floating_bg_animation_12 = 0x7f0808d8;
  public static final int namiu_drawable_lottery_floating_bg_animation_2 = 0x7f0808d9;
  public static final int namiu_drawable_lottery_floating_bg_animation_3 = 0x7f0808da;
  public static final int namiu_drawable_lottery_floating_bg_animation_4 = 0x7f0808db;
  public static final int namiu_drawable_lottery_floating_bg_animation_5 = 0x7f0808dc;
  public static final int namiu_drawable_lottery_floating_bg_animation_6 = 0x7f0808dd;
  public static final int namiu_drawable_lottery_floating_bg_animation_7 = 0x7f0808de;
  public static final int namiu_drawable_lottery_floating_bg_animation_8 = 0x7f0808df;
  public static final int namiu_drawable_lottery_floating_bg_animation_9 = 0x7f0808e0;
  public static final int namiu_drawable_lottery_floating_text = 0x7f0808e1;
  public static final int namiu_drawable_lottery_head = 0x7f0808e2;
  public static final int namiu_drawable_lottery_head_bg = 0x7f0808e3;
  /**
   * The four head stars are single-digit and unpadded, so their entries 0x8e4 to 0x8e7 follow
   * numeric order. starN equals 0x7f0808e3 + N, which for N=4 gives 0x7f0808e7.
   */
  public static final int namiu_drawable_lottery_head_star1 = 0x7f0808e4;
  public static final int namiu_drawable_lottery_head_star2 = 0x7f0808e5;
  public static final int namiu_drawable_lottery_head_star3 = 0x7f0808e6;
  public static final int namiu_drawable_lottery_head_star4 = 0x7f0808e7;
  public static final int namiu_drawable_lottery_prize_item_bg = 0x7f0808e8;
  public static final int namiu_drawable_lottery_prize_item_bg_selected = 0x7f0808e9;
  public static final int namiu_drawable_lottery_prize_phone = 0x7f0808ea;
  public static final int namiu_drawable_lottery_prize_phone_bg_normle = 0x7f0808eb;
  public static final int namiu_drawable_lottery_prize_phone_bg_selected = 0x7f0808ec;
  public static final int namiu_drawable_lottery_result_bg = 0x7f0808ed;
  public static final int namiu_drawable_lottery_start_normle = 0x7f0808ee;
  public static final int namiu_drawable_main_ads_bg = 0x7f0808ef;
  public static final int namiu_drawable_match_bg_top = 0x7f0808f0;
  public static final int namiu_drawable_match_selected_icon = 0x7f0808f1;
  public static final int namiu_drawable_match_success_bg = 0x7f0808f2;
  public static final int namiu_drawable_match_tap_normal_icon = 0x7f0808f3;
  public static final int namiu_drawable_match_user_head_bottom_cover = 0x7f0808f4;
  public static final int namiu_drawable_mb_msg_icon = 0x7f0808f5;
  public static final int namiu_drawable_me_edit_icon = 0x7f0808f6;
  public static final int namiu_drawable_meet_call_icon = 0x7f0808f7;
  public static final int namiu_drawable_meet_follow_icon = 0x7f0808f8;
  public static final int namiu_drawable_meet_followed_icon = 0x7f0808f9;
  public static final int namiu_drawable_meet_indicator_hot_icon = 0x7f0808fa;
  public static final int namiu_drawable_meet_indicator_like_icon = 0x7f0808fb;
  public static final int namiu_drawable_meet_like_u_icon = 0x7f0808fc;
  public static final int namiu_drawable_meet_msg_icon = 0x7f0808fd;
  public static final int namiu_drawable_message_ads_icon = 0x7f0808fe;
  public static final int namiu_drawable_message_ads_logo = 0x7f0808ff;
  public static final int namiu_drawable_msg_sendding_icon = 0x7f080900;
  public static final int namiu_drawable_msg_sending_status_failed = 0x7f080901;
  public static final int namiu_drawable_msg_sending_status_icon = 0x7f080902;
  public static final int namiu_drawable_online_call_icon = 0x7f080903;
  public static final int namiu_drawable_pay_adapter_item_bg = 0x7f080904;
  public static final int namiu_drawable_pay_coin_icon = 0x7f080905;
  public static final int namiu_drawable_pay_top_bg = 0x7f080906;
  public static final int namiu_drawable_pay_vip_icon = 0x7f080907;
  /**
   * Zero padding keeps text order equal to numeric order across all 17 frames. pick_up_NN equals
   * 0x7f080908 + (NN - 1). For example, NN=17 gives 0x7f080918, which is this block's last entry.
   */
  public static final int namiu_drawable_pick_up_01 = 0x7f080908;
  public static final int namiu_drawable_pick_up_02 = 0x7f080909;
  public static final int namiu_drawable_pick_up_03 = 0x7f08090a;
  public static final int namiu_drawable_pick_up_04 = 0x7f08090b;
  public static final int namiu_drawable_pick_up_05 = 0x7f08090c;
  public static final int namiu_drawable_pick_up_06 = 0x7f08090d;
  public static final int namiu_drawable_pick_up_07 = 0x7f08090e;
  public static final int namiu_drawable_pick_up_08 = 0x7f08090f;
  public static final int namiu_drawable_pick_up_09 = 0x7f080910;
  public static final int namiu_drawable_pick_up_10 = 0x7f080911;
  public static final int namiu_drawable_pick_up_11 = 0x7f080912;
  public static final int namiu_drawable_pick_up_12 = 0x7f080913;
  public static final int namiu_drawable_pick_up_13 = 0x7f080914;
  public static final int namiu_drawable_pick_up_14 = 0x7f080915;
  public static final int namiu_drawable_pick_up_15 = 0x7f080916;
  public static final int namiu_drawable_pick_up_16 = 0x7f080917;
  public static final int namiu_drawable_pick_up_17 = 0x7f080918;
  public static final int namiu_drawable_profile_ads_arrow_icon = 0x7f080919;
  public static final int namiu_drawable_profile_arrow_right_icon = 0x7f08091a;
  public static final int namiu_drawable_profile_call_icon = 0x7f08091b;
  public static final int namiu_drawable_profile_camera_icon = 0x7f08091c;
  public static final int namiu_drawable_profile_closed_icon = 0x7f08091d;
  /**
   * The names profile_coin_vie and profile_coins_view are two different fields. profile_coin_vie
   * comes first (0x91e) because '_' sorts below 's'. Each is used exactly as spelled.
   */
  public static final int namiu_drawable_profile_coin_vie = 0x7f08091e;
  public static final int namiu_drawable_profile_coins_view = 0x7f08091f;
  public static final int namiu_drawable_profile_defalut_bg = 0x7f080920;
  public static final int namiu_drawable_profile_detail_bg = 0x7f080921;
  public static final int namiu_drawable_profile_detail_top_bg = 0x7f080922;
  public static final int namiu_drawable_profile_detail_video_play_icon = 0x7f080923;
  public static final int namiu_drawable_profile_edit_more_icon = 0x7f080924;
  public static final int namiu_drawable_profile_follow_icon = 0x7f080925;
  public static final int namiu_drawable_profile_followed_icon = 0x7f080926;
  public static final int namiu_drawable_profile_fragment_head_bg = 0x7f080927;
  public static final int namiu_drawable_profile_fragment_top_bg = 0x7f080928;
  public static final int namiu_drawable_profile_icon = 0x7f080929;
  public static final int namiu_drawable_profile_icon_back_w = 0x7f08092a;
  public static final int namiu_drawable_profile_like_icon = 0x7f08092b;
  public static final int namiu_drawable_profile_more_icon = 0x7f08092c;
  public static final int namiu_drawable_profile_msg_icon = 0x7f08092d;
  public static final int namiu_drawable_profile_photo_wall_lock_icon = 0x7f08092e;
  public static final int namiu_drawable_profile_play_icon = 0x7f08092f;
  public static final int namiu_drawable_profile_selected = 0x7f080930;
  public static final int namiu_drawable_profile_setting_icon = 0x7f080931;
  public static final int namiu_drawable_profile_vip_icon = 0x7f080932;
  public static final int namiu_drawable_profile_vip_view = 0x7f080933;
  public static final int namiu_drawable_prompt_bg = 0x7f080934;
  public static final int namiu_drawable_prompt_recharge_title_icon = 0x7f080935;
  public static final int namiu_drawable_rate_bg = 0x7f080936;
  /**
   * The normal and seleted stars are adjacent, at 0x937 and 0x938. A rating display that needs a
   * filled or empty star must pick one of the two named fields for each position.
   */
  public static final int namiu_drawable_rate_star_normal = 0x7f080937;
  public static final int namiu_drawable_rate_star_seleted = 0x7f080938;
  public static final int namiu_drawable_recharge_best_bg = 0x7f080939;
  public static final int namiu_drawable_recharge_first_icon = 0x7f08093a;
  public static final int namiu_drawable_recoder_voice_icon = 0x7f08093b;
  public static final int namiu_drawable_red_tips = 0x7f08093c;
  /**
   * In this down/up pair, down is assigned 0x7f08093d and up 0x7f08093e in the static block,
   * because 'd' sorts before 'u'. Both lie between red_tips (0x93c) and send_msg_normal_icon
   * (0x93f).
   */
  public static final int namiu_drawable_select_photo_down;
  public static final int namiu_drawable_select_photo_up;
  public static final int namiu_drawable_send_msg_normal_icon = 0x7f08093f;
  public static final int namiu_drawable_send_msg_selected_icon = 0x7f080940;
  public static final int namiu_drawable_share_link_default_icon = 0x7f080941;
  public static final int namiu_drawable_take_it_bg = 0x7f080942;
  /**
   * These are the last two blank finals. The static block gives them 0x7f080943 and 0x7f080944,
   * which sit between take_it_bg (0x942) and toolbar_back_icon (0x945). With them, every entry
   * from 0x7f080811 through 0x7f080958 belongs to some field in this class.
   */
  public static final int namiu_drawable_text_indicator_down;
  public static final int namiu_drawable_text_indicator_up;
  public static final int namiu_drawable_toolbar_back_icon = 0x7f080945;
  public static final int namiu_drawable_toolbar_vip_icon = 0x7f080946;
  public static final int namiu_drawable_trans_icon = 0x7f080947;
  public static final int namiu_drawable_user_login_logo = 0x7f080948;
  public static final int namiu_drawable_user_vip_icon = 0x7f080949;
  public static final int namiu_drawable_video_closed_icon = 0x7f08094a;
  public static final int namiu_drawable_video_pause_icon = 0x7f08094b;
  public static final int namiu_drawable_video_play = 0x7f08094c;
  public static final int namiu_drawable_video_play_icon = 0x7f08094d;
  public static final int namiu_drawable_vip_bg_anchor = 0x7f08094e;
  public static final int namiu_drawable_vip_call_bg = 0x7f08094f;
  public static final int namiu_drawable_vip_confirm_bg = 0x7f080950;
  public static final int namiu_drawable_vip_confirm_girl_bg = 0x7f080951;
  public static final int namiu_drawable_vip_dot_normal = 0x7f080952;
  public static final int namiu_drawable_vip_dot_white_seleted = 0x7f080953;
  /**
   * vipN equals 0x7f080953 + N for N from 1 to 4. For example, N=4 gives 0x7f080957. The
   * single-digit suffixes keep text and numeric order the same.
   */
  public static final int namiu_drawable_vip_icon1 = 0x7f080954;
  public static final int namiu_drawable_vip_icon2 = 0x7f080955;
  public static final int namiu_drawable_vip_icon3 = 0x7f080956;
  public static final int namiu_drawable_vip_icon4 = 0x7f080957;
  /**
   * The next field jumps from entry 0x958 to 0x992, a gap of 0x3a (58) entries. The namiu_svg_
   * names sort after namiu_drawable_ because 's' comes after 'd'.
   */
  public static final int namiu_drawable_vip_super_icon = 0x7f080958;
  /**
   * The voice-play frames interleave base and _other variants: 1, 1_other, 2, 2_other, 3,
   * 3_normal, 3_other, 3_other_normal. Stepping by 2 from _1 (0x992) reaches _2 (0x994) and then
   * _3 (0x996). However, _3_other is at 0x998 rather than one above _3, because _3_normal lies
   * between them.
   */
  public static final int namiu_svg_chat_voice_play_1 = 0x7f080992;
  public static final int namiu_svg_chat_voice_play_1_other = 0x7f080993;
  public static final int namiu_svg_chat_voice_play_2 = 0x7f080994;
  public static final int namiu_svg_chat_voice_play_2_other = 0x7f080995;
  public static final int namiu_svg_chat_voice_play_3 = 0x7f080996;
  public static final int namiu_svg_chat_voice_play_3_normal = 0x7f080997;
  public static final int namiu_svg_chat_voice_play_3_other = 0x7f080998;
  public static final int namiu_svg_chat_voice_play_3_other_normal = 0x7f080999;
  public static final int namiu_svg_green_dialog_item = 0x7f08099a;
  public static final int namiu_svg_heart_white = 0x7f08099b;
  public static final int namiu_svg_icon_chat_default_image = 0x7f08099c;
  public static final int namiu_svg_icon_chat_send_error = 0x7f08099d;
  public static final int namiu_svg_icon_phone_hang_up = 0x7f08099e;
  public static final int namiu_svg_icon_switch_camera = 0x7f08099f;
  public static final int namiu_svg_icon_voice_1a = 0x7f0809a0;
  public static final int namiu_svg_popup_bottom_arrow = 0x7f0809a1;
  /**
   * navigation_empty_icon comes after the namiu_svg_ block because the third character 'v' sorts
   * above 'm'. From here the entries run 0x9a2 to 0x9af without a break.
   */
  public static final int navigation_empty_icon = 0x7f0809a2;
  public static final int notification_action_background = 0x7f0809a3;
  public static final int notification_bg = 0x7f0809a4;
  public static final int notification_bg_low = 0x7f0809a5;
  public static final int notification_bg_low_normal = 0x7f0809a6;
  public static final int notification_bg_low_pressed = 0x7f0809a7;
  public static final int notification_bg_normal = 0x7f0809a8;
  public static final int notification_bg_normal_pressed = 0x7f0809a9;
  public static final int notification_icon_background = 0x7f0809aa;
  public static final int notification_template_icon_bg = 0x7f0809ab;
  public static final int notification_template_icon_low_bg = 0x7f0809ac;
  public static final int notification_tile_bg = 0x7f0809ad;
  public static final int notify_panel_notification_icon_bg = 0x7f0809ae;
  public static final int notify_tips_bg = 0x7f0809af;
  /**
   * The entries step by 2 here: 0x9af, then 0x9b1, then shadow_left at 0x9b3 and
   * test_level_drawable at 0x9b5. So even neighbouring fields cannot be assumed to differ by
   * exactly 1.
   */
  public static final int retry_bg = 0x7f0809b1;
  public static final int shadow_left = 0x7f0809b3;
  public static final int test_level_drawable = 0x7f0809b5;
  public static final int tooltip_frame_dark = 0x7f0809b6;
  public static final int tooltip_frame_light = 0x7f0809b7;
  /**
   * The step from tooltip_frame_light (0x9b7) to this field (0xa6f) is 0xb8, or 184 entries. The
   * x_et_svg_ names come last because 'x' sorts after every other leading letter used here.
   */
  public static final int x_et_svg_ic_clear_24dp = 0x7f080a6f;
  public static final int x_et_svg_ic_hide_password_24dp = 0x7f080a70;
  /**
   * This is the highest value in the class, 0x7f080a71. Together with the first field (0x7f080064)
   * it bounds the range. Because of the gaps above, only 775 IDs in this range are named by a
   * field, out of 0xa0e (2574) possible entries.
   */
  public static final int x_et_svg_ic_show_password_24dp = 0x7f080a71;

  static {
    // This block runs once, when the class is initialised. It assigns each of the eleven blank
    // finals exactly once, and each value fits between that field's declared neighbours. The JVM
    // finishes this block before any other class's read of these fields returns. The one exception
    // is a read made during a circular static initialisation on the same thread, which would see
    // the default 0.
    namiu_drawable_btn_selected = 0x7f080830;
    namiu_drawable_btn_unselected = 0x7f080831;
    namiu_drawable_closed_x_icon = 0x7f080845;
    namiu_drawable_drawer_shadow = 0x7f080856;
    namiu_drawable_empty_photo = 0x7f080857;
    // These two feed_sel values are adjacent, with camera before no_permission because 'c' sorts
    // before 'n'. Their declarations have the same relative order.
    namiu_drawable_ic_feed_sel_camera = 0x7f08089e;
    namiu_drawable_ic_feed_sel_no_permission = 0x7f08089f;
    // The down/up order follows the names, with down first. The same rule produces the next pair
    // below.
    namiu_drawable_select_photo_down = 0x7f08093d;
    namiu_drawable_select_photo_up = 0x7f08093e;
    namiu_drawable_text_indicator_down = 0x7f080943;
    namiu_drawable_text_indicator_up = 0x7f080944;
  }

  /**
   * This private, empty constructor is the only constructor, so no code outside this class can
   * create an instance. Because nothing inside calls it, all access goes through the static
   * fields.
   */
  private R$drawable() {
  }
}
