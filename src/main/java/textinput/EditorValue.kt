package textinput

typealias EditorValue = androidx.compose.ui.text.input.TextFieldValue
