/*
 * Holds the integer IDs that the app's style and theme resources are addressed by, one public
 * static final int per style, with no methods and no state that changes. Java code hands one of
 * these numbers to an Android API that takes a style resource, and the framework maps the number
 * back to the style definition, so the ID is the only link from Java code to a style. Every value
 * here starts with 0x7f08, so the class works as a flat table from style name to number, and no
 * call order matters.
 */
package com.torvotec.dadyknows;

/**
 * Declared final, so it can't be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance would carry nothing because every member is static. The '$' is
 * part of this top-level class's own name, so code refers to it as R$style and not through an
 * enclosing R class.
 */
public final class R$style {
    /**
     * Each value has three parts: the high byte 0x7f is the app package, the next byte 0x08 is the
     * resource type this whole class shares, and the low 16 bits are the entry number. For this
     * field, 0x7f080093 gives package 0x7f, type 0x08 and entry 0x0093, which is entry 147. The
     * top byte 0x7f is below 0x80, so the sign bit is clear and every value here is a positive
     * int.
     */
    public static final int ActionBarMenuTextStyle = 0x7f080093;
    /**
     * The two AlertDialog_AppCompat IDs sit at neighbouring entries 0x0094 and 0x0095. The Light
     * variant is its own ID, not an offset that code derives from the first one, so each must be
     * read from its own field.
     */
    public static final int AlertDialog_AppCompat = 0x7f080094;
    public static final int AlertDialog_AppCompat_Light = 0x7f080095;
    /**
     * In decimal, 0x7f080000 is 127 × 16777216 + 8 × 65536 = 2130706432 + 524288 = 2131230720.
     * Adding entry 0x0096 (150) makes AnimBottom 2131230870, which is the form the value takes
     * when it is printed as a plain int in a log or a debugger.
     */
    public static final int AnimBottom = 0x7f080096;
    public static final int AnimFade = 0x7f080097;
    public static final int AnimFade2 = 0x7f080098;
    public static final int AnimHead = 0x7f080099;
    public static final int AnimTop = 0x7f08009a;
    public static final int AnimTop2 = 0x7f08009b;
    public static final int Anim_style = 0x7f08009c;
    /**
     * Anim_style2 holds entry 0x000c while Anim_style just above it holds 0x009c. Neither position
     * in this listing nor a shared name stem predicts a value, so refer to the field and never to
     * a number copied out of it.
     */
    public static final int Anim_style2 = 0x7f08000c;
    /**
     * Fields whose names carry AppCompat or Design share the 0x7f08 prefix with the app's own
     * names such as AnimBottom, so the number alone doesn't show which resource set defined a
     * style.
     */
    public static final int Animation_AppCompat_Dialog = 0x7f08009d;
    public static final int Animation_AppCompat_DropDownUp = 0x7f08009e;
    public static final int Animation_Design_BottomSheetDialog = 0x7f08009f;
    public static final int AppBaseTheme = 0x7f08000d;
    public static final int AppTheme = 0x7f0800a0;
    /**
     * A dot in a style's resource name becomes an underscore in its field name. So this field
     * could stand for a style written as AppTheme.AppBarOverlay or for one with a literal
     * underscore, and the field name alone doesn't settle which.
     */
    public static final int AppTheme_AppBarOverlay = 0x7f0800a1;
    public static final int AppTheme_Light = 0x7f0800a2;
    public static final int AppTheme_PopupOverlay = 0x7f0800a3;
    public static final int Base_AlertDialog_AppCompat = 0x7f0800a4;
    public static final int Base_AlertDialog_AppCompat_Light = 0x7f0800a5;
    public static final int Base_Animation_AppCompat_Dialog = 0x7f0800a6;
    public static final int Base_Animation_AppCompat_DropDownUp = 0x7f0800a7;
    /**
     * This field holds 0x00a9 and is listed ahead of Base_DialogWindowTitle_AppCompat at 0x00a8.
     * It is one more case where listing order and value order differ, so no code should assume IDs
     * rise with position in this class.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f0800a9;
    public static final int Base_DialogWindowTitle_AppCompat = 0x7f0800a8;
    /**
     * Each field is a compile-time constant because it is static final and set from a constant
     * expression. Java copies its value into every class that reads it when that class is
     * compiled, so a changed value here reaches only callers that are recompiled along with it.
     */
    public static final int Base_TextAppearance_AppCompat = 0x7f080040;
    public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f080041;
    public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f080042;
    public static final int Base_TextAppearance_AppCompat_Button = 0x7f080027;
    public static final int Base_TextAppearance_AppCompat_Caption = 0x7f080043;
    public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f080044;
    public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f080045;
    public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f080046;
    public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f080047;
    public static final int Base_TextAppearance_AppCompat_Headline = 0x7f080048;
    /**
     * The Inverse text appearance fields take the run of entries 0x000e through 0x0013: Inverse,
     * Large, Medium, Small, Subhead and Title, in that order. The fields listed next to them lie
     * far away, for example Base_TextAppearance_AppCompat_Large at 0x0049, so a neighbour's number
     * says nothing about a field's own.
     */
    public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f08000e;
    public static final int Base_TextAppearance_AppCompat_Large = 0x7f080049;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f08000f;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f08004a;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f08004b;
    public static final int Base_TextAppearance_AppCompat_Medium = 0x7f08004c;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f080010;
    public static final int Base_TextAppearance_AppCompat_Menu = 0x7f08004d;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f0800aa;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f08004e;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f08004f;
    public static final int Base_TextAppearance_AppCompat_Small = 0x7f080050;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f080011;
    public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f080051;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f080012;
    public static final int Base_TextAppearance_AppCompat_Title = 0x7f080052;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f080013;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f08008c;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f080053;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f080054;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f080055;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f080056;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f080057;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f080058;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f080059;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f08008d;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0800ab;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f08005a;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f08005b;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f08005c;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f08005d;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f08005e;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0800ac;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f08005f;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f080060;
    /**
     * These constants are constant expressions, so they can also serve as case labels in a switch
     * over a style ID. Two labels with equal values in one switch would then fail to compile,
     * which is one way a clash between IDs would show up.
     */
    public static final int Base_ThemeOverlay_AppCompat = 0x7f0800b5;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f0800b6;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f0800b7;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f0800b8;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7f080016;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f0800b9;
    public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f0800ba;
    public static final int Base_Theme_AppCompat = 0x7f080061;
    public static final int Base_Theme_AppCompat_CompactMenu = 0x7f0800ad;
    public static final int Base_Theme_AppCompat_Dialog = 0x7f080014;
    /**
     * Base_Theme_AppCompat_DialogWhenLarge and its Light counterpart below hold entries 0x0002 and
     * 0x0003, some of the lowest in the class, even though their names sort among the Base_Theme
     * fields.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f080002;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f0800ae;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f0800af;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f0800b0;
    public static final int Base_Theme_AppCompat_Light = 0x7f080062;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f0800b1;
    public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f080015;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f080003;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f0800b2;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f0800b3;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f0800b4;
    /**
     * Fields with a V-number in the name are separate entries with their own IDs. For example,
     * Base_V11_Theme_AppCompat_Dialog is 0x0017 and Base_V21_Theme_AppCompat_Dialog is 0x0064. A
     * reference to one of them names that style alone, not its siblings.
     */
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 0x7f080019;
    public static final int Base_V11_Theme_AppCompat_Dialog = 0x7f080017;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x7f080018;
    /**
     * The two Base_V12 fields at 0x0023 and 0x0024 continue directly into
     * Base_Widget_AppCompat_AutoCompleteTextView at 0x0025, Base_Widget_AppCompat_EditText at
     * 0x0026 and Base_TextAppearance_AppCompat_Button at 0x0027. That run of five entries is
     * scattered across the alphabetical listing.
     */
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x7f080023;
    public static final int Base_V12_Widget_AppCompat_EditText = 0x7f080024;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f080067;
    public static final int Base_V21_Theme_AppCompat = 0x7f080063;
    public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f080064;
    public static final int Base_V21_Theme_AppCompat_Light = 0x7f080065;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f080066;
    public static final int Base_V22_Theme_AppCompat = 0x7f08008a;
    public static final int Base_V22_Theme_AppCompat_Light = 0x7f08008b;
    public static final int Base_V23_Theme_AppCompat = 0x7f08008e;
    public static final int Base_V23_Theme_AppCompat_Light = 0x7f08008f;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f0800bf;
    public static final int Base_V7_Theme_AppCompat = 0x7f0800bb;
    public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f0800bc;
    public static final int Base_V7_Theme_AppCompat_Light = 0x7f0800bd;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f0800be;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f0800c0;
    public static final int Base_V7_Widget_AppCompat_EditText = 0x7f0800c1;
    public static final int Base_Widget_AppCompat_ActionBar = 0x7f0800c2;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f0800c3;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f0800c4;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f080068;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f080069;
    public static final int Base_Widget_AppCompat_ActionButton = 0x7f08006a;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f08006b;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f08006c;
    public static final int Base_Widget_AppCompat_ActionMode = 0x7f0800c5;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f0800c6;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f080025;
    public static final int Base_Widget_AppCompat_Button = 0x7f08006d;
    /**
     * Base_Widget_AppCompat_ButtonBar (0x0071) is listed before
     * Base_Widget_AppCompat_Button_Borderless (0x006e). Both listing order and value order are
     * fixed as they stand, and a lookup only ever goes by exact value.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 0x7f080071;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f0800c8;
    public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f08006e;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f08006f;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f0800c7;
    public static final int Base_Widget_AppCompat_Button_Colored = 0x7f080090;
    public static final int Base_Widget_AppCompat_Button_Small = 0x7f080070;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f080072;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f080073;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f0800c9;
    /**
     * This field holds entry 0x0000, the lowest in the class, and time_label near the end holds
     * 0x01a7, the highest, which is 423. The span 0 to 423 has as many slots as there are fields
     * declared here, 424.
     */
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f080000;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f0800ca;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f080074;
    public static final int Base_Widget_AppCompat_EditText = 0x7f080026;
    public static final int Base_Widget_AppCompat_ImageButton = 0x7f080075;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f0800cb;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f0800cc;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0800cd;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f080076;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f080077;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f080078;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f080079;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f08007a;
    public static final int Base_Widget_AppCompat_ListMenuView = 0x7f0800ce;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f08007b;
    public static final int Base_Widget_AppCompat_ListView = 0x7f08007c;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f08007d;
    public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f08007e;
    public static final int Base_Widget_AppCompat_PopupMenu = 0x7f08007f;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f080080;
    public static final int Base_Widget_AppCompat_PopupWindow = 0x7f0800cf;
    /**
     * The two ProgressBar base styles sit at entries 0x001a and 0x001b. Their Widget_AppCompat
     * counterparts further down hold 0x0189 and 0x018a, so a base ID and its derived-name ID are
     * unrelated numbers.
     */
    public static final int Base_Widget_AppCompat_ProgressBar = 0x7f08001a;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f08001b;
    public static final int Base_Widget_AppCompat_RatingBar = 0x7f080081;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f080091;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f080092;
    public static final int Base_Widget_AppCompat_SearchView = 0x7f0800d0;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f0800d1;
    public static final int Base_Widget_AppCompat_SeekBar = 0x7f080082;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f0800d2;
    public static final int Base_Widget_AppCompat_Spinner = 0x7f080083;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f080004;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f080084;
    public static final int Base_Widget_AppCompat_Toolbar = 0x7f0800d3;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f080085;
    public static final int Base_Widget_Design_AppBarLayout = 0x7f0800d4;
    public static final int Base_Widget_Design_TabLayout = 0x7f0800d5;
    /**
     * Button, Dialog and the other short capitalised names below are style IDs like the rest of
     * the class. They are ints and share nothing with any class of the same name beyond the
     * spelling.
     */
    public static final int Button = 0x7f0800d6;
    public static final int Button_Corner = 0x7f0800d7;
    public static final int Button_Corner_Border = 0x7f0800d8;
    public static final int CustomCheckBox = 0x7f0800d9;
    public static final int Dialog = 0x7f0800da;
    public static final int HeadScale = 0x7f0800db;
    public static final int MenuBlue = 0x7f0800dc;
    /**
     * MyAlertDialog, MyAlertDialogStyle and the three MyDialogStyle fields hold consecutive
     * entries 0x00dd through 0x00e1. Which one a dialog gets depends only on the int handed over,
     * for example as the theme argument of Dialog(Context, int).
     */
    public static final int MyAlertDialog = 0x7f0800dd;
    public static final int MyAlertDialogStyle = 0x7f0800de;
    public static final int MyDialogStyle = 0x7f0800df;
    public static final int MyDialogStyleBottom = 0x7f0800e0;
    public static final int MyDialogStyleTop = 0x7f0800e1;
    public static final int NoElevationActionBar = 0x7f0800e2;
    /**
     * The Platform_ fields take low entries between 0x001c and 0x0029, except the three
     * Platform_ThemeOverlay ones at 0x0086 to 0x0088. A shared name prefix doesn't mean a shared
     * block of numbers.
     */
    public static final int Platform_AppCompat = 0x7f08001c;
    public static final int Platform_AppCompat_Light = 0x7f08001d;
    public static final int Platform_ThemeOverlay_AppCompat = 0x7f080086;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f080087;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f080088;
    public static final int Platform_V11_AppCompat = 0x7f08001e;
    public static final int Platform_V11_AppCompat_Light = 0x7f08001f;
    public static final int Platform_V14_AppCompat = 0x7f080028;
    public static final int Platform_V14_AppCompat_Light = 0x7f080029;
    public static final int Platform_Widget_AppCompat_Spinner = 0x7f080020;
    public static final int RatingBarCustom = 0x7f0800e3;
    public static final int RecordDialog = 0x7f0800e4;
    /**
     * The RtlOverlay and RtlUnderlay fields together cover entries 0x0032 through 0x003f, fourteen
     * fields over fourteen entries. Within that run, SearchView_MagIcon at 0x003d is listed ahead
     * of Search_DropDown at 0x0038.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f080032;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f080033;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f080034;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f080035;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f080036;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f080037;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f08003d;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f080038;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f080039;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f08003a;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f08003b;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f08003c;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f08003e;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f08003f;
    public static final int SimpleDraweeView = 0x7f0800e5;
    public static final int SwitchButtonMD = 0x7f0800e6;
    public static final int TabLayout = 0x7f0800e7;
    /**
     * From here down to TextAppearance_AppCompat_Widget_TextView_SpinnerItem, each value is one
     * more than the field before it, running from 0x00e8 to 0x0114, which is 45 fields over 45
     * entries. This block is the exception in the class; most names don't step in line with their
     * values.
     */
    public static final int TextAppearance_AppCompat = 0x7f0800e8;
    public static final int TextAppearance_AppCompat_Body1 = 0x7f0800e9;
    public static final int TextAppearance_AppCompat_Body2 = 0x7f0800ea;
    public static final int TextAppearance_AppCompat_Button = 0x7f0800eb;
    public static final int TextAppearance_AppCompat_Caption = 0x7f0800ec;
    public static final int TextAppearance_AppCompat_Display1 = 0x7f0800ed;
    public static final int TextAppearance_AppCompat_Display2 = 0x7f0800ee;
    public static final int TextAppearance_AppCompat_Display3 = 0x7f0800ef;
    public static final int TextAppearance_AppCompat_Display4 = 0x7f0800f0;
    public static final int TextAppearance_AppCompat_Headline = 0x7f0800f1;
    public static final int TextAppearance_AppCompat_Inverse = 0x7f0800f2;
    public static final int TextAppearance_AppCompat_Large = 0x7f0800f3;
    public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f0800f4;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f0800f5;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f0800f6;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0800f7;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0800f8;
    public static final int TextAppearance_AppCompat_Medium = 0x7f0800f9;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f0800fa;
    public static final int TextAppearance_AppCompat_Menu = 0x7f0800fb;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0800fc;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f0800fd;
    public static final int TextAppearance_AppCompat_Small = 0x7f0800fe;
    public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f0800ff;
    public static final int TextAppearance_AppCompat_Subhead = 0x7f080100;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f080101;
    public static final int TextAppearance_AppCompat_Title = 0x7f080102;
    public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f080103;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f080104;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f080105;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f080106;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f080107;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f080108;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f080109;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f08010a;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f08010b;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f08010c;
    public static final int TextAppearance_AppCompat_Widget_Button = 0x7f08010d;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f08010e;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f08010f;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f080110;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f080111;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f080112;
    public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f080113;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f080114;
    /**
     * The Design text appearances continue the count at 0x0115 through 0x011b. Counter_Overflow
     * (0x0117) is a distinct ID from Counter (0x0116), so code that switches between the two must
     * pass different ints.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7f080115;
    public static final int TextAppearance_Design_Counter = 0x7f080116;
    public static final int TextAppearance_Design_Counter_Overflow = 0x7f080117;
    public static final int TextAppearance_Design_Error = 0x7f080118;
    public static final int TextAppearance_Design_Hint = 0x7f080119;
    public static final int TextAppearance_Design_Snackbar_Message = 0x7f08011a;
    public static final int TextAppearance_Design_Tab = 0x7f08011b;
    /**
     * The StatusBar text appearances sit at low entries 0x002a through 0x002e. They are grouped
     * with each other but are far from the TextAppearance_AppCompat run around them.
     */
    public static final int TextAppearance_StatusBar_EventContent = 0x7f08002a;
    public static final int TextAppearance_StatusBar_EventContent_Info = 0x7f08002b;
    public static final int TextAppearance_StatusBar_EventContent_Line2 = 0x7f08002c;
    public static final int TextAppearance_StatusBar_EventContent_Time = 0x7f08002d;
    public static final int TextAppearance_StatusBar_EventContent_Title = 0x7f08002e;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f08011c;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f08011d;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f08011e;
    public static final int TextCustom = 0x7f08011f;
    /**
     * TextViewCustomInData is listed before the TextView_ fields, yet it holds 0x012b, one past
     * TextView_Title at 0x012a. The eleven TextView_ fields in between run from 0x0120 to 0x012a
     * in listing order.
     */
    public static final int TextViewCustomInData = 0x7f08012b;
    public static final int TextView_Body1 = 0x7f080120;
    public static final int TextView_Body2 = 0x7f080121;
    public static final int TextView_Button = 0x7f080122;
    public static final int TextView_Caption = 0x7f080123;
    public static final int TextView_Display1 = 0x7f080124;
    public static final int TextView_Display2 = 0x7f080125;
    public static final int TextView_Display3 = 0x7f080126;
    public static final int TextView_Display4 = 0x7f080127;
    public static final int TextView_Headline = 0x7f080128;
    public static final int TextView_Subhead = 0x7f080129;
    public static final int TextView_Title = 0x7f08012a;
    public static final int Theme_AppCompat = 0x7f08012c;
    public static final int Theme_AppCompat_CompactMenu = 0x7f08012d;
    /**
     * The DayNight theme IDs take entries 0x0005 through 0x000b. DialogWhenLarge at 0x000a is
     * listed before Dialog_Alert at 0x0008 and Dialog_MinWidth at 0x0009.
     */
    public static final int Theme_AppCompat_DayNight = 0x7f080005;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x7f080006;
    public static final int Theme_AppCompat_DayNight_Dialog = 0x7f080007;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x7f08000a;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x7f080008;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x7f080009;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 0x7f08000b;
    /**
     * Theme_AppCompat_DialogWhenLarge (0x0131) is listed ahead of the Dialog_Alert (0x012f) and
     * Dialog_MinWidth (0x0130) fields it follows in value. The same pattern repeats for the Light
     * dialog themes below, at 0x0137 against 0x0135 and 0x0136.
     */
    public static final int Theme_AppCompat_Dialog = 0x7f08012e;
    public static final int Theme_AppCompat_DialogWhenLarge = 0x7f080131;
    public static final int Theme_AppCompat_Dialog_Alert = 0x7f08012f;
    public static final int Theme_AppCompat_Dialog_MinWidth = 0x7f080130;
    public static final int Theme_AppCompat_Light = 0x7f080132;
    public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f080133;
    public static final int Theme_AppCompat_Light_Dialog = 0x7f080134;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f080137;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 0x7f080135;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f080136;
    public static final int Theme_AppCompat_Light_NoActionBar = 0x7f080138;
    public static final int Theme_AppCompat_NoActionBar = 0x7f080139;
    /**
     * The six Theme_Design fields hold 0x013a through 0x013f, and the ThemeOverlay_AppCompat
     * fields that follow continue from 0x0140 to 0x0146.
     */
    public static final int Theme_Design = 0x7f08013a;
    public static final int Theme_Design_BottomSheetDialog = 0x7f08013b;
    public static final int Theme_Design_Light = 0x7f08013c;
    public static final int Theme_Design_Light_BottomSheetDialog = 0x7f08013d;
    public static final int Theme_Design_Light_NoActionBar = 0x7f08013e;
    public static final int Theme_Design_NoActionBar = 0x7f08013f;
    public static final int ThemeOverlay_AppCompat = 0x7f080140;
    public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f080141;
    public static final int ThemeOverlay_AppCompat_Dark = 0x7f080142;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f080143;
    public static final int ThemeOverlay_AppCompat_Dialog = 0x7f080144;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x7f080145;
    public static final int ThemeOverlay_AppCompat_Light = 0x7f080146;
    /**
     * The Toolbar_ text fields hold 0x0147 through 0x014c. They pair a base ID with a Light ID one
     * entry above it, for example Toolbar_Title at 0x014b and Toolbar_Title_Light at 0x014c. That
     * pairing is a fact of these values only, not a rule code can compute from.
     */
    public static final int Toolbar_Menu = 0x7f080147;
    public static final int Toolbar_Menu_Light = 0x7f080148;
    public static final int Toolbar_Subtitle = 0x7f080149;
    public static final int Toolbar_Subtitle_Light = 0x7f08014a;
    public static final int Toolbar_Title = 0x7f08014b;
    public static final int Toolbar_Title_Light = 0x7f08014c;
    /**
     * ToolbarTheme and ToolbarTheme_Light (0x014d, 0x014e) are listed after the Toolbar_ fields
     * even though ToolbarTheme would sort first by plain character codes, so listing order follows
     * no single sort key.
     */
    public static final int ToolbarTheme = 0x7f08014d;
    public static final int ToolbarTheme_Light = 0x7f08014e;
    public static final int TransparencyAlertDialogStyle = 0x7f08014f;
    public static final int UserCenterCustom = 0x7f080150;
    /**
     * The Widget_AppCompat block holds 0x0151 through 0x0198, but not in listing order: for
     * example, ButtonBar at 0x0162 is listed before Button_Borderless at 0x015d.
     */
    public static final int Widget_AppCompat_ActionBar = 0x7f080151;
    public static final int Widget_AppCompat_ActionBar_Solid = 0x7f080152;
    public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f080153;
    public static final int Widget_AppCompat_ActionBar_TabText = 0x7f080154;
    public static final int Widget_AppCompat_ActionBar_TabView = 0x7f080155;
    public static final int Widget_AppCompat_ActionButton = 0x7f080156;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f080157;
    public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f080158;
    public static final int Widget_AppCompat_ActionMode = 0x7f080159;
    public static final int Widget_AppCompat_ActivityChooserView = 0x7f08015a;
    public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f08015b;
    public static final int Widget_AppCompat_Button = 0x7f08015c;
    public static final int Widget_AppCompat_ButtonBar = 0x7f080162;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x7f080163;
    public static final int Widget_AppCompat_Button_Borderless = 0x7f08015d;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 0x7f08015e;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f08015f;
    public static final int Widget_AppCompat_Button_Colored = 0x7f080160;
    public static final int Widget_AppCompat_Button_Small = 0x7f080161;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x7f080164;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x7f080165;
    public static final int Widget_AppCompat_CompoundButton_Switch = 0x7f080166;
    public static final int Widget_AppCompat_DrawerArrowToggle = 0x7f080167;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f080168;
    public static final int Widget_AppCompat_EditText = 0x7f080169;
    public static final int Widget_AppCompat_ImageButton = 0x7f08016a;
    public static final int Widget_AppCompat_Light_ActionBar = 0x7f08016b;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f08016c;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f08016d;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f08016e;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f08016f;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f080170;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f080171;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f080172;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f080173;
    public static final int Widget_AppCompat_Light_ActionButton = 0x7f080174;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f080175;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f080176;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f080177;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f080178;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f080179;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f08017a;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f08017b;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f08017c;
    public static final int Widget_AppCompat_Light_PopupMenu = 0x7f08017d;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f08017e;
    public static final int Widget_AppCompat_Light_SearchView = 0x7f08017f;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f080180;
    public static final int Widget_AppCompat_ListMenuView = 0x7f080181;
    public static final int Widget_AppCompat_ListPopupWindow = 0x7f080182;
    public static final int Widget_AppCompat_ListView = 0x7f080183;
    public static final int Widget_AppCompat_ListView_DropDown = 0x7f080184;
    public static final int Widget_AppCompat_ListView_Menu = 0x7f080185;
    public static final int Widget_AppCompat_PopupMenu = 0x7f080186;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f080187;
    public static final int Widget_AppCompat_PopupWindow = 0x7f080188;
    public static final int Widget_AppCompat_ProgressBar = 0x7f080189;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f08018a;
    public static final int Widget_AppCompat_RatingBar = 0x7f08018b;
    public static final int Widget_AppCompat_RatingBar_Indicator = 0x7f08018c;
    public static final int Widget_AppCompat_RatingBar_Small = 0x7f08018d;
    public static final int Widget_AppCompat_SearchView = 0x7f08018e;
    public static final int Widget_AppCompat_SearchView_ActionBar = 0x7f08018f;
    public static final int Widget_AppCompat_SeekBar = 0x7f080190;
    public static final int Widget_AppCompat_SeekBar_Discrete = 0x7f080191;
    public static final int Widget_AppCompat_Spinner = 0x7f080192;
    public static final int Widget_AppCompat_Spinner_DropDown = 0x7f080193;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f080194;
    public static final int Widget_AppCompat_Spinner_Underlined = 0x7f080195;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7f080196;
    public static final int Widget_AppCompat_Toolbar = 0x7f080197;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f080198;
    /**
     * Widget_Design_AppBarLayout holds 0x0089, well below the Widget_Design fields that follow it
     * at 0x0199 and up.
     */
    public static final int Widget_Design_AppBarLayout = 0x7f080089;
    public static final int Widget_Design_BottomSheet_Modal = 0x7f080199;
    public static final int Widget_Design_CollapsingToolbar = 0x7f08019a;
    public static final int Widget_Design_CoordinatorLayout = 0x7f08019b;
    public static final int Widget_Design_FloatingActionButton = 0x7f08019c;
    public static final int Widget_Design_NavigationView = 0x7f08019d;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 0x7f08019e;
    public static final int Widget_Design_Snackbar = 0x7f08019f;
    /**
     * Widget_Design_TabLayout holds entry 0x0001, second only to
     * Base_Widget_AppCompat_DrawerArrowToggle at 0x0000, while Widget_Design_TextInputLayout right
     * after it holds 0x01a0.
     */
    public static final int Widget_Design_TabLayout = 0x7f080001;
    public static final int Widget_Design_TextInputLayout = 0x7f0801a0;
    /**
     * The lower-case names follow the capitalised ones, and case alone keeps them apart as Java
     * identifiers. Renaming a field here changes only the Java name: the int is what reaches the
     * framework, so the style it selects stays the same.
     */
    public static final int ampm_label = 0x7f0801a1;
    public static final int bottom_line_edit_text_style = 0x7f0801a2;
    public static final int chat_content_date_style = 0x7f0801a3;
    public static final int chat_text_date_style = 0x7f0801a4;
    public static final int chat_text_name_style = 0x7f0801a5;
    /**
     * day_of_week_label_condensed (0x002f), done_button_light (0x0030), horizontal_slide (0x0021),
     * nornal_style (0x0022) and time_label_thin (0x0031) hold low entries among lower-case fields
     * that otherwise sit from 0x01a1 upward.
     */
    public static final int day_of_week_label_condensed = 0x7f08002f;
    public static final int devide_line_eee = 0x7f0801a6;
    public static final int done_button_light = 0x7f080030;
    public static final int horizontal_slide = 0x7f080021;
    public static final int nornal_style = 0x7f080022;
    public static final int time_label = 0x7f0801a7;
    /**
     * The last field listed doesn't hold the highest ID. time_label_thin is 0x0031, while
     * time_label just above it is 0x01a7, the largest value in the class.
     */
    public static final int time_label_thin = 0x7f080031;
}
