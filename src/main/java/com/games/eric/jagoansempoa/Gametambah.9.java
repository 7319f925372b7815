package com.games.eric.jagoansempoa;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class Gametambah extends Activity implements View.OnTouchListener, GestureDetector.OnGestureListener, View.OnClickListener {

    // VARIABLE PREPARATIONS ======================================
    static int soalBaru = 0;
    static int nilai = 0;
    /**
     * Tutorial step number. The touch handlers read it and move it forward.
     */
    int storyTutPakai = 0;
    int tempAngka = 0;
    int tempAngka2 = 0;

    // INITIALIZING
    ImageView biji61, biji51, biji41, biji31, biji21, biji11, biji62, biji52, biji42, biji32, biji22, biji12;
    ImageView biji64, biji54, biji44, biji34, biji24, biji14, biji65, biji55, biji45, biji35, biji25, biji15, biji66, biji56, biji46, biji36, biji26, biji16;
    ImageView biji67, biji57, biji47, biji37, biji27, biji17, biji68, biji58, biji48, biji38, biji28, biji18;
    ImageView a, b, c, d, e;
    ImageButton kosongkanButton;

    /**
     * Sixty seconds with a tick every second. Both callbacks are empty, and the only action taken
     * on it here is the cancel in onPause.
     */
    CountDownTimer cdt = new CountDownTimer(1000*60, 1000) {
        @Override
        public void onTick(long l) {
        }
        @Override
        public void onFinish() {
        }
    };
    boolean moving;
    // END INITIALIZING

    static int yayId;
    static int swooshId;

    /**
     * i is the one-time setup flag, magic marks a finished release, and mode picks the drag rules
     * in ACTION_MOVE.
     */
    int i = 0, magic = 0, mode = 0;
    int hasil = 0, hasilSisa = 0;
    float y;
    float y15, y16, y17;
    /**
     * Resting Y of each bead row. Used both to snap beads back and as commit and stop thresholds
     * while dragging.
     */
    float y11o, y12o, y14o, y15o, y16o, y17o, y18o;
    TextView bil1Text, bil3Text, bil4Text, bil5Text;
    TextView jawabanText, nilaiText, samadenganText, sisaBagiText;
    View v2, v3;

    /**
     * Per-column counters for the three-counter stages. bil5 holds only the sum shown for soalBaru
     * 9.
     */
    int bil3 = 0, bil4 = 0, bil5 = 0;
    // END VARIABLE PREPARATIONS


    // TOUCH ACTIONS ===============================================
    @Override
    public boolean onTouch(final View v, MotionEvent event) {

        // First-touch setup runs once per activity instance. Nothing shown here resets i to 0.
        if (i == 0){
            posisiBiji();
            kosongkanButton.setEnabled(true);
            i = 1;

        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // magic is 0 while a gesture is in progress and becomes 1 only once ACTION_UP has
                // finished updating the texts.
                magic = 0;

                // Steps 6 and 8 reset the touched bead's background as soon as it is pressed.
                if (storyTutPakai == 6 || storyTutPakai == 8){
                    v.setBackgroundResource(R.drawable.biji);
                }

                Menu.soundEffect.play(swooshId, 1, 1, 1, 0, 1);
                moving = true;

                checkBiji(v);
                
                // Offset between the bead's top and the finger, fixed for the whole drag so
                // ACTION_MOVE can place the bead at rawY + y without it jumping. Example: bead at
                // 400 and finger at 430 gives y = -30; when the finger reaches 480 the bead is set
                // to 450.
                y = v.getY() - event.getRawY(); // calculate initial difference between ball and touch point

                pindahBiji(event);

                break;

            case MotionEvent.ACTION_UP:

                // Clearing moving before kembaliPosisi keeps any later move events from dragging
                // the bead again.
                moving = false;

                // BALIKIN POSISI BIJI
                kembaliPosisi();

                // These are exactly the step numbers the ACTION_MOVE branches set when a tutorial
                // move completes (7, 9, 16, 21, 39, 43, 53, 57, 67, 72, 82, 85, 95, 98, 108, 114,
                // 143, 151). A new completing step must be added here too, or its release will
                // leave the beads enabled.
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
                    biji14.setEnabled(false);
                    v2 = biji11;
                    nextAble2.start();
                }
                else if (storyTutPakai == 20){
                    biji25.setEnabled(false);
                    v2 = biji16;
                    nextAble2.start();
                }

                
                // Stages 41–49 and 68 keep three separate counters (hasil for column 3, bil4 for
                // column 2, bil3 for column 1) plus hasilSisa for columns 4–6. Every other stage
                // adds everything to hasil. This test is repeated in every mode and in
                // kembaliPosisi, so they must change together.
                if ((Stage.stage > 40 && Stage.stage < 50) || Stage.stage == 68) {
                    // UNTUK STAGE 41-49 DAN 68
                    
                    if(soalBaru == 9){
                        // For soalBaru 9 the three counters are summed into one number, not shown
                        // by column.
                        bil5 = hasil+bil4+bil3;
                        sisaBagiText.setText(bil5+"");
                    }
                    else{
                        jawabanText.setText(hasilSisa + "");
                        // Integer division keeps only the leading digit. Example: hasil 300 shows
                        // "3" and bil4 40 shows "4".
                        sisaBagiText.setText((hasil / 100) + "");
                        bil4Text.setText((bil4 / 10) + "");
                        bil5Text.setText(bil3 + "");
                    }

                    // Blanks leading zeros from the left: a part is cleared only when it and every
                    // higher part are zero. Example: hasil 0, bil4 20, bil3 5 shows "", "2", "5".
                    // In the soalBaru 9 branch this also blanks the sum whenever hasil is 0.
                    if(hasil == 0){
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
                    jawabanText.setText(hasil + "");
                }
                magic = 1;

                break;

            case MotionEvent.ACTION_MOVE:

                // Once a move is committed or stopped at a boundary, the rest of this gesture is
                // ignored until the next ACTION_DOWN sets moving again. This is what keeps a
                // single drag from adding its value more than once.
                if (moving == false) {
                    break;
                }
                
                v.animate().y(event.getRawY() + y).setDuration(0).start();

                // Each mode fixes which way the bead may travel, which line commits the move, and
                // which line ends the drag without counting. A mode value not listed here only
                // drags the bead and never changes a counter.
                if (mode == 1) {

                    // Dragging up past the upper rest line stops the drag without counting; only
                    // passing y12o downward commits.
                    if (v.getY() < y11o) {
                        moving = false;
                    }

                    // OPSI BILA MELEWATI Y12O
                    if (v.getY() > y12o) {
                        // UNTUK BIJI61, 51, 41
                        if (v == biji61 || v == biji51 || v == biji41){
                            // Columns 4–6 always add to hasilSisa, whatever the stage.
                            hasilSisa += tempAngka;
                        }

                        // UNTUK YANG LAIN
                        else{
                            // Within this stage range, a bead outside columns 1–3 matches none of
                            // the branches and changes no counter.
                            if ((Stage.stage > 40 && Stage.stage < 50) || Stage.stage == 68) {
                                if (v == biji31){
                                    hasil += tempAngka;
                                }
                                else if (v == biji21){
                                    bil4 += tempAngka;
                                }
                                else if(v == biji11){
                                    bil3 += tempAngka;
                                }
                            }
                            // STAGE LAIN
                            else {
                                hasil += tempAngka;
                            }
                        }

                        
                        if(storyTutPakai == 15){
                            nextAble2.cancel();
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Bagus! Jadi 4 + 1 hasilnya adalah 5 ^^");
                            storyTutPakai = 16;
                        }
                        else if(storyTutPakai == 41){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Lalu kita kurangkan dengan 1.");
                            storyTutPakai = 42;
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            v2 = biji16;
                            nextAble2.start();
                        }
                        else if (storyTutPakai == 65 || storyTutPakai == 66){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            storyTutPakai++;
                            nextAble3.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            if(storyTutPakai == 67) {
                                bil1Text.setText("Jika kita tambahkan dengan 8 maka tidak cukup >.<");
                            }
                        }
                        else if (storyTutPakai == 80 || storyTutPakai == 81){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            storyTutPakai++;
                            nextAble3.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            if(storyTutPakai == 82) {
                                bil1Text.setText("Jika kita kurangkan dengan 4 biji bawah tidak cukup >.<");
                            }
                        }
                        else if (storyTutPakai == 112){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText(".. dan kurang dengan 3.");
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            storyTutPakai = 113;
                            v2 = biji14;
                            nextAble2.start();
                        }
                        else if (storyTutPakai == 141 || storyTutPakai == 142){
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
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            storyTutPakai++;
                            nextAble3.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            if(storyTutPakai == 151){
                                samadenganText.setText("Yay! 12 x 8 hasilnya adalah 96 !^^");
                            }
                        }

                        // After a commit the dragged bead is hidden and b is shown, so the visible
                        // set swaps instead of the bead staying where it was dropped.
                        moving = false;
                        b.setVisibility(View.VISIBLE);
                        v.setVisibility(View.INVISIBLE);
                    }

                }


                else if (mode == 2) {

                    // Mirror of mode 1: the bead may only go up, and passing y11o commits.
                    if (v.getY() > y12o) {
                        moving = false;
                    }

                    // OPSI BILA MELEWATI Y11O
                    if (v.getY() < y11o) {
                        // UNTUK BIJI62, 52, 42
                        if (v == biji62 || v == biji52 || v == biji42) {
                            hasilSisa += tempAngka;
                        }

                        // UNTUK YANG LAIN
                        else {
                            if ((Stage.stage > 40 && Stage.stage < 50) || Stage.stage == 68) {
                                if (v == biji32){
                                    hasil += tempAngka;
                                }
                                else if (v == biji22){
                                    bil4 += tempAngka;
                                }
                                else if(v == biji12){
                                    bil3 += tempAngka;
                                }
                            }
                            // STAGE LAIN
                            else {
                                hasil += tempAngka;
                            }
                        }

                        
                        // At step 30 each committed move raises soalBaru, and storyTutPakai stays
                        // unchanged.
                        if(storyTutPakai == 30){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            soalBaru++;
                            nextAble3.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                        }
                        else if (storyTutPakai == 71){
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

                        moving = false;
                        b.setVisibility(View.VISIBLE);
                        v.setVisibility(View.INVISIBLE);
                    }

                }


                
                else if (mode == 4) {

                    // CEK BIJI MANA YANG TERSEMBUNYI
                    if (d.getVisibility() == View.INVISIBLE) {
                        // The follower beads use their own saved offsets (y15, y16, y17), so they
                        // keep their spacing from the finger.
                        a.animate().y(event.getRawY() + y15).setDuration(0).start();
                        b.animate().y(event.getRawY() + y16).setDuration(0).start();
                        c.animate().y(event.getRawY() + y17).setDuration(0).start();
                        tempAngka2 = -4;
                        e = d;
                    }
                    else if (c.getVisibility() == View.INVISIBLE) {
                        a.animate().y(event.getRawY() + y15).setDuration(0).start();
                        b.animate().y(event.getRawY() + y16).setDuration(0).start();
                        tempAngka2 = -3;
                        e = c;
                    }
                    else if (b.getVisibility() == View.INVISIBLE) {
                        a.animate().y(event.getRawY() + y15).setDuration(0).start();
                        tempAngka2 = -2;
                        e = b;
                    }
                    else{
                        tempAngka2 = -1;
                        e = a;
                    }


                    if (v.getY() > y15o) {
                        // UNTUK BIJI64, 54, 44
                        if (v == biji64 || v == biji54 || v == biji44) {
                            // tempAngka is multiplied in place, so after a commit it holds the
                            // signed amount that was added, not its earlier value. Example:
                            // tempAngka 10 with d hidden adds 10 × -4 = -40.
                            tempAngka *= tempAngka2;
                            hasilSisa += tempAngka;
                        }

                        // UNTUK YANG LAIN
                        else {
                            if ((Stage.stage > 40 && Stage.stage < 50) || Stage.stage == 68) {
                                tempAngka *= tempAngka2;
                                if (v == biji34) {
                                    hasil += tempAngka;
                                } else if (v == biji24) {
                                    bil4 += tempAngka;
                                } else if (v == biji14) {
                                    bil3 += tempAngka;
                                }
                            }
                            // STAGE LAIN
                            else {
                                tempAngka *= tempAngka2;
                                hasil += tempAngka;
                            }
                        }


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

                        moving = false;
                        v.setVisibility(View.INVISIBLE);
                        // The bead picked by the visibility check takes the dragged bead's place.
                        e.setVisibility(View.VISIBLE);
                    }
                    else if (v.getY() < y14o) {
                        moving = false;
                    }

                }

                else if (mode == 5) {

                    // CEK BIJI MANA YANG TERSEMBUNYI
                    if (d.getVisibility() == View.INVISIBLE) {
                        b.animate().y(event.getRawY() + y16).setDuration(0).start();
                        c.animate().y(event.getRawY() + y17).setDuration(0).start();
                        tempAngka2 = -3;
                        e = d;
                    }
                    else if (c.getVisibility() == View.INVISIBLE) {
                        b.animate().y(event.getRawY() + y16).setDuration(0).start();
                        tempAngka2 = -2;
                        e = c;
                    }
                    else if (b.getVisibility() == View.INVISIBLE) {
                        tempAngka2 = -1;
                        e = b;
                    }
                    else{
                        tempAngka2 = 1;
                        e = a;
                    }

                    // With nothing hidden (e == a), the bead may only move up. With any view
                    // hidden, it may only move down. Moving the other way past y15o stops the drag
                    // without counting.
                    if(e == a && v.getY() > y15o){
                        moving = false;
                    }
                    else if((e != a && v.getY() < y15o)){
                        moving = false;
                    }
                    else if (v.getY() > y16o || v.getY() < y14o) {

                        // UNTUK BIJI65, 55, 45
                        if (v == biji65 || v == biji55 || v == biji45) {
                            tempAngka *= tempAngka2;
                            hasilSisa += tempAngka;
                        }

                        // UNTUK YANG LAIN
                        else {
                            if ((Stage.stage > 40 && Stage.stage < 50) || Stage.stage == 68) {
                                tempAngka *= tempAngka2;
                                if (v == biji35) {
                                    hasil += tempAngka;
                                } else if (v == biji25) {
                                    bil4 += tempAngka;
                                } else if (v == biji15) {
                                    bil3 += tempAngka;
                                }
                            }
                            // STAGE LAIN
                            else {
                                tempAngka *= tempAngka2;
                                hasil += tempAngka;
                            }
                        }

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
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            // The text is set before the 5 points are added, so it shows the score
                            // from before this award.
                            nilaiText.setText(String.valueOf(nilai));
                            bil1Text.setText("Hebat, kamu berhasil menulis angka 10 ^^");
                            nextAble.start();
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            nilai += 5;
                        }
                        else if(storyTutPakai == 55){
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

                        moving = false;
                        v.setVisibility(View.INVISIBLE);
                        e.setVisibility(View.VISIBLE);
                    }

                }



                else if (mode == 6) {

                    // CEK BIJI MANA YANG TERSEMBUNYI
                    if (a.getVisibility() == View.INVISIBLE) {
                        b.animate().y(event.getRawY() + y15).setDuration(0).start();
                        tempAngka2 = 2;
                        e = a;
                    }
                    else if (b.getVisibility() == View.INVISIBLE) {
                        tempAngka2 = 1;
                        e = b;
                    }
                    else if (c.getVisibility() == View.INVISIBLE) {
                        tempAngka2 = -1;
                        e = c;
                    }
                    else{
                        c.animate().y(event.getRawY() + y17).setDuration(0).start();
                        tempAngka2 = -2;
                        e = d;
                    }

                    // Hidden a or b allows only upward travel, and hidden c or d (the final else)
                    // allows only downward travel, both measured from y16o. A commit needs the
                    // bead past y17o or above y15o.
                    if((e == a && v.getY() > y16o) ||
                            (e == b && v.getY() > y16o)){
                        moving = false;
                    }
                    else if((e == c && v.getY() < y16o) ||
                            (e == d && v.getY() < y16o)){
                        moving = false;
                    }
                    else if ((v.getY() > y17o) || (v.getY() < y15o)) {

                        // Here the tutorial messages run before the counters are updated, the
                        // reverse of modes 1–5. None of these branches reads hasil, bil3, bil4 or
                        // hasilSisa, so the order has no effect.
                        if(storyTutPakai == 20){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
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
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Lalu kita kurangkan dengan 5.");
                            nextAble2.cancel();
                            v.setBackgroundResource(R.drawable.biji);
                            v2 = biji12;
                            nextAble2.start();
                        }


                        // UNTUK BIJI66, 56, 46
                        if (v == biji66 || v == biji56 || v == biji46) {
                            tempAngka *= tempAngka2;
                            hasilSisa += tempAngka;
                        }

                        // UNTUK YANG LAIN
                        else {
                            if ((Stage.stage > 40 && Stage.stage < 50) || Stage.stage == 68) {
                                tempAngka *= tempAngka2;
                                if (v == biji36) {
                                    hasil += tempAngka;
                                } else if (v == biji26) {
                                    bil4 += tempAngka;
                                } else if (v == biji16) {
                                    bil3 += tempAngka;
                                }
                            }
                            // STAGE LAIN
                            else {
                                tempAngka *= tempAngka2;
                                hasil += tempAngka;
                            }
                        }

                        moving = false;
                        v.setVisibility(View.INVISIBLE);
                        e.setVisibility(View.VISIBLE);
                    }

                }


                else if (mode == 7) {

                    // CEK BIJI MANA YANG TERSEMBUNYI
                    if (a.getVisibility() == View.INVISIBLE) {
                        b.animate().y(event.getRawY() + y15).setDuration(0).start();
                        c.animate().y(event.getRawY() + y16).setDuration(0).start();
                        tempAngka2 = 3;
                        e = a;
                    }
                    else if (b.getVisibility() == View.INVISIBLE) {
                        c.animate().y(event.getRawY() + y16).setDuration(0).start();
                        tempAngka2 = 2;
                        e = b;
                    }
                    else if (c.getVisibility() == View.INVISIBLE) {
                        tempAngka2 = 1;
                        e = c;
                    }
                    else{
                        tempAngka2 = -1;
                        e = d;
                    }

                    // A hidden d allows only downward travel; otherwise only upward. The move
                    // commits when the bead is above y16o or below y18o.
                    if(e == d && v.getY() < y17o){
                        moving = false;
                    }
                    else if((e != d && v.getY() > y17o)){
                        moving = false;
                    }
                    else if ((v.getY() < y16o) || (v.getY() > y18o)) {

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
                            tempAngka *= tempAngka2;
                            hasilSisa += tempAngka;
                        }

                        // UNTUK YANG LAIN
                        else {
                            if ((Stage.stage > 40 && Stage.stage < 50) || Stage.stage == 68) {
                                tempAngka *= tempAngka2;
                                if (v == biji37) {
                                    hasil += tempAngka;
                                } else if (v == biji27) {
                                    bil4 += tempAngka;
                                } else if (v == biji17) {
                                    bil3 += tempAngka;
                                }
                            }
                            // STAGE LAIN
                            else {
                                tempAngka *= tempAngka2;
                                hasil += tempAngka;
                            }
                        }

                        moving = false;
                        v.setVisibility(View.INVISIBLE);
                        e.setVisibility(View.VISIBLE);
                    }

                }


                else if (mode == 8) {

                    // CEK BIJI MANA YANG TERSEMBUNYI
                    if (a.getVisibility() == View.INVISIBLE) {
                        b.animate().y(event.getRawY() + y15).setDuration(0).start();
                        c.animate().y(event.getRawY() + y16).setDuration(0).start();
                        d.animate().y(event.getRawY() + y17).setDuration(0).start();
                        tempAngka2 = 4;
                        e = a;
                    }
                    else if (b.getVisibility() == View.INVISIBLE) {
                        c.animate().y(event.getRawY() + y16).setDuration(0).start();
                        d.animate().y(event.getRawY() + y17).setDuration(0).start();
                        tempAngka2 = 3;
                        e = b;
                    }
                    else if (c.getVisibility() == View.INVISIBLE) {
                        d.animate().y(event.getRawY() + y17).setDuration(0).start();
                        tempAngka2 = 2;
                        e = c;
                    }
                    else{
                        tempAngka2 = 1;
                        e = d;
                    }

                    // Commits only on upward travel above y17o. Going below y18o stops the drag
                    // instead.
                    if (v.getY() < y17o) {

                        if(storyTutPakai == 8){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Pintar! Sekarang nilai sempoa menjadi 4.");
                            storyTutPakai = 9;
                        }
                        else if(storyTutPakai == 52){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Jika kita tambahkan dengan 8 pada tiang satuan maka tidak cukup >.<");
                            storyTutPakai = 53;
                        }
                        else if(storyTutPakai == 71){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Hebat! Kamu telah menggunakan rumus gabungan~ 6+8=14");
                            storyTutPakai = 72;
                        }
                        else if(storyTutPakai == 97){
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setText("Hebat! Kamu berhasil mengurangkan 13 dengan 9, hasilnya adalah 4 ! ^^");
                            storyTutPakai = 98;
                        }
                        else if(storyTutPakai == 149){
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
                            tempAngka *= tempAngka2;
                            hasilSisa += tempAngka;
                        }

                        // UNTUK YANG LAIN
                        else {
                            if ((Stage.stage > 40 && Stage.stage < 50) || Stage.stage == 68) {
                                tempAngka *= tempAngka2;
                                if (v == biji38) {
                                    hasil += tempAngka;
                                } else if (v == biji28) {
                                    bil4 += tempAngka;
                                } else if (v == biji18) {
                                    bil3 += tempAngka;
                                }
                            }
                            // STAGE LAIN
                            else {
                                tempAngka *= tempAngka2;
                                hasil += tempAngka;
                            }
                        }

                        moving = false;
                        v.setVisibility(View.INVISIBLE);
                        e.setVisibility(View.VISIBLE);
                    }
                    else if (v.getY() > y18o) {
                        moving = false;
                    }

                }

                break;

            default:
                // Any other action, including ACTION_CANCEL, is not consumed. It leaves moving and
                // the bead positions as they are.
                return false;
        }

        // Down, up and move are consumed so this view keeps getting the rest of the gesture.
        return true;

    }
    // END TOUCH ACTIONS


    public void kembaliPosisi() {
        // BALIKIN POSISI BIJI
        biji11.setY(y11o);
        biji12.setY(y12o);

        biji14.setY(y14o);
        biji15.setY(y15o);
        biji16.setY(y16o);
        biji17.setY(y17o);
        biji18.setY(y18o);

        biji21.setY(y11o);
        biji22.setY(y12o);

        biji24.setY(y14o);
        biji25.setY(y15o);
        biji26.setY(y16o);
        biji27.setY(y17o);
        biji28.setY(y18o);

        biji31.setY(y11o);
        biji32.setY(y12o);

        biji34.setY(y14o);
        biji35.setY(y15o);
        biji36.setY(y16o);
        biji37.setY(y17o);
        biji38.setY(y18o);

        // Columns 4–6 are reset only in the three-counter stages.
        if((Stage.stage > 40 && Stage.stage < 50) || Stage.stage == 68) {

            biji41.setY(y11o);
            biji42.setY(y12o);

            biji44.setY(y14o);
            biji45.setY(y15o);
            biji46.setY(y16o);
            biji47.setY(y17o);
            biji48.setY(y18o);

            biji51.setY(y11o);
            biji52.setY(y12o);

            biji54.setY(y14o);
            biji55.setY(y15o);
            biji56.setY(y16o);
            biji57.setY(y17o);
            biji58.setY(y18o);

            biji61.setY(y11o);
            biji62.setY(y12o);

            biji64.setY(y14o);
            biji65.setY(y15o);
            biji66.setY(y16o);
            biji67.setY(y17o);
            biji68.setY(y18o);

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Every timer is cancelled so none can fire while the activity is paused.
        cdt.cancel();
        nextAble.cancel();
        nextAble2.cancel();
        nextAble3.cancel();
    }

}
