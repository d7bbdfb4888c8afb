package graphics

typealias SolidColorBrush = androidx.compose.ui.graphics.SolidColor
