/*
 * Manages three player slots, each an EditText beside an avatar image, where the text "Buat Baru"
 * marks an empty slot, and lets the player pick, create or delete one. Avatar taps go through
 * onClick to checkAvatar, which records the selected slot in avatar and ed2, repaints all avatars
 * and enables either the create or the delete button. The confirmation dialog's yes button clears
 * the selected slot. The chosen name is kept in the shared static Menu.SAVE. onPause writes it and
 * the three slot texts to the "temporary" preferences, and onResume reads them back and sets ed2,
 * which the create and exit buttons rely on.
 */
package com.games.eric.jagoansempoa;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

public class User extends Activity implements View.OnClickListener
{
    /**
     * ed2 points at whichever of the three slot fields is selected and stays null until onResume
     * or checkAvatar sets it.
     */
    EditText userText1, userText2, userText3, ed2;
    ImageButton tambahuserButton;
    ImageButton hapususerButton;
    ImageButton keluarButton;
    ImageView avatar1, avatar2, avatar3;
    /**
     * Selected slot number, from 1 to 3, starting at 1; the delete dialog's yes handler reads it
     * to know which slot to clear.
     */
    int avatar = 1;
    /**
     * Built once in onCreate and shown again for each delete request.
     */
    Dialog dialogHapus;
    ImageButton ya;
    ImageButton tidak;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        userText1 = (EditText) findViewById(R.id.userText1);
        userText2 = (EditText) findViewById(R.id.userText2);
        userText3 = (EditText) findViewById(R.id.userText3);

        // The dialog reuses the skip-tutorial layout for its ya and tidak buttons, and its window
        // is stretched to full screen so the mipmap image fills it.
        dialogHapus = new Dialog(this);
        dialogHapus.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogHapus.setContentView(R.layout.activity_skip_tutorial);

        Window window = dialogHapus.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(R.mipmap.skiptutorial);

