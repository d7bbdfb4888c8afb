package app.download

import java.util.function.Predicate

/**
 * Adapts a one-argument Kotlin function to a Java Predicate.
 */
internal class PredicateAdapter(private val mode: Int, private val function: Function1<Any?, Any?>) : Predicate<Any?> {
	override fun test(obj: Any?): Boolean {
		// A result that is not a Boolean throws ClassCastException.
		return function.invoke(obj) as Boolean
	}
}
