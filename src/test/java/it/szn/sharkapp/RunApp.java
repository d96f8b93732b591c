/*
 * Opens LauncherActivity, takes the intent it started, builds the activity that intent names from
 * that same intent, and prints, for both screens, every non-empty text found in the view tree.
 */
package it.szn.sharkapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import it.szn.sharkapp.activities.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app here (README): the launcher, in Robolectric, with the stand-in web service on
 * 127.0.0.1, then the screen it routes to; prints each screen's texts.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp extends AppTest {

    @Test
    public void start() throws Exception {
        goOnline();
        Activity launcher = Robolectric.setupActivity(LauncherActivity.class);
        Intent next = nextStarted(launcher);
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        for (Activity activity : new Activity[]{launcher, screen}) {
            StringBuilder texts = new StringBuilder();
            collect(activity.getWindow().getDecorView(), texts);
            System.out.println(activity.getClass().getSimpleName() + ":" + texts);
        }
    }

    /**
     * Walks depth first in child order, so texts print in layout order, as in "LauncherActivity:
     * [Title] [Go]"; a TextView with empty text adds nothing.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
