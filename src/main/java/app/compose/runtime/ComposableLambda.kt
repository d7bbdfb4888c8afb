/*
 * Names the runtime's internal ComposableLambda type inside this package.
 */
package app.compose.runtime

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
