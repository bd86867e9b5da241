// Stand-in for the support library's permission request under the name the screens call: hands on
// to ActivityCompat; the answer comes to the activity's onRequestPermissionsResult.
package android.support.v4.a;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

public class a {
    public static void a(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
