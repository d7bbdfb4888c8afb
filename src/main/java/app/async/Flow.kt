/*
 * Lets app.async code name kotlinx's Flow without importing it.
 */
package app.async

typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
