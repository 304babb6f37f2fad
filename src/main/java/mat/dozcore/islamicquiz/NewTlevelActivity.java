/*
 * Shows a level-select screen for one quiz category and starts the quiz for whichever level tile
 * is tapped. onCreate reads the sound flag, the last-chosen level and 48 stored per-level scores
 * from the "myPrefsKey" preferences, sums the scores and shows the first eleven on their tiles. It
 * then calls availablelevels, which locks tiles by that total at 7 points per level, and
 * nextlevel, which marks the first locked tile. onClick either opens QuizActivityNew with a
 * starting question number or, for the first locked tile, shows a dialog with the points still
 * needed. The back paths return to MainActivity, and togglesound flips the shared sound flag.
 */
package mat.dozcore.islamicquiz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

/**
 * The activity itself is the click listener for every level tile, and onClick tells them apart by
 * view id.
 */
public class NewTlevelActivity extends Activity implements View.OnClickListener {
    /**
     * lev and qno are set by onClick for the tapped tile, nlevel is the highest playable level as
     * computed by availablelevels, cl mirrors the stored "newcl" value, and score is the sum of
     * all stored level scores.
     */
    int lev=1,level=1,nlevel=1,qno=0,cl=1,score ;
    /**
     * s1 to s48 hold the per-level scores read from keys "newt1" to "newt48". sound is 0 or 1 and
     * is passed straight to MediaPlayer.setVolume, so 0 mutes the click sounds and 1 plays them at
     * full volume.
     */
    int s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20,s21,s22, s23, s24, s25, s26,
            s27, s28, s29, s30, s31, s32, s33, s34, s35, s36,s37,s38, s39, s40, s41, s42,
            s43, s44, s45, s46, s47,i=0,sound=1,length=0;
    /**
     * onCreate binds iv1 to iv11, and availablelevels hides the ones that belong to locked levels.
     */
    ImageView iv1;
    ImageView iv2;
    ImageView iv3;
    ImageView iv4;
    ImageView iv5;
    ImageView iv6;
    ImageView iv7;
    ImageView iv8;
    ImageView iv9;
    ImageView iv10;
    ImageView iv11;
    ImageView iv12, iv13, iv14, iv15, iv16, iv17, iv18, iv19, iv20,
            iv21, iv22, iv23, iv24, iv25, iv26, iv27, iv28, iv29, iv30,
            iv31, iv32, iv33, iv34, iv35, iv36, iv37, iv38, iv39, iv40,
            iv41, iv42, iv43, iv44, iv45, iv46, iv47, iv48;
    /**
     * Each FrameLayout is a tappable level tile. onCreate binds b1 to b11 and registers them with
     * onClick, whose background is then swapped between lock and selected drawables.
     */
    FrameLayout b1;
    FrameLayout b2;
    FrameLayout b3;
    FrameLayout b4;
    FrameLayout b5;
    FrameLayout b6;
    FrameLayout b7;
    FrameLayout b8;
    FrameLayout b9;
    FrameLayout b10;
    FrameLayout b11;
    FrameLayout b12;
    FrameLayout b13;
    FrameLayout b14;
    FrameLayout b15;
    FrameLayout b16;
    FrameLayout b17;
    FrameLayout b18;
    FrameLayout b19;
    FrameLayout b20;
    FrameLayout b21;
    FrameLayout b22;
    FrameLayout b23;
    FrameLayout b24;
    FrameLayout b25;
    FrameLayout b26;
    FrameLayout b27;
    FrameLayout b28;
    FrameLayout b29;
    FrameLayout b30;
    FrameLayout b31;
    FrameLayout b32;
    FrameLayout b33;
    FrameLayout b34;
    FrameLayout b35;
    FrameLayout b36;
    FrameLayout b37;
    FrameLayout b38;
    FrameLayout b39;
    FrameLayout b40;
    FrameLayout b41;
    FrameLayout b42;
    FrameLayout b43;
    FrameLayout b44;
    FrameLayout b45;
    FrameLayout b46;
    FrameLayout b47;
    FrameLayout b48;
    /**
     * Score labels for each tile; onCreate fills scv1 to scv11 from s1 to s11, and availablelevels
     * hides those on locked tiles.
     */
    TextView scv1, scv2, scv3, scv4, scv5, scv6, scv7, scv8, scv9, scv10, scv11;
    TextView scv12, scv13, scv14, scv15, scv16, scv17, scv18, scv19, scv20,
            scv21,scv22, scv23, scv24, scv25, scv26, scv27, scv28, scv29, scv30,
            scv31,scv32, scv33, scv34, scv35, scv36, scv37, scv38, scv39, scv40,
            scv41,scv42, scv43, scv44, scv45, scv46, scv47,scv48;
    /**
     * Level-number labels on the tiles, given the number font in onCreate and hidden for locked
     * levels.
     */
    TextView hv1, hv2, hv3, hv4, hv5, hv6, hv7, hv8, hv9, hv10, hv11;
    TextView hv12,hv13, hv14, hv15, hv16, hv17, hv18, hv19, hv20,hv21;
    TextView hv22,hv23, hv24, hv25, hv26, hv27, hv28, hv29, hv30,hv31;
    TextView hv32,hv33, hv34, hv35, hv36, hv37, hv38, hv39, hv40,hv41;
    TextView hv42,hv43, hv44, hv45, hv46, hv47, hv48;
    Button bac,soundsetting1;
    RelativeLayout frontrv;
    ImageView top,bottom;
    TextView head,tv1;
    View line;
    /**
     * A new MediaPlayer is created for every click and releases itself on completion, so this
     * field only refers to the most recent one.
     */
    MediaPlayer mp1;
    HorizontalScrollView hv;
    /**
     * s48 is read and summed into score like the other per-level scores.
     */
    int s48=0;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_newtlevel);
        line=findViewById(R.id.view);
        line.setVisibility(View.INVISIBLE);
        frontrv=(RelativeLayout)findViewById(R.id.rvstart);
        // Raises the start overlay above the scrollable tables so it is drawn on top while the
        // intro animation runs.
        frontrv.bringToFront();
        hv=(HorizontalScrollView)findViewById(R.id.hv);
        bottom=(ImageView)findViewById(R.id.i2);
        top=(ImageView)findViewById(R.id.i1);
        // The animations are final so the delayed runnables below can use them.
        final Animation slideup= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_uplevel);
        final Animation slidedwn= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slidedown_level);
        Handler handler5 = new Handler();
        // Starts the top and bottom images sliding 100 ms after creation, each over 2500 ms.
        handler5.postDelayed(new Runnable(){
            @Override
            public void run() {

                slideup.setDuration(2500);
                top.startAnimation(slideup);
                slidedwn.setDuration(2500);
                bottom.startAnimation(slidedwn);
            }
        }, 100);

        Handler handler2 = new Handler();
        // At 1800 ms both images are hidden, so the slides are cut off about 700 ms before their
        // 2500 ms duration ends.
        handler2.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                top.setVisibility(View.INVISIBLE);
                bottom.setVisibility(View.INVISIBLE);
            }
        }, 1800);
        WindowManager windowmanager  = getWindowManager();
        Display display = windowmanager.getDefaultDisplay();
        // The display width in pixels is written into both tables' layout params, so each table is
        // exactly one screen wide inside the horizontal scroll view.
        int wid = display.getWidth();
        TableLayout tv1=(TableLayout)findViewById(R.id.tv1);
        TableLayout tv2=(TableLayout)findViewById(R.id.tv2);
        ViewGroup.LayoutParams params1 = tv1.getLayoutParams();
        ViewGroup.LayoutParams params2 = tv2.getLayoutParams();
        params1.width=wid;
        params2.width=wid;
        SharedPreferences pres=getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        // Defaults to 1, so click sounds play at full volume until togglesound stores 0.
        sound = pres.getInt("sound",1);
        Log.v("sound","" + sound);
        Typeface font_numberfont=Typeface.createFromAsset(getAssets(),"fonts/numberfont.otf");
        Typeface font_textmeone=Typeface.createFromAsset(getAssets(), "fonts/textmeone.ttf");
        bac=(Button)findViewById(R.id.back);
        bac.setTypeface(font_textmeone);
        // Defaults to 1 when no level has been saved yet; onClick compares the tapped level
        // against it before overwriting it.
        cl=pres.getInt("newcl", 1);
        // Missing keys read as 0, so levels never played add nothing to the total.
        s1 = pres.getInt("newt1", 0);
        s2 = pres.getInt("newt2", 0);
        s3 = pres.getInt("newt3", 0);
        s4 = pres.getInt("newt4", 0);
        s5 = pres.getInt("newt5", 0);
        s6 = pres.getInt("newt6", 0);
        s7 = pres.getInt("newt7", 0);
        s8 = pres.getInt("newt8", 0);
        s9 = pres.getInt("newt9", 0);
        s10 = pres.getInt("newt10", 0);
        s11 = pres.getInt("newt11", 0);
        s12 = pres.getInt("newt12", 0);
        s13 = pres.getInt("newt13", 0);
        s14 = pres.getInt("newt14", 0);
        s15 = pres.getInt("newt15", 0);
        s16 = pres.getInt("newt16", 0);
        s17 = pres.getInt("newt17", 0);
        s18 = pres.getInt("newt18", 0);
        s19 = pres.getInt("newt19", 0);
        s20 = pres.getInt("newt20", 0);
        s21 = pres.getInt("newt21", 0);
        s22 = pres.getInt("newt22", 0);
        s23 = pres.getInt("newt23", 0);
        s24 = pres.getInt("newt24", 0);
        s25 = pres.getInt("newt25", 0);
        s26 = pres.getInt("newt26", 0);
        s27 = pres.getInt("newt27", 0);
        s28 = pres.getInt("newt28", 0);
        s29 = pres.getInt("newt29", 0);
        s30 = pres.getInt("newt30", 0);
        s31 = pres.getInt("newt31", 0);
        s32 = pres.getInt("newt32", 0);
        s33 = pres.getInt("newt33", 0);
        s34 = pres.getInt("newt34", 0);
        s35 = pres.getInt("newt35", 0);
        s36 = pres.getInt("newt36", 0);
        s37 = pres.getInt("newt37", 0);
        s38 = pres.getInt("newt38", 0);
        s39 = pres.getInt("newt39", 0);
        s40 = pres.getInt("newt40", 0);
        s41 = pres.getInt("newt41", 0);
        s42 = pres.getInt("newt42", 0);
        s43 = pres.getInt("newt43", 0);
        s44 = pres.getInt("newt44", 0);
        s45 = pres.getInt("newt45", 0);
        s46 = pres.getInt("newt46", 0);
        s47 = pres.getInt("newt47", 0);
        s48 = pres.getInt("newt48", 0);
        level = pres.getInt("sound", 20);
        Log.v("level", "" + level);
        // The total across all 48 stored levels, not just the eleven shown, decides how many tiles
        // availablelevels unlocks.
        score=s1+s2+s3+s4+s5+s6+s7+s8+s9+s10+s11+s12+s13+s14+s15+s16+s17+s18+s19+s20+s21+s22+s23+s24+s25+s26+s27+s28
                +s29+s30+s31+s32+s33+s34+s35+s36+s37+s38+s39+s40+s41+s42+s43+s44+s45+s46+s47+s48;
        //fetching the scores
        scv1 = (TextView) findViewById(R.id.sv1);
        scv2 = (TextView) findViewById(R.id.sv2);
        scv3 = (TextView) findViewById(R.id.sv3);
        scv4 = (TextView) findViewById(R.id.sv4);
        scv5 = (TextView) findViewById(R.id.sv5);
        scv6 = (TextView) findViewById(R.id.sv6);
        scv7 = (TextView) findViewById(R.id.sv7);
        scv8 = (TextView) findViewById(R.id.sv8);
        scv9 = (TextView) findViewById(R.id.sv9);
        scv10 = (TextView) findViewById(R.id.sv10);
        scv11 = (TextView) findViewById(R.id.sv11);
        //fetching h.views
        hv1 = (TextView) findViewById(R.id.lev1);
        hv2 = (TextView) findViewById(R.id.lev2);
        hv3 = (TextView) findViewById(R.id.lev3);
        hv4 = (TextView) findViewById(R.id.lev4);
        hv5 = (TextView) findViewById(R.id.lev5);
        hv6 = (TextView) findViewById(R.id.lev6);
        hv7 = (TextView) findViewById(R.id.lev7);
        hv8 = (TextView) findViewById(R.id.lev8);
        hv9 = (TextView) findViewById(R.id.lev9);
        hv10 = (TextView) findViewById(R.id.lev10);
        hv11 = (TextView) findViewById(R.id.lev11);
        //fetching imageviews
        iv1 = (ImageView) findViewById(R.id.im1);
        iv2 = (ImageView) findViewById(R.id.im2);
        iv3 = (ImageView) findViewById(R.id.im3);
        iv4 = (ImageView) findViewById(R.id.im4);
        iv5 = (ImageView) findViewById(R.id.im5);
        iv6 = (ImageView) findViewById(R.id.im6);
        iv7 = (ImageView) findViewById(R.id.im7);
        iv8 = (ImageView) findViewById(R.id.im8);
        iv9 = (ImageView) findViewById(R.id.im9);
        iv10 = (ImageView) findViewById(R.id.im10);
        iv11 = (ImageView) findViewById(R.id.im11);
        //fetching buttons
        b1 = (FrameLayout) findViewById(R.id.fl1);
        b2 = (FrameLayout) findViewById(R.id.fl2);
        b3 = (FrameLayout) findViewById(R.id.fl3);
        b4 = (FrameLayout) findViewById(R.id.fl4);
        b5 = (FrameLayout) findViewById(R.id.fl5);
        b6 = (FrameLayout) findViewById(R.id.fl6);
        b7 = (FrameLayout) findViewById(R.id.fl7);
        b8 = (FrameLayout) findViewById(R.id.fl8);
        b9 = (FrameLayout) findViewById(R.id.fl9);
        b10 = (FrameLayout) findViewById(R.id.fl10);
        b11 = (FrameLayout) findViewById(R.id.fl11);

        //creating font variable
        Typeface font_gooddog = Typeface.createFromAsset(getAssets(), "fonts/GoodDog.otf");


        // showing the level scores

        scv1.setText(String.valueOf(s1));
        scv2.setText(String.valueOf(s2));
        scv3.setText(String.valueOf(s3));
        scv4.setText(String.valueOf(s4));
        scv5.setText(String.valueOf(s5));
        scv6.setText(String.valueOf(s6));
        scv7.setText(String.valueOf(s7));
        scv8.setText(String.valueOf(s8));
        scv9.setText(String.valueOf(s9));
        scv10.setText(String.valueOf(s10));
        scv11.setText(String.valueOf(s11));


        scv1.setTypeface(font_gooddog);
        scv2.setTypeface(font_gooddog);
        scv3.setTypeface(font_gooddog);
        scv4.setTypeface(font_gooddog);
        scv5.setTypeface(font_gooddog);
        scv6.setTypeface(font_gooddog);
        scv7.setTypeface(font_gooddog);
        scv8.setTypeface(font_gooddog);
        scv9.setTypeface(font_gooddog);
        scv10.setTypeface(font_gooddog);
        scv11.setTypeface(font_gooddog);

        hv1.setTypeface(font_numberfont);
        hv2.setTypeface(font_numberfont);
        hv3.setTypeface(font_numberfont);
        hv4.setTypeface(font_numberfont);
        hv5.setTypeface(font_numberfont);
        hv6.setTypeface(font_numberfont);
        hv7.setTypeface(font_numberfont);
        hv8.setTypeface(font_numberfont);
        hv9.setTypeface(font_numberfont);
        hv10.setTypeface(font_numberfont);
        hv11.setTypeface(font_numberfont);

        //Handling Button Clicks
        b1.setOnClickListener(this);
        b2.setOnClickListener(this);
        b3.setOnClickListener(this);
        b4.setOnClickListener(this);
        b5.setOnClickListener(this);
        b6.setOnClickListener(this);
        b7.setOnClickListener(this);
        b8.setOnClickListener(this);
        b9.setOnClickListener(this);
        b10.setOnClickListener(this);
        b11.setOnClickListener(this);


        // Must run before nextlevel, because nextlevel reads the nlevel value this sets and
        // re-enables the tile this made unclickable.
        availablelevels();
        nextlevel();
    }
    @Override
    public void onClick(View v) {
        // Plays the button sound at the volume given by the sound flag (0 or 1) and releases the
        // player when playback ends.
        mp1=MediaPlayer.create(this,R.raw.buttonf);
        mp1.setVolume(sound,sound);
        mp1.setOnCompletionListener(MediaPlayer::release);
        mp1.start();

        // Prepared for every tap but started only when the tapped level is playable.
        Intent level=new Intent(this,QuizActivityNew.class);
        level.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        Bundle b=new Bundle();

        // Maps the tapped tile to its level and first question number, marking the tile with the
        // selected frame.
        switch(v.getId())
        {
            case R.id.fl1:
                b1.setBackgroundResource(R.drawable.framethree);
                // The question numbers step by 15 per level, so qno = 320 + 15 × (lev − 1); for
                // example level 3 gives 350 and level 11 gives 470.
                qno=320;
                lev=1;
                break;

            case R.id.fl2:
                b2.setBackgroundResource(R.drawable.framethree);
                lev=2;
                qno=335;
                break;
            case R.id.fl3:
                b3.setBackgroundResource(R.drawable.framethree);
                lev=3;
                qno=350;
                break;
            case R.id.fl4:
                b4.setBackgroundResource(R.drawable.framethree);
                lev=4;
                qno=365;
                break;
            case R.id.fl5:
                b5.setBackgroundResource(R.drawable.framethree);
                lev=5;
                qno=380;
                break;
            case R.id.fl6:
                b6.setBackgroundResource(R.drawable.framethree);
                lev=6;
                qno=395;
                break;
            case R.id.fl7:
                b7.setBackgroundResource(R.drawable.framethree);
                lev=7;
                qno=410;
                break;
            case R.id.fl8:
                b8.setBackgroundResource(R.drawable.framethree);
                lev=8;
                qno=425;
                break;
            case R.id.fl9:
                b9.setBackgroundResource(R.drawable.framethree);
                lev=9;
                qno=440;
                break;
            case R.id.fl10:
                b10.setBackgroundResource(R.drawable.framethree);
                lev=10;
                qno=455;
                break;
            case R.id.fl11:
                b11.setBackgroundResource(R.drawable.framethree);
                qno=470;
                lev=11;
                break;

        }  	 // Switch ends

        //updating Unlock level save
        if(lev>cl && lev<=nlevel){
            SharedPreferences pres=getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor=pres.edit();
            editor.putInt("newcl", lev);
            editor.commit();
        }
        //calling the quiz
        if(lev<=nlevel){

            b.putInt("qno", qno);
            b.putInt("lev", lev);
            level.putExtras(b);
            startActivity(level);
            overridePendingTransition(0, 0);
            // Execution continues after finish(), but the unlock branches below need lev == nlevel
            // + 1, so they never fire for a level that just started a quiz.
            finish();
        }
        // Only the tile directly after the last playable level gets a response: a dialog naming
        // its threshold (7 × nlevel) and a reset of its background to the next-lock image, which
        // undoes the selected frame set by the switch.
        if(nlevel==1&&lev==2){
            unlock(7);
            b2.setBackgroundResource(R.drawable.locknext);
        }
        else if(nlevel==2&&lev==3){
            unlock(14);
            b3.setBackgroundResource(R.drawable.locknext);
        }
        else if(nlevel==3&&lev==4){
            unlock(21);
            b4.setBackgroundResource(R.drawable.locknext);
        }
        else if(nlevel==4&&lev==5){
            unlock(28);
            b5.setBackgroundResource(R.drawable.locknext);
        }
        else if(nlevel==5&&lev==6){
            unlock(35);
            b6.setBackgroundResource(R.drawable.locknext);
        }
        else if(nlevel==6&&lev==7){
            unlock(42);
            b7.setBackgroundResource(R.drawable.locknext);
        }
        else if(nlevel==7&&lev==8){
            unlock(49);
            b8.setBackgroundResource(R.drawable.locknext);
        }
        else if(nlevel==8&&lev==9){
            unlock(56);
            b9.setBackgroundResource(R.drawable.locknext);
        }
        else if(nlevel==9&&lev==10){
            unlock(63);
            b10.setBackgroundResource(R.drawable.locknext);
        }
        else if(nlevel==10&&lev==11){
            unlock(70);
            b11.setBackgroundResource(R.drawable.locknext);
        }
    }

    // available levels function
    public void availablelevels(){
        // A total of 70 or more leaves every tile unlocked and sets nlevel to 12.
        if(score>=70)
            nlevel=12;
        // Below 70 points, nlevel is floor(score / 7) + 1; for example 69 gives 10 and 0 gives 1.
        if(score<70){
            b11.setBackgroundResource(R.drawable.lockgreen);
            b11.setClickable(false);
            iv11.setVisibility(View.INVISIBLE);
            hv11.setVisibility(View.INVISIBLE);
            scv11.setVisibility(View.INVISIBLE);
            nlevel=10;
        }
        if(score<63){
            b10.setBackgroundResource(R.drawable.lockgreen);
            b10.setClickable(false);
            iv10.setVisibility(View.INVISIBLE);
            hv10.setVisibility(View.INVISIBLE);
            scv10.setVisibility(View.INVISIBLE);
            nlevel=9;
        }
        if(score<56){
            b9.setBackgroundResource(R.drawable.lockgreen);
            b9.setClickable(false);
            iv9.setVisibility(View.INVISIBLE);
            hv9.setVisibility(View.INVISIBLE);
            scv9.setVisibility(View.INVISIBLE);
            nlevel=8;
        }
        if(score<49){
            b8.setBackgroundResource(R.drawable.lockgreen);
            b8.setClickable(false);
            iv8.setVisibility(View.INVISIBLE);
            hv8.setVisibility(View.INVISIBLE);
            scv8.setVisibility(View.INVISIBLE);
            nlevel=7;
        }
        if(score<42){
            b7.setBackgroundResource(R.drawable.lockgreen);
            b7.setClickable(false);
            iv7.setVisibility(View.INVISIBLE);
            hv7.setVisibility(View.INVISIBLE);
            scv7.setVisibility(View.INVISIBLE);
            nlevel=6;
        }
        if(score<35){
            b6.setBackgroundResource(R.drawable.lockgreen);
            b6.setClickable(false);
            iv6.setVisibility(View.INVISIBLE);
            hv6.setVisibility(View.INVISIBLE);
            scv6.setVisibility(View.INVISIBLE);
            nlevel=5;
        }
        if(score<28){
            b5.setBackgroundResource(R.drawable.lockgreen);
            b5.setClickable(false);
            iv5.setVisibility(View.INVISIBLE);
            hv5.setVisibility(View.INVISIBLE);
            scv5.setVisibility(View.INVISIBLE);
            nlevel=4;
        }
        if(score<21){
            b4.setBackgroundResource(R.drawable.lockgreen);
            b4.setClickable(false);
            iv4.setVisibility(View.INVISIBLE);
            hv4.setVisibility(View.INVISIBLE);
            scv4.setVisibility(View.INVISIBLE);
            nlevel=3;
        }
        if(score<14){
            b3.setBackgroundResource(R.drawable.lockgreen);
            b3.setClickable(false);
            iv3.setVisibility(View.INVISIBLE);
            hv3.setVisibility(View.INVISIBLE);
            scv3.setVisibility(View.INVISIBLE);
            nlevel=2;
        }
        // Level 1 is never locked, so even a score of 0 leaves one tile playable.
        if(score<7){
            b2.setBackgroundResource(R.drawable.lockgreen);
            b2.setClickable(false);
            iv2.setVisibility(View.INVISIBLE);
            hv2.setVisibility(View.INVISIBLE);
            scv2.setVisibility(View.INVISIBLE);
            nlevel=1;
        }
    }

    //Marking the button of the next locked level
    private void nextlevel(){
        if(nlevel==1){
            b2.setBackgroundResource(R.drawable.locknext);
            b2.setClickable(true);
        }
        else if(nlevel==2){
            b3.setBackgroundResource(R.drawable.locknext);
            b3.setClickable(true);
        }
        else if(nlevel==3){
            b4.setBackgroundResource(R.drawable.locknext);
            b4.setClickable(true);
        }
        else if(nlevel==4){
            b5.setBackgroundResource(R.drawable.locknext);
            b5.setClickable(true);
        }
        else if(nlevel==5){
            b6.setBackgroundResource(R.drawable.locknext);
            b6.setClickable(true);
        }
        else if(nlevel==6){
            b7.setBackgroundResource(R.drawable.locknext);
            b7.setClickable(true);
        }
        else if(nlevel==7){
            b8.setBackgroundResource(R.drawable.locknext);
            b8.setClickable(true);
        }
        else if(nlevel==8){
            b9.setBackgroundResource(R.drawable.locknext);
            b9.setClickable(true);
        }
        else if(nlevel==9){
            b10.setBackgroundResource(R.drawable.locknext);
            b10.setClickable(true);
        }
        else if(nlevel==10){
            b11.setBackgroundResource(R.drawable.locknext);
            b11.setClickable(true);
        }
        else if(nlevel==11){
            b12.setBackgroundResource(R.drawable.locknext);
            b12.setClickable(true);
        }
    }
    /**
     * Shows a dialog saying how many points are missing, computed as sc − score. onClick passes 7
     * × nlevel, so with score 30 and nlevel 5 a tap on tile 6 calls unlock(35) and the message
     * asks for 5 more points.
     */
    public void unlock(int sc){

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.unlocklevelblack);
        // The transparent window background lets the dialog layout's own shape show without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView text=(TextView)dialog.findViewById(R.id.textd1);
        Typeface font_trench=Typeface.createFromAsset(getAssets(), "fonts/trench.otf");
        Typeface font_textmeone=Typeface.createFromAsset(getAssets(), "fonts/textmeone.ttf");
        TextView texth=(TextView)dialog.findViewById(R.id.headingtext);
        texth.setTypeface(font_trench);
        text.setTypeface(font_textmeone);
        // Because nlevel = floor(score / 7) + 1, the missing amount here is always between 1 and 7
        // points.
        text.setText(String.format("You need %d more points to unlock this level", sc - score));
        Button dialogButton = (Button) dialog.findViewById(R.id.ok);
        dialogButton.setTypeface(font_trench);
        // The OK button only closes the dialog; nothing is saved and the tile stays locked.
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Takes a View so it can be used as a click handler; it passes control to the no-argument
     * back().
     */
    public void back(View v)
    {
        back();

    }
    /**
     * Plays the back sound at the current sound volume, opens MainActivity without a transition
     * animation, and finishes this screen so it is not left on the back stack.
     */
    public void back()
    {
        mp1=MediaPlayer.create(this, R.raw.buttonb);
        mp1.setVolume(sound,sound);
        mp1.setOnCompletionListener(MediaPlayer::release);
        mp1.start();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);

        finish();
    }

    /**
     * The system back key follows the same path as the on-screen back button.
     */
    @Override
    public void onBackPressed()
    {
        back();
    }
    /**
     * Flips the sound flag and commits it under "sound", so later clicks here and the next
     * onCreate both use the new value.
     */
    public void togglesound(View v){
        SharedPreferences pres=getSharedPreferences("myPrefsKey",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=pres.edit();
        // XOR with 1 switches 1 to 0 and 0 to 1.
        sound ^= 1;
        editor.putInt("sound", sound);
        editor.commit();
        Log.v("sound",""+sound);
    }
}
