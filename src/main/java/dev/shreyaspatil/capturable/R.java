package dev.shreyaspatil.capturable;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int alpha = 2130968637;

    public static int font = 2130969363;

    public static int fontProviderAuthority = 2130969365;

    public static int fontProviderCerts = 2130969366;

    public static int fontProviderFetchStrategy = 2130969368;

    public static int fontProviderFetchTimeout = 2130969369;

    public static int fontProviderPackage = 2130969370;

    public static int fontProviderQuery = 2130969371;

    public static int fontProviderSystemFontFamily = 2130969372;

    public static int fontStyle = 2130969374;

    public static int fontVariationSettings = 2130969375;

    public static int fontWeight = 2130969376;

    public static int lStar = 2130969502;

    public static int nestedScrollViewStyle = 2130969848;

    public static int queryPatterns = 2130969999;

    public static int shortcutMatchRequired = 2130970338;

    public static int ttcIndex = 2130970743;
  }

  public static final class color {
    private color() {}

    public static int androidx_core_ripple_material_light = 2131099678;

    public static int androidx_core_secondary_text_default_material_light = 2131099679;

    public static int notification_action_color_filter = 2131100530;

    public static int notification_icon_bg_color = 2131100531;

    public static int vector_tint_color = 2131100726;

    public static int vector_tint_theme_color = 2131100727;
  }

  public static final class dimen {
    private dimen() {}

    public static int compat_button_inset_horizontal_material = 2131165274;

    public static int compat_button_inset_vertical_material = 2131165275;

    public static int compat_button_padding_horizontal_material = 2131165276;

    public static int compat_button_padding_vertical_material = 2131165277;

    public static int compat_control_corner_material = 2131165278;

    public static int compat_notification_large_icon_max_height = 2131165279;

    public static int compat_notification_large_icon_max_width = 2131165280;

    public static int notification_action_icon_size = 2131166388;

    public static int notification_action_text_size = 2131166389;

    public static int notification_big_circle_margin = 2131166390;

    public static int notification_content_margin_start = 2131166391;

    public static int notification_large_icon_height = 2131166392;

    public static int notification_large_icon_width = 2131166393;

    public static int notification_main_column_padding_top = 2131166394;

    public static int notification_media_narrow_margin = 2131166395;

    public static int notification_right_icon_size = 2131166396;

    public static int notification_right_side_padding_top = 2131166397;

    public static int notification_small_icon_background_padding = 2131166398;

    public static int notification_small_icon_size_as_large = 2131166399;

    public static int notification_subtext_size = 2131166400;

    public static int notification_top_pad = 2131166401;

    public static int notification_top_pad_large_text = 2131166402;
  }

  public static final class drawable {
    private drawable() {}

    public static int notification_action_background = 2131231415;

    public static int notification_bg = 2131231416;

    public static int notification_bg_low = 2131231417;

    public static int notification_bg_low_normal = 2131231418;

    public static int notification_bg_low_pressed = 2131231419;

    public static int notification_bg_normal = 2131231420;

    public static int notification_bg_normal_pressed = 2131231421;

    public static int notification_icon_background = 2131231422;

    public static int notification_template_icon_bg = 2131231424;

    public static int notification_template_icon_low_bg = 2131231425;

    public static int notification_tile_bg = 2131231426;

    public static int notify_panel_notification_icon_bg = 2131231427;
  }

  public static final class id {
    private id() {}

    public static int accessibility_action_clickable_span = 2131361819;

    public static int accessibility_custom_action_0 = 2131361820;

    public static int accessibility_custom_action_1 = 2131361821;

    public static int accessibility_custom_action_10 = 2131361822;

    public static int accessibility_custom_action_11 = 2131361823;

    public static int accessibility_custom_action_12 = 2131361824;

    public static int accessibility_custom_action_13 = 2131361825;

    public static int accessibility_custom_action_14 = 2131361826;

    public static int accessibility_custom_action_15 = 2131361827;

    public static int accessibility_custom_action_16 = 2131361828;

    public static int accessibility_custom_action_17 = 2131361829;

    public static int accessibility_custom_action_18 = 2131361830;

    public static int accessibility_custom_action_19 = 2131361831;

    public static int accessibility_custom_action_2 = 2131361832;

    public static int accessibility_custom_action_20 = 2131361833;

    public static int accessibility_custom_action_21 = 2131361834;

    public static int accessibility_custom_action_22 = 2131361835;

    public static int accessibility_custom_action_23 = 2131361836;

    public static int accessibility_custom_action_24 = 2131361837;

    public static int accessibility_custom_action_25 = 2131361838;

    public static int accessibility_custom_action_26 = 2131361839;

    public static int accessibility_custom_action_27 = 2131361840;

    public static int accessibility_custom_action_28 = 2131361841;

    public static int accessibility_custom_action_29 = 2131361842;

    public static int accessibility_custom_action_3 = 2131361843;

    public static int accessibility_custom_action_30 = 2131361844;

    public static int accessibility_custom_action_31 = 2131361845;

    public static int accessibility_custom_action_4 = 2131361846;

    public static int accessibility_custom_action_5 = 2131361847;

    public static int accessibility_custom_action_6 = 2131361848;

    public static int accessibility_custom_action_7 = 2131361849;

    public static int accessibility_custom_action_8 = 2131361850;

    public static int accessibility_custom_action_9 = 2131361851;

    public static int action_container = 2131361863;

    public static int action_divider = 2131361865;

    public static int action_image = 2131361866;

    public static int action_text = 2131361872;

    public static int actions = 2131361873;

    public static int androidx_compose_ui_view_composition_context = 2131361885;

    public static int async = 2131361898;

    public static int blocking = 2131361927;

    public static int chronometer = 2131362075;

    public static int compose_view_saveable_id_tag = 2131362102;

    public static int dialog_button = 2131362171;

    public static int forever = 2131362295;

    public static int hide_in_inspector_tag = 2131362325;

    public static int icon = 2131362335;

    public static int icon_group = 2131362337;

    public static int info = 2131362384;

    public static int inspection_slot_table_set = 2131362387;

    public static int italic = 2131362391;

    public static int line1 = 2131362531;

    public static int line3 = 2131362532;

    public static int normal = 2131362691;

    public static int notification_background = 2131362694;

    public static int notification_main_column = 2131362695;

    public static int notification_main_column_container = 2131362696;

    public static int right_icon = 2131362870;

    public static int right_side = 2131362873;

    public static int tag_accessibility_actions = 2131363094;

    public static int tag_accessibility_clickable_spans = 2131363095;

    public static int tag_accessibility_heading = 2131363096;

    public static int tag_accessibility_pane_title = 2131363097;

    public static int tag_on_apply_window_listener = 2131363098;

    public static int tag_on_receive_content_listener = 2131363099;

    public static int tag_on_receive_content_mime_types = 2131363100;

    public static int tag_screen_reader_focusable = 2131363101;

    public static int tag_state_description = 2131363102;

    public static int tag_transition_group = 2131363103;

    public static int tag_unhandled_key_event_manager = 2131363104;

    public static int tag_unhandled_key_listeners = 2131363105;

    public static int tag_window_insets_animation_callback = 2131363106;

    public static int text = 2131363112;

    public static int text2 = 2131363114;

    public static int time = 2131363159;

    public static int title = 2131363161;

    public static int view_tree_lifecycle_owner = 2131363464;

    public static int wrapped_composition_tag = 2131363503;
  }

  public static final class integer {
    private integer() {}

    public static int status_bar_notification_info_maxnum = 2131427397;
  }

  public static final class layout {
    private layout() {}

    public static int custom_dialog = 2131558528;

    public static int notification_action = 2131558743;

    public static int notification_action_tombstone = 2131558744;

    public static int notification_template_custom_big = 2131558754;

    public static int notification_template_icon_group = 2131558755;

    public static int notification_template_part_chronometer = 2131558759;

    public static int notification_template_part_time = 2131558760;
  }

  public static final class string {
    private string() {}

    public static int close_drawer = 2131951675;

    public static int close_sheet = 2131951676;

    public static int default_error_message = 2131951685;

    public static int default_popup_window_title = 2131951688;

    public static int dropdown_menu = 2131951711;

    public static int in_progress = 2131951729;

    public static int indeterminate = 2131951730;

    public static int navigation_menu = 2131951924;

    public static int not_selected = 2131951928;

    public static int selected = 2131952050;

    public static int status_bar_notification_info_overflow = 2131952077;

    public static int tab = 2131952081;

    public static int template_percent = 2131952082;
  }

  public static final class style {
    private style() {}

    public static int DialogWindowTheme = 2132017480;

    public static int TextAppearance_Compat_Notification = 2132017714;

    public static int TextAppearance_Compat_Notification_Info = 2132017715;

    public static int TextAppearance_Compat_Notification_Line2 = 2132017717;

    public static int TextAppearance_Compat_Notification_Time = 2132017720;

    public static int TextAppearance_Compat_Notification_Title = 2132017722;

    public static int Widget_Compat_NotificationActionContainer = 2132018095;

    public static int Widget_Compat_NotificationActionText = 2132018096;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] Capability;

    public static int Capability_queryPatterns = 0;

    public static int Capability_shortcutMatchRequired = 1;

    public static int[] ColorStateListItem;

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily;

    public static int[] FontFamilyFont;

    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFallbackQuery = 2;

    public static int FontFamily_fontProviderFetchStrategy = 3;

    public static int FontFamily_fontProviderFetchTimeout = 4;

    public static int FontFamily_fontProviderPackage = 5;

    public static int FontFamily_fontProviderQuery = 6;

    public static int FontFamily_fontProviderSystemFontFamily = 7;

    public static int[] GradientColor;

    public static int[] GradientColorItem;

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    static {
      Capability = new int[] {
        2130969999, 2130970338
      };
      ColorStateListItem = new int[] {
        16843173, 16843551, 16844359, 2130968637, 2130969502
      };
      FontFamily = new int[] {
        2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372
      };
      FontFamilyFont = new int[] {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969363, 2130969374, 2130969375, 
        2130969376, 2130970743
      };
      GradientColor = new int[] {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 
        16844048, 16844049, 16844050, 16844051
      };
      GradientColorItem = new int[] {
        16843173, 16844052
      };
    }
  }
}
