package com.welbevo.viewpageraddons.view;

public final class R {
    public static final class attr {
        public static final int dividerColor = 0x7f01000b;
        public static final int dividerPadding = 0x7f010002;
        public static final int dividerWidth = 0x7f010001;
        public static final int indicatorColor = 0x7f010008;
        public static final int indicatorHeight = 0x7f010000;
        public static final int scrollOffset = 0x7f010011;
        public static final int shouldExpand = 0x7f01000d;
        public static final int showDividers = 0x7f01000e;
        public static final int tabPaddingBottom = 0x7f010006;
        public static final int tabPaddingLeft = 0x7f010003;
        public static final int tabPaddingRight = 0x7f010005;
        public static final int tabPaddingTop = 0x7f010004;
        public static final int tabTextAllBold = 0x7f010012;
        public static final int tabTextAllCaps = 0x7f01000c;
        public static final int textColor = 0x7f010009;
        public static final int textColorSelected = 0x7f01000a;
        public static final int textSize = 0x7f010007;
        public static final int underLineColor = 0x7f010010;
        public static final int underLineHeight = 0x7f01000f;
    }
    public static final class color {
        public static final int dividerColor = 0x7f060000;
        public static final int indicatorColor = 0x7f060001;
        public static final int tabPressedBackground = 0x7f060002;
        public static final int textColor = 0x7f060003;
        public static final int textColorSelected = 0x7f060004;
        public static final int underLineColor = 0x7f060005;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f070000;
        public static final int activity_vertical_margin = 0x7f070001;
        public static final int dividerPadding = 0x7f070002;
        public static final int dividerWidth = 0x7f070003;
        public static final int indicatorHeight = 0x7f070004;
        public static final int scrollOffset = 0x7f070005;
        public static final int textPaddingBottom = 0x7f070006;
        public static final int textPaddingLeft = 0x7f070007;
        public static final int textPaddingRight = 0x7f070008;
        public static final int textPaddingTop = 0x7f070009;
        public static final int textSize = 0x7f07000a;
        public static final int underLineHeight = 0x7f07000b;
    }
    public static final class drawable {
        public static final int ic_launcher = 0x7f020005;
        public static final int selector_tab = 0x7f02000d;
    }

    public static final class string {
        public static final int app_name = 0x7f080009;
    }
    public static final class styleable {
        /**
         <p>Includes the following attributes:</p>
         <table border="2" width="85%" align="center" cellpadding="5">
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #SlidingTabLayoutColor_dividerColor com.welbevo.viewpageraddons.view:dividerColor}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingTabLayoutColor_dividerPadding com.welbevo.viewpageraddons.view:dividerPadding}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingTabLayoutColor_dividerWidth com.welbevo.viewpageraddons.view:dividerWidth}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingTabLayoutColor_indicatorColor com.welbevo.viewpageraddons.view:indicatorColor}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingTabLayoutColor_indicatorHeight com.welbevo.viewpageraddons.view:indicatorHeight}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingTabLayoutColor_scrollOffset com.welbevo.viewpageraddons.view:scrollOffset}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingTabLayoutColor_shouldExpand com.welbevo.viewpageraddons.view:shouldExpand}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingTabLayoutColor_showDividers com.welbevo.viewpageraddons.view:showDividers}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingTabLayoutColor_tabPaddingBottom com.welbevo.viewpageraddons.view:tabPaddingBottom}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingTabLayoutColor_tabPaddingLeft com.welbevo.viewpageraddons.view:tabPaddingLeft}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingTabLayoutColor_tabPaddingRight com.welbevo.viewpageraddons.view:tabPaddingRight}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingTabLayoutColor_tabPaddingTop com.welbevo.viewpageraddons.view:tabPaddingTop}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingTabLayoutColor_tabTextAllBold com.welbevo.viewpageraddons.view:tabTextAllBold}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingTabLayoutColor_tabTextAllCaps com.welbevo.viewpageraddons.view:tabTextAllCaps}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingTabLayoutColor_textColor com.welbevo.viewpageraddons.view:textColor}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingTabLayoutColor_textColorSelected com.welbevo.viewpageraddons.view:textColorSelected}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingTabLayoutColor_textSize com.welbevo.viewpageraddons.view:textSize}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingTabLayoutColor_underLineColor com.welbevo.viewpageraddons.view:underLineColor}</code></td><td></td></tr>
         <tr><td><code>{@link #SlidingTabLayoutColor_underLineHeight com.welbevo.viewpageraddons.view:underLineHeight}</code></td><td></td></tr>
         </table>
         @see #SlidingTabLayoutColor_dividerColor
         @see #SlidingTabLayoutColor_dividerPadding
         @see #SlidingTabLayoutColor_dividerWidth
         @see #SlidingTabLayoutColor_indicatorColor
         @see #SlidingTabLayoutColor_indicatorHeight
         @see #SlidingTabLayoutColor_scrollOffset
         @see #SlidingTabLayoutColor_shouldExpand
         @see #SlidingTabLayoutColor_showDividers
         @see #SlidingTabLayoutColor_tabPaddingBottom
         @see #SlidingTabLayoutColor_tabPaddingLeft
         @see #SlidingTabLayoutColor_tabPaddingRight
         @see #SlidingTabLayoutColor_tabPaddingTop
         @see #SlidingTabLayoutColor_tabTextAllBold
         @see #SlidingTabLayoutColor_tabTextAllCaps
         @see #SlidingTabLayoutColor_textColor
         @see #SlidingTabLayoutColor_textColorSelected
         @see #SlidingTabLayoutColor_textSize
         @see #SlidingTabLayoutColor_underLineColor
         @see #SlidingTabLayoutColor_underLineHeight
         */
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
    }

}
