/*
 * Opens a tapped saved image in NOPImage_Activity, passing the adapter's path for that position as
 * the "imageID" extra.
 */
package quavoza.nameonpics.threednameonpics;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import quavoza.adapter.ImageAdapter;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final ImageLoadTask task;
    private final ImageAdapter adapter;

    ImageItemClickListener(ImageLoadTask task, ImageAdapter adapter) {
        this.task=task;this.adapter=adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent showIntent=new Intent(task.activity.getApplicationContext(),NOPImage_Activity.class);
        showIntent.putExtra("imageID",adapter.getPath(position));
        task.activity.startActivity(showIntent);
        // Finishing removes the saved images grid from the back stack, so Back from the image
        // screen does not return to it.
        task.activity.finish();
    }
}
