/*
 * Stage selection screen: it unlocks operation buttons from the current user's saved progress,
 * toggles a high-score panel, and opens Stage2 after storing the chosen operation in the static
 * stage field. On resume, progress comes from the preferences file named by Menu.SAVE, and the
 * four best names and scores come from the shared "temporary" file. On pause both are written
 * back, so a reset made with hapus is stored only when the screen pauses. Text sizes scale with
 * Menu.screenInches, which Menu computes.
 */
package com.games.eric.jagoansempoa;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Stage extends Activity implements View.OnClickListener{

	/**
	 * Code for the chosen operation, 10, 20, 30 or 40, set just before Stage2 opens.
	 */
	static int stage = 0;
	/**
	 * Overwritten from saved progress in every onResume, so this starting value never decides
	 * unlocking.
	 */
	static int openStage = 3;
	/**
	 * counter is 1 while the high-score panel is shown and 0 while it is hidden.
	 */
	int skorTambah, skorKurang, skorKali, skorBagi, counter = 0;
	String jagoanTambah, jagoanKurang, jagoanKali, jagoanBagi;
	ImageButton tambahButton, kurangButton, kaliButton, bagiButton, nilaiButton, backButton, hapus;
	LinearLayout highScoreLayout;
	ImageView akuSiap, jsCircle;
	TextView jagoanTambahText, jagoanKurangText, jagoanKaliText, jagoanBagiText;
	TextView skorTambahText, skorKurangText, skorKaliText, skorBagiText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stage);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		highScoreLayout = (LinearLayout) findViewById(R.id.highScoreLayout);
		highScoreLayout.setOnClickListener(this);
		jsCircle = (ImageView) findViewById(R.id.jsCircle);
		akuSiap = (ImageView) findViewById(R.id.akuSiap);
		nilaiButton = (ImageButton) findViewById(R.id.nilaiButton);
		nilaiButton.setOnClickListener(this);
		tambahButton = (ImageButton) findViewById(R.id.tambahButton);
		tambahButton.setOnClickListener(this);
		kurangButton = (ImageButton) findViewById(R.id.kurangButton);
		kurangButton.setOnClickListener(this);
		kaliButton = (ImageButton) findViewById(R.id.kaliButton);
		kaliButton.setOnClickListener(this);
		bagiButton = (ImageButton) findViewById(R.id.bagiButton);
		bagiButton.setOnClickListener(this);
		backButton = (ImageButton) findViewById(R.id.backButton);
		backButton.setOnClickListener(this);
		hapus = (ImageButton) findViewById(R.id.hapus);
		hapus.setOnClickListener(this);

		jagoanTambahText = (TextView) findViewById(R.id.jagoanTambahText);
		jagoanKurangText = (TextView) findViewById(R.id.jagoanKurangText);
		jagoanKaliText = (TextView) findViewById(R.id.jagoanKaliText);
		jagoanBagiText = (TextView) findViewById(R.id.jagoanBagiText);
		skorTambahText = (TextView) findViewById(R.id.skorTambahText);
		skorKurangText = (TextView) findViewById(R.id.skorKurangText);
		skorKaliText = (TextView) findViewById(R.id.skorKaliText);
		skorBagiText = (TextView) findViewById(R.id.skorBagiText);

		// Names are three times and scores six times the diagonal in dip, about 14 and 28 dip on a
		// 4.6-inch screen.
		jagoanTambahText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches*3);
		jagoanKurangText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches*3);
		jagoanKaliText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches*3);
		jagoanBagiText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches*3);
		skorTambahText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches*6);
		skorKurangText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches*6);
		skorKaliText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches*6);
		skorBagiText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches*6);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.backButton:
			// onBackPressed closes this screen and brings Menu forward.
			onBackPressed();
			Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
			break;
		case R.id.nilaiButton:
			// Each tap flips the panel and the hapus button together and records the new state in
			// counter.
			if (counter == 0){
				highScoreLayout.setVisibility(View.VISIBLE); hapus.setVisibility(View.VISIBLE);
				counter = 1;
			}else{
				highScoreLayout.setVisibility(View.INVISIBLE); hapus.setVisibility(View.INVISIBLE);
				counter = 0;}
			break;
		case R.id.highScoreLayout:
			// Resetting counter here means the next nilai tap shows the panel again instead of
			// hiding it.
			highScoreLayout.setVisibility(View.INVISIBLE); counter = 0;
			break;
		case R.id.tambahButton:
		{
            stage = 10;
			Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
			startActivity(new Intent("com.games.eric.jagoansempoa.Stage2"));
			finish();
			break;
		}
		case R.id.kurangButton:
		{
			stage = 20;
			Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
			startActivity(new Intent("com.games.eric.jagoansempoa.Stage2"));
			finish();
			break;
		}
		case R.id.kaliButton:
		{
			stage = 30;
			Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
			startActivity(new Intent("com.games.eric.jagoansempoa.Stage2"));
			finish();
			break;
		}
		case R.id.bagiButton:
		{
			stage = 40;
			Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
			startActivity(new Intent("com.games.eric.jagoansempoa.Stage2"));
			finish();
			break;
		}
		case R.id.hapus:
			Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
			// Clears all four records in the fields and on screen; the stored copies change only
			// when onPause saves them.
			jagoanTambah = "-";
			jagoanTambahText.setText("         " + jagoanTambah);
			skorTambah = 0;
			skorTambahText.setText(skorTambah+"  ");

			jagoanKurang = "-";
			jagoanKurangText.setText("         " + jagoanKurang);
			skorKurang = 0;
			skorKurangText.setText(skorKurang+"  ");

			jagoanKali = "-";
			jagoanKaliText.setText("         " + jagoanKali);
			skorKali = 0;
			skorKaliText.setText(skorKali+"  ");

			jagoanBagi = "-";
			jagoanBagiText.setText("         " + jagoanBagi);
			skorBagi = 0;
			skorBagiText.setText(skorBagi+"  ");
			break;
		default:
		}
	}

	@Override
	public void onResume(){
		super.onResume();
		SharedPreferences loadGame = getSharedPreferences(Menu.SAVE, 0);

		openStage = loadGame.getInt("savedStage", 0);
		// Progress 0 leaves only addition usable. Each higher level swaps in the unlocked image
		// for one more button, up to 3 where all four are open. Values above 3 match no branch and
		// leave the buttons as laid out.
		if(openStage==0){
			kurangButton.setEnabled(false);
			bagiButton.setEnabled(false);
			kaliButton.setEnabled(false);
		}else if(openStage==1){
			kurangButton.setBackgroundResource(R.drawable.kurangbtn);
			bagiButton.setEnabled(false);
			kaliButton.setEnabled(false);
		}else if(openStage==2){
			kurangButton.setBackgroundResource(R.drawable.kurangbtn);
			kaliButton.setBackgroundResource(R.drawable.kalibtn);
			bagiButton.setEnabled(false);
		}else if(openStage==3){
			kurangButton.setBackgroundResource(R.drawable.kurangbtn);
			kaliButton.setBackgroundResource(R.drawable.kalibtn);
			bagiButton.setBackgroundResource(R.drawable.bagibtn);
		}


		// Missing names default to "-" and missing scores to 0; the leading and trailing spaces
		// are part of the displayed text.
		final SharedPreferences loadGame2 = getSharedPreferences("temporary", 0);
		jagoanTambah = loadGame2.getString("currentJagoanTambah","-");
		jagoanTambahText.setText("         "+ jagoanTambah);
		skorTambah = loadGame2.getInt("currentHighScoreTambah",0);
		skorTambahText.setText(skorTambah+"  ");

		jagoanKurang = loadGame2.getString("currentJagoanKurang","-");
		jagoanKurangText.setText("         "+ jagoanKurang);
		skorKurang = loadGame2.getInt("currentHighScoreKurang",0);
		skorKurangText.setText(skorKurang+"  ");

		jagoanKali = loadGame2.getString("currentJagoanKali","-");
		jagoanKaliText.setText("         "+ jagoanKali);
		skorKali = loadGame2.getInt("currentHighScoreKali",0);
		skorKaliText.setText(skorKali+"  ");

		jagoanBagi = loadGame2.getString("currentJagoanBagi","-");
		jagoanBagiText.setText("         "+ jagoanBagi);
		skorBagi = loadGame2.getInt("currentHighScoreBagi",0);
		skorBagiText.setText(skorBagi+"  ");

		// Keeps the menu track playing, or starts it if Menu stopped it earlier.
		Menu.playMusic(this, R.raw.menubgm);
	}

	@Override
	public void onPause() {
		super.onPause();
		final SharedPreferences saveGame = getSharedPreferences(Menu.SAVE, 0);
		SharedPreferences.Editor editor = saveGame.edit();
		// Writes back the progress read in onResume, keyed to the current user's file.
		editor.putInt("savedStage", openStage);
		editor.apply();

		final SharedPreferences saveGame2 = getSharedPreferences("temporary", 0);
		SharedPreferences.Editor editor2 = saveGame2.edit();
        editor2.putString("currentJagoanTambah", jagoanTambah);
		editor2.putInt("currentHighScoreTambah", skorTambah);
		editor2.putString("currentJagoanKurang", jagoanKurang);
		editor2.putInt("currentHighScoreKurang", skorKurang);
		editor2.putString("currentJagoanKali", jagoanKali);
		editor2.putInt("currentHighScoreKali", skorKali);
		editor2.putString("currentJagoanBagi", jagoanBagi);
		editor2.putInt("currentHighScoreBagi", skorBagi);
		editor2.apply();
	}

	@Override
	public void onBackPressed(){
		// The base call finishes this screen; REORDER_TO_FRONT then brings an existing Menu to the
		// top instead of creating a new one.
		super.onBackPressed();
		Intent intent = new Intent(Stage.this, Menu.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
		finish();
	}
}
