/*
 * Passes one action to every listener in the array, in array order; an empty array does nothing.
 */
package app.input;

import a1.i_2;

import a1.j_2;

public final class CompositeListener implements i_2 {
    public final i_2[] listeners;

    public CompositeListener(i_2[] listeners) {
        this.listeners = listeners;
    }

    @Override // a1.i_2
    public final void a(j_2 action) {
        for (i_2 listener : this.listeners) {
            listener.a(action);
        }
    }
}
