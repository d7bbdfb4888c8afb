/*
 * Makes the Compose runtime's Composer available under the composition package.
 */
package composition

typealias Composer = androidx.compose.runtime.Composer
