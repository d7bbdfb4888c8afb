/*
 * Lets this package name the Compose runtime's Composer directly.
 */
package app.compose.runtime

typealias Composer = androidx.compose.runtime.Composer
