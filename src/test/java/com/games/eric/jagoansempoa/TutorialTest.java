/*
 * Drives the Tutorial screen as a player would, using the shared helpers to open screens, tap and
 * let the main looper run. The test first checks that the usage tutorial starts Tutpakai and
 * finishes the menu. It then checks that the progress saved in the player's preferences decides
 * which technique buttons are shown and enabled. It also checks which stage number each button
 * sets before Gametambah opens.
 */
package com.games.eric.jagoansempoa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

public class TutorialTest extends UjiDasar {

    /**
     * Opening by the action string checks that the manifest's intent filter leads to Tutorial, not
     * only the class.
     */
    static Tutorial tutorial() {
        return buka(new Intent("com.games.eric.jagoansempoa.Tutorial"), Tutorial.class);
    }

    /** Job 11: the usage tutorial, and the technique lessons revealed and enabled by progress. */
    @Test
    public void menuTutorial() {
        pemain("Ani", 50);
        Tutorial t = tutorial();
        tap(t, R.id.tutorialPakai);
        buka(berikut(t), Tutpakai.class);
        assertTrue(t.isFinishing());

        // Progress is written before the screen is opened again, so the new screen starts from it.
        // Kali progress stays 0, so the kali button is expected to be disabled.
        prefs("Ani").edit().putInt("savedStageTambah", 2).putInt("savedStageKurang", 1).commit();
        t = tutorial();
        assertEquals(View.INVISIBLE, t.tambahButton.getVisibility());
        tap(t, R.id.tutorialHitung);
        // The test waits 1000 ms before expecting the technique buttons to appear.
        idle(1000);
        assertEquals(View.VISIBLE, t.tambahButton.getVisibility());
        assertEquals(View.VISIBLE, t.bagiButton.getVisibility());
        assertFalse("kali opens after a kali stage", t.kaliButton.isEnabled());
        tap(t, R.id.kurangButton);
        assertEquals(64, Stage.stage);
        buka(berikut(t), Gametambah.class);

        // Each pair is a button id and the stage it is expected to set: tambah 61, kali 67, bagi
        // 68. Kurang's 64 is checked above.
        int[][] tombol = {{R.id.tambahButton, 61}, {R.id.kaliButton, 67}, {R.id.bagiButton, 68}};
        // A saved kali stage of 1 is what lets the kali button be tapped in the loop.
        prefs("Ani").edit().putInt("savedStageKali", 1).commit();
        for (int[] k : tombol) {
            t = tutorial();
            tap(t, R.id.tutorialHitung);
            idle(1000);
            tap(t, k[0]);
            assertEquals(k[1], Stage.stage);
            // The started intent is only resolved here, not opened, so Tutorial can be reopened
            // for the next button.
            assertEquals(Gametambah.class.getName(), berikut(t).resolveActivity(t.getPackageManager()).getClassName());
        }

        t = tutorial();
        tap(t, R.id.tutorialHitung);
        idle(1000);
        // A second tap on the same button is expected to hide the technique buttons again.
        tap(t, R.id.tutorialHitung);
        idle(1000);
        assertEquals(View.INVISIBLE, t.tambahButton.getVisibility());
        tap(t, R.id.backButton);
        assertEquals(Menu.class.getName(), berikut(t).getComponent().getClassName());
    }
}
