/*
 * Sends the policy screen's back icon through the activity's own onBackPressed, so it behaves like
 * the system back key.
 */
package quavoza.nameonpics.threednameonpics;

import android.view.View;

class PrivacyBackClickListener implements View.OnClickListener {
	final NOPPrivacyPolicyActivity activity;

	PrivacyBackClickListener(NOPPrivacyPolicyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
