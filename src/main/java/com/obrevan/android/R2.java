/*
 * Holds name-to-int pairs as public static final int fields, grouped into nested classes named
 * after Android resource kinds such as styleable, style, layout, id, attr, color and anim. Nothing
 * runs here: there are no methods, no mutable state and no call order, and every field is a
 * compile-time constant that javac copies into any class that reads it. Within this file the
 * number ranges of the nested classes do not overlap, and several meet end to end, from anim at 1
 * up to styleable at 8776. Values are written partly in decimal and partly in hex, and declaration
 * order often differs from numeric order, so no value should be worked out from a neighbour's.
 */
package com.obrevan.android;

/**
 * The outer class is final and declares no constructor, so Java gives it a public no-argument one,
 * but every member is a static nested class and an instance would hold nothing. Code outside
 * refers to entries through a path such as R2.layout.activity_main, which compiles to the literal
 * 5461 (0x1555).
 */
public final class R2 {
  /**
   * Values here sit in three runs: 7465 to 7530, 7736 to 8022, and 8737 to 8776. Other classes
   * reuse many of the same name tails with unrelated numbers, so a tail alone never picks out a
   * field; the nested class always has to be named too.
   */
  public static final class styleable {
    /**
     * The order "final static" means the same as "static final". Because each initializer is a
     * literal, these are constant variables: they can serve as switch case labels and annotation
     * element values. Any class that was compiled against an older number keeps that older number
     * until it is recompiled.
     */
    public final static int Constraint_flow_lastHorizontalStyle = 7465;
    public final static int Constraint_flow_lastVerticalBias = 7466;
    public final static int Constraint_flow_lastVerticalStyle = 7467;
    public final static int Constraint_flow_maxElementsWrap = 7468;
    /**
     * The Constraint entries rise by exactly one per line, from 7465 here to 7530 at
     * Constraint_visibilityMode: 66 lines and 66 values, with no gaps or repeats inside this run.
     */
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
    /**
     * Circle, CircleAngle and CircleRadius are three separate fields (7481, 7482, 7483), not parts
     * of one value.
     */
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
    /**
     * Constraint_motionProgress is 7524, KeyAttribute_motionProgress is 7876 and
     * attr.motionProgress is 707. Three fields share the suffix, but none of them can stand in for
     * another.
     */
    public final static int Constraint_motionProgress = 7524;
    public final static int Constraint_motionStagger = 7525;
    public final static int Constraint_pathMotionArc = 7526;
    public final static int Constraint_pivotAnchor = 7527;
    public final static int Constraint_transitionEasing = 7528;
    public final static int Constraint_transitionPathRotate = 7529;
    public final static int Constraint_visibilityMode = 7530;

