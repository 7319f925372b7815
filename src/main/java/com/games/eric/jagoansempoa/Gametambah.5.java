package com.games.eric.jagoansempoa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

public class Gametambah extends Activity implements View.OnTouchListener, GestureDetector.OnGestureListener, View.OnClickListener {

    LinearLayout gametambahLayout, hintLayout, gametambahkataLayout, sisaBagiBox;
    ImageButton kosongkanButton, pauseButton, skippanahButton, ya, tidak;
    TextView stageText, nilaiText, waktuText, bil1Text, bil2Text, bil3Text, bil4Text, bil5Text, opText, samadenganText, sisaBagiText, jawabanText;
    ImageView benar, click;
    GestureDetector detector;
    Dialog dialogSkip;

    ImageView biji11, biji12, biji13, biji14, biji15, biji16, biji17, biji18,
            biji21, biji22, biji23, biji24, biji25, biji26, biji27, biji28,
            biji31, biji32, biji33, biji34, biji35, biji36, biji37, biji38,
            biji41, biji42, biji43, biji44, biji45, biji46, biji47, biji48,
            biji51, biji52, biji53, biji54, biji55, biji56, biji57, biji58,
            biji61, biji62, biji63, biji64, biji65, biji66, biji67, biji68;

    /**
     * Sound ids are static and reloaded on each onCreate, so they always hold the most recent load
     * from Menu.soundEffect.
     */
    static int positiveId, wrongId, swooshId, woohooId, yayId, alarmloopId; //untuk soundEffect
    /**
     * These statics outlive recreate(); onCreate resets keluarGame and soalBaru each time.
     */
    static boolean keluarGame = false;
    static int soalBaru = 0, nilai = 0;
    /**
     * dw starts as the transparent hint; dw2 and dw3 default to the non-division backgrounds.
     */
    int aa, bb, bil2 = 0, storyTutPakai = 0, dw = R.drawable.transparan, dw2 = R.drawable.gametambah, dw3 = R.drawable.gametambahmerah;
    long timepause = 20000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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

        gametambahkataLayout.setOnClickListener(this);
        hintLayout.setOnClickListener(this);
        // The word layout receives clicks but starts disabled until other code enables it.
        gametambahkataLayout.setEnabled(false);

        kosongkanButton = (ImageButton) findViewById(R.id.kosongkanButton);
        // Clearing starts disabled until other code enables it.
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
        // nomorStage must run before the next line, which reads aa and bb.
        nomorStage();
        stageText.setText("Stage " + aa + "-" + bb + " ");

        nilaiText = (TextView) findViewById(R.id.nilaiText);
        nilaiText.setText("" + nilai);

        Typeface font = Typeface.createFromAsset(getAssets(),  "fonts/SF_Cartoonist_Hand_Bold.ttf");

        // Text size scales with the screen size in inches. A 5-inch screen gives 30 dip for the
        // equation, 20 dip for the timer and 10 dip for the stage label.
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
        // A window feature must be requested before content is set, so this call has to stay above
        // setContentView.
        dialogSkip.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSkip.setContentView(R.layout.activity_skip_tutorial);

        Window window = dialogSkip.getWindow();
        // The skip dialog fills the whole screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The image background replaces the transparent one set on the line above.
        window.setBackgroundDrawableResource(R.mipmap.skiptutorial);

        ya = (ImageButton) dialogSkip.findViewById(R.id.ya);
        // The skip dialog's yes button moves a tutorial stage (60 to 68) to a play stage while the
        // matching open count is still low. For 61 and 62 with enough opened it moves on to the
        // next tutorial stage. Otherwise it returns to Tutorial. For example, stage 61 with
        // openStageTambah 2 becomes stage 13.
        ya.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
                if(Stage.stage == 60 && Stage2.openStageTambah < 1) { Stage.stage = 11; recreate(); }
                else if(Stage.stage == 61) {
                    // recreate() runs onCreate again with the new Stage.stage. Static fields such
                    // as nilai and keluarGame keep their values until onCreate resets them.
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
                    Intent intent = new Intent(Gametambah.this, Tutorial.class);
                    // REORDER_TO_FRONT brings an existing Tutorial instance forward instead of
                    // stacking a new one. This screen then finishes.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    finish();
                }
                // The dialog is dismissed on every path, including after recreate() or finish().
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

