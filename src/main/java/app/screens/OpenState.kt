package app.screens

import V.a
import androidx.compose.material3.DrawerValue

suspend fun openState(sheetState: V.y0_2) {
    // Moves sheetState to V.z0_2.Open; this is suspending, so it must be called from a coroutine.
    V.y0_2.a(sheetState, DrawerValue.Open)
}
