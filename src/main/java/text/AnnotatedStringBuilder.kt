package text

typealias AnnotatedStringBuilder = androidx.compose.ui.text.AnnotatedString.Builder
