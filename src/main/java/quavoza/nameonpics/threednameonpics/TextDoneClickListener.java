/*
 * Done button of the text screen: hands the text to the editor and closes.
 */
package quavoza.nameonpics.threednameonpics;

import android.app.Activity;
import android.view.View;
import quavoza.adapter.EditorSettings;

/**
 * Hands the preview's text to the editor and returns with RESULT_OK.
 */
class TextDoneClickListener implements View.OnClickListener {
    final NOPEditTextActivity activity;

    TextDoneClickListener(NOPEditTextActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        // The preview's text, not the input field's, is what the editor receives; it reads it
        // after RESULT_OK.
        EditorSettings.text = activity.previewText.getText().toString();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
