package com.dorvevo.lib_jtkj_common;

public final class R {
  private R() {}

  public static final class attr {
    public static int HeightRatio = 0x7f040000;
    public static int IvBenchmark = 0x7f040001;
    public static int RBenchmark = 0x7f040002;
    public static int RHeightRatio = 0x7f040003;
    public static int RWidthRatio = 0x7f040004;
    public static int WidthRatio = 0x7f040007;
    public static int action_bar_background = 0x7f04002d;
    public static int barlefticon = 0x7f04007f;
    public static int batTitle = 0x7f040083;
    public static int box = 0x7f0400a1;
    public static int box_bg_focus = 0x7f0400ad;
    public static int box_bg_normal = 0x7f0400ae;
    public static int bt_show_img = 0x7f0400d2;
    public static int bt_tips_btn_name = 0x7f0400d3;
    public static int bt_tips_desc = 0x7f0400d4;
    public static int bt_tips_img_src = 0x7f0400d5;
    public static int bt_tips_title = 0x7f0400d6;
    public static int child_h_padding = 0x7f04016c;
    public static int child_height = 0x7f04016d;
    public static int child_v_padding = 0x7f04016e;
    public static int child_width = 0x7f04016f;
    public static int enableLeftBottom = 0x7f0402a9;
    public static int enableLeftTop = 0x7f0402aa;
    public static int enableRightBottom = 0x7f0402ab;
    public static int enableRightTop = 0x7f0402ac;
    public static int inputType = 0x7f040374;
    public static int lefticon = 0x7f040412;
    public static int padding = 0x7f040531;
    public static int rightTips = 0x7f0405b0;
    public static int righticon = 0x7f0405b6;
    public static int rightmenuname = 0x7f0405b7;
    public static int rightmenuname_color = 0x7f0405b8;
    public static int showBottomLine = 0x7f0406e7;
    public static int showRightEnterIcon = 0x7f0406f0;
    public static int showRightTips = 0x7f0406f1;
    public static int show_left_icon = 0x7f0406f6;
    public static int sl_rightIcon = 0x7f04070e;
    public static int sl_titleColor = 0x7f040711;
    public static int strokeBackground = 0x7f040789;
    public static int strokeHeight = 0x7f04078b;
    public static int strokeLength = 0x7f04078c;
    public static int strokePadding = 0x7f04078d;
    public static int strokeWidth = 0x7f04078e;
    public static int title = 0x7f040836;
    public static int titleIsBold = 0x7f040843;
    public static int title_color = 0x7f040852;
    public static int use_type = 0x7f04088e;
    public static int x_radius = 0x7f0408c2;
    public static int y_radius = 0x7f0408c4;
    private attr() {}
  }

