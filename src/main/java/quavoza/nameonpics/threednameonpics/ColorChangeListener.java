/*
 * Callback for live color changes in the color picker; its handler is empty, so moving the picker
 * changes nothing on screen.
 */
package quavoza.nameonpics.threednameonpics;

import com.flask.colorpicker.OnColorChangedListener;

class ColorChangeListener implements OnColorChangedListener {
    final NOPEditTextActivity activity;

    ColorChangeListener(NOPEditTextActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onColorChanged(int color) {
    }
}