    /**
     * This run starts at 7736, not at 7531, the number after Constraint_visibilityMode. Adding one
     * to the last value of the previous run does not give the next field.
     */
    public static final int CoordinatorLayout_keylines = 7736;
    public static final int CoordinatorLayout_statusBarBackground = 7737;
    /**
     * The name reads like a nested path (CoordinatorLayout, then Layout), but it is one flat field
     * of styleable with the value 7738.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 7738;
    public static final int CoordinatorLayout_Layout_layout_anchor = 7739;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 7740;
    public static final int CoordinatorLayout_Layout_layout_behavior = 7741;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 7742;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 7743;
    public static final int CoordinatorLayout_Layout_layout_keyline = 7744;
    /**
     * The CustomAttribute entries take 7745 to 7753, following straight on from
     * CoordinatorLayout_Layout_layout_keyline at 7744.
     */
    public static final int CustomAttribute_attributeName = 7745;
    public static final int CustomAttribute_customBoolean = 7746;
    public static final int CustomAttribute_customColorDrawableValue = 7747;
    public static final int CustomAttribute_customColorValue = 7748;
    public static final int CustomAttribute_customDimension = 7749;
    public static final int CustomAttribute_customFloatValue = 7750;
    public static final int CustomAttribute_customIntegerValue = 7751;
    public static final int CustomAttribute_customPixelDimension = 7752;
    public static final int CustomAttribute_customStringValue = 7753;
    /**
     * The DefaultTimeBar entries run from 7754 to 7767. Their tails match attr fields:
     * DefaultTimeBar_ad_marker_color is 7754 while attr.ad_marker_color is 96, so the two are not
     * interchangeable.
     */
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
    /**
     * This is the lone DiscreteScrollView entry, at 7768, between the DefaultTimeBar and
     * DrawerArrowToggle runs.
     */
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
    /**
     * ExtendedFloatingActionButton_elevation (7778) and FloatingActionButton_elevation (7796)
     * share a tail but have different numbers. Which one a caller uses depends on the prefix.
     */
    public static final int ExtendedFloatingActionButton_elevation = 7778;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 7779;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 7780;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 7781;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 7782;
    /**
     * The Behavior_Layout entries continue the same run (7783, 7784) even though their names read
     * as a separate group.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 7783;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7784;
    /**
     * The prefix is spelled FilterlDropDown exactly as written. Code must use that spelling, since
     * Java matches field names character for character.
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
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7809;
    public static final int FlowLayout_itemSpacing = 7810;
    public static final int FlowLayout_lineSpacing = 7811;
    /**
     * The FontFamily entries take 7812 to 7817, one above the other in declaration order.
     */
    public static final int FontFamily_fontProviderAuthority = 7812;
    public static final int FontFamily_fontProviderCerts = 7813;
    public static final int FontFamily_fontProviderFetchStrategy = 7814;
    public static final int FontFamily_fontProviderFetchTimeout = 7815;
    public static final int FontFamily_fontProviderPackage = 7816;
    public static final int FontFamily_fontProviderQuery = 7817;
    /**
     * In the FontFamilyFont android_ group, declaration order and value order differ.
     * android_fontStyle is 7820 but sits above android_fontWeight at 7819, and
     * android_fontVariationSettings is 7822 while android_ttcIndex below it is 7821. Use each
     * field by name; never use its position.
     */
    public static final int FontFamilyFont_android_font = 7818;
    public static final int FontFamilyFont_android_fontStyle = 7820;
    public static final int FontFamilyFont_android_fontWeight = 7819;
    public static final int FontFamilyFont_android_fontVariationSettings = 7822;
    public static final int FontFamilyFont_android_ttcIndex = 7821;
    /**
     * From here the non-android FontFamilyFont entries go back to declaration order, 7823 to 7827.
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
     * Fragment_android_name is 7831 and FragmentContainerView_android_name is 7834. The two share
     * a tail but have separate values.
     */
    public static final int Fragment_android_name = 7831;
    public static final int Fragment_android_id = 7832;
    public static final int Fragment_android_tag = 7833;
    public static final int FragmentContainerView_android_name = 7834;
    public static final int FragmentContainerView_android_tag = 7835;
    /**
     * The twelve GradientColor entries take 7836 to 7847 in the order written, which is not
     * alphabetical: startColor comes first and endY last.
     */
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
    /**
     * The ImageFilterView entries take 7850 to 7858. Each has a matching attr field with a much
     * smaller number, for example ImageFilterView_warmth is 7858 while attr.warmth is 1122.
     */
    public static final int ImageFilterView_altSrc = 7850;
    public static final int ImageFilterView_brightness = 7851;
    public static final int ImageFilterView_contrast = 7852;
    public static final int ImageFilterView_crossfade = 7853;
    public static final int ImageFilterView_overlay = 7854;
    public static final int ImageFilterView_round = 7855;
    public static final int ImageFilterView_roundPercent = 7856;
    public static final int ImageFilterView_saturation = 7857;
    public static final int ImageFilterView_warmth = 7858;
    /**
     * There are three Insets entries, 7859 to 7861, covering bottom, left and right.
     */
    public static final int Insets_paddingBottomSystemWindowInsets = 7859;
    public static final int Insets_paddingLeftSystemWindowInsets = 7860;
    public static final int Insets_paddingRightSystemWindowInsets = 7861;
    /**
     * The KeyAttribute entries take 7862 to 7879. The android_ fields come first (7862 to 7873)
     * and the unprefixed ones after.
     */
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
    /**
     * KeyCycle repeats most KeyAttribute tails with new numbers. KeyCycle_android_alpha is 7880
     * while KeyAttribute_android_alpha is 7862, 18 lower, so the two prefixes cannot be swapped.
     */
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
    /**
     * The KeyPosition entries take 7900 to 7911 and contain no android_ fields.
     */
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
    /**
     * The KeyTimeCycle entries take 7912 to 7931. They include a waveDecay entry (7928) that the
     * KeyCycle run does not have, and they lack KeyCycle's waveVariesBy.
     */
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
    /**
     * The KeyTrigger entries take 7932 to 7941, ending just before the Layout run starts at 7942.
     */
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
     * The Layout run covers 7942 to 8009. Its layout_ fields repeat the Constraint_layout_ tails
     * with other numbers: Layout_layout_constrainedHeight is 7957 while
     * Constraint_layout_constrainedHeight is 7474.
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
    /**
     * The four min/max size entries close the Layout run at 8006 to 8009.
     */
    public static final int Layout_maxHeight = 8006;
    public static final int Layout_maxWidth = 8007;
    public static final int Layout_minHeight = 8008;
    public static final int Layout_minWidth = 8009;
    /**
     * The LinearLayoutCompat entries start at 8010, right after Layout_minWidth at 8009.
     */
    public static final int LinearLayoutCompat_android_gravity = 8010;
    public static final int LinearLayoutCompat_android_orientation = 8011;
    public static final int LinearLayoutCompat_android_baselineAligned = 8012;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 8013;
    public static final int LinearLayoutCompat_android_weightSum = 8014;
    public static final int LinearLayoutCompat_divider = 8015;
    public static final int LinearLayoutCompat_dividerPadding = 8016;
    /**
     * After LinearLayoutCompat_dividerPadding at 8016, the next value written is 8019, not 8017.
     * Stepping by one from a neighbour gives a number that no field in this class holds.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 8019;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 8020;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 8021;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 8022;

    /**
     * These lines have no spaces around '=', which makes no difference to Java. The Transition run
     * starts this third block at 8737.
     */
    public static final int Transition_duration=8737;
    public static final int Transition_layoutDuringTransition=8738;
    public static final int Transition_motionInterpolator=8739;
    public static final int Transition_pathMotionArc=8740;
    public static final int Transition_staggered=8741;
    public static final int Transition_transitionDisable=8742;
    public static final int Transition_transitionFlags=8743;
    /**
     * The Variant entries take 8744 to 8748, directly after Transition_transitionFlags at 8743.
     */
    public static final int Variant_constraints=8744;
    public static final int Variant_region_heightLessThan=8745;
    public static final int Variant_region_heightMoreThan=8746;
    public static final int Variant_region_widthLessThan=8747;
    public static final int Variant_region_widthMoreThan=8748;
    /**
     * ViewStubCompat_android_id is 8758, android_inflatedId is 8760 and android_layout is 8759.
     * Declaration order is again not value order.
     */
    public static final int ViewStubCompat_android_id=8758;
    public static final int ViewStubCompat_android_inflatedId=8760;
    public static final int ViewStubCompat_android_layout=8759;
    /**
     * ViewPager2_android_orientation is 8757, lower than the ViewStubCompat fields above it. From
     * here up to View_theme the lines run roughly in descending blocks.
     */
    public static final int ViewPager2_android_orientation=8757;
    /**
     * The three ViewBackgroundHelper entries take 8754 to 8756 and sit between the View run and
     * ViewPager2.
     */
    public static final int ViewBackgroundHelper_android_background=8754;
    public static final int ViewBackgroundHelper_backgroundTint=8755;
    public static final int ViewBackgroundHelper_backgroundTintMode=8756;
    /**
     * View_android_focusable is 8750 and is declared above View_android_theme at 8749. View_theme
     * is a separate field at 8753.
     */
    public static final int View_android_focusable=8750;
    public static final int View_android_theme=8749;
    public static final int View_paddingEnd=8751;
    public static final int View_paddingStart=8752;
    public static final int View_theme=8753;
    /**
     * The ucrop_ entries keep their lowercase prefix as written, take 8761 to 8776, and end with
     * the largest value in styleable.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=8761;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=8762;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=8763;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x=8764;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y=8765;
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer=8766;
    public static final int ucrop_UCropView_ucrop_dimmed_color=8767;
    public static final int ucrop_UCropView_ucrop_frame_color=8768;
    public static final int ucrop_UCropView_ucrop_frame_stroke_size=8769;
    public static final int ucrop_UCropView_ucrop_grid_color=8770;
    public static final int ucrop_UCropView_ucrop_grid_column_count=8771;
    public static final int ucrop_UCropView_ucrop_grid_row_count=8772;
    public static final int ucrop_UCropView_ucrop_grid_stroke_size=8773;
    public static final int ucrop_UCropView_ucrop_show_frame=8774;
    public static final int ucrop_UCropView_ucrop_show_grid=8775;
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=8776;
  }

  /**
   * Values here run from 6198 to 6786. Fields down to ExoStyledControls_Button_Bottom are written
   * in decimal and the rest in hex, and the two notations continue one count: 6455 is followed by
   * 0x1938, which is 6456.
   */
  public static final class style {
    public static final int AlertDialog_AppCompat=6198;
    public static final int AlertDialog_AppCompat_Light=6199;
    /**
     * AndroidThemeColorAccentYellow is 6200 and sits between the AlertDialog and Animation fields.
     * Its number follows its declaration position, not any prefix group.
     */
    public static final int AndroidThemeColorAccentYellow=6200;
    public static final int Animation_AppCompat_Dialog=6201;
    public static final int Animation_AppCompat_DropDownUp=6202;
    public static final int Animation_AppCompat_Tooltip=6203;
    public static final int Animation_Design_BottomSheetDialog=6204;
    public static final int Animation_MaterialComponents_BottomSheetDialog=6205;
    public static final int AppBarOverlay=6206;
    public static final int AppTheme=6207;
    public static final int AppTheme_Button=6208;
    public static final int AppTheme_Button_Borderless=6209;
    public static final int Base_AlertDialog_AppCompat=6210;
    public static final int Base_AlertDialog_AppCompat_Light=6211;
    public static final int Base_Animation_AppCompat_Dialog=6212;
    public static final int Base_Animation_AppCompat_DropDownUp=6213;
    public static final int Base_Animation_AppCompat_Tooltip=6214;
    public static final int Base_CardView=6215;
    /**
     * Base_DialogWindowTitleBackground_AppCompat is 6217 but is declared above
     * Base_DialogWindowTitle_AppCompat at 6216. The numbers follow a different order from the
     * lines.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat=6217;
    public static final int Base_DialogWindowTitle_AppCompat=6216;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=6218;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=6219;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=6220;
    public static final int Base_TextAppearance_AppCompat=6221;
    public static final int Base_TextAppearance_AppCompat_Body1=6222;
    public static final int Base_TextAppearance_AppCompat_Body2=6223;
    public static final int Base_TextAppearance_AppCompat_Button=6224;
    public static final int Base_TextAppearance_AppCompat_Caption=6225;
    public static final int Base_TextAppearance_AppCompat_Display1=6226;
    public static final int Base_TextAppearance_AppCompat_Display2=6227;
    public static final int Base_TextAppearance_AppCompat_Display3=6228;
    public static final int Base_TextAppearance_AppCompat_Display4=6229;
    public static final int Base_TextAppearance_AppCompat_Headline=6230;
    public static final int Base_TextAppearance_AppCompat_Inverse=6231;
    public static final int Base_TextAppearance_AppCompat_Large=6232;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse=6233;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=6234;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=6235;
    public static final int Base_TextAppearance_AppCompat_Medium=6236;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=6237;
    public static final int Base_TextAppearance_AppCompat_Menu=6238;
    public static final int Base_TextAppearance_AppCompat_SearchResult=6239;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=6240;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title=6241;
    public static final int Base_TextAppearance_AppCompat_Small=6242;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse=6243;
    public static final int Base_TextAppearance_AppCompat_Subhead=6244;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=6245;
    public static final int Base_TextAppearance_AppCompat_Title=6246;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse=6247;
    public static final int Base_TextAppearance_AppCompat_Tooltip=6248;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=6249;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=6250;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=6251;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=6252;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=6253;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=6254;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=6255;
    public static final int Base_TextAppearance_AppCompat_Widget_Button=6256;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=6257;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=6258;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=6259;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=6260;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=6261;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=6262;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=6263;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch=6264;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=6265;
    public static final int Base_TextAppearance_MaterialComponents_Badge=6266;
    public static final int Base_TextAppearance_MaterialComponents_Button=6267;
    public static final int Base_TextAppearance_MaterialComponents_Headline6=6268;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2=6269;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=6270;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=6271;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=6272;
    /**
     * The Base_ThemeOverlay fields (6306 to 6317) are declared above the Base_Theme fields (6273
     * to 6305) even though their numbers are higher.
     */
    public static final int Base_ThemeOverlay_AppCompat=6306;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar=6307;
    public static final int Base_ThemeOverlay_AppCompat_Dark=6308;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=6309;
    public static final int Base_ThemeOverlay_AppCompat_Dialog=6310;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=6311;
    public static final int Base_ThemeOverlay_AppCompat_Light=6312;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=6313;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=6314;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=6315;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=6316;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=6317;
    public static final int Base_Theme_AppCompat=6273;
    public static final int Base_Theme_AppCompat_CompactMenu=6274;
    public static final int Base_Theme_AppCompat_Dialog=6275;
    /**
     * Base_Theme_AppCompat_DialogWhenLarge is 6279 but sits between Dialog (6275) and Dialog_Alert
     * (6276). The three Dialog_ variants take 6276 to 6278.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge=6279;
    public static final int Base_Theme_AppCompat_Dialog_Alert=6276;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize=6277;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth=6278;
    public static final int Base_Theme_AppCompat_Light=6280;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar=6281;
    public static final int Base_Theme_AppCompat_Light_Dialog=6282;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=6286;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=6283;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=6284;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=6285;
    public static final int Base_Theme_MaterialComponents=6287;
    public static final int Base_Theme_MaterialComponents_Bridge=6288;
    public static final int Base_Theme_MaterialComponents_CompactMenu=6289;
    public static final int Base_Theme_MaterialComponents_Dialog=6290;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge=6295;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert=6291;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge=6292;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=6293;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=6294;
    public static final int Base_Theme_MaterialComponents_Light=6296;
    public static final int Base_Theme_MaterialComponents_Light_Bridge=6297;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=6298;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=6299;
    public static final int Base_Theme_MaterialComponents_Light_Dialog=6300;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=6305;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=6301;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=6302;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=6303;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=6304;
    /**
     * The Base_V14_ThemeOverlay fields are 6327 to 6329, written above the Base_V14_Theme fields
     * that start lower at 6318.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=6327;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=6328;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=6329;
    public static final int Base_V14_Theme_MaterialComponents=6318;
    public static final int Base_V14_Theme_MaterialComponents_Bridge=6319;
    public static final int Base_V14_Theme_MaterialComponents_Dialog=6320;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=6321;
    public static final int Base_V14_Theme_MaterialComponents_Light=6322;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=6323;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=6324;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=6325;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=6326;
    /**
     * Base_V21_ThemeOverlay_AppCompat_Dialog is 6338, the highest of the V21 group, yet it is
     * declared first.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=6338;
    public static final int Base_V21_Theme_AppCompat=6330;
    public static final int Base_V21_Theme_AppCompat_Dialog=6331;
    public static final int Base_V21_Theme_AppCompat_Light=6332;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog=6333;
    public static final int Base_V21_Theme_MaterialComponents=6334;
    public static final int Base_V21_Theme_MaterialComponents_Dialog=6335;
    public static final int Base_V21_Theme_MaterialComponents_Light=6336;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=6337;
    public static final int Base_V22_Theme_AppCompat=6339;
    public static final int Base_V22_Theme_AppCompat_Light=6340;
    public static final int Base_V23_Theme_AppCompat=6341;
    public static final int Base_V23_Theme_AppCompat_Light=6342;
    public static final int Base_V26_Theme_AppCompat=6343;
    public static final int Base_V26_Theme_AppCompat_Light=6344;
    public static final int Base_V26_Widget_AppCompat_Toolbar=6345;
    public static final int Base_V28_Theme_AppCompat=6346;
    public static final int Base_V28_Theme_AppCompat_Light=6347;
    /**
     * The same pattern holds here: Base_V7_ThemeOverlay_AppCompat_Dialog is 6352, declared above
     * Base_V7_Theme_AppCompat at 6348.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=6352;
    public static final int Base_V7_Theme_AppCompat=6348;
    public static final int Base_V7_Theme_AppCompat_Dialog=6349;
    public static final int Base_V7_Theme_AppCompat_Light=6350;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog=6351;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=6353;
    public static final int Base_V7_Widget_AppCompat_EditText=6354;
    public static final int Base_V7_Widget_AppCompat_Toolbar=6355;
    public static final int Base_Widget_AppCompat_ActionBar=6356;
    public static final int Base_Widget_AppCompat_ActionBar_Solid=6357;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar=6358;
    public static final int Base_Widget_AppCompat_ActionBar_TabText=6359;
    public static final int Base_Widget_AppCompat_ActionBar_TabView=6360;
    public static final int Base_Widget_AppCompat_ActionButton=6361;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode=6362;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow=6363;
    public static final int Base_Widget_AppCompat_ActionMode=6364;
    public static final int Base_Widget_AppCompat_ActivityChooserView=6365;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView=6366;
    public static final int Base_Widget_AppCompat_Button=6367;
    /**
     * Base_Widget_AppCompat_ButtonBar is 6373, declared before
     * Base_Widget_AppCompat_Button_Borderless at 6368. The Button_ variants take 6368 to 6372.
     */
    public static final int Base_Widget_AppCompat_ButtonBar=6373;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=6374;
    public static final int Base_Widget_AppCompat_Button_Borderless=6368;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored=6369;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=6370;
    public static final int Base_Widget_AppCompat_Button_Colored=6371;
    public static final int Base_Widget_AppCompat_Button_Small=6372;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=6375;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=6376;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch=6377;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle=6378;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=6379;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner=6380;
    public static final int Base_Widget_AppCompat_EditText=6381;
    public static final int Base_Widget_AppCompat_ImageButton=6382;
    public static final int Base_Widget_AppCompat_Light_ActionBar=6383;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=6384;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=6385;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=6386;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=6387;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=6388;
    public static final int Base_Widget_AppCompat_Light_PopupMenu=6389;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=6390;
    public static final int Base_Widget_AppCompat_ListMenuView=6391;
    public static final int Base_Widget_AppCompat_ListPopupWindow=6392;
    public static final int Base_Widget_AppCompat_ListView=6393;
    public static final int Base_Widget_AppCompat_ListView_DropDown=6394;
    public static final int Base_Widget_AppCompat_ListView_Menu=6395;
    public static final int Base_Widget_AppCompat_PopupMenu=6396;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow=6397;
    public static final int Base_Widget_AppCompat_PopupWindow=6398;
    public static final int Base_Widget_AppCompat_ProgressBar=6399;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=6400;
    public static final int Base_Widget_AppCompat_RatingBar=6401;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator=6402;
    public static final int Base_Widget_AppCompat_RatingBar_Small=6403;
    public static final int Base_Widget_AppCompat_SearchView=6404;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar=6405;
    public static final int Base_Widget_AppCompat_SeekBar=6406;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete=6407;
    public static final int Base_Widget_AppCompat_Spinner=6408;
    public static final int Base_Widget_AppCompat_Spinner_Underlined=6409;
    public static final int Base_Widget_AppCompat_TextView=6410;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem=6411;
    public static final int Base_Widget_AppCompat_Toolbar=6412;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=6413;
    public static final int Base_Widget_Design_TabLayout=6414;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=6415;
    public static final int Base_Widget_MaterialComponents_CheckedTextView=6416;
    public static final int Base_Widget_MaterialComponents_Chip=6417;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton=6418;
    public static final int Base_Widget_MaterialComponents_PopupMenu=6419;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=6420;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=6421;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=6422;
    public static final int Base_Widget_MaterialComponents_Slider=6423;
    public static final int Base_Widget_MaterialComponents_Snackbar=6424;
    public static final int Base_Widget_MaterialComponents_TextInputEditText=6425;
    public static final int Base_Widget_MaterialComponents_TextInputLayout=6426;
    public static final int Base_Widget_MaterialComponents_TextView=6427;
    /**
     * The unprefixed app style names start here at 6428, straight after
     * Base_Widget_MaterialComponents_TextView at 6427.
     */
    public static final int BounceAnimations=6428;
    public static final int BounceDialog=6429;
    public static final int CardView=6430;
    public static final int CardView_Dark=6431;
    public static final int CardView_Light=6432;
    public static final int CheckboxStyle=6433;
    public static final int CustomButtonBarButtonStyle=6434;
    public static final int CustomButtonBarStyle=6435;
    public static final int CustomDialog=6436;
    public static final int CustomLollipopDialogStyle=6437;
    public static final int CustomRatingBar=6438;
    public static final int CustomRatingStyle=6439;
    public static final int CustomTextAppearanceTab=6440;
    public static final int DateDialogTheme=6441;
    public static final int DialogAnimation=6442;
    public static final int DialogTheme=6443;
    public static final int EmptyTheme=6444;
    public static final int ExoMediaButton=6445;
    public static final int ExoMediaButton_FastForward=6446;
    public static final int ExoMediaButton_Next=6447;
    public static final int ExoMediaButton_Pause=6448;
    public static final int ExoMediaButton_Play=6449;
    public static final int ExoMediaButton_Previous=6450;
    public static final int ExoMediaButton_Rewind=6451;
    public static final int ExoMediaButton_VR=6452;
    public static final int ExoStyledControls=6453;
    public static final int ExoStyledControls_Button=6454;
    /**
     * ExoStyledControls_ButtonText is 6472, which is 0x1948. The hex list below goes from 0x1947
     * to 0x1949 and leaves that number out, so the decimal field and the hex fields do not
     * collide.
     */
    public static final int ExoStyledControls_ButtonText=6472;
    public static final int ExoStyledControls_Button_Bottom=6455;

