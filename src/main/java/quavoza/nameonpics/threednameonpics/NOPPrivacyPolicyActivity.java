/*
 * Shows the privacy policy in a WebView. It loads the web page when a connection is reported and
 * the bundled asset page otherwise. A non-cancelable progress dialog is shown before either load.
 * PrivacyPolicyWebViewClient dismisses it when the page finishes, or this code does if loadUrl
 * throws.
 */
package quavoza.nameonpics.threednameonpics;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import quavoza.adapter.ConnectionDetector;

public class NOPPrivacyPolicyActivity extends AppCompatActivity {
	ImageView backButton;
	WebView webView;
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.nopactivity_privacy_policy);
		getSupportActionBar().hide();

		progressDialog = new ProgressDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		progressDialog.setMessage("Please wait...");
		progressDialog.setCancelable(false);

		backButton = (ImageView) findViewById(R.id.fback);
		webView = (WebView) findViewById(R.id.webView1);

		// JavaScript is enabled for whichever of the two pages loads.
		backButton.setOnClickListener(new PrivacyBackClickListener(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new PrivacyPolicyWebViewClient(this, this));

		// Connectivity is checked once, at creation; losing the network later does not switch to
		// the asset page.
		ConnectionDetector cd = ConnectionDetector.getInstance(getApplicationContext());
		boolean isInternetPresent = cd.isConnectingToInternet(getApplicationContext());

		if (isInternetPresent) {
			progressDialog.show();
			try {
				webView.loadUrl("http://policy.example/privacy_policy.html");
			} catch (Exception e) {
				progressDialog.dismiss();
			}
		} else {
			// Offline, the asset copy still loads, and a toast asks the user to connect.
			progressDialog.show();
			try {
				webView.loadUrl("file:///android_asset/Privacypolicy.html");
			} catch (Exception e) {
				progressDialog.dismiss();
			}
			Toast.makeText(getApplicationContext(), "Please connect to internet! ", Toast.LENGTH_LONG).show();
		}
	}
}
