package branotor.freeinhindi.app;

/**
 * Aapt-generated resource ID constants for the application.
 */
public final class R {

    // Prevent instantiation
    private R() {}

    public static final class anim {
        public static int slide_in_bottom = 2130772010;
        public static int slide_out_bottom = 2130772011;
        private anim() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;
        private mipmap() {}
    }

    public static final class id {
        public static int adView = 2131230790;
        public static int appbarSubtopic = 2131230809;
        public static int attemptedQuestion = 2131230813;
        public static int backBtn = 2131230818;
        public static int bannerMainActivity = 2131230820;
        public static int bgFree = 2131230826;
        public static int bgQuiz = 2131230827;
        public static int bgView = 2131230828;
        public static int bookImage = 2131230831;
        public static int bookInfo = 2131230832;
        public static int bottomSelectionToolbar = 2131230835;
        public static int btnDemo1 = 2131230845;
        public static int btnDemo2 = 2131230846;
        public static int card = 2131230855;
        public static int chapter_title = 2131230865;
        public static int closeQuiz = 2131230876;
        public static int correctAnswerLayout = 2131230888;
        public static int correctAnswers = 2131230889;
        public static int currentProgress = 2131230894;
        public static int detailsText = 2131230912;
        public static int dialogDismiss = 2131230913;
        public static int downloadContent = 2131230924;
        public static int downloadPDF = 2131230925;
        public static int fabJoin = 2131230950;
        public static int finishedQuiz = 2131230956;
        public static int fletter = 2131230963;
        public static int freeCoursesBtn = 2131230968;
        public static int full_screen_view_container = 2131230970;
        public static int goPremium = 2131230975;
        public static int google_sign_in_button = 2131230978;
        public static int gridView = 2131230985;
        public static int image = 2131231005;
        public static int imageLayout = 2131231006;
        public static int imageView = 2131231007;
        public static int jumpingDots = 2131231019;
        public static int loadingDots = 2131231032;
        public static int loggedInView = 2131231033;
        public static int loginButtonView = 2131231034;
        public static int mianCard = 2131231065;
        public static int nextQuestion = 2131231115;
        public static int optionA = 2131231127;
        public static int optionALayout = 2131231128;
        public static int optionAView = 2131231129;
        public static int optionB = 2131231130;
        public static int optionBLayout = 2131231131;
        public static int optionBView = 2131231132;
        public static int optionC = 2131231133;
        public static int optionCLayout = 2131231134;
        public static int optionCView = 2131231135;
        public static int optionD = 2131231136;
        public static int optionDLayout = 2131231137;
        public static int optionDView = 2131231138;
        public static int parentBox = 2131231145;
        public static int playBtn = 2131231155;
        public static int playingQuizBtn = 2131231156;
        public static int points = 2131231157;
        public static int premiumCourseBtn = 2131231160;
        public static int premiumValidity = 2131231161;
        public static int premiumValidityText = 2131231162;
        public static int privacyPolicy = 2131231165;
        public static int progressbar = 2131231170;
        public static int pubCard = 2131231171;
        public static int pubName = 2131231172;
        public static int purchase1 = 2131231173;
        public static int purchase2 = 2131231174;
        public static int purchaseLevel1 = 2131231175;
        public static int purchaseLevel2 = 2131231176;
        public static int purchaseLevel3 = 2131231177;
        public static int pwText = 2131231178;
        public static int question = 2131231179;
        public static int quizLayout = 2131231180;
        public static int rate = 2131231182;
        public static int recyclerPremium = 2131231186;
        public static int refundpolicy = 2131231187;
        public static int restartQuiz = 2131231188;
        public static int rootGrid = 2131231194;
        public static int scienceSolBg = 2131231208;
        public static int share = 2131231244;
        public static int subLogo = 2131231281;
        public static int sub_title = 2131231282;
        public static int subtopicRecycler = 2131231285;
        public static int testYourself = 2131231303;
        public static int text = 2131231304;
        public static int thumbnail = 2131231320;
        public static int titlePremiumActivity = 2131231324;
        public static int toolbarSubTopic = 2131231327;
        public static int tv1 = 2131231339;
        public static int tv2 = 2131231340;
        public static int userImage = 2131231348;
        public static int userName = 2131231349;
        public static int videoTitle = 2131231351;
        public static int view1 = 2131231352;
        public static int view2 = 2131231353;
        public static int webView = 2131231362;
        public static int wrongAnswers = 2131231371;
        public static int youtube_player_view = 2131231374;

