/*
 * Tracks the device's network connectivity and passes each system connectivity broadcast to
 * registered listeners as either a connect or a disconnect event. getInstance hands out the
 * instance held by an instance cache. The broadcast receiver stays registered only while the
 * listener list is non-empty: it is added with the first listener and removed with the last. On
 * each broadcast, the receiver re-queries the network type named in the intent and gives every
 * listener the same result.
 */
package com.seldara.android.internal.n;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.seldara.android.internal.Factories;
import com.seldara.android.internal.InstanceCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Notifies listeners when the device transitions between connected and disconnected
 * states.
 */
public final class ConnectivityMonitor {

    private static final InstanceCache<ConnectivityMonitor, Context> instances =
            new InstanceCache<>(Factories.connectivityFactory);


    /**
     * Returns the shared monitor instance.
     */
    public static ConnectivityMonitor getInstance(Context context) {
        return instances.get(context);
    }

    private final Context appContext;

    private final ConnectivityManager connectivityManager;

    private final List<ConnectivityListener> listeners;
    private final ConnectivityReceiver receiver;


    /**
     * Public so that code outside this class can build a monitor even though the constructor is
     * private.
     */
    public static ConnectivityMonitor createInstance(Context context) {
        return new ConnectivityMonitor(context);
    }

    private ConnectivityMonitor(Context context) {
        listeners = new ArrayList<>();
        receiver = new ConnectivityReceiver();
        appContext = context.getApplicationContext();
        connectivityManager = (ConnectivityManager)
                appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Registers a listener. The underlying broadcast receiver is installed when
     * the first listener is added.
     */
    public void addListener(ConnectivityListener listener) {
        // Checked before adding, so the receiver is registered once, on the change from zero to
        // one listener. The list accepts duplicates, so adding the same listener twice stores it
        // twice.
        if (listeners.isEmpty()) {
            appContext.registerReceiver(receiver, new IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION));
        }
        listeners.add(listener);
    }

    public boolean isConnected() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network this returns false.
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
    }

    /**
     * Unregisters a listener. The receiver is removed when no listeners remain.
     */
    public void removeListener(ConnectivityListener listener) {
        // Unregistering happens only when a listener was actually removed, so removing an unknown
        // listener from an empty list never unregisters a receiver that is not registered. A
        // duplicated listener must be removed once per copy before the receiver is removed.
        if (listeners.remove(listener)) {
            if (listeners.isEmpty()) {
                appContext.unregisterReceiver(receiver);
            }
        }
    }

    /**
     * Callback interface for receiving connectivity change events.
     */
    public interface ConnectivityListener {

        void onDisconnected();

        void onConnected();
    }

    public final class ConnectivityReceiver extends BroadcastReceiver {

        private ConnectivityReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-query the current state of the network type named in the broadcast.
            NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (info != null) {
                info = connectivityManager.getNetworkInfo(info.getType());
            }
            // A broadcast with no network info, or a type for which the manager returns null,
            // counts as a disconnect.
            boolean connected = info != null && info.isConnected();

            for (ConnectivityListener listener : listeners) {
                if (connected) {
                    listener.onConnected();
                } else {
                    listener.onDisconnected();
                }
            }
        }
    }
}
