/*
 * Holds one int identifier per drawable resource as public static final constants, so Java code
 * can name an image, shape, selector or animation frame by a checked symbol instead of a bare
 * number. The class keeps no state and runs no logic: every field is a compile-time constant and
 * the private constructor stops anyone from making an instance. Values climb by one in the order
 * the names are listed, from 0x7f080012 up to 0x7f080709, and all of them share the upper half
 * 0x7f08. Names are listed in character-code order, not by any number inside them, so a suffix
 * such as _2 or _10 says nothing about where its ID falls. Callers pass these ints to platform and
 * library methods that take a drawable resource ID.
 */
package com.weltario.getup;

/**
 * A final top-level class whose name contains '$', which Java allows in identifiers;
 * Class.forName("com.weltario.getup.R$drawable") reaches it directly. Being final, it cannot be
 * subclassed. Each field is a constant variable (static final int with a literal initializer), so
 * code compiled against it copies the literal into its own class file. A change to a value here
 * reaches callers only when they are compiled again. The same property lets these names serve as
 * switch case labels and annotation arguments, and because the values strictly increase, no two
 * case labels built from this class can collide.
 */
public final class R$drawable {
  /**
   * Lowest value in the class. The underscore (0x5F) sorts below every lowercase letter (0x61 and
   * up), so names starting with '_' come ahead of abc_. In decimal this ID is 2131230720 + 18 =
   * 2131230738, which is the form it takes when an int is logged by plain string concatenation.
   */
  public static final int _xpopup_round3_bg = 0x7f080012;

  public static final int _xpopup_round3_dark_bg = 0x7f080013;

  public static final int _xpopup_shadow = 0x7f080014;

  /**
   * First of the abc_ names. Its value also shows the rule that holds down the list: the constant
   * at position k, counting the first as 0, has the value 0x7f080012 + k. The three underscore
   * names take positions 0 to 2, so this one is at k = 3 and gets 0x7f080015.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080015;

  public static final int abc_action_bar_item_background_material = 0x7f080016;

  public static final int abc_btn_borderless_material = 0x7f080017;

  public static final int abc_btn_check_material = 0x7f080018;

  public static final int abc_btn_check_material_anim = 0x7f080019;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08001a;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08001b;

  public static final int abc_btn_colored_material = 0x7f08001c;

  public static final int abc_btn_default_mtrl_shape = 0x7f08001d;

  public static final int abc_btn_radio_material = 0x7f08001e;

  public static final int abc_btn_radio_material_anim = 0x7f08001f;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080020;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080021;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080022;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080023;

  public static final int abc_cab_background_internal_bg = 0x7f080024;

  public static final int abc_cab_background_top_material = 0x7f080025;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080026;

  public static final int abc_control_background_material = 0x7f080027;

  public static final int abc_dialog_material_background = 0x7f080028;

  public static final int abc_edit_text_material = 0x7f080029;

  public static final int abc_ic_ab_back_material = 0x7f08002a;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08002b;

  public static final int abc_ic_clear_material = 0x7f08002c;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002d;

  public static final int abc_ic_go_search_api_material = 0x7f08002e;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002f;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080030;

  public static final int abc_ic_menu_overflow_material = 0x7f080031;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080032;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080033;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080034;

  public static final int abc_ic_search_api_material = 0x7f080035;

  public static final int abc_ic_voice_search_api_material = 0x7f080036;

  public static final int abc_item_background_holo_dark = 0x7f080037;

  public static final int abc_item_background_holo_light = 0x7f080038;

  public static final int abc_list_divider_material = 0x7f080039;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08003a;

  public static final int abc_list_focused_holo = 0x7f08003b;

  public static final int abc_list_longpressed_holo = 0x7f08003c;

  public static final int abc_list_pressed_holo_dark = 0x7f08003d;

  public static final int abc_list_pressed_holo_light = 0x7f08003e;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003f;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080040;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080041;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080042;

  public static final int abc_list_selector_holo_dark = 0x7f080043;

  public static final int abc_list_selector_holo_light = 0x7f080044;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080045;

  public static final int abc_popup_background_mtrl_mult = 0x7f080046;

  public static final int abc_ratingbar_indicator_material = 0x7f080047;

  public static final int abc_ratingbar_material = 0x7f080048;

  public static final int abc_ratingbar_small_material = 0x7f080049;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08004a;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08004b;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004c;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004d;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004e;

  public static final int abc_seekbar_thumb_material = 0x7f08004f;

  public static final int abc_seekbar_tick_mark_material = 0x7f080050;

  public static final int abc_seekbar_track_material = 0x7f080051;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080052;

  public static final int abc_spinner_textfield_background_material = 0x7f080053;

  public static final int abc_star_black_48dp = 0x7f080054;

  public static final int abc_star_half_black_48dp = 0x7f080055;

  public static final int abc_switch_thumb_material = 0x7f080056;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080057;

  public static final int abc_tab_indicator_material = 0x7f080058;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080059;

  public static final int abc_text_cursor_material = 0x7f08005a;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08005b;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08005c;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08005d;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005e;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005f;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080060;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080061;

  public static final int abc_textfield_search_material = 0x7f080062;

  public static final int abc_vector_test = 0x7f080063;

  /**
   * Follows the whole abc_ run because "ab" sorts below "ad". The value 0x64 comes directly after
   * abc_vector_test at 0x63, with no gap between the two prefix groups.
   */
  public static final int ad_share_dialog_bg = 0x7f080064;

  public static final int aligncenter = 0x7f080065;

  public static final int alignleft = 0x7f080066;

  public static final int alignright = 0x7f080067;

  /**
   * The bare name comes before at_1 because a string that is a prefix of another sorts first. It
   * therefore takes 0x68, one below the numbered entries.
   */
  public static final int at = 0x7f080068;

  /**
   * The suffixes are compared as text, not as numbers. at_10 (0x6a) therefore sits between at_1
   * (0x69) and at_2 (0x6b), and at_9 is last at 0x72. To reach the ID for suffix n, look up the
   * named constant. Adding n to at_1 gives the wrong entry from n = 2 on: at_1 + 2 is 0x6b, which
   * is at_2, not at_3.
   */
  public static final int at_1 = 0x7f080069;

  public static final int at_10 = 0x7f08006a;

  public static final int at_2 = 0x7f08006b;

  public static final int at_3 = 0x7f08006c;

  public static final int at_4 = 0x7f08006d;

  public static final int at_5 = 0x7f08006e;

  public static final int at_6 = 0x7f08006f;

  public static final int at_7 = 0x7f080070;

  public static final int at_8 = 0x7f080071;

  public static final int at_9 = 0x7f080072;

  public static final int avd_hide_password = 0x7f080073;

  public static final int avd_show_password = 0x7f080074;

  public static final int back_base_ic = 0x7f080075;

  public static final int back_base_white_ic = 0x7f080076;

  public static final int back_black_ic = 0x7f080077;

  public static final int back_comm_ic = 0x7f080078;

  /**
   * Same prefix rule as above. "background" sorts before every "background_..." name, so it takes
   * 0x79 and background_circle follows at 0x7a.
   */
  public static final int background = 0x7f080079;

  public static final int background_circle = 0x7f08007a;

  public static final int background_circle_date = 0x7f08007b;

  public static final int background_circle_date_white = 0x7f08007c;

  public static final int background_circle_line_date = 0x7f08007d;

  public static final int background_circle_red = 0x7f08007e;

  public static final int background_mubiao = 0x7f08007f;

  public static final int background_mubiao2 = 0x7f080080;

  public static final int bar_back = 0x7f080081;

  /**
   * Start of the bg_ run, which continues without a break up to bg_zhuanzhu_time at 0x183. Each
   * entry is one above the entry before it.
   */
  public static final int bg_active_line = 0x7f080082;

  public static final int bg_active_list_add = 0x7f080083;

  public static final int bg_active_list_doing = 0x7f080084;

  public static final int bg_active_list_go = 0x7f080085;

  public static final int bg_active_list_route_add = 0x7f080086;

  public static final int bg_active_route_mark = 0x7f080087;

  public static final int bg_add_widget = 0x7f080088;

  public static final int bg_add_zhuanzhu_target = 0x7f080089;

  public static final int bg_add_zhuanzhu_target_record = 0x7f08008a;

  public static final int bg_address_default = 0x7f08008b;

  public static final int bg_agent_introd_et = 0x7f08008c;

  public static final int bg_air_quality_excellent = 0x7f08008d;

  public static final int bg_air_quality_good = 0x7f08008e;

  public static final int bg_air_quality_mild = 0x7f08008f;

  public static final int bg_air_quality_moderate = 0x7f080090;

  public static final int bg_air_quality_serious = 0x7f080091;

  public static final int bg_air_quality_severe = 0x7f080092;

  public static final int bg_ask_stamps_bottom = 0x7f080093;

  public static final int bg_audit_red = 0x7f080094;

  public static final int bg_base_progress_dialog = 0x7f080095;

  public static final int bg_blue_yuan = 0x7f080096;

  public static final int bg_checkcode = 0x7f080097;

  public static final int bg_circle_foot_10 = 0x7f080098;

  public static final int bg_circle_red = 0x7f080099;

  public static final int bg_circle_white_10 = 0x7f08009a;

  public static final int bg_circle_white_6 = 0x7f08009b;

  public static final int bg_code_et = 0x7f08009c;

  public static final int bg_coin_index_detail_btn = 0x7f08009d;

  public static final int bg_coin_index_look_video_btn = 0x7f08009e;

  public static final int bg_coin_index_sigin = 0x7f08009f;

  public static final int bg_coin_index_sigin_dialog = 0x7f0800a0;

  public static final int bg_coin_record_divier_line = 0x7f0800a1;

  public static final int bg_coin_sign_in_default = 0x7f0800a2;

  public static final int bg_coin_sign_in_select = 0x7f0800a3;

  public static final int bg_comm_blue_corner = 0x7f0800a4;

  public static final int bg_comm_btn = 0x7f0800a5;

  public static final int bg_comm_dialog_white_corner = 0x7f0800a6;

  public static final int bg_comm_f6_corner = 0x7f0800a7;

  public static final int bg_comm_grey_corner = 0x7f0800a8;

  public static final int bg_comm_item_goods_iv = 0x7f0800a9;

  public static final int bg_comm_no_btn = 0x7f0800aa;

  public static final int bg_comm_white_corner = 0x7f0800ab;

  public static final int bg_comm_white_corner_all = 0x7f0800ac;

  public static final int bg_comm_white_corner_bottom = 0x7f0800ad;

  public static final int bg_comm_white_corner_top = 0x7f0800ae;

  public static final int bg_common_coins_pb = 0x7f0800af;

  public static final int bg_common_map_pb = 0x7f0800b0;

  public static final int bg_common_red_tip_pb = 0x7f0800b1;

  public static final int bg_course_detail_circle = 0x7f0800b2;

  public static final int bg_course_detail_des_circle = 0x7f0800b3;

  public static final int bg_course_divier_line = 0x7f0800b4;

  public static final int bg_cursor_order = 0x7f0800b5;

  public static final int bg_daily_step_red_line = 0x7f0800b6;

  public static final int bg_dialog_agent = 0x7f0800b7;

  public static final int bg_dialog_agent_btn = 0x7f0800b8;

  public static final int bg_dialog_btn = 0x7f0800b9;

  public static final int bg_dialog_btn_border = 0x7f0800ba;

  public static final int bg_dialog_btn_danger = 0x7f0800bb;

  public static final int bg_dialog_btn_primary = 0x7f0800bc;

  public static final int bg_dialog_call_tel_btn = 0x7f0800bd;

  public static final int bg_dialog_call_tel_cancel_btn = 0x7f0800be;

  public static final int bg_dialog_center_line_v = 0x7f0800bf;

  public static final int bg_dialog_set_user_info_all_corner = 0x7f0800c0;

  public static final int bg_dialog_set_user_info_et = 0x7f0800c1;

  public static final int bg_dialog_set_user_info_left_bottom_corner = 0x7f0800c2;

  public static final int bg_dialog_set_user_info_right_bottom_corner = 0x7f0800c3;

  public static final int bg_dialog_today_target_selector = 0x7f0800c4;

  public static final int bg_discover_header = 0x7f0800c5;

  public static final int bg_discover_item = 0x7f0800c6;

  public static final int bg_door_head = 0x7f0800c7;

  /**
   * Another case of text order. bg_draw1 (0xc8) is followed by bg_draw13 (0xc9) and bg_draw15
   * (0xca), because '1' followed by '3' or '5' still shares the leading "1" with the shorter name.
   */
  public static final int bg_draw1 = 0x7f0800c8;

  public static final int bg_draw13 = 0x7f0800c9;

  public static final int bg_draw15 = 0x7f0800ca;

  public static final int bg_dring_water_close = 0x7f0800cb;

  public static final int bg_exchange_step_show = 0x7f0800cc;

  public static final int bg_feedback = 0x7f0800cd;

  public static final int bg_feedback_btn = 0x7f0800ce;

  public static final int bg_feedback_result_btn = 0x7f0800cf;

  public static final int bg_fitness_audio_controller_btn = 0x7f0800d0;

  public static final int bg_fitness_course_gray = 0x7f0800d1;

  public static final int bg_fitness_course_light = 0x7f0800d2;

  public static final int bg_fitness_exit_btn = 0x7f0800d3;

  public static final int bg_fitness_exit_continue_btn = 0x7f0800d4;

  public static final int bg_fitness_rest_add_time = 0x7f0800d5;

  public static final int bg_fitness_rest_jump = 0x7f0800d6;

  public static final int bg_fitness_unlock = 0x7f0800d7;

  public static final int bg_foot_btn_go = 0x7f0800d8;

  public static final int bg_foot_btn_stop = 0x7f0800d9;

  public static final int bg_foot_gps = 0x7f0800da;

  public static final int bg_foot_step_left = 0x7f0800db;

  public static final int bg_foot_step_right = 0x7f0800dc;

  public static final int bg_fragment_mine = 0x7f0800dd;

  public static final int bg_fragment_mine_gray = 0x7f0800de;

  public static final int bg_fragment_mine_n = 0x7f0800df;

  public static final int bg_fragment_mine_withdrawal = 0x7f0800e0;

  public static final int bg_future_weather_detail_content = 0x7f0800e1;

  public static final int bg_future_weather_detail_divier_line = 0x7f0800e2;

  public static final int bg_future_weather_detail_stroke_dash = 0x7f0800e3;

  public static final int bg_getup_history_top = 0x7f0800e4;

  public static final int bg_getup_ranking_title_default = 0x7f0800e5;

  public static final int bg_getup_ranking_title_select = 0x7f0800e6;

  public static final int bg_getup_widget = 0x7f0800e7;

  public static final int bg_getup_widget_btn = 0x7f0800e8;

  public static final int bg_getup_widget_circle = 0x7f0800e9;

  public static final int bg_green_radius5 = 0x7f0800ea;

  public static final int bg_guide_btn = 0x7f0800eb;

  public static final int bg_health_find_item_content = 0x7f0800ec;

  public static final int bg_health_weather_bottom = 0x7f0800ed;

  public static final int bg_health_weather_top = 0x7f0800ee;

  public static final int bg_health_zhuanlant = 0x7f0800ef;

  public static final int bg_health_zhuanlant_two = 0x7f0800f0;

  public static final int bg_hot_city_tag = 0x7f0800f1;

  public static final int bg_index_search_et = 0x7f0800f2;

  public static final int bg_item_goods_info = 0x7f0800f3;

  public static final int bg_item_index_tool = 0x7f0800f4;

  public static final int bg_item_quotation_five = 0x7f0800f5;

  public static final int bg_item_quotation_four = 0x7f0800f6;

