/*
 * Picks the Border sticker folder, reloads the sticker list from its assets and closes the popup
 * this choice came from.
 */
package quavoza.nameonpics.threednameonpics;

import android.view.View;

import quavoza.adapter.EditorSettings;

class BorderClickListener implements View.OnClickListener {
	final NOPPhotoEditActivity activity;

	BorderClickListener(NOPPhotoEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		EditorSettings.stickerFolder = "Border";
		activity.loadStickerList();
		activity.stickerPopup.dismiss();
	}
}
