/*
 * Start button of the main screen: opens the background list with startActivity, so no result
 * comes back and pickForResult is left as it is.
 */
package quavoza.nameonpics.threednameonpics;

import android.content.Intent;
import android.view.View;

/**
 * Opens the background list as a plain start, not for a result.
 */
class StartClickListener implements View.OnClickListener {
    final NOPMainActivity activity;

    StartClickListener(NOPMainActivity activity) {this.activity=activity;}

    @Override
    public void onClick(View view) {
        // The context only names the app's package; the activity itself starts the screen.
        Intent backIntent = new Intent(activity.getApplicationContext(),NOPBackgroundActivity.class);
        activity.startActivity(backIntent);
    }
}
