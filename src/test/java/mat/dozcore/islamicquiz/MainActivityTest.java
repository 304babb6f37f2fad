/*
 * Drives the main menu: its top state with play, exit and the stored sound label, the panel of
 * three modes that play opens and back closes, the exit dialog, the sound toggle, sharing, the
 * info link, and the move to each mode's level screen. Steps the menu posts for later run only
 * when the main looper is idled for set times, so the waits in each test mark when a change must
 * be visible. The button sound checks rely on the 60-second media length AppTest gives every
 * source.
 */
package mat.dozcore.islamicquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class MainActivityTest extends AppTest {

    @Test
    public void opensOnTheTopStateWithTheStoredSoundLabel() {
        MainActivity menu = start(MainActivity.class);
        assertTrue(shown(menu, R.id.head) && shown(menu, R.id.playb) && shown(menu, R.id.back));
        assertFalse(shown(menu, R.id.historybuttun) || shown(menu, R.id.newtbutton) || shown(menu, R.id.back2));
        assertEquals("Sound ON", ((Button) menu.findViewById(R.id.soundButton1)).getText().toString());

        // A fresh activity reads the stored 0 when it is created.
        prefs().edit().putInt("sound", 0).commit();
        menu = start(MainActivity.class);
        assertEquals("Sound OFF", ((Button) menu.findViewById(R.id.soundButton1)).getText().toString());
    }

    @Test
    public void playShowsTheThreeModesAndBackReturns() {
        MainActivity menu = start(MainActivity.class);
        tap(menu, R.id.playb);
        // Lets work the tap posted within 200 ms run before the panels are checked.
        idle(200);
        assertTrue(shown(menu, R.id.historybuttun) && shown(menu, R.id.newtbutton)
                && shown(menu, R.id.timeattckbutton) && shown(menu, R.id.back2));
        assertFalse(shown(menu, R.id.playb) || shown(menu, R.id.back));

        tap(menu, R.id.back2);
        idle(200);
        assertTrue(shown(menu, R.id.playb) && shown(menu, R.id.back));
        assertFalse(shown(menu, R.id.historybuttun) || shown(menu, R.id.newtbutton) || shown(menu, R.id.back2));

        // The back key leaves the mode state the same way, without the exit dialog.
        tap(menu, R.id.playb);
        idle(200);
        menu.onBackPressed();
        idle(200);
        assertTrue(shown(menu, R.id.playb));
        assertFalse(shown(menu, R.id.newtbutton));
        // Null means no dialog was ever shown; either way none may be showing.
        assertTrue(latestDialog() == null || !latestDialog().isShowing());
    }

    @Test
    public void eachButtonSoundIsReleasedWhenItEnds() {
        MainActivity menu = start(MainActivity.class);
        tap(menu, R.id.playb);
        // mp1 holds the latest button sound, so it is read after each tap, before the next tap
        // replaces it.
        MediaPlayer first = menu.mp1;
        idle(200);
        tap(menu, R.id.back2);
        MediaPlayer second = menu.mp1;
        // 61 seconds pass the 60,000 ms length AppTest gives every source, so both sounds have
        // completed; END is the state a released player reaches.
        idle(61_000);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }

    @Test
    public void exitAsksFirstThenFinishes() {
        MainActivity menu = start(MainActivity.class);
        tap(menu, R.id.back);
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's resume button dismisses it and keeps the menu; the back key then brings the
        // same dialog up again.
        tap(dialog, R.id.resume);
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        dialog = latestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog, R.id.exitmenu);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void soundFlipsStoresAndRelabels() {
        MainActivity menu = start(MainActivity.class);
        Button sound = (Button) menu.findViewById(R.id.soundButton1);
        tap(menu, R.id.soundButton1);
        assertEquals(0, prefs().getInt("sound", -1));
        assertEquals("Sound OFF", sound.getText().toString());
        tap(menu, R.id.soundButton1);
        assertEquals(1, prefs().getInt("sound", -1));
        assertEquals("Sound ON", sound.getText().toString());
    }

    @Test
    public void shareOffersAPlainTextChooser() {
        MainActivity menu = start(MainActivity.class);
        tap(menu, R.id.share);
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text must carry the app's package id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=mat.dozcore.islamicquiz"));
    }

    @Test
    public void infoOpensTheWebPageOrTheInstalledApp() {
        MainActivity menu = start(MainActivity.class);
        tap(menu, R.id.buttoninfo);
        Intent web = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // With no matching app installed, info opens an https page.
        assertEquals("https", web.getData().getScheme());

        PackageInfo app = new PackageInfo();
        app.packageName = "com.facebook.katana";
        app.versionCode = 3002850;
        // Installing a package under this name and version code makes the next tap start an
        // fb-scheme intent instead.
        shadowOf(menu.getPackageManager()).installPackage(app);
        tap(menu, R.id.buttoninfo);
        assertEquals("fb", shadowOf(menu).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void eachModeButtonOpensItsScreenAfterThePanelsClose() {
        int[] buttons = {R.id.historybuttun, R.id.newtbutton, R.id.timeattckbutton};
        Class<?>[] screens = {LevelActivity.class, NewTlevelActivity.class, TimeAttacklevel.class};
        for (int i = 0; i < buttons.length; i++) {
            MainActivity menu = start(MainActivity.class);
            tap(menu, R.id.playb);
            idle(200);
            tap(menu, buttons[i]);
            // 500 ms after the mode tap both panel images are shown, and within 600 ms more the
            // level screen has been started.
            idle(500);
            assertTrue(shown(menu, R.id.im1) && shown(menu, R.id.im2));
            idle(600);
            // asSubclass narrows the Class<?> entry to the bound follow needs.
            follow(menu, screens[i].asSubclass(android.app.Activity.class));
            assertTrue(menu.isFinishing());
        }
    }
}
