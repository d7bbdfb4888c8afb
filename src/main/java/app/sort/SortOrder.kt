package app.sort

typealias SortOrder<T> = com.google.common.collect.Ordering<T>
