package com.app;

public final class R {
  private R() {}

  public static final class anim {
    public static int close_left_in = 2130771992;

    public static int close_left_out = 2130771993;

    public static int filpper_come_in = 2130771998;

    public static int filpper_come_out = 2130771999;

    public static int rotate_repeat = 2130772005;

    public static int share_push_bottom_in = 2130772006;

    public static int share_push_bottom_out = 2130772007;

    private anim() {}
  }

  public static final class attr {
    public static int borderRadius = 2130903124;

    public static int hasStickyHeaders = 2130903391;

    public static int isDrawingListUnderStickyHeader = 2130903432;

    public static int radiusType = 2130903650;

    public static int stickyListHeadersListViewStyle = 2130903796;

    private attr() {}
  }

  public static final class color {
    public static int colorAccent = 2131034161;

    public static int colorPrimary = 2131034162;

    public static int colorPrimaryDark = 2131034163;

    public static int head_background = 2131034214;

    public static int head_title = 2131034215;

    public static int head_tou = 2131034216;

    public static int sytem_tou = 2131034334;

    public static int tab_text_color_selector = 2131034335;

    public static int view_title = 2131034342;

    public static int view_titlebg = 2131034343;

    private color() {}
  }

  public static final class drawable {
    public static int anmi_loading = 2131165279;

    public static int appp_logo = 2131165280;

    public static int background_contacts_sidebar = 2131165284;

    public static int banner_spring = 2131165285;

    public static int bg_download_dialog = 2131165289;

    public static int bg_personal_cell = 2131165295;

    public static int bg_sign_item = 2131165296;

    public static int bg_vip_year1 = 2131165297;

    public static int bg_vip_year10 = 2131165298;

    public static int bg_vip_year2 = 2131165299;

    public static int bottomframe1 = 2131165300;

    public static int btn_img = 2131165305;

    public static int btn_normal = 2131165306;

    public static int btn_normal2 = 2131165307;

    public static int btn_normal3 = 2131165308;

    public static int btn_normal4 = 2131165309;

    public static int btn_normal5 = 2131165310;

    public static int btn_pop_down_normal = 2131165311;

    public static int btn_pop_down_pressed = 2131165312;

    public static int btn_pop_down_selector = 2131165313;

    public static int btn_pop_normal = 2131165314;

    public static int btn_pop_pressed = 2131165315;

    public static int btn_pop_selector = 2131165316;

    public static int btn_pop_up_normal = 2131165317;

    public static int btn_pop_up_pressed = 2131165318;

    public static int btn_pop_up_selector = 2131165319;

    public static int btn_pressed = 2131165320;

    public static int btn_pressed2 = 2131165321;

    public static int btn_pressed3 = 2131165322;

    public static int btn_pressed4 = 2131165323;

    public static int btn_pressed5 = 2131165324;

    public static int btn_selector = 2131165329;

    public static int btn_selector2 = 2131165330;

    public static int btn_selector3 = 2131165331;

    public static int btn_selector4 = 2131165332;

    public static int buggle = 2131165333;

    public static int checkbox_pay = 2131165334;

    public static int createshufa = 2131165338;

    public static int default_banner = 2131165339;

    public static int default_headicon = 2131165340;

    public static int default_picture = 2131165341;

    public static int default_picture2 = 2131165342;

    public static int default_shufa = 2131165343;

    public static int dialog_pass_bg = 2131165350;

    public static int down_more = 2131165352;

    public static int edit_clear = 2131165353;

    public static int edit_cursor = 2131165354;

    public static int edit_history = 2131165355;

    public static int edit_style = 2131165356;

    public static int emotionstore_progresscancelbtn = 2131165360;

    public static int flag_style = 2131165361;

    public static int history = 2131165362;

    public static int home_game_pop_btn_close = 2131165363;

    public static int ic_launcher_background = 2131165372;

    public static int ic_launcher_foreground = 2131165373;

    public static int ic_launcher_round = 2131165374;

    public static int invite_vipnote = 2131165383;

    public static int item_search_style = 2131165384;

    public static int ji_rotate = 2131165385;

    public static int ji_scale = 2131165386;

    public static int ji_scale2 = 2131165387;

    public static int ji_shufa_1 = 2131165388;

    public static int ji_shufa_10 = 2131165389;

    public static int ji_shufa_11 = 2131165390;

    public static int ji_shufa_12 = 2131165391;

    public static int ji_shufa_13 = 2131165392;

    public static int ji_shufa_14 = 2131165393;

    public static int ji_shufa_15 = 2131165394;

    public static int ji_shufa_16 = 2131165395;

    public static int ji_shufa_17 = 2131165396;

    public static int ji_shufa_18 = 2131165397;

    public static int ji_shufa_19 = 2131165398;

    public static int ji_shufa_2 = 2131165399;

    public static int ji_shufa_20 = 2131165400;

    public static int ji_shufa_21 = 2131165401;

    public static int ji_shufa_22 = 2131165402;

    public static int ji_shufa_23 = 2131165403;

    public static int ji_shufa_3 = 2131165404;

    public static int ji_shufa_4 = 2131165405;

    public static int ji_shufa_5 = 2131165406;

    public static int ji_shufa_6 = 2131165407;

    public static int ji_shufa_7 = 2131165408;

    public static int ji_shufa_8 = 2131165409;

    public static int ji_shufa_9 = 2131165410;

    public static int jiazai1 = 2131165411;

    public static int jiazai10 = 2131165412;

    public static int jiazai11 = 2131165413;

    public static int jiazai12 = 2131165414;

    public static int jiazai2 = 2131165415;

    public static int jiazai3 = 2131165416;

    public static int jiazai4 = 2131165417;

    public static int jiazai5 = 2131165418;

    public static int jiazai6 = 2131165419;

    public static int jiazai7 = 2131165420;

    public static int jiazai8 = 2131165421;

    public static int jiazai9 = 2131165422;

    public static int layout_select_style = 2131165423;

    public static int layout_style = 2131165424;

    public static int layout_style2 = 2131165425;

    public static int layout_style3 = 2131165426;

    public static int layout_style4 = 2131165427;

    public static int layout_style5 = 2131165428;

    public static int login_btn_guest = 2131165438;

