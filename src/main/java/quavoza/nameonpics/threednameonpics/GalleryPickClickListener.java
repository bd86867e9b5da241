/*
 * Opens the system picker over external storage images for a result with request code 3, sets
 * EditorSettings.pickForResult and closes the sticker popup.
 */
package quavoza.nameonpics.threednameonpics;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import quavoza.adapter.EditorSettings;

class GalleryPickClickListener implements View.OnClickListener {
    final NOPPhotoEditActivity activity;

    GalleryPickClickListener(NOPPhotoEditActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        EditorSettings.pickForResult = true;
        Intent galIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(galIntent, 3);
        activity.stickerPopup.dismiss();
    }
}
