package theme

typealias SnackbarController = androidx.compose.material3.SnackbarHostState
