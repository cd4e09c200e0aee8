/*
 * Holds integer identifiers for animation resources, one constant per name, so code can refer to
 * an animation by field instead of by number. Each value uses the Android packed resource ID
 * layout 0xPPTTEEEE: package byte 0x7f, type byte 0x01 for every field here, then a 16-bit entry
 * index.
 */
package cn.valbefen.androidlib;

/**
 * The private constructor keeps the class from being instantiated; it serves only as a namespace
 * for the constants.
 */
public final class R$anim{private R$anim(){}
/**
 * As compile-time constants these values are inlined into any class that reads them, so a changed
 * value reaches such classes only when they are recompiled.
 */
public static final int abc_fade_in=0x7f010000;
public static final int abc_fade_out=0x7f010001;
public static final int abc_grow_fade_in_from_bottom=0x7f010002;
public static final int abc_popup_enter=0x7f010003;
public static final int abc_popup_exit=0x7f010004;
public static final int abc_shrink_fade_out_from_bottom=0x7f010005;
public static final int abc_slide_in_bottom=0x7f010006;
public static final int abc_slide_in_top=0x7f010007;
public static final int abc_slide_out_bottom=0x7f010008;
public static final int abc_slide_out_top=0x7f010009;
public static final int abc_tooltip_enter=0x7f01000a;
public static final int abc_tooltip_exit=0x7f01000b;
/**
 * Indices jump from 0x000b to 0x000e here, so an ID cannot be found by counting fields:
 * anim_rotate_left is entry 14 but the thirteenth field.
 */
public static final int anim_rotate_left=0x7f01000e;
public static final int anim_rotate_right=0x7f01000f;
public static final int bga_sbl_activity_backward_enter=0x7f010010;
public static final int bga_sbl_activity_backward_exit=0x7f010011;
public static final int bga_sbl_activity_forward_enter=0x7f010012;
public static final int bga_sbl_activity_forward_exit=0x7f010013;
public static final int bga_sbl_activity_swipeback_enter=0x7f010014;
public static final int bga_sbl_activity_swipeback_exit=0x7f010015;
public static final int btn_checkbox_to_checked_box_inner_merged_animation=0x7f010016;
public static final int btn_checkbox_to_checked_box_outer_merged_animation=0x7f010017;
public static final int btn_checkbox_to_checked_icon_null_animation=0x7f010018;
public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7f010019;
public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x7f01001a;
public static final int btn_checkbox_to_unchecked_icon_null_animation=0x7f01001b;
public static final int btn_radio_to_off_mtrl_dot_group_animation=0x7f01001c;
public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x7f01001d;
public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7f01001e;
public static final int btn_radio_to_on_mtrl_dot_group_animation=0x7f01001f;
public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x7f010020;
public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7f010021;
/**
 * Another jump in indices, from 0x0021 to 0x0033.
 */
public static final int design_bottom_sheet_slide_in=0x7f010033;
public static final int design_bottom_sheet_slide_out=0x7f010034;
public static final int design_snackbar_in=0x7f010035;
public static final int design_snackbar_out=0x7f010036;
public static final int enter_anim=0x7f010048;
public static final int exit_anim=0x7f010049;
public static final int mtrl_bottom_sheet_slide_in=0x7f010052;
public static final int mtrl_bottom_sheet_slide_out=0x7f010053;
public static final int mtrl_card_lowers_interpolator=0x7f010054;
public static final int pophidden_anim=0x7f010055;
public static final int popshow_anim=0x7f010056;
public static final int push_up_in=0x7f010059;
public static final int push_up_out=0x7f01005a;
public static final int ucrop_loader_circle_path=0x7f010064;
/**
 * At 0x0065 this is entry 101, far below the 0xffff limit of the 16-bit index.
 */
public static final int ucrop_loader_circle_scale=0x7f010065;
}
