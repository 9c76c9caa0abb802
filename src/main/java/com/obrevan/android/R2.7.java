package com.obrevan.android;

/**
 * Every field here is a static final int with a literal initializer, so each is a compile-time
 * constant. Java copies such values into any class that reads them when that class is compiled. If
 * a number here changes, callers already compiled keep the old number until they are recompiled as
 * well.
 */
public final class R2 {
  /**
   * The nested classes are named in lowercase after resource kinds, as in the platform's R class.
   * Code refers to an entry as R2.anim.name, so renaming a nested class breaks every reference to
   * it.
   */
  public static final class anim {
    /**
     * The anim block runs from 1 to 57, with 57 entries and no gaps. Each number is used only once
     * across all three blocks shown.
     */
    public static final int abc_fade_in = 1;

    public static final int abc_fade_out = 2;

    public static final int abc_grow_fade_in_from_bottom = 3;

    public static final int abc_popup_enter = 4;

    public static final int abc_popup_exit = 5;

    public static final int abc_shrink_fade_out_from_bottom = 6;

    public static final int abc_slide_in_bottom = 7;

    public static final int abc_slide_in_top = 8;

    public static final int abc_slide_out_bottom = 9;

    public static final int abc_slide_out_top = 10;

    public static final int abc_tooltip_enter = 11;

    public static final int abc_tooltip_exit = 12;

    /**
     * blink and bouncein have their own numbers (13 and 14), separate from the abc_ entries above
     * them. Entries whose names look related are still distinct constants.
     */
    public static final int blink = 13;

    public static final int bouncein = 14;

    public static final int bounceout = 15;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 16;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 17;

    public static final int btn_checkbox_to_checked_icon_null_animation = 18;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 19;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 20;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 21;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 22;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 23;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 24;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 25;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 26;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 27;

    public static final int design_bottom_sheet_slide_in = 28;

    public static final int design_bottom_sheet_slide_out = 29;

    public static final int design_snackbar_in = 30;

    public static final int design_snackbar_out = 31;

    public static final int error_frame_in = 32;

    public static final int error_x_in = 33;

    public static final int fragment_close_enter = 34;

    public static final int fragment_close_exit = 35;

    public static final int fragment_fade_enter = 36;

    public static final int fragment_fade_exit = 37;

    public static final int fragment_fast_out_extra_slow_in = 38;

    public static final int fragment_open_enter = 39;

    public static final int fragment_open_exit = 40;

    public static final int modal_in = 41;

    public static final int modal_out = 42;

    public static final int mtrl_bottom_sheet_slide_in = 43;

    public static final int mtrl_bottom_sheet_slide_out = 44;

    public static final int mtrl_card_lowers_interpolator = 45;

    public static final int push_left_in = 46;

    public static final int push_left_out = 47;

    public static final int push_right_in = 48;

    public static final int push_right_out = 49;

    public static final int slide_down = 50;

    public static final int slide_from_top = 51;

    /**
     * slide_in_top (52) and abc_slide_in_top (8) are different names with different numbers. A
     * lookup must use the exact name, because the shared suffix does not make them equivalent.
     */
    public static final int slide_in_top = 52;

    public static final int slide_up = 53;

    /**
     * The name success_bow_roate is an identifier, so references must spell it exactly as written
     * here. Changing the spelling breaks every caller.
     */
    public static final int success_bow_roate = 54;

    public static final int success_mask_layout = 55;

    public static final int ucrop_loader_circle_path = 56;

    /**
     * This is the last anim entry, 57. The array block continues from 58, so adding an anim entry
     * after this one would collide with exo_playback_speeds unless array is renumbered too.
     */
    public static final int ucrop_loader_circle_scale = 57;
  }

  /**
   * The array block continues the same running counter as anim, covering 58 to 60. The two blocks
   * therefore never overlap.
   */
  public static final class array {
    public static final int exo_playback_speeds = 58;

    public static final int exo_speed_multiplied_by_100 = 59;

    /**
     * image_ids (60) is the last array value before attr begins at 707. Any new entry here needs a
     * number that is not already used by attr.
     */
    public static final int image_ids = 60;
  }