    public static int login_btn_qq = 2131165439;

    public static int login_btn_weixin = 2131165440;

    public static int login_logo = 2131165441;

    public static int ma_more = 2131165442;

    public static int mch_progressbar = 2131165458;

    public static int my_gift = 2131165468;

    public static int nav_search2 = 2131165469;

    public static int no_data = 2131165471;

    public static int notice_read = 2131165472;

    public static int notice_unread = 2131165473;

    public static int paper_1 = 2131165486;

    public static int paper_2 = 2131165487;

    public static int paper_3 = 2131165488;

    public static int paper_4 = 2131165489;

    public static int paper_5 = 2131165490;

    public static int paper_6 = 2131165491;

    public static int paper_7 = 2131165492;

    public static int paper_7_1 = 2131165493;

    public static int paper_7_2 = 2131165494;

    public static int paper_8 = 2131165495;

    public static int paper_8_1 = 2131165496;

    public static int paper_8_2 = 2131165497;

    public static int paper_9 = 2131165498;

    public static int paper_9_1 = 2131165499;

    public static int paper_9_2 = 2131165500;

    public static int paper_frame_1 = 2131165501;

    public static int paper_frame_10 = 2131165502;

    public static int paper_frame_10_1 = 2131165503;

    public static int paper_frame_10_2 = 2131165504;

    public static int paper_frame_10_3 = 2131165505;

    public static int paper_frame_10_4 = 2131165506;

    public static int paper_frame_11 = 2131165507;

    public static int paper_frame_11_1 = 2131165508;

    public static int paper_frame_11_2 = 2131165509;

    public static int paper_frame_11_3 = 2131165510;

    public static int paper_frame_11_4 = 2131165511;

    public static int paper_frame_12 = 2131165512;

    public static int paper_frame_12_1 = 2131165513;

    public static int paper_frame_12_2 = 2131165514;

    public static int paper_frame_12_3 = 2131165515;

    public static int paper_frame_12_4 = 2131165516;

    public static int paper_frame_13 = 2131165517;

    public static int paper_frame_13_1 = 2131165518;

    public static int paper_frame_13_2 = 2131165519;

    public static int paper_frame_13_3 = 2131165520;

    public static int paper_frame_13_4 = 2131165521;

    public static int paper_frame_14 = 2131165522;

    public static int paper_frame_14_1 = 2131165523;

    public static int paper_frame_14_2 = 2131165524;

    public static int paper_frame_14_3 = 2131165525;

    public static int paper_frame_14_4 = 2131165526;

    public static int paper_frame_15 = 2131165527;

    public static int paper_frame_15_1 = 2131165528;

    public static int paper_frame_15_2 = 2131165529;

    public static int paper_frame_15_3 = 2131165530;

    public static int paper_frame_15_4 = 2131165531;

    public static int paper_frame_16 = 2131165532;

    public static int paper_frame_16_1 = 2131165533;

    public static int paper_frame_16_2 = 2131165534;

    public static int paper_frame_16_3 = 2131165535;

    public static int paper_frame_16_4 = 2131165536;

    public static int paper_frame_17 = 2131165537;

    public static int paper_frame_17_1 = 2131165538;

    public static int paper_frame_17_2 = 2131165539;

    public static int paper_frame_17_3 = 2131165540;

    public static int paper_frame_17_4 = 2131165541;

    public static int paper_frame_18 = 2131165542;

    public static int paper_frame_18_1 = 2131165543;

    public static int paper_frame_18_2 = 2131165544;

    public static int paper_frame_18_3 = 2131165545;

    public static int paper_frame_18_4 = 2131165546;

    public static int paper_frame_19 = 2131165547;

    public static int paper_frame_19_1 = 2131165548;

    public static int paper_frame_19_2 = 2131165549;

    public static int paper_frame_19_3 = 2131165550;

    public static int paper_frame_19_4 = 2131165551;

    public static int paper_frame_1_1 = 2131165552;

    public static int paper_frame_1_2 = 2131165553;

    public static int paper_frame_1_3 = 2131165554;

    public static int paper_frame_1_4 = 2131165555;

    public static int paper_frame_2 = 2131165556;

    public static int paper_frame_20 = 2131165557;

    public static int paper_frame_20_1 = 2131165558;

    public static int paper_frame_20_2 = 2131165559;

    public static int paper_frame_20_3 = 2131165560;

    public static int paper_frame_20_4 = 2131165561;

    public static int paper_frame_2_1 = 2131165562;

    public static int paper_frame_2_2 = 2131165563;

    public static int paper_frame_2_3 = 2131165564;

    public static int paper_frame_2_4 = 2131165565;

    public static int paper_frame_3 = 2131165566;

    public static int paper_frame_3_1 = 2131165567;

    public static int paper_frame_3_2 = 2131165568;

    public static int paper_frame_3_3 = 2131165569;

    public static int paper_frame_3_4 = 2131165570;

    public static int paper_frame_4 = 2131165571;

    public static int paper_frame_4_1 = 2131165572;

    public static int paper_frame_4_2 = 2131165573;

    public static int paper_frame_4_3 = 2131165574;

    public static int paper_frame_4_4 = 2131165575;

    public static int paper_frame_5 = 2131165576;

    public static int paper_frame_5_1 = 2131165577;

    public static int paper_frame_5_2 = 2131165578;

    public static int paper_frame_5_3 = 2131165579;

    public static int paper_frame_5_4 = 2131165580;

    public static int paper_frame_6 = 2131165581;

    public static int paper_frame_6_1 = 2131165582;

    public static int paper_frame_6_2 = 2131165583;

    public static int paper_frame_6_3 = 2131165584;

    public static int paper_frame_6_4 = 2131165585;

    public static int paper_frame_7 = 2131165586;

    public static int paper_frame_7_1 = 2131165587;

    public static int paper_frame_7_2 = 2131165588;

    public static int paper_frame_7_3 = 2131165589;

    public static int paper_frame_7_4 = 2131165590;

    public static int paper_frame_8 = 2131165591;

    public static int paper_frame_8_1 = 2131165592;

    public static int paper_frame_8_2 = 2131165593;

    public static int paper_frame_8_3 = 2131165594;

