/*
 * Pause menu over the running game: each button plays the click sound, may set a static flag on
 * Gametambah, and returns through onBackPressed, which brings Gametambah to the front and closes
 * this screen.
 */
package com.games.eric.jagoansempoa;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class Gamepaused extends Activity implements View.OnClickListener {
	ImageButton lanjutButton;
	ImageButton ulangButton;
	ImageButton keluarButton;

	@Override
	@SuppressWarnings("deprecation")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gamepaused);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		lanjutButton = (ImageButton) findViewById(R.id.lanjutButton);
		lanjutButton.setOnClickListener(this);
		keluarButton = (ImageButton) findViewById(R.id.keluarButton);
		keluarButton.setOnClickListener(this);
		ulangButton = (ImageButton) findViewById(R.id.ulangButton);
		ulangButton.setOnClickListener(this);
	}

	@Override
	public void onBackPressed() {
        // Back with no button pressed returns with no flag set, the same as the resume button.
        Intent intent = new Intent(this, Gametambah.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.lanjutButton:
				Menu.soundEffect.play(Menu.electronicId, 1.0f, 1.0f, 1, 0, 1.0f);
				onBackPressed();
				break;
			case R.id.ulangButton:
				Menu.soundEffect.play(Menu.electronicId, 1.0f, 1.0f, 1, 0, 1.0f);
				// The flag is set before onBackPressed so it is already in place when Gametambah
				// comes to the front.
				Gametambah.restartGame = true;
				onBackPressed();
				break;
			case R.id.keluarButton:
				Menu.soundEffect.play(Menu.electronicId, 1.0f, 1.0f, 1, 0, 1.0f);
				// Only exit stops the music, before the exit flag is set.
				Menu.stopMusic();
				Gametambah.keluarGame = true;
				onBackPressed();
				break;
		}
	}

}
