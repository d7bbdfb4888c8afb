package com.google.common.util.concurrent

/** AsyncFunction under its compiled name. */
fun interface p_2<I, O> : AsyncFunction<I, O>
