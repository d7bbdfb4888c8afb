package selection

/** Guess (notes): the rectangles a text inclusion strategy compares. */
typealias SelectionRect = androidx.compose.ui.geometry.Rect
