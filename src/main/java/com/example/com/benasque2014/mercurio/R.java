package com.example.com.benasque2014.mercurio;

public final class R {
    public static final class animator {
        public static final int wave=0x7f040000;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
        public static final int textAppearanceFinish=0x7f010011;
        public static final int mapType=0x7f010003;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f050009;
        public static final int common_signin_btn_dark_text_default=0x7f050000;
        public static final int common_signin_btn_dark_text_disabled=0x7f050002;
        public static final int common_signin_btn_dark_text_focused=0x7f050003;
        public static final int common_signin_btn_dark_text_pressed=0x7f050001;
        public static final int common_signin_btn_default_background=0x7f050008;
        public static final int common_signin_btn_light_text_default=0x7f050004;
        public static final int common_signin_btn_light_text_disabled=0x7f050006;
        public static final int common_signin_btn_light_text_focused=0x7f050007;
        public static final int common_signin_btn_light_text_pressed=0x7f050005;
        public static final int common_signin_btn_text_dark=0x7f050010;
        public static final int common_signin_btn_text_light=0x7f050011;
        public static final int review_green=0x7f05000e;
        public static final int step_pager_next_tab_color=0x7f05000d;
        public static final int step_pager_previous_tab_color=0x7f05000a;
        public static final int step_pager_selected_last_tab_color=0x7f05000c;
        public static final int step_pager_selected_tab_color=0x7f05000b;
        public static final int text_light=0x7f05000f;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090003;
        public static final int activity_vertical_margin=0x7f090004;
        public static final int step_pager_tab_height=0x7f090001;
        public static final int step_pager_tab_spacing=0x7f090002;
        public static final int step_pager_tab_width=0x7f090000;
    }
    public static final class drawable {
        public static final int bus=0x7f020000;
        public static final int circle0=0x7f020001;
        public static final int circle1=0x7f020002;
        public static final int common_signin_btn_icon_dark=0x7f020003;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020004;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020005;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020006;
        public static final int common_signin_btn_icon_disabled_light=0x7f020007;
        public static final int common_signin_btn_icon_focus_dark=0x7f020008;
        public static final int common_signin_btn_icon_focus_light=0x7f020009;
        public static final int common_signin_btn_icon_light=0x7f02000a;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000b;
        public static final int common_signin_btn_icon_normal_light=0x7f02000c;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000d;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000e;
        public static final int common_signin_btn_text_dark=0x7f02000f;
        public static final int common_signin_btn_text_disabled_dark=0x7f020010;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020011;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020012;
        public static final int common_signin_btn_text_disabled_light=0x7f020013;
        public static final int common_signin_btn_text_focus_dark=0x7f020014;
        public static final int common_signin_btn_text_focus_light=0x7f020015;
        public static final int common_signin_btn_text_light=0x7f020016;
        public static final int common_signin_btn_text_normal_dark=0x7f020017;
        public static final int common_signin_btn_text_normal_light=0x7f020018;
        public static final int common_signin_btn_text_pressed_dark=0x7f020019;
        public static final int common_signin_btn_text_pressed_light=0x7f02001a;
        public static final int finish_background=0x7f02001b;
        public static final int ic_action_new=0x7f02001c;
        public static final int ic_launcher=0x7f02001d;
        public static final int ic_list_remove=0x7f02001e;
        public static final int ic_plusone_medium_off_client=0x7f02001f;
        public static final int ic_plusone_small_off_client=0x7f020020;
        public static final int ic_plusone_standard_off_client=0x7f020021;
        public static final int ic_plusone_tall_off_client=0x7f020022;
        public static final int item_focused=0x7f020023;
        public static final int item_pressed=0x7f020024;
        public static final int selectable_item_background=0x7f020025;
    }
    public static final class id {
        public static final int action_add=0x7f060024;
        public static final int action_details=0x7f060023;
        public static final int action_settings=0x7f060022;
        public static final int bus_class=0x7f060012;
        public static final int bus_code=0x7f060011;
        public static final int bus_fin=0x7f060016;
        public static final int bus_frecuencia=0x7f060017;
        public static final int bus_inicio=0x7f060015;
        public static final int bus_name=0x7f060010;
        public static final int container=0x7f060005;
        public static final int delete_button=0x7f060021;
        public static final int divider=0x7f060008;
        public static final int hybrid=0x7f060004;
        public static final int image=0x7f060020;
        public static final int list=0x7f06001b;
        public static final int location_map=0x7f06000f;
        public static final int message=0x7f06000c;
        public static final int next_button=0x7f06000a;
        public static final int none=0x7f060000;
        public static final int normal=0x7f060001;
        public static final int pager=0x7f060007;
        public static final int prev_button=0x7f060009;
        public static final int progress=0x7f06001d;
        public static final int satellite=0x7f060002;
        public static final int selectbus=0x7f06001e;
        public static final int selectfamilia=0x7f06001f;
        public static final int stop=0x7f06000b;
        public static final int strip=0x7f060006;
        public static final int terrain=0x7f060003;
        public static final int text=0x7f06000d;
        public static final int textEmpty=0x7f06001c;
        public static final int textIncidencia=0x7f06000e;
        public static final int wizard_check_box=0x7f060018;
        public static final int wizard_text_field=0x7f06001a;
        public static final int wizard_text_field_desc=0x7f060019;
        public static final int your_email=0x7f060014;
        public static final int your_name=0x7f060013;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f080000;
    }
    public static final class layout {
        public static final int activity_familia_lista_rutas=0x7f030000;
        public static final int activity_familia_mapa=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_recorridos=0x7f030003;
        public static final int activity_seleccion=0x7f030004;
        public static final int activity_send_location=0x7f030005;
        public static final int dialog_details=0x7f030006;
        public static final int fragment_familia_lista_rutas=0x7f030007;
        public static final int fragment_familia_mapa=0x7f030008;
        public static final int fragment_family_map=0x7f030009;
        public static final int fragment_page=0x7f03000a;
        public static final int fragment_page_basic_bus_info=0x7f03000b;
        public static final int fragment_page_customer_info=0x7f03000c;
        public static final int fragment_page_horas_bus_info=0x7f03000d;
        public static final int fragment_page_map=0x7f03000e;
        public static final int fragment_page_single_boolean=0x7f03000f;
        public static final int fragment_page_single_text_field=0x7f030010;
        public static final int fragment_recorridos=0x7f030011;
        public static final int fragment_seleccion=0x7f030012;
        public static final int fragment_send_location=0x7f030013;
        public static final int list_item_recorrido=0x7f030014;
        public static final int list_item_review=0x7f030015;
    }
    public static final class menu {
        public static final int familia_lista_rutas=0x7f0b0000;
        public static final int familia_mapa=0x7f0b0001;
        public static final int mapamenu=0x7f0b0002;
        public static final int recorridos=0x7f0b0003;
        public static final int seleccion=0x7f0b0004;
    }
    public static final class string {
        public static final int action_add_item=0x7f07002c;
        public static final int action_remove_item=0x7f07002d;
        public static final int action_settings=0x7f070028;
        public static final int app_name=0x7f07001b;
        public static final int auth_client_needs_enabling_title=0x7f070015;
        public static final int auth_client_needs_installation_title=0x7f070016;
        public static final int auth_client_needs_update_title=0x7f070017;
        public static final int auth_client_play_services_err_notification_msg=0x7f070018;
        public static final int auth_client_requested_by_msg=0x7f070019;
        public static final int auth_client_using_bad_version_title=0x7f070014;
        public static final int bus=0x7f070029;
        public static final int common_google_play_services_enable_button=0x7f070006;
        public static final int common_google_play_services_enable_text=0x7f070005;
        public static final int common_google_play_services_enable_title=0x7f070004;
        public static final int common_google_play_services_install_button=0x7f070003;
        public static final int common_google_play_services_install_text_phone=0x7f070001;
        public static final int common_google_play_services_install_text_tablet=0x7f070002;
        public static final int common_google_play_services_install_title=0x7f070000;
        public static final int common_google_play_services_invalid_account_text=0x7f07000c;
        public static final int common_google_play_services_invalid_account_title=0x7f07000b;
        public static final int common_google_play_services_network_error_text=0x7f07000a;
        public static final int common_google_play_services_network_error_title=0x7f070009;
        public static final int common_google_play_services_unknown_issue=0x7f07000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f070010;
        public static final int common_google_play_services_unsupported_text=0x7f07000f;
        public static final int common_google_play_services_unsupported_title=0x7f07000e;
        public static final int common_google_play_services_update_button=0x7f070011;
        public static final int common_google_play_services_update_text=0x7f070008;
        public static final int common_google_play_services_update_title=0x7f070007;
        public static final int common_signin_button_text=0x7f070012;
        public static final int common_signin_button_text_long=0x7f070013;
        public static final int enabled=0x7f070020;
        public static final int familia=0x7f07002a;
        public static final int finish=0x7f07001e;
        public static final int hello_world=0x7f070027;
        public static final int hint_clase=0x7f070035;
        public static final int hint_codigo=0x7f070033;
        public static final int hint_frecuenciadepaso=0x7f07003c;
        public static final int hint_horafin=0x7f07003a;
        public static final int hint_horainicio=0x7f070038;
        public static final int hint_lineanombre=0x7f070031;
        public static final int hint_your_email=0x7f070024;
        public static final int hint_your_name=0x7f070023;
        public static final int label_clase=0x7f070034;
        public static final int label_codigo=0x7f070032;
        public static final int label_frecuenciadepaso=0x7f07003b;
        public static final int label_horafin=0x7f070039;
        public static final int label_horainicio=0x7f070037;
        public static final int label_nombre=0x7f070030;
        public static final int label_puntosayuda=0x7f07003d;
        public static final int label_your_email=0x7f070022;
        public static final int label_your_name=0x7f070021;
        public static final int lista_recorridos_vacia=0x7f07002e;
        public static final int location_client_powered_by_google=0x7f07001a;
        public static final int next=0x7f07001c;
        public static final int prev=0x7f07001d;
        public static final int review=0x7f07001f;
        public static final int submit_confirm_button=0x7f070026;
        public static final int submit_confirm_message=0x7f070025;
        public static final int title_activity_addrecorridos=0x7f07002f;
        public static final int title_activity_familia_lista_rutas=0x7f07003f;
        public static final int title_activity_familia_mapa=0x7f070040;
        public static final int title_activity_recorridos=0x7f07002b;
        public static final int title_activity_send_location=0x7f07003e;
        public static final int title_add_basic_info=0x7f070036;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0005;
        public static final int AppTheme=0x7f0a0000;
        public static final int TextAppearanceFinish=0x7f0a0001;
        public static final int WizardFormLabel=0x7f0a0004;
        public static final int WizardPageContainer=0x7f0a0002;
        public static final int WizardPageTitle=0x7f0a0003;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] AppTheme={
            0x7f010011
        };
        public static final int AppTheme_textAppearanceFinish=0;
        public static final int[] MapAttrs={
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c,
            0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010
        };
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
    }
}
