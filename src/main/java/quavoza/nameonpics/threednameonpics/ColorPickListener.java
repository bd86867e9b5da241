/*
 * Applies the color confirmed in the picker dialog to either the preview text or its shadow,
 * chosen by EditorSettings.colorTarget, and stores it in EditorSettings so later shadow redraws
 * reuse it.
 */
package quavoza.nameonpics.threednameonpics;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

import quavoza.adapter.EditorSettings;

class ColorPickListener implements ColorPickerClickListener {
    final NOPEditTextActivity activity;

    ColorPickListener(NOPEditTextActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int color, Integer[] allColors) {
        // Any value other than "text", such as the "shadow" set by ShadowClickListener, takes the
        // shadow branch; colorTarget must not be null here.
        if (EditorSettings.colorTarget.equals("text")) {
            activity.previewText.setTextColor(color);
            EditorSettings.textColor = color;
        } else {
            EditorSettings.shadowColor = color;
            // shadowSize serves as both blur radius and offsets: with size 5 the shadow is drawn 5
            // px right and 5 px down with radius 5.
            activity.previewText.setShadowLayer(EditorSettings.shadowSize,EditorSettings.shadowSize,EditorSettings.shadowSize, color);
        }
        if (allColors != null) {
            StringBuilder sb = null;
            for (Integer c : allColors) {
                if (c != null) {
                    if (sb == null) {
                        sb = new StringBuilder("Color List:");
                    }
                    sb.append("\r\n#" + Integer.toHexString(c).toUpperCase());
                }
            }
        }
    }
}
