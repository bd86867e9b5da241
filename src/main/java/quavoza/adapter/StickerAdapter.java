/*
 * Reuses BackgroundAdapter on the folder Sticker/ plus the current sticker category. The folder is
 * read once, in the constructor, so a changed stickerFolder needs a new adapter.
 */
package quavoza.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * Items are the file names in Sticker/EditorSettings.stickerFolder; each view shows that sticker.
 */
public class StickerAdapter extends BackgroundAdapter {
    public StickerAdapter(Context context, ArrayList<String> names) {
        super(context, "Sticker/" + EditorSettings.stickerFolder, names);
    }
}
