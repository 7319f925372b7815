/*
 * Walks a player with no gold through the Tutpakai screen as the player would, from its opening
 * gold grant to the skip that starts stage 60. The test steps through the text slides, answers the
 * "paham?" prompt and steps through the picture slides. It then answers "not yet" to replay the
 * pictures and finally skips. The test waits 600 ms before each tap, the pause it gives the screen
 * between slides.
 */
package com.games.eric.jagoansempoa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

public class TutpakaiTest extends UjiDasar {

    /** Job 4: text slides, the "paham?" prompt, picture slides and their "paham?" prompt, the skip prompt, then stage 60. */
    @Test
    public void tutorialPakaiSampaiStage60() {
        pemain("Ani", 0);
        Tutpakai t = buka(new Intent("com.games.eric.jagoansempoa.Tutpakai"), Tutpakai.class);
        // Opening with 0 gold is expected to grant 50.
        assertEquals(50, prefs("Ani").getInt("currentGold", 0));
        for (int story = 0; story < 9; story++) {
            idle(600);
            tap(t, R.id.nextButton);
            // After the fourth tap, the pause button block is expected to show the highlight
            // drawable.
            if (story == 3) {
                idle(600);
                assertEquals(R.drawable.transparanfokus, gambar(t.findViewById(R.id.pausebuttonBlock)));
            }
        }
        assertTrue(teks(t, R.id.keteranganText).contains("skor nilai"));
        idle(600);
        tap(t, R.id.nextButton);
        assertTrue(t.dialogPaham.isShowing());
        // Answering yes moves to story 10, where the picture slides begin.
        tap(t.ya2);
        assertEquals(10, t.story);
        idle(600);
        tap(t, R.id.nextButton);
        assertEquals(R.drawable.tutpakai2, gambar(t.tutpakaiLayout));
        // Ten taps on the layout itself step the pictures from story 11 through 20.
        for (int story = 11; story < 21; story++) {
            idle(600);
            tap(t, R.id.tutpakaiLayout);
        }
        assertEquals(R.drawable.tutpakai34, gambar(t.tutpakaiLayout));
        idle(600);
        tap(t, R.id.tutpakaiLayout);
        assertTrue(t.dialogPaham.isShowing());
        tap(t.belum);
        // "Not yet" sends the story back to the first picture rather than ending.
        assertEquals("not yet replays the pictures", 11, t.story);
        assertEquals(R.drawable.tutpakai2, gambar(t.tutpakaiLayout));
        tap(t, R.id.skippanahButton);
        assertTrue(t.dialogSkip.isShowing());
        tap(t.ya);
        assertEquals(60, Stage.stage);
        buka(berikut(t), Gametambah.class);
        assertTrue(t.isFinishing());

        // The gold is granted once: with 50 already there is no second grant.
        buka(new Intent("com.games.eric.jagoansempoa.Tutpakai"), Tutpakai.class);
        assertEquals(50, prefs("Ani").getInt("currentGold", 0));
    }
}
