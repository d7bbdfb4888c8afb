/*
 * Exposes LocalLifecycleOwner as OWNER through a getter that returns the library's composition
 * local.
 */
package lifecyclecompose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

object LifecycleLocals {
    val OWNER: ProvidableCompositionLocal<LifecycleOwner> get() = LocalLifecycleOwner
}
