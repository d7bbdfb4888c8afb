package app.lecture.ui

import androidx.navigation.NavController

/** The profile screen's back action (kind 9): pops the back stack. */
class ResultValue(private val navController: NavController, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = navController.popBackStack()
}
