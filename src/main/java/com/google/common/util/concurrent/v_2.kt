package com.google.common.util.concurrent

/** The immediate null future under its compiled name (its class is private to Guava). */
object v_2 {
    @JvmField val b: ListenableFuture<Any?> = Futures.immediateFuture(null)
}
