/*
 * Maps each layout resource name to the int id the platform uses for it, through public static
 * final fields on a class that holds no state and does no work. Every value follows the 0xPPTTEEEE
 * resource-id layout: the top byte 0x7f marks the app's own package, the next byte 0x0c is the
 * type byte shared by all fields here, and the low 16 bits are the entry number. Names run in
 * ASCII order and entry numbers climb by one from 0x0000, so each value equals its zero-based
 * place in the list. All fields are compile-time constants, which javac copies into every class
 * that reads them, so those classes must be recompiled whenever a number here changes.
 */
package com.weltario.getup;

/**
 * Final, with only a private constructor further down, so the type can be neither extended nor
 * instantiated and is reached only through its static fields, written R$layout.some_name in
 * source. Each field is final and initialised with a literal, which makes it a constant variable.
 * Under the language rules, reading one does not trigger initialisation of this class.
 */
public final class R$layout {
  /**
   * First entry: 0x7f0c0000 decodes as package byte 0x7f, type byte 0x0c and entry 0x0000. It
   * leads the list because '_' is 0x5F in ASCII, below every lowercase letter (0x61 to 0x7A), so
   * names that start with an underscore sort ahead of all the others.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;

  public static final int _xpopup_attach_impl_list = 0x7f0c0001;

  public static final int _xpopup_attach_popup_view = 0x7f0c0002;

  public static final int _xpopup_bottom_popup_view = 0x7f0c0003;

  /**
   * Entry 0x0004, the fifth id. Within the _xpopup_center_ names, impl_confirm, impl_list and
   * impl_loading sort before popup_view because 'i' is lower than 'p' at the first character where
   * they differ.
   */
  public static final int _xpopup_center_impl_confirm = 0x7f0c0004;

  public static final int _xpopup_center_impl_list = 0x7f0c0005;

  public static final int _xpopup_center_impl_loading = 0x7f0c0006;

  public static final int _xpopup_center_popup_view = 0x7f0c0007;

  public static final int _xpopup_divider = 0x7f0c0008;

  public static final int _xpopup_drawer_popup_view = 0x7f0c0009;

  /**
   * Entry 0x000a, decimal 10. The _xpopup_ run spans entries 0x0000 through 0x000b, which is
   * twelve ids, and ends with _xpopup_part_shadow_popup_view at 11. To turn any value here into
   * its position, drop the 0x7f0c prefix and read the rest as a hex number.
   */
  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000a;

  public static final int _xpopup_part_shadow_popup_view = 0x7f0c000b;

  /**
   * The abc_ run starts at entry 0x000c, right after the twelfth _xpopup_ entry, and closes with
   * abc_tooltip at 0x0027. It therefore holds 0x27 − 0x0c + 1 = 39 − 12 + 1 = 28 ids. No gap
   * separates runs with different prefixes: the next name in order simply takes the next entry.
   */
  public static final int abc_action_bar_title_item = 0x7f0c000c;

  public static final int abc_action_bar_up_container = 0x7f0c000d;

  public static final int abc_action_menu_item_layout = 0x7f0c000e;

  public static final int abc_action_menu_layout = 0x7f0c000f;

  public static final int abc_action_mode_bar = 0x7f0c0010;

  public static final int abc_action_mode_close_item_material = 0x7f0c0011;

  public static final int abc_activity_chooser_view = 0x7f0c0012;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c0013;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0014;

  public static final int abc_alert_dialog_material = 0x7f0c0015;

  public static final int abc_alert_dialog_title_material = 0x7f0c0016;

  public static final int abc_cascading_menu_item_layout = 0x7f0c0017;

  public static final int abc_dialog_title_material = 0x7f0c0018;

  public static final int abc_expanded_menu_layout = 0x7f0c0019;

  public static final int abc_list_menu_item_checkbox = 0x7f0c001a;

  public static final int abc_list_menu_item_icon = 0x7f0c001b;

  public static final int abc_list_menu_item_layout = 0x7f0c001c;

  public static final int abc_list_menu_item_radio = 0x7f0c001d;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c001e;

  public static final int abc_popup_menu_item_layout = 0x7f0c001f;

  /**
   * Entry 0x0020 is decimal 32, the 33rd id counting from one. abc_screen_content_include sorts
   * before abc_screen_simple because, at the first character where they differ, 'c' (0x63) is
   * lower than 's' (0x73).
   */
  public static final int abc_screen_content_include = 0x7f0c0020;

  public static final int abc_screen_simple = 0x7f0c0021;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0022;

  public static final int abc_screen_toolbar = 0x7f0c0023;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0024;

  public static final int abc_search_view = 0x7f0c0025;

  public static final int abc_select_dialog_material = 0x7f0c0026;

  public static final int abc_tooltip = 0x7f0c0027;

  /**
   * The act_ run covers entries 0x0028 (40) through act_zhuanzhu_music_list at 0x0066 (102), so it
   * holds 102 − 40 + 1 = 63 ids. It sits ahead of the activity_ run because, after the shared
   * 'act', '_' (0x5F) is lower than 'i' (0x69).
   */
  public static final int act_account_cancellation = 0x7f0c0028;

  public static final int act_account_sercurity = 0x7f0c0029;

  public static final int act_coin_flip = 0x7f0c002a;

  public static final int act_comm_rlv = 0x7f0c002b;

  public static final int act_create_notes = 0x7f0c002c;

  public static final int act_create_plan = 0x7f0c002d;

  public static final int act_customer_getup = 0x7f0c002e;

  public static final int act_edit_content = 0x7f0c002f;

  public static final int act_feedback = 0x7f0c0030;

  public static final int act_feedback_result = 0x7f0c0031;

  public static final int act_find_pwd = 0x7f0c0032;

  public static final int act_getup_clock_history = 0x7f0c0033;

  public static final int act_getup_medal_detail = 0x7f0c0034;

  public static final int act_getup_rule = 0x7f0c0035;

  public static final int act_getup_share_medal = 0x7f0c0036;

  public static final int act_guide = 0x7f0c0037;

  public static final int act_image = 0x7f0c0038;

  public static final int act_info_detail = 0x7f0c0039;

  public static final int act_key_login = 0x7f0c003a;

  /**
   * A name that is a proper prefix of another sorts first. So act_key_login holds 0x003a and
   * act_key_login_real takes the next entry, 0x003b. act_register and act_register_first further
   * down follow the same rule at 0x0050 and 0x0051.
   */
  public static final int act_key_login_real = 0x7f0c003b;

  public static final int act_live = 0x7f0c003c;

  public static final int act_login = 0x7f0c003d;

  public static final int act_member = 0x7f0c003e;

  public static final int act_message_list = 0x7f0c003f;

  public static final int act_mine_active = 0x7f0c0040;

  public static final int act_mine_fans_focus_list = 0x7f0c0041;

  public static final int act_mine_quotation_list = 0x7f0c0042;

  public static final int act_more_n_route_list = 0x7f0c0043;

  public static final int act_note = 0x7f0c0044;

  public static final int act_other_fans_focus_list = 0x7f0c0045;

  public static final int act_plan_detail = 0x7f0c0046;

  public static final int act_plan_focus = 0x7f0c0047;

  public static final int act_plan_log_list = 0x7f0c0048;

  public static final int act_plan_settings = 0x7f0c0049;

  public static final int act_plan_stat = 0x7f0c004a;

  public static final int act_plan_stat_log_list = 0x7f0c004b;

  public static final int act_plan_status = 0x7f0c004c;

  public static final int act_pre_notes = 0x7f0c004d;

  public static final int act_quation_submit = 0x7f0c004e;

  public static final int act_question_deal = 0x7f0c004f;

  public static final int act_register = 0x7f0c0050;

  public static final int act_register_first = 0x7f0c0051;

  public static final int act_set_passwd = 0x7f0c0052;

  public static final int act_share_get_up = 0x7f0c0053;

  public static final int act_spin_wheel = 0x7f0c0054;

  public static final int act_tab = 0x7f0c0055;

  public static final int act_today_quotation_list = 0x7f0c0056;

  public static final int act_uninstall_confirm = 0x7f0c0057;

  public static final int act_update_name = 0x7f0c0058;

  public static final int act_update_notes = 0x7f0c0059;

  public static final int act_user_about = 0x7f0c005a;

  public static final int act_user_set = 0x7f0c005b;

  /**
   * act_user_set (0x005b) and act_user_set_nickname (0x005c) come before act_userinfo_list
   * (0x005d). Comparing act_user_set_nickname with act_userinfo_list, the first difference is '_'
   * against 'i', and '_' is the lower of the two.
   */
  public static final int act_user_set_nickname = 0x7f0c005c;

  public static final int act_userinfo_list = 0x7f0c005d;

  public static final int act_userinfo_list_des = 0x7f0c005e;

  public static final int act_water_set = 0x7f0c005f;

  public static final int act_wheel_edit = 0x7f0c0060;

  public static final int act_wheel_history = 0x7f0c0061;

  public static final int act_wx_login = 0x7f0c0062;

  public static final int act_zhaocha = 0x7f0c0063;

  public static final int act_zhaocha_ranking_list = 0x7f0c0064;

  public static final int act_zhuanzhu = 0x7f0c0065;

