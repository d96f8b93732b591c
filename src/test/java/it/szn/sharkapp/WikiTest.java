/*
 * Drives WikiSharksActivity in Robolectric through its cards, glossary and anatomy tabs. The
 * helpers share the current controller and activity through two fields, so open() and recreate()
 * must refresh them before shown(), openTab(), search() or tapFirst() read the screen. List tests
 * type into the fragment's SearchView, wait for the adapter's count, then tap row 0 and build the
 * started detail activity from its intent. Counts match CallUtilsTest's English results: three
 * sharks and two glossary entries.
 */
package it.szn.sharkapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import it.szn.sharkapp.activities.wikishark.WikiSharksActivity;
import it.szn.sharkapp.activities.wikishark.WikiSharksSupport;
import it.szn.sharkapp.activities.wikishark.anatomy.AnatomyFragment;
import it.szn.sharkapp.activities.wikishark.cards.CardActivity;
import it.szn.sharkapp.activities.wikishark.cards.CardsFragment;
import it.szn.sharkapp.activities.wikishark.glossary.GlossaryActivity;
import it.szn.sharkapp.activities.wikishark.glossary.GlossaryFragment;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The wiki's tabs, the shark cards, the glossary and the anatomy. */
@RunWith(RobolectricTestRunner.class)
public class WikiTest extends AppTest {

    private ActivityController<WikiSharksActivity> wikiController;
    private WikiSharksActivity wiki;

    private void open() {
        wikiController = Robolectric.buildActivity(WikiSharksActivity.class).setup();
        wiki = wikiController.get();
    }

    private Fragment shown() {
        // The fragment in fragment_container_view, or null before any has been added.
        return wiki.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
    }

