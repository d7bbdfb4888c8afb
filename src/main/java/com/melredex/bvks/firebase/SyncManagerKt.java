package com.melredex.bvks.firebase;

import work.SyncWorkInfo;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SyncManagerKt {
    /**
     * @return true if any work in the list is running
     */
    static final boolean anyRunning(List<SyncWorkInfo> list) {
        boolean running = false;
        // An empty list returns false; a null list fails at iterator().
        if ((list instanceof Collection) && list.isEmpty()) {
            return false;
        }
        Iterator<SyncWorkInfo> it = list.iterator();
        // Stops at the first item whose state is 2 and returns true; no match gives false.
        do {
            if (it.hasNext()) {
                if (it.next().state == 2) {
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
