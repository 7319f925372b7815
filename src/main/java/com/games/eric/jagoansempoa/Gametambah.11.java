package com.games.eric.jagoansempoa;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * This is the tutorial screen. storyTutPakai drives a scripted dialogue: each tap on
 * gametambahkataLayout shows the next line, and some steps wait for the player to move a bead or
 * press kosongkan.
 */
public class Gametambah extends Activity implements View.OnTouchListener,
        GestureDetector.OnGestureListener, View.OnClickListener {
    /**
     * These are sound ids shared by all instances and passed to Menu.soundEffect.play.
     */
    static int swooshId, wrongId;
    static int soalBaru = 0;

    LinearLayout gametambahkataLayout;
    LinearLayout sisaBagiBox;
    ImageButton kosongkanButton, pauseButton;
    TextView bil1Text, bil2Text, bil3Text, bil4Text, bil5Text, sisaBagiText, jawabanText, opText, samadenganText;
    ImageView click;
    View v2, v3;
    ImageView biji11, biji12, biji14, biji15, biji16, biji17, biji18;
    ImageView biji21, biji22, biji24, biji25, biji26, biji27, biji28;
    ImageView biji31, biji32, biji34, biji35, biji36, biji37, biji38;
    ImageView biji52, biji51, biji54, biji55, biji56, biji57, biji58, biji62, biji61,
            biji64, biji65, biji66, biji67, biji68;
    ImageView biji42, biji44, biji45, biji46, biji47, biji48;
    /**
     * These are the resting y positions the kosongkan reset animates beads back to. They must hold
     * the layout values before any bead is dragged, or the reset lands beads in the wrong place.
     */
    float y11o, y15o, y16o, y17o, y18o;

    LinearLayout hintLayout;
    Dialog dialogSkip;
    /**
     * hintShow 1 means the hint button image is showing. dw starts as the transparent drawable,
     * which keeps the hint toggle inactive.
     */
    int hintShow = 1, dw = R.drawable.transparan;

    /**
     * storyTutPakai starts at 0, the first story line.
     */
    int hasil = 0, hasilSisa = 0, bil1 = 0, bil2 = 0, bil3 = 0, bil4 = 0, storyTutPakai = 0;

    CountDownTimer cdt = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * In the story steps, every lesson line sets bil1Text or samadenganText and then either
     * advances storyTutPakai or waits on a bead move.
     */
    @Override
    public void onClick(View v) {
        // One handler serves every clickable view and dispatches on the view id. Any id not listed
        // does nothing.
        switch (v.getId()) {
            case R.id.gametambahkataLayout:
                // Each tap first disables the story layout, hides the click prompt and cancels
                // nextAble before the step runs. A step that calls nextAble.start() again does so
                // only after its text has been changed.
                gametambahkataLayout.setEnabled(false);
                click.setVisibility(View.INVISIBLE);
                nextAble.cancel();
                Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
                // storyTutPakai is a hand-numbered story position, not a count. The flow follows
                // the assignments in each branch, not the numeric order: for example 116 goes to
                // 131 and then 133, 140 goes to 117 and on to 141, and 160 goes to 183 and then
                // 161. A value with no branch here (such as 15, 20, 42 or 56) only gets the
                // disable, hide, cancel and sound above.
                if (storyTutPakai == 0) {
                    bil1Text.setText("Sempoa yang rapi seperti ini bernilai 0.");
                    // jawabanText shows hasil here, which is still 0 at the start of the story.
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
                    // This branch does not change storyTutPakai, so another tap on the layout
                    // replays the same step until the counter is changed somewhere else. The same
                    // holds for every branch that only sets v2 or v3 and starts nextAble2 or
                    // nextAble3.
                    bil1Text.setText("Untuk menambah 1, coba naikkan 1 biji bawah menuju tiang pemisah.");
                    v2 = biji15;
                    nextAble2.start();
                } else if (storyTutPakai == 7) {
                    bil1Text.setText("Sekarang bagaimana caranya jika kita ingin menambah 3?");
                    storyTutPakai = 8;
                    nextAble.start();
                } else if (storyTutPakai == 8) {
                    bil1Text.setText("Mudah sekali, pindahkan 3 biji bawah sekaligus untuk menambah 3.");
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
                    // This step scrambles the board on purpose by flipping bead visibility. Step
                    // 25 can then ask for the kosongkan button, which is the only way the story
                    // moves from 25 to 26.
                    Menu.soundEffect.play(wrongId, 1, 1, 1, 0, 1);
                    biji14.setVisibility(View.VISIBLE);
                    biji16.setVisibility(View.VISIBLE);
                    biji18.setVisibility(View.INVISIBLE);
                    // able2() runs before disableAll(), and able1() likewise in the next step. The
                    // calls are kept in this order.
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
                    bil1Text.setText("Ayo berhitung angka ");
                    ableAll();
                    // The pause button is disabled from the moment the counting test begins.
                    pauseButton.setEnabled(false);
                    storyTutPakai = 29;
                    bil2Text.setVisibility(View.VISIBLE);
                    samadenganText.setVisibility(View.VISIBLE);
                    cdt.start();
                } else if (storyTutPakai == 29) {
                    bil1Text.setText("Pertama-tama sekarang tulis 0 pada satuan,");
                    storyTutPakai = 30;
                    v3 = biji12;
                    nextAble3.start();
                    v2 = biji14;
                    nextAble2.start();
                } else if (storyTutPakai == 30) {
                    bil1Text.setText("Sekarang yuk kita lanjutkan berhitung hingga angka 20 ~");
                    storyTutPakai = 31;
                    nextAble.start();
                } else if (storyTutPakai == 31) {
                    // Step 31 only sets the static soalBaru flag. It shows no text, leaves
                    // storyTutPakai at 31 and does not start nextAble.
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
                    // Worked example: 3 + 4 is done as +5 then -1, giving 7.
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
                    // Step 45 is the shared exit that every lesson's last line jumps to. While the
                    // play stage after a lesson is still locked (openStage* below the bound), it
                    // switches Stage.stage to that play stage and calls recreate(). For example,
                    // stage 61 with openStageTambah 2 goes to stage 13, while with 3 it moves on
                    // to lesson 62. Stages 63, 66, 67 and 68 have no next lesson here, so once
                    // their play stage is open they fall through to the Tutorial screen, as does
                    // any Stage.stage not listed.
                    if (Stage.stage == 61) {
                        if (Stage2.openStageTambah < 3) {
                            // recreate() builds a fresh instance of this activity. Only static
                            // state such as Stage.stage and soalBaru carries over; instance fields
                            // like storyTutPakai start from their declared values again.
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
                        // This intent names only an action string and no class. It resolves only
                        // while some activity in the manifest declares an intent filter with
                        // exactly that action. finish() then takes this screen off the back stack,
                        // so Back does not return to the finished lesson.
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
                    // Worked example: 4 + 8 is done as +10 then -2, giving 12.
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
                    // Worked example: 6 + 8 is done as +10, -5, +3, giving 14.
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
                    // Worked example: 6 - 4 is done as +1 then -5, giving 2.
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
                    // Worked example: 13 - 9 is done as -10 then +1, giving 4.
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
                    bil1Text.setText("Sebagai contoh +6 sama dengan -10 +5 -1");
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
                    // Worked example: 13 - 8 is done as -10, +5, -3, giving 5.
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
                    // 132 is never assigned by these branches. The multiplication lesson goes
                    // straight from 116 to 131 and then 133.
                    storyTutPakai = 131;
                    nextAble.start();
                } else if (storyTutPakai == 131) {
                    bil1Text.setText("Agar cepat paham, yuk kita coba mengerjakan soal perkalian.");
                    storyTutPakai = 133;
                    nextAble.start();
                } else if (storyTutPakai == 132) {
                    bil1Text.setText("Coba kita hitung berapa hasil 12 x 8?");
                    storyTutPakai = 133;
                    nextAble.start();
                } else if (storyTutPakai == 133) {
                    // This shows the 12 x 8 example split into digits: bil1 holds the tens digit
                    // 1, bil3 the units digit 2, and bil2 the multiplier 8. The lesson then builds
                    // 1 x 8 = 8 on the tens and 2 x 8 = 16 across tens and units, giving 80 + 16 =
                    // 96.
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
                    // Text size scales with Menu.screenInches, so a 5.0 value gives 15 dip. The
                    // same factor is used for all four views so the equation lines up.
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
                    // Red marks the pair being multiplied first (1 and 8). bil3Text keeps its own
                    // colour until the units step.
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
                    ratusan.start();
                    storyTutPakai = 139;
                    nextAble.start();
                } else if (storyTutPakai == 139) {
                    samadenganText.setText("Tapi jika hasil kali kurang dari 10,");
                    storyTutPakai = 140;
                    nextAble.start();
                } else if (storyTutPakai == 140) {
                    samadenganText.setText("maka hasil kali diletakkan pada tiang puluhan.");
                    ratusan.cancel();
                    // Right after the highlight is cancelled, the backgrounds are set back to
                    // R.drawable.biji. This leaves the column with the plain bead image whatever
                    // state the highlight stopped in. The set of beads reset must match the column
                    // that was highlighted.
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
                    storyTutPakai = 123;
                    nextAble.start();
                } else if (storyTutPakai == 123) {
                    samadenganText.setText("Tapi jika hasil kali kurang dari 10,");
                    puluhan.cancel();
                    // This is the same restore as after the tens highlight, for beads 21, 22 and
                    // 24 to 28.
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
                    // This is the restore for the units column, beads 11 and 15 to 18.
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
                    v2 = biji28;
                    nextAble2.start();
                } else if (storyTutPakai == 151) {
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
                    // The background is set again after cancelling the blink, so the box ends on
                    // its normal image.
                    blinkSisaBagiBox.cancel();
                    sisaBagiBox.setBackgroundResource(R.drawable.sisabagibox);
                    storyTutPakai = 183;
                    nextAble.start();
                } else if (storyTutPakai == 183) {
                    bil1Text.setText("Cara membagi pada sempoa persis dengan pembagian bersusun.");
                    // This sets the hint picture directly on hintLayout. The hintLayout click
                    // toggle checks dw, not this background, so a later tap can replace it.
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
                    ratusan.start();
                    storyTutPakai = 169;
                    nextAble.start();
                } else if (storyTutPakai == 169) {
                    bil1Text.setText("Namun jika yang dibagi memiliki angka ratusan sekaligus puluhan,");
                    ratusan.cancel();
                    // In the division lesson, column 6x is restored to the gray bead image rather
                    // than R.drawable.biji.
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
                    // Column 5x is also put back to gray after its highlight is cancelled.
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
                    // The division exercise only re-enables input and starts cdt. The counter
                    // stays at 173 here.
                    ableAll();
                    cdt.start();
                } else if (storyTutPakai == 174) {
                    // Worked example for 346 : 2. First 3 : 2 = 1 remainder 1, written at
                    // hundreds. Then 2 x 1 is taken away, leaving 146. Next 14 : 2 = 7 at tens,
                    // then 6 : 2 = 3 at units, giving a quotient of 173 and remainder 0.
                    samadenganText.setText("3 : 2 = 1 sisa 1, Tulis hasilnya pada ratusan!");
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
                // The pause screen is started on top, so this activity stays underneath it.
                Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
                Intent intent = new Intent(this, Gamepaused.class);
                startActivity(intent);
                break;

            case R.id.kosongkanButton:
                // At step 25 the lesson is waiting for this button. The press cancels nextAble6,
                // restores the normal button image, disables the button and moves the story to 26.
                // The reset below still runs, so the scrambled beads from step 23 are tidied up as
                // well.
                if (storyTutPakai == 25) {
                    nextAble6.cancel();
                    kosongkanButton.setBackgroundResource(R.drawable.kosongkanbtn);
                    kosongkanButton.setEnabled(false);
                    nextAble.start();
                    bil1Text.setText("Bagus! Sekarang sempoa sudah rapi,");
                    storyTutPakai = 26;
                }
                Menu.soundEffect.play(swooshId, 1, 1, 1, 0, 1);

                // Animators are matched by the last digit of the view name: 2 goes to y11o, 4 to
                // y15o, 5 to y16o, 6 to y17o and 7 to y18o. Columns 1x, 2x and 3x share the same
                // targets, so all columns must be laid out at the same heights.
                ObjectAnimator animBiji12 = ObjectAnimator.ofFloat(biji12, "y", y11o);
                ObjectAnimator animBiji22 = ObjectAnimator.ofFloat(biji22, "y", y11o);
                ObjectAnimator animBiji32 = ObjectAnimator.ofFloat(biji32, "y", y11o);
                ObjectAnimator animBiji14 = ObjectAnimator.ofFloat(biji14, "y", y15o);
                ObjectAnimator animBiji24 = ObjectAnimator.ofFloat(biji24, "y", y15o);
                ObjectAnimator animBiji34 = ObjectAnimator.ofFloat(biji34, "y", y15o);
                ObjectAnimator animBiji15 = ObjectAnimator.ofFloat(biji15, "y", y16o);
                ObjectAnimator animBiji25 = ObjectAnimator.ofFloat(biji25, "y", y16o);
                ObjectAnimator animBiji35 = ObjectAnimator.ofFloat(biji35, "y", y16o);
                ObjectAnimator animBiji16 = ObjectAnimator.ofFloat(biji16, "y", y17o);
                ObjectAnimator animBiji26 = ObjectAnimator.ofFloat(biji26, "y", y17o);
                ObjectAnimator animBiji36 = ObjectAnimator.ofFloat(biji36, "y", y17o);
                ObjectAnimator animBiji17 = ObjectAnimator.ofFloat(biji17, "y", y18o);
                ObjectAnimator animBiji27 = ObjectAnimator.ofFloat(biji27, "y", y18o);
                ObjectAnimator animBiji37 = ObjectAnimator.ofFloat(biji37, "y", y18o);

                // Stages 37 to 49 get the six-column layout. Besides the three columns every stage
                // resets, columns 4x to 6x and the quiz values are cleared too. The other stages
                // skip all of this and reset only columns 1x to 3x below.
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
                    // The quiz texts go back to the base colours. bil3Text is the one left red.
                    bil2Text.setTextColor(Color.parseColor("#802a0e"));
                    bil3Text.setTextColor(Color.RED);
                    bil4Text.setTextColor(Color.parseColor("#802a0e"));
                    bil5Text.setTextColor(Color.parseColor("#802a0e"));
                    opText.setTextColor(Color.parseColor("#802a0e"));
                    sisaBagiText.setTextColor(Color.parseColor("#802a0e"));
                    jawabanText.setTextColor(Color.parseColor("#ffd818"));

                    ObjectAnimator animBiji42 = ObjectAnimator.ofFloat(biji42, "y", y11o);
                    ObjectAnimator animBiji52 = ObjectAnimator.ofFloat(biji52, "y", y11o);
                    ObjectAnimator animBiji62 = ObjectAnimator.ofFloat(biji62, "y", y11o);
                    ObjectAnimator animBiji44 = ObjectAnimator.ofFloat(biji44, "y", y15o);
                    ObjectAnimator animBiji54 = ObjectAnimator.ofFloat(biji54, "y", y15o);
                    ObjectAnimator animBiji64 = ObjectAnimator.ofFloat(biji64, "y", y15o);
                    ObjectAnimator animBiji45 = ObjectAnimator.ofFloat(biji45, "y", y16o);
                    ObjectAnimator animBiji55 = ObjectAnimator.ofFloat(biji55, "y", y16o);
                    ObjectAnimator animBiji65 = ObjectAnimator.ofFloat(biji65, "y", y16o);
                    ObjectAnimator animBiji46 = ObjectAnimator.ofFloat(biji46, "y", y17o);
                    ObjectAnimator animBiji56 = ObjectAnimator.ofFloat(biji56, "y", y17o);
                    ObjectAnimator animBiji66 = ObjectAnimator.ofFloat(biji66, "y", y17o);
                    ObjectAnimator animBiji47 = ObjectAnimator.ofFloat(biji47, "y", y18o);
                    ObjectAnimator animBiji57 = ObjectAnimator.ofFloat(biji57, "y", y18o);
                    ObjectAnimator animBiji67 = ObjectAnimator.ofFloat(biji67, "y", y18o);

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
                    // soalBaru is static, so it survives recreate() and is shared by every
                    // instance. A press while it is 1 clears it to 0, and any other value becomes
                    // 9. Step 31 of the lesson sets it to 8.
                    if (soalBaru == 1) {
                        soalBaru = 0;
                    } else {
                        soalBaru = 9;
                    }
                }

                // Beads 5 to 7 of a column are only animated when that column shows signs of
                // having been moved (bead 8 or 7 hidden, or bead 6 or 5 hidden). Bead 5 can be
                // started by both checks in one press. These animators keep the ObjectAnimator
                // default duration of 300 ms.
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
                // Beads 2 and 4 of every column always go back, whatever their state, and in this
                // set they take 200 ms instead of the default 300 ms.
                AnimatorSet reset = new AnimatorSet();
                reset.playTogether(animBiji12, animBiji22, animBiji32,
                        animBiji14, animBiji24, animBiji34);
                reset.setDuration(200);
                reset.start();
                rst.start();
                break;
            case R.id.hintLayout:
                // Tapping the hint area only switches images while dw differs from
                // R.drawable.transparan. hintShow 1 means the hint button image is showing, so the
                // first tap shows dw and sets hintShow to 0.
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
     * All gesture callbacks return false, so the detector reports none of these gestures as
     * consumed.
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
