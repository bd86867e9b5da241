/*
 * Mirrors typed text into the preview as it changes, but for fonts listed in
 * EditorSettings.restrictedFonts it refuses text containing any digit and shows a toast instead.
 */
package quavoza.nameonpics.threednameonpics;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;
import quavoza.adapter.EditorSettings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class TextChangeWatcher implements TextWatcher {
    final NOPEditTextActivity activity;

    TextChangeWatcher(NOPEditTextActivity activity) {
        this.activity=activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Some fonts can't show digits, so text with digits is refused for them
        if(EditorSettings.restrictedFonts.contains(activity.fontId+(""))){
            Pattern pattern = Pattern.compile("([0-9])");
            // The whole field is checked, not only the changed part, so while any digit remains
            // the preview keeps its last accepted text.
            Matcher matcher = pattern.matcher(activity.textInput.getText().toString());
            if(matcher.find())
                Toast.makeText(activity.getApplicationContext(),"Please Select another font style!!!",Toast.LENGTH_LONG).show();
            else
                activity.previewText.setText(s);
        }else{
            activity.previewText.setText(s);
        }
    }
    @Override
    public void afterTextChanged(Editable s) {
    }
}
