/*
 * Checks the five high-score stores in one loop: each must keep only a score above the one stored
 * for a level and record the level played, and a level outside a store's range must get no score
 * key.
 */
package mat.dozcore.islamicquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;

public class HighScoresTest extends AppTest {

    interface Store {
        void save(Context context, int level, int score);
    }

    /** Each store, the key of its level 3, and the key of the level played. */
    static final Object[][] STORES = {
            {(Store) HighScore::setUsername, "key3", "leve"},
            {(Store) HighScoreNew::setUsername, "newt3", "levenew"},
            {(Store) HighscoreTimeattack::setUsername, "tl3", "leve"},
            {(Store) HighScoreEnglish::setUsername, "engkey3", "leve"},
            {(Store) HighscoreCF::setUsername, "keycf3", "levecf"},
    };

    @Test
    public void eachStoreKeepsOnlyABetterScoreAndTheLevelPlayed() {
        for (Object[] store : STORES) {
            Store save = (Store) store[0];
            String key = (String) store[1];
            // 8 is stored, 5 is below it and leaves it, 9 replaces it; three stores write the
            // played level under the same key, and each sets it to 3.
            save.save(context(), 3, 8);
            assertEquals(key, 8, prefs().getInt(key, 0));
            save.save(context(), 3, 5);
            assertEquals(key, 8, prefs().getInt(key, 0));
            save.save(context(), 3, 9);
            assertEquals(key, 9, prefs().getInt(key, 0));
            assertEquals(key, 3, prefs().getInt((String) store[2], 0));
        }
    }

    @Test
    public void levelsBeyondAStoreSaveNoScore() {
        // Level 4 here still records the level played but writes no score key.
        HighscoreTimeattack.setUsername(context(), 4, 12);
        assertEquals(4, prefs().getInt("leve", 0));
        assertFalse(prefs().contains("tl4"));
        HighScore.setUsername(context(), 26, 12);
        assertFalse(prefs().contains("key26"));
    }
}