  public static final int act_zhuanzhu_music_list = 0x7f0c0066;

  /**
   * The activity_ run spans entries 0x0067 (103) through activity_zhuanzhu_day_record at 0x007e
   * (126), which is 24 ids. Renaming a field changes only the Java symbol that source refers to.
   * Lookups at run time go by the int value alone, so a rename never alters which layout an id
   * selects.
   */
  public static final int activity_are__video_player = 0x7f0c0067;

  public static final int activity_base = 0x7f0c0068;

  public static final int activity_base_search = 0x7f0c0069;

  public static final int activity_city_list_select = 0x7f0c006a;

  public static final int activity_citylist = 0x7f0c006b;

  public static final int activity_default_image_preview = 0x7f0c006c;

  public static final int activity_default_profile = 0x7f0c006d;

  public static final int activity_dring_water_tips_setting = 0x7f0c006e;

  public static final int activity_getup_mine_medal = 0x7f0c006f;

  public static final int activity_honor_ads_web_common = 0x7f0c0070;

  public static final int activity_honor_ads_web_permissions = 0x7f0c0071;

  /**
   * activity_main is entry 0x0072, decimal 114. Like every field here it is a constant expression,
   * so it is legal as a case label in a switch over an int. Because no two values in this class
   * are equal, a switch that uses several of them never hits a duplicate-label compile error.
   */
  public static final int activity_main = 0x7f0c0072;

  public static final int activity_matisse = 0x7f0c0073;

  public static final int activity_media_preview = 0x7f0c0074;

  public static final int activity_reward = 0x7f0c0075;

  public static final int activity_search_team = 0x7f0c0076;

  public static final int activity_splash = 0x7f0c0077;

  public static final int activity_testmusiccontrolview = 0x7f0c0078;

  public static final int activity_userinfo = 0x7f0c0079;

  public static final int activity_vedio_main = 0x7f0c007a;

  public static final int activity_video_common_list = 0x7f0c007b;

  public static final int activity_web_yx = 0x7f0c007c;

  public static final int activity_x5 = 0x7f0c007d;

  public static final int activity_zhuanzhu_day_record = 0x7f0c007e;

  /**
   * Entry 0x007f, decimal 127. Its low byte happens to equal the package byte 0x7f, but each byte
   * gets its meaning only from its position: the top byte is the package, and the low 16 bits,
   * here 0x007f, are the entry.
   */
  public static final int ad_view_floating = 0x7f0c007f;

  /**
   * Entry 0x0080, decimal 128. Every value in this class stays a positive int because the sign bit
   * lies in the top byte, and 0x7f is below 0x80. An id whose top byte were 0x80 or above would
   * read as negative in Java's signed int.
   */
  public static final int adapter_child = 0x7f0c0080;

  public static final int adapter_footer = 0x7f0c0081;

  public static final int adapter_header = 0x7f0c0082;

  public static final int album_list_item = 0x7f0c0083;

  /**
   * The are_ run holds entries 0x0084 to 0x008c, nine ids (132 through 140). These numbers have to
   * agree with the compiled resource table shipped with the app. If one drifts, an inflation call
   * given that id loads some other layout or fails with Resources.NotFoundException.
   */
  public static final int are_activity_at_picker = 0x7f0c0084;

  public static final int are_adapter_at_item_view = 0x7f0c0085;

  public static final int are_color_picker = 0x7f0c0086;

  public static final int are_emoji_item = 0x7f0c0087;

  public static final int are_emoji_panel = 0x7f0c0088;

  public static final int are_fontsize_picker = 0x7f0c0089;

  public static final int are_image_select = 0x7f0c008a;

  public static final int are_link_insert = 0x7f0c008b;

  public static final int are_toolbar = 0x7f0c008c;

  public static final int base_errpage = 0x7f0c008d;

  public static final int base_web_layout = 0x7f0c008e;

  public static final int bottom_share_layout = 0x7f0c008f;

  public static final int checkbox_gray = 0x7f0c0090;

  public static final int choose_eara_item_selector = 0x7f0c0091;

  public static final int choose_item = 0x7f0c0092;

  public static final int comm_empty = 0x7f0c0093;

  public static final int container_layout = 0x7f0c0094;

  public static final int custom_dialog = 0x7f0c0095;

  public static final int custom_marker_view = 0x7f0c0096;

  public static final int custom_week_bar = 0x7f0c0097;

  /**
   * cv_layout_calendar_view (0x0098) follows custom_week_bar (0x0097) because, at the second
   * character, 'u' (0x75) is lower than 'v' (0x76). cv_week_bar then takes 0x0099 directly after
   * it.
   */
  public static final int cv_layout_calendar_view = 0x7f0c0098;

  public static final int cv_week_bar = 0x7f0c0099;

  public static final int default_item_city = 0x7f0c009a;

  /**
   * The design_ run spans entries 0x009b (155) to 0x00a9 (169), fifteen ids. It ends with
   * design_text_input_end_icon and design_text_input_start_icon, in that order, because 'e' is
   * lower than 's'.
   */
  public static final int design_bottom_navigation_item = 0x7f0c009b;

  public static final int design_bottom_sheet_dialog = 0x7f0c009c;

  public static final int design_layout_snackbar = 0x7f0c009d;

  public static final int design_layout_snackbar_include = 0x7f0c009e;

  public static final int design_layout_tab_icon = 0x7f0c009f;

  public static final int design_layout_tab_text = 0x7f0c00a0;

  public static final int design_menu_item_action_area = 0x7f0c00a1;

  public static final int design_navigation_item = 0x7f0c00a2;

  public static final int design_navigation_item_header = 0x7f0c00a3;

  public static final int design_navigation_item_separator = 0x7f0c00a4;

  public static final int design_navigation_item_subheader = 0x7f0c00a5;

  public static final int design_navigation_menu = 0x7f0c00a6;

  public static final int design_navigation_menu_item = 0x7f0c00a7;

  public static final int design_text_input_end_icon = 0x7f0c00a8;

  public static final int design_text_input_start_icon = 0x7f0c00a9;

  /**
   * The dialog_ run spans entries 0x00aa (170) through dialog_zhuanzhu_target_dialog at 0x00c8
   * (200), which is 31 ids. For example, dialog_confirm, three entries in, is 0x7f0c0000 plus
   * 0xad, which gives 0x7f0c00ad.
   */
  public static final int dialog_alarm_ui = 0x7f0c00aa;

  public static final int dialog_call_tel = 0x7f0c00ab;

  public static final int dialog_clean_success = 0x7f0c00ac;

  public static final int dialog_confirm = 0x7f0c00ad;

  public static final int dialog_daily_count = 0x7f0c00ae;

  public static final int dialog_feedback_input = 0x7f0c00af;

  public static final int dialog_feedback_success = 0x7f0c00b0;

  public static final int dialog_hint_info = 0x7f0c00b1;

  public static final int dialog_medal_getup = 0x7f0c00b2;

  public static final int dialog_permission_request = 0x7f0c00b3;

  public static final int dialog_plan_checkin = 0x7f0c00b4;

  public static final int dialog_problem_select = 0x7f0c00b5;

  public static final int dialog_remove_ad_success = 0x7f0c00b6;

  public static final int dialog_set_user_height_or_weight = 0x7f0c00b7;

  public static final int dialog_set_user_info = 0x7f0c00b8;

  public static final int dialog_set_user_info_roll = 0x7f0c00b9;

  public static final int dialog_share_quotation = 0x7f0c00ba;

  public static final int dialog_tip_index = 0x7f0c00bb;

  public static final int dialog_tip_login = 0x7f0c00bc;

  public static final int dialog_unlock_music = 0x7f0c00bd;

  public static final int dialog_vin_code_result = 0x7f0c00be;

  public static final int dialog_water_age = 0x7f0c00bf;

  public static final int dialog_water_sex = 0x7f0c00c0;

  public static final int dialog_water_target = 0x7f0c00c1;

  public static final int dialog_water_weight = 0x7f0c00c2;

  public static final int dialog_wheel_edit = 0x7f0c00c3;

  public static final int dialog_wheel_setting = 0x7f0c00c4;

  public static final int dialog_wheel_template_list = 0x7f0c00c5;

  public static final int dialog_zfbred = 0x7f0c00c6;

  public static final int dialog_zhuanzhu_setting_controller = 0x7f0c00c7;

  public static final int dialog_zhuanzhu_target_dialog = 0x7f0c00c8;

  /**
   * dialogmap_select takes 0x00c9, after the whole dialog_ run rather than inside it. After the
   * shared 'dialog', '_' (0x5F) is lower than 'm' (0x6D), so every dialog_ name comes before it.
   */
  public static final int dialogmap_select = 0x7f0c00c9;

  public static final int dlg_loading = 0x7f0c00ca;

  /**
   * Entry 0x00cb. The trailing underscore is part of the field name as it stands, and source must
   * spell it exactly this way to resolve the constant.
   */
  public static final int dragview_ = 0x7f0c00cb;

  public static final int dring_water_success_dialog = 0x7f0c00cc;

  public static final int float_window_layout = 0x7f0c00cd;

