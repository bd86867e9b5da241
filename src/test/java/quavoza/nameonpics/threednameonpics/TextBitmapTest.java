/*
 * Checks the size of the bitmap that NOPPhotoEditActivity.createTextBitmap builds for two-line
 * text, against widths and heights measured here with the same font and text size.
 */
package quavoza.nameonpics.threednameonpics;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import quavoza.adapter.EditorSettings;

/** Real text measures need the native graphics; density 1.5 shows how the side room scales. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "hdpi")
public class TextBitmapTest {
    @Test
    public void bitmapFitsWidestLineAndStacksLines() {
        // EditorSettings is static state, so the shadow is switched off before the activity is
        // built to keep the expected size fixed.
        EditorSettings.shadowEnabled = false;
        NOPPhotoEditActivity editor = Robolectric.setupActivity(NOPPhotoEditActivity.class);
        String font = "fonts/DejaVuSans.ttf";
        Paint paint = new Paint();
        // 26 at density 1.5 gives a 39 px text size, which the editor's own text is expected to
        // match.
        paint.setTextSize(26 * 1.5f);
        paint.setTypeface(Typeface.createFromAsset(editor.getAssets(), font));
        Rect bounds = new Rect();
        // Bounds over the whole 12-character string give the line height used in the height
        // formula.
        paint.getTextBounds("Mummy\nlittle", 0, 12, bounds);

        Bitmap two = editor.createTextBitmap(editor, "Mummy\nlittle", 0, font);
        // The width is the wider line, "Mummy", plus 75 px of side room at this density.
        assertEquals((int) paint.measureText("Mummy") + 75, two.getWidth());
        // The height is 15 px of padding twice, two line heights and a fifth of a line; a 40 px
        // line would give 30 + 80 + 8 = 118.
        assertEquals((int) (2 * 15 + 2 * bounds.height() + 0.2f * bounds.height()), two.getHeight());
    }
}
