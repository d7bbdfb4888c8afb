/*
 * Exposes Composer.Empty, which rememberedValue returns for an unwritten slot.
 */
package app.compose.runtime

object SlotMarkers {
    val EMPTY: Any get() = androidx.compose.runtime.Composer.Empty
}