    private Fragment openTab(int item) {
        ((BottomNavigationView) wiki.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(item);
        // Waits for the fragment's view as well, since callers read views from it right away.
        waitFor(() -> shown() != null && shown().getView() != null);
        return shown();
    }

    private RecyclerView loadedList(int expected) {
        return loaded(shown().getView().findViewById(R.id.recycler_view), expected);
    }

    private void search(String query, RecyclerView list, int expected) {
        ((SearchView) shown().getView().findViewById(R.id.search_view)).setQuery(query, false);
        waitFor(() -> list.getAdapter().getItemCount() == expected);
    }

    private Intent tapFirst(RecyclerView list) {
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return nextStarted(wiki);
    }

    @Test
    public void tabsShowTheirFragments() {
        goOnline();
        open();
        waitFor(() -> shown() != null);
        assertTrue(shown() instanceof CardsFragment);
        loadedList(3);
        assertTrue(openTab(R.id.menu_wiki_sharks_glossary) instanceof GlossaryFragment);
        loadedList(2);
        assertTrue(openTab(R.id.menu_wiki_sharks_anatomy) instanceof AnatomyFragment);
        assertTrue(openTab(R.id.menu_wiki_sharks_cards) instanceof CardsFragment);
    }

    @Test
    public void cardsListSharksWithImagesFilterAndOpenACard() {
        goOnline();
        open();
        waitFor(() -> shown() != null);
        RecyclerView list = loadedList(3);
        // WikiSharksSupport.getSharkList() also holds the three sharks, each with its bitmap
        // loaded.
        assertEquals(3, WikiSharksSupport.getSharkList().size());
        assertNotNull(WikiSharksSupport.getSharkList().get(0).getImageBitmap());
        assertTrue(new File(app.getDir("SharksImages", 0), "hammerhead.png").isFile());

        // HAMMER matches Smooth hammerhead regardless of case, and plankton matches Basking shark
        // through its description, so the filter looks past the name.
        search("HAMMER", list, 1);
        search("plankton", list, 1);
        Intent card = tapFirst(list);
        assertEquals(CardActivity.class.getName(), card.getComponent().getClassName());

        CardActivity activity = Robolectric.buildActivity(CardActivity.class, card).setup().get();
        assertEquals("Basking shark", ((TextView) activity.findViewById(R.id.title_text_view)).getText().toString());
        assertEquals("The second largest fish; it filters plankton.",
                ((TextView) activity.findViewById(R.id.description_text_view)).getText().toString().trim());
        assertNotNull(((ImageView) activity.findViewById(R.id.image_view)).getDrawable());

        // A second visit shows the kept sharks without downloading them again.
        search("", list, 3);
        wikiController.pause().stop().destroy();
        // With the server stopped, the reopened screen can show three sharks only from what the
        // first visit kept.
        stopServer();
        open();
        waitFor(() -> shown() != null);
        loadedList(3);
    }

    @Test
    public void cardsOutliveTheirScreen() {
        goOnline();
        // Leaving while the sharks are still downloading: the download waits until the screen is gone.
        CountDownLatch left = new CountDownLatch(1);
        // Blocks the serial executor until the latch opens, so work the screen queues there cannot
        // run until after the screen is destroyed.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                left.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        open();
        wikiController.pause().stop().destroy();
        left.countDown();
        AtomicBoolean downloaded = new AtomicBoolean();
        // The serial executor runs tasks one at a time in order, so once this marker runs,
        // everything queued before it has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> downloaded.set(true));
        waitFor(downloaded::get);
        // Delivers what was posted to the main looper, which now reaches a destroyed screen and
        // must not crash.
        shadowOf(Looper.getMainLooper()).idle();

        open();
        waitFor(() -> shown() != null);
        loadedList(3);
        // recreate() makes a new activity, so the field is refreshed; the cards tab and its list
        // must survive the recreation.
        wikiController.recreate();
        wiki = wikiController.get();
        assertTrue(shown() instanceof CardsFragment);
        loadedList(3);
    }

    @Test
    public void glossaryListsEntriesFiltersAndOpensAnEntry() {
        goOnline();
        open();
        openTab(R.id.menu_wiki_sharks_glossary);
        RecyclerView list = loadedList(2);
        // The glossary entry's picture is saved in the same SharksImages directory as the sharks'
        // pictures.
        assertTrue(new File(app.getDir("SharksImages", 0), "plankton.png").isFile());
        search("currents", list, 1);
        Intent entry = tapFirst(list);
        assertEquals(GlossaryActivity.class.getName(), entry.getComponent().getClassName());

        GlossaryActivity activity = Robolectric.buildActivity(GlossaryActivity.class, entry).setup().get();
        assertEquals("Plankton", ((TextView) activity.findViewById(R.id.title_text_view)).getText().toString());
        assertEquals("Small organisms that drift with the currents.",
                ((TextView) activity.findViewById(R.id.description_text_view)).getText().toString().trim());
        assertNotNull(((ImageView) activity.findViewById(R.id.image_view)).getDrawable());
    }

    private String touch(ImageView shark, int pictureX, int pictureY) {
        // Maps a point on a 400 by 200 picture grid to view pixels; on an 800 by 400 view, (355,
        // 100) becomes (710.0, 200.0).
        float x = pictureX * shark.getWidth() / 400f;
        float y = pictureY * shark.getHeight() / 200f;
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, with no ACTION_UP, so the part's name must be set on the down
        // event.
        shark.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        return ((TextView) shown().getView().findViewById(R.id.text_view)).getText().toString();
    }

    @Test
    public void anatomyNamesTheTouchedPart() {
        goOnline();
        open();
        ImageView shark = openTab(R.id.menu_wiki_sharks_anatomy).getView().findViewById(R.id.black_image_view);
        // Near the bottom edge at the middle no part is hit and the text stays empty;
        // R.string.muso is expected at the right, and R.string.pinna_caudale both at the far left
        // and at the top centre.
        assertEquals("", touch(shark, 200, 190));
        assertEquals(app.getString(R.string.muso), touch(shark, 355, 100));
        assertEquals(app.getString(R.string.pinna_caudale), touch(shark, 40, 100));
        assertEquals(app.getString(R.string.pinna_caudale), touch(shark, 200, 5));

        shown().getView().findViewById(R.id.help_image_view).performClick();
        assertEquals(app.getString(R.string.click_shark), ShadowToast.getTextOfLatestToast());
    }
}
