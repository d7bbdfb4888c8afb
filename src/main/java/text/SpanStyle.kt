/*
 * Re-exports Compose's SpanStyle type under this package.
 */
package text

typealias SpanStyle = androidx.compose.ui.text.SpanStyle
