/*
 * Static fields carry values between screens: one screen writes a value before it finishes or
 * starts the next, and the next reads it. This class never resets them, so a value lasts until a
 * screen overwrites it.
 */
package quavoza.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * State handed between the screens: each screen sets what the next one reads.
 */
public class EditorSettings {
    // The editor's background, set by the background list and the crop screen.
    public static Bitmap bitmap;
    // The text screen's result, drawn by the editor as a sticker.
    public static String text;
    /**
     * The text screen starts its preview in this colour; colorTarget decides whether a picked
     * colour changes this or shadowColor.
     */
    public static int textColor = Color.BLACK;
    public static String fontPath;
    // The gallery picture the crop screen loads.
    public static Uri imageUri;
    public static boolean imageReady;
    // Where the camera writes its picture: fileName at the external storage root.
    public static File outputFile;
    public static String fileName = "camera_image.jpg";
    /**
     * The text screen restores its checkbox from shadowEnabled and its seek bar from shadowSize,
     * and enables the seek bar only while shadows are on.
     */
    public static boolean shadowEnabled;
    public static int shadowSize;
    public static int shadowColor = Color.GRAY;
    // Subfolder of the "Sticker" assets that the sticker list shows.
    public static String stickerFolder;
    // "Sticker" or "Background": which section the editor's popup shows.
    public static String category;
    // Set while the editor waits for a picked background.
    public static boolean pickForResult;
    // "text" or "shadow": what a picked colour applies to.
    public static String colorTarget = "text";
    // Positions in the font list of fonts that have no digits.
    public static ArrayList<String> restrictedFonts = new ArrayList<String>(Arrays.asList("3"));
}
