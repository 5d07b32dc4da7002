package com.cyredex.module_itjs_widget;

public final class R {
  private R() {}

  public static final class anim {
    public static int bottom_in=2130771997;

    public static int bottom_out=2130772000;

    private anim() {}
  }

  public static final class attr {
    public static int action_bar_background=2130968621;

    public static int barlefticon=2130968703;

    public static int batTitle=2130968707;

    public static int righticon=2130970038;

    public static int rightmenuname=2130970039;

    public static int rightmenuname_color=2130970040;

    public static int roundColor=2130970065;

    public static int roundProgressColor=2130970067;

    public static int show_left_icon=2130970358;

    public static int textColor=2130970622;

    public static int textSize=2130970641;

    public static int title_color=2130970706;

    private attr() {}
  }

  public static final class color {
    public static int bg=2131099684;

    public static int home_rb_text=2131099830;

    public static int main_rb_text=2131100280;

    public static int module_widget_main_bg=2131100468;

    public static int rb_text=2131100611;

    public static int text=2131100632;

    public static int textDark=2131100633;

    public static int textLight=2131100634;

    public static int theme=2131100636;

    public static int tiku_rb_text=2131100637;

    public static int widget_bg_bar_title_color=2131100734;

    public static int width_btn_default_bg_color=2131100735;

    public static int zhaopian_rb_text=2131100738;

    private color() {}
  }

  public static final class drawable {
    public static int about_version_bg=2131230858;

    public static int all_commit_btn_bg=2131230859;

    public static int all_commit_btn_bg_small=2131230860;

    public static int all_dashline=2131230861;

    public static int all_pb_bg=2131230862;

    public static int all_pb_thumb=2131230863;

    public static int all_tag=2131230864;

    public static int all_tip_current=2131230865;

    public static int all_tip_normal=2131230866;

    public static int all_white_circle_bg=2131230867;

    public static int all_white_circle_bg_small=2131230868;

    public static int bg1=2131230923;

    public static int bg10=2131230924;

    public static int bg11=2131230925;

    public static int bg12=2131230926;

    public static int bg13=2131230927;

    public static int bg14=2131230928;

    public static int bg2=2131230929;

    public static int bg3=2131230930;

    public static int bg4=2131230931;

    public static int bg5=2131230932;

    public static int bg6=2131230933;

    public static int bg7=2131230934;

    public static int bg8=2131230935;

    public static int bg9=2131230936;

    public static int bushi_4_bg=2131230974;

    public static int bushu_1_bg=2131230975;

    public static int bushu_2_bg=2131230976;

    public static int bushu_3_bg=2131230977;

    public static int color_item=2131231007;

    public static int common_tips_dialog_bg=2131231012;

    public static int custom_progress_dialog_content_bg=2131231032;

    public static int daoshu_1_bg=2131231033;

    public static int daoshu_2_bg=2131231034;

    public static int daoshu_3_bg=2131231035;

    public static int daoshu_4_bg=2131231036;

    public static int daoshu_input=2131231037;

    public static int date_item_today_bg=2131231038;

    public static int dialog_ad_cancel=2131231046;

    public static int dialog_ad_pay=2131231047;

    public static int dialog_permissions_bg=2131231050;

    public static int dialog_permissions_btn_1=2131231051;

    public static int dialog_permissions_btn_2=2131231052;

    public static int goods_item_checked=2131231176;

    public static int goods_item_normal=2131231177;

    public static int home_rb_bottom_checked=2131231212;

    public static int icon_big1=2131231290;

    public static int icon_big2=2131231291;

    public static int icon_big3=2131231292;

    public static int icon_big4=2131231293;

    public static int icon_jiaqi_middle_01=2131231298;

    public static int icon_middle1=2131231300;

    public static int icon_middle2=2131231301;

    public static int icon_middle3=2131231302;

    public static int icon_middle4=2131231303;

    public static int icon_red_circle_progress=2131231307;

    public static int icon_small1=2131231311;

    public static int icon_small2=2131231312;

    public static int icon_small3=2131231313;

    public static int icon_small4=2131231314;

    public static int img_loading_error=2131231322;

    public static int lib_ad_tool_ic_cancel=2131231330;

    public static int main_bg=2131231345;

    public static int photo_1_bg=2131231436;

    public static int photo_2_bg=2131231437;

    public static int photo_3_bg=2131231438;

    public static int photo_4_bg=2131231439;

    public static int red_circle_pbar=2131231938;

    public static int selector_rb_check_status_bg=2131231951;

