/*
 * Makes app.lecture2.LectureViewModel reachable from the viewmodel package under the same name.
 */
package viewmodel

typealias LectureViewModel = app.lecture2.LectureViewModel
