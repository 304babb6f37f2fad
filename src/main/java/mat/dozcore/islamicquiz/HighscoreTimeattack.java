/*
 * Saves the best score for levels 1 to 3 under "tl1" to "tl3". The level goes under "leve", the
 * same key that HighScore and HighScoreEnglish write.
 */
package mat.dozcore.islamicquiz;

import android.content.Context;
import android.content.SharedPreferences;

public class HighscoreTimeattack {

	private static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences("myPrefsKey",
				context.MODE_PRIVATE);
	}

	/**
	 * Other levels store only the level. A score must exceed the stored value, which defaults to
	 * 0, to be written.
	 */
	public static void setUsername(Context context, int level, int score) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		SharedPreferences pref = context.getSharedPreferences("myPrefsKey",
				context.MODE_PRIVATE);
		editor.putInt("leve", level);

		int temp_score = 0;

		switch (level) {

		case 1:
			temp_score = pref.getInt("tl1", 0);
			if (score > temp_score) {
				editor.putInt("tl1", score);
			}
			break;

		case 2:
			temp_score = pref.getInt("tl2", 0);
			if (score > temp_score) {
				editor.putInt("tl2", score);
			}
			break;

		case 3:
			temp_score = pref.getInt("tl3", 0);
			if (score > temp_score) {
				editor.putInt("tl3", score);
			}
			break;

		}

		editor.commit();
	}

}