  /**
   * The attr block runs from 707 to 1141, which is 435 entries, still one number per entry with no
   * gaps. Its range is disjoint from anim (1–57) and array (58–60).
   */
  public static final class attr {
    /**
     * attr numbering starts at 707 rather than at 61, directly after array. Values from this block
     * and the earlier blocks therefore cannot be equal, even when they are compared without
     * knowing which block they came from.
     */
    public static final int motionProgress = 707;

    public static final int motionStagger = 708;

    public static final int motionTarget = 709;

    public static final int motion_postLayoutCollision = 710;

    public static final int motion_triggerOnCollision = 711;

    public static final int moveWhenScrollAtTop = 712;

    public static final int mpb_determinateCircularProgressStyle = 713;

    public static final int mpb_indeterminateTint = 714;

    public static final int mpb_indeterminateTintMode = 715;

    public static final int mpb_progressBackgroundTint = 716;

    public static final int mpb_progressBackgroundTintMode = 717;

    public static final int mpb_progressStyle = 718;

    public static final int mpb_progressTint = 719;

    public static final int mpb_progressTintMode = 720;

    public static final int mpb_secondaryProgressTint = 721;

    public static final int mpb_secondaryProgressTintMode = 722;

    public static final int mpb_setBothDrawables = 723;

    public static final int mpb_showProgressBackground = 724;

    public static final int mpb_useIntrinsicPadding = 725;

    public static final int mrb_fillBackgroundStars = 726;

    public static final int mrb_indeterminateTint = 727;

    public static final int mrb_indeterminateTintMode = 728;

    public static final int mrb_progressBackgroundTint = 729;

    public static final int mrb_progressBackgroundTintMode = 730;

    public static final int mrb_progressTint = 731;

    public static final int mrb_progressTintMode = 732;

    public static final int mrb_secondaryProgressTint = 733;

    public static final int mrb_secondaryProgressTintMode = 734;

    public static final int ms_arrow_tint = 735;

    public static final int ms_background_color = 736;

    public static final int ms_background_selector = 737;

    public static final int ms_dropdown_height = 738;

    public static final int ms_dropdown_max_height = 739;

    public static final int ms_hide_arrow = 740;

    public static final int ms_hint = 741;

    public static final int ms_hint_color = 742;

    public static final int ms_padding_bottom = 743;

    public static final int ms_padding_left = 744;

    public static final int ms_padding_right = 745;

    public static final int ms_padding_top = 746;

    public static final int ms_popup_padding_bottom = 747;

    public static final int ms_popup_padding_left = 748;

    public static final int ms_popup_padding_right = 749;

    public static final int ms_popup_padding_top = 750;

    public static final int ms_text_color = 751;

    public static final int multiChoiceItemLayout = 752;

    public static final int navigationContentDescription = 753;

    public static final int navigationIcon = 754;

    public static final int navigationIconTint = 755;

    public static final int navigationMode = 756;

    public static final int navigationViewStyle = 757;

    public static final int nestedScrollFlags = 758;

    public static final int nestedScrollable = 759;

    public static final int number = 760;

    public static final int numericModifiers = 761;

    public static final int onCross = 762;

    public static final int onHide = 763;

    public static final int onNegativeCross = 764;

    public static final int onPositiveCross = 765;

    public static final int onShow = 766;

    public static final int onTouchUp = 767;

    public static final int overlapAnchor = 768;

    public static final int overlay = 769;

    public static final int paddingBottomNoButtons = 770;

    public static final int paddingBottomSystemWindowInsets = 771;

    /**
     * paddingStart (775) and paddingEnd (772) are independent constants. Their relative order
     * comes from their position in the list, not from any layout meaning.
     */
    public static final int paddingEnd = 772;

    public static final int paddingLeftSystemWindowInsets = 773;

    public static final int paddingRightSystemWindowInsets = 774;

    public static final int paddingStart = 775;

    public static final int paddingTopNoTitle = 776;

    public static final int panelBackground = 777;

    public static final int panelMenuListTheme = 778;

    public static final int panelMenuListWidth = 779;

    public static final int passwordToggleContentDescription = 780;

    public static final int passwordToggleDrawable = 781;

    public static final int passwordToggleEnabled = 782;

    public static final int passwordToggleTint = 783;

    public static final int passwordToggleTintMode = 784;

    public static final int pathMotionArc = 785;

