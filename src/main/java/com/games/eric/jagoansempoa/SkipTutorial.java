/*
 * Transparent confirmation screen whose two buttons both play Menu's click sound and close it; ya
 * also sets Menu.keluar, so Menu finishes itself the next time it resumes.
 */
package com.games.eric.jagoansempoa;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class SkipTutorial extends Activity implements View.OnClickListener{

	ImageButton ya, tidak;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_skip_tutorial);

		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		tidak = (ImageButton) findViewById(R.id.tidak);
		tidak.setOnClickListener(this);
		ya = (ImageButton) findViewById(R.id.ya);
		ya.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.tidak:
			Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
			finish();
			break;
		case R.id.ya:
			Menu.soundEffect.play(Menu.electronicId, 1, 1, 1, 0, 1);
			finish();
			// Setting the flag after finish() still takes effect, because finish only schedules
			// the close and Menu reads the flag later in onResume.
			Menu.keluar=true;
			break;
		default:
		}
	}
}
