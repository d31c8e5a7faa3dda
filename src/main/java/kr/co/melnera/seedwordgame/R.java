package kr.co.melnera.seedwordgame;

/**
 * === [R.java - 리소스 참조 클래스] ===
 */
public final class R {
    private R() {
        // 리소스 클래스 인스턴스 생성 방지
    }

    public static final class color {
        private color() {}

        public static int black = 2131034145;
        public static int design_default_color_error = 2131034187;
        public static int error_red = 2131034215;
        public static int ic_seed_background = 2131034220;
        public static int maid_black = 2131034656;
        public static int maid_white = 2131034657;
        public static int ram_pink = 2131034887;
        public static int rem_background = 2131034888;
        public static int rem_blue = 2131034889;
        public static int rem_blue_dark = 2131034890;
        public static int rem_blue_light = 2131034891;
        public static int success_gold = 2131034898;
        public static int text_primary = 2131034905;
        public static int text_secondary = 2131034906;
        public static int white = 2131034909;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131755036;
        public static int collection_status_not_owned = 2131755055;
        public static int collection_status_owned = 2131755056;
        public static int dialog_buy_confirm = 2131755075;
        public static int dialog_buy_message = 2131755076;
        public static int dialog_buy_title = 2131755077;
        public static int dialog_cancel = 2131755078;
        public static int error_buy_failed = 2131755080;
        public static int error_network = 2131755082;
        public static int error_shop_load = 2131755083;
        public static int game_btn_next = 2131755088;
        public static int game_btn_retry = 2131755089;
        public static int game_error_complete_failed = 2131755090;
        public static int game_error_no_questions = 2131755091;
        public static int game_error_no_stage = 2131755092;
        public static int game_error_start_failed = 2131755093;
        public static int game_progress_format = 2131755094;
        public static int game_result_fail = 2131755095;
        public static int game_result_reward = 2131755096;
        public static int game_result_success = 2131755097;
        public static int game_stage_format = 2131755098;
        public static int gcm_defaultSenderId = 2131755099;
        public static int google_api_key = 2131755100;
        public static int google_app_id = 2131755101;
        public static int google_crash_reporting_api_key = 2131755102;
        public static int google_storage_bucket = 2131755103;
        public static int harvest_coin_reward = 2131755104;
        public static int harvest_dialog_btn_finish = 2131755105;
        public static int harvest_dialog_btn_refill = 2131755106;
        public static int harvest_dialog_finish_title = 2131755107;
        public static int harvest_dialog_no_coin_message = 2131755108;
        public static int harvest_dialog_refill_message = 2131755109;
        public static int harvest_error_insufficient_coin = 2131755110;
        public static int harvest_hint = 2131755111;
        public static int harvest_remaining_count = 2131755112;
        public static int harvest_title = 2131755113;
        public static int harvest_toast_correct = 2131755114;
        public static int harvest_toast_incorrect = 2131755115;
        public static int harvest_toast_refill_success = 2131755116;
        public static int home_btn_adventure = 2131755118;
        public static int home_btn_collection = 2131755119;
        public static int home_btn_harvest = 2131755120;
        public static int home_btn_shop = 2131755121;
        public static int home_character_name_default = 2131755122;
        public static int home_error_load_failed = 2131755123;
        public static int home_notice_loading = 2131755124;
        public static int home_toast_notice_move = 2131755125;
        public static int home_user_gold = 2131755126;
        public static int home_user_level = 2131755127;
        public static int login_btn_text = 2131755130;
        public static int login_error_empty_fields = 2131755131;
        public static int login_error_occurred = 2131755132;
        public static int login_error_profile_failed = 2131755133;
        public static int login_failed = 2131755134;
        public static int login_id_hint = 2131755135;
        public static int login_logo_text = 2131755136;
        public static int login_pw_hint = 2131755137;
        public static int login_success = 2131755138;
        public static int login_welcome_message = 2131755139;
        public static int project_id = 2131755245;
        public static int shop_item_bundle_desc = 2131755250;
        public static int shop_item_character_desc = 2131755251;
        public static int shop_tab_bundle = 2131755252;
        public static int shop_tab_character = 2131755253;
        public static int shop_tab_package = 2131755254;
        public static int shop_title = 2131755255;
        public static int stage_item_info_format = 2131755258;
        public static int stage_item_title_format = 2131755259;
        public static int stage_select_back_desc = 2131755260;
        public static int stage_select_error = 2131755261;
        public static int stage_select_title = 2131755262;
        public static int stage_unknown_title = 2131755263;
    }

    public static final class dimen {
        private dimen() {}

        public static int separator_height = 2131100443;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_card_rounded = 2131165306;
        public static int bg_input_field = 2131165307;
        public static int bg_progress_bar = 2131165308;
        public static int btn_primary = 2131165313;
        public static int ic_launcher_background = 2131165354;
        public static int ic_launcher_foreground = 2131165355;
    }

    public static final class id {
        private id() {}

