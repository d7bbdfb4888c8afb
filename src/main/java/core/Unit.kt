/*
 * Makes kotlin.Unit available under the core package name.
 */
package core

typealias Unit = kotlin.Unit
