/*
 * Makes app.lecture2.BaseLectureViewModel reachable from the viewmodel package under the same
 * name.
 */
package viewmodel

typealias BaseLectureViewModel = app.lecture2.BaseLectureViewModel
