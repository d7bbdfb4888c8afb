package textinput

typealias EditOperation = androidx.compose.ui.text.input.EditCommand