    public static int shape_date_bg=2131231980;

    public static int shape_other_set_bg=2131231985;

    public static int shape_popup_dialog_bg=2131231986;

    public static int shape_rb_checked_bg=2131231991;

    public static int shape_rb_un_check_bg=2131231992;

    public static int signin_et_bg=2131232005;

    public static int tiku_rb_bottom_normal=2131232026;

    public static int zhaopian_input=2131232202;

    public static int zhaopian_rb=2131232203;

    public static int zhaopian_tabitem=2131232204;

    public static int zhaopian_tablayout=2131232205;

    public static int zhaopian_xiangce=2131232206;

    private drawable() {}
  }

  public static final class id {
    public static int action_bar_container=2131361858;

    public static int back_close=2131361908;

    public static int bg_mode=2131361922;

    public static int btnCancel=2131361969;

    public static int btnConfirm=2131361971;

    public static int bv=2131362035;

    public static int bv2=2131362036;

    public static int constraintLayout=2131362108;

    public static int cvLine=2131362141;

    public static int cvTabView=2131362142;

    public static int day=2131362148;

    public static int et_count=2131362255;

    public static int et_input=2131362256;

    public static int et_name=2131362257;

    public static int hour=2131362332;

    public static int ivBack=2131362400;

    public static int ivClose=2131362408;

    public static int iv_arrow_down=2131362444;

    public static int iv_back=2131362445;

    public static int iv_color_default=2131362474;

    public static int iv_delete=2131362475;

    public static int iv_font_default=2131362479;

    public static int iv_foot=2131362480;

    public static int iv_image=2131362482;

    public static int iv_res=2131362502;

    public static int iv_save=2131362503;

    public static int iv_xiangce=2131362506;

    public static int layout_bottom=2131362514;

    public static int layout_bushu=2131362515;

    public static int layout_daoshu=2131362516;

    public static int layout_item=2131362520;

    public static int layout_root=2131362521;

    public static int layout_shizhong=2131362522;

    public static int layout_zhaopian=2131362523;

    public static int linearlayout=2131362548;

    public static int magicIndicator=2131362579;

    public static int main=2131362581;

    public static int min=2131362620;

    public static int month=2131362625;

    public static int myActionBar=2131362663;

    public static int normalBar=2131362692;

    public static int progressBar=2131362784;

    public static int rbNoTransparent=2131362829;

    public static int rbTransparent=2131362830;

    public static int rb_center=2131362831;

    public static int rb_leftbottom=2131362832;

    public static int rb_lefttop=2131362833;

    public static int recyclerView=2131362846;

    public static int rg=2131362864;

    public static int right_img_btn=2131362871;

    public static int right_text_btn=2131362874;

    public static int rv=2131362912;

    public static int rvWidgetView=2131362922;

    public static int rv_bg=2131362924;

    public static int rv_color=2131362925;

    public static int rv_font=2131362926;

    public static int rv_image=2131362927;

    public static int rv_tu=2131362931;

    public static int second=2131362967;

    public static int tc_date=2131363109;

    public static int tc_time=2131363110;

    public static int tc_week=2131363111;

    public static int timepicker=2131363160;

    public static int tl_size=2131363171;

    public static int transparentContainer=2131363200;

    public static int tvAd=2131363230;

    public static int tvCancel=2131363241;

    public static int tvConfirm=2131363245;

    public static int tvContent=2131363246;

    public static int tvProgress=2131363268;

    public static int tvTips=2131363283;

    public static int tvTitle=2131363286;

    public static int tvVip=2131363293;

    public static int tv_1=2131363294;

    public static int tv_2=2131363295;

    public static int tv_3=2131363296;

    public static int tv_4=2131363297;

    public static int tv_action_title=2131363299;

    public static int tv_add_word=2131363301;

    public static int tv_commit=2131363313;

    public static int tv_count=2131363315;

    public static int tv_count_unit=2131363316;

    public static int tv_date=2131363321;

    public static int tv_day=2131363322;

    public static int tv_day_2=2131363323;

    public static int tv_day_unit=2131363324;

    public static int tv_desc=2131363325;

    public static int tv_dest_count=2131363326;

    public static int tv_distance=2131363328;

    public static int tv_font=2131363334;

    public static int tv_input_commit=2131363337;

    public static int tv_more_image=2131363347;

    public static int tv_name=2131363350;

    public static int tv_name_commit=2131363351;

    public static int tv_power=2131363361;

    public static int tv_text=2131363385;

    public static int tv_text_center=2131363386;

    public static int tv_text_lb=2131363387;

