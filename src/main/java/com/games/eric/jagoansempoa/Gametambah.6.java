package com.games.eric.jagoansempoa;
import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Random;

public class Gametambah extends Activity
        implements View.OnTouchListener, GestureDetector.OnGestureListener, View.OnClickListener {
    /**
     * op is static, so the last operator chosen is shared by every instance.
     */
    static String op = "";
    ImageView a;
    int aa;
    ImageView b;
    int bb;
    ImageView biji11, biji12, biji14, biji15, biji16, biji17, biji18;
    ImageView c;
    ImageView d;
    LinearLayout hintLayout;
    float y11o, y12o, y14, y14o, y15, y15o, y16, y16o, y17, y17o, y18, y18o;
    int bil1 = 0, bil2 = 0, bil3 = 0, bilHasil = 0, bilHasil2 = 0, hintShow = 1,
    dw = R.drawable.transparan;

    public void nomorStage() {
        // aa comes from the tens digit, bb from the units digit. Units not listed keep the
        // previous bb. Stages from 50 up change neither.
        if (Stage.stage < 20) {
            aa = 1;
            if (Stage.stage == 11) {
                bb = 1;
            } else if (Stage.stage == 12) {
                bb = 2;
            } else if (Stage.stage == 13) {
                bb = 3;
            } else if (Stage.stage == 14) {
                bb = 4;
            } else if (Stage.stage == 15) {
                bb = 5;
            } else if (Stage.stage == 16) {
                bb = 6;
            }
        } else if (Stage.stage < 30) {
            aa = 2;
            if (Stage.stage == 21) {
                bb = 1;
            } else if (Stage.stage == 22) {
                bb = 2;
            } else if (Stage.stage == 23) {
                bb = 3;
            } else if (Stage.stage == 24) {
                bb = 4;
            } else if (Stage.stage == 25) {
                bb = 5;
            } else if (Stage.stage == 26) {
                bb = 6;
            }
        } else if (Stage.stage < 40) {
            aa = 3;
            if (Stage.stage == 31) {
                bb = 1;
            } else if (Stage.stage == 32) {
                bb = 2;
            } else if (Stage.stage == 33) {
                bb = 3;
            }
        } else if (Stage.stage < 50) {
            aa = 4;
            if (Stage.stage == 41) {
                bb = 1;
            } else if (Stage.stage == 42) {
                bb = 2;
            } else if (Stage.stage == 43) {
                bb = 3;
            }
        }
    }
    
    /**
     * min and max must satisfy max >= min, since every draw uses nextInt(max - min + 1) + min.
     */
    public void soalRandom(int stage, int min, int max) {
        Random rn = new Random();
        int soal = stage;
        int bilTahap1 = min, bilTahap2 = max;

        if (Stage.stage == 11 || Stage.stage == 60) {
            // counting stages: step through 0..20 in order
            bil1 = 0;
            // bil2 is the only state carried between calls. Setting -1 before the increment wraps
            // 20 back to 0. Because the field starts at 0, the first call gives 1.
            if (bil2 == 20) {
                bil2 = -1;
            }
            bil2++;
            bilHasil = bil1 + bil2;

        } else if (Stage.stage == 12) {
            op = "+";
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            if (bil1 == 4) {
                bil1 = 5;
                // bil2 is drawn from min..(9 - bil1), so the sum never exceeds 9. This needs bil1
                // <= 9 - min, or nextInt gets a non-positive bound.
                bil2 = rn.nextInt(9 - bil1 - bilTahap1 + 1) + bilTahap1;
            } else if (bil1 < 4) {
                bil2 = rn.nextInt(9 - bil1 - bilTahap1 + 1) + bilTahap1;
                // In this branch a sum of exactly 5 is nudged down by one. Example: 2 + 3 becomes
                // 2 + 2.
                if ((bil1 + bil2) == 5) {
                    bil2 = bil2 - 1;
                } else if (bil1 == 3) {
                    if (bil2 == 3 || bil2 == 4) {
                        // For bil1 = 3, a bil2 of 3 or 4 is redrawn to 5..6.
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
                // bil2 is drawn from (5 - bil1)..4, so the sum is at least 5. Example: bil1 = 3
                // gives bil2 3..4 and a sum of 6..7.
                bil2 = rn.nextInt(4 - (5 - bil1) + 1) + (5 - bil1);
            }
            bilHasil = bil1 + bil2;

        } else if (Stage.stage == 14) {
            op = "+";
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            if (bil1 == 1 || bil1 == 11) {
                bil2 = 9;
            } else if (bil1 == 5 || bil1 == 15) {
                bil2 = 5;
            } else if (bil1 == 10) {
                bil1 = 9;
                bil2 = rn.nextInt(9) + 1;
            } else if (bil1 > 15) {
                // bil2 is drawn from (20 - bil1)..9, so the sum reaches at least 20. Example: bil1
                // = 17 gives 3..9, then 6 or 7 are redrawn to 8..9.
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
                // bil2 is drawn from (10 - bil1)..9, so the sum is at least 10. The bound equals
                // bil1, so bil1 = 0 would throw.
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
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            // These steps fold bil1 into 5..8 before the draw below: 9 becomes 8, 10 and 14 become
            // 5, 11..13 become 6..8.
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
            // bil2 is drawn from 6..(14 - bil1), so bil1 must be at most 8 or nextInt throws.
            // Example: bil1 = 5 gives bil2 6..9 and a sum of 11..14. bil1 = 8 forces bil2 = 6.
            bil2 = rn.nextInt(14 - bil1 - 6 + 1) + 6;
            bilHasil = bil1 + bil2;

        } else if (Stage.stage == 16) {
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            bil2 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            op = "+";
            bilHasil = bil1 + bil2;

        } else if (Stage.stage == 21) {
            op = "-";
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            if (bil1 == 5 || bil1 == 10 || bil1 == 15) {
                bil1 = 19;
            }
            if (bil1 > 15) {
                // bil2 is drawn from min..bil1, so the difference is never negative.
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
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            // 11..14 are shifted to 16..19.
            if (bil1 > 10 && bil1 < 15) {
                bil1 = bil1 + 5;
            }
            if (bil1 == 9 || bil1 == 10 || bil1 == 18 || bil1 == 19) {
                bil1 = 18;
                // 4..14 turns bil2 into 4 when it lands on 4..9 (6 of 11 draws), otherwise into
                // 14, so 18 - bil2 is 14 or 4.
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
                    // For 17, bil1 is briefly reused as a coin: 3..14, and values under 9 (6 of
                    // 12) move bil2 from 3..4 to 13..14. bil1 is then set back to 17, so the
                    // result is 13, 14, 3 or 4.
                    bil1 = rn.nextInt(12) + 3;
                    if (bil1 < 9) {
                        bil2 = bil2 + 10;
                    }
                    bil1 = 17;
                }
            } else if (bil1 == 16 || bil1 == 6) {
                bil2 = rn.nextInt(3) + 2;
                if (bil1 == 16) {
                    // The same coin for 16: 2..14, where under 9 is 7 of 13. bil2 moves from 2..4
                    // to 12..14, and bil1 is set back to 16.
                    bil1 = rn.nextInt(13) + 2;
                    if (bil1 < 9) {
                        bil2 = bil2 + 10;
                    }
                    bil1 = 16;
                }
            } else {
                bil2 = rn.nextInt(4) + 1;
                if (bil1 == 15) {
                    // The same coin for 15: 1..14, where under 8 is 7 of 14, an even split between
                    // bil2 1..4 and 11..14.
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
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            if (bil1 == 14) {
                bil2 = 5;
            } else {
                // bil2 is drawn from (bil1 - 9)..9, so the difference is at most 9. bil1 must be
                // at most 18 for a positive bound.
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
            // bil2 is drawn from 6..(bil1 - 5), so bil1 must be at least 11 and the result is at
            // least 5. Example: 13 gives bil2 6..8 and a result of 5..7.
            bil2 = rn.nextInt(bil1 - 5 - 6 + 1) + 6;
            bilHasil = bil1 - bil2;

        } else if (Stage.stage == 26) {
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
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
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            bil2 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            bilHasil = bil1 * bil2;

        } else if (Stage.stage == 32) {
            op = "x";
            bil1 = rn.nextInt(2) + 1;
            if (bil1 == 1) {
                // With tens 1..4, the units stay at 1..4, so units times 2 never exceeds 8.
                bil1 = rn.nextInt(4) + 1;
                bil3 = rn.nextInt(4) + 1;
            } else {
                bil1 = 5;
                bil3 = rn.nextInt(9) + 1;
            }
            bil2 = 2;
            // The tens digit bil1 and units digit bil3 are multiplied separately. Example: bil1 =
            // 5, bil3 = 7 gives 100 + 14 = 114, which is 57 x 2.
            bilHasil2 = (bil1 * bil2) * 10;
            bilHasil = bilHasil2 + (bil3 * bil2);

        } else if (Stage.stage == 33) {
            op = "x";
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            bil2 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            bil3 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            // Example: 3, 6, 4 gives 180 + 24 = 204, which is 34 x 6.
            bilHasil2 = (bil1 * bil2) * 10;
            bilHasil = bilHasil2 + (bil3 * bil2);

        } else if (Stage.stage == 41) {
            op = ":";
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            // Integer division rounds bil1 down to an even number. Example: 7 becomes 6.
            bil1 = bil1 / 2;
            bil1 = bil1 * 2;
            bil2 = 2;

        } else if (Stage.stage == 42) {
            op = ":";
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            bil2 = rn.nextInt(8) + 2;
            // bil1 is rounded down to a multiple of bil2 (2..9). Example: 23 with bil2 = 5 becomes
            // 20. Any bil1 below bil2 becomes 0.
            bil1 = bil1 / bil2;
            bil1 = bil1 * bil2;

        } else {
            bil1 = rn.nextInt(bilTahap2 - bilTahap1 + 1) + bilTahap1;
            // Only the stage argument is tested here, not Stage.stage. Values other than 1 or 25
            // leave bil2, op and bilHasil unchanged.
            switch (soal) {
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

    public void petunjukKali() {
        // Any bil2 outside 1..9 keeps the previous dw.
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

        // The hint is applied only when hintShow is 0. Its initial value is 1.
        if (hintShow == 0) hintLayout.setBackgroundResource(dw);
    }

    // Stores each bead's vertical screen offset relative to biji11
    public void posisiBiji(){
        // This must run after layout, so that screen positions are real. Each value is an offset
        // from biji11, which is why y11o is 0.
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

        y11o=0;
        y12o=posy12;
        y14o=posy14;
        y15o=posy15;
        y16o=posy16;
        y17o=posy17;
        y18o=posy18;
    }

    public void pindahBiji(MotionEvent event){
        // This stores the gap between each bead and the finger. Adding getRawY() on a later move
        // keeps the grab point under the finger, as long as the parent does not move.
        y14 = biji14.getY() - event.getRawY();
        y15 = biji15.getY() - event.getRawY();
        y16 = biji16.getY() - event.getRawY();
        y17 = biji17.getY() - event.getRawY();
        y18 = biji18.getY() - event.getRawY();
    }
        
    public void runMode(View v, ImageView fBall, ImageView sBall, ImageView tBall, ImageView fthBall){
        a = fBall;
        b = sBall;
        c = tBall;
        d = fthBall;
    }
}
