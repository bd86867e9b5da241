// Stand-in for the support library's permission check under the name the screens call: hands on
// to ContextCompat.
package android.support.v4.b;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class a {
    /** PERMISSION_GRANTED or PERMISSION_DENIED for that permission. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