        /**
         * The hex fields use deeper indentation, which has no effect in Java. 0x1938 is 25 times
         * 256 plus 56, giving 6456, one above Button_Bottom at 6455.
         */
        public static final int ExoStyledControls_Button_Bottom_AudioTrack = 0x1938;
        public static final int ExoStyledControls_Button_Bottom_CC = 0x1939;
        public static final int ExoStyledControls_Button_Bottom_FullScreen = 0x193a;
        public static final int ExoStyledControls_Button_Bottom_OverflowHide = 0x193b;
        public static final int ExoStyledControls_Button_Bottom_OverflowShow = 0x193c;
        public static final int ExoStyledControls_Button_Bottom_PlaybackSpeed = 0x193d;
        public static final int ExoStyledControls_Button_Bottom_RepeatToggle = 0x193e;
        public static final int ExoStyledControls_Button_Bottom_Settings = 0x193f;
        public static final int ExoStyledControls_Button_Bottom_Shuffle = 0x1940;
        public static final int ExoStyledControls_Button_Bottom_VR = 0x1941;
        /**
         * ExoStyledControls_Button_Center is 0x1942, which is 6466. Its Center_ variants follow at
         * 0x1943 to 0x1947.
         */
        public static final int ExoStyledControls_Button_Center = 0x1942;
        public static final int ExoStyledControls_Button_Center_FfwdWithAmount = 0x1943;
        public static final int ExoStyledControls_Button_Center_Next = 0x1944;
        public static final int ExoStyledControls_Button_Center_PlayPause = 0x1945;
        public static final int ExoStyledControls_Button_Center_Previous = 0x1946;
        public static final int ExoStyledControls_Button_Center_RewWithAmount = 0x1947;
        /**
         * TimeBar is 0x1949 (6473), two above Center_RewWithAmount at 0x1947. The value between
         * them belongs to the decimal ButtonText field.
         */
        public static final int ExoStyledControls_TimeBar = 0x1949;
        public static final int ExoStyledControls_TimeText = 0x194a;
        public static final int ExoStyledControls_TimeText_Duration = 0x194b;
        public static final int ExoStyledControls_TimeText_Position = 0x194c;
        public static final int ExoStyledControls_TimeText_Separator = 0x194d;
        /**
         * FullScreenDialog (0x194e) and FullScreenDialog_ with a trailing underscore (0x194f) are
         * two distinct fields. Dropping the underscore picks the other number.
         */
        public static final int FullScreenDialog = 0x194e;
        public static final int FullScreenDialog_ = 0x194f;
        public static final int ListDialog = 0x1950;
        /**
         * The MaterialAlertDialog_MaterialComponents entries take 0x1951 to 0x195a, ten
         * consecutive values.
         */
        public static final int MaterialAlertDialog_MaterialComponents = 0x1951;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x1952;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x1953;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x1954;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x1955;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x1956;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x1957;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x1958;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x1959;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x195a;
        public static final int MyDialog = 0x195b;
        public static final int MyDialogEnterExitAnimation = 0x195c;
        public static final int NoActionBar = 0x195d;
        /**
         * The PlacesAutocomplete entries take 0x195e to 0x1962.
         */
        public static final int PlacesAutocompleteBase = 0x195e;
        public static final int PlacesAutocompleteErrorButtonText = 0x195f;
        public static final int PlacesAutocompleteErrorMessageText = 0x1960;
        public static final int PlacesAutocompleteFullscreen = 0x1961;
        public static final int PlacesAutocompleteOverlay = 0x1962;
        /**
         * The Platform_ entries take 0x1963 to 0x1970, fourteen values.
         */
        public static final int Platform_AppCompat = 0x1963;
        public static final int Platform_AppCompat_Light = 0x1964;
        public static final int Platform_MaterialComponents = 0x1965;
        public static final int Platform_MaterialComponents_Dialog = 0x1966;
        public static final int Platform_MaterialComponents_Light = 0x1967;
        public static final int Platform_MaterialComponents_Light_Dialog = 0x1968;
        public static final int Platform_ThemeOverlay_AppCompat = 0x1969;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x196a;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 0x196b;
        public static final int Platform_V21_AppCompat = 0x196c;
        public static final int Platform_V21_AppCompat_Light = 0x196d;
        public static final int Platform_V25_AppCompat = 0x196e;
        public static final int Platform_V25_AppCompat_Light = 0x196f;
        public static final int Platform_Widget_AppCompat_Spinner = 0x1970;
        public static final int PopupOverlay = 0x1971;
        public static final int RatingBar = 0x1972;
        /**
         * The RtlOverlay and RtlUnderlay entries continue without a break from 0x1973 to 0x1983.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x1973;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x1974;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x1975;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x1976;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x1977;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x1978;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x1979;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x197a;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x197b;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x197c;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x197d;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x197e;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x197f;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x1980;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x1981;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x1982;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x1983;
        /**
         * The ShapeAppearance entries run from 0x1984, and the ShapeAppearanceOverlay entries from
         * 0x198a to 0x1998.
         */
        public static final int ShapeAppearance_MaterialComponents = 0x1984;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x1985;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x1986;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x1987;
        public static final int ShapeAppearance_MaterialComponents_Test = 0x1988;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x1989;
        public static final int ShapeAppearanceOverlay = 0x198a;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0x198b;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 0x198c;
        public static final int ShapeAppearanceOverlay_Cut = 0x198d;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 0x198e;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x198f;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x1990;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x1991;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x1992;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x1993;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x1994;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x1995;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x1996;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 0x1997;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0x1998;
        /**
         * SheetDialog (0x1999) and SheetDialog_ (0x199a) are separate fields, like the
         * FullScreenDialog pair above.
         */
        public static final int SheetDialog = 0x1999;
        public static final int SheetDialog_ = 0x199a;
        public static final int StripeDefaultTheme = 0x199b;
        public static final int SwitchCompatStyle = 0x199c;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x199d;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 0x199e;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 0x199f;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0x19a0;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x19a1;
        public static final int TestStyleWithLineHeight = 0x19a2;
        public static final int TestStyleWithLineHeightAppearance = 0x19a3;
        public static final int TestStyleWithThemeLineHeightAttribute = 0x19a4;
        public static final int TestStyleWithoutLineHeight = 0x19a5;
        public static final int TestThemeWithLineHeight = 0x19a6;
        public static final int TestThemeWithLineHeightDisabled = 0x19a7;
        /**
         * The TextAppearance entries start at 0x19a8, which is 6568, and run without a gap to
         * 0x1a00.
         */
        public static final int TextAppearance_AppCompat = 0x19a8;
        public static final int TextAppearance_AppCompat_Body1 = 0x19a9;
        public static final int TextAppearance_AppCompat_Body2 = 0x19aa;
        public static final int TextAppearance_AppCompat_Button = 0x19ab;
        public static final int TextAppearance_AppCompat_Caption = 0x19ac;
        public static final int TextAppearance_AppCompat_Display1 = 0x19ad;
        public static final int TextAppearance_AppCompat_Display2 = 0x19ae;
        public static final int TextAppearance_AppCompat_Display3 = 0x19af;
        public static final int TextAppearance_AppCompat_Display4 = 0x19b0;
        public static final int TextAppearance_AppCompat_Headline = 0x19b1;
        public static final int TextAppearance_AppCompat_Inverse = 0x19b2;
        public static final int TextAppearance_AppCompat_Large = 0x19b3;
        public static final int TextAppearance_AppCompat_Large_Inverse = 0x19b4;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x19b5;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x19b6;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x19b7;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x19b8;
        public static final int TextAppearance_AppCompat_Medium = 0x19b9;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 0x19ba;
        public static final int TextAppearance_AppCompat_Menu = 0x19bb;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x19bc;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 0x19bd;
        public static final int TextAppearance_AppCompat_Small = 0x19be;
        public static final int TextAppearance_AppCompat_Small_Inverse = 0x19bf;
        public static final int TextAppearance_AppCompat_Subhead = 0x19c0;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x19c1;
        public static final int TextAppearance_AppCompat_Title = 0x19c2;
        public static final int TextAppearance_AppCompat_Title_Inverse = 0x19c3;
        public static final int TextAppearance_AppCompat_Tooltip = 0x19c4;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x19c5;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x19c6;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x19c7;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x19c8;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x19c9;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x19ca;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x19cb;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x19cc;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x19cd;
        public static final int TextAppearance_AppCompat_Widget_Button = 0x19ce;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x19cf;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x19d0;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x19d1;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x19d2;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x19d3;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x19d4;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x19d5;
        public static final int TextAppearance_AppCompat_Widget_Switch = 0x19d6;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x19d7;
        public static final int TextAppearance_Compat_Notification = 0x19d8;
        public static final int TextAppearance_Compat_Notification_Info = 0x19d9;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x19da;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x19db;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x19dc;
        public static final int TextAppearance_Compat_Notification_Media = 0x19dd;
        public static final int TextAppearance_Compat_Notification_Time = 0x19de;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x19df;
        public static final int TextAppearance_Compat_Notification_Title = 0x19e0;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x19e1;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x19e2;
        public static final int TextAppearance_Design_Counter = 0x19e3;
        public static final int TextAppearance_Design_Counter_Overflow = 0x19e4;
        public static final int TextAppearance_Design_Error = 0x19e5;
        public static final int TextAppearance_Design_HelperText = 0x19e6;
        public static final int TextAppearance_Design_Hint = 0x19e7;
        public static final int TextAppearance_Design_Placeholder = 0x19e8;
        public static final int TextAppearance_Design_Prefix = 0x19e9;
        public static final int TextAppearance_Design_Snackbar_Message = 0x19ea;
        public static final int TextAppearance_Design_Suffix = 0x19eb;
        public static final int TextAppearance_Design_Tab = 0x19ec;
        public static final int TextAppearance_MaterialComponents_Badge = 0x19ed;
        public static final int TextAppearance_MaterialComponents_Body1 = 0x19ee;
        public static final int TextAppearance_MaterialComponents_Body2 = 0x19ef;
        public static final int TextAppearance_MaterialComponents_Button = 0x19f0;
        public static final int TextAppearance_MaterialComponents_Caption = 0x19f1;
        public static final int TextAppearance_MaterialComponents_Chip = 0x19f2;
        public static final int TextAppearance_MaterialComponents_Headline1 = 0x19f3;
        public static final int TextAppearance_MaterialComponents_Headline2 = 0x19f4;
        public static final int TextAppearance_MaterialComponents_Headline3 = 0x19f5;
        public static final int TextAppearance_MaterialComponents_Headline4 = 0x19f6;
        public static final int TextAppearance_MaterialComponents_Headline5 = 0x19f7;
        public static final int TextAppearance_MaterialComponents_Headline6 = 0x19f8;
        public static final int TextAppearance_MaterialComponents_Overline = 0x19f9;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x19fa;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x19fb;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 0x19fc;
        public static final int TextAppearance_MaterialComponents_Tooltip = 0x19fd;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x19fe;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x19ff;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x1a00;
        public static final int TextInputLayoutAppearance = 0x1a01;
        public static final int TextInputLayoutAppearanceWhite = 0x1a02;
        public static final int TextInputLayoutAppearanceorange = 0x1a03;
        /**
         * Theme_AppCompat is 0x1a04, which is 26 times 256 plus 4, giving 6660.
         */
        public static final int Theme_AppCompat = 0x1a04;
        public static final int Theme_AppCompat_CompactMenu = 0x1a05;
        public static final int Theme_AppCompat_DayNight = 0x1a06;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x1a07;
        public static final int Theme_AppCompat_DayNight_Dialog = 0x1a08;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x1a09;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x1a0a;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x1a0b;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 0x1a0c;
        public static final int Theme_AppCompat_Dialog = 0x1a0d;
        public static final int Theme_AppCompat_Dialog_Alert = 0x1a0e;
        public static final int Theme_AppCompat_Dialog_MinWidth = 0x1a0f;
        public static final int Theme_AppCompat_DialogWhenLarge = 0x1a10;
        public static final int Theme_AppCompat_Empty = 0x1a11;
        public static final int Theme_AppCompat_Light = 0x1a12;
        public static final int Theme_AppCompat_Light_DarkActionBar = 0x1a13;
        public static final int Theme_AppCompat_Light_Dialog = 0x1a14;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 0x1a15;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x1a16;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x1a17;
        public static final int Theme_AppCompat_Light_NoActionBar = 0x1a18;
        public static final int Theme_AppCompat_NoActionBar = 0x1a19;
        public static final int Theme_Design = 0x1a1a;
        public static final int Theme_Design_BottomSheetDialog = 0x1a1b;
        public static final int Theme_Design_Light = 0x1a1c;
        public static final int Theme_Design_Light_BottomSheetDialog = 0x1a1d;
        public static final int Theme_Design_Light_NoActionBar = 0x1a1e;
        public static final int Theme_Design_NoActionBar = 0x1a1f;
        public static final int Theme_MaterialComponents = 0x1a20;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 0x1a21;
        public static final int Theme_MaterialComponents_Bridge = 0x1a22;
        public static final int Theme_MaterialComponents_CompactMenu = 0x1a23;
        public static final int Theme_MaterialComponents_DayNight = 0x1a24;
        /**
         * Theme_MaterialComponents_DayNight_BottomSheetDialog is 0x1a25 (6693). The next line
         * jumps to 0x1a51 (6737), so the hex values are not a single unbroken run.
         */
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x1a25;
        /**
         * The ThemeOverlay entries start at 0x1a51 and run to 0x1a81 without a gap.
         */
        public static final int ThemeOverlay_AppCompat = 0x1a51;
        public static final int ThemeOverlay_AppCompat_ActionBar = 0x1a52;
        public static final int ThemeOverlay_AppCompat_Dark = 0x1a53;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x1a54;
        public static final int ThemeOverlay_AppCompat_DayNight = 0x1a55;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x1a56;
        public static final int ThemeOverlay_AppCompat_Dialog = 0x1a57;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x1a58;
        public static final int ThemeOverlay_AppCompat_Light = 0x1a59;
        public static final int ThemeOverlay_Design_TextInputEditText = 0x1a5a;
        public static final int ThemeOverlay_MaterialComponents = 0x1a5b;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x1a5c;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x1a5d;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x1a5e;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x1a5f;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x1a60;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x1a61;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x1a62;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x1a63;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x1a64;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x1a65;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x1a66;
        public static final int ThemeOverlay_MaterialComponents_Dark = 0x1a67;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x1a68;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x1a69;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 0x1a6a;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x1a6b;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x1a6c;
        public static final int ThemeOverlay_MaterialComponents_Light = 0x1a6d;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 0x1a6e;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x1a6f;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x1a70;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x1a71;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x1a72;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x1a73;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x1a74;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x1a75;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x1a76;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x1a77;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x1a78;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x1a79;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x1a7a;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x1a7b;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x1a7c;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x1a7d;
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 0x1a7e;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 0x1a7f;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x1a80;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x1a81;
        /**
         * ThemeOverlayColorAccentRed is 0x1a82, which is 6786, the largest value in style.
         */
        public static final int ThemeOverlayColorAccentRed = 0x1a82;
  }

