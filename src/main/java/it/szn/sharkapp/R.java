package it.szn.sharkapp;

public final class R {
    private R() {
    }

    public static final class array {

        public static final int sighting_mode_items = 2130903040;

        public static final int sighting_tool_items = 2130903041;

        private array() {
        }
    }

    public static final class color {

        public static final int black = 2131099681;

        public static final int grey = 2131099755;

        public static final int ic_launcher_background = 2131099758;

        public static final int lightBlue = 2131099759;

        public static final int transparent = 2131099873;

        public static final int violet = 2131099874;

        public static final int white = 2131099875;

        private color() {
        }
    }

    public static final class dimen {

        public static final int adaptSize = 2131165266;

        public static final int avatarSize = 2131165268;

        public static final int bigBottomButtonTextSize = 2131165269;

        public static final int cardImageHeight = 2131165270;

        public static final int glossaryImageHeight = 2131165336;

        public static final int largeSpacing = 2131165347;

        public static final int lineSpacing = 2131165348;

        public static final int logoSize = 2131165349;

        public static final int mediumSpacing = 2131165385;

        public static final int menuButtonTextSize = 2131165386;

        public static final int normalTextSize = 2131165582;

        public static final int sendPictureTitleTextSize = 2131165598;

        public static final int smallSpacing = 2131165599;

        public static final int symbolLayoutSize = 2131165604;

        public static final int symbolSize = 2131165605;

        public static final int titleActivityTextSize = 2131165618;

        public static final int titleTextSize = 2131165619;

        public static final int tutorialImageSize = 2131165628;

        public static final int tutorialTitleTextSize = 2131165629;

        private dimen() {
        }
    }

    public static final class drawable {

        public static final int edit_text_send = 2131230839;

        public static final int ic_baseline_help_outline_24 = 2131230842;

        public static final int ic_outline_insert_photo_24 = 2131230849;

        private drawable() {
        }
    }

    public static final class id {

        public static final int avatar_button = 2131296346;

        public static final int black_image_view = 2131296352;

        public static final int bottom_navigation_view = 2131296355;

        public static final int button = 2131296360;

        public static final int buttons_linear_layout = 2131296362;

        public static final int colored_image_view = 2131296387;

        public static final int coord_text_view = 2131296395;

        public static final int dashboard_button = 2131296404;

        public static final int date_text_view = 2131296406;

        public static final int description_edit_text = 2131296413;

        public static final int description_text_view = 2131296414;

        public static final int email_edit_text = 2131296443;

        public static final int email_text_view = 2131296444;

        public static final int fragment_container_view = 2131296463;

        public static final int gallery_button = 2131296466;

        public static final int google_map = 2131296471;

        public static final int google_map_layout = 2131296472;

        public static final int help_image_view = 2131296480;

        public static final int history_of_sightings_button = 2131296482;

        public static final int image_view = 2131296495;

        public static final int info_button = 2131296499;

        public static final int item_card_image_view = 2131296503;

        public static final int item_card_layout = 2131296504;

        public static final int item_card_text_view = 2131296505;

        public static final int item_glossary_linear_layout = 2131296506;

        public static final int item_glossary_text_view = 2131296507;

        public static final int item_sighting_coord_text_view = 2131296508;

        public static final int item_sighting_date_text_view = 2131296509;

        public static final int item_sighting_image_view = 2131296510;

        public static final int login_button = 2131296525;

        public static final int logo_button = 2131296526;

        public static final int menu_dashboard_badges = 2131296550;

        public static final int menu_dashboard_sightings = 2131296551;

        public static final int menu_history_of_sightings_map = 2131296552;

        public static final int menu_history_of_sightings_sightings = 2131296553;

        public static final int menu_wiki_sharks_anatomy = 2131296554;

        public static final int menu_wiki_sharks_cards = 2131296555;

        public static final int menu_wiki_sharks_glossary = 2131296556;

        public static final int mode_edit_text = 2131296560;

        public static final int mode_spinner = 2131296561;

        public static final int mode_text_view = 2131296562;

        public static final int new_sighting_button = 2131296604;

        public static final int next_page_button = 2131296605;

        public static final int no_sightings_text_view = 2131296608;

        public static final int password_edit_text = 2131296626;

        public static final int password_text_view = 2131296627;

        public static final int picture_button = 2131296633;

        public static final int place_edit_text = 2131296635;

        public static final int place_text_view = 2131296636;

        public static final int recycler_view = 2131296644;

        public static final int register_button = 2131296645;

        public static final int registration_button = 2131296646;

        public static final int ripeti_password_edit_text = 2131296652;

        public static final int ripeti_password_text_view = 2131296653;

        public static final int search_view = 2131296676;

        public static final int selected_picture_image_view = 2131296680;

        public static final int send_button = 2131296682;

        public static final int share_button = 2131296683;

        public static final int share_button_layout = 2131296684;

        public static final int sightings_recycler_view = 2131296691;

        public static final int textView = 2131296751;

        public static final int text_view = 2131296755;

        public static final int third_slide_text_view = 2131296762;

