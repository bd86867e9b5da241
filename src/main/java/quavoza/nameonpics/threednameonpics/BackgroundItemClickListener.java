package quavoza.nameonpics.threednameonpics;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;
import quavoza.adapter.EditorSettings;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the tapped asset from "Background/" into EditorSettings.bitmap, then opens the
 * editor or returns to it.
 */
class BackgroundItemClickListener implements AdapterView.OnItemClickListener {
    final NOPBackgroundActivity activity;

    BackgroundItemClickListener(NOPBackgroundActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        String imageName = adapterView.getItemAtPosition(position).toString();
        try {
            InputStream is = activity.getAssets().open("Background/" + imageName);
            EditorSettings.bitmap = BitmapFactory.decodeStream(is);
            is.close();
            // Set means the editor asked for a result; it is reset so a later plain visit opens
            // the editor again.
            if (!EditorSettings.pickForResult) {
                Intent i = new Intent(activity.getApplicationContext(), NOPPhotoEditActivity.class);
                activity.startActivity(i);
            } else {
                EditorSettings.pickForResult = false;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        } catch (IOException e) {
            // If open() throws, bitmap keeps its previous value and this screen stays
            // open.
            e.printStackTrace();
        }
    }
}
