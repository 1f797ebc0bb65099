/*
 * Maps color resource names to the int identifiers that Android resource lookups accept, as static
 * constants with no logic of their own. Every value here shares the 0x7f0b prefix: in the standard
 * Android identifier layout the top byte 0x7f is the package, the next byte 0x0b is the resource
 * type, and the low 16 bits are the entry, so 0x7f0b0003 is entry 3. Callers hand these ints to
 * lookups such as Resources.getColor or ContextCompat.getColor, which return the real ARGB color
 * from the resource tables. Field names run in alphabetical order, but entry numbers do not follow
 * that order.
 */
package com.torvotec.dadyknows;

/**
 * Holds only constant fields and no methods, so nothing needs setting up before use and there is
 * no state to share. Because each field is static final with a constant initializer, Java copies
 * the value into every class that reads it at compile time; changing a value here without
 * recompiling those readers leaves them using the old number. The same constancy lets the fields
 * serve as case labels in a switch.
 */
public final class R$color {
    /**
     * The three ZhiMa_ fields take entries 0, 1 and 2, for example 0x7f0b0000 splits into package
     * 0x7f, type 0x0b, entry 0x0000. They are separate identifiers from colorPrimary,
     * colorPrimaryDark and colorTextColorPrimary (entries 0x39 to 0x3b), so changing the color
     * behind one name leaves the other untouched.
     */
    public static final int ZhiMa_colorPrimary = 0x7f0b0000;
    public static final int ZhiMa_colorPrimaryDark = 0x7f0b0001;
    public static final int ZhiMa_colorTextColorPrimary = 0x7f0b0002;
    /**
     * Entry numbers jump here to 0x00c5 while the names continue alphabetically, and the very next
     * abc_ name that follows a different pattern drops back to 0x0003. Neighbouring names
     * therefore do not imply neighbouring identifiers; read each value from its own field instead
     * of computing it from an adjacent one.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0b00c5;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f0b00c6;
    public static final int abc_btn_colored_borderless_text_material = 0x7f0b00c7;
    public static final int abc_color_highlight_material = 0x7f0b00c8;
    /**
     * Back in the low run of entries: 0x7f0b0003 is entry 3, right after the three ZhiMa_ entries
     * 0 to 2, even though it sits after several 0x00c5+ names in the listing.
     */
    public static final int abc_input_method_navigation_guard = 0x7f0b0003;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0b00c9;
    public static final int abc_primary_text_disable_only_material_light = 0x7f0b00ca;
    public static final int abc_primary_text_material_dark = 0x7f0b00cb;
    public static final int abc_primary_text_material_light = 0x7f0b00cc;
    public static final int abc_search_url_text = 0x7f0b00cd;
    public static final int abc_search_url_text_normal = 0x7f0b0004;
    public static final int abc_search_url_text_pressed = 0x7f0b0005;
    public static final int abc_search_url_text_selected = 0x7f0b0006;
    public static final int abc_secondary_text_material_dark = 0x7f0b00ce;
    public static final int abc_secondary_text_material_light = 0x7f0b00cf;
    public static final int abc_tint_btn_checkable = 0x7f0b00d0;
    public static final int abc_tint_default = 0x7f0b00d1;
    public static final int abc_tint_edittext = 0x7f0b00d2;
    public static final int abc_tint_seek_thumb = 0x7f0b00d3;
    public static final int abc_tint_spinner = 0x7f0b00d4;
    public static final int abc_tint_switch_thumb = 0x7f0b00d5;
    public static final int abc_tint_switch_track = 0x7f0b00d6;
    public static final int accent_material_dark = 0x7f0b0007;
    public static final int accent_material_light = 0x7f0b0008;
    public static final int action_bar = 0x7f0b0009;
    /**
     * A resource identifier is not a color. Passing one straight to a method that expects an ARGB
     * int, such as TextView.setTextColor, gives a wrong color: 0x7f0b000a read as ARGB has alpha
     * 0x7f (about half opaque), red 0x0b and green and blue both 0x0a, a dark translucent shade.
     * Resolve the identifier through a resource lookup first.
     */
    public static final int ampm_text_color = 0x7f0b000a;
    public static final int background = 0x7f0b000b;
    public static final int background_floating_material_dark = 0x7f0b000c;
    public static final int background_floating_material_light = 0x7f0b000d;
    public static final int background_material_dark = 0x7f0b000e;
    public static final int background_material_light = 0x7f0b000f;
    public static final int bgColor_overlay = 0x7f0b0010;
    public static final int black_deep = 0x7f0b0011;
    public static final int blue = 0x7f0b0012;
    public static final int bottom_bar_normal_bg = 0x7f0b0013;
    public static final int bottom_text_color_normal = 0x7f0b0014;
    public static final int bright_foreground_disabled_material_dark = 0x7f0b0015;
    public static final int bright_foreground_disabled_material_light = 0x7f0b0016;
    public static final int bright_foreground_inverse_material_dark = 0x7f0b0017;
    public static final int bright_foreground_inverse_material_light = 0x7f0b0018;
    public static final int bright_foreground_material_dark = 0x7f0b0019;
    public static final int bright_foreground_material_light = 0x7f0b001a;
    /**
     * The normal and pressed variants of each button color are separate entries with consecutive
     * numbers, for example 0x001b and 0x001c; code that switches a view between states must look
     * up each one on its own.
     */
    public static final int btn_answer_normal = 0x7f0b001b;
    public static final int btn_answer_pressed = 0x7f0b001c;
    public static final int btn_blue_normal = 0x7f0b001d;
    public static final int btn_blue_pressed = 0x7f0b001e;
    public static final int btn_gray_normal = 0x7f0b001f;
    public static final int btn_gray_pressed = 0x7f0b0020;
    public static final int btn_gray_pressed_status = 0x7f0b0021;
    public static final int btn_green_noraml = 0x7f0b0022;
    public static final int btn_green_pressed = 0x7f0b0023;
    public static final int btn_login_normal = 0x7f0b0024;
    public static final int btn_login_pressed = 0x7f0b0025;
    public static final int btn_logout_normal = 0x7f0b0026;
    public static final int btn_logout_pressed = 0x7f0b0027;
    public static final int btn_pressed_green_solid = 0x7f0b0028;
    public static final int btn_register_normal = 0x7f0b0029;
    public static final int btn_register_pressed = 0x7f0b002a;
    public static final int btn_white_normal = 0x7f0b002b;
    public static final int btn_white_pressed = 0x7f0b002c;
    public static final int button_material_dark = 0x7f0b002d;
    public static final int button_material_light = 0x7f0b002e;
    public static final int calendar_header = 0x7f0b002f;
    public static final int circle_background = 0x7f0b0030;
    /**
     * Another entry from the high run: 0x00d7 sits between 0x0030 and 0x0031 in the listing
     * because ordering follows names only.
     */
    public static final int clickable_text_gray_color = 0x7f0b00d7;
    public static final int colorBlue = 0x7f0b0031;
    public static final int colorBluePressed = 0x7f0b0032;
    public static final int colorButtonGray = 0x7f0b0033;
    public static final int colorGray = 0x7f0b0034;
    public static final int colorGrayClick = 0x7f0b0035;
    public static final int colorGreen = 0x7f0b0036;
    public static final int colorLine = 0x7f0b0037;
    public static final int colorPink = 0x7f0b0038;
    /**
     * colorPrimary is entry 0x39, distinct from ZhiMa_colorPrimary at entry 0x00; both names
     * resolve independently.
     */
    public static final int colorPrimary = 0x7f0b0039;
    public static final int colorPrimaryDark = 0x7f0b003a;
    public static final int colorTextColorPrimary = 0x7f0b003b;
    public static final int colorTextGray = 0x7f0b003c;
    public static final int colorTextRed = 0x7f0b003d;
    public static final int colorWhite = 0x7f0b003e;
    public static final int colorWhiteClick = 0x7f0b003f;
    public static final int color_easeui_statur_bar_bg = 0x7f0b0040;
    public static final int common_bg = 0x7f0b0041;
    public static final int common_bottom_bar_normal_bg = 0x7f0b0042;
    public static final int common_bottom_bar_selected_bg = 0x7f0b0043;
    public static final int common_botton_bar_blue = 0x7f0b0044;
    public static final int common_top_bar_blue = 0x7f0b0045;
    public static final int crimson = 0x7f0b0046;
    public static final int darker_blue = 0x7f0b0047;
    /**
     * Names with a common prefix need not share a number range: date_picker_selector is entry 0xd8
     * while date_picker_text_normal just below it is 0x48, and date_picker_year_selector is 0xd9.
     */
    public static final int date_picker_selector = 0x7f0b00d8;
    public static final int date_picker_text_normal = 0x7f0b0048;
    public static final int date_picker_view_animator = 0x7f0b0049;
    public static final int date_picker_year_selector = 0x7f0b00d9;
    public static final int deep_blue = 0x7f0b004a;
    public static final int deep_red = 0x7f0b004b;
    public static final int design_fab_shadow_end_color = 0x7f0b004c;
    public static final int design_fab_shadow_mid_color = 0x7f0b004d;
    public static final int design_fab_shadow_start_color = 0x7f0b004e;
    public static final int design_fab_stroke_end_inner_color = 0x7f0b004f;
    public static final int design_fab_stroke_end_outer_color = 0x7f0b0050;
    public static final int design_fab_stroke_top_inner_color = 0x7f0b0051;
    public static final int design_fab_stroke_top_outer_color = 0x7f0b0052;
    public static final int design_snackbar_background_color = 0x7f0b0053;
    public static final int design_textinput_error_color_dark = 0x7f0b0054;
    public static final int design_textinput_error_color_light = 0x7f0b0055;
    public static final int dim_foreground_disabled_material_dark = 0x7f0b0056;
    public static final int dim_foreground_disabled_material_light = 0x7f0b0057;
    public static final int dim_foreground_material_dark = 0x7f0b0058;
    public static final int dim_foreground_material_light = 0x7f0b0059;
    public static final int divider_list = 0x7f0b005a;
    public static final int done_text_color = 0x7f0b00da;
    public static final int done_text_color_disabled = 0x7f0b005b;
    public static final int done_text_color_normal = 0x7f0b005c;
    public static final int emojicon_tab_nomal = 0x7f0b005d;
    public static final int emojicon_tab_selected = 0x7f0b005e;
    public static final int error_item_color = 0x7f0b005f;
    public static final int financila_btn_bg_res = 0x7f0b0060;
    public static final int financila_price_bg_res = 0x7f0b0061;
    public static final int foreground_material_dark = 0x7f0b0062;
    public static final int foreground_material_light = 0x7f0b0063;
    public static final int gray_normal = 0x7f0b0064;
    public static final int gray_pressed = 0x7f0b0065;
    public static final int green = 0x7f0b0066;
    public static final int grid_state_focused = 0x7f0b0067;
    public static final int grid_state_pressed = 0x7f0b0068;
    public static final int highlighted_text_material_dark = 0x7f0b0069;
    public static final int highlighted_text_material_light = 0x7f0b006a;
    public static final int hint_foreground_material_dark = 0x7f0b006b;
    public static final int hint_foreground_material_light = 0x7f0b006c;
    public static final int holo_blue_bright = 0x7f0b006d;
    public static final int holo_green_light = 0x7f0b006e;
    public static final int holo_orange_light = 0x7f0b006f;
    public static final int holo_red_light = 0x7f0b0070;
    /**
     * ksw_md_back_color takes entry 0xdb from the high run, while the other ksw_md_ fields below
     * it run from 0x71 to 0x77.
     */
    public static final int ksw_md_back_color = 0x7f0b00db;
    public static final int ksw_md_ripple_checked = 0x7f0b0071;
    public static final int ksw_md_ripple_normal = 0x7f0b0072;
    public static final int ksw_md_solid_checked = 0x7f0b0073;
    public static final int ksw_md_solid_checked_disable = 0x7f0b0074;
    public static final int ksw_md_solid_disable = 0x7f0b0075;
    public static final int ksw_md_solid_normal = 0x7f0b0076;
    public static final int ksw_md_solid_shadow = 0x7f0b0077;
    public static final int light_blue = 0x7f0b0078;
    public static final int line = 0x7f0b0079;
    public static final int line_background = 0x7f0b007a;
    public static final int list_itease_primary_color = 0x7f0b007b;
    public static final int list_itease_secondary_color = 0x7f0b007c;
    public static final int material_blue_grey_800 = 0x7f0b007d;
    public static final int material_blue_grey_900 = 0x7f0b007e;
    public static final int material_blue_grey_950 = 0x7f0b007f;
    public static final int material_deep_teal_200 = 0x7f0b0080;
    public static final int material_deep_teal_500 = 0x7f0b0081;
    public static final int material_grey_100 = 0x7f0b0082;
    public static final int material_grey_300 = 0x7f0b0083;
    public static final int material_grey_50 = 0x7f0b0084;
    public static final int material_grey_600 = 0x7f0b0085;
    public static final int material_grey_800 = 0x7f0b0086;
    public static final int material_grey_850 = 0x7f0b0087;
    public static final int material_grey_900 = 0x7f0b0088;
    public static final int numbers_text_color = 0x7f0b0089;
    public static final int orange = 0x7f0b008a;
    public static final int order_part_green = 0x7f0b008b;
    public static final int pickerview_bg_topbar = 0x7f0b008c;
    public static final int pickerview_timebtn_nor = 0x7f0b008d;
    public static final int pickerview_timebtn_pre = 0x7f0b008e;
    public static final int pickerview_topbar_title = 0x7f0b008f;
    public static final int pickerview_wheelview_textcolor_center = 0x7f0b0090;
    public static final int pickerview_wheelview_textcolor_divider = 0x7f0b0091;
    public static final int pickerview_wheelview_textcolor_out = 0x7f0b0092;
    public static final int primary_dark_material_dark = 0x7f0b0093;
    public static final int primary_dark_material_light = 0x7f0b0094;
    public static final int primary_material_dark = 0x7f0b0095;
    public static final int primary_material_light = 0x7f0b0096;
    public static final int primary_text_default_material_dark = 0x7f0b0097;
    public static final int primary_text_default_material_light = 0x7f0b0098;
    public static final int primary_text_disabled_material_dark = 0x7f0b0099;
    public static final int primary_text_disabled_material_light = 0x7f0b009a;
    public static final int red = 0x7f0b009b;
    public static final int red_line = 0x7f0b009c;
    public static final int ripple_material_dark = 0x7f0b009d;
    public static final int ripple_material_light = 0x7f0b009e;
    public static final int rmb_color = 0x7f0b009f;
    public static final int secondary_text_default_material_dark = 0x7f0b00a0;
    public static final int secondary_text_default_material_light = 0x7f0b00a1;
    public static final int secondary_text_disabled_material_dark = 0x7f0b00a2;
    public static final int secondary_text_disabled_material_light = 0x7f0b00a3;
    public static final int soft_blue = 0x7f0b00a4;
    public static final int soft_gray = 0x7f0b00a5;
    public static final int soft_green = 0x7f0b00a6;
    public static final int storke_blue = 0x7f0b00a7;
    public static final int success_gray = 0x7f0b00a8;
    public static final int switch_thumb_disabled_material_dark = 0x7f0b00a9;
    public static final int switch_thumb_disabled_material_light = 0x7f0b00aa;
    /**
     * switch_thumb_material_dark and switch_thumb_material_light take entries 0xdc and 0xdd, the
     * two highest numbers shown in this class, while the disabled and normal variants around them
     * sit in the low run at 0xa9 to 0xac.
     */
    public static final int switch_thumb_material_dark = 0x7f0b00dc;
    public static final int switch_thumb_material_light = 0x7f0b00dd;
    public static final int switch_thumb_normal_material_dark = 0x7f0b00ab;
    public static final int switch_thumb_normal_material_light = 0x7f0b00ac;
    public static final int text_black = 0x7f0b00ad;
    public static final int text_gray = 0x7f0b00ae;
    public static final int thin_green = 0x7f0b00af;
    public static final int tint_line = 0x7f0b00b0;
    public static final int title_green = 0x7f0b00b1;
    public static final int title_red = 0x7f0b00b2;
    public static final int title_text = 0x7f0b00b3;
    public static final int top_bar_normal_bg = 0x7f0b00b4;
    /**
     * translucency, transparency and transparent_black are ordinary entries; their names say
     * nothing certain about alpha, which is set in the color value the lookup returns, not in
     * these identifiers.
     */
    public static final int translucency = 0x7f0b00b5;
    public static final int transparency = 0x7f0b00b6;
    public static final int transparent_black = 0x7f0b00b7;
    public static final int vip_bottom_left = 0x7f0b00b8;
    public static final int vip_bottom_right = 0x7f0b00b9;
    public static final int vip_top_left = 0x7f0b00ba;
    public static final int vip_top_right = 0x7f0b00bb;
    public static final int voip_interface_text_color = 0x7f0b00bc;
    public static final int warning_green = 0x7f0b00bd;
    public static final int warning_line = 0x7f0b00be;
    public static final int warning_red = 0x7f0b00bf;
    public static final int warning_text = 0x7f0b00c0;
    public static final int warning_yellow = 0x7f0b00c1;
    public static final int weight_blue = 0x7f0b00c2;
    public static final int white = 0x7f0b00c3;
    /**
     * white_transparency holds entry 0x00c4, one below the 0x00c5 of
     * abc_background_cache_hint_selector_material_dark, so the alphabetical low run and the
     * out-of-order high run meet at that boundary without overlap between these two values.
     */
    public static final int white_transparency = 0x7f0b00c4;
}
