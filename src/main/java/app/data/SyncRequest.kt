/*
 * Makes app.lecture.SyncRequest available in app.data under the same name.
 */
package app.data

typealias SyncRequest = app.lecture.SyncRequest
