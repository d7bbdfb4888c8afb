package unit

typealias ScreenDensity = androidx.compose.ui.unit.Density
