/*
 * Maps each layout name to a fixed int identifier through public static final int constants, which
 * other code reads by static reference such as R$layout.state_layout. The fields share no state
 * and need no call order. Because every initializer is a constant, the compiler copies each value
 * into the classes that read it, so a changed value only reaches those classes once they are
 * recompiled. The final class and private constructor leave the static fields as the only way to
 * use it.
 */
package cn.valbefen.androidlib;

/**
 * Marked final so no subclass can add constants under these names; the dollar sign is legal in a
 * class name, and code refers to the class exactly as written.
 */
public final class R$layout {
    /**
     * The twelve _xpopup values run from 2131492864 to 2131492875, each one more than the last;
     * code should still name the constant rather than add offsets, because the numbering elsewhere
     * in this class skips values.
     */
    public static final int _xpopup_adapter_text = 2131492864;
    public static final int _xpopup_attach_impl_list = 2131492865;
    public static final int _xpopup_attach_popup_view = 2131492866;
    public static final int _xpopup_bottom_popup_view = 2131492867;
    public static final int _xpopup_center_impl_confirm = 2131492868;
    public static final int _xpopup_center_impl_list = 2131492869;
    public static final int _xpopup_center_impl_loading = 2131492870;
    public static final int _xpopup_center_popup_view = 2131492871;
    public static final int _xpopup_divider = 2131492872;
    public static final int _xpopup_drawer_popup_view = 2131492873;
    public static final int _xpopup_image_viewer_popup_view = 2131492874;
    public static final int _xpopup_part_shadow_popup_view = 2131492875;
    /**
     * The abc run carries on directly from the block above: 2131492875 plus one gives 2131492876,
     * and its 28 constants end at 2131492903.
     */
    public static final int abc_action_bar_title_item = 2131492876;
    public static final int abc_action_bar_up_container = 2131492877;
    public static final int abc_action_menu_item_layout = 2131492878;
    public static final int abc_action_menu_layout = 2131492879;
    public static final int abc_action_mode_bar = 2131492880;
    public static final int abc_action_mode_close_item_material = 2131492881;
    public static final int abc_activity_chooser_view = 2131492882;
    public static final int abc_activity_chooser_view_list_item = 2131492883;
    public static final int abc_alert_dialog_button_bar_material = 2131492884;
    public static final int abc_alert_dialog_material = 2131492885;
    public static final int abc_alert_dialog_title_material = 2131492886;
    public static final int abc_cascading_menu_item_layout = 2131492887;
    public static final int abc_dialog_title_material = 2131492888;
    public static final int abc_expanded_menu_layout = 2131492889;
    public static final int abc_list_menu_item_checkbox = 2131492890;
    public static final int abc_list_menu_item_icon = 2131492891;
    public static final int abc_list_menu_item_layout = 2131492892;
    public static final int abc_list_menu_item_radio = 2131492893;
    public static final int abc_popup_menu_header_item_layout = 2131492894;
    public static final int abc_popup_menu_item_layout = 2131492895;
    public static final int abc_screen_content_include = 2131492896;
    public static final int abc_screen_simple = 2131492897;
    public static final int abc_screen_simple_overlay_action_mode = 2131492898;
    public static final int abc_screen_toolbar = 2131492899;
    public static final int abc_search_dropdown_item_icons_2line = 2131492900;
    public static final int abc_search_view = 2131492901;
    public static final int abc_select_dialog_material = 2131492902;
    public static final int abc_tooltip = 2131492903;

    /**
     * These two values, 2131493023 and 2131493024, fall between design_layout_snackbar_include
     * (2131493022) and design_menu_item_action_area (2131493025), which are declared further down;
     * together they complete the design run from 2131493019 to 2131493033, so declaration order
     * does not follow value order.
     */
    public static final int
            design_layout_tab_icon = 2131493023;
    public static final int
            design_layout_tab_text = 2131493024;
    /**
     * activity_base and activity_base_search are consecutive at 2131492968 and 2131492969, yet
     * act_image just below is lower at 2131492920, another place where reading order and numeric
     * order differ.
     */
    public static final int activity_base = 2131492968;
    public static final int activity_base_search = 2131492969;
    public static final int act_image = 2131492920;

    /**
     * The three adapter values run from 2131492992 to 2131492994, and album_list_item further down
     * takes the next number, 2131492995.
     */
    public static final int adapter_child = 2131492992;
    public static final int adapter_footer = 2131492993;
    public static final int adapter_header = 2131492994;

    /**
     * Private so no other class can create an instance; its place among the fields changes
     * nothing, since a constructor is never what sets these static constants.
     */
    private R$layout() {
    }

    /**
     * activity_matisse and activity_media_preview are one apart (2131492979 and 2131492980), and
     * by value they sit between the activity_base pair and the adapter run.
     */
    public static final int activity_matisse = 2131492979;
    public static final int activity_media_preview = 2131492980;

