package app.screens

/** The transcript results page's list (LectureListBuilder kind 3) under the name ProfilePagerContent uses. */
typealias PrimaryPageListContent = LectureListBuilder
