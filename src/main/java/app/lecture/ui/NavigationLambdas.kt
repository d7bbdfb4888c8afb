package app.lecture.ui

import androidx.navigation.NavController

/** The knowledge base's top-bar action (kind 17): opens the search guidelines. */
class NavigationLambdas(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.navigate("searchGuidelines")
    }
}
