/*
 * Reports whether a list of WorkInfo has any entry in the RUNNING state, scanning until it finds
 * the first one.
 */
package com.melredex.bvks.firebase;

import androidx.work.WorkInfo;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SyncManagerKt {
    /**
     * @return true if any work in the list is running
     */
    static final boolean anyRunning(List<WorkInfo> list) {
        boolean running = false;
        // An empty list returns false at once; a null list fails the instanceof test and then
        // throws NullPointerException at iterator.
        if ((list instanceof Collection) && list.isEmpty()) {
            return false;
        }
        Iterator<WorkInfo> it = list.iterator();
        // The loop exits with true at the first RUNNING entry, or with false when the iterator
        // runs out; e.g. [ENQUEUED, RUNNING, SUCCEEDED] returns true after two items.
        do {
            if (it.hasNext()) {
                if (it.next().getState() == WorkInfo.State.RUNNING) {
                    running = true;
                    break;
                }
            } else {
                running = false;
                break;
            }
        } while (!running);
        return running;
    }
}