  /**
   * The frag_ run covers entries 0x00ce (206) to 0x00d9 (217), twelve ids. The fragment_ names
   * come next, at 0x00da through 0x00dd, because after 'frag' the character '_' is lower than 'm'.
   */
  public static final int frag_discover = 0x7f0c00ce;

  public static final int frag_get_up = 0x7f0c00cf;

  public static final int frag_mine = 0x7f0c00d0;

  public static final int frag_mine_focus_list = 0x7f0c00d1;

  public static final int frag_note = 0x7f0c00d2;

  public static final int frag_plan = 0x7f0c00d3;

  public static final int frag_quotation_list = 0x7f0c00d4;

  public static final int frag_test = 0x7f0c00d5;

  public static final int frag_vedio = 0x7f0c00d6;

  public static final int frag_yi_lan = 0x7f0c00d7;

  public static final int frag_zhaocha = 0x7f0c00d8;

  public static final int frag_zhuanzhu = 0x7f0c00d9;

  public static final int fragment_media_selection = 0x7f0c00da;

  public static final int fragment_preview_item = 0x7f0c00db;

  public static final int fragment_ranking_common = 0x7f0c00dc;

  public static final int fragment_withdrawal_record = 0x7f0c00dd;

  /**
   * get_up_clock_failure_dialog (0x00de) precedes get_up_clock_success_dialog (0x00df) because 'f'
   * is lower than 's'. Within any shared prefix, the order is set by the first character that
   * differs.
   */
  public static final int get_up_clock_failure_dialog = 0x7f0c00de;

  public static final int get_up_clock_success_dialog = 0x7f0c00df;

  public static final int guide_banner_item = 0x7f0c00e0;

  /**
   * The hiad_ run spans 0x00e1 (225) through hiad_wls_view at 0x0111 (273), which is 49 ids. It is
   * the first run whose entry numbers cross from two hex digits into three.
   */
  public static final int hiad_activity_compliance = 0x7f0c00e1;

  public static final int hiad_activity_feedback = 0x7f0c00e2;

  public static final int hiad_activity_share = 0x7f0c00e3;

  public static final int hiad_ad_label_source = 0x7f0c00e4;

  public static final int hiad_ad_label_source_with_click = 0x7f0c00e5;

  public static final int hiad_advertiser_info_dialog = 0x7f0c00e6;

  public static final int hiad_ar_view = 0x7f0c00e7;

  public static final int hiad_choices_feedback = 0x7f0c00e8;

  public static final int hiad_choices_item = 0x7f0c00e9;

  public static final int hiad_choices_whythisad = 0x7f0c00ea;

  public static final int hiad_choices_whythisad_root = 0x7f0c00eb;

  public static final int hiad_choices_wrapper = 0x7f0c00ec;

  public static final int hiad_compliance_choice_view = 0x7f0c00ed;

  public static final int hiad_domestic_dsa_view = 0x7f0c00ee;

  public static final int hiad_feedback_unlike_label_item = 0x7f0c00ef;

  public static final int hiad_feedback_view = 0x7f0c00f0;

  public static final int hiad_feedback_viewstub = 0x7f0c00f1;

  public static final int hiad_layout_splash_pro = 0x7f0c00f2;

  public static final int hiad_layout_splash_swipe = 0x7f0c00f3;

  public static final int hiad_layout_splash_swipe_click = 0x7f0c00f4;

  public static final int hiad_layout_splash_twist = 0x7f0c00f5;

  public static final int hiad_layout_splash_twist_click = 0x7f0c00f6;

  public static final int hiad_loading_dialog_content = 0x7f0c00f7;

  public static final int hiad_multi_ads_template_view = 0x7f0c00f8;

  public static final int hiad_native_pure_video_view = 0x7f0c00f9;

  public static final int hiad_native_video_control_panel = 0x7f0c00fa;

  public static final int hiad_native_video_view = 0x7f0c00fb;

  public static final int hiad_open_app_dialog = 0x7f0c00fc;

  public static final int hiad_permission_dialog_child_item = 0x7f0c00fd;

  public static final int hiad_permission_dialog_cotent = 0x7f0c00fe;

  /**
   * Entry 0x00ff, decimal 255, the largest entry number that fits in the lowest byte alone.
   */
  public static final int hiad_permission_dialog_parent_item = 0x7f0c00ff;

  /**
   * Entry 0x0100, decimal 256. Adding one to 0x7f0c00ff carries only into the upper byte of the
   * 16-bit entry field, so the type byte 0x0c stays untouched. That byte would be disturbed only
   * by an entry past 0xffff, which is 65535.
   */
  public static final int hiad_placement_pure_video_view = 0x7f0c0100;

  public static final int hiad_splash_ad_source = 0x7f0c0101;

  public static final int hiad_splash_ad_source_with_click = 0x7f0c0102;

  public static final int hiad_splash_linked_video_view = 0x7f0c0103;

  public static final int hiad_surfaceview_video = 0x7f0c0104;

  public static final int hiad_transparency_dialog = 0x7f0c0105;

  public static final int hiad_transparency_dialog_splash = 0x7f0c0106;

  public static final int hiad_view_adchoice_root = 0x7f0c0107;

  public static final int hiad_view_banner_ad = 0x7f0c0108;

  public static final int hiad_view_image_ad = 0x7f0c0109;

  public static final int hiad_view_skip_button = 0x7f0c010a;

  public static final int hiad_view_splash_ad = 0x7f0c010b;

  public static final int hiad_view_stub_logo = 0x7f0c010c;

  public static final int hiad_view_tv_splash_ad = 0x7f0c010d;

  public static final int hiad_view_tv_splash_ad_elderly = 0x7f0c010e;

  public static final int hiad_view_video = 0x7f0c010f;

  public static final int hiad_window_image_layout = 0x7f0c0110;

  public static final int hiad_wls_view = 0x7f0c0111;

  /**
   * The honor_ads_ run spans 0x0112 (274) to honor_ads_web_video_volume_time_layout at 0x01af
   * (431), which is 158 ids. It is the second-largest prefix run in the class.
   */
  public static final int honor_ads_ad_action_style_capsule = 0x7f0c0112;

  public static final int honor_ads_ad_action_style_double_ring = 0x7f0c0113;

  public static final int honor_ads_ad_action_style_round = 0x7f0c0114;

  public static final int honor_ads_ad_source_logo_view = 0x7f0c0115;

  public static final int honor_ads_banner_4_flat_picture_both = 0x7f0c0116;

  public static final int honor_ads_banner_coupon_layout_four = 0x7f0c0117;

  public static final int honor_ads_banner_coupon_layout_one = 0x7f0c0118;

  public static final int honor_ads_banner_coupon_view = 0x7f0c0119;

  public static final int honor_ads_banner_flag_close = 0x7f0c011a;

  public static final int honor_ads_banner_picture = 0x7f0c011b;

  public static final int honor_ads_banner_picture_download = 0x7f0c011c;

  public static final int honor_ads_banner_picturetext = 0x7f0c011d;

  public static final int honor_ads_banner_picturetext_download = 0x7f0c011e;

  public static final int honor_ads_base_player_layout = 0x7f0c011f;

  public static final int honor_ads_close_view = 0x7f0c0120;

  public static final int honor_ads_dislike_item_text = 0x7f0c0121;

  public static final int honor_ads_dislike_layout = 0x7f0c0122;

  public static final int honor_ads_hnprogressbutton_layout = 0x7f0c0123;

  public static final int honor_ads_install_notify_bottom_layout = 0x7f0c0124;

  public static final int honor_ads_install_notify_confirm_layout = 0x7f0c0125;

  public static final int honor_ads_interstitial_activity_template_four = 0x7f0c0126;

  public static final int honor_ads_interstitial_activity_template_one = 0x7f0c0127;

  public static final int honor_ads_interstitial_activity_template_three = 0x7f0c0128;

  public static final int honor_ads_interstitial_activity_template_two = 0x7f0c0129;

  public static final int honor_ads_interstitial_countdown_close = 0x7f0c012a;

  public static final int honor_ads_interstitial_coupon_view = 0x7f0c012b;

  public static final int honor_ads_interstitial_img_container = 0x7f0c012c;

  public static final int honor_ads_interstitial_template_four_picture_text_download = 0x7f0c012d;

  public static final int honor_ads_interstitial_template_four_picture_text_non_download = 0x7f0c012e;

  public static final int honor_ads_interstitial_template_one_picture_text_download = 0x7f0c012f;

  public static final int honor_ads_interstitial_template_one_picture_text_non_download = 0x7f0c0130;

  public static final int honor_ads_interstitial_template_two_or_three_picture_text_download = 0x7f0c0131;

  public static final int honor_ads_interstitial_template_two_or_three_picture_text_non_download = 0x7f0c0132;

  public static final int honor_ads_interstitial_video_container = 0x7f0c0133;

  public static final int honor_ads_interstitial_video_error_layout_land = 0x7f0c0134;

  public static final int honor_ads_interstitial_video_error_layout_vertical = 0x7f0c0135;

  public static final int honor_ads_picture_text_app_001 = 0x7f0c0136;

  public static final int honor_ads_picture_text_app_001_download = 0x7f0c0137;

  /**
   * In this stretch, each numbered name is followed at once by its _download twin, because the
   * shorter name is a prefix of the longer. For example, honor_ads_picture_text_big_001 is 0x0138
   * (312) and its _download twin is 0x0139 (313).
   */
  public static final int honor_ads_picture_text_big_001 = 0x7f0c0138;

