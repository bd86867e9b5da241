package quavoza.nameonpics.threednameonpics;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import quavoza.adapter.EditorSettings;

class CameraClickListener implements View.OnClickListener {
    final NOPPhotoEditActivity activity;

    CameraClickListener(NOPPhotoEditActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        EditorSettings.pickForResult = true;
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full image to outputFile instead of returning it
        // in the result data.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(EditorSettings.outputFile));
        // Request code 5 marks a camera capture.
        activity.startActivityForResult(cameraIntent, 5);
        activity.stickerPopup.dismiss();
    }
}
