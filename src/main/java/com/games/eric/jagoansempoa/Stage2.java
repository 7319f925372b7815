/*
 * Lets the player pick a stage within one operation set, shows which stages are open from saved
 * progress counts, and starts the game after a short countdown. onCreate fixes the set from
 * Stage.stage. onResume puts Stage.stage back to that set, reloads the four progress counts from
 * SharedPreferences and locks or unlocks the buttons; onPause cancels the countdown and writes the
 * counts back. A tap goes through onClick, which writes the target Stage.stage, and then
 * gotoStage, which arms the spin and countdown or, on a second tap of the same button, disarms
 * them. Tutorial reads and writes the same static counts.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stage picker for one operation. The tens digit of Stage.stage on entry picks the set: below 20
 * is tambah, the 20s kurang, the 30s kali and the 40s bagi. A lesson stage (60 or more) comes back
 * here only from lesson 60's result, so it picks tambah. A pick writes a new Stage.stage and,
 * after a short countdown, opens the game screen.
 */
public class Stage2 extends Activity implements View.OnClickListener{

    /**
     * Saved progress counts per operation, loaded in onResume and saved in onPause under the
     * savedStage keys. They are static, so Tutorial sees the same values. Each count unlocks that
     * many buttons after button 1, up to 5.
     */
    static int openStageTambah = 0;
    static int openStageKurang = 0;
    static int openStageKali = 0;
    static int openStageBagi = 0;

    ImageButton tambahButton1, tambahButton2, tambahButton3, tambahButton4, tambahButton5, tambahButton6;
    ImageButton backButton;
    Animation rotateAnimation;
    TextView cobaText;

    ImageView jsCircle, akuSiap;
    /**
     * counter is 1 while a selection is armed and 0 otherwise; btnLock holds the locked drawable
     * of the current set.
     */
    int counter = 0, btnLock;

    /**
     * The set this screen was opened for: 10, 20, 30 or 40. onResume and onClick put it back in
     * Stage.stage before their branches run, so every pick stays in the shown set.
     */
    int set;

    /**
     * Face drawables for the six buttons. onResume replaces them per set, and gotoStage reuses
     * them to restore a button after it showed the cancel image.
     */
    int btn1 = R.drawable.tambahbutton, btn2 = R.drawable.tambahbutton, btn3 = R.drawable.tambahbutton;
    int btn4 = R.drawable.tambahbutton, btn5 = R.drawable.tambahbutton, btn6 = R.drawable.tambahbutton;

    /**
     * Runs for 5 s with 500 ms ticks. onTick divides the remaining time by 500 to pick a frame,
     * e.g. 3200 ms left gives 6 and shows balon3, so the balloon counts 3, 2, 1 before the game
     * opens.
     */
    CountDownTimer countdownTimer = new CountDownTimer(5000, 500) {

        public void onTick(long millisUntilFinished) {
            // A quotient of 9 means 4500 to 4999 ms are left, the start of the run, when the
            // balloon appears with the set's label.
            if (millisUntilFinished / 500 == 9){
                akuSiap.setVisibility(View.VISIBLE);
                // The set picks the balloon: the 20s show kurang, the 30s kali, the 40s bagi and
                // the tambah set tambah, also for a lesson picked in place of a locked stage.
                if (set >= 20) {
                    if (set < 30)
                        akuSiap.setBackgroundResource(R.drawable.balonstagekurang);
                    else if (set < 40)
                        akuSiap.setBackgroundResource(R.drawable.balonstagekali);
                    else
                        akuSiap.setBackgroundResource(R.drawable.balonstagebagi);
                }
                else
                    akuSiap.setBackgroundResource(R.drawable.balonstagetambah);
            }
            if (millisUntilFinished / 500 == 6)
                akuSiap.setBackgroundResource(R.drawable.balon3);
            if (millisUntilFinished / 500 == 4)
                akuSiap.setBackgroundResource(R.drawable.balon2);
            if (millisUntilFinished / 500 == 2)
                akuSiap.setBackgroundResource(R.drawable.balon1);
            if (millisUntilFinished / 500 == 1)
                akuSiap.setBackgroundResource(R.drawable.akusiap);
        }

        @Override
        public void onFinish() {
            akuSiap.setBackgroundResource(R.drawable.akusiap);
            // Music stops before the game screen starts, and finish removes this picker; the game
            // runs the Stage.stage that onClick wrote.
            Menu.stopMusic();

            startActivity(new Intent("com.games.eric.jagoansempoa.Gametambah"));
            finish();
        }
    };

