/*
 * Keeps best scores for levels 1 to 10 under keys "engkey1" to "engkey10" in the shared
 * preferences file. These are separate from HighScore's "key" entries, but this class writes the
 * same "leve" key.
 */
package mat.dozcore.islamicquiz;

import android.content.Context;
import android.content.SharedPreferences;

public class HighScoreEnglish {

	private static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences("myPrefsKey",
				context.MODE_PRIVATE);
	}

	/**
	 * Follows the same rule as HighScore. The level is always recorded, and the level's key
	 * changes only when score is strictly greater than the stored value, which defaults to 0. For
	 * levels below 1 or above 10, only the level is stored.
	 */
	public static void setUsername(Context context, int level, int score) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		SharedPreferences pref = context.getSharedPreferences("myPrefsKey",
				context.MODE_PRIVATE);
		editor.putInt("leve", level);

		int temp_score = 0;

		switch (level) {

		case 1:
			temp_score = pref.getInt("engkey1", 0);
			if (score > temp_score) {
				editor.putInt("engkey1", score);
			}
			break;

		case 2:
			temp_score = pref.getInt("engkey2", 0);
			if (score > temp_score) {
				editor.putInt("engkey2", score);
			}
			break;

		case 3:
			temp_score = pref.getInt("engkey3", 0);
			if (score > temp_score) {
				editor.putInt("engkey3", score);
			}
			break;

		case 4:
			temp_score = pref.getInt("engkey4", 0);
			if (score > temp_score) {
				editor.putInt("engkey4", score);
			}
			break;

		case 5:
			temp_score = pref.getInt("engkey5", 0);
			if (score > temp_score) {
				editor.putInt("engkey5", score);
			}
			break;

		case 6:
			temp_score = pref.getInt("engkey6", 0);
			if (score > temp_score) {
				editor.putInt("engkey6", score);
			}
			break;

		case 7:
			temp_score = pref.getInt("engkey7", 0);
			if (score > temp_score) {
				editor.putInt("engkey7", score);
			}
			break;

		case 8:
			temp_score = pref.getInt("engkey8", 0);
			if (score > temp_score) {
				editor.putInt("engkey8", score);
			}
			break;

		case 9:
			temp_score = pref.getInt("engkey9", 0);
			if (score > temp_score) {
				editor.putInt("engkey9", score);
			}
			break;

		case 10:
			temp_score = pref.getInt("engkey10", 0);
			if (score > temp_score) {
				editor.putInt("engkey10", score);
			}
			break;
		}

		// Applies the staged level and any new best in one synchronous write.
		editor.commit();
	}

}
