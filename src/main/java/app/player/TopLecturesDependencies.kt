package app.player

// The top-lectures view model's constructor names for the dependencies the factory passes there.
typealias HydrationEngine = FirestoreDataSourceHolder
typealias ListenerStatsTracker = ListenStatsRepository
