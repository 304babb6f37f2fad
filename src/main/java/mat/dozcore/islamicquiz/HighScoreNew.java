/*
 * Tracks best scores for 48 levels under "newt1" to "newt48" and records the last level under its
 * own key "levenew", so it does not overwrite the "leve" value that other score classes share.
 * Each call stages the level and reads the current best for that level, which is 0 if absent. The
 * new score replaces the best only when higher, and one commit saves everything. All of this lives
 * in the same private preferences file as the other score classes, so key names must stay distinct
 * across them.
 */
package mat.dozcore.islamicquiz;

import android.content.Context;
import android.content.SharedPreferences;

public class HighScoreNew {

	/**
	 * Returns the file that all score classes use. Changing the name here alone would separate
	 * this class's data from the others, and scores saved under the old name would no longer be
	 * read here.
	 */
	private static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences("myPrefsKey",
				context.MODE_PRIVATE);
	}

	/**
	 * Stages the level, then for levels 1 to 48 compares score with the stored best. Example: for
	 * level 12 with "newt12" unset, the read gives 0, so a score of 3 is written and a score of 0
	 * is not. Levels 0, 49 and negative levels match no case and change no score.
	 */
	public static void setUsername(Context context, int level, int score) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		// Opens the same file as getPrefs. Reads come from this object rather than the editor, so
		// the check uses the last committed best.
		SharedPreferences pref = context.getSharedPreferences("myPrefsKey",
				context.MODE_PRIVATE);
		// Staged before the check, so the level is stored even when the score does not beat the
		// best.
		editor.putInt("levenew", level);

		// The initial 0 is overwritten in every matching case before it is used.
		int temp_score = 0;

		switch (level) {

		case 1:
			// Each case repeats this read, compare and write pattern. Adding a level needs a new
			// case with a matching key, and the number in the key must equal the case label.
			temp_score = pref.getInt("newt1", 0);
			if (score > temp_score) {
				editor.putInt("newt1", score);
			}
			break;

		case 2:
			temp_score = pref.getInt("newt2", 0);
			if (score > temp_score) {
				editor.putInt("newt2", score);
			}
			break;

		case 3:
			temp_score = pref.getInt("newt3", 0);
			if (score > temp_score) {
				editor.putInt("newt3", score);
			}
			break;

		case 4:
			temp_score = pref.getInt("newt4", 0);
			if (score > temp_score) {
				editor.putInt("newt4", score);
			}
			break;

		case 5:
			temp_score = pref.getInt("newt5", 0);
			if (score > temp_score) {
				editor.putInt("newt5", score);
			}
			break;

		case 6:
			temp_score = pref.getInt("newt6", 0);
			if (score > temp_score) {
				editor.putInt("newt6", score);
			}
			break;

		case 7:
			temp_score = pref.getInt("newt7", 0);
			if (score > temp_score) {
				editor.putInt("newt7", score);
			}
			break;

		case 8:
			temp_score = pref.getInt("newt8", 0);
			if (score > temp_score) {
				editor.putInt("newt8", score);
			}
			break;

		case 9:
			temp_score = pref.getInt("newt9", 0);
			if (score > temp_score) {
				editor.putInt("newt9", score);
			}
			break;

		case 10:
			temp_score = pref.getInt("newt10", 0);
			if (score > temp_score) {
				editor.putInt("newt10", score);
			}
			break;

		case 11:
			temp_score = pref.getInt("newt11", 0);
			if (score > temp_score) {
				editor.putInt("newt11", score);
			}
			break;

		case 12:
			temp_score = pref.getInt("newt12", 0);
			if (score > temp_score) {
				editor.putInt("newt12", score);
			}
			break;

		case 13:
			temp_score = pref.getInt("newt13", 0);
			if (score > temp_score) {
				editor.putInt("newt13", score);
			}
			break;

		case 14:
			temp_score = pref.getInt("newt14", 0);
			if (score > temp_score) {
				editor.putInt("newt14", score);
			}
			break;

		case 15:
			temp_score = pref.getInt("newt15", 0);
			if (score > temp_score) {
				editor.putInt("newt15", score);
			}
			break;

		case 16:
			temp_score = pref.getInt("newt16", 0);
			if (score > temp_score) {
				editor.putInt("newt16", score);
			}
			break;

		case 17:
			temp_score = pref.getInt("newt17", 0);
			if (score > temp_score) {
				editor.putInt("newt17", score);
			}
			break;

		case 18:
			temp_score = pref.getInt("newt18", 0);
			if (score > temp_score) {
				editor.putInt("newt18", score);
			}
			break;

		case 19:
			temp_score = pref.getInt("newt19", 0);
			if (score > temp_score) {
				editor.putInt("newt19", score);
			}
			break;

		case 20:
			temp_score = pref.getInt("newt20", 0);
			if (score > temp_score) {
				editor.putInt("newt20", score);
			}
			break;

		case 21:
			temp_score = pref.getInt("newt21", 0);
			if (score > temp_score) {
				editor.putInt("newt21", score);
			}
			break;

		case 22:
			temp_score = pref.getInt("newt22", 0);
			if (score > temp_score) {
				editor.putInt("newt22", score);
			}
			break;

		case 23:
			temp_score = pref.getInt("newt23", 0);
			if (score > temp_score) {
				editor.putInt("newt23", score);
			}
			break;

		case 24:
			temp_score = pref.getInt("newt24", 0);
			if (score > temp_score) {
				editor.putInt("newt24", score);
			}
			break;

		case 25:
			temp_score = pref.getInt("newt25", 0);
			if (score > temp_score) {
				editor.putInt("newt25", score);
			}
			break;

		case 26:
			temp_score = pref.getInt("newt26", 0);
			if (score > temp_score) {
				editor.putInt("newt26", score);
			}
			break;

		case 27:
			temp_score = pref.getInt("newt27", 0);
			if (score > temp_score) {
				editor.putInt("newt27", score);
			}
			break;

		case 28:
			temp_score = pref.getInt("newt28", 0);
			if (score > temp_score) {
				editor.putInt("newt28", score);
			}
			break;

		case 29:
			temp_score = pref.getInt("newt29", 0);
			if (score > temp_score) {
				editor.putInt("newt29", score);
			}
			break;

		case 30:
			temp_score = pref.getInt("newt30", 0);
			if (score > temp_score) {
				editor.putInt("newt30", score);
			}
			break;

		case 31:
			temp_score = pref.getInt("newt31", 0);
			if (score > temp_score) {
				editor.putInt("newt31", score);
			}
			break;

		case 32:
			temp_score = pref.getInt("newt32", 0);
			if (score > temp_score) {
				editor.putInt("newt32", score);
			}
			break;

		case 33:
			temp_score = pref.getInt("newt33", 0);
			if (score > temp_score) {
				editor.putInt("newt33", score);
			}
			break;

		case 34:
			temp_score = pref.getInt("newt34", 0);
			if (score > temp_score) {
				editor.putInt("newt34", score);
			}
			break;

		case 35:
			temp_score = pref.getInt("newt35", 0);
			if (score > temp_score) {
				editor.putInt("newt35", score);
			}
			break;

		case 36:
			temp_score = pref.getInt("newt36", 0);
			if (score > temp_score) {
				editor.putInt("newt36", score);
			}
			break;

		case 37:
			temp_score = pref.getInt("newt37", 0);
			if (score > temp_score) {
				editor.putInt("newt37", score);
			}
			break;

		case 38:
			temp_score = pref.getInt("newt38", 0);
			if (score > temp_score) {
				editor.putInt("newt38", score);
			}
			break;

		case 39:
			temp_score = pref.getInt("newt39", 0);
			if (score > temp_score) {
				editor.putInt("newt39", score);
			}
			break;

		case 40:
			temp_score = pref.getInt("newt40", 0);
			if (score > temp_score) {
				editor.putInt("newt40", score);
			}
			break;

		case 41:
			temp_score = pref.getInt("newt41", 0);
			if (score > temp_score) {
				editor.putInt("newt41", score);
			}
			break;

		case 42:
			temp_score = pref.getInt("newt42", 0);
			if (score > temp_score) {
				editor.putInt("newt42", score);
			}
			break;

		case 43:
			temp_score = pref.getInt("newt43", 0);
			if (score > temp_score) {
				editor.putInt("newt43", score);
			}
			break;

		case 44:
			temp_score = pref.getInt("newt44", 0);
			if (score > temp_score) {
				editor.putInt("newt44", score);
			}
			break;

		case 45:
			temp_score = pref.getInt("newt45", 0);
			if (score > temp_score) {
				editor.putInt("newt45", score);
			}
			break;

		case 46:
			temp_score = pref.getInt("newt46", 0);
			if (score > temp_score) {
				editor.putInt("newt46", score);
			}
			break;

		case 47:
			temp_score = pref.getInt("newt47", 0);
			if (score > temp_score) {
				editor.putInt("newt47", score);
			}
			break;

		case 48:
			temp_score = pref.getInt("newt48", 0);
			if (score > temp_score) {
				editor.putInt("newt48", score);
			}
			break;

		}

		// Only here are the staged level and any new best saved. commit writes to storage before
		// returning.
		editor.commit();
	}

}
