/*
 * Drives the result screen shown after a stage. selesai sets the stage number, the score and the
 * saved progress, then opens Gamefinish. Each test then reads the shown score, the state of the
 * buttons, and what ends up in the player's and the shared preferences. Progress, gold and high
 * scores are read after jeda, because the tests expect them to be written once the screen is left.
 * Stage.stage and Gametambah.nilai are static and carry state between the screens, so every case
 * sets them before opening the screen.
 */
package com.games.eric.jagoansempoa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;

public class GamefinishTest extends UjiDasar {

    /**
     * Sets up a finished stage and opens its result screen. The progress is stored under the key
     * of the stage's operation group, so the screen starts from how far the player had got before
     * this result.
     */
    static Gamefinish selesai(int stage, int nilai, int progres) {
        Stage.stage = stage;
        Gametambah.nilai = nilai;
        // Stages below 20 and lesson 60 count toward Tambah, the 20s toward Kurang, the 30s toward
        // Kali and the rest toward Bagi. For example, stage 23 writes savedStageKurang and stage
        // 41 writes savedStageBagi.
        String kunci = stage < 20 || stage == 60 ? "savedStageTambah" : stage < 30 ? "savedStageKurang"
                : stage < 40 ? "savedStageKali" : "savedStageBagi";
        prefs("Ani").edit().putInt(kunci, progres).commit();
        return buka(Gamefinish.class);
    }

    /** Job 10: a pass shows the score, saves progress and gold; lanjut goes on to the next stage. */
    @Test
    public void lulusLaluLanjut() {
        pemain("Ani", 50);
        // Stage 1-2 with a score of 80 and saved progress 1 is a pass, so progress should rise to
        // 2.
        Gamefinish f = selesai(12, 80, 1);
        assertEquals("80", teks(f, R.id.nilaiText));
        // Yellow marks a pass below 100. The perfect case in the next test shows green.
        assertEquals(Color.YELLOW, f.nilaiText.getCurrentTextColor());
        // Leaving the screen and coming back adds the score only once.
        jeda(f);
        kembali(f);
        tap(f, R.id.lanjutButton2);
        jeda(f);
        assertEquals(2, prefs("Ani").getInt("savedStageTambah", 0));
        // Starting gold of 50 plus this score of 80 gives 130. A second addition after the second
        // jeda would give 210.
        assertEquals(130, prefs("Ani").getInt("currentGold", 0));
        // Stage 13's technique is still locked, so its lesson comes first.
        assertEquals(61, Stage.stage);
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing game screen forward instead of
        // stacking a new one, so the next stage is handed over through Stage.stage and
        // restartGame.
        assertTrue(Gametambah.restartGame);
        Intent i = berikut(f);
        assertEquals(Gametambah.class.getName(), i.getComponent().getClassName());
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
    }

    /** Fail, pass and perfect: what each unlocks, and when lanjut stays shut. */
    @Test
    public void gagalLulusSempurna() {
        pemain("Ani", 0);
        // A score of 60 counts as a fail here, while 70 and 75 pass below. Stage 1-4 with progress
        // 3 has not been passed before, so lanjut stays off.
        Gamefinish f = selesai(14, 60, 3);
        assertEquals(R.mipmap.selesaiboxgagal, gambar(f.gamefinishLayout));
        assertFalse(f.lanjutButton2.isEnabled());
        jeda(f);
        assertEquals(3, prefs("Ani").getInt("savedStageTambah", 0));

        // The same score on stage 1-3 enables lanjut, because the stage's last digit 3 is within
        // progress 3.
        f = selesai(13, 60, 3);
        assertTrue("a stage already passed may go on", f.lanjutButton2.isEnabled());

        // On a pass, progress follows the stage's last digit. Stage 23 lifts 2 to 3 and stage 41
        // lifts 0 to 1, but stage 32 leaves 3 as it is.
        f = selesai(23, 100, 2);
        assertEquals(Color.GREEN, f.nilaiText.getCurrentTextColor());
        assertEquals(View.VISIBLE, f.nilaiSempurna.getVisibility());
        jeda(f);
        assertEquals(3, prefs("Ani").getInt("savedStageKurang", 0));

        f = selesai(32, 90, 3);
        jeda(f);
        assertEquals("progress never goes down", 3, prefs("Ani").getInt("savedStageKali", 0));

        f = selesai(41, 70, 0);
        jeda(f);
        assertEquals(1, prefs("Ani").getInt("savedStageBagi", 0));

        // Lesson 60 counts as the first Tambah step. A pass there lifts savedStageTambah from 0 to
        // 1.
        f = selesai(60, 75, 0);
        jeda(f);
        assertEquals(1, prefs("Ani").getInt("savedStageTambah", 0));
        tap(f, R.id.lanjutButton2);
        assertEquals("after the first lesson comes stage 1-2", 12, Stage.stage);
    }

    /** Final stages 16, 25, 33, 42 keep the best score with its player and stop lanjut. */
    @Test
    public void nilaiTertinggi() {
        pemain("Ani", 0);
        String[] nama = {"Tambah", "Kurang", "Kali", "Bagi"};
        int[] akhir = {16, 25, 33, 42};
        for (int k = 0; k < 4; k++) {
            // With a stored best of 90, a score of 80 must leave it alone, while 120 must replace
            // it and record Ani as its holder.
            prefs("temporary").edit().putInt("currentHighScore" + nama[k], 90).commit();
            Gamefinish f = selesai(akhir[k], 80, 0);
            // The final stage of each operation keeps lanjut off even for a pass of 80.
            assertFalse(f.lanjutButton2.isEnabled());
            jeda(f);
            assertEquals(90, prefs("temporary").getInt("currentHighScore" + nama[k], 0));
            f = selesai(akhir[k], 120, 0);
            jeda(f);
            assertEquals(120, prefs("temporary").getInt("currentHighScore" + nama[k], 0));
            assertEquals("Ani", prefs("temporary").getString("currentJagoan" + nama[k], null));
        }
    }

    /** ulang restarts the stage and keluar leaves it, both through the game screen. */
    @Test
    public void ulangDanKeluar() {
        pemain("Ani", 0);
        Gamefinish f = selesai(12, 50, 1);
        // ulang keeps Stage.stage at 12, sets restartGame and closes the result screen.
        tap(f, R.id.ulangButton2);
        assertTrue(Gametambah.restartGame);
        assertEquals(12, Stage.stage);
        assertTrue(f.isFinishing());
        f = selesai(12, 50, 1);
        // keluar does not go straight to a menu. It sets keluarGame and hands over to the game
        // screen.
        tap(f, R.id.keluarButton2);
        assertTrue(Gametambah.keluarGame);
        assertEquals(Gametambah.class.getName(), berikut(f).getComponent().getClassName());
    }
}