  public static final int bg_item_quotation_one = 0x7f0800f7;

  public static final int bg_item_quotation_six = 0x7f0800f8;

  public static final int bg_item_quotation_three = 0x7f0800f9;

  public static final int bg_item_quotation_two = 0x7f0800fa;

  public static final int bg_item_rlv_goodstype = 0x7f0800fb;

  public static final int bg_jd_picker = 0x7f0800fc;

  public static final int bg_label_cbx = 0x7f0800fd;

  public static final int bg_login_btn_no = 0x7f0800fe;

  public static final int bg_login_btn_yes = 0x7f0800ff;

  public static final int bg_login_checkbox_btn = 0x7f080100;

  public static final int bg_login_checkbox_btn_start = 0x7f080101;

  public static final int bg_login_default = 0x7f080102;

  public static final int bg_login_rl = 0x7f080103;

  public static final int bg_login_select = 0x7f080104;

  public static final int bg_login_selector = 0x7f080105;

  public static final int bg_logout = 0x7f080106;

  public static final int bg_mine_focus_fans_oprate_delete = 0x7f080107;

  public static final int bg_mine_withdraw_1 = 0x7f080108;

  public static final int bg_music_album_circle_go = 0x7f080109;

  public static final int bg_nicknaem_content = 0x7f08010a;

  public static final int bg_nicknaem_et_content = 0x7f08010b;

  public static final int bg_notes_line = 0x7f08010c;

  public static final int bg_notes_list = 0x7f08010d;

  public static final int bg_novel_scroll = 0x7f08010e;

  public static final int bg_order_num = 0x7f08010f;

  public static final int bg_order_num_down_up = 0x7f080110;

  public static final int bg_plan_btn_cancel = 0x7f080111;

  public static final int bg_plan_btn_submit = 0x7f080112;

  public static final int bg_plan_day_normal = 0x7f080113;

  public static final int bg_plan_day_selected = 0x7f080114;

  public static final int bg_plan_focus_btn = 0x7f080115;

  public static final int bg_plan_focus_btn_outline = 0x7f080116;

  public static final int bg_plan_icon_selected = 0x7f080117;

  public static final int bg_plan_item = 0x7f080118;

  public static final int bg_plan_log_item = 0x7f080119;

  public static final int bg_plan_repeat_normal = 0x7f08011a;

  public static final int bg_plan_repeat_selected = 0x7f08011b;

  public static final int bg_position_tips = 0x7f08011c;

  public static final int bg_qq_login = 0x7f08011d;

  public static final int bg_quotation_line = 0x7f08011e;

  public static final int bg_recod_switch_close = 0x7f08011f;

  public static final int bg_recod_switch_open = 0x7f080120;

  public static final int bg_red_point = 0x7f080121;

  public static final int bg_red_point_2 = 0x7f080122;

  public static final int bg_reward_item = 0x7f080123;

  public static final int bg_ripple = 0x7f080124;

  public static final int bg_round_blue = 0x7f080125;

  public static final int bg_round_white = 0x7f080126;

  public static final int bg_route_active_finish = 0x7f080127;

  public static final int bg_route_active_time = 0x7f080128;

  public static final int bg_route_ranking_dialog = 0x7f080129;

  public static final int bg_route_ranking_like_selecter = 0x7f08012a;

  public static final int bg_route_running = 0x7f08012b;

  public static final int bg_route_to_like_people_like_selecter = 0x7f08012c;

  public static final int bg_run_route_bottom = 0x7f08012d;

  public static final int bg_share_foot_bottom = 0x7f08012e;

  public static final int bg_share_step_index = 0x7f08012f;

  public static final int bg_shenhe_subm = 0x7f080130;

  public static final int bg_sport_look_all = 0x7f080131;

  public static final int bg_statistical_btn_up_week = 0x7f080132;

  public static final int bg_statistical_circle_selecter = 0x7f080133;

  public static final int bg_statistical_top = 0x7f080134;

  public static final int bg_statistical_week_record = 0x7f080135;

  public static final int bg_step_active_end_line = 0x7f080136;

  public static final int bg_step_active_end_title = 0x7f080137;

  public static final int bg_step_active_ing_line = 0x7f080138;

  public static final int bg_step_active_ing_title = 0x7f080139;

  public static final int bg_step_active_rule_title = 0x7f08013a;

  public static final int bg_step_active_success_line = 0x7f08013b;

  public static final int bg_step_active_success_line_vertical = 0x7f08013c;

  public static final int bg_step_active_today_line = 0x7f08013d;

  public static final int bg_step_active_today_title = 0x7f08013e;

  public static final int bg_step_exchange_content = 0x7f08013f;

  public static final int bg_step_novel = 0x7f080140;

  public static final int bg_step_sheepl = 0x7f080141;

  public static final int bg_step_team_create = 0x7f080142;

  public static final int bg_step_team_detail_oprate_add = 0x7f080143;

  public static final int bg_step_team_detail_oprate_exit = 0x7f080144;

  public static final int bg_step_team_detail_oprate_man = 0x7f080145;

  public static final int bg_step_team_ranking_city_tag = 0x7f080146;

  public static final int bg_step_team_ranking_number_default = 0x7f080147;

  public static final int bg_step_team_ranking_number_one = 0x7f080148;

  public static final int bg_step_team_ranking_number_third = 0x7f080149;

  public static final int bg_step_team_ranking_number_two = 0x7f08014a;

  public static final int bg_step_team_status_man = 0x7f08014b;

  public static final int bg_step_team_status_no = 0x7f08014c;

  public static final int bg_step_team_status_yijia = 0x7f08014d;

  public static final int bg_step_weather = 0x7f08014e;

  public static final int bg_submit_btn = 0x7f08014f;

  public static final int bg_submit_grey_dc_et = 0x7f080150;

  public static final int bg_tips_band_zfb = 0x7f080151;

  public static final int bg_to_zhuanzhu_btn = 0x7f080152;

  public static final int bg_uninstall_item = 0x7f080153;

  public static final int bg_upload_img = 0x7f080154;

  public static final int bg_user_grade = 0x7f080155;

  public static final int bg_user_info_age = 0x7f080156;

  public static final int bg_user_info_focus = 0x7f080157;

  public static final int bg_user_num = 0x7f080158;

  public static final int bg_video_progress = 0x7f080159;

  public static final int bg_visite_code_tv = 0x7f08015a;

  public static final int bg_walk_wx = 0x7f08015b;

  public static final int bg_warm_bottom_dialog = 0x7f08015c;

  public static final int bg_water_history_avgrate_point = 0x7f08015d;

  public static final int bg_water_history_dringtimes_point = 0x7f08015e;

  public static final int bg_water_history_month_point = 0x7f08015f;

  public static final int bg_water_history_week_point = 0x7f080160;

  public static final int bg_weather_top_blue = 0x7f080161;

  public static final int bg_week_day_normal = 0x7f080162;

  public static final int bg_week_day_selected = 0x7f080163;

  public static final int bg_welcome = 0x7f080164;

  public static final int bg_wheel_dialog_flat = 0x7f080165;

  public static final int bg_wheel_input = 0x7f080166;

  public static final int bg_wheel_popup = 0x7f080167;

  public static final int bg_white_radius12 = 0x7f080168;

  public static final int bg_white_team_search = 0x7f080169;

  /**
   * This name and the three that follow are used as they stand. cirle05 (0x16b) sorts below
   * cirle051, cirle052 and cirle053 (0x16c to 0x16e) because it is their prefix.
   */
  public static final int bg_widget_step = 0x7f08016a;

  public static final int bg_widget_step_cirle05 = 0x7f08016b;

  public static final int bg_widget_step_cirle051 = 0x7f08016c;

  public static final int bg_widget_step_cirle052 = 0x7f08016d;

  public static final int bg_widget_step_cirle053 = 0x7f08016e;

  public static final int bg_wing_red_btn = 0x7f08016f;

  public static final int bg_wing_red_btn1 = 0x7f080170;

  public static final int bg_wing_red_time_btn = 0x7f080171;

  public static final int bg_withdraw_btn = 0x7f080172;

  public static final int bg_withdraw_input = 0x7f080173;

  public static final int bg_withdraw_money_no = 0x7f080174;

  public static final int bg_withdraw_money_normal = 0x7f080175;

  public static final int bg_withdraw_money_select = 0x7f080176;

  public static final int bg_withdraw_money_select_n = 0x7f080177;

  public static final int bg_withdraw_to_coins_btn = 0x7f080178;

  public static final int bg_withdraw_top = 0x7f080179;

  public static final int bg_withdrawal_content = 0x7f08017a;

  public static final int bg_withdrawal_sucess_dialog_btn = 0x7f08017b;

  public static final int bg_wx_login = 0x7f08017c;

  public static final int bg_zhuanzhu = 0x7f08017d;

  public static final int bg_zhuanzhu_give_up_btn = 0x7f08017e;

  public static final int bg_zhuanzhu_music_item = 0x7f08017f;

  public static final int bg_zhuanzhu_record_point = 0x7f080180;

  public static final int bg_zhuanzhu_target_img_empty = 0x7f080181;

  public static final int bg_zhuanzhu_target_img_select = 0x7f080182;

  public static final int bg_zhuanzhu_time = 0x7f080183;

  /**
   * Comes straight after every bg_ name. At the third character, '_' (0x5F) is below 'a' (0x61),
   * so "bg_" sorts before "bga". The value is 0x184, one past bg_zhuanzhu_time at 0x183.
   */
  public static final int bga_sbl_shadow = 0x7f080184;

  public static final int bold = 0x7f080185;

  public static final int btn_checkbox_checked_mtrl = 0x7f080186;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080187;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080188;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080189;

  public static final int btn_down_corner_bg = 0x7f08018a;

  public static final int btn_radio_off_mtrl = 0x7f08018b;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08018c;

  public static final int btn_radio_on_mtrl = 0x7f08018d;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08018e;

  public static final int btn_run_music_card = 0x7f08018f;

  public static final int btn_up_corner_bg = 0x7f080190;

  public static final int cartoon_man_in_love = 0x7f080191;

  public static final int cartoon_man_is_smoking = 0x7f080192;

  public static final int cartoon_man_is_urinating = 0x7f080193;

  public static final int cartoon_man_laughing = 0x7f080194;

  public static final int cartoon_man_with_flower_bouquet = 0x7f080195;

  public static final int cb_choose = 0x7f080196;

  public static final int check = 0x7f080197;

  public static final int check_mark = 0x7f080198;

  public static final int choose_eara_item_selector = 0x7f080199;

  public static final int choose_item_right = 0x7f08019a;

  public static final int choose_item_selected = 0x7f08019b;

  public static final int choose_no_ic = 0x7f08019c;

  public static final int choose_plate_item_selector = 0x7f08019d;

  public static final int choose_rule_ic = 0x7f08019e;

  public static final int choose_yes_ic = 0x7f08019f;

  public static final int choosearea_bg_left = 0x7f0801a0;

  public static final int choosearea_bg_mid = 0x7f0801a1;

  public static final int choosearea_bg_right = 0x7f0801a2;

  public static final int choosebar_down = 0x7f0801a3;

  public static final int choosebar_line = 0x7f0801a4;

  public static final int choosebar_press_down = 0x7f0801a5;

  public static final int choosebar_press_up = 0x7f0801a6;

  public static final int circle_text = 0x7f0801a7;

  public static final int city_bg_l = 0x7f0801a8;

  public static final int cityitem_click = 0x7f0801a9;

  public static final int close_eye_ic = 0x7f0801aa;

  public static final int color_progressbar = 0x7f0801ab;

  /**
   * The common_ names that follow come in groups ordered dark, then disabled, then light. Within a
   * group the order is plain, then _focused, then _normal, then _normal_background. That is
   * character order again: the shorter name comes first, and "focused" is below "normal".
   */
  public static final int common_full_open_on_phone = 0x7f0801ac;

  public static final int common_google_signin_btn_icon_dark = 0x7f0801ad;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0801ae;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0801af;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0801b0;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0801b1;

  public static final int common_google_signin_btn_icon_light = 0x7f0801b2;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0801b3;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0801b4;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0801b5;

  public static final int common_google_signin_btn_text_dark = 0x7f0801b6;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0801b7;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0801b8;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0801b9;

  public static final int common_google_signin_btn_text_disabled = 0x7f0801ba;

  public static final int common_google_signin_btn_text_light = 0x7f0801bb;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0801bc;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0801bd;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0801be;

  public static final int cursor = 0x7f0801bf;

  public static final int cv_bg_material = 0x7f0801c0;

  public static final int design_bottom_navigation_item_background = 0x7f0801c1;

  public static final int design_fab_background = 0x7f0801c2;

  public static final int design_ic_visibility = 0x7f0801c3;

  public static final int design_ic_visibility_off = 0x7f0801c4;

  public static final int design_password_eye = 0x7f0801c5;

  public static final int design_snackbar_background = 0x7f0801c6;

  public static final int dialog_map_select_bg = 0x7f0801c7;

  public static final int dialog_map_submit_btn_bg = 0x7f0801c8;

  public static final int display_passwd = 0x7f0801c9;

  public static final int divider_gray = 0x7f0801ca;

  /**
   * Digits (0x30 to 0x39) sort below letters. color_0 through color_4 (0x1cb to 0x1cf) therefore
   * come before color_ard8_0 (0x1d0), even though the ard8 names are longer.
   */
  public static final int dm_noti_download_anim_color_0 = 0x7f0801cb;

  public static final int dm_noti_download_anim_color_1 = 0x7f0801cc;

  public static final int dm_noti_download_anim_color_2 = 0x7f0801cd;

  public static final int dm_noti_download_anim_color_3 = 0x7f0801ce;

  public static final int dm_noti_download_anim_color_4 = 0x7f0801cf;

  public static final int dm_noti_download_anim_color_ard8_0 = 0x7f0801d0;

  public static final int dm_noti_download_anim_color_ard8_1 = 0x7f0801d1;

  public static final int dm_noti_download_anim_color_ard8_2 = 0x7f0801d2;

  public static final int dm_noti_download_anim_color_ard8_3 = 0x7f0801d3;

  public static final int dm_noti_download_anim_color_ard8_4 = 0x7f0801d4;

  /**
   * The suffixes here are single digits, so text order matches numeric order. Frame i of this set
   * is 0x7f0801d5 + i; for example, white_3 is 0x1d8 and white_4 is 0x1d9.
   */
  public static final int dm_noti_download_anim_white_0 = 0x7f0801d5;

  public static final int dm_noti_download_anim_white_1 = 0x7f0801d6;

  public static final int dm_noti_download_anim_white_2 = 0x7f0801d7;

  public static final int dm_noti_download_anim_white_3 = 0x7f0801d8;

  public static final int dm_noti_download_anim_white_4 = 0x7f0801d9;

  public static final int dm_noti_download_cancel_color = 0x7f0801da;

  public static final int dm_noti_download_cancel_white = 0x7f0801db;

  public static final int dm_noti_download_color = 0x7f0801dc;

  public static final int dm_noti_download_color_ard8 = 0x7f0801dd;

  public static final int dm_noti_download_done_color_ard8 = 0x7f0801de;

  public static final int dm_noti_download_error_color = 0x7f0801df;

  public static final int dm_noti_download_error_color_ard8 = 0x7f0801e0;

  public static final int dm_noti_download_error_white = 0x7f0801e1;

  public static final int dm_noti_download_finish_color = 0x7f0801e2;

  public static final int dm_noti_download_finish_white = 0x7f0801e3;

  public static final int dm_noti_download_warning_color_ard8 = 0x7f0801e4;

  public static final int dm_noti_download_white = 0x7f0801e5;

  public static final int dm_noti_icon_done = 0x7f0801e6;

