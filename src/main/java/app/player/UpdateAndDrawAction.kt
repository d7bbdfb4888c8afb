package app.player

import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Two actions sharing one class, chosen by [index]: 0 stores the donation time after a
 * successful Firestore update, any other index draws a circle in the color held by [newDate].
 */
class UpdateAndDrawAction(private val newDate: Long, private val index: Int) : (Any?) -> Unit {

    /**
     * This `when` block dispatches the call to the appropriate logic.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> { // Logic for the first constructor
                // The index-0 path ignores p1. It throws if AppSettings.instance has not been set.
                AppSettings.instance!!.lastDonationTime = newDate
                Log.d("FirestoreUpdate", "lastOpenedDonationTime updated successfully.")
            }
            else -> { // Logic for any other index
                // Throws ClassCastException unless p1 is a DrawScope.
                val scope = p1 as DrawScope
                // Here the bits of newDate are read as a packed Compose color. The radius is 30 px
                // around the draw area's center.
                scope.drawCircle(Color(newDate.toULong()), 30f)
            }
        }
    }


}