  public static final int honor_ads_picture_text_big_001_download = 0x7f0c0139;

  public static final int honor_ads_picture_text_big_002 = 0x7f0c013a;

  public static final int honor_ads_picture_text_big_002_download = 0x7f0c013b;

  public static final int honor_ads_picture_text_big_003 = 0x7f0c013c;

  public static final int honor_ads_picture_text_big_003_download = 0x7f0c013d;

  public static final int honor_ads_picture_text_big_004 = 0x7f0c013e;

  public static final int honor_ads_picture_text_big_004_download = 0x7f0c013f;

  public static final int honor_ads_picture_text_big_005 = 0x7f0c0140;

  public static final int honor_ads_picture_text_big_005_download = 0x7f0c0141;

  public static final int honor_ads_picture_text_box_banner = 0x7f0c0142;

  public static final int honor_ads_picture_text_box_carousel_banner = 0x7f0c0143;

  public static final int honor_ads_picture_text_box_carousel_banner_land = 0x7f0c0144;

  public static final int honor_ads_picture_text_box_drawer = 0x7f0c0145;

  public static final int honor_ads_picture_text_box_item = 0x7f0c0146;

  public static final int honor_ads_picture_text_box_portal = 0x7f0c0147;

  public static final int honor_ads_picture_text_box_portal_item = 0x7f0c0148;

  public static final int honor_ads_picture_text_box_portal_recycler_item = 0x7f0c0149;

  public static final int honor_ads_picture_text_box_recycler_item = 0x7f0c014a;

  public static final int honor_ads_picture_text_coupon = 0x7f0c014b;

  public static final int honor_ads_picture_text_download_and_close = 0x7f0c014c;

  public static final int honor_ads_picture_text_feed_elements_five = 0x7f0c014d;

  public static final int honor_ads_picture_text_feed_elements_five_link = 0x7f0c014e;

  public static final int honor_ads_picture_text_feed_head_button_full = 0x7f0c014f;

  public static final int honor_ads_picture_text_feed_head_button_full_coupon = 0x7f0c0150;

  public static final int honor_ads_picture_text_feed_head_button_small_and_six = 0x7f0c0151;

  public static final int honor_ads_picture_text_feed_head_button_small_flag = 0x7f0c0152;

  public static final int honor_ads_picture_text_feed_head_button_small_no_closed = 0x7f0c0153;

  public static final int honor_ads_picture_text_feed_head_button_small_no_closed_coupon = 0x7f0c0154;

  public static final int honor_ads_picture_text_five_factor_brand = 0x7f0c0155;

  public static final int honor_ads_picture_text_six_factor = 0x7f0c0156;

  public static final int honor_ads_picture_text_six_factor_brand = 0x7f0c0157;

  public static final int honor_ads_picture_text_small_001 = 0x7f0c0158;

  public static final int honor_ads_picture_text_small_001_download = 0x7f0c0159;

  public static final int honor_ads_picture_text_small_002 = 0x7f0c015a;

  public static final int honor_ads_picture_text_small_002_download = 0x7f0c015b;

  public static final int honor_ads_picture_text_three_001 = 0x7f0c015c;

  public static final int honor_ads_picture_text_three_001_download = 0x7f0c015d;

  public static final int honor_ads_picture_text_three_002 = 0x7f0c015e;

  public static final int honor_ads_picture_text_three_002_download = 0x7f0c015f;

  public static final int honor_ads_picture_text_three_003 = 0x7f0c0160;

  public static final int honor_ads_picture_text_three_003_download = 0x7f0c0161;

  public static final int honor_ads_picture_text_two_factor = 0x7f0c0162;

  public static final int honor_ads_picture_text_video_container = 0x7f0c0163;

  public static final int honor_ads_picture_text_video_container_top_volume_time = 0x7f0c0164;

  public static final int honor_ads_picture_text_video_container_top_volume_time_left = 0x7f0c0165;

  public static final int honor_ads_picture_text_video_reset_layout = 0x7f0c0166;

  public static final int honor_ads_picture_text_video_reset_layout_and_download_button = 0x7f0c0167;

  public static final int honor_ads_picture_text_video_reset_layout_app = 0x7f0c0168;

  public static final int honor_ads_picture_text_video_vertical_001 = 0x7f0c0169;

  public static final int honor_ads_picture_text_video_vertical_001_download = 0x7f0c016a;

  public static final int honor_ads_picture_text_video_vertical_002 = 0x7f0c016b;

  public static final int honor_ads_picture_text_video_vertical_002_download = 0x7f0c016c;

  public static final int honor_ads_picture_text_video_vertical_003 = 0x7f0c016d;

  public static final int honor_ads_picture_text_video_vertical_003_download = 0x7f0c016e;

  public static final int honor_ads_picture_text_video_volume_time_layout = 0x7f0c016f;

  public static final int honor_ads_progress_button_layout = 0x7f0c0170;

  public static final int honor_ads_reward_contain = 0x7f0c0171;

  public static final int honor_ads_reward_coupon_view = 0x7f0c0172;

  public static final int honor_ads_reward_guide = 0x7f0c0173;

  public static final int honor_ads_reward_guide_label_count_volume_close = 0x7f0c0174;

  public static final int honor_ads_reward_guide_volume_close = 0x7f0c0175;

  /**
   * Digits compare as characters, not as numbers. honor_ads_reward_horizontal_1280_720_01 (0x0176)
   * precedes honor_ads_reward_horizontal_720_1280_02 (0x017a) because '1' (0x31) is lower than '7'
   * (0x37). The 1280_720_07 pair fills 0x0178 and 0x0179 between them.
   */
  public static final int honor_ads_reward_horizontal_1280_720_01 = 0x7f0c0176;

  public static final int honor_ads_reward_horizontal_1280_720_01_download = 0x7f0c0177;

  public static final int honor_ads_reward_horizontal_1280_720_07 = 0x7f0c0178;

  public static final int honor_ads_reward_horizontal_1280_720_07_download = 0x7f0c0179;

  public static final int honor_ads_reward_horizontal_720_1280_02 = 0x7f0c017a;

  public static final int honor_ads_reward_horizontal_720_1280_02_download = 0x7f0c017b;

  public static final int honor_ads_reward_horizontal_720_1280_08 = 0x7f0c017c;

  public static final int honor_ads_reward_horizontal_720_1280_08_download = 0x7f0c017d;

  public static final int honor_ads_reward_immersive_brand_ad = 0x7f0c017e;

  public static final int honor_ads_reward_immersive_horizontal_09_or_10 = 0x7f0c017f;

  public static final int honor_ads_reward_immersive_horizontal_09_or_10_download = 0x7f0c0180;

  public static final int honor_ads_reward_immersive_horizontal_15_or_16 = 0x7f0c0181;

  public static final int honor_ads_reward_immersive_horizontal_15_or_16_download = 0x7f0c0182;

  public static final int honor_ads_reward_immersive_horizontal_15_or_16_five_ele = 0x7f0c0183;

  public static final int honor_ads_reward_immersive_portrait_11_or_12 = 0x7f0c0184;

  public static final int honor_ads_reward_immersive_portrait_11_or_12_download = 0x7f0c0185;

  public static final int honor_ads_reward_immersive_portrait_13_or_14 = 0x7f0c0186;

  public static final int honor_ads_reward_immersive_portrait_13_or_14_download = 0x7f0c0187;

  public static final int honor_ads_reward_label_count = 0x7f0c0188;

  public static final int honor_ads_reward_label_count_close_puzzle = 0x7f0c0189;

  public static final int honor_ads_reward_label_count_puzzle = 0x7f0c018a;

  public static final int honor_ads_reward_label_count_volume_close = 0x7f0c018b;

  public static final int honor_ads_reward_portrait_style1 = 0x7f0c018c;

  public static final int honor_ads_reward_portrait_style1_download = 0x7f0c018d;

  public static final int honor_ads_reward_portrait_style2 = 0x7f0c018e;

  public static final int honor_ads_reward_portrait_style2_download = 0x7f0c018f;

  public static final int honor_ads_reward_pt_play_finish = 0x7f0c0190;

  public static final int honor_ads_reward_pt_playfinish_download = 0x7f0c0191;

  public static final int honor_ads_reward_pt_style1_land = 0x7f0c0192;

  public static final int honor_ads_reward_pt_style1_land_download = 0x7f0c0193;

  public static final int honor_ads_reward_pt_style1_portrait = 0x7f0c0194;

  public static final int honor_ads_reward_pt_style1_portrait_download = 0x7f0c0195;

  public static final int honor_ads_reward_pt_style2_land = 0x7f0c0196;

  public static final int honor_ads_reward_pt_style2_land_download = 0x7f0c0197;

  public static final int honor_ads_reward_pt_style2_portrait = 0x7f0c0198;

  public static final int honor_ads_reward_pt_style2_portrait_download = 0x7f0c0199;

  public static final int honor_ads_reward_puzzle_close = 0x7f0c019a;

  public static final int honor_ads_reward_puzzle_layout = 0x7f0c019b;

