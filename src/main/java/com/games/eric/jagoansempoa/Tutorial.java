/*
 * Offers the lesson stage of each operation and a usage tutorial, gated by the progress counts
 * that Stage2 keeps. onResume loads the four counts and Stage.openStage from the shared
 * preferences file and enables operation buttons, and onPause writes the same values back. The
 * hitung button toggles between two timers that reveal or hide the four operation buttons one
 * after another. Tapping an operation writes its lesson number into Stage.stage and opens the game
 * screen.
 */
package com.games.eric.jagoansempoa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageButton;

public class Tutorial extends Activity implements View.OnClickListener {

    ImageButton backButton;
    ImageButton tutorialPakaiButton, tutorialHitungButton;
    ImageButton tambahButton, kurangButton, kaliButton, bagiButton;

    /**
     * 0 when the operation buttons are hidden or hiding, 1 when they are shown or showing; each
     * hitung tap flips it.
     */
    int hitungState = 0;

    /**
     * Runs for 1 s with 50 ms ticks. The remaining time divided by 200 picks the button, e.g. 650
     * ms left gives 3 and shows kurang, so the buttons appear about 200 ms apart in the order
     * tambah, kurang, kali, bagi.
     */
    CountDownTimer buka = new CountDownTimer(1000, 50) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished / 200 == 4) {
                tambahButton.setVisibility(View.VISIBLE);
            }
            if (millisUntilFinished / 200 == 3) {
                kurangButton.setVisibility(View.VISIBLE);
            }
            if (millisUntilFinished / 200 == 2) {
                kaliButton.setVisibility(View.VISIBLE);
            }
            if (millisUntilFinished / 200 == 1) {
                bagiButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * Uses the same timing as buka but hides the buttons in reverse order, bagi first.
     */
    CountDownTimer tutup = new CountDownTimer(1000, 50) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished / 200 == 4) {
                bagiButton.setVisibility(View.INVISIBLE);
            }
            if (millisUntilFinished / 200 == 3) {
                kaliButton.setVisibility(View.INVISIBLE);
            }
            if (millisUntilFinished / 200 == 2) {
                kurangButton.setVisibility(View.INVISIBLE);
            }
            if (millisUntilFinished / 200 == 1) {
                tambahButton.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onFinish() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        tutorialPakaiButton = (ImageButton)findViewById(R.id.tutorialPakai);
        tutorialPakaiButton.setOnClickListener(this);
        tutorialHitungButton = (ImageButton)findViewById(R.id.tutorialHitung);
        tutorialHitungButton.setOnClickListener(this);

        tambahButton = (ImageButton)findViewById(R.id.tambahButton);
        tambahButton.setOnClickListener(this);
        kurangButton = (ImageButton)findViewById(R.id.kurangButton);
        kurangButton.setOnClickListener(this);
        kaliButton = (ImageButton)findViewById(R.id.kaliButton);
        kaliButton.setOnClickListener(this);
        bagiButton = (ImageButton)findViewById(R.id.bagiButton);
        bagiButton.setOnClickListener(this);

        backButton = (ImageButton)findViewById(R.id.backButton);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
                onBackPressed();
                break;
            case R.id.tambahButton:
                Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
                Menu.stopMusic();
                // 61 is the lesson Stage2 gives on tambah button 3. The cases below use 67 and 64,
                // the kali and kurang lessons from Stage2's button 2, and 68, the bagi lesson from
                // its button 1.
                Stage.stage = 61;
                startActivity(new Intent("com.games.eric.jagoansempoa.Gametambah"));
                finish();
                break;
            case R.id.kaliButton:
                Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
                Menu.stopMusic();
                Stage.stage = 67;
                startActivity(new Intent("com.games.eric.jagoansempoa.Gametambah"));
                finish();
                break;
            case R.id.kurangButton:
                Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
                Menu.stopMusic();
                Stage.stage = 64;
                startActivity(new Intent("com.games.eric.jagoansempoa.Gametambah"));
                finish();
                break;
            case R.id.bagiButton:
                Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
                Menu.stopMusic();
                Stage.stage = 68;
                startActivity(new Intent("com.games.eric.jagoansempoa.Gametambah"));
                finish();
                break;
            case R.id.tutorialPakai:
                Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
                Menu.stopMusic();
                startActivity(new Intent("com.games.eric.jagoansempoa.Tutpakai"));
                finish();
                break;
            case R.id.tutorialHitung:
                Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
                if (hitungState == 0) {
                    // The other timer is cancelled first, so a reveal and a hide never run
                    // together on quick taps.
                    tutup.cancel();
                    buka.start();
                    hitungState = 1;
                }
                else {
                    buka.cancel();
                    tutup.start();
                    hitungState = 0;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called; this method brings the Menu screen forward and finishes this one
        // itself.
        Intent intent = new Intent(this, Menu.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        Menu.playMusic(this, R.raw.menubgm);

        SharedPreferences loadGame = getSharedPreferences(Menu.SAVE, Context.MODE_PRIVATE);
        Stage2.openStageTambah = loadGame.getInt("savedStageTambah", 0);
        Stage2.openStageKurang = loadGame.getInt("savedStageKurang", 0);
        Stage2.openStageKali = loadGame.getInt("savedStageKali", 0);
        Stage2.openStageBagi = loadGame.getInt("savedStageBagi", 0);
        // Within this class Stage.openStage is only loaded here and written back in onPause.
        Stage.openStage = loadGame.getInt("savedStage", 0);

        // Tambah, kurang and kali start disabled and are enabled only with enough progress. Tambah
        // needs a count above 1 and the others above 0, e.g. openStageTambah 1 leaves tambah
        // disabled.
        tambahButton.setEnabled(false); kurangButton.setEnabled(false);
        bagiButton.setBackgroundResource(R.drawable.bagibtn); kaliButton.setEnabled(false);

        if (Stage2.openStageTambah > 1) {
            tambahButton.setBackgroundResource(R.drawable.tambahbtn);
            tambahButton.setEnabled(true);
        }
        if (Stage2.openStageKurang > 0) {
            kurangButton.setBackgroundResource(R.drawable.kurangbtn);
            kurangButton.setEnabled(true);
        }
        if (Stage2.openStageKali > 0) {
            kaliButton.setBackgroundResource(R.drawable.kalibtn);
            kaliButton.setEnabled(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences saveGame = getSharedPreferences(Menu.SAVE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = saveGame.edit();
        editor.putInt("savedStageTambah", Stage2.openStageTambah);
        editor.putInt("savedStageKurang", Stage2.openStageKurang);
        editor.putInt("savedStageKali", Stage2.openStageKali);
        editor.putInt("savedStageBagi", Stage2.openStageBagi);
        editor.putInt("savedStage", Stage.openStage);
        editor.apply();
    }
}
