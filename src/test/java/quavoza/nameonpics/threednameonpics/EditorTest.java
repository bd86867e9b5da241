/*
 * Drives the photo editor screen under Robolectric. Each test opens it with a 40×30 background in
 * EditorSettings.bitmap, taps its buttons and popup items, and checks the started intents, request
 * codes, shared settings and the picture drawn. Results are fed back with receiveResult, which
 * calls the editor's result handler as a real return would, so the other screens never run and
 * their output is written into EditorSettings by hand. Save tests run AsyncTasks inline so
 * writing, the toast and the return to the main screen happen before the assertions.
 */
package quavoza.nameonpics.threednameonpics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import quavoza.adapter.EditorSettings;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * Kept as a field so tests can check the editor shows this exact object.
     */
    final Bitmap background = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    NOPPhotoEditActivity editor;

    @Before
    public void openEditor() {
        // Set before setup, because the editor reads its background while it is created.
        EditorSettings.bitmap = background;
        editor = Robolectric.setupActivity(NOPPhotoEditActivity.class);
        // Runs what the editor posted during start-up before any test step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void resetExecutor() {
        // The executor override is static and would carry into later tests.
        ShadowPausedAsyncTask.overrideExecutor(null);
    }

    /** What the picture shows: one "Bitmap (w x h)" line for the view, its background and each sticker. */
    String shown() {
        // Comparing descriptions counts what was drawn: each added sticker adds one line, and the
        // newest is the last line.
        return shadowOf(editor.stickerView.createBitmap()).getDescription();
    }

    IntentForResult click(int popupItem) {
        // Popup items live in the popup's own content view, not in the activity's layout.
        editor.stickerPopup.getContentView().findViewById(popupItem).performClick();
        // Null if the tap started nothing for a result.
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    @Test
    public void showsTheBackgroundAndGoesBack() {
        // assertSame, not equals: the editor must show the very bitmap EditorSettings held.
        assertSame(background, ((BitmapDrawable) editor.stickerView.getDrawable()).getBitmap());
        editor.backButton.performClick();
        // Back closes the editor rather than starting another screen.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void drawsReturnedTextAsNewSticker() {
        editor.addTextButton.performClick();
        IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(NOPEditTextActivity.class.getName(), request.intent.getComponent().getClassName());
        // Request code 1 marks a text result; the background list uses 2 and the crop screen 4
        // below.
        assertEquals(1, request.requestCode);
        // The text screen's output is written here, before the result, since the editor reads it
        // from EditorSettings.
        EditorSettings.text = "Ann";
        EditorSettings.fontPath = "fonts/DejaVuSans.ttf";
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, null);
        // Builds the expected text bitmap from the same text, 0 and font, only to learn its size.
        Bitmap text = editor.createTextBitmap(editor, "Ann", 0, "fonts/DejaVuSans.ttf");
        // The new text sticker is the last thing drawn and has that size.
        assertTrue(shown().endsWith("Bitmap (" + text.getWidth() + " x " + text.getHeight() + ")"));
    }

    @Test
    public void addsStickerFromChosenCategory() {
        EditorSettings.stickerFolder = "Smile";
        editor.stickerButton.performClick();
        assertTrue(editor.stickerPopup.isShowing());
        // The sticker button shows the sticker section of the shared popup and hides the
        // background section.
        assertTrue(editor.stickerPopup.getContentView().findViewById(R.id.llmainsticker).isShown());
        assertFalse(editor.stickerPopup.getContentView().findViewById(R.id.llmainbackground).isShown());
        // A category item fills the sticker list; its first item is flower1.png.
        click(R.id.llflower);
        assertEquals("flower1.png", editor.stickerList.getAdapter().getItem(0));
        String before = shown();
        // Tapping the second sticker adds one layer, so the description grows by exactly one line.
        editor.stickerList.performItemClick(null, 1, 1);
        assertEquals(before.split("\n").length + 1, shown().split("\n").length);
    }

    @Test
    public void replacesBackgroundFromListGalleryAndCamera() {
        editor.backgroundButton.performClick();
        // The same popup now shows its background section.
        assertTrue(editor.stickerPopup.getContentView().findViewById(R.id.llmainbackground).isShown());
        IntentForResult list = click(R.id.llpredesign);
        assertEquals(NOPBackgroundActivity.class.getName(), list.intent.getComponent().getClassName());
        // Request code 2 marks a background picked from the list.
        assertEquals(2, list.requestCode);
        // The flag tells the background list to hand the picture back instead of opening a new
        // editor.
        assertTrue(EditorSettings.pickForResult);
        // What the list leaves in EditorSettings.bitmap; the editor must show exactly this object
        // after the result.
        EditorSettings.bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        shadowOf(editor).receiveResult(list.intent, Activity.RESULT_OK, null);
        assertSame(EditorSettings.bitmap, ((BitmapDrawable) editor.stickerView.getDrawable()).getBitmap());

        editor.backgroundButton.performClick();
        IntentForResult gallery = click(R.id.llgallery);
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // Only passed along; nothing is read from this URI in this test.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // A gallery result stores the URI for the crop screen and starts it with request code 4.
        assertEquals(picked, EditorSettings.imageUri);
        IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(NOPMyCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(4, crop.requestCode);

        // Registered before the camera tap; see MediaScanner.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        editor.backgroundButton.performClick();
        IntentForResult camera = click(R.id.llcamera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera must write to fileName at the external storage root, the file the crop screen
        // later reads through outputFile.
        assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), EditorSettings.fileName)),
                camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The camera returns no data; the written file is the result.
        shadowOf(editor).receiveResult(camera.intent, Activity.RESULT_OK, null);
        crop = shadowOf(editor).getNextStartedActivityForResult();
        // The extra makes the crop screen read the camera file instead of imageUri.
        assertEquals("cameraimage", crop.intent.getStringExtra("camera"));
        EditorSettings.bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        // A crop result, like a list result, makes the editor show EditorSettings.bitmap as it
        // stands.
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, null);
        assertSame(EditorSettings.bitmap, ((BitmapDrawable) editor.stickerView.getDrawable()).getBitmap());
    }

    /**
     * The device's media scanner: for an app that targets below 30, Android hands a file: EXTRA_OUTPUT
     * to it before the camera starts. Robolectric has none.
     */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String path, Bundle extras) {
            // Answers any call by turning the given path into a file URI under EXTRA_STREAM.
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Not used by the camera hand-off, so this and the methods below return null or 0.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void savesJpegAndReturnsToMainScreen() throws Exception {
        // Runs the save task on the calling thread, so the file is written when the click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        editor.saveButton.performClick();
        // Runs the task's main-thread step: the toast and the return to the main screen.
        shadowOf(Looper.getMainLooper()).idle();
        // Saved pictures go into a folder named after the app at the external storage root.
        File[] saved = new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name)).listFiles();
        assertEquals(1, saved.length);
        // Names follow Image-, then digits, then .jpg.
        assertTrue(saved[0].getName().matches("Image-\\d+\\.jpg"));
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        // A JPEG starts with bytes 0xFF 0xD8; with byte 1 as the high byte that reads 0xD8FF.
        assertEquals(0xd8ff, (jpeg[1] & 0xff) << 8 | (jpeg[0] & 0xff));
        // The save also records the file's path in the media store, in the DATA column of the
        // first insert.
        assertEquals(saved[0].getAbsolutePath(), shadowOf(editor.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.MediaColumns.DATA));
        assertEquals("Photo Saved.", ShadowToast.getTextOfLatestToast());
        Intent main = shadowOf(editor).getNextStartedActivity();
        assertEquals(NOPMainActivity.class.getName(), main.getComponent().getClassName());
        // CLEAR_TOP drops the screens above the main screen on the way back.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void saysSoAndStaysWhenTheSaveFails() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A file where the folder belongs, so the JPEG can't be written.
        assertTrue(new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name)).createNewFile());
        // With the folder blocked, writing fails inside the task.
        editor.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A failed save only says so; no screen is started, so the user stays in the editor.
        assertEquals("Photo not saved.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }
}
