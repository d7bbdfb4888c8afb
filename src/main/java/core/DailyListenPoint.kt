package core

typealias DailyListenPoint<A, B> = kotlin.Pair<A, B>
