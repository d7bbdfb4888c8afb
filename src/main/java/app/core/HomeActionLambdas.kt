package app.core

import androidx.navigation.NavController
import app.components.HomeTopBarState

/** The home top bar's filter action (kind 9): opens the filter screen of the bar's list. */
class HomeActionLambdas(
    private val state: HomeTopBarState,
    private val navController: NavController,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        navController.navigate("filter/" + state.source.name)
    }
}
