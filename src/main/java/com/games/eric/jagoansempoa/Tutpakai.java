/*
 * Runs a landscape tutorial screen for the abacus game: first a sequence of captions advanced with
 * a Next button, then a series of full-screen picture slides advanced by tapping the screen, and
 * finally it opens the Gametambah activity with Stage.stage set to 60. The int field story is the
 * single piece of shared state. The click handlers read it to pick the next step, and the nextAble
 * timer reads it to decide what to blink. Each step cancels nextAble, changes story and the
 * visuals, then restarts it, so the blink pattern always matches the current step. Two dialogs
 * (skip, and "understood?") can jump story forward or back.
 */
package com.games.eric.jagoansempoa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Tutpakai extends Activity implements View.OnClickListener {

    LinearLayout tutpakaiLayout;
    /**
     * Overlay images placed over parts of the game screen. Their backgrounds switch between block,
     * transparan, transparanfokus and click to hide, reveal, highlight or mark an area as
     * tappable.
     */
    ImageView pausebuttonBlock, kosongkanbuttonBlock, soaltextBlock, waktutextBlock, nilaitextBlock, bijiatas5Block, bijibawah1Block;
    ImageButton nextButton, skippanahButton, ya, tidak, ya2, belum;
    TextView keteranganText;
    Dialog dialogSkip, dialogPaham;
    View focusView;

    /**
     * story runs 0 to 10 during the caption phase (driven by nextButton) and 11 to 21 during the
     * slide phase (driven by taps on tutpakaiLayout). It becomes 22 just before leaving. yay holds
     * the sound id returned by loading R.raw.yay.
     */
    int story = 0, yay;

    /**
     * Paces and highlights whatever advances the tutorial. With 500 ms ticks and a 7800 ms total,
     * the first tick arrives with about 7800 ms left, so millisUntilFinished / 500 is 15. Later
     * ticks bring roughly 14, 13 and so on down to 1. Quotients 0 and above 15 match no branch.
     * Every step restarts it, so the pattern begins again at 15 each time.
     */
    CountDownTimer nextAble = new CountDownTimer(7800, 500) {
        @Override
        public void onTick(long millisUntilFinished) {

            // Caption phase. At 15 the Next button is disabled and shown white, so a double tap
            // can't skip a caption. At 14 it is enabled again, and from 13 down to 1 its
            // background alternates transparan and white, blinking six times and ending
            // transparan.
            if (story <= 10) {
                if (millisUntilFinished / 500 == 15) {
                    nextButton.setEnabled(false);
                    nextButton.setBackgroundResource(R.drawable.white);
                }
                if (millisUntilFinished / 500 == 14) {
                    nextButton.setEnabled(true);

                } if (millisUntilFinished / 500 == 13) {
                    nextButton.setBackgroundResource(R.drawable.transparan);
                }
                if (millisUntilFinished / 500 == 12) {
                    nextButton.setBackgroundResource(R.drawable.white);
                }
                if (millisUntilFinished / 500 == 11) {
                    nextButton.setBackgroundResource(R.drawable.transparan);
                }
                if (millisUntilFinished / 500 == 10) {
                    nextButton.setBackgroundResource(R.drawable.white);
                }
                if (millisUntilFinished / 500 == 9) {
                    nextButton.setBackgroundResource(R.drawable.transparan);
                }
                if (millisUntilFinished / 500 == 8) {
                    nextButton.setBackgroundResource(R.drawable.white);
                }
                if (millisUntilFinished / 500 == 7) {
                    nextButton.setBackgroundResource(R.drawable.transparan);
                }
                if (millisUntilFinished / 500 == 6) {
                    nextButton.setBackgroundResource(R.drawable.white);
                }
                if (millisUntilFinished / 500 == 5) {
                    nextButton.setBackgroundResource(R.drawable.transparan);
                }
                if (millisUntilFinished / 500 == 4) {
                    nextButton.setBackgroundResource(R.drawable.white);
                }
                if (millisUntilFinished / 500 == 3) {
                    nextButton.setBackgroundResource(R.drawable.transparan);
                }
                if (millisUntilFinished / 500 == 2) {
                    nextButton.setBackgroundResource(R.drawable.white);
                }
                if (millisUntilFinished / 500 == 1) {
                    nextButton.setBackgroundResource(R.drawable.transparan);
                }
            }

            else {
                // Slide phase. The same lock-then-unlock trick is applied to the whole layout,
                // since taps on it now advance the slides. nilaitextBlock then blinks between
                // transparan and click. No branch handles 13, so the click background set at 14
                // simply stays one extra tick.
                if (millisUntilFinished / 500 == 15) {
                    tutpakaiLayout.setEnabled(false);
                    nilaitextBlock.setBackgroundResource(R.drawable.transparan);
                }
                if (millisUntilFinished / 500 == 14) {
                    tutpakaiLayout.setEnabled(true);
                    nilaitextBlock.setBackgroundResource(R.drawable.click);
                }
                if (millisUntilFinished / 500 == 12) {
                    nilaitextBlock.setBackgroundResource(R.drawable.transparan);
                }
                if (millisUntilFinished / 500 == 11) {
                    nilaitextBlock.setBackgroundResource(R.drawable.click);
                }
                if (millisUntilFinished / 500 == 10) {
                    nilaitextBlock.setBackgroundResource(R.drawable.transparan);
                }
                if (millisUntilFinished / 500 == 9) {
                    nilaitextBlock.setBackgroundResource(R.drawable.click);
                }
                if (millisUntilFinished / 500 == 8) {
                    nilaitextBlock.setBackgroundResource(R.drawable.transparan);
                }
                if (millisUntilFinished / 500 == 7) {
                    nilaitextBlock.setBackgroundResource(R.drawable.click);
                }
                if (millisUntilFinished / 500 == 6) {
                    nilaitextBlock.setBackgroundResource(R.drawable.transparan);
                }
                if (millisUntilFinished / 500 == 5) {
                    nilaitextBlock.setBackgroundResource(R.drawable.click);
                }
                if (millisUntilFinished / 500 == 4) {
                    nilaitextBlock.setBackgroundResource(R.drawable.transparan);
                }
                if (millisUntilFinished / 500 == 3) {
                    nilaitextBlock.setBackgroundResource(R.drawable.click);
                }
                if (millisUntilFinished / 500 == 2) {
                    nilaitextBlock.setBackgroundResource(R.drawable.transparan);
                }
                if (millisUntilFinished / 500 == 1) {
                    nilaitextBlock.setBackgroundResource(R.drawable.click);
                }
            }

        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Blinks whichever overlay focusView points to, used while a caption explains that control.
     * 5800 / 500 gives 11 on the first tick, which matches nothing. Quotients 10 to 1 then
     * alternate transparanfokus and transparan: five flashes ending on transparan. focusView must
     * be assigned before start(), since it is null until the story 3 step sets it.
     */
    CountDownTimer buttonFokus = new CountDownTimer(5800, 500) {
        @Override
        public void onTick(long millisUntilFinished) {

            if (millisUntilFinished / 500 == 10) {
                focusView.setBackgroundResource(R.drawable.transparanfokus);
            }
            if (millisUntilFinished / 500 == 9){
                focusView.setBackgroundResource(R.drawable.transparan);
            }
            if (millisUntilFinished / 500 == 8) {
                focusView.setBackgroundResource(R.drawable.transparanfokus);
            }
            if (millisUntilFinished / 500 == 7) {
                focusView.setBackgroundResource(R.drawable.transparan);
            }
            if (millisUntilFinished / 500 == 6) {
                focusView.setBackgroundResource(R.drawable.transparanfokus);
            }
            if (millisUntilFinished / 500 == 5) {
                focusView.setBackgroundResource(R.drawable.transparan);
            }
            if (millisUntilFinished / 500 == 4) {
                focusView.setBackgroundResource(R.drawable.transparanfokus);
            }
            if (millisUntilFinished / 500 == 3) {
                focusView.setBackgroundResource(R.drawable.transparan);
            }
            if (millisUntilFinished / 500 == 2) {
                focusView.setBackgroundResource(R.drawable.transparanfokus);
            }
            if (millisUntilFinished / 500 == 1) {
                focusView.setBackgroundResource(R.drawable.transparan);
            }
        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Builds both dialogs, looks up the views, starts music and loads the yay sound. It grants a
     * gold bonus if needed and starts nextAble last, after nextButton and tutpakaiLayout exist,
     * because the first tick already touches them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tutpakai);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Both dialogs inflate the same skip_tutorial layout with full-screen windows. They differ
        // only in the background image, so each dialog's ya/tidak buttons must be given their own
        // listeners.
        dialogSkip = new Dialog(this);
        dialogSkip.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSkip.setContentView(R.layout.activity_skip_tutorial);
        Window windowskip = dialogSkip.getWindow();
        windowskip.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        windowskip.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        windowskip.setBackgroundDrawableResource(R.mipmap.skiptutorial);

        dialogPaham = new Dialog(this);
        dialogPaham.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPaham.setContentView(R.layout.activity_skip_tutorial);
        Window windowPaham = dialogPaham.getWindow();
        windowPaham.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        windowPaham.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        windowPaham.setBackgroundDrawableResource(R.mipmap.tutorialmengerti);
        // Skip confirmed. In the caption phase (story below 10) it performs the same switch to the
        // slide phase as the story 10 Next step. From story 10 up to 21 it leaves for the game at
        // stage 60. For example, at story 10 the first test fails, because 10 is not below 10, so
        // the slides are skipped too.
        ya = (ImageButton)dialogSkip.findViewById(R.id.ya);
        ya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Menu.soundEffect.play(Menu.electronicId, 1.0f, 1.0f, 1, 0, 1.0f);
                if (story < 10) {
                    nextAble.cancel();

                    keteranganText.setVisibility(View.INVISIBLE);
                    pausebuttonBlock.setVisibility(View.INVISIBLE);
                    kosongkanbuttonBlock.setVisibility(View.INVISIBLE);
                    soaltextBlock.setVisibility(View.INVISIBLE);
                    waktutextBlock.setVisibility(View.INVISIBLE);
                    nextButton.setVisibility(View.INVISIBLE);
                    tutpakaiLayout.setBackgroundResource(R.drawable.tutpakai2);

                    nilaitextBlock.setBackgroundResource(R.drawable.click);
                    story = 11;
                    tutpakaiLayout.setEnabled(true);
                    nextAble.start();

                    dialogSkip.dismiss();
                }else if (story < 22){
                    nextAble.cancel();
                    story = 22;
                    Stage.stage = 60;
                    startActivity(new Intent("com.games.eric.jagoansempoa.Gametambah"));
                    finish();
                }

                dialogSkip.dismiss();
            }
        });
        // Declining the skip only closes the dialog. story and the running timers are left as they
        // were.
        tidak = (ImageButton)dialogSkip.findViewById(R.id.tidak);
        tidak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Menu.soundEffect.play(Menu.electronicId, 1.0f, 1.0f, 1, 0, 1.0f);
                dialogSkip.dismiss();
            }
        });

        // ya2 and belum get no listener here. The story 9 and story 21 steps each install their
        // own, replacing the earlier ones, so the same dialog buttons act differently depending on
        // which step showed it.
        ya2 = (ImageButton)dialogPaham.findViewById(R.id.ya);
        belum = (ImageButton)dialogPaham.findViewById(R.id.tidak);

        Menu.playMusic(this, R.raw.happy);
        // The returned sound id is kept in yay so the "yes, understood" handlers can play it
        // later.
        yay = Menu.soundEffect.load(this, R.raw.yay, 1);

        // The layout starts disabled so taps during the caption phase do nothing. Only the
        // slide-phase branch of nextAble ever enables it again.
        tutpakaiLayout = (LinearLayout)findViewById(R.id.tutpakaiLayout);
        tutpakaiLayout.setOnClickListener(this);
        tutpakaiLayout.setEnabled(false);

        nextButton = (ImageButton)findViewById(R.id.nextButton);
        nextButton.setOnClickListener(this);
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setEnabled(false);

        skippanahButton = (ImageButton)findViewById(R.id.skippanahButton);
        skippanahButton.setOnClickListener(this);

        pausebuttonBlock = (ImageView)findViewById(R.id.pausebuttonBlock);
        kosongkanbuttonBlock = (ImageView)findViewById(R.id.kosongkanbuttonBlock);
        soaltextBlock = (ImageView)findViewById(R.id.soalTextBlock);
        waktutextBlock = (ImageView)findViewById(R.id.waktutextBlock);
        nilaitextBlock = (ImageView)findViewById(R.id.nilaitextBlock);
        bijiatas5Block = (ImageView)findViewById(R.id.bijiatas5Block);
        bijibawah1Block = (ImageView)findViewById(R.id.bijibawah1Block);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/SF_Cartoonist_Hand_Bold.ttf");
        keteranganText = (TextView)findViewById(R.id.keteranganText);
        keteranganText.setTypeface(typeface);
        // Text size scales with Menu.screenInches: a 5-inch value gives 5 × 4 = 20 dip.
        keteranganText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) Menu.screenInches * 4.0f);
        keteranganText.setText("\n\n\n Hai calon Jagoan Sempoa selanjutnya!");

        // Grants 50 gold whenever the balance is exactly 0 when the tutorial opens. It writes the
        // new total under "currentGold" in the Menu.SAVE preferences; mode 0 is private mode. A
        // nonzero balance is left untouched.
        if (Menu.gold == 0){
            Menu.gold += 50;
            SharedPreferences saveGame = getSharedPreferences(Menu.SAVE, 0);
            SharedPreferences.Editor editor = saveGame.edit();
            editor.putInt("currentGold", Menu.gold);
            editor.apply();
        }

        // Starts the first blink cycle for story 0. Without it the Next button would stay
        // disabled, because onCreate disabled it.
        nextAble.start();
    }

    /**
     * Dispatches by view id. Next and layout taps advance story one step at a time, and the skip
     * arrow only opens the skip dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.nextButton:
                Menu.soundEffect.play(Menu.electronicId, 1.0f, 1.0f, 1, 0, 1.0f);
                // Steps 0 to 2 only change the caption. Each one restarts nextAble so the button
                // locks briefly again.
                if (story == 0){
                    nextAble.cancel();
                    keteranganText.setText("\n\n\nAku adalah Jagoan Sempoa, panggil saja aku JS ^^");
                    story = 1;
                    nextAble.start();
                }
                else if (story == 1){
                    nextAble.cancel();
                    keteranganText.setText("\n\nKali ini JS akan mengajari kamu untuk menjadi Jagoan Sempoa yang berikutnya ~");
                    story = 2;
                    nextAble.start();
                }
                else if (story == 2){
                    nextAble.cancel();
                    keteranganText.setText("\n\nPertama - tama, yuk mari belajar fungsi dari tombol - tombol yang tersedia.");
                    story = 3;
                    nextAble.start();
                }
                else if (story == 3){
                    nextAble.cancel();
                    focusView = pausebuttonBlock;
                    buttonFokus.start();
                    keteranganText.setText("\n\nTombol ini adalah tombol Pause. Tombol ini berguna untuk menghentikan sementara permainan yang sedang dimainkan.");
                    story = 4;
                    nextAble.start();
                }
                else if (story == 4) {
                    nextAble.cancel();
                    keteranganText.setText("\n\nPada menu Pause, kamu juga dapat mengulang dari awal permainan yang sedang kamu mainkan.");
                    story = 5;
                    nextAble.start();
                } else if (story == 5){
                    nextAble.cancel();
                    buttonFokus.cancel();
                    pausebuttonBlock.setBackgroundResource(R.drawable.transparan);
                    focusView = kosongkanbuttonBlock;
                    buttonFokus.start();
                    keteranganText.setText("\n\nTombol ini adalah tombol cepat untuk mengosongkan sempoa atau membuat nilai sempoa menjadi 0.");
                    story = 6;
                    nextAble.start();
                } else if (story == 6) {
                    nextAble.cancel();
                    buttonFokus.cancel();
                    kosongkanbuttonBlock.setBackgroundResource(R.drawable.transparan);
                    focusView = soaltextBlock;
                    buttonFokus.start();
                    keteranganText.setText("\n\nSoal disini adalah soal yang harus kita kerjakan untuk melatih kita menjadi Jagoan Sempoa ^^");
                    story = 7;
                    nextAble.start();
                } else if (story == 7){
                    nextAble.cancel();
                    buttonFokus.cancel();
                    soaltextBlock.setBackgroundResource(R.drawable.transparan);
                    focusView = waktutextBlock;
                    buttonFokus.start();
                    keteranganText.setText("\nIni adalah waktu yang kamu miliki untuk menjawab pertanyaan. Seorang Jagoan Sempoa dapat menyelesaikan banyak sekali soal sebelum waktunya habis.");
                    story = 8;
                    nextAble.start();
                } else if (story == 8){
                    nextAble.cancel();
                    buttonFokus.cancel();
                    waktutextBlock.setBackgroundResource(R.drawable.transparan);
                    focusView = nilaitextBlock;
                    buttonFokus.start();
                    keteranganText.setText("\n\nTerakhir, ini adalah skor nilai kamu. Semakin tinggi nilai kamu artinya kamu semakin jago dalam menggunakan sempoa.");
                    story = 9;
                    nextAble.start();
                } else if (story == 9) {
                    nextAble.cancel();
                    buttonFokus.cancel();
                    nilaitextBlock.setBackgroundResource(R.drawable.transparan);
                    keteranganText.setText("\n\n\n\nApa kamu sudah paham?");
                    nextAble.start();

                    // "Yes" restores all five overlays to block and advances to story 10. Story
                    // 10's Next press then switches to the slides.
                    ya2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Menu.soundEffect.play(yay, 1.0f, 1.0f, 1, 0, 1.0f);
                            nextAble.cancel();
                            pausebuttonBlock.setBackgroundResource(R.drawable.block);
                            kosongkanbuttonBlock.setBackgroundResource(R.drawable.block);
                            soaltextBlock.setBackgroundResource(R.drawable.block);
                            waktutextBlock.setBackgroundResource(R.drawable.block);
                            nilaitextBlock.setBackgroundResource(R.drawable.block);

                            dialogPaham.dismiss();
                            story = 10;
                            keteranganText.setText("\n\nBagus. Sekarang JS akan mengajari kamu dasar dalam menggunakan sempoa.");
                            nextAble.start();
                        }
                    });
                    // "Not yet" also restores the overlays but sets story back to 3. The next Next
                    // press replays the control walkthrough from the pause button.
                    belum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Menu.soundEffect.play(Menu.electronicId, 1.0f, 1.0f, 1, 0, 1.0f);
                            nextAble.cancel();
                            pausebuttonBlock.setBackgroundResource(R.drawable.block);
                            kosongkanbuttonBlock.setBackgroundResource(R.drawable.block);
                            soaltextBlock.setBackgroundResource(R.drawable.block);
                            waktutextBlock.setBackgroundResource(R.drawable.block);
                            nilaitextBlock.setBackgroundResource(R.drawable.block);

                            dialogPaham.dismiss();
                            story = 3;
                            keteranganText.setText("\n\nPertama - tama, yuk mari belajar fungsi dari tombol - tombol yang tersedia.");
                            nextAble.start();
                        }
                    });
                    dialogPaham.show();
                }
                else if (story == 10){
                    nextAble.cancel();

                    keteranganText.setVisibility(View.INVISIBLE);
                    pausebuttonBlock.setVisibility(View.INVISIBLE);
                    kosongkanbuttonBlock.setVisibility(View.INVISIBLE);
                    soaltextBlock.setVisibility(View.INVISIBLE);
                    waktutextBlock.setVisibility(View.INVISIBLE);
                    nextButton.setVisibility(View.INVISIBLE);
                    tutpakaiLayout.setBackgroundResource(R.drawable.tutpakai2);
                    nilaitextBlock.setBackgroundResource(R.drawable.click);
                    story = 11;
                    tutpakaiLayout.setEnabled(true);
                    nextAble.start();
                }
                break;
            // The skip arrow plays no sound. The dialog's buttons provide it.
            case R.id.skippanahButton:
                dialogSkip.show();
                break;
            // Each layout tap in the slide phase swaps in the next picture, in the order
            // tutpakai21 to 25, then tutpakai3, then 31 to 34, and increments story from 11 up to
            // 21.
            case R.id.tutpakaiLayout:
                Menu.soundEffect.play(Menu.electronicId, 1.0f, 1.0f, 1, 0, 1.0f);
                if (story == 11){
                    nextAble.cancel();
                    tutpakaiLayout.setBackgroundResource(R.drawable.tutpakai21);
                    story = 12;
                    nextAble.start();
                } else if (story == 12){
                    nextAble.cancel();
                    story = 13;
                    tutpakaiLayout.setBackgroundResource(R.drawable.tutpakai22);
                    nextAble.start();
                } else if (story == 13){
                    nextAble.cancel();
                    story = 14;
                    tutpakaiLayout.setBackgroundResource(R.drawable.tutpakai23);
                    nextAble.start();
                } else if (story == 14){
                    nextAble.cancel();
                    story = 15;
                    tutpakaiLayout.setBackgroundResource(R.drawable.tutpakai24);
                    nextAble.start();
                } else if (story == 15){
                    nextAble.cancel();
                    story = 16;
                    tutpakaiLayout.setBackgroundResource(R.drawable.tutpakai25);
                    nextAble.start();
                } else if (story == 16){
                    nextAble.cancel();
                    story = 17;
                    tutpakaiLayout.setBackgroundResource(R.drawable.tutpakai3);
                    nextAble.start();
                } else if (story == 17){
                    nextAble.cancel();
                    story = 18;
                    tutpakaiLayout.setBackgroundResource(R.drawable.tutpakai31);
                    nextAble.start();
                } else if (story == 18){
                    nextAble.cancel();
                    story = 19;
                    tutpakaiLayout.setBackgroundResource(R.drawable.tutpakai32);
                    nextAble.start();
                } else if (story == 19){
                    nextAble.cancel();
                    story = 20;
                    tutpakaiLayout.setBackgroundResource(R.drawable.tutpakai33);
                    nextAble.start();
                } else if (story == 20){
                    nextAble.cancel();
                    story = 21;
                    tutpakaiLayout.setBackgroundResource(R.drawable.tutpakai34);
                    nextAble.start();
                } else if (story == 21){
                    nextAble.cancel();
                    // Confirming plays yay, marks story 22 and starts Gametambah with Stage.stage
                    // = 60, then finishes this activity so back won't return here.
                    ya2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Menu.soundEffect.play(yay, 1.0f, 1.0f, 1, 0, 1.0f);
                            nextAble.cancel();
                            dialogPaham.dismiss();
                            story = 22;
                            Stage.stage = 60;
                            startActivity(new Intent("com.games.eric.jagoansempoa.Gametambah"));
                            finish();
                        }
                    });
                    // Declining returns to the first slide with story 11, so the whole picture
                    // sequence can be tapped through again.
                    belum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Menu.soundEffect.play(Menu.electronicId, 1.0f, 1.0f, 1, 0, 1.0f);
                            nextAble.cancel();
                            tutpakaiLayout.setBackgroundResource(R.drawable.tutpakai2);
                            story = 11;
                            nextAble.start();

                            dialogPaham.dismiss();
                        }
                    });
                    // The "paham?" dialog asks once more: yes goes on to stage 60, not yet replays
                    // the picture slides.
                    dialogPaham.show();
                    // Restarts the slide-phase blink. Its first tick briefly disables the layout
                    // again while the dialog is up.
                    nextAble.start();
                }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Back opens the skip dialog and does not call super, so this activity never closes through
     * back alone. Leaving requires the dialog's ya or completing the tutorial.
     */
    @Override
    public void onBackPressed() {
        dialogSkip.show();
    }
}
