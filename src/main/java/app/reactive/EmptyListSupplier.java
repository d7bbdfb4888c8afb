/*
 * Singleton enum whose apply_2, which ignores its argument, and call both return a new empty
 * ArrayList, so no two callers share a list.
 */
package app.reactive;

import A9.c_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public enum EmptyListSupplier implements Callable, c_2 {
    INSTANCE;

    @Override // A9.c_2
    public Object apply_2(Object value) {
        return new ArrayList();
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        return new ArrayList();
    }
}
