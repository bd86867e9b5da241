/*
 * Turns the text shadow on or off from a switch, enabling the size seek bar to match and recording
 * the state in EditorSettings.shadowEnabled.
 */
package quavoza.nameonpics.threednameonpics;

import android.widget.CompoundButton;
import quavoza.adapter.EditorSettings;

class ShadowToggleListener implements CompoundButton.OnCheckedChangeListener {
    final NOPEditTextActivity activity;

    ShadowToggleListener(NOPEditTextActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            activity.shadowSeekBar.setEnabled(true);
            EditorSettings.shadowEnabled = true;
            activity.applyShadow(EditorSettings.shadowSize,EditorSettings.shadowColor);
        } else {
            activity.shadowSeekBar.setEnabled(false);
            EditorSettings.shadowEnabled = false;
            // Size 0 hides the shadow while shadowSize is kept, so with size 8, switching back on
            // calls applyShadow(8, color) and restores it.
            activity.applyShadow(0,EditorSettings.shadowColor);
        }
    }
}
