package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for WorkManager's SharedNetworkCallback under a descriptive name: the listeners (callbacks) that share
// one registered network callback, and the last network seen.
public final class NetworkCallbackRegistry {
    public static final Object lock = new Object();
    public static final Map<CallbackKey, Object> callbacks = new LinkedHashMap<>();
    public static Network lastNetwork;
    public static NetworkCapabilities lastCapabilities;
    public static boolean active;
    public static final ConnectivityManager.NetworkCallback sharedCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            synchronized (lock) {
                lastNetwork = network;
                lastCapabilities = capabilities;
            }
        }
    };
}
