/*
 * Carries two int arguments and, on run, makes one binder call with the holder's controllerStub
 * and the sequence number. Kind 0 calls moveItem, kind 1 calls removeItems, and any other kind
 * calls setDeviceVolumeWithFlags.
 */
package app.dispatch;

import android.os.RemoteException;

public final class RemoteCallDispatcher implements RemoteTask {
    // Selects which remote call run() makes.
    public final int kind;
    public final ServiceConnectionHolder source;
    /**
     * Passed in this order after the sequence number, so swapping them at construction swaps the
     * call's arguments.
     */
    public final int firstArg, secondArg;

    public RemoteCallDispatcher(ServiceConnectionHolder holder, int firstArg, int secondArg, int kind) {
        this.kind = kind;
        this.source = holder;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public void run(SessionBinder iControllerCb, int seq) throws RemoteException {
        switch (this.kind) {
            case 0:
                iControllerCb.moveItem(this.source.controllerStub, seq, this.firstArg, this.secondArg);
                return;
            case 1:
                iControllerCb.removeItems(this.source.controllerStub, seq, this.firstArg, this.secondArg);
                return;
            default:
                iControllerCb.setDeviceVolumeWithFlags(this.source.controllerStub, seq, this.firstArg, this.secondArg);
                return;
        }
    }
}
