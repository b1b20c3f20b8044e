package com.pelrirel.sharestatistic;

/**
 * 分享模块的资源ID
 */
public final class R {

    public static final class layout {
        public static final int umeng_socialize_oauth_dialog = 2131493307;
        public static final int umeng_socialize_share = 2131493308;
        public static final int socialize_share_menu_item = 2131493294;
    }

    public static final class drawable {
        public static final int umeng_socialize_fav = 2131231611;
        public static final int umeng_socialize_share_video = 2131231617;
        public static final int umeng_socialize_share_music = 2131231616;
        public static final int umeng_socialize_btn_bg = 2131231606;
        public static final int umeng_socialize_back_icon = 2131231605;
        public static final int umeng_socialize_qq = 2131231614;
        public static final int umeng_socialize_wechat = 2131231620;
        public static final int umeng_socialize_delete = 2131231609;
        public static final int umeng_socialize_edit_bg = 2131231610;
        public static final int umeng_socialize_copyurl = 2131231608;
        public static final int umeng_socialize_sina = 2131231619;
        public static final int umeng_socialize_wxcircle = 2131231621;
        public static final int umeng_socialize_share_web = 2131231618;
        public static final int umeng_socialize_more = 2131231613;
        public static final int umeng_socialize_menu_default = 2131231612;
        public static final int umeng_socialize_copy = 2131231607;
        public static final int umeng_socialize_qzone = 2131231615;
    }

    public static final class id {
        public static final int umeng_share_btn = 2131298056;
        public static final int root = 2131297524;
        public static final int socialize_text_view = 2131297618;
        public static final int umeng_del = 2131298054;
        public static final int umeng_socialize_share_titlebar = 2131298062;
        public static final int umeng_socialize_share_edittext = 2131298061;
        public static final int webView = 2131298158;
        public static final int umeng_web_title = 2131298066;
        public static final int umeng_title = 2131298065;
        public static final int umeng_socialize_share_bottom_area = 2131298060;
        public static final int umeng_image_edge = 2131298055;
        public static final int umeng_socialize_titlebar = 2131298064;
        public static final int umeng_share_icon = 2131298057;
        public static final int umeng_socialize_follow_check = 2131298059;
        public static final int umeng_back = 2131298053;
        public static final int progress_bar_parent = 2131297337;
        public static final int socialize_image_view = 2131297617;
        public static final int umeng_socialize_share_word_num = 2131298063;
        public static final int umeng_socialize_follow = 2131298058;
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131820953;
        public static final int umeng_socialize_popup_dialog = 2131821189;
    }

    public static final class string {
        public static final int share_str_share_success;
        public static final int umeng_socialize_sharetosina = 2131755883;
        public static final int umeng_socialize_sharetotencent = 2131755884;
        public static final int umeng_socialize_sharetodouban = 2131755880;
        public static final int umeng_socialize_sharetolinkin = 2131755881;
        public static final int umeng_socialize_sharetorenren = 2131755882;
        public static final int share_str_share_cancel;
        public static final int umeng_socialize_sharetotwitter = 2131755885;

        static {
            share_str_share_cancel = 2131755838;
            share_str_share_success = 2131755839;
        }
    }
}
