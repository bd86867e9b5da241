/*
 * Fills a list or grid with pictures read from the app's assets. Each item is a file name, and
 * getView opens folder + "/" + name through the asset manager, decodes it and shows it in an
 * ImageView. The public constructor fixes the folder; the package-private one lets a subclass such
 * as StickerAdapter choose another folder.
 */
package quavoza.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Items are the file names of an asset folder ("Background" here); each view shows that picture.
 */
public class BackgroundAdapter extends BaseAdapter {
    final Context context;
    final String folder;
    final ArrayList<String> names;

    public BackgroundAdapter(Context context, ArrayList<String> names) {
        this(context, "Background", names);
    }

    /**
     * Package-private, so only this package can point the adapter at another asset folder.
     */
    BackgroundAdapter(Context context, String folder, ArrayList<String> names) {
        this.context = context;
        this.folder = folder;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused; every view this adapter makes is an ImageView, so the cast
        // holds.
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        // With bounds adjusted, the 200 px cap limits the height and the width follows the
        // picture's ratio.
        imageView.setAdjustViewBounds(true);
        imageView.setMaxHeight(200);
        try {
            // Asset paths are relative to the assets root, for example Background/ plus the item's
            // file name.
            InputStream is = context.getAssets().open(folder + "/" + names.get(position));
            imageView.setImageBitmap(BitmapFactory.decodeStream(is));
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageView;
    }
}
