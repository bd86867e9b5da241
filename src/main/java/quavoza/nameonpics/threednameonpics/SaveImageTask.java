package quavoza.nameonpics.threednameonpics;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Saves on a worker thread, then returns to NOPMainActivity. CLEAR_TOP finishes the activities
 * above it if it is already in the task.
 */
class SaveImageTask extends AsyncTask<Void, Void, Void> {
	ProgressDialog progressDialog;
	final SaveClickListener saveListener;

	SaveImageTask(SaveClickListener saveListener) {
		this.saveListener = saveListener;
	}

	@SuppressLint("NewApi")
	protected Void saveInBackground(Void[] params) {
		saveListener.activity.saveImage();
		return null;
	}

	protected void onSaveFinished(Void result) {
		progressDialog.dismiss();
		// Shown after every run, since saveImage reports no failure.
		Toast.makeText(saveListener.activity.getApplicationContext(), "Photo Saved.", Toast.LENGTH_LONG).show();
		Intent mainActivity = new Intent(saveListener.activity.getApplicationContext(), NOPMainActivity.class);
		mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		saveListener.activity.startActivity(mainActivity);
	}

	@Override
	protected Void doInBackground(Void... params) {
		return saveInBackground(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		onSaveFinished(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = ProgressDialog.show(saveListener.activity, "", "Photo Saving...", true, false);
		// Runs on the UI thread before saveImage starts on the worker thread.
		saveListener.activity.stickerView.a();
	}
}
