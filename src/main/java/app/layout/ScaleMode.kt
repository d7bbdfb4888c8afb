package app.layout

typealias ScaleMode = androidx.compose.ui.layout.ContentScale
