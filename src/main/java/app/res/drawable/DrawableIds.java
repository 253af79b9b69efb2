/*
 * Holds identifiers for drawable resources as public static final int fields, so other code can
 * name an image or shape by a constant instead of a bare number. Most fields are set where they
 * are declared with constant expressions. That makes them compile-time constants, which the Java
 * compiler copies into every class that reads them. Four fields are blank finals set in the static
 * initializer at the end, so they are never inlined and are read from this class at run time. The
 * class has no methods and no mutable state.
 */
package app.res.drawable;

/**
 * This class defines the IDs for drawable resources.
 */
public final class DrawableIds {

    /**
     * This is a constant expression, so callers compiled against it keep 2131230879 in their own
     * bytecode. If the value changes, every class that reads checked must be recompiled, or it
     * will go on using the old number.
     */
    public static final int checked = 2131230879;

    public static final int drop_shadow = 2131230908;

    public static final int ic_pause_black_24dp = 2131230937;

    public static final int ic_slide_down_copy = 2131230941;

    public static final int ic_slide_up_copy = 2131230942;

    public static final int paytm_assist = 2131230988;

    public static final int progress_bar_states = 2131230992;

    public static final int top_round_corner = 2131230998;

    public static final int up_arrow_show = 2131231000;

    /**
     * Declaration order does not follow numeric order. tooltip_frame_dark is 2131230996, lower
     * than up_arrow_show just above it at 2131231000. So code must not step from one field to the
     * next by adding one.
     */
    public static final int tooltip_frame_dark = 2131230996;

    public static final int tooltip_frame_light = 2131230997;

    public static final int abc_ab_share_pack_mtrl_alpha = 2131230735;

    public static final int abc_action_bar_item_background_material = 2131230736;

    public static final int abc_btn_borderless_material = 2131230737;

    public static final int abc_btn_check_material = 2131230738;

    /**
     * This value is one more than abc_btn_check_material (2131230738 and 2131230739), but callers
     * should use each field by name rather than work one out from the other.
     */
    public static final int abc_btn_check_material_anim = 2131230739;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230740;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230741;

    public static final int abc_btn_colored_material = 2131230742;

    public static final int abc_btn_default_mtrl_shape = 2131230743;

    public static final int abc_btn_radio_material = 2131230744;

    public static final int abc_btn_radio_material_anim = 2131230745;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230746;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230747;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230748;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230749;

    public static final int abc_cab_background_internal_bg = 2131230750;

    public static final int abc_cab_background_top_material = 2131230751;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230752;

    public static final int abc_control_background_material = 2131230753;

    public static final int abc_dialog_material_background = 2131230754;

    public static final int abc_edit_text_material = 2131230755;

    public static final int abc_ic_ab_back_material = 2131230756;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230757;

    public static final int abc_ic_clear_material = 2131230758;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230759;

    public static final int abc_ic_go_search_api_material = 2131230760;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230761;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230762;

    public static final int abc_ic_menu_overflow_material = 2131230763;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230764;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230765;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230766;

    public static final int abc_ic_search_api_material = 2131230767;

    public static final int abc_ic_voice_search_api_material = 2131230768;

    public static final int abc_item_background_holo_dark = 2131230769;

    public static final int abc_item_background_holo_light = 2131230770;

    public static final int abc_list_divider_material = 2131230771;

    public static final int abc_list_divider_mtrl_alpha = 2131230772;

    public static final int abc_list_focused_holo = 2131230773;

    public static final int abc_list_longpressed_holo = 2131230774;

    public static final int abc_list_pressed_holo_dark = 2131230775;

    public static final int abc_list_pressed_holo_light = 2131230776;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230777;

    public static final int abc_list_selector_background_transition_holo_light = 2131230778;

    public static final int abc_list_selector_disabled_holo_dark = 2131230779;

    public static final int abc_list_selector_disabled_holo_light = 2131230780;

    public static final int abc_list_selector_holo_dark = 2131230781;

    public static final int abc_list_selector_holo_light = 2131230782;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230783;

    public static final int abc_popup_background_mtrl_mult = 2131230784;

    public static final int abc_ratingbar_indicator_material = 2131230785;

    public static final int abc_ratingbar_material = 2131230786;

    public static final int abc_ratingbar_small_material = 2131230787;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230788;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230789;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230790;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230791;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230792;

    public static final int abc_seekbar_thumb_material = 2131230793;

    public static final int abc_seekbar_tick_mark_material = 2131230794;

    public static final int abc_seekbar_track_material = 2131230795;

    public static final int abc_spinner_mtrl_am_alpha = 2131230796;

    public static final int abc_spinner_textfield_background_material = 2131230797;

    public static final int abc_star_black_48dp = 2131230798;

