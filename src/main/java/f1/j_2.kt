package f1

import androidx.compose.ui.text.style.TextDecoration

/** TextDecoration's constants under their compiled names; guess: `c` is the underline of link texts. */
object j_2 {
    @JvmField val c: TextDecoration = TextDecoration.Underline
}
