/*
 * Tests the screens around the editor under Robolectric: the background list, the crop screen and
 * the saved-pictures grid with its viewer. AsyncTasks run inline so lists are full by the time
 * open returns, and pictures are real PNG files written under the emulated external storage.
 * Shared state goes through EditorSettings, which each test sets before opening a screen and
 * checks afterwards.
 */
package quavoza.nameonpics.threednameonpics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import quavoza.adapter.EditorSettings;
import quavoza.adapter.ImageAdapter;

@RunWith(RobolectricTestRunner.class)
public class PicturesTest {
    @Before
    public void runTasksAtOnce() {
        // The override is static; @After undoes it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void resetExecutor() {
        ShadowPausedAsyncTask.overrideExecutor(null);
    }

    /**
     * Writes a blank PNG of the given size, making parent folders first; the decoder reads the
     * content, so files named .jpg still decode.
     */
    static File png(File file, int width, int height) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start and resume; idling then runs what the screen posted, such as a
        // task's result.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void backgroundListOpensEditorOrHandsPictureBack() {
        // Cleared first, since the static flag may be left set by another test.
        EditorSettings.pickForResult = false;
        NOPBackgroundActivity list = open(NOPBackgroundActivity.class, null);
        // The Background asset folder holds three pictures.
        assertEquals(3, list.backgroundView.getAdapter().getCount());
        list.backgroundView.performItemClick(null, 0, 0);
        // The tapped picture, 480 wide, becomes the editor's background, and the list stays open
        // under the editor.
        assertEquals(480, EditorSettings.bitmap.getWidth());
        assertEquals(NOPPhotoEditActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertFalse(list.isFinishing());

        EditorSettings.bitmap = null;
        // Now as if the editor asked: the picture is handed back, the list finishes with RESULT_OK
        // and the flag is cleared.
        EditorSettings.pickForResult = true;
        list.backgroundView.performItemClick(null, 1, 1);
        assertEquals(480, EditorSettings.bitmap.getWidth());
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertFalse(EditorSettings.pickForResult);
        assertTrue(list.isFinishing());

        // A fresh list, since the first one is already finishing.
        list = open(NOPBackgroundActivity.class, null);
        list.backButton.performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void cropSquaresGalleryOrCameraPicture() throws IOException {
        // A 300×200 gallery picture; the crop keeps a 200×200 centre square.
        EditorSettings.imageUri = Uri.fromFile(png(new File(Environment.getExternalStorageDirectory(), "g.png"), 300, 200));
        // Set so the test can see the crop screen clear it.
        EditorSettings.pickForResult = true;
        NOPMyCropActivity crop = open(NOPMyCropActivity.class, null);
        crop.doneButton.performClick();
        assertEquals(200, EditorSettings.bitmap.getWidth());
        assertEquals(200, EditorSettings.bitmap.getHeight());
        assertFalse(EditorSettings.pickForResult);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());

        // A 100×150 camera picture; the square is 100 on each side.
        EditorSettings.outputFile = png(new File(Environment.getExternalStorageDirectory(), "c.png"), 100, 150);
        // The extra makes the crop screen read outputFile instead of imageUri.
        crop = open(NOPMyCropActivity.class, new Intent().putExtra("camera", "cameraimage"));
        crop.doneButton.performClick();
        assertEquals(100, EditorSettings.bitmap.getHeight());
    }

    @Test
    public void savedPicturesListAndOpenOne() throws IOException {
        // The same folder the editor saves into.
        File folder = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name));
        File picture = png(new File(folder, "Image-1.jpg"), 30, 20);
        png(new File(folder, "Image-2.jpg"), 30, 20);
        NOPSave_Images_ShowActivity saved = open(NOPSave_Images_ShowActivity.class, null);
        // Two files in the folder give two items.
        ImageAdapter adapter = (ImageAdapter) saved.gridView.getAdapter();
        assertEquals(2, adapter.getCount());
        // Builds one view through getView with the screen's displayOptions.
        adapter.getView(0, null, saved.gridView);
        // The folder listing gives no fixed order, so the position of Image-1 is looked up.
        int position = adapter.getPath(0).equals(picture.getAbsolutePath()) ? 0 : 1;
        // Tapping a picture opens the viewer with its path in "imageID" and closes the grid.
        saved.gridView.performItemClick(null, position, position);
        Intent show = shadowOf(saved).getNextStartedActivity();
        assertEquals(picture.getAbsolutePath(), show.getStringExtra("imageID"));
        assertTrue(saved.isFinishing());

        // The viewer is opened with the very intent the grid built.
        NOPImage_Activity image = open(NOPImage_Activity.class, show);
        // The viewer shows the 30 px wide file it was given.
        assertEquals(30, ((BitmapDrawable) image.imageView.getDrawable()).getBitmap().getWidth());

        saved = open(NOPSave_Images_ShowActivity.class, null);
        // The grid's back button closes it.
        saved.backButton.performClick();
        assertTrue(saved.isFinishing());
    }
}
