/*
 * Switches the sticker set to the "Other" folder, reloads the sticker list and then closes the
 * sticker popup.
 */
package quavoza.nameonpics.threednameonpics;

import android.view.View;
import quavoza.adapter.EditorSettings;

class OtherClickListener implements View.OnClickListener {
    final NOPPhotoEditActivity activity;

    OtherClickListener(NOPPhotoEditActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        EditorSettings.stickerFolder="Other";
        activity.loadStickerList();
        activity.stickerPopup.dismiss();
    }
}
