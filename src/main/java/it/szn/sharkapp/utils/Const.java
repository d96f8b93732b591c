/*
 * Holds constants shared across the app: server addresses built from one base, web method
 * endpoints, request keys and names, intent extra keys, permission names, request codes and fixed
 * colors. Every URL derives from SERVER_URL, so all of them follow the same server. The only logic
 * is getPermissionsMap, which gives each listed permission a request code counting up from
 * INITIAL_CODE. PermUtils reads that map to validate permissions and pick codes. PacketUtils takes
 * its chunk size from PACKET_STRING_SIZE.
 */
package it.szn.sharkapp.utils;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

/**
 * Class containing all the constants of the application.
 * TODO: if possible, replace "public static final" with "private static final".
 */
public class Const {

    // The institute's server; the system property sharkapp.server points the app at another one.
    private static final String SERVER_URL = System.getProperty("sharkapp.server", "http://203.0.113.10");
    /**
     * The trailing slash lets each endpoint below append just its method name, as in SERVER_URL +
     * "/ws/ws.asmx/GetView". All these concatenations run once, when the class loads, so the
     * system property must be set before Const is first used.
     */
    private static final String API_BASE_URL = SERVER_URL + "/ws/ws.asmx/";
    public static final String GLOSSARY_IMAGE_BASE_URL = SERVER_URL + "/app/docs/Glossario/";

    public static final String SIGHTING_IMAGE_BASE_URL = SERVER_URL + "/app/docs/";
    public static final String SHARK_IMAGE_BASE_URL = SERVER_URL + "/app/docs/Squali/";

    static final String GETVIEW_URL = API_BASE_URL + "GetView";
    static final String SEND_FILE_URL = API_BASE_URL + "SendFile";
    static final String UPDATE_FORM_URL = API_BASE_URL + "UpdateForm";

    public static final String HOMEPAGE_URL = "http://www.research-institute.example/index.php/it";

    static final String JSON_VALUES = "jsonValues";
    static final String CONDITION = "condition";
    static final String NO_CONDITION = "";
    static final String GLOSSARY = "Glossario";
    static final String USERS = "Utenti";
    public static final String INTENT_IMAGE_PATH = "imagePath";
    public static final String INTENT_IS_HISTORY = "isHistory";
    public static final String INTENT_SHARK = "shark";
    public static final String INTENT_GLOSSARY = "glossary";
    /**
     * This is the literal text null, for comparing against strings that carry it. It is not a Java
     * null reference.
     */
    public static final String PLACEHOLDER_NULL = "null";
    public static final String PLACEHOLDER_SHARK_ID = "S1";
    public static final String PROVIDER_NAME = "it.szn.sharkapp.fileprovider";

    static final String IMAGE = "image";

    /**
     * Sets the maximum characters per upload packet: PacketUtils cuts a 45000-character string
     * into pieces of 20000, 20000 and 5000.
     */
    public static final int PACKET_STRING_SIZE = 20000;
    static final String FILE_NAME = "fileName";
    static final String FORM_NAME = "formName";
    static final String PACKET_NUMBER = "packetNumber";
    static final String NUMBER_OF_PACKETS = "numberOfPackets";
    static final String SIGHTINGS = "Avvistamenti";
    static final String SHARKS = "Squali";
    static final String VALIDATED_SIGHTINGS = "AvvistamentiValidati";
    static final String RECORD_UPDATED = "RECORD UPDATED";
    /**
     * The spaces on both sides keep two conditions joined with it as separate words.
     */
    static final String AND = " and ";
    static final String SIGHTINGS_IMAGE_FOLDER = "SightingsImages";
    static final String SHARKS_IMAGE_FOLDER = "SharksImages";
    static final String GLOSSARY_IMAGE_FOLDER = "GlossaryImages";
    /**
     * SharedPrefs does not read these: it declares its own firstTime and tac keys with the same
     * values, and opens a preferences file named after the package.
     */
    static final String SHARED_PREFERENCES_NAME = "preferences";
    static final String TAC_ACCEPTED = "tac";
    static final String FIRST_TIME = "firstTime";
    static final String USERNAME = "userName";
    public static final String INTENT_SIGHTING = "sighting";

    static final String U_ID_UTENTE = "IDUtente";
    static final String U_CODICE = "Codice";
    static final String U_SEDE = "Sede";
    static final String U_INDIRIZZO = "Indirizzo";
    static final String U_CITTA = "Citta";
    static final String U_CAP = "CAP";
    static final String U_PROVINCIA = "Provincia";
    static final String U_NOME = "Nome";
    static final String U_COGNOME = "Cognome";
    static final String U_CF = "CodiceFiscale";
    static final String U_TELEFONO = "Telefono";
    static final String U_CELLULARE = "Cellulare";
    static final String U_EMAIL = "Email";
    static final String U_FAX = "Fax";
    static final String U_ANNOTAZIONI = "Annotazioni";
    static final String U_USERNAME_UTENTE = "UsernameUtente";
    static final String U_PASSWORD = "PasswordUtente";
    static final String U_USERNM = "UserNm";
    static final String U_DATA_INS = "DataIns";
    static final String U_DATA_ULT_MOD = "DataUltMod";

