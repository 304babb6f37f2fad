/*
 * Holds per-level best scores for 18 levels in keys "keycf1" to "keycf18", plus the last level
 * played in "levecf". All of it lives in the private preferences file shared with the other score
 * classes. One call stages the level, compares the new score against the stored best for that
 * level, and commits once.
 */
package mat.dozcore.islamicquiz;

import android.content.Context;
import android.content.SharedPreferences;

public class HighscoreCF {

	private static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences("myPrefsKey",
				context.MODE_PRIVATE);
	}

	/**
	 * A score replaces the stored one only when it is strictly greater. With nothing stored, the
	 * default 0 is the bar, so a first score of 0 is not kept. Levels outside 1 to 18 write only
	 * "levecf".
	 */
	public static void setUsername(Context context, int level, int score) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		SharedPreferences pref = context.getSharedPreferences("myPrefsKey",
				context.MODE_PRIVATE);
		// Uses its own level key, so it does not overwrite the "leve" value written by HighScore.
		editor.putInt("levecf", level);

		int temp_score = 0;

		switch (level) {

		case 1:
			temp_score = pref.getInt("keycf1", 0);
			if (score > temp_score) {
				editor.putInt("keycf1", score);
			}
			break;

		case 2:
			temp_score = pref.getInt("keycf2", 0);
			if (score > temp_score) {
				editor.putInt("keycf2", score);
			}
			break;

		case 3:
			temp_score = pref.getInt("keycf3", 0);
			if (score > temp_score) {
				editor.putInt("keycf3", score);
			}
			break;

		case 4:
			temp_score = pref.getInt("keycf4", 0);
			if (score > temp_score) {
				editor.putInt("keycf4", score);
			}
			break;

		case 5:
			// Example: if "keycf5" holds 4, level 5 with score 6 writes 6, while score 4 keeps 4.
			temp_score = pref.getInt("keycf5", 0);
			if (score > temp_score) {
				editor.putInt("keycf5", score);
			}
			break;

		case 6:
			temp_score = pref.getInt("keycf6", 0);
			if (score > temp_score) {
				editor.putInt("keycf6", score);
			}
			break;

		case 7:
			temp_score = pref.getInt("keycf7", 0);
			if (score > temp_score) {
				editor.putInt("keycf7", score);
			}
			break;

		case 8:
			temp_score = pref.getInt("keycf8", 0);
			if (score > temp_score) {
				editor.putInt("keycf8", score);
			}
			break;

		case 9:
			temp_score = pref.getInt("keycf9", 0);
			if (score > temp_score) {
				editor.putInt("keycf9", score);
			}
			break;

		case 10:
			temp_score = pref.getInt("keycf10", 0);
			if (score > temp_score) {
				editor.putInt("keycf10", score);
			}
			break;

		case 11:
			temp_score = pref.getInt("keycf11", 0);
			if (score > temp_score) {
				editor.putInt("keycf11", score);
			}
			break;

		case 12:
			temp_score = pref.getInt("keycf12", 0);
			if (score > temp_score) {
				editor.putInt("keycf12", score);
			}
			break;

		case 13:
			temp_score = pref.getInt("keycf13", 0);
			if (score > temp_score) {
				editor.putInt("keycf13", score);
			}
			break;

		case 14:
			temp_score = pref.getInt("keycf14", 0);
			if (score > temp_score) {
				editor.putInt("keycf14", score);
			}
			break;

		case 15:
			temp_score = pref.getInt("keycf15", 0);
			if (score > temp_score) {
				editor.putInt("keycf15", score);
			}
			break;

		case 16:
			temp_score = pref.getInt("keycf16", 0);
			if (score > temp_score) {
				editor.putInt("keycf16", score);
			}
			break;

		case 17:
			temp_score = pref.getInt("keycf17", 0);
			if (score > temp_score) {
				editor.putInt("keycf17", score);
			}
			break;

		case 18:
			temp_score = pref.getInt("keycf18", 0);
			if (score > temp_score) {
				editor.putInt("keycf18", score);
			}
			break;

		}

		// Saves the staged edits synchronously; until this runs, nothing from this call is stored.
		editor.commit();
	}

}
