package app.layout

typealias HorizontalArrangement = androidx.compose.foundation.layout.Arrangement.Horizontal
