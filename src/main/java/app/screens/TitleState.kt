/*
 * Holds a fixed title with an observable expanded flag, so composables reading expandedState
 * recompose when it changes.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class TitleState {
    val title: String
    val expandedState: MutableState<Boolean>

    constructor(title: String, expanded: Boolean) {
        this.title = title
        this.expandedState = mutableStateOf(expanded)
    }
}