  /**
   * The layout values rise by exactly one per line, from 0x1535 (5429) to 0x16b1 (5809): 381 lines
   * and 381 values. 5429 is one above integer's last value, 5428.
   */
  public static final class layout {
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
    public static final int active_job_dialog_fragment = 0x1551;
    public static final int active_order_row_item = 0x1552;
    public static final int activity_account = 0x1553;
    public static final int activity_add_source = 0x1554;
    /**
     * activity_main is 0x1555, which is 21 times 256 plus 85, giving 5461.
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
    /**
     * The exo_ layout entries are consecutive, 0x158d to 0x1597, and share a prefix with
     * ExoStyledControls in style, but the two classes hold different numbers.
     */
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
    /**
     * item_sidemenu_ ends with an underscore, and the name must be written that way to compile.
     */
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
    /**
     * ms__list_item has a double underscore as written. A single underscore would name a field
     * that does not exist here.
     */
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
    /**
     * The ucrop_ layout entries take 0x169b to 0x16a1. The same prefix in styleable and attr maps
     * to unrelated numbers.
     */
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
    public static final int welcome_screen_fragment = 0x16b1;
  }

  /**
   * The integer values run from 0x151a (5402) to 0x1534 (5428): 27 lines and 27 consecutive
   * values. They sit between id's last value, 5401, and layout's first, 5429.
   */
  public static final class integer {
    public static final int abc_config_activityDefaultDur = 0x151a;
    public static final int abc_config_activityShortDur = 0x151b;
    public static final int app_bar_elevation_anim_duration = 0x151c;
    public static final int bottom_sheet_slide_duration = 0x151d;
    public static final int cancel_button_image_alpha = 0x151e;
    public static final int config_tooltipAnimTime = 0x151f;
    public static final int date_length = 0x1520;
    public static final int design_snackbar_text_max_lines = 0x1521;
    public static final int design_tab_indicator_anim_duration_ms = 0x1522;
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
    public static final int ucrop_progress_loading_anim_time = 0x1534;
  }

  /**
   * The id values come in two runs: hex from 0xec2 (3778) to 0xee4 (3812), then decimal from 4918
   * to 5401.
   */
  public static final class id {
    /**
     * The uppercase names such as ALT and CTRL are ordinary int fields like the others. Their case
     * only matters because Java names are case sensitive.
     */
    public static final int ALT = 0xec2;
    public static final int BOTTOM_END = 0xec3;
    public static final int BOTTOM_START = 0xec4;
    public static final int CTRL = 0xec5;
    public static final int FUNCTION = 0xec6;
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
    public static final int about_btn = 0xed4;
    public static final int accelerate = 0xed5;
    public static final int accessibility_action_clickable_span = 0xed6;
    /**
     * The digit in these names is not an offset. action_0 is 0xed7 (3799), action_1 is 3800,
     * action_10 is 3801, and action_2 is 0xee3 (3811), so adding 2 to action_0 gives action_10's
     * number.
     */
    public static final int accessibility_custom_action_0 = 0xed7;
    public static final int accessibility_custom_action_1 = 0xed8;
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
    public static final int accessibility_custom_action_2 = 0xee3;
    public static final int accessibility_custom_action_20 = 0xee4;

