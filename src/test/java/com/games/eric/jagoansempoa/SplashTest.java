package com.games.eric.jagoansempoa;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SplashTest extends UjiDasar {

    /** Job 1: the launcher opens Splash; the bar fills, "tap di sini" shows and opens Menu. */
    @Test
    public void tapDiSiniMembukaMenu() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.games.eric.jagoansempoa");
        Splash splash = buka(launcher, Splash.class);
        ProgressBar pg = splash.findViewById(R.id.progressBar);
        assertEquals(View.INVISIBLE, pg.getVisibility());
        idle(3500);
        assertEquals(View.VISIBLE, pg.getVisibility());
        // The bar fills from a real thread, 50 ms a step.
        for (int i = 0; i < 200 && pg.getProgress() < pg.getMax(); i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertEquals(100, pg.getProgress());
        tap(splash, R.id.tapDisini);
        lanjut(splash, Menu.class);
    }
}
