/*
 * Holds named int constants that all share the 0x7f01 high bits, so callers can refer to entries
 * by name instead of by raw number. Each field is static final with a literal initializer, which
 * makes it a compile-time constant that Java copies into every class that reads it; a changed
 * value only reaches those callers once they are recompiled. The class has no state and no
 * behavior, and its private constructor leaves the static fields as the only way to use it.
 */
package com.jalvino.international;

public final class R$anim {

    /**
     * Values follow the Android 0xPPTTEEEE resource ID layout: 0x7f010000 splits into package byte
     * 0x7f, type byte 0x01 and entry index 0x0000, and every field here keeps the same first two
     * bytes.
     */
    public static final int abc_fade_in = 0x7f010000;

    public static final int abc_fade_out = 0x7f010001;

    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

    public static final int abc_popup_enter = 0x7f010003;

    public static final int abc_popup_exit = 0x7f010004;

    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

    public static final int abc_slide_in_bottom = 0x7f010006;

    public static final int abc_slide_in_top = 0x7f010007;

    public static final int abc_slide_out_bottom = 0x7f010008;

    public static final int abc_slide_out_top = 0x7f010009;

    public static final int abc_tooltip_enter = 0x7f01000a;

    public static final int abc_tooltip_exit = 0x7f01000b;

    /**
     * Indices are not contiguous: after 0x7f01000b the next value is 0x7f01001e, so code must look
     * up each field by name rather than derive an ID by adding an offset to another one.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01001e;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01001f;

    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010020;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010021;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010022;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010023;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010024;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010025;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010026;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010027;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010028;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010029;

    public static final int design_bottom_sheet_slide_in = 0x7f01002a;

    public static final int design_bottom_sheet_slide_out = 0x7f01002b;

    public static final int design_snackbar_in = 0x7f01002c;

    public static final int design_snackbar_out = 0x7f01002d;

    public static final int fragment_fast_out_extra_slow_in = 0x7f01002e;

    public static final int linear_indeterminate_line1_head_interpolator = 0x7f01002f;

    public static final int linear_indeterminate_line1_tail_interpolator = 0x7f010030;

    public static final int linear_indeterminate_line2_head_interpolator = 0x7f010031;

    public static final int linear_indeterminate_line2_tail_interpolator = 0x7f010032;

    public static final int m3_bottom_sheet_slide_in = 0x7f010033;

    public static final int m3_bottom_sheet_slide_out = 0x7f010034;

    public static final int m3_motion_fade_enter = 0x7f010035;

    public static final int m3_motion_fade_exit = 0x7f010036;

    public static final int m3_side_sheet_slide_in = 0x7f010037;

    public static final int m3_side_sheet_slide_out = 0x7f010038;

    /**
     * Another jump, from 0x7f010038 to 0x7f01003d, so a loop over the numeric range would hit
     * indices that no field here names.
     */
    public static final int mtrl_bottom_sheet_slide_in = 0x7f01003d;

    public static final int mtrl_bottom_sheet_slide_out = 0x7f01003e;

    public static final int mtrl_card_lowers_interpolator = 0x7f01003f;

    public static final int namiu_anim_breathing = 0x7f010040;

    public static final int namiu_anim_fade_in_center = 0x7f010041;

    public static final int namiu_anim_fade_out_center = 0x7f010042;

    public static final int namiu_anim_loading_progressbar = 0x7f010043;

    public static final int namiu_anim_slide_in_bottom = 0x7f010044;

    public static final int namiu_anim_slide_in_bottom_right = 0x7f010045;

    public static final int namiu_anim_slide_in_right = 0x7f010046;

    public static final int namiu_anim_slide_out_bottom = 0x7f010047;

    public static final int namiu_anim_slide_out_bottom_right = 0x7f010048;

    public static final int namiu_anim_slide_out_right = 0x7f010049;

    /**
     * Private and empty, so no instance can exist; because the class is also final, it cannot be
     * subclassed to get one either.
     */
    private R$anim() {
    }
}
