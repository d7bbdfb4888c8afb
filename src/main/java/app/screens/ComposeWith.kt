package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs [body] with [composer], for compiled-form lambdas that emit a composable from a plain invoke. */
@Suppress("UNCHECKED_CAST")
internal fun composeWith(composer: Composer, body: @Composable () -> Unit) = (body as Function2<Composer, Int, Unit>)(composer, 0)
