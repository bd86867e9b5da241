/*
 * Records the font picked in the text screen's spinner and shows it in the preview at once.
 */
package quavoza.nameonpics.threednameonpics;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import quavoza.adapter.EditorSettings;

/**
 * A chosen font becomes fontId (its position), EditorSettings.fontPath and the preview's typeface.
 */
class FontSelectListener implements AdapterView.OnItemSelectedListener {
    final NOPEditTextActivity activity;

    FontSelectListener(NOPEditTextActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // Position only; the file name is taken from the spinner's item below.
        activity.fontId = position;
        // Spinner items are file names from the "fonts" asset folder, so the prefix makes an asset
        // path such as fonts/DejaVuSans.ttf.
        EditorSettings.fontPath = "fonts/" + adapterView.getItemAtPosition(position);
        // The typeface is loaded from assets anew on every selection.
        activity.previewText.setTypeface(Typeface.createFromAsset(activity.getAssets(), EditorSettings.fontPath));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
