/*
 * Reports whether the device has a connected network by asking the connectivity service for the
 * active one. One shared instance is made lazily; getInstance does not keep its context.
 */
package quavoza.adapter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class ConnectionDetector {
    private static ConnectionDetector instance;

    public static ConnectionDetector getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectionDetector();
        }
        return instance;
    }

    public boolean isConnectingToInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null, which counts as not connected.
        return info != null && info.isConnected();
    }
}
