/*
 * Ends the policy screen's loading state: it dismisses the activity's progress dialog when a page
 * finishes and toasts the error description when loading fails.
 */
package quavoza.nameonpics.threednameonpics;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class PrivacyPolicyWebViewClient extends WebViewClient {
	private final Activity hostActivity;
	final NOPPrivacyPolicyActivity activity;
	PrivacyPolicyWebViewClient (NOPPrivacyPolicyActivity policyActivity, Activity hostActivity) {
		activity = policyActivity;
		this.hostActivity = hostActivity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// Both the online page and the asset page end here; the dialog was shown in onCreate
		// before loadUrl.
		activity.progressDialog.dismiss();
		super.onPageFinished(view, url);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		Toast.makeText(hostActivity, description, Toast.LENGTH_SHORT).show();
	}
}
