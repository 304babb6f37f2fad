/*
 * Runs one timed quiz round: onCreate reads the start question, level and round length from the
 * intent extras, loads every question from DbHelper, starts looping music and a CountDownTimer,
 * and shows the first question. Each tap in onClick scores the chosen option against the
 * question's answer text, colours it, and loads the next randomly chosen question. This goes on
 * until the timer's onFinish, or 1000 answers, passes level and score to HighscoreTimeattack and
 * calls endanimation, which after 2 seconds hides the board and opens the result dialog. Pause and
 * Resume share endTime and timeLeft to stop and restart the countdown, and length to resume the
 * music.
 */
package mat.dozcore.islamicquiz;

import android.animation.ValueAnimator;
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
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;
import java.util.Random;

public class TimeattackQuizactivity extends Activity implements View.OnClickListener {

    /**
     * Shown from the result dialog only when loaded, and reloaded by the listener set in onCreate
     * each time it is closed.
     */
    InterstitialAd mInterstitialAd;
    Context mContext;
	List<Question> quesList;
    Question currentQ;
	int score=0;
	/**
	 * 1 for sound on, 0 for off; it is passed straight to setVolume, so it is also the volume,
	 * full or muted.
	 */
	int sound; 
	MediaPlayer backgroundMusic;
	MediaPlayer spareMusic;
	/**
	 * Music position in milliseconds saved when the music is paused, used by seekTo when it starts
	 * again.
	 */
	int length = 0;
	TextView scoreView;
	TextView txtQuestion,tl1,tl2,tl3;
	TextView tva,tvb,tvc,tvd;
	/**
	 * tq caps the answers in a round and totalq counts them; onClick ends the round once totalq
	 * reaches tq, so with tq at 1000 the timer normally ends it first.
	 */
	int tq=1000,totalq=0;
	ProgressBar mProgressBar;
	CountDownTimer timer;
	/** When the countdown ends on SystemClock.elapsedRealtime(), and the milliseconds left of it. */
	long endTime, timeLeft;
	TextView textViewShowTime;
	Button soundsetting;
	Button pauseButton;
	/**
	 * qid indexes the next question to show; qidtemp and templevel keep the values received in the
	 * intent so the replay button can send them back unchanged, while level is the divisor for the
	 * progress bar.
	 */
	int qid=0,qidtemp=0,level=1,templevel=1;
	/**
	 * Round length in seconds; ttime keeps the received value for replay.
	 */
	int time,ttime;

