/*
 * Opens the background list screen for a result with request code 2, so a chosen background
 * returns to this photo editor, then closes the sticker popup.
 */
package quavoza.nameonpics.threednameonpics;

import android.content.Intent;
import android.view.View;
import quavoza.adapter.EditorSettings;

class BackgroundPickClickListener implements View.OnClickListener {
    final NOPPhotoEditActivity activity;

    BackgroundPickClickListener(NOPPhotoEditActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        // The background screen's item listener reads this flag to call setResult and finish
        // instead of starting another editor.
        EditorSettings.pickForResult = true;
        Intent backIntent = new Intent(activity.getApplicationContext(), NOPBackgroundActivity.class);
        activity.startActivityForResult(backIntent, 2);
        activity.stickerPopup.dismiss();
    }
}