    View selectedButton = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage2);
        // Integer division drops the units digit, e.g. 23 becomes 20 and 41 becomes 40; any stage
        // of 60 or above maps to 10.
        set = Stage.stage >= 60 ? 10 : Stage.stage / 10 * 10;

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        jsCircle = (ImageView)findViewById(R.id.jsCircle);
        akuSiap = (ImageView)findViewById(R.id.akuSiap);

        tambahButton1 = (ImageButton)findViewById(R.id.tambahButton1);
        tambahButton1.setOnClickListener(this);
        tambahButton2 = (ImageButton)findViewById(R.id.tambahButton2);
        tambahButton2.setOnClickListener(this);
        tambahButton3 = (ImageButton)findViewById(R.id.tambahButton3);
        tambahButton3.setOnClickListener(this);
        tambahButton4 = (ImageButton)findViewById(R.id.tambahButton4);
        tambahButton4.setOnClickListener(this);
        tambahButton5 = (ImageButton)findViewById(R.id.tambahButton5);
        tambahButton5.setOnClickListener(this);
        tambahButton6 = (ImageButton)findViewById(R.id.tambahButton6);
        tambahButton6.setOnClickListener(this);

        backButton = (ImageButton)findViewById(R.id.backButton);
        backButton.setOnClickListener(this);

        cobaText = (TextView)findViewById(R.id.cobaText);
    }

    public void gotoStage(View v) {

        // A fresh animation is loaded on each tap, so the listener below is attached to a new
        // object each time.
        rotateAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.animator.rotatefast);

        // A second tap on the armed button cancels the pick. A tap on any other button, or on the
        // same button after a cancel, arms a new selection.
        if (v == selectedButton && counter == 1) {
            countdownTimer.cancel();

            // On cancel Stage.stage goes back to the set, as onClick sets it for the next pick.
            Stage.stage = set;

            akuSiap.setVisibility(View.INVISIBLE);
            jsCircle.setBackgroundResource(R.drawable.jscircle);
            // Button 1 is always restored. Buttons 2 to 6 are restored only when enabled, so
            // locked ones keep the lock image from onResume.
            tambahButton1.setBackgroundResource(btn1);

            if (tambahButton2.isEnabled())
                tambahButton2.setBackgroundResource(btn2);
            if (tambahButton3.isEnabled())
                tambahButton3.setBackgroundResource(btn3);
            if (tambahButton4.isEnabled())
                tambahButton4.setBackgroundResource(btn4);
            if (tambahButton5.isEnabled())
                tambahButton5.setBackgroundResource(btn5);
            if (tambahButton6.isEnabled())
                tambahButton6.setBackgroundResource(btn6);

            counter = 0;
            jsCircle.clearAnimation();
        }
        else {
            jsCircle.clearAnimation();
            // An earlier selection's countdown stops here, so only the new one opens the game.
            countdownTimer.cancel();
            akuSiap.setVisibility(View.INVISIBLE);
            selectedButton = v;
            // selectedButton and counter record the armed button, so the next tap on it takes the
            // cancel branch.
            counter = 1;

            tambahButton1.setBackgroundResource(btn1);
            if (tambahButton2.isEnabled())
                tambahButton2.setBackgroundResource(btn2);
            if (tambahButton3.isEnabled())
                tambahButton3.setBackgroundResource(btn3);
            if (tambahButton4.isEnabled())
                tambahButton4.setBackgroundResource(btn4);
            if (tambahButton5.isEnabled())
                tambahButton5.setBackgroundResource(btn5);
            if (tambahButton6.isEnabled())
                tambahButton6.setBackgroundResource(btn6);

            // The tapped button shows the cancel image, because a second tap on it undoes the
            // pick.
            v.setBackgroundResource(R.drawable.batalbutton);
            jsCircle.setVisibility(View.VISIBLE);
            jsCircle.startAnimation(rotateAnimation);
            // The countdown starts from onAnimationStart, so the 5 s run begins when the spin
            // does.
            rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    countdownTimer.start();
                }

                @Override
                public void onAnimationEnd(Animation animation) { }

                @Override
                public void onAnimationRepeat(Animation animation) { }
            });
        }

    }

    /**
     * Maps a button to Stage.stage. The tens digit comes from the current set and the units digit
     * from the button, e.g. button 3 in the kurang set gives 23. Some buttons are replaced by a
     * value from 60 to 68 while that set's counter is below a threshold, e.g. button 1 with
     * openStageTambah 0 gives 60.
     */
    @Override
    public void onClick(View v) {
        // Starting from the set makes each branch below depend only on the set, not on a value
        // left by an earlier pick such as 64.
        Stage.stage = set;
        switch (v.getId()) {
            case R.id.tambahButton1:
                if (Stage.stage < 20) {
                    Stage.stage = 11;
                    // Tambah button 1 opens lesson 60 until the tambah count reaches 1.
                    if (openStageTambah < 1)
                        Stage.stage = 60;
                }
                else if (Stage.stage < 30)
                    Stage.stage = 21;
                else if (Stage.stage < 40)
                    Stage.stage = 31;
                else if (Stage.stage < 50) {
                    Stage.stage = 41;
                    // In the bagi set, button 1 gives lesson 68 until the bagi count reaches 1.
                    if (openStageBagi < 1)
                        Stage.stage = 68;
                }

                // The sound plays before gotoStage, so it is heard when arming and when
                // cancelling.
                Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
                gotoStage(v);
                break;
            case R.id.tambahButton2:
                if (Stage.stage < 20) {
                    Stage.stage = 12;
                }
                else if (Stage.stage < 30) {
                    Stage.stage = 22;
                    if (openStageKurang < 2)
                        Stage.stage = 64;
                }
                else if (Stage.stage < 40) {
                    Stage.stage = 32;
                    if (openStageKali < 2)
                        Stage.stage = 67;
                }
                else if (Stage.stage < 50)
                    Stage.stage = 42;

                Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
                gotoStage(v);
                break;
            case R.id.tambahButton3:
                if (Stage.stage < 20) {
                    Stage.stage = 13;
                    // Button 3 is enabled from a count of 2, so a count of exactly 2 still gives
                    // lesson 61, while 3 or more gives stage 13.
                    if (openStageTambah < 3)
                        Stage.stage = 61;
                }
                else if (Stage.stage < 30) {
                    Stage.stage = 23;
                    if (openStageKurang < 3)
                        Stage.stage = 65;
                }
                else if (Stage.stage < 40)
                    Stage.stage = 33;
                else if (Stage.stage < 50)
                    Stage.stage = 43;

                Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
                gotoStage(v);
                break;
            case R.id.tambahButton4:
                if (Stage.stage < 20) {
                    Stage.stage = 14;
                    if (openStageTambah < 4)
                        Stage.stage = 62;
                }
                else if (Stage.stage < 30) {
                    Stage.stage = 24;
                    if (openStageKurang < 4)
                        Stage.stage = 66;
                }
                else if (Stage.stage < 40)
                    Stage.stage = 34;
                else if (Stage.stage < 50)
                    Stage.stage = 44;

                Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
                gotoStage(v);
                break;
            case R.id.tambahButton5:
                if (Stage.stage < 20) {
                    Stage.stage = 15;
                    if (openStageTambah < 5)
                        Stage.stage = 63;
                }
                else if (Stage.stage < 30)
                    Stage.stage = 25;
                else if (Stage.stage < 40)
                    Stage.stage = 35;
                else if (Stage.stage < 50)
                    Stage.stage = 45;

                Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
                gotoStage(v);
                break;
            case R.id.tambahButton6:
                if (Stage.stage < 20)
                    Stage.stage = 16;
                else if (Stage.stage < 30)
                    Stage.stage = 26;
                else if (Stage.stage < 40)
                    Stage.stage = 36;
                else if (Stage.stage < 50)
                    Stage.stage = 46;

                Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
                gotoStage(v);
                break;

            case R.id.backButton:
                // super.onBackPressed finishes this screen and returns, so the sound on the next
                // line still plays.
                onBackPressed();
                Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pick cut short by onPause leaves Stage.stage at its stage or lesson number, so the
        // set's base value is put back before the branches read it.
        Stage.stage = set;

        // The tambah set has six faces, the 20s five, the 30s three and the 40s two. Faces not
        // assigned here keep their earlier values, and their buttons are hidden further down.
        if (Stage.stage < 20) {
            btn1 = R.drawable.stage11btn;
            btn2 = R.drawable.stage12btn;
            btn3 = R.drawable.stage13btn;
            btn4 = R.drawable.stage14btn;
            btn5 = R.drawable.stage15btn;
            btn6 = R.drawable.stage16btn;
            btnLock = R.drawable.tambahbuttonlock;
        }
        else if (Stage.stage < 30) {
            btn1 = R.drawable.stage21btn;
            btn2 = R.drawable.stage22btn;
            btn3 = R.drawable.stage23btn;
            btn4 = R.drawable.stage24btn;
            btn5 = R.drawable.stage25btn;
            btnLock = R.drawable.kurangbuttonlock;
        }
        else if (Stage.stage < 40) {
            btn1 = R.drawable.stage31btn;
            btn2 = R.drawable.stage32btn;
            btn3 = R.drawable.stage33btn;
            btnLock = R.drawable.kalibuttonlock;
        }
        else if (Stage.stage < 50) {
            btn1 = R.drawable.stage41btn;
            btn2 = R.drawable.stage42btn;
            btnLock = R.drawable.bagibuttonlock;
        }

        // Button 1 is never disabled here, so the first stage of every set can always be picked.
        // Buttons 2 to 6 start locked and are unlocked below.
        tambahButton1.setBackgroundResource(btn1);
        tambahButton2.setEnabled(false); tambahButton3.setEnabled(false); tambahButton4.setEnabled(false);
        tambahButton5.setEnabled(false); tambahButton6.setEnabled(false);
        tambahButton2.setBackgroundResource(btnLock); tambahButton3.setBackgroundResource(btnLock);
        tambahButton4.setBackgroundResource(btnLock); tambahButton5.setBackgroundResource(btnLock);
        tambahButton6.setBackgroundResource(btnLock);

        SharedPreferences loadGame = getSharedPreferences(Menu.SAVE, Context.MODE_PRIVATE);
        openStageTambah = loadGame.getInt("savedStageTambah", 0);
        openStageKurang = loadGame.getInt("savedStageKurang", 0);
        openStageKali = loadGame.getInt("savedStageKali", 0);
        openStageBagi = loadGame.getInt("savedStageBagi", 0);

        // Shows the tambah count whatever the current set is.
        cobaText.setText(String.valueOf(openStageTambah));

        // opentemp is the count for the current set and says how many of buttons 2 to 6 unlock,
        // e.g. 2 unlocks buttons 2 and 3.
        int opentemp;
        if (Stage.stage < 20)
            opentemp = openStageTambah;
        else if (Stage.stage < 30) {
            opentemp = openStageKurang;
            // The kurang set hides button 6, matching its five faces; the kali and bagi sets below
            // hide more.
            tambahButton6.setVisibility(View.INVISIBLE);
        }
        else if (Stage.stage < 40) {
            opentemp = openStageKali;
            tambahButton4.setVisibility(View.INVISIBLE); tambahButton5.setVisibility(View.INVISIBLE);
            tambahButton6.setVisibility(View.INVISIBLE);
        }
        else {
            opentemp = openStageBagi;
            tambahButton3.setVisibility(View.INVISIBLE); tambahButton4.setVisibility(View.INVISIBLE);
            tambahButton5.setVisibility(View.INVISIBLE); tambahButton6.setVisibility(View.INVISIBLE);
        }

        // A count above 5 matches no branch, so buttons 2 to 6 stay locked from the step above.
        if (opentemp == 0) {
            tambahButton2.setBackgroundResource(btnLock); tambahButton3.setBackgroundResource(btnLock);
            tambahButton4.setBackgroundResource(btnLock); tambahButton5.setBackgroundResource(btnLock);
            tambahButton6.setBackgroundResource(btnLock);
        }
        else if (opentemp == 1) {
            tambahButton2.setEnabled(true);
            tambahButton2.setBackgroundResource(btn2); tambahButton3.setBackgroundResource(btnLock);
            tambahButton4.setBackgroundResource(btnLock); tambahButton5.setBackgroundResource(btnLock);
            tambahButton6.setBackgroundResource(btnLock);
        }
        else if (opentemp == 2) {
            tambahButton2.setEnabled(true); tambahButton3.setEnabled(true);
            tambahButton2.setBackgroundResource(btn2); tambahButton3.setBackgroundResource(btn3);
            tambahButton4.setBackgroundResource(btnLock); tambahButton5.setBackgroundResource(btnLock);
            tambahButton6.setBackgroundResource(btnLock);
        }
        else if (opentemp == 3) {
            tambahButton2.setEnabled(true); tambahButton3.setEnabled(true); tambahButton4.setEnabled(true);
            tambahButton2.setBackgroundResource(btn2); tambahButton3.setBackgroundResource(btn3);
            tambahButton4.setBackgroundResource(btn4); tambahButton5.setBackgroundResource(btnLock);
            tambahButton6.setBackgroundResource(btnLock);
        }
        else if (opentemp == 4) {
            tambahButton2.setEnabled(true); tambahButton3.setEnabled(true);
            tambahButton4.setEnabled(true); tambahButton5.setEnabled(true);
            tambahButton2.setBackgroundResource(btn2); tambahButton3.setBackgroundResource(btn3);
            tambahButton4.setBackgroundResource(btn4); tambahButton5.setBackgroundResource(btn5);
            tambahButton6.setBackgroundResource(btnLock);
        }
        else if (opentemp == 5) {
            tambahButton2.setEnabled(true); tambahButton3.setEnabled(true); tambahButton4.setEnabled(true);
            tambahButton5.setEnabled(true); tambahButton6.setEnabled(true);
            tambahButton2.setBackgroundResource(btn2); tambahButton3.setBackgroundResource(btn3);
            tambahButton4.setBackgroundResource(btn4); tambahButton5.setBackgroundResource(btn5);
            tambahButton6.setBackgroundResource(btn6);
        }

        Menu.playMusic(this, R.raw.menubgm);

    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancelling keeps onFinish from opening the game while this screen is not in front; the
        // selection images are left as they were.
        countdownTimer.cancel();

        SharedPreferences saveGame = getSharedPreferences(Menu.SAVE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = saveGame.edit();
        editor.putInt("savedStageTambah", openStageTambah);
        editor.putInt("savedStageKurang", openStageKurang);
        editor.putInt("savedStageKali", openStageKali);
        editor.putInt("savedStageBagi", openStageBagi);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next onResume here or in Tutorial reads the new values.
        editor.apply();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // REORDER_TO_FRONT brings an existing Stage instance forward instead of stacking a new
        // one.
        Intent intent = new Intent(this, Stage.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }
}
