package viewmodel

/** The knowledge-base view model under the name the result pager uses. */
typealias PagerContentViewModel = app.lecture2.HomeViewModel3
