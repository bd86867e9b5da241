/*
 * Sends a tap on its view to the background screen's onBackPressed, so it behaves like the system
 * Back key.
 */
package quavoza.nameonpics.threednameonpics;

import android.view.View;

class BackgroundBackClickListener implements View.OnClickListener {
    final NOPBackgroundActivity activity;

    BackgroundBackClickListener(NOPBackgroundActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
