package app.modifiers

typealias AlignmentSpec = androidx.compose.ui.Alignment