    public static int paper_frame_8_4 = 2131165595;

    public static int paper_frame_9 = 2131165596;

    public static int paper_frame_9_1 = 2131165597;

    public static int paper_frame_9_2 = 2131165598;

    public static int paper_frame_9_3 = 2131165599;

    public static int paper_frame_9_4 = 2131165600;

    public static int pay_alipay = 2131165601;

    public static int pay_normal = 2131165602;

    public static int pay_select = 2131165603;

    public static int pay_selfmoney = 2131165604;

    public static int pay_union = 2131165605;

    public static int pay_weixin = 2131165606;

    public static int personal_address = 2131165607;

    public static int personal_app_develop = 2131165608;

    public static int personal_custom = 2131165609;

    public static int personal_fanli = 2131165610;

    public static int personal_hezuo = 2131165611;

    public static int personal_invite = 2131165612;

    public static int personal_money = 2131165613;

    public static int personal_notice = 2131165614;

    public static int personal_order0 = 2131165615;

    public static int personal_order2 = 2131165616;

    public static int personal_order3 = 2131165617;

    public static int personal_order4 = 2131165618;

    public static int personal_score = 2131165619;

    public static int personal_setting = 2131165620;

    public static int personal_shoping = 2131165621;

    public static int personal_shoping_score = 2131165622;

    public static int personal_sign = 2131165623;

    public static int pop_gushidaquan = 2131165624;

    public static int pop_help = 2131165625;

    public static int pop_invitefriend = 2131165626;

    public static int pop_message = 2131165627;

    public static int pop_shufaresult_paper = 2131165628;

    public static int pop_shufaresult_paperframe = 2131165629;

    public static int pop_shufaresult_save = 2131165630;

    public static int pop_shufaresult_select = 2131165631;

    public static int pop_shufaresult_share = 2131165632;

    public static int pop_shufaresult_showall = 2131165633;

    public static int pop_shufaresult_unselect = 2131165634;

    public static int pop_zitiyuantie = 2131165635;

    public static int qr_download = 2131165638;

    public static int qr_gongzonghao = 2131165639;

    public static int radio_background_normal4 = 2131165640;

    public static int radio_background_select4 = 2131165641;

    public static int radio_background_selector4 = 2131165642;

    public static int radio_bottom = 2131165643;

    public static int radio_color_selector = 2131165644;

    public static int radio_color_selector2 = 2131165645;

    public static int radio_color_selector4 = 2131165646;

    public static int radio_normal = 2131165647;

    public static int radio_select = 2131165648;

    public static int radio_selector = 2131165649;

    public static int radio_selector2 = 2131165650;

    public static int radio_selector3 = 2131165651;

    public static int radio_style3_normal = 2131165652;

    public static int radio_style3_select = 2131165653;

    public static int radio_style_normal = 2131165654;

    public static int radio_style_select = 2131165655;

    public static int ratingbar_select = 2131165656;

    public static int ratingbar_unselect = 2131165657;

    public static int reddot = 2131165658;

    public static int scale_large = 2131165659;

    public static int scale_less = 2131165660;

    public static int search_bar_edit_normal = 2131165661;

    public static int search_bar_edit_pressed = 2131165662;

    public static int search_bar_icon_normal = 2131165663;

    public static int search_edit_clear = 2131165664;

    public static int search_input_shape = 2131165665;

    public static int seekbar_thumb = 2131165666;

    public static int selector_contacts_search_bar_edit = 2131165667;

    public static int shape_dot_circle1 = 2131165668;

    public static int shape_dot_circle2 = 2131165669;

    public static int share_qq = 2131165672;

    public static int share_qqzone = 2131165673;

    public static int share_weixin = 2131165674;

    public static int share_weixinpenyouquan = 2131165675;

    public static int shareicon = 2131165676;

    public static int show_head_toast_bg = 2131165677;

    public static int sign_finish = 2131165679;

    public static int sign_hint_btn = 2131165680;

    public static int sign_hint_close = 2131165681;

    public static int sign_hint_logo = 2131165682;

    public static int sign_logo_0 = 2131165683;

    public static int sign_logo_1 = 2131165684;

    public static int sign_logo_3 = 2131165685;

    public static int spring_banner_bg = 2131165687;

    public static int spring_banner_bg_left = 2131165688;

    public static int spring_banner_bg_right = 2131165689;

    public static int spring_bg = 2131165690;

    public static int spring_context_bg = 2131165691;

    public static int spring_context_bg_down = 2131165692;

    public static int spring_context_bg_up = 2131165693;

    public static int start_picture1 = 2131165694;

    public static int style_title_text = 2131165695;

    public static int style_vip_text = 2131165696;

    public static int switch_thumb = 2131165697;

    public static int switch_thumb_off = 2131165698;

    public static int switch_thumb_on = 2131165699;

    public static int switch_track = 2131165700;

    public static int switch_track_off = 2131165701;

    public static int switch_track_on = 2131165702;

    public static int tab_first_selector = 2131165703;

    public static int tab_five_selector = 2131165704;

    public static int tab_four2_selector = 2131165705;

    public static int tab_four_selector = 2131165706;

    public static int tab_second_selector = 2131165707;

    public static int tab_third_selector = 2131165708;

    public static int tabbar_first_default = 2131165709;

    public static int tabbar_first_preseed = 2131165710;

    public static int tabbar_five_default = 2131165711;

    public static int tabbar_five_preseed = 2131165712;

    public static int tabbar_four_2_default = 2131165713;

    public static int tabbar_four_2_preseed = 2131165714;

    public static int tabbar_four_default = 2131165715;

    public static int tabbar_four_preseed = 2131165716;

    public static int tabbar_middle = 2131165717;

    public static int tabbar_second_default = 2131165718;

    public static int tabbar_second_preseed = 2131165719;

    public static int tabbar_third_default = 2131165720;

    public static int tabbar_third_default2 = 2131165721;

    public static int tabbar_third_preseed = 2131165722;

    public static int title_back_img = 2131165725;

    public static int title_share_img = 2131165726;

    public static int title_share_menu = 2131165727;

    public static int update_app_bg = 2131165730;

    public static int update_app_close = 2131165731;

    public static int vip_item_day7 = 2131165733;

