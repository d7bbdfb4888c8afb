package Y9

/** The coroutine intrinsics' marker (`CoroutineSingletons` itself is internal to the standard library). */
object a_2 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