    public static final int path_percent = 786;

    public static final int percentHeight = 787;

    public static final int percentWidth = 788;

    public static final int percentX = 789;

    public static final int percentY = 790;

    public static final int perpendicularPath_percent = 791;

    public static final int piv_animationDuration = 792;

    public static final int piv_animationType = 793;

    public static final int piv_autoVisibility = 794;

    public static final int piv_count = 795;

    public static final int piv_dynamicCount = 796;

    public static final int piv_fadeOnIdle = 797;

    public static final int piv_idleDuration = 798;

    public static final int piv_interactiveAnimation = 799;

    public static final int piv_orientation = 800;

    public static final int piv_padding = 801;

    public static final int piv_radius = 802;

    public static final int piv_rtl_mode = 803;

    public static final int piv_scaleFactor = 804;

    public static final int piv_select = 805;

    public static final int piv_selectedColor = 806;

    public static final int piv_strokeWidth = 807;

    public static final int piv_unselectedColor = 808;

    public static final int piv_viewPager = 809;

    public static final int pivotAnchor = 810;

    public static final int pivotX = 811;

    public static final int pivotY = 812;

    public static final int placeholderText = 813;

    public static final int placeholderTextAppearance = 814;

    public static final int placeholderTextColor = 815;

    public static final int placeholder_emptyVisibility = 816;

    public static final int played_ad_marker_color = 817;

    public static final int played_color = 818;

    public static final int player_layout_id = 819;

    public static final int popupMenuBackground = 820;

    public static final int popupMenuStyle = 821;

    public static final int popupTheme = 822;

    public static final int popupWindowStyle = 823;

    public static final int prefixText = 824;

    public static final int prefixTextAppearance = 825;

    public static final int prefixTextColor = 826;

    public static final int preserveIconSpacing = 827;

    public static final int pressedTranslationZ = 828;

    public static final int progressBarPadding = 829;

    public static final int progressBarStyle = 830;

    public static final int progressIndeterminate = 831;

    public static final int queryBackground = 832;

    public static final int queryHint = 833;

    public static final int radioButtonStyle = 834;

    public static final int rangeFillColor = 835;

    public static final int ratingBarStyle = 836;

    public static final int ratingBarStyleIndicator = 837;

    public static final int ratingBarStyleSmall = 838;

    public static final int recyclerViewStyle = 839;

    public static final int region_heightLessThan = 840;

    public static final int region_heightMoreThan = 841;

    public static final int region_widthLessThan = 842;

    public static final int region_widthMoreThan = 843;

    public static final int repeat_toggle_modes = 844;

    public static final int resize_mode = 845;

    public static final int reverseLayout = 846;

    public static final int rimColor = 847;

    public static final int rimWidth = 848;

    public static final int rippleColor = 849;

    public static final int riv_border_color = 850;

    public static final int riv_border_width = 851;

    public static final int riv_corner_radius = 852;

    public static final int riv_corner_radius_bottom_left = 853;

    public static final int riv_corner_radius_bottom_right = 854;

    public static final int riv_corner_radius_top_left = 855;

    public static final int riv_corner_radius_top_right = 856;

    public static final int riv_mutate_background = 857;

    public static final int riv_oval = 858;

    public static final int riv_tile_mode = 859;

    public static final int riv_tile_mode_x = 860;

    public static final int riv_tile_mode_y = 861;

    public static final int rollType = 862;

    public static final int round = 863;

    public static final int roundPercent = 864;

    public static final int round_radius = 865;

    public static final int routePrimaryColor = 866;

    public static final int routeSecondaryColor = 867;

    public static final int routeShadowColor = 868;

    public static final int saturation = 869;

    public static final int scopeUris = 870;

    public static final int scrimAnimationDuration = 871;

    public static final int scrimBackground = 872;

    public static final int scrimVisibleHeightTrigger = 873;

    public static final int scrubber_color = 874;

    public static final int scrubber_disabled_size = 875;

    public static final int scrubber_dragged_size = 876;

    public static final int scrubber_drawable = 877;

    public static final int scrubber_enabled_size = 878;

    public static final int searchHintIcon = 879;

    public static final int searchIcon = 880;

    public static final int searchViewStyle = 881;

    public static final int seekBarStyle = 882;

