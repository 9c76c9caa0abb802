package com.obrevan.android;

/**
 * Holds int keys in three nested groups: layout, integer and id. Every field is static final and
 * initialised with a literal, so each one is a compile-time constant. Java copies such constants
 * into any class that reads them, so a class compiled against an older copy keeps the old number
 * until it is recompiled too. Because they are constants they can also serve as annotation
 * arguments and switch case labels.
 */
public final class R2 {
  /**
   * The 381 entries run without a gap from 0x1535 to 0x16b1 (5809 - 5429 + 1 = 381). They are in
   * ascending string order of name, and each value is one more than the one above.
   */
  public static final class layout {
    /**
     * The run starts at 0x1535, one past the last integer entry (0x1534). The integer and layout
     * blocks together therefore form one unbroken sequence from 0x151a to 0x16b1.
     */
    public static final int abc_action_bar_title_item = 0x1535;
    public static final int abc_action_bar_up_container = 0x1536;
    public static final int abc_action_menu_item_layout = 0x1537;
    public static final int abc_action_menu_layout = 0x1538;
    public static final int abc_action_mode_bar = 0x1539;
    public static final int abc_action_mode_close_item_material = 0x153a;
    public static final int abc_activity_chooser_view = 0x153b;
    public static final int abc_activity_chooser_view_list_item = 0x153c;
    public static final int abc_alert_dialog_button_bar_material = 0x153d;
    public static final int abc_alert_dialog_material = 0x153e;
    public static final int abc_alert_dialog_title_material = 0x153f;
    public static final int abc_cascading_menu_item_layout = 0x1540;
    public static final int abc_dialog_title_material = 0x1541;
    public static final int abc_expanded_menu_layout = 0x1542;
    public static final int abc_list_menu_item_checkbox = 0x1543;
    public static final int abc_list_menu_item_icon = 0x1544;
    public static final int abc_list_menu_item_layout = 0x1545;
    public static final int abc_list_menu_item_radio = 0x1546;
    public static final int abc_popup_menu_header_item_layout = 0x1547;
    public static final int abc_popup_menu_item_layout = 0x1548;
    public static final int abc_screen_content_include = 0x1549;
    public static final int abc_screen_simple = 0x154a;
    public static final int abc_screen_simple_overlay_action_mode = 0x154b;
    public static final int abc_screen_toolbar = 0x154c;
    public static final int abc_search_dropdown_item_icons_2line = 0x154d;
    public static final int abc_search_view = 0x154e;
    public static final int abc_select_dialog_material = 0x154f;
    public static final int abc_tooltip = 0x1550;
    /**
     * Ordering is by plain character comparison rather than by prefix group, so the abc_ names are
     * followed directly by active_ and activity_ names.
     */
    public static final int active_job_dialog_fragment = 0x1551;
    public static final int active_order_row_item = 0x1552;
    public static final int activity_account = 0x1553;
    public static final int activity_add_source = 0x1554;
    /**
     * Inserting a name in the middle would move every later entry up by one. For example, a name
     * placed between activity_account (0x1553) and activity_add_source (0x1554) would take 0x1554,
     * pushing activity_add_source to 0x1555 and activity_main to 0x1556. Any caller still holding
     * the inlined old numbers would then point at a neighbour.
     */
    public static final int activity_main = 0x1555;
    public static final int activity_payment_methods = 0x1556;
    public static final int add_card_fragment_dialog = 0x1557;
    public static final int add_up_fragment = 0x1558;
    public static final int agreement_creditcard_fragment = 0x1559;
    public static final int alert_dialog = 0x155a;
    public static final int amu_info_window = 0x155b;
    public static final int amu_text_bubble = 0x155c;
    public static final int amu_webview = 0x155d;
    public static final int better_for_fragment = 0x155e;
    public static final int binding_contractor_row_item = 0x155f;
    public static final int binding_contractors_dialog = 0x1560;
    public static final int card_input_widget = 0x1561;
    public static final int card_multiline_widget = 0x1562;
    public static final int changepass_fragment = 0x1563;
    public static final int chat_fragment = 0x1564;
    public static final int chating_list_fragment = 0x1565;
    public static final int chating_list_items = 0x1566;
    public static final int choose_tech_fragment = 0x1567;
    public static final int choose_technician = 0x1568;
    public static final int compare_system_dialog = 0x1569;
    public static final int complete_booking_fragment = 0x156a;
    public static final int completedjob_item = 0x156b;
    public static final int congratulations_fragment = 0x156c;
    public static final int contactus_fragment = 0x156d;
    public static final int cost_of_future_fragment = 0x156e;
    public static final int custom_dialog = 0x156f;
    public static final int dashboard_fragment = 0x1570;
    public static final int dashboard_page_item = 0x1571;
    public static final int dashboard_page_item_new = 0x1572;
    public static final int design_bottom_navigation_item = 0x1573;
    public static final int design_bottom_sheet_dialog = 0x1574;
    public static final int design_layout_snackbar = 0x1575;
    public static final int design_layout_snackbar_include = 0x1576;
    public static final int design_layout_tab_icon = 0x1577;
    public static final int design_layout_tab_text = 0x1578;
    public static final int design_menu_item_action_area = 0x1579;
    public static final int design_navigation_item = 0x157a;
    public static final int design_navigation_item_header = 0x157b;
    public static final int design_navigation_item_separator = 0x157c;
    public static final int design_navigation_item_subheader = 0x157d;
    public static final int design_navigation_menu = 0x157e;
    public static final int design_navigation_menu_item = 0x157f;
    public static final int design_text_input_end_icon = 0x1580;
    public static final int design_text_input_start_icon = 0x1581;
    public static final int diagnosis_summary_fragment = 0x1582;
    public static final int diagnosis_summary_header_item = 0x1583;
    public static final int diagnosis_summary_item = 0x1584;
    public static final int dialog_edit = 0x1585;
    public static final int dialog_searchablelist = 0x1586;
    public static final int dp_example = 0x1587;
    public static final int easy_financing_fragment = 0x1588;
    public static final int empty_quote_dialogue = 0x1589;
    public static final int energy_advertise_fragment = 0x158a;
    public static final int energy_savings_fragment = 0x158b;
    public static final int equipment_condition_analysis_fagment = 0x158c;
    public static final int exo_list_divider = 0x158d;
    public static final int exo_player_control_view = 0x158e;
    public static final int exo_player_view = 0x158f;
    public static final int exo_styled_player_control_ffwd_button = 0x1590;
    public static final int exo_styled_player_control_rewind_button = 0x1591;
    public static final int exo_styled_player_control_view = 0x1592;
    public static final int exo_styled_player_view = 0x1593;
    public static final int exo_styled_settings_list = 0x1594;
    public static final int exo_styled_settings_list_item = 0x1595;
    public static final int exo_styled_sub_settings_list_item = 0x1596;
    public static final int exo_track_selection_dialog = 0x1597;
    public static final int finance_option_row_item = 0x1598;
    public static final int forget_pass_dialog = 0x1599;
    public static final int fragment_add_new_location = 0x159a;
    public static final int fragment_additional_parts = 0x159b;
    public static final int fragment_atwood_sub_wallet = 0x159c;
    public static final int fragment_book_service = 0x159d;
    public static final int fragment_checkout = 0x159e;
    public static final int fragment_choose_tech_listview = 0x159f;
    /**
     * Here a name that is a prefix of another sorts first, so fragment_choose_tech_map (0x15a0)
     * comes before fragment_choose_tech_map_old (0x15a1).
     */
    public static final int fragment_choose_tech_map = 0x15a0;
    public static final int fragment_choose_tech_map_old = 0x15a1;
    public static final int fragment_chooseyourservice = 0x15a2;
    public static final int fragment_completejob = 0x15a3;
    public static final int fragment_credit_card_sub_wallet = 0x15a4;
    public static final int fragment_green_sky_status = 0x15a5;
    public static final int fragment_greensky_sub_wallet = 0x15a6;
    public static final int fragment_gs_inputfield = 0x15a7;
    public static final int fragment_gs_offers = 0x15a8;
    public static final int fragment_link_contractor = 0x15a9;
    public static final int fragment_notification = 0x15aa;
    public static final int fragment_order_tracking = 0x15ab;
    public static final int fragment_others_sub_wallet = 0x15ac;
    public static final int fragment_preparing_quote = 0x15ad;
    public static final int fragment_recomended_repair_clean_ajust = 0x15ae;
    public static final int fragment_recomended_repair_rebuild = 0x15af;
    public static final int fragment_required_repair = 0x15b0;
    public static final int fragment_review_dianosis_report = 0x15b1;
    public static final int fragment_service_quote_ready_recomended_rebuild_detailed = 0x15b2;
    public static final int fragment_service_quote_ready_recomended_repair_detailed = 0x15b3;
    public static final int fragment_service_quote_sub = 0x15b4;
    public static final int fragment_service_status = 0x15b5;
    public static final int fragment_signup = 0x15b6;
    public static final int fragment_special_parts = 0x15b7;
    public static final int fragment_start_build_quote = 0x15b8;
    public static final int fragment_start_build_quote_general = 0x15b9;
    public static final int fragment_start_build_quote_listing = 0x15ba;
    public static final int fragment_start_build_quote_static = 0x15bb;
    public static final int fragment_start_build_quote_static_image = 0x15bc;
    public static final int fragment_start_build_quote_systemdetails = 0x15bd;
    public static final int fragment_suspendedjobs = 0x15be;
    public static final int fragment_tech_layout = 0x15bf;
    public static final int fragment_technician_prices_profile = 0x15c0;
    public static final int fragment_thermostate = 0x15c1;
    public static final int fragment_wallet = 0x15c2;
    public static final int fragment_workhistory = 0x15c3;
    public static final int graph_fragment = 0x15c4;
    public static final int graph_layout = 0x15c5;
    public static final int green_sky_plan_detail_dialog = 0x15c6;
    public static final int green_sky_plan_item = 0x15c7;
    public static final int green_sky_plan_row_item = 0x15c8;
    public static final int green_sky_termscondition_fragment = 0x15c9;
    public static final int greensky_tech_fragment = 0x15ca;
    public static final int greenskyplan_dialog = 0x15cb;
    public static final int heat_dialog = 0x15cc;
    public static final int heat_list_item = 0x15cd;
    public static final int image_dialog = 0x15ce;
    public static final int item_bottom_sheet = 0x15cf;
    public static final int item_chat = 0x15d0;
    public static final int item_header = 0x15d1;
    public static final int item_notification = 0x15d2;
    public static final int item_post = 0x15d3;
    public static final int item_preference = 0x15d4;
    public static final int item_reviews_dialog = 0x15d5;
    public static final int item_sidemenu_ = 0x15d6;
    public static final int item_statelist = 0x15d7;
    public static final int item_systems = 0x15d8;
    public static final int item_tech_expertise = 0x15d9;
    public static final int item_tech_work_package_list = 0x15da;
    public static final int item_text = 0x15db;
    public static final int item_thermostat = 0x15dc;
    public static final int item_total = 0x15dd;
    public static final int job_action_item = 0x15de;
    public static final int job_landing_page_fragment = 0x15df;
    public static final int job_leave_review_dialog = 0x15e0;
    public static final int job_wallet_fragment = 0x15e1;
    public static final int layout_player_base = 0x15e2;
    public static final int layout_player_base_customize_kotlin = 0x15e3;
    public static final int layout_player_base_kotlin = 0x15e4;
    public static final int layout_player_loading = 0x15e5;
    public static final int layout_player_loading_kotlin = 0x15e6;
    public static final int layout_player_retry = 0x15e7;
    public static final int layout_player_retry_kotlin = 0x15e8;
    public static final int layout_replacement_discount_fragment = 0x15e9;
    public static final int leave_reviews_dialogue = 0x15ea;
    public static final int link_contractor_row_item = 0x15eb;
    public static final int loan_detail_fragment = 0x15ec;
    public static final int login_fragment = 0x15ed;
    public static final int lower_fragment = 0x15ee;
    public static final int masked_card_row = 0x15ef;
    public static final int masked_card_view = 0x15f0;
    public static final int material_chip_input_combo = 0x15f1;
    public static final int material_clock_display = 0x15f2;
    public static final int material_clock_display_divider = 0x15f3;
    public static final int material_clock_period_toggle = 0x15f4;
    public static final int material_clock_period_toggle_land = 0x15f5;
    public static final int material_clockface_textview = 0x15f6;
    public static final int material_clockface_view = 0x15f7;
    public static final int material_radial_view_group = 0x15f8;
    public static final int material_textinput_timepicker = 0x15f9;
    public static final int material_time_chip = 0x15fa;
    public static final int material_time_input = 0x15fb;
    public static final int material_timepicker = 0x15fc;
    public static final int material_timepicker_dialog = 0x15fd;
    public static final int material_timepicker_textinput_display = 0x15fe;
    public static final int md_dropdown = 0x15ff;
    public static final int md_popup = 0x1600;
    public static final int mdtp_date_picker_dialog = 0x1601;
    public static final int mdtp_date_picker_dialog_v2 = 0x1602;
    public static final int mdtp_date_picker_header_view = 0x1603;
    public static final int mdtp_date_picker_header_view_v2 = 0x1604;
    public static final int mdtp_date_picker_selected_date = 0x1605;
    public static final int mdtp_date_picker_selected_date_v2 = 0x1606;
    public static final int mdtp_date_picker_view_animator = 0x1607;
    public static final int mdtp_date_picker_view_animator_v2 = 0x1608;
    public static final int mdtp_date_time_picker_dialog = 0x1609;
    public static final int mdtp_daypicker_group = 0x160a;
    public static final int mdtp_done_button = 0x160b;
    public static final int mdtp_time_header_label = 0x160c;
    public static final int mdtp_time_picker_dialog = 0x160d;
    public static final int mdtp_time_picker_dialog_v2 = 0x160e;
    public static final int mdtp_time_title_view = 0x160f;
    public static final int mdtp_time_title_view_v2 = 0x1610;
    public static final int mdtp_year_label_text_view = 0x1611;
    public static final int member_fragment = 0x1612;
    public static final int menu_drawer = 0x1613;
    public static final int modal_bottomsheet = 0x1614;
    public static final int modal_bottomsheet_list = 0x1615;
    public static final int more_options_fragment = 0x1616;
    public static final int ms__list_item = 0x1617;
    public static final int mtrl_alert_dialog = 0x1618;
    public static final int mtrl_alert_dialog_actions = 0x1619;
    public static final int mtrl_alert_dialog_title = 0x161a;
    public static final int mtrl_alert_select_dialog_item = 0x161b;
    public static final int mtrl_alert_select_dialog_multichoice = 0x161c;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x161d;
    public static final int mtrl_calendar_day = 0x161e;
    public static final int mtrl_calendar_day_of_week = 0x161f;
    public static final int mtrl_calendar_days_of_week = 0x1620;
    public static final int mtrl_calendar_horizontal = 0x1621;
    public static final int mtrl_calendar_month = 0x1622;
    public static final int mtrl_calendar_month_labeled = 0x1623;
    public static final int mtrl_calendar_month_navigation = 0x1624;
    public static final int mtrl_calendar_months = 0x1625;
    public static final int mtrl_calendar_vertical = 0x1626;
    public static final int mtrl_calendar_year = 0x1627;
    public static final int mtrl_layout_snackbar = 0x1628;
    public static final int mtrl_layout_snackbar_include = 0x1629;
    public static final int mtrl_picker_actions = 0x162a;
    public static final int mtrl_picker_dialog = 0x162b;
    public static final int mtrl_picker_fullscreen = 0x162c;
    public static final int mtrl_picker_header_dialog = 0x162d;
    public static final int mtrl_picker_header_fullscreen = 0x162e;
    public static final int mtrl_picker_header_selection_text = 0x162f;
    public static final int mtrl_picker_header_title_text = 0x1630;
    public static final int mtrl_picker_header_toggle = 0x1631;
    public static final int mtrl_picker_text_input_date = 0x1632;
    public static final int mtrl_picker_text_input_date_range = 0x1633;
    public static final int new_quote_dialog = 0x1634;
    public static final int new_system_quote_order_dialog = 0x1635;
    public static final int new_wallet_fragment = 0x1636;
    public static final int normal_tech_fragment = 0x1637;
    public static final int notification_action = 0x1638;
    public static final int notification_action_tombstone = 0x1639;
    public static final int notification_media_action = 0x163a;
    public static final int notification_media_cancel_action = 0x163b;
    public static final int notification_template_big_media = 0x163c;
    public static final int notification_template_big_media_custom = 0x163d;
    public static final int notification_template_big_media_narrow = 0x163e;
    public static final int notification_template_big_media_narrow_custom = 0x163f;
    public static final int notification_template_custom_big = 0x1640;
    public static final int notification_template_icon_group = 0x1641;
    public static final int notification_template_lines_media = 0x1642;
    public static final int notification_template_media = 0x1643;
    public static final int notification_template_media_custom = 0x1644;
    public static final int notification_template_part_chronometer = 0x1645;
    public static final int notification_template_part_time = 0x1646;
    public static final int offers_item = 0x1647;
    public static final int order_addtional_item = 0x1648;
    public static final int order_addtional_item_fragment = 0x1649;
    public static final int order_checkout_fragment = 0x164a;
    public static final int order_fragment = 0x164b;
    public static final int order_landing_page_fragment = 0x164c;
    public static final int order_listing_items = 0x164d;
    public static final int other_financing_item = 0x164e;
    public static final int part_detail = 0x164f;
    public static final int partdetail_item = 0x1650;
    public static final int place_autocomplete_fragment = 0x1651;
    public static final int place_autocomplete_item_powered_by_google = 0x1652;
    public static final int place_autocomplete_item_prediction = 0x1653;
    public static final int place_autocomplete_progress = 0x1654;
    public static final int places_autocomplete_activity = 0x1655;
    public static final int places_autocomplete_fragment = 0x1656;
    public static final int places_autocomplete_impl_error = 0x1657;
    public static final int places_autocomplete_impl_fragment_fullscreen = 0x1658;
    public static final int places_autocomplete_impl_fragment_overlay = 0x1659;
    public static final int places_autocomplete_impl_powered_by_google = 0x165a;
    public static final int places_autocomplete_impl_search_bar = 0x165b;
    public static final int places_autocomplete_prediction = 0x165c;
    public static final int profile_management_fragment = 0x165d;
    public static final int quote_builder_system_detail_review_fragment = 0x165e;
    public static final int read_reviews_dialog = 0x165f;
    public static final int read_reviews_sub_dialogue = 0x1660;
    public static final int recomended_clean_adjust_row_item = 0x1661;
    public static final int recomender_addtional_row_item = 0x1662;
    public static final int refrigerant_fragment = 0x1663;
    public static final int required_addtiona_row_item = 0x1664;
    public static final int required_repair_row_item = 0x1665;
    public static final int response_view_dialog = 0x1666;
    public static final int review_diagnosi_row_item = 0x1667;
    public static final int row_custom_dropdown = 0x1668;
    public static final int score_fragment = 0x1669;
    public static final int sdp_example = 0x166a;
    public static final int select_dialog_item_material = 0x166b;
    public static final int select_dialog_multichoice_material = 0x166c;
    public static final int select_dialog_singlechoice_material = 0x166d;
    public static final int select_location_fragment = 0x166e;
    public static final int select_location_item = 0x166f;
    public static final int service_agreement_card_selection_dialog = 0x1670;
    public static final int service_agreement_fragment = 0x1671;
    public static final int service_agreement_listing = 0x1672;
    public static final int service_agreement_listing_row_item = 0x1673;
    public static final int servicequotefragment = 0x1674;
    public static final int services_item = 0x1675;
    public static final int settings_fragment = 0x1676;
    public static final int setup_inspection_dialog = 0x1677;
    public static final int simple_spinner_item = 0x1678;
    public static final int special_part_item = 0x1679;
    public static final int splash_activity = 0x167a;
    public static final int start_build_quote_list_fragment = 0x167b;
    public static final int statelist_dialog = 0x167c;
    public static final int support_simple_spinner_dropdown_item = 0x167d;
    public static final int suspended_item = 0x167e;
    public static final int system_agreement_item = 0x167f;
    public static final int system_count_dialog = 0x1680;
    public static final int system_info_dialog = 0x1681;
    public static final int system_item_page = 0x1682;
    public static final int systems_fragment = 0x1683;
    public static final int tech_choose_info_dialog = 0x1684;
    public static final int tech_pkg_detail_dialog = 0x1685;
    public static final int tech_profile_detail_section = 0x1686;
    public static final int tech_profile_image_section = 0x1687;
    public static final int technician_list_item = 0x1688;
    public static final int technician_map_item = 0x1689;
    public static final int terms_conditions_dialog = 0x168a;
    public static final int test_action_chip = 0x168b;
    public static final int test_chip_zero_corner_radius = 0x168c;
    public static final int test_design_checkbox = 0x168d;
    public static final int test_design_radiobutton = 0x168e;
    public static final int test_reflow_chipgroup = 0x168f;
    public static final int test_toolbar = 0x1690;
    public static final int test_toolbar_custom_background = 0x1691;
    public static final int test_toolbar_elevation = 0x1692;
    public static final int test_toolbar_surface = 0x1693;
    public static final int text_view_with_line_height_from_appearance = 0x1694;
    public static final int text_view_with_line_height_from_layout = 0x1695;
    public static final int text_view_with_line_height_from_style = 0x1696;
    public static final int text_view_with_theme_line_height = 0x1697;
    public static final int text_view_without_line_height = 0x1698;
    public static final int thermostate_item = 0x1699;
    public static final int tips_fragment = 0x169a;
    public static final int ucrop_activity_photobox = 0x169b;
    public static final int ucrop_aspect_ratio = 0x169c;
    public static final int ucrop_controls = 0x169d;
    public static final int ucrop_fragment_photobox = 0x169e;
    public static final int ucrop_layout_rotate_wheel = 0x169f;
    public static final int ucrop_layout_scale_wheel = 0x16a0;
    public static final int ucrop_view = 0x16a1;
    public static final int upload_check_item = 0x16a2;
    public static final int user_consent_dialog = 0x16a3;
    public static final int user_detail_dialog = 0x16a4;
    public static final int userprofile_fragment = 0x16a5;
    public static final int using_consent_poup = 0x16a6;
    public static final int verify_fragment = 0x16a7;
    public static final int video_activity = 0x16a8;
    public static final int video_dialog = 0x16a9;
    public static final int video_player_exo_controllers = 0x16aa;
    public static final int video_player_exo_controllers_kotlin = 0x16ab;
    public static final int video_player_exo_controllers_new_customize_kotlin = 0x16ac;
    public static final int view_titlebar = 0x16ad;
    public static final int wallet_list_row = 0x16ae;
    public static final int warranty_fragment = 0x16af;
    public static final int webview_fragment = 0x16b0;
    /**
     * This is the last and highest layout value, 0x16b1. A new name that sorts after it would get
     * 0x16b2 and leave every existing value unchanged.
     */
    public static final int welcome_screen_fragment = 0x16b1;
  }

