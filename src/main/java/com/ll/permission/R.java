package com.ll.permission;

public final class R {
    private R() {
    }

    public static final class color {

        public static int dialog_bg_color = 2131099780;
        public static int dialog_cancel_color = 2131099781;
        public static int dialog_title_color = 2131099782;

        private color() {
        }
    }


    public static final class drawable {

        public static int dialog_bg = 2131231048;
        public static int dialog_bg_dark = 2131231049;
        public static int icon_calendar = 2131231294;
        public static int icon_camera = 2131231295;
        public static int icon_microphone = 2131231299;
        public static int icon_orientation = 2131231305;
        public static int icon_photoalbum = 2131231306;
        public static int icon_sensor = 2131231309;
        public static int icon_shutdown_01 = 2131231310;
        public static int icon_store = 2131231315;
        public static int icon_telephone = 2131231316;
        public static int shape_cancel_btn_bg = 2131231972;
        public static int shape_confirm_btn_bg = 2131231977;
        public static int shape_confirm_btn_bgs = 2131231978;
        public static int shape_icon_bg = 2131231983;

        private drawable() {
        }
    }


    public static final class id {

        public static int dialogRoot = 2131362168;
        public static int ivClose = 2131362408;
        public static int ivIcon = 2131362420;
        public static int rlContent = 2131362879;
        public static int tvCancel = 2131363241;
        public static int tvConfirm = 2131363245;
        public static int tvContent = 2131363246;
        public static int tvTitle = 2131363286;
        public static int tvTop = 2131363287;

        private id() {
        }
    }

    public static final class layout {

        public static int dialog_permission_after = 2131558557;
        public static int dialog_permission_preview = 2131558558;
        public static int dialog_permission_request_tip = 2131558559;

        private layout() {
        }
    }


    public static final class style {

        public static int StyleBaseDialog = 2132017660;


        private style() {
        }
    }

}