    public static int vip_item_month = 2131165734;

    public static int vip_item_year1 = 2131165735;

    public static int vip_item_year100 = 2131165736;

    public static int vip_item_year2 = 2131165737;

    private drawable() {}
  }

  public static final class id {
    public static int account = 2131230777;

    public static int add = 2131230797;

    public static int address = 2131230798;

    public static int address_list = 2131230799;

    public static int addressview = 2131230800;

    public static int adoutas = 2131230801;

    public static int agreement = 2131230802;

    public static int appBarLayout = 2131230808;

    public static int app_user_nickname = 2131230809;

    public static int app_version = 2131230810;

    public static int app_version_more = 2131230811;

    public static int author = 2131230814;

    public static int authorlist1 = 2131230815;

    public static int authorlist12 = 2131230816;

    public static int authorlist2 = 2131230817;

    public static int back = 2131230819;

    public static int banner = 2131230820;

    public static int bannerimage = 2131230821;

    public static int bannerspring = 2131230822;

    public static int blockimage = 2131230825;

    public static int body = 2131230827;

    public static int btn_buyvip = 2131230830;

    public static int btn_cancel = 2131230831;

    public static int btn_change = 2131230832;

    public static int btn_close = 2131230833;

    public static int btn_comment = 2131230834;

    public static int btn_confirm = 2131230835;

    public static int btn_delete = 2131230836;

    public static int btn_edit = 2131230837;

    public static int btn_exchange = 2131230838;

    public static int btn_getmoeny = 2131230839;

    public static int btn_looklogistics = 2131230840;

    public static int btn_lookresource = 2131230841;

    public static int btn_money = 2131230842;

    public static int btn_moneydetail = 2131230843;

    public static int btn_moresetting = 2131230844;

    public static int btn_mould_select = 2131230845;

    public static int btn_next = 2131230846;

    public static int btn_nickname = 2131230847;

    public static int btn_ok = 2131230848;

    public static int btn_paper_select = 2131230849;

    public static int btn_paperframe_select = 2131230850;

    public static int btn_pay = 2131230851;

    public static int btn_pop_aligncenter = 2131230852;

    public static int btn_pop_appqr = 2131230853;

    public static int btn_pop_inscriberorder = 2131230854;

    public static int btn_pop_landscapelayout = 2131230855;

    public static int btn_pop_mould = 2131230856;

    public static int btn_pop_paper = 2131230857;

    public static int btn_pop_paperframe = 2131230858;

    public static int btn_pop_sharenote = 2131230859;

    public static int btn_pop_showall = 2131230860;

    public static int btn_pre = 2131230861;

    public static int btn_query = 2131230862;

    public static int btn_refund = 2131230863;

    public static int btn_remove = 2131230864;

    public static int btn_reset = 2131230865;

    public static int btn_save = 2131230866;

    public static int btn_saveiamge = 2131230867;

    public static int btn_score = 2131230868;

    public static int btn_scoredetail = 2131230869;

    public static int btn_send = 2131230870;

    public static int btn_shareiamge = 2131230871;

    public static int btn_showauthor = 2131230872;

    public static int btn_sign = 2131230873;

    public static int btn_submit2 = 2131230874;

    public static int btn_submit_order = 2131230875;

    public static int btn_suggestlog = 2131230876;

    public static int btn_suggestlog2 = 2131230877;

    public static int btn_usescore = 2131230878;

    public static int btn_vip = 2131230879;

    public static int buycount = 2131230883;

    public static int buycountview = 2131230884;

    public static int caoshu = 2131230887;

    public static int cb_pay_alipay = 2131230889;

    public static int cb_pay_selfmoney = 2131230890;

    public static int cb_pay_wx = 2131230891;

    public static int cc = 2131230892;

    public static int cell = 2131230893;

    public static int changelayout = 2131230898;

    public static int char_douhao = 2131230899;

    public static int char_enter = 2131230900;

    public static int char_fengefu = 2131230901;

    public static int char_juhao = 2131230902;

    public static int char_kongge = 2131230903;

    public static int check_enablescore = 2131230904;

    public static int check_enableselfmoney = 2131230905;

    public static int circle = 2131230915;

    public static int clearall = 2131230923;

    public static int close = 2131230926;

    public static int close1 = 2131230927;

    public static int close2 = 2131230928;

    public static int comment_list = 2131230934;

    public static int content = 2131230937;

    public static int content_tv = 2131230939;

    public static int copy_password1 = 2131230941;

    public static int copy_url1 = 2131230942;

    public static int copy_url2 = 2131230943;

    public static int copylogisticsid = 2131230944;

    public static int copyorderid = 2131230945;

    public static int country_lvcountry = 2131230946;

    public static int create = 2131230947;

    public static int createtime = 2131230948;

    public static int createtimeview = 2131230949;

    public static int date = 2131230956;

    public static int day = 2131230958;

    public static int default_address = 2131230961;

    public static int deleteaccount = 2131230970;

    public static int desc = 2131230971;

    public static int dialog = 2131230977;

    public static int discountview = 2131230982;

    public static int down_layout = 2131230983;

    public static int edit = 2131230986;

    public static int edit_area = 2131230987;

    public static int edit_banner_spring = 2131230988;

    public static int edit_banner_spring_clear = 2131230989;

    public static int edit_body = 2131230990;

    public static int edit_body_clear = 2131230991;

    public static int edit_body_column = 2131230992;

    public static int edit_body_history = 2131230993;

    public static int edit_clear = 2131230994;

    public static int edit_comment = 2131230995;

    public static int edit_contact = 2131230996;

    public static int edit_contact_clear = 2131230997;

    public static int edit_content_clear = 2131230998;

    public static int edit_detail = 2131230999;

    public static int edit_inscriber = 2131231000;

    public static int edit_inscriber_clear = 2131231001;

    public static int edit_inscriber_column = 2131231002;

    public static int edit_inscriber_history = 2131231003;

    public static int edit_left_spring = 2131231004;

    public static int edit_left_spring_clear = 2131231005;

    public static int edit_note_spring = 2131231006;

    public static int edit_note_spring_clear = 2131231007;

    public static int edit_phone = 2131231008;

    public static int edit_right_spring = 2131231010;

