package com.google.common.util.concurrent

/** A settable future under its compiled name (SettableFuture itself is final). */
class u<V> : AbstractFuture<V>() {
    public override fun set(value: V?): Boolean = super.set(value)

    public override fun setException(throwable: Throwable): Boolean = super.setException(throwable)
}
