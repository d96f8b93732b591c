/*
 * Checks what the Application sets up at start and which screen LauncherActivity opens, based on
 * the first-run flag, a stored user and the accepted terms in SharedPrefs.
 */
package it.szn.sharkapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.szn.sharkapp.activities.LauncherActivity;
import it.szn.sharkapp.activities.login.TermsAndConditionsActivity;
import it.szn.sharkapp.activities.menu.MainActivity;
import it.szn.sharkapp.activities.menu.MainLoggedActivity;
import it.szn.sharkapp.activities.tutorial.TutorialActivity;
import it.szn.sharkapp.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import timber.log.Timber;

/** The application's start and the launcher's routing. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest extends AppTest {

    /**
     * Runs the launcher through its resume and returns the class name of the activity it started,
     * or null when it starts none.
     */
    private String route() {
        return startedClass(Robolectric.setupActivity(LauncherActivity.class));
    }

    @Test
    @Config(qualifiers = "it")
    public void applicationPlantsTreeInitsPrefsAndStoresLanguage() {
        // Exactly one tree, because AppTest uproots every tree before rerunning onCreate; the "it"
        // qualifier shows that the device language is stored.
        assertEquals(1, Timber.treeCount());
        assertEquals("it", SharedPrefs.getLanguage());
        assertTrue(SharedPrefs.isFirstTime());
    }

    @Test
    public void firstRunShowsTutorial() {
        assertEquals(TutorialActivity.class.getName(), route());
    }

    @Test
    public void laterRunShowsMainMenu() {
        SharedPrefs.setFirstTime(false);
        assertEquals(MainActivity.class.getName(), route());
    }

    @Test
    public void storedUserWithTermsGoesToLoggedMenuEvenOnFirstRun() {
        logIn("1", "marina@example.org");
        assertEquals(MainLoggedActivity.class.getName(), route());
    }

    @Test
    public void storedUserWithoutTermsGoesToTerms() {
        logIn("1", "marina@example.org");
        SharedPrefs.setTacAccepted(false);
        assertEquals(TermsAndConditionsActivity.class.getName(), route());
        // Routing to the terms screen does not mark them accepted.
        assertFalse(SharedPrefs.isTacAccepted());
    }
}
