package app.lecture2

/** The catalogue's lecture, under the name the list actions import. */
typealias Lecture = com.melredex.bvks.model.Lecture
