/*
 * Checks the screen shown before a stage. The stage label is built from the group digit, the
 * number digit and a description, followed by the 3-2-1 countdown images and the hand-off to the
 * game screen. For lessons numbered 60 and up, the screen shows a Tutorial label with loading
 * frames instead. nomorStage is called directly, so every stage number is covered without
 * reopening the screen.
 */
package com.games.eric.jagoansempoa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

public class GamestartTest extends UjiDasar {

    /** Job 7: group, number and description, 3-2-1, then back to the game. */
    @Test
    public void hitungMundurLaluKembaliKePermainan() {
        Stage.stage = 23;
        Gamestart g = buka(Gamestart.class);
        // Stage 23 splits into group 2 and number 3. The five text views joined together give the
        // full label.
        assertEquals("Stage 2-3  Pengurangan dengan rumus teman besar", teks(g, R.id.stageText)
                + teks(g, R.id.stageText1) + teks(g, R.id.stageText2) + teks(g, R.id.stageText3) + teks(g, R.id.stageText4));
        assertEquals(R.drawable.hitung3, gambar(g.siap));
        // Each countdown image holds for about a second. The last idle is longer so the screen has
        // time to finish after showing 1.
        idle(1000);
        assertEquals(R.drawable.hitung2, gambar(g.siap));
        idle(1000);
        assertEquals(R.drawable.hitung1, gambar(g.siap));
        idle(1600);
        assertTrue(g.isFinishing());
        assertEquals(Gametambah.class.getName(), berikut(g).getComponent().getClassName());
    }

    /** Lessons show "Tutorial - description" with loading frames; every stage has its numbering. */
    @Test
    public void penomoranStage() {
        Stage.stage = 64;
        Gamestart g = buka(Gamestart.class);
        assertEquals("Tutorial ", teks(g, R.id.stageText));
        assertEquals(View.GONE, g.stageText1.getVisibility());
        assertEquals(View.GONE, g.stageText3.getVisibility());
        assertEquals("  Rumus Teman Kecil Pengurangan", teks(g, R.id.stageText4));
        assertEquals(R.drawable.loading1, gambar(g.siap));

        // These are all the play stage numbers. Group and number are the tens and units digits, so
        // 42 gives 4 and 2.
        int[] stages = {11, 12, 13, 14, 15, 16, 21, 22, 23, 24, 25, 26, 31, 32, 33, 41, 42};
        for (int s : stages) {
            Stage.stage = s;
            // Cleared first, so a description left over from the previous stage cannot pass the
            // check.
            g.stageDescription = null;
            g.nomorStage();
            assertEquals(s / 10, g.stageGroup);
            assertEquals(s % 10, g.stageNumber);
            assertNotNull(g.stageDescription);
        }
        // Lessons 60 to 68 have no group and number checked, only a description.
        for (int s = 60; s <= 68; s++) {
            Stage.stage = s;
            g.stageDescription = null;
            g.nomorStage();
            assertNotNull(g.stageDescription);
        }
    }
}