  public static final int honor_ads_reward_puzzle_layout_download = 0x7f0c019c;

  public static final int honor_ads_reward_puzzle_picture_text_layout = 0x7f0c019d;

  public static final int honor_ads_reward_puzzle_picture_text_layout_download = 0x7f0c019e;

  public static final int honor_ads_reward_video_add_action_container = 0x7f0c019f;

  public static final int honor_ads_reward_video_container = 0x7f0c01a0;

  public static final int honor_ads_reward_volume_close = 0x7f0c01a1;

  public static final int honor_ads_splash_coupon_view = 0x7f0c01a2;

  public static final int honor_ads_splash_view_ad = 0x7f0c01a3;

  public static final int honor_ads_splash_view_ad_land = 0x7f0c01a4;

  public static final int honor_ads_splash_view_ad_leave_blank = 0x7f0c01a5;

  public static final int honor_ads_splash_view_small_ad = 0x7f0c01a6;

  public static final int honor_ads_video_finish_layout_land = 0x7f0c01a7;

  public static final int honor_ads_video_finish_layout_vertical = 0x7f0c01a8;

  public static final int honor_ads_web_common_landingpage_bottom = 0x7f0c01a9;

  public static final int honor_ads_web_common_landingpage_bottom_big_card = 0x7f0c01aa;

  public static final int honor_ads_web_common_landingpage_bottom_medium_card = 0x7f0c01ab;

  public static final int honor_ads_web_layout = 0x7f0c01ac;

  public static final int honor_ads_web_scroll_layout = 0x7f0c01ad;

  public static final int honor_ads_web_video_container = 0x7f0c01ae;

  public static final int honor_ads_web_video_volume_time_layout = 0x7f0c01af;

  /**
   * Entry 0x01b0, decimal 432. indexsticky_item_index precedes the item_ names because, at the
   * second character, 'n' (0x6E) is lower than 't' (0x74).
   */
  public static final int indexsticky_item_index = 0x7f0c01b0;

  /**
   * The item_ run spans 0x01b1 (433) to item_zhuanzhu_record_list at 0x01d3 (467), which is 35
   * ids.
   */
  public static final int item_banner = 0x7f0c01b1;

  public static final int item_calendar_day = 0x7f0c01b2;

  public static final int item_citylist = 0x7f0c01b3;

  public static final int item_common_medal = 0x7f0c01b4;

  public static final int item_course_action = 0x7f0c01b5;

  public static final int item_course_child = 0x7f0c01b6;

  public static final int item_daily_getup_record_index = 0x7f0c01b7;

  public static final int item_dialog_today_target = 0x7f0c01b8;

  public static final int item_dring_water_tips_list = 0x7f0c01b9;

  public static final int item_getup_today_ranking = 0x7f0c01ba;

  public static final int item_hot_city_tag = 0x7f0c01bb;

  public static final int item_income_record = 0x7f0c01bc;

  public static final int item_index_course = 0x7f0c01bd;

  public static final int item_message_list = 0x7f0c01be;

  public static final int item_mine_medal = 0x7f0c01bf;

  public static final int item_month_day = 0x7f0c01c0;

  public static final int item_notes_list = 0x7f0c01c1;

  public static final int item_plan = 0x7f0c01c2;

  public static final int item_plan_icon = 0x7f0c01c3;

  public static final int item_plan_log = 0x7f0c01c4;

  public static final int item_plan_stat = 0x7f0c01c5;

  public static final int item_plan_weekly = 0x7f0c01c6;

  public static final int item_question_ranking = 0x7f0c01c7;

  public static final int item_quotation_list = 0x7f0c01c8;

  public static final int item_reward_ranking = 0x7f0c01c9;

  public static final int item_userinfo_list = 0x7f0c01ca;

  public static final int item_video_common_list = 0x7f0c01cb;

  public static final int item_video_hot_ks_view_container = 0x7f0c01cc;

  public static final int item_video_hot_normal = 0x7f0c01cd;

  public static final int item_week_day = 0x7f0c01ce;

  public static final int item_wheel_history = 0x7f0c01cf;

  public static final int item_wheel_option = 0x7f0c01d0;

  public static final int item_wheel_template = 0x7f0c01d1;

  public static final int item_zhuanzhu_music_list = 0x7f0c01d2;

  public static final int item_zhuanzhu_record_list = 0x7f0c01d3;

  /**
   * itoolbar takes 0x01d4, after every item_ name, because at the third character 'e' is lower
   * than 'o'.
   */
  public static final int itoolbar = 0x7f0c01d4;

  /**
   * The ksad_ run is the largest prefix run: it spans 0x01d5 (469) through
   * ksad_web_exit_intercept_content_layout at 0x0284 (644), so it holds 644 − 469 + 1 = 176 ids.
   */
  public static final int ksad_activity_ad_land_page = 0x7f0c01d5;

  public static final int ksad_activity_ad_video_webview = 0x7f0c01d6;

  public static final int ksad_activity_ad_webview = 0x7f0c01d7;

  public static final int ksad_activity_apk_info_landscape = 0x7f0c01d8;

  public static final int ksad_activity_feed_download = 0x7f0c01d9;

  public static final int ksad_activity_fullscreen_native = 0x7f0c01da;

  public static final int ksad_activity_fullscreen_tk = 0x7f0c01db;

  public static final int ksad_activity_fullscreen_video_legacy = 0x7f0c01dc;

  public static final int ksad_activity_land_page_horizontal = 0x7f0c01dd;

  public static final int ksad_activity_landpage = 0x7f0c01de;

  public static final int ksad_activity_playable = 0x7f0c01df;

  public static final int ksad_activity_preview_topbar = 0x7f0c01e0;

  public static final int ksad_activity_reward_neo = 0x7f0c01e1;

  public static final int ksad_activity_reward_neo_native = 0x7f0c01e2;

  public static final int ksad_activity_reward_preview = 0x7f0c01e3;

  public static final int ksad_activity_reward_video_legacy = 0x7f0c01e4;

  public static final int ksad_activity_simple_ad_webview = 0x7f0c01e5;

  public static final int ksad_activity_title_bar = 0x7f0c01e6;

  public static final int ksad_ad_land_page_native = 0x7f0c01e7;

  public static final int ksad_ad_landingpage_layout = 0x7f0c01e8;

  public static final int ksad_ad_web_card_layout = 0x7f0c01e9;

  public static final int ksad_app_score = 0x7f0c01ea;

  public static final int ksad_author_icon = 0x7f0c01eb;

  public static final int ksad_auto_close = 0x7f0c01ec;

  public static final int ksad_banner_base = 0x7f0c01ed;

  public static final int ksad_banner_item = 0x7f0c01ee;

  public static final int ksad_banner_item_land = 0x7f0c01ef;

  public static final int ksad_card_tips = 0x7f0c01f0;

  public static final int ksad_common_app_card = 0x7f0c01f1;

  public static final int ksad_common_app_card_land = 0x7f0c01f2;

  public static final int ksad_content_alliance_toast = 0x7f0c01f3;

  public static final int ksad_content_alliance_toast_2 = 0x7f0c01f4;

  public static final int ksad_content_alliance_toast_light = 0x7f0c01f5;

  /**
   * ksad_datail_webview_container (0x01f6) sorts before ksad_detail_webview (0x01f7) because, at
   * the sixth character, 'a' is lower than 'e'.
   */
  public static final int ksad_datail_webview_container = 0x7f0c01f6;

  public static final int ksad_detail_webview = 0x7f0c01f7;

  public static final int ksad_download_dialog_layout = 0x7f0c01f8;

  public static final int ksad_download_progress_bar = 0x7f0c01f9;

  public static final int ksad_download_progress_biserial_layout = 0x7f0c01fa;

  public static final int ksad_download_progress_layout = 0x7f0c01fb;

  public static final int ksad_download_progress_novel_layout = 0x7f0c01fc;

  public static final int ksad_draw_actionbar_live_base = 0x7f0c01fd;

  public static final int ksad_draw_actionbar_live_shop = 0x7f0c01fe;

  public static final int ksad_draw_ad_live_layout = 0x7f0c01ff;

  public static final int ksad_draw_author_end_icon = 0x7f0c0200;

  public static final int ksad_draw_author_icon = 0x7f0c0201;

  public static final int ksad_draw_card_app = 0x7f0c0202;

  public static final int ksad_draw_card_h5 = 0x7f0c0203;

  public static final int ksad_draw_download_bar = 0x7f0c0204;

  public static final int ksad_draw_layout = 0x7f0c0205;

  public static final int ksad_draw_live_end_card = 0x7f0c0206;

  public static final int ksad_draw_tk_layout = 0x7f0c0207;

  public static final int ksad_draw_video_tailframe = 0x7f0c0208;

  public static final int ksad_endcard_close_view = 0x7f0c0209;

  public static final int ksad_feed_app_download = 0x7f0c020a;

  public static final int ksad_feed_app_download_novel = 0x7f0c020b;

  public static final int ksad_feed_biserial_image = 0x7f0c020c;

  public static final int ksad_feed_biserial_video = 0x7f0c020d;

  public static final int ksad_feed_label_dislike = 0x7f0c020e;

  public static final int ksad_feed_novel_regular_image = 0x7f0c020f;

