package quavoza.nameonpics.threednameonpics;

import android.content.Intent;
import android.view.View;

/**
 * Opens the background list as a plain start, not for a result.
 */
class BackgroundClickListener2 implements View.OnClickListener {
    final NOPMainActivity activity;

    BackgroundClickListener2(NOPMainActivity activity) {this.activity=activity;}

    @Override
    public void onClick(View view) {
        Intent backIntent = new Intent(activity.getApplicationContext(),NOPBackgroundActivity.class);
        activity.startActivity(backIntent);
    }
}
