// Stand-in for MPAndroidChart (com.github.mikephil.charting): utils.ObjectPool, a plain pool of reusable objects.
package com.github.mikephil.charting.utils

class ObjectPool<T : ObjectPool.Poolable>(private val factory: () -> T) {
    private val free = ArrayDeque<T>()

    abstract class Poolable {
        @JvmField var currentOwnerId = -1
        abstract fun instantiate(): Poolable
    }

    @Synchronized
    fun get(): T = free.removeLastOrNull() ?: factory()

    @Synchronized
    fun recycle(instance: T) {
        free.addLast(instance)
    }
}