  public static final class color {
    public static int about_actionBar_bg_color = 0x7f060019;
    public static int about_bg_color = 0x7f06001a;
    public static int about_title_text_color = 0x7f06001b;
    public static int black = 0x7f060025;
    public static int bottom_edit_bg_color = 0x7f06002a;
    public static int colorAccent = 0x7f060039;
    public static int colorOnPrimary = 0x7f06003d;
    public static int colorOnSecondary = 0x7f06003e;
    public static int colorPrimary = 0x7f06003f;
    public static int colorPrimaryDark = 0x7f060040;
    public static int colorPrimaryVariant = 0x7f060041;
    public static int colorSecondary = 0x7f060042;
    public static int colorSecondaryVariant = 0x7f060043;
    public static int default_tips_text_color = 0x7f06004e;
    public static int dialog_bg_color = 0x7f060084;
    public static int dialog_cancel_color = 0x7f060085;
    public static int dialog_title_color = 0x7f060086;
    public static int feedback_2_bg = 0x7f060098;
    public static int feedback_5_bg = 0x7f060099;
    public static int feedback_black = 0x7f06009a;
    public static int feedback_gray = 0x7f06009b;
    public static int feedback_grey = 0x7f06009c;
    public static int feedback_line = 0x7f06009d;
    public static int feedback_little_zise = 0x7f06009e;
    public static int feedback_little_zongse = 0x7f06009f;
    public static int feedback_qs_nor = 0x7f0600a0;
    public static int feedback_qs_red = 0x7f0600a1;
    public static int feedback_qs_sel = 0x7f0600a2;
    public static int feedback_white = 0x7f0600a3;
    public static int feedback_yellow = 0x7f0600a4;
    public static int feedback_zise = 0x7f0600a5;
    public static int feedback_zongse = 0x7f0600a6;
    public static int feedbackbg = 0x7f0600a7;
    public static int feedbackbg_black = 0x7f0600a8;
    public static int gray = 0x7f0600ae;
    public static int host_black = 0x7f0600b7;
    public static int host_tab_selected_color = 0x7f0600b8;
    public static int host_tab_un_select_color = 0x7f0600b9;
    public static int host_white = 0x7f0600ba;
    public static int mainBgColor = 0x7f060275;
    public static int md_launcherBg = 0x7f06032d;
    public static int menuColor = 0x7f06032f;
    public static int module_main_bg_color = 0x7f060331;
    public static int module_setting_bg_color = 0x7f060332;
    public static int module_setting_text_color = 0x7f060333;
    public static int other_text_color = 0x7f060375;
    public static int other_text_color1 = 0x7f060376;
    public static int permission_default_dialog_bg = 0x7f060379;
    public static int permission_split_line = 0x7f06037a;
    public static int permission_text_color = 0x7f06037b;
    public static int permission_tint_color = 0x7f06037c;
    public static int privacyBtnColor = 0x7f060393;
    public static int privacy_bg_color = 0x7f060394;
    public static int purple_200 = 0x7f0603c0;
    public static int purple_500 = 0x7f0603c1;
    public static int purple_700 = 0x7f0603c2;
    public static int tabBarColor = 0x7f0603d3;
    public static int tabTitleColor = 0x7f0603d4;
    public static int teal_200 = 0x7f0603d6;
    public static int teal_700 = 0x7f0603d7;
    public static int text_color = 0x7f0603db;
    public static int tips_dialog_bg_color = 0x7f0603df;
    public static int tips_dialog_cancel_color = 0x7f0603e0;
    public static int tips_dialog_title_color = 0x7f0603e1;
    public static int white = 0x7f06043a;
    private color() {}
  }

  public static final class drawable {
    public static int base_custom_dialog_bg = 0x7f0800c0;
    public static int base_custom_dialog_round = 0x7f0800c1;
    public static int base_custom_shape_cancel = 0x7f0800c2;
    public static int base_custom_shape_confirm = 0x7f0800c3;
    public static int custom_progress_dialog_content_bg = 0x7f080138;
    public static int icon_red_circle_progress = 0x7f08024b;
    public static int ksad_arrow_left = 0x7f080261;
    public static int red_circle_pbar = 0x7f0804c2;
    private drawable() {}
  }

  public static final class id {
    public static int action_bar_container = 0x7f0a0042;
    public static int back_close = 0x7f0a0074;
    public static int height = 0x7f0a0212;
    public static int ivBack = 0x7f0a0260;
    public static int linearLayout = 0x7f0a02e7;
    public static int message = 0x7f0a0337;
    public static int negtive = 0x7f0a0377;
    public static int normalBar = 0x7f0a0384;
    public static int positive = 0x7f0a03d6;
    public static int progressBar1 = 0x7f0a03e1;
    public static int right_img_btn = 0x7f0a0437;
    public static int right_text_btn = 0x7f0a043a;
    public static int title = 0x7f0a0559;
    public static int tvProgress = 0x7f0a05c4;
    public static int tvTips = 0x7f0a05d3;
    public static int tvTitle = 0x7f0a05d6;
    public static int tv_action_title = 0x7f0a05e3;
    public static int tv_message = 0x7f0a0612;
    public static int use_height = 0x7f0a0668;
    public static int use_padding_top = 0x7f0a0669;
    public static int viewContainer = 0x7f0a0682;
    public static int width = 0x7f0a06a6;
    private id() {}
  }

  public static final class layout {
    public static int base_action_bar_layout = 0x7f0d005c;
    public static int base_custom_dialog = 0x7f0d0062;
    public static int base_load_dialog = 0x7f0d0065;
    public static int custom_action_bar_layout = 0x7f0d007f;
    public static int custom_progress_dialog_layout = 0x7f0d0082;
    private layout() {}
  }

  public static final class mipmap {
    public static int base_fanhui = 0x7f100061;
    public static int ic_back_icon = 0x7f10007c;
    public static int icon_tab_back = 0x7f1000ba;
    public static int module_setting_back = 0x7f100100;
    public static int module_white_back = 0x7f100105;
    private mipmap() {}
  }