  public static final int dm_noti_icon_download = 0x7f0801e7;

  public static final int dm_noti_icon_error = 0x7f0801e8;

  public static final int dm_noti_icon_warning = 0x7f0801e9;

  public static final int dm_noti_stat_sys_complete = 0x7f0801ea;

  public static final int dm_noti_stat_sys_download = 0x7f0801eb;

  public static final int dm_noti_stat_sys_error = 0x7f0801ec;

  public static final int dm_noti_stat_sys_warning = 0x7f0801ed;

  public static final int edit_common_cursor_color = 0x7f0801ee;

  public static final int edittext_bg = 0x7f0801ef;

  public static final int edittext_focused = 0x7f0801f0;

  public static final int edittext_normal = 0x7f0801f1;

  public static final int emoji = 0x7f0801f2;

  public static final int empty_course_ic = 0x7f0801f3;

  public static final int empty_news_ic = 0x7f0801f4;

  public static final int empty_order_ic = 0x7f0801f5;

  public static final int empty_question_ic = 0x7f0801f6;

  public static final int empty_team_ic = 0x7f0801f7;

  public static final int expand_tab_selector = 0x7f0801f8;

  public static final int fontface = 0x7f0801f9;

  public static final int fontsize = 0x7f0801fa;

  public static final int foregroundcolor = 0x7f0801fb;

  public static final int gdt_ic_express_pause = 0x7f0801fc;

  public static final int gdt_ic_express_play = 0x7f0801fd;

  public static final int googleg_disabled_color_18 = 0x7f0801fe;

  public static final int googleg_standard_color_18 = 0x7f0801ff;

  /**
   * Start of the hiad_ run, at 0x200. Within each _hm pair, the plain name comes one below the _hm
   * name: btn_installing is 0x200 and btn_installing_hm is 0x201.
   */
  public static final int hiad_app_down_btn_installing = 0x7f080200;

  public static final int hiad_app_down_btn_installing_hm = 0x7f080201;

  public static final int hiad_app_down_btn_normal = 0x7f080202;

  public static final int hiad_app_down_btn_normal_hm = 0x7f080203;

  public static final int hiad_app_down_btn_processing = 0x7f080204;

  public static final int hiad_app_down_btn_processing_hm = 0x7f080205;

  public static final int hiad_app_down_cancel_btn = 0x7f080206;

  public static final int hiad_app_down_cancel_btn_dark = 0x7f080207;

  public static final int hiad_arrow_down = 0x7f080208;

  public static final int hiad_arrow_scan = 0x7f080209;

  public static final int hiad_banner_close_btn = 0x7f08020a;

  public static final int hiad_banner_skip_whythisad = 0x7f08020b;

  public static final int hiad_bg_ad_label = 0x7f08020c;

  public static final int hiad_bg_ad_source = 0x7f08020d;

  public static final int hiad_bg_permission_circle = 0x7f08020e;

  public static final int hiad_bg_skip_text = 0x7f08020f;

  public static final int hiad_box_checked = 0x7f080210;

  public static final int hiad_box_uncheck = 0x7f080211;

  public static final int hiad_btn_continue = 0x7f080212;

  public static final int hiad_btn_continue_pressed = 0x7f080213;

  public static final int hiad_btn_splash = 0x7f080214;

  public static final int hiad_chevron_right = 0x7f080215;

  public static final int hiad_choices_adchoice = 0x7f080216;

  public static final int hiad_choices_feedback_background = 0x7f080217;

  public static final int hiad_choices_feedback_close = 0x7f080218;

  public static final int hiad_choices_feedback_focus = 0x7f080219;

  public static final int hiad_choices_feedback_normal = 0x7f08021a;

  public static final int hiad_choices_feedback_press = 0x7f08021b;

  public static final int hiad_choices_feedback_special = 0x7f08021c;

  public static final int hiad_choices_feedback_x = 0x7f08021d;

  public static final int hiad_choices_whythisad_x = 0x7f08021e;

  public static final int hiad_complain_icon = 0x7f08021f;

  public static final int hiad_compliance_icon = 0x7f080220;

  public static final int hiad_default_dsp_logo = 0x7f080221;

  public static final int hiad_default_slogan = 0x7f080222;

  public static final int hiad_dsa_icon = 0x7f080223;

  public static final int hiad_feedback_item = 0x7f080224;

  public static final int hiad_feedback_right_arrow = 0x7f080225;

  public static final int hiad_feedback_sharp = 0x7f080226;

  public static final int hiad_feedback_view_bg = 0x7f080227;

  public static final int hiad_feedback_view_row = 0x7f080228;

  public static final int hiad_hm_bg_ad_label = 0x7f080229;

  public static final int hiad_hm_bg_skip_text = 0x7f08022a;

  public static final int hiad_hm_close_btn = 0x7f08022b;

  public static final int hiad_hm_info = 0x7f08022c;

  public static final int hiad_ic_pro_icon = 0x7f08022d;

  public static final int hiad_native_tpt_list_page_btn = 0x7f08022e;

  public static final int hiad_pause = 0x7f08022f;

  public static final int hiad_play = 0x7f080230;

  public static final int hiad_scan = 0x7f080231;

  public static final int hiad_selector_bg_btn_continue = 0x7f080232;

  public static final int hiad_selector_ic_sound_check = 0x7f080233;

  public static final int hiad_shake_phone = 0x7f080234;

  public static final int hiad_splash_circle_bg = 0x7f080235;

  public static final int hiad_splash_pro_bg = 0x7f080236;

  public static final int hiad_splash_pro_bg_scan = 0x7f080237;

  public static final int hiad_swipe_arrow = 0x7f080238;

  public static final int hiad_video_buffer_progress = 0x7f080239;

  public static final int hiad_video_mute = 0x7f08023a;

  public static final int hiad_video_unmute = 0x7f08023b;

  public static final int holo_orange_light_ripple_bg = 0x7f08023c;

  public static final int holo_red_dark_ripple_bg = 0x7f08023d;

  /**
   * Start of the honor_ads_ run, at 0x23e. It continues through
   * honor_ads_web_windows_bg_radius_bottom at 0x2c1.
   */
  public static final int honor_ads_action_capsule_bg = 0x7f08023e;

  public static final int honor_ads_action_double_ring_bg = 0x7f08023f;

  public static final int honor_ads_action_round_bg = 0x7f080240;

  public static final int honor_ads_banner_close_ic = 0x7f080241;

  public static final int honor_ads_banner_coupon_button_bg_selector = 0x7f080242;

  public static final int honor_ads_banner_coupon_button_bg_shape = 0x7f080243;

  public static final int honor_ads_banner_shape_factor_bg = 0x7f080244;

  public static final int honor_ads_banner_shape_flag_bg = 0x7f080245;

  public static final int honor_ads_banner_shape_pic_bg = 0x7f080246;

  public static final int honor_ads_banner_shape_picture_flag_bg = 0x7f080247;

  public static final int honor_ads_base_close_with_grey_ic = 0x7f080248;

  public static final int honor_ads_bg_countdown = 0x7f080249;

  public static final int honor_ads_bg_shadow_all = 0x7f08024a;

  public static final int honor_ads_bg_shadow_bottom = 0x7f08024b;

  public static final int honor_ads_bg_shadow_no_radius = 0x7f08024c;

  public static final int honor_ads_bg_shadow_top = 0x7f08024d;

  public static final int honor_ads_coupon_bg = 0x7f08024e;

  public static final int honor_ads_coupon_bt_bg = 0x7f08024f;

  public static final int honor_ads_hwbutton_default_large_magic = 0x7f080250;

  public static final int honor_ads_hwbutton_default_large_magic_disable_drawable = 0x7f080251;

  public static final int honor_ads_hwbutton_default_large_magic_drawable = 0x7f080252;

  public static final int honor_ads_hwbutton_default_large_magic_pressed_layer = 0x7f080253;

  public static final int honor_ads_hwbutton_default_magic = 0x7f080254;

  public static final int honor_ads_hwbutton_default_magic_disable_drawable = 0x7f080255;

  public static final int honor_ads_hwbutton_default_magic_drawable = 0x7f080256;

  public static final int honor_ads_hwbutton_default_magic_drawable_translucent = 0x7f080257;

  public static final int honor_ads_hwbutton_default_magic_pressed_layer = 0x7f080258;

  public static final int honor_ads_hwbutton_default_small_magic = 0x7f080259;

  public static final int honor_ads_hwbutton_default_small_magic_disable_drawable = 0x7f08025a;

  public static final int honor_ads_hwbutton_default_small_magic_drawable = 0x7f08025b;

  public static final int honor_ads_hwbutton_default_small_magic_pressed_layer = 0x7f08025c;

  public static final int honor_ads_hwbutton_emphasize_large_magic = 0x7f08025d;

  public static final int honor_ads_hwbutton_emphasize_large_magic_disable_drawable = 0x7f08025e;

  public static final int honor_ads_hwbutton_emphasize_large_magic_drawable = 0x7f08025f;

  public static final int honor_ads_hwbutton_emphasize_large_magic_pressed_layer = 0x7f080260;

  public static final int honor_ads_hwbutton_emphasize_magic = 0x7f080261;

  public static final int honor_ads_hwbutton_emphasize_magic_disable_drawable = 0x7f080262;

  public static final int honor_ads_hwbutton_emphasize_magic_drawable = 0x7f080263;

  public static final int honor_ads_hwbutton_emphasize_magic_pressed_layer = 0x7f080264;

  public static final int honor_ads_hwbutton_emphasize_small_magic = 0x7f080265;

  public static final int honor_ads_hwbutton_emphasize_small_magic_dark = 0x7f080266;

  public static final int honor_ads_hwbutton_emphasize_small_magic_disable_drawable = 0x7f080267;

  public static final int honor_ads_hwbutton_emphasize_small_magic_disable_drawable_dark = 0x7f080268;

  public static final int honor_ads_hwbutton_emphasize_small_magic_drawable = 0x7f080269;

  public static final int honor_ads_hwbutton_emphasize_small_magic_drawable_dark = 0x7f08026a;

  public static final int honor_ads_hwbutton_emphasize_small_magic_pressed_layer = 0x7f08026b;

  public static final int honor_ads_hwbutton_emphasize_small_magic_pressed_layer_dark = 0x7f08026c;

  public static final int honor_ads_hwprogressbutton_btn_disable_bg = 0x7f08026d;

  public static final int honor_ads_hwprogressbutton_btn_normal_bg = 0x7f08026e;

  public static final int honor_ads_hwprogressbutton_btn_pressed = 0x7f08026f;

  public static final int honor_ads_hwprogressbutton_selector_btn_disable_bg_tint = 0x7f080270;

  public static final int honor_ads_hwprogressbutton_selector_btn_normal_bg_tint = 0x7f080271;

  public static final int honor_ads_hwprogressbutton_widget_layer = 0x7f080272;

  public static final int honor_ads_hwprogressbutton_widget_progress = 0x7f080273;

  public static final int honor_ads_hwprogressbutton_widget_progress_bg = 0x7f080274;

  public static final int honor_ads_hwprogressbutton_widget_progress_layer = 0x7f080275;

  public static final int honor_ads_icsvg_public_back_bold = 0x7f080276;

  public static final int honor_ads_icsvg_public_previous_filled = 0x7f080277;

  public static final int honor_ads_install_notify_bg_shadow = 0x7f080278;

  public static final int honor_ads_install_notify_close = 0x7f080279;

  public static final int honor_ads_install_notify_radius_bg = 0x7f08027a;

  public static final int honor_ads_interstitial_horizontal_volume_time = 0x7f08027b;

  public static final int honor_ads_interstitial_radius_bg_bottom = 0x7f08027c;

  public static final int honor_ads_interstitial_radius_bg_left = 0x7f08027d;

  public static final int honor_ads_interstitial_radius_bg_right = 0x7f08027e;

  public static final int honor_ads_interstitial_shape_ad_flag = 0x7f08027f;

  public static final int honor_ads_interstitial_shape_close_bg = 0x7f080280;

  public static final int honor_ads_interstitial_shape_video_countdown_bg_land = 0x7f080281;

  public static final int honor_ads_interstitial_shape_volume = 0x7f080282;

  public static final int honor_ads_interstitial_video_close_icon = 0x7f080283;

  public static final int honor_ads_magicui_hovered = 0x7f080284;

  public static final int honor_ads_magicui_hovered_large = 0x7f080285;

  public static final int honor_ads_magicui_hovered_small = 0x7f080286;

  public static final int honor_ads_magicui_hovered_small_dark = 0x7f080287;

  public static final int honor_ads_picture_text_box_banner_shadow = 0x7f080288;

  public static final int honor_ads_picture_text_box_banner_title_bg = 0x7f080289;

  public static final int honor_ads_picture_text_box_bg_yellow = 0x7f08028a;

  public static final int honor_ads_picture_text_box_carousel_banner_bg = 0x7f08028b;

  public static final int honor_ads_picture_text_box_carousel_banner_bg_land = 0x7f08028c;

  public static final int honor_ads_picture_text_box_carousel_banner_black_bg = 0x7f08028d;

  public static final int honor_ads_picture_text_box_carousel_banner_black_bg_land = 0x7f08028e;

  public static final int honor_ads_picture_text_box_carousel_land_shadow = 0x7f08028f;

  public static final int honor_ads_picture_text_box_carousel_shadow = 0x7f080290;

  public static final int honor_ads_picture_text_box_close = 0x7f080291;

  public static final int honor_ads_picture_text_box_close_black_land = 0x7f080292;

  public static final int honor_ads_picture_text_box_close_land = 0x7f080293;

  public static final int honor_ads_picture_text_box_close_white = 0x7f080294;

  public static final int honor_ads_picture_text_box_drawer_bg = 0x7f080295;

  public static final int honor_ads_picture_text_box_drawer_shadow = 0x7f080296;

  public static final int honor_ads_picture_text_box_drawer_side_bg = 0x7f080297;

  public static final int honor_ads_picture_text_box_drawer_side_shadow = 0x7f080298;

  public static final int honor_ads_picture_text_box_drawer_side_white_bg = 0x7f080299;

  public static final int honor_ads_picture_text_box_drawer_white_bg = 0x7f08029a;

  public static final int honor_ads_picture_text_box_left_triangle = 0x7f08029b;

  public static final int honor_ads_picture_text_box_left_triangle_white = 0x7f08029c;

  public static final int honor_ads_picture_text_box_portal_close = 0x7f08029d;

  public static final int honor_ads_picture_text_box_portal_titlebg = 0x7f08029e;

  public static final int honor_ads_picture_text_coupon_arrow_rigth = 0x7f08029f;

  public static final int honor_ads_picture_text_coupon_bg = 0x7f0802a0;

  public static final int honor_ads_picture_text_coupon_image = 0x7f0802a1;

  public static final int honor_ads_reward_13_14_button_bg_selector = 0x7f0802a2;

  public static final int honor_ads_reward_13_14_button_bg_shape = 0x7f0802a3;

  public static final int honor_ads_reward_13_14_button_bg_shape_pressed = 0x7f0802a4;

  public static final int honor_ads_reward_13_14_widget_progress = 0x7f0802a5;

  public static final int honor_ads_reward_13_14_widget_progress_layer = 0x7f0802a6;

  public static final int honor_ads_reward_bottom_bg = 0x7f0802a7;

  public static final int honor_ads_reward_bottom_bg_card = 0x7f0802a8;

  public static final int honor_ads_reward_guide_cancel_regular = 0x7f0802a9;

  public static final int honor_ads_reward_guide_dialog_bg = 0x7f0802aa;

  public static final int honor_ads_reward_guide_download_bg = 0x7f0802ab;

  public static final int honor_ads_reward_guide_pt_container_bg = 0x7f0802ac;

