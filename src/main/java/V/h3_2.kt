package V

import androidx.compose.material3.SnackbarHostState

typealias h3_2 = SnackbarHostState
