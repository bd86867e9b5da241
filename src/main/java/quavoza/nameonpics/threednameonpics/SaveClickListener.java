/*
 * Starts a new SaveImageTask for each tap; the task reaches the editor through this listener's
 * activity field.
 */
package quavoza.nameonpics.threednameonpics;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
	final NOPPhotoEditActivity activity;

	SaveClickListener(NOPPhotoEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		new SaveImageTask(this).execute();
	}
}
