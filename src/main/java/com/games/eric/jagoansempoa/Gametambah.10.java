package com.games.eric.jagoansempoa;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Game screen for the stage in Stage.stage. Stages below 50 run timed questions, and stages 60 and
 * 68 run guided sequences with their own timers.
 */
public class Gametambah extends Activity implements View.OnTouchListener, GestureDetector.OnGestureListener, View.OnClickListener {

    LinearLayout gametambahLayout;
    LinearLayout gametambahkataLayout;
    TextView bil1Text, bil2Text, bil3Text, bil4Text, bil5Text, opText, nilaiText, waktuText, sisaBagiText, samadenganText, jawabanText;
    int magic = 0;
    int hasil = 0;
    int hasilSisa = 0;
    int bil1 = 0;
    int bil2 = 0;
    int bil3 = 0;
    int bil4 = 0;
    int bilHasil = 0;
    int bilHasil2 = 0;
    int storyTutPakai = 0;
    int dw2 = R.drawable.gametambah;
    int dw3 = R.drawable.gametambahmerah;
    ImageButton pauseButton;
    ImageButton kosongkanButton;
    ImageView biji56, biji15, biji24, biji65, biji51, biji34, biji11, biji28, biji37, biji35, biji25, biji47, click;
    static int woohooId, yayId, positiveId, alarmloopId;
    /**
     * These are static, so their values outlive this instance, including across recreate().
     */
    static boolean keluarGame = false;
    static boolean restartGame = false;
    static int soalBaru = 0;
    static int nilai = 0;
    View v2, v3, v4;
    View v5 = null;
    static String op = "";
    Dialog dialogSkip;

