// Stand-in for the colour picker library (served by no registry): a dialog with red, green and blue sliders.
package com.flask.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.flask.colorpicker.builder.ColorPickerClickListener;

public final class ColorPickerDialog {
    public static AlertDialog show(Context context, int initialColor, OnColorChangedListener changeListener,
            ColorPickerClickListener pickListener, DialogInterface.OnClickListener cancelListener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        View swatch = new View(context);
        swatch.setBackgroundColor(initialColor | 0xff000000);
        layout.addView(swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 3 * pad));
        // Colour is picked with three red, green and blue sliders, and alpha is always set to
        // opaque (255), unlike the library, which picks from a colour wheel with optional
        // lightness and alpha sliders.
        int[] rgb = {Color.red(initialColor), Color.green(initialColor), Color.blue(initialColor)};
        for (int i = 0; i < 3; i++) {
            final int channel = i;
            SeekBar bar = new SeekBar(context);
            bar.setMax(255);
            bar.setProgress(rgb[i]);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    rgb[channel] = progress;
                    int color = Color.rgb(rgb[0], rgb[1], rgb[2]);
                    swatch.setBackgroundColor(color);
                    changeListener.onColorChanged(color);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(bar);
        }
        return new AlertDialog.Builder(context)
                .setTitle("Choose colour")
                .setView(layout)
                .setPositiveButton("OK", (dialog, which) -> {
                    int color = Color.rgb(rgb[0], rgb[1], rgb[2]);
                    pickListener.onClick(dialog, color, new Integer[] {color});
                })
                .setNegativeButton("Cancel", cancelListener)
                .show();
    }
}
