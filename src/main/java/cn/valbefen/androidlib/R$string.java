/*
 * Maps string resource names to fixed int identifiers, read by static reference from other code.
 * Each field is a compile-time constant, so the compiler copies its value into every class that
 * uses it, and a new value only takes effect there after those classes are recompiled. Unlike the
 * layout constants, these are declared in ascending order of value, each larger than the one
 * before. The private constructor blocks instances.
 */
package cn.valbefen.androidlib;

public final class R$string {
    /**
     * The abc strings are 27 consecutive values, 2131820546 to 2131820572.
     */
    public static final int abc_action_bar_home_description = 2131820546;
    public static final int abc_action_bar_up_description = 2131820547;
    public static final int abc_action_menu_overflow_description = 2131820548;
    public static final int abc_action_mode_done = 2131820549;
    public static final int abc_activity_chooser_view_see_all = 2131820550;
    public static final int abc_activitychooserview_choose_application = 2131820551;
    public static final int abc_capital_off = 2131820552;
    public static final int abc_capital_on = 2131820553;
    public static final int abc_menu_alt_shortcut_label = 2131820554;
    public static final int abc_menu_ctrl_shortcut_label = 2131820555;
    public static final int abc_menu_delete_shortcut_label = 2131820556;
    public static final int abc_menu_enter_shortcut_label = 2131820557;
    public static final int abc_menu_function_shortcut_label = 2131820558;
    public static final int abc_menu_meta_shortcut_label = 2131820559;
    public static final int abc_menu_shift_shortcut_label = 2131820560;
    public static final int abc_menu_space_shortcut_label = 2131820561;
    public static final int abc_menu_sym_shortcut_label = 2131820562;
    public static final int abc_prepend_shortcut_label = 2131820563;
    public static final int abc_search_hint = 2131820564;
    public static final int abc_searchview_description_clear = 2131820565;
    public static final int abc_searchview_description_query = 2131820566;
    public static final int abc_searchview_description_search = 2131820567;
    public static final int abc_searchview_description_submit = 2131820568;
    public static final int abc_searchview_description_voice = 2131820569;
    public static final int abc_shareactionprovider_share_with = 2131820570;
    public static final int abc_shareactionprovider_share_with_application = 2131820571;
    public static final int abc_toolbar_collapse_description = 2131820572;
    /**
     * The numbering then jumps by 118, from 2131820572 to 2131820690, and the album,
     * animation-library and app values that follow (690, 694, 696, 697 in the last digits) are not
     * consecutive.
     */
    public static final int album_name_all = 2131820690;
    public static final int android_animations_lib_name = 2131820694;
    public static final int app_name = 2131820696;
    public static final int appbar_scrolling_view_behavior = 2131820697;
    public static final int bottom_sheet_behavior = 2131820704;
    /**
     * The eight button_ values run from 2131820706 to 2131820713, so button_apply sits directly
     * next to button_apply_default, and button_sure next to button_sure_default.
     */
    public static final int button_apply = 2131820706;
    public static final int button_apply_default = 2131820707;
    public static final int button_back = 2131820708;
    public static final int button_ok = 2131820709;
    public static final int button_original = 2131820710;
    public static final int button_preview = 2131820711;
    public static final int button_sure = 2131820712;
    public static final int button_sure_default = 2131820713;
    /**
     * These five run from 2131820715 to 2131820719, after one value is skipped following
     * button_sure_default.
     */
    public static final int character_counter_content_description = 2131820715;
    public static final int character_counter_overflowed_content_description = 2131820716;
    public static final int character_counter_pattern = 2131820717;
    public static final int chip_text = 2131820718;
    public static final int clear_text_end_icon_content_description = 2131820719;
    /**
     * common_waiting (2131820740) and empty_text (2131820772) stand alone with wide gaps on either
     * side.
     */
    public static final int common_waiting = 2131820740;
    public static final int empty_text = 2131820772;
    /**
     * The eleven error_ values form one run, 2131820778 to 2131820788, in which error_over_count
     * and error_over_count_default are one apart.
     */
    public static final int error_app_exception = 2131820778;
    public static final int error_file_type = 2131820779;
    public static final int error_icon_content_description = 2131820780;
    public static final int error_no_video_activity = 2131820781;
    public static final int error_over_count = 2131820782;
    public static final int error_over_count_default = 2131820783;
    public static final int error_over_original_count = 2131820784;
    public static final int error_over_original_size = 2131820785;
    public static final int error_over_quality = 2131820786;
    public static final int error_type_conflict = 2131820787;
    public static final int error_under_quality = 2131820788;
    /**
     * These three are consecutive, 2131820798 to 2131820800.
     */
    public static final int exposed_dropdown_menu_content_description = 2131820798;
    public static final int fab_transformation_scrim_behavior = 2131820799;
    public static final int fab_transformation_sheet_behavior = 2131820800;
    /**
     * The seven fgh_ values run from 2131820802 to 2131820808, after a single skipped value.
     */
    public static final int fgh_mask_bottom = 2131820802;
    public static final int fgh_mask_top_pull = 2131820803;
    public static final int fgh_mask_top_release = 2131820804;
    public static final int fgh_text_game_over = 2131820805;
    public static final int fgh_text_loading = 2131820806;
    public static final int fgh_text_loading_failed = 2131820807;
    public static final int fgh_text_loading_finish = 2131820808;
    /**
     * The gravity strings take 2131820813 to 2131820815.
     */
    public static final int gravity_center = 2131820813;
    public static final int gravity_left = 2131820814;
    public static final int gravity_right = 2131820815;
    /**
     * The next values are widely spaced: 2131820975, then 2131820980, then 2131821024 for
     * menu_settings.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131820975;
    public static final int icon_content_description = 2131820980;
    public static final int menu_settings = 2131821024;
    /**
     * The 34 mtrl values, 2131821042 to 2131821075, form the longest unbroken run in this class.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821042;
    public static final int mtrl_chip_close_icon_content_description = 2131821043;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821044;
    public static final int mtrl_picker_a11y_next_month = 2131821045;
    public static final int mtrl_picker_a11y_prev_month = 2131821046;
    public static final int mtrl_picker_announce_current_selection = 2131821047;
    public static final int mtrl_picker_cancel = 2131821048;
    public static final int mtrl_picker_confirm = 2131821049;
    public static final int mtrl_picker_date_header_selected = 2131821050;
    public static final int mtrl_picker_date_header_title = 2131821051;
    public static final int mtrl_picker_date_header_unselected = 2131821052;
    public static final int mtrl_picker_day_of_week_column_header = 2131821053;
    public static final int mtrl_picker_invalid_format = 2131821054;
    public static final int mtrl_picker_invalid_format_example = 2131821055;
    public static final int mtrl_picker_invalid_format_use = 2131821056;
    public static final int mtrl_picker_invalid_range = 2131821057;
    public static final int mtrl_picker_navigate_to_year_description = 2131821058;
    public static final int mtrl_picker_out_of_range = 2131821059;
    public static final int mtrl_picker_range_header_only_end_selected = 2131821060;
    public static final int mtrl_picker_range_header_only_start_selected = 2131821061;
    public static final int mtrl_picker_range_header_selected = 2131821062;
    public static final int mtrl_picker_range_header_title = 2131821063;
    public static final int mtrl_picker_range_header_unselected = 2131821064;
    public static final int mtrl_picker_save = 2131821065;
    public static final int mtrl_picker_text_input_date_hint = 2131821066;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821067;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821068;
    public static final int mtrl_picker_text_input_day_abbr = 2131821069;
    public static final int mtrl_picker_text_input_month_abbr = 2131821070;
    public static final int mtrl_picker_text_input_year_abbr = 2131821071;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821072;
    public static final int mtrl_picker_toggle_to_day_selection = 2131821073;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821074;
    public static final int mtrl_picker_toggle_to_year_selection = 2131821075;

    /**
     * no_data is 2131821078; the password and path values jump to 2131821118, and
     * photo_grid_capture continues that run at 2131821123.
     */
    public static final int no_data = 2131821078;
    public static final int password_toggle_content_description = 2131821118;
    public static final int path_password_eye = 2131821119;
    public static final int path_password_eye_mask_strike_through = 2131821120;
    public static final int path_password_eye_mask_visible = 2131821121;
    public static final int path_password_strike_through = 2131821122;
    public static final int photo_grid_capture = 2131821123;
    /**
     * scan_text and search_menu_title are consecutive, at 2131821130 and 2131821131.
     */
    public static final int scan_text = 2131821130;
    public static final int search_menu_title = 2131821131;
    /**
     * The seventeen srl_ values run without a gap from 2131821139 to 2131821155, and
     * status_bar_notification_info_overflow takes the next value, 2131821156.
     */
    public static final int srl_component_falsify = 2131821139;
    public static final int srl_content_empty = 2131821140;
    public static final int srl_footer_failed = 2131821141;
    public static final int srl_footer_finish = 2131821142;
    public static final int srl_footer_loading = 2131821143;
    public static final int srl_footer_nothing = 2131821144;
    public static final int srl_footer_pulling = 2131821145;
    public static final int srl_footer_refreshing = 2131821146;
    public static final int srl_footer_release = 2131821147;
    public static final int srl_header_failed = 2131821148;
    public static final int srl_header_finish = 2131821149;
    public static final int srl_header_loading = 2131821150;
    public static final int srl_header_pulling = 2131821151;
    public static final int srl_header_refreshing = 2131821152;
    public static final int srl_header_release = 2131821153;
    public static final int srl_header_secondary = 2131821154;
    public static final int srl_header_update = 2131821155;
    public static final int status_bar_notification_info_overflow = 2131821156;
    /**
     * The five support_recycler values run from 2131821159 to 2131821163.
     */
    public static final int support_recycler_click_load_more = 2131821159;
    public static final int support_recycler_data_empty = 2131821160;
    public static final int support_recycler_load_error = 2131821161;
    public static final int support_recycler_load_more_message = 2131821162;
    public static final int support_recycler_more_not = 2131821163;
    /**
     * The ucrop strings start at 2131821344, and the two versionchecklib strings continue the same
     * run at 2131821349 and 2131821350.
     */
    public static final int ucrop_error_input_data_is_absent = 2131821344;
    public static final int ucrop_label_edit_photo = 2131821345;
    public static final int ucrop_label_original = 2131821346;
    public static final int ucrop_menu_crop = 2131821347;
    public static final int ucrop_mutate_exception_hint = 2131821348;
    public static final int versionchecklib_download_progress = 2131821349;
    public static final int versionchecklib_downloading = 2131821350;

    /**
     * Private so no other class can make an instance; the constants are reached only through the
     * class name.
     */
    private R$string() {
    }
}
