/*
 * Keeps the best score for each of levels 1 to 25 under keys "key1" to "key25" in the app's
 * private preferences file "myPrefsKey". The single static method stages the played level, reads
 * the stored best for that level, stages the new score only when it is higher, and then saves
 * everything with one commit. getPrefs and the direct lookup open the same file, so the read and
 * the edit refer to the same data.
 */
package mat.dozcore.islamicquiz;

import android.content.Context;
import android.content.SharedPreferences;

public class HighScore {

	/**
	 * Opens the preferences file in private mode, so only this app can access it. Every score
	 * class here uses the same file name, so all of their keys share one namespace and must stay
	 * distinct.
	 */
	private static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences("myPrefsKey",
				context.MODE_PRIVATE);
	}

	/**
	 * Records level as the last level played and raises that level's best score when score beats
	 * it. A level outside 1 to 25 matches no case, so only the level is written. A score equal to
	 * the stored best is not written. With nothing stored, the default 0 is the bar, so only
	 * scores above 0 are saved.
	 */
	public static void setUsername(Context context, int level, int score) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		// Reads go through this object, which sees the old values until commit. The comparison is
		// therefore against the saved best, not against the edit in progress.
		SharedPreferences pref = context.getSharedPreferences("myPrefsKey",
				context.MODE_PRIVATE);
		// The key "leve" is also written by HighScoreEnglish and HighscoreTimeattack, so it holds
		// whichever of them ran last. It is staged before the check, so it is saved even when the
		// score is not a new best.
		editor.putInt("leve", level);

		int temp_score = 0;

		switch (level) {

		case 1:
			// Example: if "key1" holds 7, a score of 9 stages 9, while a score of 7 or 5 leaves 7.
			// Each later case repeats this pattern with its own key.
			temp_score = pref.getInt("key1", 0);
			if (score > temp_score) {
				editor.putInt("key1", score);
			}
			break;

		case 2:
			temp_score = pref.getInt("key2", 0);
			if (score > temp_score) {
				editor.putInt("key2", score);
			}
			break;

		case 3:
			temp_score = pref.getInt("key3", 0);
			if (score > temp_score) {
				editor.putInt("key3", score);
			}
			break;

		case 4:
			temp_score = pref.getInt("key4", 0);
			if (score > temp_score) {
				editor.putInt("key4", score);
			}
			break;

		case 5:
			temp_score = pref.getInt("key5", 0);
			if (score > temp_score) {
				editor.putInt("key5", score);
			}
			break;

		case 6:
			temp_score = pref.getInt("key6", 0);
			if (score > temp_score) {
				editor.putInt("key6", score);
			}
			break;

		case 7:
			temp_score = pref.getInt("key7", 0);
			if (score > temp_score) {
				editor.putInt("key7", score);
			}
			break;

		case 8:
			temp_score = pref.getInt("key8", 0);
			if (score > temp_score) {
				editor.putInt("key8", score);
			}
			break;

		case 9:
			temp_score = pref.getInt("key9", 0);
			if (score > temp_score) {
				editor.putInt("key9", score);
			}
			break;

		case 10:
			temp_score = pref.getInt("key10", 0);
			if (score > temp_score) {
				editor.putInt("key10", score);
			}
			break;

		case 11:
			temp_score = pref.getInt("key11", 0);
			if (score > temp_score) {
				editor.putInt("key11", score);
			}
			break;

		case 12:
			temp_score = pref.getInt("key12", 0);
			if (score > temp_score) {
				editor.putInt("key12", score);
			}
			break;

		case 13:
			temp_score = pref.getInt("key13", 0);
			if (score > temp_score) {
				editor.putInt("key13", score);
			}
			break;

		case 14:
			temp_score = pref.getInt("key14", 0);
			if (score > temp_score) {
				editor.putInt("key14", score);
			}
			break;

		case 15:
			temp_score = pref.getInt("key15", 0);
			if (score > temp_score) {
				editor.putInt("key15", score);
			}
			break;

		case 16:
			temp_score = pref.getInt("key16", 0);
			if (score > temp_score) {
				editor.putInt("key16", score);
			}
			break;

		case 17:
			temp_score = pref.getInt("key17", 0);
			if (score > temp_score) {
				editor.putInt("key17", score);
			}
			break;

		case 18:
			temp_score = pref.getInt("key18", 0);
			if (score > temp_score) {
				editor.putInt("key18", score);
			}
			break;

		case 19:
			temp_score = pref.getInt("key19", 0);
			if (score > temp_score) {
				editor.putInt("key19", score);
			}
			break;

		case 20:
			temp_score = pref.getInt("key20", 0);
			if (score > temp_score) {
				editor.putInt("key20", score);
			}
			break;

		case 21:
			temp_score = pref.getInt("key21", 0);
			if (score > temp_score) {
				editor.putInt("key21", score);
			}
			break;

		case 22:
			temp_score = pref.getInt("key22", 0);
			if (score > temp_score) {
				editor.putInt("key22", score);
			}
			break;

		case 23:
			temp_score = pref.getInt("key23", 0);
			if (score > temp_score) {
				editor.putInt("key23", score);
			}
			break;

		case 24:
			temp_score = pref.getInt("key24", 0);
			if (score > temp_score) {
				editor.putInt("key24", score);
			}
			break;

		case 25:
			temp_score = pref.getInt("key25", 0);
			if (score > temp_score) {
				editor.putInt("key25", score);
			}
			break;
		}

		// Neither the level nor any new best is stored until this line runs. commit writes
		// synchronously before returning.
		editor.commit();
	}

}