        public static final int title_text_view = 2131296767;

        public static final int tool_edit_text = 2131296769;

        public static final int tool_spinner = 2131296770;

        public static final int tool_text_view = 2131296771;

        public static final int tutorial_1_image_view = 2131296783;

        public static final int tutorial_2_image_view = 2131296784;

        public static final int tutorial_3_image_view = 2131296785;

        public static final int user_name_button = 2131296791;

        public static final int validated_bnv = 2131296792;

        public static final int validated_map_fcv = 2131296793;

        public static final int validated_map_ll = 2131296794;

        public static final int validated_sighting_button = 2131296795;

        public static final int validated_sightings_rv = 2131296796;

        public static final int validates_no_sightings_tv = 2131296797;

        public static final int view_pager = 2131296800;

        public static final int wikisharks_button = 2131296809;

        private id() {
        }
    }

    public static final class layout {

        public static final int activity_card = 2131492892;

        public static final int activity_dashboard = 2131492893;

        public static final int activity_glossary = 2131492894;

        public static final int activity_history_validated = 2131492895;

        public static final int activity_launcher = 2131492896;

        public static final int activity_login = 2131492897;

        public static final int activity_main = 2131492898;

        public static final int activity_menu_logged = 2131492899;

        public static final int activity_new_sighting = 2131492900;

        public static final int activity_register = 2131492901;

        public static final int activity_send_sighting = 2131492902;

        public static final int activity_sighting = 2131492903;

        public static final int activity_terms_and_conditions = 2131492904;

        public static final int activity_tutorial = 2131492905;

        public static final int activity_validated = 2131492906;

        public static final int activity_wiki_sharks = 2131492907;

        public static final int fragment_anatomy = 2131492924;

        public static final int fragment_cards = 2131492925;

        public static final int fragment_glossary = 2131492926;

        public static final int item_glossary = 2131492927;

        public static final int item_shark_card = 2131492928;

        public static final int item_sighting = 2131492929;

        public static final int tutorial_1 = 2131493007;

        public static final int tutorial_2 = 2131493008;

        public static final int tutorial_3 = 2131493009;

        public static final int tutorial_4 = 2131493010;

        private layout() {
        }
    }

    public static final class menu {

        public static final int menu_dashboard = 2131558400;

        public static final int menu_history_of_sightings = 2131558401;

        public static final int menu_wiki_sharks = 2131558402;

        private menu() {
        }
    }

    public static final class mipmap {

        public static final int avatar = 2131623936;

        public static final int bg_logreg = 2131623937;

        public static final int bg_main = 2131623938;

        public static final int ic_badge = 2131623939;

        public static final int ic_launcher = 2131623940;

        public static final int ic_launcher_foreground = 2131623941;

        public static final int ic_launcher_round = 2131623942;

        public static final int ic_list = 2131623943;

        public static final int ic_place = 2131623944;

        public static final int ic_shark = 2131623945;

        public static final int ic_star = 2131623946;

        public static final int info = 2131623947;

        public static final int logo = 2131623948;

        public static final int logo_elife = 2131623949;

        public static final int no_photo = 2131623950;

        public static final int s_branchie = 2131623951;

        public static final int s_colored = 2131623952;

        public static final int s_muso = 2131623953;

        public static final int s_original = 2131623954;

        public static final int s_pinna_anale = 2131623955;

        public static final int s_pinna_caudale = 2131623956;

        public static final int s_pinna_dorsale1 = 2131623957;

        public static final int s_pinna_dorsale2 = 2131623958;

        public static final int s_pinna_pelvica = 2131623959;

        public static final int s_pinna_pettorale = 2131623960;

        public static final int share = 2131623961;

        public static final int tut_1 = 2131623962;

        public static final int tut_2 = 2131623963;

        public static final int tut_3 = 2131623964;

        private mipmap() {
        }
    }

    public static final class string {

        public static final int abilitare_localizzazione = 2131755035;

        public static final int accedi = 2131755036;

        public static final int accetta = 2131755037;

        public static final int anatomia = 2131755038;

        public static final int annulla = 2131755039;

        public static final int app_name = 2131755040;

        public static final int attendere_avvistamento_segnalato = 2131755042;

        public static final int attenzione = 2131755043;

        public static final int attrezzo_avvistamento = 2131755044;

        public static final int attualmente_non_sono_registrati_avvistamenti = 2131755045;

        public static final int autorizzare_posizione = 2131755046;

        public static final int avanti = 2131755047;

        public static final int avvistamenti = 2131755048;

        public static final int avvistamenti_validati = 2131755049;

        public static final int branchie = 2131755052;

        public static final int caricamento_avvistamenti = 2131755053;

        public static final int caricamento_glossario = 2131755054;

        public static final int caricamento_squali = 2131755055;

        public static final int check_internet = 2131755059;

        public static final int choosen_photo = 2131755061;

        public static final int click_shark = 2131755063;

        public static final int compila_i_campi_accesso_internet = 2131755082;

        public static final int compilare_tutti_i_campi_password_corrispondere = 2131755083;

        public static final int condividi = 2131755084;

