/*
 * Loads the saved image paths off the UI thread and then fills the saved images grid. onPreExecute
 * shows a progress dialog, doInBackground stores loadImagePaths() in the activity's fileNames
 * field, and onPostExecute, back on the UI thread, dismisses the dialog and attaches an
 * ImageAdapter and an ImageItemClickListener to the grid.
 */
package quavoza.nameonpics.threednameonpics;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import quavoza.adapter.ImageAdapter;

public class ImageLoadTask extends AsyncTask<Void, Integer, Boolean> {
    ProgressDialog progressDialog;
    NOPSave_Images_ShowActivity activity;
    public ImageLoadTask(NOPSave_Images_ShowActivity activity){
        this.activity=activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog=new ProgressDialog(activity,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // Written on the background thread and read in onPostExecute, which AsyncTask runs only
        // after this method returns.
        activity.fileNames=activity.loadImagePaths();

        // The returned value is not read; onPostExecute checks fileNames instead.
        return false;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        progressDialog.dismiss();
        try{
            if(activity.fileNames!=null&&activity.fileNames.size()>=0){

                ImageAdapter adapter=new ImageAdapter(activity,activity.fileNames);
                // Touches views, so it has to stay in onPostExecute, which runs on the UI thread.
                activity.gridView.setAdapter(adapter);
                activity.gridView.setOnItemClickListener(new ImageItemClickListener(this,adapter));

            }

        }catch (Exception e){

        }
    }
}
