package layout

typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
