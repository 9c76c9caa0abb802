package com.obrevan.android;

/**
 * Every field here is a static final int with a literal initializer, so Java treats it as a
 * compile-time constant. It can be used as a switch case label or an annotation element value. Any
 * class that reads one has the number copied into its own bytecode, so changing a value here does
 * not reach those classes until they are recompiled as well.
 */
public final class R2 {
    /**
     * Each field is an int identifier for one style, nothing more. The values rise strictly in
     * declaration order, and no two fields share a value. Keep both properties when editing. Two
     * equal values used as case labels in one switch fail to compile, and two styles with the same
     * identifier cannot be told apart at runtime.
     */
    public final static class style {
        /**
         * The numbering starts at 0x1938. Later values are written out one by one rather than
         * computed from this one, so changing it moves nothing else.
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
        public static final int ExoStyledControls_Button_Center = 0x1942;
        public static final int ExoStyledControls_Button_Center_FfwdWithAmount = 0x1943;
        public static final int ExoStyledControls_Button_Center_Next = 0x1944;
        public static final int ExoStyledControls_Button_Center_PlayPause = 0x1945;
        public static final int ExoStyledControls_Button_Center_Previous = 0x1946;
        public static final int ExoStyledControls_Button_Center_RewWithAmount = 0x1947;
        /**
         * The numbering skips a value here. Center_RewWithAmount is 0x1947, but TimeBar is 0x1949,
         * not 0x1948. Do not derive an identifier by adding an offset to a neighbour, because
         * 0x1947 + 1 names no field in this class.
         */
        public static final int ExoStyledControls_TimeBar = 0x1949;
        public static final int ExoStyledControls_TimeText = 0x194a;
        public static final int ExoStyledControls_TimeText_Duration = 0x194b;
        public static final int ExoStyledControls_TimeText_Position = 0x194c;
        public static final int ExoStyledControls_TimeText_Separator = 0x194d;
        /**
         * FullScreenDialog (0x194e) and FullScreenDialog_ (0x194f) are separate fields with
         * separate values. The trailing underscore is part of the name, and swapping one for the
         * other selects a different style.
         */
        public static final int FullScreenDialog = 0x194e;
        public static final int FullScreenDialog_ = 0x194f;
        public static final int ListDialog = 0x1950;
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
        public static final int PlacesAutocompleteBase = 0x195e;
        public static final int PlacesAutocompleteErrorButtonText = 0x195f;
        public static final int PlacesAutocompleteErrorMessageText = 0x1960;
        public static final int PlacesAutocompleteFullscreen = 0x1961;
        public static final int PlacesAutocompleteOverlay = 0x1962;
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
         * As with the dialog pair above, SheetDialog (0x1999) and SheetDialog_ (0x199a) are
         * distinct. Code that refers to one does not pick up the other.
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
         * The style names use underscores where a style name would use dots. Apart from that, Java
         * requires a valid identifier, and the names shown keep their original spelling and case.
         * One example is TextInputLayoutAppearanceorange on the following lines. Look up a field
         * by its exact name rather than a normalised form.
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
        /**
         * The Theme_MaterialComponents run stops at DayNight_BottomSheetDialog (0x1a25) in this
         * class. Only the names listed here can be referenced through it.
         */
        public static final int Theme_MaterialComponents = 0x1a20;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 0x1a21;
        public static final int Theme_MaterialComponents_Bridge = 0x1a22;
        public static final int Theme_MaterialComponents_CompactMenu = 0x1a23;
        public static final int Theme_MaterialComponents_DayNight = 0x1a24;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x1a25;
        /**
         * There is a large jump here. The previous field is 0x1a25 and this one is 0x1a51, a
         * difference of 0x2c (44), so the 43 numbers from 0x1a26 to 0x1a50 belong to no field in
         * this class. Anything that walks the values by stepping by one from an earlier field will
         * never arrive here correctly.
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
         * This is the highest value in the class, 0x1a82. The next free number is 0x1a83, but
         * unused numbers also remain inside the earlier gaps. A field added anywhere must keep the
         * list ascending and must not repeat an existing value.
         */
        public static final int ThemeOverlayColorAccentRed = 0x1a82;
    }
}
