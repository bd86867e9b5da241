/*
 * Sends the gallery screen's back button through the activity's onBackPressed, so it matches the
 * system back key.
 */
package quavoza.nameonpics.threednameonpics;

import android.view.View;

class ShowBackClickListener implements View.OnClickListener {
	final NOPSave_Images_ShowActivity activity;

	ShowBackClickListener(NOPSave_Images_ShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
