/*
 * Shows a quiz's level-select screen: it reads the per-level scores saved in the "myPrefsKey"
 * preferences, adds them up, and uses the total to decide how many of the twelve wired level tiles
 * can be played. onCreate binds the views, runs a short slide on two cover images and fills in the
 * scores. It then calls availablelevels, which locks tiles and sets nlevel, and nextlevel, which
 * makes the one next locked tile tappable. onClick turns a tile into a level number and a
 * first-question index, then either opens QuizActivity with them or, for that next locked tile,
 * shows a dialog with the points still missing. Every seven points of total score open one more
 * level, up to twelve; back and the system back key return to MainActivity, and togglesound flips
 * the stored sound flag.
 */
package mat.dozcore.islamicquiz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

public class LevelActivity extends Activity implements View.OnClickListener {


    HorizontalScrollView levelScroll;
    /**
     * Score labels for each level tile. onCreate binds only 1 to 12, so 13 to 25 stay null and any
     * code that touches them must look them up first.
     */
    TextView scoreView1,scoreView2,scoreView3,scoreView4,scoreView5,scoreView6,
    scoreView7,scoreView8,scoreView9,scoreView10,scoreView11,scoreView12,
    scoreView13,scoreView14,scoreView15,scoreView16,scoreView17,scoreView18,
    scoreView19,scoreView20,scoreView21,scoreView22,scoreView23,scoreView24,scoreView25;
    /**
     * Clickable tile containers, one per level. Their ids fl1 to fl12 are the cases onClick
     * switches on; only the first twelve are bound.
     */
    FrameLayout levelButton1,levelButton2,levelButton3,levelButton4,levelButton5,levelButton6,levelButton7,levelButton8
            ,levelButton9,levelButton10,levelButton11,levelButton12,levelButton13,levelButton14,levelButton15,levelButton16
            ,levelButton17,levelButton18,levelButton19,levelButton20,levelButton21,levelButton22,levelButton23,levelButton24,levelButton25;
    TextView levelText;
    /**
     * Level-number labels drawn in the number font. Like the score labels, only 1 to 12 are bound,
     * and availablelevels hides them on locked tiles.
     */
    TextView levelNumber1,levelNumber2,levelNumber3,levelNumber4,levelNumber5,levelNumber6,levelNumber7,levelNumber8,levelNumber9,levelNumber10,levelNumber11,levelNumber12,
    levelNumber13,levelNumber14,levelNumber15,levelNumber16,levelNumber17,levelNumber18,levelNumber19,levelNumber20,levelNumber21,levelNumber22,levelNumber23,levelNumber24,levelNumber25;
    /**
     * Per-tile icons, bound for 1 to 12 only. availablelevels makes them invisible on every locked
     * tile.
     */
    ImageView levelIcon1,levelIcon2,levelIcon3,levelIcon4,levelIcon5,levelIcon6,levelIcon7,levelIcon8,levelIcon9,levelIcon10,levelIcon11,levelIcon12,
    levelIcon13,levelIcon14,levelIcon15,levelIcon16,levelIcon17,levelIcon18,levelIcon19,levelIcon20,levelIcon21,levelIcon22,levelIcon23,levelIcon24,levelIcon25;
    /**
     * nlevel is the highest playable level, set by availablelevels from score. selectedLevel and
     * questionStart come from the onClick switch. unlockedLevel mirrors the stored "cl" value as
     * read in onCreate. unlockPending is cleared at the start of each tap and set to 1 when the
     * unlock dialog opens. sound is the 0/1 flag used as the click volume.
     */
    int selectedLevel=1,level=1,nlevel=1,questionStart=0,score,unlockedLevel=1,unlockPending=0,sound=1;
    /**
     * Saved score of each level, read from keys "key1" to "key24"; the 25th sits in its own field
     * further down.
     */
    int levelScore1,levelScore2,levelScore3,levelScore4,levelScore5,levelScore6,levelScore7,levelScore8,levelScore9,levelScore10,levelScore11,
    levelScore12,levelScore13,levelScore14,levelScore15,levelScore16,levelScore17,levelScore18,levelScore19,levelScore20,levelScore21,
    levelScore22,levelScore23,levelScore24;