    public static final int selectableItemBackground = 883;

    public static final int selectableItemBackgroundBorderless = 884;

    public static final int selectionRequired = 885;

    public static final int selectorSize = 886;

    public static final int shapeAppearance = 887;

    public static final int shapeAppearanceLargeComponent = 888;

    public static final int shapeAppearanceMediumComponent = 889;

    public static final int shapeAppearanceOverlay = 890;

    public static final int shapeAppearanceSmallComponent = 891;

    public static final int shape_mode = 892;

    public static final int shouldShowPostalCode = 893;

    public static final int showAnimationBehavior = 894;

    public static final int showAsAction = 895;

    public static final int showDelay = 896;

    public static final int showDividers = 897;

    public static final int showMotionSpec = 898;

    public static final int showPaths = 899;

    public static final int showText = 900;

    public static final int showTitle = 901;

    public static final int show_buffering = 902;

    public static final int show_fastforward_button = 903;

    public static final int show_next_button = 904;

    public static final int show_previous_button = 905;

    public static final int show_rewind_button = 906;

    public static final int show_shuffle_button = 907;

    public static final int show_subtitle_button = 908;

    public static final int show_timeout = 909;

    public static final int show_vr_button = 910;

    public static final int shrinkMotionSpec = 911;

    public static final int shutter_background_color = 912;

    public static final int singleChoiceItemLayout = 913;

    public static final int singleLine = 914;

    public static final int singleSelection = 915;

    public static final int sizePercent = 916;

    public static final int sliderStyle = 917;

    public static final int snackbarButtonStyle = 918;

    public static final int snackbarStyle = 919;

    public static final int snackbarTextViewStyle = 920;

    public static final int spanCount = 921;

    public static final int spinBars = 922;

    public static final int spinSpeed = 923;

    public static final int spinnerDropDownItemStyle = 924;

    public static final int spinnerStyle = 925;

    public static final int splitTrack = 926;

    public static final int srcCompat = 927;

    public static final int stackFromEnd = 928;

    public static final int staggered = 929;

    public static final int startIconCheckable = 930;

    public static final int startIconContentDescription = 931;

    public static final int startIconDrawable = 932;

    public static final int startIconTint = 933;

    public static final int startIconTintMode = 934;

    public static final int state_above_anchor = 935;

    public static final int state_collapsed = 936;

    public static final int state_collapsible = 937;

    public static final int state_dragged = 938;

    public static final int state_liftable = 939;

    public static final int state_lifted = 940;

    public static final int statusBarBackground = 941;

    public static final int statusBarForeground = 942;

    public static final int statusBarScrim = 943;

    /**
     * strokeColor (944) and stroke_color (946) are separate entries, and so are strokeWidth (945)
     * and stroke_width (947). Names differing only by case or an underscore are not
     * interchangeable, and each must be used under its own exact spelling.
     */
    public static final int strokeColor = 944;

    public static final int strokeWidth = 945;

    public static final int stroke_color = 946;

    public static final int stroke_width = 947;

    public static final int subMenuArrow = 948;

    public static final int submitBackground = 949;

    public static final int subtitle = 950;

    public static final int subtitleTextAppearance = 951;

    public static final int subtitleTextColor = 952;

    public static final int subtitleTextStyle = 953;

    public static final int suffixText = 954;

    public static final int suffixTextAppearance = 955;

    public static final int suffixTextColor = 956;

    public static final int suggestionRowLayout = 957;

    public static final int surface_type = 958;

    public static final int switchMinWidth = 959;

    public static final int switchPadding = 960;

    public static final int switchStyle = 961;

    public static final int switchTextAppearance = 962;

    public static final int tabBackground = 963;

    public static final int tabContentStart = 964;

    public static final int tabGravity = 965;

    public static final int tabIconTint = 966;

    public static final int tabIconTintMode = 967;

    public static final int tabIndicator = 968;

    public static final int tabIndicatorAnimationDuration = 969;

    public static final int tabIndicatorAnimationMode = 970;

    public static final int tabIndicatorColor = 971;

    public static final int tabIndicatorFullWidth = 972;

    public static final int tabIndicatorGravity = 973;

    public static final int tabIndicatorHeight = 974;

    public static final int tabInlineLabel = 975;

