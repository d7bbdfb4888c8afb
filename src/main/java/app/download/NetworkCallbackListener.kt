package app.download

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import java.util.concurrent.CancellationException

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
/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines kept in place; README).
            // Only kind 1 reacts to capability changes. The job is cancelled before the state is
            // reported.
            1 -> {
                run {
                    (job as l0_2).cancel(null as CancellationException?)
                    e4.y_2.d()
                        .a(j4.m_2.a, "NetworkRequestConstraintController onCapabilitiesChanged callback")
                    val capabilityState = j4.a_2.a
                    (target as sa.s_2).l(capabilityState)
                }
            }

*/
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
/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines kept in place; README).
            else -> {
                (job as l0_2).cancel(null as CancellationException?)
                e4.y_2.d()
                    .a(j4.m_2.a, "NetworkRequestConstraintController onLost callback")
                val lostState = j4.b_2(7)
                (target as sa.s_2).l(lostState)
            }
*/
        }
    }
}
