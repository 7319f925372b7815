/*
 * Main menu screen: it measures the display diagonal, loads click sounds, and sends taps to other
 * screens by intent action or by class. Static fields hold state that other screens reach
 * directly: the one looping background track, the shared sound pool and its click id, the diagonal
 * used for text sizing, the current user name, gold, and a flag that makes this screen close
 * itself on resume. On resume it reads the current user from the "temporary" preferences and
 * either opens User or loads gold from that user's own file. On pause it writes the name and gold
 * back to "temporary".
 */
package com.games.eric.jagoansempoa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class Menu extends Activity implements View.OnClickListener{

	//Prepare Variable
	Dialog dialog;
	/**
	 * Single background player shared by every screen; null means no track is loaded, which both
	 * playMusic and stopMusic rely on.
	 */
	static MediaPlayer soundBGM;
	/**
	 * One pool for the whole app with up to 5 overlapping streams; Splash, SkipTutorial and Stage
	 * play through it, and sample ids are valid only for this pool.
	 */
	static SoundPool soundEffect = new SoundPool (5, AudioManager.STREAM_MUSIC, 0);
	/**
	 * Set in onCreate and played by other screens, so they depend on Menu having been created
	 * first.
	 */
	static int electronicId;
	int woohoo;
	/**
	 * Set true by SkipTutorial's ya button, and onResume then finishes this screen; onCreate
	 * clears it.
	 */
	static boolean keluar = false;
	/**
	 * Holds the current user name, which Stage also uses as the name of that user's preferences
	 * file.
	 */
	public static String SAVE = "temporary";
	TextView userText, goldText;
	ImageButton mainButton, tutorialButton, sempoaButton, closeButton, aboutButton;
	ImageButton gantiButton, tidak, ya;
	ImageView headTilt, bodyJS;
	/**
	 * Diagonal in inches, computed in onCreate and read by Stage to scale its text.
	 */
	static double screenInches;
	double wi, hi, p, q;
	/**
	 * Gold of the current user; zero makes the main button open the tutorial instead of stage
	 * selection.
	 */
	public static int gold;
	int screenHeight, screenWidth;
	DisplayMetrics dm = new DisplayMetrics();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// The exit dialog is built once here, sized to the full window with a transparent
		// background, and reused by closeApp.
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.activity_keluar_permainan);
		Window window = dialog.getWindow();
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;

		// Pixels divided by dots per inch gives each side in inches, and Pythagoras gives the
		// diagonal: 1920x1080 at 480 dpi gives 4.0 and 2.25, squares 16 and 5.0625, and a diagonal
		// of sqrt(21.0625) ≈ 4.59.
		wi=(double)screenWidth/(double)dm.xdpi;
		hi=(double)screenHeight/(double)dm.ydpi;
		p = Math.pow(wi,2);
		q = Math.pow(hi,2);
		screenInches = Math.sqrt(p+q);

		//Objects/Variables from .xml
		headTilt = (ImageView) findViewById(R.id.headTilt);
		headTilt.setOnClickListener(this);
		bodyJS = (ImageView) findViewById(R.id.bodyJS);
		bodyJS.setOnClickListener(this);
		mainButton = (ImageButton) findViewById(R.id.mainButton);
		mainButton.setOnClickListener(this);
		sempoaButton = (ImageButton) findViewById(R.id.sempoaButton);
		sempoaButton.setOnClickListener(this);
		tutorialButton = (ImageButton) findViewById(R.id.tutorialButton);
		tutorialButton.setOnClickListener(this);
		closeButton = (ImageButton) findViewById(R.id.closeButton);
		closeButton.setOnClickListener(this);
		aboutButton = (ImageButton) findViewById(R.id.aboutButton);
		aboutButton.setOnClickListener(this);
		gantiButton = (ImageButton) findViewById(R.id.gantiButton);
		gantiButton.setOnClickListener(this);
		// SoundPool loads samples asynchronously, and a play call made before loading finishes
		// produces no sound.
		electronicId = soundEffect.load(this, R.raw.electronic, 1);
		woohoo = soundEffect.load(this, R.raw.woohoo, 1);
		userText = (TextView) findViewById(R.id.userText);
		goldText = (TextView) findViewById(R.id.goldText);

		// Cleared so that a flag left from an earlier exit request does not close a newly created
		// menu.
		keluar = false;
	}

	/**
	 * Creates and starts the track only when none exists, so every screen can call this from
	 * onResume without restarting or doubling the music; raw_id is ignored while a track exists.
	 */
	public static void playMusic(Context ctx, int raw_id){
		if (soundBGM == null)
		{
			soundBGM = MediaPlayer.create(ctx, raw_id);
			soundBGM.setLooping(true);
			soundBGM.setVolume(0.9f, 0.9f);
			soundBGM.start();
		}
	}

	/**
	 * Releases the player and nulls it, so the next playMusic builds a fresh one.
	 */
	public static void stopMusic(){
		if (soundBGM != null)
		{
			soundBGM.stop();
			soundBGM.release();
			soundBGM = null;
		}
	}

	private void mainButtonClick(){
		// With no gold the player goes to the Tutpakai screen and the menu music stops; otherwise
		// stage selection opens with the music still running.
		if (gold == 0){
			soundEffect.play(electronicId, 1, 1, 1, 0, 1);
			stopMusic();
			startActivity(new Intent("com.games.eric.jagoansempoa.Tutpakai"));
		} else {
			soundEffect.play(electronicId, 1, 1, 1, 0, 1);
			startActivity(new Intent("com.games.eric.jagoansempoa.Stage"));
		}
	}

	private void aboutButtonClick(){
		soundEffect.play(electronicId, 1, 1, 1, 0, 1);
		startActivity(new Intent("com.games.eric.jagoansempoa.About"));
	}

	public void sempoaButtonClick(){
		soundEffect.play(electronicId, 1, 1, 1, 0, 1);
		startActivity(new Intent("com.games.eric.jagoansempoa.Sempoa"));
	}

	public void closeApp(){
		soundEffect.play(electronicId, 1, 1, 1, 0, 1);

		// Listeners are attached on every call, replacing the earlier ones on the same dialog
		// buttons.
		tidak = (ImageButton) dialog.findViewById(R.id.tidak);
		tidak.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				soundEffect.play(electronicId, 1, 1, 1, 0, 1);
				dialog.dismiss();
			}
		});

		ya = (ImageButton) dialog.findViewById(R.id.ya);
		ya.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				soundEffect.play(electronicId, 1, 1, 1, 0, 1);
				// The dialog is dismissed before finishing so it is not left attached to the
				// closing screen.
				dialog.dismiss();
				finish();
			}
		});
		dialog.show();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs again each time the screen becomes visible, so the head shakes on every return.
		Animation an=AnimationUtils.loadAnimation(getBaseContext(),R.animator.shake1);
		headTilt.startAnimation(an);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.headTilt: soundEffect.play(woohoo, 1, 1, 1, 0, 1); break;
		case R.id.bodyJS: soundEffect.play(woohoo, 1, 1, 1, 0, 1); break;
		case R.id.mainButton: mainButtonClick(); break;
		case R.id.sempoaButton: sempoaButtonClick(); break;
		case R.id.tutorialButton:
			soundEffect.play(electronicId, 1, 1, 1, 0, 1);
			startActivity(new Intent("com.games.eric.jagoansempoa.Tutorial")); break;
		case R.id.gantiButton:
			soundEffect.play(electronicId, 1, 1, 1, 0, 1);
			Intent intent = new Intent(Menu.this, User.class);
			startActivity(intent); break;
		case R.id.closeButton: closeApp(); break;
		case R.id.aboutButton: aboutButtonClick(); break;
		default:
		}
	}

	@Override
	public void onBackPressed() {
		// Back goes through the same confirmation as the close button.
		closeApp();
	}

	@Override
	public void onPause(){
		super.onPause();
		// Stores the shown name and gold in the shared "temporary" file, where onResume looks for
		// the current user.
		SAVE = userText.getText().toString();
		SharedPreferences saveGame = getSharedPreferences("temporary", 0);
		SharedPreferences.Editor editor = saveGame.edit();
		editor.putString("currentUser", SAVE);
		editor.putInt("currentGold", gold);
		editor.apply();
	}

	@Override
	public void onResume(){
		super.onResume();
		Menu.playMusic(this, R.raw.menubgm);
		SharedPreferences loadGame = getSharedPreferences("temporary", 0);
		SAVE = loadGame.getString("currentUser", null);
		// Applies an exit request made in SkipTutorial.
		if(keluar==true){finish();}
		// A missing name or either placeholder value means no user is chosen yet, so the User
		// screen opens.
		if(SAVE == null || SAVE.equals("temporary") || SAVE.equals("Buat Baru")){
			Intent intent = new Intent(Menu.this, User.class);
			startActivity(intent);
		}else{
			// Gold comes from the preferences file named after the user, defaulting to 0.
			SharedPreferences loadGame2 = getSharedPreferences(SAVE, 0);
			userText.setText(loadGame.getString("currentUser", null));
			gold = loadGame2.getInt("currentGold", 0);
			goldText.setText(gold+"");
		}
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
		// The music lives across screens and is released only when the menu is destroyed.
		Menu.stopMusic();
	}
}
