package com.obrevan.android;

/**
 * R2 holds only int fields set from literals, so every field is a compile-time constant
 * expression. Java copies such values into each class that reads them. A changed number here
 * therefore reaches a caller only after that caller is recompiled, and an old class file keeps the
 * previous value. Being constant expressions, they also work as switch case labels and annotation
 * arguments, where a non-final field, or one set at run time, is rejected.
 */
public final class R2 {
  /**
   * styleable is a static nested class, so its fields are read as R2.styleable.Name with no
   * instance of R2 or styleable. Every value in it is distinct, and a switch that lists several of
   * these names as cases compiles only while that stays true, because two case labels with the
   * same value are a compile error. The mix of "final static" and "static final" below has no
   * effect, since Java accepts either modifier order with the same meaning.
   */
  public static final class styleable {
    /**
     * The Constraint_ constants run without a gap from 7465 to 7530, one per line, 66 values in
     * all. Code that walks this block by adding to the first value must stop at 7530, because the
     * next value declared, at CoordinatorLayout_keylines, is 7736.
     */
    public final static int Constraint_flow_lastHorizontalStyle = 7465;
    public final static int Constraint_flow_lastVerticalBias = 7466;
    public final static int Constraint_flow_lastVerticalStyle = 7467;
    public final static int Constraint_flow_maxElementsWrap = 7468;
    public final static int Constraint_flow_verticalAlign = 7469;
    public final static int Constraint_flow_verticalBias = 7470;
    public final static int Constraint_flow_verticalGap = 7471;
    public final static int Constraint_flow_verticalStyle = 7472;
    public final static int Constraint_flow_wrapMode = 7473;
    public final static int Constraint_layout_constrainedHeight = 7474;
    public final static int Constraint_layout_constrainedWidth = 7475;
    public final static int Constraint_layout_constraintBaseline_creator = 7476;
    public final static int Constraint_layout_constraintBaseline_toBaselineOf = 7477;
    public final static int Constraint_layout_constraintBottom_creator = 7478;
    public final static int Constraint_layout_constraintBottom_toBottomOf = 7479;
    public final static int Constraint_layout_constraintBottom_toTopOf = 7480;
    public final static int Constraint_layout_constraintCircle = 7481;
    public final static int Constraint_layout_constraintCircleAngle = 7482;
    public final static int Constraint_layout_constraintCircleRadius = 7483;
    public final static int Constraint_layout_constraintDimensionRatio = 7484;
    public final static int Constraint_layout_constraintEnd_toEndOf = 7485;
    public final static int Constraint_layout_constraintEnd_toStartOf = 7486;
    public final static int Constraint_layout_constraintGuide_begin = 7487;
    public final static int Constraint_layout_constraintGuide_end = 7488;
    public final static int Constraint_layout_constraintGuide_percent = 7489;
    public final static int Constraint_layout_constraintHeight_default = 7490;
    public final static int Constraint_layout_constraintHeight_max = 7491;
    public final static int Constraint_layout_constraintHeight_min = 7492;
    public final static int Constraint_layout_constraintHeight_percent = 7493;
    public final static int Constraint_layout_constraintHorizontal_bias = 7494;
    public final static int Constraint_layout_constraintHorizontal_chainStyle = 7495;
    public final static int Constraint_layout_constraintHorizontal_weight = 7496;
    public final static int Constraint_layout_constraintLeft_creator = 7497;
    public final static int Constraint_layout_constraintLeft_toLeftOf = 7498;
    public final static int Constraint_layout_constraintLeft_toRightOf = 7499;
    public final static int Constraint_layout_constraintRight_creator = 7500;
    public final static int Constraint_layout_constraintRight_toLeftOf = 7501;
    public final static int Constraint_layout_constraintRight_toRightOf = 7502;
    public final static int Constraint_layout_constraintStart_toEndOf = 7503;
    public final static int Constraint_layout_constraintStart_toStartOf = 7504;
    public final static int Constraint_layout_constraintTag = 7505;
    public final static int Constraint_layout_constraintTop_creator = 7506;
    public final static int Constraint_layout_constraintTop_toBottomOf = 7507;
    public final static int Constraint_layout_constraintTop_toTopOf = 7508;
    public final static int Constraint_layout_constraintVertical_bias = 7509;
    public final static int Constraint_layout_constraintVertical_chainStyle = 7510;
    public final static int Constraint_layout_constraintVertical_weight = 7511;
    public final static int Constraint_layout_constraintWidth_default = 7512;
    public final static int Constraint_layout_constraintWidth_max = 7513;
    public final static int Constraint_layout_constraintWidth_min = 7514;
    public final static int Constraint_layout_constraintWidth_percent = 7515;
    public final static int Constraint_layout_editor_absoluteX = 7516;
    public final static int Constraint_layout_editor_absoluteY = 7517;
    public final static int Constraint_layout_goneMarginBottom = 7518;
    public final static int Constraint_layout_goneMarginEnd = 7519;
    public final static int Constraint_layout_goneMarginLeft = 7520;
    public final static int Constraint_layout_goneMarginRight = 7521;
    public final static int Constraint_layout_goneMarginStart = 7522;
    public final static int Constraint_layout_goneMarginTop = 7523;
    public final static int Constraint_motionProgress = 7524;
    public final static int Constraint_motionStagger = 7525;
    public final static int Constraint_pathMotionArc = 7526;
    public final static int Constraint_pivotAnchor = 7527;
    public final static int Constraint_transitionEasing = 7528;
    public final static int Constraint_transitionPathRotate = 7529;
    public final static int Constraint_visibilityMode = 7530;

