package components

/** A knowledge-base transcript result's click: opens the transcript (ItemsListLambda takes it as its NavigationCallback). */
typealias TranscriptClickCallback = app.lecture.ui.NavigationCallback
