// Stand-in for the support library's action bar under the name the screens call: hands on to
// appcompat-v7's ActionBar.
package android.support.v7.a;

import android.support.v7.app.ActionBar;

public class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Hides the bar. */
    public void b() {
        actionBar.hide();
    }
}
