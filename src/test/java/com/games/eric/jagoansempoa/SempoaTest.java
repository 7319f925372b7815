/*
 * Tests the free abacus screen. Dragging a column's bead views changes the total shown, with
 * columns worth 1, 10, 100 and up from column 1. A fling right along the beam resets the board,
 * while a fling left leaves it. usap builds the touch gesture by hand and sends it to a view.
 */
package com.games.eric.jagoansempoa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;

public class SempoaTest extends UjiDasar {

    /**
     * Sends a drag of dx pixels starting at x 10, as one down, five even moves over 50 ms and an
     * up. Queued work then runs so the result shows.
     */
    static void usap(View v, float dx) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int k = 1; k <= 5; k++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * k, MotionEvent.ACTION_MOVE, 10 + dx * k / 5, 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10 + dx, 10, 0));
        idle(0);
    }

    /** Job 13: dragging beads changes the value; a fling right on the beam resets; back to Menu. */
    @Test
    public void sempoaBebas() {
        Sempoa s = buka(new Intent("com.games.eric.jagoansempoa.Sempoa"), Sempoa.class);
        assertEquals("Nilai sempoa: 0", teks(s, R.id.nilaisempoaText));
        // Column 3's upper bead adds 500 and column 1's view 7 adds 3, giving 503.
        geser(biji(s, 3, 1), 40);
        geser(biji(s, 1, 7), -60);
        assertEquals("Nilai sempoa: 503", teks(s, R.id.nilaisempoaText));

        usap(biji(s, 6, 3), -400);
        assertEquals("Nilai sempoa: 503", teks(s, R.id.nilaisempoaText));
        // The reset is read through terkini, since the screen in place after the fling is not
        // assumed to be s.
        usap(biji(s, 6, 3), 400);
        s = terkini(s);
        assertEquals("Nilai sempoa: 0", teks(s, R.id.nilaisempoaText));
        assertEquals(View.VISIBLE, biji(s, 3, 1).getVisibility());

        s.onBackPressed();
        assertTrue(s.isFinishing());
        assertEquals(Menu.class.getName(), berikut(s).getComponent().getClassName());
    }

    /** Every bead of every column is worth its place: 5 or 1 of it, and moving back undoes it. */
    @Test
    public void nilaiTiapBiji() {
        Sempoa s = buka(Sempoa.class);
        int tempat = 1;
        // tempat is the column's place value, from 1 for column 1 up to 100000 for column 6. For
        // column 3, the steps read 500, 900, 600, 700 and back to 0.
        for (int kolom = 1; kolom <= 6; kolom++, tempat *= 10) {
            geser(biji(s, kolom, 1), 40);
            assertEquals(5 * tempat, s.sempoaValue);
            geser(biji(s, kolom, 8), -120);
            assertEquals(9 * tempat, s.sempoaValue);
            geser(biji(s, kolom, 5), 120);
            assertEquals(6 * tempat, s.sempoaValue);
            geser(biji(s, kolom, 6), -120);
            assertEquals(7 * tempat, s.sempoaValue);
            geser(biji(s, kolom, 2), -40);
            geser(biji(s, kolom, 4), 120);
            assertEquals(0, s.sempoaValue);
        }
        // The beam carries no value in any column.
        geser(biji(s, 2, 3), 40);
        assertEquals(0, s.sempoaValue);
    }
}
