/*
 * Exposes two fixed work-name strings through static getters, one for the main sync work and one
 * for the pending-writes sync work.
 */
package com.melredex.bvks.firebase;

public final class SyncInitializerKt {
    private static final String SYNC_WORK_NAME = "BvksSyncWork";
    private static final String SYNC_PENDING_WRITES_WORK_NAME = "BvksPendingWritesSyncWork";

    /**
     * SYNC WORK NAME
     */
    public static final String getSYNC_WORK_NAME() {
        return SYNC_WORK_NAME;
    }

    public static final String getSYNC_PENDING_WRITES_WORK_NAME() {
        return SYNC_PENDING_WRITES_WORK_NAME;
    }
}
