package graphics

typealias TintFilter = androidx.compose.ui.graphics.BlendModeColorFilter
