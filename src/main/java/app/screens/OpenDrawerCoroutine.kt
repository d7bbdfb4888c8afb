package app.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

/** The coroutine the home screen's menu button launches: opens the drawer. */
fun OpenDrawerCoroutine(drawerState: DrawerState): suspend CoroutineScope.() -> Unit = { openState(drawerState) }