  public static final int ksad_feed_novel_regular_video = 0x7f0c0210;

  public static final int ksad_feed_open_biserial_h5 = 0x7f0c0211;

  public static final int ksad_feed_open_h5 = 0x7f0c0212;

  public static final int ksad_feed_shake = 0x7f0c0213;

  public static final int ksad_feed_text_above_group_image = 0x7f0c0214;

  public static final int ksad_feed_text_above_image = 0x7f0c0215;

  public static final int ksad_feed_text_above_video = 0x7f0c0216;

  public static final int ksad_feed_text_below_image = 0x7f0c0217;

  public static final int ksad_feed_text_below_video = 0x7f0c0218;

  public static final int ksad_feed_text_immerse_image = 0x7f0c0219;

  public static final int ksad_feed_text_left_image = 0x7f0c021a;

  public static final int ksad_feed_text_right_image = 0x7f0c021b;

  public static final int ksad_feed_tkview = 0x7f0c021c;

  public static final int ksad_feed_video = 0x7f0c021d;

  public static final int ksad_feed_video_palyer_controller = 0x7f0c021e;

  public static final int ksad_feed_webview = 0x7f0c021f;

  public static final int ksad_fullscreen_detail_top_toolbar = 0x7f0c0220;

  public static final int ksad_fullscreen_end_top_toolbar = 0x7f0c0221;

  public static final int ksad_hand_slide = 0x7f0c0222;

  public static final int ksad_image_player_sweep = 0x7f0c0223;

  public static final int ksad_install_dialog = 0x7f0c0224;

  public static final int ksad_install_tips = 0x7f0c0225;

  public static final int ksad_install_tips_bottom = 0x7f0c0226;

  public static final int ksad_interstitial = 0x7f0c0227;

  public static final int ksad_interstitial_aggregate_manual_tips = 0x7f0c0228;

  public static final int ksad_interstitial_download = 0x7f0c0229;

  public static final int ksad_interstitial_exit_intercept_dialog = 0x7f0c022a;

  public static final int ksad_interstitial_left_slide_to_next = 0x7f0c022b;

  public static final int ksad_interstitial_multi_ad = 0x7f0c022c;

  public static final int ksad_interstitial_native = 0x7f0c022d;

  public static final int ksad_interstitial_native_above = 0x7f0c022e;

  public static final int ksad_interstitial_native_element = 0x7f0c022f;

  public static final int ksad_interstitial_right_slide_to_return = 0x7f0c0230;

  public static final int ksad_interstitial_toast_layout = 0x7f0c0231;

  public static final int ksad_layout_splash_slideview = 0x7f0c0232;

  public static final int ksad_live_origin_dialog = 0x7f0c0233;

  public static final int ksad_live_subscribe_card = 0x7f0c0234;

  public static final int ksad_live_subscribe_dialog = 0x7f0c0235;

  public static final int ksad_live_subscribe_end_dialog = 0x7f0c0236;

  public static final int ksad_logo_layout = 0x7f0c0237;

  public static final int ksad_native_live_layout = 0x7f0c0238;

  public static final int ksad_native_rotate_layout = 0x7f0c0239;

  public static final int ksad_native_video_layout = 0x7f0c023a;

  public static final int ksad_no_title_common_dialog_content_layout = 0x7f0c023b;

  public static final int ksad_notification_download_completed = 0x7f0c023c;

  public static final int ksad_notification_download_progress_with_control = 0x7f0c023d;

  public static final int ksad_notification_download_progress_without_control = 0x7f0c023e;

  public static final int ksad_play_card_default_info = 0x7f0c023f;

  public static final int ksad_playable_end_info = 0x7f0c0240;

  public static final int ksad_playable_pre_tips = 0x7f0c0241;

  public static final int ksad_promote_ad_click = 0x7f0c0242;

  public static final int ksad_push_ad_container = 0x7f0c0243;

  public static final int ksad_reward_actionbar_live_shop = 0x7f0c0244;

  public static final int ksad_reward_actionbar_origin_live_base = 0x7f0c0245;

  public static final int ksad_reward_apk_info_card = 0x7f0c0246;

  public static final int ksad_reward_apk_info_card_native = 0x7f0c0247;

  public static final int ksad_reward_apk_info_card_tag_item = 0x7f0c0248;

  public static final int ksad_reward_apk_info_card_tag_white_item = 0x7f0c0249;

  public static final int ksad_reward_coupon_dialog = 0x7f0c024a;

  public static final int ksad_reward_detail_top_toolbar = 0x7f0c024b;

  public static final int ksad_reward_end_top_toolbar = 0x7f0c024c;

  public static final int ksad_reward_jinniu_dialog = 0x7f0c024d;

  public static final int ksad_reward_jinniu_end = 0x7f0c024e;

  public static final int ksad_reward_live_end_page = 0x7f0c024f;

  public static final int ksad_reward_live_end_page_landscape = 0x7f0c0250;

  public static final int ksad_reward_order_card = 0x7f0c0251;

  public static final int ksad_reward_order_card_coupon = 0x7f0c0252;

  public static final int ksad_reward_order_dialog = 0x7f0c0253;

  public static final int ksad_reward_order_end_dialog = 0x7f0c0254;

  public static final int ksad_reward_order_jinniu = 0x7f0c0255;

  public static final int ksad_reward_playend_native = 0x7f0c0256;

  public static final int ksad_reward_task_dialog_dash = 0x7f0c0257;

  public static final int ksad_reward_task_launch_app_dialog = 0x7f0c0258;

  public static final int ksad_reward_task_step_item_checked = 0x7f0c0259;

  public static final int ksad_reward_task_step_item_unchecked = 0x7f0c025a;

  public static final int ksad_reward_time_close_dialog = 0x7f0c025b;

  public static final int ksad_reward_video_area = 0x7f0c025c;

  public static final int ksad_seconed_confirm_dialog_layout = 0x7f0c025d;

  public static final int ksad_shake_center = 0x7f0c025e;

  public static final int ksad_shake_tips_title = 0x7f0c025f;

  public static final int ksad_skip_view = 0x7f0c0260;

  public static final int ksad_splash_action_native = 0x7f0c0261;

  public static final int ksad_splash_bottom_view = 0x7f0c0262;

  public static final int ksad_splash_end_card_area = 0x7f0c0263;

  public static final int ksad_splash_end_card_area_land = 0x7f0c0264;

  public static final int ksad_splash_end_card_native = 0x7f0c0265;

  public static final int ksad_splash_rotate_combo_layout = 0x7f0c0266;

  public static final int ksad_splash_rotate_layout = 0x7f0c0267;

  public static final int ksad_splash_screen_layout = 0x7f0c0268;

  public static final int ksad_splash_shake_combo_layout = 0x7f0c0269;

  public static final int ksad_splash_shake_layout = 0x7f0c026a;

  public static final int ksad_splash_slide_combo_layout = 0x7f0c026b;

  public static final int ksad_splash_slidelayout = 0x7f0c026c;

  public static final int ksad_split_land_page = 0x7f0c026d;

  public static final int ksad_split_mini_video = 0x7f0c026e;

  public static final int ksad_tk_page = 0x7f0c026f;

  public static final int ksad_toast_corner = 0x7f0c0270;

  public static final int ksad_video_action_bar_landscape_layout = 0x7f0c0271;

  public static final int ksad_video_action_bar_portrait_layout = 0x7f0c0272;

  public static final int ksad_video_actionbar_app_landscape = 0x7f0c0273;

  public static final int ksad_video_actionbar_app_portrait = 0x7f0c0274;

  public static final int ksad_video_actionbar_h5 = 0x7f0c0275;

  public static final int ksad_video_close_dialog = 0x7f0c0276;

  public static final int ksad_video_close_extend_dialog = 0x7f0c0277;

  public static final int ksad_video_play_bar_app_portrait_for_live = 0x7f0c0278;

  public static final int ksad_video_tf_bar_app_landscape = 0x7f0c0279;

  public static final int ksad_video_tf_bar_app_portrait_horizontal = 0x7f0c027a;

  public static final int ksad_video_tf_bar_app_portrait_vertical = 0x7f0c027b;

  public static final int ksad_video_tf_bar_h5_landscape = 0x7f0c027c;

  public static final int ksad_video_tf_bar_h5_portrait_horizontal = 0x7f0c027d;

  public static final int ksad_video_tf_bar_h5_portrait_vertical = 0x7f0c027e;

  public static final int ksad_video_tf_view_landscape_horizontal = 0x7f0c027f;

  public static final int ksad_video_tf_view_landscape_vertical = 0x7f0c0280;

  public static final int ksad_video_tf_view_portrait_horizontal = 0x7f0c0281;

  public static final int ksad_video_tf_view_portrait_vertical = 0x7f0c0282;

  public static final int ksad_video_tk_dialog_layout = 0x7f0c0283;

  public static final int ksad_web_exit_intercept_content_layout = 0x7f0c0284;

  /**
   * The layout_ run covers 0x0285 (645) to layout_zfb_account_dialog at 0x02aa (682), which is 38
   * ids.
   */
  public static final int layout_base_toolbar = 0x7f0c0285;

  public static final int layout_chaping_ad_dialog = 0x7f0c0286;

