package app.text

typealias StyledText = androidx.compose.ui.text.AnnotatedString
