/*
 * Robolectric tests of MainActivity's navigation. Each test reads the screen as the texts of all
 * TextViews under the content view. Each test builds the activity with setup, then calls screen,
 * which idles the main looper so pending UI updates apply before the texts are read, and asserts
 * on that list. click finds a clickable TextView by exact text and performs its click. texts,
 * screen and click are static and reached from outside these tests too.
 */
package io.github.cyvarex.restoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Walks the tree depth-first in child order. A TextView adds its own text and is not descended
     * into; other views that are not groups add nothing.
     */
    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    public static List<String> screen(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return texts(activity.findViewById(android.R.id.content), new ArrayList<>());
    }

    @Test
    public void startReachesResumedAndShowsHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycleRegistry.currentState);
        List<String> screen = screen(activity);
        assertTrue(screen.contains(activity.getString(R.string.app_name)));
        assertTrue(screen.contains(activity.getString(R.string.repositories)));
    }

    @Test
    public void notificationExtraOpensOperationProgressOnce() {
        Intent intent = new Intent().putExtra("extra_open_operation_progress", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        List<String> screen = screen(activity);
        assertTrue(screen.contains(activity.getString(R.string.title_progress)));
        // The extra is consumed: the activity's intent no longer carries it after handling.
        assertFalse(activity.getIntent().hasExtra("extra_open_operation_progress"));
        // The notification again while the progress shows: still one back to home.
        activity.onNewIntent(new Intent().putExtra("extra_open_operation_progress", true));
        assertTrue(screen(activity).contains(activity.getString(R.string.title_progress)));
        activity.onBackPressed();
        assertTrue(screen(activity).contains(activity.getString(R.string.repositories)));
    }

    @Test
    public void licensesListTheLibrariesAndBackReturnsHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen(activity);
        // screen idles the looper first, so the home entries exist before click searches them.
        click(activity.findViewById(android.R.id.content), activity.getString(R.string.title_licenses));
        List<String> screen = screen(activity);
        assertTrue(screen.contains("restic"));
        assertTrue(screen.contains("kotlinx.coroutines"));
        assertTrue(screen.contains("libsu (root shell)"));
        // AppCompat is matched as a substring because its line holds more text than the name.
        assertTrue(screen.stream().anyMatch(line -> line.contains("AppCompat")));
        activity.onBackPressed();
        assertTrue(screen(activity).contains(activity.getString(R.string.repositories)));
    }

    public static boolean click(View view, String text) {
        // Returns the first match's performClick result. If that match has no click listener,
        // performClick returns false and the search goes on to the next sibling.
        if (view instanceof TextView && view.isClickable() && ((TextView) view).getText().toString().equals(text)) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
