package app.colors

typealias TintFilter = androidx.compose.ui.graphics.BlendModeColorFilter
