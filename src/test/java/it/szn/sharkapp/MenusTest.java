/*
 * Clicks through the tutorial and the two menus, checking the label changes, the first-run flag
 * and the activity that each button starts. assertOpens consumes each started intent, so every
 * check sees only its own click.
 */
package it.szn.sharkapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import it.szn.sharkapp.activities.login.LoginActivity;
import it.szn.sharkapp.activities.menu.MainActivity;
import it.szn.sharkapp.activities.menu.MainLoggedActivity;
import it.szn.sharkapp.activities.new_sighting.NewSightingActivity;
import it.szn.sharkapp.activities.register.RegisterActivity;
import it.szn.sharkapp.activities.sightings.DashboardActivity;
import it.szn.sharkapp.activities.sightings.HistoryActivity;
import it.szn.sharkapp.activities.sightings.ValidatedActivity;
import it.szn.sharkapp.activities.tutorial.TutorialActivity;
import it.szn.sharkapp.activities.wikishark.WikiSharksActivity;
import it.szn.sharkapp.utils.Const;
import it.szn.sharkapp.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tutorial and the two menus. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest extends AppTest {

    /**
     * Clicks the button and compares the started class; nextStarted consumes the intent, so a
     * later call on the same menu cannot see this one.
     */
    private static void assertOpens(Activity menu, int button, Class<?> screen) {
        ((Button) menu.findViewById(button)).performClick();
        assertEquals(screen.getName(), startedClass(menu));
    }

    @Test
    public void tutorialPagesToItsEndThenShowsMainMenu() {
        TutorialActivity tutorial = Robolectric.setupActivity(TutorialActivity.class);
        Button next = tutorial.findViewById(R.id.next_page_button);
        // Each of the first three clicks happens while the button still reads "avanti"; after them
        // it reads "finito".
        for (int page = 0; page < 3; page++) {
            assertEquals(app.getString(R.string.avanti), next.getText().toString());
            next.performClick();
        }
        assertEquals(app.getString(R.string.finito), next.getText().toString());
        // The first-run flag is cleared only by the click on "finito".
        assertTrue(SharedPrefs.isFirstTime());
        next.performClick();
        assertFalse(SharedPrefs.isFirstTime());
        assertEquals(MainActivity.class.getName(), startedClass(tutorial));
        // The tutorial finishes itself, so going back does not return to it.
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void mainMenuButtonsOpenTheirScreens() {
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        assertOpens(menu, R.id.info_button, TutorialActivity.class);
        assertOpens(menu, R.id.new_sighting_button, NewSightingActivity.class);
        assertOpens(menu, R.id.history_of_sightings_button, HistoryActivity.class);
        assertOpens(menu, R.id.wikisharks_button, WikiSharksActivity.class);
        assertOpens(menu, R.id.registration_button, RegisterActivity.class);
        assertOpens(menu, R.id.login_button, LoginActivity.class);

        ((Button) menu.findViewById(R.id.logo_button)).performClick();
        // The logo opens the homepage through ACTION_VIEW with Const.HOMEPAGE_URL as its data.
        Intent homepage = nextStarted(menu);
        assertEquals(Intent.ACTION_VIEW, homepage.getAction());
        assertEquals(Const.HOMEPAGE_URL, homepage.getDataString());
    }

    @Test
    public void loggedMenuShowsUserAndOpensItsScreens() {
        // The logged menu reads the user from SharedPrefs, so one must be stored before it starts.
        logIn("1", "marina@example.org");
        MainLoggedActivity menu = Robolectric.setupActivity(MainLoggedActivity.class);
        assertEquals("marina@example.org", ((Button) menu.findViewById(R.id.user_name_button)).getText().toString());
        // The avatar, the user name and the dashboard button all lead to DashboardActivity.
        assertOpens(menu, R.id.avatar_button, DashboardActivity.class);
        assertOpens(menu, R.id.user_name_button, DashboardActivity.class);
        assertOpens(menu, R.id.dashboard_button, DashboardActivity.class);
        assertOpens(menu, R.id.new_sighting_button, NewSightingActivity.class);
        assertOpens(menu, R.id.validated_sighting_button, ValidatedActivity.class);
        assertOpens(menu, R.id.history_of_sightings_button, HistoryActivity.class);
        assertOpens(menu, R.id.wikisharks_button, WikiSharksActivity.class);
    }
}