  public static final int layout_code_dialog = 0x7f0c0287;

  public static final int layout_common_container = 0x7f0c0288;

  public static final int layout_common_title = 0x7f0c0289;

  public static final int layout_date_range_picker = 0x7f0c028a;

  /**
   * Eight layout_default_page_status_ ids sit back to back, from 0x028b (651) through 0x0292
   * (658). The first differing character orders them as content, empty, error, loading, network,
   * retry, setting and un_login.
   */
  public static final int layout_default_page_status_content = 0x7f0c028b;

  public static final int layout_default_page_status_empty = 0x7f0c028c;

  public static final int layout_default_page_status_error = 0x7f0c028d;

  public static final int layout_default_page_status_loading = 0x7f0c028e;

  public static final int layout_default_page_status_network = 0x7f0c028f;

  public static final int layout_default_page_status_retry = 0x7f0c0290;

  public static final int layout_default_page_status_setting = 0x7f0c0291;

  public static final int layout_default_page_status_un_login = 0x7f0c0292;

  public static final int layout_default_title_bar = 0x7f0c0293;

  public static final int layout_double_tips_dialog = 0x7f0c0294;

  public static final int layout_high_praise_tips_dialog = 0x7f0c0295;

  public static final int layout_idiom_explain_dialog = 0x7f0c0296;

  public static final int layout_logout_ad_dialog = 0x7f0c0297;

  public static final int layout_member_config = 0x7f0c0298;

  public static final int layout_member_tip_dialog = 0x7f0c0299;

  public static final int layout_mine_focus_item = 0x7f0c029a;

  public static final int layout_other_focus_item = 0x7f0c029b;

  public static final int layout_pager_navigator = 0x7f0c029c;

  public static final int layout_pager_navigator_no_scroll = 0x7f0c029d;

  public static final int layout_permission_tip = 0x7f0c029e;

  public static final int layout_progress_dialog = 0x7f0c029f;

  public static final int layout_question_tip_dialog = 0x7f0c02a0;

  public static final int layout_reset_checkpoint_dialog = 0x7f0c02a1;

  public static final int layout_reward_config = 0x7f0c02a2;

  public static final int layout_share_bottom_dialog = 0x7f0c02a3;

  public static final int layout_tip_dialog = 0x7f0c02a4;

  public static final int layout_tips_focus_dialog_bao = 0x7f0c02a5;

  public static final int layout_tips_member_dialog = 0x7f0c02a6;

  public static final int layout_tips_permission_dialog = 0x7f0c02a7;

  public static final int layout_user_marker = 0x7f0c02a8;

  public static final int layout_yinsi_dialog = 0x7f0c02a9;

  public static final int layout_zfb_account_dialog = 0x7f0c02aa;

  public static final int live_init_progress_dialog = 0x7f0c02ab;

  public static final int lp_activity_webview = 0x7f0c02ac;

  public static final int media_grid_content = 0x7f0c02ad;

  public static final int media_grid_item = 0x7f0c02ae;

  /**
   * The mimo_ run covers 0x02af (687) to mimo_view_universal_slide at 0x0302 (770), which is 84
   * ids. mimo_banner_template_2 and its two suffixed forms come before the _a2 forms because the
   * digit '2' (0x32) is lower than 'a' (0x61).
   */
  public static final int mimo_banner_template_2 = 0x7f0c02af;

  public static final int mimo_banner_template_2_default = 0x7f0c02b0;

  public static final int mimo_banner_template_2_wave = 0x7f0c02b1;

  public static final int mimo_banner_template_a2 = 0x7f0c02b2;

  public static final int mimo_banner_template_a2_default = 0x7f0c02b3;

  public static final int mimo_banner_template_a2_wave = 0x7f0c02b4;

  public static final int mimo_bubble_download_btn = 0x7f0c02b5;

  public static final int mimo_common_video = 0x7f0c02b6;

  public static final int mimo_deeplink_tips_dialog = 0x7f0c02b7;

  public static final int mimo_download_btn = 0x7f0c02b8;

  public static final int mimo_gift_box_cover = 0x7f0c02b9;

  public static final int mimo_interstitial_bookmark = 0x7f0c02ba;

  public static final int mimo_interstitial_bookmark_content = 0x7f0c02bb;

  public static final int mimo_interstitial_bottom_1 = 0x7f0c02bc;

  public static final int mimo_interstitial_bottom_3 = 0x7f0c02bd;

  public static final int mimo_interstitial_bottom_5 = 0x7f0c02be;

  public static final int mimo_interstitial_bottom_6 = 0x7f0c02bf;

  public static final int mimo_interstitial_bottom_7 = 0x7f0c02c0;

  public static final int mimo_interstitial_bottom_8 = 0x7f0c02c1;

  public static final int mimo_interstitial_bottom_default = 0x7f0c02c2;

  public static final int mimo_interstitial_bottom_full = 0x7f0c02c3;

  public static final int mimo_interstitial_count_down = 0x7f0c02c4;

  public static final int mimo_interstitial_end_full = 0x7f0c02c5;

  public static final int mimo_interstitial_end_full_h = 0x7f0c02c6;

  public static final int mimo_interstitial_end_full_info = 0x7f0c02c7;

  public static final int mimo_interstitial_full = 0x7f0c02c8;

  public static final int mimo_interstitial_top = 0x7f0c02c9;

  public static final int mimo_interstitial_top_default = 0x7f0c02ca;

  public static final int mimo_interstitial_top_full = 0x7f0c02cb;

  public static final int mimo_reward_active_incentive_tips = 0x7f0c02cc;

  public static final int mimo_reward_count_down = 0x7f0c02cd;

  public static final int mimo_reward_e1 = 0x7f0c02ce;

  public static final int mimo_reward_e1_h = 0x7f0c02cf;

  public static final int mimo_reward_e2_default = 0x7f0c02d0;

  public static final int mimo_reward_e2_default_h = 0x7f0c02d1;

  public static final int mimo_reward_exit_dialog = 0x7f0c02d2;

  public static final int mimo_reward_exit_dialog_v1 = 0x7f0c02d3;

  public static final int mimo_reward_horizontal_bottom_p3 = 0x7f0c02d4;

  public static final int mimo_reward_horizontal_right_p1_default = 0x7f0c02d5;

  public static final int mimo_reward_horizontal_right_p2 = 0x7f0c02d6;

  public static final int mimo_reward_image_p = 0x7f0c02d7;

  public static final int mimo_reward_image_p1_bottom = 0x7f0c02d8;

  public static final int mimo_reward_image_p_h = 0x7f0c02d9;

  public static final int mimo_reward_layout = 0x7f0c02da;

  public static final int mimo_reward_mask_b = 0x7f0c02db;

  public static final int mimo_reward_mask_c = 0x7f0c02dc;

  public static final int mimo_reward_mini_game_p1 = 0x7f0c02dd;

  public static final int mimo_reward_mini_game_p2 = 0x7f0c02de;

  public static final int mimo_reward_mini_game_p3 = 0x7f0c02df;

  /**
   * In ASCII, digits sort before '_'. So after mimo_reward_p (0x02e0) come p1_bottom, p2_bottom
   * and p3_bottom (0x02e1 to 0x02e3), and only then mimo_reward_p_bottom_default at 0x02e4.
   */
  public static final int mimo_reward_p = 0x7f0c02e0;

  public static final int mimo_reward_p1_bottom = 0x7f0c02e1;

  public static final int mimo_reward_p2_bottom = 0x7f0c02e2;

  public static final int mimo_reward_p3_bottom = 0x7f0c02e3;

  public static final int mimo_reward_p_bottom_default = 0x7f0c02e4;

  public static final int mimo_reward_p_h = 0x7f0c02e5;

  public static final int mimo_reward_p_top = 0x7f0c02e6;

  public static final int mimo_reward_playable_p = 0x7f0c02e7;

  public static final int mimo_reward_playable_p_bottom = 0x7f0c02e8;

  public static final int mimo_reward_pop_view = 0x7f0c02e9;

  public static final int mimo_reward_recycler_item_view = 0x7f0c02ea;

  public static final int mimo_reward_recycler_item_view_horizontal = 0x7f0c02eb;

  public static final int mimo_reward_recycler_item_view_vertical = 0x7f0c02ec;

  public static final int mimo_reward_shake = 0x7f0c02ed;

  public static final int mimo_reward_template_image_item_view = 0x7f0c02ee;

  public static final int mimo_score_view = 0x7f0c02ef;

  public static final int mimo_splash_h = 0x7f0c02f0;

  public static final int mimo_splash_v1 = 0x7f0c02f1;

  public static final int mimo_splash_v2 = 0x7f0c02f2;

  public static final int mimo_template_icon_style = 0x7f0c02f3;

  public static final int mimo_template_native_1 = 0x7f0c02f4;

  public static final int mimo_template_native_2 = 0x7f0c02f5;

  public static final int mimo_template_native_3 = 0x7f0c02f6;

  public static final int mimo_template_native_4 = 0x7f0c02f7;

  public static final int mimo_template_native_5 = 0x7f0c02f8;

  public static final int mimo_template_native_5_gift = 0x7f0c02f9;

  public static final int mimo_template_native_6 = 0x7f0c02fa;

