/*
 * Drives registration, login, the terms screen and the logged menu under Robolectric, against the
 * StubWebService that AppTest starts. Each test types into EditTexts and clicks buttons through
 * the type and click helpers. It then calls waitFor so background calls can finish before it reads
 * toasts, dialogs, SharedPrefs and the next started intent. Tests that need the server call
 * goOnline first; the offline test leaves it out on purpose.
 */
package it.szn.sharkapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import it.szn.sharkapp.activities.login.LoginActivity;
import it.szn.sharkapp.activities.login.TermsAndConditionsActivity;
import it.szn.sharkapp.activities.menu.MainLoggedActivity;
import it.szn.sharkapp.activities.register.RegisterActivity;
import it.szn.sharkapp.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register, login, terms and the logged menu, against the stand-in web service. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    /**
     * Looks the view up by id and casts it; an id missing from the layout gives null and a
     * NullPointerException.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(android.app.Activity activity, int id) {
        ((Button) activity.findViewById(id)).performClick();
    }

    /**
     * setupActivity runs create, start and resume, so the views exist before anything is typed.
     */
    private LoginActivity login(String email, String password) {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        type(activity, R.id.email_edit_text, email);
        type(activity, R.id.password_edit_text, password);
        click(activity, R.id.login_button);
        return activity;
    }

    /**
     * The ripeti field takes the repeated password, which must match the first for registration to
     * proceed.
     */
    private RegisterActivity register(String email, String password, String repeated) {
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        type(activity, R.id.email_edit_text, email);
        type(activity, R.id.password_edit_text, password);
        type(activity, R.id.ripeti_password_edit_text, repeated);
        click(activity, R.id.register_button);
        return activity;
    }

    @Test
    public void registerLogsInThenTermsThenLoggedMenuShowsUser() {
        goOnline();
        // nanoTime makes the address unique, so a server that outlives earlier tests in the JVM
        // does not reject it as taken.
        String email = "new" + System.nanoTime() + "@example.org";
        RegisterActivity activity = register(email, "secret", "secret");
        // The toast appears only after the background registration call returns, so the test waits
        // for it.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.registrazione_avvenuta), ShadowToast.getTextOfLatestToast());
        assertEquals(email, SharedPrefs.getUser().getUsernameUtente());
        // nextStarted consumes the intent, so the later nextStarted call on the terms screen sees
        // only that screen's own intent.
        Intent terms = nextStarted(activity);
        assertEquals(TermsAndConditionsActivity.class.getName(), terms.getComponent().getClassName());

        // Building the activity from the captured intent starts the terms screen as the app itself
        // launched it.
        TermsAndConditionsActivity tac = Robolectric.buildActivity(TermsAndConditionsActivity.class, terms).setup().get();
        click(tac, R.id.button);
        Intent menu = nextStarted(tac);
        assertEquals(MainLoggedActivity.class.getName(), menu.getComponent().getClassName());

        MainLoggedActivity logged = Robolectric.buildActivity(MainLoggedActivity.class, menu).setup().get();
        assertEquals(email, ((Button) logged.findViewById(R.id.user_name_button)).getText().toString());
    }

    @Test
    public void registerWithTakenNameOrDifferentPasswordsShowsDialog() {
        goOnline();
        register("marina@example.org", "x", "x");
        // The server's seed data already holds this address (the login tests use it), so
        // registration fails.
        waitFor(() -> dialogMessage() != null);
        assertEquals(app.getString(R.string.problema_registrazione), dialogMessage());

        // Mismatched passwords are rejected before any request is made, so the dialog is read
        // without waiting.
        register("other@example.org", "one", "two");
        assertEquals(app.getString(R.string.compilare_tutti_i_campi_password_corrispondere), dialogMessage());
    }

    @Test
    public void loginWithRightPasswordStoresUserAndOpensTerms() {
        goOnline();
        LoginActivity activity = login("marina@example.org", "pinna");
        // Login stores the user before starting the terms screen, so waiting for the started
        // activity also waits for the stored user.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The seed data gives this account the id "1".
        assertEquals("1", SharedPrefs.getUser().getIdUtente());
        assertEquals(TermsAndConditionsActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void loginWithWrongPasswordShowsDialog() {
        goOnline();
        LoginActivity activity = login("marina@example.org", "wrong");
        waitFor(() -> dialogMessage() != null);
        assertEquals(app.getString(R.string.dati_non_corretti_server_offline), dialogMessage());
        assertNull(SharedPrefs.getUser());
        // A failed login starts no screen.
        assertNull(nextStarted(activity));
    }

    @Test
    public void loginWithEmptyFieldShowsDialog() {
        goOnline();
        // An empty field is rejected locally, so no request is made and no wait is needed.
        login("marina@example.org", "");
        assertEquals(app.getString(R.string.devi_compilare_i_campi), dialogMessage());
    }

    @Test
    public void offlineLoginAndRegisterShowDialog() {
        // Without goOnline the app sees no internet connection and shows its offline dialog
        // without calling the server.
        login("marina@example.org", "pinna");
        assertEquals(app.getString(R.string.devi_avere_accesso_ad_internet), dialogMessage());
        register("a@example.org", "x", "x");
        assertEquals(app.getString(R.string.devi_avere_accesso_ad_internet), dialogMessage());
    }

    @Test
    public void serverDownEndsInTheLoginDialog() {
        goOnline();
        // With the server stopped, the connection fails and the user sees the same dialog as for a
        // wrong password.
        stopServer();
        login("marina@example.org", "pinna");
        waitFor(() -> dialogMessage() != null);
        assertEquals(app.getString(R.string.dati_non_corretti_server_offline), dialogMessage());
    }
}
