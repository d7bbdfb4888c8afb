/*
 * Re-exports kotlinx.coroutines' FlowCollector here, keeping its type parameter.
 */
package flow

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
