package com.games.eric.jagoansempoa;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Activity that registers itself as touch, gesture and click listener. The part here holds the
 * timer that blinks a row of seed images.
 */
public class Gametambah extends Activity implements View.OnTouchListener, GestureDetector.OnGestureListener,
        View.OnClickListener {
    /**
     * Views for two rows of seeds; neither row has an index 3. All of them must be bound before
     * puluhan starts, because onTick calls setBackgroundResource on each without a null check.
     */
    ImageView biji51,biji52,biji54,biji55,biji56,biji57,biji58
            , biji21, biji22, biji24, biji25, biji26, biji27, biji28;
    // Blinks one row of seeds: the 5x row on stage 68, the 2x row on every other stage.
    CountDownTimer puluhan = new CountDownTimer(7800, 500) {
        // Each tick is bucketed by millisUntilFinished / 500 with long division. 7800 is 15 * 500
        // + 300, so the first tick at about 7800 gives 15 and a tick running slightly late, say
        // 7790, still gives 15. The next ticks, near 7300 and 6800, give 14 and 13, which have no
        // branch, so the row stays focused for about 1.5 s. From 12 down to 1 it then alternates
        // every 500 ms. A tick below 500 ms, if one comes, gives 0 and matches nothing.
        @Override
        public void onTick(long millisUntilFinished) {
            // Stage.stage is read again on every tick. If it changes mid-run, the other row starts
            // blinking from the current bucket, and the first row keeps whatever image it last
            // got.
            if (Stage.stage == 68) {
                // Bucket 15 matches only the opening tick and sets the starting highlight.
                // Changing the timer's length or interval shifts every bucket below.
                if (millisUntilFinished / 500 == 15) {
                    biji51.setBackgroundResource(R.drawable.bijifokus);
                    biji52.setBackgroundResource(R.drawable.bijifokus);
                    biji54.setBackgroundResource(R.drawable.bijifokus);
                    biji55.setBackgroundResource(R.drawable.bijifokus);
                    biji56.setBackgroundResource(R.drawable.bijifokus);
                    biji57.setBackgroundResource(R.drawable.bijifokus);
                    biji58.setBackgroundResource(R.drawable.bijifokus);
                } else if (millisUntilFinished / 500 == 12) {
                    // On stage 68 the resting image is bijigray. The other row rests on biji
                    // instead, so the two branches are not interchangeable.
                    biji51.setBackgroundResource(R.drawable.bijigray);
                    biji52.setBackgroundResource(R.drawable.bijigray);
                    biji54.setBackgroundResource(R.drawable.bijigray);
                    biji55.setBackgroundResource(R.drawable.bijigray);
                    biji56.setBackgroundResource(R.drawable.bijigray);
                    biji57.setBackgroundResource(R.drawable.bijigray);
                    biji58.setBackgroundResource(R.drawable.bijigray);
                } else if (millisUntilFinished / 500 == 11) {
                    biji51.setBackgroundResource(R.drawable.bijifokus);
                    biji52.setBackgroundResource(R.drawable.bijifokus);
                    biji54.setBackgroundResource(R.drawable.bijifokus);
                    biji55.setBackgroundResource(R.drawable.bijifokus);
                    biji56.setBackgroundResource(R.drawable.bijifokus);
                    biji57.setBackgroundResource(R.drawable.bijifokus);
                    biji58.setBackgroundResource(R.drawable.bijifokus);
                } else if (millisUntilFinished / 500 == 10) {
                    biji51.setBackgroundResource(R.drawable.bijigray);
                    biji52.setBackgroundResource(R.drawable.bijigray);
                    biji54.setBackgroundResource(R.drawable.bijigray);
                    biji55.setBackgroundResource(R.drawable.bijigray);
                    biji56.setBackgroundResource(R.drawable.bijigray);
                    biji57.setBackgroundResource(R.drawable.bijigray);
                    biji58.setBackgroundResource(R.drawable.bijigray);
                } else if (millisUntilFinished / 500 == 9) {
                    biji51.setBackgroundResource(R.drawable.bijifokus);
                    biji52.setBackgroundResource(R.drawable.bijifokus);
                    biji54.setBackgroundResource(R.drawable.bijifokus);
                    biji55.setBackgroundResource(R.drawable.bijifokus);
                    biji56.setBackgroundResource(R.drawable.bijifokus);
                    biji57.setBackgroundResource(R.drawable.bijifokus);
                    biji58.setBackgroundResource(R.drawable.bijifokus);
                } else if (millisUntilFinished / 500 == 8) {
                    biji51.setBackgroundResource(R.drawable.bijigray);
                    biji52.setBackgroundResource(R.drawable.bijigray);
                    biji54.setBackgroundResource(R.drawable.bijigray);
                    biji55.setBackgroundResource(R.drawable.bijigray);
                    biji56.setBackgroundResource(R.drawable.bijigray);
                    biji57.setBackgroundResource(R.drawable.bijigray);
                    biji58.setBackgroundResource(R.drawable.bijigray);
                } else if (millisUntilFinished / 500 == 7) {
                    biji51.setBackgroundResource(R.drawable.bijifokus);
                    biji52.setBackgroundResource(R.drawable.bijifokus);
                    biji54.setBackgroundResource(R.drawable.bijifokus);
                    biji55.setBackgroundResource(R.drawable.bijifokus);
                    biji56.setBackgroundResource(R.drawable.bijifokus);
                    biji57.setBackgroundResource(R.drawable.bijifokus);
                    biji58.setBackgroundResource(R.drawable.bijifokus);
                } else if (millisUntilFinished / 500 == 6) {
                    biji51.setBackgroundResource(R.drawable.bijigray);
                    biji52.setBackgroundResource(R.drawable.bijigray);
                    biji54.setBackgroundResource(R.drawable.bijigray);
                    biji55.setBackgroundResource(R.drawable.bijigray);
                    biji56.setBackgroundResource(R.drawable.bijigray);
                    biji57.setBackgroundResource(R.drawable.bijigray);
                    biji58.setBackgroundResource(R.drawable.bijigray);
                } else if (millisUntilFinished / 500 == 5) {
                    biji51.setBackgroundResource(R.drawable.bijifokus);
                    biji52.setBackgroundResource(R.drawable.bijifokus);
                    biji54.setBackgroundResource(R.drawable.bijifokus);
                    biji55.setBackgroundResource(R.drawable.bijifokus);
                    biji56.setBackgroundResource(R.drawable.bijifokus);
                    biji57.setBackgroundResource(R.drawable.bijifokus);
                    biji58.setBackgroundResource(R.drawable.bijifokus);
                } else if (millisUntilFinished / 500 == 4) {
                    biji51.setBackgroundResource(R.drawable.bijigray);
                    biji52.setBackgroundResource(R.drawable.bijigray);
                    biji54.setBackgroundResource(R.drawable.bijigray);
                    biji55.setBackgroundResource(R.drawable.bijigray);
                    biji56.setBackgroundResource(R.drawable.bijigray);
                    biji57.setBackgroundResource(R.drawable.bijigray);
                    biji58.setBackgroundResource(R.drawable.bijigray);
                } else if (millisUntilFinished / 500 == 3) {
                    biji51.setBackgroundResource(R.drawable.bijifokus);
                    biji52.setBackgroundResource(R.drawable.bijifokus);
                    biji54.setBackgroundResource(R.drawable.bijifokus);
                    biji55.setBackgroundResource(R.drawable.bijifokus);
                    biji56.setBackgroundResource(R.drawable.bijifokus);
                    biji57.setBackgroundResource(R.drawable.bijifokus);
                    biji58.setBackgroundResource(R.drawable.bijifokus);
                } else if (millisUntilFinished / 500 == 2) {
                    biji51.setBackgroundResource(R.drawable.bijigray);
                    biji52.setBackgroundResource(R.drawable.bijigray);
                    biji54.setBackgroundResource(R.drawable.bijigray);
                    biji55.setBackgroundResource(R.drawable.bijigray);
                    biji56.setBackgroundResource(R.drawable.bijigray);
                    biji57.setBackgroundResource(R.drawable.bijigray);
                    biji58.setBackgroundResource(R.drawable.bijigray);
                } else if (millisUntilFinished / 500 == 1) {
                    // Bucket 1 is the last one handled and it sets focus, so this row finishes
                    // highlighted. Neither bucket 0 nor onFinish turns it back to bijigray.
                    biji51.setBackgroundResource(R.drawable.bijifokus);
                    biji52.setBackgroundResource(R.drawable.bijifokus);
                    biji54.setBackgroundResource(R.drawable.bijifokus);
                    biji55.setBackgroundResource(R.drawable.bijifokus);
                    biji56.setBackgroundResource(R.drawable.bijifokus);
                    biji57.setBackgroundResource(R.drawable.bijifokus);
                    biji58.setBackgroundResource(R.drawable.bijifokus);
                }
            } else {
                // Every stage other than 68 blinks the 2x row, using the same buckets as above.
                if (millisUntilFinished / 500 == 15) {
                    biji21.setBackgroundResource(R.drawable.bijifokus);
                    biji22.setBackgroundResource(R.drawable.bijifokus);
                    biji24.setBackgroundResource(R.drawable.bijifokus);
                    biji25.setBackgroundResource(R.drawable.bijifokus);
                    biji26.setBackgroundResource(R.drawable.bijifokus);
                    biji27.setBackgroundResource(R.drawable.bijifokus);
                    biji28.setBackgroundResource(R.drawable.bijifokus);
                } else if (millisUntilFinished / 500 == 12) {
                    // The resting image for this row is biji, not bijigray as on stage 68.
                    biji21.setBackgroundResource(R.drawable.biji);
                    biji22.setBackgroundResource(R.drawable.biji);
                    biji24.setBackgroundResource(R.drawable.biji);
                    biji25.setBackgroundResource(R.drawable.biji);
                    biji26.setBackgroundResource(R.drawable.biji);
                    biji27.setBackgroundResource(R.drawable.biji);
                    biji28.setBackgroundResource(R.drawable.biji);
                } else if (millisUntilFinished / 500 == 11) {
                    biji21.setBackgroundResource(R.drawable.bijifokus);
                    biji22.setBackgroundResource(R.drawable.bijifokus);
                    biji24.setBackgroundResource(R.drawable.bijifokus);
                    biji25.setBackgroundResource(R.drawable.bijifokus);
                    biji26.setBackgroundResource(R.drawable.bijifokus);
                    biji27.setBackgroundResource(R.drawable.bijifokus);
                    biji28.setBackgroundResource(R.drawable.bijifokus);
                } else if (millisUntilFinished / 500 == 10) {
                    biji21.setBackgroundResource(R.drawable.biji);
                    biji22.setBackgroundResource(R.drawable.biji);
                    biji24.setBackgroundResource(R.drawable.biji);
                    biji25.setBackgroundResource(R.drawable.biji);
                    biji26.setBackgroundResource(R.drawable.biji);
                    biji27.setBackgroundResource(R.drawable.biji);
                    biji28.setBackgroundResource(R.drawable.biji);
                } else if (millisUntilFinished / 500 == 9) {
                    biji21.setBackgroundResource(R.drawable.bijifokus);
                    biji22.setBackgroundResource(R.drawable.bijifokus);
                    biji24.setBackgroundResource(R.drawable.bijifokus);
                    biji25.setBackgroundResource(R.drawable.bijifokus);
                    biji26.setBackgroundResource(R.drawable.bijifokus);
                    biji27.setBackgroundResource(R.drawable.bijifokus);
                    biji28.setBackgroundResource(R.drawable.bijifokus);
                } else if (millisUntilFinished / 500 == 8) {
                    biji21.setBackgroundResource(R.drawable.biji);
                    biji22.setBackgroundResource(R.drawable.biji);
                    biji24.setBackgroundResource(R.drawable.biji);
                    biji25.setBackgroundResource(R.drawable.biji);
                    biji26.setBackgroundResource(R.drawable.biji);
                    biji27.setBackgroundResource(R.drawable.biji);
                    biji28.setBackgroundResource(R.drawable.biji);
                } else if (millisUntilFinished / 500 == 7) {
                    biji21.setBackgroundResource(R.drawable.bijifokus);
                    biji22.setBackgroundResource(R.drawable.bijifokus);
                    biji24.setBackgroundResource(R.drawable.bijifokus);
                    biji25.setBackgroundResource(R.drawable.bijifokus);
                    biji26.setBackgroundResource(R.drawable.bijifokus);
                    biji27.setBackgroundResource(R.drawable.bijifokus);
                    biji28.setBackgroundResource(R.drawable.bijifokus);
                } else if (millisUntilFinished / 500 == 6) {
                    biji21.setBackgroundResource(R.drawable.biji);
                    biji22.setBackgroundResource(R.drawable.biji);
                    biji24.setBackgroundResource(R.drawable.biji);
                    biji25.setBackgroundResource(R.drawable.biji);
                    biji26.setBackgroundResource(R.drawable.biji);
                    biji27.setBackgroundResource(R.drawable.biji);
                    biji28.setBackgroundResource(R.drawable.biji);
                } else if (millisUntilFinished / 500 == 5) {
                    biji21.setBackgroundResource(R.drawable.bijifokus);
                    biji22.setBackgroundResource(R.drawable.bijifokus);
                    biji24.setBackgroundResource(R.drawable.bijifokus);
                    biji25.setBackgroundResource(R.drawable.bijifokus);
                    biji26.setBackgroundResource(R.drawable.bijifokus);
                    biji27.setBackgroundResource(R.drawable.bijifokus);
                    biji28.setBackgroundResource(R.drawable.bijifokus);
                } else if (millisUntilFinished / 500 == 4) {
                    biji21.setBackgroundResource(R.drawable.biji);
                    biji22.setBackgroundResource(R.drawable.biji);
                    biji24.setBackgroundResource(R.drawable.biji);
                    biji25.setBackgroundResource(R.drawable.biji);
                    biji26.setBackgroundResource(R.drawable.biji);
                    biji27.setBackgroundResource(R.drawable.biji);
                    biji28.setBackgroundResource(R.drawable.biji);
                } else if (millisUntilFinished / 500 == 3) {
                    biji21.setBackgroundResource(R.drawable.bijifokus);
                    biji22.setBackgroundResource(R.drawable.bijifokus);
                    biji24.setBackgroundResource(R.drawable.bijifokus);
                    biji25.setBackgroundResource(R.drawable.bijifokus);
                    biji26.setBackgroundResource(R.drawable.bijifokus);
                    biji27.setBackgroundResource(R.drawable.bijifokus);
                    biji28.setBackgroundResource(R.drawable.bijifokus);
                } else if (millisUntilFinished / 500 == 2) {
                    biji21.setBackgroundResource(R.drawable.biji);
                    biji22.setBackgroundResource(R.drawable.biji);
                    biji24.setBackgroundResource(R.drawable.biji);
                    biji25.setBackgroundResource(R.drawable.biji);
                    biji26.setBackgroundResource(R.drawable.biji);
                    biji27.setBackgroundResource(R.drawable.biji);
                    biji28.setBackgroundResource(R.drawable.biji);
                } else if (millisUntilFinished / 500 == 1) {
                    // As in the stage 68 branch, the final bucket leaves the row focused when the
                    // countdown ends.
                    biji21.setBackgroundResource(R.drawable.bijifokus);
                    biji22.setBackgroundResource(R.drawable.bijifokus);
                    biji24.setBackgroundResource(R.drawable.bijifokus);
                    biji25.setBackgroundResource(R.drawable.bijifokus);
                    biji26.setBackgroundResource(R.drawable.bijifokus);
                    biji27.setBackgroundResource(R.drawable.bijifokus);
                    biji28.setBackgroundResource(R.drawable.bijifokus);
                }
            }
        }

        // Nothing is reset here, so whichever row blinked keeps the highlight from bucket 1.
        // Calling start() again replays the whole sequence from bucket 15.
        @Override
        public void onFinish() {

        }

    };

}