    public static int tv_text_lt=2131363388;

    public static int tv_time=2131363389;

    public static int tv_title=2131363391;

    public static int tv_week=2131363399;

    public static int tv_xiangce=2131363404;

    public static int v_color=2131363439;

    public static int viewContainer=2131363458;

    public static int vp=2131363474;

    public static int widget1=2131363489;

    public static int widget2=2131363490;

    public static int widget3=2131363491;

    public static int widget4=2131363492;

    public static int year=2131363509;

    private id() {}
  }

  public static final class layout {
    public static int activity_bushu=2131558431;

    public static int activity_daoshu=2131558434;

    public static int activity_shizhong=2131558469;

    public static int activity_sucai=2131558473;

    public static int activity_widget_select=2131558480;

    public static int activity_zhaopian=2131558481;

    public static int appwidget_bushu=2131558484;

    public static int appwidget_daoshu=2131558485;

    public static int appwidget_shizhong=2131558486;

    public static int appwidget_zhaopian=2131558487;

    public static int base_action_bar_layout=2131558492;

    public static int bushu_da=2131558510;

    public static int bushu_default=2131558511;

    public static int bushu_xiao=2131558512;

    public static int bushu_zhong=2131558513;

    public static int custom_action_bar_layout=2131558527;

    public static int custom_progress_dialog_layout=2131558530;

    public static int daoshu_da=2131558531;

    public static int daoshu_default=2131558532;

    public static int daoshu_xiao=2131558533;

    public static int daoshu_zhong=2131558534;

    public static int dialog_common_tips_layout=2131558551;

    public static int dialog_popup_config=2131558561;

    public static int fragment_clock_list=2131558600;

    public static int fragment_main_widget=2131558616;

    public static int fragment_widget=2131558624;

    public static int item_bg=2131558638;

    public static int item_clock_list=2131558645;

    public static int item_color=2131558646;

    public static int item_font=2131558648;

    public static int item_image=2131558653;

    public static int item_sucai=2131558665;

    public static int item_tu=2131558666;

    public static int pickerview_custom_date=2131558765;

    public static int shizhong_da=2131558882;

    public static int shizhong_default=2131558883;

    public static int shizhong_xiao=2131558884;

    public static int shizhong_zhong=2131558885;

    public static int widget_category_tab_item_layout=2131558923;

    public static int zhaopian_da=2131558924;

    public static int zhaopian_default=2131558925;

    public static int zhaopian_xiao=2131558926;

    public static int zhaopian_zhong=2131558927;

    private layout() {}
  }

  public static final class mipmap {
    public static int a_biaoqingbao_ban_36=2131755015;

    public static int a_shouye_ban_dt=2131755038;

    public static int aa_blue_size1_4=2131755089;

    public static int aa_home_bushu_xiao=2131755090;

    public static int aa_home_daoshuri_xiao=2131755091;

    public static int aa_home_time_xiao=2131755093;

    public static int aa_home_xiangce_xiao=2131755094;

    public static int aa_img_2=2131755100;

    public static int aa_orange_size1_3=2131755101;

    public static int all_back=2131755104;

    public static int base_fanhui=2131755105;

    public static int bg=2131755106;

    public static int icon_arrow_down=2131755143;

    public static int icon_arrow_down_l=2131755144;

    public static int icon_arrow_enter=2131755145;

    public static int icon_arrow_right=2131755146;

    public static int icon_back=2131755147;

    public static int icon_btn_add_word_bg_nor=2131755149;

    public static int icon_btn_add_word_bg_sel=2131755150;

    public static int icon_btn_bg_cancel=2131755151;

    public static int icon_btn_bg_confirm=2131755152;

    public static int icon_btn_save=2131755153;

    public static int icon_bz_nor=2131755154;

    public static int icon_bz_sel=2131755155;

    public static int icon_clock_1a=2131755159;

    public static int icon_clock_1b=2131755160;

    public static int icon_delete=2131755161;

    public static int icon_fj_middle_01=2131755163;

    public static int icon_fj_small_01=2131755164;

    public static int icon_foot=2131755165;

    public static int icon_input_bg=2131755166;

    public static int icon_jianyue_middle_01=2131755167;

    public static int icon_jianyue_small_01=2131755168;

    public static int icon_jiaqi_middle_b=2131755169;

    public static int icon_jiaqi_small_a=2131755170;

    public static int icon_kaoshi_middle_b=2131755171;

    public static int icon_kaoshi_small_a=2131755172;

    public static int icon_keai_middle_01=2131755173;

