/*
 * Text colour button of the text screen: aims the colour picker at the text colour, then opens it.
 */
package quavoza.nameonpics.threednameonpics;

import android.view.View;
import quavoza.adapter.EditorSettings;

class TextColorClickListener implements View.OnClickListener {
    final NOPEditTextActivity activity;

    TextColorClickListener(NOPEditTextActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        // Must come before showColorPicker, which reads it for the starting colour.
        EditorSettings.colorTarget = "text";
        activity.showColorPicker();
    }
}
