package com.games.eric.jagoansempoa;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Every bead field and jawabanText stays null until assigned, so neither timer may be started
 * before they are bound.
 */
public class Gametambah extends Activity implements View.OnTouchListener, GestureDetector.OnGestureListener, View.OnClickListener {

    /**
     * Cleared by rst only for stages outside 37 to 49.
     */
    int hasil = 0;

    /**
     * Bead names use two digits. The first runs 1 to 6, and the second is 1, 2 or 4 to 8, never 3.
     * The timers below address beads by these exact names.
     */
    ImageView biji11;ImageView biji12;ImageView biji14;ImageView biji15;ImageView biji16;
    ImageView biji17;ImageView biji18;
    ImageView biji21;ImageView biji22;ImageView biji24;ImageView biji25;ImageView biji26;
    ImageView biji27;ImageView biji28;
    ImageView biji31;ImageView biji32;ImageView biji34;ImageView biji35;ImageView biji36;
    ImageView biji37;ImageView biji38;
    ImageView biji41;ImageView biji42;ImageView biji44;ImageView biji45;ImageView biji46;
    ImageView biji47;ImageView biji48;
    ImageView biji51;ImageView biji52;ImageView biji54;ImageView biji55;ImageView biji56;
    ImageView biji57;ImageView biji58;
    ImageView biji61;ImageView biji62;ImageView biji64;ImageView biji65;ImageView biji66;
    ImageView biji67;ImageView biji68;

    /**
     * rst resets this to "0" for every stage.
     */
    TextView jawabanText;


