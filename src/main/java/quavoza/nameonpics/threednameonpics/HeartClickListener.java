/*
 * Switches the sticker set to the "Heart" folder, reloads the sticker list and then closes the
 * sticker popup.
 */
package quavoza.nameonpics.threednameonpics;

import android.view.View;
import quavoza.adapter.EditorSettings;

class HeartClickListener implements View.OnClickListener {
    final NOPPhotoEditActivity activity;

    HeartClickListener(NOPPhotoEditActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        EditorSettings.stickerFolder="Heart";
        activity.loadStickerList();
        activity.stickerPopup.dismiss();
    }
}
