/*
 * Tests the two stage screens. In Stage, the four operations unlock from the saved overall
 * progress, and the best scores show and clear. In Stage2, a button picks a stage of the chosen
 * operation, spins and counts down, then opens the game. A pick writes Stage.stage: tens for the
 * operation set, units for the stage, and 60 to 68 for lessons. Saved progress per operation
 * decides which buttons are enabled and whether a button opens its play stage or the lesson of a
 * locked technique.
 */
package com.games.eric.jagoansempoa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

public class StageTest extends UjiDasar {

    /** Job 5: each operation opens Stage2 for it; nilai toggles the scores; hapus clears them. */
    @Test
    public void operasiDanNilaiTertinggi() {
        pemain("Ani", 100);
        // Overall progress 1 opens kurang but keeps kali shut, and pausing must not change the
        // saved value.
        prefs("Ani").edit().putInt("savedStage", 1).commit();
        Stage terkunci = buka(new Intent("com.games.eric.jagoansempoa.Stage"), Stage.class);
        assertTrue(terkunci.kurangButton.isEnabled());
        assertFalse("kali opens after stage 2-5", terkunci.kaliButton.isEnabled());
        jeda(terkunci);
        assertEquals(1, prefs("Ani").getInt("savedStage", 0));

        // Progress 3 is enough for all four buttons. Each tap sets Stage.stage to its set, 10 for
        // tambah up to 40 for bagi, and closes Stage for Stage2.
        prefs("Ani").edit().putInt("savedStage", 3).commit();
        // A stored best tambah score of 90, held by Budi.
        prefs("temporary").edit().putString("currentJagoanTambah", "Budi").putInt("currentHighScoreTambah", 90).commit();
        int[] tombol = {R.id.tambahButton, R.id.kurangButton, R.id.kaliButton, R.id.bagiButton};
        for (int k = 0; k < 4; k++) {
            Stage stage = buka(new Intent("com.games.eric.jagoansempoa.Stage"), Stage.class);
            tap(stage, tombol[k]);
            assertEquals(10 * (k + 1), Stage.stage);
            buka(berikut(stage), Stage2.class);
            assertTrue(stage.isFinishing());
        }

        Stage stage = buka(new Intent("com.games.eric.jagoansempoa.Stage"), Stage.class);
        assertTrue(teks(stage, R.id.jagoanTambahText).endsWith("Budi"));
        // Scores show with two trailing spaces.
        assertEquals("90  ", teks(stage, R.id.skorTambahText));
        tap(stage, R.id.nilaiButton);
        assertEquals(View.VISIBLE, stage.highScoreLayout.getVisibility());
        // hapus clears the display at once. The 0 score and the "-" holder reach the shared
        // preferences once the screen is paused.
        tap(stage, R.id.hapus);
        assertEquals("0  ", teks(stage, R.id.skorTambahText));
        jeda(stage);
        assertEquals(0, prefs("temporary").getInt("currentHighScoreTambah", -1));
        assertEquals("-", prefs("temporary").getString("currentJagoanTambah", null));
        kembali(stage);
        // A second tap on nilai hides both the scores and the clear button.
        tap(stage, R.id.nilaiButton);
        assertEquals(View.INVISIBLE, stage.highScoreLayout.getVisibility());
        assertEquals(View.INVISIBLE, stage.hapus.getVisibility());

        tap(stage, R.id.backButton);
        assertEquals(Menu.class.getName(), berikut(stage).getComponent().getClassName());
    }

    /** Job 6: a pick spins and counts down, then opens the game; a second tap cancels. */
    @Test
    public void pilihStage() {
        pemain("Ani", 100);
        prefs("Ani").edit().putInt("savedStageTambah", 3).commit();
        // Buttons are enabled up to one past the progress, so Tambah progress 3 enables button 4
        // but not 5.
        Stage.stage = 10;
        Stage2 s = buka(new Intent("com.games.eric.jagoansempoa.Stage2"), Stage2.class);
        assertTrue(s.tambahButton4.isEnabled());
        assertFalse(s.tambahButton5.isEnabled());

        // A tap picks stage 12 and starts the spin. A second tap on the same button cancels,
        // returns Stage.stage to the set's 10 and opens nothing, even 6 s later.
        tap(s, R.id.tambahButton2);
        assertEquals(12, Stage.stage);
        idle(1000);
        assertEquals(View.VISIBLE, s.akuSiap.getVisibility());
        tap(s, R.id.tambahButton2);
        assertEquals(10, Stage.stage);
        idle(6000);
        assertNull(berikut(s));

        // A pick made while another counts down replaces it: the game opens once.
        tap(s, R.id.tambahButton2);
        idle(1000);
        // Switching to button 3 during the countdown moves the pick to 13.
        tap(s, R.id.tambahButton3);
        assertEquals(13, Stage.stage);
        idle(6000);
        assertTrue(s.isFinishing());
        Intent main = berikut(s);
        assertNull("the game opens once", berikut(s));
        buka(main, Gametambah.class);

        s = buka(new Intent("com.games.eric.jagoansempoa.Stage2"), Stage2.class);
        s.onBackPressed();
        assertEquals(Stage.class.getName(), berikut(s).getComponent().getClassName());
    }