    // Blinks the unit-column beads (or the fourth row on stage 68) every half second.
    CountDownTimer satuan = new CountDownTimer(7800, 500) {

        // Stage.stage is read again on every tick, so a stage change in mid-blink switches which
        // beads flash from then on.
        public void onTick(long millisUntilFinished) {
            // Stage 68 flashes biji41 and biji45 to biji48 and restores them to bijigray. Every
            // other stage flashes biji11 and biji15 to biji18 and restores them to biji.
            if(Stage.stage == 68) {
                // Integer division turns the remaining time into a step count. The first tick sees
                // 7800 / 500 = 15 (remainder 300), and each later tick lowers it by about one. No
                // branch matches 14 or 13, so the first highlight holds for about 1.5 s before
                // toggling every 500 ms.
                if (millisUntilFinished / 500 == 15) {
                    biji41.setBackgroundResource(R.drawable.bijifokus);
                    biji45.setBackgroundResource(R.drawable.bijifokus);
                    biji46.setBackgroundResource(R.drawable.bijifokus);
                    biji47.setBackgroundResource(R.drawable.bijifokus);
                    biji48.setBackgroundResource(R.drawable.bijifokus);

                } else if (millisUntilFinished / 500 == 12) {
                    biji41.setBackgroundResource(R.drawable.bijigray);
                    biji45.setBackgroundResource(R.drawable.bijigray);
                    biji46.setBackgroundResource(R.drawable.bijigray);
                    biji47.setBackgroundResource(R.drawable.bijigray);
                    biji48.setBackgroundResource(R.drawable.bijigray);

                } else if (millisUntilFinished / 500 == 11) {
                    biji41.setBackgroundResource(R.drawable.bijifokus);
                    biji45.setBackgroundResource(R.drawable.bijifokus);
                    biji46.setBackgroundResource(R.drawable.bijifokus);
                    biji47.setBackgroundResource(R.drawable.bijifokus);
                    biji48.setBackgroundResource(R.drawable.bijifokus);

                } else if (millisUntilFinished / 500 == 10) {
                    biji41.setBackgroundResource(R.drawable.bijigray);
                    biji45.setBackgroundResource(R.drawable.bijigray);
                    biji46.setBackgroundResource(R.drawable.bijigray);
                    biji47.setBackgroundResource(R.drawable.bijigray);
                    biji48.setBackgroundResource(R.drawable.bijigray);

                } else if (millisUntilFinished / 500 == 9) {
                    biji41.setBackgroundResource(R.drawable.bijifokus);
                    biji45.setBackgroundResource(R.drawable.bijifokus);
                    biji46.setBackgroundResource(R.drawable.bijifokus);
                    biji47.setBackgroundResource(R.drawable.bijifokus);
                    biji48.setBackgroundResource(R.drawable.bijifokus);

                } else if (millisUntilFinished / 500 == 8) {
                    biji41.setBackgroundResource(R.drawable.bijigray);
                    biji45.setBackgroundResource(R.drawable.bijigray);
                    biji46.setBackgroundResource(R.drawable.bijigray);
                    biji47.setBackgroundResource(R.drawable.bijigray);
                    biji48.setBackgroundResource(R.drawable.bijigray);

                } else if (millisUntilFinished / 500 == 7) {
                    biji41.setBackgroundResource(R.drawable.bijifokus);
                    biji45.setBackgroundResource(R.drawable.bijifokus);
                    biji46.setBackgroundResource(R.drawable.bijifokus);
                    biji47.setBackgroundResource(R.drawable.bijifokus);
                    biji48.setBackgroundResource(R.drawable.bijifokus);

                } else if (millisUntilFinished / 500 == 6) {
                    biji41.setBackgroundResource(R.drawable.bijigray);
                    biji45.setBackgroundResource(R.drawable.bijigray);
                    biji46.setBackgroundResource(R.drawable.bijigray);
                    biji47.setBackgroundResource(R.drawable.bijigray);
                    biji48.setBackgroundResource(R.drawable.bijigray);

                } else if (millisUntilFinished / 500 == 5) {
                    biji41.setBackgroundResource(R.drawable.bijifokus);
                    biji45.setBackgroundResource(R.drawable.bijifokus);
                    biji46.setBackgroundResource(R.drawable.bijifokus);
                    biji47.setBackgroundResource(R.drawable.bijifokus);
                    biji48.setBackgroundResource(R.drawable.bijifokus);

                } else if (millisUntilFinished / 500 == 4) {
                    biji41.setBackgroundResource(R.drawable.bijigray);
                    biji45.setBackgroundResource(R.drawable.bijigray);
                    biji46.setBackgroundResource(R.drawable.bijigray);
                    biji47.setBackgroundResource(R.drawable.bijigray);
                    biji48.setBackgroundResource(R.drawable.bijigray);

                } else if (millisUntilFinished / 500 == 3) {
                    biji41.setBackgroundResource(R.drawable.bijifokus);
                    biji45.setBackgroundResource(R.drawable.bijifokus);
                    biji46.setBackgroundResource(R.drawable.bijifokus);
                    biji47.setBackgroundResource(R.drawable.bijifokus);
                    biji48.setBackgroundResource(R.drawable.bijifokus);

                } else if (millisUntilFinished / 500 == 2) {
                    biji41.setBackgroundResource(R.drawable.bijigray);
                    biji45.setBackgroundResource(R.drawable.bijigray);
                    biji46.setBackgroundResource(R.drawable.bijigray);
                    biji47.setBackgroundResource(R.drawable.bijigray);
                    biji48.setBackgroundResource(R.drawable.bijigray);

                } else if (millisUntilFinished / 500 == 1) {
                    biji41.setBackgroundResource(R.drawable.bijifokus);
                    biji45.setBackgroundResource(R.drawable.bijifokus);
                    biji46.setBackgroundResource(R.drawable.bijifokus);
                    biji47.setBackgroundResource(R.drawable.bijifokus);
                    biji48.setBackgroundResource(R.drawable.bijifokus);


                }
            } else{
                // These branches are the same as the stage 68 ones, step for step, so a timing
                // change must be made in both.
                if (millisUntilFinished / 500 == 15) {
                    biji11.setBackgroundResource(R.drawable.bijifokus);
                    biji15.setBackgroundResource(R.drawable.bijifokus);
                    biji16.setBackgroundResource(R.drawable.bijifokus);
                    biji17.setBackgroundResource(R.drawable.bijifokus);
                    biji18.setBackgroundResource(R.drawable.bijifokus);

                } else if (millisUntilFinished / 500 == 12) {
                    biji11.setBackgroundResource(R.drawable.biji);
                    biji15.setBackgroundResource(R.drawable.biji);
                    biji16.setBackgroundResource(R.drawable.biji);
                    biji17.setBackgroundResource(R.drawable.biji);
                    biji18.setBackgroundResource(R.drawable.biji);

                } else if (millisUntilFinished / 500 == 11) {
                    biji11.setBackgroundResource(R.drawable.bijifokus);
                    biji15.setBackgroundResource(R.drawable.bijifokus);
                    biji16.setBackgroundResource(R.drawable.bijifokus);
                    biji17.setBackgroundResource(R.drawable.bijifokus);
                    biji18.setBackgroundResource(R.drawable.bijifokus);

                } else if (millisUntilFinished / 500 == 10) {
                    biji11.setBackgroundResource(R.drawable.biji);
                    biji15.setBackgroundResource(R.drawable.biji);
                    biji16.setBackgroundResource(R.drawable.biji);
                    biji17.setBackgroundResource(R.drawable.biji);
                    biji18.setBackgroundResource(R.drawable.biji);

                } else if (millisUntilFinished / 500 == 9) {
                    biji11.setBackgroundResource(R.drawable.bijifokus);
                    biji15.setBackgroundResource(R.drawable.bijifokus);
                    biji16.setBackgroundResource(R.drawable.bijifokus);
                    biji17.setBackgroundResource(R.drawable.bijifokus);
                    biji18.setBackgroundResource(R.drawable.bijifokus);

                } else if (millisUntilFinished / 500 == 8) {
                    biji11.setBackgroundResource(R.drawable.biji);
                    biji15.setBackgroundResource(R.drawable.biji);
                    biji16.setBackgroundResource(R.drawable.biji);
                    biji17.setBackgroundResource(R.drawable.biji);
                    biji18.setBackgroundResource(R.drawable.biji);

                } else if (millisUntilFinished / 500 == 7) {
                    biji11.setBackgroundResource(R.drawable.bijifokus);
                    biji15.setBackgroundResource(R.drawable.bijifokus);
                    biji16.setBackgroundResource(R.drawable.bijifokus);
                    biji17.setBackgroundResource(R.drawable.bijifokus);
                    biji18.setBackgroundResource(R.drawable.bijifokus);

                } else if (millisUntilFinished / 500 == 6) {
                    biji11.setBackgroundResource(R.drawable.biji);
                    biji15.setBackgroundResource(R.drawable.biji);
                    biji16.setBackgroundResource(R.drawable.biji);
                    biji17.setBackgroundResource(R.drawable.biji);
                    biji18.setBackgroundResource(R.drawable.biji);

                } else if (millisUntilFinished / 500 == 5) {
                    biji11.setBackgroundResource(R.drawable.bijifokus);
                    biji15.setBackgroundResource(R.drawable.bijifokus);
                    biji16.setBackgroundResource(R.drawable.bijifokus);
                    biji17.setBackgroundResource(R.drawable.bijifokus);
                    biji18.setBackgroundResource(R.drawable.bijifokus);

                } else if (millisUntilFinished / 500 == 4) {
                    biji11.setBackgroundResource(R.drawable.biji);
                    biji15.setBackgroundResource(R.drawable.biji);
                    biji16.setBackgroundResource(R.drawable.biji);
                    biji17.setBackgroundResource(R.drawable.biji);
                    biji18.setBackgroundResource(R.drawable.biji);

                } else if (millisUntilFinished / 500 == 3) {
                    biji11.setBackgroundResource(R.drawable.bijifokus);
                    biji15.setBackgroundResource(R.drawable.bijifokus);
                    biji16.setBackgroundResource(R.drawable.bijifokus);
                    biji17.setBackgroundResource(R.drawable.bijifokus);
                    biji18.setBackgroundResource(R.drawable.bijifokus);

                } else if (millisUntilFinished / 500 == 2) {
                    biji11.setBackgroundResource(R.drawable.biji);
                    biji15.setBackgroundResource(R.drawable.biji);
                    biji16.setBackgroundResource(R.drawable.biji);
                    biji17.setBackgroundResource(R.drawable.biji);
                    biji18.setBackgroundResource(R.drawable.biji);

                } else if (millisUntilFinished / 500 == 1) {
                    biji11.setBackgroundResource(R.drawable.bijifokus);
                    biji15.setBackgroundResource(R.drawable.bijifokus);
                    biji16.setBackgroundResource(R.drawable.bijifokus);
                    biji17.setBackgroundResource(R.drawable.bijifokus);
                    biji18.setBackgroundResource(R.drawable.bijifokus);


                }
            }

        }

        // Nothing is restored here, so the highlight from step 1 stays until something else sets
        // the backgrounds.
        public void onFinish() {

        }
    };

