package app.graphics

typealias ColorTint = androidx.compose.ui.graphics.ColorFilter
