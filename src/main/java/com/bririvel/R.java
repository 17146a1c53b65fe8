package com.bririvel;

/**
 * Each nested class groups resource IDs of one type, and every field holds an ID, not the resource
 * itself. An ID packs three parts as 0xPPTTEEEE: package, type and entry. For example, 2131100264
 * is 0x7F060268, which is package 0x7F, type 0x06 and entry 0x0268. The IDs must agree with the
 * app's compiled resource table. An ID that no longer matches resolves to another resource or
 * throws Resources.NotFoundException, so change these numbers only together with that table.
 */
public final class R {

    /**
     * Color IDs share type byte 0x06. Resolve them through the resources at runtime, because the
     * int here is not an ARGB value.
     */
    public static final class color {
        /**
         * The fields are static but not final, so they are not compile-time constants. They cannot
         * be switch case labels, and any code can reassign them at runtime.
         */
        public static int primary_dark = 2131100264;
        public static int status_bar_color = 2131100285;

        /**
         * The private constructor keeps this holder from being instantiated, since it only carries
         * static fields. The other nested classes follow the same rule.
         */
        private color() {
        }
    }

    /**
     * Drawable IDs share type byte 0x08. The first entry is 2131230805, which is 0x7F080055.
     */
    public static final class drawable {
        /**
         * The IDs rise in name order, but they are not contiguous across the class. For example,
         * 2131230963 is followed by 2131230967. Never derive one drawable ID from another by
         * adding an offset.
         */
        public static int assets_images_creatorimages_creatorbg = 2131230805;
        public static int assets_images_gameimages_cointocash = 2131230806;
        public static int assets_images_gameimages_gamecoinlogo = 2131230807;
        public static int assets_images_gameimages_partypopper = 2131230808;
        public static int assets_images_gameimages_scratchcard = 2131230809;
        public static int assets_images_gameimages_thumbup = 2131230810;
        public static int assets_images_gif_success = 2131230811;
        public static int assets_images_icons_activity = 2131230812;
        public static int assets_images_icons_activitybg = 2131230813;
        public static int assets_images_icons_add = 2131230814;
        public static int assets_images_icons_addmoneyicon = 2131230815;
        public static int assets_images_icons_agegroupicon = 2131230816;
        public static int assets_images_icons_aiagenticon = 2131230817;
        public static int assets_images_icons_aicovericon = 2131230818;
        public static int assets_images_icons_aigeneratoricon = 2131230819;
        public static int assets_images_icons_applelogoicon = 2131230820;
        public static int assets_images_icons_applogo = 2131230821;
        public static int assets_images_icons_arrowback = 2131230822;
        public static int assets_images_icons_arrowdown = 2131230823;
        public static int assets_images_icons_arrowleft = 2131230824;
        public static int assets_images_icons_arrowright = 2131230825;
        public static int assets_images_icons_arrowrightangle = 2131230826;
        public static int assets_images_icons_arrowup = 2131230827;
        public static int assets_images_icons_articulataiicon = 2131230828;
        public static int assets_images_icons_aspectratioicon = 2131230829;
        public static int assets_images_icons_audiooff = 2131230830;
        public static int assets_images_icons_audioon = 2131230831;
        public static int assets_images_icons_bankicon = 2131230832;
        public static int assets_images_icons_camera = 2131230833;
        public static int assets_images_icons_cautionicon = 2131230834;
        public static int assets_images_icons_cinematicaiicon = 2131230835;
        public static int assets_images_icons_clickpublishicon = 2131230836;
        public static int assets_images_icons_closeicon = 2131230837;
        public static int assets_images_icons_coin = 2131230838;
        public static int assets_images_icons_coloredtick = 2131230839;
        public static int assets_images_icons_community = 2131230840;
        public static int assets_images_icons_communityselectedicon = 2131230841;
        public static int assets_images_icons_communityunselectedicon = 2131230842;
        public static int assets_images_icons_copy = 2131230843;
        public static int assets_images_icons_createicon = 2131230844;
        public static int assets_images_icons_creatordashboard = 2131230845;
        public static int assets_images_icons_dailybg = 2131230846;
        public static int assets_images_icons_dark = 2131230847;
        public static int assets_images_icons_deleteicon = 2131230848;
        public static int assets_images_icons_discovericon = 2131230849;
        public static int assets_images_icons_doublearrowdown = 2131230850;
        public static int assets_images_icons_downloadicon = 2131230851;
        public static int assets_images_icons_durationicon = 2131230852;
        public static int assets_images_icons_earncoin = 2131230853;
        public static int assets_images_icons_edit = 2131230854;
        public static int assets_images_icons_edmicon = 2131230855;
        public static int assets_images_icons_email = 2131230856;
        public static int assets_images_icons_export = 2131230857;
        public static int assets_images_icons_fire = 2131230858;
        public static int assets_images_icons_flipcamera = 2131230859;
        public static int assets_images_icons_galleryicon = 2131230860;
        public static int assets_images_icons_genreicon = 2131230861;
        public static int assets_images_icons_golive = 2131230862;
        public static int assets_images_icons_googlelogoicon = 2131230863;
        public static int assets_images_icons_greentick = 2131230864;
        public static int assets_images_icons_hearticon = 2131230865;
        public static int assets_images_icons_hiphopicon = 2131230866;
        public static int assets_images_icons_homelightunselectedicon = 2131230867;
        public static int assets_images_icons_homeoutlined = 2131230868;
        public static int assets_images_icons_homeselectedicon = 2131230869;
        public static int assets_images_icons_homeunselectedicon = 2131230870;
        public static int assets_images_icons_infoicon = 2131230871;
        public static int assets_images_icons_instagramicon = 2131230872;
        public static int assets_images_icons_invalidquantity = 2131230873;
        public static int assets_images_icons_jazzicon = 2131230874;
        public static int assets_images_icons_kycicon = 2131230875;
        public static int assets_images_icons_kycsuccessicon = 2131230876;
        public static int assets_images_icons_languageicon = 2131230877;
        public static int assets_images_icons_leaderboard = 2131230878;
        public static int assets_images_icons_levelblur = 2131230879;
        public static int assets_images_icons_libraryicon = 2131230880;
        public static int assets_images_icons_light = 2131230881;
        public static int assets_images_icons_likedicon = 2131230882;
        public static int assets_images_icons_likeicon = 2131230883;
        public static int assets_images_icons_liveicon = 2131230884;
        public static int assets_images_icons_logout = 2131230885;
        public static int assets_images_icons_micicon = 2131230886;
        public static int assets_images_icons_mintingfancard = 2131230887;
        public static int assets_images_icons_minus = 2131230888;
        public static int assets_images_icons_moodicon = 2131230889;
        public static int assets_images_icons_morecircle = 2131230890;
        public static int assets_images_icons_morevert = 2131230891;
        public static int assets_images_icons_music = 2131230892;
        public static int assets_images_icons_musicicon = 2131230893;
        public static int assets_images_icons_mycontent = 2131230894;
        public static int assets_images_icons_newlogo = 2131230895;
        public static int assets_images_icons_newmenuicon = 2131230896;
        public static int assets_images_icons_newshareicon = 2131230897;
        public static int assets_images_icons_newuploadicon = 2131230898;
        public static int assets_images_icons_pinnedicon = 2131230899;
        public static int assets_images_icons_play = 2131230900;
        public static int assets_images_icons_plusicon = 2131230901;
        public static int assets_images_icons_popicon = 2131230902;
        public static int assets_images_icons_privacy = 2131230903;
        public static int assets_images_icons_profileadd = 2131230904;
        public static int assets_images_icons_profileicon = 2131230905;
        public static int assets_images_icons_profilelightunselectedicon = 2131230906;
        public static int assets_images_icons_profileselectedicon = 2131230907;
        public static int assets_images_icons_profileunselectedicon = 2131230908;
        public static int assets_images_icons_promobannerbg = 2131230909;
        public static int assets_images_icons_qualityicon = 2131230910;
        public static int assets_images_icons_radioicon = 2131230911;
        public static int assets_images_icons_radiouncheckicon = 2131230912;
        public static int assets_images_icons_recordingicon = 2131230913;
        public static int assets_images_icons_recordingimage = 2131230914;
        public static int assets_images_icons_reelai = 2131230915;
        public static int assets_images_icons_referandearn = 2131230916;
        public static int assets_images_icons_replyicon2 = 2131230917;
        public static int assets_images_icons_replymsgicon = 2131230918;
        public static int assets_images_icons_rewardicon = 2131230919;
        public static int assets_images_icons_rewardlightunselectedicon = 2131230920;
        public static int assets_images_icons_rewardmenuicon = 2131230921;
        public static int assets_images_icons_rewardselectedicon = 2131230922;
        public static int assets_images_icons_rewardunselectedicon = 2131230923;
        public static int assets_images_icons_rockicon = 2131230924;
        public static int assets_images_icons_searchicon = 2131230925;
        public static int assets_images_icons_sendicon = 2131230926;
        public static int assets_images_icons_sendicon2 = 2131230927;
        public static int assets_images_icons_setting = 2131230928;
        public static int assets_images_icons_shareicon = 2131230929;
        public static int assets_images_icons_songplaceholder = 2131230930;
        public static int assets_images_icons_star = 2131230931;
        public static int assets_images_icons_subscribeicon = 2131230932;
        public static int assets_images_icons_successtickicon = 2131230933;
        public static int assets_images_icons_terms = 2131230934;
        public static int assets_images_icons_threedot = 2131230935;
        public static int assets_images_icons_tickcircle = 2131230936;
        public static int assets_images_icons_tiktokicon = 2131230937;
        public static int assets_images_icons_trade = 2131230938;
        public static int assets_images_icons_tradefancardicon = 2131230939;
        public static int assets_images_icons_tradelightunselectedicon = 2131230940;
        public static int assets_images_icons_tradeselectedicon = 2131230941;
        public static int assets_images_icons_tradeunselectedicon = 2131230942;
        public static int assets_images_icons_uploadicon = 2131230943;
        public static int assets_images_icons_userliveicon = 2131230944;
        public static int assets_images_icons_videooff = 2131230945;
        public static int assets_images_icons_videoon = 2131230946;
        public static int assets_images_icons_walleticon = 2131230947;
        public static int assets_images_icons_warning = 2131230948;
        public static int assets_images_icons_whatsapp = 2131230949;
        public static int assets_images_icons_withdrawmoneyicon = 2131230950;
        public static int assets_images_icons_wordlimiticon = 2131230951;
        public static int assets_images_icons_xfantvtoken = 2131230952;
        public static int assets_images_icons_xicon = 2131230953;
        public static int assets_images_playericons_fullscreen = 2131230954;
        public static int assets_images_playericons_miniplayerclose = 2131230955;
        public static int assets_images_playericons_miniplayerplay = 2131230956;
        public static int assets_images_playericons_mute = 2131230957;
        public static int assets_images_playericons_nextbutton = 2131230958;
        public static int assets_images_playericons_pause = 2131230959;
        public static int assets_images_playericons_play = 2131230960;
        public static int assets_images_playericons_setting = 2131230961;
        public static int assets_images_playericons_unmute = 2131230962;
        public static int assets_images_walletbg = 2131230963;
        public static int background_splash = 2131230967;
        /**
         * This shares its name with mipmap.icon but has a different type byte, so the two IDs
         * differ: 2131231143 here and 2131623936 there. Pick the class that matches the resource
         * being loaded.
         */
        public static int icon = 2131231143;
        public static int node_modules_reactnativeratings_dist_images_airbnbstar = 2131231258;
        public static int node_modules_reactnativeratings_dist_images_airbnbstarselected = 2131231259;
        public static int node_modules_reactnativeratings_dist_images_bell = 2131231260;
        public static int node_modules_reactnativeratings_dist_images_heart = 2131231261;
        public static int node_modules_reactnativeratings_dist_images_rocket = 2131231262;
        public static int node_modules_reactnativeratings_dist_images_star = 2131231263;
        public static int node_modules_reactnavigation_drawer_lib_module_views_assets_toggledrawericon = 2131231264;
        public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131231265;
        public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131231266;
        public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131231267;
        public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131231268;
        public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131231269;
        public static int rn_edit_text_material = 2131231288;
        public static int splash = 2131231290;

