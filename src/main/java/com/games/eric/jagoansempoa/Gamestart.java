/*
 * Shows the stage banner before a round and counts down into the game. onCreate fills the text
 * fields from Stage.stage through nomorStage, then starts a 3.5-second timer. Its ticks swap the
 * countdown image, and when it finishes it brings Gametambah to the front and closes this screen.
 * Stages 60 and above are tutorials: they show a "Tutorial" label without group and number, and
 * loading images instead of countdown ones.
 */
package com.games.eric.jagoansempoa;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Gamestart extends Activity {
    ImageView siap;
    TextView stageText;
    TextView stageText1;
    TextView stageText2;
    TextView stageText3;
    TextView stageText4;
    /**
     * Filled by nomorStage; stage values it does not list leave them at earlier values, which are
     * 0 and null on first use.
     */
    int stageGroup;
    int stageNumber;
    String stageDescription;

    /**
     * Built with the activity but started only at the end of onCreate, after the banner text is
     * set.
     */
    CountDownTimer rdy = new CountDownTimer(3500, 500) {  //dari 3500 ms dibagi 500 ms = 7
        public void onTick(long millisUntilFinished) {
            if (Stage.stage >= 60) {
                // Integer division maps each 500 ms window of remaining time to one number, e.g.
                // 3499 ms gives 6, 2400 gives 4 and 1200 gives 2; the odd windows change nothing,
                // so each image stays for about a second.
                if (millisUntilFinished / 500 == 6) {
                    siap.setBackgroundResource(R.drawable.loading1);
                }
                if (millisUntilFinished / 500 == 4) {
                    siap.setBackgroundResource(R.drawable.loading2);
                }
                if (millisUntilFinished / 500 == 2) {
                    siap.setBackgroundResource(R.drawable.loading3);
                }
            } else {
                if (millisUntilFinished / 500 == 6) {
                    siap.setBackgroundResource(R.drawable.hitung3);
                }
                if (millisUntilFinished / 500 == 4) {
                    siap.setBackgroundResource(R.drawable.hitung2);
                }
                if (millisUntilFinished / 500 == 2) {
                    siap.setBackgroundResource(R.drawable.hitung1);
                }
            }
        }

        // Uses Gamestart.this because plain this here is the timer.
        public void onFinish() {
            Intent intent = new Intent(Gamestart.this, Gametambah.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            finish();
        }
    };

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gamestart);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        siap = (ImageView) findViewById(R.id.siap);
        stageText = (TextView) findViewById(R.id.stageText);
        stageText1 = (TextView) findViewById(R.id.stageText1);
        stageText2 = (TextView) findViewById(R.id.stageText2);
        stageText3 = (TextView) findViewById(R.id.stageText3);
        stageText4 = (TextView) findViewById(R.id.stageText4);
        stageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (4 * (float) Menu.screenInches));
        stageText1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (4 * (float) Menu.screenInches));
        stageText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (4 * (float) Menu.screenInches));
        stageText3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (4 * (float) Menu.screenInches));
        stageText4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (4 * (float) Menu.screenInches));
        nomorStage();
        // Tutorial stages hide the group and number fields and reuse the separator slot for " - ".
        if (Stage.stage >= 60) {
            stageText.setText("Tutorial ");
            stageText1.setVisibility(View.GONE);
            stageText2.setText(" - ");
            stageText3.setVisibility(View.GONE);
            stageText4.setText(stageDescription);
            rdy.start();
        } else {
            stageText1.setText(String.valueOf(stageGroup));
            stageText3.setText(String.valueOf(stageNumber));
            stageText4.setText(stageDescription);
            rdy.start();
        }
    }

    /**
     * Back is ignored so the countdown cannot be skipped or left.
     */
    @Override
    public void onBackPressed() {
	}

    /**
     * A screen closed before its countdown ends cancels it, so it opens no game afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        rdy.cancel();
    }

    /**
     * Maps Stage.stage to its banner text: the tens digit picks the group (1x to group 1, 2x to 2,
     * 3x to 3, 4x to 4), and the exact value picks the number and description, e.g. 23 gives group
     * 2, number 3.
     */
    public void nomorStage(){
        if(Stage.stage < 20){
            stageGroup = 1;
            if(Stage.stage == 11){
                stageNumber = 1;
                stageDescription = "  Berhitung angka 1 sampai 20";
            } else if(Stage.stage == 12){
                stageNumber = 2;
                stageDescription = "  Penjumlahan dasar +1 sampai +8";
            } else if(Stage.stage == 13){
                stageNumber = 3;
                stageDescription = "  Penjumlahan dengan rumus teman kecil";
            } else if(Stage.stage == 14){
                stageNumber = 4;
                stageDescription = "  Penjumlahan dengan rumus teman besar";
            } else if(Stage.stage == 15){
                stageNumber = 5;
                stageDescription = "  Penjumlahan dengan rumus gabungan";
            } else if(Stage.stage == 16){
                stageNumber = 6;
                stageDescription = "  Jagoan Penjumlahan";
            }
        } else if(Stage.stage < 30){
            stageGroup = 2;
            if(Stage.stage == 21){
                stageNumber = 1;
                stageDescription = "  Pengurangan dasar -1 sampai -9";
            } else if(Stage.stage == 22){
                stageNumber = 2;
                stageDescription = "  Pengurangan dengan rumus teman kecil";
            } else if(Stage.stage == 23){
                stageNumber = 3;
                stageDescription = "  Pengurangan dengan rumus teman besar";
            } else if(Stage.stage == 24){
                stageNumber = 4;
                stageDescription = " Pengurangan dengan rumus gabungan";
            } else if(Stage.stage == 25){
                stageNumber = 5;
                stageDescription = "  Jagoan Pengurangan";
            } else if(Stage.stage == 26){
                stageNumber = 6;
                stageDescription = "  Jagoan Pengurangan dan Penjumlahan";
            }
        } else if(Stage.stage < 40){
            stageGroup = 3;
            if(Stage.stage == 31){
                stageNumber = 1;
                stageDescription = "  Perkalian dasar";
            } else if(Stage.stage == 32){
                stageNumber = 2;
                stageDescription = "  Perkalian puluhan dengan 2";
            } else if(Stage.stage == 33){
                stageNumber = 3;
                stageDescription = "  Jagoan Perkalian";
            }
        } else if(Stage.stage < 50){
            stageGroup = 4;
            if(Stage.stage == 41){
                stageNumber = 1;
                stageDescription = "  Pembagian dasar ratusan bagi 2";
            } else if(Stage.stage == 42){
                stageNumber = 2;
                stageDescription = "  Jagoan Pembagian";
            }
        }
        else if(Stage.stage >= 60){
            if(Stage.stage == 60){
                stageDescription = "  Dasar Menggunakan Sempoa" ;
            } else if(Stage.stage == 61){
                stageDescription = "  Rumus Teman Kecil Penjumlahan";
            } else if(Stage.stage == 62){
                stageDescription = "  Rumus Teman Besar Penjumlahan";
            } else if(Stage.stage == 63){
                stageDescription = "  Rumus Gabungan Penjumlahan";
            } else if(Stage.stage == 64){
                stageDescription = "  Rumus Teman Kecil Pengurangan";
            } else if(Stage.stage == 65){
                stageDescription = "  Rumus Teman Besar Pengurangan";
            } else if(Stage.stage == 66){
                stageDescription = "  Rumus Gabungan Pengurangan";
            } else if(Stage.stage == 67){
                stageDescription = "  Dasar Perkalian Sempoa";
            } else if(Stage.stage == 68){
                stageDescription = "  Dasar Pembagian Sempoa";
            }

        }
    }

}
