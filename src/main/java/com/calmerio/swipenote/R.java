package com.calmerio.swipenote;

public final class R {
    public static final class array {
        public static final int app_language=0x7f050000;
        public static final int app_language_entry=0x7f050001;
        public static final int app_sort=0x7f050002;
        public static final int app_sort_entry=0x7f050003;
        public static final int app_view=0x7f050004;
        public static final int app_view_entry=0x7f050005;
        public static final int text_size=0x7f050006;
        public static final int text_size_entry=0x7f050007;
        public static final int text_style=0x7f050008;
        public static final int text_style_entry=0x7f050009;
    }
    public static final class attr {
        public static final int dividerColor=0x7f01000b;
        public static final int dividerPadding=0x7f010002;
        public static final int dividerWidth=0x7f010001;
        public static final int indicatorColor=0x7f010008;
        public static final int indicatorHeight=0x7f010000;
        public static final int scrollOffset=0x7f010011;
        public static final int shouldExpand=0x7f01000d;
        public static final int showDividers=0x7f01000e;
        public static final int tabPaddingBottom=0x7f010006;
        public static final int tabPaddingLeft=0x7f010003;
        public static final int tabPaddingRight=0x7f010005;
        public static final int tabPaddingTop=0x7f010004;
        public static final int tabTextAllBold=0x7f010012;
        public static final int tabTextAllCaps=0x7f01000c;
        public static final int textColor=0x7f010009;
        public static final int textColorSelected=0x7f01000a;
        public static final int textSize=0x7f010007;
        public static final int underLineColor=0x7f010010;
        public static final int underLineHeight=0x7f01000f;
    }
    public static final class color {
        public static final int dividerColor=0x7f060000;
        public static final int indicatorColor=0x7f060001;
        public static final int tabPressedBackground=0x7f060002;
        public static final int textColor=0x7f060003;
        public static final int textColorSelected=0x7f060004;
        public static final int underLineColor=0x7f060005;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
        public static final int dividerPadding=0x7f070002;
        public static final int dividerWidth=0x7f070003;
        public static final int indicatorHeight=0x7f070004;
        public static final int scrollOffset=0x7f070005;
        public static final int textPaddingBottom=0x7f070006;
        public static final int textPaddingLeft=0x7f070007;
        public static final int textPaddingRight=0x7f070008;
        public static final int textPaddingTop=0x7f070009;
        public static final int textSize=0x7f07000a;
        public static final int underLineHeight=0x7f07000b;
    }
    public static final class drawable {
        public static final int add_new_note2=0x7f020000;
        public static final int back_bar2_gradient=0x7f020001;
        public static final int back_blue_015792=0x7f020002;
        public static final int back_green_3a4340=0x7f020003;
        public static final int back_purple_5d5c7c=0x7f020004;
        public static final int ic_launcher=0x7f020005;
        public static final int ic_menu_edit=0x7f020006;
        public static final int ic_menu_share=0x7f020007;
        public static final int icon_main=0x7f020008;
        public static final int list_all2=0x7f020009;
        public static final int list_norm=0x7f02000a;
        public static final int list_press=0x7f02000b;
        public static final int listitem_selector=0x7f02000c;
        public static final int selector_tab=0x7f02000d;
        public static final int star_off_big=0x7f02000e;
        public static final int star_off_big2=0x7f02000f;
        public static final int star_off_small=0x7f020010;
        public static final int star_on_big=0x7f020011;
        public static final int star_on_big2=0x7f020012;
        public static final int star_on_small=0x7f020013;
        public static final int style2=0x7f020014;
        public static final int style_detail_text2=0x7f020015;
        public static final int textview_selector2=0x7f020016;
    }
    public static final class id {
        public static final int action_add=0x7f0b0013;
        public static final int action_add_text=0x7f0b0014;
        public static final int action_backup=0x7f0b0015;
        public static final int action_delete=0x7f0b0012;
        public static final int action_edit=0x7f0b000e;
        public static final int action_edit_text=0x7f0b0010;
        public static final int action_settings=0x7f0b000d;
        public static final int action_share=0x7f0b000f;
        public static final int action_undo_changes=0x7f0b0011;
        public static final int detailLinearLayout=0x7f0b0000;
        public static final int editTextDescr=0x7f0b0003;
        public static final int editTextName=0x7f0b0001;
        public static final int gridView=0x7f0b0008;
        public static final int imageView=0x7f0b000a;
        public static final int imgBtnFav=0x7f0b0002;
        public static final int pager=0x7f0b0007;
        public static final int slidingTabLayoutColor=0x7f0b0006;
        public static final int textDate=0x7f0b0005;
        public static final int textHour=0x7f0b0004;
        public static final int tvDate=0x7f0b000b;
        public static final int tvHour=0x7f0b000c;
        public static final int tvName=0x7f0b0009;
    }
    public static final class layout {
        public static final int activity_detail=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int fragment_all_grid=0x7f030002;
        public static final int fragment_fav_grid=0x7f030003;
        public static final int fragment_not_fav_grid=0x7f030004;
        public static final int list_single_row4=0x7f030005;
    }
    public static final class menu {
        public static final int detail=0x7f0a0000;
        public static final int fragment_add=0x7f0a0001;
        public static final int main=0x7f0a0002;
    }
    public static final class string {
        public static final int action_add=0x7f080000;
        public static final int action_backup=0x7f080001;
        public static final int action_edit=0x7f080002;
        public static final int action_settings=0x7f080003;
        public static final int action_share=0x7f080004;
        public static final int action_undo=0x7f080005;
        public static final int activate_backup_message=0x7f080006;
        public static final int allow_backup_sum=0x7f080007;
        public static final int allow_backup_title=0x7f080008;
        public static final int app_name=0x7f080009;
        public static final int backup_complete=0x7f08000a;
        public static final int backup_failed=0x7f08000b;
        public static final int backup_settings=0x7f08000c;
        public static final int copy_from_sd_sum=0x7f08000d;
        public static final int copy_from_sd_title=0x7f08000e;
        public static final int copy_to_sd_message=0x7f08000f;
        public static final int copy_to_sd_sum=0x7f080010;
        public static final int copy_to_sd_title=0x7f080011;
        public static final int delete_cancel=0x7f080012;
        public static final int delete_message=0x7f080013;
        public static final int delete_ok=0x7f080014;
        public static final int delete_record=0x7f080015;
        public static final int empty_name=0x7f080016;
        public static final int font_settings=0x7f080017;
        public static final int font_size=0x7f080018;
        public static final int font_size_dialog_title=0x7f080019;
        public static final int font_size_sum=0x7f08001a;
        public static final int font_style=0x7f08001b;
        public static final int font_style_dialog_title=0x7f08001c;
        public static final int font_style_sum=0x7f08001d;
        public static final int ime_next=0x7f08001e;
        public static final int info_settings=0x7f08001f;
        public static final int interface_settings=0x7f080020;
        public static final int language=0x7f080021;
        public static final int language_dialog_title=0x7f080022;
        public static final int language_sum=0x7f080023;
        public static final int new_note=0x7f080024;
        public static final int notes_view=0x7f080025;
        public static final int notes_view_dialog_title=0x7f080026;
        public static final int notes_view_sum=0x7f080027;
        public static final int pref_language=0x7f080028;
        public static final int pref_size=0x7f080029;
        public static final int pref_sort=0x7f08002a;
        public static final int pref_style=0x7f08002b;
        public static final int pref_view=0x7f08002c;
        public static final int restore_complete=0x7f08002d;
        public static final int restore_fail=0x7f08002e;
        public static final int restore_from_sd_message=0x7f08002f;
        public static final int sort_by=0x7f080030;
        public static final int sort_by_dialog_title=0x7f080031;
        public static final int sort_by_sum=0x7f080032;
        public static final int string_rate=0x7f080033;
        public static final int string_rate_us=0x7f080034;
        public static final int string_thanks=0x7f080035;
        public static final int title_about=0x7f080036;
        public static final int title_activate_backup=0x7f080037;
        public static final int title_activity_backup=0x7f080038;
        public static final int title_activity_detail=0x7f080039;
        public static final int title_activity_settings=0x7f08003a;
        public static final int title_copy_to_sd=0x7f08003b;
        public static final int title_restore_from_sd=0x7f08003c;
        public static final int toast_saved=0x7f08003d;
        public static final int undo_message=0x7f08003e;
    }
    public static final class style {
        public static final int AppTheme=0x7f090000;
    }
    public static final class xml {
        public static final int backup_preferences=0x7f040000;
        public static final int preferences=0x7f040001;
    }
    public static final class styleable {
        public static final int[] SlidingTabLayoutColor = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
            0x7f010010, 0x7f010011, 0x7f010012
        };
        public static final int SlidingTabLayoutColor_dividerColor = 11;
        public static final int SlidingTabLayoutColor_dividerPadding = 2;
        public static final int SlidingTabLayoutColor_dividerWidth = 1;
        public static final int SlidingTabLayoutColor_indicatorColor = 8;
        public static final int SlidingTabLayoutColor_indicatorHeight = 0;
        public static final int SlidingTabLayoutColor_scrollOffset = 17;
        public static final int SlidingTabLayoutColor_shouldExpand = 13;
        public static final int SlidingTabLayoutColor_showDividers = 14;
        public static final int SlidingTabLayoutColor_tabPaddingBottom = 6;
        public static final int SlidingTabLayoutColor_tabPaddingLeft = 3;
        public static final int SlidingTabLayoutColor_tabPaddingRight = 5;
        public static final int SlidingTabLayoutColor_tabPaddingTop = 4;
        public static final int SlidingTabLayoutColor_tabTextAllBold = 18;
        public static final int SlidingTabLayoutColor_tabTextAllCaps = 12;
        public static final int SlidingTabLayoutColor_textColor = 9;
        public static final int SlidingTabLayoutColor_textColorSelected = 10;
        public static final int SlidingTabLayoutColor_textSize = 7;
        public static final int SlidingTabLayoutColor_underLineColor = 16;
        public static final int SlidingTabLayoutColor_underLineHeight = 15;
    };
}
