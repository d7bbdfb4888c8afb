/*
 * Wraps another controller task so that executing it goes through SessionTasks.dispatch, together
 * with a SequenceResult built from the request and the sequence number. The kind chooses the
 * SequenceResult variant, 0 or 1.
 */
package app.dispatch;

public final class DelegatingInvoker implements ControllerTask {
    public final int kind;
    public final ControllerTask delegate;

    public DelegatingInvoker(ControllerTask delegate, int i) {
        this.kind = i;
        this.delegate = delegate;
    }

    @Override
    public final Object execute(SessionCore mediaSessionHolder, app.dispatch.MediaBrowserRequest controllerInfo, int sequenceNumber) {
        switch (this.kind) {
            case 0:
                // Kind 0 requires the session to be a MediaSessionHolder; any other session type
                // throws ClassCastException here.
                MediaSessionHolder impl = (MediaSessionHolder) mediaSessionHolder;
                SequenceResult result = new SequenceResult(controllerInfo, sequenceNumber, 0);
                return SessionTasks.dispatch(impl, controllerInfo, sequenceNumber, this.delegate, result);
            default:
                SequenceResult result2 = new SequenceResult(controllerInfo, sequenceNumber, 1);
                return SessionTasks.dispatch(mediaSessionHolder, controllerInfo, sequenceNumber, this.delegate, result2);
        }
    }
}
