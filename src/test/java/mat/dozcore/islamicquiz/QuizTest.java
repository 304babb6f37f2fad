/*
 * Plays quizzes end to end from their level screens: each of the 15 questions must show the next
 * bank row, taps score or not, the end dialog shows the score saved for the level, and Replay and
 * the way back start the right screens. The answer helper picks options by comparing their text
 * with the row's answer, the same comparison the quiz makes. A separate test covers the pause
 * menu, from its button and from the back key.
 */
package mat.dozcore.islamicquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class QuizTest extends AppTest {

    static final int[] OPTIONS = {R.id.opt1, R.id.opt2, R.id.opt3, R.id.opt4};

    /** Taps the option that is, or is not, the answer of row. */
    static void answer(Activity quiz, Question row, boolean right) {
        for (int id : OPTIONS) {
            // With right false this taps the first option that is not the answer.
            if (row.getANSWER().equals(text(quiz, id)) == right) {
                tap(quiz, id);
                return;
            }
        }
        fail("no such option for " + row.getQUESTION());
    }

    /** Plays level 2 from its level screen: ten right answers, then five wrong ones. */
    void playsLevelTwo(Class<? extends Activity> screen, Class<? extends QuizActivity> quizClass,
            String key, int firstRow) {
        List<Question> bank = new DbHelper(context()).getAllQuestions();
        // 7 points in level 1 open level 2, whose rows run from firstRow + 15 to firstRow + 29.
        prefs().edit().putInt(key + 1, 7).commit();
        Activity levels = start(screen);
        tap(levels, R.id.fl2);
        QuizActivity quiz = follow(levels, quizClass);
        for (int i = 0; i < 15; i++) {
            Question row = bank.get(firstRow + 15 + i);
            assertEquals(row.getQUESTION(), text(quiz, R.id.textView1));
            assertNull(latestDialog());
            answer(quiz, row, i < 10);
            // The first ten answers are right, so the score reaches 10 at i = 9 and stays there.
            assertEquals(String.valueOf(Math.min(i + 1, 10)), text(quiz, R.id.instantscore));
            // Runs the quiz's 500 ms step, which shows the next row or, after the 15th answer,
            // saves the score and opens the end dialog.
            idle(500);
        }
        assertEquals(10, prefs().getInt(key + 2, 0));
        Dialog end = latestDialog();
        assertTrue(end.isShowing());
        assertEquals("10", text(end, R.id.textDialog3));

        tap(end, R.id.replay);
        Intent again = shadowOf(quiz).getNextStartedActivity();
        assertEquals(quizClass.getName(), again.getComponent().getClassName());
        // Replay reuses the extras this quiz got, so it restarts at level 2's first row.
        assertEquals(firstRow + 15, again.getIntExtra("qno", -1));
        assertEquals(2, again.getIntExtra("lev", -1));
        assertTrue(quiz.isFinishing());
        // The replay intent was taken above, so the next started one comes from the end dialog's
        // way back to the levels.
        tap(end, R.id.resume);
        follow(quiz, screen);
    }

    @Test
    public void historyLevelPlaysItsFifteenRowsAndSavesTheScore() {
        playsLevelTwo(LevelActivity.class, QuizActivity.class, "key", 0);
    }

    @Test
    public void generalLevelPlaysItsFifteenRowsAndSavesTheScore() {
        playsLevelTwo(NewTlevelActivity.class, QuizActivityNew.class, "newt", 320);
    }

    @Test
    public void pauseMenuResumesOrExitsToTheLevels() {
        Intent intent = new Intent(context(), QuizActivity.class).putExtra("qno", 0).putExtra("lev", 1);
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
        assertTrue(quiz.backgroundMusic.isPlaying());
        tap(quiz, R.id.pause);
        Dialog menu = latestDialog();
        assertTrue(menu.isShowing());
        assertFalse(quiz.backgroundMusic.isPlaying());
        tap(menu, R.id.resume);
        assertFalse(menu.isShowing());
        assertTrue(quiz.backgroundMusic.isPlaying());

        quiz.onBackPressed();
        menu = latestDialog();
        assertTrue(menu.isShowing());
        tap(menu, R.id.exitmenu);
        follow(quiz, LevelActivity.class);
        assertTrue(quiz.isFinishing());
    }
}