  public static final class style {
    public static int StyleBaseDialog = 0x7f1401fc;
    private style() {}
  }

  public static final class styleable {
    public static int[] BaseTipsView = { 2130968786, 2130968787, 2130968788, 2130968789, 2130968790 };
    public static int BaseTipsView_bt_show_img = 0;
    public static int BaseTipsView_bt_tips_btn_name = 1;
    public static int BaseTipsView_bt_tips_desc = 2;
    public static int BaseTipsView_bt_tips_img_src = 3;
    public static int BaseTipsView_bt_tips_title = 4;
    public static int[] CodeEditText = { 2130970505, 2130970507, 2130970508, 2130970509, 2130970510 };
    public static int CodeEditText_strokeBackground = 0;
    public static int CodeEditText_strokeHeight = 1;
    public static int CodeEditText_strokeLength = 2;
    public static int CodeEditText_strokePadding = 3;
    public static int CodeEditText_strokeWidth = 4;
    public static int[] MyActionBar = { 2130968621, 2130968703, 2130968707, 2130970038, 2130970039, 2130970040, 2130970358, 2130970706 };
    public static int MyActionBar_action_bar_background = 0;
    public static int MyActionBar_barlefticon = 1;
    public static int MyActionBar_batTitle = 2;
    public static int MyActionBar_righticon = 3;
    public static int MyActionBar_rightmenuname = 4;
    public static int MyActionBar_rightmenuname_color = 5;
    public static int MyActionBar_show_left_icon = 6;
    public static int MyActionBar_title_color = 7;
    public static int[] RoundImageView = { 2130969257, 2130969258, 2130969259, 2130969260, 2130970818, 2130970820 };
    public static int RoundImageView_enableLeftBottom = 0;
    public static int RoundImageView_enableLeftTop = 1;
    public static int RoundImageView_enableRightBottom = 2;
    public static int RoundImageView_enableRightTop = 3;
    public static int RoundImageView_x_radius = 4;
    public static int RoundImageView_y_radius = 5;
    public static int[] SelfAdaptionImageView = { 2130968576, 2130968577, 2130968583 };
    public static int SelfAdaptionImageView_HeightRatio = 0;
    public static int SelfAdaptionImageView_IvBenchmark = 1;
    public static int SelfAdaptionImageView_WidthRatio = 2;
    public static int[] SelfAdaptionRelativeLayoutView = { 2130968578, 2130968579, 2130968580 };
    public static int SelfAdaptionRelativeLayoutView_RBenchmark = 0;
    public static int SelfAdaptionRelativeLayoutView_RHeightRatio = 1;
    public static int SelfAdaptionRelativeLayoutView_RWidthRatio = 2;
    public static int[] StatusBarHeightView = { 2130970766 };
    public static int StatusBarHeightView_use_type = 0;
    public static int[] SuperLineBotton = { 2130969618, 2130970032, 2130970343, 2130970352, 2130970353, 2130970382, 2130970385, 2130970678, 2130970691 };
    public static int SuperLineBotton_lefticon = 0;
    public static int SuperLineBotton_rightTips = 1;
    public static int SuperLineBotton_showBottomLine = 2;
    public static int SuperLineBotton_showRightEnterIcon = 3;
    public static int SuperLineBotton_showRightTips = 4;
    public static int SuperLineBotton_sl_rightIcon = 5;
    public static int SuperLineBotton_sl_titleColor = 6;
    public static int SuperLineBotton_title = 7;
    public static int SuperLineBotton_titleIsBold = 8;
    public static int[] VerificationCodeInput = { 2130968737, 2130968749, 2130968750, 2130968940, 2130968941, 2130968942, 2130968943, 2130969460, 2130969905 };
    public static int VerificationCodeInput_box = 0;
    public static int VerificationCodeInput_box_bg_focus = 1;
    public static int VerificationCodeInput_box_bg_normal = 2;
    public static int VerificationCodeInput_child_h_padding = 3;
    public static int VerificationCodeInput_child_height = 4;
    public static int VerificationCodeInput_child_v_padding = 5;
    public static int VerificationCodeInput_child_width = 6;
    public static int VerificationCodeInput_inputType = 7;
    public static int VerificationCodeInput_padding = 8;
    private styleable() {}
  }
}