    public static final int tabMaxWidth = 976;

    public static final int tabMinWidth = 977;

    public static final int tabMode = 978;

    public static final int tabPadding = 979;

    public static final int tabPaddingBottom = 980;

    public static final int tabPaddingEnd = 981;

    public static final int tabPaddingStart = 982;

    public static final int tabPaddingTop = 983;

    public static final int tabRippleColor = 984;

    public static final int tabSelectedTextColor = 985;

    public static final int tabStyle = 986;

    public static final int tabTextAppearance = 987;

    public static final int tabTextColor = 988;

    public static final int tabUnboundedRipple = 989;

    public static final int targetId = 990;

    public static final int telltales_tailColor = 991;

    public static final int telltales_tailScale = 992;

    public static final int telltales_velocityMode = 993;

    public static final int textAllCaps = 994;

    public static final int textAppearanceBody1 = 995;

    public static final int textAppearanceBody2 = 996;

    public static final int textAppearanceButton = 997;

    public static final int textAppearanceCaption = 998;

    public static final int textAppearanceHeadline1 = 999;

    public static final int textAppearanceHeadline2 = 1000;

    public static final int textAppearanceHeadline3 = 1001;

    public static final int textAppearanceHeadline4 = 1002;

    public static final int textAppearanceHeadline5 = 1003;

    public static final int textAppearanceHeadline6 = 1004;

    public static final int textAppearanceLargePopupMenu = 1005;

    public static final int textAppearanceLineHeightEnabled = 1006;

    public static final int textAppearanceListItem = 1007;

    public static final int textAppearanceListItemSecondary = 1008;

    public static final int textAppearanceListItemSmall = 1009;

    public static final int textAppearanceOverline = 1010;

    public static final int textAppearancePopupMenuHeader = 1011;

    public static final int textAppearanceSearchResultSubtitle = 1012;

    public static final int textAppearanceSearchResultTitle = 1013;

    public static final int textAppearanceSmallPopupMenu = 1014;

    public static final int textAppearanceSubtitle1 = 1015;

    public static final int textAppearanceSubtitle2 = 1016;

    public static final int textColorAlertDialogListItem = 1017;

    public static final int textColorSearchUrl = 1018;

    public static final int textEndPadding = 1019;

    public static final int textInputLayoutFocusedRectEnabled = 1020;

    public static final int textInputStyle = 1021;

    public static final int textLocale = 1022;

    public static final int textStartPadding = 1023;

    public static final int text_gravity = 1024;

    /**
     * theme (1025) and title (1046) are short, general names, but they are plain counters like the
     * rest. They have no tie to any other entry whose name contains the same word.
     */
    public static final int theme = 1025;

    public static final int themeLineHeight = 1026;

    public static final int thickness = 1027;

    public static final int thumbColor = 1028;

    public static final int thumbElevation = 1029;

    public static final int thumbRadius = 1030;

    public static final int thumbStrokeColor = 1031;

    public static final int thumbStrokeWidth = 1032;

    public static final int thumbTextPadding = 1033;

    public static final int thumbTint = 1034;

    public static final int thumbTintMode = 1035;

    public static final int tickColor = 1036;

    public static final int tickColorActive = 1037;

    public static final int tickColorInactive = 1038;

    public static final int tickMark = 1039;

    public static final int tickMarkTint = 1040;

    public static final int tickMarkTintMode = 1041;

    public static final int tickVisible = 1042;

    public static final int time_bar_min_update_interval = 1043;

    /**
     * tint (1044) and tintMode (1045) are separate from the prefixed tint entries such as
     * mpb_progressTint (719) and mrb_progressTint (731). Each prefix group keeps its own numbers.
     */
    public static final int tint = 1044;

    public static final int tintMode = 1045;

    public static final int title = 1046;

    public static final int titleEnabled = 1047;

    public static final int titleMargin = 1048;

    public static final int titleMarginBottom = 1049;

    public static final int titleMarginEnd = 1050;

    public static final int titleMarginStart = 1051;

    public static final int titleMarginTop = 1052;

    public static final int titleMargins = 1053;

    public static final int titleTextAppearance = 1054;

    public static final int titleTextColor = 1055;

    public static final int titleTextStyle = 1056;

    public static final int toDeg = 1057;

