/*
 * Robolectric tests of the text screen: a font spinner, a text input with a live preview, colour
 * buttons that open the picker dialog, and a shadow switch with a size slider. All of these write
 * their choices into the static EditorSettings. Each test starts with the shadow off and its size
 * at 0, builds the screen and idles the main looper so posted callbacks run first. pick drives the
 * latest colour dialog through its sliders the way a user would, then presses one of its buttons.
 */
package quavoza.nameonpics.threednameonpics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import quavoza.adapter.EditorSettings;

@RunWith(RobolectricTestRunner.class)
public class TextScreenTest {
    /**
     * Rebuilt before every test by openScreen.
     */
    NOPEditTextActivity screen;

    @Before
    public void openScreen() {
        EditorSettings.shadowEnabled = false;
        EditorSettings.shadowSize = 0;
        screen = Robolectric.setupActivity(NOPEditTextActivity.class);
        // Lets pending main-looper work, such as the spinner's first selection callback, run
        // before a test changes anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the colour picker's red, green and blue sliders to the colour and presses the button. */
    static void pick(int color, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view holds the picker layout at child 0. Inside it, child 0 is the
        // swatch and children 1 to 3 are the red, green and blue bars, hence i + 1.
        ViewGroup sliders = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        int[] rgb = { Color.red(color), Color.green(color), Color.blue(color) };
        for (int i = 0; i < 3; i++)
            ((SeekBar) sliders.getChildAt(i + 1)).setProgress(rgb[i]);
        dialog.getButton(button).performClick();
        // Idling lets the click's listener effects settle before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void styledTextGoesBackToTheEditor() {
        screen.fontSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 must become fontId 1 and a path of "fonts/" plus that item's name.
        assertEquals(1, screen.fontId);
        assertEquals("fonts/" + screen.fontSpinner.getItemAtPosition(1), EditorSettings.fontPath);
        screen.textInput.setText("Ann 2");
        // The preview must follow the input as soon as it is set.
        assertEquals("Ann 2", screen.previewText.getText().toString());

        screen.textColorButton.performClick();
        pick(Color.RED, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.RED, EditorSettings.textColor);
        assertEquals(Color.RED, screen.previewText.getCurrentTextColor());
        screen.shadowColorButton.performClick();
        // This dialog is cancelled after the sliders moved. Only colorTarget is checked, showing
        // that the button had set the target to "shadow" before the dialog opened.
        pick(Color.BLUE, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("shadow", EditorSettings.colorTarget);
        screen.shadowColorButton.performClick();
        pick(Color.BLUE, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.BLUE, EditorSettings.shadowColor);

        // The size slider starts disabled because openScreen left the shadow off.
        assertFalse(screen.shadowSeekBar.isEnabled());
        screen.shadowToggle.setChecked(true);
        screen.shadowSeekBar.setProgress(6);
        assertTrue(EditorSettings.shadowEnabled);
        assertEquals(6, EditorSettings.shadowSize);
        // The radius must equal the slider value 6 and the colour the picked blue. Switching off
        // drops the radius to 0, and switching on again restores 6 from the saved size.
        assertEquals(6f, screen.previewText.getShadowRadius(), 0);
        assertEquals(Color.BLUE, screen.previewText.getShadowColor());
        screen.shadowToggle.setChecked(false);
        assertEquals(0f, screen.previewText.getShadowRadius(), 0);
        screen.shadowToggle.setChecked(true);
        assertEquals(6f, screen.previewText.getShadowRadius(), 0);

        screen.doneButton.performClick();
        // Done must return RESULT_OK, store the text in EditorSettings and finish the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Ann 2", EditorSettings.text);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fontWithoutDigitsRefusesThem() {
        // restrictedFonts holds spinner positions as strings; the first must point at the MathJax
        // script font.
        int restricted = Integer.parseInt(EditorSettings.restrictedFonts.get(0));
        assertEquals("MathJax_Script-Regular.otf", screen.fontSpinner.getItemAtPosition(restricted));
        screen.fontSpinner.setSelection(restricted);
        shadowOf(Looper.getMainLooper()).idle();
        screen.textInput.setText("Ann");
        screen.textInput.setText("Ann7");
        // "Ann" is accepted and "Ann7" is refused: the preview keeps "Ann", and a toast asks for
        // another font.
        assertEquals("Ann", screen.previewText.getText().toString());
        assertEquals("Please Select another font style!!!", ShadowToast.getTextOfLatestToast());
    }
}
