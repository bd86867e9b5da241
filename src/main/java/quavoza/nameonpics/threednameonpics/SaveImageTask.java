package quavoza.nameonpics.threednameonpics;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Saves on a worker thread, then returns to NOPMainActivity when saved. CLEAR_TOP finishes the
 * activities above it if it is already in the task. A failed save keeps the editor open.
 */
class SaveImageTask extends AsyncTask<Void, Void, Boolean> {
	ProgressDialog progressDialog;
	final SaveClickListener saveListener;

	SaveImageTask(SaveClickListener saveListener) {
		this.saveListener = saveListener;
	}

	@SuppressLint("NewApi")
	protected Boolean saveInBackground(Void[] params) {
		return saveListener.activity.saveImage();
	}

	protected void onSaveFinished(Boolean result) {
		progressDialog.dismiss();
		if (!result) {
			Toast.makeText(saveListener.activity.getApplicationContext(), "Photo not saved.", Toast.LENGTH_LONG).show();
			return;
		}
		Toast.makeText(saveListener.activity.getApplicationContext(), "Photo Saved.", Toast.LENGTH_LONG).show();
		Intent mainActivity = new Intent(saveListener.activity.getApplicationContext(), NOPMainActivity.class);
		mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		saveListener.activity.startActivity(mainActivity);
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		return saveInBackground(params);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		onSaveFinished(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = ProgressDialog.show(saveListener.activity, "", "Photo Saving...", true, false);
		// Runs on the UI thread before saveImage starts on the worker thread.
		saveListener.activity.stickerView.createBitmap();
	}
}
