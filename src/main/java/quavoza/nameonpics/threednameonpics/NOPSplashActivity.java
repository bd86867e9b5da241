/*
 * Splash screen that waits three seconds and then runs SplashRunnable, once storage write, storage
 * read and camera permissions are granted. On Android 6.0 and later, checkPermissions requests any
 * missing permissions, and the delay then starts from onRequestPermissionsResult; a denial
 * finishes the screen. Back removes the pending runnable before finishing, so nothing starts after
 * the user leaves.
 */
package quavoza.nameonpics.threednameonpics;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.Toast;

public class NOPSplashActivity extends AppCompatActivity {
	/**
	 * The handler is created on the main thread with the activity, so the delayed runnable runs
	 * there.
	 */
	Handler handler = new Handler();
	Runnable startRunnable = new SplashRunnable(this);

	public void scheduleStart() {
		// 3000 ms is the splash length; onBackPressed removes this same runnable.
		handler.postDelayed(startRunnable, 3000L);
	}

	/**
	 * Code 201 matches the request in checkPermissions. Indexes 0, 1 and 2 are write, read and
	 * camera, in request order. If any is denied the screen toasts and finishes.
	 */
	@Override
	@SuppressLint("Override")
	public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
		case 201:
			// An empty result array, which the platform sends when the request is interrupted,
			// counts as a denial.
			if ((grantResults.length <= 0) || (grantResults[0] != PackageManager.PERMISSION_GRANTED) || (grantResults[1] != PackageManager.PERMISSION_GRANTED) || (grantResults[2] != PackageManager.PERMISSION_GRANTED)) {
				Toast.makeText(this, "Premission not granted", Toast.LENGTH_SHORT).show();
				finish();
			} else {
				scheduleStart();
			}
			break;
		default:
			return;
		}
	}

	@SuppressLint("InlinedApi")
	boolean checkPermissions() {
		boolean missingWritePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
		boolean missingReadPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
		boolean missingCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// It asks when any of the three is missing, and returns true only when all are granted.
			if (missingWritePermission || missingReadPermission || missingCameraPermission) {
				ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA }, 201);
				return false;
			} else {
				return true;
			}
		} else {
			return true;
		}
	}

	@Override
	public void onBackPressed() {
		try {
			handler.removeCallbacks(startRunnable);
		} catch (Exception e) {
		}
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.nopactivity_splash);
		getSupportActionBar().hide();
		// When this returns false, the permission result callback schedules the start instead.
		if (checkPermissions())
			scheduleStart();
	}
}