    public static final int abc_star_half_black_48dp = 2131230799;

    public static final int abc_switch_thumb_material = 2131230800;

    public static final int abc_switch_track_mtrl_alpha = 2131230801;

    public static final int abc_tab_indicator_material = 2131230802;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230803;

    public static final int abc_text_cursor_material = 2131230804;

    public static final int abc_text_select_handle_left_mtrl = 2131230805;

    public static final int abc_text_select_handle_middle_mtrl = 2131230806;

    public static final int abc_text_select_handle_right_mtrl = 2131230807;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230808;

    public static final int abc_textfield_default_mtrl_alpha = 2131230809;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;

    public static final int abc_textfield_search_material = 2131230812;

    public static final int abc_vector_test = 2131230813;

    public static final int action_button_bg = 2131230814;

    public static final int action_gray_button = 2131230815;

    public static final int assist_background = 2131230816;

    /**
     * The values jump here from 2131230816 to 2131230819, so the numbers in this class do not form
     * an unbroken range. Code should not assume that every value between two fields is also
     * defined here.
     */
    public static final int baseline_remove_red_eye_black_18dp = 2131230819;

    public static final int bg_btn_saved_id = 2131230821;

    public static final int btn_checkbox_checked_mtrl = 2131230822;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230823;

    public static final int btn_checkbox_unchecked_mtrl = 2131230824;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230825;

    public static final int btn_radio_off_mtrl = 2131230826;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230827;

    public static final int btn_radio_on_mtrl = 2131230828;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230829;

    public static final int btn_submit_otp = 2131230830;

    public static final int button_brown = 2131230831;

    public static final int button_brown_disabled = 2131230832;

    public static final int button_grey = 2131230833;

    public static final int ic_assist_banner = 2131230913;

    public static final int ic_close_otp = 2131230924;

    public static final int ic_paytm_assist_revamp = 2131230938;

    public static final int ic_paytm_logo = 2131230939;

    public static final int layout_progress_bg = 2131230944;

    public static final int layout_shadow = 2131230945;

    public static final int notification_action_background = 2131230975;

    public static final int notification_bg = 2131230976;

    public static final int notification_bg_low = 2131230977;

    public static final int notification_bg_low_normal = 2131230978;

    public static final int notification_bg_low_pressed = 2131230979;

    public static final int notification_bg_normal = 2131230980;

    public static final int notification_bg_normal_pressed = 2131230981;

    public static final int notification_icon_background = 2131230982;

    public static final int notification_template_icon_bg = 2131230983;

    public static final int notification_template_icon_low_bg = 2131230984;

    public static final int notification_tile_bg = 2131230985;

    public static final int notify_panel_notification_icon_bg = 2131230986;

    public static final int passcode_background = 2131230987;

    public static final int paytm_assist_icon = 2131230989;

    public static final int paytm_assist_logo = 2131230990;

    /**
     * Its value, 2131230999, is 120 above checked at 2131230879, so the two are not neighbours in
     * number despite their paired names.
     */
    public static final int unchecked = 2131230999;

    public static final int down_arrow_hide = 2131230907;

    public static final int custom_checkbox = 2131230901;

    /**
     * This field has no initializer, which makes it a blank final. The compiler requires the
     * static block to assign it exactly once. It is not a constant variable, so it cannot serve as
     * a case label in a switch statement, and callers read it from this class instead of inlining
     * it.
     */
    public static final int ic_checkbox_selected;

    /**
     * Like ic_checkbox_selected, it is assigned only in the static block, where it gets
     * 2131230922.
     */
    public static final int ic_checkbox_unselected;

    public static final int ic_collapse_copy_2 = 2131230925;

    public static final int ic_collapse_copy_3 = 2131230926;

    public static final int ic_arrow_up_24px = 2131230912;

    public static final int checkmark_selected = 2131230880;

    public static final int ic_arrow_down_24px = 2131230911;

    /**
     * This is another blank final, set to 2131230940 in the static block. If it were read before
     * that block finishes, for example during circular class initialization on the same thread,
     * the reader would see the default value 0.
     */
    public static final int ic_show_passcode;

    /**
     * It is set next to ic_show_passcode and gets 2131230928 in the static block.
     */
    public static final int ic_hide_passcode;

    static {
        // The static initializer runs once, when the class is initialized, and gives each of the
        // four blank finals its value. Leaving out any assignment or making one twice is a compile
        // error. None of these statements reads another field, so their order does not matter.
        ic_show_passcode = 2131230940;
        ic_hide_passcode = 2131230928;
        ic_checkbox_unselected = 2131230922;
        // ic_checkbox_selected receives 2131230921, one below ic_checkbox_unselected at
        // 2131230922, even though the declarations above list the selected field first.
        ic_checkbox_selected = 2131230921;
    }
}
