/*
 * Calls CallUtils directly, with no screen, and checks its results against the server's fixed
 * data: names, ids and true or false outcomes. The language saved by SharedPrefs.setLanguage
 * decides which sharks come back, three for en and two for it.
 */
package it.szn.sharkapp.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import it.szn.sharkapp.AppTest;
import it.szn.sharkapp.model.Glossary;
import it.szn.sharkapp.model.Shark;
import it.szn.sharkapp.model.Sighting;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web-service calls against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CallUtilsTest extends AppTest {

    @Test
    public void sharksAndGlossaryOfTheDeviceLanguage() {
        SharedPrefs.setLanguage("en");
        assertArrayEquals(new String[]{"Blue shark", "Basking shark", "Smooth hammerhead"},
                Arrays.stream(CallUtils.getSharks()).map(Shark::getNome).toArray());
        assertArrayEquals(new String[]{"Pelagic", "Plankton"},
                Arrays.stream(CallUtils.getGlossaries()).map(Glossary::getVoce).toArray());
        SharedPrefs.setLanguage("it");
        assertEquals(2, CallUtils.getSharks().length);
    }

    @Test
    public void sightingsAreTheValidatedOnesPlusTheUsersOwn() {
        assertArrayEquals(new String[]{"1", "2"},
                Arrays.stream(CallUtils.getSightings(null)).map(Sighting::getId).toArray());
        assertArrayEquals(new String[]{"1", "2", "3"},
                Arrays.stream(CallUtils.getSightings("1")).map(Sighting::getId).toArray());
    }

    @Test
    public void loginComparesThePassword() {
        assertTrue(CallUtils.login("marina@example.org", "pinna"));
        // A password made of quotes and an OR clause must fail like any wrong one, since login
        // compares the password as given.
        assertFalse(CallUtils.login("marina@example.org", "x' OR '1'='1"));
        assertFalse(CallUtils.login("marina@example.org", "wrong"));
    }

    @Test
    public void registerRefusesATakenName() {
        // System.nanoTime makes a new address each run, so repeated runs do not hit the taken-name
        // case.
        assertTrue(CallUtils.register("fresh" + System.nanoTime() + "@example.org", "pw"));
        assertFalse(CallUtils.register("marina@example.org", "pw"));
    }

    @Test
    public void sightingRefusedByTheServerIsNotSent() throws Exception {
        File photo = new File(app.getCacheDir(), "IMG_long.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The mode text is "Long trip", ten characters with its space, repeated 15 times, 150 in
        // all; with it the server refuses the sighting and sendSighting returns false.
        String longMode = String.join("", Collections.nCopies(15, "Long trip "));
        Sighting sighting = new Sighting("1", "1", "S1", "01/05/2024", "15:00:00", "40.5,14.25", photo.getName(),
                longMode, "null", "other", "null", "01/05/2024", "null", "marina@example.org", "Napoli");
        assertFalse(CallUtils.sendSighting(sighting, photo.getAbsolutePath()));
    }

    @Test
    public void callsFailWithoutCrashWhenServerIsDown() {
        stopServer();
        assertFalse(CallUtils.login("marina@example.org", "pinna"));
        assertFalse(CallUtils.register("a@example.org", "pw"));
        // getSharks gives null rather than an empty array when the call fails.
        assertEquals(null, CallUtils.getSharks());
    }
}
