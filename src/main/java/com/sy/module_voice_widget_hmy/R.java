package com.sy.module_voice_widget_hmy;

public final class R {
  private R() {}

  public static final class drawable {

    public static int dongtai = 2131231093;
    public static int ic_base_play = 2131231239;
    public static int ic_launcher = 2131231249;
    public static int ic_settings = 2131231270;
    public static int ic_sybf = 2131231271;
    public static int ic_sybf_00 = 2131231272;
    public static int ic_sybf_01 = 2131231273;
    public static int ic_sybf_02 = 2131231274;
    public static int ic_sybf_03 = 2131231275;
    public static int ic_sybf_04 = 2131231276;
    public static int ic_sybf_05 = 2131231277;
    public static int ic_sybf_06 = 2131231278;
    public static int ic_sybf_07 = 2131231279;
    public static int ic_sybf_08 = 2131231280;
    public static int ic_sybf_09 = 2131231281;
    public static int ic_sybf_10 = 2131231282;
    public static int ic_sybf_11 = 2131231283;
    public static int ic_sybf_hs = 2131231284;
    public static int ic_sybf_nor = 2131231285;
    public static int ic_sybf_sel = 2131231286;
    public static int ic_voice_widget_play = 2131231287;
    public static int ic_voice_widget_stop = 2131231288;
    public static int music_play = 2131231412;
    public static int shape_bg_dajiow = 2131231956;
    public static int shape_bg_round16 = 2131231958;
    public static int shape_bg_round20_btn = 2131231959;
    public static int shape_bg_round27_btn = 2131231960;
    public static int shape_bg_round_1 = 2131231961;
    public static int shape_bg_round_2 = 2131231962;
    public static int shape_bg_round_3 = 2131231963;
    public static int shape_bg_round_4 = 2131231964;
    public static int shape_bg_round_5 = 2131231965;
    public static int yuyin_zz_d = 2131232199;
    public static int yuyin_zz_s = 2131232200;
    public static int yuyin_zz_z = 2131232201;

    private drawable() {}
  }

  public static final class id {
    public static int audioContainer = 2131361899;
    public static int btnBack = 2131361967;
    public static int btnBigger = 2131361968;
    public static int btnMiddle = 2131361974;
    public static int btnPickAudio = 2131361976;
    public static int btnPlay = 2131361978;
    public static int btnSave = 2131361981;
    public static int btnSmall = 2131361982;
    public static int cacheImageView = 2131362050;
    public static int cacheImageViewTint1 = 2131362051;
    public static int clPickAudio = 2131362079;
    public static int content = 2131362111;
    public static int edtInputContent = 2131362239;
    public static int edtInputTitle = 2131362240;
    public static int imageView = 2131362344;
    public static int ivAudioIcon = 2131362399;
    public static int ivIcon = 2131362420;
    public static int ivMusicIcon = 2131362423;
    public static int ivSettingIcon = 2131362434;
    public static int ivWidgetBg = 2131362438;
    public static int pickAudio = 2131362769;
    public static int rclAudioList = 2131362834;
    public static int rclBgList = 2131362835;
    public static int rclColorList = 2131362836;
    public static int textView = 2131363125;
    public static int textView2 = 2131363126;
    public static int title = 2131363161;
    public static int tvAudioMore = 2131363234;
    public static int tvAudioName = 2131363235;
    public static int tvAudioTime = 2131363236;
    public static int tvBgMore = 2131363237;
    public static int tvBgTitle = 2131363238;
    public static int tvColorMore = 2131363243;
    public static int tvColorTitle = 2131363244;
    public static int tvContent = 2131363246;
    public static int tvEmpty = 2131363254;
    public static int tvTitle = 2131363286;
    public static int tvUse = 2131363289;
    public static int tvViewType = 2131363292;
    public static int view = 2131363450;
    public static int viewBottomBg = 2131363457;
    public static int voice_widget_view_big = 2131363471;
    public static int voice_widget_view_middle = 2131363472;
    public static int voice_widget_view_small = 2131363473;
    public static int widget_container = 2131363493;

    private id() {}
  }

  public static final class layout {
    public static int activity_test = 2131558474;
    public static int activity_voice_widget_configure = 2131558478;
    public static int cache_imageview = 2131558515;
    public static int cache_imageview_tint = 2131558516;
    public static int dialog_pick_audio = 2131558560;
    public static int item_audio_pick = 2131558637;
    public static int item_rclbglist = 2131558660;
    public static int item_rclcolorlist = 2131558661;
    public static int voice_widget_view_big = 2131558918;
    public static int voice_widget_view_middle = 2131558919;
    public static int voice_widget_view_small = 2131558920;

    private layout() {}
  }

  public static final class mipmap {
    public static int aa_icon_picture_empty = 2131755099;
    public static int btn_shouy_jinianri = 2131755108;
    public static int color_1 = 2131755113;
    public static int color_2 = 2131755114;
    public static int ic_ghxh = 2131755133;
    public static int ic_jr = 2131755134;
    public static int ic_sy_b = 2131755137;
    public static int ic_sybf = 2131755138;
    public static int ic_sybf_hs = 2131755139;
    public static int ic_yp = 2131755140;
    public static int ic_ypwj = 2131755141;
    public static int ic_zym_fh = 2131755142;
    public static int yuyin_zz_d = 2131755373;
    public static int yuyin_zz_s = 2131755374;
    public static int yuyin_zz_z = 2131755375;

    private mipmap() {}
  }

  public static final class style {
    public static int ShapeRound16 = 2132017655;
    public static int ShapeRound8 = 2132017656;

    private style() {}
  }

  public static final class xml {

    public static int voice_widget_info_big = 2132148247;
    public static int voice_widget_info_middle = 2132148248;
    public static int voice_widget_info_small = 2132148249;
    public static int voicewidgetfilepaths = 2132148250;

    private xml() {}
  }
}