		/**
		 * The tab and the indentation change have no effect. The value here, 4918, is far above
		 * 3812 just before it, so the two id runs are not contiguous.
		 */
		public static final int six = 4918;
        public static final int skipCollapsed = 4919;
        public static final int skip_button = 4920;
        public static final int slide = 4921;
        public static final int slide_pager = 4922;
        public static final int smallLabel = 4923;
        public static final int snackbar_action = 4924;
        public static final int snackbar_text = 4925;
        public static final int snap = 4926;
        public static final int snapMargins = 4927;
        /**
         * space1 to space8 take 4930 to 4937 in order. sp1 (4928) and space (4929) are separate
         * fields just before them.
         */
        public static final int sp1 = 4928;
        public static final int space = 4929;
        public static final int space1 = 4930;
        public static final int space2 = 4931;
        public static final int space3 = 4932;
        public static final int space4 = 4933;
        public static final int space5 = 4934;
        public static final int space6 = 4935;
        public static final int space7 = 4936;
        public static final int space8 = 4937;
        public static final int spaceit = 4938;
        public static final int spacer = 4939;
        public static final int special_date_title = 4940;
        public static final int special_part_layout = 4941;
        public static final int spherical_gl_surface_view = 4942;
        public static final int spline = 4943;
        public static final int split_action_bar = 4944;
        public static final int spread = 4945;
        public static final int spread_inside = 4946;
        public static final int square = 4947;
        public static final int src_atop = 4948;
        public static final int src_in = 4949;
        public static final int src_over = 4950;
        public static final int standard = 4951;
        public static final int start = 4952;
        public static final int startHorizontal = 4953;
        public static final int startToEnd = 4954;
        public static final int startVertical = 4955;
        public static final int state_aspect_ratio = 4956;
        public static final int state_license = 4957;
        public static final int state_rotate = 4958;
        public static final int state_scale = 4959;
        public static final int states = 4960;
        public static final int staticLayout = 4961;
        public static final int staticPostLayout = 4962;
        public static final int status = 4963;
        public static final int status_bar_latest_event_content = 4964;
        public static final int status_frame = 4965;
        public static final int status_tv = 4966;
        public static final int stop = 4967;
        public static final int stop_requesting = 4968;
        public static final int street_address = 4969;
        public static final int stretch = 4970;
        public static final int submenuarrow = 4971;
        public static final int submit_area = 4972;
        public static final int submit_btn = 4973;
        public static final int submitbtn = 4974;
        public static final int success_frame = 4975;
        public static final int success_tick = 4976;
        public static final int suit_name = 4977;
        public static final int surface_view = 4978;
        public static final int swap = 4979;
        public static final int swipe_refresh_layout = 4980;
        public static final int system_checks_group = 4981;
        public static final int system_count = 4982;
        public static final int system_count_btn = 4983;
        public static final int system_id = 4984;
        public static final int system_id_title = 4985;
        public static final int system_image = 4986;
        public static final int system_img = 4987;
        public static final int system_items_list = 4988;
        public static final int system_name = 4989;
        public static final int system_number = 4990;
        public static final int system_text = 4991;
        public static final int system_type = 4992;
        public static final int system_type_heating = 4993;
        public static final int system_type_heating_txt = 4994;
        public static final int system_type_name = 4995;
        public static final int system_type_txt = 4996;
        public static final int tabMode = 4997;
        public static final int tabs = 4998;
        public static final int tag_accessibility_actions = 4999;
        public static final int tag_accessibility_clickable_spans = 5000;
        public static final int tag_accessibility_heading = 5001;
        public static final int tag_accessibility_pane_title = 5002;
        public static final int tag_screen_reader_focusable = 5003;
        public static final int tag_transition_group = 5004;
        public static final int tag_unhandled_key_event_manager = 5005;
        public static final int tag_unhandled_key_listeners = 5006;
        public static final int tch_name_title = 5007;
        public static final int tear_txt = 5008;
        public static final int tech_centre_text = 5009;
        public static final int tech_company = 5010;
        public static final int tech_distance_availability = 5011;
        public static final int tech_dob = 5012;
        public static final int tech_eta_tv = 5013;
        public static final int tech_image = 5014;
        public static final int tech_layout = 5015;
        public static final int tech_name = 5016;
        public static final int tech_pckg_detail = 5017;
        public static final int tech_pckg_title = 5018;
        public static final int tech_pkg_cost = 5019;
        public static final int tech_profile_circular_image = 5020;
        public static final int tech_profile_image = 5021;
        public static final int tech_profile_name = 5022;
        public static final int tech_profile_rate = 5023;
        public static final int tech_quality = 5024;
        public static final int tech_time = 5025;
        public static final int tech_work_expertise = 5026;
        public static final int tech_work_package_list = 5027;
        public static final int technician_name = 5028;
        public static final int technician_name_main = 5029;
        public static final int technician_ratingreview = 5030;
        public static final int technician_ratingreview_btn = 5031;
        public static final int technician_ratingreview_frame = 5032;
        public static final int term_check_txt = 5033;
        public static final int term_tv = 5034;
        public static final int terms_btn = 5035;
        public static final int terms_check = 5036;
        public static final int terms_title = 5037;
        public static final int terns_id = 5038;
        public static final int terrain = 5039;
        public static final int test_checkbox_android_button_tint = 5040;
        public static final int test_checkbox_app_button_tint = 5041;
        public static final int test_radiobutton_android_button_tint = 5042;
        public static final int test_radiobutton_app_button_tint = 5043;
        /**
         * text, text1 and text2 take 5044 to 5046. textStart and textTop are further down at 5051
         * and 5052.
         */
        public static final int text = 5044;
        public static final int text1 = 5045;
        public static final int text2 = 5046;
        public static final int textEnd = 5047;
        public static final int textInputLayout = 5048;
        public static final int textSpacerNoButtons = 5049;
        public static final int textSpacerNoTitle = 5050;
        public static final int textStart = 5051;
        public static final int textTop = 5052;
        /**
         * As with the accessibility entries, the digit is not an offset: textView is 5053,
         * textView10 is 5054 and textView2 is 5064.
         */
        public static final int textView = 5053;
        public static final int textView10 = 5054;
        public static final int textView11 = 5055;
        public static final int textView12 = 5056;
        public static final int textView13 = 5057;
        public static final int textView14 = 5058;
        public static final int textView15 = 5059;
        public static final int textView16 = 5060;
        public static final int textView17 = 5061;
        public static final int textView18 = 5062;
        public static final int textView19 = 5063;
        public static final int textView2 = 5064;
        public static final int textView20 = 5065;
        public static final int textView21 = 5066;
        public static final int textView22 = 5067;
        public static final int textView23 = 5068;
        public static final int textView24 = 5069;
        public static final int textView25 = 5070;
        public static final int textView26 = 5071;
        public static final int textView27 = 5072;
        public static final int textView28 = 5073;
        public static final int textView3 = 5074;
        public static final int textView4 = 5075;
        public static final int textView5 = 5076;
        public static final int textView6 = 5077;
        public static final int textView7 = 5078;
        public static final int textView8 = 5079;
        public static final int textView9 = 5080;
        public static final int textView_countdown = 5081;
        public static final int textView_retry_title = 5082;
        public static final int textWatcher = 5083;
        public static final int text_address = 5084;
        public static final int text_application_id = 5085;
        public static final int text_booking_id = 5086;
        public static final int text_city = 5087;
        public static final int text_email = 5088;
        public static final int text_email_address = 5089;
        public static final int text_first_name = 5090;
        public static final int text_gross_annual_income = 5091;
        public static final int text_gross_income = 5092;
        public static final int text_input_dob = 5093;
        public static final int text_input_end_icon = 5094;
        public static final int text_input_error_icon = 5095;
        public static final int text_input_start_icon = 5096;
        public static final int text_last_name = 5097;
        public static final int text_loan_amount = 5098;
        public static final int text_middle_name = 5099;
        public static final int text_mobile_number = 5100;
        public static final int text_other_address = 5101;
        public static final int text_plan_name = 5102;
        public static final int text_select_plan = 5103;
        public static final int text_ssn_number = 5104;
        public static final int text_state = 5105;
        public static final int text_status = 5106;
        public static final int text_street_address = 5107;
        public static final int text_suite = 5108;
        public static final int text_view_crop = 5109;
        public static final int text_view_rotate = 5110;
        public static final int text_view_scale = 5111;
        public static final int text_zipc = 5112;
        public static final int textinput_counter = 5113;
        public static final int textinput_error = 5114;
        public static final int textinput_helper_text = 5115;
        public static final int textinput_placeholder = 5116;
        public static final int textinput_prefix_text = 5117;
        public static final int textinput_suffix_text = 5118;
        public static final int texture_view = 5119;
        public static final int thankslayout = 5120;
        public static final int therm_detail = 5121;
        public static final int therm_image = 5122;
        public static final int therm_price = 5123;
        public static final int therm_type = 5124;
        public static final int thinWorm = 5125;
        public static final int third_text = 5126;
        /**
         * Number words carry no order: three is 5127, two is 5185 and six is 4918.
         */
        public static final int three = 5127;
        public static final int time = 5128;
        public static final int timer = 5129;
        public static final int timer_layout = 5130;
        public static final int timer_tech = 5131;
        public static final int tips_btn = 5132;
        public static final int title = 5133;
        public static final int titleDividerNoCustom = 5134;
        public static final int title_cnt = 5135;
        public static final int title_header = 5136;
        public static final int title_post = 5137;
        public static final int title_status = 5138;
        public static final int title_template = 5139;
        public static final int title_text = 5140;
        public static final int titlebar = 5141;
        public static final int titlebar_bg = 5142;
        public static final int titletech = 5143;
        /**
         * The tl_add_source_ fields take 5144 to 5147 in the order card number, cvc, expiry,
         * postal.
         */
        public static final int tl_add_source_card_number_ml = 5144;
        public static final int tl_add_source_cvc_ml = 5145;
        public static final int tl_add_source_expiry_ml = 5146;
        public static final int tl_add_source_postal_ml = 5147;
        public static final int toggle = 5148;
        public static final int ton = 5149;
        public static final int ton_txt = 5150;
        public static final int tons = 5151;
        public static final int toolbar = 5152;
        public static final int toolbar_title = 5153;
        public static final int top = 5154;
        public static final int topPanel = 5155;
        public static final int top_frame = 5156;
        public static final int total_cost = 5157;
        public static final int total_cost_layout = 5158;
        public static final int total_diagn_cost = 5159;
        public static final int total_energy_savings = 5160;
        public static final int total_existing = 5161;
        public static final int total_existing_price_txt = 5162;
        public static final int total_new = 5163;
        public static final int total_new_price_txt = 5164;
        public static final int total_tv = 5165;
        public static final int touch_outside = 5166;
        public static final int transitionToEnd = 5167;
        public static final int transitionToStart = 5168;
        public static final int transition_current_scene = 5169;
        public static final int transition_layout_save = 5170;
        public static final int transition_position = 5171;
        public static final int transition_scene_layoutid_cache = 5172;
        public static final int transition_transform = 5173;
        public static final int triangle = 5174;
        public static final int tuneup_check = 5175;
        public static final int turning_check = 5176;
        public static final int turning_txt = 5177;
        public static final int tv_fee = 5178;
        public static final int tv_item = 5179;
        public static final int tv_pay = 5180;
        public static final int tv_pref = 5181;
        public static final int tv_price = 5182;
        public static final int tv_tinted_spinner = 5183;
        public static final int tv_total = 5184;
        public static final int two = 5185;
        public static final int txt = 5186;
        public static final int txt1 = 5187;
        public static final int txt2 = 5188;
        /**
         * txt_1 to txt_3 take 5189 to 5191 and are separate from txt1 and txt2 at 5187 and 5188.
         */
        public static final int txt_1 = 5189;
        public static final int txt_2 = 5190;
        public static final int txt_3 = 5191;
        public static final int txt_account_openinig = 5192;
        public static final int txt_actions = 5193;
        public static final int txt_address_title = 5194;
        public static final int txt_age = 5195;
        public static final int txt_amount = 5196;
        public static final int txt_approved = 5197;
        public static final int txt_approved_layout = 5198;
        public static final int txt_book_id = 5199;
        public static final int txt_brand = 5200;
        public static final int txt_card = 5201;
        public static final int txt_city_heading = 5202;
        public static final int txt_cnd = 5203;
        public static final int txt_comp_name = 5204;
        public static final int txt_company_name = 5205;
        public static final int txt_company_name_title = 5206;
        public static final int txt_contractor = 5207;
        public static final int txt_cost_of_own = 5208;
        public static final int txt_cost_of_own_head = 5209;
        public static final int txt_count = 5210;
        public static final int txt_date = 5211;
        public static final int txt_dec1 = 5212;
        public static final int txt_dec2 = 5213;
        public static final int txt_dec3 = 5214;
        public static final int txt_details = 5215;
        public static final int txt_diagnosis_analysis = 5216;
        public static final int txt_efficiency = 5217;
        public static final int txt_efficiency_head = 5218;
        public static final int txt_email_title = 5219;
        public static final int txt_energy_savings = 5220;
        public static final int txt_expiry_date = 5221;
        public static final int txt_expiry_date_title = 5222;
        public static final int txt_explainer_video = 5223;
        public static final int txt_finance = 5224;
        public static final int txt_first_name_title = 5225;
        public static final int txt_gas_furnace_model = 5226;
        public static final int txt_gas_furnace_model_title = 5227;
        public static final int txt_gas_furnace_serial = 5228;
        public static final int txt_gas_furnace_serial_title = 5229;
        public static final int txt_gas_furnace_unit_title = 5230;
        public static final int txt_head1 = 5231;
        public static final int txt_head2 = 5232;
        public static final int txt_heading = 5233;
        public static final int txt_headline = 5234;
        public static final int txt_id = 5235;
        public static final int txt_id_title = 5236;
        public static final int txt_indoor_model = 5237;
        public static final int txt_indoor_model_title = 5238;
        public static final int txt_indoor_serial = 5239;
        public static final int txt_indoor_serial_title = 5240;
        public static final int txt_indoor_unit_title = 5241;
        public static final int txt_installation = 5242;
        public static final int txt_is_warrenty = 5243;
        public static final int txt_job_detail_name = 5244;
        public static final int txt_job_status = 5245;
        public static final int txt_job_type = 5246;
        public static final int txt_labor = 5247;
        public static final int txt_last_name_title = 5248;
        public static final int txt_loan_submit = 5249;
        public static final int txt_monthly = 5250;
        public static final int txt_my_locations = 5251;
        public static final int txt_name = 5252;
        public static final int txt_net_payment = 5253;
        public static final int txt_no_card = 5254;
        public static final int txt_note = 5255;
        public static final int txt_note_head = 5256;
        public static final int txt_notification = 5257;
        public static final int txt_number = 5258;
        public static final int txt_order_id = 5259;
        public static final int txt_outdoor_model = 5260;
        public static final int txt_outdoor_model_title = 5261;
        public static final int txt_outdoor_serial = 5262;
        public static final int txt_outdoor_serial_title = 5263;
        public static final int txt_outdoor_unit_title = 5264;
        public static final int txt_overall_cond = 5265;
        public static final int txt_overall_cond_head = 5266;
        public static final int txt_parent = 5267;
        public static final int txt_part_name_heading = 5268;
        public static final int txt_parts_total_heading = 5269;
        public static final int txt_payment_amount = 5270;
        public static final int txt_payment_amount_title = 5271;
        public static final int txt_payment_mode = 5272;
        public static final int txt_payment_mode_title = 5273;
        public static final int txt_payment_term = 5274;
        public static final int txt_payment_type = 5275;
        public static final int txt_payment_type_title = 5276;
        public static final int txt_perfect_match = 5277;
        public static final int txt_perfect_match_title = 5278;
        public static final int txt_phone_title = 5279;
        public static final int txt_please_select = 5280;
        public static final int txt_price = 5281;
        public static final int txt_price_heading = 5282;
        public static final int txt_purchase_date = 5283;
        public static final int txt_purchase_date_title = 5284;
        public static final int txt_recommendation = 5285;
        public static final int txt_recommendation_head = 5286;
        public static final int txt_relation_title = 5287;
        public static final int txt_repair_savings = 5288;
        public static final int txt_seer = 5289;
        public static final int txt_service_address = 5290;
        public static final int txt_service_fee_heading = 5291;
        public static final int txt_short = 5292;
        public static final int txt_size = 5293;
        public static final int txt_status = 5294;
        public static final int txt_status_head = 5295;
        public static final int txt_status_title = 5296;
        public static final int txt_system = 5297;
        public static final int txt_tcos = 5298;
        public static final int txt_time = 5299;
        public static final int txt_title = 5300;
        public static final int txt_tonnage = 5301;
        public static final int txt_tonnage_title = 5302;
        public static final int txt_totla_unread = 5303;
        public static final int txt_tottal_cost_heading = 5304;
        public static final int txt_tru = 5305;
        public static final int txt_type = 5306;
        public static final int txt_type_title = 5307;
        public static final int txt_usage = 5308;
        public static final int txt_usage_head = 5309;
        public static final int txt_visits = 5310;
        public static final int txt_visits_remaining = 5311;
        public static final int txt_visits_remaining_title = 5312;
        public static final int txt_visits_title = 5313;
        public static final int txt_visits_used = 5314;
        public static final int txt_visits_used_title = 5315;
        public static final int txt_wear = 5316;
        public static final int txt_wear_head = 5317;
        public static final int txtf = 5318;
        public static final int txtfo = 5319;
        public static final int txtone = 5320;
        public static final int txtt = 5321;
        public static final int txtth = 5322;
        public static final int type = 5323;
        public static final int type_name = 5324;
        public static final int type_title = 5325;
        public static final int type_txt = 5326;
        public static final int ucrop = 5327;
        public static final int ucrop_frame = 5328;
        public static final int ucrop_photobox = 5329;
        public static final int unchecked = 5330;
        public static final int uniform = 5331;
        public static final int unlabeled = 5332;
        public static final int unmute = 5333;
        public static final int up = 5334;
        public static final int url = 5335;
        public static final int useLogo = 5336;
        public static final int user_address = 5337;
        public static final int user_address_deletebtn = 5338;
        public static final int user_address_editbtn = 5339;
        public static final int user_address_type = 5340;
        public static final int user_detail_rating = 5341;
        public static final int user_detail_review = 5342;
        public static final int user_image = 5343;
        public static final int user_image_review = 5344;
        public static final int user_name = 5345;
        public static final int user_name_review = 5346;
        public static final int value = 5347;
        public static final int value_post = 5348;
        public static final int values_header = 5349;
        public static final int ver_id = 5350;
        public static final int vertical = 5351;
        public static final int verticalTextView1 = 5352;
        public static final int verticalTextView2 = 5353;
        public static final int verticalTextView3 = 5354;
        public static final int video = 5355;
        public static final int video_bg = 5356;
        public static final int video_decoder_gl_surface_view = 5357;
        public static final int video_view = 5358;
        public static final int view = 5359;
        public static final int view3 = 5360;
        public static final int viewProfileBtn = 5361;
        public static final int view_disclosure = 5362;
        public static final int view_offset_helper = 5363;
        public static final int view_overlay = 5364;
        public static final int view_titlebar = 5365;
        public static final int viewpager = 5366;
        public static final int views = 5367;
        public static final int visible = 5368;
        public static final int visible_removing_fragment_view_tag = 5369;
        public static final int visit_count = 5370;
        public static final int visits_frequency_txt = 5371;
        public static final int wallet_btn = 5372;
        public static final int wallet_deletebtn = 5373;
        public static final int wallet_list = 5374;
        public static final int warning_frame = 5375;
        public static final int watch_video = 5376;
        public static final int webview = 5377;
        public static final int when_playing = 5378;
        public static final int wide = 5379;
        public static final int window = 5380;
        public static final int withText = 5381;
        public static final int withinBounds = 5382;
        public static final int work_status = 5383;
        public static final int work_type = 5384;
        public static final int worm = 5385;
        public static final int wrap = 5386;
        public static final int wrap_content = 5387;
        public static final int wrapper_controls = 5388;
        public static final int wrapper_reset_rotate = 5389;
        public static final int wrapper_rotate_by_angle = 5390;
        public static final int wrapper_states = 5391;
        public static final int x = 5392;
        public static final int y = 5393;
        public static final int yearly_img = 5394;
        public static final int yearly_txt = 5395;
        public static final int you_tube_icon = 5396;
        public static final int z = 5397;
        public static final int zero_corner_chip = 5398;
        public static final int zip_code = 5399;
        public static final int zone = 5400;
        /**
         * zoom here is 5401, while Zoom near the top is 0xed3 (3795). Java treats the two names as
         * different fields.
         */
        public static final int zoom = 5401;
  }

