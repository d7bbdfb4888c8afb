/*
 * Gives Dagger's internal Factory a name in the factory package.
 */
package factory

typealias Factory<T> = dagger.internal.Factory<T>
