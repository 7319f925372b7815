package com.games.eric.jagoansempoa;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Activity for the bead board. Each ImageView biji<row><column> is one bead, and taps are routed
 * through checkBiji, which records a column mode and a signed value.
 */
public class Gametambah extends Activity implements View.OnTouchListener, GestureDetector.OnGestureListener, View.OnClickListener {

    LinearLayout gametambahkataLayout;
    ImageButton kosongkanButton, pauseButton;
    /**
     * Column digit of the last matched bead (1, 2 or 4 to 8). It stays 0 until the first match.
     */
    int mode = 0;
    /**
     * Signed value of the latest tap only. Each matching tap overwrites it; nothing here adds to
     * it.
     */
    int tempAngka = 0;
    ImageView biji11, biji12, biji13, biji14, biji15, biji16, biji17, biji18, biji21, biji22, biji23, biji24;
    ImageView biji25, biji26, biji27, biji28, biji31, biji32, biji33, biji34, biji35, biji36, biji37, biji38;
    ImageView biji41, biji42, biji43, biji44, biji45, biji46, biji47, biji48, biji51, biji52, biji53, biji54;
    ImageView biji55, biji56, biji57, biji58, biji61, biji62, biji63, biji64, biji65, biji66, biji67, biji68;
    ImageView benar;

