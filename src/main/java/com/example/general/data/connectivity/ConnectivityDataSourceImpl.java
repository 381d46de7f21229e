/*
 * Keeps one connected-or-lost status for the device's network and exposes it to observers as a
 * value flow that starts as LOST. The constructor gets the ConnectivityManager and registers a
 * callback on a filtered network request. It then seeds the status from the currently active
 * network, so observers see a real value before any callback fires. After that, onAvailable sets
 * CONNECTED and onLost sets LOST once no announced network is left.
 */
package com.example.general.data.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.ConnectivityDataSource;
import unnamed.NetworkStatus;

public final class ConnectivityDataSourceImpl implements ConnectivityDataSource {
    public static final int $stable = 8;

    private final ConnectivityManager connectivityManager;

    /**
     * Writable status holder. Every write sets its value outright.
     */
    private final MutableStateFlow _networkStatusFlow = StateFlowKt.MutableStateFlow(NetworkStatus.LOST);

    /**
     * The same instance as the holder, handed out under the read-only StateFlow type.
     */
    private final StateFlow networkStatusFlow = this._networkStatusFlow;

    /** The matching networks announced through onAvailable and not lost since. */
    private final Set<Network> availableNetworks = ConcurrentHashMap.newKeySet();

    public ConnectivityDataSourceImpl(Context context) {
        // The cast assumes the service lookup returns a ConnectivityManager; any other result
        // fails here with ClassCastException.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.connectivityManager = connectivityManager;
        // Runs inside the constructor, so every instance registers exactly one callback and seeds
        // its status before any caller can read the flow.
        initializeNetworkCallback(connectivityManager);
    }

    private final NetworkRequest getNetworkRequest() {
        // Internet capability over Wi-Fi or cellular, validated networks only
        return new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).build();
    }

    private final ConnectivityManager.NetworkCallback getNetworkStatusCallback() {
        return new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // Any matching network becoming available sets CONNECTED; LOST follows only when
                // the last one that was announced is lost.
                availableNetworks.add(network);
                ConnectivityDataSourceImpl.this._networkStatusFlow.setValue(NetworkStatus.CONNECTED);
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                availableNetworks.remove(network);
                ConnectivityDataSourceImpl.this._networkStatusFlow.setValue(availableNetworks.isEmpty() ? NetworkStatus.LOST : NetworkStatus.CONNECTED);
            }
        };
    }

    private final void initializeNetworkCallback(ConnectivityManager connectivityManager) {
        ConnectivityManager.NetworkCallback networkStatusCallback = getNetworkStatusCallback();
        NetworkRequest networkRequest = getNetworkRequest();
        // The callback is registered before the snapshot below, so a change that happens after the
        // snapshot still arrives through the callback.
        connectivityManager.registerNetworkCallback(networkRequest, networkStatusCallback);
        this._networkStatusFlow.setValue(isNetworkAvailable(connectivityManager) ? NetworkStatus.CONNECTED : NetworkStatus.LOST);
    }

    /**
     * Returns false when there is no active network, because its capabilities come back null.
     * Unlike the callback's request, this check looks only at transport types, not at other
     * capabilities.
     */
    private final boolean isNetworkAvailable(ConnectivityManager connectivityManager) {
        Network activeNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return false;
        }
        // Cellular, Wi-Fi or Ethernet transport
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
    }

    @Override
    public StateFlow getNetworkStatusFlow() {
        return this.networkStatusFlow;
    }
}