    public static final int album_list_item = 2131492995;

    /**
     * Values in this stretch are not contiguous: base_web_layout is 2131493006 but
     * choose_eara_item_selector is 2131493009, a gap of three.
     */
    public static final int base_errpage = 2131493005;
    public static final int base_web_layout = 2131493006;
    public static final int choose_eara_item_selector = 2131493009;
    public static final int choose_item = 2131493010;
    public static final int container_layout = 2131493012;
    public static final int dialogmap_select = 2131493065;
    public static final int dlg_loading = 2131493066;
    public static final int dragview_ = 2131493067;
    /**
     * itoolbar (2131493332) and layout_progress_dialog (2131493535) lie far from the values around
     * them, so a constant's value cannot be guessed from the block where it is declared.
     */
    public static final int itoolbar = 2131493332;
    public static final int layout_progress_dialog = 2131493535;
    public static final int fragment_media_selection = 2131493082;

    public static final int fragment_preview_item = 2131493083;

    /**
     * layout_base_toolbar, 2131493509, is the lowest of the layout_ values, and
     * layout_progress_dialog, declared earlier at 2131493535, is the highest.
     */
    public static final int layout_base_toolbar = 2131493509;
    public static final int layout_common_container = 2131493512;
    public static final int layout_common_title = 2131493513;
    /**
     * The eight page-status constants form an unbroken run from 2131493515 to 2131493522;
     * layout_common_title at 2131493513 sits two below the first of them, so one value is skipped
     * before the run starts.
     */
    public static final int layout_default_page_status_content = 2131493515;
    public static final int layout_default_page_status_empty = 2131493516;
    public static final int layout_default_page_status_error = 2131493517;
    public static final int layout_default_page_status_loading = 2131493518;
    public static final int layout_default_page_status_network = 2131493519;
    public static final int layout_default_page_status_retry = 2131493520;
    public static final int layout_default_page_status_setting = 2131493521;
    public static final int layout_default_page_status_un_login = 2131493522;
    public static final int layout_default_title_bar = 2131493523;
    public static final int layout_pager_navigator = 2131493532;
    public static final int layout_pager_navigator_no_scroll = 2131493533;
    /**
     * The two media_grid values are consecutive, 2131493549 and 2131493550.
     */
    public static final int media_grid_content = 2131493549;
    public static final int media_grid_item = 2131493550;

    /**
     * The mtrl block holds 28 consecutive values, 2131493635 to 2131493662, and the mz_banner,
     * navigation_tab_layout and notification constants after it continue without a gap up to
     * 2131493680.
     */
    public static final int mtrl_alert_dialog = 2131493635;
    public static final int mtrl_alert_dialog_actions = 2131493636;
    public static final int mtrl_alert_dialog_title = 2131493637;
    public static final int mtrl_alert_select_dialog_item = 2131493638;
    public static final int mtrl_alert_select_dialog_multichoice = 2131493639;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131493640;
    public static final int mtrl_calendar_day = 2131493641;
    public static final int mtrl_calendar_day_of_week = 2131493642;
    public static final int mtrl_calendar_days_of_week = 2131493643;
    public static final int mtrl_calendar_horizontal = 2131493644;
    public static final int mtrl_calendar_month = 2131493645;
    public static final int mtrl_calendar_month_labeled = 2131493646;
    public static final int mtrl_calendar_month_navigation = 2131493647;
    public static final int mtrl_calendar_months = 2131493648;
    public static final int mtrl_calendar_vertical = 2131493649;
    public static final int mtrl_calendar_year = 2131493650;
    public static final int mtrl_layout_snackbar = 2131493651;
    public static final int mtrl_layout_snackbar_include = 2131493652;
    public static final int mtrl_picker_actions = 2131493653;
    public static final int mtrl_picker_dialog = 2131493654;
    public static final int mtrl_picker_fullscreen = 2131493655;
    public static final int mtrl_picker_header_dialog = 2131493656;
    public static final int mtrl_picker_header_fullscreen = 2131493657;
    public static final int mtrl_picker_header_selection_text = 2131493658;
    public static final int mtrl_picker_header_title_text = 2131493659;
    public static final int mtrl_picker_header_toggle = 2131493660;
    public static final int mtrl_picker_text_input_date = 2131493661;
    public static final int mtrl_picker_text_input_date_range = 2131493662;
    public static final int mz_banner_effect_layout = 2131493663;
    public static final int mz_banner_normal_layout = 2131493664;
    public static final int navigation_tab_layout = 2131493665;
    public static final int notification_action = 2131493666;
    public static final int notification_action_tombstone = 2131493667;
    public static final int notification_media_action = 2131493668;
    public static final int notification_media_cancel_action = 2131493669;
    public static final int notification_template_big_media = 2131493670;
    public static final int notification_template_big_media_custom = 2131493671;
    public static final int notification_template_big_media_narrow = 2131493672;
    public static final int notification_template_big_media_narrow_custom = 2131493673;
    public static final int notification_template_custom_big = 2131493674;
    public static final int notification_template_icon_group = 2131493675;
    public static final int notification_template_lines_media = 2131493676;
    public static final int notification_template_media = 2131493677;
    public static final int notification_template_media_custom = 2131493678;
    public static final int notification_template_part_chronometer = 2131493679;
    public static final int notification_template_part_time = 2131493680;
    /**
     * After 2131493680 the numbering jumps by four to 2131493684 for pager_navigator_layout, and
     * photo_capture_item takes 2131493686.
     */
    public static final int pager_navigator_layout = 2131493684;
    public static final int pager_navigator_layout_no_scroll = 2131493685;

