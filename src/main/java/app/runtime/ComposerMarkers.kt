/*
 * Reads Composer.Empty, the marker a composer slot holds when nothing is remembered.
 */
package app.runtime

object ComposerMarkers {
    val empty: Any get() = androidx.compose.runtime.Composer.Empty
}