  public static final int honor_ads_reward_puzzle_black_bg = 0x7f0802ad;

  public static final int honor_ads_reward_puzzle_img_bg = 0x7f0802ae;

  public static final int honor_ads_reward_puzzle_light_bg = 0x7f0802af;

  public static final int honor_ads_reward_puzzle_star_bg = 0x7f0802b0;

  public static final int honor_ads_reward_shape_video_time_bg = 0x7f0802b1;

  public static final int honor_ads_reward_video_close_ic = 0x7f0802b2;

  public static final int honor_ads_reward_video_end_close_ic = 0x7f0802b3;

  public static final int honor_ads_reward_video_shape_countdown_bg = 0x7f0802b4;

  public static final int honor_ads_shake = 0x7f0802b5;

  public static final int honor_ads_source_black_bg = 0x7f0802b6;

  public static final int honor_ads_splash_click_bg = 0x7f0802b7;

  public static final int honor_ads_splash_double_triangle = 0x7f0802b8;

  public static final int honor_ads_splash_shake = 0x7f0802b9;

  public static final int honor_ads_twist_arrow = 0x7f0802ba;

  public static final int honor_ads_twist_phone = 0x7f0802bb;

  public static final int honor_ads_video_volume_gradient_bg = 0x7f0802bc;

  public static final int honor_ads_video_volume_gradient_bg_top2bottom = 0x7f0802bd;

  public static final int honor_ads_video_web_windows_bg = 0x7f0802be;

  public static final int honor_ads_web_windows_bg = 0x7f0802bf;

  public static final int honor_ads_web_windows_bg_radius_all = 0x7f0802c0;

  public static final int honor_ads_web_windows_bg_radius_bottom = 0x7f0802c1;

  /**
   * A single short name. It lands at 0x2c2 because "hr" sorts between the honor_ names and the ic_
   * names.
   */
  public static final int hr = 0x7f0802c2;

  public static final int ic_arrow_drop_down_white_24dp = 0x7f0802c3;

  public static final int ic_back_light = 0x7f0802c4;

  public static final int ic_calendar_black_24dp = 0x7f0802c5;

  public static final int ic_check = 0x7f0802c6;

  public static final int ic_check_white_18dp = 0x7f0802c7;

  public static final int ic_citypicker_bar_back = 0x7f0802c8;

  public static final int ic_citypicker_custome = 0x7f0802c9;

  public static final int ic_citypicker_ios = 0x7f0802ca;

  public static final int ic_citypicker_jingdong = 0x7f0802cb;

  public static final int ic_citypicker_onecity = 0x7f0802cc;

  public static final int ic_citypicker_three_city = 0x7f0802cd;

  public static final int ic_clear_black_24dp = 0x7f0802ce;

  public static final int ic_close = 0x7f0802cf;

  public static final int ic_edit_black_24dp = 0x7f0802d0;

  public static final int ic_empty_dracula = 0x7f0802d1;

  public static final int ic_empty_zhihu = 0x7f0802d2;

  public static final int ic_gif = 0x7f0802d3;

  public static final int ic_honor_ads_close_black = 0x7f0802d4;

  public static final int ic_honor_ads_close_white = 0x7f0802d5;

  public static final int ic_honor_ads_play_video = 0x7f0802d6;

  public static final int ic_honor_ads_refresh_bold = 0x7f0802d7;

  public static final int ic_honor_ads_replay = 0x7f0802d8;

  public static final int ic_honor_ads_volume_off = 0x7f0802d9;

  public static final int ic_honor_ads_volume_on = 0x7f0802da;

  public static final int ic_honor_ads_wlan_bold = 0x7f0802db;

  public static final int ic_insert_link_black_48dp = 0x7f0802dc;

  public static final int ic_keyboard_arrow_left_black_24dp = 0x7f0802dd;

  public static final int ic_keyboard_arrow_right_black_24dp = 0x7f0802de;

  /**
   * The bare name comes before its _background (0x2e0) and _foreground (0x2e1) variants. "b" is
   * below "f", and the prefix itself sorts first.
   */
  public static final int ic_launcher = 0x7f0802df;

  public static final int ic_launcher_background = 0x7f0802e0;

  public static final int ic_launcher_foreground = 0x7f0802e1;

  public static final int ic_left_nor = 0x7f0802e2;

  public static final int ic_left_pre = 0x7f0802e3;

  public static final int ic_left_white_nor = 0x7f0802e4;

  public static final int ic_load_error = 0x7f0802e5;

  public static final int ic_menu_arrow_down_black_24dp = 0x7f0802e6;

  public static final int ic_menu_arrow_up_black_24dp = 0x7f0802e7;

  public static final int ic_mtrl_checked_circle = 0x7f0802e8;

  public static final int ic_mtrl_chip_checked_black = 0x7f0802e9;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0802ea;

  public static final int ic_mtrl_chip_close_circle = 0x7f0802eb;

  public static final int ic_pb_loading = 0x7f0802ec;

  public static final int ic_photo_camera_white_24dp = 0x7f0802ed;

  public static final int ic_play_circle_outline_white_48dp = 0x7f0802ee;

  public static final int ic_preview_radio_off = 0x7f0802ef;

  public static final int ic_preview_radio_on = 0x7f0802f0;

  public static final int ic_prompt_alert_warn = 0x7f0802f1;

  public static final int ic_prompt_close = 0x7f0802f2;

  public static final int ic_prompt_error = 0x7f0802f3;

  public static final int ic_prompt_info = 0x7f0802f4;

  public static final int ic_prompt_loading = 0x7f0802f5;

  public static final int ic_prompt_success = 0x7f0802f6;

  public static final int ic_prompt_warn = 0x7f0802f7;

  public static final int ic_search_nor = 0x7f0802f8;

  public static final int ic_search_pre = 0x7f0802f9;

  public static final int ic_shortcut_getup = 0x7f0802fa;

  public static final int ic_shortcut_uninstall = 0x7f0802fb;

  public static final int ic_shortcut_wheel = 0x7f0802fc;

  public static final int ic_top_again_bg = 0x7f0802fd;

  public static final int ic_top_arrow_right = 0x7f0802fe;

  public static final int ic_tri = 0x7f0802ff;

  public static final int icon = 0x7f080300;

  public static final int icon_clear = 0x7f080301;

  public static final int icon_coin_sound = 0x7f080302;

  public static final int icon_discover_coin = 0x7f080303;

  public static final int icon_discover_finddiff = 0x7f080304;

  public static final int icon_discover_focus = 0x7f080305;

  public static final int icon_discover_note = 0x7f080306;

  public static final int icon_discover_quote = 0x7f080307;

  public static final int icon_discover_wheel = 0x7f080308;

  public static final int icon_more = 0x7f080309;

  public static final int icon_plan_add = 0x7f08030a;

  public static final int icon_plan_arrow_right = 0x7f08030b;

  public static final int icon_plan_back = 0x7f08030c;

  public static final int icon_plan_back_white = 0x7f08030d;

  public static final int icon_plan_basketball = 0x7f08030e;

  public static final int icon_plan_care = 0x7f08030f;

  public static final int icon_plan_check = 0x7f080310;

  public static final int icon_plan_check_green = 0x7f080311;

  public static final int icon_plan_circle_o = 0x7f080312;

  public static final int icon_plan_completed = 0x7f080313;

  public static final int icon_plan_cross = 0x7f080314;

  public static final int icon_plan_early_rise = 0x7f080315;

  public static final int icon_plan_early_sleep = 0x7f080316;

  public static final int icon_plan_empty = 0x7f080317;

  public static final int icon_plan_exercise = 0x7f080318;

  public static final int icon_plan_export = 0x7f080319;

  public static final int icon_plan_fitness = 0x7f08031a;

  public static final int icon_plan_football = 0x7f08031b;

  public static final int icon_plan_fruit = 0x7f08031c;

  public static final int icon_plan_gift = 0x7f08031d;

  public static final int icon_plan_import = 0x7f08031e;

  public static final int icon_plan_in_progress = 0x7f08031f;

  public static final int icon_plan_info = 0x7f080320;

  public static final int icon_plan_lose_weight = 0x7f080321;

  public static final int icon_plan_medicine = 0x7f080322;

  public static final int icon_plan_minus = 0x7f080323;

  public static final int icon_plan_movie = 0x7f080324;

  public static final int icon_plan_music = 0x7f080325;

  public static final int icon_plan_next = 0x7f080326;

  public static final int icon_plan_phone_call = 0x7f080327;

  public static final int icon_plan_plus = 0x7f080328;

  public static final int icon_plan_prev = 0x7f080329;

  public static final int icon_plan_push_up = 0x7f08032a;

  public static final int icon_plan_quit_drinking = 0x7f08032b;

  public static final int icon_plan_quit_smoking = 0x7f08032c;

  public static final int icon_plan_reading = 0x7f08032d;

  public static final int icon_plan_running = 0x7f08032e;

  public static final int icon_plan_selfie = 0x7f08032f;

  public static final int icon_plan_setting_count = 0x7f080330;

  public static final int icon_plan_setting_focus = 0x7f080331;

  public static final int icon_plan_setting_icon = 0x7f080332;

  public static final int icon_plan_setting_remind = 0x7f080333;

  public static final int icon_plan_setting_repeat = 0x7f080334;

  public static final int icon_plan_setting_target = 0x7f080335;

  public static final int icon_plan_setting_time = 0x7f080336;

  public static final int icon_plan_setting_title = 0x7f080337;

  public static final int icon_plan_settings = 0x7f080338;

  public static final int icon_plan_sit_up = 0x7f080339;

  public static final int icon_plan_stat = 0x7f08033a;

  public static final int icon_plan_status = 0x7f08033b;

  public static final int icon_plan_study = 0x7f08033c;

  public static final int icon_plan_today = 0x7f08033d;

  public static final int icon_plan_travel = 0x7f08033e;

  public static final int icon_plan_vocabulary = 0x7f08033f;

  public static final int icon_plan_warning = 0x7f080340;

  public static final int icon_plan_warning_circle = 0x7f080341;

  public static final int icon_plan_water = 0x7f080342;

  public static final int icon_plan_wechat = 0x7f080343;

  public static final int icon_plan_yoga = 0x7f080344;

  public static final int icon_qq = 0x7f080345;

  public static final int icon_qq_qzone = 0x7f080346;

  /**
   * 'd' sorts below 's', so within each tab the _default ID is even and the _select ID is one
   * higher. The pairs are discover 0x347/0x348, getup 0x349/0x34a, mine 0x34b/0x34c and plan
   * 0x34d/0x34e.
   */
  public static final int icon_tab_discover_default = 0x7f080347;

  public static final int icon_tab_discover_select = 0x7f080348;

  public static final int icon_tab_getup_default = 0x7f080349;

  public static final int icon_tab_getup_select = 0x7f08034a;

  public static final int icon_tab_mine_default = 0x7f08034b;

  public static final int icon_tab_mine_select = 0x7f08034c;

  public static final int icon_tab_plan_default = 0x7f08034d;

  public static final int icon_tab_plan_select = 0x7f08034e;

  public static final int icon_weibo = 0x7f08034f;

  public static final int icon_welink = 0x7f080350;

  public static final int icon_wheel_add = 0x7f080351;

  public static final int icon_wheel_delete = 0x7f080352;

  public static final int icon_wheel_edit = 0x7f080353;

  public static final int icon_wheel_history = 0x7f080354;

  public static final int icon_wheel_more = 0x7f080355;

  public static final int icon_wheel_setting = 0x7f080356;

  public static final int icon_wheel_template = 0x7f080357;

  public static final int icon_wx = 0x7f080358;

  public static final int icon_wx_moments = 0x7f080359;

  public static final int image = 0x7f08035a;

  public static final int image_loading = 0x7f08035b;

  public static final int image_place_holder = 0x7f08035c;

  public static final int indentleft = 0x7f08035d;

  public static final int indentright = 0x7f08035e;

  public static final int indicator_normal = 0x7f08035f;

  public static final int indicator_selected = 0x7f080360;

  public static final int input_close = 0x7f080361;

  public static final int italic = 0x7f080362;

  public static final int keyboard = 0x7f080363;

  /**
   * Start of the ksad_ run at 0x364. It runs unbroken to ksad_web_tip_bar_close_button at 0x458.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f080364;

  public static final int ksad_ad_dislike_gray = 0x7f080365;

  public static final int ksad_ad_hand = 0x7f080366;

  public static final int ksad_ad_icon = 0x7f080367;

  public static final int ksad_ad_live_end = 0x7f080368;

  public static final int ksad_api_default_app_icon = 0x7f080369;

  public static final int ksad_arrow_left = 0x7f08036a;

  public static final int ksad_author_circle = 0x7f08036b;

  public static final int ksad_author_icon_bg = 0x7f08036c;

  public static final int ksad_button_bg = 0x7f08036d;

  public static final int ksad_click_wave_bg = 0x7f08036e;

  public static final int ksad_close_bg = 0x7f08036f;

  public static final int ksad_compliance_view_bg = 0x7f080370;

  public static final int ksad_compliance_white_bg = 0x7f080371;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f080372;

  public static final int ksad_coupon_dialog_bg = 0x7f080373;

  public static final int ksad_default_app_icon = 0x7f080374;

  public static final int ksad_download_progress_mask_bg = 0x7f080375;

  public static final int ksad_draw_bottom_bg = 0x7f080376;

  public static final int ksad_draw_card_close = 0x7f080377;

  public static final int ksad_draw_card_white_bg = 0x7f080378;

  public static final int ksad_draw_concert_light_bg = 0x7f080379;

  public static final int ksad_draw_convert_light_press = 0x7f08037a;

  public static final int ksad_draw_convert_light_unpress = 0x7f08037b;

  public static final int ksad_draw_convert_normal_bg = 0x7f08037c;

  public static final int ksad_draw_download_progress = 0x7f08037d;

  public static final int ksad_draw_follow_arrow_down = 0x7f08037e;

  public static final int ksad_draw_follow_btn_bg = 0x7f08037f;

  public static final int ksad_draw_live_actionbar_shop_bg = 0x7f080380;

  public static final int ksad_draw_live_bottom_base_bg = 0x7f080381;

  public static final int ksad_draw_live_button_bg = 0x7f080382;

  public static final int ksad_feed_actionbar_before_bg = 0x7f080383;

  public static final int ksad_feed_actionbar_cover_bg = 0x7f080384;

  public static final int ksad_feed_actionbar_cover_normal = 0x7f080385;

  public static final int ksad_feed_actionbar_cover_pressed = 0x7f080386;

  public static final int ksad_feed_actionbar_h5_cover = 0x7f080387;

  public static final int ksad_feed_app_download_before_bg = 0x7f080388;

  public static final int ksad_feed_app_h5_before_bg = 0x7f080389;

  public static final int ksad_feed_biserial_bg = 0x7f08038a;

  public static final int ksad_feed_download_progress = 0x7f08038b;

  public static final int ksad_feed_download_progress_novel = 0x7f08038c;

  public static final int ksad_feed_immerse_image_bg = 0x7f08038d;

  public static final int ksad_feed_immerse_video_bg = 0x7f08038e;

  public static final int ksad_feed_novel_bg = 0x7f08038f;

  public static final int ksad_feed_novel_bottom_bg = 0x7f080390;

  public static final int ksad_feed_shake_bg = 0x7f080391;

  public static final int ksad_feed_webview_bg = 0x7f080392;

  public static final int ksad_ic_arrow_right = 0x7f080393;

  public static final int ksad_ic_arrow_right_main_color = 0x7f080394;

  public static final int ksad_ic_clock = 0x7f080395;

  public static final int ksad_ic_clock_grey = 0x7f080396;

  public static final int ksad_ic_default_user_avatar = 0x7f080397;

  public static final int ksad_ic_fire = 0x7f080398;

  public static final int ksad_ic_reflux_recommend = 0x7f080399;

  public static final int ksad_ic_rotate_line = 0x7f08039a;

  public static final int ksad_ic_rotate_phone = 0x7f08039b;

  public static final int ksad_ic_shake_combo_hand = 0x7f08039c;

  public static final int ksad_ic_shake_hand = 0x7f08039d;

  public static final int ksad_ic_shake_phone = 0x7f08039e;

  public static final int ksad_icon_auto_close = 0x7f08039f;

  public static final int ksad_image_player_sweep1 = 0x7f0803a0;

  public static final int ksad_image_player_sweep2 = 0x7f0803a1;

  public static final int ksad_install_dialog_bg = 0x7f0803a2;

  public static final int ksad_install_tips_bg = 0x7f0803a3;

  public static final int ksad_install_tips_bottom_bg = 0x7f0803a4;

  public static final int ksad_install_tips_btn_install_bg = 0x7f0803a5;

  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f0803a6;

  public static final int ksad_install_tips_ic_close = 0x7f0803a7;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f0803a8;

  public static final int ksad_interstitial_btn_bg = 0x7f0803a9;

  public static final int ksad_interstitial_btn_voice = 0x7f0803aa;

  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f0803ab;

  public static final int ksad_interstitial_close = 0x7f0803ac;

  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f0803ad;

  public static final int ksad_interstitial_left_arrow = 0x7f0803ae;

  public static final int ksad_interstitial_left_slide_bg = 0x7f0803af;

  public static final int ksad_interstitial_mute = 0x7f0803b0;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f0803b1;

  public static final int ksad_interstitial_right_arrow = 0x7f0803b2;

  public static final int ksad_interstitial_right_slide_bg = 0x7f0803b3;

  public static final int ksad_interstitial_toast_bg = 0x7f0803b4;

  public static final int ksad_interstitial_toast_logo = 0x7f0803b5;

  public static final int ksad_interstitial_unmute = 0x7f0803b6;

  public static final int ksad_interstitial_video_play = 0x7f0803b7;

  public static final int ksad_jinniu_light_sweep = 0x7f0803b8;

  /**
   * The doubled "ksad_ksad_" prefix is kept as it stands. These names sort after ksad_jinniu_ and
   * before ksad_live_ because 'k' falls between 'j' and 'l'.
   */
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f0803b9;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f0803ba;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f0803bb;

