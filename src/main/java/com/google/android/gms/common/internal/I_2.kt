package com.google.android.gms.common.internal

/** Preconditions under its compiled name. */
object I_2 {
    @JvmStatic fun <T> g(reference: T?): T = Preconditions.checkNotNull(reference)
}
