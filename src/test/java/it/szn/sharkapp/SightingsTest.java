/*
 * Drives the sightings screens in Robolectric: each test builds an activity, optionally after
 * goOnline and logIn, switches tabs through the bottom navigation, and checks list rows, map
 * markers and cached pictures against the server's sightings. Without a login the history holds
 * two sightings, while user 1 sees three, the same counts CallUtilsTest gets from
 * getSightings(null) and getSightings("1"). A row's click is checked through the intent it starts,
 * which then builds the next screen.
 */
package it.szn.sharkapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import it.szn.sharkapp.activities.sightings.DashboardActivity;
import it.szn.sharkapp.activities.sightings.HistoryActivity;
import it.szn.sharkapp.activities.sightings.SightingActivity;
import it.szn.sharkapp.activities.sightings.ValidatedActivity;
import it.szn.sharkapp.model.Sighting;
import it.szn.sharkapp.utils.CallUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The history, a sighting's detail, the user's validated sightings and the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class SightingsTest extends AppTest {

    @Test
    public void historyShowsValidatedSightingsAndOpensOne() {
        goOnline();
        HistoryActivity history = Robolectric.setupActivity(HistoryActivity.class);
        ((BottomNavigationView) history.findViewById(R.id.bottom_navigation_view))
                .setSelectedItemId(R.id.menu_history_of_sightings_sightings);
        RecyclerView list = loaded(history.findViewById(R.id.sightings_recycler_view), 2);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The map holds one marker per listed sighting, two here.
        assertEquals(2, markers(history.myGoogleMap).size());
        // The row's picture is also saved under the app's SharksImages directory, named after
        // sighting 1.
        assertTrue(new File(app.getDir("SharksImages", 0), "sighting_1.jpg").isFile());
        assertEquals("2024-05-01", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_sighting_date_text_view)).getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted(history);
        assertEquals(SightingActivity.class.getName(), detail.getComponent().getClassName());
        // Building SightingActivity from the clicked row's intent checks that the intent leads to
        // the right date, coordinates, picture and a single marker.
        SightingActivity sighting = Robolectric.buildActivity(SightingActivity.class, detail).setup().get();
        assertEquals("2024-05-01", ((TextView) sighting.findViewById(R.id.date_text_view)).getText().toString());
        assertEquals("Lat: 40.8\nLon: 14.2", ((TextView) sighting.findViewById(R.id.coord_text_view)).getText().toString());
        assertNotNull(((ImageView) sighting.findViewById(R.id.image_view)).getDrawable());
        assertEquals(1, markers(map(sighting, R.id.google_map)).size());
    }

    @Test
    public void historyWithoutSightingsShowsEmptyText() {
        goOnline();
        // The server is stopped after goOnline, so the fetch cannot return sightings and the
        // screen must fall back to its no-sightings text.
        stopServer();
        HistoryActivity history = Robolectric.setupActivity(HistoryActivity.class);
        TextView empty = history.findViewById(R.id.no_sightings_text_view);
        // The text is polled rather than read at once, since it may be set after setupActivity
        // returns.
        waitFor(() -> empty.getText().length() > 0);
        assertEquals(app.getString(R.string.attualmente_non_sono_registrati_avvistamenti), empty.getText().toString());
    }

    @Test
    public void validatedShowsTheUsersAndTheValidatedSightings() {
        goOnline();
        logIn("1", "marina@example.org");
        ValidatedActivity validated = Robolectric.setupActivity(ValidatedActivity.class);
        ((BottomNavigationView) validated.findViewById(R.id.validated_bnv))
                .setSelectedItemId(R.id.menu_history_of_sightings_sightings);
        RecyclerView list = loaded(validated.findViewById(R.id.validated_sightings_rv), 3);
        assertEquals(3, markers(validated.myGoogleMap).size());

        // Sightings handed on later open the one that their row shows.
        Sighting[] later = {CallUtils.getSightings("1")[2]};
        validated.adapter.addItems(later);
        // Waits until row 0 shows the added sighting's position, so addItems must place new items
        // at the front; the click then has to open that same sighting, compared by id.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null && later[0].getPosizione().equals(((TextView)
                list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_sighting_coord_text_view)).getText().toString()));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(later[0].getId(), ((Sighting) nextStarted(validated).getParcelableExtra("sighting")).getId());
    }

    @Test
    public void mapTabBeforeTheMapIsReady() {
        // Only create() runs, so the activity is never started or resumed and goOnline is not
        // called; selecting the map tab in that state must still show the map layout without
        // throwing.
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).create().get();
        ((BottomNavigationView) history.findViewById(R.id.bottom_navigation_view))
                .setSelectedItemId(R.id.menu_history_of_sightings_map);
        assertEquals(View.VISIBLE, history.findViewById(R.id.google_map_layout).getVisibility());
    }

    @Test
    public void dashboardShowsMarkersAndBadgesAreBeingDefined() {
        goOnline();
        logIn("1", "marina@example.org");
        DashboardActivity dashboard = Robolectric.setupActivity(DashboardActivity.class);
        // The dashboard map must reach three markers, one per sighting of user 1.
        waitFor(() -> markers(map(dashboard, R.id.google_map)).size() == 3);

        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation_view))
                .setSelectedItemId(R.id.menu_dashboard_badges);
        // The badges tab only shows a dialog, and the map layout stays the visible one.
        assertEquals(app.getString(R.string.i_distintivi_sono_in_fase_di_definizione), dialogMessage());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.google_map_layout).getVisibility());
    }
}
