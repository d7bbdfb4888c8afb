/*
 * Acts as a controller callback for a browser client identified by a RemoteUserInfo. Every
 * notification is ignored except a children change, which is checked and then passed to the
 * owner's browser service impl by posting a ChildrenChangedTask on its owner's handler. Equality
 * and hash code depend only on the remote user info, so two stubs for the same client count as one
 * in sets and maps.
 */
package app.dispatch;

import android.app.PendingIntent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Objects;

public final class MediaBrowserCallbackStub implements FetchChunksContinuation {
    /**
     * The owner is also used as the BrowserService whose impl receives children-change
     * notifications.
     */
    public final AddToCountFn owner;
    public final Object lock = new Object();
    public final ArrayList pendingCallbacks;
    public final compat.RemoteUserInfo remoteUserInfo;

    public MediaBrowserCallbackStub(AddToCountFn owner, compat.RemoteUserInfo remoteUserInfo) {
        this.owner = owner;
        this.pendingCallbacks = new ArrayList<>();
        this.remoteUserInfo = remoteUserInfo;
    }

    @Override
    public void onDisconnected() { }

    @Override
    public void onCommandAcknowledged(int i) {}

    /**
     * Only remoteUserInfo is compared, which keeps equals consistent with hashCode; Objects.equals
     * also treats two null infos as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaBrowserCallbackStub)) {
            return false;
        }
        compat.RemoteUserInfo otherUserInfo = ((MediaBrowserCallbackStub) obj).remoteUserInfo;
        int sdkInt = util.TaskUtils.sdkInt;
        return Objects.equals(this.remoteUserInfo, otherUserInfo);
    }

    @Override
    public void onParametersChanged(int i, media.PlaybackParametersInfo playbackParametersInfo) {
    }

    @Override
    public void onPlayerInfoChanged(int i, PlayerInfo playerInfo, media.PlaybackParametersInfo playbackParametersInfo, boolean z, boolean z2) {
    }

    @Override
    public void onSessionActivityChanged(int i, PendingIntent pendingIntent) {
    }

    public int hashCode() {
        return Objects.hash(this.remoteUserInfo);
    }

    @Override
    public void onStateChanged(int i, SessionState sessionState, boolean z, boolean z2, int i2) {
    }

    @Override
    public void onChildrenChanged(int i, LibraryParams params, String str) {
        Bundle bundle;
        // Missing params and params without extras both fall back to Bundle.EMPTY, so the options
        // bundle passed on is never null.
        if (params != null) {
            bundle = params.extras;
        } else {
            bundle = null;
        }
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }
        compat.BrowserService browserService = this.owner;
        browserService.getClass();
        compat.RemoteUserInfo userInfo = this.remoteUserInfo;
        // These checks throw IllegalArgumentException; a stub built with null user info fails on
        // every children change, and a null parentId fails too.
        if (userInfo == null) {
            throw new IllegalArgumentException("remoteUserInfo cannot be null in notifyChildrenChanged");
        }
        if (str == null) {
            throw new IllegalArgumentException("parentId cannot be null in notifyChildrenChanged");
        }
        if (bundle == null) {
            throw new IllegalArgumentException("options cannot be null in notifyChildrenChanged");
        }
        compat.BrowserServiceImpl serviceImpl = browserService.impl;
        serviceImpl.getClass();
        // The notification runs later on the thread of the service owner's handler, not on the
        // caller's thread.
        serviceImpl.owner.handler.post(new compat.ChildrenChangedTask(serviceImpl, userInfo, str, bundle, 0));
    }

    @Override
    public void onCommandsChanged(int i, CommandSet commandSet) {
    }

    @Override
    public void onResult(int i, FutureValues result) {
    }
}
