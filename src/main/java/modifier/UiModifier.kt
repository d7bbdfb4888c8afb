package modifier

typealias UiModifier = androidx.compose.ui.Modifier
