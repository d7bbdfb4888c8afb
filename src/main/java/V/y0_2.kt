package V

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue

/** Moves the drawer to [value]. */
suspend fun DrawerState.Companion.a(state: DrawerState, value: DrawerValue) =
    if (value == DrawerValue.Open) state.open() else state.close()

/** `b()`: closes the drawer (StateCollector, the drawer's close action). */
suspend fun DrawerState.b() = close()
