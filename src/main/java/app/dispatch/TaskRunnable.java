/*
 * Packs many unrelated deferred actions into one Runnable. kind picks a branch in run, and the
 * untyped fields target, argument and extra are cast to whatever types that branch expects. The
 * branches cover media session and browser requests, notification controller setup, lecture queue
 * loading, format and error listener delivery, HTTP callback delivery, emoji font loading, calls
 * into library helpers, and completion handling for scheduled work. One constructor fixes kind 1,
 * another fixes kind 29, and the general one takes kind directly. Objects of the wrong type for a
 * kind fail only when run executes, with a ClassCastException.
 */
package app.dispatch;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.KeyEvent;
import androidx.media3.common.Format;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.bundle.BundleReader;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Target;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.DeveloperListenerManager;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import app.dispatch2.CallRef;
import app.dispatch2.CallbackDispatcher;
import app.dispatch2.ListenerRef;
import app.dispatch2.ValueHolder;
import app.dispatch2.WorkKey;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;

public final class TaskRunnable implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    /**
     * Untyped slots whose types are fixed per kind by the casts in run.
     */
    public final Object target, argument;
    public final Object extra;

    /**
     * Builds the kind 1 task, storing owner, request and callback in target, argument and extra.
     */
    public TaskRunnable(AddToCountFn owner, app.dispatch.MediaBrowserRequest remoteUserInfo, compat.ResultCallback resultCallback, String str) {
        this.kind = 1;
        this.target = owner;
        this.argument = remoteUserInfo;
        this.extra = resultCallback;
    }

    /**
     * Runs as kind 16. It takes the FontProviderInfo returned for the config's context, gives its
     * loader the executor, and starts metadata loading with a listener that reports to the
     * completer. If the info is null or any step throws, the completer receives onFailed with that
     * Throwable and the executor is shut down, so no thread pool is left running after a failed
     * load.
     */
    private void initEmojiCompat() {
        final emoji.EmojiConfig emojiCompatInitializer = (emoji.EmojiConfig) this.target;
        final app.work.AlphaModifier completer = (app.work.AlphaModifier) this.argument;
        final ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
        // Bare getClass() calls in this class only act as null checks, throwing
        // NullPointerException early.
        emojiCompatInitializer.getClass();
        try {
            fonts.FontProviderInfo fontInfo = com.google.common.util.concurrent.r_2.u(emojiCompatInitializer.context);
            if (fontInfo != null) {
                emoji.loader.FontLoader loader2 = (emoji.loader.FontLoader) fontInfo.loader;
                // Writing the executor under the loader's lock makes it visible to any thread that
                // later reads it under the same lock.
                synchronized (loader2.lock) {
                    loader2.executor = executor;
                }
                ((emoji.loader.MetadataLoader) fontInfo.loader).load(new emoji.loader.LoadCompletionListener(completer, executor));
                return;
            }
            // A null provider info becomes an exception so that it takes the same failure path as
            // any thrown error.
            throw new RuntimeException("EmojiCompat font provider not available on this device.");
        } catch (Throwable t) {
            completer.onFailed(t);
            executor.shutdown();
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the bitmap future; cancellation or failure is logged and the item
                // is converted with a null bitmap, so a failed load still sets a converted item on
                // the settable in argument.
                ListenableFuture aFuture = (ListenableFuture) this.target;
                Bitmap bitmap = null;
                try {
                    bitmap = (Bitmap) futures.BitmapLoader.getDone(aFuture);
                } catch (CancellationException e) {
                    util.ErrorLogger.warn(e, "MLSLegacyStub", "failed to get bitmap");
                } catch (ExecutionException e2) {
                    util.ErrorLogger.warn(e2, "MLSLegacyStub", "failed to get bitmap");
                }
                compat.BrowserItem createMedia3MediaItem = MediaItemConverter.toBrowserItem(((media.MediaItem) this.extra), bitmap);
                ((com.google.common.util.concurrent.E_2) this.argument).set(createMedia3MediaItem);
                return;
            // Kind 1: if the request is not allowed command code 50004, the callback gets a null
            // result at once. Otherwise the request is recorded, a future holding error code -6
            // gets error listeners, and its transformed result is delivered to the callback when
            // ready.
            case 1:
                AddToCountFn browserStub = (AddToCountFn) this.target;
                CallbackDispatcher callbackDispatcher = browserStub.callbackDispatcher;
                app.dispatch.MediaBrowserRequest remoteUserInfo = (app.dispatch.MediaBrowserRequest) this.argument;
                compat.ResultCallback resultCallback = (compat.ResultCallback) this.extra;
                if (!callbackDispatcher.isAllowed(remoteUserInfo, 50004)) {
                    resultCallback.sendResult(null);
                    return;
                }
                MediaSessionHolder impl = browserStub.impl;
                impl.onControllerRequest(remoteUserInfo);
                impl.sessionCallback.getClass();
                com.google.common.util.concurrent.v_2 loadArt = futures.BitmapLoader.immediate(FutureValues.ofError(-6));
                loadArt.addListener(new ErrorResultListener(impl, loadArt, remoteUserInfo, 0), new BaseLectureViewModel(impl, 1));

                com.google.common.util.concurrent.o_2 submitResumePositionFuture = util.TaskUtils.transformAsync(loadArt, new AppSettings(browserStub, 0));
                submitResumePositionFuture.addListener(new ResultDispatcher(submitResumePositionFuture, resultCallback, 1), com.google.common.util.concurrent.s_2.INSTANCE);
                return;
            // Kind 2 forwards an item request only when code 50002 is allowed; a disallowed
            // request is dropped with no callback.
            case 2:
                AddToCountFn browserStub2 = (AddToCountFn) this.target;
                CallbackDispatcher callbackDispatcher2 = browserStub2.callbackDispatcher;
                app.dispatch.MediaBrowserRequest request = (app.dispatch.MediaBrowserRequest) this.argument;
                String mediaId = (String) this.extra;
                if (callbackDispatcher2.isAllowed(request, 50002)) {
                    MediaSessionHolder impl2 = browserStub2.impl;
                    impl2.onItemRequested(request, mediaId);
                    return;
                }
                return;
            // Kind 3 hands the media id and request to the subscriptions collection, then records
            // the pairing of controller and media id in subscriptionTracker.
            case 3:
                MediaSessionHolder mediaSessionHolder = (MediaSessionHolder) this.target;
                mediaSessionHolder.getClass();
                app.dispatch.MediaBrowserRequest mediaBrowserRequest = (app.dispatch.MediaBrowserRequest) this.argument;
                FetchChunksContinuation controller = mediaBrowserRequest.callback;
                controller.getClass();
                String mediaId2 = (String) this.extra;
                com.google.common.collect.b_2 subscriptions = mediaSessionHolder.subscriptions;
                subscriptions.b(mediaId2, mediaBrowserRequest);
                mediaSessionHolder.subscriptionTracker.add(controller, mediaId2);
                return;
            // Kind 4 runs the given Runnable first and only then removes the controller, so the
            // runnable still sees it as connected.
            case 4:
                SessionCore mediaSessionHolder2 = (SessionCore) this.target;
                mediaSessionHolder2.getClass();
                ((Runnable) this.argument).run();
                mediaSessionHolder2.sessionStub.connectedControllers.removeController((app.dispatch.MediaBrowserRequest) this.extra);
                return;
            // Kind 5 sends a trusted controller's key event straight to handleMediaButton;
            // otherwise a LegacyCommand is dispatched through the legacy stub for the request's
            // remote user. Both paths clear pendingTask, so the handler no longer holds this task.
            case 5:
                MediaButtonHandler buttonHandler = (MediaButtonHandler) this.target;
                SessionCore mediaSessionHolder3 = (SessionCore) buttonHandler.session;
                app.dispatch.MediaBrowserRequest mediaBrowserRequest2 = (app.dispatch.MediaBrowserRequest) this.argument;
                if (mediaSessionHolder3.isTrustedController(mediaBrowserRequest2)) {
                    mediaSessionHolder3.handleMediaButton((KeyEvent) this.extra, false);
                    buttonHandler.pendingTask = null;
                    return;
                } else {
                    LegacyStub sessionLegacyStub = mediaSessionHolder3.legacyStub;
                    compat.RemoteUserInfo remoteUserInfo2 = mediaBrowserRequest2.remoteUserInfo;
                    remoteUserInfo2.getClass();
                    sessionLegacyStub.getClass();
                    sessionLegacyStub.dispatchCommand(1, new LegacyCommand(sessionLegacyStub, 1), remoteUserInfo2, true);
                    buttonHandler.pendingTask = null;
                    return;
                }
            // Kind 6 builds and caches one controller future per session the first time that
            // session is seen, then installs a fresh RecordWriter as the session's callback.
            case 6:
                app.sync2.NotificationController notificationController = (app.sync2.NotificationController) this.target;
                notificationController.getClass();
                NotificationHelper notificationHelper = (NotificationHelper) this.argument;
                HashMap hashMap = notificationHelper.controllers;
                SessionEntry session = (SessionEntry) this.extra;
                if (!hashMap.containsKey(session)) {
                    NotificationObserver observer = new NotificationObserver(notificationHelper.controller, session, 0);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("androidx.media3.session.MediaNotificationManager", true);
                    SessionToken token = session.impl.token;
                    app.sync2.NotificationController controller2 = notificationHelper.controller;
                    controller2.getClass();
                    token.getClass();
                    Bundle bundle2 = Bundle.EMPTY;
                    util.TaskUtils.checkMainThread();
                    Bundle allBundle = new Bundle(bundle);
                    Looper looper = Looper.getMainLooper();
                    looper.getClass();
                    Handler handler = new Handler(looper);
                    MainLooperFuture settable = new MainLooperFuture(looper);
                    // A bitmap source is created only for legacy session tokens; for other tokens
                    // bitmapHolder stays null.
                    ValueHolder bitmapHolder = token.impl.isLegacySession() ? new ValueHolder(new imaging.BitmapSource(controller2)) : null;
                    // The connection work is posted to or run on a main-looper handler. Its future
                    // is put in the map right after, so a later call for the same session skips
                    // this block.
                    util.TaskUtils.postOrRun(handler, new ResultValue(settable, new ReleasableResource(controller2, token, allBundle, observer, looper, settable, bitmapHolder), 0));
                    hashMap.put(session, settable);
                    // When the controller future completes, a SessionListener runs on the helper's
                    // main executor.
                    settable.addListener(new SessionListener(notificationHelper, settable, observer, session, 5), notificationHelper.mainExecutor);
                }
                // This also runs for already cached sessions, replacing any earlier controller
                // callback.
                RecordWriter controllerCb = new RecordWriter(notificationController, 1);
                session.impl.controllerCallback = controllerCb;
                return;
            // Kind 7 applies the selector to the remote callback and command request; on a
            // released session the task does nothing.
            case 7:
                SessionCore mediaSessionHolder4 = (SessionCore) this.target;
                if (!mediaSessionHolder4.isReleased()) {
                    RemoteCallback remoteCb = mediaSessionHolder4.remoteCallback;
                    ((ItemSelector) this.argument).apply(remoteCb, (CommandRequest) this.extra);
                    return;
                }
                return;
            // Kind 8 builds the item list and stores a copy in the DAO. A non-empty list sets
            // first to its head and last to the item in extra; an empty list leaves both
            // unchanged.
            case 8:
                playback.LectureLoader loader = (playback.LectureLoader) this.target;
                loader.getClass();
                lists.ImmutableTaskList immutableTaskList = ((lists.ListBuilder) this.argument).build();
                callbacks.RecyclerAdapterHolder holder1 = loader.adapterHolder;
                media.Player player0 = holder1.player;
                player0.getClass();
                app.lecture.LectureDao lectureDao = holder1.queueTracker;
                lectureDao.getClass();
                lectureDao.items = lists.ItemList.copyOf(immutableTaskList);
                if (!immutableTaskList.isEmpty()) {
                    loading.LectureItem lectureItem0 = (loading.LectureItem) immutableTaskList.get(0);
                    lectureDao.first = lectureItem0;
                    loading.LectureItem lectureItem1 = (loading.LectureItem) this.extra;
                    lectureItem1.getClass();
                    lectureDao.last = lectureItem1;
                }
                // current is computed only while it is still null, so an existing current item
                // survives a reload; refresh then gets a fresh player snapshot.
                if (((loading.LectureItem) lectureDao.current) == null) {
                    lectureDao.current = app.lecture.LectureDao.findCurrent(player0, (lists.ItemList) lectureDao.items, (loading.LectureItem) lectureDao.first, (media.Period) lectureDao.period);
                }
                lectureDao.refresh(player0.snapshot());
                return;
            // Kinds 9 and 10 unpack an Integer and an item from the Pair in argument and report a
            // completed load or a load error to the host's listener.
            case 9:
                playback.Owner owner = (playback.Owner) this.target;
                callbacks.RecyclerAdapterHolder holder2 = (callbacks.RecyclerAdapterHolder) owner.host.listener;
                Pair pair = (Pair) this.argument;
                holder2.onLoadCompleted((Integer) pair.first, (loading.LectureItem) pair.second, (loading.LoadInfo) this.extra);
                return;
            case 10:
                playback.Owner owner2 = (playback.Owner) this.target;
                callbacks.RecyclerAdapterHolder holder3 = (callbacks.RecyclerAdapterHolder) owner2.host.listener;
                Pair pair2 = (Pair) this.argument;
                holder3.onLoadError((Integer) pair2.first, (loading.LectureItem) pair2.second, (Exception) this.extra);
                return;
            // Kinds 11 and 13 pass the new Format and reuse evaluation to the audio or video
            // listener held by the reference.
            case 11:
                ValueHolder valueHolder = (ValueHolder) this.target;
                valueHolder.getClass();
                int sdkInt = util.TaskUtils.sdkInt;
                ((audio.FormatListener) valueHolder.value).onInputFormatChanged((Format) this.argument, (playback.ReuseEvaluation) this.extra);
                return;
            case 12:
                // Kind 12 reports the exception in extra to the listener, together with the
                // target's window index and item.
                drm.EventTarget eventTarget = (drm.EventTarget) this.target;
                int index = eventTarget.windowIndex;
                loading.LectureItem eventItem = eventTarget.item;
                ((drm.EventListener) this.argument).onError(index, eventItem, (Exception) this.extra);
                return;
            case 13:
                ListenerRef listenerRef = (ListenerRef) this.target;
                listenerRef.getClass();
                int sdkInt2 = util.TaskUtils.sdkInt;
                ((video.VideoListener) listenerRef.target).onInputFormatChanged((Format) this.argument, (playback.ReuseEvaluation) this.extra);
                return;
            // Kind 14: a call that is canceled by the time this runs is reported through onFailure
            // with an IOException, even though a response is present; otherwise the response goes
            // to onResponse.
            case 14:
                CallRef callRef = (CallRef) this.target;
                http.Call call = (http.Call) callRef.call;
                if (call.state.isCanceled()) {
                    ((http.Callback) this.argument).onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    ((http.Callback) this.argument).onResponse(call, (http.Response) this.extra);
                    return;
                }
            // Kind 15 delivers the Throwable in extra as a failure of the referenced call.
            case 15:
                CallRef callRef2 = (CallRef) this.target;
                ((http.Callback) this.argument).onFailure((http.Call) callRef2.call, (Throwable) this.extra);
                return;
            case 16:
                this.initEmojiCompat();
                return;
            // Kinds 17 to 28 cast the three fields to the parameter types of a static helper on
            // the named library class and pass them in order.
            case 17:
                CrashlyticsCore.i((CrashlyticsCore) this.target, (Throwable) this.argument, (Map) this.extra);
                return;
            case 18:
                AsyncEventListener.a((AsyncEventListener) this.target, this.argument, (FirebaseFirestoreException) this.extra);
                return;
            case 19:
                FirestoreClient.c((FirestoreClient) this.target, (BundleReader) this.argument, (LoadBundleTask) this.extra);
                return;
            case 20:
                FirestoreClient.e((FirestoreClient) this.target, (List) this.argument, (TaskCompletionSource) this.extra);
                return;
            case 21:
                FirestoreClient.i((FirestoreClient) this.target, (String) this.argument, (TaskCompletionSource) this.extra);
                return;
            case 22:
                LocalStore.n((LocalStore) this.target, (com.google.firebase.firestore.local.i_2) this.argument, (Target) this.extra);
                return;
            case 23:
                AsyncQueue.b((Runnable) this.target, (Throwable[]) this.argument, (Semaphore) this.extra);
                return;
            case 24:
                AsyncQueue.c((Callable) this.target, (Executor) this.argument, (TaskCompletionSource) this.extra);
                return;
            case 25:
                DeveloperListenerManager.a((com.google.firebase.inappmessaging.internal.h_2) this.target, (InAppMessage) this.argument, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) this.extra);
                return;
            case 26:
                DeveloperListenerManager.b((com.google.firebase.inappmessaging.internal.f_2) this.target, (InAppMessage) this.argument, (Action) this.extra);
                return;
            case 27:
                EnhancedIntentService.a((EnhancedIntentService) this.target, (Intent) this.argument, (TaskCompletionSource) this.extra);
                return;
            case 28:
                ConfigGetParameterHandler.a((config.ParameterListener) this.target, (String) this.argument, (ConfigContainer) this.extra);
                return;
            // Any other kind, including 29 from the work constructor, handles a finished work
            // future. Here argument holds the runner and target holds the future, the reverse of
            // the other kinds' layout.
            default:
                app.work.scheduler.WorkRunner runner = (app.work.scheduler.WorkRunner) this.argument;
                Future workFuture = (ListenableFuture) this.target;
                app.work.scheduler.WorkRun workRun = (app.work.scheduler.WorkRun) this.extra;
                runner.getClass();
                // Reschedule unless the work reports otherwise.
                boolean z = true;
                // get blocks if the future is not done yet; an interrupted or failed get leaves z
                // true.
                try {
                    z = ((Boolean) workFuture.get()).booleanValue();
                } catch (InterruptedException | ExecutionException unused) {
                }
                // Under the runner's lock, the run is removed only while it is still the one
                // registered for this work id, so a newer run for the same id stays in place.
                // Every completion listener is then given the key and the reschedule flag.
                synchronized (runner.lock) {
                    WorkKey workKey = android.support.v4.media.session.b_2.x(workRun.spec);
                    String workId = workKey.id;
                    app.work.scheduler.WorkRun activeRun = runner.getRun(workId);
                    if (activeRun == workRun) {
                        runner.removeRun(workId);
                    }
                    app.work.LogHolder.get().debug(app.work.scheduler.WorkRunner.TAG, app.work.scheduler.WorkRunner.class.getSimpleName() + " " + workId + " executed; reschedule = " + z);
                    for (app.work.scheduler.CompletionListener onExecutionCompletedListener : (ArrayList<app.work.scheduler.CompletionListener>) runner.listeners) {
                        onExecutionCompletedListener.onExecuted(workKey, z);
                    }
                }
        }
    }

    /**
     * Builds the kind 29 task; the runner goes into argument and the future into target.
     */
    public TaskRunnable(app.work.scheduler.WorkRunner workManagerImpl, app.work.futures.WorkFuture startWorkRunnable, app.work.scheduler.WorkRun workRunnable) {
        this.kind = 29;
        this.argument = workManagerImpl;
        this.target = startWorkRunnable;
        this.extra = workRunnable;
    }

    /**
     * kind should match one of run's cases; any other value falls to the work-completion default,
     * which expects a WorkRunner in argument.
     */
    public TaskRunnable(Object target, Object argument2, Object extra2, int discriminator) {
        this.kind = discriminator;
        this.target = target;
        this.argument = argument2;
        this.extra = extra2;
    }
}
