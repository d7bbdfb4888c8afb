package app.books.ui

import A.C0_2
import V.j4_2

suspend fun ViewModelLoadCoroutine() {
    // The only step is passing C0_2.Default to c.
    c(C0_2.Default)
}
