/*
 * Picks the Banner sticker folder: it sets the shared folder name, reloads the horizontal sticker
 * list from that asset folder and closes the popup.
 */
package quavoza.nameonpics.threednameonpics;

import android.annotation.SuppressLint;
import android.view.View;

import quavoza.adapter.EditorSettings;

class BannerClickListener implements View.OnClickListener {
	final NOPPhotoEditActivity activity;

	BannerClickListener(NOPPhotoEditActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View view) {
		EditorSettings.stickerFolder = "Banner";
		activity.loadStickerList();
		activity.stickerPopup.dismiss();
	}
}
