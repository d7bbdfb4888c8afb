package layoutnode

typealias NodeCoordinates = androidx.compose.ui.layout.LayoutCoordinates
