/*
 * Shows a popup menu anchored to the main screen's menuButton, filled from the privacy menu
 * resource, with MenuItemSelectListener handling the chosen item.
 */
package quavoza.nameonpics.threednameonpics;

import android.support.v7.widget.PopupMenu;
import android.view.View;

class PopupMenuClickListener implements View.OnClickListener {
    final MenuClickListener menuListener;

    PopupMenuClickListener(MenuClickListener menuListener) {
        this.menuListener=menuListener;
    }

    @Override
    public void onClick(View view) {

        // A new PopupMenu is built on each tap, so no menu state carries over between taps.
        PopupMenu popup = new PopupMenu(menuListener.activity, menuListener.activity.menuButton);
        popup.getMenuInflater().inflate(R.menu.privacy, popup.getMenu());
        popup.setOnMenuItemClickListener(new MenuItemSelectListener(this));
        popup.show();
    }
}
