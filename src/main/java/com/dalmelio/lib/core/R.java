package com.dalmelio.lib.core;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int font = 2130969149;
        public static int fontProviderAuthority = 2130969151;
        public static int fontProviderCerts = 2130969152;
        public static int fontProviderFetchStrategy = 2130969153;
        public static int fontProviderFetchTimeout = 2130969154;
        public static int fontProviderPackage = 2130969155;
        public static int fontProviderQuery = 2130969156;
        public static int fontStyle = 2130969158;
        public static int fontWeight = 2130969160;

        private attr() {
        }
    }

    public static final class bool {
        public static int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100635;
        public static int notification_icon_bg_color = 2131100636;
        public static int primary_text_default_material_dark = 2131100642;
        public static int ripple_material_light = 2131100647;
        public static int secondary_text_default_material_dark = 2131100649;
        public static int secondary_text_default_material_light = 2131100650;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165282;
        public static int compat_button_inset_vertical_material = 2131165283;
        public static int compat_button_padding_horizontal_material = 2131165284;
        public static int compat_button_padding_vertical_material = 2131165285;
        public static int compat_control_corner_material = 2131165286;
        public static int notification_action_icon_size = 2131166252;
        public static int notification_action_text_size = 2131166253;
        public static int notification_big_circle_margin = 2131166254;
        public static int notification_content_margin_start = 2131166255;
        public static int notification_large_icon_height = 2131166256;
        public static int notification_large_icon_width = 2131166257;
        public static int notification_main_column_padding_top = 2131166258;
        public static int notification_media_narrow_margin = 2131166259;
        public static int notification_right_icon_size = 2131166260;
        public static int notification_right_side_padding_top = 2131166261;
        public static int notification_small_icon_background_padding = 2131166262;
        public static int notification_small_icon_size_as_large = 2131166263;
        public static int notification_subtext_size = 2131166264;
        public static int notification_top_pad = 2131166265;
        public static int notification_top_pad_large_text = 2131166266;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131231459;
        public static int notification_bg = 2131231460;
        public static int notification_bg_low = 2131231461;
        public static int notification_bg_low_normal = 2131231462;
        public static int notification_bg_low_pressed = 2131231463;
        public static int notification_bg_normal = 2131231464;
        public static int notification_bg_normal_pressed = 2131231465;
        public static int notification_icon_background = 2131231467;
        public static int notification_template_icon_bg = 2131231469;
        public static int notification_template_icon_low_bg = 2131231470;
        public static int notification_tile_bg = 2131231471;
        public static int notify_panel_notification_icon_bg = 2131231472;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_container = 2131296315;
        public static int action_divider = 2131296317;
        public static int action_image = 2131296318;
        public static int action_text = 2131296326;
        public static int actions = 2131296327;
        public static int async = 2131296351;
        public static int blocking = 2131296381;
        public static int chronometer = 2131296495;
        public static int forever = 2131296965;
        public static int icon = 2131297034;
        public static int icon_group = 2131297035;
        public static int info = 2131297065;
        public static int italic = 2131297075;
        public static int line1 = 2131297123;
        public static int line3 = 2131297125;
        public static int normal = 2131297418;
        public static int notification_background = 2131297420;
        public static int notification_main_column = 2131297424;
        public static int notification_main_column_container = 2131297425;
        public static int right_icon = 2131297893;
        public static int right_side = 2131297894;
        public static int text = 2131298242;
        public static int text2 = 2131298243;
        public static int time = 2131298267;
        public static int title = 2131298268;

        private id() {
        }
    }

    public static final class integer {
        public static int cancel_button_image_alpha = 2131361796;
        public static int status_bar_notification_info_maxnum = 2131361863;

        private integer() {
        }
    }

    public static final class layout {
        public static int notification_action = 2131493122;
        public static int notification_action_tombstone = 2131493123;
        public static int notification_template_custom_big = 2131493124;
        public static int notification_template_icon_group = 2131493125;
        public static int notification_template_part_chronometer = 2131493126;
        public static int notification_template_part_time = 2131493127;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131886314;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131952114;
        public static int TextAppearance_Compat_Notification_Info = 2131952115;
        public static int TextAppearance_Compat_Notification_Line2 = 2131952116;
        public static int TextAppearance_Compat_Notification_Time = 2131952117;
        public static int TextAppearance_Compat_Notification_Title = 2131952118;
        public static int Widget_Compat_NotificationActionContainer = 2131952526;
        public static int Widget_Compat_NotificationActionText = 2131952527;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] FontFamily = {2130969151, 2130969152, 2130969153, 2130969154, 2130969155,
                2130969156, 2130969157};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144,
                2130969149, 2130969158, 2130969159, 2130969160, 2130969976};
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
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;

        private styleable() {
        }
    }
}
