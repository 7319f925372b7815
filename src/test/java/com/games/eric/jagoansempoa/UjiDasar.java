package com.games.eric.jagoansempoa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.IdentityHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Shared set-up of the game's tests: the host's media player, the game's static state as a fresh
 * start leaves it, and the steps a player takes (open a screen the way the game opens it, tap,
 * drag a bead, wait).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class UjiDasar {

    @Before
    public void siapkan() {
        layar.clear();
        // The host's part: MediaPlayer.create needs the data source known to the shadow. A day-long
        // clip keeps the looping music from restarting, and piling up events, within a test.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(86_400_000, 0));
        Menu.soundBGM = null;
        Menu.SAVE = "temporary";
        Menu.gold = 0;
        Menu.keluar = false;
        Stage.stage = 0;
        Stage.openStage = 3;
        Stage2.openStageTambah = 0;
        Stage2.openStageKurang = 0;
        Stage2.openStageKali = 0;
        Stage2.openStageBagi = 0;
        Gametambah.keluarGame = false;
        Gametambah.restartGame = false;
        Gametambah.soalBaru = 0;
        Gametambah.nilai = 0;
        Gametambah.op = "";
    }

    static SharedPreferences prefs(String nama) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(nama, 0);
    }

    /** Saves a current player with that gold, as Menu and Gamefinish leave them. */
    static void pemain(String nama, int gold) {
        prefs("temporary").edit().putString("currentUser", nama).putString("currentUser1", nama).commit();
        prefs(nama).edit().putInt("currentGold", gold).commit();
        Menu.SAVE = nama;
        Menu.gold = gold;
    }

    static final Map<Activity, ActivityController<?>> layar = new IdentityHashMap<>();

    /** Resolves the intent as Android does and starts that activity. */
    static <T extends Activity> T buka(Intent intent, Class<T> kelas) {
        ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity for " + intent, ri);
        assertEquals(kelas.getName(), ri.activityInfo.name);
        ActivityController<T> c = Robolectric.buildActivity(kelas, intent).setup();
        layar.put(c.get(), c);
        idle(0);
        return c.get();
    }

    /** The screen goes to the background (another opens over it, or it finishes). */
    static void jeda(Activity a) {
        layar.get(a).pause();
        idle(0);
    }

    /** The screen comes to the front again. */
    static void kembali(Activity a) {
        layar.get(a).resume();
        idle(0);
    }

    static <T extends Activity> T buka(Class<T> kelas) {
        return buka(new Intent(RuntimeEnvironment.getApplication(), kelas), kelas);
    }

    /** The activity that now stands for a, after it recreated itself. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T terkini(T a) {
        ActivityController<?> c = layar.get(a);
        layar.put(c.get(), c);
        return (T) c.get();
    }

    /** The next screen the activity started, opened. */
    static <T extends Activity> T lanjut(Activity dari, Class<T> kelas) {
        Intent i = berikut(dari);
        assertNotNull(dari.getClass().getSimpleName() + " started nothing", i);
        jeda(dari);
        return buka(i, kelas);
    }

    static Intent berikut(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A tap as the player makes it: only on a shown, enabled view. */
    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void tap(View v) {
        assertEquals("shown", View.VISIBLE, v.getVisibility());
        assertEquals("enabled", true, v.isEnabled());
        v.performClick();
        idle(0);
    }

    /** The bead view biji<kolom><posisi> of a board screen. */
    static View biji(Activity a, int kolom, int posisi) {
        return a.findViewById(a.getResources().getIdentifier("biji" + kolom + posisi, "id", a.getPackageName()));
    }

    /** The resource a view's background was made from. */
    static int gambar(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    static String teks(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Drags the view by dy pixels and lets go, one move a frame as a finger does. */
    static void geser(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        float y = 300;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        for (int k = 1; k <= 10; k++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 5, y + dy * k / 10, 0));
            idle(16);
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, y + dy, 0));
        idle(0);
    }
}