  public static final int mimo_template_native_7 = 0x7f0c02fb;

  public static final int mimo_template_native_ad_above_a = 0x7f0c02fc;

  public static final int mimo_template_native_ad_above_b = 0x7f0c02fd;

  public static final int mimo_template_native_ad_vertical_a = 0x7f0c02fe;

  public static final int mimo_template_native_ad_vertical_b = 0x7f0c02ff;

  public static final int mimo_template_native_ad_wave_1 = 0x7f0c0300;

  public static final int mimo_video_tips_view = 0x7f0c0301;

  public static final int mimo_view_universal_slide = 0x7f0c0302;

  /**
   * The mtrl_ run holds 0x0303 (771) to mtrl_picker_text_input_date_range at 0x031e (798), which
   * is 28 ids.
   */
  public static final int mtrl_alert_dialog = 0x7f0c0303;

  public static final int mtrl_alert_dialog_actions = 0x7f0c0304;

  public static final int mtrl_alert_dialog_title = 0x7f0c0305;

  public static final int mtrl_alert_select_dialog_item = 0x7f0c0306;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c0307;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c0308;

  public static final int mtrl_calendar_day = 0x7f0c0309;

  public static final int mtrl_calendar_day_of_week = 0x7f0c030a;

  public static final int mtrl_calendar_days_of_week = 0x7f0c030b;

  public static final int mtrl_calendar_horizontal = 0x7f0c030c;

  public static final int mtrl_calendar_month = 0x7f0c030d;

  public static final int mtrl_calendar_month_labeled = 0x7f0c030e;

  public static final int mtrl_calendar_month_navigation = 0x7f0c030f;

  public static final int mtrl_calendar_months = 0x7f0c0310;

  public static final int mtrl_calendar_vertical = 0x7f0c0311;

  public static final int mtrl_calendar_year = 0x7f0c0312;

  public static final int mtrl_layout_snackbar = 0x7f0c0313;

  public static final int mtrl_layout_snackbar_include = 0x7f0c0314;

  public static final int mtrl_picker_actions = 0x7f0c0315;

  public static final int mtrl_picker_dialog = 0x7f0c0316;

  public static final int mtrl_picker_fullscreen = 0x7f0c0317;

  public static final int mtrl_picker_header_dialog = 0x7f0c0318;

  public static final int mtrl_picker_header_fullscreen = 0x7f0c0319;

  public static final int mtrl_picker_header_selection_text = 0x7f0c031a;

  public static final int mtrl_picker_header_title_text = 0x7f0c031b;

  public static final int mtrl_picker_header_toggle = 0x7f0c031c;

  public static final int mtrl_picker_text_input_date = 0x7f0c031d;

  public static final int mtrl_picker_text_input_date_range = 0x7f0c031e;

  public static final int mz_banner_effect_layout = 0x7f0c031f;

  public static final int mz_banner_normal_layout = 0x7f0c0320;

  public static final int navigation_tab_layout = 0x7f0c0321;

  /**
   * The notification_ run spans 0x0322 (802) to notification_template_part_time at 0x0330 (816),
   * fifteen ids.
   */
  public static final int notification_action = 0x7f0c0322;

  public static final int notification_action_tombstone = 0x7f0c0323;

  public static final int notification_media_action = 0x7f0c0324;

  public static final int notification_media_cancel_action = 0x7f0c0325;

  public static final int notification_template_big_media = 0x7f0c0326;

  public static final int notification_template_big_media_custom = 0x7f0c0327;

  public static final int notification_template_big_media_narrow = 0x7f0c0328;

  public static final int notification_template_big_media_narrow_custom = 0x7f0c0329;

  public static final int notification_template_custom_big = 0x7f0c032a;

  public static final int notification_template_icon_group = 0x7f0c032b;

  public static final int notification_template_lines_media = 0x7f0c032c;

  public static final int notification_template_media = 0x7f0c032d;

  public static final int notification_template_media_custom = 0x7f0c032e;

  public static final int notification_template_part_chronometer = 0x7f0c032f;

  public static final int notification_template_part_time = 0x7f0c0330;

  /**
   * The three opos_ ids run from 0x0331 to 0x0333. The two opos_mob_ names precede
   * opos_mobad_layout_reward_title because, after the shared 'opos_mob', '_' is lower than 'a'.
   */
  public static final int opos_mob_layout_download_manager = 0x7f0c0331;

  public static final int opos_mob_layout_reward_title = 0x7f0c0332;

  public static final int opos_mobad_layout_reward_title = 0x7f0c0333;

  /**
   * pager_navigator_layout (0x0334) and layout_pager_navigator (0x029c) use the same words in a
   * different order, yet they are separate names with separate ids. Picking the wrong one selects
   * a different layout entry.
   */
  public static final int pager_navigator_layout = 0x7f0c0334;

  public static final int pager_navigator_layout_no_scroll = 0x7f0c0335;

  public static final int photo_capture_item = 0x7f0c0336;

  public static final int player_view = 0x7f0c0337;

  public static final int pop_citypicker = 0x7f0c0338;

  public static final int pop_jdcitypicker = 0x7f0c0339;

  public static final int pop_jdcitypicker_item = 0x7f0c033a;

  public static final int pop_menu_self_sport_record = 0x7f0c033b;

  public static final int pop_wheel_more = 0x7f0c033c;

  public static final int reward_again_dialog = 0x7f0c033d;

  public static final int search_other_toolbar = 0x7f0c033e;

  public static final int select_dialog_item_material = 0x7f0c033f;

  public static final int select_dialog_multichoice_material = 0x7f0c0340;

  public static final int select_dialog_singlechoice_material = 0x7f0c0341;

  public static final int sortlistview_item = 0x7f0c0342;

  public static final int state_layout = 0x7f0c0343;

  public static final int support_recycler_view_item = 0x7f0c0344;

  public static final int support_recycler_view_load_more = 0x7f0c0345;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c0346;

  public static final int tab_text = 0x7f0c0347;

  /**
   * The test_ run covers 0x0348 to 0x034e, which is seven ids.
   */
  public static final int test_action_chip = 0x7f0c0348;

  public static final int test_design_checkbox = 0x7f0c0349;

  public static final int test_reflow_chipgroup = 0x7f0c034a;

  public static final int test_toolbar = 0x7f0c034b;

  public static final int test_toolbar_custom_background = 0x7f0c034c;

  public static final int test_toolbar_elevation = 0x7f0c034d;

  public static final int test_toolbar_surface = 0x7f0c034e;

  public static final int text_view_with_line_height_from_appearance = 0x7f0c034f;

  public static final int text_view_with_line_height_from_layout = 0x7f0c0350;

  public static final int text_view_with_line_height_from_style = 0x7f0c0351;

  /**
   * text_view_with_theme_line_height (0x0352) precedes text_view_without_line_height (0x0353)
   * because, after 'text_view_with', '_' is lower than 'o'. The whole text_view_ run is 0x034f
   * through 0x0353, five ids.
   */
  public static final int text_view_with_theme_line_height = 0x7f0c0352;

  public static final int text_view_without_line_height = 0x7f0c0353;

  public static final int toast_layout = 0x7f0c0354;

  public static final int toggle_button = 0x7f0c0355;

  /**
   * The tt_ names (0x0356 to 0x0358) precede the ttdownloader_ names (0x0359 to 0x035d) because,
   * after the shared 'tt', '_' is lower than 'd'.
   */
  public static final int tt_adl_notification_layout = 0x7f0c0356;

  public static final int tt_appdownloader_notification_layout = 0x7f0c0357;

  public static final int tt_install_notification_layout = 0x7f0c0358;

  public static final int ttdownloader_activity_app_detail_info = 0x7f0c0359;

  public static final int ttdownloader_activity_app_privacy_policy = 0x7f0c035a;

  public static final int ttdownloader_dialog_appinfo = 0x7f0c035b;

  public static final int ttdownloader_dialog_select_operation = 0x7f0c035c;

  public static final int ttdownloader_item_permission = 0x7f0c035d;

  /**
   * The ucrop_ run spans 0x035e to 0x0365, which is eight ids.
   */
  public static final int ucrop_activity_photobox = 0x7f0c035e;

  public static final int ucrop_aspect_ratio = 0x7f0c035f;

  public static final int ucrop_controls = 0x7f0c0360;

  public static final int ucrop_fragment_photobox = 0x7f0c0361;

  public static final int ucrop_layout_right_iv_title = 0x7f0c0362;

  public static final int ucrop_layout_rotate_wheel = 0x7f0c0363;

  public static final int ucrop_layout_scale_wheel = 0x7f0c0364;

  public static final int ucrop_view = 0x7f0c0365;

  public static final int view_customer_toast = 0x7f0c0366;

  public static final int view_distance = 0x7f0c0367;

  public static final int view_region = 0x7f0c0368;

  /**
   * Last entry: 0x0369 is decimal 873. With entry numbers starting at 0 and rising by one, the
   * class therefore holds 874 layout ids, and the next unused entry number is 0x036a.
   */
  public static final int widget_getup_clock = 0x7f0c0369;

  /**
   * The only constructor, private and empty. Together with the final modifier, it keeps this
   * constant holder from being instantiated or subclassed from outside the class.
   */
  private R$layout() {}
}
