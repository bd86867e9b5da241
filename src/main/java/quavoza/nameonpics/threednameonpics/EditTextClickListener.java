/*
 * Opens the text editing screen for a result with request code 1, so its result comes back to the
 * photo editor's onActivityResult.
 */
package quavoza.nameonpics.threednameonpics;

import android.content.Intent;
import android.view.View;

class EditTextClickListener implements View.OnClickListener {
    final NOPPhotoEditActivity activity;

    EditTextClickListener(NOPPhotoEditActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        Intent nextIntent = new Intent(activity.getApplicationContext(), NOPEditTextActivity.class);
        activity.startActivityForResult(nextIntent, 1);
    }
}