    /** Picks stay in the shown set after a cancel, after a lesson pick, and after lesson 60's result. */
    @Test
    public void pilihanTetapDalamSet() {
        pemain("Ani", 100);
        // With Kurang progress 1, button 1 is stage 21 and button 2 opens lesson 64, since the
        // technique of 2-2 is still locked.
        prefs("Ani").edit().putInt("savedStageKurang", 1).commit();
        Stage.stage = 20;
        Stage2 s = buka(new Intent("com.games.eric.jagoansempoa.Stage2"), Stage2.class);
        // Pick, cancel, pick: the three taps end on 21, so a cancel does not leave Stage.stage
        // outside the set.
        tap(s, R.id.tambahButton1);
        tap(s, R.id.tambahButton1);
        tap(s, R.id.tambahButton1);
        assertEquals("after a cancel", 21, Stage.stage);
        tap(s, R.id.tambahButton2);
        assertEquals(64, Stage.stage);
        tap(s, R.id.tambahButton1);
        assertEquals("after a lesson pick", 21, Stage.stage);
        jeda(s);

        // After lesson 60, keluar on its result goes back through the game to Stage2. Stage2 must
        // show the Tambah set with stage 1-1's image, and the pass to progress 1 enables button 2.
        Stage.stage = 60;
        Gametambah g = buka(new Intent("com.games.eric.jagoansempoa.Gametambah"), Gametambah.class);
        jeda(g);
        // Reuses GamefinishTest's setup, which also saves Tambah progress 0 before the lesson's
        // pass.
        Gamefinish f = GamefinishTest.selesai(60, 75, 0);
        tap(f, R.id.keluarButton2);
        jeda(f);
        kembali(g);
        s = lanjut(g, Stage2.class);
        assertEquals(R.drawable.stage11btn, gambar(s.tambahButton1));
        assertEquals(View.VISIBLE, s.tambahButton6.getVisibility());
        assertTrue(s.tambahButton2.isEnabled());
        tap(s, R.id.tambahButton1);
        assertEquals("after lesson 60's result", 11, Stage.stage);
    }

    /** While a technique is locked, its button opens that technique's lesson instead. */
    @Test
    public void tutorialMenggantikanStageTerkunci() {
        pemain("Ani", 100);
        int[][] kasus = {   // set, saved progress, button, expected stage
                {10, 0, 1, 60}, {10, 1, 1, 11}, {10, 2, 3, 61}, {10, 3, 4, 62}, {10, 4, 5, 63}, {10, 5, 5, 15},
                {20, 1, 2, 64}, {20, 2, 3, 65}, {20, 3, 4, 66}, {20, 4, 4, 24},
                {30, 1, 2, 67}, {30, 2, 2, 32}, {40, 0, 1, 68}, {40, 1, 1, 41}};
        String[] kunci = {"savedStageTambah", "savedStageKurang", "savedStageKali", "savedStageBagi"};
        int[] tombol = {0, R.id.tambahButton1, R.id.tambahButton2, R.id.tambahButton3, R.id.tambahButton4, R.id.tambahButton5};
        // A button whose technique is locked opens its lesson. For example, Tambah progress 2
        // turns button 3 into lesson 61, progress 5 lets button 5 play stage 15, and at progress 0
        // the first button is lesson 60.
        for (int[] k : kasus) {
            // k[0] / 10 - 1 maps the set to its key, so 10 gives Tambah and 40 gives Bagi.
            prefs("Ani").edit().putInt(kunci[k[0] / 10 - 1], k[1]).commit();
            Stage.stage = k[0];
            Stage2 s = buka(new Intent("com.games.eric.jagoansempoa.Stage2"), Stage2.class);
            tap(s, tombol[k[2]]);
            assertEquals(k[3], Stage.stage);
            jeda(s);
        }
    }
}