  public static final int ksad_live_icon_corner_badge_bg = 0x7f0803bc;

  public static final int ksad_live_top_back = 0x7f0803bd;

  public static final int ksad_logo_bg_big_radius = 0x7f0803be;

  public static final int ksad_logo_gray = 0x7f0803bf;

  public static final int ksad_logo_white = 0x7f0803c0;

  public static final int ksad_main_color_card_bg = 0x7f0803c1;

  public static final int ksad_message_toast_2_bg = 0x7f0803c2;

  public static final int ksad_message_toast_bg = 0x7f0803c3;

  public static final int ksad_native_rotate_alpha_phone = 0x7f0803c4;

  public static final int ksad_native_rotate_circle = 0x7f0803c5;

  public static final int ksad_native_rotate_line = 0x7f0803c6;

  public static final int ksad_native_rotate_phone = 0x7f0803c7;

  public static final int ksad_native_video_duration_bg = 0x7f0803c8;

  public static final int ksad_navi_back_selector = 0x7f0803c9;

  public static final int ksad_navi_close_selector = 0x7f0803ca;

  public static final int ksad_navigation_back = 0x7f0803cb;

  public static final int ksad_navigation_back_pressed = 0x7f0803cc;

  public static final int ksad_navigation_close = 0x7f0803cd;

  public static final int ksad_navigation_close_pressed = 0x7f0803ce;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f0803cf;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f0803d0;

  public static final int ksad_notification_default_icon = 0x7f0803d1;

  public static final int ksad_notification_install_bg = 0x7f0803d2;

  public static final int ksad_notification_progress = 0x7f0803d3;

  public static final int ksad_notification_small_icon = 0x7f0803d4;

  public static final int ksad_page_close = 0x7f0803d5;

  public static final int ksad_photo_video_play_icon_2 = 0x7f0803d6;

  public static final int ksad_play_again_dialog_img = 0x7f0803d7;

  public static final int ksad_play_again_dialog_img_bg = 0x7f0803d8;

  public static final int ksad_playable_pre_tips_bg = 0x7f0803d9;

  public static final int ksad_reward_apk_stars_divider = 0x7f0803da;

  public static final int ksad_reward_apk_tags_divider = 0x7f0803db;

  public static final int ksad_reward_call_bg = 0x7f0803dc;

  public static final int ksad_reward_card_bg = 0x7f0803dd;

  public static final int ksad_reward_card_close = 0x7f0803de;

  public static final int ksad_reward_card_tag_bg = 0x7f0803df;

  public static final int ksad_reward_card_tag_white_bg = 0x7f0803e0;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f0803e1;

  public static final int ksad_reward_deep_task_view_bg = 0x7f0803e2;

  public static final int ksad_reward_follow_add = 0x7f0803e3;

  public static final int ksad_reward_follow_arrow_down = 0x7f0803e4;

  public static final int ksad_reward_gift = 0x7f0803e5;

  public static final int ksad_reward_install_btn_bg = 0x7f0803e6;

  public static final int ksad_reward_jinniu_close = 0x7f0803e7;

  public static final int ksad_reward_live_action_bottom_bg = 0x7f0803e8;

  public static final int ksad_reward_live_app_download_bg = 0x7f0803e9;

  public static final int ksad_reward_live_download_progress = 0x7f0803ea;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f0803eb;

  public static final int ksad_reward_live_end_bottom_bg = 0x7f0803ec;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f0803ed;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f0803ee;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f0803ef;

  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f0803f0;

  public static final int ksad_reward_origrin_live_button_bg = 0x7f0803f1;

  public static final int ksad_reward_preview_bottom_bg = 0x7f0803f2;

  public static final int ksad_reward_preview_close = 0x7f0803f3;

  public static final int ksad_reward_preview_top_gift = 0x7f0803f4;

  public static final int ksad_reward_preview_topbar_progress = 0x7f0803f5;

  public static final int ksad_reward_red_right_arrow = 0x7f0803f6;

  public static final int ksad_reward_reflux_recommand = 0x7f0803f7;

  public static final int ksad_reward_reflux_title_close = 0x7f0803f8;

  public static final int ksad_reward_step_big_icon_forground = 0x7f0803f9;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f0803fa;

  public static final int ksad_reward_step_icon_checked = 0x7f0803fb;

  public static final int ksad_reward_task_dialog_bg = 0x7f0803fc;

  public static final int ksad_sdk_logo = 0x7f0803fd;

  public static final int ksad_seconed_confirm_bg = 0x7f0803fe;

  public static final int ksad_seekbar_btn_slider = 0x7f0803ff;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f080400;

  public static final int ksad_shake_center_bg = 0x7f080401;

  public static final int ksad_shake_layout_bg = 0x7f080402;

  public static final int ksad_shake_tips_bg = 0x7f080403;

  public static final int ksad_shake_tips_icon_bg = 0x7f080404;

  public static final int ksad_skip_view_bg = 0x7f080405;

  public static final int ksad_slide_hand = 0x7f080406;

  public static final int ksad_slide_hand_bg = 0x7f080407;

  public static final int ksad_slide_square_bg_shape = 0x7f080408;

  public static final int ksad_splash_actionbar_bg = 0x7f080409;

  public static final int ksad_splash_base_arrows = 0x7f08040a;

  public static final int ksad_splash_bg_slide = 0x7f08040b;

  public static final int ksad_splash_default_bgimg = 0x7f08040c;

  public static final int ksad_splash_default_icon = 0x7f08040d;

  public static final int ksad_splash_down_highlight_arrow = 0x7f08040e;

  public static final int ksad_splash_endcard_btn_bg = 0x7f08040f;

  public static final int ksad_splash_endcard_close = 0x7f080410;

  public static final int ksad_splash_endcard_close_bg = 0x7f080411;

  public static final int ksad_splash_endcard_giftbox = 0x7f080412;

  public static final int ksad_splash_endcard_title = 0x7f080413;

  public static final int ksad_splash_float_white_bg = 0x7f080414;

  public static final int ksad_splash_hand = 0x7f080415;

  public static final int ksad_splash_hand_lb = 0x7f080416;

  public static final int ksad_splash_hand_lt = 0x7f080417;

  public static final int ksad_splash_hand_rb = 0x7f080418;

  public static final int ksad_splash_hand_rt = 0x7f080419;

  public static final int ksad_splash_left_highlight_arrow = 0x7f08041a;

  public static final int ksad_splash_logo = 0x7f08041b;

  public static final int ksad_splash_logo_bg = 0x7f08041c;

  public static final int ksad_splash_mute = 0x7f08041d;

  public static final int ksad_splash_mute_pressed = 0x7f08041e;

  public static final int ksad_splash_right_highlight_arrow = 0x7f08041f;

  public static final int ksad_splash_rotate_combo_left_arrow = 0x7f080420;

  public static final int ksad_splash_rotate_combo_phone = 0x7f080421;

  public static final int ksad_splash_rotate_combo_right_arrow = 0x7f080422;

  public static final int ksad_splash_rotate_type_two = 0x7f080423;

  public static final int ksad_splash_shake_combo_border = 0x7f080424;

  public static final int ksad_splash_shake_combo_button = 0x7f080425;

  public static final int ksad_splash_side_bg = 0x7f080426;

  public static final int ksad_splash_slide_animation_hand = 0x7f080427;

  public static final int ksad_splash_slide_round_bg = 0x7f080428;

  public static final int ksad_splash_slide_round_white_bg = 0x7f080429;

  public static final int ksad_splash_slide_square_bg = 0x7f08042a;

  public static final int ksad_splash_slide_tag = 0x7f08042b;

  public static final int ksad_splash_sound_selector = 0x7f08042c;

  public static final int ksad_splash_unmute = 0x7f08042d;

  public static final int ksad_splash_unmute_pressed = 0x7f08042e;

  public static final int ksad_splash_up_highlight_arrow = 0x7f08042f;

  public static final int ksad_splash_vplus_close = 0x7f080430;

  public static final int ksad_split_mini_video_close_btn = 0x7f080431;

  public static final int ksad_star_checked = 0x7f080432;

  public static final int ksad_star_half = 0x7f080433;

  public static final int ksad_star_unchecked = 0x7f080434;

  public static final int ksad_tips_card_bg = 0x7f080435;

  public static final int ksad_toast_corner_bg = 0x7f080436;

  public static final int ksad_toast_text = 0x7f080437;

  public static final int ksad_video_actionbar_app_progress = 0x7f080438;

  public static final int ksad_video_actionbar_cover_bg = 0x7f080439;

  public static final int ksad_video_actionbar_cover_normal = 0x7f08043a;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f08043b;

  public static final int ksad_video_actionbar_h5_bg = 0x7f08043c;

  public static final int ksad_video_app_12_bg = 0x7f08043d;

  public static final int ksad_video_app_16_bg = 0x7f08043e;

  public static final int ksad_video_app_20_bg = 0x7f08043f;

  public static final int ksad_video_btn_bg = 0x7f080440;

  public static final int ksad_video_closedialog_bg = 0x7f080441;

  public static final int ksad_video_install_bg = 0x7f080442;

  public static final int ksad_video_play_165 = 0x7f080443;

  public static final int ksad_video_play_176 = 0x7f080444;

  public static final int ksad_video_player_back_btn = 0x7f080445;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f080446;

  public static final int ksad_video_player_fullscreen_btn = 0x7f080447;

  public static final int ksad_video_player_pause_btn = 0x7f080448;

  public static final int ksad_video_player_pause_center = 0x7f080449;

  public static final int ksad_video_player_play_btn = 0x7f08044a;

  public static final int ksad_video_progress = 0x7f08044b;

  public static final int ksad_video_progress_normal = 0x7f08044c;

  public static final int ksad_video_reward_deep_task_icon = 0x7f08044d;

  public static final int ksad_video_reward_icon = 0x7f08044e;

  public static final int ksad_video_skip_icon = 0x7f08044f;

  public static final int ksad_video_sound_close = 0x7f080450;

  public static final int ksad_video_sound_open = 0x7f080451;

  public static final int ksad_video_sound_selector = 0x7f080452;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f080453;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f080454;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f080455;

  public static final int ksad_web_reward_task_img = 0x7f080456;

  public static final int ksad_web_reward_task_text_bg = 0x7f080457;

  public static final int ksad_web_tip_bar_close_button = 0x7f080458;

  public static final int layerlist_run_volume_progress = 0x7f080459;

  public static final int link = 0x7f08045a;

  public static final int list_divider = 0x7f08045b;

  public static final int listbullet = 0x7f08045c;

  public static final int listnumber = 0x7f08045d;

  public static final int live_loading_anim = 0x7f08045e;

  public static final int live_loading_background = 0x7f08045f;

  /**
   * The frame numbers are zero-padded to five digits, so text order matches numeric order here.
   * Frame f is 0x7f080460 + f: frame 10 is 0x46a and the last frame, 47, is 0x48f, which gives 48
   * consecutive IDs that can be reached by adding an offset.
   */
  public static final int loading_00000 = 0x7f080460;

  public static final int loading_00001 = 0x7f080461;

  public static final int loading_00002 = 0x7f080462;

  public static final int loading_00003 = 0x7f080463;

  public static final int loading_00004 = 0x7f080464;

  public static final int loading_00005 = 0x7f080465;

  public static final int loading_00006 = 0x7f080466;

  public static final int loading_00007 = 0x7f080467;

  public static final int loading_00008 = 0x7f080468;

  public static final int loading_00009 = 0x7f080469;

  public static final int loading_00010 = 0x7f08046a;

  public static final int loading_00011 = 0x7f08046b;

  public static final int loading_00012 = 0x7f08046c;

  public static final int loading_00013 = 0x7f08046d;

  public static final int loading_00014 = 0x7f08046e;

  public static final int loading_00015 = 0x7f08046f;

  public static final int loading_00016 = 0x7f080470;

  public static final int loading_00017 = 0x7f080471;

  public static final int loading_00018 = 0x7f080472;

  public static final int loading_00019 = 0x7f080473;

  public static final int loading_00020 = 0x7f080474;

  public static final int loading_00021 = 0x7f080475;

  public static final int loading_00022 = 0x7f080476;

  public static final int loading_00023 = 0x7f080477;

  public static final int loading_00024 = 0x7f080478;

  public static final int loading_00025 = 0x7f080479;

  public static final int loading_00026 = 0x7f08047a;

  public static final int loading_00027 = 0x7f08047b;

  public static final int loading_00028 = 0x7f08047c;

  public static final int loading_00029 = 0x7f08047d;

  public static final int loading_00030 = 0x7f08047e;

  public static final int loading_00031 = 0x7f08047f;

  public static final int loading_00032 = 0x7f080480;

  public static final int loading_00033 = 0x7f080481;

  public static final int loading_00034 = 0x7f080482;

  public static final int loading_00035 = 0x7f080483;

  public static final int loading_00036 = 0x7f080484;

  public static final int loading_00037 = 0x7f080485;

  public static final int loading_00038 = 0x7f080486;

  public static final int loading_00039 = 0x7f080487;

  public static final int loading_00040 = 0x7f080488;

  public static final int loading_00041 = 0x7f080489;

  public static final int loading_00042 = 0x7f08048a;

  public static final int loading_00043 = 0x7f08048b;

  public static final int loading_00044 = 0x7f08048c;

  public static final int loading_00045 = 0x7f08048d;

