/*
 * Sets the color target to "shadow" and opens the color picker, so the confirmed color is applied
 * to the text's shadow.
 */
package quavoza.nameonpics.threednameonpics;

import android.view.View;
import quavoza.adapter.EditorSettings;

class ShadowClickListener implements View.OnClickListener {
    final NOPEditTextActivity activity;

    ShadowClickListener(NOPEditTextActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        EditorSettings.colorTarget = "shadow";
        activity.showColorPicker();
    }
}
