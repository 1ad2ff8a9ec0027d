package com.torronex.numerologycalculator;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int radio_colors=0x7f060000;
    }
    public static final class drawable {
        public static final int action_bar_divider=0x7f020000;
        public static final int alert_bg=0x7f020001;
        public static final int bluecircle=0x7f020002;
        public static final int eyes_48=0x7f020003;
        public static final int frgt_pswd=0x7f020004;
        public static final int green_button1=0x7f020005;
        public static final int greencircle=0x7f020006;
        public static final int ic_action_search=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int low_contrast_linen=0x7f020009;
        public static final int n3=0x7f02000a;
        public static final int n3_48=0x7f02000b;
        public static final int oapps=0x7f02000c;
        public static final int ratereview=0x7f02000d;
        public static final int redcircle=0x7f02000e;
        public static final int round1=0x7f02000f;
        public static final int segment_button=0x7f020010;
        public static final int segment_grey=0x7f020011;
        public static final int segment_grey_focus=0x7f020012;
        public static final int segment_grey_press=0x7f020013;
        public static final int segment_radio_grey_left=0x7f020014;
        public static final int segment_radio_grey_left_focus=0x7f020015;
        public static final int segment_radio_grey_left_press=0x7f020016;
        public static final int segment_radio_grey_middle=0x7f020017;
        public static final int segment_radio_grey_middle_focus=0x7f020018;
        public static final int segment_radio_grey_middle_press=0x7f020019;
        public static final int segment_radio_grey_right=0x7f02001a;
        public static final int segment_radio_grey_right_focus=0x7f02001b;
        public static final int segment_radio_grey_right_press=0x7f02001c;
        public static final int segment_radio_left=0x7f02001d;
        public static final int segment_radio_middle=0x7f02001e;
        public static final int segment_radio_right=0x7f02001f;
        public static final int segment_radio_white_left=0x7f020020;
        public static final int segment_radio_white_left_focus=0x7f020021;
        public static final int segment_radio_white_left_press=0x7f020022;
        public static final int segment_radio_white_middle=0x7f020023;
        public static final int segment_radio_white_middle_focus=0x7f020024;
        public static final int segment_radio_white_middle_press=0x7f020025;
        public static final int segment_radio_white_right=0x7f020026;
        public static final int segment_radio_white_right_focus=0x7f020027;
        public static final int segment_radio_white_right_press=0x7f020028;
        public static final int segment_white=0x7f020029;
        public static final int segment_white_focus=0x7f02002a;
        public static final int status=0x7f02002b;
    }
    public static final class id {
        public static final int adMob=0x7f080024;
        public static final int button_one=0x7f080004;
        public static final int button_three=0x7f080006;
        public static final int button_two=0x7f080005;
        public static final int calculate_btn=0x7f080028;
        public static final int chald_button=0x7f08000b;
        public static final int chald_count=0x7f080008;
        public static final int char_gridview=0x7f080027;
        public static final int cons_txt=0x7f080023;
        public static final int consonant_number=0x7f080022;
        public static final int count_lay=0x7f080007;
        public static final int detail_lay1=0x7f080011;
        public static final int details_lay=0x7f08001c;
        public static final int dob_number=0x7f08000e;
        public static final int dpResult=0x7f08000f;
        public static final int friendly_number=0x7f080014;
        public static final int go_btn=0x7f080026;
        public static final int gridView1=0x7f080018;
        public static final int grid_lay=0x7f080017;
        public static final int info_lay=0x7f080010;
        public static final int lay=0x7f080029;
        public static final int lifepath_number=0x7f080013;
        public static final int line_lay=0x7f08002b;
        public static final int line_view=0x7f080016;
        public static final int line_view1=0x7f08001b;
        public static final int linearLayout1=0x7f08000a;
        public static final int lucky_number=0x7f080012;
        public static final int main_edittxt=0x7f080025;
        public static final int main_lay=0x7f080000;
        public static final int msg_grid_text=0x7f08002e;
        public static final int msg_grid_text1=0x7f08002f;
        public static final int msg_grid_text2=0x7f080030;
        public static final int name_edit=0x7f08000d;
        public static final int name_txt=0x7f08002a;
        public static final int note_txt=0x7f08001a;
        public static final int other=0x7f080032;
        public static final int pytha_button=0x7f08000c;
        public static final int pytho_count=0x7f080009;
        public static final int rate=0x7f080031;
        public static final int relative_layout11=0x7f08002d;
        public static final int segment_text=0x7f080003;
        public static final int total_lay=0x7f080019;
        public static final int total_number=0x7f08001e;
        public static final int total_text=0x7f08001f;
        public static final int total_title=0x7f08001d;
        public static final int unfriendly_number=0x7f080015;
        public static final int user_pack=0x7f080001;
        public static final int value_txt=0x7f08002c;
        public static final int vow_txt=0x7f080021;
        public static final int vowel_number=0x7f080020;
        public static final int vowels=0x7f080002;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_vowels=0x7f030001;
        public static final int custom_griditems=0x7f030002;
        public static final int gridview_row=0x7f030003;
    }
    public static final class menu {
        public static final int activity_main=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int hello_world=0x7f040001;
        public static final int menu_settings=0x7f040002;
        public static final int title_activity_main=0x7f040003;
    }
    public static final class style {
        public static final int AppTheme=0x7f050000;
    }
}