        ya = (ImageButton) dialogHapus.findViewById(R.id.ya);
        ya.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Menu.soundEffect.play(Menu.electronicId,1,1,1,0,1);
                // The slot is chosen from avatar rather than ed2, so it is the one last set by
                // checkAvatar.
                if (avatar == 1)
                {
                    userText1.setText("Buat Baru");
                    avatar1.setBackgroundResource(R.drawable.avataroff);
                    // SAVE becomes "Buat Baru" here. After deleting slot 2, onPause stores that as
                    // currentUser, and onResume then selects the first slot whose saved text is
                    // "Buat Baru".
                    Menu.SAVE = userText1.getText().toString();
                    userText1.setEnabled(false);
                }
                else if (avatar == 2)
                {
                    userText2.setText("Buat Baru");
                    avatar2.setBackgroundResource(R.drawable.avataroff);
                    Menu.SAVE = userText2.getText().toString();
                    userText2.setEnabled(false);
                }
                else if (avatar == 3)
                {
                    userText3.setText("Buat Baru");
                    avatar3.setBackgroundResource(R.drawable.avataroff);
                    Menu.SAVE = userText3.getText().toString();
                    userText3.setEnabled(false);
                }
                // The cleared slot stays locked with delete disabled; tapping its avatar again
                // runs checkAvatar, which reopens it for a new name.
                hapususerButton.setEnabled(false);
                hapususerButton.setBackgroundResource(R.drawable.hapuspemainbuttonpressed);
                dialogHapus.dismiss();
            }
        });
        tidak = (ImageButton) dialogHapus.findViewById(R.id.tidak);
        tidak.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Menu.soundEffect.play(Menu.electronicId,1,1,1,0,1);
                // Dismisses without touching any slot, field or button.
                dialogHapus.dismiss();
            }
        });

        tambahuserButton = (ImageButton) findViewById(R.id.tambahuserButton);
        tambahuserButton.setOnClickListener(this);
        hapususerButton = (ImageButton) findViewById(R.id.hapususerButton);
        hapususerButton.setOnClickListener(this);
        keluarButton = (ImageButton) findViewById(R.id.keluarButton);
        keluarButton.setOnClickListener(this);
        avatar1 = (ImageView) findViewById(R.id.avatar1);
        avatar1.setOnClickListener(this);
        avatar2 = (ImageView) findViewById(R.id.avatar2);
        avatar2.setOnClickListener(this);
        avatar3 = (ImageView) findViewById(R.id.avatar3);
        avatar3.setOnClickListener(this);
    }
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tambahuserButton:
                // Nothing is created while the selected slot still shows the placeholder, so a
                // name has to be typed first.
                if(!ed2.getText().toString().equals("Buat Baru")){
                    if (avatar == 1)
                    {
                        avatar1.setBackgroundResource(R.drawable.avatarfokus);
                        // The typed name becomes the current player, and the slot is then locked
                        // so it cannot be edited again.
                        Menu.SAVE = userText1.getText().toString();
                        userText1.setText(Menu.SAVE);
                        userText1.setEnabled(false);
                    }
                    else if (avatar == 2)
                    {
                        avatar2.setBackgroundResource(R.drawable.avatarfokus);
                        Menu.SAVE = userText2.getText().toString();
                        userText2.setText(Menu.SAVE);
                        userText2.setEnabled(false);
                    }
                    else if (avatar == 3)
                    {
                        avatar3.setBackgroundResource(R.drawable.avatarfokus);
                        Menu.SAVE = userText3.getText().toString();
                        userText3.setText(Menu.SAVE);
                        userText3.setEnabled(false);
                    }

                    // Create stays disabled until checkAvatar selects an empty slot.
                    tambahuserButton.setEnabled(false);
                    tambahuserButton.setBackgroundResource(R.drawable.buatpemainbuttonpressed);
                }
                break;
            case R.id.hapususerButton:
                dialogHapus.show();
                break;
            case R.id.keluarButton:
                // An enabled ed2 means the selected slot is still open for typing, so no player is
                // chosen yet and the user is asked to pick one instead of leaving.
                if (ed2.isEnabled())
                    new AlertDialog.Builder(this)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle("Pemberitahuan")
                            .setMessage("Pilih jagoan yang mau kamu mainkan.")
                            .setPositiveButton("Oke", null)
                            .show();
                else
                {
                    Intent intent = new Intent(this, Menu.class);
                    // REORDER_TO_FRONT brings an existing Menu instance forward rather than
                    // stacking a new one, and finish drops this screen from the back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.avatar1:
                checkAvatar(avatar1,userText1);
                // checkAvatar has just painted the focus image on this avatar; an empty slot gets
                // the plain image instead, so the focus highlight only marks filled slots.
                if(userText1.getText().toString().equals("Buat Baru"))
                {
                    avatar1.setBackgroundResource(R.drawable.avatar);
                }
                else
                {
                    // Tapping a filled slot makes its name the current player at once.
                    Menu.SAVE = userText1.getText().toString();
                }
                break;
            case R.id.avatar2:
                checkAvatar(avatar2,userText2);
                if(userText2.getText().toString().equals("Buat Baru"))
                {
                    avatar2.setBackgroundResource(R.drawable.avatar);
                }
                else
                {
                    Menu.SAVE = userText2.getText().toString();
                }
                break;

            case R.id.avatar3:
                checkAvatar(avatar3,userText3);
                if(userText3.getText().toString().equals("Buat Baru"))
                {
                    avatar3.setBackgroundResource(R.drawable.avatar);
                }
                else
                {
                    Menu.SAVE = userText3.getText().toString();
                }
                break;
        }
    }
    /**
     * Back is ignored, so this screen can only be left through keluarButton once a player is
     * chosen.
     */
    @Override
    public void onBackPressed()
    {

    }
    @Override
    public void onPause()
    {
        super.onPause();
        // Saves whenever at least one slot holds a name, or slots were saved before, so deleting
        // the last player is kept too. currentUser is the selected slot's text, which is
        // "Buat Baru" right after a delete.
        if (!userText1.getText().toString().equals("Buat Baru") ||
                !userText2.getText().toString().equals("Buat Baru") ||
                !userText3.getText().toString().equals("Buat Baru") ||
                getSharedPreferences("temporary", 0).contains("currentUser1"))
        {
            // ed2 is the selected slot, so the stored name is whatever it shows, which can be
            // "Buat Baru" or a typed name that create was never pressed for.
            Menu.SAVE = ed2.getText().toString();
            SharedPreferences saveGame = getSharedPreferences("temporary", 0);
            SharedPreferences.Editor editor = saveGame.edit();
            editor.putString("currentUser", Menu.SAVE);
            editor.putString("currentUser1", userText1.getText().toString());
            editor.putString("currentUser2", userText2.getText().toString());
            editor.putString("currentUser3", userText3.getText().toString());
            // apply writes in the background, but the values are already visible to
            // getSharedPreferences in this process, so onResume reads them back.
            editor.apply();
        }
    }
    @Override
    public void onResume()
    {
        super.onResume();
        // All slots are locked first, and the branches below reopen only the one that should take
        // input.
        userText1.setEnabled(false);
        userText2.setEnabled(false);
        userText3.setEnabled(false);
        SharedPreferences loadGame = getSharedPreferences("temporary", 0);
        // getString returns null when currentUser was never written.
        Menu.SAVE = loadGame.getString("currentUser", null);

        // Null means nothing was ever saved, and "temporary" is also treated as no current player,
        // so the first slot opens for typing. "Buat Baru" (right after a delete) loads the saved
        // slots below and selects the first empty one, so the other players stay.
        if(Menu.SAVE ==null || Menu.SAVE.equals("temporary"))
        {
            // No saved player yet: the first slot is the one being edited
            ed2 = userText1;
            userText1.setEnabled(true);
            userText1.requestFocus();
        }
        else
        {
            // Missing keys default to "Buat Baru", so a slot that was never saved shows as empty.
            userText1.setText(loadGame.getString("currentUser1", "Buat Baru"));
            userText2.setText(loadGame.getString("currentUser2", "Buat Baru"));
            userText3.setText(loadGame.getString("currentUser3", "Buat Baru"));
            // Filled slots get yellow text; empty slots keep their current colour.
            if(!userText1.getText().toString().equals("Buat Baru")){
                userText1.setTextColor(Color.YELLOW);
            }
            if(!userText2.getText().toString().equals("Buat Baru")){
                userText2.setTextColor(Color.YELLOW);
            }
            if(!userText3.getText().toString().equals("Buat Baru")){
                userText3.setTextColor(Color.YELLOW);
            }

            // The first slot whose saved text equals the saved name wins, so duplicates resolve to
            // the lowest slot. With slots "Ani", "Buat Baru", "Buat Baru" and a saved name of
            // "Buat Baru", slot 2 is chosen.
            if (Menu.SAVE.equals(loadGame.getString("currentUser1","Buat Baru")))
            {
                avatar1.setBackgroundResource(R.drawable.avatarfokus);
                checkAvatar(avatar1, userText1);
            }
            else
            if (Menu.SAVE.equals(loadGame.getString("currentUser2","Buat Baru")))
            {
                avatar2.setBackgroundResource(R.drawable.avatarfokus);
                checkAvatar(avatar2,userText2);
            }
            else
            if (Menu.SAVE.equals(loadGame.getString("currentUser3","Buat Baru")))
            {
                avatar3.setBackgroundResource(R.drawable.avatarfokus);
                checkAvatar(avatar3,userText3);
            }
            else
            {
                // No slot holds the saved name, so slot 1 is selected as a tap on it would.
                checkAvatar(avatar1, userText1);
            }
        }
    }

    /**
     * Selects a slot; av and ed must be the matching avatar and text field of the same slot. An av
     * that is none of the three avatars leaves avatar unchanged, but ed2 is still set.
     */
    public void checkAvatar(View av, EditText ed)
    {
        // ed2 is set before anything else so the create and exit buttons act on this slot.
        ed2 = ed;
        userText1.setEnabled(false);
        userText2.setEnabled(false);
        userText3.setEnabled(false);
        if(av==avatar1){avatar = 1;}
        else if (av==avatar2){avatar = 2;}
            else if (av==avatar3){avatar = 3;}
        // Each avatar is repainted from its slot text, with the off image for empty slots and the
        // plain image for filled ones; the selected one is overridden below.
        if (userText1.getText().toString().equals("Buat Baru"))
            avatar1.setBackgroundResource(R.drawable.avataroff);
        else
            avatar1.setBackgroundResource(R.drawable.avatar);

        if (userText2.getText().toString().equals("Buat Baru"))
            avatar2.setBackgroundResource(R.drawable.avataroff);
        else
            avatar2.setBackgroundResource(R.drawable.avatar);

        if (userText3.getText().toString().equals("Buat Baru"))
            avatar3.setBackgroundResource(R.drawable.avataroff);
        else
            avatar3.setBackgroundResource(R.drawable.avatar);

        // An empty selected slot opens for typing with create on and delete off; a filled one is
        // locked with delete on and create off.
        if(ed.getText().toString().equals("Buat Baru"))
        {
            ed.setEnabled(true);
            tambahuserButton.setEnabled(true);
            tambahuserButton.setBackgroundResource(R.drawable.buatpemainbtn);

            hapususerButton.setEnabled(false);
            hapususerButton.setBackgroundResource(R.drawable.hapuspemainbuttonpressed);
        }
        else
        {
            ed.setEnabled(false);
            tambahuserButton.setEnabled(false);
            tambahuserButton.setBackgroundResource(R.drawable.buatpemainbuttonpressed);

            hapususerButton.setEnabled(true);
            hapususerButton.setBackgroundResource(R.drawable.hapuspemainbtn);
        }
        // Applied last so the selected avatar always ends up with the focus image, even after the
        // repaint loop above.
        av.setBackgroundResource(R.drawable.avatarfokus);
    }
}
