/*
 * A suspending function that makes one call with MutatePriority.Default.
 */
package app.books.ui

import androidx.compose.foundation.MutatePriority

suspend fun ViewModelLoadCoroutine() {
    c(MutatePriority.Default)
}
