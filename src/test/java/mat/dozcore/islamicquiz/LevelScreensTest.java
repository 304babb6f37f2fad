/*
 * Drives the two level screens, which share layout ids, through the same helpers, each with its
 * own score key prefix, quiz class and first bank row. The tests seed stored scores, start a
 * screen, and check which levels show a score, which take taps, which quiz and bank row a tap
 * starts, and the dialog for a level still short of points. Together they expect level n to open
 * once the stored scores add up to 7 times (n - 1), and its quiz to start at the first row plus 15
 * times (n - 1).
 */
package mat.dozcore.islamicquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;

public class LevelScreensTest extends AppTest {

    /**
     * Level n's frame sits at index n - 1.
     */
    static final int[] FRAMES = {R.id.fl1, R.id.fl2, R.id.fl3, R.id.fl4, R.id.fl5, R.id.fl6,
            R.id.fl7, R.id.fl8, R.id.fl9, R.id.fl10, R.id.fl11, R.id.fl12};

    static boolean clickable(Activity activity, int level) {
        return activity.findViewById(FRAMES[level - 1]).isClickable();
    }

    /** Taps a level and returns the quiz it started, or null. */
    static Intent tapLevel(Activity screen, int level) {
        tap(screen, FRAMES[level - 1]);
        // Null when the tap started nothing, as for a locked level.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Stored scores 5, 10 and 6 make 21 points: levels 1 to 4 open, 5 is next, 6 and on locked. */
    void showsScoresAndLocks(Class<? extends Activity> screen, String key) {
        prefs().edit().putInt(key + 1, 5).putInt(key + 2, 10).putInt(key + 3, 6).commit();
        Activity levels = start(screen);
        assertEquals("10", text(levels, R.id.sv2));
        assertTrue(shown(levels, R.id.sv4) && clickable(levels, 4));
        assertFalse(shown(levels, R.id.sv5) || shown(levels, R.id.lev5));
        // 21 points fall short of level 5's 28, yet its frame takes taps, so that a tap can bring
        // up the unlock dialog.
        assertTrue(clickable(levels, 5));
        assertFalse(shown(levels, R.id.sv6) || clickable(levels, 6) || clickable(levels, 11));
    }

    @Test
    public void historyLevelsShowScoresAndLocks() {
        showsScoresAndLocks(LevelActivity.class, "key");
    }

    @Test
    public void generalLevelsShowScoresAndLocks() {
        showsScoresAndLocks(NewTlevelActivity.class, "newt");
    }

    void openLevelStartsItsQuiz(Class<? extends Activity> screen, String key,
            Class<? extends Activity> quiz, int firstQuestion) {
        // 14 points are 7 times 2, just enough for level 3, whose quiz must start at the first row
        // + 30, that is 15 times 2.
        prefs().edit().putInt(key + 1, 14).commit();
        Activity levels = start(screen);
        Intent started = tapLevel(levels, 3);
        assertEquals(quiz.getName(), started.getComponent().getClassName());
        assertEquals(firstQuestion + 30, started.getIntExtra("qno", -1));
        assertEquals(3, started.getIntExtra("lev", -1));
        // The level screen closes itself once the quiz is started.
        assertTrue(levels.isFinishing());
    }

    @Test
    public void historyLevelStartsQuizActivityAtItsRow() {
        openLevelStartsItsQuiz(LevelActivity.class, "key", QuizActivity.class, 0);
    }

    @Test
    public void generalLevelStartsQuizActivityNewAtItsRow() {
        openLevelStartsItsQuiz(NewTlevelActivity.class, "newt", QuizActivityNew.class, 320);
    }

    void nextLockedLevelTellsThePointsNeeded(Class<? extends Activity> screen, String key) {
        // 9 points open level 2; level 3 needs 14, so the dialog asks for 14 - 9 = 5 more.
        prefs().edit().putInt(key + 1, 9).commit();
        Activity levels = start(screen);
        assertNull(tapLevel(levels, 3));
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("You need 5 more points to unlock this level",
                text(dialog, R.id.textd1));
        tap(dialog, R.id.ok);
        assertFalse(dialog.isShowing());
        // Closing the dialog with OK leaves the level screen open.
        assertFalse(levels.isFinishing());
    }

    @Test
    public void historyUnlockDialog() {
        nextLockedLevelTellsThePointsNeeded(LevelActivity.class, "key");
    }

    @Test
    public void generalUnlockDialog() {
        nextLockedLevelTellsThePointsNeeded(NewTlevelActivity.class, "newt");
    }

    @Test
    public void backReturnsToTheMenuAndSoundFlips() {
        for (Class<? extends Activity> screen : new Class[] {LevelActivity.class, NewTlevelActivity.class}) {
            // Sound starts at 0 on each pass, so the tap must store 1.
            prefs().edit().putInt("sound", 0).commit();
            Activity levels = start(screen);
            tap(levels, R.id.soundButton);
            assertEquals(1, prefs().getInt("sound", -1));
            tap(levels, R.id.back);
            follow(levels, MainActivity.class);
            assertTrue(levels.isFinishing());

            // A fresh screen checks the back key on its own, as the first one is finishing.
            levels = start(screen);
            levels.onBackPressed();
            follow(levels, MainActivity.class);
        }
    }

    @Test
    public void levelsOpenExactlyAtSevenPointsEach() {
        prefs().edit().putInt("key1", 6).commit();
        Activity levels = start(LevelActivity.class);
        // 6 points are one short of level 2's 7.
        assertNull(tapLevel(levels, 2));
        prefs().edit().putInt("key1", 7).commit();
        assertEquals(2, tapLevel(start(LevelActivity.class), 2).getIntExtra("lev", -1));
        prefs().edit().putInt("key1", 77).commit();
        levels = start(LevelActivity.class);
        // 77 points reach level 12 (7 times 11), which starts at row 15 times 11 = 165.
        assertEquals(165, tapLevel(levels, 12).getIntExtra("qno", -1));
    }

    @Test
    public void allGeneralLevelsOpenFromSeventyPoints() {
        // 4 times 15 + 10 = 70 points, exactly 7 times 10, open level 11, whose quiz starts at 320
        // + 150 = 470.
        prefs().edit().putInt("newt1", 15).putInt("newt2", 15).putInt("newt3", 15)
                .putInt("newt4", 15).putInt("newt5", 10).commit();
        Activity levels = start(NewTlevelActivity.class);
        assertTrue(shown(levels, R.id.sv11) && clickable(levels, 11));
        Intent started = tapLevel(levels, 11);
        assertEquals(470, started.getIntExtra("qno", -1));
        assertEquals(11, started.getIntExtra("lev", -1));
    }

    @Test
    public void eachLevelScreenKeepsTheLastLevelReachedUnderItsOwnKey() {
        prefs().edit().putInt("newt1", 7).commit();
        tapLevel(start(NewTlevelActivity.class), 2);
        assertEquals(2, prefs().getInt("newcl", 0));
        // The history screen's key stays unset, so the two screens do not share the last level
        // reached.
        assertEquals(0, prefs().getInt("cl", 0));
    }
}
