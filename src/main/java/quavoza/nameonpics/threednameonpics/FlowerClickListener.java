/*
 * Switches the sticker set to the "Flower" folder, reloads the sticker list and then closes the
 * sticker popup.
 */
package quavoza.nameonpics.threednameonpics;

import android.view.View;
import quavoza.adapter.EditorSettings;

class FlowerClickListener implements View.OnClickListener {
    final NOPPhotoEditActivity activity;

    FlowerClickListener(NOPPhotoEditActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        EditorSettings.stickerFolder="Flower";
        activity.loadStickerList();
        activity.stickerPopup.dismiss();
    }
}
