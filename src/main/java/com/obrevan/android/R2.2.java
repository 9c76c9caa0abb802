package com.obrevan.android;

/**
 * Resource identifier constants for the nested styleable and style classes.
 */
public final class R2 {

  /**
   * Each field is static final with a constant initializer, so Java treats it as a compile-time
   * constant. Code that reads it gets the number copied in when it is compiled, and can use it in
   * annotations and switch case labels. After editing a value, every class that reads it must be
   * recompiled, or that class keeps the old number.
   */
  public static final class style {
    /**
     * Values in this class run from 6198 to 6472, and no two fields share one. Because they are
     * distinct, any of them can sit together as case labels in one switch. None of them overlaps
     * the 8737 to 8776 range used in styleable, so one number never names an entry in both
     * classes. Lookups go by field name, so moving a line changes nothing, but changing a number
     * does.
     */
    public static final int AlertDialog_AppCompat=6198;
    public static final int AlertDialog_AppCompat_Light=6199;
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
     * These two lines are listed in reverse of their numbers. DialogWindowTitle is 6216 and
     * DialogWindowTitleBackground is 6217, so the shorter name holds the lower number. Don't infer
     * a new value from the line above or below it.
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
     * The ThemeOverlay group, 6306 to 6317, is listed before the Theme group, yet Theme holds the
     * lower numbers, 6273 to 6305. Line order is not numeric order in this class.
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
     * DialogWhenLarge is written above Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth, which
     * hold 6276, 6277 and 6278, yet it takes the next number, 6279. The same pattern repeats in
     * the other dialog groups, e.g. 6286 for Light and 6295 for MaterialComponents.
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
     * The V14 ThemeOverlay entries, 6327 to 6329, come after every V14 Theme entry in numeric
     * order (6318 to 6326), although they are listed first.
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
     * V21 ThemeOverlay_AppCompat_Dialog is 6338, one above the last V21 Theme entry at 6337,
     * although it is listed first. The V7 group repeats this with 6352 after 6348 to 6351.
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
     * ButtonBar and ButtonBar_AlertDialog hold 6373 and 6374, above the Button_ entries listed
     * below them, which run from 6368 to 6372.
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
     * ButtonText is 6472 while Button_Bottom below it is 6455. That gap of 17 means neighbouring
     * fields are not always consecutive, so never derive one constant from another by adding an
     * offset.
     */
    public static final int ExoStyledControls_ButtonText=6472;
    public static final int ExoStyledControls_Button_Bottom=6455;
  }

  /**
   * These are plain int constants, like those in style, and they follow the same compile-time
   * copying rule. Names join a group and an attribute with an underscore, e.g.
   * ucrop_UCropView_ucrop_grid_row_count is group ucrop_UCropView with attribute
   * ucrop_grid_row_count. Values here run from 8737 to 8776 and are all distinct.
   */
  public static final class styleable {
    /**
     * Transition takes 8737 to 8743 and Variant takes 8744 to 8748. Both groups are consecutive in
     * line order.
     */
    public static final int Transition_duration=8737;
    public static final int Transition_layoutDuringTransition=8738;
    public static final int Transition_motionInterpolator=8739;
    public static final int Transition_pathMotionArc=8740;
    public static final int Transition_staggered=8741;
    public static final int Transition_transitionDisable=8742;
    public static final int Transition_transitionFlags=8743;
    public static final int Variant_constraints=8744;
    public static final int Variant_region_heightLessThan=8745;
    public static final int Variant_region_heightMoreThan=8746;
    public static final int Variant_region_widthLessThan=8747;
    public static final int Variant_region_widthMoreThan=8748;
    /**
     * android_layout is 8759, between android_id at 8758 and android_inflatedId at 8760. Within
     * this group the numbers do not follow the line order.
     */
    public static final int ViewStubCompat_android_id=8758;
    public static final int ViewStubCompat_android_inflatedId=8760;
    public static final int ViewStubCompat_android_layout=8759;
    /**
     * The View groups are listed in reverse of their numbers. ViewStubCompat (8758 to 8760) comes
     * first, then ViewPager2 (8757) and ViewBackgroundHelper (8754 to 8756). View itself, listed
     * last, holds the lowest numbers, 8749 to 8753.
     */
    public static final int ViewPager2_android_orientation=8757;
    public static final int ViewBackgroundHelper_android_background=8754;
    public static final int ViewBackgroundHelper_backgroundTint=8755;
    public static final int ViewBackgroundHelper_backgroundTintMode=8756;
    /**
     * android_focusable is 8750, one above android_theme on the next line at 8749.
     */
    public static final int View_android_focusable=8750;
    public static final int View_android_theme=8749;
    public static final int View_paddingEnd=8751;
    public static final int View_paddingStart=8752;
    public static final int View_theme=8753;
    /**
     * The ucrop entries hold the highest numbers in this class, 8761 to 8776. They are consecutive
     * in line order, with AspectRatioTextView at 8761 to 8763 before UCropView at 8764 to 8776.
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

}
