/*
 * Gives material3's SnackbarHostState a name in this package; it is the same class.
 */
package material

typealias SnackbarHostState = androidx.compose.material3.SnackbarHostState
