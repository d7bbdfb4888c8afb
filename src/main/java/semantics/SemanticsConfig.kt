package semantics

typealias SemanticsConfig = androidx.compose.ui.semantics.SemanticsConfiguration
