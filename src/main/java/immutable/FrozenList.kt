/*
 * Names Guava's ImmutableList typed Any?. Guava itself rejects null elements.
 */
package immutable

typealias FrozenList = com.google.common.collect.ImmutableList<Any?>
