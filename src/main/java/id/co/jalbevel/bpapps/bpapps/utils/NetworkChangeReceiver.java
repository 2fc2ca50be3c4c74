/*
 * Handles broadcasts by checking for an active, connected network and, when one is found, creating
 * a SavedDataProcessor with the context and calling its getSavedTambahData.
 */
package id.co.jalbevel.bpapps.bpapps.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import id.co.jalbevel.bpapps.bpapps.database.SavedDataProcessor;

import java.util.Objects;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if(isOnline(context)){
            Log.e("NETWORK","Connected to internet");
            SavedDataProcessor tm = new SavedDataProcessor(context);
            tm.getSavedTambahData();
        }
    }

    public boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Objects.requireNonNull throws if the connectivity service is unavailable; a null active
        // network means no connection and yields false.
        NetworkInfo networkInfo = Objects.requireNonNull(cm).getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }
}
