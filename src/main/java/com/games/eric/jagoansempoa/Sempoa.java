/*
 * Runs an abacus screen of six columns of bead images that the user drags up and down, keeping a
 * running total in sempoaValue. The first touch records the rest height of each bead position.
 * Each press calls checkBiji to work out which bead it is, what it is worth, and which other views
 * in its deck it works with. Move events drag that bead and any beads between it and the gap, and
 * commit the change once a neighbour's rest height is crossed. Bead state lives in view
 * visibility: a commit hides the dragged view and shows the target view, and release snaps every
 * view back and shows the new total.
 */
package com.games.eric.jagoansempoa;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The Activity is its own click listener for the back button, its own touch listener for the bead
 * views, and the gesture listener behind detector, which only biji63 feeds.
 */
public class Sempoa extends Activity implements View.OnClickListener, View.OnTouchListener,
        GestureDetector.OnGestureListener{

    ImageButton backButton;
    /**
     * Position of the bead touched last, from 1 to 8 but never 3, or 0 when the touch is on no
     * scoring bead; it picks the branch run by ACTION_MOVE.
     */
    int mode;
    /**
     * Set by checkBiji on every press, then multiplied in place by beadsMoved when a drag commits;
     * because each press sets it again, the multiply never builds up across touches.
     */
    int beadValue = 0;
    /**
     * 0 from a press until release, then 1.
     */
    int touchState = 0;
    /**
     * The first digit is the column, 1 for units up to 6; the second is the position from top to
     * bottom, with 1 and 2 worth five in the upper deck, 4 to 8 worth one in the lower deck, and 3
     * scoring nothing.
     */
    ImageView biji21, biji22, biji23, biji24, biji25, biji26, biji27, biji28;
    ImageView biji11, biji12, biji13, biji14, biji15, biji16, biji17, biji18;
    ImageView biji31, biji32, biji33, biji34, biji35, biji36, biji37, biji38;
    ImageView biji41, biji42, biji43, biji44, biji45, biji46, biji47, biji48;
    ImageView biji51, biji52, biji53, biji54, biji55, biji56, biji57, biji58;
    ImageView biji61, biji62, biji63, biji64, biji65, biji66, biji67, biji68;
    /**
     * Filled again on every fling to measure the swipe thresholds.
     */
    int[] location63 = new int[2];
    int[] location23 = new int[2];
    TextView nilaisempoaText;
    /**
     * Running total, changed only when a drag commits and written to the label only on release.
     */
    int sempoaValue = 0;
    /**
     * The four other views of the touched bead's deck, in top-to-bottom order, stored by runMode
     * on every press and read by the move branch.
     */
    ImageView beadSlot1;
    ImageView beadSlot2;
    ImageView beadSlot3;
    ImageView beadSlot4;
    /**
     * Signed count of beads a commit shifts, counting the touched one: positive when the drag goes
     * up, negative when it goes down.
     */
    int beadsMoved = 0;
    /**
     * The gap view that becomes visible when the drag commits.
     */
    ImageView targetBead;
    /**
     * True from a press until the drag commits, aborts or the finger lifts; move events act only
     * while it is set.
     */
    boolean dragging = false;
    /**
     * Gap between the bead's Y and the finger's raw Y at the press, so the bead keeps its grip
     * point instead of jumping under the finger.
     */
    float dragOffsetY;
    /**
     * Rest Y of each position, one set shared by all six columns, since kembaliPosisi applies the
     * same values to every column.
     */
    float restY11;
    float restY12;
    /**
     * Offsets of column 6's lower beads from the finger at the press, used to move the following
     * beads in whichever column is touched; this lines up because kembaliPosisi puts every
     * column's beads at the same rest Y.
     */
    float dragOffset14;
    float restY14;
    float dragOffset15;
    float restY15;
    float dragOffset16;
    float restY16;
    float dragOffset17;
    float restY17;
    float dragOffset18;
    float restY18;
    GestureDetector detector;
    /**
     * 0 until the first touch has measured the rest positions, then 1.
     */
    int initialized = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sempoa);
        // The abacus is laid out for a landscape screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        backButton = (ImageButton) findViewById(R.id.backButton);
        backButton.setOnClickListener(this);

        // Each bead view sends its touches to onTouch; the listener for biji63 is replaced at the
        // end of this method.
        biji61 = (ImageView) findViewById(R.id.biji61);
        biji61.setOnTouchListener(this);
        biji62 = (ImageView) findViewById(R.id.biji62);
        biji62.setOnTouchListener(this);
        biji63 = (ImageView) findViewById(R.id.biji63);
        biji63.setOnTouchListener(this);
        biji64 = (ImageView) findViewById(R.id.biji64);
        biji64.setOnTouchListener(this);
        biji65 = (ImageView) findViewById(R.id.biji65);
        biji65.setOnTouchListener(this);
        biji66 = (ImageView) findViewById(R.id.biji66);
        biji66.setOnTouchListener(this);
        biji67 = (ImageView) findViewById(R.id.biji67);
        biji67.setOnTouchListener(this);
        biji68 = (ImageView) findViewById(R.id.biji68);
        biji68.setOnTouchListener(this);
        biji51 = (ImageView) findViewById(R.id.biji51);
        biji51.setOnTouchListener(this);
        biji52 = (ImageView) findViewById(R.id.biji52);
        biji52.setOnTouchListener(this);
        biji53 = (ImageView) findViewById(R.id.biji53);
        biji53.setOnTouchListener(this);
        biji54 = (ImageView) findViewById(R.id.biji54);
        biji54.setOnTouchListener(this);
        biji55 = (ImageView) findViewById(R.id.biji55);
        biji55.setOnTouchListener(this);
        biji56 = (ImageView) findViewById(R.id.biji56);
        biji56.setOnTouchListener(this);
        biji57 = (ImageView) findViewById(R.id.biji57);
        biji57.setOnTouchListener(this);
        biji58 = (ImageView) findViewById(R.id.biji58);
        biji58.setOnTouchListener(this);
        biji41 = (ImageView) findViewById(R.id.biji41);
        biji41.setOnTouchListener(this);
        biji42 = (ImageView) findViewById(R.id.biji42);
        biji42.setOnTouchListener(this);
        biji43 = (ImageView) findViewById(R.id.biji43);
        biji43.setOnTouchListener(this);
        biji44 = (ImageView) findViewById(R.id.biji44);
        biji44.setOnTouchListener(this);
        biji45 = (ImageView) findViewById(R.id.biji45);
        biji45.setOnTouchListener(this);
        biji46 = (ImageView) findViewById(R.id.biji46);
        biji46.setOnTouchListener(this);
        biji47 = (ImageView) findViewById(R.id.biji47);
        biji47.setOnTouchListener(this);
        biji48 = (ImageView) findViewById(R.id.biji48);
        biji48.setOnTouchListener(this);
        biji31 = (ImageView) findViewById(R.id.biji31);
        biji31.setOnTouchListener(this);
        biji32 = (ImageView) findViewById(R.id.biji32);
        biji32.setOnTouchListener(this);
        biji33 = (ImageView) findViewById(R.id.biji33);
        biji33.setOnTouchListener(this);
        biji34 = (ImageView) findViewById(R.id.biji34);
        biji34.setOnTouchListener(this);
        biji35 = (ImageView) findViewById(R.id.biji35);
        biji35.setOnTouchListener(this);
        biji36 = (ImageView) findViewById(R.id.biji36);
        biji36.setOnTouchListener(this);
        biji37 = (ImageView) findViewById(R.id.biji37);
        biji37.setOnTouchListener(this);
        biji38 = (ImageView) findViewById(R.id.biji38);
        biji38.setOnTouchListener(this);
        biji21 = (ImageView) findViewById(R.id.biji21);
        biji21.setOnTouchListener(this);
        biji22 = (ImageView) findViewById(R.id.biji22);
        biji22.setOnTouchListener(this);
        biji23 = (ImageView) findViewById(R.id.biji23);
        biji23.setOnTouchListener(this);
        biji24 = (ImageView) findViewById(R.id.biji24);
        biji24.setOnTouchListener(this);
        biji25 = (ImageView) findViewById(R.id.biji25);
        biji25.setOnTouchListener(this);
        biji26 = (ImageView) findViewById(R.id.biji26);
        biji26.setOnTouchListener(this);
        biji27 = (ImageView) findViewById(R.id.biji27);
        biji27.setOnTouchListener(this);
        biji28 = (ImageView) findViewById(R.id.biji28);
        biji28.setOnTouchListener(this);
        biji11 = (ImageView) findViewById(R.id.biji11);
        biji11.setOnTouchListener(this);
        biji12 = (ImageView) findViewById(R.id.biji12);
        biji12.setOnTouchListener(this);
        biji13 = (ImageView) findViewById(R.id.biji13);
        biji13.setOnTouchListener(this);
        biji14 = (ImageView) findViewById(R.id.biji14);
        biji14.setOnTouchListener(this);
        biji15 = (ImageView) findViewById(R.id.biji15);
        biji15.setOnTouchListener(this);
        biji16 = (ImageView) findViewById(R.id.biji16);
        biji16.setOnTouchListener(this);
        biji17 = (ImageView) findViewById(R.id.biji17);
        biji17.setOnTouchListener(this);
        biji18 = (ImageView) findViewById(R.id.biji18);
        biji18.setOnTouchListener(this);

        nilaisempoaText = (TextView) findViewById(R.id.nilaisempoaText);
        nilaisempoaText.setText("Nilai sempoa: "+sempoaValue);
        Typeface cartoonBold = Typeface.createFromAsset(getAssets(), "fonts/SF_Cartoonist_Hand_Bold.ttf");
        nilaisempoaText.setTypeface(cartoonBold);
        // Text size grows with Menu.screenInches, at 4 dip per inch.
        nilaisempoaText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float)Menu.screenInches*4);
        // The detector reports gestures to this Activity's OnGestureListener methods.
        detector = new GestureDetector(this);
        // A view holds a single touch listener, so this replaces the one set above: biji63's
        // touches go only to the detector and never reach onTouch, so biji63 acts as the swipe
        // area.
        biji63.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
    }

    /**
     * Back button plays its sound, then leaves the same way as the system back key.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.backButton:
                Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
                onBackPressed();
                break;
        }
    }

    /**
     * Measures each position of the units column on screen and stores its distance below position
     * 1, so position 1 rests at Y 0 and the others follow. Position 3 is not measured. For
     * example, if biji12 sits 60 px below biji11 on screen, restY12 is 60. Only column 1 is read;
     * every column reuses these values.
     */
    public void posisiBiji() {
        int[] location11 = new int[2];
        int[] location12 = new int[2];
        int[] location14 = new int[2];
        int[] location15 = new int[2];
        int[] location16 = new int[2];
        int[] location17 = new int[2];
        int[] location18 = new int[2];

        biji11.getLocationOnScreen(location11);
        biji12.getLocationOnScreen(location12);
        biji14.getLocationOnScreen(location14);
        biji15.getLocationOnScreen(location15);
        biji16.getLocationOnScreen(location16);
        biji17.getLocationOnScreen(location17);
        biji18.getLocationOnScreen(location18);

        restY11 = 0;
        restY12 = location12[1] - location11[1];
        restY14 = location14[1] - location11[1];
        restY15 = location15[1] - location11[1];
        restY16 = location16[1] - location11[1];
        restY17 = location17[1] - location11[1];
        restY18 = location18[1] - location11[1];
    }

    /**
     * Called on every press to record, for each lower position of column 6, its Y minus the
     * finger's raw Y, so that rawY plus offset keeps a following bead at the same distance from
     * the finger. For example, a bead at Y 300 with the finger at raw 420 gives -120, and when the
     * finger reaches 450 the bead goes to 330.
     */
    public void pindahBiji(MotionEvent event) {
        dragOffset14 = biji64.getY() - event.getRawY();
        dragOffset15 = biji65.getY() - event.getRawY();
        dragOffset16 = biji66.getY() - event.getRawY();
        dragOffset17 = biji67.getY() - event.getRawY();
        dragOffset18 = biji68.getY() - event.getRawY();
    }

    /**
     * Stores the deck's views for the move events that follow the press. The upper-deck modes 1
     * and 2 read only slot 2.
     */
    public void runMode(View v, ImageView beadSlot1, ImageView beadSlot2, ImageView beadSlot3, ImageView beadSlot4) {
        Sempoa.this.beadSlot1 = beadSlot1;
        Sempoa.this.beadSlot2 = beadSlot2;
        Sempoa.this.beadSlot3 = beadSlot3;
        Sempoa.this.beadSlot4 = beadSlot4;
    }

    /**
     * Sets mode to the touched bead's position in its column (the second digit of its id). Sets
     * beadValue to 5 or 1 times the column's place value, where column 1 is units and column 6 is
     * hundred thousands. Slots 1 to 4 get the other views of the same deck, top to bottom. An id
     * that matches none of these, such as position 3, leaves mode 0, so that touch moves nothing.
     */
    public void checkBiji(View v) {
        mode = 0;
        //check the positions
        if(v.getId() == R.id.biji61 || v.getId() == R.id.biji51 || v.getId() == R.id.biji41 ||
                v.getId() == R.id.biji31 || v.getId() == R.id.biji21 || v.getId() == R.id.biji11) {
            mode = 1;
        }
        if(v.getId() == R.id.biji62 || v.getId() == R.id.biji52 || v.getId() == R.id.biji42 ||
                v.getId() == R.id.biji32 || v.getId() == R.id.biji22 || v.getId() == R.id.biji12) {
            mode = 2;
        }
        if(v.getId() == R.id.biji64 || v.getId() == R.id.biji54 || v.getId() == R.id.biji44 ||
                v.getId() == R.id.biji34 || v.getId() == R.id.biji24 || v.getId() == R.id.biji14) {
            mode = 4;
        }
        if(v.getId() == R.id.biji65 || v.getId() == R.id.biji55 || v.getId() == R.id.biji45 ||
                v.getId() == R.id.biji35 || v.getId() == R.id.biji25 || v.getId() == R.id.biji15) {
            mode = 5;
        }
        if(v.getId() == R.id.biji66 || v.getId() == R.id.biji56 || v.getId() == R.id.biji46 ||
                v.getId() == R.id.biji36 || v.getId() == R.id.biji26 || v.getId() == R.id.biji16) {
            mode = 6;
        }
        if(v.getId() == R.id.biji67 || v.getId() == R.id.biji57 || v.getId() == R.id.biji47 ||
                v.getId() == R.id.biji37 || v.getId() == R.id.biji27 || v.getId() == R.id.biji17) {
            mode = 7;
        }
        if(v.getId() == R.id.biji68 || v.getId() == R.id.biji58 || v.getId() == R.id.biji48 ||
                v.getId() == R.id.biji38 || v.getId() == R.id.biji28 || v.getId() == R.id.biji18) {
            mode = 8;
        }
        // set the bead slots
        if(v.getId() == R.id.biji61) {
            runMode(v, biji61, biji62, biji63, biji53);
            beadValue = 500000;
        }
        if(v.getId() == R.id.biji62) {
            runMode(v, biji61, biji61, biji63, biji53);
            beadValue = -500000;
        }
        // For the lower deck the slots are the other four of positions 4 to 8 in ascending order,
        // so the numbering skips the touched position; for biji66 they are 64, 65, 67 and 68.
        if(v.getId() == R.id.biji64) {
            runMode(v, biji65, biji66, biji67, biji68);
            beadValue = 100000;
        }
        if(v.getId() == R.id.biji65) {
            runMode(v, biji64, biji66, biji67, biji68);
            beadValue = 100000;
        }
        if(v.getId() == R.id.biji66) {
            runMode(v, biji64, biji65, biji67, biji68);
            beadValue = 100000;
        }
        if(v.getId() == R.id.biji67) {
            runMode(v, biji64, biji65, biji66, biji68);
            beadValue = 100000;
        }
        if(v.getId() == R.id.biji68) {
            runMode(v, biji64, biji65, biji66, biji67);
            beadValue = 100000;
        }
        if(v.getId() == R.id.biji51) {
            runMode(v, biji51, biji52, biji53, biji53);
            beadValue = 50000;
        }
        if(v.getId() == R.id.biji52) {
            runMode(v, biji51, biji51, biji53, biji53);
            beadValue = -50000;
        }
        if(v.getId() == R.id.biji54) {
            runMode(v, biji55, biji56, biji57, biji58);
            beadValue = 10000;
        }
        if(v.getId() == R.id.biji55) {
            runMode(v, biji54, biji56, biji57, biji58);
            beadValue = 10000;
        }
        if(v.getId() == R.id.biji56) {
            runMode(v, biji54, biji55, biji57, biji58);
            beadValue = 10000;
        }
        if(v.getId() == R.id.biji57) {
            runMode(v, biji54, biji55, biji56, biji58);
            beadValue = 10000;
        }
        if(v.getId() == R.id.biji58) {
            runMode(v, biji54, biji55, biji56, biji57);
            beadValue = 10000;
        }
        if(v.getId() == R.id.biji41) {
            runMode(v, biji41, biji42, biji43, biji43);
            beadValue = 5000;
        }
        if(v.getId() == R.id.biji42) {
            runMode(v, biji41, biji41, biji43, biji43);
            beadValue = -5000;
        }
        if(v.getId() == R.id.biji44) {
            runMode(v, biji45, biji46, biji47, biji48);
            beadValue = 1000;
        }
        if(v.getId() == R.id.biji45) {
            runMode(v, biji44, biji46, biji47, biji48);
            beadValue = 1000;
        }
        if(v.getId() == R.id.biji46) {
            runMode(v, biji44, biji45, biji47, biji48);
            beadValue = 1000;
        }
        if(v.getId() == R.id.biji47) {
            runMode(v, biji44, biji45, biji46, biji48);
            beadValue = 1000;
        }
        if(v.getId() == R.id.biji48) {
            runMode(v, biji44, biji45, biji46, biji47);
            beadValue = 1000;
        }
        if(v.getId() == R.id.biji31) {
            runMode(v, biji31, biji32, biji33, biji33);
            beadValue = 500;
        }
        if(v.getId() == R.id.biji32) {
            runMode(v, biji31, biji31, biji33, biji33);
            beadValue = -500;
        }
        if(v.getId() == R.id.biji34) {
            runMode(v, biji35, biji36, biji37, biji38);
            beadValue = 100;
        }
        if(v.getId() == R.id.biji35) {
            runMode(v, biji34, biji36, biji37, biji38);
            beadValue = 100;
        }
        if(v.getId() == R.id.biji36) {
            runMode(v, biji34, biji35, biji37, biji38);
            beadValue = 100;
        }
        if(v.getId() == R.id.biji37) {
            runMode(v, biji34, biji35, biji36, biji38);
            beadValue = 100;
        }
        if(v.getId() == R.id.biji38) {
            runMode(v, biji34, biji35, biji36, biji37);
            beadValue = 100;
        }
        if(v.getId() == R.id.biji21) {
            runMode(v, biji21, biji22, biji23, biji23);
            beadValue = 50;
        }
        if(v.getId() == R.id.biji22) {
            runMode(v, biji21, biji21, biji23, biji23);
            beadValue = -50;
        }
        if(v.getId() == R.id.biji24) {
            runMode(v, biji25, biji26, biji27, biji28);
            beadValue = 10;
        }
        if(v.getId() == R.id.biji25) {
            runMode(v, biji24, biji26, biji27, biji28);
            beadValue = 10;
        }
        if(v.getId() == R.id.biji26) {
            runMode(v, biji24, biji25, biji27, biji28);
            beadValue = 10;
        }
        if(v.getId() == R.id.biji27) {
            runMode(v, biji24, biji25, biji26, biji28);
            beadValue = 10;
        }
        if(v.getId() == R.id.biji28) {
            runMode(v, biji24, biji25, biji26, biji27);
            beadValue = 10;
        }
        if(v.getId() == R.id.biji11) {
            runMode(v, biji11, biji12, biji13, biji13);
            beadValue = 5;
        }
        if(v.getId() == R.id.biji12) {
            runMode(v, biji11, biji11, biji13, biji13);
            beadValue = -5;
        }
        if(v.getId() == R.id.biji14) {
            runMode(v, biji15, biji16, biji17, biji18);
            beadValue = 1;
        }
        if(v.getId() == R.id.biji15) {
            runMode(v, biji14, biji16, biji17, biji18);
            beadValue = 1;
        }
        if(v.getId() == R.id.biji16) {
            runMode(v, biji14, biji15, biji17, biji18);
            beadValue = 1;
        }
        if(v.getId() == R.id.biji17) {
            runMode(v, biji14, biji15, biji16, biji18);
            beadValue = 1;
        }
        if(v.getId() == R.id.biji18) {
            runMode(v, biji14, biji15, biji16, biji17);
            beadValue = 1;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The rest heights are measured at the first touch rather than in onCreate, because by
        // then the views have been laid out and their screen locations are set.
        if(initialized==0) {
            posisiBiji();
            initialized = 1;
        }

        // Other action codes return false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchState = 0;
                Menu.soundEffect.play(Gametambah.swooshId, 1, 1, 1, 0, 1);
                dragging = true;
                // checkBiji must run before any move event so that mode, beadValue and the slots
                // describe this bead; the grip offsets are taken at the press for the same reason.
                checkBiji(v);
                dragOffsetY = v.getY() - event.getRawY();
                pindahBiji(event);
                return true;

            case MotionEvent.ACTION_MOVE:
                // After a commit or an abort, dragging is false, so later move events in the same
                // touch do nothing. A touch therefore changes sempoaValue at most once. Mode 0, a
                // touch on no bead, moves nothing.
                if(dragging && mode != 0) {
                    // Moves the touched bead with the finger at once, keeping the offset taken at
                    // the press.
                    v.animate().y(event.getRawY() + dragOffsetY).setDuration(0).start();
                    // The top upper bead: dragging it up past its own rest aborts, and dragging it
                    // down past position 2 commits by showing position 2 and adding five times the
                    // place value.
                    if (mode == 1) {
                        if (v.getY() < restY11){
                            dragging = false;
                        }
                        if (v.getY() > restY12){
                            dragging = false;
                            beadSlot2.setVisibility(View.VISIBLE);
                            v.setVisibility(View.INVISIBLE);
                            sempoaValue += beadValue;
                        }
                    }

                    // Mirror of mode 1: down past its own rest aborts, and up past position 1
                    // commits with the negative value set by checkBiji.
                    if (mode == 2) {
                        if (v.getY() > restY12) {
                            dragging = false;
                        }
                        if (v.getY() < restY11) {
                            dragging = false;
                            v.setVisibility(View.INVISIBLE);
                            beadSlot2.setVisibility(View.VISIBLE);
                            sempoaValue += beadValue;
                        }
                    }

                    // The first invisible slot below the touched bead is the gap. Every bead
                    // between the touched one and the gap follows the finger. A commit moves the
                    // gap up to position 4, so beadsMoved is minus the number of beads moved; gap
                    // at position 8 gives -4.
                    if (mode == 4) {
                        //set beadsMoved
                        if (beadSlot4.getVisibility() == View.INVISIBLE) {
                            beadSlot1.animate().y(event.getRawY() + dragOffset15).setDuration(0).start();
                            beadSlot2.animate().y(event.getRawY() + dragOffset16).setDuration(0).start();
                            beadSlot3.animate().y(event.getRawY() + dragOffset17).setDuration(0).start();
                            beadsMoved = -4;
                            targetBead = beadSlot4;
                        } else if (beadSlot3.getVisibility() == View.INVISIBLE) {
                            beadSlot1.animate().y(event.getRawY() + dragOffset15).setDuration(0).start();
                            beadSlot2.animate().y(event.getRawY() + dragOffset16).setDuration(0).start();
                            beadsMoved = -3;
                            targetBead = beadSlot3;
                        } else if (beadSlot2.getVisibility() == View.INVISIBLE) {
                            beadSlot1.animate().y(event.getRawY() + dragOffset15).setDuration(0).start();
                            beadsMoved = -2;
                            targetBead = beadSlot2;
                        } else {
                            beadsMoved = -1;
                            targetBead = beadSlot1;
                        }
                        //add value to sempoaValue
                        if (v.getY() > restY15) {
                            dragging = false;
                            v.setVisibility(View.INVISIBLE);
                            targetBead.setVisibility(View.VISIBLE);
                            beadValue = beadValue * beadsMoved;
                            sempoaValue += beadValue;
                        } else if (v.getY() < restY14) {
                            dragging = false;
                        }
                    }

                    // With the gap directly above (slot 1 invisible), the bead can only move up,
                    // for +1. With any gap below, it can only move down, and beadsMoved is minus
                    // the beads moved; gap at position 8 gives -3.
                    if(mode==5) {
                        if(beadSlot4.getVisibility()==View.INVISIBLE) {
                            beadSlot2.animate().y(event.getRawY() + dragOffset16).setDuration(0).start();
                            beadSlot3.animate().y(event.getRawY() + dragOffset17).setDuration(0).start();
                            beadsMoved = -3;
                            targetBead = beadSlot4;
                        } else if(beadSlot3.getVisibility()==View.INVISIBLE) {
                            beadSlot2.animate().y(event.getRawY() + dragOffset16).setDuration(0).start();
                            beadsMoved = -2;
                            targetBead = beadSlot3;
                        } else if(beadSlot2.getVisibility()==View.INVISIBLE) {
                            beadsMoved = -1;
                            targetBead=beadSlot2;
                        } else {
                            beadsMoved = 1;
                            targetBead=beadSlot1;
                        }
                        // The bead may move only toward the gap: crossing its own rest at position
                        // 5 in the other direction aborts, and reaching position 6 or 4 commits.
                        // For example, in the units column with the gap at 8, beads 6 and 7
                        // follow, and crossing restY16 hides bead 5, shows bead 8 and adds -3.
                        if(targetBead==beadSlot1 && v.getY() > restY15) {
                            dragging = false;
                        } else if(targetBead!=beadSlot1 && v.getY() < restY15) {
                            dragging = false;
                        } else if(v.getY() > restY16 ||  v.getY() < restY14) {
                            dragging = false;
                            v.setVisibility(View.INVISIBLE);
                            targetBead.setVisibility(View.VISIBLE);
                            beadValue = beadValue * beadsMoved;
                            sempoaValue += beadValue;
                        }
                    }

                    // Looks for the gap above first, at 4 and then 5, and then below, at 7 and
                    // otherwise 8. For example, in the tens column with the gap at 4, bead 5
                    // follows, and crossing restY15 upward adds 10 times 2, which is 20.
                    if(mode==6) {
                        if (beadSlot1.getVisibility() == View.INVISIBLE) {
                            beadSlot2.animate().y(event.getRawY() + dragOffset15).setDuration(0).start();
                            beadsMoved = 2;
                            targetBead = beadSlot1;
                        } else if (beadSlot2.getVisibility() == View.INVISIBLE) {
                            beadsMoved = 1;
                            targetBead = beadSlot2;
                        } else if (beadSlot3.getVisibility() == View.INVISIBLE) {
                            beadsMoved = -1;
                            targetBead = beadSlot3;
                        } else {
                            beadSlot3.animate().y(event.getRawY() + dragOffset17).setDuration(0).start();
                            beadsMoved = -2;
                            targetBead = beadSlot4;
                        }
                        // Each target fixes the direction of travel; crossing the bead's own rest
                        // at position 6 the other way aborts, and reaching position 7 or 5
                        // commits.
                        if (targetBead == beadSlot1 && v.getY() > restY16) {
                            dragging = false;
                        } else if (targetBead == beadSlot2 && v.getY() > restY16) {
                            dragging = false;
                        } else if (targetBead == beadSlot3 && v.getY() < restY16) {
                            dragging = false;
                        } else if (targetBead == beadSlot4 && v.getY() < restY16) {
                            dragging = false;
                        } else if (v.getY() > restY17 || v.getY() < restY15) {
                            dragging = false;
                            v.setVisibility(View.INVISIBLE);
                            targetBead.setVisibility(View.VISIBLE);
                            beadValue = beadValue * beadsMoved;
                            sempoaValue += beadValue;
                        }
                    }

                    // Same scheme as mode 6, one position lower. For example, with no gap above,
                    // the gap is taken to be 8, and crossing restY18 downward adds -1 times the
                    // place value.
                    if(mode==7) {
                        if (beadSlot1.getVisibility() == View.INVISIBLE) {
                            beadSlot2.animate().y(event.getRawY() + dragOffset15).setDuration(0).start();
                            beadSlot3.animate().y(event.getRawY() + dragOffset16).setDuration(0).start();
                            beadsMoved = 3;
                            targetBead = beadSlot1;
                        } else if (beadSlot2.getVisibility() == View.INVISIBLE) {
                            beadSlot3.animate().y(event.getRawY() + dragOffset16).setDuration(0).start();
                            beadsMoved = 2;
                            targetBead = beadSlot2;
                        } else if (beadSlot3.getVisibility() == View.INVISIBLE) {
                            beadsMoved = 1;
                            targetBead = beadSlot3;
                        } else {
                            beadsMoved = -1;
                            targetBead = beadSlot4;
                        }

                        if (targetBead == beadSlot4 && v.getY() < restY17) {
                            dragging = false;
                        } else if (targetBead != beadSlot4 && v.getY() > restY17) {
                            dragging = false;
                        } else if (v.getY() < restY16 || v.getY() > restY18) {
                            dragging = false;
                            v.setVisibility(View.INVISIBLE);
                            targetBead.setVisibility(View.VISIBLE);
                            beadValue = beadValue * beadsMoved;
                            sempoaValue += beadValue;
                        }
                    }

                    // Mirror of mode 4: the bottom bead can only move up, pushing the beads up to
                    // the gap, and beadsMoved is the number moved. For example, gap at position 6
                    // (slot 3) gives +2, with bead 7 following the finger.
                    if (mode == 8) {
                        //set beadsMoved
                        if (beadSlot1.getVisibility() == View.INVISIBLE) {
                            beadSlot2.animate().y(event.getRawY() + dragOffset15).setDuration(0).start();
                            beadSlot3.animate().y(event.getRawY() + dragOffset16).setDuration(0).start();
                            beadSlot4.animate().y(event.getRawY() + dragOffset17).setDuration(0).start();
                            beadsMoved = 4;
                            targetBead = beadSlot1;
                        } else if (beadSlot2.getVisibility() == View.INVISIBLE) {
                            beadSlot3.animate().y(event.getRawY() + dragOffset16).setDuration(0).start();
                            beadSlot4.animate().y(event.getRawY() + dragOffset17).setDuration(0).start();
                            beadsMoved = 3;
                            targetBead = beadSlot2;
                        } else if (beadSlot3.getVisibility() == View.INVISIBLE) {
                            beadSlot4.animate().y(event.getRawY() + dragOffset17).setDuration(0).start();
                            beadsMoved = 2;
                            targetBead = beadSlot3;
                        } else {
                            beadsMoved = 1;
                            targetBead = beadSlot4;
                        }
                        //add value to sempoaValue
                        if (v.getY() < restY17) {
                            dragging = false;
                            v.setVisibility(View.INVISIBLE);
                            targetBead.setVisibility(View.VISIBLE);
                            beadValue = beadValue * beadsMoved;
                            sempoaValue += beadValue;
                        } else if (v.getY() > restY18) {
                            dragging = false;
                        }
                    }
                }
                // Move events are consumed even after the drag has stopped, so the rest of the
                // touch is still delivered here.
                return true;

            case MotionEvent.ACTION_UP:
                // Release puts every view, hidden ones included, back at its rest Y, so each slot
                // starts from its own position on the next drag. The label shows the total only at
                // this point.
                dragging = false;
                kembaliPosisi();
                nilaisempoaText.setText("Nilai sempoa: " + sempoaValue);
                touchState=1;
                return true;
        }
        return false;
    }

    /**
     * Sets every scoring view of all six columns to the shared rest heights; position 3 views are
     * not moved.
     */
    public void kembaliPosisi() {
        biji11.setY(restY11);
        biji12.setY(restY12);
        biji14.setY(restY14);
        biji15.setY(restY15);
        biji16.setY(restY16);
        biji17.setY(restY17);
        biji18.setY(restY18);
        biji21.setY(restY11);
        biji22.setY(restY12);
        biji24.setY(restY14);
        biji25.setY(restY15);
        biji26.setY(restY16);
        biji27.setY(restY17);
        biji28.setY(restY18);
        biji31.setY(restY11);
        biji32.setY(restY12);
        biji34.setY(restY14);
        biji35.setY(restY15);
        biji36.setY(restY16);
        biji37.setY(restY17);
        biji38.setY(restY18);
        biji41.setY(restY11);
        biji42.setY(restY12);
        biji44.setY(restY14);
        biji45.setY(restY15);
        biji46.setY(restY16);
        biji47.setY(restY17);
        biji48.setY(restY18);
        biji51.setY(restY11);
        biji52.setY(restY12);
        biji54.setY(restY14);
        biji55.setY(restY15);
        biji56.setY(restY16);
        biji57.setY(restY17);
        biji58.setY(restY18);
        biji61.setY(restY11);
        biji62.setY(restY12);
        biji64.setY(restY14);
        biji65.setY(restY15);
        biji66.setY(restY16);
        biji67.setY(restY17);
        biji68.setY(restY18);
    }

    /**
     * Returning true for the down event makes the detector's listener on biji63 return true, so
     * that view keeps receiving the rest of the gesture and a fling can be detected.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * Scrolls and long presses do nothing; only a fling has an effect.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        biji23.getLocationOnScreen(location23);
        biji63.getLocationOnScreen(location63);
        // Both thresholds equal the horizontal screen distance from biji63 to biji23, measured on
        // each fling, and serve as a distance in pixels and as a speed in pixels per second. For
        // example, with the two views 400 px apart, a swipe must cover more than 400 px
        // horizontally at more than 400 px/s.
        int SWIPE_THRESHOLD = location23[0] - location63[0];
        int SWIPE_VELOCITY_THRESHOLD = location23[0] - location63[0];
        boolean result = false;
        try {
            float diffY = e2.getY() - e1.getY();
            float diffX = e2.getX() - e1.getX();
            // Only mostly horizontal flings act; the vertical branch has an empty body.
            if (Math.abs(diffX) > Math.abs((diffY))) {
                if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    // a horizontal swipe to the right resets the abacus
                    if (diffX > 0) {
                        // Recreating builds a fresh instance, so the fields start over:
                        // sempoaValue is 0, and initialized is 0 so the positions are measured
                        // again on the next touch.
                        recreate();
                    }
                }
            } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD && diffY > 0) {
            }
            // Any fling handled without an exception reports true, whether or not it reset the
            // abacus.
            result = true;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings a Menu already in the task to the front instead of
        // stacking a new one; finish then closes this screen, so the abacus total is not kept.
        Intent i = new Intent(this, Menu.class);
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);
        finish();
    }
}
