package app.layout

typealias Padding = androidx.compose.foundation.layout.PaddingValues
