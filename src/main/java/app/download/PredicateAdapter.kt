package app.download

import app.factory.UiLambda
import java.util.function.Predicate

/**
 * Exposes a Kotlin function as a java.util.function.Predicate; test returns the function's result.
 */
internal class PredicateAdapter(private val mode: Int, private val function: Function1<Any?, Boolean>) : Predicate<Any?> {
	/** Over one of the factory's lambdas, which return their Boolean typed as Any. */
	constructor(mode: Int, function: UiLambda) : this(mode, { function(it) as Boolean })

	override fun test(obj: Any?): Boolean {
		return function.invoke(obj)
	}
}
