/*
 * Adds the tapped sticker to the editor. The item's text is taken as a file name under Sticker/
 * and the current folder, decoded from assets and added to the sticker view. On an IOException
 * only the stack trace is printed.
 */
package quavoza.nameonpics.threednameonpics;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;
import java.io.InputStream;

import quavoza.adapter.EditorSettings;

class StickerItemClickListener implements AdapterView.OnItemClickListener {
	final NOPPhotoEditActivity activity;

	StickerItemClickListener(NOPPhotoEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		try {
			String stickername = adapter.getItemAtPosition(position).toString();
			// The folder is read at tap time, so it must still match the folder loadStickerList
			// listed.
			InputStream is = activity.getAssets().open("Sticker/" + EditorSettings.stickerFolder + "/" + stickername);
			BitmapDrawable stickerdrawable = new BitmapDrawable(BitmapFactory.decodeStream(is));
			is.close();
			activity.stickerView.addSticker(stickerdrawable);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
