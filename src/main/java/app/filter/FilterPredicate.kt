package app.filter

import com.google.common.base.Predicate

typealias FilterPredicate<T> = Predicate<T>
