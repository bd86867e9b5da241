/*
 * Opens the saved images screen from the main screen with a plain startActivity, leaving the main
 * screen on the back stack.
 */
package quavoza.nameonpics.threednameonpics;

import android.content.Intent;
import android.view.View;

class SavedImagesClickListener implements View.OnClickListener {
    final NOPMainActivity activity;

    SavedImagesClickListener(NOPMainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        Intent savedIntent = new Intent(activity.getApplicationContext(), NOPSave_Images_ShowActivity.class);
        activity.startActivity(savedIntent);
    }
}
