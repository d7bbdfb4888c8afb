package textinput

typealias InputSession = androidx.compose.ui.text.input.TextInputSession
