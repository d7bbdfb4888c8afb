package app.download

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * For kind 0, job and target are plain callbacks. For any other kind, job is cancelled and target
 * is told the new state.
 */
class NetworkCallbackListener(
    job: Any,
    target: Any,
    callbackKind: Int,
) : ConnectivityManager.NetworkCallback() {
    val callbackKind: Int
    val job: Any
    val target: Any

    init {
        this.job = job
        this.target = target
        this.callbackKind = callbackKind
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities,
    ) {
        when (this.callbackKind) {
            // Kind 1 was a copy of WorkManager's NetworkRequestConstraintController callback (its
            // internal constraint states); the served library runs its own, so it is cut here
            // (README, left-out section).
            else -> super.onCapabilitiesChanged(network, networkCapabilities)
        }
    }

    override fun onAvailable(network: Network) {
        when (this.callbackKind) {
            0 -> {
                (job as Function0<Unit>).invoke()
            }

            else -> super.onAvailable(network)
        }
    }

    override fun onLost(network: Network) {
        when (this.callbackKind) {
            // For kind 0, losing the network runs target, and a network becoming available runs
            // job.
            0 -> {
                (target as Function0<Unit>).invoke()
            }

            else -> super.onLost(network)
        }
    }
}
