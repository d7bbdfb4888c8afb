package app.screens

/**
 * Runs at most one suspending step. Label 0 calls availableRegions.c with A.C0_2.Default, label 1
 * finishes after resumption, and any other label throws.
 */
class ClearDataCoroutine(
    @JvmField val availableRegions: V.j4_2,
    context: X9.d_2?
) : Z9.i_2(2, context), ga.e_2 {

    @JvmField var label: Int = 0

    override fun create(o: Any?, d_: X9.d_2?): X9.d_2 {
        return ClearDataCoroutine(availableRegions, d_)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as X9.d_2?) as ClearDataCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = Y9.a_2.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            androidx.datastore.preferences.protobuf.i0.O(o)
        } else {
            androidx.datastore.preferences.protobuf.i0.O(o)
            // Set before the call, so resumption after suspension does not repeat it.
            label = 1
            val priority = A.C0_2.Default
            if (availableRegions.c(priority, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
