package app.screens

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Positions a popup with its top-left corner at the bottom-left corner of the anchor bounds,
 * regardless of the window size and the popup's size.
 */
class AnchorPositionProvider : PopupPositionProvider {
    /**
     * Window size, popup size and layout direction are unused, so right-to-left layouts still use
     * the anchor's left edge. Example: anchor (10,20)-(110,60) gives offset (10,60).
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset = IntOffset(anchorBounds.left, anchorBounds.bottom)
}