  public static final int loading_00046 = 0x7f08048e;

  public static final int loading_00047 = 0x7f08048f;

  /**
   * Follows the frame run at 0x490 because 'i' sorts above every digit, so "loading_i" comes after
   * "loading_0...".
   */
  public static final int loading_icon_white = 0x7f080490;

  public static final int lp_webview_back = 0x7f080491;

  public static final int lp_webview_close = 0x7f080492;

  /**
   * Start of the mimo_ run at 0x493. Some suffix series below skip numbers in their names, but
   * never in their values.
   */
  public static final int mimo_abandon_btn_selector = 0x7f080493;

  public static final int mimo_admark_arrow = 0x7f080494;

  /**
   * The hex-like parts of these names are compared as text. "000000" sorts below "99000000"
   * because '0' is below '9', and neither name is read as a number.
   */
  public static final int mimo_bg_000000 = 0x7f080495;

  public static final int mimo_bg_99000000 = 0x7f080496;

  public static final int mimo_bg_d33520 = 0x7f080497;

  public static final int mimo_bg_ec4127 = 0x7f080498;

  public static final int mimo_bg_f4bd62 = 0x7f080499;

  public static final int mimo_bg_f6d5c5 = 0x7f08049a;

  public static final int mimo_bg_ffe6cd = 0x7f08049b;

  public static final int mimo_bg_fff_radius_50 = 0x7f08049c;

  public static final int mimo_bg_ffffff = 0x7f08049d;

  public static final int mimo_bg_ffffff_tl_bl = 0x7f08049e;

  public static final int mimo_bottom_bg_ebffffff = 0x7f08049f;

  public static final int mimo_btn_close_blue = 0x7f0804a0;

  /**
   * The series goes v1 to v5, then v7 and v8. No v6 name exists, so v7 (0x4a7) directly follows v5
   * (0x4a6). A lookup built from the version number alone would find nothing for 6.
   */
  public static final int mimo_btn_progress_bar = 0x7f0804a1;

  public static final int mimo_btn_progress_bar_v1 = 0x7f0804a2;

  public static final int mimo_btn_progress_bar_v2 = 0x7f0804a3;

  public static final int mimo_btn_progress_bar_v3 = 0x7f0804a4;

  public static final int mimo_btn_progress_bar_v4 = 0x7f0804a5;

  public static final int mimo_btn_progress_bar_v5 = 0x7f0804a6;

  public static final int mimo_btn_progress_bar_v7 = 0x7f0804a7;

  public static final int mimo_btn_progress_bar_v8 = 0x7f0804a8;

  /**
   * Styles 0 to 5 take 0x4a9 to 0x4ae, and style 7 takes 0x4af. No name exists for 6, so an
   * index-to-ID table covering 0 through 7 needs an explicit entry or fallback for that slot.
   */
  public static final int mimo_close_style_0 = 0x7f0804a9;

  public static final int mimo_close_style_1 = 0x7f0804aa;

  public static final int mimo_close_style_2 = 0x7f0804ab;

  public static final int mimo_close_style_3 = 0x7f0804ac;

  public static final int mimo_close_style_4 = 0x7f0804ad;

  public static final int mimo_close_style_5 = 0x7f0804ae;

  public static final int mimo_close_style_7 = 0x7f0804af;

  public static final int mimo_custom_mark_lanyard = 0x7f0804b0;

  /**
   * The versioned backgrounds are v1, v2, v3, v5, v6 and v7 at 0x4b2 to 0x4b7. v4 has no name, so
   * v5 sits one above v3.
   */
  public static final int mimo_download_btn_bg = 0x7f0804b1;

  public static final int mimo_download_btn_bg_v1 = 0x7f0804b2;

  public static final int mimo_download_btn_bg_v2 = 0x7f0804b3;

  public static final int mimo_download_btn_bg_v3 = 0x7f0804b4;

  public static final int mimo_download_btn_bg_v5 = 0x7f0804b5;

  public static final int mimo_download_btn_bg_v6 = 0x7f0804b6;

  public static final int mimo_download_btn_bg_v7 = 0x7f0804b7;

  public static final int mimo_dsp_bg_33000000 = 0x7f0804b8;

  public static final int mimo_exit_dialog_bg = 0x7f0804b9;

  public static final int mimo_exit_tips_icon = 0x7f0804ba;

  public static final int mimo_forward_right = 0x7f0804bb;

  public static final int mimo_gift_bottom_box = 0x7f0804bc;

  public static final int mimo_gift_box = 0x7f0804bd;

  public static final int mimo_gift_noicon_box = 0x7f0804be;

  public static final int mimo_gradient_00ffffff_to_cc000000 = 0x7f0804bf;

  public static final int mimo_gradient_66000000_to_00000000 = 0x7f0804c0;

  public static final int mimo_gradient_66000000_to_00000000_up = 0x7f0804c1;

  public static final int mimo_gradient_cc000000_to_00000000 = 0x7f0804c2;

  public static final int mimo_gradient_cc000000_to_00ffffff = 0x7f0804c3;

  public static final int mimo_gradient_e6fff_to_00fff = 0x7f0804c4;

  public static final int mimo_gradient_ffffffff_to_00ffffff = 0x7f0804c5;

  public static final int mimo_hand_tap = 0x7f0804c6;

  public static final int mimo_ic_arrow_down = 0x7f0804c7;

  public static final int mimo_icon_default = 0x7f0804c8;

  public static final int mimo_icon_recommend = 0x7f0804c9;

  public static final int mimo_indicator_circle = 0x7f0804ca;

  public static final int mimo_indicator_rectangle = 0x7f0804cb;

  public static final int mimo_mini_game_bgh_1 = 0x7f0804cc;

  public static final int mimo_ok_btn_selector = 0x7f0804cd;

  public static final int mimo_recycler_item_bg = 0x7f0804ce;

  public static final int mimo_recycler_item_shadow = 0x7f0804cf;

  public static final int mimo_reward_bg_ebffffff_v2 = 0x7f0804d0;

  public static final int mimo_reward_drawer_title = 0x7f0804d1;

  public static final int mimo_reward_gift_v1 = 0x7f0804d2;

  public static final int mimo_reward_gift_v2 = 0x7f0804d3;

  public static final int mimo_reward_pop_label = 0x7f0804d4;

  public static final int mimo_reward_pop_title_get = 0x7f0804d5;

  public static final int mimo_reward_pop_title_not = 0x7f0804d6;

  public static final int mimo_reward_progress_bar_1 = 0x7f0804d7;

  public static final int mimo_reward_recycler_item_bg = 0x7f0804d8;

  public static final int mimo_reward_recycler_item_bg_2 = 0x7f0804d9;

  public static final int mimo_reward_recycler_item_white_bg = 0x7f0804da;

  public static final int mimo_reward_red_packet_arrow = 0x7f0804db;

  public static final int mimo_reward_red_packet_f = 0x7f0804dc;

  public static final int mimo_reward_red_packet_v2 = 0x7f0804dd;

  public static final int mimo_reward_shake_bg = 0x7f0804de;

  public static final int mimo_reward_top_tips = 0x7f0804df;

  public static final int mimo_score_half_selected = 0x7f0804e0;

  public static final int mimo_score_selected = 0x7f0804e1;

  public static final int mimo_score_unselected = 0x7f0804e2;

  public static final int mimo_shake_bottom = 0x7f0804e3;

  public static final int mimo_shake_top = 0x7f0804e4;

  public static final int mimo_skip_bg = 0x7f0804e5;

  public static final int mimo_small_gray_arrow = 0x7f0804e6;

  public static final int mimo_splash_image_text_bg = 0x7f0804e7;

  public static final int mimo_sweep_light = 0x7f0804e8;

  public static final int mimo_swipe_up = 0x7f0804e9;

  public static final int mimo_tips_abandon_btn_selector = 0x7f0804ea;

  public static final int mimo_tips_continue_btn_selector = 0x7f0804eb;

  public static final int mimo_toast_tips_fade = 0x7f0804ec;

  public static final int mimo_toast_tips_left = 0x7f0804ed;

  public static final int mimo_toast_tips_wbg = 0x7f0804ee;

  public static final int mimo_toast_tips_ybg = 0x7f0804ef;

  public static final int mimo_video_progress = 0x7f0804f0;

  public static final int mimo_video_silent = 0x7f0804f1;

  public static final int mimo_video_sound = 0x7f0804f2;

  public static final int mimo_video_tips_bg_ffffffff = 0x7f0804f3;

  public static final int mimo_video_volume_image = 0x7f0804f4;

  public static final int mob_native_ad_close = 0x7f0804f5;

  public static final int more_index_ic = 0x7f0804f6;

  public static final int msg = 0x7f0804f7;

  public static final int mtrl_dialog_background = 0x7f0804f8;

  public static final int mtrl_dropdown_arrow = 0x7f0804f9;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0804fa;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0804fb;

  public static final int mtrl_ic_cancel = 0x7f0804fc;

  public static final int mtrl_ic_error = 0x7f0804fd;

  public static final int mtrl_popupmenu_background = 0x7f0804fe;

  public static final int mtrl_popupmenu_background_dark = 0x7f0804ff;

  public static final int mtrl_tabs_default_indicator = 0x7f080500;

  public static final int music_center_bg = 0x7f080501;

  public static final int native_video_bt = 0x7f080502;

  public static final int navigation_empty_icon = 0x7f080503;

  public static final int net_empty = 0x7f080504;

  public static final int net_err = 0x7f080505;

  public static final int notification_action_background = 0x7f080506;

  public static final int notification_bg = 0x7f080507;

  public static final int notification_bg_low = 0x7f080508;

  public static final int notification_bg_low_normal = 0x7f080509;

  public static final int notification_bg_low_pressed = 0x7f08050a;

  public static final int notification_bg_normal = 0x7f08050b;

  public static final int notification_bg_normal_pressed = 0x7f08050c;

  public static final int notification_icon_background = 0x7f08050d;

  public static final int notification_template_icon_bg = 0x7f08050e;

  public static final int notification_template_icon_low_bg = 0x7f08050f;

  public static final int notification_tile_bg = 0x7f080510;

  public static final int notify_panel_notification_icon_bg = 0x7f080511;

  /**
   * "opos_mob_" names come before every "opos_mobad_" name because '_' is below 'a'. This block
   * takes 0x512 to 0x51b, and opos_mobad_ starts at 0x51c.
   */
  public static final int opos_mob_drawable_close = 0x7f080512;

  public static final int opos_mob_drawable_download_barcolor = 0x7f080513;

  public static final int opos_mob_drawable_download_btn = 0x7f080514;

  public static final int opos_mob_drawable_download_icon = 0x7f080515;

  public static final int opos_mob_drawable_light_close = 0x7f080516;

  public static final int opos_mob_drawable_loading = 0x7f080517;

  public static final int opos_mob_drawable_loading_img = 0x7f080518;

  public static final int opos_mob_drawable_sound_off = 0x7f080519;

  public static final int opos_mob_drawable_sound_on = 0x7f08051a;

  public static final int opos_mob_drawable_video_btn_background = 0x7f08051b;

  public static final int opos_mobad_bg_banner_icon_new_img = 0x7f08051c;

  public static final int opos_mobad_bg_circle_light = 0x7f08051d;

  public static final int opos_mobad_bg_cricle_black = 0x7f08051e;

  public static final int opos_mobad_bg_ecommerce_window = 0x7f08051f;

  public static final int opos_mobad_bg_splash = 0x7f080520;

  public static final int opos_mobad_bg_split_shadow = 0x7f080521;

  public static final int opos_mobad_bn_black_vector = 0x7f080522;

  public static final int opos_mobad_bn_white_vector = 0x7f080523;

  public static final int opos_mobad_bottom_img_block_close = 0x7f080524;

  public static final int opos_mobad_btn_bg_black = 0x7f080525;

  public static final int opos_mobad_btn_bg_blue = 0x7f080526;

  public static final int opos_mobad_btn_fading = 0x7f080527;

  public static final int opos_mobad_btn_splash = 0x7f080528;

  public static final int opos_mobad_btn_splash_2 = 0x7f080529;

  public static final int opos_mobad_close = 0x7f08052a;

  public static final int opos_mobad_close_bn = 0x7f08052b;

  public static final int opos_mobad_continue_bn = 0x7f08052c;

  public static final int opos_mobad_dialog_close = 0x7f08052d;

  public static final int opos_mobad_dialog_close_new = 0x7f08052e;

  public static final int opos_mobad_download_vector = 0x7f08052f;

  public static final int opos_mobad_download_vector_dark = 0x7f080530;

  public static final int opos_mobad_download_vector_light = 0x7f080531;

  public static final int opos_mobad_drawable_block_close = 0x7f080532;

  public static final int opos_mobad_drawable_block_close_native = 0x7f080533;

  public static final int opos_mobad_drawable_block_close_native_no_bg = 0x7f080534;

  public static final int opos_mobad_drawable_block_close_with_bg = 0x7f080535;

  public static final int opos_mobad_drawable_block_icon_stroke = 0x7f080536;

  public static final int opos_mobad_drawable_block_icon_stroke2 = 0x7f080537;

  public static final int opos_mobad_drawable_block_small_close = 0x7f080538;

  public static final int opos_mobad_drawable_block_sound_off = 0x7f080539;

  public static final int opos_mobad_drawable_block_sound_on = 0x7f08053a;

  public static final int opos_mobad_drawable_block_t30_close = 0x7f08053b;

  public static final int opos_mobad_drawable_block_tips_close_inter = 0x7f08053c;

  public static final int opos_mobad_drawable_choose = 0x7f08053d;

  public static final int opos_mobad_drawable_circlr_block_ad_txt = 0x7f08053e;

  public static final int opos_mobad_drawable_circlr_block_btn = 0x7f08053f;

  public static final int opos_mobad_drawable_circlr_block_click_btn = 0x7f080540;

  public static final int opos_mobad_drawable_circlr_block_click_white_btn = 0x7f080541;

  public static final int opos_mobad_drawable_circlr_btn = 0x7f080542;

  public static final int opos_mobad_drawable_click_bn_normal_red_bg_img = 0x7f080543;

  public static final int opos_mobad_drawable_click_bn_pressed_red_bg_img = 0x7f080544;

  public static final int opos_mobad_drawable_close = 0x7f080545;

  public static final int opos_mobad_drawable_ec_close = 0x7f080546;

  public static final int opos_mobad_drawable_feeds_item_loading = 0x7f080547;

  public static final int opos_mobad_drawable_interstitial_button_big_circle = 0x7f080548;

  public static final int opos_mobad_drawable_interstitial_button_small_circle = 0x7f080549;

  public static final int opos_mobad_drawable_loading = 0x7f08054a;

  public static final int opos_mobad_drawable_loading_img = 0x7f08054b;

  public static final int opos_mobad_drawable_no_choose = 0x7f08054c;

  public static final int opos_mobad_drawable_rectangle_btn_background = 0x7f08054d;

  public static final int opos_mobad_drawable_reward_block_click_btn = 0x7f08054e;

  public static final int opos_mobad_drawable_reward_block_click_btn2 = 0x7f08054f;

  public static final int opos_mobad_drawable_reward_bottom_bg = 0x7f080550;

  public static final int opos_mobad_drawable_reward_dialog_bg = 0x7f080551;

  public static final int opos_mobad_drawable_reward_endclick_btn = 0x7f080552;

  public static final int opos_mobad_drawable_reward_label_bg = 0x7f080553;

  public static final int opos_mobad_drawable_reward_no_radius_bottom_bg = 0x7f080554;

  public static final int opos_mobad_drawable_reward_title_bg = 0x7f080555;

  public static final int opos_mobad_drawable_reward_video_click_bn_normal_img = 0x7f080556;