    static final String A_ID_AVVISTAMENTO = "IDAvvistamento";
    static final String A_ID_UTENTE = "IDUtente";
    static final String A_SEDE = "Sede";
    static final String A_DATA = "Data";
    static final String A_ORA = "Ora";
    static final String A_POSIZIONE = "Posizione";
    static final String A_USER_NM = "UserNm";
    static final String A_DATA_INS = "DataIns";
    static final String A_DATA_ULT_MOD = "DataUltMod";
    static final String A_ATTREZZO = "Attrezzo";
    static final String A_IMMAGINE_VIDEO = "ImmagineVideo";
    static final String A_DESCRIZIONE = "Descrizione";
    static final String A_MODALITA = "Modalita";
    static final String A_ID_SQUALO = "IDSqualo";
    static final String A_DATA_VALIDAZIONE = "DataValidazione";
    public static final String POST = "POST";
    public static final String DEFAULT_USERNAME = "";
    // Only for NewSightingActivity's camera permission request. The gallery request uses whatever
    // code PermUtils derives from the write permission name.
    public static final int MULTIPLE_PERMISSIONS_CODE_1 = 900;
    /**
     * These are the same strings as the android.Manifest.permission constants. getPermissionsMap
     * numbers them in the order its array lists them.
     */
    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * PermUtils.getPermissionCodeFromName returns this when a permission is not in the map or not
     * declared in the manifest. It lies outside the 700 to 703 range the map hands out.
     */
    public static final int GENERIC_ERROR_CODE = 910;
    // The activity request codes must fit in 16 bits for AppCompatActivity.
    public static final int TAKE_PHOTO_REQUEST_CODE = 65300;
    /**
     * Color.rgb packs each triple into an opaque ARGB int when the class loads; for example, (0,
     * 204, 0) becomes 0xFF00CC00.
     */
    public static final int MUSO_COLOR = Color.rgb(0, 204, 0);
    public static final int BRANCHIE_COLOR = Color.rgb(204, 0, 0);
    public static final int PINNA_PETTORALE_COLOR = Color.rgb(0, 0, 170);
    public static final int PINNA_PELVICA_COLOR = Color.rgb(170, 0, 0);
    public static final int PRIMA_PINNA_DORSALE_COLOR = Color.rgb(0, 170, 0);
    public static final int SECONDA_PINNA_DORSALE_COLOR = Color.rgb(0, 255, 0);
    public static final int PINNA_ANALE_COLOR = Color.rgb(0, 0, 255);
    public static final int PINNA_CAUDALE_COLOR = Color.rgb(255, 0, 0);
    /**
     * This is one above TAKE_PHOTO_REQUEST_CODE, so camera and gallery activity results can be
     * told apart.
     */
    public static final int CHOOSE_PHOTO_FROM_GALLERY_REQUEST_CODE = 65301;
    static final String DOWNLOADS_DOCS_FOLDER_PATH = "com.android.providers.downloads.documents";
    static final String MEDIA_DOCS_FOLDER_PATH = "com.android.providers.media.documents";
    static final String EXT_DOCS_FOLDER_PATH = "com.android.externalstorage.documents";
    static final String GOOGLE_PHOTO_DOCS_FOLDER_PATH = "com.google.android.apps.photos.content";
    /**
     * This is the first request code for getPermissionsMap; with four permissions the codes run
     * from 700 to 703.
     */
    private static final int INITIAL_CODE = 700;
    static final String JSON_ARRAY_NAME = "d";

    /**
     * Builds a fresh HashMap on every call, pairing each permission with INITIAL_CODE plus its
     * array index: ACCESS_FINE_LOCATION gets 700, CAMERA 701, READ_EXTERNAL_STORAGE 702 and
     * WRITE_EXTERNAL_STORAGE 703. A name not in the array has no entry, so get returns null for
     * it. Changing the returned map does not affect later calls.
     */
    public static Map<String, Integer> getPermissionsMap() {
        String[] permissionsArray = { ACCESS_FINE_LOCATION, CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE };
        Map<String, Integer> permissionsMap = new HashMap<>();

        for (int i = 0; i < permissionsArray.length; i++) {
            permissionsMap.put(permissionsArray[i], INITIAL_CODE + i);
        }

        return permissionsMap;
    }
}
