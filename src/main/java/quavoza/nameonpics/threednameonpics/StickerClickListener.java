/*
 * Sets the category to Sticker before opening the popup, which reads it to show the sticker panel
 * under the sticker button.
 */
package quavoza.nameonpics.threednameonpics;

import android.view.View;

import quavoza.adapter.EditorSettings;

class StickerClickListener implements View.OnClickListener {
	final NOPPhotoEditActivity activity;

	StickerClickListener(NOPPhotoEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		EditorSettings.category = "Sticker";
		activity.showStickerPopup();
	}
}
