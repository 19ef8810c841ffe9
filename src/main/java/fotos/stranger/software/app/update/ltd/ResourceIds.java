/*
 * Holds named int constants and nothing else. Each field is a static final int set from a literal,
 * which makes it a compile-time constant that javac copies into every class that reads it. A
 * changed value therefore reaches those classes only when they are recompiled.
 */
package fotos.stranger.software.app.update.ltd;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so the implicit public
 * one remains, though reading the static fields needs no instance.
 */
public final class ResourceIds {
    /**
     * ApplicationID has the largest value here, 2131427579, and abc_action_mode_done the smallest,
     * 2131427328; every other value lies between them. Fields are not listed in numeric order, so
     * checking whether a number is already used means scanning the whole class.
     */
    public static final int ApplicationID = 2131427579;
    public static final int Available = 2131427401;
    public static final int Battery = 2131427402;
    public static final int Camera = 2131427403;
    public static final int Phone_number = 2131427404;
    public static final int Storage = 2131427405;
    public static final int Usage = 2131427406;
    /**
     * The abc_ fields take values from 2131427328 to 2131427347 in no numeric order;
     * abc_action_mode_done, listed sixth, has the lowest.
     */
    public static final int abc_action_bar_home_description = 2131427329;
    public static final int abc_action_bar_home_description_format = 2131427333;
    public static final int abc_action_bar_home_subtitle_description_format = 2131427334;
    public static final int abc_action_bar_up_description = 2131427330;
    public static final int abc_action_menu_overflow_description = 2131427331;
    public static final int abc_action_mode_done = 2131427328;
    public static final int abc_activity_chooser_view_see_all = 2131427342;
    public static final int abc_activitychooserview_choose_application = 2131427341;
    public static final int abc_capital_off = 2131427347;
    public static final int abc_capital_on = 2131427346;
    public static final int abc_search_hint = 2131427336;
    public static final int abc_searchview_description_clear = 2131427338;
    public static final int abc_searchview_description_query = 2131427337;
    public static final int abc_searchview_description_search = 2131427335;
    public static final int abc_searchview_description_submit = 2131427339;
    public static final int abc_searchview_description_voice = 2131427340;
    public static final int abc_shareactionprovider_share_with = 2131427344;
    public static final int abc_shareactionprovider_share_with_application = 2131427343;
    public static final int abc_toolbar_collapse_description = 2131427332;
    public static final int accept = 2131427360;
    public static final int action_clean = 2131427407;
    public static final int action_rescan = 2131427408;
    public static final int action_search = 2131427409;
    public static final int action_settings = 2131427410;
    public static final int action_sort_by_name = 2131427411;
    public static final int action_sort_by_size = 2131427412;
    public static final int amazonStore = 2131427355;
    public static final int appbar_scrolling_view_behavior = 2131427356;
    public static final int apkname = 2131427415;
    public static final int app_name = 2131427416;
    public static final int appicon = 2131427417;
    public static final int apps_list_header_cache_prefix = 2131427418;
    public static final int apps_list_header_footer = 2131427419;
    public static final int apps_list_header_free_prefix = 2131427420;
    public static final int apps_list_header_memory = 2131427421;
    public static final int apps_list_header_title = 2131427422;
    public static final int apps_list_header_used_prefix = 2131427423;
    public static final int appsize = 2131427424;
    public static final int auth_google_play_services_client_facebook_display_name = 2131427365;
    public static final int auth_google_play_services_client_google_display_name = 2131427364;
    public static final int author = 2131427425;
    public static final int banner = 2131427413;
    /**
     * battery_Health through battery_vol take consecutive values, 2131427426 to 2131427441, in the
     * order they are declared.
     */
    public static final int battery_Health = 2131427426;
    public static final int battery_Level = 2131427427;
    public static final int battery_Technology = 2131427428;
    public static final int battery_capacity = 2131427429;
    public static final int battery_power = 2131427430;
    public static final int battery_pw_USB = 2131427431;
    public static final int battery_pw_pin = 2131427432;
    public static final int battery_pw_sac = 2131427433;
    public static final int battery_status = 2131427434;
    public static final int battery_status_dead = 2131427435;
    public static final int battery_status_failure = 2131427436;
    public static final int battery_status_good = 2131427437;
    public static final int battery_status_overheat = 2131427438;
    public static final int battery_status_overvoltage = 2131427439;
    public static final int battery_temp = 2131427440;
    public static final int battery_vol = 2131427441;
    public static final int cam_end = 2131427442;
    public static final int cam_font = 2131427443;
    public static final int cast_notification_connected_message = 2131427395;
    public static final int cast_notification_connecting_message = 2131427394;
    public static final int cast_notification_disconnect = 2131427396;
    public static final int character_counter_pattern = 2131427357;
    public static final int check_online = 2131427444;
    public static final int check_online_notice = 2131427445;
    public static final int clean_on_app_startup = 2131427446;
    public static final int clean_on_app_startup_key = 2131427447;
    public static final int clean_on_app_startup_summary = 2131427448;
    public static final int clean_on_system_startup = 2131427449;
    public static final int clean_on_system_startup_key = 2131427450;
    public static final int clean_on_system_startup_summary = 2131427451;
    public static final int cleaned = 2131427452;
    public static final int cleaning_cache = 2131427453;
    public static final int cleaning_in_progress = 2131427454;
    public static final int color = 2131427455;
    public static final int color_Gold = 2131427456;
    public static final int color_black = 2131427457;
    public static final int color_pink = 2131427458;
    public static final int color_white = 2131427459;
    /**
     * The common_google_play_services_ fields span 2131427366 to 2131427391 out of order.
     * common_open_on_phone, at 2131427386, falls inside that span.
     */
    public static final int common_google_play_services_api_unavailable_text = 2131427387;
    public static final int common_google_play_services_enable_button = 2131427373;
    public static final int common_google_play_services_enable_text = 2131427372;
    public static final int common_google_play_services_enable_title = 2131427371;
    public static final int common_google_play_services_install_button = 2131427370;
    public static final int common_google_play_services_install_text_phone = 2131427368;
    public static final int common_google_play_services_install_text_tablet = 2131427369;
    public static final int common_google_play_services_install_title = 2131427367;
    public static final int common_google_play_services_invalid_account_text = 2131427382;
    public static final int common_google_play_services_invalid_account_title = 2131427381;
    public static final int common_google_play_services_network_error_text = 2131427380;
    public static final int common_google_play_services_network_error_title = 2131427379;
    public static final int common_google_play_services_notification_ticker = 2131427366;
    public static final int common_google_play_services_restricted_profile_text = 2131427391;
    public static final int common_google_play_services_restricted_profile_title = 2131427390;
    public static final int common_google_play_services_sign_in_failed_text = 2131427389;
    public static final int common_google_play_services_sign_in_failed_title = 2131427388;
    public static final int common_google_play_services_unknown_issue = 2131427397;
    public static final int common_google_play_services_unsupported_text = 2131427384;
    public static final int common_google_play_services_unsupported_title = 2131427383;
    public static final int common_google_play_services_update_button = 2131427385;
    public static final int common_google_play_services_update_text = 2131427375;
    public static final int common_google_play_services_update_title = 2131427374;
    public static final int common_google_play_services_updating_text = 2131427378;
    public static final int common_google_play_services_updating_title = 2131427377;
    public static final int common_google_play_services_wear_update_text = 2131427376;
    public static final int common_open_on_phone = 2131427386;
    public static final int common_signin_button_text = 2131427392;
    public static final int common_signin_button_text_long = 2131427393;
    public static final int cong_info = 2131427460;
    public static final int create_calendar_message = 2131427363;
    public static final int create_calendar_title = 2131427362;
    public static final int critical_imei = 2131427461;
    public static final int csc_active = 2131427462;
    public static final int csc_available = 2131427463;
    public static final int csc_change = 2131427464;
    public static final int csc_country = 2131427465;
    public static final int csc_original = 2131427466;
    public static final int csc_version = 2131427467;
    public static final int decline = 2131427361;
    public static final int dialogNegativeButton = 2131427352;
    public static final int dialogNeutralButton = 2131427351;
    public static final int dialogPositiveButton = 2131427350;
    public static final int downloadFor = 2131427349;
    public static final int empty_cache = 2131427468;
    public static final int error = 2131427469;
    public static final int exit_after_clean_key = 2131427470;
    public static final int falsem = 2131427471;
    public static final int features = 2131427472;
    public static final int fw_android_version = 2131427473;
    public static final int fw_baseband = 2131427474;
    public static final int fw_bootloader = 2131427475;
    public static final int fw_builddate = 2131427476;
    public static final int fw_checkroot = 2131427477;
    public static final int fw_csc = 2131427478;
    public static final int fw_java_version = 2131427479;
    public static final int fw_kernel = 2131427480;
    public static final int fw_pda = 2131427481;
    public static final int googlePlay = 2131427354;
    public static final int group_app = 2131427482;
    public static final int group_battery = 2131427483;
    public static final int group_csc = 2131427484;
    public static final int group_firmware = 2131427485;
    public static final int group_general = 2131427486;
    public static final int group_hardware = 2131427487;
    public static final int group_personal = 2131427488;
    public static final int group_phone = 2131427489;
    public static final int guarantee_check = 2131427490;
    public static final int hello_world = 2131427491;
    public static final int hint_backup_search = 2131427492;
    public static final int hw_board = 2131427493;
    public static final int hw_cpucore = 2131427494;
    public static final int hw_cpufreq = 2131427495;
    public static final int hw_gpu = 2131427496;
    public static final int hw_modemboard = 2131427497;
    public static final int hw_platform = 2131427498;
    public static final int hw_ram = 2131427499;
    public static final int hw_reversion = 2131427500;
    public static final int installed = 2131427501;
    public static final int internal_store = 2131427502;
    public static final int interstial = 2131427414;
    public static final int knock_warranty_false = 2131427503;
    public static final int knock_warranty_true = 2131427504;
    public static final int knox_warranty = 2131427505;
    public static final int language_set = 2131427506;
    public static final int launch_guarantee_check = 2131427507;
    public static final int launch_test_phone_mode = 2131427508;
    public static final int library_name = 2131427348;
    public static final int limitation_web = 2131427509;
    public static final int made_brazin = 2131427510;
    public static final int made_china = 2131427511;
    public static final int made_fake = 2131427512;
    public static final int made_korea = 2131427513;
    public static final int made_vietnam = 2131427514;
    public static final int main_preferences = 2131427515;
    public static final int manufacturer = 2131427516;
    public static final int modified = 2131427517;
    public static final int month = 2131427518;
    public static final int navigation_drawer_close = 2131427519;
    public static final int navigation_drawer_open = 2131427520;
    public static final int newUpdateAvailable = 2131427353;
    public static final int no_internet = 2131427521;
    public static final int no_such_app = 2131427522;
    public static final int nothing = 2131427523;
    public static final int open_source_licences = 2131427524;
    public static final int package_name = 2131427525;
    public static final int params_devices = 2131427526;
    public static final int params_online = 2131427527;
    public static final int permissions = 2131427528;
    public static final int phone_counter_info = 2131427529;
    public static final int phone_country = 2131427530;
    public static final int phone_identiti_sub = 2131427531;
    public static final int phone_info = 2131427532;
    public static final int phone_info_sub = 2131427533;
    public static final int phone_model = 2131427534;
    public static final int phone_old = 2131427535;
    public static final int phone_screen = 2131427536;
    public static final int phone_size = 2131427537;
    public static final int phone_year_info = 2131427538;
    public static final int phonestatus_info = 2131427539;
    public static final int place_autocomplete_clear_button = 2131427399;
    public static final int place_autocomplete_search_hint = 2131427398;
    public static final int product_name = 2131427540;
    public static final int ps_android_serial_number = 2131427541;
    public static final int ps_charger_connect_count = 2131427542;
    public static final int ps_headset_connect_count = 2131427543;
    public static final int ps_imei = 2131427544;
    public static final int ps_samsung_serial_number = 2131427545;
    public static final int ps_spen_connect_count = 2131427546;
    public static final int rationale_storage = 2131427547;
    public static final int rationale_title = 2131427548;
    public static final int refurbishment_check = 2131427549;
    public static final int req_version = 2131427550;
    public static final int samuels_graphics = 2131427551;
    public static final int samuels_graphics_desc = 2131427552;
    public static final int scanning = 2131427553;
    public static final int scanning_m_of_n = 2131427554;
    public static final int setting_app = 2131427555;
    public static final int settings = 2131427556;
    public static final int sort_by_key = 2131427557;
    public static final int special_thanks = 2131427558;
    public static final int status_bar_notification_info_overflow = 2131427345;
    public static final int store_picture_message = 2131427359;
    public static final int store_picture_title = 2131427358;
    public static final int test_phone_guide = 2131427559;
    public static final int test_phone_mode = 2131427560;
    public static final int tips_quit = 2131427561;
    public static final int title_activity_apk_list = 2131427562;
    public static final int toast_could_not_clean = 2131427563;
    public static final int toast_could_not_clean_reason = 2131427564;
    public static final int truem = 2131427565;
    public static final int unfotuatly_info = 2131427566;
    public static final int use_anti_samsung_fake = 2131427567;
    public static final int version = 2131427568;
    public static final int version_number = 2131427569;
    public static final int version_number_unknown = 2131427570;
    public static final int wait_check_online = 2131427571;
    public static final int wait_check_online_message = 2131427572;
    public static final int wallet_buy_button_place_holder = 2131427400;
    public static final int wanring_manudate = 2131427573;
    public static final int waring_hardware = 2131427574;
    public static final int waring_imei = 2131427575;
    public static final int waring_serial = 2131427576;
    public static final int warning_hardware_modify = 2131427577;
    public static final int year = 2131427578;
}