    public static int edit_right_spring_clear = 2131231011;

    public static int edit_spring_history = 2131231012;

    public static int edit_springbanner_history = 2131231013;

    public static int edit_springnote_history = 2131231014;

    public static int edit_suggest = 2131231015;

    public static int edit_username = 2131231016;

    public static int edt_search_search_text = 2131231017;

    public static int email = 2131231018;

    public static int errorview = 2131231022;

    public static int face = 2131231026;

    public static int failtip = 2131231028;

    public static int filpper = 2131231033;

    public static int filter_edit = 2131231034;

    public static int flowlayout = 2131231038;

    public static int fomat_shufa = 2131231040;

    public static int fomat_shufa_group = 2131231041;

    public static int font_group = 2131231042;

    public static int font_layout = 2131231043;

    public static int fontlist1 = 2131231044;

    public static int fontlist2 = 2131231045;

    public static int fontsize1 = 2131231046;

    public static int fontsize2 = 2131231047;

    public static int fontsize3 = 2131231048;

    public static int fontsize4 = 2131231049;

    public static int fontsize_group = 2131231050;

    public static int fontsize_layout = 2131231051;

    public static int format_character_view = 2131231053;

    public static int format_column_view = 2131231054;

    public static int fragment_container = 2131231055;

    public static int guest = 2131231063;

    public static int gushidaquan = 2131231064;

    public static int header = 2131231065;

    public static int help = 2131231067;

    public static int history_list = 2131231069;

    public static int home_new_list = 2131231072;

    public static int hometabimagelayout = 2131231073;

    public static int hometabview = 2131231074;

    public static int icon = 2131231075;

    public static int id = 2131231077;

    public static int image = 2131231085;

    public static int image1 = 2131231086;

    public static int image2 = 2131231087;

    public static int image_personal_order2 = 2131231088;

    public static int image_personal_order3 = 2131231089;

    public static int image_personal_order4 = 2131231090;

    public static int imageview = 2131231091;

    public static int inscriber = 2131231095;

    public static int inscriberscale = 2131231096;

    public static int inscriberscale_large = 2131231097;

    public static int inscriberscale_less = 2131231098;

    public static int inscriberscaleview = 2131231099;

    public static int inscribertopmargins = 2131231100;

    public static int inscribertopmargins_large = 2131231101;

    public static int inscribertopmargins_less = 2131231102;

    public static int inscribertopmarginsview = 2131231103;

    public static int invite_count = 2131231105;

    public static int invite_money = 2131231106;

    public static int invitefriend = 2131231107;

    public static int iv_appIcon = 2131231110;

    public static int iv_expain = 2131231111;

    public static int iv_image = 2131231112;

    public static int iv_preview = 2131231113;

    public static int iv_spring_bg = 2131231114;

    public static int jiazai = 2131231115;

    public static int kaishu = 2131231116;

    public static int key = 2131231117;

    public static int layout_enablemoney = 2131231121;

    public static int layout_enablescore = 2131231122;

    public static int layout_image = 2131231123;

    public static int layout_invite_money = 2131231124;

    public static int layout_pay_alipay = 2131231125;

    public static int layout_pay_selfmoney = 2131231126;

    public static int layout_pay_weixin = 2131231127;

    public static int layout_paytype = 2131231128;

    public static int layout_payview = 2131231129;

    public static int layout_personal_center_address = 2131231130;

    public static int layout_personal_center_business = 2131231131;

    public static int layout_personal_center_customer = 2131231132;

    public static int layout_personal_center_developapp = 2131231133;

    public static int layout_personal_center_invite = 2131231134;

    public static int layout_personal_center_invitelist = 2131231135;

    public static int layout_personal_center_notice = 2131231136;

    public static int layout_personal_center_score_shop = 2131231137;

    public static int layout_personal_center_setting = 2131231138;

    public static int layout_personal_center_shop = 2131231139;

    public static int layout_personal_center_sign = 2131231140;

    public static int layout_personal_order2 = 2131231141;

    public static int layout_personal_order3 = 2131231142;

    public static int layout_personal_order4 = 2131231143;

    public static int layout_resource1 = 2131231144;

    public static int layout_resource2 = 2131231145;

    public static int layout_spring_banner1 = 2131231146;

    public static int layout_spring_left = 2131231147;

    public static int layout_spring_right = 2131231148;

    public static int layoutimage = 2131231149;

    public static int layoutimagebackground = 2131231150;

    public static int layoutimagebackgroundframe = 2131231151;

    public static int layoutimagedest = 2131231152;

    public static int layoutresultimage = 2131231153;

    public static int layoutscale_large = 2131231154;

    public static int layoutscale_less = 2131231155;

    public static int leftspring = 2131231157;

    public static int linearLayout = 2131231160;

    public static int list = 2131231161;

    public static int ll_no_data = 2131231164;

    public static int ll_search_input = 2131231165;

    public static int load_error = 2131231168;

    public static int logisticCost = 2131231177;

    public static int logisticserrorinfo = 2131231178;

    public static int logisticserrorview = 2131231179;

    public static int logisticsid = 2131231180;

    public static int logisticslayoutview = 2131231181;

    public static int logisticsname = 2131231182;

    public static int logisticsno = 2131231183;

    public static int logisticsview = 2131231184;

    public static int logo = 2131231185;

    public static int logout = 2131231186;

    public static int lookallcomment = 2131231187;

    public static int lookallcommentview = 2131231188;

    public static int lvshu = 2131231189;

    public static int market_auto = 2131231195;

    public static int market_auto_layout = 2131231196;

    public static int market_channel = 2131231197;

    public static int market_channel_layout = 2131231198;

    public static int market_list = 2131231199;

    public static int market_list_layout = 2131231200;

    public static int marketname = 2131231201;

    public static int membershipagreement = 2131231205;

    public static int membershipagreement_state = 2131231206;

    public static int membershipagreement_view = 2131231207;

    public static int menu = 2131231208;

    public static int message = 2131231209;

    public static int mode_common = 2131231216;

    public static int mode_spring = 2131231217;

    public static int money = 2131231218;

    public static int moneynote = 2131231219;

    public static int more_setting = 2131231226;

    public static int name = 2131231249;

