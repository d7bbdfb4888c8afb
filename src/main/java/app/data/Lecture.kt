package app.data

/** The catalogue's lecture, under the name the lectures screen imports. */
typealias Lecture = com.melredex.bvks.model.Lecture
