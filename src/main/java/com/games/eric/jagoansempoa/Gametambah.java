/*
 * Runs an abacus game screen with addition, subtraction, multiplication and division stages, a
 * counting stage and scripted tutorials, chosen by the shared static Stage.stage. Each column is a
 * set of bead ImageViews with one hidden place per bead group. Dragging a bead past a measured
 * rest line swaps which views are visible and adds a signed value to hasil, or in division to
 * hasil, bil4, bil3 or hasilSisa. CountDownTimers built in onResume poll those totals, together
 * with touchState and soalBaru, to check each answer step. onClick advances the tutorial script
 * held in storyTutPakai, onCreate binds the three- or six-column layout, and the first touch
 * measures the rest lines.
 */
package com.games.eric.jagoansempoa;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * Acts as its own touch, gesture and click listener, so onTouch, the GestureDetector callbacks and
 * onClick below receive the events of every view registered with this.
 */
public class Gametambah
        extends Activity 
        implements
        		View.OnTouchListener,
        		GestureDetector.OnGestureListener,
        		View.OnClickListener
{
	/**
	 * Read and cleared in onResume: when true, the screen opens Stage2 and finishes instead of
	 * starting its timer. Static, so it keeps its value across instances of this activity;
	 * onCreate clears it as well.
	 */
	static boolean keluarGame = false;
	/**
	 * Also read and cleared in onResume; when true, the activity recreates itself instead of
	 * resuming its timer.
	 */
	static boolean restartGame = false;
	/**
	 * Step number of the current question. The timers in onResume read and change it, and so do
	 * bead commits, onClick and the clear button. 0 means a new question is due, and 3 opens the
	 * finish screen in every timer except the stage 68 script, where 3 is an ordinary step.
	 * onCreate resets it to 0.
	 */
	static int soalBaru = 0; 	
	/**
	 * Score shown in nilaiText; static, so it survives across instances. onCreate sets it to 0, or
	 * to -5 for the counting stages 11 and 60. There, 21 answers at 5 points each (1 to 20, then
	 * 0) bring it from -5 to exactly 100.
	 */
	static int nilai = 0;
	/**
	 * Operator text for the current question (+, -, x or :), set by soalRandom and shown in opText
	 * with a space on each side.
	 */
	static String op = "";

	/**
	 * 0 until the first touch has measured the rest lines and enabled the clear button; then 1.
	 */
	int initialized = 0;
	/**
	 * Answer gate: the timers accept an answer only while this is 1, that is, after a drag has
	 * ended and the answer texts have been updated.
	 */
	int touchState = 0;
	/**
	 * Position of the last touched bead within its column, set by checkBiji from the layout id. 1
	 * and 2 are the upper bead's two places, and 4 to 8 are the five places of the lower beads.
	 * ACTION_MOVE branches on it.
	 */
	int mode = 0; 
	/**
	 * Abacus total in the non-division stages. In division stages it holds only the hundreds part
	 * written on the dividend side, with bil4 and bil3 holding the tens and units parts.
	 */
	int hasil = 0;
	/**
	 * Total written on the other group of columns in division stages (fields biji4x to biji6x).
	 * jawabanText shows it, and the timers check it against each quotient digit.
	 */
	int hasilSisa = 0;
	/**
	 * First operand. In division it is the dividend; in the counting stages it stays 0.
	 */
	int bil1 = 0;
	/**
	 * Second operand. In the counting stages it cycles through 1 to 20 and then 0, and in division
	 * it is the divisor.
	 */
	int bil2 = 0;
	/**
	 * Units digit of the two-digit multiplicand in stages 32 and 33. While dividing, it holds the
	 * units part of the dividend side.
	 */
	int bil3 = 0;
	/**
	 * Tens part of the dividend side in division stages, kept as a multiple of 10 and shown
	 * divided by 10.
	 */
	int bil4 = 0;
	/**
	 * Set in ACTION_UP during soalBaru 9 to hasil + bil4 + bil3, the whole dividend side, and
	 * shown in the remainder box.
	 */
	int bil5 = 0;
	/**
	 * Expected final answer for addition, subtraction and multiplication questions.
	 */
	int bilHasil = 0;
	/**
	 * Expected intermediate answer in two-digit multiplication: the tens digit times bil2, times
	 * 10.
	 */
	int bilHasil2 = 0;
	/**
	 * Worth of one bead for the current drag, set by checkBiji on ACTION_DOWN. It is negative for
	 * the upper bead's lower view, so moving that bead back up removes 5, 50 or 500.
	 */
	int beadValue = 0;
	/**
	 * Signed number of lower beads that one commit moves. ACTION_MOVE derives it from where the
	 * hidden place is: positive when beads go up, negative when they go down.
	 */
	int beadsMoved = 0;
	 
	/**
	 * Position in the tutorial script. onCreate sets the chapter start for tutorials after 60.
	 * onClick moves it on when the story text is tapped, and bead commits in onTouch move it when
	 * a step asked for a drag. It stays 0 at the start of stage 60 and of every game stage.
	 */
	int storyTutPakai = 0;
	/**
	 * 1 while hintLayout shows the hint button and 0 while it shows the picture in dw. It starts
	 * at 1, so the first tap shows the picture.
	 */
	int hintShow = 1;
	   
	/**
	 * Hint picture for the current stage or question. While it is transparan, taps on hintLayout
	 * do nothing; petunjukKali replaces it for each multiplier or divisor.
	 */
	int dw = R.drawable.transparan;
	/**
	 * Normal and warning backgrounds that the question timer alternates during the last ten
	 * seconds. Division stages swap both for their own variants in onCreate.
	 */
	int dw2 = R.drawable.gametambah;
	int dw3 = R.drawable.gametambahmerah;
	
	// BUTTONS DAN LAYOUT
	LinearLayout gametambahkataLayout;	

	/**
	 * Root layout; the question timer flashes its background.
	 */
	LinearLayout gametambahLayout;	
	/**
	 * Box around sisaBagiText. It is made visible only in division stages and blinked by
	 * blinkSisaBagiBox.
	 */
	LinearLayout sisaBagiBox;
	/**
	 * Tappable hint area; onClick toggles its picture.
	 */
	LinearLayout hintLayout;

	
	//TOMBOL LAYOUT 
	ImageButton tidak;
	/**
	 * Buttons of dialogSkip: ya jumps to another stage or to the tutorial list, tidak only closes
	 * the dialog.
	 */
	ImageButton ya;
	ImageButton kosongkanButton;
	ImageButton pauseButton;
	/**
	 * Made visible only in tutorial stages; it opens dialogSkip.
	 */
	ImageButton skippanahButton;
    /**
     * Tick image that benarSalah(true) shows for about two seconds.
     */
    ImageView benar;
    /**
     * Tap prompt that nextAble blinks.
     */
    ImageView click;
	
	//dialog
	Dialog dialogSkip;
	
	//TOMBOL SENTUH
	float dragOffsetY;
	/**
	 * True from ACTION_DOWN until the first commit or boundary stop of a drag. ACTION_MOVE ignores
	 * events while it is false.
	 */
	boolean dragging = false;
		
    /**
     * Rest lines of the bead places, stored as offsets from biji11 by posisiBiji. They are named
     * after the 1x column, but kembaliPosisi and the clear-button animators apply the same values
     * to every column. The dragOffset fields are per-bead finger offsets taken in pindahBiji.
     */
    float restY11;
    float restY12;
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
     
    /**
     * Other views of the touched bead's column, set by checkBiji through runMode. For an upper
     * bead only beadSlot2 is read: it is the view for the opposite place. For a lower bead they
     * are the column's four other places, in order of place number.
     */
    ImageView beadSlot1;
    /**
     * Shown as "Stage group-number" in stageText; nomorStage sets both.
     */
    int stageGroup;
    ImageView beadSlot2;
    int stageNumber;
    ImageView beadSlot3;
    ImageView beadSlot4;
    /**
     * Hidden view that becomes visible when the current lower-bead drag commits, so the column
     * keeps exactly one hidden place.
     */
    ImageView targetBead;
    /**
     * Views that nextAble2 to nextAble5 enable and blink. The timers read them on every tick, so
     * each must be assigned before its timer starts.
     */
    View v2;
    View v3;
    View v4;
    /**
     * Starts as null; only the stage 68 script assigns it, just before starting nextAble5.
     */
    View v5 = null;
    
    //swipe
	GestureDetector detector;
	
    // JAWABAN TEXTS
    TextView bil1Text;
    TextView bil2Text;
    TextView bil3Text;
    TextView bil4Text;
    TextView bil5Text;
    TextView samadenganText;
    TextView opText;
    TextView jawabanText;
    TextView sisaBagiText;
    TextView nilaiText;
    TextView waktuText;
    TextView stageText;

    //BIJI
    ImageView biji11;
    ImageView biji12;
    ImageView biji13;
    ImageView biji14;
    ImageView biji15;
    ImageView biji16;
    ImageView biji17;
    ImageView biji18;

    ImageView biji21;
    ImageView biji22;
    ImageView biji23;
    ImageView biji24;
    ImageView biji25;
    ImageView biji26;
    ImageView biji27;
    ImageView biji28;

    ImageView biji31;
    ImageView biji32;
    ImageView biji33;
    ImageView biji34;
    ImageView biji35;
    ImageView biji36;
    ImageView biji37;
    ImageView biji38;

    ImageView biji41;
    ImageView biji42;
    ImageView biji43;
    ImageView biji44;
    ImageView biji45;
    ImageView biji46;
    ImageView biji47;
    ImageView biji48;
    
    ImageView biji51;
    ImageView biji52;
    ImageView biji53;
    ImageView biji54;
    ImageView biji55;
    ImageView biji56;
    ImageView biji57;
    ImageView biji58;
    
    ImageView biji61;
    ImageView biji62;
    ImageView biji63;
    ImageView biji64;
    ImageView biji65;
    ImageView biji66;
    ImageView biji67;
    ImageView biji68;
 
    /**
     * Sound ids returned by Menu.soundEffect.load in onCreate and passed back to its play method.
     * Because they are static, each new instance overwrites them when it loads.
     */
    static int yayId;
    static int woohooId;
    static int alarmloopId;
    static int wrongId;
    static int positiveId;
    static int swooshId;
	
    //TIMERS DAN WAKTU
    long timepause = 20000;
    
    // blinks the "click" hint for about 7.5 seconds
    CountDownTimer nextAble= new CountDownTimer(7800, 500) {

        // Called about every 500 ms. millisUntilFinished / 500 turns the time left into a step
        // number: the first tick, near 7800 ms, gives 15, the next ones 14, 13 and so on down to
        // 1. Steps 14 and 13 change nothing, so the prompt stays visible for three steps and then
        // toggles on every step.
        public void onTick(long millisUntilFinished ) {
        	// Step 15 is where the story text becomes tappable again. onCreate and disableAll
        	// leave gametambahkataLayout disabled, so a tap has to wait for this first tick.
        	if (millisUntilFinished / 500 == 15){            		
        		gametambahkataLayout.setEnabled(true);
        		click.setVisibility(View.VISIBLE);
        	}

        	if (millisUntilFinished / 500 == 12){            		
        		click.setVisibility(View.INVISIBLE);
        	}
        	
        	if (millisUntilFinished / 500 == 11){            		
        		click.setVisibility(View.VISIBLE);
        	}

        	if (millisUntilFinished / 500 == 10){            		
        		click.setVisibility(View.INVISIBLE);
        	}
        	
        	if (millisUntilFinished / 500 == 9){            		
        		click.setVisibility(View.VISIBLE);
        	}

        	if (millisUntilFinished / 500 == 8){            		
        		click.setVisibility(View.INVISIBLE);
        	}

        	if (millisUntilFinished / 500 == 7){            		
        		click.setVisibility(View.VISIBLE);
        	}

        	if (millisUntilFinished / 500 == 6){            		
        		click.setVisibility(View.INVISIBLE);
        	}
        	
        	if (millisUntilFinished / 500 == 5){            		
        		click.setVisibility(View.VISIBLE);
        	}
        	
        	if (millisUntilFinished / 500 == 4){            		
        		click.setVisibility(View.INVISIBLE);
        	}

        	if (millisUntilFinished / 500 == 3){            		
        		click.setVisibility(View.VISIBLE);
        	}        	
        	
        	if (millisUntilFinished / 500 == 2){            		
        		click.setVisibility(View.INVISIBLE);
        	}
        	
        	// Step 1 is odd, so the prompt is left visible when the timer ends. onFinish does
        	// nothing, and the prompt stays until onClick hides it.
        	if (millisUntilFinished / 500 == 1){            		
        		click.setVisibility(View.VISIBLE);
        	}

        }
        public void onFinish() {}
    };	
     
    /**
     * Same step pattern as nextAble, applied to v2: step 15 enables it and sets the touch picture,
     * and later steps alternate with the plain bead. It ends on the touch picture, so the bead
     * keeps that look until a handler resets its background.
     */
    CountDownTimer nextAble2= new CountDownTimer( 7800, 500 ) {
        public void onTick(long millisUntilFinished ) {
           	if (millisUntilFinished / 500 == 15){            		
        		// Only v2 is enabled. After disableAll, a tutorial step therefore lets the user
        		// drag just this bead.
        		v2.setEnabled(true);
        		v2.setBackgroundResource( R.drawable.bijisentuh );  
        	}
           	if (millisUntilFinished / 500 == 12){            		
        		v2.setBackgroundResource( R.drawable.biji );  
        	}

           	if (millisUntilFinished / 500 == 11){            		
        		v2.setBackgroundResource( R.drawable.bijisentuh );  
        	}
           	if (millisUntilFinished / 500 == 10){            		
        		v2.setBackgroundResource( R.drawable.biji );  
        	}

           	if (millisUntilFinished / 500 == 9){            		
        		v2.setBackgroundResource( R.drawable.bijisentuh );  
        	}
           	if (millisUntilFinished / 500 == 8){            		
        		v2.setBackgroundResource( R.drawable.biji );  
        	}

           	if (millisUntilFinished / 500 == 7){            		
        		v2.setBackgroundResource( R.drawable.bijisentuh );  
        	}
           	if (millisUntilFinished / 500 == 6){            		
        		v2.setBackgroundResource( R.drawable.biji );  
        	}

           	if (millisUntilFinished / 500 == 5){            		
        		v2.setBackgroundResource( R.drawable.bijisentuh );  
        	}
           	if (millisUntilFinished / 500 == 4){            		
        		v2.setBackgroundResource( R.drawable.biji );  
        	}

           	if (millisUntilFinished / 500 == 3){            		
        		v2.setBackgroundResource( R.drawable.bijisentuh );  
        	}
           	if (millisUntilFinished / 500 == 2){            		
        		v2.setBackgroundResource( R.drawable.biji );  
        	}

           	if (millisUntilFinished / 500 == 1){            		
        		v2.setBackgroundResource( R.drawable.bijisentuh );  
        	}

        }
        public void onFinish() {}
    };
    
    
    /**
     * Second blinker, driven by v3, for tutorial steps that need two beads; same steps as
     * nextAble2.
     */
    CountDownTimer nextAble3= new CountDownTimer( 7800, 500 ) {
        public void onTick(long millisUntilFinished ) {
           	if (millisUntilFinished / 500 == 15){            		
        		v3.setEnabled(true);  
        		v3.setBackgroundResource( R.drawable.bijisentuh );           	       			
        	}
           	if (millisUntilFinished / 500 == 12){            		
        		v3.setBackgroundResource( R.drawable.biji );  
        	}
           	
           	if (millisUntilFinished / 500 == 11){            		
        		v3.setBackgroundResource( R.drawable.bijisentuh );  
        	}
           	if (millisUntilFinished / 500 == 10){            		
        		v3.setBackgroundResource( R.drawable.biji );  
        	}
           	
           	if (millisUntilFinished / 500 == 9){            		
        		v3.setBackgroundResource( R.drawable.bijisentuh );  
        	}
           	if (millisUntilFinished / 500 == 8){            		
        		v3.setBackgroundResource( R.drawable.biji );  
        	}
           	
           	if (millisUntilFinished / 500 == 7){            		
        		v3.setBackgroundResource( R.drawable.bijisentuh );  
        	}
           	if (millisUntilFinished / 500 == 6){            		
        		v3.setBackgroundResource( R.drawable.biji );  
        	}
           	
           	if (millisUntilFinished / 500 == 5){            		
        		v3.setBackgroundResource( R.drawable.bijisentuh );  
        	}
           	if (millisUntilFinished / 500 == 4){            		
        		v3.setBackgroundResource( R.drawable.biji );  
        	}
           	
           	if (millisUntilFinished / 500 == 3){            		
        		v3.setBackgroundResource( R.drawable.bijisentuh );  
        	}
           	if (millisUntilFinished / 500 == 2){            		
        		v3.setBackgroundResource( R.drawable.biji );  
        	}
           	
           	if (millisUntilFinished / 500 == 1){            		
        		v3.setBackgroundResource( R.drawable.bijisentuh );  
        	}

        }
        public void onFinish() {}
    };
    
    /**
     * Third blinker, driven by v4; only the stage 68 script starts it, as one of the four beads
     * that write 346.
     */
    CountDownTimer nextAble4= new CountDownTimer( 7800, 500 ) {
        public void onTick(long millisUntilFinished ) {
           	if (millisUntilFinished / 500 == 15){            		
        		v4.setEnabled(true);   
        		v4.setBackgroundResource( R.drawable.bijisentuh );           	       			
        	}
           	if (millisUntilFinished / 500 == 12){            		
        		v4.setBackgroundResource( R.drawable.biji );  
        	}
           	
           	if (millisUntilFinished / 500 == 11){            		
        		v4.setBackgroundResource( R.drawable.bijisentuh );  
        	}
           	if (millisUntilFinished / 500 == 10){            		
        		v4.setBackgroundResource( R.drawable.biji );  
        	}
           	
           	if (millisUntilFinished / 500 == 9){            		
        		v4.setBackgroundResource( R.drawable.bijisentuh );  
        	}
           	if (millisUntilFinished / 500 == 8){            		
        		v4.setBackgroundResource( R.drawable.biji );  
        	}
           	
           	if (millisUntilFinished / 500 == 7){            		
        		v4.setBackgroundResource( R.drawable.bijisentuh );  
        	}
           	if (millisUntilFinished / 500 == 6){            		
        		v4.setBackgroundResource( R.drawable.biji );  
        	}
           	
           	if (millisUntilFinished / 500 == 5){            		
        		v4.setBackgroundResource( R.drawable.bijisentuh );  
        	}
           	if (millisUntilFinished / 500 == 4){            		
        		v4.setBackgroundResource( R.drawable.biji );  
        	}
           	
           	if (millisUntilFinished / 500 == 3){            		
        		v4.setBackgroundResource( R.drawable.bijisentuh );  
        	}
           	if (millisUntilFinished / 500 == 2){            		
        		v4.setBackgroundResource( R.drawable.biji );  
        	}
           	
           	if (millisUntilFinished / 500 == 1){            		
        		v4.setBackgroundResource( R.drawable.bijisentuh );  
        	}

        }
        public void onFinish() {}
    };
    
    
    /**
     * Fourth blinker, driven by v5, also started only by the stage 68 script.
     */
    CountDownTimer nextAble5= new CountDownTimer( 7800, 500 ) {
        public void onTick(long millisUntilFinished ) {
           	if (millisUntilFinished / 500 == 15){            		
        		v5.setEnabled(true);       
        		v5.setBackgroundResource( R.drawable.bijisentuh );           	       			
        	}
           	if (millisUntilFinished / 500 == 12){            		
        		v5.setBackgroundResource( R.drawable.biji );  
        	}
           	
           	if (millisUntilFinished / 500 == 11){            		
        		v5.setBackgroundResource( R.drawable.bijisentuh );  
        	}
           	if (millisUntilFinished / 500 == 10){            		
        		v5.setBackgroundResource( R.drawable.biji );  
        	}
           	
           	if (millisUntilFinished / 500 == 9){            		
        		v5.setBackgroundResource( R.drawable.bijisentuh );  
        	}
           	if (millisUntilFinished / 500 == 8){            		
        		v5.setBackgroundResource( R.drawable.biji );  
        	}
           	
           	if (millisUntilFinished / 500 == 7){            		
        		v5.setBackgroundResource( R.drawable.bijisentuh );  
        	}
           	if (millisUntilFinished / 500 == 6){            		
        		v5.setBackgroundResource( R.drawable.biji );  
        	}
           	
           	if (millisUntilFinished / 500 == 5){            		
        		v5.setBackgroundResource( R.drawable.bijisentuh );  
        	}
           	if (millisUntilFinished / 500 == 4){            		
        		v5.setBackgroundResource( R.drawable.biji );  
        	}
           	
           	if (millisUntilFinished / 500 == 3){            		
        		v5.setBackgroundResource( R.drawable.bijisentuh );  
        	}
           	if (millisUntilFinished / 500 == 2){            		
        		v5.setBackgroundResource( R.drawable.biji );  
        	}
           	
           	if (millisUntilFinished / 500 == 1){            		
        		v5.setBackgroundResource( R.drawable.bijisentuh );  
        	}

        }
        public void onFinish() {}
    };    
    
    /**
     * Blinks the remainder box. Above stage 50 it starts at step 15 with an extra focus-and-back
     * pair; otherwise the first change is at step 11. It ends on the focus picture, so story step
     * 160 cancels it and restores the plain box.
     */
    CountDownTimer blinkSisaBagiBox= new CountDownTimer( 7800, 500 ) {
        public void onTick(long millisUntilFinished ) {
        	if (Stage.stage > 50){
	           	if (millisUntilFinished / 500 == 15){            		
	        		sisaBagiBox.setBackgroundResource( R.drawable.sisabagiboxfokus );
	        	}
	           	if (millisUntilFinished / 500 == 12){            		
	        		sisaBagiBox.setBackgroundResource( R.drawable.sisabagibox );
	        	}
	        }
           	
           	if (millisUntilFinished / 500 == 11){            		
        		sisaBagiBox.setBackgroundResource( R.drawable.sisabagiboxfokus );
        	}
           	if (millisUntilFinished / 500 == 10){            		
        		sisaBagiBox.setBackgroundResource( R.drawable.sisabagibox );
        	}
           	
           	if (millisUntilFinished / 500 == 9){            		
        		sisaBagiBox.setBackgroundResource( R.drawable.sisabagiboxfokus );
        	}
           	if (millisUntilFinished / 500 == 8){            		
        		sisaBagiBox.setBackgroundResource( R.drawable.sisabagibox );
        	}
           	
           	if (millisUntilFinished / 500 == 7){            		
        		sisaBagiBox.setBackgroundResource( R.drawable.sisabagiboxfokus );
        	}
           	if (millisUntilFinished / 500 == 6){            		
        		sisaBagiBox.setBackgroundResource( R.drawable.sisabagibox );
        	}
           	
           	if (millisUntilFinished / 500 == 5){            		
        		sisaBagiBox.setBackgroundResource( R.drawable.sisabagiboxfokus );
        	}
           	if (millisUntilFinished / 500 == 4){            		
        		sisaBagiBox.setBackgroundResource( R.drawable.sisabagibox );
        	}           	

           	if (millisUntilFinished / 500 == 3){            		
        		sisaBagiBox.setBackgroundResource( R.drawable.sisabagiboxfokus );
        	}
           	if (millisUntilFinished / 500 == 2){            		
        		sisaBagiBox.setBackgroundResource( R.drawable.sisabagibox );
        	}
           	
           	if (millisUntilFinished / 500 == 1){            		
        		sisaBagiBox.setBackgroundResource( R.drawable.sisabagiboxfokus );
        	}

        }
        public void onFinish() {}
    };
    // Blinks the clear button on each half-second tick; above stage 50 it is also enabled first.
    CountDownTimer nextAble6 = new CountDownTimer(7800, 500) {
        // At stage 50 and below, this timer never enables the button; only the picture blinks,
        // starting at step 11. It ends on the touch picture, which the clear button restores in
        // stages 37 to 49 and at story step 25.
        public void onTick(long millisUntilFinished) {
            if (Stage.stage > 50) {
                if (millisUntilFinished/500 == 15){
                    kosongkanButton.setEnabled(true);
                    kosongkanButton.setBackgroundResource(R.drawable.kosongkanbuttonsentuh);
                }
                if (millisUntilFinished/500 == 12){
                    kosongkanButton.setBackgroundResource(R.drawable.kosongkanbtn);
                }
            }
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
        public void onFinish() {
        }
    };
    // Blinks the hundreds beads; stage 68 blinks the beads of the other column instead.
    CountDownTimer ratusan = new CountDownTimer(7800, 500) {
        // An else-if chain, so each tick sets at most one state. The timer ends on the focus
        // picture, so its callers cancel it and restore the plain or grey picture themselves, as
        // story steps 140 and 169 do.
        public void onTick(long millisUntilFinished) {
            if (Stage.stage != 68){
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
                                                                    biji38.setBackgroundResource(R.drawable.bijifokus);
                                                                }
            }else{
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
                                                                    biji68.setBackgroundResource(R.drawable.bijifokus);
                                                                }
            }
        }
        public void onFinish() {

        }
    };
    // Blinks one row of seeds: the 5x row on stage 68, the 2x row on every other stage.
    CountDownTimer puluhan = new CountDownTimer(7800, 500) {
        // The place-3 views are skipped in both rows. It also ends on focus; story steps 117, 123
        // and 171 cancel it and restore the pictures.
        @Override
        public void onTick(long millisUntilFinished) {
            if (Stage.stage == 68) {
                if (millisUntilFinished / 500 == 15) {
                    biji51.setBackgroundResource(R.drawable.bijifokus);
                    biji52.setBackgroundResource(R.drawable.bijifokus);
                    biji54.setBackgroundResource(R.drawable.bijifokus);
                    biji55.setBackgroundResource(R.drawable.bijifokus);
                    biji56.setBackgroundResource(R.drawable.bijifokus);
                    biji57.setBackgroundResource(R.drawable.bijifokus);
                    biji58.setBackgroundResource(R.drawable.bijifokus);
                } else if (millisUntilFinished / 500 == 12) {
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
                    biji51.setBackgroundResource(R.drawable.bijifokus);
                    biji52.setBackgroundResource(R.drawable.bijifokus);
                    biji54.setBackgroundResource(R.drawable.bijifokus);
                    biji55.setBackgroundResource(R.drawable.bijifokus);
                    biji56.setBackgroundResource(R.drawable.bijifokus);
                    biji57.setBackgroundResource(R.drawable.bijifokus);
                    biji58.setBackgroundResource(R.drawable.bijifokus);
                }
            } else {
                if (millisUntilFinished / 500 == 15) {
                    biji21.setBackgroundResource(R.drawable.bijifokus);
                    biji22.setBackgroundResource(R.drawable.bijifokus);
                    biji24.setBackgroundResource(R.drawable.bijifokus);
                    biji25.setBackgroundResource(R.drawable.bijifokus);
                    biji26.setBackgroundResource(R.drawable.bijifokus);
                    biji27.setBackgroundResource(R.drawable.bijifokus);
                    biji28.setBackgroundResource(R.drawable.bijifokus);
                } else if (millisUntilFinished / 500 == 12) {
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

        @Override
        public void onFinish() {

        }

    };


    // Blinks the unit-column beads (or the fourth row on stage 68) every half second.
    CountDownTimer satuan = new CountDownTimer(7800, 500) {

        // Story step 145 cancels it and restores the pictures of the 1x beads it changed.
        public void onTick(long millisUntilFinished) {
            if(Stage.stage == 68) {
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

        public void onFinish() {

        }
    };

    // Puts the beads back in their starting places and clears the answer.
    CountDownTimer rst = new CountDownTimer(500, 300){

        // No per-tick work; only the delayed onFinish matters.
        public void onTick(long millisUntilFinished) {

        }

        // Runs about 500 ms after the clear button starts its 200 ms slide animations, so the
        // slides end before the views are swapped back. Visibility returns to the rest state: the
        // upper bead is at place 1, the lower beads are at 5 to 8, and places 2 and 4 are hidden.
        public void onFinish() {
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

            // Only stages 37 to 49 reset the biji4x to biji6x views here; the clear button has
            // already zeroed hasil and the other totals for these stages.
            if(Stage.stage > 36 && Stage.stage < 50) {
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
                // In every other stage, this is where the clear button's reset sets hasil to 0.
                hasil = 0;
            }
            jawabanText.setText("0");

            // Snaps every bead's Y back to its rest line. The slide animations left the moved
            // views one place lower, and this undoes that.
            kembaliPosisi();
        }
    };

    /**
     * Placeholder timer. onPause cancels it, and onResume replaces it with the stage's real timer
     * on every resume.
     */
    CountDownTimer cdt = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {

        }

        public void onFinish() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before any findViewById below.
        setContentView(R.layout.activity_gametambah);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        //Soundeffects dimuat lewat Menu.soundEffect
        positiveId = Menu.soundEffect.load(this, R.raw.positive, 1);
        wrongId = Menu.soundEffect.load(this, R.raw.wrong, 1);
        swooshId = Menu.soundEffect.load(this, R.raw.swoosh, 1);
        woohooId = Menu.soundEffect.load(this, R.raw.woohoo, 1);
        yayId = Menu.soundEffect.load(this, R.raw.yay, 1);
        alarmloopId = Menu.soundEffect.load(this, R.raw.alarmloop, 1);

        gametambahLayout = (LinearLayout) findViewById(R.id.gametambahLayout);
        hintLayout = (LinearLayout) findViewById(R.id.hintLayout);
        gametambahkataLayout = (LinearLayout) findViewById(R.id.gametambahkataLayout);
        sisaBagiBox = (LinearLayout) findViewById(R.id.sisaBagiBox);

        // The story text area and the hint area both route to onClick. The text area starts
        // disabled, and nextAble's first tick enables it.
        gametambahkataLayout.setOnClickListener(this);
        hintLayout.setOnClickListener(this);
        gametambahkataLayout.setEnabled(false);

        kosongkanButton = (ImageButton) findViewById(R.id.kosongkanButton);
        // The clear button starts disabled; the first bead touch enables it after measuring the
        // rest lines.
        kosongkanButton.setEnabled(false);
        kosongkanButton.setOnClickListener(this);

        pauseButton = (ImageButton) findViewById(R.id.pauseButton);
        pauseButton.setOnClickListener(this);

        skippanahButton = (ImageButton) findViewById(R.id.skippanahButton);
        skippanahButton.setOnClickListener(this);

        benar = (ImageView) findViewById(R.id.benar);
        click = (ImageView) findViewById(R.id.click);

        waktuText = (TextView) findViewById(R.id.waktuText);
        bil1Text = (TextView) findViewById(R.id.bil1Text);
        bil2Text = (TextView) findViewById(R.id.bil2Text);
        bil3Text = (TextView) findViewById(R.id.bil3Text);
        bil4Text = (TextView) findViewById(R.id.bil4Text);
        bil5Text = (TextView) findViewById(R.id.bil5Text);
        opText = (TextView) findViewById(R.id.opText);
        samadenganText = (TextView) findViewById(R.id.samadenganText);
        sisaBagiText = (TextView) findViewById(R.id.sisaBagiText);
        jawabanText = (TextView) findViewById(R.id.jawabanText);
        stageText = (TextView) findViewById(R.id.stageText);
        // nomorStage must run before the next line, which reads stageGroup and stageNumber.
        nomorStage();
        stageText.setText("Stage " + stageGroup + "-" + stageNumber + " ");

        nilaiText = (TextView) findViewById(R.id.nilaiText);
        // nilai is static, so this shows the score left by an earlier instance until a stage
        // branch below resets it.
        nilaiText.setText("" + nilai);

        // The font is used only for the timer and score texts.
        Typeface font = Typeface.createFromAsset(getAssets(),  "fonts/SF_Cartoonist_Hand_Bold.ttf");

        // Text sizes are in dip and proportional to Menu.screenInches: 6 times it for operands and
        // answer, 2 times it for the stage label.
        bil1Text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 6);
        bil2Text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 6);
        bil3Text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 6);
        bil4Text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 6);
        bil5Text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 6);
        opText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 6);
        samadenganText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 6);
        sisaBagiText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 6);
        jawabanText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 6);
        stageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 2);

        waktuText.setTypeface(font);
        waktuText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 4);
        nilaiText.setTypeface(font);
        nilaiText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 6);

        /* Set up dialogSkip window */
        dialogSkip = new Dialog(Gametambah.this);
        // The skip dialog has no title bar and fills the window, with its own picture as
        // background.
        dialogSkip.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSkip.setContentView(R.layout.activity_skip_tutorial);

        Window window = dialogSkip.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The transparent drawable is replaced at once by the picture resource on the next line.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(R.mipmap.skiptutorial);

        ya = (ImageButton) dialogSkip.findViewById(R.id.ya);
        // Confirms skipping a tutorial. Each tutorial stage jumps to its practice stage while the
        // matching Stage2.openStage counter is below a limit, or else to the next tutorial; any
        // other case opens the Tutorial activity. Example: at stage 61, openStageTambah 2 restarts
        // the screen as stage 13, and 3 restarts it as stage 62.
        ya.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
                // recreate restarts this activity, so onCreate runs again and reads the new
                // Stage.stage. The dialog is dismissed after the branch has run.
                if(Stage.stage == 60 && Stage2.openStageTambah < 1) { Stage.stage = 11; recreate(); }
                else if(Stage.stage == 61) {
                    if(Stage2.openStageTambah < 3) { Stage.stage = 13; recreate(); }
                    else { Stage.stage = 62; recreate(); }
                }
                else if(Stage.stage == 62) {
                    if(Stage2.openStageTambah < 4) { Stage.stage = 14; recreate(); }
                    else { Stage.stage = 63; recreate(); }
                }
                else if(Stage.stage == 63 && Stage2.openStageTambah < 5) { Stage.stage = 15; recreate(); }
                else if(Stage.stage == 64) {
                    if(Stage2.openStageKurang < 2) { Stage.stage = 22; recreate(); }
                    else { Stage.stage = 65; recreate(); }
                }
                else if(Stage.stage == 65) {
                    if(Stage2.openStageKurang < 3) { Stage.stage = 23; recreate(); }
                    else { Stage.stage = 66; recreate(); }
                }
                else if(Stage.stage == 66 && Stage2.openStageKurang < 4) { Stage.stage = 24; recreate(); }
                else if(Stage.stage == 67 && Stage2.openStageKali < 2) { Stage.stage = 32; recreate(); }
                else if(Stage.stage == 68 && Stage2.openStageBagi < 1) { Stage.stage = 41; recreate(); }
                else {
                    // Reached from stage 60 once openStageTambah is at least 1, from stages 63,
                    // 66, 67 and 68 once their counters reach the limit, and from any stage not
                    // listed above.
                    Intent intent = new Intent(Gametambah.this, Tutorial.class);
                    // The reorder flag brings an existing Tutorial activity forward instead of
                    // stacking a new one, and this screen then finishes.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    finish();
                }
                dialogSkip.dismiss();
            }
        });
        tidak = (ImageButton) dialogSkip.findViewById(R.id.tidak);
        tidak.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
                dialogSkip.dismiss();
            }
        });

        // Division layout: stages 41 to 49 and the division tutorial 68 use six columns and the
        // remainder box.
        if ((Stage.stage > 40 && Stage.stage < 50) || Stage.stage == 68) {
            /* Stage Pembagian */
            sisaBagiBox.setVisibility(View.VISIBLE);
            // Operand texts are blanked here. bil3Text later carries the dividend, and bil4Text
            // and bil5Text show the tens and units of the dividend side.
            sisaBagiText.setText("");
            bil1Text.setText("  ");
            bil4Text.setText("");
            bil5Text.setText("");
            // The division background variants also replace the two pictures the timer flashes.
            gametambahLayout.setBackgroundResource(R.drawable.gametambah2);
            dw2 = R.drawable.gametambah2;
            dw3 = R.drawable.gametambahmerah2;
            waktuText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 3);

            // Fields are bound crosswise: biji6x to ids 6x, biji5x to ids 3x, biji4x to ids 2x,
            // biji3x to ids 1x, biji2x to ids 5x and biji1x to ids 4x. checkBiji matches layout
            // ids while onTouch matches fields, so both sides of this table decide which total a
            // bead feeds. Example: id biji11 is field biji31; checkBiji gives it 500, and onTouch
            // adds that to hasil.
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

            biji51 = (ImageView) findViewById(R.id.biji31);
            biji51.setOnTouchListener(this);
            biji52 = (ImageView) findViewById(R.id.biji32);
            biji52.setOnTouchListener(this);
            biji53 = (ImageView) findViewById(R.id.biji33);
            biji53.setOnTouchListener(this);
            biji54 = (ImageView) findViewById(R.id.biji34);
            biji54.setOnTouchListener(this);
            biji55 = (ImageView) findViewById(R.id.biji35);
            biji55.setOnTouchListener(this);
            biji56 = (ImageView) findViewById(R.id.biji36);
            biji56.setOnTouchListener(this);
            biji57 = (ImageView) findViewById(R.id.biji37);
            biji57.setOnTouchListener(this);
            biji58 = (ImageView) findViewById(R.id.biji38);
            biji58.setOnTouchListener(this);

            biji41 = (ImageView) findViewById(R.id.biji21);
            biji41.setOnTouchListener(this);
            biji42 = (ImageView) findViewById(R.id.biji22);
            biji42.setOnTouchListener(this);
            biji43 = (ImageView) findViewById(R.id.biji23);
            biji43.setOnTouchListener(this);
            biji44 = (ImageView) findViewById(R.id.biji24);
            biji44.setOnTouchListener(this);
            biji45 = (ImageView) findViewById(R.id.biji25);
            biji45.setOnTouchListener(this);
            biji46 = (ImageView) findViewById(R.id.biji26);
            biji46.setOnTouchListener(this);
            biji47 = (ImageView) findViewById(R.id.biji27);
            biji47.setOnTouchListener(this);
            biji48 = (ImageView) findViewById(R.id.biji28);
            biji48.setOnTouchListener(this);

            biji31 = (ImageView) findViewById(R.id.biji11);
            biji31.setOnTouchListener(this);
            biji32 = (ImageView) findViewById(R.id.biji12);
            biji32.setOnTouchListener(this);
            biji33 = (ImageView) findViewById(R.id.biji13);
            biji33.setOnTouchListener(this);
            biji34 = (ImageView) findViewById(R.id.biji14);
            biji34.setOnTouchListener(this);
            biji35 = (ImageView) findViewById(R.id.biji15);
            biji35.setOnTouchListener(this);
            biji36 = (ImageView) findViewById(R.id.biji16);
            biji36.setOnTouchListener(this);
            biji37 = (ImageView) findViewById(R.id.biji17);
            biji37.setOnTouchListener(this);
            biji38 = (ImageView) findViewById(R.id.biji18);
            biji38.setOnTouchListener(this);

            biji21 = (ImageView) findViewById(R.id.biji51);
            biji21.setOnTouchListener(this);
            biji22 = (ImageView) findViewById(R.id.biji52);
            biji22.setOnTouchListener(this);
            biji23 = (ImageView) findViewById(R.id.biji53);
            biji23.setOnTouchListener(this);
            biji24 = (ImageView) findViewById(R.id.biji54);
            biji24.setOnTouchListener(this);
            biji25 = (ImageView) findViewById(R.id.biji55);
            biji25.setOnTouchListener(this);
            biji26 = (ImageView) findViewById(R.id.biji56);
            biji26.setOnTouchListener(this);
            biji27 = (ImageView) findViewById(R.id.biji57);
            biji27.setOnTouchListener(this);
            biji28 = (ImageView) findViewById(R.id.biji58);
            biji28.setOnTouchListener(this);

            biji11 = (ImageView) findViewById(R.id.biji41);
            biji11.setOnTouchListener(this);
            biji12 = (ImageView) findViewById(R.id.biji42);
            biji12.setOnTouchListener(this);
            biji13 = (ImageView) findViewById(R.id.biji43);
            biji13.setOnTouchListener(this);
            biji14 = (ImageView) findViewById(R.id.biji44);
            biji14.setOnTouchListener(this);
            biji15 = (ImageView) findViewById(R.id.biji45);
            biji15.setOnTouchListener(this);
            biji16 = (ImageView) findViewById(R.id.biji46);
            biji16.setOnTouchListener(this);
            biji17 = (ImageView) findViewById(R.id.biji47);
            biji17.setOnTouchListener(this);
            biji18 = (ImageView) findViewById(R.id.biji48);
            biji18.setOnTouchListener(this);

            // Shows the upper bead and the four lower beads at rest in the columns with ids 4x, 5x
            // and 6x.
            biji11.setVisibility(View.VISIBLE);
            biji15.setVisibility(View.VISIBLE);
            biji16.setVisibility(View.VISIBLE);
            biji17.setVisibility(View.VISIBLE);
            biji18.setVisibility(View.VISIBLE);

            biji21.setVisibility(View.VISIBLE);
            biji25.setVisibility(View.VISIBLE);
            biji26.setVisibility(View.VISIBLE);
            biji27.setVisibility(View.VISIBLE);
            biji28.setVisibility(View.VISIBLE);

            biji61.setVisibility(View.VISIBLE);
            biji65.setVisibility(View.VISIBLE);
            biji66.setVisibility(View.VISIBLE);
            biji67.setVisibility(View.VISIBLE);
            biji68.setVisibility(View.VISIBLE);
        }
        else {
            /* Stage selain pembagian */
            biji31 = (ImageView) findViewById(R.id.biji31);
            // Three-column layout: fields match ids one to one, and biji4x to biji6x stay unbound.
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
        }

        // 90 seconds for most timed stages; stages 41 to 43 raise it below.
        timepause = 90000;
        // Clears any leftover exit request, so the onResume that follows creation does not leave
        // at once.
        keluarGame = false;

        // Counting stage: the hint, the -5 start score and bil2 at 0 prepare the 1-to-20 count run
        // by the stage 11 branch of the timer.
        if (Stage.stage == 11) { //Tutorial awal
            dw = R.drawable.petunjukgame11;
            nilai = -5;
            bil2 = 0;
            nilaiText.setText("0");
            bil1Text.setText("Ayo berhitung angka ");
            opText.setVisibility(View.GONE);
            // The question text here is a sentence, so it is drawn at half the usual size.
            bil1Text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 3);
            bil2Text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 4);
            samadenganText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 4);
            // Gamestart opens on top of this screen. onPause stops the timer while it is shown,
            // and onResume restarts it from timepause afterwards.
            Intent intent = new Intent(this, Gamestart.class);
            startActivity(intent);
        }
        else if (Stage.stage == 12 || Stage.stage == 13 || Stage.stage == 14 || Stage.stage == 15 || Stage.stage == 16 || //Stage penjumlahan
                Stage.stage == 21 || Stage.stage == 22 || Stage.stage == 23 || Stage.stage == 24 || Stage.stage == 25 || Stage.stage == 26 || //Stage pengurangan
                Stage.stage == 31 || Stage.stage == 32 || Stage.stage == 33 || //Stage perkalian
                Stage.stage == 41 || Stage.stage == 42 || Stage.stage == 43) { //Stage Pembagian
            // Only some stages have a hint picture. The others keep transparan, so their hint area
            // stays inactive until petunjukKali sets one.
            dw = R.drawable.transparan;
            if (Stage.stage == 12) dw = R.drawable.petunjukgame12;
            else if (Stage.stage == 13) dw = R.drawable.petunjukgame13;
            else if (Stage.stage == 14) dw = R.drawable.petunjukgame14;
            else if (Stage.stage == 15) dw = R.drawable.petunjukgame15;
            else if (Stage.stage == 22) dw = R.drawable.petunjukgame22;
            else if (Stage.stage == 23) dw = R.drawable.petunjukgame23;
            else if (Stage.stage == 24) dw = R.drawable.petunjukgame24;
            else if (Stage.stage > 40 && Stage.stage < 50) timepause = 179000;
            nilai = 0;
            nilaiText.setText("0");
            Intent intent = new Intent(this, Gamestart.class);
            startActivity(intent);
        }
        else if (Stage.stage == 60) { //Intro Level
            // Tutorial intro: every control is disabled, and the story is driven by nextAble and
            // onClick, starting at storyTutPakai 0.
            disableAll();
            bil2Text.setVisibility(View.INVISIBLE);
            opText.setVisibility(View.GONE);
            samadenganText.setVisibility(View.INVISIBLE);
            bil1Text.setText("Taraa ~ Inilah sempoa yang akan kamu gunakan.");
            bil1Text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 3);
            bil2Text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 3);
            samadenganText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 3);
            // Starting nextAble makes the story text tappable at its first tick.
            nextAble.start();
            nilai = -5;
            bil2 = 0;
            nilaiText.setText("0");
            stageText.setText("Tutorial");
            // The skip arrow is shown only in tutorial stages.
            skippanahButton.setVisibility(View.VISIBLE);
        }
        else if (Stage.stage > 60){ //Intro Level
            // Later tutorials start with score 0 and set storyTutPakai to the first step of their
            // chapter in onClick.
            nilai = 0;
            nilaiText.setText("0");
            stageText.setText("Tutorial");
            disableAll();
            bil2Text.setVisibility(View.INVISIBLE);
            opText.setVisibility(View.GONE);
            samadenganText.setVisibility(View.INVISIBLE);
            bil1Text.setText("Halo teman jagoan! ~");
            bil1Text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 3);
            Intent intent = new Intent(this, Gamestart.class);
            startActivity(intent);
            skippanahButton.setVisibility(View.VISIBLE);

            // Chapter start for each tutorial stage; each number is a branch in onClick that
            // begins that tutorial's text.
            if (Stage.stage == 61) storyTutPakai = 32;
            else if (Stage.stage == 62) storyTutPakai = 46;
            else if (Stage.stage == 63) storyTutPakai = 59;
            else if (Stage.stage == 64) storyTutPakai = 74;
            else if (Stage.stage == 65) storyTutPakai = 87;
            else if (Stage.stage == 66) storyTutPakai = 100;
            else if (Stage.stage == 67) storyTutPakai = 116;
            else if (Stage.stage == 68) {
                storyTutPakai = 153;
                //biji dibuat abu-abu
                biji11.setBackgroundResource(R.drawable.bijigray);
                biji12.setBackgroundResource(R.drawable.bijigray);
                biji14.setBackgroundResource(R.drawable.bijigray);
                biji15.setBackgroundResource(R.drawable.bijigray);
                biji16.setBackgroundResource(R.drawable.bijigray);
                biji17.setBackgroundResource(R.drawable.bijigray);
                biji18.setBackgroundResource(R.drawable.bijigray);
                biji21.setBackgroundResource(R.drawable.bijigray);
                biji22.setBackgroundResource(R.drawable.bijigray);
                biji24.setBackgroundResource(R.drawable.bijigray);
                biji25.setBackgroundResource(R.drawable.bijigray);
                biji26.setBackgroundResource(R.drawable.bijigray);
                biji27.setBackgroundResource(R.drawable.bijigray);
                biji28.setBackgroundResource(R.drawable.bijigray);
                biji31.setBackgroundResource(R.drawable.bijigray);
                biji32.setBackgroundResource(R.drawable.bijigray);
                biji34.setBackgroundResource(R.drawable.bijigray);
                biji35.setBackgroundResource(R.drawable.bijigray);
                biji36.setBackgroundResource(R.drawable.bijigray);
                biji37.setBackgroundResource(R.drawable.bijigray);
                biji38.setBackgroundResource(R.drawable.bijigray);
                biji41.setBackgroundResource(R.drawable.bijigray);
                biji42.setBackgroundResource(R.drawable.bijigray);
                biji44.setBackgroundResource(R.drawable.bijigray);
                biji45.setBackgroundResource(R.drawable.bijigray);
                biji46.setBackgroundResource(R.drawable.bijigray);
                biji47.setBackgroundResource(R.drawable.bijigray);
                biji48.setBackgroundResource(R.drawable.bijigray);
                biji51.setBackgroundResource(R.drawable.bijigray);
                biji52.setBackgroundResource(R.drawable.bijigray);
                biji54.setBackgroundResource(R.drawable.bijigray);
                biji55.setBackgroundResource(R.drawable.bijigray);
                biji56.setBackgroundResource(R.drawable.bijigray);
                biji57.setBackgroundResource(R.drawable.bijigray);
                biji58.setBackgroundResource(R.drawable.bijigray);
                biji61.setBackgroundResource(R.drawable.bijigray);
                biji62.setBackgroundResource(R.drawable.bijigray);
                biji64.setBackgroundResource(R.drawable.bijigray);
                biji65.setBackgroundResource(R.drawable.bijigray);
                biji66.setBackgroundResource(R.drawable.bijigray);
                biji67.setBackgroundResource(R.drawable.bijigray);
                biji68.setBackgroundResource(R.drawable.bijigray);
            }
        }

        // The music started here is stopped in onDestroy.
        Menu.playMusic(this, R.raw.happy); //Music Happy
        // Every stage starts with a new question due.
        soalBaru = 0;
        // The detector receives only biji33's touches.
        detector = new GestureDetector(this);
        // This replaces the activity listener set on biji33 earlier, so biji33's events go only to
        // the detector, whose callbacks all return false or do nothing.
        biji33.setOnTouchListener(
            new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return detector.onTouchEvent(event);
                }
            });
    }

    public void nomorStage() {
        // stageGroup comes from the tens digit, stageNumber from the units digit. Units not listed
        // keep the previous stageNumber. Stages from 50 up change neither.
        if (Stage.stage < 20) {
            stageGroup = 1;
            if (Stage.stage == 11) {
                stageNumber = 1;
            } else if (Stage.stage == 12) {
                stageNumber = 2;
            } else if (Stage.stage == 13) {
                stageNumber = 3;
            } else if (Stage.stage == 14) {
                stageNumber = 4;
            } else if (Stage.stage == 15) {
                stageNumber = 5;
            } else if (Stage.stage == 16) {
                stageNumber = 6;
            }
        } else if (Stage.stage < 30) {
            stageGroup = 2;
            if (Stage.stage == 21) {
                stageNumber = 1;
            } else if (Stage.stage == 22) {
                stageNumber = 2;
            } else if (Stage.stage == 23) {
                stageNumber = 3;
            } else if (Stage.stage == 24) {
                stageNumber = 4;
            } else if (Stage.stage == 25) {
                stageNumber = 5;
            } else if (Stage.stage == 26) {
                stageNumber = 6;
            }
        } else if (Stage.stage < 40) {
            stageGroup = 3;
            if (Stage.stage == 31) {
                stageNumber = 1;
            } else if (Stage.stage == 32) {
                stageNumber = 2;
            } else if (Stage.stage == 33) {
                stageNumber = 3;
            }
        } else if (Stage.stage < 50) {
            stageGroup = 4;
            if (Stage.stage == 41) {
                stageNumber = 1;
            } else if (Stage.stage == 42) {
                stageNumber = 2;
            } else if (Stage.stage == 43) {
                stageNumber = 3;
            }
        }
    }
    
    /**
     * Fills bil1, bil2, op and the expected results for a new question, with rules per
     * Stage.stage. min and max bound the first draw in most stages; several stages then adjust the
     * draw so the question needs a particular bead move. The stage parameter is read only in the
     * final else.
     */
    public void soalRandom(int stage, int min, int max) {
        // A new Random is created on each call.
        Random rn = new Random();
        int bilTahap1 = min, bilTahap2 = max;

        if (Stage.stage == 11 || Stage.stage == 60) {
            // counting stages: step through 0..20 in order
            bil1 = 0;
            // bil2 wraps from 20 to -1 just before the increment, so the sequence runs 1, 2, ...,
            // 20, 0, 1. The timers end the game when the 0 question is answered.
            if (bil2 == 20) {
                bil2 = -1;
            }
            bil2++;
            bilHasil = bil1 + bil2;

        } else if (Stage.stage == 12) {
            op = "+";
            // Stage 12 draws bil1 in 1..8 and keeps every sum at 9 or less and never exactly 5.
            // Example: 1 + 4 becomes 1 + 3; 3 + 3 or 3 + 4 is redrawn to 3 + 5 or 3 + 6; a drawn 4
            // becomes 5 and then gets a bil2 of 1..4.
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            if (bil1 == 4) {
                bil1 = 5;
                // rn.nextInt(n) + min gives min..min+n-1; with bil1 5 and min 1, that is
                // nextInt(4) + 1, or 1..4.
                bil2 = rn.nextInt(9 - bil1 - bilTahap1 + 1) + bilTahap1;
            } else if (bil1 < 4) {
                bil2 = rn.nextInt(9 - bil1 - bilTahap1 + 1) + bilTahap1;
                if ((bil1 + bil2) == 5) {
                    bil2 = bil2 - 1;
                } else if (bil1 == 3) {
                    if (bil2 == 3 || bil2 == 4) {
                        bil2 = rn.nextInt(9 - bil1 - 5 + 1) + 5;
                    }
                } else if (bil1 == 2) {
                    if (bil2 == 4) {
                        bil2 = rn.nextInt(9-bil1 - 5 + 1) + 5;
                    }
                }
            } else {
                bil2 = rn.nextInt(9 - bil1 - bilTahap1 + 1) + bilTahap1;
            }
            bilHasil = bil1 + bil2;

        } else if (Stage.stage == 13) {
            op = "+";
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            if (bil1 == 1) {
                bil2 = 4;
            } else if (bil1 < 5) {
                // bil2 runs from 5 - bil1 up to 4, so every sum is at least 5. Example: bil1 3
                // gives bil2 in 2..4 and sums 5..7; bil1 1 is fixed to 1 + 4.
                bil2 = rn.nextInt(4 - (5 - bil1) + 1) + (5 - bil1);
            }
            bilHasil = bil1 + bil2;

        } else if (Stage.stage == 14) {
            op = "+";
            // Stage 14 makes every sum reach 10, or 20 for bil1 above 10. Example: bil1 7 draws
            // bil2 in 3..9 and redraws 6 or 7 to 8 or 9. 1 and 11 always get 9, 5 and 15 get 5,
            // and a drawn 10 becomes 9 plus 1..9.
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            if (bil1 == 1 || bil1 == 11) {
                bil2 = 9;
            } else if (bil1 == 5 || bil1 == 15) {
                bil2 = 5;
            } else if (bil1 == 10) {
                bil1 = 9;
                bil2 = rn.nextInt(9) + 1;
            } else if (bil1 > 15) {
                bil2 = rn.nextInt(9 - (20 - bil1) + 1) + (20 - bil1);
                if (bil1 == 18 && bil2 == 6) {
                    bil2 = rn.nextInt(3) + 7;
                } else if (bil1 == 17 && (bil2 == 6 || bil2 == 7)) {
                    bil2 = rn.nextInt(2) + 8;
                } else if (bil1 == 16 && (bil2 == 6 || bil2 == 7 || bil2 == 8)) {
                    bil2 = 9;
                }
            } else if (bil1 > 10) {
                bil2 = rn.nextInt(9 - (20 - bil1) + 1) + (20 - bil1);
            } else if (bil1 < 5) {
                bil2 = rn.nextInt(9 - (10 - bil1) + 1) + (10 - bil1);
            } else {
                bil2 = rn.nextInt(9 - (10 - bil1) + 1) + (10 - bil1);
                if (bil1 == 8 && bil2 == 6) {
                    bil2 = rn.nextInt(3) + 7;
                } else if (bil1 == 7 && (bil2 == 6 || bil2 == 7)) {
                    bil2 = rn.nextInt(2) + 8;
                } else if (bil1 == 6 && (bil2 == 6 || bil2 == 7 || bil2 == 8)) {
                    bil2 = 9;
                }
            }
            bilHasil = bil1 + bil2;

        } else if (Stage.stage == 15) {
            op = "+";
            // bil1 is folded into 5..8: 9 becomes 8, 10 becomes 5, and 11..18 lose 10, after which
            // 1..3 gain 5 and 4 becomes 5. bil2 is then 6..(14 - bil1), so bil1 8 always gets 6
            // and no sum exceeds 14.
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            if (bil1 == 9) {
                bil1 = 8;
            } else if (bil1 == 10) {
                bil1 = 5;
            } else if (bil1 > 10) {
                bil1 = bil1 - 10;
                if (bil1 == 4) {
                    bil1 = 5;
                } else if (bil1 < 5) {
                    bil1 = bil1 + 5;
                }
            }
            bil2 = rn.nextInt(14 - bil1 - 6 + 1) + 6;
            bilHasil = bil1 + bil2;

        } else if (Stage.stage == 16) {
            // Plain addition; both operands come from min..max, which the timer passes as 1..100.
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            bil2 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            op = "+";
            bilHasil = bil1 + bil2;

        } else if (Stage.stage == 21) {
            op = "-";
            // Stage 21 subtraction never goes below 0, since bil2 is drawn from min..bil1.
            // Multiples of 5 are replaced by 19 first. Example: bil1 16 with a drawn bil2 of 3 is
            // redrawn to 5 or 6.
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            if (bil1 == 5 || bil1 == 10 || bil1 == 15) {
                bil1 = 19;
            }
            if (bil1 > 15) {
                bil2 = rn.nextInt(bil1 - bilTahap1 + 1) + bilTahap1;
                if (bil1 == 16) {
                    if (bil2 == 2 || bil2 == 3 || bil2 == 4 || bil2 == 7 || bil2 == 8 || bil2 == 9 || bil2 == 12 || bil2 == 13 || bil2 == 14) {
                        bil2 = (rn.nextInt(2) + 5);
                    }
                }else if (bil1 == 17) {
                    if (bil2 == 3 || bil2 == 4 || bil2 == 8 || bil2 == 9 || bil2 == 13  || bil2 == 14)
                        bil2 = (rn.nextInt(3) + 10);
                }else if (bil1 == 18){
                    if (bil2 == 4 || bil2 == 9 || bil2 == 14)
                        bil2 = (rn.nextInt(4) + 10);
                }

            } else if (bil1 > 10) {
                bil2 = rn.nextInt(bil1 - bilTahap1 + 1) + bilTahap1;
                if (bil1 == 11) {
                    if (bil2 > 1 && bil2 < 10)
                        bil2 = rn.nextInt(2) + 10;

                } else if (bil1 == 12) {
                    if (bil2 > 2 && bil2 < 10)
                        bil2 = rn.nextInt(3) + 10;

                } else if (bil1 == 13) {
                    if (bil2 > 3 && bil2 < 10)
                        bil2 = rn.nextInt(4) + 10;

                } else if (bil1 == 14){
                    if (bil2 > 4 && bil2 < 10)
                        bil2 = rn.nextInt(5) + 10;
                }
            } else if (bil1 > 5) {
                bil2 = rn.nextInt(bil1 - bilTahap1 + 1) + bilTahap1;
                if (bil1 == 6) {
                    if (bil2 == 2 || bil2 == 3 || bil2 == 4)
                        bil2 = rn.nextInt(2) + 5;

                } else if (bil1 == 7) {
                    if (bil2 == 3 || bil2 == 4)
                        bil2 = rn.nextInt(3) + 5;

                } else if (bil1 == 8) {
                    if (bil2 == 4)
                        bil2 = rn.nextInt(4) + 5;

                }
            } else {
                bil2 = rn.nextInt(bil1 - bilTahap1 + 1) + bilTahap1;
            }
            bilHasil = bil1 - bil2;

        } else if (Stage.stage == 22) {
            op = "-";
            // Stage 22 first moves 11..14 up to 16..19 and then picks bil2 case by case. 9, 10, 18
            // and 19 all become 18 with bil2 either 4 or 14.
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            if (bil1 > 10 && bil1 < 15) {
                bil1 = bil1 + 5;
            }
            if (bil1 == 9 || bil1 == 10 || bil1 == 18 || bil1 == 19) {
                bil1 = 18;
                // nextInt(11) + 4 gives 4..14. Draws below 10 (six of eleven) give 4, the rest
                // give 14.
                bil2 = rn.nextInt(11) + 4;
                if (bil2 < 10) {
                    bil2 = 4;
                } else {
                    bil2 = 14;
                }
            } else if (bil1 == 8) {
                bil2 = 4;
            } else if (bil1 == 17 || bil1 == 7) {
                bil2 = rn.nextInt(2) + 3;
                if (bil1 == 17) {
                    // bil1 is borrowed as a scratch draw in 3..14 and then set back to 17; a draw
                    // below 9 adds 10 to bil2. Example: bil2 3 with a draw of 5 gives 17 - 13 = 4.
                    bil1 = rn.nextInt(12) + 3;
                    if (bil1 < 9) {
                        bil2 = bil2 + 10;
                    }
                    bil1 = 17;
                }
            } else if (bil1 == 16 || bil1 == 6) {
                bil2 = rn.nextInt(3) + 2;
                if (bil1 == 16) {
                    // The same scratch draw for 16, in 2..14 with the same threshold.
                    bil1 = rn.nextInt(13) + 2;
                    if (bil1 < 9) {
                        bil2 = bil2 + 10;
                    }
                    bil1 = 16;
                }
            } else {
                bil2 = rn.nextInt(4) + 1;
                if (bil1 == 15) {
                    // And for 15, in 1..14 with the threshold at 8. bil2 is then 1..4 or 11..14,
                    // which keeps the result at least 1.
                    bil1 = rn.nextInt(14) + 1;
                    if (bil1 < 8) {
                        bil2 = bil2 + 10;
                    }
                    bil1 = 15;
                }
            }
            bilHasil = bil1 - bil2;

        } else if (Stage.stage == 23) {
            op = "-";
            // bil2 runs from bil1 - 9 to 9, so the result lies between bil1 - 9 and 9. Example:
            // bil1 12 gives 3..9, and 6 or 7 is redrawn to 3..5; bil1 14 is fixed to 14 - 5.
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            if (bil1 == 14) {
                bil2 = 5;
            } else {
                bil2 = rn.nextInt(9 - (bil1 - 9) + 1) + (bil1 - 9);
                if (bil1 == 11 && bil2 == 6) {
                    bil2 = rn.nextInt(3) + 7;
                } else if (bil1 == 12 && (bil2 == 6 || bil2 == 7)) {
                    bil2 = rn.nextInt(3) + 3;
                } else if (bil1 == 13 && (bil2 == 6 || bil2 == 7 || bil2 == 8)) {
                    bil2 = rn.nextInt(2) + 4;
                }
            }
            bilHasil = bil1 - bil2;

        } else if (Stage.stage == 24) {
            op = "-";
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            // bil2 runs from 6 to bil1 - 5. Example: bil1 13 gives 6..8 and results 5..7; bil1 11
            // always gives 11 - 6.
            bil2 = rn.nextInt(bil1 - 5 - 6 + 1) + 6;
            bilHasil = bil1 - bil2;

        } else if (Stage.stage == 26) {
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            // A coin toss: 1 gives addition with bil2 in min..max, 2 gives subtraction with bil2
            // in min..bil1.
            bil2 = rn.nextInt(2) + 1;
            switch (bil2) {
                case 1:
                    bil2 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
                    op = "+";
                    bilHasil = bil1 + bil2;
                    break;
                case 2:
                    bil2 = rn.nextInt(bil1 - bilTahap1 + 1) + bilTahap1;
                    op = "-";
                    bilHasil = bil1 - bil2;
                    break;
            }

        } else if (Stage.stage == 31) {
            op = "x";
            // Single-digit product; the timer passes 1..9.
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            bil2 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            bilHasil = bil1 * bil2;

        } else if (Stage.stage == 32) {
            op = "x";
            // Stage 32 ignores min and max. The number shown is bil1 followed by bil3: either both
            // in 1..4, or bil1 5 with bil3 in 1..9; the multiplier is always 2. Example: 53 x 2
            // gives bilHasil2 100 and bilHasil 106.
            bil1 = rn.nextInt(2) + 1;
            if (bil1 == 1) {
                bil1 = rn.nextInt(4) + 1;
                bil3 = rn.nextInt(4) + 1;
            } else {
                bil1 = 5;
                bil3 = rn.nextInt(9) + 1;
            }
            bil2 = 2;
            bilHasil2 = (bil1 * bil2) * 10;
            bilHasil = bilHasil2 + (bil3 * bil2);

        } else if (Stage.stage == 33) {
            op = "x";
            // The two-digit number bil1 bil3 times bil2. Example: 47 x 6 gives bilHasil2 240, the
            // tens digit's product times 10, and then bilHasil 240 + 42 = 282.
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            bil2 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            bil3 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            bilHasil2 = (bil1 * bil2) * 10;
            bilHasil = bilHasil2 + (bil3 * bil2);

        } else if (Stage.stage == 41) {
            op = ":";
            // Integer halving and doubling rounds bil1 down to an even number, so it divides by 2
            // exactly. Example: 347 becomes 346. bilHasil is not set; the division steps check
            // bil1 and bil2 directly.
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            bil1 = bil1 / 2;
            bil1 = bil1 * 2;
            bil2 = 2;

        } else if (Stage.stage == 42) {
            op = ":";
            // The divisor is 2..9, and bil1 is rounded down to a multiple of it. Example: 500 with
            // divisor 7 becomes 497.
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            bil2 = rn.nextInt(8) + 2;
            bil1 = bil1 / bil2;
            bil1 = bil1 * bil2;

        } else {
            // For any stage not handled above, bil1 is drawn, but bil2, op and bilHasil change
            // only when the argument is 1 (addition) or 25 (subtraction); other values leave them
            // from the previous question.
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            switch (stage) {
                case 1:
                    bil2 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
                    op = "+";
                    bilHasil = bil1 + bil2;
                    break;
                case 25:
                    bil2 = rn.nextInt(bil1 - bilTahap1 + 1) + bilTahap1;
                    op = "-";
                    bilHasil = bil1 - bil2;
                    break;
            }
        }
    }

    /**
     * Chooses the hint picture for the current bil2 from 1 to 9; other values keep dw. The picture
     * is applied at once only while the hint is being shown; otherwise the next hint tap shows it.
     */
    public void petunjukKali() {
        if (bil2 == 1) {
            dw = R.drawable.petunjukgame31;
        } else if (bil2 == 2) {
            dw = R.drawable.petunjukgame32;
        } else if (bil2 == 3) {
            dw = R.drawable.petunjukgame33;
        } else if (bil2 == 4) {
            dw = R.drawable.petunjukgame34;
        } else if (bil2 == 5) {
            dw = R.drawable.petunjukgame35;
        } else if (bil2 == 6) {
            dw = R.drawable.petunjukgame36;
        } else if (bil2 == 7) {
            dw = R.drawable.petunjukgame37;
        } else if (bil2 == 8) {
            dw = R.drawable.petunjukgame38;
        } else if (bil2 == 9) {
            dw = R.drawable.petunjukgame39;
        }

        if (hintShow == 0) hintLayout.setBackgroundResource(dw);
    }

    // Stores each bead's vertical screen offset relative to biji11
    public void posisiBiji(){
        // This must run after layout, so that screen positions are real. Each value is an offset
        // from biji11, which is why restY11 is 0.
        int[] location11 = new int[2];
        biji11.getLocationOnScreen(location11);
        int posy11 = location11[1];

        int[] location12 = new int[2];
        biji12.getLocationOnScreen(location12);
        int posy12 = location12[1]-posy11;

        int[] location14 = new int[2];
        biji14.getLocationOnScreen(location14);
        int posy14 = location14[1]-posy11;

        int[] location15 = new int[2];
        biji15.getLocationOnScreen(location15);
        int posy15 = location15[1]-posy11;

        int[] location16 = new int[2];
        biji16.getLocationOnScreen(location16);
        int posy16 = location16[1]-posy11;

        int[] location17 = new int[2];
        biji17.getLocationOnScreen(location17);
        int posy17 = location17[1]-posy11;

        int[] location18 = new int[2];
        biji18.getLocationOnScreen(location18);
        int posy18 = location18[1]-posy11;

        restY11=0;
        restY12=posy12;
        restY14=posy14;
        restY15=posy15;
        restY16=posy16;
        restY17=posy17;
        restY18=posy18;
    }

    /**
     * Stores each lower bead's offset from the finger at touch-down, always measured on the 1x
     * column's views. ACTION_MOVE uses these to drag the follower beads of whichever column is
     * touched, which relies on all columns sharing the 1x heights.
     */
    public void pindahBiji(MotionEvent event){
        dragOffset14 = biji14.getY() - event.getRawY();
        dragOffset15 = biji15.getY() - event.getRawY();
        dragOffset16 = biji16.getY() - event.getRawY();
        dragOffset17 = biji17.getY() - event.getRawY();
        dragOffset18 = biji18.getY() - event.getRawY();
    }
        
    /**
     * Only stores the four slot views; v is not read.
     */
    public void runMode(View v, ImageView fBall, ImageView sBall, ImageView tBall, ImageView fthBall){
        beadSlot1 = fBall;
        beadSlot2 = sBall;
        beadSlot3 = tBall;
        beadSlot4 = fthBall;
    }

    // Picks the mode from the touched bead's column, then moves the bead group and sets the value it adds.
    public void checkBiji(View v) {
        // mode follows the last digit of the layout id, whatever field the view is bound to.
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
        // In the division layout the tests below compare layout ids, while the slots passed to
        // runMode are fields. Because of the crosswise binding in onCreate, id biji11 is field
        // biji31, and its slots biji31 to biji33 belong to its own column. Upper-bead slots repeat
        // a view so that beadSlot2 is the opposite place: for id biji12, beadSlot2 is field
        // biji31.
        if((Stage.stage>40&&Stage.stage<50)||Stage.stage==68){
            if(v.getId()==R.id.biji11)
            {
                // runMode is called before beadValue is set. While it runs, beadValue still holds
                // the value from the previous tap.
                runMode(v, biji31, biji32, biji33, biji33);
                beadValue = 500;
            } else if (v.getId()==R.id.biji12)
            {
                runMode(v, biji31, biji31, biji33, biji33);
                beadValue = -500;
            } else if (v.getId()==R.id.biji14)
            {
                runMode(v, biji35, biji36, biji37, biji38);
                beadValue = 100;
            } else if (v.getId()==R.id.biji15)
            {
                runMode(v, biji34, biji36, biji37, biji38);
                beadValue = 100;
            } else if (v.getId()==R.id.biji16)
            {
                runMode(v, biji34, biji35, biji37, biji38);
                beadValue = 100;
            } else if (v.getId()==R.id.biji17)
            {
                runMode(v, biji34, biji35, biji36, biji38);
                beadValue = 100;
            } else if (v.getId()==R.id.biji18)
            {
                runMode(v, biji34, biji35, biji36, biji37);
                beadValue = 100;
            } else if (v.getId()==R.id.biji51)
            {
                // Values by id column in this layout: 1x and 6x give 500 and 100, 3x and 5x give
                // 50 and 10, 2x and 4x give 5 and 1, the first of each pair for the upper bead.
                runMode(v, biji21, biji22, biji23, biji23);
                beadValue = 50;
            } else if (v.getId()==R.id.biji52)
            {
                runMode(v, biji21, biji21, biji23, biji23);
                beadValue = -50;
            } else if (v.getId()==R.id.biji54)
            {
                runMode(v, biji25, biji26, biji27, biji28);
                beadValue = 10;
            } else if (v.getId()==R.id.biji55)
            {
                runMode(v, biji24, biji26, biji27, biji28);
                beadValue = 10;
            } else if (v.getId()==R.id.biji56)
            {
                runMode(v, biji24, biji25, biji27, biji28);
                beadValue = 10;
            } else if (v.getId()==R.id.biji57)
            {
                runMode(v, biji24, biji25, biji26, biji28);
                beadValue = 10;
            } else if (v.getId()==R.id.biji58)
            {
                runMode(v, biji24, biji25, biji26, biji27);
                beadValue = 10;
            } else if (v.getId()==R.id.biji41)
            {
                runMode(v, biji11, biji12, biji13, biji13);
                beadValue = 5;
            } else if (v.getId()==R.id.biji42)
            {
                runMode(v, biji11, biji11, biji13, biji13);
                beadValue = -5;
            } else if (v.getId()==R.id.biji44)
            {
                runMode(v, biji15, biji16, biji17, biji18);
                beadValue = 1;
            } else if (v.getId()==R.id.biji45)
            {
                runMode(v, biji14, biji16, biji17, biji18);
                beadValue = 1;
            } else if (v.getId()==R.id.biji46)
            {
                runMode(v, biji14, biji15, biji17, biji18);
                beadValue = 1;
            } else if (v.getId()==R.id.biji47)
            {
                runMode(v, biji14, biji15, biji16, biji18);
                beadValue = 1;
            } else if (v.getId()==R.id.biji48)
            {
                runMode(v, biji14, biji15, biji16, biji17);
                beadValue = 1;
            } else if (v.getId()==R.id.biji21)
            {
                runMode(v, biji41, biji42, biji43, biji43);
                beadValue = 5;
            } else if (v.getId()==R.id.biji22)
            {
                runMode(v, biji41, biji41, biji43, biji43);
                beadValue = -5;
            } else if (v.getId()==R.id.biji24)
            {
                runMode(v, biji45, biji46, biji47, biji48);
                beadValue = 1;
            } else if (v.getId()==R.id.biji25)
            {
                runMode(v, biji44, biji46, biji47, biji48);
                beadValue = 1;
            } else if (v.getId()==R.id.biji26)
            {
                runMode(v, biji44, biji45, biji47, biji48);
                beadValue = 1;
            } else if (v.getId()==R.id.biji27)
            {
                runMode(v, biji44, biji45, biji46, biji48);
                beadValue = 1;
            } else if (v.getId()==R.id.biji28)
            {
                runMode(v, biji44, biji45, biji46, biji47);
                beadValue = 1;
            } else if (v.getId()==R.id.biji31)
            {
                runMode(v, biji51, biji52, biji53, biji53);
                beadValue = 50;
            } else if (v.getId()==R.id.biji32)
            {
                runMode(v, biji51, biji51, biji53, biji53);
                beadValue = -50;
            } else if (v.getId()==R.id.biji34)
            {
                runMode(v, biji55, biji56, biji57, biji58);
                beadValue = 10;
            } else if (v.getId()==R.id.biji35)
            {
                runMode(v, biji54, biji56, biji57, biji58);
                beadValue = 10;
            } else if (v.getId()==R.id.biji36)
            {
                runMode(v, biji54, biji55, biji57, biji58);
                beadValue = 10;
            } else if (v.getId()==R.id.biji37)
            {
                runMode(v, biji54, biji55, biji56, biji58);
                beadValue = 10;
            } else if (v.getId()==R.id.biji38)
            {
                runMode(v, biji54, biji55, biji56, biji57);
                beadValue = 10;
            } else if (v.getId()==R.id.biji61)
            {
                runMode(v, biji61, biji62, biji63, biji63);
                beadValue = 500;
            } else if (v.getId()==R.id.biji62)
            {
                runMode(v, biji61, biji61, biji63, biji63);
                beadValue = -500;
            } else if (v.getId()==R.id.biji64)
            {
                runMode(v, biji65, biji66, biji67, biji68);
                beadValue = 100;
            } else if (v.getId()==R.id.biji65)
            {
                runMode(v, biji64, biji66, biji67, biji68);
                beadValue = 100;
            } else if (v.getId()==R.id.biji66)
            {
                runMode(v, biji64, biji65, biji67, biji68);
                beadValue = 100;
            } else if (v.getId()==R.id.biji67)
            {
                runMode(v, biji64, biji65, biji66, biji68);
                beadValue = 100;
            } else if (v.getId()==R.id.biji68)
            {
                runMode(v, biji64, biji65, biji66, biji67);
                beadValue = 100;
            }
        }
        else {
            // In the three-row layout each bead moves beads of its own row. Row 3 is worth
            // 500/100, row 2 is worth 50/10, and row 1 is worth 5/1. For example, tapping biji31
            // then biji34 leaves beadValue at 100, not 600.
            if(v.getId()==R.id.biji31)
            {
                runMode(v, biji31, biji32, biji33, biji33);
                beadValue = 500;
            } else if (v.getId()==R.id.biji32)
            {
                runMode(v, biji31, biji31, biji33, biji33);
                beadValue = -500;
            } else if (v.getId()==R.id.biji34)
            {
                runMode(v, biji35, biji36, biji37, biji38);
                beadValue = 100;
            } else if (v.getId()==R.id.biji35)
            {
                runMode(v, biji34, biji36, biji37, biji38);
                beadValue = 100;
            } else if (v.getId()==R.id.biji36)
            {
                runMode(v, biji34, biji35, biji37, biji38);
                beadValue = 100;
            } else if (v.getId()==R.id.biji37)
            {
                runMode(v, biji34, biji35, biji36, biji38);
                beadValue = 100;
            } else if (v.getId()==R.id.biji38)
            {
                runMode(v, biji34, biji35, biji36, biji37);
                beadValue = 100;
            } else if (v.getId()==R.id.biji21)
            {
                runMode(v, biji21, biji22, biji23, biji23);
                beadValue = 50;
            } else if (v.getId()==R.id.biji22)
            {
                runMode(v, biji21, biji21, biji23, biji23);
                beadValue = -50;
            } else if (v.getId()==R.id.biji24)
            {
                runMode(v, biji25, biji26, biji27, biji28);
                beadValue = 10;
            } else if (v.getId()==R.id.biji25)
            {
                runMode(v, biji24, biji26, biji27, biji28);
                beadValue = 10;
            } else if (v.getId()==R.id.biji26)
            {
                runMode(v, biji24, biji25, biji27, biji28);
                beadValue = 10;
            } else if (v.getId()==R.id.biji27)
            {
                runMode(v, biji24, biji25, biji26, biji28);
                beadValue = 10;
            } else if (v.getId()==R.id.biji28)
            {
                runMode(v, biji24, biji25, biji26, biji27);
                beadValue = 10;
            } else if (v.getId()==R.id.biji11)
            {
                runMode(v, biji11, biji12, biji13, biji13);
                beadValue = 5;
            } else if (v.getId()==R.id.biji12)
            {
                runMode(v, biji11, biji11, biji13, biji13);
                beadValue = -5;
            } else if (v.getId()==R.id.biji14)
            {
                runMode(v, biji15, biji16, biji17, biji18);
                beadValue = 1;
            } else if (v.getId()==R.id.biji15)
            {
                runMode(v, biji14, biji16, biji17, biji18);
                beadValue = 1;
            } else if (v.getId()==R.id.biji16)
            {
                runMode(v, biji14, biji15, biji17, biji18);
                beadValue = 1;
            } else if (v.getId()==R.id.biji17)
            {
                runMode(v, biji14, biji15, biji16, biji18);
                beadValue = 1;
            } else if (v.getId()==R.id.biji18)
            {
                runMode(v, biji14, biji15, biji16, biji17);
                beadValue = 1;
            }
        }
    }

    /**
     * Hides the tick first. With true, it shows the tick on the timer's ticks at about 0 and 1
     * second and hides it when the 2-second timer ends; with false, it only hides it.
     */
    public void benarSalah(final boolean bs) {
        benar.setVisibility(View.INVISIBLE);
        if (bs) {
            CountDownTimer benarTimer = new CountDownTimer(2000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    benar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {
                    benar.setVisibility(View.INVISIBLE);
                }
            };
            benarTimer.start();
        }
    }

    /**
     * Disables pause, the story text, the clear button and the place 1, 2 and 4 to 8 beads of
     * fields 1x to 3x, plus fields 4x to 6x in division stages. Pictures are not changed. Tutorial
     * steps then re-enable single beads through nextAble2 and nextAble3.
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
     * Re-enables pause, the clear button and the beads of fields 1x to 3x only. The story text and
     * fields 4x to 6x are left as they are, which is why division steps use able1 and able2.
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

    // Enables beads 1x-3x and greys out and disables beads 4x-6x
    public void able1()
    {
        // In division stages onResume calls this for the steps that write on the hasil, bil4 and
        // bil3 side, and calls able2 for the steps that write hasilSisa.
        biji11.setBackgroundResource(R.drawable.biji);
        biji12.setBackgroundResource(R.drawable.biji);

        biji14.setBackgroundResource(R.drawable.biji);
        biji15.setBackgroundResource(R.drawable.biji);
        biji16.setBackgroundResource(R.drawable.biji);
        biji17.setBackgroundResource(R.drawable.biji);
        biji18.setBackgroundResource(R.drawable.biji);

        //kolom kiri
        biji21.setBackgroundResource(R.drawable.biji);
        biji22.setBackgroundResource(R.drawable.biji);

        biji24.setBackgroundResource(R.drawable.biji);
        biji25.setBackgroundResource(R.drawable.biji);
        biji26.setBackgroundResource(R.drawable.biji);
        biji27.setBackgroundResource(R.drawable.biji);
        biji28.setBackgroundResource(R.drawable.biji);

        //kolom tengah
        biji31.setBackgroundResource(R.drawable.biji);
        biji32.setBackgroundResource(R.drawable.biji);

        biji34.setBackgroundResource(R.drawable.biji);
        biji35.setBackgroundResource(R.drawable.biji);
        biji36.setBackgroundResource(R.drawable.biji);
        biji37.setBackgroundResource(R.drawable.biji);
        biji38.setBackgroundResource(R.drawable.biji);


        biji11.setEnabled(true);
        biji12.setEnabled(true);

        biji14.setEnabled(true);
        biji15.setEnabled(true);
        biji16.setEnabled(true);
        biji17.setEnabled(true);
        biji18.setEnabled(true);

        //kolom kiri
        biji21.setEnabled(true);
        biji22.setEnabled(true);

        biji24.setEnabled(true);
        biji25.setEnabled(true);
        biji26.setEnabled(true);
        biji27.setEnabled(true);
        biji28.setEnabled(true);

        //kolom tengah
        biji31.setEnabled(true);
        biji32.setEnabled(true);

        biji34.setEnabled(true);
        biji35.setEnabled(true);
        biji36.setEnabled(true);
        biji37.setEnabled(true);
        biji38.setEnabled(true);

        biji41.setBackgroundResource(R.drawable.bijigray);
        biji42.setBackgroundResource(R.drawable.bijigray);

        biji44.setBackgroundResource(R.drawable.bijigray);
        biji45.setBackgroundResource(R.drawable.bijigray);
        biji46.setBackgroundResource(R.drawable.bijigray);
        biji47.setBackgroundResource(R.drawable.bijigray);
        biji48.setBackgroundResource(R.drawable.bijigray);

        //kolom kanan
        biji51.setBackgroundResource(R.drawable.bijigray);
        biji52.setBackgroundResource(R.drawable.bijigray);

        biji54.setBackgroundResource(R.drawable.bijigray);
        biji55.setBackgroundResource(R.drawable.bijigray);
        biji56.setBackgroundResource(R.drawable.bijigray);
        biji57.setBackgroundResource(R.drawable.bijigray);
        biji58.setBackgroundResource(R.drawable.bijigray);

        //kolom atas
        biji61.setBackgroundResource(R.drawable.bijigray);
        biji62.setBackgroundResource(R.drawable.bijigray);

        biji64.setBackgroundResource(R.drawable.bijigray);
        biji65.setBackgroundResource(R.drawable.bijigray);
        biji66.setBackgroundResource(R.drawable.bijigray);
        biji67.setBackgroundResource(R.drawable.bijigray);
        biji68.setBackgroundResource(R.drawable.bijigray);

        biji41.setEnabled(false);
        biji42.setEnabled(false);

        biji44.setEnabled(false);
        biji45.setEnabled(false);
        biji46.setEnabled(false);
        biji47.setEnabled(false);
        biji48.setEnabled(false);

        //kolom kanan
        biji51.setEnabled(false);
        biji52.setEnabled(false);

        biji54.setEnabled(false);
        biji55.setEnabled(false);
        biji56.setEnabled(false);
        biji57.setEnabled(false);
        biji58.setEnabled(false);

        //kolom atas
        biji61.setEnabled(false);
        biji62.setEnabled(false);

        biji64.setEnabled(false);
        biji65.setEnabled(false);
        biji66.setEnabled(false);
        biji67.setEnabled(false);
        biji68.setEnabled(false);
    }
    // Greys out and disables beads 1x-3x and enables beads 4x-6x
    public void able2()
    {
        biji11.setBackgroundResource(R.drawable.bijigray);
        biji12.setBackgroundResource(R.drawable.bijigray);

        biji14.setBackgroundResource(R.drawable.bijigray);
        biji15.setBackgroundResource(R.drawable.bijigray);
        biji16.setBackgroundResource(R.drawable.bijigray);
        biji17.setBackgroundResource(R.drawable.bijigray);
        biji18.setBackgroundResource(R.drawable.bijigray);

        //kolom kiri
        biji21.setBackgroundResource(R.drawable.bijigray);
        biji22.setBackgroundResource(R.drawable.bijigray);

        biji24.setBackgroundResource(R.drawable.bijigray);
        biji25.setBackgroundResource(R.drawable.bijigray);
        biji26.setBackgroundResource(R.drawable.bijigray);
        biji27.setBackgroundResource(R.drawable.bijigray);
        biji28.setBackgroundResource(R.drawable.bijigray);

        //kolom tengah
        biji31.setBackgroundResource(R.drawable.bijigray);
        biji32.setBackgroundResource(R.drawable.bijigray);

        biji34.setBackgroundResource(R.drawable.bijigray);
        biji35.setBackgroundResource(R.drawable.bijigray);
        biji36.setBackgroundResource(R.drawable.bijigray);
        biji37.setBackgroundResource(R.drawable.bijigray);
        biji38.setBackgroundResource(R.drawable.bijigray);


        biji11.setEnabled(false);
        biji12.setEnabled(false);

        biji14.setEnabled(false);
        biji15.setEnabled(false);
        biji16.setEnabled(false);
        biji17.setEnabled(false);
        biji18.setEnabled(false);

        //kolom kiri
        biji21.setEnabled(false);
        biji22.setEnabled(false);

        biji24.setEnabled(false);
        biji25.setEnabled(false);
        biji26.setEnabled(false);
        biji27.setEnabled(false);
        biji28.setEnabled(false);

        //kolom tengah
        biji31.setEnabled(false);
        biji32.setEnabled(false);

        biji34.setEnabled(false);
        biji35.setEnabled(false);
        biji36.setEnabled(false);
        biji37.setEnabled(false);
        biji38.setEnabled(false);

        biji41.setBackgroundResource(R.drawable.biji);
        biji42.setBackgroundResource(R.drawable.biji);

        biji44.setBackgroundResource(R.drawable.biji);
        biji45.setBackgroundResource(R.drawable.biji);
        biji46.setBackgroundResource(R.drawable.biji);
        biji47.setBackgroundResource(R.drawable.biji);
        biji48.setBackgroundResource(R.drawable.biji);

        //kolom kanan
        biji51.setBackgroundResource(R.drawable.biji);
        biji52.setBackgroundResource(R.drawable.biji);

        biji54.setBackgroundResource(R.drawable.biji);
        biji55.setBackgroundResource(R.drawable.biji);
        biji56.setBackgroundResource(R.drawable.biji);
        biji57.setBackgroundResource(R.drawable.biji);
        biji58.setBackgroundResource(R.drawable.biji);

        //kolom atas
        biji61.setBackgroundResource(R.drawable.biji);
        biji62.setBackgroundResource(R.drawable.biji);

        biji64.setBackgroundResource(R.drawable.biji);
        biji65.setBackgroundResource(R.drawable.biji);
        biji66.setBackgroundResource(R.drawable.biji);
        biji67.setBackgroundResource(R.drawable.biji);
        biji68.setBackgroundResource(R.drawable.biji);

        biji41.setEnabled(true);
        biji42.setEnabled(true);

        biji44.setEnabled(true);
        biji45.setEnabled(true);
        biji46.setEnabled(true);
        biji47.setEnabled(true);
        biji48.setEnabled(true);

        //kolom kanan
        biji51.setEnabled(true);
        biji52.setEnabled(true);

        biji54.setEnabled(true);
        biji55.setEnabled(true);
        biji56.setEnabled(true);
        biji57.setEnabled(true);
        biji58.setEnabled(true);

        //kolom atas
        biji61.setEnabled(true);
        biji62.setEnabled(true);

        biji64.setEnabled(true);
        biji65.setEnabled(true);
        biji66.setEnabled(true);
        biji67.setEnabled(true);
        biji68.setEnabled(true);
    }
    // END VARIABLE PREPARATIONS


    // TOUCH ACTIONS ===============================================
    @Override
    public boolean onTouch(final View v, MotionEvent event) {

        // First-touch setup runs once per activity instance. Nothing shown here resets initialized
        // to 0.
        if (initialized == 0){
            // This runs on the first touch rather than in onCreate because screen positions are
            // known only after layout.
            posisiBiji();
            kosongkanButton.setEnabled(true);
            initialized = 1;

        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // touchState is 0 while a gesture is in progress and becomes 1 only once ACTION_UP
                // has finished updating the texts.
                touchState = 0;

                // Tutorial steps 6 and 8 blink the target bead; touching it restores the plain
                // picture.
                if (storyTutPakai == 6 || storyTutPakai == 8){
                    v.setBackgroundResource(R.drawable.biji);
                }

                Menu.soundEffect.play(swooshId, 1, 1, 1, 0, 1);
                dragging = true;

                // checkBiji sets mode, the slot views and beadValue before the offsets below are
                // taken.
                checkBiji(v);
                
                // Offset between the bead's top and the finger, fixed for the whole drag so
                // ACTION_MOVE can place the bead at rawY + dragOffsetY without it jumping. Example:
                // bead at 400 and finger at 430 gives dragOffsetY = -30; when the finger reaches
                // 480 the bead is set to 450.
                dragOffsetY = v.getY() - event.getRawY(); // calculate initial difference between ball and touch point

                pindahBiji(event);

                break;

            case MotionEvent.ACTION_UP:

                // Clearing dragging before kembaliPosisi keeps any later move events from dragging
                // the bead again.
                dragging = false;

                // BALIKIN POSISI BIJI
                kembaliPosisi();

                // These are the story values that a successful tutorial drag sets. On release,
                // every bead is locked, the blinking stops, and nextAble makes the story text
                // tappable for the next step.
                if (storyTutPakai == 7 || storyTutPakai == 9 || storyTutPakai == 16 || storyTutPakai == 21 || storyTutPakai == 39 ||
                        storyTutPakai == 43 || storyTutPakai == 53 || storyTutPakai == 57 || storyTutPakai == 67 || storyTutPakai == 72
                        || storyTutPakai == 82 || storyTutPakai == 85 || storyTutPakai == 95 || storyTutPakai == 98 ||
                        storyTutPakai == 108 || storyTutPakai == 114 || storyTutPakai == 143 || storyTutPakai == 151){

                    // NONAKTIFKAN SEMUA BIJI
                    disableAll();
                    nextAble2.cancel();
                    v.setBackgroundResource(R.drawable.biji);
                    nextAble.start();
                }
                else if (storyTutPakai == 15){
                    // Step 15 is set by the first drag of a two-drag step: biji14 is locked and
                    // biji11 blinks next.
                    biji14.setEnabled(false);
                    v2 = biji11;
                    nextAble2.start();
                }
                else if (storyTutPakai == 20){
                    biji25.setEnabled(false);
                    v2 = biji16;
                    nextAble2.start();
                }

                
                if ((Stage.stage > 40 && Stage.stage < 50) || Stage.stage == 68) {
                    // UNTUK STAGE 41-49 DAN 68
                    
                    if(soalBaru == 9){
                        // While the dividend is being written, the box shows the whole
                        // dividend-side sum.
                        bil5 = hasil+bil4+bil3;
                        sisaBagiText.setText(bil5+"");
                    }
                    else{
                        // Otherwise each part is shown as one digit: the hundreds of hasil, the
                        // tens of bil4, and bil3 as units. Example: hasil 100, bil4 40 and bil3 6
                        // show 1, 4 and 6, while jawabanText shows hasilSisa.
                        jawabanText.setText(hasilSisa + "");
                        sisaBagiText.setText((hasil / 100) + "");
                        bil4Text.setText((bil4 / 10) + "");
                        bil5Text.setText(bil3 + "");
                    }

                    // Blanks leading zeros from the left: a part is cleared only when it and every
                    // higher part are zero. Example: hasil 0, bil4 20, bil3 5 shows "", "2", "5".
                    // The sum shown in the soalBaru 9 branch is kept, e.g. 25 for that board.
                    if(hasil == 0 && soalBaru != 9){
                        sisaBagiText.setText("");
                    }

                    if(bil4 == 0 && hasil == 0){
                        bil4Text.setText("");
                    }

                    if(bil3 == 0 && bil4 == 0 && hasil == 0){
                        bil5Text.setText("");
                    }

                }
                else {
                    // Non-division stages show the running total.
                    jawabanText.setText(hasil + "");
                }
                // Set last, after the texts, so the timers compare an answer only once the gesture
                // is over.
                touchState = 1;

                break;

            case MotionEvent.ACTION_MOVE:

                // Once a move is committed or stopped at a boundary, the rest of this gesture is
                // ignored until the next ACTION_DOWN sets dragging again. This is what keeps a
                // single drag from adding its value more than once.
                if (dragging == false) {
                    break;
                }
                
                // Duration 0 places the bead at once at the finger plus the offset taken on
                // ACTION_DOWN.
                v.animate().y(event.getRawY() + dragOffsetY).setDuration(0).start();

                if (mode == 1) {

                    // Dragging up past the upper rest line stops the drag without counting; only
                    // passing restY12 downward commits.
                    if (v.getY() < restY11) {
                        dragging = false;
                    }

                    // OPSI BILA MELEWATI restY12
                    if (v.getY() > restY12) {
                        // UNTUK BIJI61, 51, 41
                        if (v == biji61 || v == biji51 || v == biji41){
                            // These three fields are the place-1 views of the columns that feed
                            // hasilSisa.
                            hasilSisa += beadValue;
                        }

                        // UNTUK YANG LAIN
                        else{
                            if ((Stage.stage > 40 && Stage.stage < 50) || Stage.stage == 68) {
                                if (v == biji31){
                                    hasil += beadValue;
                                }
                                else if (v == biji21){
                                    bil4 += beadValue;
                                }
                                else if(v == biji11){
                                    bil3 += beadValue;
                                }
                            }
                            // STAGE LAIN
                            else {
                                // In the three-column layout every bead adds to hasil.
                                hasil += beadValue;
                            }
                        }

                        
                        if(storyTutPakai == 15){
                            nextAble2.cancel();
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Bagus! Jadi 4 + 1 hasilnya adalah 5 ^^");
                            storyTutPakai = 16;
                        }
                        else if(storyTutPakai == 41){
                            // Step 41 is the +5 of 3 + 4 = +5 - 1. biji16 blinks next for the -1,
                            // and its mode 6 commit at 42 ends the example at 43.
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Lalu kita kurangkan dengan 1.");
                            storyTutPakai = 42;
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            v2 = biji16;
                            nextAble2.start();
                        }
                        else if (storyTutPakai == 65 || storyTutPakai == 66){
                            // Steps 65 and 66 each need one of two beads, biji11 and biji15, to
                            // write 6; whichever commits second reaches 67.
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            storyTutPakai++;
                            nextAble3.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            if(storyTutPakai == 67) {
                                bil1Text.setText("Jika kita tambahkan dengan 8 maka tidak cukup >.<");
                            }
                        }
                        else if (storyTutPakai == 80 || storyTutPakai == 81){
                            // The same pattern at 80 and 81 writes 6 for the 6 - 4 example.
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            storyTutPakai++;
                            nextAble3.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            if(storyTutPakai == 82) {
                                bil1Text.setText("Jika kita kurangkan dengan 4 biji bawah tidak cukup >.<");
                            }
                        }
                        else if (storyTutPakai == 112){
                            // Step 112 is -8 = -10 + 5 - 3. The tens drag (mode 4 at 112) blinks
                            // biji11; this +5 moves to 113 and blinks biji14; the -3 drag (mode 4
                            // at 113) ends at 114.
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText(".. dan kurang dengan 3.");
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            storyTutPakai = 113;
                            v2 = biji14;
                            nextAble2.start();
                        }
                        else if (storyTutPakai == 141 || storyTutPakai == 142){
                            // Steps 141 and 142 need biji21 (+50) and biji27 (+30) to write 80;
                            // the second commit reaches 143 and marks the next factor.
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            storyTutPakai++;
                            nextAble3.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            if(storyTutPakai == 143){
                                bil1Text.setTextColor(Color.parseColor("#802a0e"));
                                bil3Text.setTextColor(Color.RED);
                                samadenganText.setText("Bagus! Selanjutnya kita kalikan 2 dan 8.");
                            }
                        }
                        else if (storyTutPakai == 149 || storyTutPakai == 150){
                            // Steps 149 and 150 count the commits of biji11 and biji15 after
                            // biji28 has added 10; the second commit reaches 151.
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            storyTutPakai++;
                            nextAble3.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            if(storyTutPakai == 151){
                                samadenganText.setText("Yay! 12 x 8 hasilnya adalah 96 !^^");
                            }
                        }

                        // After a commit the dragged bead is hidden and beadSlot2 is shown, so the
                        // visible set swaps instead of the bead staying where it was dropped.
                        dragging = false;
                        beadSlot2.setVisibility(View.VISIBLE);
                        v.setVisibility(View.INVISIBLE);
                    }

                }


                else if (mode == 2) {

                    // Mirror of mode 1: the bead may only go up, and passing restY11 commits.
                    if (v.getY() > restY12) {
                        dragging = false;
                    }

                    // OPSI BILA MELEWATI restY11
                    if (v.getY() < restY11) {
                        // UNTUK BIJI62, 52, 42
                        if (v == biji62 || v == biji52 || v == biji42) {
                            hasilSisa += beadValue;
                        }

                        // UNTUK YANG LAIN
                        else {
                            if ((Stage.stage > 40 && Stage.stage < 50) || Stage.stage == 68) {
                                if (v == biji32){
                                    hasil += beadValue;
                                }
                                else if (v == biji22){
                                    bil4 += beadValue;
                                }
                                else if(v == biji12){
                                    bil3 += beadValue;
                                }
                            }
                            // STAGE LAIN
                            else {
                                hasil += beadValue;
                            }
                        }

                        
                        // In stage 60 step 30, each of the two blinking beads (biji12 upward here,
                        // biji14 downward in mode 4) adds 1 to soalBaru, taking the counting timer
                        // from 4 to 6 once both have moved.
                        if(storyTutPakai == 30){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            soalBaru++;
                            nextAble3.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                        }
                        else if (storyTutPakai == 71){
                            // Step 71 is +8 = +10 - 5 + 3 on top of 6. The tens drag blinks
                            // biji12; this -5 blinks biji18; the +3 drag (mode 8 at 71) ends at
                            // 72.
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText(".. dan tambah dengan 3.");
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            v2 = biji18;
                            nextAble2.start();
                        }
                        else if (storyTutPakai == 84){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Hebat! Kamu berhasil mengurangkan 6 dengan 4, hasilnya adalah 2 ! ^^");
                            storyTutPakai = 85;
                        }

                        dragging = false;
                        beadSlot2.setVisibility(View.VISIBLE);
                        v.setVisibility(View.INVISIBLE);
                    }

                }


                
                else if (mode == 4) {

                    // CEK BIJI MANA YANG TERSEMBUNYI
                    if (beadSlot4.getVisibility() == View.INVISIBLE) {
                        // The follower beads use their own saved offsets (dragOffset15,
                        // dragOffset16, dragOffset17), so they keep their spacing from the finger.
                        beadSlot1.animate().y(event.getRawY() + dragOffset15).setDuration(0).start();
                        beadSlot2.animate().y(event.getRawY() + dragOffset16).setDuration(0).start();
                        beadSlot3.animate().y(event.getRawY() + dragOffset17).setDuration(0).start();
                        // beadsMoved counts the beads from the dragged one down to the hidden
                        // place, and is negative because they move down. Example: with the hidden
                        // place at 8, a commit shows biji18 and subtracts 4 times beadValue.
                        beadsMoved = -4;
                        targetBead = beadSlot4;
                    }
                    else if (beadSlot3.getVisibility() == View.INVISIBLE) {
                        beadSlot1.animate().y(event.getRawY() + dragOffset15).setDuration(0).start();
                        beadSlot2.animate().y(event.getRawY() + dragOffset16).setDuration(0).start();
                        beadsMoved = -3;
                        targetBead = beadSlot3;
                    }
                    else if (beadSlot2.getVisibility() == View.INVISIBLE) {
                        beadSlot1.animate().y(event.getRawY() + dragOffset15).setDuration(0).start();
                        beadsMoved = -2;
                        targetBead = beadSlot2;
                    }
                    else{
                        beadsMoved = -1;
                        targetBead = beadSlot1;
                    }


                    // Commits once the bead passes below restY15; passing above restY14 only stops
                    // the drag.
                    if (v.getY() > restY15) {
                        // UNTUK BIJI64, 54, 44
                        if (v == biji64 || v == biji54 || v == biji44) {
                            // beadValue is multiplied in place, so after a commit it holds the
                            // signed amount that was added, not its earlier value. Example:
                            // beadValue 10 with beadSlot4 hidden adds 10 × -4 = -40.
                            beadValue *= beadsMoved;
                            hasilSisa += beadValue;
                        }

                        // UNTUK YANG LAIN
                        else {
                            if ((Stage.stage > 40 && Stage.stage < 50) || Stage.stage == 68) {
                                beadValue *= beadsMoved;
                                if (v == biji34) {
                                    hasil += beadValue;
                                } else if (v == biji24) {
                                    bil4 += beadValue;
                                } else if (v == biji14) {
                                    bil3 += beadValue;
                                }
                            }
                            // STAGE LAIN
                            else {
                                beadValue *= beadsMoved;
                                hasil += beadValue;
                            }
                        }


                        // Stage 60 step 14: after the four lower beads go down, the story asks for
                        // the upper bead, and biji11 blinks once the finger is lifted.
                        if (storyTutPakai == 14) {
                            nextAble2.cancel();
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("dan turunkan biji atas.");
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            storyTutPakai = 15;
                        }
                        else if (storyTutPakai == 30){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            soalBaru++;
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                        }
                        else if (storyTutPakai == 97){
                            // Step 97 is -9 = -10 + 1 on 13. This tens drag blinks biji18 next,
                            // and its mode 8 commit at 97 ends the example at 98.
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Lalu kita tambahkan dengan 1.");
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            v2 = biji18;
                            nextAble2.start();
                        }
                        else if (storyTutPakai == 112){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Lalu ditambah 5,");
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            v2 = biji11;
                            nextAble2.start();
                        }
                        else if (storyTutPakai == 113){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Hebat! Kamu berhasil mengurangkan 13 dengan 8, hasilnya adalah 5 ! ^^");
                            storyTutPakai = 114;
                        }

                        dragging = false;
                        v.setVisibility(View.INVISIBLE);
                        targetBead.setVisibility(View.VISIBLE);
                    }
                    else if (v.getY() < restY14) {
                        dragging = false;
                    }

                }

                else if (mode == 5) {

                    // CEK BIJI MANA YANG TERSEMBUNYI
                    if (beadSlot4.getVisibility() == View.INVISIBLE) {
                        beadSlot2.animate().y(event.getRawY() + dragOffset16).setDuration(0).start();
                        beadSlot3.animate().y(event.getRawY() + dragOffset17).setDuration(0).start();
                        beadsMoved = -3;
                        targetBead = beadSlot4;
                    }
                    else if (beadSlot3.getVisibility() == View.INVISIBLE) {
                        beadSlot2.animate().y(event.getRawY() + dragOffset16).setDuration(0).start();
                        beadsMoved = -2;
                        targetBead = beadSlot3;
                    }
                    else if (beadSlot2.getVisibility() == View.INVISIBLE) {
                        beadsMoved = -1;
                        targetBead = beadSlot2;
                    }
                    else{
                        // No hidden view below means the hidden place is 4 (beadSlot1), so exactly
                        // one bead goes up and beadValue is added once.
                        beadsMoved = 1;
                        targetBead = beadSlot1;
                    }

                    // With nothing hidden (targetBead == beadSlot1), the bead may only move up.
                    // With any view hidden, it may only move down. Moving the other way past
                    // restY15 stops the drag without counting.
                    if(targetBead == beadSlot1 && v.getY() > restY15){
                        dragging = false;
                    }
                    else if((targetBead != beadSlot1 && v.getY() < restY15)){
                        dragging = false;
                    }
                    else if (v.getY() > restY16 || v.getY() < restY14) {

                        // UNTUK BIJI65, 55, 45
                        if (v == biji65 || v == biji55 || v == biji45) {
                            beadValue *= beadsMoved;
                            hasilSisa += beadValue;
                        }

                        // UNTUK YANG LAIN
                        else {
                            if ((Stage.stage > 40 && Stage.stage < 50) || Stage.stage == 68) {
                                beadValue *= beadsMoved;
                                if (v == biji35) {
                                    hasil += beadValue;
                                } else if (v == biji25) {
                                    bil4 += beadValue;
                                } else if (v == biji15) {
                                    bil3 += beadValue;
                                }
                            }
                            // STAGE LAIN
                            else {
                                beadValue *= beadsMoved;
                                hasil += beadValue;
                            }
                        }

                        // Step 6 asks for one bead up on the units column.
                        if(storyTutPakai == 6){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Bagus! Kamu cepat belajar ^^ Sekarang nilai sempoa menjadi 1.");
                            storyTutPakai = 7;
                        }
                        else if(storyTutPakai == 19){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("dan tambahkan 2 pada digit satuan.");
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            v2 = biji16;
                            nextAble2.start();
                            storyTutPakai = 20;
                        }
                        else if(soalBaru == 7){
                            // soalBaru 7 is the stage 60 step that asks for 10 on the tens column.
                            // No timer branch checks this step, so the score is raised here.
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            // The 5 points are added before the text is set, so it shows them.
                            nilai += 5;
                            nilaiText.setText(String.valueOf(nilai));
                            bil1Text.setText("Hebat, kamu berhasil menulis angka 10 ^^");
                            // nextAble makes the text tappable; the tap at step 30 and then step
                            // 31 resume the count.
                            nextAble.start();
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                        }
                        else if(storyTutPakai == 55){
                            // Step 55 is +8 = +10 - 2 on 4. This tens commit blinks biji16 for the
                            // -2, whose mode 6 commit at 56 ends the example.
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Lalu kita kurangkan dengan 2.");
                            storyTutPakai = 56;
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            v2 = biji16;
                            nextAble2.start();
                        }
                        else if (storyTutPakai == 65 || storyTutPakai == 66){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            storyTutPakai++;
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            if(storyTutPakai == 67) {
                                bil1Text.setText("Jika kita tambahkan dengan 8 pada tiang satuan maka tidak cukup >.<");
                            }
                        }
                        else if(storyTutPakai == 71){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Lalu dikurang 5,");
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            v2 = biji12;
                            nextAble2.start();
                        }
                        else if (storyTutPakai == 80 || storyTutPakai == 81){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            storyTutPakai++;
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            if(storyTutPakai == 82) {
                                bil1Text.setText("Jika kita kurangkan dengan 4 biji bawah tidak cukup >.<");
                            }
                        }
                        else if (storyTutPakai == 93 || storyTutPakai == 94){
                            // Steps 93/94 and 106/107 write 13 with biji25 and biji17; the second
                            // commit sets 95 or 108.
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            storyTutPakai++;
                            nextAble3.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            if(storyTutPakai == 95) {
                                bil1Text.setText("Jika kita kurangkan dengan 9 pada tiang satuan maka tidak cukup >.<");
                            }
                        }
                        else if (storyTutPakai == 106 || storyTutPakai == 107){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            storyTutPakai++;
                            nextAble3.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            if(storyTutPakai == 108) {
                                bil1Text.setText("Jika kita kurangkan dengan 8 pada tiang satuan maka tidak cukup >.<");
                            }
                        }
                        else if (storyTutPakai == 149 || storyTutPakai == 150){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            storyTutPakai++;
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            if(storyTutPakai == 151){
                                samadenganText.setText("Yay! 12 x 8 hasilnya adalah 96!^^");
                            }
                        }

                        dragging = false;
                        v.setVisibility(View.INVISIBLE);
                        targetBead.setVisibility(View.VISIBLE);
                    }

                }



                else if (mode == 6) {

                    // CEK BIJI MANA YANG TERSEMBUNYI
                    if (beadSlot1.getVisibility() == View.INVISIBLE) {
                        beadSlot2.animate().y(event.getRawY() + dragOffset15).setDuration(0).start();
                        // With the hidden place at 4, the dragged bead and the one at 5 go up, so
                        // the move adds 2 times beadValue.
                        beadsMoved = 2;
                        targetBead = beadSlot1;
                    }
                    else if (beadSlot2.getVisibility() == View.INVISIBLE) {
                        beadsMoved = 1;
                        targetBead = beadSlot2;
                    }
                    else if (beadSlot3.getVisibility() == View.INVISIBLE) {
                        beadsMoved = -1;
                        targetBead = beadSlot3;
                    }
                    else{
                        // None of 4, 5 and 7 hidden means the hidden place is 8: this bead and the
                        // one at 7 go down, so the move subtracts 2 times beadValue.
                        beadSlot3.animate().y(event.getRawY() + dragOffset17).setDuration(0).start();
                        beadsMoved = -2;
                        targetBead = beadSlot4;
                    }

                    // Hidden beadSlot1 or beadSlot2 allows only upward travel, and hidden beadSlot3
                    // or beadSlot4 (the final else) allows only downward travel, both measured from
                    // restY16. A commit needs the bead past restY17 or above restY15.
                    if((targetBead == beadSlot1 && v.getY() > restY16) ||
                            (targetBead == beadSlot2 && v.getY() > restY16)){
                        dragging = false;
                    }
                    else if((targetBead == beadSlot3 && v.getY() < restY16) ||
                            (targetBead == beadSlot4 && v.getY() < restY16)){
                        dragging = false;
                    }
                    else if ((v.getY() > restY17) || (v.getY() < restY15)) {

                        if(storyTutPakai == 20){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            // Step 20's +2 completes 5 + 12 = 17.
                            bil1Text.setText("Benar! 5 + 12 = 17  Kamu hebat!");
                            storyTutPakai = 21;
                        }
                        else if(storyTutPakai == 42){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Hebat! Kamu berhasil menambahkan 3 dengan 4, hasilnya adalah 7 ! ^^");
                            storyTutPakai = 43;
                        }
                        else if(storyTutPakai == 56){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Hebat! Kamu berhasil menambahkan 4 dengan 8, hasilnya adalah 12 ! ^^");
                            storyTutPakai = 57;
                        }
                        else if(storyTutPakai == 84){
                            // Step 84 is the +1 of -4 = +1 - 5. The upper bead's lower view blinks
                            // next, and its mode 2 commit at 84 ends the example.
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Lalu kita kurangkan dengan 5.");
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            v2 = biji12;
                            nextAble2.start();
                        }


                        // UNTUK BIJI66, 56, 46
                        if (v == biji66 || v == biji56 || v == biji46) {
                            beadValue *= beadsMoved;
                            hasilSisa += beadValue;
                        }

                        // UNTUK YANG LAIN
                        else {
                            if ((Stage.stage > 40 && Stage.stage < 50) || Stage.stage == 68) {
                                beadValue *= beadsMoved;
                                if (v == biji36) {
                                    hasil += beadValue;
                                } else if (v == biji26) {
                                    bil4 += beadValue;
                                } else if (v == biji16) {
                                    bil3 += beadValue;
                                }
                            }
                            // STAGE LAIN
                            else {
                                beadValue *= beadsMoved;
                                hasil += beadValue;
                            }
                        }

                        dragging = false;
                        v.setVisibility(View.INVISIBLE);
                        targetBead.setVisibility(View.VISIBLE);
                    }

                }


                else if (mode == 7) {

                    // CEK BIJI MANA YANG TERSEMBUNYI
                    if (beadSlot1.getVisibility() == View.INVISIBLE) {
                        beadSlot2.animate().y(event.getRawY() + dragOffset15).setDuration(0).start();
                        beadSlot3.animate().y(event.getRawY() + dragOffset16).setDuration(0).start();
                        // With the hidden place at 4, three beads go up; the followers are
                        // beadSlot2 and beadSlot3, the views at 5 and 6.
                        beadsMoved = 3;
                        targetBead = beadSlot1;
                    }
                    else if (beadSlot2.getVisibility() == View.INVISIBLE) {
                        beadSlot3.animate().y(event.getRawY() + dragOffset16).setDuration(0).start();
                        beadsMoved = 2;
                        targetBead = beadSlot2;
                    }
                    else if (beadSlot3.getVisibility() == View.INVISIBLE) {
                        beadsMoved = 1;
                        targetBead = beadSlot3;
                    }
                    else{
                        beadsMoved = -1;
                        targetBead = beadSlot4;
                    }

                    // A hidden beadSlot4 allows only downward travel; otherwise only upward. The
                    // move commits when the bead is above restY16 or below restY18.
                    if(targetBead == beadSlot4 && v.getY() < restY17){
                        dragging = false;
                    }
                    else if((targetBead != beadSlot4 && v.getY() > restY17)){
                        dragging = false;
                    }
                    else if ((v.getY() < restY16) || (v.getY() > restY18)) {

                        // Step 38 asks to write 3 with biji17. The commit moves to 39, and the
                        // release locks the beads.
                        if(storyTutPakai == 38){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Jika kita tambahkan dengan 4 biji bawah maka tidak cukup :(");
                            storyTutPakai = 39;
                        }
                        else if (storyTutPakai == 93 || storyTutPakai == 94){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            storyTutPakai++;
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            if(storyTutPakai == 95) {
                                bil1Text.setText("Jika kita kurangkan dengan 9 pada tiang satuan maka tidak cukup >.<");
                            }
                        }
                        else if (storyTutPakai == 106 || storyTutPakai == 107){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            storyTutPakai++;
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            if(storyTutPakai == 108) {
                                bil1Text.setText("Jika kita kurangkan dengan 8 pada tiang satuan maka tidak cukup >.<");
                            }
                        }
                        else if (storyTutPakai == 141 || storyTutPakai == 142){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            storyTutPakai++;
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            if(storyTutPakai == 143){
                                bil1Text.setTextColor(Color.parseColor("#802a0e"));
                                bil3Text.setTextColor(Color.RED);
                                samadenganText.setText("Bagus! Selanjutnya kita kalikan 2 dan 8.");
                            }
                        }

                        // UNTUK BIJI67, 57, 47
                        if (v == biji67 || v == biji57 || v == biji47) {
                            beadValue *= beadsMoved;
                            hasilSisa += beadValue;
                        }

                        // UNTUK YANG LAIN
                        else {
                            if ((Stage.stage > 40 && Stage.stage < 50) || Stage.stage == 68) {
                                beadValue *= beadsMoved;
                                if (v == biji37) {
                                    hasil += beadValue;
                                } else if (v == biji27) {
                                    bil4 += beadValue;
                                } else if (v == biji17) {
                                    bil3 += beadValue;
                                }
                            }
                            // STAGE LAIN
                            else {
                                beadValue *= beadsMoved;
                                hasil += beadValue;
                            }
                        }

                        dragging = false;
                        v.setVisibility(View.INVISIBLE);
                        targetBead.setVisibility(View.VISIBLE);
                    }

                }


                else if (mode == 8) {

                    // CEK BIJI MANA YANG TERSEMBUNYI
                    if (beadSlot1.getVisibility() == View.INVISIBLE) {
                        beadSlot2.animate().y(event.getRawY() + dragOffset15).setDuration(0).start();
                        beadSlot3.animate().y(event.getRawY() + dragOffset16).setDuration(0).start();
                        beadSlot4.animate().y(event.getRawY() + dragOffset17).setDuration(0).start();
                        // With the hidden place at 4, the dragged bead and the three above it all
                        // go up, adding 4 times beadValue, the most one drag can add.
                        beadsMoved = 4;
                        targetBead = beadSlot1;
                    }
                    else if (beadSlot2.getVisibility() == View.INVISIBLE) {
                        beadSlot3.animate().y(event.getRawY() + dragOffset16).setDuration(0).start();
                        beadSlot4.animate().y(event.getRawY() + dragOffset17).setDuration(0).start();
                        beadsMoved = 3;
                        targetBead = beadSlot2;
                    }
                    else if (beadSlot3.getVisibility() == View.INVISIBLE) {
                        beadSlot4.animate().y(event.getRawY() + dragOffset17).setDuration(0).start();
                        beadsMoved = 2;
                        targetBead = beadSlot3;
                    }
                    else{
                        beadsMoved = 1;
                        targetBead = beadSlot4;
                    }

                    // Commits only on upward travel above restY17. Going below restY18 stops the
                    // drag instead.
                    if (v.getY() < restY17) {

                        if(storyTutPakai == 8){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Pintar! Sekarang nilai sempoa menjadi 4.");
                            storyTutPakai = 9;
                        }
                        else if(storyTutPakai == 52){
                            // Step 52 writes 4 with biji18.
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Jika kita tambahkan dengan 8 pada tiang satuan maka tidak cukup >.<");
                            storyTutPakai = 53;
                        }
                        else if(storyTutPakai == 71){
                            // Mode 8 at 71 is the final +3 of the combined rule.
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Hebat! Kamu telah menggunakan rumus gabungan~ 6+8=14");
                            storyTutPakai = 72;
                        }
                        else if(storyTutPakai == 97){
                            // Mode 8 at 97 is the +1 that finishes 13 - 9.
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Hebat! Kamu berhasil mengurangkan 13 dengan 9, hasilnya adalah 4 ! ^^");
                            storyTutPakai = 98;
                        }
                        else if(storyTutPakai == 149){
                            // Step 149 needs 10 from this bead, biji28, and 6 from biji11 and
                            // biji15. It blinks both, and the two commits at 149 and 150 reach
                            // 151.
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            samadenganText.setText("Lalu tambahkan 6 pada tiang satuan.");
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            v3 = biji11;
                            nextAble3.start();
                            v2 = biji15;
                            nextAble2.start();
                        }

                        // UNTUK BIJI68, 58, 48
                        if (v == biji68 || v == biji58 || v == biji48) {
                            beadValue *= beadsMoved;
                            hasilSisa += beadValue;
                        }

                        // UNTUK YANG LAIN
                        else {
                            if ((Stage.stage > 40 && Stage.stage < 50) || Stage.stage == 68) {
                                beadValue *= beadsMoved;
                                if (v == biji38) {
                                    hasil += beadValue;
                                } else if (v == biji28) {
                                    bil4 += beadValue;
                                } else if (v == biji18) {
                                    bil3 += beadValue;
                                }
                            }
                            // STAGE LAIN
                            else {
                                beadValue *= beadsMoved;
                                hasil += beadValue;
                            }
                        }

                        dragging = false;
                        v.setVisibility(View.INVISIBLE);
                        targetBead.setVisibility(View.VISIBLE);
                    }
                    else if (v.getY() > restY18) {
                        dragging = false;
                    }

                }

                break;

            default:
                // Any other action, including ACTION_CANCEL, is not consumed. It leaves dragging
                // and the bead positions as they are.
                return false;
        }

        // Consuming the event keeps the rest of the gesture coming to this listener.
        return true;

    }
    // END TOUCH ACTIONS


    public void kembaliPosisi() {
        // BALIKIN POSISI BIJI
        biji11.setY(restY11);
        // Every column gets the 1x rest lines, and hidden views are moved too, so whichever view
        // becomes visible later already sits on its line. setY is in parent coordinates, so these
        // offsets from biji11 hold only while biji11's rest place is the top of its parent.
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

        if((Stage.stage > 40 && Stage.stage < 50) || Stage.stage == 68) {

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

    }

    @Override
    public void onPause() {
        // Only these four timers stop. onResume rebuilds cdt from timepause, so the remaining time
        // carries over.
        super.onPause();
        cdt.cancel();
        nextAble.cancel();
        nextAble2.cancel();
        nextAble3.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Built fresh on each resume from timepause, with a tick every 300 ms.
        cdt = new CountDownTimer(timepause, 300) {
            @Override
            public void onTick(long leftTimeInMilliseconds) {
                // Saving the time left on each tick lets a pause continue the countdown from the
                // same point.
                timepause = leftTimeInMilliseconds;
                if (Stage.stage == 11) {
                    // soalBaru drives each question. A value of 0 sets up a new question, the
                    // waiting values accept an answer only when touchState is 1 and hasil matches,
                    // and 3 ends the game. Stage 11 awards 5 points per answer and ends when the
                    // question with bil2 0 is answered.
                    if (soalBaru == 0) {
                        Menu.soundEffect.play(positiveId, 1, 1, 1, 0, 1);
                        soalRandom(Stage.stage, 0, 100);
                        bil2Text.setText(bil2 + "");
                        bil2Text.setTextColor(Color.RED);
                        soalBaru = 1;
                    } else if (soalBaru == 1) {
                        bil2Text.setTextColor(Color.RED);
                        if (touchState == 1 && hasil == bil2) {
                            nilai = nilai + 5;
                            nilaiText.setText(String.valueOf(nilai));
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil2Text.setTextColor(Color.GREEN);
                            benarSalah(true);
                            soalBaru = 0;
                            if (bil2 == 0)
                                soalBaru = 3;
                        }
                    }
                } else if (Stage.stage == 31) {
                    // Stage 31: single-digit products, one check, 10 points each; ten right
                    // answers reach 100 and end the game.
                    if (soalBaru == 0) {
                        Menu.soundEffect.play(positiveId, 1, 1, 1, 0, 1);
                        bil1Text.setTextColor(Color.parseColor("#802a0e"));
                        bil2Text.setTextColor(Color.parseColor("#802a0e"));
                        bil3Text.setTextColor(Color.parseColor("#802a0e"));
                        opText.setTextColor(Color.parseColor("#802a0e"));
                        jawabanText.setTextColor(Color.parseColor("#ffd818"));
                        soalRandom(Stage.stage, 1, 9);
                        // Sets the hint picture for this multiplier.
                        petunjukKali();
                        bil1Text.setText(bil1 + "");
                        opText.setText(" " + op + " ");
                        bil2Text.setText(bil2 + "");
                        soalBaru = 1;
                    } else if (soalBaru == 1) {
                        bil1Text.setTextColor(Color.RED);
                        opText.setTextColor(Color.RED);
                        bil2Text.setTextColor(Color.RED);
                        if (touchState == 1 && hasil == bilHasil) {
                            jawabanText.setTextColor(Color.GREEN);
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            benarSalah(true);
                            nilai = nilai + 10;
                            nilaiText.setText(String.valueOf(nilai));
                            soalBaru = 0;
                            if (nilai == 100)
                                soalBaru = 3;
                        }
                    }
                } else if (Stage.stage > 26 && Stage.stage < 40) {
                    // Two-digit multiplication, stages 32 and 33, since 31 was taken above.
                    // soalBaru 2 waits for bilHasil2, then 1 waits for the full product. Stage 33
                    // never ends on score.
                    if (soalBaru == 0) {
                        Menu.soundEffect.play(positiveId, 1, 1, 1, 0, 1);
                        bil1Text.setTextColor(Color.parseColor("#802a0e"));
                        bil2Text.setTextColor(Color.parseColor("#802a0e"));
                        bil3Text.setTextColor(Color.parseColor("#802a0e"));
                        opText.setTextColor(Color.parseColor("#802a0e"));
                        jawabanText.setTextColor(Color.parseColor("#ffd818"));
                        if (Stage.stage == 32)
                            soalRandom(Stage.stage, 1, 5);
                        else if (Stage.stage == 33)
                            soalRandom(Stage.stage, 1, 9);
                        petunjukKali();
                        bil1Text.setText(bil1 + "");
                        bil3Text.setText(String.valueOf(bil3));
                        opText.setText(" " + op + " ");
                        bil2Text.setText(bil2 + "");
                        soalBaru = 2;
                        bil1Text.setTextColor(Color.RED);
                        opText.setTextColor(Color.RED);
                        bil2Text.setTextColor(Color.RED);
                    } else if (soalBaru == 2) {
                        // First check is the tens digit's product on the abacus. Example: 53 x 2
                        // needs 100 here, then 106 in soalBaru 1.
                        if (touchState == 1 && hasil == bilHasil2) {
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setTextColor(Color.parseColor("#802a0e"));
                            soalBaru = 1;
                            bil3Text.setTextColor(Color.RED);
                        }
                    } else if (soalBaru == 1) {
                        if (touchState == 1 && hasil == bilHasil) {
                            jawabanText.setTextColor(Color.GREEN);
                            bil2Text.setTextColor(Color.parseColor("#802a0e"));
                            bil3Text.setTextColor(Color.parseColor("#802a0e"));
                            opText.setTextColor(Color.parseColor("#802a0e"));
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            benarSalah(true);
                            nilai = nilai + 10;
                            nilaiText.setText(String.valueOf(nilai));
                            soalBaru = 0;
                            if (Stage.stage != 33) {
                                if (nilai == 100)
                                    soalBaru = 3;
                            }
                        }
                    }
                } else if (Stage.stage > 36 && Stage.stage < 50) {
                    // Division, in practice stages 40 to 49, since the branches above take every
                    // lower stage. Steps: 9 writes the dividend, 10 the quotient's hundreds, 11
                    // subtracts, 12 writes the quotient's tens, 13 subtracts, 14 writes the full
                    // quotient, and 15 requires the dividend side to be empty.
                    if (soalBaru == 0) {
                        able1();
                        Menu.soundEffect.play(positiveId, 1, 1, 1, 0, 1);
                        bil2Text.setTextColor(Color.parseColor("#802a0e"));
                        bil3Text.setTextColor(Color.parseColor("#802a0e"));
                        bil4Text.setTextColor(Color.parseColor("#802a0e"));
                        bil5Text.setTextColor(Color.parseColor("#802a0e"));
                        opText.setTextColor(Color.parseColor("#802a0e"));
                        jawabanText.setTextColor(Color.parseColor("#ffd818"));
                        if (Stage.stage == 41)
                            soalRandom(Stage.stage, 202, 998);
                        else if (Stage.stage == 42)
                            soalRandom(Stage.stage, 202, 999);
                        petunjukKali();
                        bil3Text.setText(String.valueOf(bil1));
                        opText.setText(" " + op + " ");
                        bil2Text.setText(bil2 + "");
                        bil3Text.setTextColor(Color.RED);
                        // With soalBaru at 9, ACTION_UP shows the dividend-side sum in the box
                        // while it is being written.
                        soalBaru = 9;
                    } else if (soalBaru == 9) {
                        // Example 346 : 2: hasil 300, bil4 40 and bil3 6 pass.
                        if (touchState == 1 && bil1 == hasil + bil4 + bil3) {
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil3Text.setTextColor(Color.parseColor("#802a0e"));
                            sisaBagiText.setText(hasil / 100 + "");
                            bil4Text.setText(bil4 / 10 + "");
                            bil5Text.setText(bil3 + "");
                            soalBaru = 10;
                            // able2 unlocks the quotient columns and greys the dividend side.
                            able2();
                            sisaBagiText.setTextColor(Color.RED);
                            opText.setTextColor(Color.RED);
                            bil2Text.setTextColor(Color.RED);
                        }
                    } else if (soalBaru == 10) {
                        // hasilSisa must be exactly the quotient's hundreds digit times 100.
                        // Example: 346 / 100 / 2 = 1, so hasilSisa must be 100.
                        if (touchState == 1 && hasilSisa / 100 == bil1 / 100 / bil2 && hasilSisa % 100 == 0) {
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            soalBaru = 11;
                            able1();
                        }
                    } else if (soalBaru == 11) {
                        // The dividend side must equal bil1 minus the divisor times the quotient
                        // written so far. Example: 346 - 2 x 100 = 146.
                        if (touchState == 1 && hasil + bil4 + bil3 == bil1 - bil2 * hasilSisa) {
                            // Leading parts that are now zero are blanked, and their colour is
                            // reset.
                            if (hasil == 0) {
                                sisaBagiText.setText("");
                                sisaBagiText.setTextColor(Color.parseColor("#802a0e"));
                            }
                            if (bil4 == 0 && hasil == 0) {
                                bil4Text.setText("");
                                bil4Text.setTextColor(Color.parseColor("#802a0e"));
                            }
                            if (bil3 == 0 && bil4 == 0 && hasil == 0) {
                                bil5Text.setText("");
                                bil5Text.setTextColor(Color.parseColor("#802a0e"));
                            }
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            soalBaru = 12;
                            able2();
                        }
                    } else if (soalBaru == 12) {
                        bil4Text.setTextColor(Color.RED);
                        // Tens check: 346 / 10 / 2 = 17, so hasilSisa must be 170.
                        if (touchState == 1 && hasilSisa / 10 == bil1 / 10 / bil2 && hasilSisa % 10 == 0) {
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            soalBaru = 13;
                            able1();
                        }
                    } else if (soalBaru == 13) {
                        // Example: 346 - 2 x 170 leaves 6.
                        if (touchState == 1 && hasil + bil4 + bil3 == bil1 - bil2 * hasilSisa) {
                            if (hasil == 0) {
                                sisaBagiText.setText("");
                                sisaBagiText.setTextColor(Color.parseColor("#802a0e"));
                            }
                            if (bil4 == 0 && hasil == 0) {
                                bil4Text.setText("");
                                bil4Text.setTextColor(Color.parseColor("#802a0e"));
                            }
                            if (bil3 == 0 && bil4 == 0 && hasil == 0) {
                                bil5Text.setText("");
                                bil5Text.setTextColor(Color.parseColor("#802a0e"));
                            }
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            soalBaru = 14;
                            able2();
                        }
                    } else if (soalBaru == 14) {
                        bil5Text.setTextColor(Color.RED);
                        // Full quotient: 346 / 2 = 173.
                        if (touchState == 1 && bil1 / bil2 == hasilSisa) {
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            soalBaru = 15;
                            able1();
                        }
                    } else if (soalBaru == 15) {
                        // The dividend side must be empty. A right answer sets soalBaru to 1,
                        // which no branch here handles, so the question waits until the clear
                        // button turns 1 into 0; nextAble6 blinks that button.
                        if (touchState == 1 && hasil == 0 && bil4 == 0 && bil3 == 0) {
                            jawabanText.setTextColor(Color.GREEN);
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            soalBaru = 1;
                            nilai = nilai + 10;
                            nilaiText.setText(String.valueOf(nilai));
                            benarSalah(true);
                            nextAble6.start();
                        }
                        // This runs in the same tick as a right answer, so the tenth one reaches
                        // 100 and ends the game. Stage 42 never ends on score.
                        if (Stage.stage != 42) {
                            if (nilai == 100)
                                soalBaru = 3;
                        }
                    }
                } else {
                    // Addition and subtraction stages: the first operand is written before the
                    // result. The ranges per stage come from the list below, and 1..100 applies to
                    // the rest.
                    if (soalBaru == 0) {
                        Menu.soundEffect.play(positiveId, 1, 1, 1, 0, 1);
                        bil1Text.setTextColor(Color.parseColor("#802a0e"));
                        bil2Text.setTextColor(Color.parseColor("#802a0e"));
                        opText.setTextColor(Color.parseColor("#802a0e"));
                        if (Stage.stage == 12)
                            soalRandom(Stage.stage, 1, 8);
                        else if (Stage.stage == 13)
                            soalRandom(Stage.stage, 1, 4);
                        else if (Stage.stage == 14)
                            soalRandom(Stage.stage, 1, 19);
                        else if (Stage.stage == 15)
                            soalRandom(Stage.stage, 5, 18);
                        else if (Stage.stage == 21)
                            soalRandom(Stage.stage, 1, 19);
                        else if (Stage.stage == 22)
                            soalRandom(Stage.stage, 5, 18);
                        else if (Stage.stage == 23)
                            soalRandom(Stage.stage, 11, 18);
                        else if (Stage.stage == 24)
                            soalRandom(Stage.stage, 11, 14);
                        else
                            soalRandom(Stage.stage, 1, 100);
                        bil1Text.setText(bil1 + "");
                        opText.setText(" " + op + " ");
                        bil2Text.setText(bil2 + "");
                        bil1Text.setTextColor(Color.RED);
                        soalBaru = 2;
                    } else if (soalBaru == 2) {
                        // Step 2 waits for bil1 alone, step 1 for the result.
                        if (touchState == 1 && hasil == bil1) {
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setTextColor(Color.GREEN);
                            opText.setTextColor(Color.RED);
                            bil2Text.setTextColor(Color.RED);
                            soalBaru = 1;
                        }
                    } else if (soalBaru == 1) {
                        if (touchState == 1 && hasil == bilHasil) {
                            opText.setTextColor(Color.GREEN);
                            bil2Text.setTextColor(Color.GREEN);
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            benarSalah(true);
                            nilai = nilai + 10;
                            nilaiText.setText(String.valueOf(nilai));
                            soalBaru = 0;
                            // Stages 16 and 25 never end on score.
                            if (Stage.stage != 16 && Stage.stage != 25) {
                                if (nilai == 100)
                                    soalBaru = 3;
                            }
                        }
                    }
                }
                if (soalBaru == 3) {
                    Menu.soundEffect.play(woohooId, 1, 1, 1, 0, 1);
                    Intent i = new Intent(Gametambah.this, Gamefinish.class);
                    startActivity(i);
                    // The clock stops here, so the finish screen opens once.
                    cancel();
                }
                // Formats mm:ss from the time left. Example: 95,400 ms is minute 1 and 95 - 60 =
                // 35 seconds, shown as 01:35; 65,000 ms shows 01:05.
                if (leftTimeInMilliseconds / 60000 == 2) {
                    if (leftTimeInMilliseconds / 1000 - 120 >= 10)
                        waktuText.setText("02:" + (leftTimeInMilliseconds / 1000 - 120));
                    else
                        waktuText.setText("02:0" + (leftTimeInMilliseconds / 1000 - 120));
                } else if (leftTimeInMilliseconds / 60000 == 1) {
                    if (leftTimeInMilliseconds / 1000 - 60 >= 10)
                        waktuText.setText("01:" + (leftTimeInMilliseconds / 1000 - 60));
                    else
                        waktuText.setText("01:0" + (leftTimeInMilliseconds / 1000 - 60));
                } else if (leftTimeInMilliseconds / 60000 == 0 && leftTimeInMilliseconds / 1000 >= 10)
                    waktuText.setText("00:" + leftTimeInMilliseconds / 1000);
                else
                    waktuText.setText("00:0" + leftTimeInMilliseconds / 1000);
                // Flash the background and sound the alarm during the last seconds
                if (leftTimeInMilliseconds / 500 == 19) {
                    // leftTimeInMilliseconds / 500 == 19 covers 9500 to 9999 ms. With 300 ms
                    // ticks, such a half-second bucket can hold one or two ticks, and the sound is
                    // played on each of them.
                    Menu.soundEffect.play(alarmloopId, 1, 1, 1, 0, 1);
                    gametambahLayout.setBackgroundResource(dw3);
                } else if (leftTimeInMilliseconds / 500 == 18) {
                    gametambahLayout.setBackgroundResource(dw2);
                } else if (leftTimeInMilliseconds / 500 == 15) {
                    Menu.soundEffect.play(alarmloopId, 1, 1, 1, 0, 1);
                    gametambahLayout.setBackgroundResource(dw3);
                } else if (leftTimeInMilliseconds / 500 == 14) {
                    gametambahLayout.setBackgroundResource(dw2);
                } else if (leftTimeInMilliseconds / 500 == 11) {
                    Menu.soundEffect.play(alarmloopId, 1, 1, 1, 0, 1);
                    gametambahLayout.setBackgroundResource(dw3);
                } else if (leftTimeInMilliseconds / 500 == 10) {
                    gametambahLayout.setBackgroundResource(dw2);
                } else if (leftTimeInMilliseconds / 500 == 7) {
                    Menu.soundEffect.play(alarmloopId, 1, 1, 1, 0, 1);
                    gametambahLayout.setBackgroundResource(dw3);
                } else if (leftTimeInMilliseconds / 500 == 6) {
                    gametambahLayout.setBackgroundResource(dw2);
                } else if (leftTimeInMilliseconds / 500 == 4) {
                    Menu.soundEffect.play(alarmloopId, 1, 1, 1, 0, 1);
                    gametambahLayout.setBackgroundResource(dw3);
                } else if (leftTimeInMilliseconds / 500 == 3) {
                    gametambahLayout.setBackgroundResource(dw2);
                }
            }
            @Override
            public void onFinish() {
                // A timeout before any counting answer would leave -5, so it is shown as 0
                // instead.
                if (nilai == -5) {
                    nilai = 0;
                }
                Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                Intent i = new Intent(Gametambah.this, Gamefinish.class);
                startActivity(i);
            }
        };
        // After the timer is built, a pending exit or restart request wins over starting it.
        if (keluarGame) {
            keluarGame = false;
            Intent i = new Intent(Gametambah.this, Stage2.class);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            finish();
        } else if (restartGame) {
            restartGame = false;
            recreate();
        } else if (Stage.stage < 50) {
            // Stage 11 shows ! after its question text instead of =.
            if (Stage.stage != 11)
                samadenganText.setText(" = ");
            else
                samadenganText.setText(" ! ");
            cdt.start();
        } else if (Stage.stage == 68) {
            // Stage 68 runs a fixed 346 : 2 walk-through on a long ticker every 700 ms. Only story
            // step 173 starts it.
            nextAble.start();
            cdt = new CountDownTimer(9999999, 700) {
                @Override
                public void onTick(long leftTimeInMilliseconds) {
                    // Step 0 writes the question and blinks the four beads that write 346.
                    // Example: biji37 from rest moves three beads worth 100 into hasil, biji28
                    // moves four worth 10 into bil4, and biji11 and biji15 add 5 and 1 to bil3.
                    if (soalBaru == 0) {
                        able1();
                        Menu.soundEffect.play(positiveId, 1, 1, 1, 0, 1);
                        bil1 = 346;
                        bil3Text.setText(String.valueOf(bil1));
                        bil3Text.setTextColor(Color.RED);
                        opText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 3);
                        bil2Text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 3);
                        bil3Text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 3);
                        samadenganText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 3);
                        waktuText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 3);
                        bil2Text.setVisibility(View.VISIBLE);
                        bil3Text.setVisibility(View.VISIBLE);
                        samadenganText.setVisibility(View.VISIBLE);
                        opText.setVisibility(View.VISIBLE);
                        bil1Text.setText(" ");
                        opText.setText(" : ");
                        bil2 = 2;
                        bil2Text.setText(bil2 + "=.. ");
                        samadenganText.setText("Pertama-tama, tulis 346!");
                        v2 = biji37;
                        nextAble2.start();
                        v3 = biji28;
                        nextAble3.start();
                        v4 = biji11;
                        nextAble4.start();
                        v5 = biji15;
                        nextAble5.start();
                        soalBaru = 1;
                    } else if (soalBaru == 1) {
                        // The clear button is locked on every tick of this step.
                        kosongkanButton.setEnabled(false);
                        if (touchState == 1 && bil1 == hasil + bil4 + bil3) {
                            nextAble2.cancel();
                            nextAble3.cancel();
                            nextAble4.cancel();
                            nextAble5.cancel();
                            biji37.setBackgroundResource(R.drawable.biji);
                            biji28.setBackgroundResource(R.drawable.biji);
                            biji11.setBackgroundResource(R.drawable.biji);
                            biji15.setBackgroundResource(R.drawable.biji);
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil3Text.setTextColor(Color.parseColor("#802a0e"));
                            able2();
                            sisaBagiText.setTextColor(Color.RED);
                            opText.setTextColor(Color.RED);
                            bil2Text.setTextColor(Color.RED);
                            samadenganText.setText("Bagus! Sekarang hitung 3 : 2.");
                            // Each step locks every bead and restarts nextAble. Tapping the text
                            // then runs the story step, 174 to 179, which blinks and unlocks only
                            // the beads to move.
                            disableAll();
                            nextAble.start();
                            storyTutPakai = 174;
                            sisaBagiText.setText(hasil / 100 + "");
                            bil4Text.setText(bil4 / 10 + "");
                            bil5Text.setText(bil3 + "");
                            soalBaru = 2;
                        }
                    } else if (soalBaru == 2) {
                        // The same checks as the stage 41-49 steps with bil1 346 and bil2 2:
                        // hasilSisa 100, then 146 left, 170, 6 left, 173 and finally 0.
                        if (touchState == 1 && hasilSisa / 100 == bil1 / 100 / bil2 && hasilSisa % 100 == 0) {
                            nextAble2.cancel();
                            biji65.setBackgroundResource(R.drawable.biji);
                            able1();
                            samadenganText.setText("Selanjutnya kurangi sisa bagi,");
                            disableAll();
                            nextAble.start();
                            storyTutPakai = 175;
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            soalBaru = 3;
                        }
                    } else if (soalBaru == 3) {
                        if (touchState == 1 && hasil + bil4 + bil3 == bil1 - bil2 * hasilSisa) {
                            nextAble2.cancel();
                            biji35.setBackgroundResource(R.drawable.biji);
                            able2();
                            bil4Text.setTextColor(android.graphics.Color.RED);
                            samadenganText.setText("Bagus! Sekarang hitung 14 : 2.");
                            disableAll();
                            nextAble.start();
                            storyTutPakai = 176;
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            soalBaru = 4;
                        }
                    } else if (soalBaru == 4) {
                        if (touchState == 1 && hasilSisa / 10 == bil1 / 10 / bil2 && hasilSisa % 10 == 0) {
                            nextAble3.cancel();
                            biji51.setBackgroundResource(R.drawable.biji);
                            nextAble2.cancel();
                            biji56.setBackgroundResource(R.drawable.biji);
                            able1();
                            samadenganText.setText("Selanjutnya kurangi sisa bagi lagi,");
                            disableAll();
                            nextAble.start();
                            storyTutPakai = 177;
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            soalBaru = 20;
                        }
                    } else if (soalBaru == 20) {
                        if (touchState == 1 && hasil + bil4 + bil3 == bil1 - bil2 * hasilSisa) {
                            nextAble3.cancel();
                            biji34.setBackgroundResource(R.drawable.biji);
                            nextAble2.cancel();
                            biji24.setBackgroundResource(R.drawable.biji);
                            bil5Text.setTextColor(android.graphics.Color.RED);
                            able2();
                            samadenganText.setText("Hebat! Sekarang hitung 6 : 2.");
                            storyTutPakai = 178;
                            disableAll();
                            nextAble.start();
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            soalBaru = 21;
                        }
                    } else if (soalBaru == 21) {
                        if (touchState == 1 && bil1 / bil2 == hasilSisa) {
                            nextAble2.cancel();
                            biji47.setBackgroundResource(R.drawable.biji);
                            able1();
                            samadenganText.setText("Selanjutnya kurangi sisa bagi,");
                            disableAll();
                            nextAble.start();
                            storyTutPakai = 179;
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            soalBaru = 22;
                        }
                    } else if (soalBaru == 22) {
                        if (touchState == 1 && hasil == 0 && bil4 == 0 && bil3 == 0) {
                            jawabanText.setTextColor(Color.GREEN);
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            samadenganText.setText("Berhasil! 346 : 2 = 173.");
                            storyTutPakai = 180;
                            disableAll();
                            nextAble.start();
                            soalBaru = 23;
                            benarSalah(true);
                        }
                    }
                }
                @Override
                public void onFinish() {
                    // Ends the screen if this long ticker ever runs out.
                    finish();
                }
            };
        } else if (Stage.stage > 60) {
            // Other tutorials only start the story prompt. Their cdt is the general timer built
            // above and is not started here.
            nextAble.start();
        } else if (Stage.stage == 60) {
            nextAble.start();
            // Stage 60's counting timer is built here, but story step 28 starts it.
            cdt = new CountDownTimer(999999, 300) {
                @Override
                public void onTick(long leftTimeInMilliseconds) {
                    if (soalBaru == 0) {
                        samadenganText.setText("!");
                        Menu.soundEffect.play(positiveId, 1, 1, 1, 0, 1);
                        soalRandom(Stage.stage, 0, 100);
                        bil2Text.setText(bil2 + "");
                        bil2Text.setTextColor(Color.RED);
                        // 10 is taught separately: the count pauses in soalBaru 4 and the story
                        // text shows. Beads moved at step 30 raise soalBaru to 6, step 6 here
                        // blinks the tens bead, the drag in soalBaru 7 scores, and the tap at step
                        // 31 sets 8 to resume.
                        if (bil2 == 10) {
                            bil2Text.setVisibility(View.INVISIBLE);
                            bil1Text.setText("Untuk angka 10, maka kamu harus menulis angka 1 pada puluhan dan 0 pada satuan.");
                            disableAll();
                            nextAble.start();
                            soalBaru = 4;
                        } else
                            soalBaru = 1;
                    } else if (soalBaru == 1) {
                        bil2Text.setTextColor(Color.RED);
                        if (touchState == 1 && hasil == bil2) {
                            nilai = nilai + 5;
                            nilaiText.setText(String.valueOf(nilai));
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil2Text.setTextColor(Color.GREEN);
                            benarSalah(true);
                            soalBaru = 0;
                            if (bil2 == 0)
                                soalBaru = 3;
                        }
                    } else if (soalBaru == 3) {
                        Menu.soundEffect.play(woohooId, 1, 1, 1, 0, 1);
                        Intent i = new Intent(Gametambah.this, Gamefinish.class);
                        startActivity(i);
                        cancel();
                    } else if (soalBaru == 6) {
                        bil1Text.setText("Bagus! Dan sekarang tulis angka 1 pada puluhan.");
                        disableAll();
                        jawabanText.setText(String.valueOf(hasil));
                        v2 = biji25;
                        nextAble2.start();
                        soalBaru = 7;
                    } else if (soalBaru == 8) {
                        // Restores the counting screen and sets soalBaru 0, so the next tick asks
                        // 11.
                        bil1Text.setText("Ayo berhitung angka ");
                        click.setVisibility(View.INVISIBLE);
                        ableAll();
                        pauseButton.setEnabled(false);
                        gametambahkataLayout.setEnabled(false);
                        bil2Text.setVisibility(View.VISIBLE);
                        samadenganText.setVisibility(View.VISIBLE);
                        soalBaru = 0;
                    }
                }
                @Override
                public void onFinish() {
                    Menu.soundEffect.play(woohooId, 1, 1, 1, 0, 1);
                    kosongkanButton.setEnabled(false);
                    pauseButton.setEnabled(false);
                    Intent i = new Intent(Gametambah.this, Gamefinish.class);
                    startActivity(i);
                }
            };
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The music started in onCreate stops with the activity.
        Menu.stopMusic();
    }


    @Override
    public void onBackPressed() {
        Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
        // Game stages open the pause screen; tutorials (60 and up) offer the skip dialog instead.
        if (Stage.stage < 60) {
            Intent i = new Intent(Gametambah.this, Gamepaused.class);
            startActivity(i);
        } else {
            dialogSkip.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gametambahkataLayout:
                gametambahkataLayout.setEnabled(false);
                click.setVisibility(View.INVISIBLE);
                nextAble.cancel();
                Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
                // storyTutPakai is a hand-numbered story position, not a count. The flow follows
                // the assignments in each branch, not the numeric order: for example 116 goes to
                // 131, 140 goes to 117 and on to 141, and 160 goes to 183 and then 161. A value with no branch here (such as 15, 20, 42 or 56) only gets the
                // disable, hide, cancel and sound above.
                if (storyTutPakai == 0) {
                    bil1Text.setText("Sempoa yang rapi seperti ini bernilai 0.");
                    // jawabanText shows hasil, still 0 at this point.
                    jawabanText.setText(String.valueOf(hasil));
                    storyTutPakai = 1;
                    nextAble.start();
                } else if (storyTutPakai == 1) {
                    bil1Text.setText("Ingat ya, rapi seperti ini nilainya 0 ~");
                    storyTutPakai = 2;
                    nextAble.start();
                } else if (storyTutPakai == 2) {
                    bil1Text.setText("Baik.. Sekarang bagaimana caranya jika ingin menambah 1 pada sempoa?");
                    storyTutPakai = 3;
                    nextAble.start();
                } else if (storyTutPakai == 3) {
                    bil1Text.setText("Tenang saja. Caranya sangat mudah.");
                    storyTutPakai = 4;
                    nextAble.start();
                } else if (storyTutPakai == 4) {
                    bil1Text.setText("1 adalah digit satuan. Berarti tiang yang digunakan adalah..?");
                    storyTutPakai = 5;
                    nextAble.start();
                } else if (storyTutPakai == 5) {
                    bil1Text.setText("Benar sekali! Tiang satuan yaitu tiang yang letaknya paling kanan.");
                    storyTutPakai = 6;
                    nextAble.start();
                } else if (storyTutPakai == 6) {
                    bil1Text.setText("Untuk menambah 1, coba naikkan 1 biji bawah menuju tiang pemisah.");
                    // Step 6 does not advance here. The text stays locked until the mode 5 commit
                    // of biji15 sets 7 and the release restarts nextAble.
                    v2 = biji15;
                    nextAble2.start();
                } else if (storyTutPakai == 7) {
                    bil1Text.setText("Sekarang bagaimana caranya jika kita ingin menambah 3?");
                    storyTutPakai = 8;
                    nextAble.start();
                } else if (storyTutPakai == 8) {
                    bil1Text.setText("Mudah sekali, pindahkan 3 biji bawah sekaligus untuk menambah 3.");
                    // Step 8 asks for three beads at once. With the value at 1 the hidden place is
                    // 5, so biji18 moved up adds 3.
                    v2 = biji18;
                    nextAble2.start();
                } else if (storyTutPakai == 9) {
                    bil1Text.setText("Pertama kita menambah 1, lalu ditambah lagi dengan 3. Berarti 1 + 3 = 4.");
                    storyTutPakai = 10;
                    nextAble.start();
                } else if (storyTutPakai == 10) {
                    bil1Text.setText("Berhitung dengan sempoa sangat mudah bukan? ^^");
                    storyTutPakai = 11;
                    nextAble.start();
                } else if (storyTutPakai == 11) {
                    bil1Text.setText("Nah, sekarang coba kita tambahkan 1 lagi.");
                    storyTutPakai = 12;
                    nextAble.start();
                } else if (storyTutPakai == 12) {
                    bil1Text.setText("Ups.. Keempat biji bawah di digit satuan sudah digunakan..");
                    storyTutPakai = 13;
                    nextAble.start();
                } else if (storyTutPakai == 13) {
                    bil1Text.setText("Tenang saja. Jika biji bawah sudah penuh, maka gunakan biji atas yang bernilai 5.");
                    storyTutPakai = 14;
                    nextAble.start();
                } else if (storyTutPakai == 14) {
                    bil1Text.setText("Pertama turunkan keempat biji di bawah,");
                    // Step 14 blinks biji14. With the value at 4 the hidden place is 8, so
                    // dragging it down moves four beads (-4); the upper bead follows in step 15.
                    v2 = biji14;
                    nextAble2.start();
                } else if (storyTutPakai == 16) {
                    bil1Text.setText("Lalu bagaimana jika ingin menambah dengan 12?");
                    storyTutPakai = 17;
                    nextAble.start();
                } else if (storyTutPakai == 17) {
                    bil1Text.setText("Untuk menambah 12, artinya menambah 1 pada puluhan dan 2 pada satuan.");
                    storyTutPakai = 18;
                    nextAble.start();
                } else if (storyTutPakai == 18) {
                    bil1Text.setText("Puluhan ditambahkan pada tiang puluhan yang letaknya di depan tiang satuan.");
                    storyTutPakai = 19;
                    nextAble.start();
                } else if (storyTutPakai == 19) {
                    bil1Text.setText("Pertama tambahkan dulu 1 pada digit puluhan,");
                    v2 = biji25;
                    nextAble2.start();
                } else if (storyTutPakai == 21) {
                    bil1Text.setText("Baiklah, untuk melihat apakah kamu adalah calon Jagoan Sempoa..");
                    storyTutPakai = 22;
                    nextAble.start();
                } else if (storyTutPakai == 22) {
                    bil1Text.setText("Aku akan menguji kamu untuk berhitung mulai 0 - 20 di sempoa.");
                    storyTutPakai = 23;
                    nextAble.start();
                } else if (storyTutPakai == 23) {
                    Menu.soundEffect.play(wrongId, 1, 1, 1, 0, 1);
                    // Step 23 scrambles the beads by swapping visibility only; hasil is not
                    // touched, and the clear button asked for in step 25 puts the beads back.
                    biji14.setVisibility(View.VISIBLE);
                    biji16.setVisibility(View.VISIBLE);
                    biji18.setVisibility(View.INVISIBLE);
                    biji22.setVisibility(View.VISIBLE);
                    biji21.setVisibility(View.INVISIBLE);
                    biji24.setVisibility(View.VISIBLE);
                    biji25.setVisibility(View.INVISIBLE);
                    biji34.setVisibility(View.VISIBLE);
                    biji36.setVisibility(View.INVISIBLE);
                    bil1Text.setText("Sekarang.. Ups, sempoanya jatuh dan bijinya jadi berantakan!!");
                    storyTutPakai = 24;
                    nextAble.start();
                } else if (storyTutPakai == 24) {
                    bil1Text.setText("Tenang saja kawan. Sebelum berhitung, yuk kita rapikan terlebih dahulu.");
                    storyTutPakai = 25;
                    nextAble.start();
                } else if (storyTutPakai == 25) {
                    bil1Text.setText("Klik tombol untuk merapikan.");
                    // The clear button blinks; tapping it at step 25 moves the story to 26.
                    nextAble6.start();
                } else if (storyTutPakai == 26) {
                    bil1Text.setText("Dengan tombol itu sempoa akan langsung rapi dan nilai sempoa kembali 0 ~");
                    storyTutPakai = 27;
                    nextAble.start();
                } else if (storyTutPakai == 27) {
                    bil1Text.setText("Baiklah sekarang tunjukkan padaku kemampuanmu!");
                    storyTutPakai = 28;
                    nextAble.start();
                } else if (storyTutPakai == 28) {
                    // Step 28 ends the intro: beads unlock, pause stays locked, and the counting
                    // timer starts asking numbers.
                    bil1Text.setText("Ayo berhitung angka ");
                    ableAll();
                    pauseButton.setEnabled(false);
                    storyTutPakai = 29;
                    bil2Text.setVisibility(View.VISIBLE);
                    samadenganText.setVisibility(View.VISIBLE);
                    // Starts the stage 60 counting timer built in onResume.
                    cdt.start();
                } else if (storyTutPakai == 29) {
                    bil1Text.setText("Pertama-tama sekarang tulis 0 pada satuan,");
                    storyTutPakai = 30;
                    // Two beads blink. Each commit in mode 2 or mode 4 at step 30 adds 1 to
                    // soalBaru.
                    v3 = biji12;
                    nextAble3.start();
                    v2 = biji14;
                    nextAble2.start();
                } else if (storyTutPakai == 30) {
                    bil1Text.setText("Sekarang yuk kita lanjutkan berhitung hingga angka 20 ~");
                    storyTutPakai = 31;
                    nextAble.start();
                } else if (storyTutPakai == 31) {
                    // The counting timer picks up soalBaru 8 and resumes the count.
                    soalBaru = 8;
                } else if (storyTutPakai == 32) {
                    bil1Text.setText("Kali ini JS akan mengajari rumus penjumlahan yang disebut rumus teman kecil.");
                    storyTutPakai = 33;
                    nextAble.start();
                } else if (storyTutPakai == 33) {
                    bil1Text.setText("Rumus teman kecil adalah dua bilangan yang berjumlah 5.");
                    storyTutPakai = 34;
                    nextAble.start();
                } else if (storyTutPakai == 34) {
                    bil1Text.setText("Sebagai contoh, 1 teman kecilnya adalah 4. Karena\n1 + 4 = 5");
                    storyTutPakai = 35;
                    nextAble.start();
                } else if (storyTutPakai == 35) {
                    bil1Text.setText("Dengan teman kecil, kita dapat menjumlahkan angka dengan lebih cepat.");
                    storyTutPakai = 36;
                    nextAble.start();
                } else if (storyTutPakai == 36) {
                    bil1Text.setText("Agar lebih paham, yuk kita coba mengerjakan soal dengan rumus teman kecil!");
                    storyTutPakai = 37;
                    nextAble.start();
                } else if (storyTutPakai == 37) {
                    bil1Text.setText("Coba kita hitung berapa hasil 3 + 4?");
                    storyTutPakai = 38;
                    nextAble.start();
                } else if (storyTutPakai == 38) {
                    bil1Text.setText("Pertama ayo tulis 3 pada sempoa!");
                    v2 = biji17;
                    nextAble2.start();
                } else if (storyTutPakai == 39) {
                    bil1Text.setText("Karena tidak cukup, maka digunakan rumus teman kecil.");
                    storyTutPakai = 40;
                    nextAble.start();
                } else if (storyTutPakai == 40) {
                    bil1Text.setText("4 teman kecilnya adalah 1, berarti +4 sama dengan\n+5 -1");
                    storyTutPakai = 41;
                    nextAble.start();
                } else if (storyTutPakai == 41) {
                    bil1Text.setText("Pertama kita tambahkan 5,");
                    v2 = biji11;
                    nextAble2.start();
                } else if (storyTutPakai == 43) {
                    bil1Text.setText("Dengan rumus teman kecil, penjumlahan jadi lebih cepat dan mudah.");
                    storyTutPakai = 44;
                    nextAble.start();
                } else if (storyTutPakai == 44) {
                    bil1Text.setText("Seringlah berlatih di stage 1-3 untuk melatih rumus teman kecil penjumlahan.");
                    storyTutPakai = 45;
                    nextAble.start();
                } else if (storyTutPakai == 45) {
                    // Step 45 is the shared end of every chapter. The next tap runs the same
                    // routing as the skip dialog's ya button, except that the final case starts
                    // Tutorial by action name.
                    if (Stage.stage == 61) {
                        if (Stage2.openStageTambah < 3) {
                            Stage.stage = 13;
                            recreate();
                        } else {
                            Stage.stage = 62;
                            recreate();
                        }
                    } else if (Stage.stage == 62) {
                        if (Stage2.openStageTambah < 4) {
                            Stage.stage = 14;
                            recreate();
                        } else {
                            Stage.stage = 63;
                            recreate();
                        }
                    } else if (Stage.stage == 63 && Stage2.openStageTambah < 5) {
                        Stage.stage = 15;
                        recreate();
                    } else if (Stage.stage == 64) {
                        if (Stage2.openStageKurang < 2) {
                            Stage.stage = 22;
                            recreate();
                        } else {
                            Stage.stage = 65;
                            recreate();
                        }
                    } else if (Stage.stage == 65) {
                        if (Stage2.openStageKurang < 3) {
                            Stage.stage = 23;
                            recreate();
                        } else {
                            Stage.stage = 66;
                            recreate();
                        }
                    } else if (Stage.stage == 66 && Stage2.openStageKurang < 4) {
                        Stage.stage = 24;
                        recreate();
                    } else if (Stage.stage == 67 && Stage2.openStageKali < 2) {
                        Stage.stage = 32;
                        recreate();
                    } else if (Stage.stage == 68 && Stage2.openStageBagi < 1) {
                        Stage.stage = 41;
                        recreate();
                    } else {
                        // An implicit intent that names the Tutorial action, where the skip dialog
                        // uses the class directly.
                        startActivity(new Intent("com.games.eric.jagoansempoa.Tutorial"));
                        finish();
                    }
                } else if (storyTutPakai == 46) {
                    bil1Text.setText("Kali ini JS akan mengajari rumus penjumlahan yang disebut rumus teman besar.");
                    storyTutPakai = 47;
                    nextAble.start();
                } else if (storyTutPakai == 47) {
                    bil1Text.setText("Rumus teman besar adalah dua bilangan yang berjumlah 10.");
                    storyTutPakai = 48;
                    nextAble.start();
                } else if (storyTutPakai == 48) {
                    bil1Text.setText("Sebagai contoh, 1 teman besarnya adalah 9. Karena\n1 + 9 = 10");
                    storyTutPakai = 49;
                    nextAble.start();
                } else if (storyTutPakai == 49) {
                    bil1Text.setText("Dengan teman besar, kita dapat menjumlahkan angka dengan lebih cepat.");
                    storyTutPakai = 50;
                    nextAble.start();
                } else if (storyTutPakai == 50) {
                    bil1Text.setText("Agar lebih paham, yuk kita coba mengerjakan soal dengan rumus teman besar!");
                    storyTutPakai = 51;
                    nextAble.start();
                } else if (storyTutPakai == 51) {
                    bil1Text.setText("Coba kita hitung berapa hasil 4 + 8?");
                    storyTutPakai = 52;
                    nextAble.start();
                } else if (storyTutPakai == 52) {
                    bil1Text.setText("Pertama ayo tulis 4 pada sempoa!");
                    v2 = biji18;
                    nextAble2.start();
                } else if (storyTutPakai == 53) {
                    bil1Text.setText("Karena tidak cukup, maka digunakan rumus teman besar.");
                    storyTutPakai = 54;
                    nextAble.start();
                } else if (storyTutPakai == 54) {
                    bil1Text.setText("8 teman besarnya adalah 2, berarti +8 sama dengan\n+10  - 2");
                    storyTutPakai = 55;
                    nextAble.start();
                } else if (storyTutPakai == 55) {
                    bil1Text.setText("Pertama kita tambahkan 10,");
                    v2 = biji25;
                    nextAble2.start();
                } else if (storyTutPakai == 57) {
                    bil1Text.setText("Dengan rumus teman besar, penjumlahan jadi lebih cepat dan mudah.");
                    storyTutPakai = 58;
                    nextAble.start();
                } else if (storyTutPakai == 58) {
                    bil1Text.setText("Seringlah berlatih di stage 1-4 untuk melatih rumus teman besar penjumlahan.");
                    // Each chapter's last line returns to 45, whose next tap leaves the chapter.
                    storyTutPakai = 45;
                    nextAble.start();
                } else if (storyTutPakai == 59) {
                    bil1Text.setText("Kali ini JS akan mengajari rumus penjumlahan yang disebut rumus gabungan.");
                    storyTutPakai = 60;
                    nextAble.start();
                } else if (storyTutPakai == 60) {
                    bil1Text.setText("Rumus gabungan merupakan gabungan +10 dan - 5.");
                    storyTutPakai = 61;
                    nextAble.start();
                } else if (storyTutPakai == 61) {
                    bil1Text.setText("Sebagai contoh +6 sama dengan +10 -5 +1");
                    storyTutPakai = 62;
                    nextAble.start();
                } else if (storyTutPakai == 62) {
                    bil1Text.setText("Rumus gabungan digunakan ketika rumus teman besar tidak dapat digunakan.");
                    storyTutPakai = 63;
                    nextAble.start();
                } else if (storyTutPakai == 63) {
                    bil1Text.setText("Agar lebih paham, yuk kita coba mengerjakan soal dengan rumus gabungan!");
                    storyTutPakai = 64;
                    nextAble.start();
                } else if (storyTutPakai == 64) {
                    bil1Text.setText("Coba kita hitung berapa hasil 6 + 8?");
                    storyTutPakai = 65;
                    nextAble.start();
                } else if (storyTutPakai == 65) {
                    bil1Text.setText("Pertama ayo tulis 6 pada sempoa!");
                    v3 = biji11;
                    nextAble3.start();
                    v2 = biji15;
                    nextAble2.start();
                } else if (storyTutPakai == 67) {
                    bil1Text.setText("Dengan rumus teman besar juga tidak cukup karena harus dikurang 2.");
                    storyTutPakai = 68;
                    nextAble.start();
                } else if (storyTutPakai == 68) {
                    bil1Text.setText("Sementara biji bawah yang dimiliki hanya 1 :(");
                    storyTutPakai = 69;
                    nextAble.start();
                } else if (storyTutPakai == 69) {
                    bil1Text.setText("Saat seperti ini kita akan menggunakan rumus gabungan! ~");
                    storyTutPakai = 70;
                    nextAble.start();
                } else if (storyTutPakai == 70) {
                    bil1Text.setText("+8 bernilai sama dengan\n+10 -5 +3");
                    storyTutPakai = 71;
                    nextAble.start();
                } else if (storyTutPakai == 71) {
                    bil1Text.setText("Mari kita coba.. Pertama-tama tambah 10,");
                    v2 = biji25;
                    nextAble2.start();
                } else if (storyTutPakai == 72) {
                    bil1Text.setText("Dengan rumus gabungan, penjumlahan jadi lebih cepat dan mudah.");
                    storyTutPakai = 73;
                    nextAble.start();
                } else if (storyTutPakai == 73) {
                    bil1Text.setText("Seringlah berlatih di stage 1-5 untuk melatih rumus gabungan penjumlahan.");
                    storyTutPakai = 45;
                    nextAble.start();
                } else if (storyTutPakai == 74) {
                    bil1Text.setText("Kali ini JS akan mengajari rumus teman kecil pada pengurangan.");
                    storyTutPakai = 75;
                    nextAble.start();
                } else if (storyTutPakai == 75) {
                    bil1Text.setText("Masih ingat kan kalau rumus teman kecil adalah dua bilangan yang berjumlah 5~");
                    storyTutPakai = 76;
                    nextAble.start();
                } else if (storyTutPakai == 76) {
                    bil1Text.setText("Sebagai contoh, 2 teman kecilnya adalah 3. Karena 2 + 3 = 5");
                    storyTutPakai = 77;
                    nextAble.start();
                } else if (storyTutPakai == 77) {
                    bil1Text.setText("Dengan teman kecil, kita dapat mengurangkan angka dengan lebih cepat.");
                    storyTutPakai = 78;
                    nextAble.start();
                } else if (storyTutPakai == 78) {
                    bil1Text.setText("Agar lebih paham, yuk kita coba mengerjakan soal dengan rumus teman kecil!");
                    storyTutPakai = 79;
                    nextAble.start();
                } else if (storyTutPakai == 79) {
                    bil1Text.setText("Coba kita hitung berapa hasil 6 - 4?");
                    storyTutPakai = 80;
                    nextAble.start();
                } else if (storyTutPakai == 80) {
                    bil1Text.setText("Pertama ayo tulis 6 pada sempoa!");
                    v3 = biji11;
                    nextAble3.start();
                    v2 = biji15;
                    nextAble2.start();
                } else if (storyTutPakai == 82) {
                    bil1Text.setText("Karena tidak cukup, maka digunakan rumus teman kecil.");
                    storyTutPakai = 83;
                    nextAble.start();
                } else if (storyTutPakai == 83) {
                    bil1Text.setText("4 teman kecilnya adalah 1, berarti -4 sama dengan\n+1 - 5");
                    storyTutPakai = 84;
                    nextAble.start();
                } else if (storyTutPakai == 84) {
                    bil1Text.setText("Pertama kita tambah 1,");
                    v2 = biji16;
                    nextAble2.start();
                } else if (storyTutPakai == 85) {
                    bil1Text.setText("Dengan rumus teman kecil, pengurangan jadi lebih cepat dan mudah.");
                    storyTutPakai = 86;
                    nextAble.start();
                } else if (storyTutPakai == 86) {
                    bil1Text.setText("Seringlah berlatih di stage 2-2 untuk melatih rumus teman kecil pengurangan.");
                    storyTutPakai = 45;
                    nextAble.start();
                } else if (storyTutPakai == 87) {
                    bil1Text.setText("Kali ini JS akan mengajari rumus teman besar pada pengurangan.");
                    storyTutPakai = 88;
                    nextAble.start();
                } else if (storyTutPakai == 88) {
                    bil1Text.setText("Masih ingat kan kalau rumus teman besar adalah dua bilangan yang berjumlah 10~");
                    storyTutPakai = 89;
                    nextAble.start();
                } else if (storyTutPakai == 89) {
                    bil1Text.setText("Sebagai contoh, 2 teman besarnya adalah 8. Karena 2 + 8 = 10");
                    storyTutPakai = 90;
                    nextAble.start();
                } else if (storyTutPakai == 90) {
                    bil1Text.setText("Dengan teman besar, kita dapat mengurangkan angka dengan lebih cepat.");
                    storyTutPakai = 91;
                    nextAble.start();
                } else if (storyTutPakai == 91) {
                    bil1Text.setText("Agar lebih paham, yuk kita coba mengerjakan soal dengan rumus teman besar!");
                    storyTutPakai = 92;
                    nextAble.start();
                } else if (storyTutPakai == 92) {
                    bil1Text.setText("Coba kita hitung berapa hasil 13 - 9.");
                    storyTutPakai = 93;
                    nextAble.start();
                } else if (storyTutPakai == 93) {
                    bil1Text.setText("Pertama ayo tulis 13 pada sempoa!");
                    v3 = biji25;
                    nextAble3.start();
                    v2 = biji17;
                    nextAble2.start();
                } else if (storyTutPakai == 95) {
                    bil1Text.setText("Karena tidak cukup, maka digunakan rumus teman besar.");
                    storyTutPakai = 96;
                    nextAble.start();
                } else if (storyTutPakai == 96) {
                    bil1Text.setText("9 teman besarnya adalah 1, berarti -9 sama dengan\n-10 +1");
                    storyTutPakai = 97;
                    nextAble.start();
                } else if (storyTutPakai == 97) {
                    bil1Text.setText("Pertama kita kurang 10,");
                    v2 = biji24;
                    nextAble2.start();
                } else if (storyTutPakai == 98) {
                    bil1Text.setText("Dengan rumus teman besar, pengurangan jadi lebih cepat dan mudah.");
                    storyTutPakai = 99;
                    nextAble.start();
                } else if (storyTutPakai == 99) {
                    bil1Text.setText("Seringlah berlatih di stage 2-3 untuk melatih rumus teman besar pengurangan.");
                    storyTutPakai = 45;
                    nextAble.start();
                } else if (storyTutPakai == 100) {
                    bil1Text.setText("Kali ini JS akan mengajari rumus gabungan pada pengurangan.");
                    storyTutPakai = 101;
                    nextAble.start();
                } else if (storyTutPakai == 101) {
                    bil1Text.setText("Rumus gabungan merupakan gabungan -10 dan + 5.");
                    storyTutPakai = 102;
                    nextAble.start();
                } else if (storyTutPakai == 102) {
                    bil1Text.setText("Sebagai contoh -6 sama dengan -10 +5 -1");
                    storyTutPakai = 103;
                    nextAble.start();
                } else if (storyTutPakai == 103) {
                    bil1Text.setText("Rumus gabungan digunakan ketika rumus teman besar tidak dapat digunakan.");
                    storyTutPakai = 104;
                    nextAble.start();
                } else if (storyTutPakai == 104) {
                    bil1Text.setText("Agar lebih paham, yuk kita coba mengerjakan soal dengan rumus gabungan!");
                    storyTutPakai = 105;
                    nextAble.start();
                } else if (storyTutPakai == 105) {
                    bil1Text.setText("Coba kita hitung berapa hasil 13 - 8?");
                    storyTutPakai = 106;
                    nextAble.start();
                } else if (storyTutPakai == 106) {
                    bil1Text.setText("Pertama ayo tulis 13 pada sempoa!");
                    v3 = biji25;
                    nextAble3.start();
                    v2 = biji17;
                    nextAble2.start();
                } else if (storyTutPakai == 108) {
                    bil1Text.setText("Dengan rumus teman besar juga tidak cukup karena harus ditambah 2 biji bawah.");
                    storyTutPakai = 109;
                    nextAble.start();
                } else if (storyTutPakai == 109) {
                    bil1Text.setText("Sementara biji bawah yang dapat digunakan hanya 1 :(");
                    storyTutPakai = 110;
                    nextAble.start();
                } else if (storyTutPakai == 110) {
                    bil1Text.setText("Saat seperti ini kita akan menggunakan rumus gabungan! ~");
                    storyTutPakai = 111;
                    nextAble.start();
                } else if (storyTutPakai == 111) {
                    bil1Text.setText("-8 bernilai sama dengan -10 +5 -3");
                    storyTutPakai = 112;
                    nextAble.start();
                } else if (storyTutPakai == 112) {
                    bil1Text.setText("Mari kita coba.. Pertama-tama kurangkan 10,");
                    v2 = biji24;
                    nextAble2.start();
                } else if (storyTutPakai == 114) {
                    bil1Text.setText("Dengan rumus gabungan, pengurangan jadi lebih cepat dan mudah.");
                    storyTutPakai = 115;
                    nextAble.start();
                } else if (storyTutPakai == 115) {
                    bil1Text.setText("Seringlah berlatih di stage 2-4 untuk melatih rumus gabungan pengurangan.");
                    storyTutPakai = 45;
                    nextAble.start();
                } else if (storyTutPakai == 116) {
                    bil1Text.setText("Kali ini JS akan mengajari dasar dalam melakukan perkalian pada sempoa.");
                    storyTutPakai = 131;
                    nextAble.start();
                } else if (storyTutPakai == 131) {
                    bil1Text.setText("Agar cepat paham, yuk kita coba mengerjakan soal perkalian.");
                    storyTutPakai = 132;
                    nextAble.start();
                } else if (storyTutPakai == 132) {
                    bil1Text.setText("Coba kita hitung berapa hasil 12 x 8?");
                    storyTutPakai = 133;
                    nextAble.start();
                } else if (storyTutPakai == 133) {
                    // Sets up the fixed 12 x 8 example: bil1 and bil3 form 12, and bil2 is 8.
                    bil1 = 1;
                    bil1Text.setText(String.valueOf(bil1));
                    bil3 = 2;
                    bil3Text.setText(String.valueOf(bil3));
                    bil3Text.setVisibility(View.VISIBLE);
                    opText.setText(" x ");
                    opText.setVisibility(View.VISIBLE);
                    bil2 = 8;
                    bil2Text.setText(bil2 + "=.. ");
                    bil2Text.setVisibility(View.VISIBLE);
                    opText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 3.0F);
                    bil2Text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 3.0F);
                    bil3Text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 3.0F);
                    samadenganText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 3.0F);
                    samadenganText.setVisibility(View.VISIBLE);
                    samadenganText.setText("Berikut adalah contoh puluhan dikali satuan.");
                    storyTutPakai = 134;
                    nextAble.start();
                } else if (storyTutPakai == 134) {
                    samadenganText.setText("Pertama kalikan angka yang paling depan.");
                    bil1Text.setTextColor(Color.RED);
                    opText.setTextColor(Color.RED);
                    bil2Text.setTextColor(Color.RED);
                    storyTutPakai = 135;
                    nextAble.start();
                } else if (storyTutPakai == 135) {
                    samadenganText.setText("Jadi 1 dikalikan dengan 8 terlebih dahulu.");
                    storyTutPakai = 136;
                    nextAble.start();
                } else if (storyTutPakai == 136) {
                    samadenganText.setText("Perhatikan bahwa 1 adalah digit puluhan,");
                    storyTutPakai = 137;
                    nextAble.start();
                } else if (storyTutPakai == 137) {
                    samadenganText.setText("Puluhan dikali satuan, hasilnya diletakkan..");
                    storyTutPakai = 138;
                    nextAble.start();
                } else if (storyTutPakai == 138) {
                    samadenganText.setText(".. pada tiang ratusan.");
                    // ratusan blinks the hundreds beads until step 140 cancels it.
                    ratusan.start();
                    storyTutPakai = 139;
                    nextAble.start();
                } else if (storyTutPakai == 139) {
                    samadenganText.setText("Tapi jika hasil kali kurang dari 10,");
                    storyTutPakai = 140;
                    nextAble.start();
                } else if (storyTutPakai == 140) {
                    samadenganText.setText("maka hasil kali diletakkan pada tiang puluhan.");
                    // ratusan is cancelled and the hundreds beads restored before puluhan starts,
                    // so only one group blinks at a time.
                    ratusan.cancel();
                    biji31.setBackgroundResource(R.drawable.biji);
                    biji35.setBackgroundResource(R.drawable.biji);
                    biji36.setBackgroundResource(R.drawable.biji);
                    biji37.setBackgroundResource(R.drawable.biji);
                    biji38.setBackgroundResource(R.drawable.biji);
                    puluhan.start();
                    storyTutPakai = 117;
                    nextAble.start();
                } else if (storyTutPakai == 117) {
                    samadenganText.setText("Karena 1 x 8 = 8,");
                    puluhan.cancel();
                    biji21.setBackgroundResource(R.drawable.biji);
                    biji22.setBackgroundResource(R.drawable.biji);
                    biji24.setBackgroundResource(R.drawable.biji);
                    biji25.setBackgroundResource(R.drawable.biji);
                    biji26.setBackgroundResource(R.drawable.biji);
                    biji27.setBackgroundResource(R.drawable.biji);
                    biji28.setBackgroundResource(R.drawable.biji);
                    storyTutPakai = 118;
                    nextAble.start();
                } else if (storyTutPakai == 118) {
                    samadenganText.setText("maka hasilnya diletakkan pada puluhan.");
                    storyTutPakai = 141;
                    nextAble.start();
                } else if (storyTutPakai == 141) {
                    samadenganText.setText("Oke, sekarang tulis 8 pada puluhan!");
                    v3 = biji21;
                    nextAble3.start();
                    v2 = biji27;
                    nextAble2.start();
                } else if (storyTutPakai == 143) {
                    samadenganText.setText("Satuan dikali satuan, hasilnya diletakkan..");
                    storyTutPakai = 144;
                    nextAble.start();
                } else if (storyTutPakai == 144) {
                    samadenganText.setText(".. pada tiang puluhan.");
                    puluhan.start();
                    // Further on, 144 continues at 123 and 124 before 145, and 146 runs through
                    // 119 to 122 before 149.
                    storyTutPakai = 123;
                    nextAble.start();
                } else if (storyTutPakai == 123) {
                    samadenganText.setText("Tapi jika hasil kali kurang dari 10,");
                    puluhan.cancel();
                    biji21.setBackgroundResource(R.drawable.biji);
                    biji22.setBackgroundResource(R.drawable.biji);
                    biji24.setBackgroundResource(R.drawable.biji);
                    biji25.setBackgroundResource(R.drawable.biji);
                    biji26.setBackgroundResource(R.drawable.biji);
                    biji27.setBackgroundResource(R.drawable.biji);
                    biji28.setBackgroundResource(R.drawable.biji);
                    storyTutPakai = 124;
                    nextAble.start();
                } else if (storyTutPakai == 124) {
                    samadenganText.setText("maka hasil kali diletakkan pada tiang satuan.");
                    satuan.start();
                    storyTutPakai = 145;
                    nextAble.start();
                } else if (storyTutPakai == 145) {
                    satuan.cancel();
                    biji11.setBackgroundResource(R.drawable.biji);
                    biji15.setBackgroundResource(R.drawable.biji);
                    biji16.setBackgroundResource(R.drawable.biji);
                    biji17.setBackgroundResource(R.drawable.biji);
                    biji18.setBackgroundResource(R.drawable.biji);
                    samadenganText.setText("Hasil kali 2 x 8 adalah 16.");
                    storyTutPakai = 146;
                    nextAble.start();
                } else if (storyTutPakai == 146) {
                    samadenganText.setText("Karena hasil kali lebih dari 10,");
                    storyTutPakai = 119;
                    nextAble.start();
                } else if (storyTutPakai == 119) {
                    samadenganText.setText("maka hasil tetap diletakkan pada tiang puluhan~");
                    storyTutPakai = 120;
                    nextAble.start();
                } else if (storyTutPakai == 120) {
                    samadenganText.setText("Cara menuliskan hasil kali 16 adalah");
                    storyTutPakai = 121;
                    nextAble.start();
                } else if (storyTutPakai == 121) {
                    samadenganText.setText("tambahkan 1 pada tiang puluhan,");
                    storyTutPakai = 122;
                    nextAble.start();
                } else if (storyTutPakai == 122) {
                    samadenganText.setText("dan tambahkan 6 pada tiang satuan.");
                    storyTutPakai = 149;
                    nextAble.start();
                } else if (storyTutPakai == 149) {
                    samadenganText.setText("Sekarang tambahkan 1 pada puluhan,");
                    // Step 149 blinks biji28 first; the mode 8 commit then blinks the two units
                    // beads.
                    v2 = biji28;
                    nextAble2.start();
                } else if (storyTutPakai == 151) {
                    // Hides the worked example before the closing lines.
                    bil2Text.setVisibility(View.INVISIBLE);
                    bil3Text.setVisibility(View.INVISIBLE);
                    opText.setVisibility(View.INVISIBLE);
                    samadenganText.setVisibility(View.INVISIBLE);
                    bil1Text.setText("Melakukan perkalian dengan sempoa sangat mudah kan?");
                    storyTutPakai = 152;
                    nextAble.start();
                } else if (storyTutPakai == 152) {
                    bil1Text.setText("Seringlah berlatih di stage 3-2 agar kamu semakin jago dalam perkalian.");
                    storyTutPakai = 45;
                    nextAble.start();
                } else if (storyTutPakai == 153) {
                    bil1Text.setText("Kali ini JS akan mengajari dasar dalam melakukan pembagian pada sempoa.");
                    storyTutPakai = 154;
                    nextAble.start();
                } else if (storyTutPakai == 154) {
                    bil1Text.setText("Pertama-tama JS akan menjelaskan tampilan-tampilan pada stage Bagi.");
                    storyTutPakai = 155;
                    nextAble.start();
                } else if (storyTutPakai == 155) {
                    bil1Text.setText("Pada stage bagi terdapat 6 tiang yang akan digunakan.");
                    storyTutPakai = 156;
                    nextAble.start();
                } else if (storyTutPakai == 156) {
                    bil1Text.setText("3 tiang di sebelah kiri adalah tiang untuk menulis hasil pembagian.");
                    // able2 followed by disableAll colours the quotient group while keeping it
                    // locked; step 157 does the same for the other group.
                    able2();
                    disableAll();
                    storyTutPakai = 157;
                    nextAble.start();
                } else if (storyTutPakai == 157) {
                    bil1Text.setText("3 tiang di sebelah kanan adalah tiang untuk menulis sisa pembagian.");
                    able1();
                    disableAll();
                    storyTutPakai = 158;
                    nextAble.start();
                } else if (storyTutPakai == 158) {
                    bil1Text.setText("Ingat-ingat ya.. Kiri untuk hasil bagi dan kanan untuk sisa bagi.");
                    storyTutPakai = 159;
                    nextAble.start();
                } else if (storyTutPakai == 159) {
                    bil1Text.setText("Sisa bagi akan ditulis dalam kotak sisa bagi, yaitu di sebelah kiri soal.");
                    blinkSisaBagiBox.start();
                    storyTutPakai = 160;
                    nextAble.start();
                } else if (storyTutPakai == 160) {
                    bil1Text.setText("Baiklah, sekarang JS akan mengajari kamu dasar dalam pembagian sempoa.");
                    blinkSisaBagiBox.cancel();
                    sisaBagiBox.setBackgroundResource(R.drawable.sisabagibox);
                    storyTutPakai = 183;
                    nextAble.start();
                } else if (storyTutPakai == 183) {
                    bil1Text.setText("Cara membagi pada sempoa persis dengan pembagian bersusun.");
                    // Shows the division hint picture directly, without dw or hintShow.
                    hintLayout.setBackgroundResource(R.drawable.petunjukgame68);
                    storyTutPakai = 161;
                    nextAble.start();
                } else if (storyTutPakai == 161) {
                    bil1Text.setText("Dalam membagi, angka yang pertama dibagi adalah yang paling depan.");
                    storyTutPakai = 162;
                    nextAble.start();
                } else if (storyTutPakai == 162) {
                    bil1Text.setText("Contohnya 346 : 2, maka yang pertama kali dibagi adalah 3, lalu 4, dan 6.");
                    storyTutPakai = 163;
                    nextAble.start();
                } else if (storyTutPakai == 163) {
                    bil1Text.setText("Untuk menjadi jagoan pembagian sangat penting untuk.. ");
                    storyTutPakai = 164;
                    nextAble.start();
                } else if (storyTutPakai == 164) {
                    bil1Text.setText("..mengetahui dimana harus meletakkan hasil pembagian :)");
                    storyTutPakai = 165;
                    nextAble.start();
                } else if (storyTutPakai == 165) {
                    bil1Text.setText("Tapi jangan khawatir, JS akan beritahu triknya ~");
                    storyTutPakai = 166;
                    nextAble.start();
                } else if (storyTutPakai == 166) {
                    bil1Text.setText("Tempat meletakkan hasil pembagian adalah digit terakhir dari yang dibagi.");
                    storyTutPakai = 167;
                    nextAble.start();
                } else if (storyTutPakai == 167) {
                    bil1Text.setText("Sebagai contoh ratusan dibagi satuan.");
                    storyTutPakai = 168;
                    nextAble.start();
                } else if (storyTutPakai == 168) {
                    bil1Text.setText("Yang dibagi adalah ratusan, berarti hasil bagi juga diletakkan di ratusan.");
                    // In the division layout, ratusan blinks fields biji6x, because Stage.stage is
                    // 68.
                    ratusan.start();
                    storyTutPakai = 169;
                    nextAble.start();
                } else if (storyTutPakai == 169) {
                    bil1Text.setText("Namun jika yang dibagi memiliki angka ratusan sekaligus puluhan,");
                    ratusan.cancel();
                    biji61.setBackgroundResource(R.drawable.bijigray);
                    biji65.setBackgroundResource(R.drawable.bijigray);
                    biji66.setBackgroundResource(R.drawable.bijigray);
                    biji67.setBackgroundResource(R.drawable.bijigray);
                    biji68.setBackgroundResource(R.drawable.bijigray);
                    storyTutPakai = 170;
                    nextAble.start();
                } else if (storyTutPakai == 170) {
                    bil1Text.setText("Maka hasil diletakkan pada yang lebih kecil, yaitu puluhan.");
                    puluhan.start();
                    storyTutPakai = 171;
                    nextAble.start();
                } else if (storyTutPakai == 171) {
                    bil1Text.setText("Agar lebih paham, yuk kita coba mengerjakan soal pembagian.");
                    puluhan.cancel();
                    biji51.setBackgroundResource(R.drawable.bijigray);
                    biji52.setBackgroundResource(R.drawable.bijigray);
                    biji54.setBackgroundResource(R.drawable.bijigray);
                    biji55.setBackgroundResource(R.drawable.bijigray);
                    biji56.setBackgroundResource(R.drawable.bijigray);
                    biji57.setBackgroundResource(R.drawable.bijigray);
                    biji58.setBackgroundResource(R.drawable.bijigray);
                    storyTutPakai = 172;
                    nextAble.start();
                } else if (storyTutPakai == 172) {
                    bil1Text.setText("Mari kita coba hitung 346 : 2 !");
                    storyTutPakai = 173;
                    nextAble.start();
                } else if (storyTutPakai == 173) {
                    // ableAll unlocks the fields 1x to 3x and starts the stage 68 script timer,
                    // whose step 0 then runs able1.
                    ableAll();
                    cdt.start();
                } else if (storyTutPakai == 174) {
                    samadenganText.setText("3 : 2 = 1 sisa 1, Tulis hasilnya pada ratusan!");
                    // Steps 174 to 179 only set the instruction and blink the beads to move; the
                    // script timer in onResume checks the totals and moves to the next step.
                    v2 = biji65;
                    nextAble2.start();
                } else if (storyTutPakai == 175) {
                    samadenganText.setText("Kurangi yang dibagi dengan 2 x 1.");
                    v2 = biji35;
                    nextAble2.start();
                } else if (storyTutPakai == 176) {
                    samadenganText.setText("14 : 2 = 7, Tulis hasilnya pada puluhan!");
                    v3 = biji51;
                    nextAble3.start();
                    v2 = biji56;
                    nextAble2.start();
                } else if (storyTutPakai == 177) {
                    samadenganText.setText("Kurangi yang dibagi dengan 2 x 7.");
                    v3 = biji34;
                    nextAble3.start();
                    v2 = biji24;
                    nextAble2.start();
                } else if (storyTutPakai == 178) {
                    samadenganText.setText("6 : 2 = 3, Tulis hasilnya pada satuan!");
                    v2 = biji47;
                    nextAble2.start();
                } else if (storyTutPakai == 179) {
                    samadenganText.setText("Kurangi yang dibagi dengan 2 x 3.");
                    v3 = biji12;
                    nextAble3.start();
                    v2 = biji14;
                    nextAble2.start();
                } else if (storyTutPakai == 180) {
                    bil2Text.setVisibility(View.INVISIBLE);
                    bil3Text.setVisibility(View.INVISIBLE);
                    opText.setVisibility(View.GONE);
                    samadenganText.setVisibility(View.INVISIBLE);
                    bil1Text.setText("Jangan lupa tekan tombol kosongkan button setelah berhasil membagi.");
                    nextAble.start();
                    storyTutPakai = 181;

                } else if (storyTutPakai == 181) {
                    bil1Text.setText("Soal berikutnya baru akan diberikan setelah tombol kosongkan ditekan .");
                    nextAble.start();
                    storyTutPakai = 182;
                } else if (storyTutPakai == 182) {
                    bil1Text.setText("Seringlah berlatih di stage 4-1 agar kamu semakin jago dalam pembagian.");
                    nextAble.start();
                    storyTutPakai = 45;
                }
                break;
            case R.id.pauseButton:
                // Game stages pause through Gamepaused.
                Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
                Intent intent = new Intent(this, Gamepaused.class);
                startActivity(intent);
                break;

            case R.id.kosongkanButton:
                // Tutorial step 25 asked for this button: it stops the blink, locks the button and
                // moves the story on. The reset below runs in every case.
                if (storyTutPakai == 25) {
                    nextAble6.cancel();
                    kosongkanButton.setBackgroundResource(R.drawable.kosongkanbtn);
                    kosongkanButton.setEnabled(false);
                    nextAble.start();
                    bil1Text.setText("Bagus! Sekarang sempoa sudah rapi,");
                    storyTutPakai = 26;
                }
                Menu.soundEffect.play(swooshId, 1, 1, 1, 0, 1);

                // Animators are matched by the last digit of the view name: 2 goes to restY11, 4 to
                // restY15, 5 to restY16, 6 to restY17 and 7 to restY18. Columns 1x, 2x and 3x share
                // the same targets, so all columns must be laid out at the same heights.
                ObjectAnimator animBiji12 = ObjectAnimator.ofFloat(biji12, "y", restY11);
                ObjectAnimator animBiji22 = ObjectAnimator.ofFloat(biji22, "y", restY11);
                ObjectAnimator animBiji32 = ObjectAnimator.ofFloat(biji32, "y", restY11);
                ObjectAnimator animBiji14 = ObjectAnimator.ofFloat(biji14, "y", restY15);
                ObjectAnimator animBiji24 = ObjectAnimator.ofFloat(biji24, "y", restY15);
                ObjectAnimator animBiji34 = ObjectAnimator.ofFloat(biji34, "y", restY15);
                ObjectAnimator animBiji15 = ObjectAnimator.ofFloat(biji15, "y", restY16);
                ObjectAnimator animBiji25 = ObjectAnimator.ofFloat(biji25, "y", restY16);
                ObjectAnimator animBiji35 = ObjectAnimator.ofFloat(biji35, "y", restY16);
                ObjectAnimator animBiji16 = ObjectAnimator.ofFloat(biji16, "y", restY17);
                ObjectAnimator animBiji26 = ObjectAnimator.ofFloat(biji26, "y", restY17);
                ObjectAnimator animBiji36 = ObjectAnimator.ofFloat(biji36, "y", restY17);
                ObjectAnimator animBiji17 = ObjectAnimator.ofFloat(biji17, "y", restY18);
                ObjectAnimator animBiji27 = ObjectAnimator.ofFloat(biji27, "y", restY18);
                ObjectAnimator animBiji37 = ObjectAnimator.ofFloat(biji37, "y", restY18);

                // Division stages also reset every total, the colours and the other three columns.
                // soalBaru returns to 0 after a solved question (1), and otherwise to step 9, so
                // the same question is written again.
                if (Stage.stage > 36 && Stage.stage < 50) {
                    nextAble6.cancel();
                    kosongkanButton.setBackgroundResource(R.drawable.kosongkanbtn);
                    able1();
                    hasil = 0;
                    bil4 = 0;
                    bil3 = 0;
                    hasilSisa = 0;
                    jawabanText.setText("0");
                    sisaBagiText.setText("");
                    bil4Text.setText("");
                    bil5Text.setText("");
                    bil2Text.setTextColor(Color.parseColor("#802a0e"));
                    bil3Text.setTextColor(Color.RED);
                    bil4Text.setTextColor(Color.parseColor("#802a0e"));
                    bil5Text.setTextColor(Color.parseColor("#802a0e"));
                    opText.setTextColor(Color.parseColor("#802a0e"));
                    sisaBagiText.setTextColor(Color.parseColor("#802a0e"));
                    jawabanText.setTextColor(Color.parseColor("#ffd818"));

                    ObjectAnimator animBiji42 = ObjectAnimator.ofFloat(biji42, "y", restY11);
                    ObjectAnimator animBiji52 = ObjectAnimator.ofFloat(biji52, "y", restY11);
                    ObjectAnimator animBiji62 = ObjectAnimator.ofFloat(biji62, "y", restY11);
                    ObjectAnimator animBiji44 = ObjectAnimator.ofFloat(biji44, "y", restY15);
                    ObjectAnimator animBiji54 = ObjectAnimator.ofFloat(biji54, "y", restY15);
                    ObjectAnimator animBiji64 = ObjectAnimator.ofFloat(biji64, "y", restY15);
                    ObjectAnimator animBiji45 = ObjectAnimator.ofFloat(biji45, "y", restY16);
                    ObjectAnimator animBiji55 = ObjectAnimator.ofFloat(biji55, "y", restY16);
                    ObjectAnimator animBiji65 = ObjectAnimator.ofFloat(biji65, "y", restY16);
                    ObjectAnimator animBiji46 = ObjectAnimator.ofFloat(biji46, "y", restY17);
                    ObjectAnimator animBiji56 = ObjectAnimator.ofFloat(biji56, "y", restY17);
                    ObjectAnimator animBiji66 = ObjectAnimator.ofFloat(biji66, "y", restY17);
                    ObjectAnimator animBiji47 = ObjectAnimator.ofFloat(biji47, "y", restY18);
                    ObjectAnimator animBiji57 = ObjectAnimator.ofFloat(biji57, "y", restY18);
                    ObjectAnimator animBiji67 = ObjectAnimator.ofFloat(biji67, "y", restY18);

                    // The same slide rule as for the first three columns below, applied to biji4x
                    // to biji6x.
                    if (biji48.getVisibility() == View.INVISIBLE || biji47.getVisibility() == View.INVISIBLE) {
                        animBiji45.start();
                        animBiji46.start();
                        animBiji47.start();
                    }
                    if (biji58.getVisibility() == View.INVISIBLE || biji57.getVisibility() == View.INVISIBLE) {
                        animBiji55.start();
                        animBiji56.start();
                        animBiji57.start();
                    }
                    if (biji68.getVisibility() == View.INVISIBLE || biji67.getVisibility() == View.INVISIBLE) {
                        animBiji65.start();
                        animBiji66.start();
                        animBiji67.start();
                    }
                    if (biji46.getVisibility() == View.INVISIBLE || biji45.getVisibility() == View.INVISIBLE) {
                        animBiji45.start();
                    }
                    if (biji56.getVisibility() == View.INVISIBLE || biji55.getVisibility() == View.INVISIBLE) {
                        animBiji55.start();
                    }
                    if (biji66.getVisibility() == View.INVISIBLE || biji65.getVisibility() == View.INVISIBLE) {
                        animBiji65.start();
                    }
                    AnimatorSet reset2 = new AnimatorSet();
                    reset2.playTogether(animBiji42, animBiji52, animBiji62,
                            animBiji44, animBiji54, animBiji64);
                    reset2.setDuration(200);
                    reset2.start();
                    if (soalBaru == 1) {
                        soalBaru = 0;
                    } else {
                        soalBaru = 9;
                    }
                }

                // When place 8 or 7 is hidden, the visible lower beads slide one place down; when
                // place 6 or 5 is hidden, only the bead at 5 slides. Example: with the hidden
                // place at 8, biji15, 16 and 17 slide to the lines of 16, 17 and 18, and the set
                // below moves biji14 to 15. rst then restores the views exactly.
                if (biji18.getVisibility() == View.INVISIBLE || biji17.getVisibility() == View.INVISIBLE) {
                    animBiji15.start();
                    animBiji16.start();
                    animBiji17.start();
                }
                if (biji28.getVisibility() == View.INVISIBLE || biji27.getVisibility() == View.INVISIBLE) {
                    animBiji25.start();
                    animBiji26.start();
                    animBiji27.start();
                }
                if (biji38.getVisibility() == View.INVISIBLE || biji37.getVisibility() == View.INVISIBLE) {
                    animBiji35.start();
                    animBiji36.start();
                    animBiji37.start();
                }
                if (biji16.getVisibility() == View.INVISIBLE || biji15.getVisibility() == View.INVISIBLE) {
                    animBiji15.start();
                }
                if (biji26.getVisibility() == View.INVISIBLE || biji25.getVisibility() == View.INVISIBLE) {
                    animBiji25.start();
                }
                if (biji36.getVisibility() == View.INVISIBLE || biji35.getVisibility() == View.INVISIBLE) {
                    animBiji35.start();
                }
                // Places 2 and 4 always animate, over 200 ms. rst's onFinish, at about 500 ms,
                // then swaps visibility to the rest state and snaps every Y.
                AnimatorSet reset = new AnimatorSet();
                reset.playTogether(animBiji12, animBiji22, animBiji32,
                        animBiji14, animBiji24, animBiji34);
                reset.setDuration(200);
                reset.start();
                rst.start();
                break;
            case R.id.hintLayout:
                // Only stages with a hint picture respond; the first tap shows it, since hintShow
                // starts at 1.
                if (dw != R.drawable.transparan) {
                    if (hintShow == 0) {
                        hintLayout.setBackgroundResource(R.drawable.hintbtn);
                        hintShow = 1;
                    } else {
                        hintLayout.setBackgroundResource(dw);
                        hintShow = 0;
                    }
                }
                break;
            case R.id.skippanahButton:
                dialogSkip.show();
                break;
            default:
                break;
        }
    }

    /**
     * None of these gesture callbacks consumes anything, so the detector on biji33 only receives
     * its events.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