    public static int note = 2131231255;

    public static int notice_content = 2131231257;

    public static int notice_date = 2131231258;

    public static int notice_list = 2131231259;

    public static int notice_title = 2131231260;

    public static int order_list = 2131231269;

    public static int orderdetalview = 2131231270;

    public static int orderid = 2131231271;

    public static int orderidview = 2131231272;

    public static int orderinfo = 2131231273;

    public static int orderremark = 2131231274;

    public static int orderremarkview = 2131231275;

    public static int orderstate = 2131231276;

    public static int orderstateview = 2131231277;

    public static int originalprice = 2131231278;

    public static int originalpriceview = 2131231279;

    public static int paramcontent = 2131231289;

    public static int paramname = 2131231290;

    public static int paramview = 2131231291;

    public static int password1 = 2131231295;

    public static int pay = 2131231297;

    public static int paytime = 2131231298;

    public static int paytimeview = 2131231299;

    public static int percnet = 2131231302;

    public static int phone = 2131231303;

    public static int photo_view = 2131231304;

    public static int policy = 2131231306;

    public static int pop_reddot_message = 2131231307;

    public static int privacypolicy = 2131231308;

    public static int productlayoutview = 2131231309;

    public static int progressbar = 2131231313;

    public static int propertyview = 2131231314;

    public static int qq = 2131231316;

    public static int qr = 2131231317;

    public static int query_historyresult = 2131231318;

    public static int querylefttime = 2131231319;

    public static int querytotalttime = 2131231320;

    public static int radio_column = 2131231322;

    public static int radio_shufa = 2131231323;

    public static int radio_sign = 2131231324;

    public static int radiogroup_place = 2131231325;

    public static int ratingBar = 2131231326;

    public static int reddot_notice = 2131231327;

    public static int reddot_sign = 2131231328;

    public static int refreshview = 2131231329;

    public static int reloaddata = 2131231330;

    public static int remark = 2131231331;

    public static int remarkview = 2131231332;

    public static int replycontent = 2131231334;

    public static int rightspring = 2131231339;

    public static int rlCenter = 2131231340;

    public static int rlTimeline = 2131231341;

    public static int round = 2131231345;

    public static int rv_appList = 2131231348;

    public static int rv_dataList = 2131231349;

    public static int rv_param_list = 2131231350;

    public static int save = 2131231351;

    public static int score = 2131231355;

    public static int scoreView = 2131231356;

    public static int scoreshowall = 2131231357;

    public static int scrollView = 2131231362;

    public static int scrollview = 2131231364;

    public static int scrollviewcontain = 2131231365;

    public static int search = 2131231366;

    public static int select_color = 2131231378;

    public static int selectcontent = 2131231380;

    public static int selectproperty = 2131231383;

    public static int sendAddress = 2131231384;

    public static int sendgoodstime = 2131231385;

    public static int sendgoodstimeview = 2131231386;

    public static int serviceitemcontent = 2131231387;

    public static int serviceitemview = 2131231388;

    public static int servicelayoutview = 2131231389;

    public static int shafaresultscrollView = 2131231390;

    public static int shafashowallbuttom = 2131231391;

    public static int shafashowalltop = 2131231392;

    public static int share = 2131231393;

    public static int shop_list = 2131231394;

    public static int shopcell = 2131231395;

    public static int shopcommenttitle = 2131231396;

    public static int shopdesc = 2131231397;

    public static int shopdescview = 2131231398;

    public static int shopdetailview = 2131231399;

    public static int shopinfo = 2131231400;

    public static int shoplistlayout = 2131231401;

    public static int shopname = 2131231402;

    public static int shopname1 = 2131231403;

    public static int shopname2 = 2131231404;

    public static int shopprice = 2131231405;

    public static int sidrbar = 2131231410;

    public static int signnote = 2131231411;

    public static int smartrefreshLayout = 2131231415;

    public static int space = 2131231420;

    public static int springView = 2131231425;

    public static int spring_banner_img = 2131231426;

    public static int state = 2131231437;

    public static int store_recyclerview = 2131231439;

    public static int suggest_type = 2131231443;

    public static int suggestcontent = 2131231444;

    public static int switch_push_message = 2131231445;

    public static int tab_first = 2131231447;

    public static int tab_five = 2131231448;

    public static int tab_four = 2131231449;

    public static int tab_four2 = 2131231450;

    public static int tab_middle = 2131231451;

    public static int tab_ordertype = 2131231452;

    public static int tab_second = 2131231453;

    public static int tab_shoptype = 2131231454;

    public static int tab_third = 2131231455;

    public static int tablayout = 2131231456;

    public static int tabs_rg = 2131231457;

    public static int tag_container_layout = 2131231462;

    public static int tag_first = 2131231463;

    public static int tag_rotate = 2131231467;

    public static int tag_scale = 2131231468;

    public static int tag_second = 2131231470;

    public static int tag_word_layout = 2131231476;

    public static int title = 2131231499;

    public static int title1 = 2131231500;

    public static int title2 = 2131231501;

    public static int title_enablemoney = 2131231503;

    public static int title_enablescore = 2131231504;

    public static int title_view = 2131231506;

    public static int toolBar = 2131231510;

    public static int totalcount = 2131231513;

    public static int totalmoeny = 2131231514;

    public static int totalmoney = 2131231515;

    public static int tou = 2131231516;

    public static int tracelist = 2131231518;

    public static int transactiontime = 2131231519;

    public static int transactiontimeview = 2131231520;

    public static int tvAcceptStation = 2131231526;

    public static int tvAcceptTime = 2131231527;

    public static int tvDot = 2131231528;

    public static int tvTopLine = 2131231529;

    public static int tv_appName = 2131231530;

    public static int tv_app_current_version = 2131231531;

    public static int tv_app_server_version = 2131231532;

    public static int tv_app_user_name = 2131231533;

    public static int tv_dialog_confirm = 2131231536;

    public static int tv_dialog_information = 2131231537;

    public static int tv_dialog_pay_success = 2131231538;

    public static int tv_info = 2131231539;

    public static int tv_msg = 2131231540;

    public static int tv_new = 2131231541;

    public static int tv_num = 2131231542;

    public static int tv_progress = 2131231543;

