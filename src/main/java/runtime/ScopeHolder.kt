package runtime

import androidx.fragment.app.v_2
import kotlinx.coroutines.CoroutineScope

/** rememberCoroutineScope's holder of the composition's coroutine scope. */
typealias ScopeHolder = v_2.CompositionScope

val v_2.CompositionScope.coroutineScope: CoroutineScope get() = a
