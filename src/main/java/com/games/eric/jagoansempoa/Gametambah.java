package com.games.eric.jagoansempoa;
import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The activity is its own touch, gesture and click listener, so one instance receives all three
 * kinds of events for the views it registers on.
 */
public class Gametambah
        extends Activity 
        implements
        		View.OnTouchListener,
        		GestureDetector.OnGestureListener,
        		View.OnClickListener
{
	/**
	 * These five are static, so their values are shared by every instance of this activity and
	 * outlive any single one of them for as long as the class stays loaded.
	 */
	static boolean keluarGame = false;
	static boolean restartGame = false;
	static int soalBaru = 0; 	
	static int nilai = 0;
	static String op = "";

	int i = 0;
	int magic = 0;
	int mode = 0; 
	int hasil = 0;
	int hasilSisa = 0;
	int bil1 = 0;
	int bil2 = 0;
	int bil3 = 0;
	int bil4 = 0;
	int bil5 = 0;
	int bilHasil = 0;
	int bilHasil2 = 0;
	int tempAngka = 0;
	int tempAngka2 = 0;
	 
	int storyTutPakai = 0;
	int hintShow = 1;
	   
	int dw = R.drawable.transparan;
	int dw2 = R.drawable.gametambah;
	int dw3 = R.drawable.gametambahmerah;
	
	// BUTTONS DAN LAYOUT
	LinearLayout gametambahkataLayout;	

	LinearLayout gametambahLayout;	
	LinearLayout sisaBagiBox;
	LinearLayout hintLayout;

	
	//TOMBOL LAYOUT 
	ImageButton tidak;
	ImageButton ya;
	ImageButton kosongkanButton;
	ImageButton pauseButton;
	ImageButton skippanahButton;
    ImageView benar;
    ImageView click;
	
	//dialog
	Dialog dialogSkip;
	
	//TOMBOL SENTUH
	float y;
	boolean moving = false;
		
    float y11;
    float y11o;
    float y12;
    float y12o;
    float y14;
    float y14o;
    float y15;
    float y15o;
    float y16;
    float y16o;
    float y17;
    float y17o;
    float y18;
    float y18o;
     
    ImageView a;
    int aa;
    ImageView b;
    int bb;
    ImageView c;
    ImageView d;
    ImageView e;
    View v2;
    View v3;
    View v4;
    /**
     * v2 to v5 start out null (v5 explicitly, the rest by default). Each must point at a view
     * before its matching nextAble timer starts, or that timer's first tick dereferences null.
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
     * Static sound ids are shared across instances. They keep their last value until they are
     * assigned again.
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

        // Each tick is matched by the integer quotient millisUntilFinished / 500. With a 7800 ms
        // run and 500 ms interval, successive ticks fall near 7800, 7300, 6800 and so on, giving
        // quotients 15, 14, 13 down to 1. Each branch therefore runs about once per run. Changing
        // either constructor argument shifts which quotients occur, and some branches may then
        // never run.
        public void onTick(long millisUntilFinished ) {
        	// Quotient 15 only occurs on the first tick (7800 / 500 = 15.6, truncated to 15). The
        	// layout is therefore re-enabled as soon as the timer starts, not when the blinking
        	// ends.
        	if (millisUntilFinished / 500 == 15){            		
        		gametambahkataLayout.setEnabled(true);
        		click.setVisibility(View.VISIBLE);
        	}

        	// Quotients 14 and 13 have no branch, so the hint stays visible for roughly the first
        	// 1.5 s before it starts alternating every 500 ms.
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
        	
        	// The last handled quotient leaves the hint visible, and onFinish does nothing, so the
        	// hint stays shown after the timer ends.
        	if (millisUntilFinished / 500 == 1){            		
        		click.setVisibility(View.VISIBLE);
        	}

        }
        // Nothing is reset here. Whatever the last tick set remains in place.
        public void onFinish() {}
    };	
     
    /**
     * This uses the same tick schedule as nextAble, applied to v2. It alternates between the
     * bijisentuh and biji backgrounds in place of visibility.
     */
    CountDownTimer nextAble2= new CountDownTimer( 7800, 500 ) {
        public void onTick(long millisUntilFinished ) {
           	// This is the first tick, so v2 is enabled immediately on start and highlighted until
           	// quotient 12.
           	if (millisUntilFinished / 500 == 15){            		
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

           	// The sequence ends on bijisentuh, so v2 keeps the highlighted background once the
           	// timer finishes.
           	if (millisUntilFinished / 500 == 1){            		
        		v2.setBackgroundResource( R.drawable.bijisentuh );  
        	}

        }
        public void onFinish() {}
    };
    
    
    /**
     * This matches nextAble2 but acts on v3. It reads the field v3 at each tick, so reassigning v3
     * mid-run switches which view blinks.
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
     * This matches nextAble2 but acts on v4. The same rule applies: v4 is read at each tick, not
     * captured at start.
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
     * This matches nextAble2 but acts on v5. The v5 field is declared with an explicit null and
     * must be set before start().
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
     * This blinks the remainder box on the same 500 ms schedule. Unlike the other timers, it
     * enables nothing.
     */
    CountDownTimer blinkSisaBagiBox= new CountDownTimer( 7800, 500 ) {
        public void onTick(long millisUntilFinished ) {
        	// The opening highlight at quotients 15 to 12 (about 1.5 s) happens only when
        	// Stage.stage is above 50. At stage 50 or below, the box keeps whatever background it
        	// had until quotient 11.
        	if (Stage.stage > 50){
	           	if (millisUntilFinished / 500 == 15){            		
	        		sisaBagiBox.setBackgroundResource( R.drawable.sisabagiboxfokus );
	        	}
	           	if (millisUntilFinished / 500 == 12){            		
	        		sisaBagiBox.setBackgroundResource( R.drawable.sisabagibox );
	        	}
	        }
           	
           	// From quotient 11 on, the box alternates on every stage, regardless of the check
           	// above.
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
           	
           	// The run ends on sisabagiboxfokus, so the box stays in the focused look after
           	// finishing.
           	if (millisUntilFinished / 500 == 1){            		
        		sisaBagiBox.setBackgroundResource( R.drawable.sisabagiboxfokus );
        	}

        }
        // No reset to sisabagibox happens here. Whatever background the last tick set stays until
        // other code changes it.
        public void onFinish() {}
    };
    
    
}