        private id() {}
    }

    public static final class style {
        public static int DialogAnimation = 2131820829;
        public static int Theme_SpokenEnglish = 2131821163;
        public static int cardBackground = 2131821653;
        public static int closebutton = 2131821654;
        public static int expandedBarTextStyle = 2131821655;
        public static int extendedButtonStyle = 2131821656;
        public static int textColor = 2131821657;
        private style() {}
    }

    public static final class layout {
        public static int activity_content = 2131427356;
        public static int activity_dashboard = 2131427357;
        public static int activity_main = 2131427358;
        public static int activity_player = 2131427359;
        public static int activity_premium_videos = 2131427360;
        public static int activity_quiz = 2131427361;
        public static int activity_splash = 2131427362;
        public static int activity_subtopics = 2131427363;
        public static int course_list_dialog = 2131427367;
        public static int grid_item = 2131427387;
        public static int premium_dialog = 2131427447;
        public static int progress_dialog = 2131427448;
        public static int subtopic_item = 2131427456;
        public static int video_item = 2131427458;
        private layout() {}
    }

    public static final class color {
        public static int appbarColor = 2131034141;
        public static int black = 2131034146;
        public static int blue = 2131034147;
        public static int blue_50 = 2131034148;
        public static int blue_900 = 2131034149;
        public static int buttonColor = 2131034160;
        public static int cardDarkBg = 2131034165;
        public static int green_100 = 2131034241;
        public static int green_900 = 2131034242;
        public static int ic_launcher_background = 2131034245;
        public static int primary = 2131034871;
        public static int primaryDark = 2131034872;
        public static int purple_100 = 2131034881;
        public static int purple_200 = 2131034882;
        public static int purple_500 = 2131034883;
        public static int purple_700 = 2131034884;
        public static int purple_900 = 2131034885;
        public static int teal_200 = 2131034898;
        public static int teal_700 = 2131034899;
        public static int white = 2131034915;
        private color() {}
    }

    public static final class raw {
        public static int contents = 2131689473;
        public static int question_set = 2131689475;
        public static int right = 2131689476;
        public static int wrong = 2131689478;
        private raw() {}
    }

