package e

import androidx.activity.result.ActivityResultLauncher

/** `a(input)`: launch(input). */
fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)