    public static int tv_promptcontent = 2131231545;

    public static int tv_search_cancel = 2131231546;

    public static int tv_size = 2131231547;

    public static int tv_speed = 2131231548;

    public static int tv_unbind_phone_cancel = 2131231550;

    public static int tv_unbind_phone_confirm = 2131231551;

    public static int tv_versoin = 2131231552;

    public static int type_1 = 2131231553;

    public static int type_2 = 2131231554;

    public static int type_3 = 2131231555;

    public static int url1 = 2131231560;

    public static int url2 = 2131231561;

    public static int usablecount = 2131231562;

    public static int usabletitle = 2131231563;

    public static int user = 2131231565;

    public static int useraddress = 2131231566;

    public static int useragementstate = 2131231567;

    public static int useragreement = 2131231568;

    public static int userdefault = 2131231569;

    public static int username = 2131231570;

    public static int usernmae = 2131231571;

    public static int userphone = 2131231572;

    public static int value = 2131231577;

    public static int view_layoutscale = 2131231578;

    public static int view_layoutscale_placeholder = 2131231579;

    public static int view_shufa_common = 2131231581;

    public static int view_shufa_spring = 2131231582;

    public static int viewpager = 2131231587;

    public static int vipdesc = 2131231588;

    public static int vp_home_viewpager = 2131231590;

    public static int webname1 = 2131231591;

    public static int webview = 2131231592;

    public static int weishu = 2131231593;

    public static int weixin = 2131231594;

    public static int xingshu = 2131231601;

    public static int zhuanshu = 2131231603;

    public static int zitiyuantie = 2131231604;

    private id() {}
  }

  public static final class layout {
    public static int activity_aboutus = 2131427356;

    public static int activity_address = 2131427357;

    public static int activity_authorlist = 2131427358;

    public static int activity_business = 2131427359;

    public static int activity_char_block = 2131427360;

    public static int activity_comment = 2131427363;

    public static int activity_customer = 2131427364;

    public static int activity_gushidaquan = 2131427365;

    public static int activity_history = 2131427366;

    public static int activity_historyresult = 2131427367;

    public static int activity_imagescale = 2131427368;

    public static int activity_invitelist = 2131427369;

    public static int activity_jizhishufa = 2131427370;

    public static int activity_jizhishufa_hand = 2131427371;

    public static int activity_jizhishufa_hand_mould = 2131427372;

    public static int activity_launch = 2131427373;

    public static int activity_login = 2131427374;

    public static int activity_logisticsdetail = 2131427375;

    public static int activity_main = 2131427376;

    public static int activity_market = 2131427377;

    public static int activity_money = 2131427378;

    public static int activity_moneydetaillist = 2131427379;

    public static int activity_newaddress = 2131427380;

    public static int activity_notice = 2131427381;

    public static int activity_noticelist = 2131427382;

    public static int activity_order = 2131427383;

    public static int activity_orderdetail = 2131427384;

    public static int activity_pay = 2131427385;

    public static int activity_personalinfo = 2131427386;

    public static int activity_personalinfo_nickname_modify = 2131427387;

    public static int activity_scoredetaillist = 2131427388;

    public static int activity_search = 2131427389;

    public static int activity_searchshufaweb = 2131427390;

    public static int activity_setting = 2131427391;

    public static int activity_shareshufaimage = 2131427392;

    public static int activity_sharespringimage = 2131427393;

    public static int activity_shop = 2131427394;

    public static int activity_shopcomment = 2131427395;

    public static int activity_shopdetail = 2131427396;

    public static int activity_shoppay = 2131427397;

    public static int activity_shoppayresult = 2131427398;

    public static int activity_sign = 2131427399;

    public static int activity_singlewordlist = 2131427400;

    public static int activity_springlist = 2131427401;

    public static int activity_suggesthistory = 2131427402;

    public static int activity_vipinfo = 2131427403;

    public static int activity_wakeup = 2131427404;

    public static int activity_web = 2131427405;

    public static int activity_web_xinwen = 2131427406;

    public static int contacts_header = 2131427410;

    public static int contacts_item = 2131427411;

    public static int dialog_address_error_input = 2131427431;

    public static int dialog_address_is_confirm_back = 2131427432;

    public static int dialog_download_resource = 2131427434;

    public static int dialog_editshare_fail_hint = 2131427435;

    public static int dialog_imagescale = 2131427436;

    public static int dialog_load = 2131427437;

    public static int dialog_messagebox0 = 2131427438;

    public static int dialog_messagebox1 = 2131427439;

    public static int dialog_mould_select = 2131427440;

    public static int dialog_paper_fail_hint = 2131427441;

    public static int dialog_paperframeselect = 2131427442;

    public static int dialog_paperselect = 2131427443;

    public static int dialog_paramlist = 2131427444;

    public static int dialog_promptalert = 2131427445;

    public static int dialog_promptinfo = 2131427446;

    public static int dialog_queryshufafail_hint = 2131427447;

    public static int dialog_queryshufalack_hint = 2131427448;

    public static int dialog_share = 2131427449;

    public static int dialog_shopproperty = 2131427450;

    public static int dialog_shopservice = 2131427451;

    public static int dialog_sign_hint = 2131427452;

    public static int dialog_update_app = 2131427453;

    public static int dialog_update_hint = 2131427454;

    public static int dialog_useragreement = 2131427455;

    public static int fragment_blank = 2131427456;

    public static int fragment_comment = 2131427457;

    public static int fragment_gushidaquan = 2131427458;

    public static int fragment_home = 2131427459;

    public static int fragment_home_newlist = 2131427460;

    public static int fragment_jizhishufa = 2131427461;

    public static int fragment_notice_list = 2131427462;

    public static int fragment_orderstate = 2131427463;

    public static int fragment_personal_center = 2131427464;

    public static int fragment_photo = 2131427465;

    public static int fragment_scoredetail_list = 2131427466;

    public static int fragment_search_list = 2131427467;

    public static int fragment_shop = 2131427468;

    public static int fragment_shopinfo = 2131427469;

    public static int fragment_shoptype = 2131427470;

    public static int fragment_shufazhidian = 2131427471;

    public static int head_back = 2131427472;

    public static int item_address = 2131427473;