    public static final class string {
        public static int Basic_to_advanced = 2131755008;
        public static int _0 = 2131755009;
        public static int _2_7 = 2131755010;
        public static int _6 = 2131755011;
        public static int advanced_concepts_actual_price = 2131755039;
        public static int advanced_concepts_discounted_price = 2131755040;
        public static int app_ad_id = 2131755042;
        public static int app_name = 2131755043;
        public static int attempted_questions = 2131755045;
        public static int back = 2131755046;
        public static int banner_ad_unit_id = 2131755047;
        public static int basic_concepts_actual_price = 2131755048;
        public static int basic_concepts_discounted_price = 2131755049;
        public static int basic_concepts_price = 2131755050;
        public static int basic_to_advanced_concepts_price = 2131755051;
        public static int default_web_client_id = 2131755088;
        public static int demoVideo1 = 2131755089;
        public static int demoVideo2 = 2131755090;
        public static int download_this_topic_pdf = 2131755091;
        public static int each_question_10_points = 2131755092;
        public static int english_grammar_topic = 2131755093;
        public static int firebase_database_url = 2131755102;
        public static int free_course = 2131755103;
        public static int free_courses = 2131755104;
        public static int gcm_defaultSenderId = 2131755105;
        public static int go_premium = 2131755106;
        public static int google_api_key = 2131755107;
        public static int google_app_id = 2131755108;
        public static int google_crash_reporting_api_key = 2131755109;
        public static int google_storage_bucket = 2131755110;
        public static int interstitial_ad_unit_id = 2131755113;
        public static int irritated_of_unwanted_ads = 2131755114;
        public static int join_our_course = 2131755116;
        public static int learn_basic_concepts_of_english = 2131755117;
        public static int learn_english_from_notes = 2131755118;
        public static int learn_english_with_videos = 2131755119;
        public static int logo = 2131755120;
        public static int native_ad_id = 2131755220;
        public static int next = 2131755224;
        public static int note = 2131755225;
        public static int option_a = 2131755236;
        public static int play_daily_quiz = 2131755242;
        public static int play_now = 2131755243;
        public static int play_quiz = 2131755244;
        public static int premium_course = 2131755245;
        public static int premium_valid_till_4_days = 2131755246;
        public static int privacy_policy = 2131755247;
        public static int project_id = 2131755248;
        public static int pub_name = 2131755249;
        public static int quiz = 2131755250;
        public static int quiz_has_been_finished = 2131755251;
        public static int rate = 2131755252;
        public static int refund_policy = 2131755253;
        public static int remove_ads = 2131755254;
        public static int remove_ads_199_lifetime = 2131755255;
        public static int remove_ads_59_month = 2131755256;
        public static int remove_ads_99_3_month = 2131755257;
        public static int remove_ads_slogan = 2131755258;
        public static int restart = 2131755259;
        public static int rewarded_ad_unit_id = 2131755260;
        public static int science = 2131755268;
        public static int share = 2131755273;
        public static int solutions = 2131755276;
        public static int test_text_1 = 2131755278;
        public static int test_text_2 = 2131755279;
        public static int test_text_3 = 2131755280;
        public static int test_text_4 = 2131755281;
        public static int test_text_5 = 2131755282;
        public static int test_text_6 = 2131755283;
        public static int test_text_7 = 2131755284;
        public static int test_text_8 = 2131755285;
        public static int test_text_9 = 2131755286;
        public static int text_yourself = 2131755287;
        public static int this_is_a_simple_question_given_by_me = 2131755288;
        public static int this_is_a_simple_text = 2131755289;
        public static int this_is_text = 2131755290;
        public static int todo = 2131755291;
        public static int user_name = 2131755292;
        public static int your_premium_valid_till = 2131755295;
        private string() {}
    }

    public static final class drawable {
        public static int advertise = 2131165307;
        public static int backward = 2131165310;
        public static int basicenglishlogo = 2131165311;
        public static int basictoadvanced = 2131165312;
        public static int book_info_bg = 2131165314;
        public static int bottom_bg = 2131165315;
        public static int chapter_bottom_bg = 2131165324;
        public static int chapters_appbar_bg = 2131165325;
        public static int circle_close = 2131165326;
        public static int correct = 2131165346;
        public static int correct_option_bg = 2131165347;
        public static int cross = 2131165348;
        public static int details_btn_bg = 2131165354;
        public static int finish = 2131165355;
        public static int google = 2131165358;
        public static int horizontal_rounded_border = 2131165361;
        public static int ic_launcher_background = 2131165373;
        public static int ic_launcher_foreground = 2131165374;
        public static int ic_test_yourself = 2131165383;
        public static int irritated = 2131165385;
        public static int next_bg = 2131165446;
        public static int option_bg = 2131165459;
        public static int positive_btn_bg = 2131165460;
        public static int premium_badge = 2131165461;
        public static int progress_bg = 2131165462;
        public static int quiz_icon = 2131165463;
        public static int round_arrow_back_24 = 2131165464;
        public static int round_close_24 = 2131165465;
        public static int round_play_arrow_24 = 2131165466;
        public static int round_share_24 = 2131165467;
        public static int rounded_border = 2131165468;
        public static int rounded_question_bg = 2131165469;
        public static int telegram = 2131165479;
        public static int token = 2131165481;
        public static int top_btn_bg = 2131165484;
        public static int translator = 2131165485;
        public static int wrong_option_bg = 2131165486;
        public static int youtube = 2131165487;
        private drawable() {}
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;
        public static int file_paths = 2131951618;
        public static int network_security_config = 2131951621;
        private xml() {}
    }
}
