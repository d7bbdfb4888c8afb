/*
 * Suspends in DrawerState.a with the given drawer and DrawerValue.Open.
 */
package app.screens

import V.a
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue

suspend fun openState(sheetState: DrawerState) {
    DrawerState.a(sheetState, DrawerValue.Open)
}
