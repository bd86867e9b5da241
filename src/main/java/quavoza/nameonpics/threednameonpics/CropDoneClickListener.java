/*
 * Cuts the largest centred square from the crop screen's picture and leaves it for the editor.
 */
package quavoza.nameonpics.threednameonpics;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import quavoza.adapter.EditorSettings;

/**
 * Crops the centred square into EditorSettings.bitmap and returns with RESULT_OK. The gallery and
 * camera picks end here, so pickForResult is cleared.
 */
class CropDoneClickListener implements View.OnClickListener {
    final NOPMyCropActivity activity;

    CropDoneClickListener(NOPMyCropActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        Bitmap source = activity.sourceBitmap;
        int size = Math.min(source.getWidth(), source.getHeight());
        // For a 300×200 picture, size is 200 and the square starts at x 50, y 0.
        EditorSettings.bitmap = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        // Cleared here because the crop screen is the last step of a gallery or camera pick.
        EditorSettings.pickForResult = false;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
