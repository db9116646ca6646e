package com.seltevel.inappbrowser;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_in_anim = 2130771996;
        public static final int slide_out_anim = 2130771997;

        private anim() {
        }
    }

    public static final class color {
        public static final int black = 2131034289;
        public static final int blue = 2131034290;
        public static final int purple_200 = 2131034360;
        public static final int purple_500 = 2131034361;
        public static final int purple_700 = 2131034362;
        public static final int teal_200 = 2131034376;
        public static final int teal_700 = 2131034377;
        public static final int white = 2131034380;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131165392;
        public static final int ic_launcher_foreground = 2131165393;

        private drawable() {
        }
    }

    public static final class id {
        public static final int BrowserSubviewWebView = 2131296260;
        public static final int BrowserWebView = 2131296261;
        public static final int ClickBlockOverlay = 2131296263;
        public static final int BrowserHeader = 2131296257;
        public static final int BrowserHeaderBack = 2131296258;
        public static final int BrowserHeaderImage = 2131296259;

        private id() {
        }
    }

    public static final class layout {
        public static final int browser_layout_phone = 2131492936;
        public static final int browser_layout_tablet = 2131492937;
        public static final int browser_subview = 2131492938;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558402;
        public static final int ic_launcher_round = 2131558405;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755044;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Transparent = 2131820850;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;

        private xml() {
        }
    }
}
