/*
 * Shows the end-of-round result and turns it into saved progress. On resume it reloads the
 * per-group unlock counters from the Menu.SAVE preferences and colours the result by band: below
 * 70, 70 to 99, or 100 and above. When the result is 70 or more it raises the counter for the
 * stage just played, and it disables the continue button where the next stage may not be entered.
 * On pause it writes the counters and the gold total back, and for stages 16, 25, 33 and 42 it
 * stores a new best result in the "temporary" preferences. Each button sets a static flag on
 * Gametambah, brings that screen back to the front and closes this one.
 */
package com.games.eric.jagoansempoa;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Gamefinish extends Activity implements View.OnClickListener {
    LinearLayout gamefinishLayout;
    ImageView nilaiSempurna;
    TextView nilaiText;
    ImageButton lanjutButton2;
    ImageButton ulangButton2;
    ImageButton keluarButton2;
    /**
     * lanjut becomes 1 only when continue is pressed, which stops onPause from recording a best
     * result after moving on; highScore holds the stored best for the current final stage, read in
     * onResume.
     */
    int lanjut = 0, highScore = 0;
    /**
     * Player name read in onResume for the final stages and written beside a new best result in
     * onPause; it stays null on other stages.
     */
    String jagoan = null;

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gamefinish);
        // Clears the window's own background so only the layout's box is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        gamefinishLayout = (LinearLayout) findViewById(R.id.gamefinishLayout);
        nilaiSempurna = (ImageView) findViewById(R.id.nilaiSempurna);
        nilaiText = (TextView) findViewById(R.id.nilaiText);
        nilaiText.setText(String.valueOf(Gametambah.nilai));
        // Text size scales with the screen diagonal, e.g. 5 inches gives 55 dip.
        nilaiText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (11 * (float) Menu.screenInches));
        lanjutButton2 = (ImageButton) findViewById(R.id.lanjutButton2);
        lanjutButton2.setOnClickListener(this);
        ulangButton2 = (ImageButton) findViewById(R.id.ulangButton2);
        ulangButton2.setOnClickListener(this);
        keluarButton2 = (ImageButton) findViewById(R.id.keluarButton2);
        keluarButton2.setOnClickListener(this);
        // Gold is loaded once, so a second pause of this screen saves the same total again.
        Menu.gold = this.getSharedPreferences(Menu.SAVE, 0).getInt("currentGold", 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Progress is reread on every resume, so the checks below compare against what was last
        // saved; the keys match those written in onPause.
        SharedPreferences loadGame2 = this.getSharedPreferences(Menu.SAVE, 0);
        Stage.openStage = loadGame2.getInt("savedStage", 0);
        Stage2.openStageTambah = loadGame2.getInt("savedStageTambah", 0);
        Stage2.openStageKurang = loadGame2.getInt("savedStageKurang", 0);
        Stage2.openStageKali = loadGame2.getInt("savedStageKali", 0);
        Stage2.openStageBagi = loadGame2.getInt("savedStageBagi", 0);

        //gagal
        if (Gametambah.nilai < 70) {
            gamefinishLayout.setBackgroundResource(R.mipmap.selesaiboxgagal);
            // Stages 20 to 49 are checked against their own group's counter; the else branch takes
            // stages below 20 and stage 60.
            if (Stage.stage >= 20 && Stage.stage != 60) {
                if (Stage.stage < 30) { //kurang
                    // A counter holds the highest place reached in its group, so continue is
                    // blocked only when the counter is below this stage's place: failing stage 23
                    // with openStageKurang at 2 gives 2 < 3 and disables it, while at 3 or more
                    // the next stage stays open.
                    if (Stage2.openStageKurang < (Stage.stage - 20)) {
                        // The pressed image together with the disabled state shows the button as
                        // unavailable.
                        lanjutButton2.setBackgroundResource(R.drawable.lanjutbutton2pressed);
                        lanjutButton2.setEnabled(false);
                    }
                } else if (Stage.stage < 40) { //kali
                    if (Stage2.openStageKali < (Stage.stage - 30)) {
                        lanjutButton2.setBackgroundResource(R.drawable.lanjutbutton2pressed);
                        lanjutButton2.setEnabled(false);
                    }
                } else if (Stage.stage < 50) { //bagi
                    if (Stage2.openStageBagi < (Stage.stage - 40)) {
                        lanjutButton2.setBackgroundResource(R.drawable.lanjutbutton2pressed);
                        lanjutButton2.setEnabled(false);
                    }
                }
            } else { //tambah
                if (Stage2.openStageTambah < (Stage.stage - 10)) {
                    lanjutButton2.setBackgroundResource(R.drawable.lanjutbutton2pressed);
                    lanjutButton2.setEnabled(false);
                }
            }
        }

        //tercapai
        else if (Gametambah.nilai >= 70 && Gametambah.nilai < 100) {
            nilaiText.setTextColor(Color.YELLOW);
            // Stages 16, 25 and 33 move the single counter Stage.openStage one step, and only from
            // the value just before: passing 25 moves it from 1 to 2, but passing 25 while it is
            // still 0 matches none of these cases and falls to the else branch, which sets
            // openStageKurang to 5.
            if (Stage.stage == 16 && Stage.openStage == 0) {
                Stage.openStage = 1;
            } else if (Stage.stage == 16 && Stage.openStage > 0) {

            } else if (Stage.stage == 25 && Stage.openStage > 1) {

            } else if (Stage.stage == 33 && Stage.openStage > 2) {

            } else if (Stage.stage == 25 && Stage.openStage == 1) {
                Stage.openStage = 2;
            } else if (Stage.stage == 33 && Stage.openStage == 2) {
                Stage.openStage = 3;
            } else {
                // Otherwise the group counter is raised to this stage's place and never lowered:
                // passing 14 with openStageTambah at 2 sets it to 4, and a repeated resume leaves
                // it there.
                if (Stage.stage < 20) { //tambah
                    if (Stage2.openStageTambah < (Stage.stage - 10)) {
                        Stage2.openStageTambah = Stage.stage - 10;
                    }
                } else if (Stage.stage < 30) { //kurang
                    if (Stage2.openStageKurang < (Stage.stage - 20)) {
                        Stage2.openStageKurang = Stage.stage - 20;
                    }
                } else if (Stage.stage < 40) { //kali
                    if (Stage2.openStageKali < (Stage.stage - 30)) {
                        Stage2.openStageKali = Stage.stage - 30;
                    }
                } else if (Stage.stage < 50) { //bagi
                    if (Stage2.openStageBagi < (Stage.stage - 40)) {
                        Stage2.openStageBagi = Stage.stage - 40;
                    }
                } else if (Stage.stage == 60) {
                    if (Stage2.openStageTambah < 1) {
                        Stage2.openStageTambah = 1;
                    }
                }
            }

        }

        //sempurna
        else if (Gametambah.nilai >= 100) {
            nilaiText.setTextColor(Color.GREEN);
            // The progress rules below match the middle band; this band also shows the extra image
            // and colours the number green.
            nilaiSempurna.setVisibility(View.VISIBLE);
            if (Stage.stage == 16 && Stage.openStage == 0) {
                Stage.openStage = 1;
            } else if (Stage.stage == 16 && Stage.openStage > 0) {

            } else if (Stage.stage == 25 && Stage.openStage > 1) {

            } else if (Stage.stage == 33 && Stage.openStage > 2) {

            } else if (Stage.stage == 25 && Stage.openStage == 1) {
                Stage.openStage = 2;
            } else if (Stage.stage == 33 && Stage.openStage == 2) {
                Stage.openStage = 3;
            } else {
                 if (Stage.stage == 60) {
                    if (Stage2.openStageTambah < 1) {
                        Stage2.openStageTambah = 1;
                    }
                } else if (Stage.stage < 20) { //tambah
                    if (Stage2.openStageTambah < (Stage.stage - 10)) {
                        Stage2.openStageTambah = Stage.stage - 10;
                    }
                } else if (Stage.stage < 30) { //kurang
                    if (Stage2.openStageKurang < (Stage.stage - 20)) {
                        Stage2.openStageKurang = Stage.stage - 20;
                    }
                } else if (Stage.stage < 40) { //kali
                    if (Stage2.openStageKali < (Stage.stage - 30)) {
                        Stage2.openStageKali = Stage.stage - 30;
                    }
                } else if (Stage.stage < 50) { //bagi
                    if (Stage2.openStageBagi < (Stage.stage - 40)) {
                        Stage2.openStageBagi = Stage.stage - 40;
                    }
                }
            }
        }

        // For the four final stages, the player name and the stored best are read so onPause can
        // compare against them. Continue is disabled whatever the result, so these rounds end with
        // retry or exit.
        if (Stage.stage == 16) {
            SharedPreferences loadGame = this.getSharedPreferences("temporary", 0);
            jagoan = loadGame.getString("currentUser", null);
            highScore = loadGame.getInt("currentHighScoreTambah", 0);

            lanjutButton2.setBackgroundResource(R.drawable.lanjutbutton2pressed);
            lanjutButton2.setEnabled(false);
        } else if (Stage.stage == 25) {
            SharedPreferences loadGame = this.getSharedPreferences("temporary", 0);
            jagoan = loadGame.getString("currentUser", null);
            highScore = loadGame.getInt("currentHighScoreKurang", 0);

            lanjutButton2.setBackgroundResource(R.drawable.lanjutbutton2pressed);
            lanjutButton2.setEnabled(false);
        } else if (Stage.stage == 33) {
            SharedPreferences loadGame = this.getSharedPreferences("temporary", 0);
            jagoan = loadGame.getString("currentUser", null);
            highScore = loadGame.getInt("currentHighScoreKali", 0);

            lanjutButton2.setBackgroundResource(R.drawable.lanjutbutton2pressed);
            lanjutButton2.setEnabled(false);
        } else if (Stage.stage == 42) {
            SharedPreferences loadGame = this.getSharedPreferences("temporary", 0);
            jagoan = loadGame.getString("currentUser", null);
            highScore = loadGame.getInt("currentHighScoreBagi", 0);

            lanjutButton2.setBackgroundResource(R.drawable.lanjutbutton2pressed);
            lanjutButton2.setEnabled(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, including the one caused by finish() after a button press, so
        // progress raised in onResume is always written.
        SharedPreferences saveGame = this.getSharedPreferences(Menu.SAVE, 0);
        SharedPreferences.Editor editor = saveGame.edit();
        editor.putInt("savedStageTambah", Stage2.openStageTambah);
        editor.putInt("savedStageKurang", Stage2.openStageKurang);
        editor.putInt("savedStageKali", Stage2.openStageKali);
        editor.putInt("savedStageBagi", Stage2.openStageBagi);
        editor.putInt("savedStage", Stage.openStage);
        // The gold saved is the gold loaded in onCreate plus this round's score, e.g. 200 + 85 =
        // 285.
        editor.putInt("currentGold", (Menu.gold + Gametambah.nilai));
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();

        // A best result is stored only when it beats the value read in onResume, e.g. 90 over 85,
        // and only while continue has not been pressed; a tie keeps the older entry.
        if (Stage.stage == 16 && Gametambah.nilai > highScore && lanjut == 0) {
            SharedPreferences saveGame2 = this.getSharedPreferences("temporary", 0);
            SharedPreferences.Editor editor2 = saveGame2.edit();
            editor2.putString("currentJagoanTambah", jagoan);
            editor2.putInt("currentHighScoreTambah", Gametambah.nilai);
            editor2.apply();
        } else if (Stage.stage == 25 && Gametambah.nilai > highScore && lanjut == 0) {
            SharedPreferences saveGame2 = this.getSharedPreferences("temporary", 0);
            SharedPreferences.Editor editor2 = saveGame2.edit();
            editor2.putString("currentJagoanKurang", jagoan);
            editor2.putInt("currentHighScoreKurang", Gametambah.nilai);
            editor2.apply();
        } else if (Stage.stage == 33 && Gametambah.nilai > highScore && lanjut == 0) {
            SharedPreferences saveGame2 = this.getSharedPreferences("temporary", 0);
            SharedPreferences.Editor editor2 = saveGame2.edit();
            editor2.putString("currentJagoanKali", jagoan);
            editor2.putInt("currentHighScoreKali", Gametambah.nilai);
            editor2.apply();
        } else if (Stage.stage == 42 && Gametambah.nilai > highScore && lanjut == 0) {
            SharedPreferences saveGame2 = this.getSharedPreferences("temporary", 0);
            SharedPreferences.Editor editor2 = saveGame2.edit();
            editor2.putString("currentJagoanBagi", jagoan);
            editor2.putInt("currentHighScoreBagi", Gametambah.nilai);
            editor2.apply();
        }
    }

    /**
     * Back is ignored, so this screen is left only through its buttons.
     */
    @Override
    public void onBackPressed() {
    }

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.lanjutButton2:
            // Set first, so that the pause triggered by finish() below skips the best-result
            // write.
            lanjut = 1;
			Menu.soundEffect.play(Menu.electronicId, 1.0f, 1.0f, 1, 0, 1.0f);
            // The last stage of each group and tutorial 60 are first moved to the base of the next
            // group, so the increment below lands on its first stage. For example, 16 becomes 20
            // and then 21, and 60 becomes 11 and then 12; other stages simply step on, e.g. 12 to
            // 13.
            if(Stage.stage == 60){
                Stage.stage = 11;
            } else if(Stage.stage == 16){
                Stage.stage = 20;
            } else if(Stage.stage == 25){
                Stage.stage = 30;
            } else if(Stage.stage == 33){
                Stage.stage = 40;
            }
            Stage.stage++;

            // If the counter shows the new stage has not been passed yet, a tutorial stage runs
            // instead: moving from 12 to 13 with openStageTambah at 2 redirects to 61.
            if (Stage.stage == 13 && Stage2.openStageTambah < 3){
                Stage.stage = 61;
            } else if (Stage.stage == 14 && Stage2.openStageTambah < 4){
                Stage.stage = 62;
            } else if (Stage.stage == 15 && Stage2.openStageTambah < 5){
                Stage.stage = 63;
            } else if (Stage.stage == 22 && Stage2.openStageKurang < 2){
                Stage.stage = 64;
            } else if (Stage.stage == 23 && Stage2.openStageKurang < 3){
                Stage.stage = 65;
            } else if (Stage.stage == 24 && Stage2.openStageKurang < 4){
                Stage.stage = 66;
            } else if (Stage.stage == 32 && Stage2.openStageKali < 2){
                Stage.stage = 67;
            } else if (Stage.stage == 41 && Stage2.openStageBagi < 1){
                Stage.stage = 68;
            }

			// The flag and the new Stage.stage are both in place before Gametambah is brought
			// back.
			Gametambah.restartGame = true;
			Intent intent = new Intent(this, Gametambah.class);
			// REORDER_TO_FRONT brings an existing Gametambah in the task to the front instead of
			// stacking a new one; finish() then removes this screen.
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			finish();
			break;
		// Retry leaves Stage.stage unchanged, so the same stage runs again.
		case R.id.ulangButton2:
			Menu.soundEffect.play(Menu.electronicId, 1.0f, 1.0f, 1, 0, 1.0f);
			Gametambah.restartGame = true;
			Intent intent1 = new Intent(this, Gametambah.class);
			intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent1);
			finish();
			break;
		// Exit sets keluarGame instead of restartGame before returning to Gametambah.
		case R.id.keluarButton2:
			Menu.soundEffect.play(Menu.electronicId, 1.0f, 1.0f, 1, 0, 1.0f);
			Gametambah.keluarGame = true;
			Intent intent2 = new Intent(this, Gametambah.class);
			intent2.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent2);
			finish();
			break;
		}
	}

}
