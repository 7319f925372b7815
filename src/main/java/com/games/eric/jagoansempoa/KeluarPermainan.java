/*
 * Confirmation dialog with two buttons: both play the click sound and close the dialog, and only
 * ya also sets the static flag Menu.keluar.
 */
package com.games.eric.jagoansempoa;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class KeluarPermainan extends Activity implements View.OnClickListener{
	ImageButton ya;
	ImageButton tidak;
	
	@Override
	@SuppressWarnings("deprecation")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_keluar_permainan);
		// Clears the window's own background so only the dialog's layout is drawn.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		tidak = (ImageButton) findViewById(R.id.tidak);
		tidak.setOnClickListener(this);
		ya = (ImageButton) findViewById(R.id.ya);
		ya.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.tidak:
				Menu.soundEffect.play(Menu.electronicId, 1.0f, 1.0f, 1, 0, 1.0f);
				finish();
				break;
			case R.id.ya:
				Menu.soundEffect.play(Menu.electronicId, 1.0f, 1.0f, 1, 0, 1.0f);
				finish();
				// finish() only asks for the dialog to close, so this assignment still runs in the
				// same call.
				Menu.keluar = true;
				break;
		}
	}
}
