// Stand-in for the colour picker library (served by no registry): listener told of each colour change.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int color);
}