    // Puts the beads back in their starting places and clears the answer.
    CountDownTimer rst = new CountDownTimer(500, 300){

        // Ticks are ignored. This timer only delays the reset by about 500 ms after start().
        public void onTick(long millisUntilFinished) {

        }

        // Restarting rst before it finishes delays this reset again rather than running it twice.
        public void onFinish() {
            // For first digits 1 to 3, beads ending in 1 or 5 to 8 are shown and beads ending in 2
            // or 4 are hidden.
            biji11.setVisibility(View.VISIBLE);
            biji21.setVisibility(View.VISIBLE);
            biji31.setVisibility(View.VISIBLE);
            biji15.setVisibility(View.VISIBLE);
            biji25.setVisibility(View.VISIBLE);
            biji35.setVisibility(View.VISIBLE);
            biji16.setVisibility(View.VISIBLE);
            biji26.setVisibility(View.VISIBLE);
            biji36.setVisibility(View.VISIBLE);
            biji17.setVisibility(View.VISIBLE);
            biji27.setVisibility(View.VISIBLE);
            biji37.setVisibility(View.VISIBLE);
            biji18.setVisibility(View.VISIBLE);
            biji28.setVisibility(View.VISIBLE);
            biji38.setVisibility(View.VISIBLE);

            biji12.setVisibility(View.INVISIBLE);
            biji22.setVisibility(View.INVISIBLE);
            biji32.setVisibility(View.INVISIBLE);
            biji14.setVisibility(View.INVISIBLE);
            biji24.setVisibility(View.INVISIBLE);
            biji34.setVisibility(View.INVISIBLE);

            // Both bounds are exclusive, so this covers stages 37 to 49; stages 36 and 50 take the
            // else branch.
            if(Stage.stage > 36 && Stage.stage < 50) {
                // The same show and hide pattern is applied to first digits 4 to 6.
                biji41.setVisibility(View.VISIBLE);
                biji51.setVisibility(View.VISIBLE);
                biji61.setVisibility(View.VISIBLE);
                biji45.setVisibility(View.VISIBLE);
                biji55.setVisibility(View.VISIBLE);
                biji65.setVisibility(View.VISIBLE);
                biji46.setVisibility(View.VISIBLE);
                biji56.setVisibility(View.VISIBLE);
                biji66.setVisibility(View.VISIBLE);
                biji47.setVisibility(View.VISIBLE);
                biji57.setVisibility(View.VISIBLE);
                biji67.setVisibility(View.VISIBLE);
                biji48.setVisibility(View.VISIBLE);
                biji58.setVisibility(View.VISIBLE);
                biji68.setVisibility(View.VISIBLE);

                biji42.setVisibility(View.INVISIBLE);
                biji52.setVisibility(View.INVISIBLE);
                biji62.setVisibility(View.INVISIBLE);
                biji44.setVisibility(View.INVISIBLE);
                biji54.setVisibility(View.INVISIBLE);
                biji64.setVisibility(View.INVISIBLE);
            }
            else {
                // Only stages outside 37 to 49 zero hasil here; in that range it keeps its value.
                hasil = 0;
            }
            jawabanText.setText("0");

            // Called last, after the visibility changes and the answer text reset.
            kembaliPosisi();
        }
    };

    CountDownTimer cdt = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {

        }

        public void onFinish() {

        }
    };

}
