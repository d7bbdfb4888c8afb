/*
 * Makes app.lecture.SyncRequest available under the db package name.
 */
package db

typealias SyncRequest = app.lecture.SyncRequest
