package com.games.eric.jagoansempoa;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the game in its host: the manifest's launcher activity under Robolectric, from Splash to
 * Menu, printing what the screens show. Run by the README's start command, not by the test run.
 */
public class Mulai extends UjiDasar {

    @Test
    public void mulai() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launcher = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        String nama = pm.resolveActivity(launcher, 0).activityInfo.name;
        Activity splash = buka(launcher, Class.forName(nama).asSubclass(Activity.class));
        System.out.println("[Splash] layar pembuka: " + nama);
        idle(3500);
        ProgressBar pg = splash.findViewById(R.id.progressBar);
        while (pg.getProgress() < pg.getMax()) {
            Thread.sleep(50);
            idle(0);
        }
        System.out.println("[Splash] progress " + pg.getProgress() + "/" + pg.getMax() + ", tombol \"Tap di sini\" tampil");
        tap(splash, R.id.tapDisini);
        Menu menu = lanjut(splash, Menu.class);
        System.out.println("[Menu] pemain: " + teks(menu, R.id.userText));
        // On a first start Menu has no player yet and opens User.
        User user = lanjut(menu, User.class);
        System.out.println("[User] slot 1: " + teks(user, R.id.userText1));
        ((EditText) user.findViewById(R.id.userText1)).setText("Ani");
        tap(user, R.id.tambahuserButton);
        System.out.println("[User] pemain baru: " + teks(user, R.id.userText1));
        tap(user, R.id.keluarButton);
        jeda(user);
        kembali(menu);
        System.out.println("[Menu] pemain: " + teks(menu, R.id.userText) + ", gold: " + teks(menu, R.id.goldText));
    }
}