    Button soundsetting1;int length=0;
    /**
     * Reassigned on every tap; each player releases itself when playback completes, so earlier
     * instances are not kept.
     */
    MediaPlayer clickPlayer;
    Button back,backButton;
    TextView head;
    /**
     * top and bottom are cover images that slide away during the intro and are then hidden.
     * frontrv is raised above its siblings in onCreate.
     */
    ImageView top,bottom;RelativeLayout frontrv;
    int levelScore25=0;
    /**
     * Hidden as soon as the layout is set.
     */
    View line;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        backButton=(Button)findViewById(R.id.back);
        line = findViewById(R.id.view);
        line.setVisibility(View.INVISIBLE);

        // bringToFront changes the drawing order, so this container is drawn over the level
        // tables.
        frontrv=(RelativeLayout)findViewById(R.id.rvstart);frontrv.bringToFront();

        levelScroll=(HorizontalScrollView)findViewById(R.id.hv);
        bottom=(ImageView)findViewById(R.id.i2);
        top=(ImageView)findViewById(R.id.i1);



        // Both animations get their duration set to 2500 ms inside the delayed runnable, which
        // overrides any duration given in the animation resources.
        final Animation slideup = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_uplevel);
        final Animation slidedwn= AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slidedown_level);

        // The slide starts 100 ms after onCreate. At 1800 ms the second runnable hides both
        // images, which is about 1700 ms into the 2500 ms animation, so the images vanish before
        // it finishes.
        Handler handler5 = new Handler();
        handler5.postDelayed(new Runnable() {
            public void run() {
                slideup.setDuration(2500);
                top.startAnimation(slideup);

                slidedwn.setDuration(2500);
                bottom.startAnimation(slidedwn);


            }
        }, 100);


        Handler handler2 = new Handler();
        handler2.postDelayed(new Runnable() {
            public void run() {
                top.setVisibility(View.INVISIBLE);
                bottom.setVisibility(View.INVISIBLE);

            }
        }, 1800);

        // Both level tables get the full display width. The parameter objects are the tables' own,
        // and onCreate runs before the first layout pass, so the new widths apply when the screen
        // is first laid out.
        int wid = getWindowManager().getDefaultDisplay().getWidth();
        TableLayout table1 = (TableLayout)findViewById(R.id.tv1);
        TableLayout table2 = (TableLayout)findViewById(R.id.tv2);

        ViewGroup.LayoutParams params = table1.getLayoutParams();

        ViewGroup.LayoutParams params2 = table2.getLayoutParams();

        params.width = wid;
        params2.width = wid;


        // The same preferences file is written by onClick ("cl") and togglesound ("sound"), so all
        // three places must keep this name.
        SharedPreferences sharedPref = getSharedPreferences("myPrefsKey", MODE_PRIVATE);

        // The default of 1 means sound is on when the key has never been saved.
        sound=sharedPref.getInt("sound", 1);Log.v("sound",""+sound);

        // "cl" defaults to 1, so only level 1 counts as reached on a fresh install.
        unlockedLevel = sharedPref.getInt("cl", 1);


        // A level with no saved score reads as 0 and adds nothing to the total below.
        levelScore1 = sharedPref.getInt("key1", 0);
        levelScore2 = sharedPref.getInt("key2", 0);
        levelScore3 = sharedPref.getInt("key3", 0);
        levelScore4 = sharedPref.getInt("key4", 0);
        levelScore5 = sharedPref.getInt("key5", 0);
        levelScore6 = sharedPref.getInt("key6", 0);
        levelScore7 = sharedPref.getInt("key7", 0);
        levelScore8 = sharedPref.getInt("key8", 0);
        levelScore9 = sharedPref.getInt("key9", 0);
        levelScore10 = sharedPref.getInt("key10", 0);
        levelScore11 = sharedPref.getInt("key11", 0);
        levelScore12 = sharedPref.getInt("key12", 0);
        levelScore13 = sharedPref.getInt("key13", 0);
        levelScore14 = sharedPref.getInt("key14", 0);
        levelScore15 = sharedPref.getInt("key15", 0);
        levelScore16 = sharedPref.getInt("key16", 0);
        levelScore17 = sharedPref.getInt("key17", 0);
        levelScore18 = sharedPref.getInt("key18", 0);
        levelScore19 = sharedPref.getInt("key19", 0);
        levelScore20 = sharedPref.getInt("key20", 0);
        levelScore21 = sharedPref.getInt("key21", 0);
        levelScore22 = sharedPref.getInt("key22", 0);
        levelScore23 = sharedPref.getInt("key23", 0);
        levelScore24 = sharedPref.getInt("key24", 0);
        levelScore25 = sharedPref.getInt("key25", 0);

        level = sharedPref.getInt("sound", 10);Log.v("level",""+level);

        // The total of all 25 saved scores is the only input to availablelevels. For example,
        // scores of 10, 12 and 8 on levels 1 to 3 give 30, which opens levels 1 to 5.
        score=levelScore1+levelScore2+levelScore3+levelScore4+levelScore5+levelScore6+levelScore7+levelScore8+levelScore9+levelScore10
                +levelScore11+levelScore12+levelScore13+levelScore14+levelScore15+levelScore16+levelScore17+levelScore18+levelScore19
                +levelScore20+levelScore21+levelScore22+levelScore23+levelScore24+levelScore25;

        // Only twelve levels are wired: the score, number, icon and tile views are bound for ids 1
        // to 12.
        scoreView1 = (TextView) findViewById(R.id.sv1);
        scoreView2 = (TextView) findViewById(R.id.sv2);
        scoreView3 = (TextView) findViewById(R.id.sv3);
        scoreView4 = (TextView) findViewById(R.id.sv4);
        scoreView5 = (TextView) findViewById(R.id.sv5);
        scoreView6 = (TextView) findViewById(R.id.sv6);
        scoreView7 = (TextView) findViewById(R.id.sv7);
        scoreView8 = (TextView) findViewById(R.id.sv8);
        scoreView9 = (TextView) findViewById(R.id.sv9);
        scoreView10 = (TextView) findViewById(R.id.sv10);
        scoreView11 = (TextView) findViewById(R.id.sv11);
        scoreView12 = (TextView) findViewById(R.id.sv12);

        levelNumber1 = (TextView) findViewById(R.id.lev1);
        levelNumber2 = (TextView) findViewById(R.id.lev2);
        levelNumber3 = (TextView) findViewById(R.id.lev3);
        levelNumber4 = (TextView) findViewById(R.id.lev4);
        levelNumber5 = (TextView) findViewById(R.id.lev5);
        levelNumber6 = (TextView) findViewById(R.id.lev6);
        levelNumber7 = (TextView) findViewById(R.id.lev7);
        levelNumber8 = (TextView) findViewById(R.id.lev8);
        levelNumber9 = (TextView) findViewById(R.id.lev9);
        levelNumber10 = (TextView) findViewById(R.id.lev10);
        levelNumber11 = (TextView) findViewById(R.id.lev11);
        levelNumber12 = (TextView) findViewById(R.id.lev12);

        levelIcon1=(ImageView)findViewById(R.id.im1);
        levelIcon2=(ImageView)findViewById(R.id.im2);
        levelIcon3=(ImageView)findViewById(R.id.im3);
        levelIcon4=(ImageView)findViewById(R.id.im4);
        levelIcon5=(ImageView)findViewById(R.id.im5);
        levelIcon6=(ImageView)findViewById(R.id.im6);
        levelIcon7=(ImageView)findViewById(R.id.im7);
        levelIcon8=(ImageView)findViewById(R.id.im8);
        levelIcon9=(ImageView)findViewById(R.id.im9);
        levelIcon10=(ImageView)findViewById(R.id.im10);
        levelIcon11=(ImageView)findViewById(R.id.im11);
        levelIcon12=(ImageView)findViewById(R.id.im12);

        levelButton1=(FrameLayout)findViewById(R.id.fl1);
        levelButton2=(FrameLayout)findViewById(R.id.fl2);
        levelButton3=(FrameLayout)findViewById(R.id.fl3);
        levelButton4=(FrameLayout)findViewById(R.id.fl4);
        levelButton5=(FrameLayout)findViewById(R.id.fl5);
        levelButton6=(FrameLayout)findViewById(R.id.fl6);
        levelButton7=(FrameLayout)findViewById(R.id.fl7);
        levelButton8=(FrameLayout)findViewById(R.id.fl8);
        levelButton9=(FrameLayout)findViewById(R.id.fl9);
        levelButton10=(FrameLayout)findViewById(R.id.fl10);
        levelButton11=(FrameLayout)findViewById(R.id.fl11);
        levelButton12=(FrameLayout)findViewById(R.id.fl12);



        // tg is the font for the score labels, tn for the level numbers, and tt for the back
        // button; unlock builds its own fonts each time it runs.
        Typeface tg = Typeface.createFromAsset(getAssets(),"fonts/GoodDog.otf");
        Typeface tn = Typeface.createFromAsset(getAssets(), "fonts/numberfont.otf");
        Typeface tt=Typeface.createFromAsset(getAssets(), "fonts/textmeone.ttf");

        backButton.setTypeface(tt);

        scoreView1.setText(String.valueOf(levelScore1));
        scoreView2.setText(String.valueOf(levelScore2));
        scoreView3.setText(String.valueOf(levelScore3));
        scoreView4.setText(String.valueOf(levelScore4));
        scoreView5.setText(String.valueOf(levelScore5));
        scoreView6.setText(String.valueOf(levelScore6));
        scoreView7.setText(String.valueOf(levelScore7));
        scoreView8.setText(String.valueOf(levelScore8));
        scoreView9.setText(String.valueOf(levelScore9));
        scoreView10.setText(String.valueOf(levelScore10));
        scoreView11.setText(String.valueOf(levelScore11));
        scoreView12.setText(String.valueOf(levelScore12));

        scoreView1.setTypeface(tg);
        scoreView2.setTypeface(tg);
        scoreView3.setTypeface(tg);
        scoreView4.setTypeface(tg);
        scoreView5.setTypeface(tg);
        scoreView6.setTypeface(tg);
        scoreView7.setTypeface(tg);
        scoreView8.setTypeface(tg);
        scoreView9.setTypeface(tg);
        scoreView10.setTypeface(tg);
        scoreView11.setTypeface(tg);
        scoreView12.setTypeface(tg);

        levelNumber1.setTypeface(tn);
        levelNumber2.setTypeface(tn);
        levelNumber3.setTypeface(tn);
        levelNumber4.setTypeface(tn);
        levelNumber5.setTypeface(tn);
        levelNumber6.setTypeface(tn);
        levelNumber7.setTypeface(tn);
        levelNumber8.setTypeface(tn);
        levelNumber9.setTypeface(tn);
        levelNumber10.setTypeface(tn);
        levelNumber11.setTypeface(tn);
        levelNumber12.setTypeface(tn);



        // Registering a click listener also makes the view clickable. These calls therefore have
        // to come before availablelevels, whose setClickable(false) on locked tiles would
        // otherwise be undone.
        levelButton1.setOnClickListener(this);
        levelButton2.setOnClickListener(this);
        levelButton3.setOnClickListener(this);
        levelButton4.setOnClickListener(this);
        levelButton5.setOnClickListener(this);
        levelButton6.setOnClickListener(this);
        levelButton7.setOnClickListener(this);
        levelButton8.setOnClickListener(this);
        levelButton9.setOnClickListener(this);
        levelButton10.setOnClickListener(this);
        levelButton11.setOnClickListener(this);
        levelButton12.setOnClickListener(this);

        // availablelevels sets nlevel, and nextlevel reads it, so this order is required.
        availablelevels();
        nextlevel();


    }

    /**
     * Handles a tap on any level tile. The switch turns the tile into selectedLevel and
     * questionStart and highlights it with the framethree background. A playable level starts the
     * quiz; the one tile just past nlevel opens the unlock dialog instead. An id not in the switch
     * leaves selectedLevel as it was from the previous tap, or 1 on the first tap.
     */
    @Override
    public void onClick(View view) {

        unlockPending=0;

        // sound is 0 or 1, so the volume is either muted or full. A new player is created on every
        // tap and released once it has played.
        clickPlayer = MediaPlayer.create(this, R.raw.buttonf);clickPlayer.setVolume(sound,sound);
        clickPlayer.setOnCompletionListener(MediaPlayer::release);
        clickPlayer.start();


        // The intent is built before the level is known; it is only started when the selected
        // level is playable.
        Intent startIntent=new Intent(this,QuizActivity.class);
        startIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // questionStart is 15 times (selectedLevel minus 1), so each level covers a block of 15
        // questions. For example, tile 7 gives 6 times 15, which is 90.
        switch(view.getId()){
            case R.id.fl1:
                levelButton1.setBackgroundResource(R.drawable.framethree);
                questionStart=0;
                selectedLevel=1;
                break;
            case R.id.fl2:
                levelButton2.setBackgroundResource(R.drawable.framethree);
                selectedLevel=2;
                questionStart=15;
                break;
            case R.id.fl3:
                levelButton3.setBackgroundResource(R.drawable.framethree);
                selectedLevel=3;
                questionStart=30;
                break;
            case R.id.fl4:
                levelButton4.setBackgroundResource(R.drawable.framethree);
                selectedLevel=4;
                questionStart=45;
                break;
            case R.id.fl5:
                levelButton5.setBackgroundResource(R.drawable.framethree);
                selectedLevel=5;
                questionStart=60;
                break;
            case R.id.fl6:
                levelButton6.setBackgroundResource(R.drawable.framethree);
                selectedLevel=6;
                questionStart=75;
                break;
            case R.id.fl7:
                levelButton7.setBackgroundResource(R.drawable.framethree);
                selectedLevel=7;
                questionStart=90;
                break;
            case R.id.fl8:
                levelButton8.setBackgroundResource(R.drawable.framethree);
                selectedLevel=8;
                questionStart=105;
                break;
            case R.id.fl9:
                levelButton9.setBackgroundResource(R.drawable.framethree);
                selectedLevel=9;
                questionStart=120;
                break;
            case R.id.fl10:
                levelButton10.setBackgroundResource(R.drawable.framethree);
                selectedLevel=10;
                questionStart=135;
                break;
            case R.id.fl11:
                levelButton11.setBackgroundResource(R.drawable.framethree);
                questionStart=150;
                selectedLevel=11;
                break;
            case R.id.fl12:
                levelButton12.setBackgroundResource(R.drawable.framethree);
                selectedLevel=12;
                questionStart=165;
                break;

        }


        // Raises "cl" when a playable level beyond it is tapped. It is compared with the value read
        // in onCreate, which this method does not update.
        if(selectedLevel>unlockedLevel && selectedLevel<=nlevel) {

            SharedPreferences sharedPref = getSharedPreferences("myPrefsKey", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("cl",selectedLevel);
            editor.commit();

        }
        // finish() does not return from this method, so the checks below still run. Each of them
        // needs selectedLevel to equal nlevel plus 1, which cannot hold here, so a started quiz
        // never also opens the dialog.
        if(selectedLevel<=nlevel){

        // QuizActivity gets the index of the first question under "qno" and the level number under
        // "lev".
        Bundle b=new Bundle();
        b.putInt("qno", questionStart);
        b.putInt("lev",selectedLevel);
        startIntent.putExtras(b);
        startActivity(startIntent);
        overridePendingTransition(0, 0);
        finish();}
        // Only the tile directly after the last playable level reaches this chain. The points
        // asked for are 7 times nlevel, the same threshold availablelevels uses. For example, with
        // score 10 and nlevel 2, tapping tile 3 calls unlock(14), and the dialog asks for 4 more
        // points. locknext is set again because the switch above replaced the background with
        // framethree.
        if (nlevel == 1 && selectedLevel == 2) {
            unlockPending = 1;
             unlock(7);
            levelButton2.setBackgroundResource(R.drawable.locknext);

        } else if (nlevel == 2 && selectedLevel == 3) {
            unlockPending = 1;
            unlock(14);
            levelButton3.setBackgroundResource(R.drawable.locknext);

        } else if (nlevel == 3 && selectedLevel == 4) {
            unlock(21);
            unlockPending = 1;
            levelButton4.setBackgroundResource(R.drawable.locknext);

        } else if (nlevel == 4 && selectedLevel == 5) {
            unlock(28);
            levelButton5.setBackgroundResource(R.drawable.locknext);
            unlockPending = 1;

        } else if (nlevel == 5 && selectedLevel == 6) {
            unlock(35);
            levelButton6.setBackgroundResource(R.drawable.locknext);
            unlockPending = 1;

        } else if (nlevel == 6 && selectedLevel == 7) {
            unlock(42);
            levelButton7.setBackgroundResource(R.drawable.locknext);
            unlockPending = 1;

        } else if (nlevel == 7 && selectedLevel == 8) {
            unlock(49);
            levelButton8.setBackgroundResource(R.drawable.locknext);
            unlockPending = 1;

        } else if (nlevel == 8 && selectedLevel == 9) {
            unlock(56);
            unlockPending = 1;
            levelButton9.setBackgroundResource(R.drawable.locknext);

        } else if (nlevel == 9 && selectedLevel == 10) {
            unlock(63);
            unlockPending = 1;
            levelButton10.setBackgroundResource(R.drawable.locknext);


        } else if (nlevel == 10 && selectedLevel == 11) {
            unlock(70);
            levelButton11.setBackgroundResource(R.drawable.locknext);
            unlockPending = 1;

        } else if (nlevel == 11 && selectedLevel == 12) {
            unlock(77);
            unlockPending = 1;
            levelButton12.setBackgroundResource(R.drawable.locknext);

        }

    }
    /**
     * Sets nlevel and locks every tile above it. The checks run from the highest threshold down
     * and none of them stops the rest, so the last one that passes decides nlevel. Level n is open
     * once score is at least 7 times (n minus 1). For example, score 30 fails the checks from 77
     * down to 35 but passes 28, leaving nlevel at 5 with tiles 6 to 12 locked. Level 1 is never
     * locked, and nlevel is never below 1.
     */
    public void availablelevels(){

        // Only a score of 77 or more leaves tile 12 open. Every lower score is handled by the
        // block just below, which sets nlevel to 11 before later blocks lower it further.
        if (score >= 77) {
            nlevel = 12;
        }
        if (score < 77) //green12
        {
            levelButton12.setBackgroundResource(R.drawable.lockgreen);
            levelButton12.setClickable(false);
            levelIcon12.setVisibility(View.INVISIBLE);
            levelNumber12.setVisibility(View.INVISIBLE);
            scoreView12.setVisibility(View.INVISIBLE);
            nlevel = 11;

        }
        // Each block locks one tile: it gets the lockgreen background, stops taking clicks, and
        // has its icon, number and score hidden.
        if (score < 70)//green 11
        {
            levelButton11.setBackgroundResource(R.drawable.lockgreen);
            levelButton11.setClickable(false);
            levelIcon11.setVisibility(View.INVISIBLE);
            levelNumber11.setVisibility(View.INVISIBLE);
            scoreView11.setVisibility(View.INVISIBLE);
            nlevel = 10;

        }
        if (score < 63)//green10
        {
            levelButton10.setBackgroundResource(R.drawable.lockgreen);
            levelButton10.setClickable(false);
            levelIcon10.setVisibility(View.INVISIBLE);
            levelNumber10.setVisibility(View.INVISIBLE);
            scoreView10.setVisibility(View.INVISIBLE);
            nlevel = 9;

        }
        if (score < 56)//green9
        {
            levelButton9.setBackgroundResource(R.drawable.lockgreen);
            levelButton9.setClickable(false);
            levelIcon9.setVisibility(View.INVISIBLE);
            levelNumber9.setVisibility(View.INVISIBLE);
            scoreView9.setVisibility(View.INVISIBLE);
            nlevel = 8;
        }
        if (score < 49)//green8
        {
            levelButton8.setBackgroundResource(R.drawable.lockgreen);
            levelButton8.setClickable(false);
            levelIcon8.setVisibility(View.INVISIBLE);
            levelNumber8.setVisibility(View.INVISIBLE);
            scoreView8.setVisibility(View.INVISIBLE);
            nlevel = 7;

        }
        if (score < 42)//green7
        {
            levelButton7.setBackgroundResource(R.drawable.lockgreen);
            levelButton7.setClickable(false);
            levelIcon7.setVisibility(View.INVISIBLE);
            levelNumber7.setVisibility(View.INVISIBLE);
            scoreView7.setVisibility(View.INVISIBLE);
            nlevel = 6;

        }
        if (score < 35)//green6
        {
            levelButton6.setBackgroundResource(R.drawable.lockgreen);
            levelButton6.setClickable(false);
            levelIcon6.setVisibility(View.INVISIBLE);
            levelNumber6.setVisibility(View.INVISIBLE);
            scoreView6.setVisibility(View.INVISIBLE);
            nlevel = 5;

        }
        if (score < 28)//green5
        {
            levelButton5.setBackgroundResource(R.drawable.lockgreen);
            levelButton5.setClickable(false);
            levelIcon5.setVisibility(View.INVISIBLE);
            levelNumber5.setVisibility(View.INVISIBLE);
            scoreView5.setVisibility(View.INVISIBLE);
            nlevel = 4;

        }
        if (score < 21)//green4
        {
            levelButton4.setBackgroundResource(R.drawable.lockgreen);
            levelButton4.setClickable(false);
            levelIcon4.setVisibility(View.INVISIBLE);
            levelNumber4.setVisibility(View.INVISIBLE);
            scoreView4.setVisibility(View.INVISIBLE);
            nlevel = 3;

        }
        if (score < 14)//green3
        {
            levelButton3.setBackgroundResource(R.drawable.lockgreen);
            levelButton3.setClickable(false);
            levelIcon3.setVisibility(View.INVISIBLE);
            levelNumber3.setVisibility(View.INVISIBLE);
            scoreView3.setVisibility(View.INVISIBLE);
            nlevel = 2;

        }
        // With a score under 7, only level 1 stays open.
        if (score < 7) //green2
        {
            levelButton2.setBackgroundResource(R.drawable.lockgreen);
            levelButton2.setClickable(false);
            levelIcon2.setVisibility(View.INVISIBLE);
            levelNumber2.setVisibility(View.INVISIBLE);
            scoreView2.setVisibility(View.INVISIBLE);
            nlevel = 1;
        }
    }
    /**
     * Gives the tile just past nlevel the locknext background and makes it clickable again, so
     * that a tap on it reaches onClick and shows the unlock dialog. Its icon, number and score
     * stay hidden. When nlevel is 12, no tile is changed.
     */
    private void nextlevel(){
        if(nlevel==1){
            levelButton2.setBackgroundResource(R.drawable.locknext);
            levelButton2.setClickable(true);
        }
        else if(nlevel==2){levelButton3.setBackgroundResource(R.drawable.locknext);
            levelButton3.setClickable(true);    }
        else  if(nlevel==3){ levelButton4.setBackgroundResource(R.drawable.locknext);
            levelButton4.setClickable(true);  }
        else if(nlevel==4){ levelButton5.setBackgroundResource(R.drawable.locknext);
            levelButton5.setClickable(true); }
        else if(nlevel==5){ levelButton6.setBackgroundResource(R.drawable.locknext);
            levelButton6.setClickable(true); }
        else if(nlevel==6){ levelButton7.setBackgroundResource(R.drawable.locknext);
            levelButton7.setClickable(true); }
        else if(nlevel==7){ levelButton8.setBackgroundResource(R.drawable.locknext);
            levelButton8.setClickable(true); }
        else if(nlevel==8){ levelButton9.setBackgroundResource(R.drawable.locknext);
            levelButton9.setClickable(true); }
        else if(nlevel==9){levelButton10.setBackgroundResource(R.drawable.locknext);
            levelButton10.setClickable(true);}
        else if(nlevel==10){ levelButton11.setBackgroundResource(R.drawable.locknext);
            levelButton11.setClickable(true); }

        if(nlevel==11){  levelButton12.setBackgroundResource(R.drawable.locknext);
            levelButton12.setClickable(true); }




    }
    /**
     * Shows a modal dialog telling how many points are still needed, where required is the total
     * score that opens the tapped level. The dialog is built anew on each call, with its own fonts
     * loaded from assets, and the OK button only dismisses it.
     */
    public void unlock(int required){
        final Dialog dialog = new Dialog(this);
        // The missing points are the threshold minus the current total. For example, 21 minus a
        // score of 17 gives 4.
        int req=required-score;
        dialog.setContentView(R.layout.unlocklevelblack);
        // A transparent window background lets the dialog layout's own shape show without the
        // default window frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView tv=(TextView)dialog.findViewById(R.id.textd1);
       Typeface t= Typeface.createFromAsset(getAssets(), "fonts/trench.otf");
        Typeface tt=Typeface.createFromAsset(getAssets(), "fonts/textmeone.ttf");
        TextView head=(TextView) dialog.findViewById(R.id.headingtext);
        head.setTypeface(t);
        tv.setTypeface(tt);
        // String.format uses the device's default locale, so the digits follow that locale.
        tv.setText(String.format("You need %d more points to unlock this level",req));
        Button ok=(Button)dialog.findViewById(R.id.ok);
        ok.setTypeface(t);
        ok.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * The View parameter fits the signature of a layout onClick handler; the work is shared with
     * the back key through back().
     */
    public void back(View view) {

        back();

    }
    /**
     * Plays the back sound, opens MainActivity with no transition animation and finishes this
     * screen, so it is not left on the back stack.
     */
    public void back() {

        // The volume is the current sound flag, so a change from togglesound affects the very next
        // sound.
        clickPlayer = MediaPlayer.create(this, R.raw.buttonb);clickPlayer.setVolume(sound,sound);
        clickPlayer.setOnCompletionListener(MediaPlayer::release);
        clickPlayer.start();

        Intent level = new Intent(this, MainActivity.class);

        level.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity( level);
        overridePendingTransition(0, 0);
        finish();

    }
    /**
     * The system back key takes the same path as the on-screen back button, including the sound
     * and the restart of MainActivity.
     */
    public void onBackPressed() {back();}

    /**
     * Flips the sound flag and saves it straight away, so the change lasts after the app closes;
     * the click sounds use the new value at once.
     */
    public void togglesound(View view){

        SharedPreferences sharedPref = getSharedPreferences("myPrefsKey", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // XOR with 1 swaps 0 and 1, so a stored value of 0 or 1 stays in that range.
        sound=sound^1;
        editor.putInt("sound",sound);
        editor.commit();

    }
}
