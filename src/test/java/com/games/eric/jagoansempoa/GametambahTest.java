/*
 * Plays the game screen through its beads. The helpers read a column's digit from which bead views
 * are visible, and drag beads until a column shows a wanted digit, so a whole number can be
 * entered from the units up. The tests cover a round's question, answer, score and time out,
 * pausing through Gamepaused, the step-by-step lessons 60 to 68 and their skip prompt, the ranges
 * of random questions per stage, each bead's value, and long division step by step. Stage.stage,
 * Gametambah.nilai and Stage2's open counts are static and shared, so each test sets the ones it
 * reads.
 */
package com.games.eric.jagoansempoa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

public class GametambahTest extends UjiDasar {

    /** The digit a column of views shows: 5 with the upper bead down, plus the beads above the gap. */
    static int angka(Gametambah g, int kolom) {
        int gap = 4;
        while (biji(g, kolom, gap).getVisibility() == View.VISIBLE) gap++;
        return (biji(g, kolom, 2).getVisibility() == View.VISIBLE ? 5 : 0) + gap - 4;
    }

    /** Moves a column's beads, as a player would, until it shows the digit. */
    static void atur(Gametambah g, int kolom, int d) {
        // Crosses the five first, dragging view 1 by 40 to add it or view 2 by -40 to remove it.
        // It then drags view 4 + d % 5 by -120 or 120 to fix the lower count. For example, going
        // from 3 to 7 drags view 1 by 40, then view 6 by 120, since the lower count falls from 3
        // to 2.
        int a = angka(g, kolom);
        if (a < 5 && d >= 5) geser(biji(g, kolom, 1), 40);
        if (a >= 5 && d < 5) geser(biji(g, kolom, 2), -40);
        if (d % 5 > a % 5) geser(biji(g, kolom, 4 + d % 5), -120);
        if (d % 5 < a % 5) geser(biji(g, kolom, 4 + d % 5), 120);
        // The read-back makes a drag that did not take fail here, at the column, rather than later
        // in the score.
        assertEquals(d, angka(g, kolom));
    }

    /** Sets n on the columns, given from the units up. */
    static void tulis(Gametambah g, int n, int... kolom) {
        // Each listed column takes the next decimal digit of n, and columns beyond n's digits get
        // 0. For example, 46 on columns 4, 5, 1 sets 6, 4 and 0.
        for (int k : kolom) {
            atur(g, k, n % 10);
            n /= 10;
        }
    }

    /**
     * Uses the first three columns, units first.
     */
    static void tulis(Gametambah g, int n) {
        tulis(g, n, 1, 2, 3);
    }

    static void kosongkan(Gametambah g) {
        tap(g, R.id.kosongkanButton);
        // Gives the clear 600 ms to settle before the beads are read again.
        idle(600);
    }

    static Gametambah main(int stage) {
        Stage.stage = stage;
        // Opened through its intent action. It starts Gamestart at once for the countdown, which
        // is checked before the test plays.
        Gametambah g = buka(new Intent("com.games.eric.jagoansempoa.Gametambah"), Gametambah.class);
        assertEquals(Gamestart.class.getName(), berikut(g).getComponent().getClassName());
        return g;
    }

    /** Job 8: a question; beads to the answer score it and bring the next; time out ends it. */
    @Test
    public void mainStage() {
        pemain("Ani", 50);
        Gametambah g = main(12);
        // Waits for the first question to be set before reading bil1 and bil2.
        idle(300);
        int bil1 = g.bil1, bil2 = g.bil2;
        // The clock starts at 90 s. Both 01:29 and 01:30 are allowed, since a moment may already
        // have passed.
        assertTrue(teks(g, R.id.waktuText).matches("01:(29|30)"));
        // The hint toggles between stage 12's hint picture and the hint button.
        tap(g, R.id.hintLayout);
        assertEquals(R.drawable.petunjukgame12, gambar(g.hintLayout));
        tap(g, R.id.hintLayout);
        assertEquals(R.drawable.hintbtn, gambar(g.hintLayout));
        assertEquals(bil1 + "", teks(g, R.id.bil1Text));
        assertEquals(bil2 + "", teks(g, R.id.bil2Text));
        // The board shows the first number as the answer text. Clearing returns it to 0, and then
        // the sum is set.
        tulis(g, bil1);
        assertEquals(bil1 + "", teks(g, R.id.jawabanText));
        idle(300);
        kosongkan(g);
        assertEquals("0", teks(g, R.id.jawabanText));
        tulis(g, bil1 + bil2);
        idle(300);
        // One right answer is worth 10, so ten of them make the 100 in the next test.
        assertEquals("10", teks(g, R.id.nilaiText));
        // Running past the 90 s clock ends the round and opens Gamefinish.
        idle(90000);
        assertEquals(Gamefinish.class.getName(), berikut(g).getComponent().getClassName());
    }