    public static int icon_keai_middle_b=2131755174;

    public static int icon_keai_small_01=2131755175;

    public static int icon_keai_small_a=2131755176;

    public static int icon_lajs_middle_b=2131755177;

    public static int icon_lajs_small_a=2131755178;

    public static int icon_photo_2a=2131755179;

    public static int icon_photo_2b=2131755180;

    public static int icon_photo_3a=2131755181;

    public static int icon_photo_3b=2131755182;

    public static int icon_photo_4a=2131755183;

    public static int icon_photo_4b=2131755184;

    public static int icon_photo_a=2131755185;

    public static int icon_photo_b=2131755186;

    public static int icon_photo_select=2131755188;

    public static int icon_shouhui_middle_01=2131755191;

    public static int icon_shouhui_small_01=2131755192;

    public static int icon_tab_back=2131755194;

    public static int icon_tx_nor=2131755195;

    public static int icon_tx_sel=2131755196;

    public static int icon_xzj_nor=2131755197;

    public static int icon_xzj_sel=2131755198;

    public static int icon_zilv_middle_b=2131755200;

    public static int icon_zilv_small_a=2131755201;

    public static int icon_zp_1a=2131755202;

    public static int icon_zp_1b=2131755203;

    public static int icon_zp_2a=2131755204;

    public static int icon_zp_2b=2131755205;

    public static int icon_zp_3a=2131755206;

    public static int icon_zp_3b=2131755207;

    public static int icon_zp_4a=2131755208;

    public static int icon_zp_4b=2131755209;

    public static int module_itjs_widget_im4=2131755255;

    public static int module_itjs_widget_img1=2131755256;

    public static int module_itjs_widget_img2=2131755257;

    public static int module_itjs_widget_img3=2131755258;

    public static int module_itjs_widget_img5=2131755259;

    public static int module_itjs_widget_img6=2131755260;

    public static int module_itjs_widget_img7=2131755261;

    public static int module_itjs_widget_img8=2131755262;

    public static int module_itjs_widget_img9=2131755263;

    public static int widget_aa_icon_shape_white=2131755372;

    public static int zhaopian_color_default=2131755376;

    public static int zhaopian_default=2131755377;

    public static int zhaopian_default_middle=2131755378;

    public static int zhaopian_font_default=2131755379;

    public static int zhaopian_image_delete=2131755380;

    public static int zhaopian_save=2131755381;

    private mipmap() {}
  }

  public static final class raw {
    public static int animation_1709815396517=2131886080;

    private raw() {}
  }

  public static final class style {
    public static int ActivityDialog=2132017152;

    public static int AppTheme=2132017167;

    public static int AppThemeImmersive=2132017168;

    public static int AppThemeSplash=2132017169;

    public static int BottomInOut=2132017465;

    public static int CheckboxNull=2132017470;

    public static int DialogAlert=2132017477;

    public static int DialogBase=2132017478;

    public static int DialogBottom=2132017479;

    public static int EditTextMain=2132017490;

    public static int RadioButtonMain=2132017572;

    public static int RadioButtonNull=2132017573;

    public static int StyleBaseDialog=2132017660;

    public static int StylePopupDialog=2132017663;

    public static int SwitchNull=2132017664;

    public static int TabLayoutZhaopian=2132017665;

    private style() {}
  }

  public static final class styleable {
    public static int[] MyActionBar=new int[]{2130968621, 2130968703, 2130968707, 2130970038, 2130970039, 2130970040,
        2130970358, 2130970706};

    public static int MyActionBar_action_bar_background=0;

    public static int MyActionBar_barlefticon=1;

    public static int MyActionBar_batTitle=2;

    public static int MyActionBar_righticon=3;

    public static int MyActionBar_rightmenuname=4;

    public static int MyActionBar_rightmenuname_color=5;

    public static int MyActionBar_show_left_icon=6;

    public static int MyActionBar_title_color=7;

    public static int[] MyRoundProcess=new int[]{2130970065, 2130970067, 2130970622, 2130970641};

    public static int MyRoundProcess_roundColor=0;

    public static int MyRoundProcess_roundProgressColor=1;

    public static int MyRoundProcess_textColor=2;

    public static int MyRoundProcess_textSize=3;

    private styleable() {}
  }

  public static final class xml {
    public static int appwidget_bushu=2132148228;

    public static int appwidget_daoshu=2132148229;

    public static int appwidget_shizhong=2132148233;

    public static int appwidget_zhaopian=2132148234;

    private xml() {}
  }
}
