/*
 * Holds one integer identifier per drawable resource name, so other code can refer to a drawable
 * by a named constant instead of a raw number. No code runs here: there are no methods, and the
 * only constructor is private, so the class is just a namespace of constants. The 610 values run
 * without a gap from 0x7f070006 to 0x7f070267. They rise by exactly one per field in the order
 * shown, and the fields are sorted by the character codes of their names. Each value is a
 * compile-time constant, so any class that reads one gets the number copied into it when that
 * class is compiled.
 */
package com.brirorio.zcky;

/**
 * Being final with only static fields, the class cannot be subclassed, and nothing here depends on
 * instance state. Every field is a primitive static final with a literal initializer, which makes
 * it a constant expression. That means it can be used as a case label in a switch or inside
 * another constant. Because all 610 values differ, a switch over any mix of these fields never has
 * two equal case labels.
 */
public final class R$drawable {
  /**
   * As a decimal int this lowest value is 2131165190, because 0x7f070000 is 2131165184 and 6 more
   * gives 2131165190. The top byte 0x7f is below 0x80, so this value and all the ones after it are
   * positive ints, and no value is 0. Sorting or comparing them as signed ints keeps the order
   * shown here, and a 0 held by a caller never matches any field.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  public static final int abc_action_bar_item_background_material = 0x7f070007;
  public static final int abc_btn_borderless_material = 0x7f070008;
  public static final int abc_btn_check_material = 0x7f070009;
  /**
   * A name that is a prefix of another sorts first, so abc_btn_check_material (0x7f070009) comes
   * just before abc_btn_check_material_anim (0x7f07000a). Names that extend it follow straight
   * after.
   */
  public static final int abc_btn_check_material_anim = 0x7f07000a;
  /**
   * The suffixes _000 and _015 are just text in the names; the identifiers still differ by one
   * (0x7f07000b and 0x7f07000c). The identifiers follow name order, not the numeric size of the
   * suffix.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
  public static final int abc_btn_colored_material = 0x7f07000d;
  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
  public static final int abc_btn_radio_material = 0x7f07000f;
  public static final int abc_btn_radio_material_anim = 0x7f070010;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
  /**
   * These two names are also ordered by their characters. Comparing _00001 and _00012, the first
   * difference is '0' against '1', so _00001 takes 0x7f070013 and _00012 takes 0x7f070014.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
  public static final int abc_cab_background_internal_bg = 0x7f070015;
  public static final int abc_cab_background_top_material = 0x7f070016;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
  public static final int abc_control_background_material = 0x7f070018;
  public static final int abc_dialog_material_background = 0x7f070019;
  public static final int abc_edit_text_material = 0x7f07001a;
  public static final int abc_ic_ab_back_material = 0x7f07001b;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
  public static final int abc_ic_clear_material = 0x7f07001d;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
  public static final int abc_ic_go_search_api_material = 0x7f07001f;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
  public static final int abc_ic_menu_overflow_material = 0x7f070022;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
  public static final int abc_ic_search_api_material = 0x7f070026;
  /**
   * Every star_black_ name sorts before every star_half_black_ name, because 'b' sorts before 'h'
   * at the first differing character. So all three plain sizes come first (0x7f070027 to
   * 0x7f070029), then the three half ones (0x7f07002a to 0x7f07002c). Within each trio, 16dp, 36dp
   * and 48dp sort by their first digit.
   */
  public static final int abc_ic_star_black_16dp = 0x7f070027;
  public static final int abc_ic_star_black_36dp = 0x7f070028;
  public static final int abc_ic_star_black_48dp = 0x7f070029;
  public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
  public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
  public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
  public static final int abc_ic_voice_search_api_material = 0x7f07002d;
  public static final int abc_item_background_holo_dark = 0x7f07002e;
  public static final int abc_item_background_holo_light = 0x7f07002f;
  public static final int abc_list_divider_material = 0x7f070030;
  public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
  public static final int abc_list_focused_holo = 0x7f070032;
  public static final int abc_list_longpressed_holo = 0x7f070033;
  public static final int abc_list_pressed_holo_dark = 0x7f070034;
  public static final int abc_list_pressed_holo_light = 0x7f070035;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
  public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
  public static final int abc_list_selector_holo_dark = 0x7f07003a;
  public static final int abc_list_selector_holo_light = 0x7f07003b;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
  public static final int abc_popup_background_mtrl_mult = 0x7f07003d;
  public static final int abc_ratingbar_indicator_material = 0x7f07003e;
  public static final int abc_ratingbar_material = 0x7f07003f;
  public static final int abc_ratingbar_small_material = 0x7f070040;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
  public static final int abc_seekbar_thumb_material = 0x7f070046;
  public static final int abc_seekbar_tick_mark_material = 0x7f070047;
  public static final int abc_seekbar_track_material = 0x7f070048;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
  public static final int abc_spinner_textfield_background_material = 0x7f07004a;
  public static final int abc_switch_thumb_material = 0x7f07004b;
  public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;
  public static final int abc_tab_indicator_material = 0x7f07004d;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
  public static final int abc_text_cursor_material = 0x7f07004f;
  /**
   * Left, middle and right handles each come as a dark and light pair. Within a pair, dark sorts
   * before light ('d' before 'l'), so each light identifier is its dark partner plus one. For
   * example, left dark is 0x7f070050 and left light is 0x7f070051.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
  /**
   * abc_textfield_ names come after every abc_text_select_ name, although "textfield" looks
   * alphabetically earlier. At the first differing position, '_' (code 0x5F) meets 'f' (code
   * 0x66), and the underscore is lower.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
  public static final int abc_textfield_search_material = 0x7f07005a;
  /**
   * Last of the 86 abc_ names, which take every value from 0x7f070006 to 0x7f07005b (0x5b minus
   * 0x06 is 85, plus one for the first). The names after it sort after "abc" because their third
   * letter is above 'c'.
   */
  public static final int abc_vector_test = 0x7f07005b;
  /**
   * about_me follows the abc_ group because "abo" sorts after "abc" ('o' is above 'c'). The run of
   * unprefixed names from here up to gdt_ keeps counting from 0x7f07005c with no break.
   */
  public static final int about_me = 0x7f07005c;
  public static final int anim_run_load = 0x7f07005d;
  public static final int app_icon = 0x7f07005e;
  public static final int avd_hide_password = 0x7f07005f;
  public static final int avd_show_password = 0x7f070060;
  public static final int bac_content = 0x7f070061;
  public static final int bac_top = 0x7f070062;
  public static final int bd_bg_square_round_corner_blue = 0x7f070063;
  public static final int bd_progress_bar_horizontal_blue = 0x7f070064;
  /**
   * The digits and letters inside this name are part of the name only; the identifier comes from
   * its sorted position. bg_80c0c0c0_10 sorts before bg_dialog_my_delet because '8' (0x38) is
   * below 'd' (0x64).
   */
  public static final int bg_80c0c0c0_10 = 0x7f070065;
  public static final int bg_dialog_my_delet = 0x7f070066;
  public static final int bg_ffd400_10 = 0x7f070067;
  public static final int bg_gray = 0x7f070068;
  public static final int bg_shuru = 0x7f070069;
  public static final int bg_toast = 0x7f07006a;
  public static final int bg_view_bottom = 0x7f07006b;
  public static final int bg_view_ver = 0x7f07006c;
  public static final int blue_null_box = 0x7f07006d;
  public static final int blue_round_box = 0x7f07006e;
  /**
   * blue_round_box1 comes straight after blue_round_box, because the shorter name is a prefix of
   * the longer one. Here that gives 0x7f07006e and 0x7f07006f.
   */
  public static final int blue_round_box1 = 0x7f07006f;
  public static final int bottom_round_box = 0x7f070070;
  public static final int box_1c9bef_to_0762ff = 0x7f070071;
  /**
   * The four checkbox entries and the four radio entries each mix static states with transition
   * names. They sort by characters, so checked_mtrl, checked_to_unchecked, unchecked_mtrl and
   * unchecked_to_checked take 0x7f070072 through 0x7f070075 in that order.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f070072;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070073;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f070074;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070075;
  public static final int btn_radio_off_mtrl = 0x7f070076;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070077;
  public static final int btn_radio_on_mtrl = 0x7f070078;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070079;
  public static final int btn_select = 0x7f07007a;
  /**
   * The card_ names fill 17 consecutive identifiers, from 0x7f07007b to 0x7f07008b, ending with
   * card_shape. Names that share a stem and differ only in a _top, _bottom or corner ending sit
   * next to each other, with the shorter name first.
   */
  public static final int card_3399fe_10 = 0x7f07007b;
  public static final int card_3499ff_23 = 0x7f07007c;
  public static final int card_3499ff_8_bottom = 0x7f07007d;
  public static final int card_3499ff_8_top = 0x7f07007e;
  public static final int card_77dba7_23_bottom = 0x7f07007f;
  public static final int card_77dba7_23_bottomright = 0x7f070080;
  public static final int card_c2c2c2_10 = 0x7f070081;
  public static final int card_d3dce4_10 = 0x7f070082;
  public static final int card_deeaf7_13 = 0x7f070083;
  public static final int card_f1f9ff_10_top = 0x7f070084;
  public static final int card_fff9da_10 = 0x7f070085;
  public static final int card_ffffff_10 = 0x7f070086;
  public static final int card_ffffff_10_bottom = 0x7f070087;
  public static final int card_ffffff_10_top = 0x7f070088;
  /**
   * card_ffffff_23 (0x7f070089) is a prefix of card_ffffff_23_bottomleft (0x7f07008a), so it takes
   * the lower value. Both come after card_ffffff_10_top because '2' is above '1'.
   */
  public static final int card_ffffff_23 = 0x7f070089;
  public static final int card_ffffff_23_bottomleft = 0x7f07008a;
  public static final int card_shape = 0x7f07008b;
  public static final int change_lan = 0x7f07008c;
  public static final int cursor = 0x7f07008d;
  public static final int design_bottom_navigation_item_background = 0x7f07008e;
  public static final int design_fab_background = 0x7f07008f;
  public static final int design_ic_visibility = 0x7f070090;
  public static final int design_ic_visibility_off = 0x7f070091;
  public static final int design_password_eye = 0x7f070092;
  public static final int design_snackbar_background = 0x7f070093;
  public static final int download_confirm_background_confirm = 0x7f070094;
  public static final int download_confirm_background_landscape = 0x7f070095;
  public static final int download_confirm_background_portrait = 0x7f070096;
  /**
   * The 28 gdt_ names take 0x7f070097 through 0x7f0700b2 (0xb2 minus 0x97 is 27, plus one).
   * gdt_ic_express_ names sort before gdt_ic_gesture_ and gdt_ic_native_ ones because 'e' is below
   * 'g' and 'n'.
   */
  public static final int gdt_ic_back = 0x7f070097;
  public static final int gdt_ic_browse = 0x7f070098;
  public static final int gdt_ic_download = 0x7f070099;
  public static final int gdt_ic_enter_fullscreen = 0x7f07009a;
  public static final int gdt_ic_exit_fullscreen = 0x7f07009b;
  public static final int gdt_ic_express_back_to_port = 0x7f07009c;
  public static final int gdt_ic_express_close = 0x7f07009d;
  public static final int gdt_ic_express_enter_fullscreen = 0x7f07009e;
  public static final int gdt_ic_express_pause = 0x7f07009f;
  public static final int gdt_ic_express_play = 0x7f0700a0;
  public static final int gdt_ic_express_volume_off = 0x7f0700a1;
  public static final int gdt_ic_express_volume_on = 0x7f0700a2;
  public static final int gdt_ic_gesture_arrow_down = 0x7f0700a3;
  public static final int gdt_ic_gesture_arrow_right = 0x7f0700a4;
  public static final int gdt_ic_gesture_hand = 0x7f0700a5;
  public static final int gdt_ic_native_back = 0x7f0700a6;
  public static final int gdt_ic_native_download = 0x7f0700a7;
  public static final int gdt_ic_native_volume_off = 0x7f0700a8;
  public static final int gdt_ic_native_volume_on = 0x7f0700a9;
  public static final int gdt_ic_pause = 0x7f0700aa;
  public static final int gdt_ic_play = 0x7f0700ab;
  public static final int gdt_ic_progress_thumb_normal = 0x7f0700ac;
  public static final int gdt_ic_replay = 0x7f0700ad;
  public static final int gdt_ic_seekbar_background = 0x7f0700ae;
  public static final int gdt_ic_seekbar_progress = 0x7f0700af;
  public static final int gdt_ic_video_detail_close = 0x7f0700b0;
  public static final int gdt_ic_volume_off = 0x7f0700b1;
  public static final int gdt_ic_volume_on = 0x7f0700b2;
  /**
   * gray_ names come before grey_round_box because "gra" sorts before "gre". The two spellings are
   * separate names with separate identifiers (0x7f0700b3, 0x7f0700b4 and 0x7f0700b5), and any
   * reference must use the exact one it means.
   */
  public static final int gray_left_round_box = 0x7f0700b3;
  public static final int gray_round_box = 0x7f0700b4;
  public static final int grey_round_box = 0x7f0700b5;
  public static final int haoju_box = 0x7f0700b6;
  /**
   * ic____1 is the first ic_ entry because the character after "ic_" is '_' (0x5F), which sorts
   * below 'a' (0x61) in ic_about. Its underscores are part of the name, and a reference has to
   * spell all of them.
   */
  public static final int ic____1 = 0x7f0700b7;
  public static final int ic_about = 0x7f0700b8;
  public static final int ic_arrow_down = 0x7f0700b9;
  public static final int ic_arrow_right = 0x7f0700ba;
  public static final int ic_back = 0x7f0700bb;
  public static final int ic_chahao = 0x7f0700bc;
  public static final int ic_check_update = 0x7f0700bd;
  public static final int ic_checked = 0x7f0700be;
  public static final int ic_clear_cache = 0x7f0700bf;
  public static final int ic_close = 0x7f0700c0;
  public static final int ic_collect_select = 0x7f0700c1;
  public static final int ic_collect_unselect = 0x7f0700c2;
  public static final int ic_download_confirm_close = 0x7f0700c3;
  public static final int ic_fenxiang = 0x7f0700c4;
  /**
   * ic_fuzhi is a prefix of ic_fuzhi_detail, so it takes 0x7f0700c5 and the longer name takes
   * 0x7f0700c6. The two are distinct drawables, not variants that share an identifier.
   */
  public static final int ic_fuzhi = 0x7f0700c5;
  public static final int ic_fuzhi_detail = 0x7f0700c6;
  public static final int ic_guanyuwomen = 0x7f0700c7;
  public static final int ic_history = 0x7f0700c8;
  public static final int ic_huhuan = 0x7f0700c9;
  public static final int ic_ios_loading = 0x7f0700ca;
  public static final int ic_lajitong = 0x7f0700cb;
  public static final int ic_launcher_background = 0x7f0700cc;
  public static final int ic_mtrl_checked_circle = 0x7f0700cd;
  public static final int ic_mtrl_chip_checked_black = 0x7f0700ce;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0700cf;
  public static final int ic_mtrl_chip_close_circle = 0x7f0700d0;
  public static final int ic_read = 0x7f0700d1;
  public static final int ic_stat_bd_notif_download = 0x7f0700d2;
  public static final int ic_text_center = 0x7f0700d3;
  public static final int ic_text_left = 0x7f0700d4;
  public static final int ic_text_right = 0x7f0700d5;
  public static final int ic_up = 0x7f0700d6;
  public static final int ic_volume = 0x7f0700d7;
  /**
   * item_bg_round falls between the ic_ and iv_ groups: "ic" sorts before "it" ('c' below 't'),
   * and "it" sorts before "iv" ('t' below 'v'). So the ic_ entries end at 0x7f0700d7, and iv_
   * starts right after this entry at 0x7f0700d9.
   */
  public static final int item_bg_round = 0x7f0700d8;
  public static final int iv_about = 0x7f0700d9;
  public static final int iv_back = 0x7f0700da;
  public static final int iv_black_star = 0x7f0700db;
  public static final int iv_change = 0x7f0700dc;
  public static final int iv_collect_select = 0x7f0700dd;
  public static final int iv_collect_unselect = 0x7f0700de;
  public static final int iv_copy = 0x7f0700df;
  public static final int iv_down = 0x7f0700e0;
  public static final int iv_exchange = 0x7f0700e1;
  /**
   * iv_fengxiang sorts before iv_fenxiang_white because at the fourth letter of the stem 'g' is
   * below 'x'. They are different names with adjacent identifiers (0x7f0700e2 and 0x7f0700e3).
   */
  public static final int iv_fengxiang = 0x7f0700e2;
  public static final int iv_fenxiang_white = 0x7f0700e3;
  public static final int iv_fuzhi = 0x7f0700e4;
  public static final int iv_history = 0x7f0700e5;
  public static final int iv_menu = 0x7f0700e6;
  public static final int iv_nodata = 0x7f0700e7;
  public static final int iv_qingchu = 0x7f0700e8;
  public static final int iv_right = 0x7f0700e9;
  public static final int iv_shanchu = 0x7f0700ea;
  public static final int iv_up = 0x7f0700eb;
  public static final int iv_voice = 0x7f0700ec;
  public static final int iv_xiao = 0x7f0700ed;
  /**
   * The ksad_ names form the largest group: 325 entries from 0x7f0700ee to 0x7f070232 (0x232 minus
   * 0xee is 324, plus one). Because every value here depends only on position, each ksad_
   * identifier can be found by counting entries from this first one.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f0700ee;
  public static final int ksad_ad_dislike_gray = 0x7f0700ef;
  public static final int ksad_ad_dislike_white = 0x7f0700f0;
  public static final int ksad_app_score_gray = 0x7f0700f1;
  public static final int ksad_app_score_half = 0x7f0700f2;
  public static final int ksad_app_score_yellow = 0x7f0700f3;
  public static final int ksad_arrow_left = 0x7f0700f4;
  public static final int ksad_author_icon_bg = 0x7f0700f5;
  public static final int ksad_compliance_view_bg = 0x7f0700f6;
  public static final int ksad_content_logo_bg = 0x7f0700f7;
  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0700f8;
  public static final int ksad_coupon_dialog_bg = 0x7f0700f9;
  public static final int ksad_default_app_icon = 0x7f0700fa;
  public static final int ksad_download_progress_mask_bg = 0x7f0700fb;
  public static final int ksad_draw_bottom_bg = 0x7f0700fc;
  public static final int ksad_draw_card_close = 0x7f0700fd;
  public static final int ksad_draw_card_white_bg = 0x7f0700fe;
  public static final int ksad_draw_concert_light_bg = 0x7f0700ff;
  public static final int ksad_draw_convert_light_press = 0x7f070100;
  public static final int ksad_draw_convert_light_unpress = 0x7f070101;
  public static final int ksad_draw_convert_normal_bg = 0x7f070102;
  public static final int ksad_draw_download_progress = 0x7f070103;
  public static final int ksad_draw_float_white_bg = 0x7f070104;
  public static final int ksad_draw_force_look_bg = 0x7f070105;
  public static final int ksad_ec_new_good_left_icon = 0x7f070106;
  public static final int ksad_ec_new_good_right_icon = 0x7f070107;
  public static final int ksad_entry_video_countdown_bg = 0x7f070108;
  public static final int ksad_feed_app_download_before_bg = 0x7f070109;
  public static final int ksad_feed_download_progress = 0x7f07010a;
  public static final int ksad_feed_immerse_image_bg = 0x7f07010b;
  public static final int ksad_ic_arrow_right = 0x7f07010c;
  public static final int ksad_ic_fire = 0x7f07010d;
  public static final int ksad_ic_reflux_recommend = 0x7f07010e;
  public static final int ksad_ic_shake_hand = 0x7f07010f;
  public static final int ksad_ic_shake_phone = 0x7f070110;
  public static final int ksad_icon_auto_close = 0x7f070111;
  public static final int ksad_install_tips_bg = 0x7f070112;
  public static final int ksad_install_tips_btn_install_bg = 0x7f070113;
  public static final int ksad_install_tips_ic_close = 0x7f070114;
  public static final int ksad_interstitial_actionbar_app_progress = 0x7f070115;
  public static final int ksad_interstitial_btn_bg = 0x7f070116;
  public static final int ksad_interstitial_btn_voice = 0x7f070117;
  public static final int ksad_interstitial_close = 0x7f070118;
  public static final int ksad_interstitial_mute = 0x7f070119;
  public static final int ksad_interstitial_playable_timer_bg = 0x7f07011a;
  public static final int ksad_interstitial_toast_bg = 0x7f07011b;
  public static final int ksad_interstitial_toast_logo = 0x7f07011c;
  public static final int ksad_interstitial_unmute = 0x7f07011d;
  public static final int ksad_interstitial_video_play = 0x7f07011e;
  /**
   * ksad_ksad_ is used exactly as written. It sorts after the ksad_interstitial_ names because its
   * character after the shared "ksad_" is 'k', which is above 'i'.
   */
  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f07011f;
  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f070120;
  public static final int ksad_kwai_loading_view_gradient = 0x7f070121;
  public static final int ksad_kwai_loading_view_gray = 0x7f070122;
  public static final int ksad_kwai_loading_view_live = 0x7f070123;
  public static final int ksad_kwai_loading_view_white = 0x7f070124;
  public static final int ksad_live_current_introduce_goods_left_icon = 0x7f070125;
  public static final int ksad_live_goods_cover_bg = 0x7f070126;
  public static final int ksad_live_kwai_logo = 0x7f070127;
  public static final int ksad_live_new_goods_discount_bg = 0x7f070128;
  public static final int ksad_live_shop_yellow_car = 0x7f070129;
  public static final int ksad_live_top_back = 0x7f07012a;
  public static final int ksad_loading_entry = 0x7f07012b;
  public static final int ksad_logo_gray = 0x7f07012c;
  public static final int ksad_logo_white = 0x7f07012d;
  /**
   * ksad_message_toast_2_bg comes before ksad_message_toast_bg because, after the shared
   * "ksad_message_toast_", '2' (0x32) is below 'b' (0x62).
   */
  public static final int ksad_message_toast_2_bg = 0x7f07012e;
  public static final int ksad_message_toast_bg = 0x7f07012f;
  public static final int ksad_native_video_duration_bg = 0x7f070130;
  public static final int ksad_navi_back_selector = 0x7f070131;
  public static final int ksad_navi_close_selector = 0x7f070132;
  /**
   * ksad_navi_back_selector and ksad_navi_close_selector come before ksad_navigation_ names. After
   * "ksad_navi", '_' (0x5F) meets 'g' (0x67), and the underscore is lower.
   */
  public static final int ksad_navigation_back = 0x7f070133;
  public static final int ksad_navigation_back_pressed = 0x7f070134;
  public static final int ksad_navigation_close = 0x7f070135;
  public static final int ksad_navigation_close_pressed = 0x7f070136;
  /**
   * The double underscore before icon is part of this name, so a reference that spells it with one
   * underscore names nothing here.
   */
  public static final int ksad_new_goods_up_buy__icon = 0x7f070137;
  public static final int ksad_notification_control_btn_bg_checked = 0x7f070138;
  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f070139;
  public static final int ksad_notification_default_icon = 0x7f07013a;
  public static final int ksad_notification_install_bg = 0x7f07013b;
  public static final int ksad_notification_progress = 0x7f07013c;
  public static final int ksad_notification_small_icon = 0x7f07013d;
  public static final int ksad_page_close = 0x7f07013e;
  public static final int ksad_photo_default_author_icon = 0x7f07013f;
  public static final int ksad_realted_video_cover_bg = 0x7f070140;
  public static final int ksad_reflux_actionbar_bg = 0x7f070141;
  public static final int ksad_reflux_card_cover = 0x7f070142;
  public static final int ksad_reflux_card_divider = 0x7f070143;
  public static final int ksad_reflux_left_app_download_before_bg = 0x7f070144;
  public static final int ksad_reflux_left_download_progress = 0x7f070145;
  public static final int ksad_reflux_title_bg = 0x7f070146;
  public static final int ksad_reflux_top_app_download_before_bg = 0x7f070147;
  public static final int ksad_reflux_top_download_progress = 0x7f070148;
  /**
   * The 40 gradient frames run from _000 to _039 as 0x7f070149 to 0x7f070170. Their suffixes are
   * zero-padded to three digits, so name order matches numeric frame order, and frame n has
   * identifier 0x7f070149 + n. For example, frame 010 is 0x7f070149 + 10 = 0x7f070153.
   */
  public static final int ksad_refresh_gradient_000 = 0x7f070149;
  public static final int ksad_refresh_gradient_001 = 0x7f07014a;
  public static final int ksad_refresh_gradient_002 = 0x7f07014b;
  public static final int ksad_refresh_gradient_003 = 0x7f07014c;
  public static final int ksad_refresh_gradient_004 = 0x7f07014d;
  public static final int ksad_refresh_gradient_005 = 0x7f07014e;
  public static final int ksad_refresh_gradient_006 = 0x7f07014f;
  public static final int ksad_refresh_gradient_007 = 0x7f070150;
  public static final int ksad_refresh_gradient_008 = 0x7f070151;
  public static final int ksad_refresh_gradient_009 = 0x7f070152;
  public static final int ksad_refresh_gradient_010 = 0x7f070153;
  public static final int ksad_refresh_gradient_011 = 0x7f070154;
  public static final int ksad_refresh_gradient_012 = 0x7f070155;
  public static final int ksad_refresh_gradient_013 = 0x7f070156;
  public static final int ksad_refresh_gradient_014 = 0x7f070157;
  public static final int ksad_refresh_gradient_015 = 0x7f070158;
  public static final int ksad_refresh_gradient_016 = 0x7f070159;
  public static final int ksad_refresh_gradient_017 = 0x7f07015a;
  public static final int ksad_refresh_gradient_018 = 0x7f07015b;
  public static final int ksad_refresh_gradient_019 = 0x7f07015c;
  public static final int ksad_refresh_gradient_020 = 0x7f07015d;
  public static final int ksad_refresh_gradient_021 = 0x7f07015e;
  public static final int ksad_refresh_gradient_022 = 0x7f07015f;
  public static final int ksad_refresh_gradient_023 = 0x7f070160;
  public static final int ksad_refresh_gradient_024 = 0x7f070161;
  public static final int ksad_refresh_gradient_025 = 0x7f070162;
  public static final int ksad_refresh_gradient_026 = 0x7f070163;
  public static final int ksad_refresh_gradient_027 = 0x7f070164;
  public static final int ksad_refresh_gradient_028 = 0x7f070165;
  public static final int ksad_refresh_gradient_029 = 0x7f070166;
  public static final int ksad_refresh_gradient_030 = 0x7f070167;
  public static final int ksad_refresh_gradient_031 = 0x7f070168;
  public static final int ksad_refresh_gradient_032 = 0x7f070169;
  public static final int ksad_refresh_gradient_033 = 0x7f07016a;
  public static final int ksad_refresh_gradient_034 = 0x7f07016b;
  public static final int ksad_refresh_gradient_035 = 0x7f07016c;
  public static final int ksad_refresh_gradient_036 = 0x7f07016d;
  public static final int ksad_refresh_gradient_037 = 0x7f07016e;
  public static final int ksad_refresh_gradient_038 = 0x7f07016f;
  public static final int ksad_refresh_gradient_039 = 0x7f070170;
  /**
   * The 40 grey frames start where the gradient frames end, at 0x7f070171. So grey frame n is
   * 0x7f070171 + n, and each grey identifier is exactly 40 above the gradient frame with the same
   * suffix.
   */
  public static final int ksad_refresh_grey_000 = 0x7f070171;
  public static final int ksad_refresh_grey_001 = 0x7f070172;
  public static final int ksad_refresh_grey_002 = 0x7f070173;
  public static final int ksad_refresh_grey_003 = 0x7f070174;
  public static final int ksad_refresh_grey_004 = 0x7f070175;
  public static final int ksad_refresh_grey_005 = 0x7f070176;
  public static final int ksad_refresh_grey_006 = 0x7f070177;
  public static final int ksad_refresh_grey_007 = 0x7f070178;
  public static final int ksad_refresh_grey_008 = 0x7f070179;
  public static final int ksad_refresh_grey_009 = 0x7f07017a;
  public static final int ksad_refresh_grey_010 = 0x7f07017b;
  public static final int ksad_refresh_grey_011 = 0x7f07017c;
  public static final int ksad_refresh_grey_012 = 0x7f07017d;
  public static final int ksad_refresh_grey_013 = 0x7f07017e;
  public static final int ksad_refresh_grey_014 = 0x7f07017f;
  public static final int ksad_refresh_grey_015 = 0x7f070180;
  public static final int ksad_refresh_grey_016 = 0x7f070181;
  public static final int ksad_refresh_grey_017 = 0x7f070182;
  public static final int ksad_refresh_grey_018 = 0x7f070183;
  public static final int ksad_refresh_grey_019 = 0x7f070184;
  public static final int ksad_refresh_grey_020 = 0x7f070185;
  public static final int ksad_refresh_grey_021 = 0x7f070186;
  public static final int ksad_refresh_grey_022 = 0x7f070187;
  public static final int ksad_refresh_grey_023 = 0x7f070188;
  public static final int ksad_refresh_grey_024 = 0x7f070189;
  public static final int ksad_refresh_grey_025 = 0x7f07018a;
  public static final int ksad_refresh_grey_026 = 0x7f07018b;
  public static final int ksad_refresh_grey_027 = 0x7f07018c;
  public static final int ksad_refresh_grey_028 = 0x7f07018d;
  public static final int ksad_refresh_grey_029 = 0x7f07018e;
  public static final int ksad_refresh_grey_030 = 0x7f07018f;
  public static final int ksad_refresh_grey_031 = 0x7f070190;
  public static final int ksad_refresh_grey_032 = 0x7f070191;
  public static final int ksad_refresh_grey_033 = 0x7f070192;
  public static final int ksad_refresh_grey_034 = 0x7f070193;
  public static final int ksad_refresh_grey_035 = 0x7f070194;
  public static final int ksad_refresh_grey_036 = 0x7f070195;
  public static final int ksad_refresh_grey_037 = 0x7f070196;
  public static final int ksad_refresh_grey_038 = 0x7f070197;
  public static final int ksad_refresh_grey_039 = 0x7f070198;
  /**
   * The live frames repeat the same three-digit scheme, starting at 0x7f070199. Live frame n is
   * 0x7f070199 + n, and the last, _039, is 0x7f0701c0.
   */
  public static final int ksad_refresh_live_000 = 0x7f070199;
  public static final int ksad_refresh_live_001 = 0x7f07019a;
  public static final int ksad_refresh_live_002 = 0x7f07019b;
  public static final int ksad_refresh_live_003 = 0x7f07019c;
  public static final int ksad_refresh_live_004 = 0x7f07019d;
  public static final int ksad_refresh_live_005 = 0x7f07019e;
  public static final int ksad_refresh_live_006 = 0x7f07019f;
  public static final int ksad_refresh_live_007 = 0x7f0701a0;
  public static final int ksad_refresh_live_008 = 0x7f0701a1;
  public static final int ksad_refresh_live_009 = 0x7f0701a2;
  public static final int ksad_refresh_live_010 = 0x7f0701a3;
  public static final int ksad_refresh_live_011 = 0x7f0701a4;
  public static final int ksad_refresh_live_012 = 0x7f0701a5;
  public static final int ksad_refresh_live_013 = 0x7f0701a6;
  public static final int ksad_refresh_live_014 = 0x7f0701a7;
  public static final int ksad_refresh_live_015 = 0x7f0701a8;
  public static final int ksad_refresh_live_016 = 0x7f0701a9;
  public static final int ksad_refresh_live_017 = 0x7f0701aa;
  public static final int ksad_refresh_live_018 = 0x7f0701ab;
  public static final int ksad_refresh_live_019 = 0x7f0701ac;
  public static final int ksad_refresh_live_020 = 0x7f0701ad;
  public static final int ksad_refresh_live_021 = 0x7f0701ae;
  public static final int ksad_refresh_live_022 = 0x7f0701af;
  public static final int ksad_refresh_live_023 = 0x7f0701b0;
  public static final int ksad_refresh_live_024 = 0x7f0701b1;
  public static final int ksad_refresh_live_025 = 0x7f0701b2;
  public static final int ksad_refresh_live_026 = 0x7f0701b3;
  public static final int ksad_refresh_live_027 = 0x7f0701b4;
  public static final int ksad_refresh_live_028 = 0x7f0701b5;
  public static final int ksad_refresh_live_029 = 0x7f0701b6;
  public static final int ksad_refresh_live_030 = 0x7f0701b7;
  public static final int ksad_refresh_live_031 = 0x7f0701b8;
  public static final int ksad_refresh_live_032 = 0x7f0701b9;
  public static final int ksad_refresh_live_033 = 0x7f0701ba;
  public static final int ksad_refresh_live_034 = 0x7f0701bb;
  public static final int ksad_refresh_live_035 = 0x7f0701bc;
  public static final int ksad_refresh_live_036 = 0x7f0701bd;
  public static final int ksad_refresh_live_037 = 0x7f0701be;
  public static final int ksad_refresh_live_038 = 0x7f0701bf;
  public static final int ksad_refresh_live_039 = 0x7f0701c0;
  /**
   * The white frames are the fourth block of 40, starting at 0x7f0701c1 and ending at _039 =
   * 0x7f0701e8. Together the four refresh blocks cover 160 consecutive identifiers, from
   * 0x7f070149 to 0x7f0701e8.
   */
  public static final int ksad_refresh_white_000 = 0x7f0701c1;
  public static final int ksad_refresh_white_001 = 0x7f0701c2;
  public static final int ksad_refresh_white_002 = 0x7f0701c3;
  public static final int ksad_refresh_white_003 = 0x7f0701c4;
  public static final int ksad_refresh_white_004 = 0x7f0701c5;
  public static final int ksad_refresh_white_005 = 0x7f0701c6;
  public static final int ksad_refresh_white_006 = 0x7f0701c7;
  public static final int ksad_refresh_white_007 = 0x7f0701c8;
  public static final int ksad_refresh_white_008 = 0x7f0701c9;
  public static final int ksad_refresh_white_009 = 0x7f0701ca;
  public static final int ksad_refresh_white_010 = 0x7f0701cb;
  public static final int ksad_refresh_white_011 = 0x7f0701cc;
  public static final int ksad_refresh_white_012 = 0x7f0701cd;
  public static final int ksad_refresh_white_013 = 0x7f0701ce;
  public static final int ksad_refresh_white_014 = 0x7f0701cf;
  public static final int ksad_refresh_white_015 = 0x7f0701d0;
  public static final int ksad_refresh_white_016 = 0x7f0701d1;
  public static final int ksad_refresh_white_017 = 0x7f0701d2;
  public static final int ksad_refresh_white_018 = 0x7f0701d3;
  public static final int ksad_refresh_white_019 = 0x7f0701d4;
  public static final int ksad_refresh_white_020 = 0x7f0701d5;
  public static final int ksad_refresh_white_021 = 0x7f0701d6;
  public static final int ksad_refresh_white_022 = 0x7f0701d7;
  public static final int ksad_refresh_white_023 = 0x7f0701d8;
  public static final int ksad_refresh_white_024 = 0x7f0701d9;
  public static final int ksad_refresh_white_025 = 0x7f0701da;
  public static final int ksad_refresh_white_026 = 0x7f0701db;
  public static final int ksad_refresh_white_027 = 0x7f0701dc;
  public static final int ksad_refresh_white_028 = 0x7f0701dd;
  public static final int ksad_refresh_white_029 = 0x7f0701de;
  public static final int ksad_refresh_white_030 = 0x7f0701df;
  public static final int ksad_refresh_white_031 = 0x7f0701e0;
  public static final int ksad_refresh_white_032 = 0x7f0701e1;
  public static final int ksad_refresh_white_033 = 0x7f0701e2;
  public static final int ksad_refresh_white_034 = 0x7f0701e3;
  public static final int ksad_refresh_white_035 = 0x7f0701e4;
  public static final int ksad_refresh_white_036 = 0x7f0701e5;
  public static final int ksad_refresh_white_037 = 0x7f0701e6;
  public static final int ksad_refresh_white_038 = 0x7f0701e7;
  public static final int ksad_refresh_white_039 = 0x7f0701e8;
  /**
   * The ksad_reward_ names pick up right after the last refresh frame at 0x7f0701e9 and are sorted
   * like the rest. For example, ksad_reward_follow_arrow_down (0x7f0701f2) comes before
   * ksad_reward_follow_arrow_down_orange (0x7f0701f3) because it is a prefix of it.
   */
  public static final int ksad_reward_apk_rating_bar = 0x7f0701e9;
  public static final int ksad_reward_apk_stars_divider = 0x7f0701ea;
  public static final int ksad_reward_apk_tags_divider = 0x7f0701eb;
  public static final int ksad_reward_call_bg = 0x7f0701ec;
  public static final int ksad_reward_card_bg = 0x7f0701ed;
  public static final int ksad_reward_card_close = 0x7f0701ee;
  public static final int ksad_reward_card_tag_bg = 0x7f0701ef;
  public static final int ksad_reward_end_replay = 0x7f0701f0;
  public static final int ksad_reward_follow_add = 0x7f0701f1;
  public static final int ksad_reward_follow_arrow_down = 0x7f0701f2;
  public static final int ksad_reward_follow_arrow_down_orange = 0x7f0701f3;
  public static final int ksad_reward_icon_detail = 0x7f0701f4;
  public static final int ksad_reward_icon_end = 0x7f0701f5;
  public static final int ksad_reward_install_btn_bg = 0x7f0701f6;
  public static final int ksad_reward_open_land_page_time_bg = 0x7f0701f7;
  public static final int ksad_reward_order_card_coupon_divider = 0x7f0701f8;
  public static final int ksad_reward_reflux_recommand = 0x7f0701f9;
  public static final int ksad_reward_reflux_title_close = 0x7f0701fa;
  public static final int ksad_reward_step_big_icon_forground = 0x7f0701fb;
  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f0701fc;
  public static final int ksad_reward_step_icon_checked = 0x7f0701fd;
  public static final int ksad_reward_task_dialog_bg = 0x7f0701fe;
  public static final int ksad_sdk_logo = 0x7f0701ff;
  public static final int ksad_seekbar_btn_slider = 0x7f070200;
  public static final int ksad_seekbar_btn_slider_gray = 0x7f070201;
  public static final int ksad_shake_bg = 0x7f070202;
  public static final int ksad_shake_layout_bg = 0x7f070203;
  public static final int ksad_skip_view_bg = 0x7f070204;
  public static final int ksad_splash_actionbar_bg = 0x7f070205;
  public static final int ksad_splash_logo = 0x7f070206;
  public static final int ksad_splash_logo_bg = 0x7f070207;
  /**
   * Mute and unmute each appear with and without a _pressed ending, with the plain name first.
   * Mute takes 0x7f070208 and 0x7f070209, and unmute takes 0x7f07020c and 0x7f07020d. Other splash
   * names sort between the two pairs.
   */
  public static final int ksad_splash_mute = 0x7f070208;
  public static final int ksad_splash_mute_pressed = 0x7f070209;
  public static final int ksad_splash_preload = 0x7f07020a;
  public static final int ksad_splash_sound_selector = 0x7f07020b;
  public static final int ksad_splash_unmute = 0x7f07020c;
  public static final int ksad_splash_unmute_pressed = 0x7f07020d;
  public static final int ksad_splash_vplus_close = 0x7f07020e;
  public static final int ksad_star_checked = 0x7f07020f;
  public static final int ksad_star_unchecked = 0x7f070210;
  public static final int ksad_toast_text = 0x7f070211;
  public static final int ksad_trend_panel_item_cover_bg = 0x7f070212;
  public static final int ksad_tube_episode_cover_bg = 0x7f070213;
  public static final int ksad_video_actionbar_app_progress = 0x7f070214;
  public static final int ksad_video_actionbar_cover_bg = 0x7f070215;
  public static final int ksad_video_actionbar_cover_normal = 0x7f070216;
  public static final int ksad_video_actionbar_cover_pressed = 0x7f070217;
  public static final int ksad_video_actionbar_h5_bg = 0x7f070218;
  /**
   * The 12, 16 and 20 in these three names are two-digit text of equal length, so character order
   * and numeric order agree here: _12_ is 0x7f070219, _16_ is 0x7f07021a and _20_ is 0x7f07021b.
   */
  public static final int ksad_video_app_12_bg = 0x7f070219;
  public static final int ksad_video_app_16_bg = 0x7f07021a;
  public static final int ksad_video_app_20_bg = 0x7f07021b;
  public static final int ksad_video_btn_bg = 0x7f07021c;
  public static final int ksad_video_closedialog_bg = 0x7f07021d;
  public static final int ksad_video_install_bg = 0x7f07021e;
  public static final int ksad_video_play = 0x7f07021f;
  public static final int ksad_video_player_back_btn = 0x7f070220;
  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f070221;
  public static final int ksad_video_player_fullscreen_btn = 0x7f070222;
  public static final int ksad_video_player_pause_btn = 0x7f070223;
  public static final int ksad_video_player_pause_center = 0x7f070224;
  public static final int ksad_video_player_play_btn = 0x7f070225;
  public static final int ksad_video_player_play_center = 0x7f070226;
  public static final int ksad_video_progress = 0x7f070227;
  public static final int ksad_video_progress_normal = 0x7f070228;
  public static final int ksad_video_reward_icon = 0x7f070229;
  public static final int ksad_video_skip_icon = 0x7f07022a;
  public static final int ksad_video_sound_close = 0x7f07022b;
  public static final int ksad_video_sound_open = 0x7f07022c;
  public static final int ksad_video_sound_selector = 0x7f07022d;
  public static final int ksad_wallpaper_icon = 0x7f07022e;
  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f07022f;
  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f070230;
  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f070231;
  public static final int ksad_web_tip_bar_close_button = 0x7f070232;
  /**
   * lang_blue is the first name after the ksad_ group ends at 0x7f070232; it gets the next value,
   * 0x7f070233. Names beginning with 'l' sort after "ksad" because 'l' is above 'k'.
   */
  public static final int lang_blue = 0x7f070233;
  public static final int lang_white = 0x7f070234;
  public static final int long_bg = 0x7f070235;
  /**
   * The 7 material_ic_ names (0x7f070236 to 0x7f07023c) are followed by the 9 mtrl_ names
   * (0x7f07023d to 0x7f070245). "ma" sorts before "mt" because 'a' is below 't'.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f070236;
  public static final int material_ic_clear_black_24dp = 0x7f070237;
  public static final int material_ic_edit_black_24dp = 0x7f070238;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070239;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07023a;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07023b;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07023c;
  public static final int mtrl_dialog_background = 0x7f07023d;
  public static final int mtrl_dropdown_arrow = 0x7f07023e;
  public static final int mtrl_ic_arrow_drop_down = 0x7f07023f;
  public static final int mtrl_ic_arrow_drop_up = 0x7f070240;
  public static final int mtrl_ic_cancel = 0x7f070241;
  public static final int mtrl_ic_error = 0x7f070242;
  public static final int mtrl_popupmenu_background = 0x7f070243;
  public static final int mtrl_popupmenu_background_dark = 0x7f070244;
  public static final int mtrl_tabs_default_indicator = 0x7f070245;
  public static final int navigation_empty_icon = 0x7f070246;
  /**
   * The notification_ names take 11 identifiers, 0x7f070247 to 0x7f070251.
   * notify_panel_notification_icon_bg then follows at 0x7f070252, because "notifi" sorts before
   * "notify" ('i' is below 'y').
   */
  public static final int notification_action_background = 0x7f070247;
  public static final int notification_bg = 0x7f070248;
  public static final int notification_bg_low = 0x7f070249;
  public static final int notification_bg_low_normal = 0x7f07024a;
  public static final int notification_bg_low_pressed = 0x7f07024b;
  public static final int notification_bg_normal = 0x7f07024c;
  public static final int notification_bg_normal_pressed = 0x7f07024d;
  public static final int notification_icon_background = 0x7f07024e;
  public static final int notification_template_icon_bg = 0x7f07024f;
  public static final int notification_template_icon_low_bg = 0x7f070250;
  public static final int notification_tile_bg = 0x7f070251;
  public static final int notify_panel_notification_icon_bg = 0x7f070252;
  public static final int radius_right = 0x7f070253;
  public static final int red_right_round_box = 0x7f070254;
  public static final int selector_common = 0x7f070255;
  /**
   * The four shape_ names are ordered by the character after "shape_": 'i', 'p', 'r', 's'. That
   * gives 0x7f070256 through 0x7f070259, and shouye_suishenyi follows because "sho" sorts after
   * "sha".
   */
  public static final int shape_ios_bg = 0x7f070256;
  public static final int shape_pre_movie_time = 0x7f070257;
  public static final int shape_round = 0x7f070258;
  public static final int shape_splash_skip_view_custom_bg = 0x7f070259;
  public static final int shouye_suishenyi = 0x7f07025a;
  public static final int star_blue = 0x7f07025b;
  public static final int star_null = 0x7f07025c;
  public static final int test_custom_background = 0x7f07025d;
  public static final int tooltip_frame_dark = 0x7f07025e;
  public static final int tooltip_frame_light = 0x7f07025f;
  /**
   * welcome and welcome1 are separate names with adjacent identifiers (0x7f070260 and 0x7f070261).
   * The name without a digit sorts first because it is a prefix of the other.
   */
  public static final int welcome = 0x7f070260;
  public static final int welcome1 = 0x7f070261;
  public static final int white_bottom_round = 0x7f070262;
  public static final int white_round = 0x7f070263;
  public static final int word_bg = 0x7f070264;
  public static final int yellow_round = 0x7f070265;
  public static final int yinying = 0x7f070266;
  /**
   * This is the highest identifier: 0x7f070267 is 2131165184 + 615 = 2131165799. Counting from the
   * first field, 0x267 minus 0x6 is 609, so there are exactly 610 fields and every value between
   * the two ends is used once.
   */
  public static final int yinying1 = 0x7f070267;

  /**
   * The private constructor keeps other classes from creating instances. Together with the class
   * being final, the constants can only be reached as static fields.
   */
  private R$drawable() {}
}