  public static final int opos_mobad_drawable_reward_video_click_bn_pressed_img = 0x7f080557;

  public static final int opos_mobad_drawable_shape_gradient = 0x7f080558;

  public static final int opos_mobad_drawable_shape_gradient_top = 0x7f080559;

  public static final int opos_mobad_drawable_sound_off = 0x7f08055a;

  public static final int opos_mobad_drawable_sound_on = 0x7f08055b;

  public static final int opos_mobad_drawable_splash_click = 0x7f08055c;

  public static final int opos_mobad_drawable_txt_tips_bg = 0x7f08055d;

  public static final int opos_mobad_drawable_video_btn_background = 0x7f08055e;

  public static final int opos_mobad_drawable_view_pager_selector = 0x7f08055f;

  public static final int opos_mobad_feed_bg_landscape = 0x7f080560;

  public static final int opos_mobad_feed_bg_portrait = 0x7f080561;

  public static final int opos_mobad_feedback_close = 0x7f080562;

  public static final int opos_mobad_feedback_down = 0x7f080563;

  public static final int opos_mobad_feedback_down_arrow = 0x7f080564;

  public static final int opos_mobad_feedback_down_vector = 0x7f080565;

  public static final int opos_mobad_feedback_logo = 0x7f080566;

  public static final int opos_mobad_feeds_item_loading = 0x7f080567;

  public static final int opos_mobad_feeds_item_loading_fail = 0x7f080568;

  public static final int opos_mobad_four_arrows = 0x7f080569;

  public static final int opos_mobad_full_btn_splash = 0x7f08056a;

  public static final int opos_mobad_full_button_shading = 0x7f08056b;

  public static final int opos_mobad_game_close = 0x7f08056c;

  public static final int opos_mobad_game_open = 0x7f08056d;

  public static final int opos_mobad_gift = 0x7f08056e;

  public static final int opos_mobad_half_background = 0x7f08056f;

  public static final int opos_mobad_halo_1 = 0x7f080570;

  public static final int opos_mobad_halo_2 = 0x7f080571;

  public static final int opos_mobad_halo_3_start = 0x7f080572;

  public static final int opos_mobad_icon_button_finger = 0x7f080573;

  public static final int opos_mobad_icon_hand = 0x7f080574;

  public static final int opos_mobad_icon_hand_nt = 0x7f080575;

  public static final int opos_mobad_icon_hand_nt_btn = 0x7f080576;

  public static final int opos_mobad_icon_null = 0x7f080577;

  public static final int opos_mobad_light_bg_ecommerce = 0x7f080578;

  public static final int opos_mobad_phone = 0x7f080579;

  public static final int opos_mobad_phone_nt = 0x7f08057a;

  public static final int opos_mobad_shadow_a = 0x7f08057b;

  public static final int opos_mobad_shadow_b = 0x7f08057c;

  public static final int opos_mobad_slide_up = 0x7f08057d;

  public static final int opos_mobad_splash_land_two_circles = 0x7f08057e;

  public static final int opos_mobad_splash_right_side_arrow = 0x7f08057f;

  public static final int opos_mobad_splash_right_side_arrow2 = 0x7f080580;

  public static final int opos_mobad_splash_slide_arrow_ring = 0x7f080581;

  public static final int opos_mobad_splash_slide_dot = 0x7f080582;

  public static final int opos_mobad_splash_two_circles = 0x7f080583;

  public static final int opos_mobad_template_phone = 0x7f080584;

  public static final int opos_mobad_tips_bn = 0x7f080585;

  public static final int opos_mobad_triangle_1 = 0x7f080586;

  public static final int opos_mobad_triangle_2 = 0x7f080587;

  public static final int opos_mobad_triangle_bottom = 0x7f080588;

  public static final int opos_mobad_triangle_top = 0x7f080589;

  public static final int oval_red = 0x7f08058a;

  public static final int pay_cancel_ic = 0x7f08058b;

  public static final int pb_loading = 0x7f08058c;

  public static final int play = 0x7f08058d;

  public static final int playable_loading_background = 0x7f08058e;

  public static final int progress_bg = 0x7f08058f;

  public static final int progress_loading = 0x7f080590;

  public static final int qrcode_scan_line = 0x7f080591;

  public static final int quote = 0x7f080592;

  public static final int rb_choose = 0x7f080593;

  public static final int rect_float_bg_green = 0x7f080594;

  public static final int search_bar_icon_normal = 0x7f080595;

  public static final int search_index_ic = 0x7f080596;

  public static final int seek_bar_bg = 0x7f080597;

  public static final int seek_bar_thumb = 0x7f080598;

  public static final int selector_common_btn_bg = 0x7f080599;

  public static final int selector_common_text_view_bg = 0x7f08059a;

  public static final int selector_common_tv_left_image = 0x7f08059b;

  public static final int selector_common_tv_right_image = 0x7f08059c;

  public static final int selector_getup_ranking_title = 0x7f08059d;

  public static final int selector_honor_ads_dislike_item_click_bg = 0x7f08059e;

  /**
   * Seven tab selectors, discover through zhuanzhu, take 0x59f to 0x5a5 in alphabetical order.
   * Their order here does not reflect the order of any tab bar.
   */
  public static final int selector_main_tab_discover = 0x7f08059f;

  public static final int selector_main_tab_getup = 0x7f0805a0;

  public static final int selector_main_tab_mine = 0x7f0805a1;

  public static final int selector_main_tab_notes = 0x7f0805a2;

  public static final int selector_main_tab_plan = 0x7f0805a3;

  public static final int selector_main_tab_quotation = 0x7f0805a4;

  public static final int selector_main_tab_zhuanzhu = 0x7f0805a5;

  public static final int selector_nav_btn_color = 0x7f0805a6;

  public static final int selector_red_bg_color = 0x7f0805a7;

  public static final int setector_withdrawal_pay_bg = 0x7f0805a8;

  public static final int setector_withdrawal_pay_bg_n = 0x7f0805a9;

  public static final int shape_barrage_bg = 0x7f0805aa;

  public static final int shape_common_click_bg_n = 0x7f0805ab;

  public static final int shape_common_click_bg_pre = 0x7f0805ac;

  public static final int shape_common_dialog_bg = 0x7f0805ad;

  public static final int shape_common_es_loading_bg = 0x7f0805ae;

  public static final int shape_common_es_loading_progress = 0x7f0805af;

  public static final int shape_dialog_code_cancel = 0x7f0805b0;

  public static final int shape_dialog_code_content = 0x7f0805b1;

  public static final int shape_dialog_code_submit = 0x7f0805b2;

  public static final int shape_dialog_medal_full_bg = 0x7f0805b3;

  public static final int shape_dialog_medal_get = 0x7f0805b4;

  public static final int shape_dialog_static_submit = 0x7f0805b5;

  public static final int shape_dialog_step_active_record_gradient = 0x7f0805b6;

  public static final int shape_dialog_step_active_success_btn = 0x7f0805b7;

  public static final int shape_home_nav_circle_bg = 0x7f0805b8;

  public static final int shape_honor_ads_video_replay_bg = 0x7f0805b9;

  public static final int shape_honor_ads_video_time_bg = 0x7f0805ba;

  public static final int shape_left_back_nor = 0x7f0805bb;

  public static final int shape_left_back_pre = 0x7f0805bc;

  public static final int shape_left_back_white_nor = 0x7f0805bd;

  public static final int shape_left_tab_nor_bg = 0x7f0805be;

  public static final int shape_left_tab_sel_bg = 0x7f0805bf;

  public static final int shape_mid_tab_nor_bg = 0x7f0805c0;

  public static final int shape_mid_tab_sel_bg = 0x7f0805c1;

  public static final int shape_news_index_point_n = 0x7f0805c2;

  public static final int shape_news_index_point_s = 0x7f0805c3;

  public static final int shape_order_list_look_logistics = 0x7f0805c4;

  public static final int shape_radius_dialog_black_bg = 0x7f0805c5;

  public static final int shape_right_search_nor = 0x7f0805c6;

  public static final int shape_right_search_pre = 0x7f0805c7;

  public static final int shape_right_tab_nor_bg = 0x7f0805c8;

  public static final int shape_right_tab_sel_bg = 0x7f0805c9;

  public static final int shape_tab_border_bg = 0x7f0805ca;

  public static final int shape_visit_detail_trajectory_circle_blue = 0x7f0805cb;

  public static final int shape_weatherbo_bg = 0x7f0805cc;

  public static final int sidebar_background = 0x7f0805cd;

  public static final int star_empty_ic = 0x7f0805ce;

  public static final int star_full_ic = 0x7f0805cf;

  public static final int star_half_ic = 0x7f0805d0;

  public static final int strikethrough = 0x7f0805d1;

  public static final int subscript = 0x7f0805d2;

  public static final int superscript = 0x7f0805d3;

  public static final int sweep_horizontal_line_ic = 0x7f0805d4;

  /**
   * "off" and "on" sort below "selector", and "thumb" sorts below "track". The thumb set is
   * therefore 0x5d5 to 0x5d7 and the track set is 0x5d8 to 0x5da, each ordered off, on, selector.
   */
  public static final int switch_custom_thumb_off = 0x7f0805d5;

  public static final int switch_custom_thumb_on = 0x7f0805d6;

  public static final int switch_custom_thumb_selector = 0x7f0805d7;

  public static final int switch_custom_track_off = 0x7f0805d8;

  public static final int switch_custom_track_on = 0x7f0805d9;

  public static final int switch_custom_track_selector = 0x7f0805da;

  public static final int test_custom_background = 0x7f0805db;

  public static final int test_level_drawable = 0x7f0805dc;

  public static final int test_wheel_bg = 0x7f0805dd;

  public static final int text_primary_light_selector = 0x7f0805de;

  public static final int toast_bg = 0x7f0805df;

  public static final int tooltip_frame_dark = 0x7f0805e0;

  public static final int tooltip_frame_light = 0x7f0805e1;

  /**
   * Start of the tt_ run at 0x5e2. It continues through tt_wriggle_union_white at 0x6a4.
   */
  public static final int tt_ad_download_progress_bar_horizontal = 0x7f0805e2;

  public static final int tt_ad_logo = 0x7f0805e3;

  public static final int tt_ad_logo_backup = 0x7f0805e4;

  public static final int tt_ad_logo_new = 0x7f0805e5;

  public static final int tt_ad_logo_small = 0x7f0805e6;

  public static final int tt_ad_skip_btn_bg = 0x7f0805e7;

  public static final int tt_adapter_baidu_logo = 0x7f0805e8;

  public static final int tt_adapter_gdt_logo = 0x7f0805e9;

  public static final int tt_adapter_ks_logo = 0x7f0805ea;

  public static final int tt_adl_action_bg = 0x7f0805eb;

  public static final int tt_adl_action_new_bg = 0x7f0805ec;

  public static final int tt_adl_download_progress_bar_horizontal = 0x7f0805ed;

  public static final int tt_adl_download_progress_bar_horizontal_new = 0x7f0805ee;

  public static final int tt_adl_install_action_bg = 0x7f0805ef;

  public static final int tt_app_detail_back_btn = 0x7f0805f0;

  public static final int tt_app_detail_black = 0x7f0805f1;

  public static final int tt_app_detail_info = 0x7f0805f2;

  public static final int tt_appdownloader_action_bg = 0x7f0805f3;

  public static final int tt_appdownloader_action_new_bg = 0x7f0805f4;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0805f5;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0805f6;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0805f7;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0805f8;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0805f9;

  public static final int tt_arrow_down = 0x7f0805fa;

  public static final int tt_arrow_left = 0x7f0805fb;

  public static final int tt_arrow_right = 0x7f0805fc;

  public static final int tt_arrow_up = 0x7f0805fd;

  public static final int tt_back_video = 0x7f0805fe;

  public static final int tt_blue_hand = 0x7f0805ff;

  public static final int tt_browser_progress_style = 0x7f080600;

  public static final int tt_close_btn = 0x7f080601;

  public static final int tt_close_move_details_normal = 0x7f080602;

  public static final int tt_copy_privacy_url_btn = 0x7f080603;

  public static final int tt_coupon_bg = 0x7f080604;

  public static final int tt_dislike_icon = 0x7f080605;

  public static final int tt_dislike_icon2 = 0x7f080606;

  public static final int tt_dislike_icon_inter_night = 0x7f080607;

  public static final int tt_dislike_icon_night = 0x7f080608;

  public static final int tt_download_btn_bg = 0x7f080609;

  public static final int tt_download_dialog_btn_bg = 0x7f08060a;

  public static final int tt_ecomm_page_backup_img = 0x7f08060b;

  public static final int tt_ecomm_page_btn_bg = 0x7f08060c;

  public static final int tt_ecomm_page_line = 0x7f08060d;

  public static final int tt_enlarge_video = 0x7f08060e;

  public static final int tt_forward_video = 0x7f08060f;

  public static final int tt_gift_box = 0x7f080610;

  public static final int tt_ic_back_light = 0x7f080611;

  public static final int tt_ic_top_again_bg = 0x7f080612;

  public static final int tt_ic_top_arrow_right = 0x7f080613;

  public static final int tt_icon_live_video = 0x7f080614;

  public static final int tt_im_fs_handle = 0x7f080615;

  public static final int tt_im_fs_tip = 0x7f080616;

  public static final int tt_interact_circle = 0x7f080617;

  public static final int tt_interact_four_transparent_round_rect = 0x7f080618;

  public static final int tt_interact_oval = 0x7f080619;

  public static final int tt_interact_round_rect = 0x7f08061a;

  public static final int tt_interact_round_rect_stroke = 0x7f08061b;

  public static final int tt_live_ad_loading_btn_status = 0x7f08061c;

  public static final int tt_live_ad_status_icon = 0x7f08061d;

  public static final int tt_live_avatar_bg = 0x7f08061e;

  public static final int tt_live_feed_status_icon = 0x7f08061f;

  public static final int tt_live_icon_red = 0x7f080620;

  /**
   * The bare name takes 0x621. The numbered frames then follow in text order: _0 at 0x622, _1 at
   * 0x623, _10 to _19 at 0x624 to 0x62d, _2 at 0x62e, _20 to _23 at 0x62f to 0x632, and _3 to _9
   * at 0x633 to 0x639. So frame 2 is 0x62e while frame 10 is 0x624. Stepping through frames by
   * adding to the _0 ID would show them out of sequence, so use the named constants.
   */
  public static final int tt_live_loading = 0x7f080621;

  public static final int tt_live_loading_0 = 0x7f080622;

  public static final int tt_live_loading_1 = 0x7f080623;

  public static final int tt_live_loading_10 = 0x7f080624;

  public static final int tt_live_loading_11 = 0x7f080625;

  public static final int tt_live_loading_12 = 0x7f080626;

  public static final int tt_live_loading_13 = 0x7f080627;

  public static final int tt_live_loading_14 = 0x7f080628;

  public static final int tt_live_loading_15 = 0x7f080629;

  public static final int tt_live_loading_16 = 0x7f08062a;

  public static final int tt_live_loading_17 = 0x7f08062b;

  public static final int tt_live_loading_18 = 0x7f08062c;

  public static final int tt_live_loading_19 = 0x7f08062d;

  public static final int tt_live_loading_2 = 0x7f08062e;

  public static final int tt_live_loading_20 = 0x7f08062f;

  public static final int tt_live_loading_21 = 0x7f080630;

  public static final int tt_live_loading_22 = 0x7f080631;

  public static final int tt_live_loading_23 = 0x7f080632;

  public static final int tt_live_loading_3 = 0x7f080633;

  public static final int tt_live_loading_4 = 0x7f080634;

  public static final int tt_live_loading_5 = 0x7f080635;

