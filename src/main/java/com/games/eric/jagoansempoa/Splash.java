/*
 * Splash screen with three timed stages: a countdown that swaps the background near its end, a
 * worker thread that fills a progress bar over about five seconds, and a blink timer that flashes
 * the tap button. Both timers are field initializers; the first starts when the activity object is
 * constructed and the second only once the bar is full. Tapping the button stops the blinking,
 * closes the splash and opens Menu.
 */
package com.games.eric.jagoansempoa;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class Splash extends Activity implements View.OnClickListener{

	int woohoo, progress = 0;
	LinearLayout splashLayout;
	ImageButton tapDisini;
	ProgressBar pg;
	/**
	 * Created with the activity on the main thread, so runnables posted from the worker thread
	 * update views there.
	 */
	Handler h = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		woohoo = Menu.soundEffect.load(this, R.raw.woohoo, 1);
		splashLayout = (LinearLayout) findViewById(R.id.splashLayout);
		tapDisini = (ImageButton) findViewById(R.id.tapDisini);
		tapDisini.setOnClickListener(this);
		pg = (ProgressBar) findViewById(R.id.progressBar);
	}

	/**
	 * Ticks every 400 ms over 3.5 s; integer division by 500 equals 1 only with 500 to 999 ms
	 * left, so the background changes once near the end, at about 700 ms.
	 */
	CountDownTimer splashcdt = new CountDownTimer(3500,400){
		@Override
		public void onTick(long millisUntilFinished) {
			if(millisUntilFinished/500==1){splashLayout.setBackgroundResource(R.mipmap.splashnew);}
		}

		@Override
		public void onFinish(){
			pg.setVisibility(View.VISIBLE);
			new Thread(new Runnable() {
				@Override
				public void run() {
					// 100 steps with 50 ms sleeps take about five seconds. Each posted runnable
					// reads the shared progress field when it runs, not when it was posted.
					for (int i = 0; i < 100; i++){
						progress++;
						h.post(new Runnable(){
							@Override
							public void run() {
								pg.setProgress(progress);
								if(progress==pg.getMax()){
									tapDisini.setVisibility(View.VISIBLE);
									splashblink.start();
								}
							}
						});
						try{ Thread.sleep(50); }
						catch(InterruptedException e){  }
					}
				}
			}).start();
		}
	}.start();

	/**
	 * Ticks every 500 ms over 7.5 s. Between quotients 12 and 1, even values show the transparent
	 * image and odd values show the tap image, so the button flashes six times and ends visible.
	 */
	CountDownTimer splashblink = new CountDownTimer(7500,500){
		@Override
		public void onTick(long millisUntilFinished) {
			if(millisUntilFinished/500==12){tapDisini.setBackgroundResource(R.drawable.transparan);}
			else if(millisUntilFinished/500==11){tapDisini.setBackgroundResource(R.drawable.tapdisini);}
			else if(millisUntilFinished/500==10){tapDisini.setBackgroundResource(R.drawable.transparan);}
			else if(millisUntilFinished/500==9){tapDisini.setBackgroundResource(R.drawable.tapdisini);}
			else if(millisUntilFinished/500==8){tapDisini.setBackgroundResource(R.drawable.transparan);}
			else if(millisUntilFinished/500==7){tapDisini.setBackgroundResource(R.drawable.tapdisini);}
			else if(millisUntilFinished/500==6){tapDisini.setBackgroundResource(R.drawable.transparan);}
			else if(millisUntilFinished/500==5){tapDisini.setBackgroundResource(R.drawable.tapdisini);}
			else if(millisUntilFinished/500==4){tapDisini.setBackgroundResource(R.drawable.transparan);}
			else if(millisUntilFinished/500==3){tapDisini.setBackgroundResource(R.drawable.tapdisini);}
			else if(millisUntilFinished/500==2){tapDisini.setBackgroundResource(R.drawable.transparan);}
			else if(millisUntilFinished/500==1){tapDisini.setBackgroundResource(R.drawable.tapdisini);}
		}

		@Override
		public void onFinish(){ }
	};

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.tapDisini:
			Menu.soundEffect.play(woohoo, 1, 1, 1, 0, 1);
			// Stops the flashing so no later tick touches the button after the screen closes.
			splashblink.cancel();
			finish();
			Intent i = new Intent(getBaseContext(), Menu.class);
			startActivity(i);
			break;
		default: break;
		}
	}
}
