/*
 * Binds one int value to a connection holder and turns it either into a remote call on a session
 * binder or into a listener notification, with kind choosing which. run sends the holder's
 * controllerStub, the sequence number and the value through one of six binder methods. invoke
 * delivers the value as a device-volume change to a PlayerListener.
 */
package app.dispatch;

import android.os.RemoteException;

public final class RemoteCallAction implements util.ListenerEvent, RemoteTask {
    // Selects which remote call or listener notification is performed.
    public final int kind;
    /**
     * Passed unchanged as the single int argument of the chosen binder call, or as the volume
     * given to listeners.
     */
    public final int value;
    public final ServiceConnectionHolder source;

    public RemoteCallAction(ServiceConnectionHolder holder, int value, int kind) {
        this.kind = kind;
        this.source = holder;
        this.value = value;
    }

    @Override
    public void run(SessionBinder iControllerCb, int seq) throws RemoteException {
        // Kinds 0, 3, 5, 8 and 9 have no case here and fall to removeItem, so a kind meant only
        // for listeners must not be run as a remote task.
        switch (this.kind) {
            case 1:
                iControllerCb.setDeviceVolume(this.source.controllerStub, seq, this.value);
                return;
            case 2:
                iControllerCb.increaseDeviceVolume(this.source.controllerStub, seq, this.value);
                return;
            case 4:
                iControllerCb.decreaseDeviceVolume(this.source.controllerStub, seq, this.value);
                return;
            case 6:
                iControllerCb.setRepeatMode(this.source.controllerStub, seq, this.value);
                return;
            case 7:
                iControllerCb.seekToItem(this.source.controllerStub, seq, this.value);
                return;
            default:
                iControllerCb.removeItem(this.source.controllerStub, seq, this.value);
                return;
        }
    }

    // Every listener kind reports the value together with the current mute state.
    public void invoke(Object obj) {
        // Kinds 1, 2, 4, 6 and 7 reach the default branch, so they also report a volume change
        // when invoked as listener events.
        switch (this.kind) {
            case 0:
                // The mute flag is read from playerInfo at delivery time, not captured when the
                // action was built.
                boolean muted = this.source.playerInfo.deviceMuted;
                ((media.PlayerListener) obj).onDeviceVolumeChanged(this.value, muted);
                return;
            case 3:
                boolean muted2 = this.source.playerInfo.deviceMuted;
                ((media.PlayerListener) obj).onDeviceVolumeChanged(this.value, muted2);
                return;
            case 5:
                boolean muted3 = this.source.playerInfo.deviceMuted;
                ((media.PlayerListener) obj).onDeviceVolumeChanged(this.value, muted3);
                return;
            case 8:
                boolean muted4 = this.source.playerInfo.deviceMuted;
                ((media.PlayerListener) obj).onDeviceVolumeChanged(this.value, muted4);
                return;
            case 9:
                boolean muted5 = this.source.playerInfo.deviceMuted;
                ((media.PlayerListener) obj).onDeviceVolumeChanged(this.value, muted5);
                return;
            default:
                boolean muted6 = this.source.playerInfo.deviceMuted;
                ((media.PlayerListener) obj).onDeviceVolumeChanged(this.value, muted6);
                return;
        }
    }
}
