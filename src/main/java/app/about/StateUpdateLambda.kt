/*
 * Turns a one-argument callback into writes on a shared MutableState, converting the incoming
 * value according to caseId before storing it. Each call replaces state.value through the t
 * property, so readers of that state see the new value.
 */
package app.about

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import com.google.android.gms.maps.model.LatLng
import com.melredex.bvks.model.Donation

// Writes the callback value, chosen by caseId, into the given state.
class StateUpdateLambda(val state : MutableState<Any?>, val caseId: Int) : Function1<Any?, Unit> {

	private var t
		get() = state.value
		set(value) {
			state.value = value
		}

	override fun invoke(value: Any?) {
		when (caseId) {
			0 -> t = value as TextLayoutResult
			// Ignores the argument and always stores false.
			1 -> t = false
			// The only cast here that accepts null.
			2 -> t = value as Donation?
			3 -> t = value as String
			4 -> t = value as String
			5 -> t = value as String
			6 -> t = value as String
			7 -> t = value as String
			8 -> t = value as LatLng
			9 -> t = value as LatLng
			10 -> t = value as TextLayoutResult
			// Keeps only the width as an Int; case 12 and the else branch store the whole size.
			11 -> t = (value as LayoutCoordinates).size.width
			12 -> t = (value as LayoutCoordinates).size
			13 -> t = value as String
			14 -> t = value as String
			15 -> t = value as String
			16 -> t = value as String
			17 -> t = value as String
			// Strips surrounding whitespace before storing, so "  abc " becomes "abc"; a
			// non-String argument makes the cast fail.
			18 -> t = (value as String).trim()
			19 -> t = (value as String).trim()
			20 -> t = (value as String).trim()
			21 -> t = (value as String).trim()
			22 -> t = (value as String).trim()
			else -> t = (value as LayoutCoordinates).size
		}
	}
}