    public static final int toolbarId = 1058;

    public static final int toolbarNavigationButtonStyle = 1059;

    public static final int toolbarStyle = 1060;

    public static final int tooltipForegroundColor = 1061;

    public static final int tooltipFrameBackground = 1062;

    public static final int tooltipStyle = 1063;

    public static final int tooltipText = 1064;

    public static final int touchAnchorId = 1065;

    public static final int touchAnchorSide = 1066;

    public static final int touchRegionId = 1067;

    public static final int touch_target_height = 1068;

    public static final int track = 1069;

    public static final int trackColor = 1070;

    public static final int trackColorActive = 1071;

    public static final int trackColorInactive = 1072;

    public static final int trackCornerRadius = 1073;

    public static final int trackHeight = 1074;

    public static final int trackThickness = 1075;

    public static final int trackTint = 1076;

    public static final int trackTintMode = 1077;

    public static final int transitionDisable = 1078;

    public static final int transitionEasing = 1079;

    public static final int transitionFlags = 1080;

    public static final int transitionPathRotate = 1081;

    public static final int transitionShapeAppearance = 1082;

    public static final int triggerId = 1083;

    public static final int triggerReceiver = 1084;

    public static final int triggerSlack = 1085;

    public static final int ttcIndex = 1086;

    public static final int ucrop_artv_ratio_title = 1087;

    public static final int ucrop_artv_ratio_x = 1088;

    public static final int ucrop_artv_ratio_y = 1089;

    public static final int ucrop_aspect_ratio_x = 1090;

    public static final int ucrop_aspect_ratio_y = 1091;

    public static final int ucrop_circle_dimmed_layer = 1092;

    public static final int ucrop_dimmed_color = 1093;

    public static final int ucrop_frame_color = 1094;

    public static final int ucrop_frame_stroke_size = 1095;

    public static final int ucrop_grid_color = 1096;

    public static final int ucrop_grid_column_count = 1097;

    public static final int ucrop_grid_row_count = 1098;

    public static final int ucrop_grid_stroke_size = 1099;

    public static final int ucrop_show_frame = 1100;

    public static final int ucrop_show_grid = 1101;

    public static final int ucrop_show_oval_crop_frame = 1102;

    public static final int uiCompass = 1103;

    public static final int uiMapToolbar = 1104;

    public static final int uiRotateGestures = 1105;

    public static final int uiScrollGestures = 1106;

    public static final int uiScrollGesturesDuringRotateOrZoom = 1107;

    public static final int uiTiltGestures = 1108;

    public static final int uiZoomControls = 1109;

    public static final int uiZoomGestures = 1110;

    public static final int unplayed_color = 1111;

    public static final int useCompatPadding = 1112;

    public static final int useMaterialThemeColors = 1113;

    public static final int useViewLifecycle = 1114;

    public static final int use_artwork = 1115;

    public static final int use_controller = 1116;

    public static final int values = 1117;

    public static final int verticalOffset = 1118;

    public static final int viewInflaterClass = 1119;

    public static final int visibilityMode = 1120;

    public static final int voiceIcon = 1121;

    public static final int warmth = 1122;

    public static final int waveDecay = 1123;

    public static final int waveOffset = 1124;

    public static final int wavePeriod = 1125;

    public static final int waveShape = 1126;

    public static final int waveVariesBy = 1127;

    public static final int windowActionBar = 1128;

    public static final int windowActionBarOverlay = 1129;

    public static final int windowActionModeOverlay = 1130;

    public static final int windowFixedHeightMajor = 1131;

    public static final int windowFixedHeightMinor = 1132;

    public static final int windowFixedWidthMajor = 1133;

    public static final int windowFixedWidthMinor = 1134;

    public static final int windowMinWidthMajor = 1135;

    public static final int windowMinWidthMinor = 1136;

    public static final int windowNoTitle = 1137;

    public static final int yearSelectedStyle = 1138;

    public static final int yearStyle = 1139;

    public static final int yearTodayStyle = 1140;

    /**
     * zOrderOnTop (1141) is the largest value shown. An entry appended after it would take 1142
     * and leave every existing number unchanged, which makes appending the only kind of addition
     * that does not force callers to be recompiled.
     */
    public static final int zOrderOnTop = 1141;
  }
}