        public static int btnBack = 2131230810;
        public static int btnBuy = 2131230811;
        public static int btnCancel = 2131230812;
        public static int btnChoice1 = 2131230813;
        public static int btnChoice2 = 2131230814;
        public static int btnChoice3 = 2131230815;
        public static int btnChoice4 = 2131230816;
        public static int btnCollection = 2131230817;
        public static int btnConfirm = 2131230818;
        public static int btnCorrect = 2131230819;
        public static int btnHarvestGame = 2131230820;
        public static int btnIncorrect = 2131230821;
        public static int btnLogin = 2131230822;
        public static int btnMain = 2131230823;
        public static int btnResultAction = 2131230824;
        public static int btnResultHome = 2131230825;
        public static int btnRetry = 2131230826;
        public static int btnShop = 2131230827;
        public static int btnStartAdventure = 2131230828;
        public static int clGameAction = 2131230842;
        public static int clResultOverlay = 2131230843;
        public static int clTopBar = 2131230844;
        public static int cvUserInfo = 2131230863;
        public static int cvWordCard = 2131230864;
        public static int emptyView = 2131230899;
        public static int etId = 2131230905;
        public static int etPw = 2131230906;
        public static int ivBackground = 2131230953;
        public static int ivCharacter = 2131230954;
        public static int ivEmpty = 2131230955;
        public static int ivGameCharacter = 2131230956;
        public static int ivItemThumbnail = 2131230957;
        public static int ivLockStatus = 2131230958;
        public static int ivLogo = 2131230959;
        public static int ivMainCharacter = 2131230960;
        public static int ivMonster = 2131230961;
        public static int ivPackage = 2131230962;
        public static int ivResultIcon = 2131230963;
        public static int ivStageIcon = 2131230964;
        public static int llActions = 2131230978;
        public static int llChoices = 2131230979;
        public static int llGold = 2131230980;
        public static int loadingView = 2131230981;
        public static int main = 2131230983;
        public static int pbHealth = 2131231083;
        public static int progressBar = 2131231090;
        public static int rvCharacters = 2131231104;
        public static int rvCollection = 2131231105;
        public static int rvItems = 2131231106;
        public static int rvStages = 2131231107;
        public static int tabLayout = 2131231163;
        public static int toolbar = 2131231199;
        public static int tvCharacterName = 2131231214;
        public static int tvCoinReward = 2131231215;
        public static int tvEmpty = 2131231216;
        public static int tvEmptyDesc = 2131231217;
        public static int tvEmptyTitle = 2131231218;
        public static int tvEquipped = 2131231219;
        public static int tvHarvestTitle = 2131231220;
        public static int tvHint = 2131231221;
        public static int tvIsBoss = 2131231222;
        public static int tvItemDescription = 2131231223;
        public static int tvItemName = 2131231224;
        public static int tvLogo = 2131231225;
        public static int tvMeaning = 2131231226;
        public static int tvMessage = 2131231227;
        public static int tvName = 2131231228;
        public static int tvNoticeTitle = 2131231229;
        public static int tvPackageName = 2131231230;
        public static int tvPackageType = 2131231231;
        public static int tvQuestionProgress = 2131231232;
        public static int tvResultReward = 2131231233;
        public static int tvResultTitle = 2131231234;
        public static int tvShopTitle = 2131231235;
        public static int tvStageInfo = 2131231236;
        public static int tvStageTitle = 2131231237;
        public static int tvTargetCount = 2131231238;
        public static int tvTitle = 2131231239;
        public static int tvUserGold = 2131231240;
        public static int tvUserLevel = 2131231241;
        public static int tvWord = 2131231242;
        public static int viewBackground = 2131231248;
        public static int viewHeader = 2131231249;
        public static int viewPager = 2131231250;
    }

    public static final class layout {
        private layout() {}

        public static int activity_collection = 2131427356;
        public static int activity_harvest = 2131427357;
        public static int activity_home = 2131427358;
        public static int activity_login = 2131427359;
        public static int activity_main_game = 2131427360;
        public static int activity_shop = 2131427361;
        public static int activity_splash = 2131427362;
        public static int activity_stage_select = 2131427363;
        public static int bottom_sheet_character_select = 2131427364;
        public static int dialog_seed_common = 2131427381;
        public static int fragment_shop_tab = 2131427382;
        public static int item_character_select = 2131427385;
        public static int item_collection = 2131427386;
        public static int item_shop = 2131427387;
        public static int item_stage = 2131427388;
        public static int view_common_button = 2131427450;
        public static int view_empty_state = 2131427451;
        public static int view_item_separator = 2131427452;
        public static int view_loading = 2131427453;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;
        public static int ic_seed = 2131558402;
        public static int ic_seed_foreground = 2131558403;
        public static int ic_seed_round = 2131558404;
    }

    public static final class style {
        private style() {}

        public static int ShapeAppearance_SeedWord_Large = 2131820928;
        public static int Theme_SeedWordGame = 2131821173;
        public static int Widget_SeedWord_ChoiceButton = 2131821671;
        public static int Widget_SeedWord_GameCard = 2131821672;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;
    }
}
