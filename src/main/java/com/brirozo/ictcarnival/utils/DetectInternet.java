/*
 * Reports whether the system has an active network that is connected, and answers false when the
 * connectivity service is missing.
 */
package com.brirozo.ictcarnival.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network right now.
 */
public class DetectInternet {
    private Context context;

    public DetectInternet(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // getActiveNetworkInfo is null with no active network, which is how the offline test makes
        // this return false.
        return info != null && info.isConnected();
    }
}
