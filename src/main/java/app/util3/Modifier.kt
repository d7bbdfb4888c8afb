/*
 * Lets app.util3 code name Compose's Modifier type through a local alias.
 */
package app.util3

typealias Modifier = androidx.compose.ui.Modifier