	/**
	 * The drawable values run from 3139 to 3185: 47 lines and 47 consecutive values.
	 */
	public static final class drawable {
		public static final int abc_ab_share_pack_mtrl_alpha = 3139;
		public static final int abc_action_bar_item_background_material = 3140;
		public static final int abc_btn_borderless_material = 3141;
		public static final int abc_btn_check_material = 3142;
		public static final int abc_btn_check_material_anim = 3143;
		public static final int abc_btn_check_to_on_mtrl_000 = 3144;
		public static final int abc_btn_check_to_on_mtrl_015 = 3145;
		public static final int abc_btn_colored_material = 3146;
		public static final int abc_btn_default_mtrl_shape = 3147;
		public static final int abc_btn_radio_material = 3148;
		public static final int abc_btn_radio_material_anim = 3149;
		public static final int abc_btn_radio_to_on_mtrl_000 = 3150;
		public static final int abc_btn_radio_to_on_mtrl_015 = 3151;
		public static final int abc_btn_switch_to_on_mtrl_00001 = 3152;
		public static final int abc_btn_switch_to_on_mtrl_00012 = 3153;
		public static final int abc_cab_background_internal_bg = 3154;
		public static final int abc_cab_background_top_material = 3155;
		public static final int abc_cab_background_top_mtrl_alpha = 3156;
		public static final int abc_control_background_material = 3157;
		public static final int abc_dialog_material_background = 3158;
		public static final int abc_edit_text_material = 3159;
		public static final int abc_ic_ab_back_material = 3160;
		public static final int abc_ic_arrow_drop_right_black_24dp = 3161;
		public static final int abc_ic_clear_material = 3162;
		public static final int abc_ic_commit_search_api_mtrl_alpha = 3163;
		public static final int abc_ic_go_search_api_material = 3164;
		public static final int abc_ic_menu_copy_mtrl_am_alpha = 3165;
		public static final int abc_ic_menu_cut_mtrl_alpha = 3166;
		public static final int abc_ic_menu_overflow_material = 3167;
		public static final int abc_ic_menu_paste_mtrl_am_alpha = 3168;
		public static final int abc_ic_menu_selectall_mtrl_alpha = 3169;
		public static final int abc_ic_menu_share_mtrl_alpha = 3170;
		public static final int abc_ic_search_api_material = 3171;
		public static final int abc_ic_star_black_16dp = 3172;
		public static final int abc_ic_star_black_36dp = 3173;
		public static final int abc_ic_star_black_48dp = 3174;
		public static final int abc_ic_star_half_black_16dp = 3175;
		public static final int abc_ic_star_half_black_36dp = 3176;
		public static final int abc_ic_star_half_black_48dp = 3177;
		public static final int abc_ic_voice_search_api_material = 3178;
		public static final int abc_item_background_holo_dark = 3179;
		public static final int abc_item_background_holo_light = 3180;
		public static final int abc_list_divider_material = 3181;
		public static final int abc_list_divider_mtrl_alpha = 3182;
		public static final int abc_list_focused_holo = 3183;
		public static final int abc_list_longpressed_holo = 3184;
		public static final int abc_list_pressed_holo_dark = 3185;
	}

