package layout

typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
