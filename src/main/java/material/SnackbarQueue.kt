package material

typealias SnackbarQueue = androidx.compose.material3.SnackbarHostState
