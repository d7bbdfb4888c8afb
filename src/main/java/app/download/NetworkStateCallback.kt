package app.download

import android.net.ConnectivityManager
import android.net.Network

/** Runs [onAvailable] when a network comes up and [onLost] when it goes (NetworkCallbackListener's kind 0). */
class NetworkStateCallback(
    private val onAvailable: () -> Unit,
    private val onLost: () -> Unit,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = onAvailable()

    override fun onLost(network: Network) = onLost()
}