	/**
	 * The attr values come in two runs: 61 to 209, then 707 to 1141. 61 is one above array's last
	 * value, 60.
	 */
	public static final class attr {
		public static final int actionBarDivider=61;
		public static final int actionBarItemBackground=62;
		public static final int actionBarPopupTheme=63;
		public static final int actionBarSize=64;
		public static final int actionBarSplitStyle=65;
		public static final int actionBarStyle=66;
		public static final int actionBarTabBarStyle=67;
		public static final int actionBarTabStyle=68;
		public static final int actionBarTabTextStyle=69;
		public static final int actionBarTheme=70;
		public static final int actionBarWidgetTheme=71;
		public static final int actionButtonStyle=72;
		public static final int actionDropDownStyle=73;
		public static final int actionLayout=74;
		public static final int actionMenuTextAppearance=75;
		public static final int actionMenuTextColor=76;
		public static final int actionModeBackground=77;
		public static final int actionModeCloseButtonStyle=78;
		public static final int actionModeCloseDrawable=79;
		public static final int actionModeCopyDrawable=80;
		public static final int actionModeCutDrawable=81;
		public static final int actionModeFindDrawable=82;
		public static final int actionModePasteDrawable=83;
		public static final int actionModePopupWindowStyle=84;
		public static final int actionModeSelectAllDrawable=85;
		public static final int actionModeShareDrawable=86;
		public static final int actionModeSplitBackground=87;
		public static final int actionModeStyle=88;
		public static final int actionModeWebSearchDrawable=89;
		public static final int actionOverflowButtonStyle=90;
		public static final int actionOverflowMenuStyle=91;
		public static final int actionProviderClass=92;
		public static final int actionTextColorAlpha=93;
		public static final int actionViewClass=94;
		public static final int activityChooserViewStyle=95;
		public static final int ad_marker_color=96;
		public static final int ad_marker_width=97;
		public static final int alertDialogButtonGroupStyle=98;
		public static final int alertDialogCenterButtons=99;
		public static final int alertDialogStyle=100;
		public static final int alertDialogTheme=101;
		public static final int allowStacking=102;
		public static final int alpha=103;
		public static final int alphabeticModifiers=104;
		public static final int altSrc=105;
		public static final int ambientEnabled=106;
		public static final int andexo_aspect_ratio=107;
		public static final int andexo_full_screen=108;
		public static final int andexo_loop=109;
		public static final int andexo_mute=110;
		public static final int andexo_play_when_ready=111;
		public static final int andexo_resize_mode=112;
		public static final int andexo_show_controller=113;
		public static final int animate_relativeTo=114;
		public static final int animationMode=115;
		public static final int animation_enabled=116;
		public static final int appBarLayoutStyle=117;
		public static final int applyMotionScene=118;
		public static final int arcMode=119;
		public static final int arrowHeadLength=120;
		public static final int arrowShaftLength=121;
		public static final int attributeName=122;
		public static final int autoCompleteTextViewStyle=123;
		public static final int autoSizeMaxTextSize=124;
		public static final int autoSizeMinTextSize=125;
		public static final int autoSizePresetSizes=126;
		public static final int autoSizeStepGranularity=127;
		public static final int autoSizeTextType=128;
		public static final int autoTransition=129;
		public static final int auto_show=130;
		public static final int background=131;
		public static final int backgroundColor=132;
		public static final int backgroundInsetBottom=133;
		public static final int backgroundInsetEnd=134;
		public static final int backgroundInsetStart=135;
		public static final int backgroundInsetTop=136;
		public static final int backgroundOverlayColorAlpha=137;
		public static final int backgroundSplit=138;
		public static final int backgroundStacked=139;
		public static final int backgroundTint=140;
		public static final int backgroundTintMode=141;
		public static final int badgeGravity=142;
		public static final int badgeStyle=143;
		public static final int badgeTextColor=144;
		public static final int barColor=145;
		public static final int barLength=146;
		public static final int barSpinCycleTime=147;
		public static final int barWidth=148;
		public static final int bar_gravity=149;
		public static final int bar_height=150;
		public static final int barrierAllowsGoneWidgets=151;
		public static final int barrierDirection=152;
		public static final int barrierMargin=153;
		public static final int behavior_autoHide=154;
		public static final int behavior_autoShrink=155;
		public static final int behavior_draggable=156;
		public static final int behavior_expandedOffset=157;
		public static final int behavior_fitToContents=158;
		public static final int behavior_halfExpandedRatio=159;
		public static final int behavior_hideable=160;
		public static final int behavior_overlapTop=161;
		public static final int behavior_peekHeight=162;
		public static final int behavior_saveFlags=163;
		public static final int behavior_skipCollapsed=164;
		public static final int borderWidth=165;
		public static final int borderlessButtonStyle=166;
		public static final int bottomAppBarStyle=167;
		public static final int bottomNavigationStyle=168;
		public static final int bottomSheetDialogTheme=169;
		public static final int bottomSheetStyle=170;
		public static final int boxBackgroundColor=171;
		public static final int boxBackgroundMode=172;
		public static final int boxCollapsedPaddingTop=173;
		public static final int boxCornerRadiusBottomEnd=174;
		public static final int boxCornerRadiusBottomStart=175;
		public static final int boxCornerRadiusTopEnd=176;
		public static final int boxCornerRadiusTopStart=177;
		public static final int boxStrokeColor=178;
		public static final int boxStrokeErrorColor=179;
		public static final int boxStrokeWidth=180;
		public static final int boxStrokeWidthFocused=181;
		public static final int brightness=182;
		public static final int buffered_color=183;
		public static final int buttonBarButtonStyle=184;
		public static final int buttonBarNegativeButtonStyle=185;
		public static final int buttonBarNeutralButtonStyle=186;
		public static final int buttonBarPositiveButtonStyle=187;
		public static final int buttonBarStyle=188;
		public static final int buttonCompat=189;
		public static final int buttonGravity=190;
		public static final int buttonIconDimen=191;
		public static final int buttonPanelSideLayout=192;
		public static final int buttonSize=193;
		public static final int buttonStyle=194;
		public static final int buttonStyleSmall=195;
		public static final int buttonTint=196;
		public static final int buttonTintMode=197;
		public static final int cameraBearing=198;
		public static final int cameraMaxZoomPreference=199;
		public static final int cameraMinZoomPreference=200;
		public static final int cameraTargetLat=201;
		public static final int cameraTargetLng=202;
		public static final int cameraTilt=203;
		public static final int cameraZoom=204;
		public static final int cardBackgroundColor=205;
		public static final int cardCornerRadius=206;
		public static final int cardElevation=207;
		public static final int cardForegroundColor=208;
		public static final int cardHintText=209;

    /**
     * After cardHintText at 209, the next value written is 707, with blank lines between fields
     * from here on. attr.motionProgress is 707, unlike the styleable fields that share its tail.
     */
    public static final int motionProgress = 707;

    public static final int motionStagger = 708;

    public static final int motionTarget = 709;

    public static final int motion_postLayoutCollision = 710;

    public static final int motion_triggerOnCollision = 711;

    public static final int moveWhenScrollAtTop = 712;

    /**
     * The mpb_ fields take 713 to 725 and the mrb_ fields 726 to 734. The prefixes differ by one
     * letter and name separate groups.
     */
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

    /**
     * The ms_ fields run from 735 to 751, ending just before multiChoiceItemLayout at 752.
     */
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

    /**
     * The piv_ fields take 792 to 809 in alphabetical order of their tails.
     */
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

    /**
     * The riv_ fields take 850 to 861. Each corner radius has its own field next to the combined
     * riv_corner_radius at 852.
     */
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
     * attr.theme is 1025 and styleable View_theme is 8753. Only the class path tells them apart.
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

    public static final int tint = 1044;

    public static final int tintMode = 1045;

    /**
     * attr.title is 1046 and id.title is 5133. A file that static-imports both R2.attr.* and
     * R2.id.* cannot use title unqualified, because Java rejects the ambiguous name.
     */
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

    /**
     * attr.ucrop_artv_ratio_title is 1087, while the styleable field with the same tail is 8761.
     */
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
     * zOrderOnTop is 1141, the last attr value. bool continues at 1142.
     */
    public static final int zOrderOnTop = 1141;
	}

	/**
	 * The four bool values take 1142 to 1145, directly after attr.
	 */
	public static final class bool {
		public static final int abc_action_bar_embed_tabs=1142;
		public static final int abc_allow_stacked_button_bar=1143;
		public static final int abc_config_actionMenuItemAllCaps=1144;
		public static final int mtrl_btn_textappearance_all_caps=1145;
	}

	/**
	 * The color values run from 1569 to 1878, one per declared field: 310 fields, each one above
	 * the last.
	 */
	public static final class color {
		public static final int quantum_googblue800=1569;

		public static final int quantum_googblue900=1570;

		public static final int quantum_googblueA100=1571;

		public static final int quantum_googblueA200=1572;

		public static final int quantum_googblueA400=1573;

		public static final int quantum_googblueA700=1574;

		public static final int quantum_googgreen=1575;

		public static final int quantum_googgreen100=1576;

		public static final int quantum_googgreen200=1577;

		public static final int quantum_googgreen300=1578;

		public static final int quantum_googgreen400=1579;

		public static final int quantum_googgreen50=1580;

		public static final int quantum_googgreen500=1581;

		public static final int quantum_googgreen600=1582;

		public static final int quantum_googgreen700=1583;

		public static final int quantum_googgreen800=1584;

		public static final int quantum_googgreen900=1585;

		public static final int quantum_googgreenA100=1586;

		public static final int quantum_googgreenA200=1587;

		public static final int quantum_googgreenA400=1588;

		public static final int quantum_googgreenA700=1589;

		public static final int quantum_googred=1590;

		public static final int quantum_googred100=1591;

		public static final int quantum_googred200=1592;

		public static final int quantum_googred300=1593;

		public static final int quantum_googred400=1594;

		public static final int quantum_googred50=1595;

		public static final int quantum_googred500=1596;

		public static final int quantum_googred600=1597;

		public static final int quantum_googred700=1598;

		public static final int quantum_googred800=1599;

		public static final int quantum_googred900=1600;

		public static final int quantum_googredA100=1601;

		public static final int quantum_googredA200=1602;

		public static final int quantum_googredA400=1603;

		public static final int quantum_googredA700=1604;

		public static final int quantum_googyellow=1605;

		public static final int quantum_googyellow100=1606;

		public static final int quantum_googyellow200=1607;

		public static final int quantum_googyellow300=1608;

		public static final int quantum_googyellow400=1609;

		public static final int quantum_googyellow50=1610;

		public static final int quantum_googyellow500=1611;

		public static final int quantum_googyellow600=1612;

		public static final int quantum_googyellow700=1613;

		public static final int quantum_googyellow800=1614;

		public static final int quantum_googyellow900=1615;

		public static final int quantum_googyellowA100=1616;

		public static final int quantum_googyellowA200=1617;

		public static final int quantum_googyellowA400=1618;

		public static final int quantum_googyellowA700=1619;

		public static final int quantum_grey=1620;

		public static final int quantum_grey100=1621;

		public static final int quantum_grey200=1622;

		public static final int quantum_grey300=1623;

		public static final int quantum_grey400=1624;

		public static final int quantum_grey50=1625;

		public static final int quantum_grey500=1626;

		public static final int quantum_grey600=1627;

		public static final int quantum_grey700=1628;

		public static final int quantum_grey800=1629;

		public static final int quantum_grey900=1630;

		public static final int quantum_greyblack1000=1631;

		public static final int quantum_greywhite1000=1632;

		public static final int quantum_indigo=1633;

		public static final int quantum_indigo100=1634;

		public static final int quantum_indigo200=1635;

		public static final int quantum_indigo300=1636;

		public static final int quantum_indigo400=1637;

		public static final int quantum_indigo50=1638;

		public static final int quantum_indigo500=1639;

		public static final int quantum_indigo600=1640;

		public static final int quantum_indigo700=1641;

		public static final int quantum_indigo800=1642;

		public static final int quantum_indigo900=1643;

		public static final int quantum_indigoA100=1644;

		public static final int quantum_indigoA200=1645;

		public static final int quantum_indigoA400=1646;

		public static final int quantum_indigoA700=1647;

		public static final int quantum_lightblue=1648;

		public static final int quantum_lightblue100=1649;

		public static final int quantum_lightblue200=1650;

		public static final int quantum_lightblue300=1651;

		public static final int quantum_lightblue400=1652;

		public static final int quantum_lightblue50=1653;

