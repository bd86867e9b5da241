// Stand-in for the support library's AppCompat activity under the name the screens extend: hands on
// to appcompat-v7's AppCompatActivity.
package android.support.v7.a;

import android.support.v7.app.AppCompatActivity;

public class q extends AppCompatActivity {
    /** The screen's action bar. */
    public a g() {
        return new a(getSupportActionBar());
    }
}
