package mat.dozcore.islamicquiz;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The question bank. When the database is first created its table is filled from
 * assets/questions.txt, one question a line: the question, options A to D and the answer,
 * separated by tabs.
 */
public class DbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "questions.db";
    private static final String BANK = "questions.txt";
    private final Context context;

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE quest (id INTEGER PRIMARY KEY AUTOINCREMENT, question TEXT,"
                + " opta TEXT, optb TEXT, optc TEXT, optd TEXT, answer TEXT)");
        SQLiteStatement insert = db.compileStatement(
                "INSERT INTO quest (question, opta, optb, optc, optd, answer) VALUES (?, ?, ?, ?, ?, ?)");
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(BANK), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                insert.bindAllArgsAsStrings(line.split("\t"));
                insert.executeInsert();
            }
        } catch (IOException e) {
            // Thrown out of onCreate, it rolls the creation back, so the next open tries again.
            throw new IllegalStateException("Cannot read the question bank " + BANK, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The bank has one version so far.
    }

    /** Every question, in the order of the bank. */
    public List<Question> getAllQuestions() {
        List<Question> questions = new ArrayList<Question>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT question, opta, optb, optc, optd, answer FROM quest ORDER BY id", null);
        while (cursor.moveToNext()) {
            questions.add(new Question(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5)));
        }
        cursor.close();
        db.close();
        return questions;
    }
}