		public static final int quantum_lightblue500=1654;

		public static final int quantum_lightblue600=1655;

		public static final int quantum_lightblue700=1656;

		public static final int quantum_lightblue800=1657;

		public static final int quantum_lightblue900=1658;

		public static final int quantum_lightblueA100=1659;

		public static final int quantum_lightblueA200=1660;

		public static final int quantum_lightblueA400=1661;

		public static final int quantum_lightblueA700=1662;

		public static final int quantum_lightgreen=1663;

		public static final int quantum_lightgreen100=1664;

		public static final int quantum_lightgreen200=1665;

		public static final int quantum_lightgreen300=1666;

		public static final int quantum_lightgreen400=1667;

		public static final int quantum_lightgreen50=1668;

		public static final int quantum_lightgreen500=1669;

		public static final int quantum_lightgreen600=1670;

		public static final int quantum_lightgreen700=1671;

		public static final int quantum_lightgreen800=1672;

		public static final int quantum_lightgreen900=1673;

		public static final int quantum_lightgreenA100=1674;

		public static final int quantum_lightgreenA200=1675;

		public static final int quantum_lightgreenA400=1676;

		public static final int quantum_lightgreenA700=1677;

		public static final int quantum_lime=1678;

		public static final int quantum_lime100=1679;

		public static final int quantum_lime200=1680;

		public static final int quantum_lime300=1681;

		public static final int quantum_lime400=1682;

		public static final int quantum_lime50=1683;

		public static final int quantum_lime500=1684;

		public static final int quantum_lime600=1685;

		public static final int quantum_lime700=1686;

		public static final int quantum_lime800=1687;

		public static final int quantum_lime900=1688;

		public static final int quantum_limeA100=1689;

		public static final int quantum_limeA200=1690;

		public static final int quantum_limeA400=1691;

		public static final int quantum_limeA700=1692;

		public static final int quantum_orange=1693;

		public static final int quantum_orange100=1694;

		public static final int quantum_orange200=1695;

		public static final int quantum_orange300=1696;

		public static final int quantum_orange400=1697;

		public static final int quantum_orange50=1698;

		public static final int quantum_orange500=1699;

		public static final int quantum_orange600=1700;

		public static final int quantum_orange700=1701;

		public static final int quantum_orange800=1702;

		public static final int quantum_orange900=1703;

		public static final int quantum_orangeA100=1704;

		public static final int quantum_orangeA200=1705;

		public static final int quantum_orangeA400=1706;

		public static final int quantum_orangeA700=1707;

		public static final int quantum_pink=1708;

		public static final int quantum_pink100=1709;

		public static final int quantum_pink200=1710;

		public static final int quantum_pink300=1711;

		public static final int quantum_pink400=1712;

		public static final int quantum_pink50=1713;

		public static final int quantum_pink500=1714;

		public static final int quantum_pink600=1715;

		public static final int quantum_pink700=1716;

		public static final int quantum_pink800=1717;

		public static final int quantum_pink900=1718;

		public static final int quantum_pinkA100=1719;

		public static final int quantum_pinkA200=1720;

		public static final int quantum_pinkA400=1721;

		public static final int quantum_pinkA700=1722;

		public static final int quantum_purple=1723;

		public static final int quantum_purple100=1724;

		public static final int quantum_purple200=1725;

		public static final int quantum_purple300=1726;

		public static final int quantum_purple400=1727;

		public static final int quantum_purple50=1728;

		public static final int quantum_purple500=1729;

		public static final int quantum_purple600=1730;

		public static final int quantum_purple700=1731;

		public static final int quantum_purple800=1732;

		public static final int quantum_purple900=1733;

		public static final int quantum_purpleA100=1734;

		public static final int quantum_purpleA200=1735;

		public static final int quantum_purpleA400=1736;

		public static final int quantum_purpleA700=1737;

		public static final int quantum_teal=1738;

		public static final int quantum_teal100=1739;

		public static final int quantum_teal200=1740;

		public static final int quantum_teal300=1741;

		public static final int quantum_teal400=1742;

		public static final int quantum_teal50=1743;

		public static final int quantum_teal500=1744;

		public static final int quantum_teal600=1745;

		public static final int quantum_teal700=1746;

		public static final int quantum_teal800=1747;

		public static final int quantum_teal900=1748;

		public static final int quantum_tealA100=1749;

		public static final int quantum_tealA200=1750;

		public static final int quantum_tealA400=1751;

		public static final int quantum_tealA700=1752;

		public static final int quantum_vanillablue100=1753;

		public static final int quantum_vanillablue200=1754;

		public static final int quantum_vanillablue300=1755;

		public static final int quantum_vanillablue400=1756;

		public static final int quantum_vanillablue50=1757;

		public static final int quantum_vanillablue500=1758;

		public static final int quantum_vanillablue600=1759;

		public static final int quantum_vanillablue700=1760;

		public static final int quantum_vanillablue800=1761;

		public static final int quantum_vanillablue900=1762;

		public static final int quantum_vanillablueA100=1763;

		public static final int quantum_vanillablueA200=1764;

		public static final int quantum_vanillablueA400=1765;

		public static final int quantum_vanillablueA700=1766;

		public static final int quantum_vanillagreen100=1767;

		public static final int quantum_vanillagreen200=1768;

		public static final int quantum_vanillagreen300=1769;

		public static final int quantum_vanillagreen400=1770;

		public static final int quantum_vanillagreen50=1771;

		public static final int quantum_vanillagreen500=1772;

		public static final int quantum_vanillagreen600=1773;

		public static final int quantum_vanillagreen700=1774;

		public static final int quantum_vanillagreen800=1775;

		public static final int quantum_vanillagreen900=1776;

		public static final int quantum_vanillagreenA100=1777;

		public static final int quantum_vanillagreenA200=1778;

		public static final int quantum_vanillagreenA400=1779;

		public static final int quantum_vanillagreenA700=1780;

		public static final int quantum_vanillared100=1781;

		public static final int quantum_vanillared200=1782;

		public static final int quantum_vanillared300=1783;

		public static final int quantum_vanillared400=1784;

		public static final int quantum_vanillared50=1785;

		public static final int quantum_vanillared500=1786;

		public static final int quantum_vanillared600=1787;

		public static final int quantum_vanillared700=1788;

		public static final int quantum_vanillared800=1789;

		public static final int quantum_vanillared900=1790;

		public static final int quantum_vanillaredA100=1791;

		public static final int quantum_vanillaredA200=1792;

		public static final int quantum_vanillaredA400=1793;

		public static final int quantum_vanillaredA700=1794;

		public static final int quantum_white_100=1795;

		public static final int quantum_white_divider=1796;

		public static final int quantum_white_hint_text=1797;

		public static final int quantum_white_secondary_text=1798;

		public static final int quantum_white_text=1799;

		public static final int quantum_yellow=1800;

		public static final int quantum_yellow100=1801;

		public static final int quantum_yellow200=1802;

		public static final int quantum_yellow300=1803;

		public static final int quantum_yellow400=1804;

		public static final int quantum_yellow50=1805;

		public static final int quantum_yellow500=1806;

		public static final int quantum_yellow600=1807;

		public static final int quantum_yellow700=1808;

		public static final int quantum_yellow800=1809;

		public static final int quantum_yellow900=1810;

		public static final int quantum_yellowA100=1811;

		public static final int quantum_yellowA200=1812;

		public static final int quantum_yellowA400=1813;

		public static final int quantum_yellowA700=1814;

		public static final int radiobutton_themeable_attribute_color=1815;

		public static final int red=1816;

		public static final int red_btn_bg_color=1817;

		public static final int red_btn_bg_pressed_color=1818;

		public static final int ripple_material_dark=1819;

		public static final int ripple_material_light=1820;

		/**
		 * color.routePrimaryColor is 1821 while attr.routePrimaryColor is 866. The same pattern
		 * holds for routeSecondaryColor and routeShadowColor.
		 */
		public static final int routePrimaryColor=1821;

		public static final int routeSecondaryColor=1822;

		public static final int routeShadowColor=1823;

		public static final int secondary_text_default_material_dark=1824;

		public static final int secondary_text_default_material_light=1825;

		public static final int secondary_text_disabled_material_dark=1826;

		public static final int secondary_text_disabled_material_light=1827;

		public static final int silver=1828;

		public static final int slate_50=1829;

		public static final int success_stroke_color=1830;

		public static final int sweet_dialog_bg_color=1831;

		public static final int switch_color=1832;

		public static final int switch_thumb_disabled_material_dark=1833;

		public static final int switch_thumb_disabled_material_light=1834;

		public static final int switch_thumb_material_dark=1835;

		public static final int switch_thumb_material_light=1836;

		public static final int switch_thumb_normal_material_dark=1837;

		public static final int switch_thumb_normal_material_light=1838;

		public static final int teal=1839;

		public static final int test_mtrl_calendar_day=1840;

		public static final int test_mtrl_calendar_day_selected=1841;

		public static final int text_color=1842;

		public static final int text_color_grey=1843;

		public static final int toolbarTransparent=1844;

		public static final int toolbar_color_default=1845;

		public static final int tooltip_background_dark=1846;

		public static final int tooltip_background_light=1847;

		public static final int trans_success_stroke_color=1848;

		public static final int transparent=1849;

		/**
		 * The ucrop_color_ fields take 1850 to 1873, and ucrop_scale_text_view_selector follows at
		 * 1874.
		 */
		public static final int ucrop_color_active_aspect_ratio=1850;

		public static final int ucrop_color_active_controls_color=1851;

		public static final int ucrop_color_black=1852;

		public static final int ucrop_color_blaze_orange=1853;

		public static final int ucrop_color_crop_background=1854;

		public static final int ucrop_color_default_crop_frame=1855;

		public static final int ucrop_color_default_crop_grid=1856;

		public static final int ucrop_color_default_dimmed=1857;

		public static final int ucrop_color_default_logo=1858;

		public static final int ucrop_color_ebony_clay=1859;

		public static final int ucrop_color_heather=1860;

		public static final int ucrop_color_inactive_aspect_ratio=1861;

		public static final int ucrop_color_inactive_controls_color=1862;

		public static final int ucrop_color_progress_wheel_line=1863;

		public static final int ucrop_color_statusbar=1864;

		public static final int ucrop_color_toolbar=1865;

		public static final int ucrop_color_toolbar_widget=1866;

		public static final int ucrop_color_white=1867;

		public static final int ucrop_color_widget=1868;

		public static final int ucrop_color_widget_active=1869;

		public static final int ucrop_color_widget_background=1870;

		public static final int ucrop_color_widget_rotate_angle=1871;

		public static final int ucrop_color_widget_rotate_mid_line=1872;

		public static final int ucrop_color_widget_text=1873;

		public static final int ucrop_scale_text_view_selector=1874;

		public static final int warning_stroke_color=1875;

		public static final int white=1876;

		public static final int white_opac=1877;

		public static final int yellow=1878;
	}

  /**
   * The anim values start at 1, the smallest in this file, and rise by one per field up to 57.
   */
  public static final class anim {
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

    public static final int slide_in_top = 52;

    public static final int slide_up = 53;

    public static final int success_bow_roate = 54;

    public static final int success_mask_layout = 55;

    public static final int ucrop_loader_circle_path = 56;

    public static final int ucrop_loader_circle_scale = 57;
  }

  /**
   * The three array values, 58 to 60, fill the space between anim's last value, 57, and attr's
   * first, 61.
   */
  public static final class array {
    public static final int exo_playback_speeds = 58;

    public static final int exo_speed_multiplied_by_100 = 59;

    public static final int image_ids = 60;
  }
}