    public static final int photo_capture_item = 2131493686;
    public static final int search_other_toolbar = 2131493694;
    public static final int select_dialog_item_material = 2131493695;
    public static final int select_dialog_multichoice_material = 2131493696;
    public static final int select_dialog_singlechoice_material = 2131493697;
    public static final int state_layout = 2131493699;
    public static final int support_recycler_view_item = 2131493700;
    public static final int support_recycler_view_load_more = 2131493701;
    /**
     * custom_dialog is declared among the support_recycler constants, but its value, 2131493013,
     * is one above container_layout (2131493012) and far below the values around it here.
     */
    public static final int custom_dialog = 2131493013;

    /**
     * ucrop_layout_scale_wheel, 2131493732, fills the gap between ucrop_layout_rotate_wheel
     * (2131493731) and ucrop_view (2131493733), both declared near the end.
     */
    public static final int ucrop_layout_scale_wheel = 2131493732;
    /**
     * 2131493702 is the next value after support_recycler_view_load_more (2131493701).
     */
    public static final int support_simple_spinner_dropdown_item = 2131493702;

    /**
     * The seven test_ values run from 2131493704 to 2131493710, and the text_view constants after
     * them continue from 2131493711.
     */
    public static final int test_action_chip = 2131493704;
    public static final int test_design_checkbox = 2131493705;
    public static final int test_reflow_chipgroup = 2131493706;
    public static final int test_toolbar = 2131493707;
    public static final int test_toolbar_custom_background = 2131493708;
    public static final int test_toolbar_elevation = 2131493709;

    public static final int test_toolbar_surface = 2131493710;
    public static final int text_view_with_line_height_from_appearance = 2131493711;
    public static final int text_view_with_line_height_from_layout = 2131493712;
    public static final int text_view_with_line_height_from_style = 2131493713;
    public static final int text_view_with_theme_line_height = 2131493714;
    /**
     * These design constants go back down to values from 2131493019, far below the text_view
     * values declared on either side of them.
     */
    public static final int
            design_bottom_navigation_item = 2131493019;
    public static final int
            design_bottom_sheet_dialog = 2131493020;
    public static final int
            design_layout_snackbar = 2131493021;
    public static final int
            design_layout_snackbar_include = 2131493022;
    public static final int
            design_menu_item_action_area = 2131493025;
    public static final int
            design_navigation_item = 2131493026;
    public static final int
            design_navigation_item_header = 2131493027;
    public static final int
            design_navigation_item_separator = 2131493028;
    public static final int
            design_navigation_item_subheader = 2131493029;
    public static final int
            design_navigation_menu = 2131493030;
    public static final int
            design_navigation_menu_item = 2131493031;
    public static final int
            design_text_input_end_icon = 2131493032;
    public static final int
            design_text_input_start_icon = 2131493033;

    /**
     * 2131493715 follows text_view_with_theme_line_height (2131493714), and toggle_button then
     * skips a value to land on 2131493717.
     */
    public static final int text_view_without_line_height = 2131493715;
    public static final int toggle_button = 2131493717;
    /**
     * The ucrop values run from 2131493726 to 2131493731, with 2131493732 taken by the scale wheel
     * constant declared earlier.
     */
    public static final int ucrop_activity_photobox = 2131493726;
    public static final int ucrop_aspect_ratio = 2131493727;
    public static final int ucrop_controls = 2131493728;
    public static final int ucrop_fragment_photobox = 2131493729;
    public static final int ucrop_layout_right_iv_title = 2131493730;
    public static final int ucrop_layout_rotate_wheel = 2131493731;
    public static final int ucrop_view = 2131493733;
    /**
     * The three view_ constants take 2131493734, 2131493735 and 2131493736, directly after
     * ucrop_view's 2131493733.
     */
    public static final int view_customer_toast = 2131493734;
    public static final int view_distance = 2131493735;

    public static final int view_region = 2131493736;
}
