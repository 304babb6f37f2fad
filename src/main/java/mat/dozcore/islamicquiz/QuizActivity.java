package mat.dozcore.islamicquiz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

/**
 * A history level's quiz: the 15 questions of the bank from row "qno" on, in order. After the
 * 15th answer the score is saved for level "lev" and the end dialog shows it. QuizActivityNew runs
 * the second set of levels through the same code, with its own store and level screen.
 */
public class QuizActivity extends Activity implements View.OnClickListener {
    List<Question> quesList;
    Question currentQ;
    MediaPlayer backgroundMusic;
    TextView scoreView, txtQuestion, tva, tvb, tvc, tvd;
    TextView[] options;
    Button soundsetting, pauseButton;
    /** tq is the number of questions in a level; totalq counts the answers given. */
    int score = 0, sound, length = 0, qid = 0, level = 1, tq = 15, totalq = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        SharedPreferences pre = getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        sound = pre.getInt("sound", 1);
        Bundle b = getIntent().getExtras();
        qid = b.getInt("qno");
        level = b.getInt("lev");
        quesList = new DbHelper(this).getAllQuestions();
        currentQ = quesList.get(qid);
        pauseButton = (Button) findViewById(R.id.pause);
        soundsetting = (Button) findViewById(R.id.soundButton);
        soundsetting.setText(sound == 1 ? "Sound ON" : "Sound OFF");
        txtQuestion = (TextView) findViewById(R.id.textView1);
        tva = (TextView) findViewById(R.id.opt1);
        tvb = (TextView) findViewById(R.id.opt2);
        tvc = (TextView) findViewById(R.id.opt3);
        tvd = (TextView) findViewById(R.id.opt4);
        options = new TextView[] {tva, tvb, tvc, tvd};
        scoreView = (TextView) findViewById(R.id.instantscore);
        scoreView.setText(Integer.toString(score));
        Typeface font_textmeone = Typeface.createFromAsset(getAssets(), "fonts/textmeone.ttf");
        Typeface font_hind = Typeface.createFromAsset(getAssets(), "fonts/hind.ttf");
        pauseButton.setTypeface(font_textmeone);
        soundsetting.setTypeface(font_textmeone);
        scoreView.setTypeface(font_hind);
        for (TextView option : options) {
            option.setTypeface(font_hind);
            option.setOnClickListener(this);
        }
        backgroundMusic = MediaPlayer.create(this, R.raw.quizbg);
        backgroundMusic.setVolume(sound, sound);
        backgroundMusic.setLooping(true);
        backgroundMusic.start();
        setQuestionView();
    }

    /**
     * A tapped option whose text is the answer counts a point and turns green, any other turns
     * red. The next question, or after the last one the end of the level, follows 500 ms later.
     */
    @Override
    public void onClick(View v) {
        setOptionsClickable(false);
        totalq++;
        TextView option = (TextView) v;
        if (currentQ.getANSWER().equals(option.getText().toString())) {
            score++;
            scoreView.setText(Integer.toString(score));
            option.setTextColor(Color.parseColor("#0EA115"));
        } else {
            option.setTextColor(Color.parseColor("#FFFF150C"));
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (isDestroyed())
                    return;
                if (totalq < tq) {
                    qid++;
                    currentQ = quesList.get(qid);
                    setQuestionView();
                } else {
                    saveScore();
                    dialog();
                }
            }
        }, 500);
    }

    /** Keeps the best score of this level. */
    void saveScore() {
        HighScore.setUsername(this, level, score);
    }

    /** The screen that lists this quiz's levels. */
    Class<?> levelScreen() {
        return LevelActivity.class;
    }

    private void setQuestionView() {
        txtQuestion.setText(currentQ.getQUESTION());
        tva.setText(currentQ.getOPTA());
        tvb.setText(currentQ.getOPTB());
        tvc.setText(currentQ.getOPTC());
        tvd.setText(currentQ.getOPTD());
        for (TextView option : options) {
            option.setTextColor(Color.BLACK);
        }
        setOptionsClickable(true);
    }

    private void setOptionsClickable(boolean clickable) {
        for (TextView option : options) {
            option.setClickable(clickable);
        }
    }

    /** Starts the level screen, or with extras this quiz again, and closes this one. */
    private void open(Class<?> screen, Bundle extras) {
        Intent intent = new Intent(this, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        if (extras != null)
            intent.putExtras(extras);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /** A dialog of this quiz: its heading, its text and its two buttons in the app's fonts. */
    private Dialog dialog(int layout, int heading, int text, int left, int right) {
        final Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        Typeface font_trench = Typeface.createFromAsset(getAssets(), "fonts/trench.otf");
        Typeface font_textmeone = Typeface.createFromAsset(getAssets(), "fonts/textmeone.ttf");
        ((TextView) dialog.findViewById(heading)).setTypeface(font_trench);
        ((TextView) dialog.findViewById(text)).setTypeface(font_textmeone);
        ((Button) dialog.findViewById(left)).setTypeface(font_trench);
        Button toLevels = (Button) dialog.findViewById(right);
        toLevels.setTypeface(font_trench);
        toLevels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                open(levelScreen(), null);
            }
        });
        return dialog;
    }

    /** The end of the level: the score, Replay, and the way back to the levels. */
    public void dialog() {
        final Dialog dialog = dialog(R.layout.dialogblack, R.id.headingtext, R.id.textd1, R.id.replay, R.id.resume);
        dialog.setCancelable(false);
        TextView text3 = (TextView) dialog.findViewById(R.id.textDialog3);
        text3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/textmeone.ttf"));
        text3.setText(Integer.toString(score));
        dialog.findViewById(R.id.replay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The same level again, from the extras this quiz was started with.
                open(QuizActivity.this.getClass(), getIntent().getExtras());
            }
        });
        dialog.show();
    }

    public void pause(View v) {
        Pause();
    }

    /** The pause menu: Resume goes on where the music stopped, Exit returns to the levels. */
    public void Pause() {
        final Dialog dialog = dialog(R.layout.pausemenu, R.id.headingtextp, R.id.textViewExit, R.id.resume, R.id.exitmenu);
        pauseMusic();
        dialog.findViewById(R.id.resume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resumeMusic();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        Pause();
    }

    /** Flips the stored sound setting, as the other screens do, with the music and the label. */
    public void togglesound(View v) {
        SharedPreferences pre = getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        sound ^= 1;
        pre.edit().putInt("sound", sound).commit();
        backgroundMusic.setVolume(sound, sound);
        soundsetting.setText(sound == 1 ? "Sound ON" : "Sound OFF");
    }

    /** length records where the music stopped, so that it goes on from there. */
    private void pauseMusic() {
        if (backgroundMusic.isPlaying()) {
            backgroundMusic.pause();
            length = backgroundMusic.getCurrentPosition();
        }
    }

    private void resumeMusic() {
        if (!backgroundMusic.isPlaying()) {
            backgroundMusic.seekTo(length);
            backgroundMusic.setVolume(sound, sound);
            backgroundMusic.start();
        }
    }

    @Override
    public void onPause() {
        pauseMusic();
        super.onPause();
    }

    @Override
    public void onResume() {
        resumeMusic();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        backgroundMusic.release();
        super.onDestroy();
    }
}
