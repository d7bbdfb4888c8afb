package snackbar

typealias SnackbarController = androidx.compose.material3.SnackbarHostState
