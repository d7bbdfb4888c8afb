package com.google.common.util.concurrent

/** ListenableFuture under its compiled name. */
typealias y_2<V> = ListenableFuture<V>
