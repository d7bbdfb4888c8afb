package app.network

import android.net.ConnectivityManager
import app.player.NetworkAccess

/**
 * The app-wide network callback the first view model registers, and the connectivity manager the
 * app sets at start (held by [NetworkAccess], which the repository reads too).
 */
object NetworkMonitor {
    var networkCallback: ConnectivityManager.NetworkCallback? = null

    val connectivityManager: ConnectivityManager? get() = NetworkAccess.connectivityManager
}