        // Division stages (41 to 49) and tutorial stage 68 bind the bead fields to views from
        // other rows: field row 6 uses view row 6, 5 uses 3, 4 uses 2, 3 uses 1, 2 uses 5 and 1
        // uses 4. So code that touches biji1x acts on view biji4x here, and biji33 is view biji13.
        if ((Stage.stage > 40 && Stage.stage < 50) || Stage.stage == 68) {
            /* Stage Pembagian */
            sisaBagiBox.setVisibility(View.VISIBLE);
            sisaBagiText.setText("");
            bil1Text.setText("  ");
            bil4Text.setText("");
            bil5Text.setText("");
            gametambahLayout.setBackgroundResource(R.drawable.gametambah2);
            // dw2 and dw3 are switched so later code that uses them gets the division backgrounds.
            dw2 = R.drawable.gametambah2;
            dw3 = R.drawable.gametambahmerah2;
            // The timer text is smaller on the division layout.
            waktuText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 3);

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

            // In division, only column 1 and columns 5 to 8 of view rows 4, 5 and 6 are made
            // visible here. The other beads keep the visibility set in the layout.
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

        // This overrides the field's initial 20000 for every stage. Division stages raise it to
        // 179000 below.
        timepause = 90000;
        keluarGame = false;

        // nilai starts at -5 while the label shows 0, so the stored and shown scores differ until
        // something updates the label.
        if (Stage.stage == 11) { //Tutorial awal
            dw = R.drawable.petunjukgame11;
            nilai = -5;
            bil2 = 0;
            nilaiText.setText("0");
            bil1Text.setText("Ayo berhitung angka ");
            opText.setVisibility(View.GONE);
            bil1Text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 3);
            bil2Text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 4);
            samadenganText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 4);
            Intent intent = new Intent(this, Gamestart.class);
            startActivity(intent);
        }
        else if (Stage.stage == 12 || Stage.stage == 13 || Stage.stage == 14 || Stage.stage == 15 || Stage.stage == 16 || //Stage penjumlahan
                Stage.stage == 21 || Stage.stage == 22 || Stage.stage == 23 || Stage.stage == 24 || Stage.stage == 25 || Stage.stage == 26 || //Stage pengurangan
                Stage.stage == 31 || Stage.stage == 32 || Stage.stage == 33 || //Stage perkalian
                Stage.stage == 41 || Stage.stage == 42 || Stage.stage == 43) { //Stage Pembagian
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
            // Stage 60 disables input and hides the equation parts so only the intro text shows.
            disableAll();
            bil2Text.setVisibility(View.INVISIBLE);
            opText.setVisibility(View.GONE);
            samadenganText.setVisibility(View.INVISIBLE);
            bil1Text.setText("Taraa ~ Inilah sempoa yang akan kamu gunakan.");
            bil1Text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 3);
            bil2Text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 3);
            samadenganText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 3);
            // nextAble is started only for stage 60. The other tutorial stages open Gamestart
            // instead.
            nextAble.start();
            nilai = -5;
            bil2 = 0;
            nilaiText.setText("0");
            stageText.setText("Tutorial");
            skippanahButton.setVisibility(View.VISIBLE);
        }
        else if (Stage.stage > 60){ //Intro Level
            nilai = 0;
            nilaiText.setText("0");
            stageText.setText("Tutorial");
            // The other tutorial stages also disable input and hide the equation parts before
            // Gamestart opens.
            disableAll();
            bil2Text.setVisibility(View.INVISIBLE);
            opText.setVisibility(View.GONE);
            samadenganText.setVisibility(View.INVISIBLE);
            bil1Text.setText("Halo teman jagoan! ~");
            bil1Text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 3);
            Intent intent = new Intent(this, Gamestart.class);
            startActivity(intent);
            skippanahButton.setVisibility(View.VISIBLE);

            if (Stage.stage == 61) storyTutPakai = 32;
            else if (Stage.stage == 62) storyTutPakai = 46;
            else if (Stage.stage == 63) storyTutPakai = 59;
            else if (Stage.stage == 64) storyTutPakai = 74;
            else if (Stage.stage == 65) storyTutPakai = 87;
            else if (Stage.stage == 66) storyTutPakai = 100;
            else if (Stage.stage == 67) storyTutPakai = 116;
            else if (Stage.stage == 68) {
                // Stage 68 goes through the division branch above, so all rows 1 to 6 are bound
                // and these calls can reach biji41 to biji68.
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

        Menu.playMusic(this, R.raw.happy); //Music Happy
        // soalBaru is static, so it is reset here on every create.
        soalBaru = 0;
        detector = new GestureDetector(this);
        // This replaces the listener set to this in the branch above, because a view keeps only
        // one touch listener. Touches on biji33 then go only to the gesture detector and never
        // reach onTouch. It must run after the branch that binds biji33.
        biji33.setOnTouchListener(
            new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The detector's return value decides whether the touch is consumed.
                    return detector.onTouchEvent(event);
                }
            });
    }
}