    /**
     * Numbering resumes at 7736 after the Constraint_ block ends at 7530, so 7531 through 7735
     * belong to no name in this class. Within one prefix the values mostly rise by one in
     * declaration order, but that holds only where the numbers show it, and never across prefixes.
     */
    public static final int CoordinatorLayout_keylines = 7736;
    public static final int CoordinatorLayout_statusBarBackground = 7737;
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 7738;
    public static final int CoordinatorLayout_Layout_layout_anchor = 7739;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 7740;
    public static final int CoordinatorLayout_Layout_layout_behavior = 7741;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 7742;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 7743;
    public static final int CoordinatorLayout_Layout_layout_keyline = 7744;
    public static final int CustomAttribute_attributeName = 7745;
    public static final int CustomAttribute_customBoolean = 7746;
    public static final int CustomAttribute_customColorDrawableValue = 7747;
    public static final int CustomAttribute_customColorValue = 7748;
    public static final int CustomAttribute_customDimension = 7749;
    public static final int CustomAttribute_customFloatValue = 7750;
    public static final int CustomAttribute_customIntegerValue = 7751;
    public static final int CustomAttribute_customPixelDimension = 7752;
    public static final int CustomAttribute_customStringValue = 7753;
    public static final int DefaultTimeBar_ad_marker_color = 7754;
    public static final int DefaultTimeBar_ad_marker_width = 7755;
    public static final int DefaultTimeBar_bar_gravity = 7756;
    public static final int DefaultTimeBar_bar_height = 7757;
    public static final int DefaultTimeBar_buffered_color = 7758;
    public static final int DefaultTimeBar_played_ad_marker_color = 7759;
    public static final int DefaultTimeBar_played_color = 7760;
    public static final int DefaultTimeBar_scrubber_color = 7761;
    public static final int DefaultTimeBar_scrubber_disabled_size = 7762;
    public static final int DefaultTimeBar_scrubber_dragged_size = 7763;
    public static final int DefaultTimeBar_scrubber_drawable = 7764;
    public static final int DefaultTimeBar_scrubber_enabled_size = 7765;
    public static final int DefaultTimeBar_touch_target_height = 7766;
    public static final int DefaultTimeBar_unplayed_color = 7767;
    public static final int DiscreteScrollView_dsv_orientation = 7768;
    public static final int DrawerArrowToggle_arrowHeadLength = 7769;
    public static final int DrawerArrowToggle_arrowShaftLength = 7770;
    public static final int DrawerArrowToggle_barLength = 7771;
    public static final int DrawerArrowToggle_color = 7772;
    public static final int DrawerArrowToggle_drawableSize = 7773;
    public static final int DrawerArrowToggle_gapBetweenBars = 7774;
    public static final int DrawerArrowToggle_spinBars = 7775;
    public static final int DrawerArrowToggle_thickness = 7776;
    public static final int ExtendedFloatingActionButton_collapsedSize = 7777;
    public static final int ExtendedFloatingActionButton_elevation = 7778;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 7779;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 7780;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 7781;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 7782;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 7783;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7784;
    /**
     * This prefix is spelled FilterlDropDown, and references must use that exact spelling, because
     * any other spelling names no field here.
     */
    public static final int FilterlDropDown_md_arrow_src = 7785;
    public static final int FilterlDropDown_md_dropdown_bg_color = 7786;
    public static final int FilterlDropDown_md_header_bg_color = 7787;
    public static final int FilterlDropDown_md_header_text_color = 7788;
    public static final int FilterlDropDown_md_header_text_size = 7789;
    public static final int FilterlDropDown_md_text_color = 7790;
    public static final int FilterlDropDown_md_text_size = 7791;
    public static final int FloatingActionButton_android_enabled = 7792;
    public static final int FloatingActionButton_backgroundTint = 7793;
    public static final int FloatingActionButton_backgroundTintMode = 7794;
    public static final int FloatingActionButton_borderWidth = 7795;
    public static final int FloatingActionButton_elevation = 7796;
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 7797;
    public static final int FloatingActionButton_fabCustomSize = 7798;
    public static final int FloatingActionButton_fabSize = 7799;
    public static final int FloatingActionButton_hideMotionSpec = 7800;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 7801;
    public static final int FloatingActionButton_maxImageSize = 7802;
    public static final int FloatingActionButton_pressedTranslationZ = 7803;
    public static final int FloatingActionButton_rippleColor = 7804;
    public static final int FloatingActionButton_shapeAppearance = 7805;
    public static final int FloatingActionButton_shapeAppearanceOverlay = 7806;
    public static final int FloatingActionButton_showMotionSpec = 7807;
    public static final int FloatingActionButton_useCompatPadding = 7808;
    /**
     * A suffix shared by two prefixes does not share a number. FloatingActionButton_elevation is
     * 7796 while ExtendedFloatingActionButton_elevation is 7778, and this behavior_autoHide is
     * 7809 while the ExtendedFloatingActionButton one is 7784.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7809;
    public static final int FlowLayout_itemSpacing = 7810;
    public static final int FlowLayout_lineSpacing = 7811;
    public static final int FontFamily_fontProviderAuthority = 7812;
    public static final int FontFamily_fontProviderCerts = 7813;
    public static final int FontFamily_fontProviderFetchStrategy = 7814;
    public static final int FontFamily_fontProviderFetchTimeout = 7815;
    public static final int FontFamily_fontProviderPackage = 7816;
    public static final int FontFamily_fontProviderQuery = 7817;
    /**
     * In the FontFamilyFont_android_ group, declaration order and value order differ. font is
     * 7818, fontWeight 7819, fontStyle 7820, ttcIndex 7821 and fontVariationSettings 7822, yet the
     * lines list fontStyle before fontWeight and fontVariationSettings before ttcIndex. Deriving a
     * value from source position, or expecting rising numbers in line order, picks the wrong field
     * here.
     */
    public static final int FontFamilyFont_android_font = 7818;
    public static final int FontFamilyFont_android_fontStyle = 7820;
    public static final int FontFamilyFont_android_fontWeight = 7819;
    public static final int FontFamilyFont_android_fontVariationSettings = 7822;
    public static final int FontFamilyFont_android_ttcIndex = 7821;
    /**
     * The FontFamilyFont_ names without android_ follow straight on from 7823 to 7827 and, unlike
     * the group above, keep declaration order equal to value order.
     */
    public static final int FontFamilyFont_font = 7823;
    public static final int FontFamilyFont_fontStyle = 7824;
    public static final int FontFamilyFont_fontVariationSettings = 7825;
    public static final int FontFamilyFont_fontWeight = 7826;
    public static final int FontFamilyFont_ttcIndex = 7827;
    public static final int ForegroundLinearLayout_android_foreground = 7828;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 7829;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 7830;
    /**
     * Fragment_ has name 7831, id 7832 and tag 7833. FragmentContainerView_ follows at 7834 with
     * name and tag only, so tag sits at first plus 2 in one group and first plus 1 in the other.
     */
    public static final int Fragment_android_name = 7831;
    public static final int Fragment_android_id = 7832;
    public static final int Fragment_android_tag = 7833;
    public static final int FragmentContainerView_android_name = 7834;
    public static final int FragmentContainerView_android_tag = 7835;
    public static final int GradientColor_android_startColor = 7836;
    public static final int GradientColor_android_endColor = 7837;
    public static final int GradientColor_android_type = 7838;
    public static final int GradientColor_android_centerX = 7839;
    public static final int GradientColor_android_centerY = 7840;
    public static final int GradientColor_android_gradientRadius = 7841;
    public static final int GradientColor_android_tileMode = 7842;
    public static final int GradientColor_android_centerColor = 7843;
    public static final int GradientColor_android_startX = 7844;
    public static final int GradientColor_android_startY = 7845;
    public static final int GradientColor_android_endX = 7846;
    public static final int GradientColor_android_endY = 7847;
    public static final int GradientColorItem_android_color = 7848;
    public static final int GradientColorItem_android_offset = 7849;
    public static final int ImageFilterView_altSrc = 7850;
    public static final int ImageFilterView_brightness = 7851;
    public static final int ImageFilterView_contrast = 7852;
    public static final int ImageFilterView_crossfade = 7853;
    public static final int ImageFilterView_overlay = 7854;
    public static final int ImageFilterView_round = 7855;
    public static final int ImageFilterView_roundPercent = 7856;
    public static final int ImageFilterView_saturation = 7857;
    public static final int ImageFilterView_warmth = 7858;
    public static final int Insets_paddingBottomSystemWindowInsets = 7859;
    public static final int Insets_paddingLeftSystemWindowInsets = 7860;
    public static final int Insets_paddingRightSystemWindowInsets = 7861;
    public static final int KeyAttribute_android_alpha = 7862;
    public static final int KeyAttribute_android_transformPivotX = 7863;
    public static final int KeyAttribute_android_transformPivotY = 7864;
    public static final int KeyAttribute_android_translationX = 7865;
    public static final int KeyAttribute_android_translationY = 7866;
    public static final int KeyAttribute_android_scaleX = 7867;
    public static final int KeyAttribute_android_scaleY = 7868;
    public static final int KeyAttribute_android_rotation = 7869;
    public static final int KeyAttribute_android_rotationX = 7870;
    public static final int KeyAttribute_android_rotationY = 7871;
    public static final int KeyAttribute_android_translationZ = 7872;
    public static final int KeyAttribute_android_elevation = 7873;
    public static final int KeyAttribute_curveFit = 7874;
    public static final int KeyAttribute_framePosition = 7875;
    public static final int KeyAttribute_motionProgress = 7876;
    public static final int KeyAttribute_motionTarget = 7877;
    public static final int KeyAttribute_transitionEasing = 7878;
    public static final int KeyAttribute_transitionPathRotate = 7879;
    public static final int KeyCycle_android_alpha = 7880;
    public static final int KeyCycle_android_translationX = 7881;
    public static final int KeyCycle_android_translationY = 7882;
    public static final int KeyCycle_android_scaleX = 7883;
    public static final int KeyCycle_android_scaleY = 7884;
    public static final int KeyCycle_android_rotation = 7885;
    public static final int KeyCycle_android_rotationX = 7886;
    public static final int KeyCycle_android_rotationY = 7887;
    public static final int KeyCycle_android_translationZ = 7888;
    public static final int KeyCycle_android_elevation = 7889;
    public static final int KeyCycle_curveFit = 7890;
    public static final int KeyCycle_framePosition = 7891;
    public static final int KeyCycle_motionProgress = 7892;
    public static final int KeyCycle_motionTarget = 7893;
    public static final int KeyCycle_transitionEasing = 7894;
    public static final int KeyCycle_transitionPathRotate = 7895;
    public static final int KeyCycle_waveOffset = 7896;
    public static final int KeyCycle_wavePeriod = 7897;
    public static final int KeyCycle_waveShape = 7898;
    public static final int KeyCycle_waveVariesBy = 7899;
    public static final int KeyPosition_curveFit = 7900;
    public static final int KeyPosition_drawPath = 7901;
    public static final int KeyPosition_framePosition = 7902;
    public static final int KeyPosition_keyPositionType = 7903;
    public static final int KeyPosition_motionTarget = 7904;
    public static final int KeyPosition_pathMotionArc = 7905;
    public static final int KeyPosition_percentHeight = 7906;
    public static final int KeyPosition_percentWidth = 7907;
    public static final int KeyPosition_percentX = 7908;
    public static final int KeyPosition_percentY = 7909;
    public static final int KeyPosition_sizePercent = 7910;
    public static final int KeyPosition_transitionEasing = 7911;
    public static final int KeyTimeCycle_android_alpha = 7912;
    public static final int KeyTimeCycle_android_translationX = 7913;
    public static final int KeyTimeCycle_android_translationY = 7914;
    public static final int KeyTimeCycle_android_scaleX = 7915;
    public static final int KeyTimeCycle_android_scaleY = 7916;
    public static final int KeyTimeCycle_android_rotation = 7917;
    public static final int KeyTimeCycle_android_rotationX = 7918;
    public static final int KeyTimeCycle_android_rotationY = 7919;
    public static final int KeyTimeCycle_android_translationZ = 7920;
    public static final int KeyTimeCycle_android_elevation = 7921;
    public static final int KeyTimeCycle_curveFit = 7922;
    public static final int KeyTimeCycle_framePosition = 7923;
    public static final int KeyTimeCycle_motionProgress = 7924;
    public static final int KeyTimeCycle_motionTarget = 7925;
    public static final int KeyTimeCycle_transitionEasing = 7926;
    public static final int KeyTimeCycle_transitionPathRotate = 7927;
    public static final int KeyTimeCycle_waveDecay = 7928;
    public static final int KeyTimeCycle_waveOffset = 7929;
    public static final int KeyTimeCycle_wavePeriod = 7930;
    public static final int KeyTimeCycle_waveShape = 7931;
    public static final int KeyTrigger_framePosition = 7932;
    public static final int KeyTrigger_motionTarget = 7933;
    public static final int KeyTrigger_motion_postLayoutCollision = 7934;
    public static final int KeyTrigger_motion_triggerOnCollision = 7935;
    public static final int KeyTrigger_onCross = 7936;
    public static final int KeyTrigger_onNegativeCross = 7937;
    public static final int KeyTrigger_onPositiveCross = 7938;
    public static final int KeyTrigger_triggerId = 7939;
    public static final int KeyTrigger_triggerReceiver = 7940;
    public static final int KeyTrigger_triggerSlack = 7941;
    /**
     * The Layout_ values run from 7942 to 8009 with no gap, 68 names. Many suffixes also appear
     * under Constraint_, for example layout_constraintCircle, which is 7481 there and 7964 here.
     * The two prefixes keep separate numbers, so a name from one cannot stand in for the matching
     * name from the other.
     */
    public static final int Layout_android_orientation = 7942;
    public static final int Layout_android_layout_width = 7943;
    public static final int Layout_android_layout_height = 7944;
    public static final int Layout_android_layout_marginLeft = 7945;
    public static final int Layout_android_layout_marginTop = 7946;
    public static final int Layout_android_layout_marginRight = 7947;
    public static final int Layout_android_layout_marginBottom = 7948;
    public static final int Layout_android_layout_marginStart = 7949;
    public static final int Layout_android_layout_marginEnd = 7950;
    public static final int Layout_barrierAllowsGoneWidgets = 7951;
    public static final int Layout_barrierDirection = 7952;
    public static final int Layout_barrierMargin = 7953;
    public static final int Layout_chainUseRtl = 7954;
    public static final int Layout_constraint_referenced_ids = 7955;
    public static final int Layout_constraint_referenced_tags = 7956;
    public static final int Layout_layout_constrainedHeight = 7957;
    public static final int Layout_layout_constrainedWidth = 7958;
    public static final int Layout_layout_constraintBaseline_creator = 7959;
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 7960;
    public static final int Layout_layout_constraintBottom_creator = 7961;
    public static final int Layout_layout_constraintBottom_toBottomOf = 7962;
    public static final int Layout_layout_constraintBottom_toTopOf = 7963;
    public static final int Layout_layout_constraintCircle = 7964;
    public static final int Layout_layout_constraintCircleAngle = 7965;
    public static final int Layout_layout_constraintCircleRadius = 7966;
    public static final int Layout_layout_constraintDimensionRatio = 7967;
    public static final int Layout_layout_constraintEnd_toEndOf = 7968;
    public static final int Layout_layout_constraintEnd_toStartOf = 7969;
    public static final int Layout_layout_constraintGuide_begin = 7970;
    public static final int Layout_layout_constraintGuide_end = 7971;
    public static final int Layout_layout_constraintGuide_percent = 7972;
    public static final int Layout_layout_constraintHeight_default = 7973;
    public static final int Layout_layout_constraintHeight_max = 7974;
    public static final int Layout_layout_constraintHeight_min = 7975;
    public static final int Layout_layout_constraintHeight_percent = 7976;
    public static final int Layout_layout_constraintHorizontal_bias = 7977;
    public static final int Layout_layout_constraintHorizontal_chainStyle = 7978;
    public static final int Layout_layout_constraintHorizontal_weight = 7979;
    public static final int Layout_layout_constraintLeft_creator = 7980;
    public static final int Layout_layout_constraintLeft_toLeftOf = 7981;
    public static final int Layout_layout_constraintLeft_toRightOf = 7982;
    public static final int Layout_layout_constraintRight_creator = 7983;
    public static final int Layout_layout_constraintRight_toLeftOf = 7984;
    public static final int Layout_layout_constraintRight_toRightOf = 7985;
    public static final int Layout_layout_constraintStart_toEndOf = 7986;
    public static final int Layout_layout_constraintStart_toStartOf = 7987;
    public static final int Layout_layout_constraintTop_creator = 7988;
    public static final int Layout_layout_constraintTop_toBottomOf = 7989;
    public static final int Layout_layout_constraintTop_toTopOf = 7990;
    public static final int Layout_layout_constraintVertical_bias = 7991;
    public static final int Layout_layout_constraintVertical_chainStyle = 7992;
    public static final int Layout_layout_constraintVertical_weight = 7993;
    public static final int Layout_layout_constraintWidth_default = 7994;
    public static final int Layout_layout_constraintWidth_max = 7995;
    public static final int Layout_layout_constraintWidth_min = 7996;
    public static final int Layout_layout_constraintWidth_percent = 7997;
    public static final int Layout_layout_editor_absoluteX = 7998;
    public static final int Layout_layout_editor_absoluteY = 7999;
    public static final int Layout_layout_goneMarginBottom = 8000;
    public static final int Layout_layout_goneMarginEnd = 8001;
    public static final int Layout_layout_goneMarginLeft = 8002;
    public static final int Layout_layout_goneMarginRight = 8003;
    public static final int Layout_layout_goneMarginStart = 8004;
    public static final int Layout_layout_goneMarginTop = 8005;
    public static final int Layout_maxHeight = 8006;
    public static final int Layout_maxWidth = 8007;
    public static final int Layout_minHeight = 8008;
    public static final int Layout_minWidth = 8009;
    /**
     * LinearLayoutCompat_ runs from android_gravity at 8010 to dividerPadding at 8016, seven
     * values in declaration order.
     */
    public static final int LinearLayoutCompat_android_gravity = 8010;
    public static final int LinearLayoutCompat_android_orientation = 8011;
    public static final int LinearLayoutCompat_android_baselineAligned = 8012;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 8013;
    public static final int LinearLayoutCompat_android_weightSum = 8014;
    public static final int LinearLayoutCompat_divider = 8015;
    public static final int LinearLayoutCompat_dividerPadding = 8016;
    /**
     * LinearLayoutCompat_Layout_ starts at 8019, so 8017 and 8018 belong to no name in this class.
     * Offsets counted from LinearLayoutCompat_android_gravity are two higher than line position
     * suggests: layout_gravity is 8010 plus 9, not 8010 plus 7, and layout_weight is 8010 plus 12.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 8019;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 8020;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 8021;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 8022;
  }
}