    // Picks the mode from the touched bead's column, then moves the bead group and sets the value it adds.
    public void checkBiji(View v) {
        // The last digit of the id picks the mode, and mode equals that digit. Column 3 appears in
        // no test, so a bead ending in 3, or any other view, leaves mode unchanged.
        if(v.getId()==R.id.biji61||v.getId()==R.id.biji51||v.getId()==R.id.biji41||v.getId()==R.id.biji31||v.getId()==R.id.biji21||v.getId()==R.id.biji11){
            mode=1;
        } else if (v.getId()==R.id.biji62||v.getId()==R.id.biji52||v.getId()==R.id.biji42||v.getId()==R.id.biji32||v.getId()==R.id.biji22||v.getId()==R.id.biji12) {
            mode=2;
        } else if (v.getId()==R.id.biji64||v.getId()==R.id.biji54||v.getId()==R.id.biji44||v.getId()==R.id.biji34||v.getId()==R.id.biji24||v.getId()==R.id.biji14) {
            mode=4;
        } else if (v.getId()==R.id.biji65||v.getId()==R.id.biji55||v.getId()==R.id.biji45||v.getId()==R.id.biji35||v.getId()==R.id.biji25||v.getId()==R.id.biji15) {
            mode=5;
        } else if (v.getId()==R.id.biji66||v.getId()==R.id.biji56||v.getId()==R.id.biji46||v.getId()==R.id.biji36||v.getId()==R.id.biji26||v.getId()==R.id.biji16) {
            mode=6;
        } else if (v.getId()==R.id.biji67||v.getId()==R.id.biji57||v.getId()==R.id.biji47||v.getId()==R.id.biji37||v.getId()==R.id.biji27||v.getId()==R.id.biji17) {
            mode=7;
        } else if (v.getId()==R.id.biji68||v.getId()==R.id.biji58||v.getId()==R.id.biji48||v.getId()==R.id.biji38||v.getId()==R.id.biji28||v.getId()==(R.id.biji18)) {
            mode=8;
        }
        // Stages 41 to 49 and stage 68 use six rows of beads; every other stage uses rows 1 to 3
        // only. disableAll repeats this test, so the two must stay in step.
        if((Stage.stage>40&&Stage.stage<50)||Stage.stage==68){
            // In the six-row layout, the tapped bead and the group handed to runMode can sit on
            // different rows. For example, tapping biji11 moves beads from row 3, and tapping
            // biji51 moves beads from row 2.
            if(v.getId()==R.id.biji11)
            {
                // runMode is called before tempAngka is set. While it runs, tempAngka still holds
                // the value from the previous tap.
                runMode(v, biji31, biji32, biji33, biji33);
                // Within a group, column 1 adds five units and column 2 takes the same amount
                // back. Columns 4 to 8 each add one unit. Here the unit is 100, so 500 and -500.
                tempAngka = 500;
            } else if (v.getId()==R.id.biji12)
            {
                runMode(v, biji31, biji31, biji33, biji33);
                tempAngka = -500;
            } else if (v.getId()==R.id.biji14)
            {
                runMode(v, biji35, biji36, biji37, biji38);
                tempAngka = 100;
            } else if (v.getId()==R.id.biji15)
            {
                runMode(v, biji34, biji36, biji37, biji38);
                tempAngka = 100;
            } else if (v.getId()==R.id.biji16)
            {
                runMode(v, biji34, biji35, biji37, biji38);
                tempAngka = 100;
            } else if (v.getId()==R.id.biji17)
            {
                runMode(v, biji34, biji35, biji36, biji38);
                tempAngka = 100;
            } else if (v.getId()==R.id.biji18)
            {
                runMode(v, biji34, biji35, biji36, biji37);
                tempAngka = 100;
            } else if (v.getId()==R.id.biji51)
            {
                // Group unit 10: columns 1 and 2 give 50 and -50, and columns 4 to 8 give 10.
                runMode(v, biji21, biji22, biji23, biji23);
                tempAngka = 50;
            } else if (v.getId()==R.id.biji52)
            {
                runMode(v, biji21, biji21, biji23, biji23);
                tempAngka = -50;
            } else if (v.getId()==R.id.biji54)
            {
                runMode(v, biji25, biji26, biji27, biji28);
                tempAngka = 10;
            } else if (v.getId()==R.id.biji55)
            {
                runMode(v, biji24, biji26, biji27, biji28);
                tempAngka = 10;
            } else if (v.getId()==R.id.biji56)
            {
                runMode(v, biji24, biji25, biji27, biji28);
                tempAngka = 10;
            } else if (v.getId()==R.id.biji57)
            {
                runMode(v, biji24, biji25, biji26, biji28);
                tempAngka = 10;
            } else if (v.getId()==R.id.biji58)
            {
                runMode(v, biji24, biji25, biji26, biji27);
                tempAngka = 10;
            } else if (v.getId()==R.id.biji41)
            {
                // Group unit 1: columns 1 and 2 give 5 and -5, and columns 4 to 8 give 1.
                runMode(v, biji11, biji12, biji13, biji13);
                tempAngka = 5;
            } else if (v.getId()==R.id.biji42)
            {
                runMode(v, biji11, biji11, biji13, biji13);
                tempAngka = -5;
            } else if (v.getId()==R.id.biji44)
            {
                runMode(v, biji15, biji16, biji17, biji18);
                tempAngka = 1;
            } else if (v.getId()==R.id.biji45)
            {
                runMode(v, biji14, biji16, biji17, biji18);
                tempAngka = 1;
            } else if (v.getId()==R.id.biji46)
            {
                runMode(v, biji14, biji15, biji17, biji18);
                tempAngka = 1;
            } else if (v.getId()==R.id.biji47)
            {
                runMode(v, biji14, biji15, biji16, biji18);
                tempAngka = 1;
            } else if (v.getId()==R.id.biji48)
            {
                runMode(v, biji14, biji15, biji16, biji17);
                tempAngka = 1;
            } else if (v.getId()==R.id.biji21)
            {
                runMode(v, biji41, biji42, biji43, biji43);
                tempAngka = 5;
            } else if (v.getId()==R.id.biji22)
            {
                runMode(v, biji41, biji41, biji43, biji43);
                tempAngka = -5;
            } else if (v.getId()==R.id.biji24)
            {
                runMode(v, biji45, biji46, biji47, biji48);
                tempAngka = 1;
            } else if (v.getId()==R.id.biji25)
            {
                runMode(v, biji44, biji46, biji47, biji48);
                tempAngka = 1;
            } else if (v.getId()==R.id.biji26)
            {
                runMode(v, biji44, biji45, biji47, biji48);
                tempAngka = 1;
            } else if (v.getId()==R.id.biji27)
            {
                runMode(v, biji44, biji45, biji46, biji48);
                tempAngka = 1;
            } else if (v.getId()==R.id.biji28)
            {
                runMode(v, biji44, biji45, biji46, biji47);
                tempAngka = 1;
            } else if (v.getId()==R.id.biji31)
            {
                runMode(v, biji51, biji52, biji53, biji53);
                tempAngka = 50;
            } else if (v.getId()==R.id.biji32)
            {
                runMode(v, biji51, biji51, biji53, biji53);
                tempAngka = -50;
            } else if (v.getId()==R.id.biji34)
            {
                runMode(v, biji55, biji56, biji57, biji58);
                tempAngka = 10;
            } else if (v.getId()==R.id.biji35)
            {
                runMode(v, biji54, biji56, biji57, biji58);
                tempAngka = 10;
            } else if (v.getId()==R.id.biji36)
            {
                runMode(v, biji54, biji55, biji57, biji58);
                tempAngka = 10;
            } else if (v.getId()==R.id.biji37)
            {
                runMode(v, biji54, biji55, biji56, biji58);
                tempAngka = 10;
            } else if (v.getId()==R.id.biji38)
            {
                runMode(v, biji54, biji55, biji56, biji57);
                tempAngka = 10;
            } else if (v.getId()==R.id.biji61)
            {
                // Row 6 is the only row here whose beads move their own row's group.
                runMode(v, biji61, biji62, biji63, biji63);
                tempAngka = 500;
            } else if (v.getId()==R.id.biji62)
            {
                runMode(v, biji61, biji61, biji63, biji63);
                tempAngka = -500;
            } else if (v.getId()==R.id.biji64)
            {
                runMode(v, biji65, biji66, biji67, biji68);
                tempAngka = 100;
            } else if (v.getId()==R.id.biji65)
            {
                runMode(v, biji64, biji66, biji67, biji68);
                tempAngka = 100;
            } else if (v.getId()==R.id.biji66)
            {
                runMode(v, biji64, biji65, biji67, biji68);
                tempAngka = 100;
            } else if (v.getId()==R.id.biji67)
            {
                runMode(v, biji64, biji65, biji66, biji68);
                tempAngka = 100;
            } else if (v.getId()==R.id.biji68)
            {
                runMode(v, biji64, biji65, biji66, biji67);
                tempAngka = 100;
            }
        }
        else {
            // In the three-row layout each bead moves beads of its own row. Row 3 is worth
            // 500/100, row 2 is worth 50/10, and row 1 is worth 5/1. For example, tapping biji31
            // then biji34 leaves tempAngka at 100, not 600.
            if(v.getId()==R.id.biji31)
            {
                runMode(v, biji31, biji32, biji33, biji33);
                tempAngka = 500;
            } else if (v.getId()==R.id.biji32)
            {
                runMode(v, biji31, biji31, biji33, biji33);
                tempAngka = -500;
            } else if (v.getId()==R.id.biji34)
            {
                runMode(v, biji35, biji36, biji37, biji38);
                tempAngka = 100;
            } else if (v.getId()==R.id.biji35)
            {
                runMode(v, biji34, biji36, biji37, biji38);
                tempAngka = 100;
            } else if (v.getId()==R.id.biji36)
            {
                runMode(v, biji34, biji35, biji37, biji38);
                tempAngka = 100;
            } else if (v.getId()==R.id.biji37)
            {
                runMode(v, biji34, biji35, biji36, biji38);
                tempAngka = 100;
            } else if (v.getId()==R.id.biji38)
            {
                runMode(v, biji34, biji35, biji36, biji37);
                tempAngka = 100;
            } else if (v.getId()==R.id.biji21)
            {
                runMode(v, biji21, biji22, biji23, biji23);
                tempAngka = 50;
            } else if (v.getId()==R.id.biji22)
            {
                runMode(v, biji21, biji21, biji23, biji23);
                tempAngka = -50;
            } else if (v.getId()==R.id.biji24)
            {
                runMode(v, biji25, biji26, biji27, biji28);
                tempAngka = 10;
            } else if (v.getId()==R.id.biji25)
            {
                runMode(v, biji24, biji26, biji27, biji28);
                tempAngka = 10;
            } else if (v.getId()==R.id.biji26)
            {
                runMode(v, biji24, biji25, biji27, biji28);
                tempAngka = 10;
            } else if (v.getId()==R.id.biji27)
            {
                runMode(v, biji24, biji25, biji26, biji28);
                tempAngka = 10;
            } else if (v.getId()==R.id.biji28)
            {
                runMode(v, biji24, biji25, biji26, biji27);
                tempAngka = 10;
            } else if (v.getId()==R.id.biji11)
            {
                runMode(v, biji11, biji12, biji13, biji13);
                tempAngka = 5;
            } else if (v.getId()==R.id.biji12)
            {
                runMode(v, biji11, biji11, biji13, biji13);
                tempAngka = -5;
            } else if (v.getId()==R.id.biji14)
            {
                runMode(v, biji15, biji16, biji17, biji18);
                tempAngka = 1;
            } else if (v.getId()==R.id.biji15)
            {
                runMode(v, biji14, biji16, biji17, biji18);
                tempAngka = 1;
            } else if (v.getId()==R.id.biji16)
            {
                runMode(v, biji14, biji15, biji17, biji18);
                tempAngka = 1;
            } else if (v.getId()==R.id.biji17)
            {
                runMode(v, biji14, biji15, biji16, biji18);
                tempAngka = 1;
            } else if (v.getId()==R.id.biji18)
            {
                runMode(v, biji14, biji15, biji16, biji17);
                tempAngka = 1;
            }
        }
    }

