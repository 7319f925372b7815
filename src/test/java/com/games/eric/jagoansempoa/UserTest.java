/*
 * Checks the User screen, where players are named, picked and deleted in numbered slots. It
 * compares the screen against what is saved in the "temporary" preferences and against what Menu
 * then shows. lanjut takes the screen an activity started, pauses that activity and opens the
 * started screen. jeda pauses a screen before its saved names are read. kembali resumes Menu so it
 * shows them. An emptied slot is expected to hold "Buat Baru".
 */
package com.games.eric.jagoansempoa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class UserTest extends UjiDasar {

    /** Job 2: a first start names slot 1 and leaves to Menu, which shows the new player. */
    @Test
    public void pemainBaruLaluKeMenu() {
        Menu menu = buka(Menu.class);
        // After set-up there is no saved player, so Menu is expected to start User on its own.
        User user = lanjut(menu, User.class);
        tap(user, R.id.keluarButton);
        assertTrue("leaving is refused while slot 1 is being named",
                ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Nothing was started, so the refusal kept the player on User.
        assertNull(berikut(user));

        ((EditText) user.findViewById(R.id.userText1)).setText("Ani");
        // Adding the typed name fills slot 1, and only after that does leaving go to Menu.
        tap(user, R.id.tambahuserButton);
        tap(user, R.id.keluarButton);
        assertEquals(Menu.class.getName(), berikut(user).getComponent().getClassName());
        // Names are read after the pause, when the test expects User to have saved them.
        jeda(user);
        assertEquals("Ani", prefs("temporary").getString("currentUser", null));
        assertEquals("Ani", prefs("temporary").getString("currentUser1", null));
        kembali(menu);
        assertEquals("Ani", teks(menu, R.id.userText));
        assertEquals("0", teks(menu, R.id.goldText));
    }

    /** Job 2: picking a filled slot by its avatar makes it current; delete asks first. */
    @Test
    public void pilihDanHapusPemain() {
        // Ani is current and two slots are filled before User opens, so the screen starts from
        // saved players.
        prefs("temporary").edit().putString("currentUser", "Ani").putString("currentUser1", "Ani")
                .putString("currentUser2", "Budi").commit();
        User user = buka(User.class);
        tap(user, R.id.avatar2);
        tap(user, R.id.keluarButton);
        jeda(user);
        assertEquals("Budi", prefs("temporary").getString("currentUser", null));

        kembali(user);
        tap(user, R.id.avatar1);
        tap(user, R.id.hapususerButton);
        Dialog tanya = user.dialogHapus;
        // Declining leaves slot 1 as it was.
        tap(tanya.findViewById(R.id.tidak));
        assertEquals("Ani", teks(user, R.id.userText1));
        // The same dialog object is reused for the second request.
        tap(user, R.id.hapususerButton);
        tap(tanya.findViewById(R.id.ya));
        assertFalse(tanya.isShowing());
        assertEquals("Buat Baru", teks(user, R.id.userText1));
        // The emptied slot is selected and has nothing to delete, so the delete button is
        // disabled.
        assertFalse(user.findViewById(R.id.hapususerButton).isEnabled());
        jeda(user);
        assertEquals("Buat Baru", prefs("temporary").getString("currentUser1", null));
        assertEquals("Budi", prefs("temporary").getString("currentUser2", null));

        // Back on the screen the other player is still there; deleting the last one is saved.
        user = buka(User.class);
        assertEquals("Budi", teks(user, R.id.userText2));
        // Slot 1 can be typed in again because it was emptied.
        assertTrue("the emptied slot is the one to name", user.findViewById(R.id.userText1).isEnabled());
        tap(user, R.id.avatar2);
        tap(user, R.id.hapususerButton);
        tap(user.dialogHapus.findViewById(R.id.ya));
        jeda(user);
        assertEquals("Buat Baru", prefs("temporary").getString("currentUser2", null));
    }

    /** Deleting the current player and leaving ends in Menu with the first slot's player. */
    @Test
    public void hapusPemainSaatIniLaluKeluar() {
        // Budi is current and sits in slot 2. Delete is then tapped without picking an avatar, so
        // the current player's slot is expected to be selected when User opens.
        pemain("Budi", 0);
        prefs("temporary").edit().putString("currentUser1", "Ani").putString("currentUser2", "Budi").commit();
        Menu menu = buka(Menu.class);
        tap(menu, R.id.gantiButton);
        User user = lanjut(menu, User.class);
        tap(user, R.id.hapususerButton);
        tap(user.dialogHapus.findViewById(R.id.ya));
        tap(user, R.id.keluarButton);
        jeda(user);
        kembali(menu);
        // Menu finds no player and opens User again.
        User lagi = lanjut(menu, User.class);
        // Leaving this second User screen without a pick is expected to make slot 1's player
        // current.
        tap(lagi, R.id.keluarButton);
        jeda(lagi);
        kembali(menu);
        assertEquals("Ani", teks(menu, R.id.userText));
    }
}
