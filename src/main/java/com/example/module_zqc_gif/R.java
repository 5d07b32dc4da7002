package com.example.module_zqc_gif;

/** Application-specific resources */
public final class R {

  private R() {}

  public static final class drawable {
    public static int gradient_background = 2131231178;
    public static int module_zqc_ic_placeholder = 2131231374;

    private drawable() {}
  }

  public static final class font {
    public static int my_font1 = 2131296256;
    public static int my_font2 = 2131296257;
    public static int my_font3 = 2131296258;

    private font() {}
  }

  public static final class id {
    public static int bannerContainer = 2131361913;
    public static int flContainer = 2131362282;
    public static int headPortraitMakeActivity_compose_view = 2131362318;
    public static int head_portrait_make = 2131362319;
    public static int img_to_gif = 2131362375;
    public static int makeDetailActivity_compose_view = 2131362583;
    public static int make_meme = 2131362584;
    public static int moreActivity_compose_view = 2131362632;
    public static int secondFragment_compose_view = 2131362968;
    public static int thirdFragment_compose_view = 2131363156;
    public static int video_to_gif = 2131363449;

    private id() {}
  }

  public static final class layout {
    public static int activity_head_make = 2131558439;
    public static int activity_make_detail = 2131558451;
    public static int activity_more = 2131558455;
    public static int activity_third = 2131558475;
    public static int fragment_main_make = 2131558615;
    public static int fragment_second = 2131558617;
    public static int fragment_third = 2131558623;

    private layout() {}
  }