    /**
     * Hides the benar mark. When bs is true, it shows the mark again for about two seconds; when
     * bs is false, the mark stays hidden.
     */
    public void benarSalah(final boolean bs) {
        // Hiding first means a false call also clears a mark that is still showing.
        benar.setVisibility(View.INVISIBLE);
        if (bs) {
            // A 2000 ms span with 1000 ms ticks. The first onTick comes right after start, so the
            // mark appears at once, and onFinish hides it at the end of the span.
            CountDownTimer abc = new CountDownTimer(2000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    benar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {
                    benar.setVisibility(View.INVISIBLE);
                }
            };
            abc.start();
        }
    }

    /**
     * Blocks input by turning off the pause button, the board layout, kosongkanButton and every
     * bead in columns 1, 2 and 4 to 8. Column 3 beads are left as they are.
     */
    public void disableAll() {
        pauseButton.setEnabled(false);
        biji11.setEnabled(false);
        biji12.setEnabled(false);
        biji14.setEnabled(false);
        biji15.setEnabled(false);
        biji16.setEnabled(false);
        biji17.setEnabled(false);
        biji18.setEnabled(false);
        biji21.setEnabled(false);
        biji22.setEnabled(false);
        biji24.setEnabled(false);
        biji25.setEnabled(false);
        biji26.setEnabled(false);
        biji27.setEnabled(false);
        biji28.setEnabled(false);
        biji31.setEnabled(false);
        biji32.setEnabled(false);
        biji34.setEnabled(false);
        biji35.setEnabled(false);
        biji36.setEnabled(false);
        biji37.setEnabled(false);
        biji38.setEnabled(false);
        gametambahkataLayout.setEnabled(false);
        kosongkanButton.setEnabled(false);
        // Rows 4 to 6 exist only in the six-row stages, so they are switched off only there. This
        // test must match the one in checkBiji.
        if((Stage.stage>40&&Stage.stage<50)||Stage.stage==68) {
            biji41.setEnabled(false);
            biji42.setEnabled(false);
            biji44.setEnabled(false);
            biji45.setEnabled(false);
            biji46.setEnabled(false);
            biji47.setEnabled(false);
            biji48.setEnabled(false);
            biji51.setEnabled(false);
            biji52.setEnabled(false);
            biji54.setEnabled(false);
            biji55.setEnabled(false);
            biji56.setEnabled(false);
            biji57.setEnabled(false);
            biji58.setEnabled(false);
            biji61.setEnabled(false);
            biji62.setEnabled(false);
            biji64.setEnabled(false);
            biji65.setEnabled(false);
            biji66.setEnabled(false);
            biji67.setEnabled(false);
            biji68.setEnabled(false);
        }
    }

    /**
     * Turns input back on for the pause button, rows 1 to 3 (columns 1, 2 and 4 to 8) and
     * kosongkanButton.
     */
    public void ableAll() {
        pauseButton.setEnabled(true);
        biji11.setEnabled(true);
        biji12.setEnabled(true);
        biji14.setEnabled(true);
        biji15.setEnabled(true);
        biji16.setEnabled(true);
        biji17.setEnabled(true);
        biji18.setEnabled(true);
        biji21.setEnabled(true);
        biji22.setEnabled(true);
        biji24.setEnabled(true);
        biji25.setEnabled(true);
        biji26.setEnabled(true);
        biji27.setEnabled(true);
        biji28.setEnabled(true);
        biji31.setEnabled(true);
        biji32.setEnabled(true);
        biji34.setEnabled(true);
        biji35.setEnabled(true);
        biji36.setEnabled(true);
        biji37.setEnabled(true);
        biji38.setEnabled(true);
        kosongkanButton.setEnabled(true);
    }
}
