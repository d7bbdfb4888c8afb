/*
 * Compose's Shape, named in the app.graphics package for its callers.
 */
package app.graphics

typealias Shape = androidx.compose.ui.graphics.Shape
