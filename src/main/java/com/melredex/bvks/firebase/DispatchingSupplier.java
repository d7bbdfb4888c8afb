/*
 * Zero-argument function that captures one value and an integer tag; invoke switches on the tag to
 * pass the captured value to one of three static handlers.
 */
package com.melredex.bvks.firebase;

import functions.Function0;
import coroutines.CoroutineScope;
import coroutines.SyncCallback;

public final class DispatchingSupplier implements Function0 {
    public final Object $serverSide;
    public final int $tag;

    public DispatchingSupplier(Object obj, int i) {
        this.$tag = i;
        this.$serverSide = obj;
    }

    // The tag selects which action runs with the captured value.
    @Override
    public final Object invoke() {
        switch (this.$tag) {
            case 0:
                // The double cast needs the value to be both a SyncCallback and a CoroutineScope,
                // or it throws ClassCastException.
                return SyncWorkHelpersKt$allLectures$1.onClose((CoroutineScope) (SyncCallback) this.$serverSide);
            case 1:
                return SyncWorkHelpersKt$getNewLectures$1.onClose((CoroutineScope) (SyncCallback) this.$serverSide);
            default:
                // Any tag other than 0 or 1 lands here, so the captured value must be a String.
                return BvksFirebaseMessagingService.buildMessage((String) this.$serverSide);
        }
    }
}