  public static final int tt_live_loading_6 = 0x7f080636;

  public static final int tt_live_loading_7 = 0x7f080637;

  public static final int tt_live_loading_8 = 0x7f080638;

  public static final int tt_live_loading_9 = 0x7f080639;

  public static final int tt_live_video_loading_progress = 0x7f08063a;

  public static final int tt_lu_backup_img = 0x7f08063b;

  public static final int tt_mute = 0x7f08063c;

  public static final int tt_new_pause_video = 0x7f08063d;

  public static final int tt_new_play_video = 0x7f08063e;

  public static final int tt_normalscreen_loading = 0x7f08063f;

  public static final int tt_open_app_detail_download_btn_bg = 0x7f080640;

  public static final int tt_open_app_detail_list_item = 0x7f080641;

  public static final int tt_play_movebar_textpage = 0x7f080642;

  public static final int tt_playable_btn_bk = 0x7f080643;

  public static final int tt_playable_game_icon = 0x7f080644;

  public static final int tt_ratingbar_empty_star2 = 0x7f080645;

  public static final int tt_ratingbar_full_star2 = 0x7f080646;

  public static final int tt_refreshing_video_textpage = 0x7f080647;

  public static final int tt_refreshing_video_textpage_normal = 0x7f080648;

  public static final int tt_refreshing_video_textpage_pressed = 0x7f080649;

  public static final int tt_retain_gift = 0x7f08064a;

  public static final int tt_reward_again_gift = 0x7f08064b;

  public static final int tt_reward_auth_gold_icon = 0x7f08064c;

  public static final int tt_reward_box_time_bg = 0x7f08064d;

  public static final int tt_reward_browse_multi_icon = 0x7f08064e;

  public static final int tt_reward_chest_box = 0x7f08064f;

  public static final int tt_reward_chest_btn_bg = 0x7f080650;

  public static final int tt_reward_chest_gift2 = 0x7f080651;

  public static final int tt_reward_chest_gift_open2 = 0x7f080652;

  public static final int tt_reward_chest_tip = 0x7f080653;

  public static final int tt_reward_coin = 0x7f080654;

  public static final int tt_reward_dislike_icon = 0x7f080655;

  public static final int tt_reward_full_feedback = 0x7f080656;

  public static final int tt_reward_full_mute = 0x7f080657;

  public static final int tt_reward_full_unmute = 0x7f080658;

  public static final int tt_right_arrow = 0x7f080659;

  public static final int tt_saas_close = 0x7f08065a;

  public static final int tt_saas_light_shine = 0x7f08065b;

  public static final int tt_saas_red_envelope = 0x7f08065c;

  public static final int tt_saas_reward_coupon_bg = 0x7f08065d;

  public static final int tt_saas_reward_goods_bg = 0x7f08065e;

  public static final int tt_saas_reward_title = 0x7f08065f;

  public static final int tt_shadow_fullscreen_top = 0x7f080660;

  public static final int tt_shop_page_guide_gif = 0x7f080661;

  public static final int tt_shop_page_red_bag = 0x7f080662;

  public static final int tt_shop_page_return = 0x7f080663;

  public static final int tt_shrink_fullscreen = 0x7f080664;

  public static final int tt_shrink_video = 0x7f080665;

  public static final int tt_skip_btn = 0x7f080666;

  public static final int tt_skip_btn_wrapper = 0x7f080667;

  /**
   * The existing suffixes are 1, 10, 11, 12, 15, 2, 4, 5, 7 and 8 in that text order. They fill
   * 0x668 to 0x671 with no gaps, even though 3, 6, 9, 13 and 14 have no name.
   */
  public static final int tt_slide_up_1 = 0x7f080668;

  public static final int tt_slide_up_10 = 0x7f080669;

  public static final int tt_slide_up_11 = 0x7f08066a;

  public static final int tt_slide_up_12 = 0x7f08066b;

  public static final int tt_slide_up_15 = 0x7f08066c;

  public static final int tt_slide_up_2 = 0x7f08066d;

  public static final int tt_slide_up_4 = 0x7f08066e;

  public static final int tt_slide_up_5 = 0x7f08066f;

  public static final int tt_slide_up_7 = 0x7f080670;

  public static final int tt_slide_up_8 = 0x7f080671;

  public static final int tt_splash_ad_backup_bg = 0x7f080672;

  public static final int tt_splash_ad_backup_btn_bg = 0x7f080673;

  public static final int tt_splash_arrow = 0x7f080674;

  public static final int tt_splash_brush_bg = 0x7f080675;

  public static final int tt_splash_card_btn_bg = 0x7f080676;

  public static final int tt_splash_card_close = 0x7f080677;

  public static final int tt_splash_card_feedback_bg = 0x7f080678;

  public static final int tt_splash_card_shake = 0x7f080679;

  public static final int tt_splash_click_bar_go = 0x7f08067a;

  public static final int tt_splash_hand = 0x7f08067b;

  public static final int tt_splash_hand2 = 0x7f08067c;

  public static final int tt_splash_hand3 = 0x7f08067d;

  public static final int tt_splash_mute = 0x7f08067e;

  public static final int tt_splash_rock = 0x7f08067f;

  public static final int tt_splash_shake_hand = 0x7f080680;

  public static final int tt_splash_slide_right_bg = 0x7f080681;

  public static final int tt_splash_slide_right_circle = 0x7f080682;

  public static final int tt_splash_slide_up_10 = 0x7f080683;

  public static final int tt_splash_slide_up_arrow = 0x7f080684;

  public static final int tt_splash_slide_up_bg = 0x7f080685;

  public static final int tt_splash_slide_up_circle = 0x7f080686;

  public static final int tt_splash_slide_up_finger = 0x7f080687;

  public static final int tt_splash_twist = 0x7f080688;

  public static final int tt_splash_unlock_btn_bg = 0x7f080689;

  public static final int tt_splash_unlock_icon_empty = 0x7f08068a;

  public static final int tt_splash_unlock_image_arrow = 0x7f08068b;

  public static final int tt_splash_unlock_image_arrow_wrapper = 0x7f08068c;

  public static final int tt_splash_unlock_image_go = 0x7f08068d;

  public static final int tt_splash_unmute = 0x7f08068e;

  public static final int tt_star = 0x7f08068f;

  public static final int tt_star_empty_bg = 0x7f080690;

  public static final int tt_star_full_bg = 0x7f080691;

  public static final int tt_star_thick = 0x7f080692;

  public static final int tt_stop_movebar_textpage = 0x7f080693;

  public static final int tt_suggestion_logo = 0x7f080694;

  public static final int tt_tooltip_people = 0x7f080695;

  public static final int tt_ugen_back = 0x7f080696;

  public static final int tt_ugen_close = 0x7f080697;

  public static final int tt_ugen_logo = 0x7f080698;

  public static final int tt_ugen_muted = 0x7f080699;

  public static final int tt_ugen_rating_star = 0x7f08069a;

  public static final int tt_ugen_unmuted = 0x7f08069b;

  public static final int tt_unmute = 0x7f08069c;

  public static final int tt_user = 0x7f08069d;

  public static final int tt_video_close_drawable = 0x7f08069e;

  public static final int tt_video_loading_progress_bar = 0x7f08069f;

  public static final int tt_white_hand = 0x7f0806a0;

  public static final int tt_white_righterbackicon_titlebar = 0x7f0806a1;

  public static final int tt_white_slide_up = 0x7f0806a2;

  public static final int tt_wriggle_union = 0x7f0806a3;

  public static final int tt_wriggle_union_white = 0x7f0806a4;

  /**
   * Comes after every tt_ name because the third character 'd' is above '_'. The run starts at
   * 0x6a5.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f0806a5;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0806a6;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f0806a7;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0806a8;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0806a9;

  public static final int ttdownloader_bg_transparent = 0x7f0806aa;

  public static final int ttdownloader_bg_white_corner = 0x7f0806ab;

  public static final int ttdownloader_dash_line = 0x7f0806ac;

  public static final int ttdownloader_icon_back_arrow = 0x7f0806ad;

  public static final int ttdownloader_icon_download = 0x7f0806ae;

  public static final int ttdownloader_icon_yes = 0x7f0806af;

  public static final int tv_center_overlay_bg = 0x7f0806b0;

  /**
   * The ucrop_ run takes twelve consecutive IDs, 0x6b1 to 0x6bc. ucrop_vector_loader (0x6bb) sits
   * one below its _animated variant because it is that name's prefix.
   */
  public static final int ucrop_ic_angle = 0x7f0806b1;

  public static final int ucrop_ic_crop = 0x7f0806b2;

  public static final int ucrop_ic_cross = 0x7f0806b3;

  public static final int ucrop_ic_done = 0x7f0806b4;

  public static final int ucrop_ic_next = 0x7f0806b5;

  public static final int ucrop_ic_reset = 0x7f0806b6;

  public static final int ucrop_ic_rotate = 0x7f0806b7;

  public static final int ucrop_ic_scale = 0x7f0806b8;

  public static final int ucrop_shadow_upside = 0x7f0806b9;

  public static final int ucrop_vector_ic_crop = 0x7f0806ba;

  public static final int ucrop_vector_loader = 0x7f0806bb;

  public static final int ucrop_vector_loader_animated = 0x7f0806bc;

  public static final int underline = 0x7f0806bd;

  public static final int undisplay_passwd = 0x7f0806be;

  public static final int unlink = 0x7f0806bf;

  public static final int video = 0x7f0806c0;

  public static final int vind_shape_rectangle = 0x7f0806c1;

  public static final int vivo_module_ad_download = 0x7f0806c2;

  public static final int wheel_bg = 0x7f0806c3;

  public static final int wheel_val = 0x7f0806c4;

  public static final int white_ripple_bg = 0x7f0806c5;

  /**
   * Start of four groups of fifteen. The 48 and 56 sets each have a _1_ and a _2_ group, and
   * inside each group the order is 1, 10 to 15, then 2 to 9. This group spans 0x6c6 to 0x6d4 and
   * the _2_ group spans 0x6d5 to 0x6e3. For example, 1_2 is 0x6cd, not 0x6c7.
   */
  public static final int wx_48_48_48_1_1 = 0x7f0806c6;

  public static final int wx_48_48_48_1_10 = 0x7f0806c7;

  public static final int wx_48_48_48_1_11 = 0x7f0806c8;

  public static final int wx_48_48_48_1_12 = 0x7f0806c9;

  public static final int wx_48_48_48_1_13 = 0x7f0806ca;

  public static final int wx_48_48_48_1_14 = 0x7f0806cb;

  public static final int wx_48_48_48_1_15 = 0x7f0806cc;

  public static final int wx_48_48_48_1_2 = 0x7f0806cd;

  public static final int wx_48_48_48_1_3 = 0x7f0806ce;

  public static final int wx_48_48_48_1_4 = 0x7f0806cf;

  public static final int wx_48_48_48_1_5 = 0x7f0806d0;

  public static final int wx_48_48_48_1_6 = 0x7f0806d1;

  public static final int wx_48_48_48_1_7 = 0x7f0806d2;

  public static final int wx_48_48_48_1_8 = 0x7f0806d3;

  public static final int wx_48_48_48_1_9 = 0x7f0806d4;

  public static final int wx_48_48_48_2_1 = 0x7f0806d5;

  public static final int wx_48_48_48_2_10 = 0x7f0806d6;

  public static final int wx_48_48_48_2_11 = 0x7f0806d7;

  public static final int wx_48_48_48_2_12 = 0x7f0806d8;

  public static final int wx_48_48_48_2_13 = 0x7f0806d9;

  public static final int wx_48_48_48_2_14 = 0x7f0806da;

  public static final int wx_48_48_48_2_15 = 0x7f0806db;

  public static final int wx_48_48_48_2_2 = 0x7f0806dc;

  public static final int wx_48_48_48_2_3 = 0x7f0806dd;

  public static final int wx_48_48_48_2_4 = 0x7f0806de;

  public static final int wx_48_48_48_2_5 = 0x7f0806df;

  public static final int wx_48_48_48_2_6 = 0x7f0806e0;

  public static final int wx_48_48_48_2_7 = 0x7f0806e1;

  public static final int wx_48_48_48_2_8 = 0x7f0806e2;

  public static final int wx_48_48_48_2_9 = 0x7f0806e3;

  /**
   * The 56 groups follow the same pattern: _1_ spans 0x6e4 to 0x6f2 and _2_ spans 0x6f3 to 0x701.
   * In decimal, the first entry here is 2131230720 + 1764 = 2131232484.
   */
  public static final int wx_56_56_56_1_1 = 0x7f0806e4;

  public static final int wx_56_56_56_1_10 = 0x7f0806e5;

  public static final int wx_56_56_56_1_11 = 0x7f0806e6;

  public static final int wx_56_56_56_1_12 = 0x7f0806e7;

  public static final int wx_56_56_56_1_13 = 0x7f0806e8;

  public static final int wx_56_56_56_1_14 = 0x7f0806e9;

  public static final int wx_56_56_56_1_15 = 0x7f0806ea;

  public static final int wx_56_56_56_1_2 = 0x7f0806eb;

  public static final int wx_56_56_56_1_3 = 0x7f0806ec;

  public static final int wx_56_56_56_1_4 = 0x7f0806ed;

  public static final int wx_56_56_56_1_5 = 0x7f0806ee;

  public static final int wx_56_56_56_1_6 = 0x7f0806ef;

  public static final int wx_56_56_56_1_7 = 0x7f0806f0;

  public static final int wx_56_56_56_1_8 = 0x7f0806f1;

  public static final int wx_56_56_56_1_9 = 0x7f0806f2;

  public static final int wx_56_56_56_2_1 = 0x7f0806f3;

  public static final int wx_56_56_56_2_10 = 0x7f0806f4;

  public static final int wx_56_56_56_2_11 = 0x7f0806f5;

  public static final int wx_56_56_56_2_12 = 0x7f0806f6;

  public static final int wx_56_56_56_2_13 = 0x7f0806f7;

  public static final int wx_56_56_56_2_14 = 0x7f0806f8;

  public static final int wx_56_56_56_2_15 = 0x7f0806f9;

  public static final int wx_56_56_56_2_2 = 0x7f0806fa;

  public static final int wx_56_56_56_2_3 = 0x7f0806fb;

  public static final int wx_56_56_56_2_4 = 0x7f0806fc;

  public static final int wx_56_56_56_2_5 = 0x7f0806fd;

  public static final int wx_56_56_56_2_6 = 0x7f0806fe;

  public static final int wx_56_56_56_2_7 = 0x7f0806ff;

  public static final int wx_56_56_56_2_8 = 0x7f080700;

  public static final int wx_56_56_56_2_9 = 0x7f080701;

  /**
   * Single-digit suffixes, so text order matches numeric order. wx_d_n is 0x7f080701 + n, running
   * from wx_d_1 at 0x702 to wx_d_8 at 0x709.
   */
  public static final int wx_d_1 = 0x7f080702;

  public static final int wx_d_2 = 0x7f080703;

  public static final int wx_d_3 = 0x7f080704;

  public static final int wx_d_4 = 0x7f080705;

  public static final int wx_d_5 = 0x7f080706;

  public static final int wx_d_6 = 0x7f080707;

  public static final int wx_d_7 = 0x7f080708;

  /**
   * Highest value in the class: 0x7f080709, which is 2131230720 + 1801 = 2131232521 in decimal.
   * With the lowest at 0x7f080012, the IDs cover 0x709 - 0x12 + 1 = 1784 consecutive values.
   */
  public static final int wx_d_8 = 0x7f080709;

  /**
   * The private, empty constructor means no instance can be created from outside, so every use
   * goes through the static fields, as in R$drawable.ic_launcher.
   */
  private R$drawable() {}
}
