package app.player

import android.net.ConnectivityManager

/**
 * The connectivity manager the repository checks before each search-API call, set at app start.
 * (app.util3.AppHelpers, which holds it too, needs the UI and is not in the build yet.)
 */
object NetworkAccess {
    @JvmField var connectivityManager: ConnectivityManager? = null

    fun getConnectivityManager(): ConnectivityManager? = connectivityManager
}
