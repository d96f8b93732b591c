/*
 * Base class for the app's Robolectric tests. Before each test it starts the StubWebService if
 * none is running, resets static app state and reruns Application.onCreate. It also gives
 * subclasses helpers that: simulate network and location permission, store a logged-in user, pump
 * the main looper until a condition holds, read the latest dialog and started intent, and reach
 * private fields by reflection. Tests that call stopServer leave server null, so the next test's
 * setup starts a fresh server.
 */
package it.szn.sharkapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import it.szn.sharkapp.activities.wikishark.WikiSharksSupport;
import it.szn.sharkapp.activities.wikishark.cards.CardsFragment;
import it.szn.sharkapp.activities.wikishark.glossary.GlossaryFragment;
import it.szn.sharkapp.model.User;
import it.szn.sharkapp.utils.SharedPrefs;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubserver.StubWebService;
import timber.log.Timber;

/**
 * Shared ground of the app's tests: the stand-in web service on 127.0.0.1 (started once), a fresh
 * SharedPrefs and wiki state for each test, and ways to wait for background work and read dialogs.
 */
public abstract class AppTest {
    /**
     * Static so that one server serves every test in the JVM; it is null only before the first
     * start and after stopServer.
     */
    private static StubWebService server;

    protected Application app;

    @Before
    public void setUpApp() throws Exception {
        if (server == null) {
            // The port comes from the stub.port system property, falling back to DEFAULT_PORT, and
            // the seed data from stubs/server-data.
            server = StubWebService.start(Integer.getInteger("stub.port", StubWebService.DEFAULT_PORT),
                    Paths.get("stubs/server-data"));
        }
        app = RuntimeEnvironment.getApplication();
        // Statics outlive a test in Robolectric: start each test as a fresh app process would.
        setStatic(SharedPrefs.class, "preferences", null);
        // Clearing these static fragment fields makes the app build the fragments anew instead of
        // reusing ones from an earlier test.
        setStatic(CardsFragment.class, "cardsFragment", null);
        setStatic(GlossaryFragment.class, "glossaryFragment", null);
        WikiSharksSupport.getSharkList().clear();
        WikiSharksSupport.getGlossaryList().clear();
        // Removing every tree before onCreate means the tree that onCreate plants is the only one;
        // LauncherActivityTest checks a count of 1.
        Timber.uprootAll();
        // onCreate runs again after the reset so the app's start-up work sees the cleared statics.
        app.onCreate();
    }

    /** The server is down until the next test starts it again with its seed data. */
    protected static void stopServer() {
        server.stop();
        server = null;
    }

    /**
     * field.set with a null target writes a static field; setAccessible lets it reach private
     * ones.
     */
    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @SuppressWarnings("unchecked")
    protected static <T> T field(Object target, String name) {
        try {
            // getDeclaredField searches only the target's own class, not its superclasses; a
            // missing field becomes an AssertionError that fails the test.
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Registers capabilities with NET_CAPABILITY_INTERNET on the active network, so the app's
     * connectivity check reports a connection.
     */
    protected void goOnline() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    protected void grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Stores a user and accepted terms in SharedPrefs, as a completed login followed by the terms
     * screen would; the username fills two fields of the User.
     */
    protected static void logIn(String id, String username) {
        SharedPrefs.setUser(new User(id, "en", null, null, username, "pinna", null, null, null, null,
                null, null, null, username, null, null, null, null, null, "Napoli"));
        SharedPrefs.setTacAccepted(true);
    }

    /** Runs the main looper until the condition holds, letting background tasks finish meanwhile. */
    protected static void waitFor(BooleanSupplier condition) {
        // 20 seconds is the upper bound on any wait.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // idle runs every task queued on the main looper, such as callbacks that background
            // work has posted there.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Fails the test once the deadline has passed without the condition holding.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // Sleeping between rounds gives background threads time to post their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the list holds the expected number of items and shows the first. */
    protected static RecyclerView loaded(RecyclerView list, int expected) {
        // Also requires a view holder at position 0, so the list has been laid out and not only
        // filled.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == expected
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    protected static Intent nextStarted(Activity activity) {
        // getNextStartedActivity removes the intent from the queue, so each call returns the next
        // one, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String startedClass(Activity activity) {
        Intent intent = nextStarted(activity);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The message of the alert dialog shown last, or null when none is showing. */
    protected static String dialogMessage() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog, or one that is not an appcompat AlertDialog, counts as no dialog.
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    protected static String dialogTitle() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The title view is looked up under appcompat's alertTitle id.
        TextView title = dialog instanceof AlertDialog ? dialog.findViewById(androidx.appcompat.R.id.alertTitle) : null;
        return title == null ? null : title.getText().toString();
    }

    protected static GoogleMap map(FragmentActivity activity, int id) {
        SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(id);
        // Reads the map from the fragment's private googleMap field through the field helper.
        return field(fragment, "googleMap");
    }

    protected static List<?> markers(GoogleMap map) {
        // Reads the map's private markers list, so tests can count the markers placed on it.
        return field(map, "markers");
    }
}
