/*
 * Drives the time-attack round picker and its quiz screen under Robolectric, with idle(ms) moving
 * the clock forward. The picker shows best scores read from preferences and starts a quiz with a
 * level, a length in seconds and a question row. The quiz counts down, stores its score, and then
 * shows a dialog to replay or leave. Pausing, back presses and tearing the screen down are checked
 * against that countdown.
 */
package mat.dozcore.islamicquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class TimeAttackTest extends AppTest {

    @Test
    public void showsBestScoresAndStartsEachRound() {
        // "tl2" is left unset, so its label must show the default "0".
        prefs().edit().putInt("tl1", 4).putInt("tl3", 9).commit();
        int[] rounds = {R.id.flevel, R.id.slevel, R.id.tlevel};
        // A fresh picker is started for each round because tapping a round finishes the screen, as
        // the last assertion checks.
        for (int i = 0; i < rounds.length; i++) {
            TimeAttacklevel screen = start(TimeAttacklevel.class);
            assertEquals("4", text(screen, R.id.timel1));
            assertEquals("0", text(screen, R.id.timel2));
            assertEquals("9", text(screen, R.id.timel3));
            tap(screen, rounds[i]);
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(TimeattackQuizactivity.class.getName(), started.getComponent().getClassName());
            assertEquals(i + 1, started.getIntExtra("lev", -1));
            // Round length grows by 30 seconds per round: round 1 gives 30, round 2 gives 60 and
            // round 3 gives 90.
            assertEquals(30 * (i + 1), started.getIntExtra("time", -1));
            int row = started.getIntExtra("qno", -1);
            assertTrue(row >= 1 && row <= 180);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void backReturnsToTheMenu() {
        TimeAttacklevel screen = start(TimeAttacklevel.class);
        tap(screen, R.id.back);
        follow(screen, MainActivity.class);
        screen = start(TimeAttacklevel.class);
        // Both the on-screen back button and the system back key must lead to the main menu.
        screen.onBackPressed();
        follow(screen, MainActivity.class);
    }

    @Test
    public void soundFlipsTheStoredSetting() {
        prefs().edit().putInt("sound", 0).commit();
        // Starting from 0, one tap stores 1 and a tap on a new screen stores 0 again, so the
        // button toggles the value instead of setting it.
        tap(start(TimeAttacklevel.class), R.id.soundButton);
        assertEquals(1, prefs().getInt("sound", -1));
        tap(start(TimeAttacklevel.class), R.id.soundButton);
        assertEquals(0, prefs().getInt("sound", -1));
    }

    /** The bank's row for the question on screen. */
    static Question shownRow(TimeattackQuizactivity quiz, List<Question> bank) {
        // The row is found by its question text, so the test can pick a right or wrong choice for
        // whichever random row is on screen.
        for (Question row : bank) {
            if (row.getQUESTION().equals(text(quiz, R.id.textView1)))
                return row;
        }
        throw new AssertionError("not in the bank: " + text(quiz, R.id.textView1));
    }

    @Test
    public void roundEndsOnItsTimerAndSavesTheScore() {
        List<Question> bank = new DbHelper(context()).getAllQuestions();
        TimeAttacklevel screen = start(TimeAttacklevel.class);
        tap(screen, R.id.flevel);
        TimeattackQuizactivity quiz = follow(screen, TimeattackQuizactivity.class);
        QuizTest.answer(quiz, shownRow(quiz, bank), true);
        assertEquals("1", text(quiz, R.id.instantscore));
        // A wrong answer leaves the score at the 1 earned by the right one.
        QuizTest.answer(quiz, shownRow(quiz, bank), false);
        assertEquals("1", text(quiz, R.id.instantscore));

        // Round 1 lasts 30 seconds: at 25 seconds nothing is saved yet, and by 31 seconds "tl1"
        // holds the score of 1.
        idle(25_000);
        assertEquals(0, prefs().getInt("tl1", 0));
        idle(6_000);
        assertEquals(1, prefs().getInt("tl1", 0));
        idle(2_000);
        Dialog end = latestDialog();
        assertTrue(end.isShowing());
        idle(2_100);
        assertEquals("1", text(end, R.id.textDialog3));

        Intent first = quiz.getIntent();
        tap(end, R.id.replay);
        Intent again = shadowOf(quiz).getNextStartedActivity();
        assertEquals(TimeattackQuizactivity.class.getName(), again.getComponent().getClassName());
        // The two different defaults make an extra missing from both intents fail instead of
        // matching.
        for (String extra : new String[] {"qno", "lev", "time"})
            assertEquals(first.getIntExtra(extra, -1), again.getIntExtra(extra, -2));
        tap(end, R.id.resume);
        follow(quiz, TimeAttacklevel.class);
    }

    @Test
    public void pauseHoldsTheCountdownUntilTheRoundGoesOn() {
        TimeAttacklevel screen = start(TimeAttacklevel.class);
        tap(screen, R.id.flevel);
        TimeattackQuizactivity quiz = follow(screen, TimeattackQuizactivity.class);
        // After 10 seconds of play, pausing freezes the count, and 40 idle seconds, more than the
        // whole round, neither move it nor store "leve".
        idle(10_000);
        tap(quiz, R.id.pause);
        String left = text(quiz, R.id.tvTimeCount);
        idle(40_000);
        assertEquals(left, text(quiz, R.id.tvTimeCount));
        assertFalse(prefs().contains("leve"));
        tap(latestDialog(), R.id.resume);

        // The back key closes the menu as Resume does.
        idle(10_000);
        quiz.onBackPressed();
        latestDialog().cancel();
        // Lets work queued by the cancel run before the clock moves on.
        idle(0);
        // Paused time does not count: 10 + 10 + 9 = 29 running seconds leave the round open, and 2
        // more pass its 30.
        idle(9_000);
        assertFalse(prefs().contains("leve"));
        idle(2_000);
        assertTrue(prefs().contains("leve"));
    }

    @Test
    public void aRoundLeftBehindEndsWithItsScreen() {
        Intent round = new Intent(context(), TimeattackQuizactivity.class)
                .putExtra("qno", 5).putExtra("lev", 1).putExtra("time", 30);
        ActivityController<TimeattackQuizactivity> quiz =
                Robolectric.buildActivity(TimeattackQuizactivity.class, round).setup();
        // The screen is torn down mid-round, and 40 seconds later, past its 30-second length,
        // nothing is saved and no dialog appears.
        quiz.pause().stop().destroy();
        idle(40_000);
        assertFalse(prefs().contains("leve"));
        assertTrue(latestDialog() == null);
    }

    @Test
    public void pauseMenuResumesOrExitsAndStopsTheTimer() {
        TimeAttacklevel screen = start(TimeAttacklevel.class);
        tap(screen, R.id.slevel);
        TimeattackQuizactivity quiz = follow(screen, TimeattackQuizactivity.class);
        tap(quiz, R.id.pause);
        Dialog menu = latestDialog();
        assertTrue(menu.isShowing());
        // Opening the pause menu stops the music, and Resume starts it again.
        assertFalse(quiz.backgroundMusic.isPlaying());
        tap(menu, R.id.resume);
        assertTrue(quiz.backgroundMusic.isPlaying());

        quiz.onBackPressed();
        menu = latestDialog();
        tap(menu, R.id.exitmenu);
        follow(quiz, TimeAttacklevel.class);
        // Level 2 lasts 60 seconds, so 70 seconds after exiting, an end dialog or a stored score
        // would have shown up by now.
        idle(70_000);
        assertEquals(menu, latestDialog());
        assertFalse(prefs().contains("leve"));
    }
}
