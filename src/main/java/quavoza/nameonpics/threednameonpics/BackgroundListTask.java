/*
 * Fills the background screen's list from the Background asset folder on a worker thread, with a
 * progress dialog up from before the read until the list is set. onPreExecute creates and shows
 * the dialog. doInBackground stores the asset names in the activity's backgroundAssets and
 * backgroundNames. onPostExecute, on the UI thread, builds a BackgroundAdapter from those names
 * and dismisses the dialog.
 */
package quavoza.nameonpics.threednameonpics;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import quavoza.adapter.BackgroundAdapter;

class BackgroundListTask extends AsyncTask<Void, Void, Void> {
	ProgressDialog progressDialog;
	final NOPBackgroundActivity activity;

	BackgroundListTask(NOPBackgroundActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	protected Void loadBackgroundList(Void ... params) {
		try {
			// On an IOException the stack trace is printed and both activity fields keep whatever
			// values they held before.
			activity.backgroundAssets = activity.getAssets().list("Background");
			activity.backgroundNames = new ArrayList<String>(Arrays.asList(activity.backgroundAssets));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	protected void showBackgroundList(Void result) {
		super.onPostExecute(result);
		activity.backgroundView.setAdapter(new BackgroundAdapter(activity.getApplicationContext(), activity.backgroundNames));
		progressDialog.dismiss();
	}

	@Override
	protected Void doInBackground(Void... params) {
		return loadBackgroundList(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		showBackgroundList(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		progressDialog.setMessage("loading...");
		progressDialog.show();
	}
}
