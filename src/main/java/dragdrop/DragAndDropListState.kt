package dragdrop

/** The queue's drag-and-drop list state (LectureItemContent3 takes it as its list holder). */
typealias DragAndDropListState = app.download.LazyListHolder
