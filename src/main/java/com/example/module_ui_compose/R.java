package com.example.module_ui_compose;

/** Application-specific resources */
public final class R {

  private R() {}

  public static final class attr {
    public static int indicatorBgResId = 2130969447;
    public static int indicatorHeight = 2130969451;
    public static int indicatorWidth = 2130969455;
    public static int innerLeftMargin = 2130969458;
    public static int innerRightMargin = 2130969459;
    public static int mTextBgDefResId = 2130969677;
    public static int mTextBgSelectResId = 2130969678;
    public static int mTextColorDef = 2130969679;
    public static int mTextColorSelect = 2130969680;
    public static int preview = 2130969971;
    public static int textSize = 2130970641;
    public static int textSizeSel = 2130970642;
    public static int viewHeight = 2130970773;
    public static int viewWidth = 2130970779;

    private attr() {}
  }

  public static final class drawable {
    public static int module_ic_coil_error = 2131231366;
    public static int module_ic_coil_placeholder = 2131231367;

    private drawable() {}
  }

  public static final class id {
    public static int appbar_layout = 2131361893;
    public static int bannerContainer = 2131361913;
    public static int informationFlowContainer = 2131362385;
    public static int ivBack = 2131362400;
    public static int noPreview = 2131362687;
    public static int openLeft = 2131362715;
    public static int openRight = 2131362716;
    public static int tablayout = 2131363093;
    public static int title = 2131363161;
    public static int viewpager = 2131363468;
    public static int web = 2131363481;

    private id() {}
  }

  public static final class layout {
    public static int activity_web = 2131558479;
    public static int banner_ad_layout = 2131558491;
    public static int indicator_viewpager_test = 2131558634;
    public static int info_ad_layout = 2131558635;

    private layout() {}
  }

  public static final class mipmap {
    public static int icon_fh_white = 2131755162;

    private mipmap() {}
  }

  public static final class styleable {
    public static int ImgTabLayout_indicatorBgResId = 0;
    public static int ImgTabLayout_indicatorHeight = 1;
    public static int ImgTabLayout_indicatorWidth = 2;
    public static int ImgTabLayout_innerLeftMargin = 3;
    public static int ImgTabLayout_innerRightMargin = 4;
    public static int ImgTabLayout_mTextBgDefResId = 5;
    public static int ImgTabLayout_mTextBgSelectResId = 6;
    public static int ImgTabLayout_mTextColorDef = 7;
    public static int ImgTabLayout_mTextColorSelect = 8;
    public static int ImgTabLayout_textSize = 9;
    public static int ImgTabLayout_textSizeSel = 10;
    public static int ImgTabLayout_viewHeight = 11;
    public static int ImgTabLayout_viewWidth = 12;
    public static int SwipeItemLayout_preview = 0;

    public static int[] ImgTabLayout =
        new int[] {
          2130969447, 2130969451, 2130969455, 2130969458, 2130969459, 2130969677, 2130969678,
          2130969679, 2130969680, 2130970641, 2130970642, 2130970773, 2130970779
        };
    public static int[] SwipeItemLayout = new int[] {2130969971};

    private styleable() {}
  }
}