  /**
   * The 27 entries span 0x151a to 0x1534 (26 + 1). Declaration order does not follow numeric
   * order: this block sits numerically below the layout block yet is declared after it, so no code
   * should assume the nested classes appear in value order.
   */
  public static final class integer {
    /**
     * Letter case counts in the ordering, so abc_config_activityDefaultDur sorts before
     * abc_config_activityShortDur because 'D' is below 'S'.
     */
    public static final int abc_config_activityDefaultDur = 0x151a;
    public static final int abc_config_activityShortDur = 0x151b;
    public static final int app_bar_elevation_anim_duration = 0x151c;
    public static final int bottom_sheet_slide_duration = 0x151d;
    public static final int cancel_button_image_alpha = 0x151e;
    public static final int config_tooltipAnimTime = 0x151f;
    public static final int date_length = 0x1520;
    public static final int design_snackbar_text_max_lines = 0x1521;
    public static final int design_tab_indicator_anim_duration_ms = 0x1522;
    /**
     * The _disabled entry is one lower than the _enabled entry only because of the alphabetical
     * position of the two names. Nothing links the numbers to either state.
     */
    public static final int exo_media_button_opacity_percentage_disabled = 0x1523;
    public static final int exo_media_button_opacity_percentage_enabled = 0x1524;
    public static final int google_play_services_version = 0x1525;
    public static final int hide_password_duration = 0x1526;
    public static final int light_text_alpha_hex = 0x1527;
    public static final int mtrl_badge_max_character_count = 0x1528;
    public static final int mtrl_btn_anim_delay_ms = 0x1529;
    public static final int mtrl_btn_anim_duration_ms = 0x152a;
    public static final int mtrl_calendar_header_orientation = 0x152b;
    public static final int mtrl_calendar_selection_text_lines = 0x152c;
    public static final int mtrl_calendar_year_selector_span = 0x152d;
    public static final int mtrl_card_anim_delay_ms = 0x152e;
    public static final int mtrl_card_anim_duration_ms = 0x152f;
    public static final int mtrl_chip_anim_duration = 0x1530;
    public static final int mtrl_tab_indicator_anim_duration_ms = 0x1531;
    public static final int show_password_duration = 0x1532;
    public static final int status_bar_notification_info_maxnum = 0x1533;
    /**
     * Last integer entry. The next number, 0x1535, already belongs to
     * layout.abc_action_bar_title_item, so appending here without renumbering layout would give
     * two names the same value.
     */
    public static final int ucrop_progress_loading_anim_time = 0x1534;
  }

