package com.obrevan.android;

/**
 * R2 holds only int constants grouped into nested classes, and nothing in it runs or is computed
 * when the program runs. Every field is static final with a literal initializer, so each one is a
 * compile-time constant. The Java compiler copies the number into every class that reads it, so a
 * changed value reaches those classes only after they are recompiled too. Being constants, the
 * fields can also be used as switch case labels and annotation arguments, where a non-final or
 * computed field would not compile.
 */
public final class R2 {
	
	/**
	 * The drawable constants run from 3139 to 3185 without gaps: 3185 - 3139 + 1 = 47 values, one
	 * per name. This range does not overlap the one in id, so within this file a number points
	 * back to exactly one name and one nested class.
	 */
	public static final class drawable {
		/**
		 * Values rise by exactly one from each name to the next in sorted name order. Inserting a
		 * name in the middle would shift every later number up by one. Because the numbers are
		 * inlined, a class compiled earlier would keep the old numbers, and those would then match
		 * different names.
		 */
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
	 * The id constants run from 4918 to 5401, so 5401 - 4918 + 1 = 484 names with no gaps. No
	 * value in this file falls between 3186 and 4917, the space between the end of drawable and
	 * the start of id.
	 */
	public static final class id {
		/**
		 * Each value here is unique across both nested classes, so two names never share a number.
		 * Any code that switches on these constants relies on that for its case labels to be
		 * distinct.
		 */
		public static final int six = 4918;
        /**
         * Names are ordered by character code, not alphabetically without regard to case.
         * "skipCollapsed" comes before "skip_button" because 'C' (67) sorts before '_' (95). Any
         * name added here has to follow the same ordering for the numbers to stay in name order.
         */
        public static final int skipCollapsed = 4919;
        public static final int skip_button = 4920;
        public static final int slide = 4921;
        public static final int slide_pager = 4922;
        public static final int smallLabel = 4923;
        public static final int snackbar_action = 4924;
        public static final int snackbar_text = 4925;
        public static final int snap = 4926;
        public static final int snapMargins = 4927;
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
         * A name that is a prefix of another sorts first, so "text" (5044) comes before "text1"
         * (5045) and "text2" (5046).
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
        public static final int textView = 5053;
        /**
         * Digits are compared one character at a time, not as whole numbers. So "textView10"
         * through "textView19" (5054 to 5063) come before "textView2" (5064), and "textView3"
         * (5074) comes after "textView28" (5073).
         */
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
        /**
         * "textWatcher" (5083) comes before "text_address" (5084) because 'W' (87) sorts before
         * '_' (95). This is the same character-code ordering that puts camel-case names ahead of
         * underscore names sharing the same stem.
         */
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
         * This is the last and highest value in id. A name sorting after "zoom" would take 5402
         * without shifting any existing number, while a name sorting earlier would renumber
         * everything after it.
         */
        public static final int zoom = 5401;
    }

}