    @Override
    public void onResume() {
        super.onResume();

        // The timer is rebuilt on every resume from timepause, so returning to this activity
        // continues with the time that was left instead of starting over. It ticks every 300 ms
        // and polls soalBaru on each tick.
        cdt = new CountDownTimer(timepause, 300) {
            @Override
            public void onTick(long leftTimeInMilliseconds) {
                // The remaining time is saved on every tick so the next onResume can rebuild the
                // timer from here.
                timepause = leftTimeInMilliseconds;
                if (Stage.stage == 11) {
                    // soalBaru drives each question. A value of 0 sets up a new question, the
                    // waiting values accept an answer only when magic is 1 and hasil matches, and
                    // 3 ends the game. Stage 11 awards 5 points per answer and ends when the
                    // question with bil2 0 is answered.
                    if (soalBaru == 0) {
                        Menu.soundEffect.play(positiveId, 1, 1, 1, 0, 1);
                        soalRandom(Stage.stage, 0, 100);
                        bil2Text.setText(bil2 + "");
                        bil2Text.setTextColor(Color.RED);
                        soalBaru = 1;
                    } else if (soalBaru == 1) {
                        bil2Text.setTextColor(Color.RED);
                        if (magic == 1 && hasil == bil2) {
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
                    if (soalBaru == 0) {
                        Menu.soundEffect.play(positiveId, 1, 1, 1, 0, 1);
                        bil1Text.setTextColor(Color.parseColor("#802a0e"));
                        bil2Text.setTextColor(Color.parseColor("#802a0e"));
                        bil3Text.setTextColor(Color.parseColor("#802a0e"));
                        opText.setTextColor(Color.parseColor("#802a0e"));
                        jawabanText.setTextColor(Color.parseColor("#ffd818"));
                        soalRandom(Stage.stage, 1, 9);
                        petunjukKali();
                        bil1Text.setText(bil1 + "");
                        opText.setText(" " + op + " ");
                        bil2Text.setText(bil2 + "");
                        soalBaru = 1;
                    } else if (soalBaru == 1) {
                        bil1Text.setTextColor(Color.RED);
                        opText.setTextColor(Color.RED);
                        bil2Text.setTextColor(Color.RED);
                        if (magic == 1 && hasil == bilHasil) {
                            jawabanText.setTextColor(Color.GREEN);
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            benarSalah(true);
                            nilai = nilai + 10;
                            nilaiText.setText(String.valueOf(nilai));
                            soalBaru = 0;
                            // Ten correct answers at 10 points each reach 100 and end the game.
                            if (nilai == 100)
                                soalBaru = 3;
                        }
                    }
                } else if (Stage.stage > 26 && Stage.stage < 40) {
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
                        if (magic == 1 && hasil == bilHasil2) {
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setTextColor(Color.parseColor("#802a0e"));
                            soalBaru = 1;
                            bil3Text.setTextColor(Color.RED);
                        }
                    } else if (soalBaru == 1) {
                        if (magic == 1 && hasil == bilHasil) {
                            jawabanText.setTextColor(Color.GREEN);
                            bil2Text.setTextColor(Color.parseColor("#802a0e"));
                            bil3Text.setTextColor(Color.parseColor("#802a0e"));
                            opText.setTextColor(Color.parseColor("#802a0e"));
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            benarSalah(true);
                            nilai = nilai + 10;
                            nilaiText.setText(String.valueOf(nilai));
                            soalBaru = 0;
                            // Stage 33 never ends by score here.
                            if (Stage.stage != 33) {
                                if (nilai == 100)
                                    soalBaru = 3;
                            }
                        }
                    }
                } else if (Stage.stage > 36 && Stage.stage < 50) {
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
                        soalBaru = 9;
                    } else if (soalBaru == 9) {
                        // The board must hold the whole dividend split by place: hasil carries the
                        // hundreds, bil4 the tens and bil3 the ones. For 346 that is 300 + 40 + 6,
                        // and the next lines show those parts as the single digits 3, 4 and 6.
                        if (magic == 1 && bil1 == hasil + bil4 + bil3) {
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil3Text.setTextColor(Color.parseColor("#802a0e"));
                            sisaBagiText.setText(hasil / 100 + "");
                            bil4Text.setText(bil4 / 10 + "");
                            bil5Text.setText(bil3 + "");
                            soalBaru = 10;
                            able2();
                            sisaBagiText.setTextColor(Color.RED);
                            opText.setTextColor(Color.RED);
                            bil2Text.setTextColor(Color.RED);
                        }
                    } else if (soalBaru == 10) {
                        // Step 10 asks for the hundreds digit of the quotient, entered as a
                        // multiple of 100 with nothing below it. With bil1 346 and bil2 2, 346 /
                        // 100 / 2 is 1, so hasilSisa must be exactly 100.
                        if (magic == 1 && hasilSisa / 100 == bil1 / 100 / bil2 && hasilSisa % 100 == 0) {
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            soalBaru = 11;
                            able1();
                        }
                    } else if (soalBaru == 11) {
                        // The board must now hold what is left after taking bil2 times the
                        // quotient so far. For 346 and 100 that is 346 - 200 = 146.
                        if (magic == 1 && hasil + bil4 + bil3 == bil1 - bil2 * hasilSisa) {
                            // Leading zero places are blanked from the highest down. A remainder
                            // of 46 hides only the hundreds, and a remainder of 6 hides both
                            // hundreds and tens.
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
                        // This is the tens step. 346 / 10 / 2 is 17, so hasilSisa must be 170, a
                        // multiple of 10.
                        if (magic == 1 && hasilSisa / 10 == bil1 / 10 / bil2 && hasilSisa % 10 == 0) {
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            soalBaru = 13;
                            able1();
                        }
                    } else if (soalBaru == 13) {
                        // This is the same subtraction with the larger quotient: 346 - 2 * 170
                        // leaves 6 on the board.
                        if (magic == 1 && hasil + bil4 + bil3 == bil1 - bil2 * hasilSisa) {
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
                        // The full quotient must now be entered with no place restriction, for
                        // example 346 / 2 = 173.
                        if (magic == 1 && bil1 / bil2 == hasilSisa) {
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            soalBaru = 15;
                            able1();
                        }
                    } else if (soalBaru == 15) {
                        // The last step passes only once every place on the board is zero.
                        if (magic == 1 && hasil == 0 && bil4 == 0 && bil3 == 0) {
                            jawabanText.setTextColor(Color.GREEN);
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            soalBaru = 1;
                            nilai = nilai + 10;
                            nilaiText.setText(String.valueOf(nilai));
                            benarSalah(true);
                            nextAble6.start();
                        }
                        // This check sits outside the answer test, so it runs on every tick in
                        // this step. Stage 42 never ends by score.
                        if (Stage.stage != 42) {
                            if (nilai == 100)
                                soalBaru = 3;
                        }
                    }
                } else {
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
                        // The first operand has to be entered on its own before the full result is
                        // checked against bilHasil.
                        if (magic == 1 && hasil == bil1) {
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil1Text.setTextColor(Color.GREEN);
                            opText.setTextColor(Color.RED);
                            bil2Text.setTextColor(Color.RED);
                            soalBaru = 1;
                        }
                    } else if (soalBaru == 1) {
                        if (magic == 1 && hasil == bilHasil) {
                            opText.setTextColor(Color.GREEN);
                            bil2Text.setTextColor(Color.GREEN);
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            benarSalah(true);
                            nilai = nilai + 10;
                            nilaiText.setText(String.valueOf(nilai));
                            soalBaru = 0;
                            // Stages 16 and 25 never end by score, so they run until the timer
                            // finishes.
                            if (Stage.stage != 16 && Stage.stage != 25) {
                                if (nilai == 100)
                                    soalBaru = 3;
                            }
                        }
                    }
                }
                // This is checked on every tick, so the finish screen starts on the same tick that
                // any branch above sets 3.
                if (soalBaru == 3) {
                    Menu.soundEffect.play(woohooId, 1, 1, 1, 0, 1);
                    Intent i = new Intent(Gametambah.this, Gamefinish.class);
                    startActivity(i);
                }
                // Formats the remaining time as mm:ss up to 2:59, padding seconds under 10 with a
                // zero. For example, 125000 ms is 2 minutes and 125 - 120 = 5 seconds, shown as
                // "02:05", while 9500 ms shows "00:09".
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
                // Only an exact score of -5 is reset to 0 before the finish screen.
                if (nilai == -5) {
                    nilai = 0;
                }
                Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                Intent i = new Intent(Gametambah.this, Gamefinish.class);
                startActivity(i);
            }
        };
        // These flags are static and each is cleared before use, so the following onResume does
        // not exit or restart again.
        if (keluarGame) {
            keluarGame = false;
            Intent i = new Intent(Gametambah.this, Stage2.class);
            // This brings an existing Stage2 forward instead of stacking a new copy.
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            finish();
        } else if (restartGame) {
            restartGame = false;
            recreate();
        } else if (Stage.stage < 50) {
            if (Stage.stage != 11)
                samadenganText.setText(" = ");
            else
                samadenganText.setText(" ! ");
            cdt.start();
        } else if (Stage.stage == 68) {
            nextAble.start();
            // A limit of 9999999 ms, about 2.8 hours, leaves this stage without a practical time
            // limit. It ticks every 700 ms.
            cdt = new CountDownTimer(9999999, 700) {
                @Override
                public void onTick(long leftTimeInMilliseconds) {
                    if (soalBaru == 0) {
                        able1();
                        Menu.soundEffect.play(positiveId, 1, 1, 1, 0, 1);
                        // A fixed example, 346 : 2, runs through the same checks as the
                        // long-division steps of stages 40 to 49.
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
                        kosongkanButton.setEnabled(false);
                        // Once the dividend is on the board, the four timers started above are
                        // cancelled and their views are set back to R.drawable.biji.
                        if (magic == 1 && bil1 == hasil + bil4 + bil3) {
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
                            disableAll();
                            nextAble.start();
                            storyTutPakai = 174;
                            sisaBagiText.setText(hasil / 100 + "");
                            bil4Text.setText(bil4 / 10 + "");
                            bil5Text.setText(bil3 + "");
                            soalBaru = 2;
                        }
                    } else if (soalBaru == 2) {
                        if (magic == 1 && hasilSisa / 100 == bil1 / 100 / bil2 && hasilSisa % 100 == 0) {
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
                        if (magic == 1 && hasil + bil4 + bil3 == bil1 - bil2 * hasilSisa) {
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
                        if (magic == 1 && hasilSisa / 10 == bil1 / 10 / bil2 && hasilSisa % 10 == 0) {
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
                        if (magic == 1 && hasil + bil4 + bil3 == bil1 - bil2 * hasilSisa) {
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
                        if (magic == 1 && bil1 / bil2 == hasilSisa) {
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
                        if (magic == 1 && hasil == 0 && bil4 == 0 && bil3 == 0) {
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
                    finish();
                }
            };
        } else if (Stage.stage > 60) {
            nextAble.start();
        } else if (Stage.stage == 60) {
            nextAble.start();
            // The limit is 999999 ms, about 16.7 minutes, with 300 ms ticks.
            cdt = new CountDownTimer(999999, 300) {
                @Override
                public void onTick(long leftTimeInMilliseconds) {
                    if (soalBaru == 0) {
                        samadenganText.setText("!");
                        Menu.soundEffect.play(positiveId, 1, 1, 1, 0, 1);
                        soalRandom(Stage.stage, 0, 100);
                        bil2Text.setText(bil2 + "");
                        bil2Text.setTextColor(Color.RED);
                        // A bil2 of 10 switches to a guided explanation. soalBaru 4 has no branch
                        // here, so ticks do nothing until it becomes 6 or 8.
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
                        if (magic == 1 && hasil == bil2) {
                            nilai = nilai + 5;
                            nilaiText.setText(String.valueOf(nilai));
                            Menu.soundEffect.play(yayId, 1, 1, 1, 0, 1);
                            bil2Text.setTextColor(Color.GREEN);
                            benarSalah(true);
                            soalBaru = 0;
                            // Answering the question with bil2 0 ends the game, as in stage 11.
                            if (bil2 == 0)
                                soalBaru = 3;
                        }
                    } else if (soalBaru == 3) {
                        Menu.soundEffect.play(woohooId, 1, 1, 1, 0, 1);
                        Intent i = new Intent(Gametambah.this, Gamefinish.class);
                        startActivity(i);
                    } else if (soalBaru == 6) {
                        bil1Text.setText("Bagus! Dan sekarang tulis angka 1 pada puluhan.");
                        disableAll();
                        jawabanText.setText(String.valueOf(hasil));
                        v2 = biji25;
                        nextAble2.start();
                        soalBaru = 7;
                    } else if (soalBaru == 8) {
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

    /**
     * Time left in ms. It is 20 seconds for a fresh game and the saved remainder after a resume.
     */
    long timepause = 20000;
    /**
     * This is a placeholder: onResume always replaces it before anything starts it.
     */
    CountDownTimer cdt = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long leftTimeInMilliseconds) {
        }
        @Override
        public void onFinish() {
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Music is stopped whenever this activity is destroyed, which includes recreate().
        Menu.stopMusic();
    }


    @Override
    public void onBackPressed() {
        Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
        // Stages from 60 up show the skip dialog instead of the pause screen.
        if (Stage.stage < 60) {
            Intent i = new Intent(Gametambah.this, Gamepaused.class);
            startActivity(i);
        } else {
            dialogSkip.show();
        }
    }
}
