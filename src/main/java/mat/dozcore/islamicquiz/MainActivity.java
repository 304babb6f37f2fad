/*
 * Runs the app's main menu. It loads the saved sound setting, styles the screen, hides the
 * secondary views, and switches between a top state (heading and play button) and a mode state
 * (three quiz-mode buttons). play() enters the mode state and sets flag to 1; backanim() returns
 * to the top state and sets flag to 0, so onBackPressed can choose between the exit dialog and the
 * return animation. Each mode button slides two cover images over the screen, then starts its own
 * level activity and finishes this one. Every click sound is a freshly created player whose volume
 * comes from sound, which togglesound flips and saves to shared preferences.
 */
package mat.dozcore.islamicquiz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Main menu with two states. In the top state (flag 0) the heading and play button show. In the
 * mode state (flag 1) the history, general and time-attack buttons show. play() and backanim() switch
 * between the two with animations, and the back key acts on whichever state is current.
 */
public class MainActivity extends Activity {
    /**
     * Holds the most recently created click player; each click handler overwrites it, and
     * onDestroy releases whatever it points to last.
     */
    MediaPlayer mp1;
    Button playb, contact, bac, sb, sharebutton, back2, soundsetting1, historybutton, tattckbutton;
    Button newtbutton;
    ImageView top, bottom;
    View line;
    TextView head;
    Context mContext;
    /**
     * sound starts from the saved value (default 1) and is passed as both channel volumes, so 1
     * plays clicks at full volume and 0 silences them; flag is 0 in the top state and 1 in the
     * mode state.
     */
    int sound = 1, flag = 0, length = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainmenu);
        // Uses the same preferences file and key that togglesound writes, so the label shows the
        // last saved choice; a missing key yields 1, which means sound on.
        SharedPreferences pres = getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        sound= pres.getInt("sound", 1);
        Log.v("sound",sound+"");
        soundsetting1=(Button)findViewById(R.id.soundButton1);
        if(sound==1)
        {
            soundsetting1.setText("Sound ON");
        }
        else
        {
            soundsetting1.setText("Sound OFF");
        }


        mContext = this;
        playb = (Button) findViewById(R.id.playb);
        top = (ImageView) findViewById(R.id.im1);
        bottom = (ImageView) findViewById(R.id.im2);
        contact = (Button) findViewById(R.id.buttoninfo);
        bac = (Button) findViewById(R.id.back);
        back2 = (Button) findViewById(R.id.back2);
        sb = (Button) findViewById(R.id.soundButton1);
        sharebutton = (Button) findViewById(R.id.share);
        head = (TextView) findViewById(R.id.head);
        line = findViewById(R.id.view);
        // The divider and the two cover images stay hidden until a mode button starts its exit
        // slide; the mode buttons and the second back button stay hidden until play() runs.
        line.setVisibility(View.INVISIBLE);
        historybutton = (Button) findViewById(R.id.historybuttun);
        tattckbutton = (Button) findViewById(R.id.timeattckbutton);
        newtbutton = (Button) findViewById(R.id.newtbutton);
        historybutton.setVisibility(View.INVISIBLE);
        newtbutton.setVisibility(View.INVISIBLE);
        tattckbutton.setVisibility(View.INVISIBLE);
        back2.setVisibility(View.INVISIBLE);
        top.setVisibility(View.INVISIBLE);
        bottom.setVisibility(View.INVISIBLE);
        // Each font is read from assets once here and reused: the heading and mode buttons use one
        // face, and the menu buttons use the other.
        Typeface font_trench = Typeface.createFromAsset(getAssets(), "fonts/trench.otf");
        head.setTypeface(font_trench);
        Typeface font_textmeone = Typeface.createFromAsset(getAssets(), "fonts/textmeone.ttf");
        playb.setTypeface(font_textmeone);
        contact.setTypeface(font_textmeone);
        sharebutton.setTypeface(font_textmeone);
        sb.setTypeface(font_textmeone);
        bac.setTypeface(font_textmeone);
        back2.setTypeface(font_textmeone);
        historybutton.setTypeface(font_trench);
        tattckbutton.setTypeface(font_trench);
        newtbutton.setTypeface(font_trench);


    }

    /**
     * Back button for the top state: plays the backward click, then opens the exit dialog.
     */
    public void back(View v) {

        mp1 = MediaPlayer.create(MainActivity.this, R.raw.buttonb);
        mp1.setVolume(sound, sound);
        // Releases this player once its clip finishes playing.
        mp1.setOnCompletionListener(MediaPlayer::release);
        mp1.start();
        back();
    }

    /**
     * Shows an exit confirmation dialog on a transparent window background. Resume only dismisses
     * the dialog; exit finishes the activity.
     */
    public void back() {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.unlocklevelblack);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Typeface font_trench = Typeface.createFromAsset(getAssets(), "fonts/trench.otf");
        Typeface font_textmeone = Typeface.createFromAsset(getAssets(), "fonts/textmeone.ttf");
        // This second content view replaces the one set a few lines above, so the dialog shows the
        // pause-menu layout and its resume and exit buttons.
        dialog.setContentView(R.layout.pausemenublack);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        // Touches outside the dialog don't close it, so the user must choose resume or exit.
        dialog.setCanceledOnTouchOutside(false);
        Button resume = (Button) dialog.findViewById(R.id.resume);
        Button exit = (Button) dialog.findViewById(R.id.exitmenu);
        TextView texth = (TextView) dialog.findViewById(R.id.headingtextp);
        TextView texte = (TextView) dialog.findViewById(R.id.textViewExit);
        texte.setTypeface(font_textmeone);
        texth.setTypeface(font_trench);
        resume.setTypeface(font_trench);
        exit.setTypeface(font_trench);
        resume.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
        exit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                MainActivity.this.finish();
                dialog.dismiss();

            }
        });
    }

    /**
     * Handler for the second back button, which is visible only in the mode state; it plays the
     * backward click and runs the return animation.
     */
    public void back2(View v) {
        mp1 = MediaPlayer.create(MainActivity.this, R.raw.buttonb);
        mp1.setVolume(sound, sound);
        mp1.setOnCompletionListener(MediaPlayer::release);
        mp1.start();
        backanim();


    }

    /**
     * In the top state the back key asks to exit; in the mode state it animates back to the top
     * state. flag ends at 0 either way, which backanim also sets.
     */
    @Override
    public void onBackPressed() {
        if (flag == 0)
            back();
        else
            backanim();
        flag = 0;
    }

    /**
     * Returns from the mode state to the top state. The three mode buttons animate out over 700,
     * 900 and 1100 ms, so they leave one after another. 100 ms later they are hidden, and the
     * heading and play button animate back in over 1100 and 1000 ms.
     */
    public void backanim() {
        // Disabling back2 and re-enabling playb undoes what play() set, so only the button for the
        // current state responds.
        back2.setClickable(false);
        flag = 0;
        final Animation rightin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.backout_mainmenu);
        final Animation rightin2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.backout_mainmenu);
        final Animation rightin3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.backout_mainmenu);
        final Animation leftout = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.backin_mainmenu);
        final Animation leftout2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.backin_mainmenu);

        rightin.setDuration(700);
        historybutton.startAnimation(rightin);
        rightin2.setDuration(900);
        newtbutton.startAnimation(rightin2);
        rightin3.setDuration(1100);
        tattckbutton.startAnimation(rightin3);
        playb.setClickable(true);
        // The handler is created on the thread running this click handler, so the delayed view
        // changes run on the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                historybutton.setVisibility(View.INVISIBLE);
                newtbutton.setVisibility(View.INVISIBLE);
                tattckbutton.setVisibility(View.INVISIBLE);
                head.setVisibility(View.VISIBLE);
                playb.setVisibility(View.VISIBLE);
                leftout.setDuration(1000);
                playb.startAnimation(leftout);
                leftout2.setDuration(1100);
                head.startAnimation(leftout2);
                // Swaps the two back buttons, so the visible one is again the top-state back that
                // opens the exit dialog.
                back2.setVisibility(View.INVISIBLE);
                bac.setVisibility(View.VISIBLE);

            } }, 100);
    }

    /**
     * Enters the mode state. flag becomes 1 so the back key calls backanim, playb stops taking
     * clicks, back2 starts taking them, and the forward click plays.
     */
    public void play(View v) {
        playb.setClickable(false);
        back2.setClickable(true);
        flag = 1;
        mp1 = MediaPlayer.create(MainActivity.this, R.raw.buttonf);
        mp1.setVolume(sound, sound);
        mp1.setOnCompletionListener(MediaPlayer::release);
        mp1.start();
        final Animation rightin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.leftanim_mainmenu);
        final Animation rightin2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.leftanim_mainmenu);
        final Animation rightin3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.leftanim_mainmenu);
        final Animation leftout = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rightin_mainmenu);
        final Animation leftout2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rightin_mainmenu);

        // The play button and heading animate out over 1100 and 1400 ms. After 100 ms the runnable
        // hides them and brings the mode buttons in with the same staggered 700, 900 and 1100 ms
        // timings that backanim uses to take them out.
        leftout.setDuration(1100);
        playb.startAnimation(leftout);

        leftout2.setDuration(1400);
        head.startAnimation(leftout2);


        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                head.setVisibility(View.INVISIBLE);
                playb.setVisibility(View.INVISIBLE);
                historybutton.setVisibility(View.VISIBLE);
                newtbutton.setVisibility(View.VISIBLE);
                tattckbutton.setVisibility(View.VISIBLE);
                rightin.setDuration(700);
                historybutton.startAnimation(rightin);
                rightin2.setDuration(900);
                newtbutton.startAnimation(rightin2);
                rightin3.setDuration(1100);
                tattckbutton.startAnimation(rightin3);
                // Hides the exit-dialog back button and shows back2, so a back tap now returns to
                // the top state instead of offering to exit.
                bac.setVisibility(View.INVISIBLE);
                back2.setVisibility(View.VISIBLE);


            } }, 100);


    }

    @Override
    public void onPause() {


        super.onPause();

    }

    @Override
    public void onResume() {


        super.onResume();
    }

    @Override
    public void onStop() {


        super.onStop();

    }

    @Override
    public void onRestart() {


        super.onRestart();
    }

    @Override
    public void onDestroy() {

        // Releases the last created click player if there is one; earlier players were handed to
        // their completion listeners.
        if (mp1 != null)
            mp1.release();
        super.onDestroy();
    }

    /**
     * Opens the system chooser with a plain-text recommendation and a subject. Any exception from
     * building or launching the intent is caught and ignored, leaving the menu as it was.
     */
    public void share(View v) {
        Intent i = null;
        try {
            i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Islamic Quiz");
            String sAux = "\nLet me recommend you this application\n\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=mat.dozcore.islamicquiz\n\n";
            i.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(i, "Share app via : "));
        } catch (Exception e) {
        }
    }

    /**
     * Opens the social page. If the package named below is installed, its version code picks one
     * of two deep-link forms. If it isn't installed, getPackageInfo throws NameNotFoundException
     * and the page's web address opens instead.
     */
    public void inf(View v) {
        String facebookUrl = "https://social.example/quizpage";

        try {
            int versionCode = getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;

            if (versionCode >= 3002850) { //newer versions of fb app
                Uri uri = Uri.parse("fb://facewebmodal/f?href=" + facebookUrl);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else { //older versions of fb app
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000")));
            }
        } catch (PackageManager.NameNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl))); //normal web url
        }

    }
    /**
     * Flips sound between 1 and 0 with XOR (1^1=0, 0^1=1). It saves the value synchronously with
     * commit, so the next screen's onCreate reads the new value, then updates the button label.
     */
    public void togglesound(View v)
    {
        SharedPreferences pres = getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pres.edit();
        sound ^= 1;
        editor.putInt("sound", sound);
        editor.commit();
        if(sound==1)
        {
            soundsetting1.setText("Sound ON");
        }
        else
        {
            soundsetting1.setText("Sound OFF");
        }
        Log.v("sound",sound+"");
    }

    /**
     * Starts history mode. After 100 ms the top and bottom cover images slide in over 800 ms and
     * the divider appears. At 900 ms, just as that slide ends, LevelActivity starts without a
     * transition and this menu finishes.
     */
    public void oldT(View v)
    {
        mp1 = MediaPlayer.create(MainActivity.this, R.raw.buttonf);
        mp1.setVolume(sound, sound);
        mp1.setOnCompletionListener(MediaPlayer::release);
        mp1.start();
        Intent mainIntent = new Intent(MainActivity.this, LevelActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        final Animation slidedown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        final Animation slidetop = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_top);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                slidedown.setDuration(800);
                top.setVisibility(View.VISIBLE);
                top.startAnimation(slidedown);

                slidetop.setDuration(800);
                bottom.setVisibility(View.VISIBLE);
                bottom.startAnimation(slidetop);
                line.setVisibility(View.VISIBLE);

            } }, 100);
        Handler handler2 = new Handler();
        handler2.postDelayed(new Runnable() {
            public void run() {

                final Intent play = new Intent(MainActivity.this, LevelActivity.class);
                play.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(play);
                // Passing zero for both animations suppresses the window transition, so the cover
                // slide is the only visible change.
                overridePendingTransition(0, 0);
                finish();

            } }, 900);

    }

    /**
     * Runs the same cover-slide sequence as oldT but waits 1000 ms, so the covers rest for 100 ms
     * before NewTlevelActivity opens and this menu finishes.
     */
    public void newT(View v)
    {
        mp1 = MediaPlayer.create(MainActivity.this, R.raw.buttonf);
        mp1.setVolume(sound, sound);
        mp1.setOnCompletionListener(MediaPlayer::release);
        mp1.start();
        final Animation slidedown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        final Animation slidetop = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_top);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                slidedown.setDuration(800);
                top.setVisibility(View.VISIBLE);
                top.startAnimation(slidedown);

                slidetop.setDuration(800);
                bottom.setVisibility(View.VISIBLE);
                bottom.startAnimation(slidetop);
                line.setVisibility(View.VISIBLE);

            } }, 100);
        Handler handler2 = new Handler();
        handler2.postDelayed(new Runnable() {
            public void run() {

                final Intent play = new Intent(MainActivity.this, NewTlevelActivity.class);
                play.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(play);
                overridePendingTransition(0, 0);
                finish();

            } }, 1000);

    }

    /**
     * Runs the same cover-slide sequence for time-attack mode, opening TimeAttacklevel after 1000
     * ms and finishing this menu.
     */
    public void timeattck(View v)
    {
        mp1 = MediaPlayer.create(MainActivity.this, R.raw.buttonf);
        mp1.setVolume(sound, sound);
        mp1.setOnCompletionListener(MediaPlayer::release);
        mp1.start();
        final Animation slidedown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        final Animation slidetop = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_top);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                slidedown.setDuration(800);
                top.setVisibility(View.VISIBLE);
                top.startAnimation(slidedown);

                slidetop.setDuration(800);
                bottom.setVisibility(View.VISIBLE);
                bottom.startAnimation(slidetop);
                line.setVisibility(View.VISIBLE);

            } }, 100);
        Handler handler2 = new Handler();
        handler2.postDelayed(new Runnable() {
            public void run() {

                final Intent play = new Intent(MainActivity.this, TimeAttacklevel.class);
                play.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(play);
                overridePendingTransition(0, 0);
                finish();

            } }, 1000);
    }

    /**
     * Slides a view so its center lands on the screen center; fillAfter keeps it at the end
     * position. Example: a 1080x1920 screen, a root height of 1860 and a 200x100 view give an
     * offset of 60, xDest 540-100=440 and yDest 960-50-60=850. The translation is those targets
     * minus the view's current screen position.
     */
    private void moveViewToScreenCenter( View view )
    {
        RelativeLayout root = (RelativeLayout) findViewById( R.id.rlone );
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics( dm );
        // Screen height minus the root's measured height stands for the space above the layout.
        // The root must already be measured; before layout its measured height is 0, and the
        // offset would equal the whole screen height.
        int statusBarOffset = dm.heightPixels - root.getMeasuredHeight();

        int originalPos[] = new int[2];
        view.getLocationOnScreen( originalPos );

        int xDest = dm.widthPixels/2;
        xDest -= (view.getMeasuredWidth()/2);
        int yDest = dm.heightPixels/2 - (view.getMeasuredHeight()/2) - statusBarOffset;

        // TranslateAnimation takes deltas from the view's own position, so the on-screen targets
        // are converted by subtracting the current location.
        TranslateAnimation anim = new TranslateAnimation( 0, xDest - originalPos[0] , 0, yDest - originalPos[1] );
        anim.setDuration(1000);
        anim.setFillAfter( true );
        view.startAnimation(anim);
    }

}
