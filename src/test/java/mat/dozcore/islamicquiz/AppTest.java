/*
 * Shared base of the Robolectric screen tests: before each test it gives every media source a
 * length, and its static helpers reach the app's context and settings, advance the main looper's
 * clock, tap views, read text and follow started activities. The helpers drive the paused main
 * looper, so delayed work in the app runs only when a test calls idle or tap.
 */
package mat.dozcore.islamicquiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** What the screen tests share: media for the app's sounds, its settings, time and taps. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void registerMedia() {
        // ShadowMediaPlayer needs info for each data source; this gives every source 60,000 ms of
        // play and no preparation delay, so a test that idles past 60 s sees a sound end.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return context().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs only what the click posted for now; delayed steps still need idle.
        idle(0);
    }

    static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle(0);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static boolean shown(Activity activity, int id) {
        // INVISIBLE and GONE both count as not shown.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Starts the screen that activity asked for last, as the system would, and checks its class. */
    static <T extends Activity> T follow(Activity activity, Class<T> screen) {
        // Takes and removes the next started intent, so a later call sees the one after it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        org.junit.Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
