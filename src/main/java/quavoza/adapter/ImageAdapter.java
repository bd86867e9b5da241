/*
 * Fills the saved-pictures grid. Each item is an absolute file path: getView turns it into a file
 * URI and hands it to the shared ImageLoader, which loads it into a reused ImageView with the
 * owning screen's displayOptions. getPath lets the screen map a tapped position back to its file.
 */
package quavoza.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import quavoza.nameonpics.threednameonpics.NOPSave_Images_ShowActivity;

/**
 * Saved picture paths; each view shows that file through the image loader with the screen's
 * displayOptions.
 */
public class ImageAdapter extends BaseAdapter {
    final NOPSave_Images_ShowActivity activity;
    final ArrayList<String> paths;

    public ImageAdapter(NOPSave_Images_ShowActivity activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    public String getPath(int position) {
        return paths.get(position);
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view when there is one; this adapter only ever makes ImageViews.
        ImageView imageView = convertView == null ? new ImageView(activity) : (ImageView) convertView;
        imageView.setAdjustViewBounds(true);
        // With bounds adjusted, the picture is at most 300 px high and keeps its ratio.
        imageView.setMaxHeight(300);
        ImageLoader.getInstance().displayImage("file://" + paths.get(position), imageView, activity.displayOptions);
        return imageView;
    }
}
