/*
 * Sends a tap on its view to the photo editor's onBackPressed, so it behaves like the system Back
 * key.
 */
package quavoza.nameonpics.threednameonpics;

import android.view.View;

class PhotoEditBackClickListener implements View.OnClickListener {
    final NOPPhotoEditActivity activity;

    PhotoEditBackClickListener(NOPPhotoEditActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
