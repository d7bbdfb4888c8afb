/*
 * Names Glide's request-options base type with its self type left as a star.
 */
package app.options

typealias BaseOptions = com.bumptech.glide.request.BaseRequestOptions<*>
