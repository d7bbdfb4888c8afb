/*
 * Maps one integer kind to a fixed action behind several callback interfaces, so a single instance
 * can be handed to a player, controller, session or listener API. Every entry point switches on
 * kind, which the constructors set once; their other arguments are not kept. A kind outside a
 * switch's listed cases takes that switch's default branch, so an unlisted kind still performs an
 * action.
 */
package auth.callback;

import extensions.LazyListExtensions;

import session.BaseLectureViewModel;
import session.CallbackTask;
import session.CommandResult;
import session.ControllerCallback;
import session.ControllerRecord;
import session.ControllerTask;
import session.ItemSelector;
import session.LectureCardLambda;
import app.dispatch.LectureListController;
import session.LibraryCommandResult;
import session.MediaSessionHolder;
import session.PlayerTask;
import session.ReloadOptionsAction;
import session.SessionController;
import session.SessionCore;
import session.SessionTask;
import session.StatsPeriod;
import session.WrappedPlayer;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.common.util.concurrent.v_2;

import java.util.List;

import loader.BitmapLoader;
import player.PlayerListener;
import util.Consumer;
import util.ErrorLogger;
import util.ListenerEvent;

// Each instance runs the one action selected by its kind.
public final class ActionDispatcher implements OnFailureListener, Consumer,
        ControllerTask,
        SessionTask,
        ListenerEvent, PlayerTask,
        CallbackTask {

    public final int kind;
    public ActionDispatcher(int type) {
        this.kind = type;
    }

    public ActionDispatcher(Object obj, Object obj2, int type) {
        this.kind = type;
    }

    public ActionDispatcher(Object obj, int type) {
        this.kind = type;
    }

    /**
     * Ignores all three arguments and always sets kind 6, the kind whose connection callback goes
     * to LazyListExtensions.fail.
     */
    public ActionDispatcher(int tag, ReloadOptionsAction reloadOptionsAction, String str) {
        this.kind = 6;
    }


    /**
     * Here the kind is the second argument; tag and obj are not stored.
     */
    public ActionDispatcher(int tag, int type, Object obj) {
        this.kind=type;
    }

    @Override
    final public void accept(Object o) {
        // The cast throws ClassCastException for anything but a WrappedPlayer. Kinds 12 to 28 each
        // pick one player command, and any other value, such as 0 or 29, decreases the volume.
        WrappedPlayer player = (WrappedPlayer) o;
        switch (this.kind) {
            case 12: player.pause(); break;
            case 13: player.prepareIfAvailable(); break;
            case 14: player.seekToDefaultPositionIfAvailable(); break;
            case 15: player.seekBackIfAvailable(); break;
            case 17: player.seekForwardIfAvailable(); break;
            case 18: player.seekToPreviousItemIfAvailable(); break;
            case 20: player.seekToNextItemIfAvailable(); break;
            case 21: player.seekToPreviousIfAvailable(); break;
            case 24: player.seekToNextIfAvailable(); break;
            case 26: player.stop(); break;
            case 27: player.clearItemsIfAvailable(); break;
            case 28: player.increaseVolumeIfAvailable(); break;
            default: player.decreaseVolumeIfAvailable(); break;
        }
    }

    @Override
     final public void onConnectionChanged(SessionController controller) {
         switch (this.kind) {
             // Kinds 2 and 6 pass the controller to LazyListExtensions.fail; if that returns,
             // throw null raises a NullPointerException, so the call never completes normally.
             case 2: LazyListExtensions.fail(controller); throw null;
             // Kinds 3 and 7 and every unlisted kind share this check: when connected, it asserts
             // the caller is on the looper of the controller's handler, and when disconnected it
             // does nothing.
             case 3:  if (controller.isConnected()) {
                                  LectureListController planner = controller.impl;
                                  ErrorLogger.checkState(Looper.myLooper() == planner.handler.getLooper());
                             } break;
             // Sends event 26, carrying an ItemSelector built with 7, to the controller's
             // listeners.
             case 4: controller.listeners.sendEvent( 26, new ItemSelector(7) );break;
             case 5: {
                     LectureListController planner = controller.impl;
                     // The lambda is posted onto the planner instead of running on the calling
                     // thread.
                     planner.post(new LectureCardLambda(planner, 0)); break;
             }
             case 6: LazyListExtensions.fail(controller); throw null;
             case 7: if (controller.isConnected()) {
                 LectureListController planner = controller.impl;
                 ErrorLogger.checkState(Looper.myLooper() == planner.handler.getLooper());
             } break;
             default: if (controller.isConnected()) {
                 LectureListController planner = controller.impl;
                 ErrorLogger.checkState(Looper.myLooper() == planner.handler.getLooper());
             } break;

         }

   }

    @Override
    public Object execute(SessionCore session, ControllerRecord handler ,int value) {
            switch (this.kind) {
                case 16: return session.handleCommand(handler);
                case 19: {
                   MediaSessionHolder holder = (MediaSessionHolder) session;
                   holder.checkController(handler);
                   // Builds an already completed future that holds an error result with code -6,
                   // attaches a StatsPeriod listener that runs through a BaseLectureViewModel
                   // built on the holder, and returns that same future.
                   v_2 future = BitmapLoader.completed(LibraryCommandResult.ofError(-6));
                   future.addListener(new StatsPeriod(holder,future,handler,0),new BaseLectureViewModel(holder,1));
                   return future;
               }
                default: {
                  // Any other kind checks the controller and answers with a completed
                  // CommandResult that carries -6.
                  session.checkController(handler);
                  return BitmapLoader.completed( new CommandResult( -6 ) );
           }
            }
    }
    @Override
    public void onFailure(Exception e) {}

    @Override
    public void onRetry(ControllerCallback continuation, int position) throws RemoteException {
            switch (this.kind) {
                // Kinds 9 and 10 drop the retry; every other kind passes position to sendResult,
                // which may throw RemoteException.
                case 9: break;
                case 10: break;
                default: continuation.sendResult(position);break;
            }
        }

    @Override
    public void onPlaylistChanged( WrappedPlayer player, ControllerRecord controller, List  mediaItems ) {
        switch (this.kind) {
            // Both branches replace the player's items with the given list, so the kind makes no
            // difference here.
            case 23: player.setItems(mediaItems);break;
            default: player.setItems(mediaItems);break;
        }
    }
    /**
     * Reports state 1 to the listener, whatever the kind.
     */
    @Override
    public void invoke(Object o) {
        ((PlayerListener) o).onStateChanged(1);
    }
}