        private drawable() {
        }
    }

    /**
     * Integer IDs share type byte 0x0B. For example, 2131427382 is 0x7F0B0036.
     */
    public static final class integer {
        /**
         * This is read with getInteger, so the stored value is a number, unlike the string entries
         * below.
         */
        public static int react_native_dev_server_port = 2131427382;

        private integer() {
        }
    }

    /**
     * Layout IDs share type byte 0x0D. For example, 2131558474 is 0x7F0D004A.
     */
    public static final class layout {
        public static int launch_screen = 2131558474;

        private layout() {
        }
    }

    /**
     * Mipmap IDs share type byte 0x0E. The single entry 2131623936 is 0x7F0E0000, which is entry
     * 0.
     */
    public static final class mipmap {
        public static int icon = 2131623936;

        private mipmap() {
        }
    }

    /**
     * String IDs share type byte 0x11. The first field, 2131820544, is 0x7F110000, which is entry
     * 0, and the entries up to WEB_URL run one apart. Each field only names a string in the
     * resource table. The text itself comes from getString(id) at runtime and is not stored in
     * this class.
     */
    public static final class string {
        public static int API_BASE_URL = 2131820544;
        public static int API_URL = 2131820545;
        public static int APPLE_SHARED_SECRET = 2131820546;
        public static int APP_STORE_BUNDLE_ID = 2131820547;
        public static int APP_VERSION = 2131820548;
        public static int BRANCH_LIVE_KEY = 2131820549;
        public static int BRANCH_SECRET_KEY = 2131820550;
        public static int BRANCH_TEST_KEY = 2131820551;
        public static int COINS_1000_ID = 2131820552;
        public static int COINS_100_ID = 2131820553;
        public static int COINS_500_ID = 2131820554;
        public static int EASEBUZZ_ENV = 2131820555;
        public static int EASEBUZZ_KEY = 2131820556;
        public static int FANCARD = 2131820557;
        public static int FANTV_API_URL = 2131820558;
        public static int FANTV_KAFKA_TOPIC = 2131820559;
        public static int FANTV_KAFKA_URL = 2131820560;
        public static int GEOLOCATION_URL = 2131820561;
        public static int GOOGLE_PLAY_PACKAGE_NAME = 2131820562;
        public static int HUDDLE_API_KEY = 2131820563;
        public static int HUDDLE_PROJECT_ID = 2131820564;
        public static int HYPERVERGE_APPID = 2131820565;
        public static int HYPERVERGE_APPKEY = 2131820566;
        public static int HYPERVERGE_WORKFLOWID = 2131820567;
        /**
         * This and MIN_WITHDRAWABLE are declared as string resources, so their values come back as
         * text. Any numeric comparison has to parse them first.
         */
        public static int MAX_WITHDRAWABLE = 2131820568;
        public static int MIN_WITHDRAWABLE = 2131820569;
        public static int MQTT_PASSWORD = 2131820570;
        public static int MQTT_PROTOCOL = 2131820571;
        public static int MQTT_URL = 2131820572;
        public static int MQTT_USERNAME = 2131820573;
        public static int PAYMENT_METHOD = 2131820574;
        public static int PREMIUM_MONTHLY_ID = 2131820575;
        public static int PREMIUM_YEARLY_ID = 2131820576;
        public static int PUBLISHER_URL = 2131820577;
        public static int RAZORPAY_CLIENT_ID = 2131820578;
        public static int RAZORPAY_CLIENT_SECRET = 2131820579;
        public static int SENTRY_DSN = 2131820580;
        public static int SOCKET_URL = 2131820581;
        public static int STRAPI_URL = 2131820582;
        public static int STRIPE_CLIENT_ID = 2131820583;
        public static int STRIPE_CLIENT_SECRET = 2131820584;
        public static int WEB_URL = 2131820585;
        /**
         * After WEB_URL the numbering jumps from 2131820585 to 2131820615. Treat each ID as opaque
         * rather than as a position in a list.
         */
        public static int app_name = 2131820615;
        public static int default_web_client_id = 2131820701;
        public static int facebook_app_id = 2131820787;
        public static int fb_login_protocol_scheme = 2131820791;
        public static int gcm_defaultSenderId = 2131820792;
        public static int google_api_key = 2131820793;
        public static int google_app_id = 2131820794;
        public static int google_crash_reporting_api_key = 2131820795;
        public static int google_storage_bucket = 2131820796;
        public static int project_id = 2131820901;

        private string() {
        }
    }

    /**
     * Style IDs share type byte 0x12. For example, AppTheme at 2131886090 is 0x7F12000A.
     */
    public static final class style {
        public static int AppTheme = 2131886090;
        public static int SplashScreenTheme = 2131886510;
        public static int SplashTheme = 2131886514;

        private style() {
        }
    }

    /**
     * The outer class also cannot be instantiated. It exists only to scope the nested ID holders.
     */
    private R() {
    }
}
