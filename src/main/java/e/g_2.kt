package e

import androidx.activity.result.ActivityResultLauncher

typealias g_2<I> = ActivityResultLauncher<I>

/** `a(input)`: launch(input). */
fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)
