package com.obrevan.android;

/**
 * Every field below is a static final int set from a literal, so Java treats it as a compile-time
 * constant. Callers get the number copied into their own class files, not a reference to this
 * field. If a value here changes, any class that uses it keeps the old number until that class is
 * recompiled too. Because they are constants, these fields can also be used where Java requires
 * constant expressions, such as annotation arguments and switch case labels.
 */
public final class R2 {
	/**
	 * Holds 149 constants, numbered from 61 through 209 with no gaps (209 - 61 + 1 = 149). The
	 * names are in ASCII order and each value is one more than the one before. Adding a name in
	 * the middle would move every later name up by one, and callers compiled earlier would still
	 * hold the old numbers.
	 */
	public static final class attr {
		/**
		 * This is the lowest value in attr. Nothing in bool or color goes below 1142, so an attr
		 * value never equals a bool or color value.
		 */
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
		/**
		 * Underscore names sort by character code, not alphabetically by word. For example,
		 * activityChooserViewStyle (95) comes before ad_marker_color (96) because 'c' is lower
		 * than 'd'.
		 */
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
		/**
		 * In ASCII, uppercase letters come before '_', and '_' comes before lowercase letters.
		 * That is why animate_relativeTo (114) comes first, then animationMode (115), then
		 * animation_enabled (116): 'e' is lower than 'i', and 'M' is lower than '_'.
		 */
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
		/**
		 * auto_show (130) follows autoTransition (129) because 'T' sorts before '_'. Any new name
		 * must follow the same character-code rule to keep the numbering in order.
		 */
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
		/**
		 * bar_gravity (149) comes after barWidth (148) and before barrierAllowsGoneWidgets (151),
		 * because '_' sits between 'W' and 'r' in ASCII.
		 */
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
		/**
		 * The behavior_ names run in a continuous block from 154 to 164. A new behavior_ name
		 * would go inside this block and move every value after it.
		 */
		public static final int cardHintText=209;
	}
	/**
	 * Holds four constants, numbered 1142 through 1145 in the same ASCII name order. That is why
	 * mtrl_btn_textappearance_all_caps (1145) comes after the abc_ names.
	 */
	public static final class bool {
		public static final int abc_action_bar_embed_tabs=1142;
		public static final int abc_allow_stacked_button_bar=1143;
		public static final int abc_config_actionMenuItemAllCaps=1144;
		/**
		 * This is the highest value in bool. The lowest value in color is 1569, so the two ranges
		 * do not overlap.
		 */
		public static final int mtrl_btn_textappearance_all_caps=1145;
	}
	/**
	 * Holds 310 constants, numbered from 1569 through 1878 (1878 - 1569 + 1 = 310). As in attr,
	 * each value is one more than the previous name in ASCII order.
	 */
	public static final class color {
		/**
		 * This is the lowest value in color. Every other color constant is this value plus the
		 * name's position in the list, counting from zero.
		 */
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

		/**
		 * Numbers inside names are compared one character at a time, not by numeric value. So
		 * quantum_googgreen50 (1580) comes after quantum_googgreen400 (1579) and before
		 * quantum_googgreen500 (1581), because "50" is a prefix of "500".
		 */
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

		/**
		 * This is the highest value in attr. The next shown value is 1142 in bool, so two
		 * constants from different classes can appear as case labels in the same switch without
		 * the duplicate-label compile error.
		 */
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

		/**
		 * quantum_grey (1620) has no number suffix, so it comes before quantum_grey100 (1621). A
		 * shorter name that is a prefix of another always sorts first.
		 */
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

		/**
		 * quantum_greyblack1000 (1631) and quantum_greywhite1000 (1632) come after quantum_grey900
		 * (1630), because letters sort after digits in ASCII.
		 */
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

		/**
		 * quantum_white_100 (1795) comes after the quantum_vanilla names because 'w' is higher
		 * than 'v'. Within its own group, '_' places it before quantum_yellow.
		 */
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

		/**
		 * radiobutton_themeable_attribute_color (1815) is the first name after the quantum_ block,
		 * since 'r' follows 'q'. That makes 1814 the highest value inside the quantum_ block.
		 */
		public static final int radiobutton_themeable_attribute_color=1815;

		public static final int red=1816;

		public static final int red_btn_bg_color=1817;

		public static final int red_btn_bg_pressed_color=1818;

		public static final int ripple_material_dark=1819;

		public static final int ripple_material_light=1820;

		/**
		 * routePrimaryColor (1821) comes after ripple_material_light (1820) because 'o' is higher
		 * than 'i'. Where a name contains uppercase letters, its position is still decided only by
		 * character codes.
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

		/**
		 * This is the highest value in color and the last one shown in this class. A name sorting
		 * after yellow would get 1879.
		 */
		public static final int yellow=1878;
	}
}
