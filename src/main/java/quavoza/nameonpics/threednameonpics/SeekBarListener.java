/*
 * Applies the seek bar position as the shadow size on each change, storing it in
 * EditorSettings.shadowSize and redrawing the preview shadow with the current shadow color.
 */
package quavoza.nameonpics.threednameonpics;

import android.widget.SeekBar;
import quavoza.adapter.EditorSettings;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final NOPEditTextActivity activity;

    SeekBarListener(NOPEditTextActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for programmatic changes as well, since fromUser is not checked.
        EditorSettings.shadowSize=progress;
        activity.applyShadow(progress,EditorSettings.shadowColor);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