        public static final int conferma = 2131755085;

        public static final int credits = 2131755086;

        public static final int credits_text = 2131755087;

        public static final int dare_autorizzazioni = 2131755088;

        public static final int dashboard = 2131755089;

        public static final int dati_non_corretti_server_offline = 2131755090;

        public static final int descrizione_avvistamento = 2131755091;

        public static final int devi_avere_accesso_ad_internet = 2131755092;

        public static final int devi_compilare_i_campi = 2131755093;

        public static final int distintivi = 2131755094;

        public static final int email = 2131755095;

        public static final int facoltativa = 2131755100;

        public static final int finito = 2131755101;

        public static final int foto = 2131755102;

        public static final int glossario = 2131755103;

        public static final int google_maps_key = 2131755104;

        public static final int i_distintivi_sono_in_fase_di_definizione = 2131755106;

        public static final int inserisci_qui_la_tua_email = 2131755108;

        public static final int inserisci_qui_la_tua_password = 2131755109;

        public static final int invia = 2131755110;

        public static final int invio_in_corso = 2131755111;

        public static final int localit_avvistamento = 2131755113;

        public static final int login = 2131755114;

        public static final int mappa = 2131755115;

        public static final int modalit_avvistamento = 2131755136;

        public static final int muso = 2131755172;

        public static final int non_hai_caricato_foto_da_condividere = 2131755175;

        public static final int non_hai_caricato_nessuna_foto = 2131755176;

        public static final int nuovo_avvistamento = 2131755177;

        public static final int obbligatoria = 2131755178;

        public static final int password = 2131755179;

        public static final int pinna_anale = 2131755185;

        public static final int pinna_caudale = 2131755186;

        public static final int pinna_pelvica = 2131755187;

        public static final int pinna_pettorale = 2131755188;

        public static final int please_try_again = 2131755189;

        public static final int premi_a_lungo_per_una_nuova_posizione = 2131755190;

        public static final int prima_pinna_dorsale = 2131755191;

        public static final int problema_registrazione = 2131755192;

        public static final int registrazione = 2131755195;

        public static final int registrazione_avvenuta = 2131755196;

        public static final int reinserisci_qui_la_tua_password = 2131755197;

        public static final int ripeti_password = 2131755198;

        public static final int rullino = 2131755199;

        public static final int schede = 2131755200;

        public static final int seconda_pinna_dorsale = 2131755202;

        public static final int shark_card = 2131755203;

        public static final int si_prega_di_attendere = 2131755204;

        public static final int storico_avvistamenti = 2131755206;

        public static final int tac_szn = 2131755207;

        public static final int termini_e_condizioni = 2131755208;

        public static final int todo = 2131755210;

        public static final int transfer_completed = 2131755211;

        public static final int transfer_failed = 2131755212;

        public static final int tua_posizione_localita_avvistamento = 2131755213;

        public static final int tut_1 = 2131755214;

        public static final int tut_2 = 2131755215;

        public static final int tut_3 = 2131755216;

        public static final int wikisharks = 2131755217;

        private string() {
        }
    }

    public static final class style {

        public static final int AvatarButton = 2131820552;

        public static final int BigBottomButton = 2131820773;

        public static final int BlackLayout = 2131820774;

        public static final int BottomBarButton = 2131820775;

        public static final int CardItemImageView = 2131820776;

        public static final int DefaultLayout = 2131820780;

        public static final int EditTextSendPicture = 2131820783;

        public static final int EditTextSendPicture_Password = 2131820784;

        public static final int EditTextSendPicture_TextEmail = 2131820785;

        public static final int InfoButton = 2131820787;

        public static final int ItemLayout = 2131820788;

        public static final int ItemLayout_LightBlue = 2131820789;

        public static final int ItemLayout_White = 2131820790;

        public static final int ItemTextView = 2131820791;

        public static final int ItemTextView_Card = 2131820792;

        public static final int ItemTextView_Glossary = 2131820793;

        public static final int ItemTextView_Sighting = 2131820794;

        public static final int LauncherTheme = 2131820795;

        public static final int LayoutMatchMatch = 2131820796;

        public static final int LayoutMatchWrap = 2131820797;

        public static final int ListImageView = 2131820798;

        public static final int LogRegLayout = 2131820799;

        public static final int LogoButton = 2131820800;

        public static final int MenuButton = 2131820811;

        public static final int NoElementTextview = 2131820812;

        public static final int SendPictureTextView = 2131820844;

        public static final int ShareButton = 2131820866;

        public static final int TextTitleTheme = 2131820967;

        public static final int TextTitleTheme_White = 2131820968;

        public static final int TextViewCenter = 2131820969;

        public static final int TitleTextView = 2131821096;

        public static final int TutorialImageView = 2131821097;

        public static final int TutorialText = 2131821098;

        public static final int WhiteBgEditText = 2131821099;

        public static final int WhiteLayout = 2131821100;

        private style() {
        }
    }

    public static final class xml {

        public static final int file_paths = 2131951616;

        public static final int media_capabilities = 2131951617;

        private xml() {
        }
    }
}
