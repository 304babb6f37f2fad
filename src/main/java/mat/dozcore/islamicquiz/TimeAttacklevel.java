/*
 * Shows the time-attack level picker. It plays an opening slide of two cover images, loads the
 * saved sound setting and three stored scores, and lets the user start one of three levels. Each
 * level button starts TimeattackQuizactivity with a random question number from 1 to 180, the
 * level number, and a time of 30, 60 or 90, then finishes this screen. Back, from either the
 * button or the key, starts a new MainActivity.
 */
package mat.dozcore.islamicquiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

public class TimeAttacklevel extends Activity {
    Button bac, b1;
    MediaPlayer mp1;
    RelativeLayout frontrv;
    /**
     * sound mirrors the menu's shared setting and serves as the click volume; s1 to s3 hold the
     * three stored scores shown on screen.
     */
    int sound = 1, length = 0, no = 0, s1 = 0, s2, s3;
    Button soundsetting1;
    ImageView top, bottom;
    TextView head, score1, score2, score3;
    private long totalTimeCountInMilliseconds;
    TextView random;
    ProgressBar mProgressBar;
    private TextView textViewShowTime;
    private long timeBlinkInMilliseconds;
    private CountDownTimer countDownTimer;
    private boolean blink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeattack);

        frontrv = (RelativeLayout) findViewById(R.id.rv2);
        frontrv.bringToFront();
        bottom = (ImageView) findViewById(R.id.i2);
        top = (ImageView) findViewById(R.id.i1);
        final Animation slideup = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_uplevel);
        final Animation slidedwn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slidedown_level);
        // The covers start sliding at 100 ms over 2500 ms, but the 1800 ms runnable hides them
        // about 1700 ms into the slide.
        Handler handler5 = new Handler();
        handler5.postDelayed(new Runnable() {
            public void run() {

                slideup.setDuration(2500);
                top.startAnimation(slideup);
                slidedwn.setDuration(2500);
                bottom.startAnimation(slidedwn);

            } }, 100);
        Handler handler2 = new Handler();
        handler2.postDelayed(new Runnable() {
            public void run() {
                top.setVisibility(View.INVISIBLE);
                bottom.setVisibility(View.INVISIBLE);
            } }, 1800);

        // Reads the same preferences file as the main menu, so a sound setting changed there
        // applies here.
        SharedPreferences pres = getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        sound = pres.getInt("sound", 1);

        Typeface font_textmeone = Typeface.createFromAsset(getAssets(), "fonts/textmeone.ttf");
        Typeface font_hind = Typeface.createFromAsset(getAssets(), "fonts/hind.ttf");

        bac = (Button) findViewById(R.id.back);
        bac.setTypeface(font_textmeone);

        score1 = (TextView) findViewById(R.id.timel1);
        score2 = (TextView) findViewById(R.id.timel2);
        score3 = (TextView) findViewById(R.id.timel3);
        score1.setTypeface(font_hind);
        score2.setTypeface(font_hind);
        score3.setTypeface(font_hind);
        // Scores are read under keys tl1 to tl3 and default to 0 when nothing has been saved.
        s1 = pres.getInt("tl1", 0);
        s2 = pres.getInt("tl2", 0);
        s3 = pres.getInt("tl3", 0);
        score1.setText(String.valueOf(s1));
        score2.setText(String.valueOf(s2));
        score3.setText(String.valueOf(s3));

    }

    /**
     * Level 1: plays the forward click and launches the quiz with time 30. nextInt(180) yields 0
     * to 179, so adding 1 gives a question number from 1 to 180.
     */
    public void flevel(View v) {

        mp1 = MediaPlayer.create(TimeAttacklevel.this, R.raw.buttonf);
        mp1.setVolume(sound, sound);
        mp1.setOnCompletionListener(MediaPlayer::release);
        mp1.start();
        Random r = new Random();
        int no = r.nextInt(180) + 1;
        int lev = 1;
        final Intent level = new Intent(TimeAttacklevel.this, TimeattackQuizactivity.class);
        level.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        Bundle b = new Bundle();
        b.putInt("qno", no);
        b.putInt("lev", lev);
        b.putInt("time", 30);
        level.putExtras(b);
        startActivity(level);
        overridePendingTransition(0, 0);
        finish();


    }

    /**
     * Level 2: time 60; otherwise built the same way as flevel.
     */
    public void slevel(View v) {
        mp1 = MediaPlayer.create(TimeAttacklevel.this, R.raw.buttonf);
        mp1.setVolume(sound, sound);
        mp1.setOnCompletionListener(MediaPlayer::release);
        mp1.start();
        Random r = new Random();
        int no = r.nextInt(180) + 1;
        int lev = 2;
        final Intent level = new Intent(TimeAttacklevel.this, TimeattackQuizactivity.class);
        level.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        Bundle b = new Bundle();
        b.putInt("qno", no);
        b.putInt("lev", lev);
        b.putInt("time", 60);
        level.putExtras(b);
        startActivity(level);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Level 3: time 90. Unlike the other two levels, it plays no click sound before launching.
     */
    public void tlevel(View v) {

        Random r = new Random();
        int no = r.nextInt(180) + 1;
        int lev = 3;
        final Intent level = new Intent(TimeAttacklevel.this, TimeattackQuizactivity.class);
        level.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        Bundle b = new Bundle();
        b.putInt("qno", no);
        b.putInt("lev", lev);
        b.putInt("time", 90);
        level.putExtras(b);
        startActivity(level);
        overridePendingTransition(0, 0);
        finish();

    }

    /**
     * Flips and saves the shared sound setting with XOR, as the menu does; here it changes only
     * the stored value and this screen's click volume.
     */
    public void togglesound(View v)
    {
        SharedPreferences pres = getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pres.edit();
        sound ^= 1;
        editor.putInt("sound", sound);
        editor.commit();
        Log.v("sound",sound+"");
    }

    public void back(View v) {
        back();
    }

    /**
     * Starts a new MainActivity and finishes this screen, because the menu finished itself when it
     * opened this picker.
     */
    public void back() {
        mp1 = MediaPlayer.create(TimeAttacklevel.this, R.raw.buttonb);
        mp1.setVolume(sound, sound);
        mp1.setOnCompletionListener(MediaPlayer::release);
        mp1.start();
        Intent mainIntent = new Intent(TimeAttacklevel.this, MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(mainIntent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * The back key takes the same route as the back button.
     */
    @Override
    public void onBackPressed() {
        back();

    }

}