  /**
   * The 35 entries span 0xec2 to 0xee4 (34 + 1). They are the lowest values in the class and do
   * not overlap the integer or layout ranges, so no value in the class belongs to two names.
   */
  public static final class id {
    /**
     * Upper-case names come first because every capital letter sorts below every lower-case one.
     * ALT through Zoom (0xec2 to 0xed3) therefore precede about_btn (0xed4), and Fill, Fit and
     * Leaking_txt fall among the all-capital names.
     */
    public static final int ALT = 0xec2;
    public static final int BOTTOM_END = 0xec3;
    public static final int BOTTOM_START = 0xec4;
    public static final int CTRL = 0xec5;
    public static final int FUNCTION = 0xec6;
    /**
     * Within the capitals, Fill and Fit sort after FUNCTION because the lower-case 'i' in their
     * second letter is above 'U'.
     */
    public static final int Fill = 0xec7;
    public static final int Fit = 0xec8;
    public static final int Leaking_txt = 0xec9;
    public static final int META = 0xeca;
    public static final int NO_DEBUG = 0xecb;
    public static final int SHIFT = 0xecc;
    public static final int SHOW_ALL = 0xecd;
    public static final int SHOW_PATH = 0xece;
    public static final int SHOW_PROGRESS = 0xecf;
    public static final int SYM = 0xed0;
    public static final int TOP_END = 0xed1;
    public static final int TOP_START = 0xed2;
    public static final int Zoom = 0xed3;
    /**
     * This is the first lower-case name, so its value is one past Zoom (0xed3). Renaming any of
     * the capitalised entries to lower case would move it past this point and change the numbers
     * in between.
     */
    public static final int about_btn = 0xed4;
    public static final int accelerate = 0xed5;
    public static final int accessibility_action_clickable_span = 0xed6;
    /**
     * The numbered actions are in string order, not numeric order. The sequence is _0, _1, _10
     * through _19, then _2, _20.
     */
    public static final int accessibility_custom_action_0 = 0xed7;
    public static final int accessibility_custom_action_1 = 0xed8;
    /**
     * Because of that order, the number in the name cannot be computed from the value. For
     * example, _10 is 0xed9 and _2 is 0xee3, so reading the value as 0xed7 plus the suffix works
     * only for _0 and _1.
     */
    public static final int accessibility_custom_action_10 = 0xed9;
    public static final int accessibility_custom_action_11 = 0xeda;
    public static final int accessibility_custom_action_12 = 0xedb;
    public static final int accessibility_custom_action_13 = 0xedc;
    public static final int accessibility_custom_action_14 = 0xedd;
    public static final int accessibility_custom_action_15 = 0xede;
    public static final int accessibility_custom_action_16 = 0xedf;
    public static final int accessibility_custom_action_17 = 0xee0;
    public static final int accessibility_custom_action_18 = 0xee1;
    public static final int accessibility_custom_action_19 = 0xee2;
    /**
     * Suffix 2 sorts after 19 because '2' is above '1' in the first differing character. That
     * places it ten entries after _1 rather than next to it.
     */
    public static final int accessibility_custom_action_2 = 0xee3;
    /**
     * This is the highest id value in the block, 0xee4. Field names must be distinct within a
     * nested class, so a second entry with this name would not compile. A repeated number under a
     * different name would still compile without complaint.
     */
    public static final int accessibility_custom_action_20 = 0xee4;
  }
}
