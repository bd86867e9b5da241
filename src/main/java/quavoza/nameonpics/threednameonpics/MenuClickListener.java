/*
 * On a tap, installs a PopupMenuClickListener on the activity's menuButton; the popup opens only
 * on later taps of that button.
 */
package quavoza.nameonpics.threednameonpics;

import android.view.View;

class MenuClickListener implements View.OnClickListener {
    final NOPMainActivity activity;

    MenuClickListener(NOPMainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.menuButton.setOnClickListener(new PopupMenuClickListener(this));
    }
}
