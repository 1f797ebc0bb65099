/*
 * Maps dimension resource names to the int identifiers that Android resource lookups accept, as
 * static constants with no logic. Every value shares the 0x7f07 prefix: package byte 0x7f, type
 * byte 0x07, then a 16-bit entry, so 0x7f070001 is entry 1. Callers resolve these through
 * Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset, which turn the stored
 * dimension into a float or an int number of pixels for the current screen density. The ints here
 * are keys only, never sizes, and their order follows names, not entry numbers.
 */
package com.torvotec.dadyknows;

/**
 * Only constant fields and no methods. As static final ints with constant initializers, their
 * values are copied into each reading class when that class is compiled, so a changed value
 * reaches readers only after they are recompiled too.
 */
public final class R$dimen {
    /**
     * The first name alphabetically is not entry 0: this field is entry 0x1d, and the next one
     * drops to 0x01. Take each identifier from its own field rather than deriving it from a
     * neighbour.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f07001d;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f07001e;
    /**
     * Entry 1, for example 0x7f070001 splits into package 0x7f, type 0x07, entry 0x0001.
     */
    public static final int abc_action_bar_default_height_material = 0x7f070001;
    public static final int abc_action_bar_default_padding_end_material = 0x7f07001f;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070020;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07003b;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07003c;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07003d;
    public static final int abc_action_bar_progress_bar_size = 0x7f070002;
    public static final int abc_action_bar_stacked_max_height = 0x7f07003e;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07003f;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070040;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070041;
    public static final int abc_action_button_min_height_material = 0x7f070042;
    public static final int abc_action_button_min_width_material = 0x7f070043;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070044;
    /**
     * Entry 0 of the dimension type lands here, in the middle of the abc_ names, because numbering
     * does not follow alphabetical order.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f070000;
    public static final int abc_button_inset_horizontal_material = 0x7f070045;
    public static final int abc_button_inset_vertical_material = 0x7f070046;
    public static final int abc_button_padding_horizontal_material = 0x7f070047;
    public static final int abc_button_padding_vertical_material = 0x7f070048;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f070049;
    /**
     * Mixed case in a name is kept as it stands; the field name has to match the resource name
     * exactly, so renaming one without the other breaks every reference.
     */
    public static final int abc_config_prefDialogWidth = 0x7f07000a;
    public static final int abc_control_corner_material = 0x7f07004a;
    public static final int abc_control_inset_material = 0x7f07004b;
    public static final int abc_control_padding_material = 0x7f07004c;
    public static final int abc_dialog_fixed_height_major = 0x7f07000b;
    public static final int abc_dialog_fixed_height_minor = 0x7f07000c;
    public static final int abc_dialog_fixed_width_major = 0x7f07000d;
    public static final int abc_dialog_fixed_width_minor = 0x7f07000e;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f07004d;
    public static final int abc_dialog_min_width_major = 0x7f07000f;
    public static final int abc_dialog_min_width_minor = 0x7f070010;
    public static final int abc_dialog_padding_material = 0x7f07004e;
    public static final int abc_dialog_padding_top_material = 0x7f07004f;
    /**
     * Despite the alpha in its name, this is still a resource identifier; what kind of value it
     * resolves to is set in the resource table, not visible here, and it has to be read through a
     * lookup like every other entry.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f070050;
    public static final int abc_disabled_alpha_material_light = 0x7f070051;
    public static final int abc_dropdownitem_icon_width = 0x7f070052;
    public static final int abc_dropdownitem_text_padding_left = 0x7f070053;
    public static final int abc_dropdownitem_text_padding_right = 0x7f070054;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070055;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070056;
    public static final int abc_edit_text_inset_top_material = 0x7f070057;
    public static final int abc_floating_window_z = 0x7f070058;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070059;
    public static final int abc_panel_menu_list_width = 0x7f07005a;
    public static final int abc_progress_bar_height_material = 0x7f07005b;
    public static final int abc_search_view_preferred_height = 0x7f07005c;
    public static final int abc_search_view_preferred_width = 0x7f07005d;
    public static final int abc_seekbar_track_background_height_material = 0x7f07005e;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07005f;
    public static final int abc_select_dialog_padding_start_material = 0x7f070060;
    /**
     * abc_switch_padding is entry 0x39 and activity_horizontal_margin right after it is 0x3a,
     * while activity_vertical_margin jumps to 0x71, so paired names such as horizontal and
     * vertical margins do not sit at adjacent numbers.
     */
    public static final int abc_switch_padding = 0x7f070039;
    public static final int abc_text_size_body_1_material = 0x7f070061;
    public static final int abc_text_size_body_2_material = 0x7f070062;
    public static final int abc_text_size_button_material = 0x7f070063;
    public static final int abc_text_size_caption_material = 0x7f070064;
    public static final int abc_text_size_display_1_material = 0x7f070065;
    public static final int abc_text_size_display_2_material = 0x7f070066;
    public static final int abc_text_size_display_3_material = 0x7f070067;
    public static final int abc_text_size_display_4_material = 0x7f070068;
    public static final int abc_text_size_headline_material = 0x7f070069;
    public static final int abc_text_size_large_material = 0x7f07006a;
    public static final int abc_text_size_medium_material = 0x7f07006b;
    public static final int abc_text_size_menu_header_material = 0x7f07006c;
    public static final int abc_text_size_menu_material = 0x7f07006d;
    public static final int abc_text_size_small_material = 0x7f07006e;
    public static final int abc_text_size_subhead_material = 0x7f07006f;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070003;
    public static final int abc_text_size_title_material = 0x7f070070;
    public static final int abc_text_size_title_material_toolbar = 0x7f070004;
    public static final int activity_horizontal_margin = 0x7f07003a;
    public static final int activity_vertical_margin = 0x7f070071;
    /**
     * ampm_label_size and ampm_left_padding take consecutive entries 0x15 and 0x16 from the low
     * run.
     */
    public static final int ampm_label_size = 0x7f070015;
    public static final int ampm_left_padding = 0x7f070016;
    public static final int call_button_padding_left = 0x7f070072;
    public static final int call_button_padding_right = 0x7f070073;
    public static final int call_button_padding_vertical = 0x7f070074;
    public static final int chat_nick_margin_left = 0x7f070075;
    public static final int chat_nick_text_size = 0x7f070076;
    public static final int corner_size = 0x7f070077;
    public static final int date_picker_component_width = 0x7f070021;
    public static final int date_picker_header_height = 0x7f070017;
    public static final int date_picker_header_text_size = 0x7f070022;
    public static final int date_picker_view_animator_height = 0x7f070013;
    public static final int day_number_select_circle_radius = 0x7f070023;
    public static final int day_number_size = 0x7f070024;
    public static final int design_appbar_elevation = 0x7f070078;
    public static final int design_bottom_sheet_modal_elevation = 0x7f070079;
    public static final int design_bottom_sheet_modal_peek_height = 0x7f07007a;
    public static final int design_fab_border_width = 0x7f07007b;
    public static final int design_fab_elevation = 0x7f07007c;
    public static final int design_fab_image_size = 0x7f07007d;
    public static final int design_fab_size_mini = 0x7f07007e;
    public static final int design_fab_size_normal = 0x7f07007f;
    public static final int design_fab_translation_z_pressed = 0x7f070080;
    public static final int design_navigation_elevation = 0x7f070081;
    public static final int design_navigation_icon_padding = 0x7f070082;
    public static final int design_navigation_icon_size = 0x7f070083;
    public static final int design_navigation_max_width = 0x7f070025;
    public static final int design_navigation_padding_bottom = 0x7f070084;
    public static final int design_navigation_separator_vertical_padding = 0x7f070085;
    public static final int design_snackbar_action_inline_max_width = 0x7f070026;
    public static final int design_snackbar_background_corner_radius = 0x7f070027;
    public static final int design_snackbar_elevation = 0x7f070086;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f070028;
    public static final int design_snackbar_max_width = 0x7f070029;
    public static final int design_snackbar_min_width = 0x7f07002a;
    public static final int design_snackbar_padding_horizontal = 0x7f070087;
    public static final int design_snackbar_padding_vertical = 0x7f070088;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f07002b;
    public static final int design_snackbar_text_size = 0x7f070089;
    public static final int design_tab_max_width = 0x7f07008a;
    public static final int design_tab_scrollable_min_width = 0x7f07002c;
    public static final int design_tab_text_size = 0x7f07008b;
    public static final int design_tab_text_size_2line = 0x7f07008c;
    /**
     * dialog_height is entry 0x05 and dialog_min_width on the next line is 0x8d; the shared prefix
     * says nothing about where the numbers fall.
     */
    public static final int dialog_height = 0x7f070005;
    public static final int dialog_min_width = 0x7f07008d;
    public static final int disabled_alpha_material_dark = 0x7f07008e;
    public static final int disabled_alpha_material_light = 0x7f07008f;
    public static final int done_label_size = 0x7f070090;
    public static final int extra_time_label_margin = 0x7f07002d;
    public static final int field_margin_right = 0x7f070091;
    public static final int field_textsize = 0x7f070092;
    public static final int footer_height = 0x7f070018;
    public static final int header_height = 0x7f070019;
    public static final int height_row_weixin = 0x7f070093;
    public static final int height_top_bar = 0x7f070094;
    public static final int highlight_alpha_material_colored = 0x7f070095;
    public static final int highlight_alpha_material_dark = 0x7f070096;
    public static final int highlight_alpha_material_light = 0x7f070097;
    /**
     * image_thumbnail_size and image_thumbnail_spacing are separate entries 0x11 and 0x12; a
     * layout that needs both must look up each one.
     */
    public static final int image_thumbnail_size = 0x7f070011;
    public static final int image_thumbnail_spacing = 0x7f070012;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070098;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070099;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f07009a;
    public static final int ksw_md_thumb_ripple_size = 0x7f07009b;
    public static final int ksw_md_thumb_shadow_inset = 0x7f07009c;
    public static final int ksw_md_thumb_shadow_inset_bottom = 0x7f07009d;
    public static final int ksw_md_thumb_shadow_inset_top = 0x7f07009e;
    public static final int ksw_md_thumb_shadow_offset = 0x7f07009f;
    public static final int ksw_md_thumb_shadow_size = 0x7f0700a0;
    public static final int ksw_md_thumb_solid_inset = 0x7f0700a1;
    public static final int ksw_md_thumb_solid_size = 0x7f0700a2;
    public static final int left_side_width = 0x7f070006;
    public static final int margin_chat_activity = 0x7f0700a3;
    public static final int minimum_margin_sides = 0x7f07002e;
    public static final int minimum_margin_top_bottom = 0x7f07002f;
    public static final int month_day_label_text_size = 0x7f070030;
    public static final int month_label_size = 0x7f070031;
    public static final int month_list_item_header_height = 0x7f070032;
    public static final int month_list_item_padding = 0x7f070033;
    public static final int month_list_item_size = 0x7f070034;
    public static final int month_select_circle_radius = 0x7f070035;
    /**
     * The two notification icon fields give height and width as separate entries, 0xa4 and 0xa5,
     * so each axis is resolved on its own.
     */
    public static final int notification_large_icon_height = 0x7f0700a4;
    public static final int notification_large_icon_width = 0x7f0700a5;
    public static final int notification_subtext_size = 0x7f0700a6;
    public static final int padding_search_bar = 0x7f0700a7;
    public static final int picker_dimen = 0x7f070036;
    public static final int pickerview_textsize = 0x7f0700a8;
    public static final int pickerview_topbar_btn_textsize = 0x7f0700a9;
    public static final int pickerview_topbar_height = 0x7f0700aa;
    public static final int pickerview_topbar_paddingleft = 0x7f0700ab;
    public static final int pickerview_topbar_paddingright = 0x7f0700ac;
    public static final int pickerview_topbar_title_textsize = 0x7f0700ad;
    public static final int selected_calendar_layout_height = 0x7f070014;
    public static final int selected_date_day_size = 0x7f070007;
    public static final int selected_date_month_size = 0x7f070008;
    public static final int selected_date_year_size = 0x7f070009;
    public static final int separator_padding = 0x7f07001a;
    public static final int sidebar_text_size = 0x7f0700ae;
    public static final int size_avatar = 0x7f0700af;
    /**
     * The number in a name such as text_size_12 is part of the name only; the identifier itself is
     * 0x7f0700b0, which is 2131165360 in decimal. Using that int directly as a text size would ask
     * for over two billion pixels, so resolve it with getDimension or getDimensionPixelSize and
     * pass the result to the view.
     */
    public static final int text_size_12 = 0x7f0700b0;
    public static final int text_size_14 = 0x7f0700b1;
    public static final int text_size_16 = 0x7f0700b2;
    public static final int text_size_18 = 0x7f0700b3;
    public static final int time_label_right_padding = 0x7f07001b;
    public static final int time_label_size = 0x7f07001c;
    public static final int year_label_height = 0x7f070037;
    /**
     * year_label_height and year_label_text_size close the listing with entries 0x37 and 0x38, far
     * below the 0xb0 to 0xb3 held by the text_size_ fields just above, showing again that position
     * in the listing does not track the entry number.
     */
    public static final int year_label_text_size = 0x7f070038;
}
