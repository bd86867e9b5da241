/*
 * Handles the editor's background button by setting the shared category to Background before
 * opening the popup, which reads that category to choose its panel.
 */
package quavoza.nameonpics.threednameonpics;

import android.view.View;

import quavoza.adapter.EditorSettings;

class BackgroundClickListener implements View.OnClickListener {
	final NOPPhotoEditActivity activity;

	BackgroundClickListener(NOPPhotoEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		EditorSettings.category = "Background";
		activity.showStickerPopup();
	}
}