	/**
	 * Called once at creation and again after each close, so a fresh ad can be ready for the next
	 * result dialog.
	 */
	private void requestNewInterstitial() {
  		AdRequest adRequest = new AdRequest.Builder()
	    .addTestDevice("YOUR_TEST_DEVICE_ID")
	    .build();

    mInterstitialAd.loadAd(adRequest);
  }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_timeoutquiz);		
		pauseButton=(Button) findViewById(R.id.pause);
		SharedPreferences pre=getSharedPreferences("myPrefsKey",Context.MODE_PRIVATE);
		// Defaults to 1, sound on, when nothing has been stored yet.
		sound=pre.getInt("sound", 1);
		Log.v("sound",""+sound);
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("YOUR_TEST_DEVICE_ID").build();
		adView.loadAd(adRequest);
        mContext=this;
	    // The extras qno, lev and time come from the launching screen or from this activity's
	    // replay button; lev must not be 0, since the progress bar divides by it.
	    Bundle b = getIntent().getExtras();        
	    qidtemp = b.getInt("qno");
	    qid=qidtemp;
	    templevel=b.getInt("lev");
	    ttime=b.getInt("time");
	    time=ttime;
	    level=templevel;
	    score=0;
	    DbHelper db = new DbHelper(this); 		    

	    // Loaded once; onClick and setQuestionView index into this list by qid.
	    quesList = db.getAllQuestions();	    	

	      if(quesList!=null && quesList.size()!=0){
	    currentQ = quesList.get(qid);
	      }
	    soundsetting=(Button)findViewById(R.id.soundButton);
	    if(sound==1)
	    	soundsetting.setText("Sound ON");
	    else
	    	soundsetting.setText("Sound OFF");	      
	    txtQuestion = (TextView) findViewById(R.id.textView1);
	    tva = (TextView) findViewById(R.id.opt1);
	    tvb = (TextView) findViewById(R.id.opt2);
	    tvc = (TextView) findViewById(R.id.opt3);
	    tvd = (TextView) findViewById(R.id.opt4);
	    scoreView=(TextView)findViewById(R.id.instantscore);
	    scoreView.setText(Integer.toString(score));	    
	    Typeface font_textmeone = Typeface.createFromAsset(getAssets(), "fonts/textmeone.ttf");	  
	    Typeface font_hind = Typeface.createFromAsset(getAssets(), "fonts/hind.ttf");
	    pauseButton.setTypeface(font_textmeone);
	    soundsetting.setTypeface(font_textmeone);
	    scoreView.setTypeface(font_hind);
	    tva.setTypeface(font_hind);
	    tvb.setTypeface(font_hind);
	    tvc.setTypeface(font_hind);
	    tvd.setTypeface(font_hind);
	    
	    tva.setOnClickListener(this);
	    tvb.setOnClickListener(this);
	    tvc.setOnClickListener(this);
	    tvd.setOnClickListener(this);
		 if (backgroundMusic != null) {
		        backgroundMusic.release();
			 }
		 	backgroundMusic = MediaPlayer.create(this,R.raw.quizbg);
		 	// When sound is 0 the music still plays, only muted, so toggling later just changes
		 	// the volume.
		 	backgroundMusic.setVolume(sound,sound);
		    backgroundMusic.setLooping(true);
		    backgroundMusic.start();	
	    mProgressBar = (ProgressBar)findViewById(R.id.progressBar);	    
		textViewShowTime = (TextView) findViewById(R.id.tvTimeCount);
		// Primary progress is the whole round in level units: 60 seconds at level 2 gives 30, and
		// onTick fills the secondary progress toward it.
		mProgressBar.setProgress(time/level);
		// Seconds to milliseconds, so 60 becomes 60000; this must be set before startTimer, which
		// counts down from it.
		timeLeft=time*1000;
		startTimer(time,level);
		// Shows currentQ and picks the qid that the first answer will load.
		setQuestionView();				
		mInterstitialAd= new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        requestNewInterstitial();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
	}	
	@Override
	public void onClick(View v) {

		// The options stay unclickable until setQuestionView re-enables them, so a second tap
		// cannot score the same question twice.
		tva.setClickable(false);
		tvb.setClickable(false);
		tvc.setClickable(false);
		tvd.setClickable(false);    
		totalq++;    	
	   switch (v.getId()) {
	   case R.id.opt1:
		   String x1= tva.getText().toString();
	    // The answer is compared as text against the option's label, so it must match the option
	    // string exactly.
	    if(currentQ.getANSWER().equals(x1))
	    {
	     score++;
	     Log.d("score","Your score"+score);
	     buttonblinking(1);
	    }
	    else
	    {
	    	wrongans(1);
	    }
	    if(totalq<tq)
	    {
	    // qid was chosen at random by the previous setQuestionView.
	    currentQ = quesList.get(qid);
	    setQuestionView();
	    }
	    else
	    {
	    	// Reached only after tq answers; the timer's onFinish takes the same end path.
	    	HighscoreTimeattack.setUsername(mContext, level, score);
	    endanimation(); 
	    }
	    break;
	   // Options 2 to 4 repeat the same steps with their own view and index.
	   case R.id.opt2:
		   String x2= tvb.getText().toString();
	    if(currentQ.getANSWER().equals(x2))
	    {
	     score++;	     
	     Log.d("score","Your score"+score);
	     buttonblinking(2);
	    }
	    else
	    {
	    	wrongans(2);
	    }
	    if(totalq<tq)
	    {
	    currentQ = quesList.get(qid);
	    setQuestionView();
	    }
	    else
	    {
	    	HighscoreTimeattack.setUsername(mContext, level, score);
	    	endanimation();
	    }
	    break;
	   case R.id.opt4:   
		   String x4= tvd.getText().toString();
	    if(currentQ.getANSWER().equals(x4))
	    {
	    	score++;	     
	    	buttonblinking(4);
	    }
	    else
	    {
	    	wrongans(4);
	    }
	    if(totalq<tq)
	    {
	    	currentQ = quesList.get(qid);
	    	setQuestionView();
	    }
	    else
	    {
	    	HighscoreTimeattack.setUsername(mContext, level, score);
	    	Log.v("clicked",""+level);
	    	endanimation();
	    }
	    break;
	   case R.id.opt3:  
		   String x3= tvc.getText().toString();
	    if(currentQ.getANSWER().equals(x3))
	    {
	     score++;	     
	     Log.d("score","Your score"+score);
	     buttonblinking(3);
	    }
	    else
	    {
	    	wrongans(3);
	    }
	    if(totalq<tq)
	    {
	    currentQ = quesList.get(qid);
	    setQuestionView();
	    }
	    
	    else
	    {
	    	HighscoreTimeattack.setUsername(mContext, level, score);
	    	endanimation();
	    }
	    break;
	   default:
	    break;
	   }

	}
	
	private void setQuestionView() {
	// Clears the green or red left on the previous answer's option.
	tva.setTextColor(Color.parseColor("#000000"));
	tvb.setTextColor(Color.parseColor("#000000"));
	tvc.setTextColor(Color.parseColor("#000000"));
	tvd.setTextColor(Color.parseColor("#000000"));
	txtQuestion.setText(currentQ.getQUESTION());
	tva.setText(currentQ.getOPTA());
	tvb.setText(currentQ.getOPTB());
	tvc.setText(currentQ.getOPTC());
	tvd.setText(currentQ.getOPTD());
	// pick the next question at random
    // qid falls in 1..180, so quesList needs at least 181 entries. Index 0 is only reached through
    // the "qno" extra.
	qid = new Random().nextInt(180) + 1;
	tva.setClickable(true);
	tvb.setClickable(true);
	tvc.setClickable(true);
	tvd.setClickable(true);
	}

	/**
	 * Result screen at the end of a round: it shows a loaded interstitial, then a dialog that
	 * cannot be cancelled, in which the score counts up and each of the two buttons leaves this
	 * activity.
	 */
	public void dialog(){
	        // custom dialog       
			if(mInterstitialAd.isLoaded())
			mInterstitialAd.show();
			scoreView.setVisibility(View.INVISIBLE);	
			pauseButton.setVisibility(View.INVISIBLE);   
			soundsetting.setVisibility(View.INVISIBLE);
	        final Dialog dialog = new Dialog(TimeattackQuizactivity.this,R.style.FullHeightDialog);
	        final Typeface font_trench = Typeface.createFromAsset(getAssets(), "fonts/trench.otf");
        	final Typeface font_textmeone = Typeface.createFromAsset(getAssets(), "fonts/textmeone.ttf");
	        dialog.setContentView(R.layout.dialogblack);	
	        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	        dialog.setCancelable(false);
	        dialog.setCanceledOnTouchOutside(false);
	        dialog.show();
	        scoreView.setVisibility(View.INVISIBLE);
	        // set the custom dialog components - text and buttons
	       
	        ValueAnimator animator = new ValueAnimator(); 
	        // Counts the shown score from 0 up to score over 2000 ms; each update writes the
	        // current value into textDialog3.
	        animator.setObjectValues(0, score);
	        animator.setDuration(2000);
	        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
	                   
	            @Override
	            public void onAnimationUpdate(ValueAnimator animation) {
	            	TextView Head= (TextView) dialog.findViewById(R.id.headingtext);
	            	Head.setTypeface(font_trench);
	            	TextView text3= (TextView) dialog.findViewById(R.id.textDialog3);
	            	TextView text2= (TextView) dialog.findViewById(R.id.textd1);
		            text3.setTypeface(font_textmeone);
		            text2.setTypeface(font_textmeone);
	                text3.setText("" + (Integer) animation.getAnimatedValue());
	                  
	            }

	            });
	        animator.start();
	        Button replay= (Button) dialog.findViewById(R.id.replay);	    	
			// This local named level hides the level field within this method; it returns to the
			// level screen.
			Button level= (Button) dialog.findViewById(R.id.resume);
			replay.setTypeface(font_trench);
			level.setTypeface(font_trench);
			level.setOnClickListener (new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(TimeattackQuizactivity.this, TimeAttacklevel.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					startActivity(intent);
					overridePendingTransition(0, 0);
					finish();
					dialog.dismiss();
				}
			});
			
			replay.setOnClickListener (new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Restarts this activity with the values it was first given, so a replay uses
					// the same start question, level and round length.
					Intent replay=new Intent(TimeattackQuizactivity.this, TimeattackQuizactivity.class);
					replay.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					Bundle b = new Bundle();
					b.putInt("qno", qidtemp);
					b.putInt("lev",templevel);
					b.putInt("time", ttime);
					replay.putExtras(b);
					startActivity(replay);
					overridePendingTransition(0, 0);
					finish();
					dialog.dismiss();
				}
			});
	}
	
	/**
	 * lev scales the progress bar to match the time/level set in onCreate.
	 */
	private void startTimer(final int time,final int lev) {
        		// time is the round in seconds; the timer counts down timeLeft and ticks once per second.
        		endTime=SystemClock.elapsedRealtime()+timeLeft;
        		timer = new CountDownTimer(timeLeft, 1000) {
        		
        		@Override
        		public void onTick(long leftTimeInMilliseconds) {
        			
        		textViewShowTime.setText(""+leftTimeInMilliseconds/1000);
        		// Seconds elapsed, divided by lev below to match the bar's scale; with time 60,
        		// lev 1 and 45 s left, percent is 15 and pb is 15.
        		int percent=time-(int)leftTimeInMilliseconds/1000;
        		int pb=percent/lev;
        		mProgressBar.setSecondaryProgress(pb);
        		// Turns the count red near the end; with time 60 and lev 1 this happens once pb
        		// passes 50, that is with 9 seconds or fewer left.
        		if(pb>(time/lev)-10)
        			textViewShowTime.setTextColor(Color.parseColor("#FFFF150C"));
        		}
        		
        		@Override
        		public void onFinish() {
        		// time is up: disable all the option views and end the round
        			tva.setClickable(false);
        			tvb.setClickable(false);
        			tvc.setClickable(false);
        			tvd.setClickable(false);
        			mProgressBar.setSecondaryProgress(time);
        			textViewShowTime.setText("0");          			
        			HighscoreTimeattack.setUsername(mContext, level, score);
        			endanimation();	
        			timer.cancel();
        			}
        			}.start();
	}
	
	/**
	 * XOR flips sound between 1 and 0 and stores it under the key read in onCreate; the music's
	 * volume and the button's label follow at once.
	 */
	public void togglesound(View v)
	{
		SharedPreferences pre=getSharedPreferences("myPrefsKey",Context.MODE_PRIVATE);
		
    	SharedPreferences.Editor editor=pre.edit();
		 sound=sound^1;
		 editor.putInt("sound", sound);
		 editor.commit();
		 backgroundMusic.setVolume(sound,sound);
		 if(sound==1)
			 soundsetting.setText("Sound ON");
		 else
			 soundsetting.setText("Sound OFF");
	}
	
	public void buttonblinking(int id)
	{
		Animation Animb;		
		Context context=getApplicationContext();
		// Both zooms last 150 ms, so the delayed post below starts the shrink just as the growth
		// ends.
		Animation zoomin = AnimationUtils.loadAnimation(context, R.anim.zoom_in);		
		final Animation zoomout = AnimationUtils.loadAnimation(context, R.anim.zoom_out);
		zoomin.setDuration(150);
		zoomout.setDuration(150);
    	scoreView.setText(Integer.toString(score));
    	scoreView.startAnimation(zoomin);
    	// The score shrinks back once it has grown.
    	new Handler().postDelayed(() -> scoreView.startAnimation(zoomout), 150);
		// Fades the chosen option out and back in four 100 ms passes, one run plus three reversed
		// repeats, about 400 ms in all, and ends fully visible.
		Animb = new AlphaAnimation(1, 0); 
		Animb.setDuration(100);
		Animb.setInterpolator(new LinearInterpolator());
		Animb.setRepeatCount(3);
		Animb.setRepeatMode(Animation.REVERSE);
		switch(id)
		{
		case 1:tva.setTextColor(Color.parseColor("#0EA115"));
				tva.startAnimation(Animb);
		    		break;
		case 2:tvb.setTextColor(Color.parseColor("#0EA115"));
				tvb.startAnimation(Animb);
			break;
		case 3:tvc.setTextColor(Color.parseColor("#0EA115"));
				tvc.startAnimation(Animb);
			break;
		case 4:tvd.setTextColor(Color.parseColor("#0EA115"));
				tvd.startAnimation(Animb);
			break;
		default:
			break;
		}		
	}

	/**
	 * Colours only the tapped option red; the correct option is not marked.
	 */
	public void wrongans(int wid)
	{
		switch(wid)
		{
		case 1:tva.setTextColor(Color.parseColor("#FFFF150C"));	
			break;
		case 2:tvb.setTextColor(Color.parseColor("#FFFF150C"));	
			break;
		case 3:tvc.setTextColor(Color.parseColor("#FFFF150C"));	
			break;
		case 4:tvd.setTextColor(Color.parseColor("#FFFF150C"));	
			break;
		default:
			break;
		}		
	}
	
	public void pause(View v)
	{
		Pause();
	}
	/**
	 * Shows the pause menu and pauses the music and the countdown, saving the music's position in
	 * length and the time left in timeLeft so that Resume can go on from there.
	 */
	public void Pause()
	{
		final Dialog dialog = new Dialog(TimeattackQuizactivity.this,R.style.FullHeightDialog);
        dialog.setContentView(R.layout.pausemenu);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // The position is saved only while the music plays; otherwise length keeps the value from
        // the last pause, which is where Resume seeks to.
        if(backgroundMusic.isPlaying())
		{		
		backgroundMusic.pause();
		length=backgroundMusic.getCurrentPosition();
		}
		timer.cancel();
		timeLeft=endTime-SystemClock.elapsedRealtime();
		Button resume= (Button) dialog.findViewById(R.id.resume);	    	
		Button exit= (Button) dialog.findViewById(R.id.exitmenu);
        Typeface font_trench = Typeface.createFromAsset(getAssets(), "fonts/trench.otf");
    	Typeface font_textmeone = Typeface.createFromAsset(getAssets(), "fonts/textmeone.ttf");
		TextView texth= (TextView) dialog.findViewById(R.id.headingtextp);
		TextView texte= (TextView) dialog.findViewById(R.id.textViewExit);
		texte.setTypeface(font_textmeone);
		texth.setTypeface(font_trench);
		resume.setTypeface(font_trench);
		exit.setTypeface(font_trench);
		resume.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View view) {
				if(backgroundMusic.isPlaying()==false)
				{
					backgroundMusic.seekTo(length);
					backgroundMusic.setVolume(sound, sound);
					backgroundMusic.start();
				}
				// Once the round has ended there is no time left to count down.
				if(timeLeft>0)
					startTimer(time,level);
				dialog.dismiss();
				}});
		// The back key closes the menu the way Resume does.
		dialog.setOnCancelListener(d -> resume.performClick());
		exit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				// Leaves for the level screen without recording a score; the timer is cancelled
				// first so that onFinish cannot fire afterwards.
				timer.cancel();
				Intent intent=new Intent(TimeattackQuizactivity.this,TimeAttacklevel.class);		
				startActivity(intent);
				finish();
				dialog.dismiss();}
			});
		
	}

