package app.download

import android.net.ConnectivityManager

/** Runs [onAvailable] when a network comes up and [onLost] when it goes: NetworkCallbackListener's kind 0. */
fun NetworkStateCallback(onAvailable: () -> Unit, onLost: () -> Unit): ConnectivityManager.NetworkCallback =
    NetworkCallbackListener(onAvailable, onLost, 0)