    public static int item_buggle = 2131427474;

    public static int item_city = 2131427475;

    public static int item_commentshop = 2131427477;

    public static int item_history = 2131427478;

    public static int item_historyresult = 2131427479;

    public static int item_home_new = 2131427480;

    public static int item_hometab = 2131427481;

    public static int item_inviteinfo = 2131427482;

    public static int item_market = 2131427483;

    public static int item_moneydetail = 2131427484;

    public static int item_notice = 2131427485;

    public static int item_orderstate = 2131427486;

    public static int item_orderstateshop = 2131427487;

    public static int item_paper = 2131427488;

    public static int item_paperframe = 2131427489;

    public static int item_scoredetail = 2131427491;

    public static int item_search = 2131427492;

    public static int item_share = 2131427493;

    public static int item_shop_order = 2131427494;

    public static int item_shop_pay_goods = 2131427495;

    public static int item_shopcomment = 2131427496;

    public static int item_shopinfo = 2131427497;

    public static int item_shopparam = 2131427498;

    public static int item_shopproperty = 2131427499;

    public static int item_shoppropertyitem = 2131427500;

    public static int item_shopservice = 2131427501;

    public static int item_sign_0 = 2131427502;

    public static int item_sign_1 = 2131427503;

    public static int item_sign_2 = 2131427504;

    public static int item_spring = 2131427505;

    public static int item_suggesthistory = 2131427506;

    public static int item_trace = 2131427507;

    public static int item_vipinfo = 2131427508;

    public static int menu_home_rihgt = 2131427510;

    public static int menu_shufa_hand_mould_resultrihgt = 2131427511;

    public static int menu_shufa_hand_resultrihgt = 2131427512;

    public static int menu_shufaresult_rihgt = 2131427513;

    public static int menu_shufashare_rihgt = 2131427514;

    public static int title_view_edit = 2131427575;

    public static int title_view_hand_edit = 2131427576;

    public static int title_view_none = 2131427577;

    public static int title_view_save = 2131427578;

    public static int title_view_share = 2131427579;

    public static int view_load_error = 2131427586;

    private layout() {}
  }

  public static final class mipmap {
    public static int appicon = 2131492864;

    public static int ic_launcher = 2131492869;

    public static int ic_launcher_round = 2131492870;

    private mipmap() {}
  }

  public static final class raw {
    public static int authorlist_caoshu = 2131623936;

    public static int authorlist_kaishu = 2131623937;

    public static int authorlist_lvshu = 2131623938;

    public static int authorlist_weishu = 2131623939;

    public static int authorlist_xingshu = 2131623940;

    public static int authorlist_zhuanshu = 2131623941;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 2131689500;

    public static int app_name_with_subtitle = 2131689501;

    public static int app_name_with_subtitle2 = 2131689502;

    public static int appbar_scrolling_view_behavior = 2131689503;

    private string() {}
  }

  public static final class style {
    public static int Animations_BottomPush = 2131755018;

    public static int AppTheme = 2131755019;

    public static int BottomSheetDialog = 2131755236;

    public static int Custom = 2131755240;

    public static int Custom_TabRadioButton = 2131755241;

    public static int EditTextBottomLine = 2131755242;

    public static int MCProgressBar = 2131755246;

    public static int MillionDialogStyle = 2131755257;

    public static int MyDialogStyle = 2131755258;

    public static int RatingBar = 2131755273;

    public static int bottomSheetStyleWrapper = 2131755714;

    public static int contacts_iv = 2131755715;

    public static int contacts_line = 2131755716;

    public static int contacts_tv = 2131755717;

    public static int contacts_tv_name = 2131755718;

    private style() {}
  }

  public static final class styleable {
    public static int RoundImageViewByXfermode_borderRadius;

    public static int RoundImageViewByXfermode_radiusType = 1;

    public static int StickyListHeadersListView_android_cacheColorHint = 14;

    public static int StickyListHeadersListView_android_choiceMode = 17;

    public static int StickyListHeadersListView_android_clipToPadding = 8;

    public static int StickyListHeadersListView_android_divider = 15;

    public static int StickyListHeadersListView_android_dividerHeight = 16;

    public static int StickyListHeadersListView_android_drawSelectorOnTop = 10;

    public static int StickyListHeadersListView_android_fadingEdgeLength = 7;

    public static int StickyListHeadersListView_android_fastScrollEnabled = 18;

    public static int StickyListHeadersListView_android_fastScrollAlwaysVisible = 20;

    public static int StickyListHeadersListView_android_listSelector = 9;

    public static int StickyListHeadersListView_android_overScrollMode = 19;

    public static int StickyListHeadersListView_android_paddingBottom = 5;

    public static int StickyListHeadersListView_android_paddingLeft = 2;

    public static int StickyListHeadersListView_android_paddingRight = 4;

    public static int StickyListHeadersListView_android_paddingTop = 3;

    public static int StickyListHeadersListView_android_requiresFadingEdge = 21;

    public static int StickyListHeadersListView_android_scrollbarStyle;

    public static int StickyListHeadersListView_android_scrollbars = 6;

    public static int StickyListHeadersListView_android_scrollingCache = 12;

    public static int StickyListHeadersListView_android_stackFromBottom = 11;

    public static int StickyListHeadersListView_android_transcriptMode = 13;

    public static int StickyListHeadersListView_android_padding = 1;

    public static int StickyListHeadersListView_hasStickyHeaders = 22;

    public static int StickyListHeadersListView_isDrawingListUnderStickyHeader = 23;

    public static int StickyListHeadersListView_stickyListHeadersListViewStyle = 24;

    public static int[] RoundImageViewByXfermode = {2130903124, 2130903650};

    public static int[] StickyListHeadersListView = {16842879, 16842965, 16842966, 16842967, 16842968, 16842969,
        16842974, 16842976, 16842987, 16843003, 16843004, 16843005, 16843006, 16843008, 16843009, 16843049,
        16843050, 16843051, 16843302, 16843457, 16843573, 16843685, 2130903391, 2130903432, 2130903796};

    private styleable() {}
  }

  public static final class xml {
    public static int file_paths = 2131886080;

    public static int network_security_config = 2131886081;

    private xml() {}
  }
}
