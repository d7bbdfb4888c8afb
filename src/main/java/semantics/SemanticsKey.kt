/*
 * A semantics property key of any value type.
 */
package semantics

typealias SemanticsKey = androidx.compose.ui.semantics.SemanticsPropertyKey<*>
