/*
 * Names javax.inject.Provider here, keeping its type parameter.
 */
package provider

typealias Provider<T> = javax.inject.Provider<T>
