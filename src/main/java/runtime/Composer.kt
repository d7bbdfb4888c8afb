/*
 * Names the Compose runtime's Composer within this package.
 */
package runtime

typealias Composer = androidx.compose.runtime.Composer
