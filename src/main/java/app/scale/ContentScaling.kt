package app.scale

typealias ContentScaling = androidx.compose.ui.layout.ContentScale
