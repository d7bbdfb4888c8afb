package app.text

typealias StyledTextBuilder = androidx.compose.ui.text.AnnotatedString.Builder
