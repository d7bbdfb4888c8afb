/*
 * Gives Guava's Predicate, fixed to Any, a name in filter.
 */
package filter

import com.google.common.base.Predicate

typealias ItemPredicate = Predicate<Any>
