package vector

typealias ItemVector<T> = androidx.compose.runtime.collection.MutableVector<T>
