/*
 * Checks the main menu. It covers the player's name and gold from the stored player, the sounds
 * and screens each button opens, the ya/tidak exit dialog, the About screen, and the keluar flag
 * set by the KeluarPermainan and SkipTutorial prompts. Menu.gold, Menu.keluar and Menu.soundEffect
 * are static, so the tests read and reset them directly.
 */
package com.games.eric.jagoansempoa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class MenuTest extends UjiDasar {

    /** Job 3: the current player and gold show; each button opens its screen. */
    @Test
    public void pemainGoldDanTombol() {
        pemain("Ani", 120);
        Menu menu = buka(Menu.class);
        assertEquals("Ani", teks(menu, R.id.userText));
        assertEquals("120", teks(menu, R.id.goldText));

        // The head and the body play the same woohoo sound. Clearing between the taps makes the
        // second check about the body alone.
        tap(menu, R.id.headTilt);
        assertTrue(shadowOf(Menu.soundEffect).wasResourcePlayed(R.raw.woohoo));
        shadowOf(Menu.soundEffect).clearPlayed();
        tap(menu, R.id.bodyJS);
        assertTrue(shadowOf(Menu.soundEffect).wasResourcePlayed(R.raw.woohoo));

        tap(menu, R.id.mainButton);
        buka(berikut(menu), Stage.class);
        tap(menu, R.id.tutorialButton);
        buka(berikut(menu), Tutorial.class);
        tap(menu, R.id.sempoaButton);
        buka(berikut(menu), Sempoa.class);
        tap(menu, R.id.gantiButton);
        buka(berikut(menu), User.class);

        // With 0 gold, the play button opens Tutpakai instead of Stage.
        Menu.gold = 0;
        tap(menu, R.id.mainButton);
        buka(berikut(menu), Tutpakai.class);
    }

    /** Job 3: the close button and back ask ya/tidak; tidak stays, ya closes. */
    @Test
    public void keluarDitanya() {
        pemain("Ani", 10);
        Menu menu = buka(Menu.class);
        tap(menu, R.id.closeButton);
        assertTrue(menu.dialog.isShowing());
        tap(menu.dialog.findViewById(R.id.tidak));
        assertFalse(menu.dialog.isShowing());
        assertFalse(menu.isFinishing());

        // Back asks the same question as the close button.
        menu.onBackPressed();
        assertTrue(menu.dialog.isShowing());
        tap(menu.dialog.findViewById(R.id.ya));
        assertTrue(menu.isFinishing());
    }

    /** Job 14: the about button opens About; back closes it and Menu shows again. */
    @Test
    public void tentang() {
        pemain("Ani", 10);
        Menu menu = buka(Menu.class);
        tap(menu, R.id.aboutButton);
        About about = lanjut(menu, About.class);
        about.onBackPressed();
        assertTrue(about.isFinishing());
        jeda(about);
        kembali(menu);
        assertEquals("Ani", teks(menu, R.id.userText));
    }

    /** Job 15: tidak only closes a prompt; ya closes it and Menu finishes on its next resume. */
    @Test
    public void promptKeluar() {
        pemain("Ani", 10);
        Menu menu = buka(Menu.class);
        // The prompts are opened on their own, over the menu. A tidak on either of them leaves
        // Menu.keluar false.
        KeluarPermainan keluar = buka(KeluarPermainan.class);
        tap(keluar, R.id.tidak);
        assertTrue(keluar.isFinishing());
        assertFalse(Menu.keluar);
        SkipTutorial skip = buka(SkipTutorial.class);
        tap(skip, R.id.tidak);
        assertTrue(skip.isFinishing());
        assertFalse(Menu.keluar);

        // Menu is paused while the prompt is on top. SkipTutorial's ya reaches it only through the
        // resume, so Menu finishes when it comes back, not at the tap.
        jeda(menu);
        skip = buka(SkipTutorial.class);
        tap(skip, R.id.ya);
        assertTrue(skip.isFinishing());
        kembali(menu);
        assertTrue(menu.isFinishing());

        // Reset by hand, because the static flag outlives the step before it.
        Menu.keluar = false;
        keluar = buka(KeluarPermainan.class);
        tap(keluar, R.id.ya);
        assertTrue(Menu.keluar);
    }
}
