package X9

import kotlin.coroutines.Continuation

typealias d_2<T> = Continuation<T>
