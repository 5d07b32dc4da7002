package com.example.module_lzq_bizhi5141home;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131099685;
        public static int white = 2131100730;

        private color() {
        }
    }

    public static final class drawable {
        public static int hp_ling_sheng_yuanjiao2_shape = 2131231228;
        public static int hp_wallpaper_tab_yuanjiao_3 = 2131231229;
        public static int hp_wallpaper_tab_yuanjiao_4 = 2131231230;
        public static int hp_wallpaper_yuanjiao1_shape = 2131231231;
        public static int hp_wallpaper_yuanjiao2_shape = 2131231232;
        public static int ic_launcher_background = 2131231250;
        public static int ic_launcher_foreground = 2131231251;
        public static int wallpaper_tab_yuanjiao1 = 2131232188;
        public static int wallpaper_tab_yuanjiao2 = 2131232189;

        private drawable() {
        }
    }

    public static final class id {
        public static int bannerContainer = 2131361913;
        public static int customs_tb_title = 2131362137;
        public static int detail_iv = 2131362164;
        public static int detail_pager = 2131362165;
        public static int fl_bizhi = 2131362283;
        public static int fl_chongdianbizhimore = 2131362284;
        public static int huan_lian_play = 2131362333;
        public static int huan_lian_video = 2131362334;
        public static int informationFlowContainer = 2131362385;
        public static int item_chunk_img = 2131362393;
        public static int item_chunk_title = 2131362394;
        public static int ivBack = 2131362400;
        public static int ivPic = 2131362426;
        public static int ivXian = 2131362439;
        public static int iv_bizhihome_3d = 2131362451;
        public static int iv_bizhihome_chongdian = 2131362452;
        public static int iv_bizhihome_dongman = 2131362453;
        public static int iv_bizhihome_dongtai = 2131362454;
        public static int iv_bizhihome_manhua = 2131362455;
        public static int iv_bizhihome_meinv = 2131362456;
        public static int iv_bizhihome_remen = 2131362457;
        public static int iv_bizhihome_yinghua = 2131362458;
        public static int iv_bizhihome_zhizuo = 2131362459;
        public static int iv_bizhihomemore = 2131362460;
        public static int iv_bizhimore_back = 2131362461;
        public static int iv_chongdianbizhimoreback = 2131362473;
        public static int iv_item_bizhiicon = 2131362484;
        public static int linearLayout2 = 2131362536;
        public static int ll_images = 2131362559;
        public static int main = 2131362581;
        public static int nick_name = 2131362684;
        public static int picture_js_download = 2131362770;
        public static int return_tb = 2131362861;
        public static int rl_tab = 2131362893;
        public static int rlcv_manhuabizhi_fenlei = 2131362897;
        public static int rvList = 2131362919;
        public static int setScreen = 2131362985;
        public static int setWallpaper = 2131362986;
        public static int set_bz_bt = 2131362987;
        public static int set_xz_bt = 2131362988;
        public static int set_yp_bt = 2131362989;
        public static int tab_icon = 2131363089;
        public static int tab_text = 2131363092;
        public static int tb_biaoqingbaomore = 2131363107;
        public static int tb_bizhimore = 2131363108;
        public static int tvTitle = 2131363286;
        public static int tv_item_bizhititle = 2131363340;
        public static int video_ring_box1 = 2131363446;
        public static int video_ring_list_rv1 = 2131363447;
        public static int video_ring_list_rv2 = 2131363448;
        public static int vp_biaoqingbaoxq = 2131363475;
        public static int vp_bizhimore = 2131363476;
        public static int wallpaper_sm_bt = 2131363478;
        public static int wallpaper_xz_bt = 2131363479;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_bizhimore_layout = 2131558429;
        public static int activity_bizhimore_layoutcd = 2131558430;
        public static int activity_dongtaibizhi_layout = 2131558436;
        public static int activity_hp_ai_huan_lian_detail = 2131558441;
        public static int activity_hp_wallpaper_detail = 2131558444;
        public static int activity_hp_wallpaper_statement = 2131558445;
        public static int activity_main = 2131558450;
        public static int activity_more_bizi_page = 2131558456;
        public static int activity_picture_details = 2131558459;
        public static int fragment_bizhihome_layout = 2131558596;
        public static int fragment_dt = 2131558601;
        public static int item_bizhi_layout = 2131558639;
        public static int item_hp_video_ring_list1 = 2131558651;
        public static int item_hp_video_ring_type = 2131558652;
        public static int item_manhua_style1 = 2131558654;
        public static int listfragment_layout_bizhi = 2131558679;
        public static int tab_item = 2131558901;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int a_lcgl_ban_1 = 2131755023;
        public static int a_shouye_ban_2 = 2131755037;
        public static int a_sy_10 = 2131755044;
        public static int a_sy_11 = 2131755045;
        public static int a_sy_12 = 2131755046;
        public static int a_sy_13 = 2131755047;
        public static int a_sy_14 = 2131755048;
        public static int a_sy_15 = 2131755049;
        public static int a_sy_151 = 2131755050;
        public static int a_sy_16 = 2131755051;
        public static int a_sy_17 = 2131755052;
        public static int a_sy_18 = 2131755053;
        public static int a_sy_19 = 2131755054;
        public static int a_sy_3 = 2131755056;
        public static int a_sy_4 = 2131755057;
        public static int a_sy_5 = 2131755058;
        public static int a_sy_6 = 2131755059;
        public static int a_sy_9 = 2131755060;
        public static int ic_launcher = 2131755135;
        public static int ic_launcher_round = 2131755136;
        public static int module_hp_wallpaper_img10 = 2131755253;
        public static int module_hp_wallpaper_img11 = 2131755254;
        public static int module_video_ring_img4 = 2131755265;
        public static int module_video_ring_img5 = 2131755266;
        public static int module_video_ring_img6 = 2131755267;
        public static int module_wallpaper_img10 = 2131755268;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131951644;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_TmpV5 = 2132017280;
        public static int Theme_TmpV5 = 2132017903;

        private style() {
        }
    }

    public static final class xml {
        public static int livewallpaper = 2132148238;

        private xml() {
        }
    }
}
