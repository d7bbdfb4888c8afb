package navigation

import androidx.navigation.NavController
import app.screens.LectureRoute
import com.melredex.bvks.model.Lecture

/** Click action of a lecture card: opens that lecture's route (kind 12, as the card builds it). */
class LectureNavigation(private val navController: NavController, private val lecture: Lecture, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.navigate(LectureRoute.createRoute(lecture.id, true))
    }
}
