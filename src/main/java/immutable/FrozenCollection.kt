/*
 * Names Guava's ImmutableCollection with its element type set to nullable Any.
 */
package immutable

typealias FrozenCollection = com.google.common.collect.ImmutableCollection<Any?>
