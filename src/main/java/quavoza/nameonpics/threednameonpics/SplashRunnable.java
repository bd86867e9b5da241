/*
 * Moves from the splash screen to the main screen and finishes the splash, so Back does not return
 * to it.
 */
package quavoza.nameonpics.threednameonpics;

import android.content.Intent;

class SplashRunnable implements Runnable{
    final NOPSplashActivity activity;

    SplashRunnable(NOPSplashActivity activity) {
        this.activity=activity;
    }

    @Override
    public void run() {
        Intent i = new Intent(activity, NOPMainActivity.class);
        activity.startActivity(i);
        activity.finish();
    }
}