  public static final class mipmap {
    public static int module_zqc_gif_img1 = 2131755270;
    public static int module_zqc_gif_img10 = 2131755271;
    public static int module_zqc_gif_img11 = 2131755272;
    public static int module_zqc_gif_img2 = 2131755273;
    public static int module_zqc_gif_img3 = 2131755274;
    public static int module_zqc_gif_img4 = 2131755275;
    public static int module_zqc_gif_img5 = 2131755276;
    public static int module_zqc_gif_img6 = 2131755277;
    public static int module_zqc_gif_img7 = 2131755278;
    public static int module_zqc_gif_img8 = 2131755279;
    public static int module_zqc_gif_img9 = 2131755280;
    public static int module_zqc_mv_img1 = 2131755281;
    public static int module_zqc_mv_img2 = 2131755282;
    public static int module_zqc_mv_img3 = 2131755283;
    public static int module_zqc_mv_img4 = 2131755284;
    public static int module_zqc_mv_img5 = 2131755285;
    public static int module_zqc_mv_wz_img1 = 2131755286;
    public static int module_zqc_mv_wz_img2 = 2131755287;
    public static int module_zqc_mv_wz_img3 = 2131755288;
    public static int module_zqc_mv_wz_img4 = 2131755289;
    public static int module_zqc_mv_wz_img5 = 2131755290;
    public static int module_zqc_ns_img1 = 2131755291;
    public static int module_zqc_ns_img10 = 2131755292;
    public static int module_zqc_ns_img11 = 2131755293;
    public static int module_zqc_ns_img12 = 2131755294;
    public static int module_zqc_ns_img2 = 2131755295;
    public static int module_zqc_ns_img3 = 2131755296;
    public static int module_zqc_ns_img4 = 2131755297;
    public static int module_zqc_ns_img5 = 2131755298;
    public static int module_zqc_ns_img6 = 2131755299;
    public static int module_zqc_ns_img7 = 2131755300;
    public static int module_zqc_ns_img8 = 2131755301;
    public static int module_zqc_ns_img9 = 2131755302;
    public static int module_zqc_ns_wz_img1 = 2131755303;
    public static int module_zqc_ns_wz_img10 = 2131755304;
    public static int module_zqc_ns_wz_img11 = 2131755305;
    public static int module_zqc_ns_wz_img12 = 2131755306;
    public static int module_zqc_ns_wz_img2 = 2131755307;
    public static int module_zqc_ns_wz_img3 = 2131755308;
    public static int module_zqc_ns_wz_img4 = 2131755309;
    public static int module_zqc_ns_wz_img5 = 2131755310;
    public static int module_zqc_ns_wz_img6 = 2131755311;
    public static int module_zqc_ns_wz_img7 = 2131755312;
    public static int module_zqc_ns_wz_img8 = 2131755313;
    public static int module_zqc_ns_wz_img9 = 2131755314;
    public static int module_zqc_nvs_img1 = 2131755315;
    public static int module_zqc_nvs_img10 = 2131755316;
    public static int module_zqc_nvs_img11 = 2131755317;
    public static int module_zqc_nvs_img12 = 2131755318;
    public static int module_zqc_nvs_img2 = 2131755319;
    public static int module_zqc_nvs_img3 = 2131755320;
    public static int module_zqc_nvs_img4 = 2131755321;
    public static int module_zqc_nvs_img5 = 2131755322;
    public static int module_zqc_nvs_img6 = 2131755323;
    public static int module_zqc_nvs_img7 = 2131755324;
    public static int module_zqc_nvs_img8 = 2131755325;
    public static int module_zqc_nvs_img9 = 2131755326;
    public static int module_zqc_nvs_wz_img1 = 2131755327;
    public static int module_zqc_nvs_wz_img10 = 2131755328;
    public static int module_zqc_nvs_wz_img11 = 2131755329;
    public static int module_zqc_nvs_wz_img12 = 2131755330;
    public static int module_zqc_nvs_wz_img2 = 2131755331;
    public static int module_zqc_nvs_wz_img3 = 2131755332;
    public static int module_zqc_nvs_wz_img4 = 2131755333;
    public static int module_zqc_nvs_wz_img5 = 2131755334;
    public static int module_zqc_nvs_wz_img6 = 2131755335;
    public static int module_zqc_nvs_wz_img7 = 2131755336;
    public static int module_zqc_nvs_wz_img8 = 2131755337;
    public static int module_zqc_nvs_wz_img9 = 2131755338;
    public static int module_zqc_return = 2131755339;
    public static int module_zqc_zy_img1 = 2131755340;
    public static int module_zqc_zy_img10 = 2131755341;
    public static int module_zqc_zy_img2 = 2131755342;
    public static int module_zqc_zy_img3 = 2131755343;
    public static int module_zqc_zy_img4 = 2131755344;
    public static int module_zqc_zy_img5 = 2131755345;
    public static int module_zqc_zy_img6 = 2131755346;
    public static int module_zqc_zy_img7 = 2131755347;
    public static int module_zqc_zy_img8 = 2131755348;
    public static int module_zqc_zy_img9 = 2131755349;
    public static int module_zqc_zy_wz_img1 = 2131755350;
    public static int module_zqc_zy_wz_img10 = 2131755351;
    public static int module_zqc_zy_wz_img2 = 2131755352;
    public static int module_zqc_zy_wz_img3 = 2131755353;
    public static int module_zqc_zy_wz_img4 = 2131755354;
    public static int module_zqc_zy_wz_img5 = 2131755355;
    public static int module_zqc_zy_wz_img6 = 2131755356;
    public static int module_zqc_zy_wz_img7 = 2131755357;
    public static int module_zqc_zy_wz_img8 = 2131755358;
    public static int module_zqc_zy_wz_img9 = 2131755359;

    private mipmap() {}
  }

  public static final class raw {
    public static int ui_error = 2131886082;
    public static int ui_loading = 2131886083;
    public static int ui_null_content = 2131886084;

    private raw() {}
  }

  public static final class string {
    public static int lce_reload_text = 2131951733;
    public static int title_activity_head_make = 2131952085;
    public static int title_activity_make_detail = 2131952086;
    public static int title_activity_more = 2131952087;

    private string() {}
  }

  public static final class style {
    public static int Theme_AppCompat_JetGIFApplication = 2132017808;
    public static int Theme_JetGIFApplication = 2132017825;

    private style() {}
  }
}
