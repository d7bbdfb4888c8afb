package app.player

/** LectureUpdateHandler under the name the new-lecture tap uses: kind 0 drops the lecture id from the repository's new ids. */
internal typealias LectureRepositoryCallbacks = LectureUpdateHandler