    /** Job 8: ten right answers reach 100 before time out; the finish screen opens once. */
    @Test
    public void selesaiKarenaNilai() {
        pemain("Ani", 50);
        Gametambah g = main(12);
        // Each round sets the first number and then the sum, as a player would. The 300 ms gaps
        // let the next question appear.
        for (int k = 0; k < 10; k++) {
            idle(300);
            int bil1 = g.bil1, bil2 = g.bil2;
            tulis(g, bil1);
            idle(300);
            tulis(g, bil1 + bil2);
            idle(300);
        }
        idle(3000);
        assertEquals(100, Gametambah.nilai);
        assertEquals(Gamefinish.class.getName(), berikut(g).getComponent().getClassName());
        // The second read is null, so reaching 100 starts Gamefinish only once, even though the
        // clock keeps running.
        assertNull("one finish screen", berikut(g));
    }

    /** Job 9: pause opens Gamepaused; lanjut resumes the clock, ulang restarts, keluar leaves. */
    @Test
    public void jeda() {
        pemain("Ani", 50);
        Gametambah g = main(12);
        idle(3000);
        tap(g, R.id.pauseButton);
        Gamepaused p = lanjut(g, Gamepaused.class);
        // timepause holds the milliseconds left on the clock, and it must not move during the 5 s
        // pause.
        long sisa = g.timepause;
        idle(5000);
        assertEquals("the clock stops while paused", sisa, g.timepause);
        tap(p, R.id.lanjutButton);
        Intent balik = berikut(p);
        assertEquals(Gametambah.class.getName(), balik.getComponent().getClassName());
        assertTrue((balik.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        assertTrue(p.isFinishing());
        // Leaving Gamepaused and resuming the game screen stands for coming back to it. A second
        // later the clock has run about 1 s, with 1500 ms of slack.
        jeda(p);
        kembali(g);
        idle(1000);
        assertTrue(g.timepause < sisa && g.timepause > sisa - 1500);

        // Back opens the same pause screen as the pause button.
        g.onBackPressed();
        p = lanjut(g, Gamepaused.class);
        tap(p, R.id.ulangButton);
        jeda(p);
        kembali(g);
        // After ulang, the game is read again through terkini, and its clock is back near 90000
        // ms.
        g = terkini(g);
        idle(300);
        assertTrue("a restart starts the clock anew", g.timepause > 89000);

        tap(g, R.id.pauseButton);
        p = lanjut(g, Gamepaused.class);
        tap(p, R.id.keluarButton);
        jeda(p);
        kembali(g);
        assertTrue(g.isFinishing());
        // keluar from the pause screen closes the game and goes to the stage list.
        assertEquals(Stage2.class.getName(), berikut(g).getComponent().getClassName());
    }

    /** Job 12: taps on the text move the lesson on; a step waits for its bead move. */
    @Test
    public void pelajaran() {
        pemain("Ani", 50);
        // Lesson 60 is the first Tambah lesson, and storyTutPakai counts its steps.
        Stage.stage = 60;
        Gametambah g = buka(new Intent("com.games.eric.jagoansempoa.Gametambah"), Gametambah.class);
        for (int k = 0; k < 7; k++) {
            tap(g, R.id.gametambahkataLayout);
        }
        // Step 6 asks the player to add 1 and disables the text until the bead is moved, so the
        // taps stop at 6.
        assertEquals(6, g.storyTutPakai);
        assertTrue(teks(g, R.id.bil1Text).startsWith("Untuk menambah 1"));
        assertFalse("the step waits for the bead", g.gametambahkataLayout.isEnabled());
        // Dragging column 1's view 5 makes the answer 1, and that alone moves the lesson on to
        // step 7.
        geser(biji(g, 1, 5), -40);
        assertEquals(7, g.storyTutPakai);
        assertEquals("1", teks(g, R.id.jawabanText));
        idle(600);
        tap(g, R.id.gametambahkataLayout);
        assertEquals(8, g.storyTutPakai);

        tap(g, R.id.skippanahButton);
        // With no Tambah progress set, yes goes to play stage 1-1, as in the first row of
        // lewatiPelajaran.
        tap(g.dialogSkip.findViewById(R.id.ya));
        assertEquals(11, Stage.stage);

        // The multiplication lesson asks its example before showing it.
        Stage.stage = 67;
        g = buka(Gametambah.class);
        for (int k = 0; k < 3; k++) {
            tap(g, R.id.gametambahkataLayout);
        }
        assertEquals("Coba kita hitung berapa hasil 12 x 8?", teks(g, R.id.bil1Text));
        tap(g, R.id.gametambahkataLayout);
        assertEquals("2", teks(g, R.id.bil3Text));
    }

    /** The skip prompt of each lesson: its play stage while locked, else the next lesson or Tutorial. */
    @Test
    public void lewatiPelajaran() {
        pemain("Ani", 50);
        int[][] kasus = {   // lesson, tambah, kurang, kali, bagi progress, next stage (0: Tutorial)
                {60, 0, 0, 0, 0, 11}, {60, 1, 0, 0, 0, 0}, {61, 2, 0, 0, 0, 13}, {61, 3, 0, 0, 0, 62},
                {62, 3, 0, 0, 0, 14}, {62, 4, 0, 0, 0, 63}, {63, 4, 0, 0, 0, 15}, {63, 5, 0, 0, 0, 0},
                {64, 5, 1, 0, 0, 22}, {64, 5, 2, 0, 0, 65}, {65, 5, 2, 0, 0, 23}, {65, 5, 3, 0, 0, 66},
                {66, 5, 3, 0, 0, 24}, {66, 5, 4, 0, 0, 0}, {67, 5, 4, 1, 0, 32}, {67, 5, 4, 2, 0, 0},
                {68, 5, 4, 2, 0, 41}, {68, 5, 4, 2, 1, 0}};
        // For lesson 61, Tambah progress 2 leads to stage 13 and progress 3 leads to lesson 62.
        // Lesson 60 with progress 1, and the last lesson of each group once its technique is open,
        // go to Tutorial.
        for (int[] k : kasus) {
            Stage.stage = k[0];
            Gametambah g = buka(Gametambah.class);
            // Set after the screen opens and just before back, so these values are the ones in
            // place when the skip target is chosen.
            Stage2.openStageTambah = k[1];
            Stage2.openStageKurang = k[2];
            Stage2.openStageKali = k[3];
            Stage2.openStageBagi = k[4];
            g.onBackPressed();
            assertTrue(g.dialogSkip.isShowing());
            tap(g.dialogSkip.findViewById(R.id.ya));
            if (k[5] == 0) {
                assertEquals(Tutorial.class.getName(), berikut(g).getComponent().getClassName());
                assertTrue(g.isFinishing());
            } else {
                assertEquals(k[5], Stage.stage);
                // A play-stage target leaves a different game instance in place, so the one read
                // through terkini is not g.
                assertTrue(terkini(g) != g);
            }
        }
    }

    /** The questions of each stage stay in the range its technique teaches. */
    @Test
    public void soalSesuaiStage() {
        Stage.stage = 12;
        Gametambah g = buka(Gametambah.class);
        // Each row gives the stage, the lower bound and the upper bound passed to soalRandom. 300
        // draws per stage try to reach the edges of each range.
        int[][] args = {{12, 1, 8}, {13, 1, 4}, {14, 1, 19}, {15, 5, 18}, {16, 1, 100}, {21, 1, 19}, {22, 5, 18},
                {23, 11, 18}, {24, 11, 14}, {25, 1, 100}, {26, 1, 100}, {31, 1, 9}, {32, 1, 5}, {33, 1, 9},
                {41, 202, 998}, {42, 202, 999}};
        for (int[] a : args) {
            Stage.stage = a[0];
            for (int n = 0; n < 300; n++) {
                g.soalRandom(a[0], a[1], a[2]);
                int b1 = g.bil1, b2 = g.bil2, h = g.bilHasil;
                String kasus = a[0] + ": " + b1 + " " + Gametambah.op + " " + b2;
                // The checks keep each technique's limits. For example, stage 13 needs two addends
                // under 5 whose sum is 5 or more, and stage 24 needs a difference of at least 5
                // with a subtrahend of 6 or more.
                switch (a[0]) {
                    case 12: assertTrue(kasus, b2 >= 1 && h <= 9 && h != 5); break;
                    case 13: assertTrue(kasus, b1 < 5 && b2 < 5 && h >= 5 && h == b1 + b2); break;
                    case 14: assertTrue(kasus, b2 <= 9 && h >= 10 && h == b1 + b2); break;
                    case 15: assertTrue(kasus, b1 >= 5 && b1 <= 8 && b2 >= 6 && h >= 11 && h <= 14); break;
                    case 16: assertTrue(kasus, h == b1 + b2 && "+".equals(Gametambah.op)); break;
                    case 21: case 22: case 25: assertTrue(kasus, h == b1 - b2 && h >= 0); break;
                    case 23: assertTrue(kasus, h == b1 - b2 && h >= 0 && h <= 9); break;
                    case 24: assertTrue(kasus, h == b1 - b2 && h >= 5 && b2 >= 6); break;
                    case 26: assertTrue(kasus, h >= 0 && h == ("+".equals(Gametambah.op) ? b1 + b2 : b1 - b2)); break;
                    case 31: assertTrue(kasus, h == b1 * b2 && b1 >= 1 && b2 <= 9); break;
                    // Stages 32 and 33 multiply the two-digit 10 * bil1 + bil3 by bil2, and
                    // bilHasil2 holds the tens part alone. For example, bil1 1, bil3 2 and bil2 8
                    // give 96 and 80.
                    case 32: case 33: assertTrue(kasus, h == (10 * b1 + g.bil3) * b2 && g.bilHasil2 == 10 * b1 * b2); break;
                    case 41: assertTrue(kasus, b2 == 2 && b1 % 2 == 0 && b1 >= 202 && b1 <= 998); break;
                    case 42: assertTrue(kasus, b2 >= 2 && b2 <= 9 && b1 % b2 == 0 && b1 > 190 && b1 <= 999); break;
                }
            }
        }
        // Stage 11 does not draw bil2 at random. It steps up from the current value, 0 to 1, 2 and
        // so on to 20, and wraps back to 0 on the 21st call.
        Stage.stage = 11;
        g.bil2 = 0;
        for (int n = 1; n <= 21; n++) {
            g.soalRandom(11, 0, 100);
            assertEquals(n % 21, g.bil2);
        }
    }

    /** A bead move adds its value once: 5 above, 1 to 4 below, back up subtracts; the beam takes none. */
    @Test
    public void nilaiBiji() {
        Stage.stage = 16;
        Gametambah g = buka(Gametambah.class);
        // Dragging view 1 by -40 from rest changes nothing, while the same bead by 40 adds 5.
        geser(biji(g, 1, 1), -40);
        assertEquals("0", teks(g, R.id.jawabanText));
        geser(biji(g, 1, 1), 40);
        assertEquals("5", teks(g, R.id.jawabanText));
        // View 8 by -60 adds four lower beads, giving 9. Column 2's view 6 then adds 2 tens,
        // giving 29.
        geser(biji(g, 1, 8), -60);
        assertEquals("9", teks(g, R.id.jawabanText));
        geser(biji(g, 2, 6), -60);
        assertEquals("29", teks(g, R.id.jawabanText));
        // View 2 by -40 takes the 5 back (29 to 24), and view 4 by 120 takes the four lower beads
        // back (24 to 20).
        geser(biji(g, 1, 2), -40);
        assertEquals("24", teks(g, R.id.jawabanText));
        geser(biji(g, 1, 4), 120);
        assertEquals("20", teks(g, R.id.jawabanText));
        // View 3, the beam, adds nothing in any direction.
        geser(biji(g, 2, 3), -40);
        assertEquals("20", teks(g, R.id.jawabanText));
        // Clearing puts every column back at rest, with view 1 shown and view 4 hidden.
        kosongkan(g);
        assertEquals("0", teks(g, R.id.jawabanText));
        assertEquals(View.VISIBLE, biji(g, 1, 1).getVisibility());
        assertEquals(View.INVISIBLE, biji(g, 1, 4).getVisibility());
    }

    /** Job 8 in division: the dividend, then each quotient digit and what is left, down to zero. */
    @Test
    public void mainPembagian() {
        pemain("Ani", 50);
        Gametambah g = main(41);
        idle(300);
        // Stage 41 always divides by 2, as soalSesuaiStage checks, so the quotient is n / 2.
        int n = g.bil1, q = n / 2;
        assertEquals(n + "", teks(g, R.id.bil3Text));
        // Columns 4, 5 and 1 hold the dividend's units, tens and hundreds. Columns 2, 3 and 6 hold
        // the quotient's.
        int[] dibagi = {4, 5, 1}, hasilBagi = {2, 3, 6};
        tulis(g, 46, dibagi);
        // 46 shows as the remainder text even though column 1, the hundreds, is empty.
        assertEquals("the board's sum shows with no hundreds", "46", teks(g, R.id.sisaBagiText));
        tulis(g, n, dibagi);
        idle(300);
        // Each step takes off twice the next quotient part, hundreds first. For n = 468 and q =
        // 234, the board goes 468, quotient 200, left 68, quotient 230, left 8, quotient 234, left
        // 0.
        tulis(g, q / 100 * 100, hasilBagi);
        idle(300);
        tulis(g, n - 2 * (q / 100 * 100), dibagi);
        idle(300);
        tulis(g, q / 10 * 10, hasilBagi);
        idle(300);
        tulis(g, n - 2 * (q / 10 * 10), dibagi);
        idle(300);
        tulis(g, q, hasilBagi);
        idle(300);
        assertEquals(q + "", teks(g, R.id.jawabanText));
        tulis(g, 0, dibagi);
        idle(300);
        // Nothing left ends the question and scores 10.
        assertEquals("10", teks(g, R.id.nilaiText));
    }
}
