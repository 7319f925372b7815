package com.games.eric.jagoansempoa;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

/**
 * This activity is registered as its own touch, gesture and click listener. The two timers below
 * drive the blinking hints on the clear button and on the bead groups.
 */
public class Gametambah extends Activity implements View.OnTouchListener,
        GestureDetector.OnGestureListener,
        View.OnClickListener{
    /**
     * Every nextAble6 tick dereferences this button. It must be assigned before that timer is
     * started, or the first tick throws a NullPointerException.
     */
    ImageButton kosongkanButton;
    /**
     * Both bead groups are dereferenced on ratusan's ticks. Only the group chosen by the current
     * stage is touched, but each group must be assigned before a run that uses it. The timers are
     * built during field initialisation, which happens before any views exist.
     */
    ImageView biji31,biji35,biji36,biji37,biji38,biji61,biji65,biji66,biji67,biji68;
    // Blinks the clear button on each half-second tick; above stage 50 it is also enabled first.
    CountDownTimer nextAble6 = new CountDownTimer(7800, 500) {
        // Ticks arrive about every 500 ms, starting at the full 7800 ms, so
        // millisUntilFinished/500 steps through 15, 14, 13 and on down to 1. The extra 300 ms
        // above 7500 keeps a slightly late tick in the same bucket; for example, 7299/500 is still
        // 14.
        public void onTick(long millisUntilFinished) {
            // At stage 50 or below, this timer leaves the button's enabled state as it was. It
            // only starts changing the background at quotient 11.
            if (Stage.stage > 50) {
                // No branch handles quotients 14 and 13. Above stage 50 the first highlight
                // therefore holds for about 1.5 s before the background switches back at 12.
                if (millisUntilFinished/500 == 15){
                    // Nothing in this timer disables the button again. It stays enabled after the
                    // blinking ends or after the timer is cancelled.
                    kosongkanButton.setEnabled(true);
                    kosongkanButton.setBackgroundResource(R.drawable.kosongkanbuttonsentuh);
                }
                // Above stage 50 this returns the button to its plain image after the first
                // highlight. The same blink cycle as at lower stages then continues from 11.
                if (millisUntilFinished/500 == 12){
                    kosongkanButton.setBackgroundResource(R.drawable.kosongkanbtn);
                }
            }
            // From 11 down to 1 the background changes on every tick: odd quotients set the
            // highlighted image and even quotients set the plain one. Quotient 1 is the last to
            // match, so a full run ends with the button highlighted.
            if (millisUntilFinished/500 == 11){
                kosongkanButton.setBackgroundResource(R.drawable.kosongkanbuttonsentuh);
            }
            if (millisUntilFinished/500 == 10){
                kosongkanButton.setBackgroundResource(R.drawable.kosongkanbtn);
            }
            if (millisUntilFinished/500 == 9){
                kosongkanButton.setBackgroundResource(R.drawable.kosongkanbuttonsentuh);
            }
            if (millisUntilFinished/500 == 8){
                kosongkanButton.setBackgroundResource(R.drawable.kosongkanbtn);
            }
            if (millisUntilFinished/500 == 7){
                kosongkanButton.setBackgroundResource(R.drawable.kosongkanbuttonsentuh);
            }
            if (millisUntilFinished/500 == 6){
                kosongkanButton.setBackgroundResource(R.drawable.kosongkanbtn);
            }
            if (millisUntilFinished/500 == 5){
                kosongkanButton.setBackgroundResource(R.drawable.kosongkanbuttonsentuh);
            }
            if (millisUntilFinished/500 == 4){
                kosongkanButton.setBackgroundResource(R.drawable.kosongkanbtn);
            }
            if (millisUntilFinished/500 == 3){
                kosongkanButton.setBackgroundResource(R.drawable.kosongkanbuttonsentuh);
            }
            if (millisUntilFinished/500 == 2){
                kosongkanButton.setBackgroundResource(R.drawable.kosongkanbtn);
            }
            if (millisUntilFinished/500 == 1){
                kosongkanButton.setBackgroundResource(R.drawable.kosongkanbuttonsentuh);
            }
        }
        // Empty, so whatever background the last tick set stays in place. A cancel() partway
        // through can leave either image showing.
        public void onFinish() {
        }
    };
    // Blinks the hundreds beads; stage 68 blinks the beads of the other column instead.
    CountDownTimer ratusan = new CountDownTimer(7800, 500) {
        // This uses the same schedule as nextAble6, with one branch per quotient of
        // millisUntilFinished/500. Quotients 14, 13 and 0 change nothing. The else-if chain
        // behaves like separate ifs here, because a tick has only one quotient.
        public void onTick(long millisUntilFinished) {
            // Stage 68 returns its beads to bijigray between highlights, while the other stages
            // return to biji. Both branches otherwise follow the same tick schedule.
            if (Stage.stage != 68){
                // The first highlight comes at quotient 15 and is held through 14 and 13 before
                // the alternation starts at 12.
                if (millisUntilFinished/500 == 15){
                    biji31.setBackgroundResource(R.drawable.bijifokus);
                    biji35.setBackgroundResource(R.drawable.bijifokus);
                    biji36.setBackgroundResource(R.drawable.bijifokus);
                    biji37.setBackgroundResource(R.drawable.bijifokus);
                    biji38.setBackgroundResource(R.drawable.bijifokus);
                }else
                    if (millisUntilFinished/500 == 12){
                        biji31.setBackgroundResource(R.drawable.biji);
                        biji35.setBackgroundResource(R.drawable.biji);
                        biji36.setBackgroundResource(R.drawable.biji);
                        biji37.setBackgroundResource(R.drawable.biji);
                        biji38.setBackgroundResource(R.drawable.biji);
                    }else
                        if (millisUntilFinished/500 == 11){
                            biji31.setBackgroundResource(R.drawable.bijifokus);
                            biji35.setBackgroundResource(R.drawable.bijifokus);
                            biji36.setBackgroundResource(R.drawable.bijifokus);
                            biji37.setBackgroundResource(R.drawable.bijifokus);
                            biji38.setBackgroundResource(R.drawable.bijifokus);
                        }else
                            if (millisUntilFinished/500 == 10){
                                biji31.setBackgroundResource(R.drawable.biji);
                                biji35.setBackgroundResource(R.drawable.biji);
                                biji36.setBackgroundResource(R.drawable.biji);
                                biji37.setBackgroundResource(R.drawable.biji);
                                biji38.setBackgroundResource(R.drawable.biji);
                            }else
                                if (millisUntilFinished/500 == 9){
                                    biji31.setBackgroundResource(R.drawable.bijifokus);
                                    biji35.setBackgroundResource(R.drawable.bijifokus);
                                    biji36.setBackgroundResource(R.drawable.bijifokus);
                                    biji37.setBackgroundResource(R.drawable.bijifokus);
                                    biji38.setBackgroundResource(R.drawable.bijifokus);
                                }else
                                    if (millisUntilFinished/500 == 8){
                                        biji31.setBackgroundResource(R.drawable.biji);
                                        biji35.setBackgroundResource(R.drawable.biji);
                                        biji36.setBackgroundResource(R.drawable.biji);
                                        biji37.setBackgroundResource(R.drawable.biji);
                                        biji38.setBackgroundResource(R.drawable.biji);
                                    }else
                                        if (millisUntilFinished/500 == 7){
                                            biji31.setBackgroundResource(R.drawable.bijifokus);
                                            biji35.setBackgroundResource(R.drawable.bijifokus);
                                            biji36.setBackgroundResource(R.drawable.bijifokus);
                                            biji37.setBackgroundResource(R.drawable.bijifokus);
                                            biji38.setBackgroundResource(R.drawable.bijifokus);
                                        }else
                                            if (millisUntilFinished/500 == 6){
                                                biji31.setBackgroundResource(R.drawable.biji);
                                                biji35.setBackgroundResource(R.drawable.biji);
                                                biji36.setBackgroundResource(R.drawable.biji);
                                                biji37.setBackgroundResource(R.drawable.biji);
                                                biji38.setBackgroundResource(R.drawable.biji);
                                            }else
                                                if (millisUntilFinished/500 == 5){
                                                    biji31.setBackgroundResource(R.drawable.bijifokus);
                                                    biji35.setBackgroundResource(R.drawable.bijifokus);
                                                    biji36.setBackgroundResource(R.drawable.bijifokus);
                                                    biji37.setBackgroundResource(R.drawable.bijifokus);
                                                    biji38.setBackgroundResource(R.drawable.bijifokus);
                                                }else
                                                    if (millisUntilFinished/500 == 4){
                                                        biji31.setBackgroundResource(R.drawable.biji);
                                                        biji35.setBackgroundResource(R.drawable.biji);
                                                        biji36.setBackgroundResource(R.drawable.biji);
                                                        biji37.setBackgroundResource(R.drawable.biji);
                                                        biji38.setBackgroundResource(R.drawable.biji);
                                                    }else
                                                        if (millisUntilFinished/500 == 3){
                                                            biji31.setBackgroundResource(R.drawable.bijifokus);
                                                            biji35.setBackgroundResource(R.drawable.bijifokus);
                                                            biji36.setBackgroundResource(R.drawable.bijifokus);
                                                            biji37.setBackgroundResource(R.drawable.bijifokus);
                                                            biji38.setBackgroundResource(R.drawable.bijifokus);
                                                        }else
                                                            if (millisUntilFinished/500 == 2){
                                                                biji31.setBackgroundResource(R.drawable.biji);
                                                                biji35.setBackgroundResource(R.drawable.biji);
                                                                biji36.setBackgroundResource(R.drawable.biji);
                                                                biji37.setBackgroundResource(R.drawable.biji);
                                                                biji38.setBackgroundResource(R.drawable.biji);
                                                            }else
                                                                if (millisUntilFinished/500 == 1){
                                                                    biji31.setBackgroundResource(R.drawable.bijifokus);
                                                                    biji35.setBackgroundResource(R.drawable.bijifokus);
                                                                    biji36.setBackgroundResource(R.drawable.bijifokus);
                                                                    biji37.setBackgroundResource(R.drawable.bijifokus);
                                                                    // Quotient 1 is the last step that matches. After a
                                                                    // full run these beads are left highlighted, because
                                                                    // onFinish does nothing.
                                                                    biji38.setBackgroundResource(R.drawable.bijifokus);
                                                                }
            }else{
                // Stage 68 uses the same timing as the other stages, applied to biji61 and biji65
                // to biji68.
                if (millisUntilFinished/500 == 15){
                    biji61.setBackgroundResource(R.drawable.bijifokus);
                    biji65.setBackgroundResource(R.drawable.bijifokus);
                    biji66.setBackgroundResource(R.drawable.bijifokus);
                    biji67.setBackgroundResource(R.drawable.bijifokus);
                    biji68.setBackgroundResource(R.drawable.bijifokus);
                }else
                    if (millisUntilFinished/500 == 12){
                        biji61.setBackgroundResource(R.drawable.bijigray);
                        biji65.setBackgroundResource(R.drawable.bijigray);
                        biji66.setBackgroundResource(R.drawable.bijigray);
                        biji67.setBackgroundResource(R.drawable.bijigray);
                        biji68.setBackgroundResource(R.drawable.bijigray);
                    }else
                        if (millisUntilFinished/500 == 11){
                            biji61.setBackgroundResource(R.drawable.bijifokus);
                            biji65.setBackgroundResource(R.drawable.bijifokus);
                            biji66.setBackgroundResource(R.drawable.bijifokus);
                            biji67.setBackgroundResource(R.drawable.bijifokus);
                            biji68.setBackgroundResource(R.drawable.bijifokus);
                        }else
                            if (millisUntilFinished/500 == 10){
                                biji61.setBackgroundResource(R.drawable.bijigray);
                                biji65.setBackgroundResource(R.drawable.bijigray);
                                biji66.setBackgroundResource(R.drawable.bijigray);
                                biji67.setBackgroundResource(R.drawable.bijigray);
                                biji68.setBackgroundResource(R.drawable.bijigray);
                            }else
                                if (millisUntilFinished/500 == 9){
                                    biji61.setBackgroundResource(R.drawable.bijifokus);
                                    biji65.setBackgroundResource(R.drawable.bijifokus);
                                    biji66.setBackgroundResource(R.drawable.bijifokus);
                                    biji67.setBackgroundResource(R.drawable.bijifokus);
                                    biji68.setBackgroundResource(R.drawable.bijifokus);
                                }else
                                    if (millisUntilFinished/500 == 8){
                                        biji61.setBackgroundResource(R.drawable.bijigray);
                                        biji65.setBackgroundResource(R.drawable.bijigray);
                                        biji66.setBackgroundResource(R.drawable.bijigray);
                                        biji67.setBackgroundResource(R.drawable.bijigray);
                                        biji68.setBackgroundResource(R.drawable.bijigray);
                                    }else
                                        if (millisUntilFinished/500 == 7){
                                            biji61.setBackgroundResource(R.drawable.bijifokus);
                                            biji65.setBackgroundResource(R.drawable.bijifokus);
                                            biji66.setBackgroundResource(R.drawable.bijifokus);
                                            biji67.setBackgroundResource(R.drawable.bijifokus);
                                            biji68.setBackgroundResource(R.drawable.bijifokus);
                                        }else
                                            if (millisUntilFinished/500 == 6){
                                                biji61.setBackgroundResource(R.drawable.bijigray);
                                                biji65.setBackgroundResource(R.drawable.bijigray);
                                                biji66.setBackgroundResource(R.drawable.bijigray);
                                                biji67.setBackgroundResource(R.drawable.bijigray);
                                                biji68.setBackgroundResource(R.drawable.bijigray);
                                            }else
                                                if (millisUntilFinished/500 == 5){
                                                    biji61.setBackgroundResource(R.drawable.bijifokus);
                                                    biji65.setBackgroundResource(R.drawable.bijifokus);
                                                    biji66.setBackgroundResource(R.drawable.bijifokus);
                                                    biji67.setBackgroundResource(R.drawable.bijifokus);
                                                    biji68.setBackgroundResource(R.drawable.bijifokus);
                                                }else
                                                    if (millisUntilFinished/500 == 4){
                                                        biji61.setBackgroundResource(R.drawable.bijigray);
                                                        biji65.setBackgroundResource(R.drawable.bijigray);
                                                        biji66.setBackgroundResource(R.drawable.bijigray);
                                                        biji67.setBackgroundResource(R.drawable.bijigray);
                                                        biji68.setBackgroundResource(R.drawable.bijigray);
                                                    }else
                                                        if (millisUntilFinished/500 == 3){
                                                            biji61.setBackgroundResource(R.drawable.bijifokus);
                                                            biji65.setBackgroundResource(R.drawable.bijifokus);
                                                            biji66.setBackgroundResource(R.drawable.bijifokus);
                                                            biji67.setBackgroundResource(R.drawable.bijifokus);
                                                            biji68.setBackgroundResource(R.drawable.bijifokus);
                                                        }else
                                                            if (millisUntilFinished/500 == 2){
                                                                biji61.setBackgroundResource(R.drawable.bijigray);
                                                                biji65.setBackgroundResource(R.drawable.bijigray);
                                                                biji66.setBackgroundResource(R.drawable.bijigray);
                                                                biji67.setBackgroundResource(R.drawable.bijigray);
                                                                biji68.setBackgroundResource(R.drawable.bijigray);
                                                            }else
                                                                if (millisUntilFinished/500 == 1){
                                                                    biji61.setBackgroundResource(R.drawable.bijifokus);
                                                                    biji65.setBackgroundResource(R.drawable.bijifokus);
                                                                    biji66.setBackgroundResource(R.drawable.bijifokus);
                                                                    biji67.setBackgroundResource(R.drawable.bijifokus);
                                                                    // As in the other branch, a full run ends on the
                                                                    // highlighted image rather than on bijigray.
                                                                    biji68.setBackgroundResource(R.drawable.bijifokus);
                                                                }
            }
        }
        // Empty, so the beads keep the background set by the last matching tick.
        public void onFinish() {

        }
    };

}
