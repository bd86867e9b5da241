/*
 * Dialog button callback with an empty handler, so pressing the button runs no code of its own
 * here.
 */
package quavoza.nameonpics.threednameonpics;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {
    final NOPEditTextActivity activity;

    DialogClickListener(NOPEditTextActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