@Override
	public void onBackPressed() {
	
	// Back opens the pause menu instead of leaving the round.
	Pause();
	
	}
	/**
	 * Plays exit animations on the options, question and score, then after 2000 ms hides the board
	 * and opens dialog(); called from onClick and from the timer's onFinish.
	 */
	public void endanimation()
	{
		Animation animationtva1;
		Animation animationtvb1;
		Animation animationtvc1;
		Animation animationtvd1;

		Animation animationtotop;
		Context context=getApplicationContext();
		animationtva1 = AnimationUtils.loadAnimation(context, R.anim.right_in);
		animationtvc1 = AnimationUtils.loadAnimation(context, R.anim.right_in);
		animationtvb1 = AnimationUtils.loadAnimation(context, R.anim.left_out);
		animationtvd1 = AnimationUtils.loadAnimation(context, R.anim.left_out);
		animationtotop = AnimationUtils.loadAnimation(context, R.anim.to_top);
		
		animationtva1.setDuration(2300);
		tva.startAnimation(animationtva1);
		// The score view shares tva's animation object and so runs in step with it.
		scoreView.startAnimation(animationtva1);
		animationtvb1.setDuration(2000);
		tvb.startAnimation(animationtvb1);
		tvc.startAnimation(animationtvc1);
		animationtvc1.setDuration(2300);
		tvd.startAnimation(animationtvd1);
		animationtvd1.setDuration(2300);
		txtQuestion.startAnimation(animationtotop);
		animationtotop.setDuration(3000);


		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
		 @Override
		 public void run() {
			 // The delayed run may land after the activity has been destroyed, and its views are
			 // then left alone.
			 if(isDestroyed())
				 return;
			 tva.setVisibility(View.INVISIBLE);
			 tvb.setVisibility(View.INVISIBLE);
			 tvc.setVisibility(View.INVISIBLE);
			 tvd.setVisibility(View.INVISIBLE);
			 txtQuestion.setVisibility(View.INVISIBLE);	
			 scoreView.setVisibility(View.INVISIBLE);
			 textViewShowTime.setVisibility(View.INVISIBLE);
			 mProgressBar.setVisibility(View.INVISIBLE);
			 dialog();
		 }
		}, 2000);

	}
	@Override
	public void onPause() {

		// Saves the music position when the activity leaves the foreground, and onResume seeks
		// back to it.
		if(backgroundMusic.isPlaying())
		{		
		backgroundMusic.pause();
		length=backgroundMusic.getCurrentPosition();
		}
		super.onPause();
	}
	@Override
	public void onResume() {
		// This also runs right after onCreate, when the music is already playing, so nothing
		// restarts then.
		if(backgroundMusic.isPlaying()==false)
		{ 			
			backgroundMusic.seekTo(length);
			backgroundMusic.setVolume(sound, sound);
			backgroundMusic.start();
		}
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
		 // Stops the countdown and frees the MediaPlayer created in onCreate.
		 timer.cancel();
		 if (backgroundMusic != null) {
		        backgroundMusic.release();
			 }
	   super.onDestroy();
	 }	
}
