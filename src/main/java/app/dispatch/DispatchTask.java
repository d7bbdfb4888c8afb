/*
 * Packs many small callbacks into one class: each instance holds an integer kind and three untyped
 * slots, and every interface method casts those slots to the types its branch expects before
 * forwarding them. The largest part is an SQLite event store. storeEvent runs an insert inside a
 * transaction through a kind-24 instance and then schedules the event's context. transform also
 * reads stored events back (kind 25) and builds a dropped-event metrics snapshot (its default
 * branch). The other methods adapt Task, future and listener callbacks for Firestore call
 * credentials, media-browser requests, location updates and executor- or coroutine-backed futures.
 * No cast is checked, so the kind and the slot contents set by a constructor must match the method
 * later invoked.
 */
package app.dispatch;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.Log;

import builders.MetricsBuilder;
import callbacks.CallbackResult;
import callbacks.CallbackSource;
import cancellation.Cancelable;
import compat.CompatCallback;
import context.ContextMap;
import kotlinx.coroutines.Job;
import coroutines.CoroutineBlock;
import coroutines.CoroutineContexts;
import coroutines.CoroutineLauncher;
import events.EventRecord;
import events.EventRecordBuilder;
import events.FetchRecord;
import events.PayloadData;
import eventstore.EventDao;
import eventstore.StoreLimits;
import eventstore.StoreObserver;
import eventstore.StoredEvent;
import futures.ResultCallbackHolder;
import futures.ResultFuture;
import futures.ResultListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lecture.LectureDao;
import listeners.StateUpdater;
import callbacks.ViewState;
import location.LocationResult;
import app.lecture.filter.LectureUiUtils;
import maps.Observable;
import metrics.DroppedEventEntry;
import metrics.DroppedEventGroup;
import metrics.DroppedEventRecord;
import metrics.LastUploadState;
import metrics.LogSourceMetrics;
import metrics.LogStorageMetrics;
import metrics.MetricsSnapshot;
import player.PlayerListener;
import priorities.PriorityCodes;
import scheduler.SchedulerTask;
import scheduling.StoreContext;
import kotlinx.coroutines.CoroutineScope;
import state.CounterState;
import state.ValueState;
import sync.ValueSource;
import transport.EventPriority;
import transport.PayloadEncoding;
import util.TaskListener;
import util.TaskUtils;
import work.CancelListener;
import work.ExecuteRunnable;
import work.ImmediateExecutor;
import work.WorkBlock;
import wrapping.ValueHelper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.TargetData;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.remote.FirestoreChannel;
import com.google.firebase.firestore.remote.RemoteEvent;
import com.google.firebase.firestore.util.Logger;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import io.grpc.CallCredentials;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.Status;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements every callback interface at once so a single object can be handed to any API that
 * wants one of them; only the methods whose branch matches kind, or whose slot layout matches the
 * constructor used, give meaningful results.
 */
public final class DispatchTask implements JobCallback, TaskListener, ResultHandler, InitialLoadAction, com.google.common.util.concurrent.p_2, Continuation, CompatCallback, ValueSource, Observable, Supplier, OnCompleteListener, OnSuccessListener, Deferred.DeferredHandler, SuccessContinuation, StoreObserver, ResultListener {
    /**
     * Selects the branch in the switching methods; the explicit cases are 1, 4, 7, 11, 13, 14, 15,
     * 17, 18, 21, 24, 25 and 27, and any other value falls into a method's default branch.
     */
    public final int kind;
    /**
     * The three slots carry branch-specific arguments; their types are fixed only by the cast in
     * the method that reads them, so a mismatch surfaces as a ClassCastException at call time, not
     * at construction.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * General constructor where the caller chooses the kind; for example storeEvent passes
     * (eventDao, eventRecord, payload, 24), so transform's kind-24 branch reads primary as
     * EventDao, secondary as EventRecord and tertiary as FetchRecord.
     */
    public DispatchTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Fixes kind to 3; the receiver is stored in secondary and the extras in tertiary, which is
     * the layout sendResult reads back, while the connection argument is not kept.
     */
    public DispatchTask(ServiceHolder service, ConnectionSource connection, Bundle extras, ResultReceiver receiver) {
        this.kind = 3;
        this.primary = service;
        this.tertiary = extras;
        this.secondary = receiver;
    }

    /**
     * Fixes kind to 6; source and flag are dropped, and invoke's default branch later passes
     * state, result and error to StateUpdater.onError in that order.
     */
    public DispatchTask(ViewState state, CallbackSource source, CallbackResult result, IOException error, boolean flag) {
        this.kind = 6;
        this.primary = state;
        this.secondary = result;
        this.tertiary = error;
    }

    /**
     * Fixes kind to 8 and leaves primary null, which is what makes onCancel take the path that
     * cancels the wrapped Cancelable and then runs the listener as a Runnable.
     */
    public DispatchTask(Cancelable cancelable, androidx.fragment.app.x0_2 listener) {
        this.kind = 8;
        this.primary = null;
        this.secondary = cancelable;
        this.tertiary = listener;
    }

    /**
     * Expects primary to be a StoreContext, secondary the event's FetchRecord and tertiary the
     * EventRecord; the debug line is built only when the tag is loggable at level 3, which is
     * Log.DEBUG.
     */
    @Override // ValueSource
    public Object storeEvent() {
        StoreContext storeContext = (StoreContext) this.primary;
        EventDao eventDao = (EventDao) storeContext.eventStore;
        FetchRecord payload = (FetchRecord) this.secondary;
        EventPriority priority = payload.priority;
        EventRecord eventRecord = (EventRecord) this.tertiary;
        String name = eventRecord.transportName;
        String storeTag = LectureUiUtils.makeLogTag("SQLiteEventStore");
        if (Log.isLoggable(storeTag, 3)) {
            Log.d(storeTag, "Storing event with priority=" + priority + ", name=" + name + " for destination " + payload.backendName);
        }
        ((Long) eventDao.runInTransaction(new DispatchTask(eventDao, eventRecord, payload, 24))).longValue();
        // Scheduling happens after the insert call returns and regardless of whether the event was
        // stored or dropped for lack of space.
        storeContext.scheduler.schedule(payload, 1, false);
        return null;
    }

    @Override // StoreObserver
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 24: {
                // Kind 24 writes one event; used space is page_count times page_size, so 250 pages
                // of 4096 bytes give 1,024,000 bytes, and reaching or exceeding
                // maxStorageSizeInBytes drops the event instead of inserting it.
                SQLiteDatabase db = (SQLiteDatabase) obj;
                EventDao eventDao = (EventDao) this.primary;
                long pageCount = eventDao.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long usedBytes = eventDao.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                StoreLimits limits = eventDao.limits;
                long maxStorageSize = limits.maxStorageSizeInBytes;
                EventRecord eventRecord = (EventRecord) this.secondary;
                Long rowId;
                if (usedBytes >= maxStorageSize) {
                    // The store is full: the event is dropped and counted as such.
                    eventDao.recordDropped(1L, DroppedEventRecord.CACHE_FULL, eventRecord.transportName);
                    // The -1 result tells the caller that nothing was written; recordDropped above
                    // counts one CACHE_FULL drop under the event's transport name.
                    rowId = -1L;
                } else {
                    FetchRecord transportContext = (FetchRecord) this.tertiary;
                    // Reuses an existing transport_contexts row when findContextId returns one;
                    // otherwise a new row is inserted with next_request_ms of 0, and extras are
                    // stored as Base64 text (flag 0, Base64.DEFAULT) only when present.
                    Long existingContextId = EventDao.findContextId(db, transportContext);
                    long contextId;
                    if (existingContextId != null) {
                        contextId = existingContextId;
                    } else {
                        ContentValues contextValues = new ContentValues();
                        contextValues.put("backend_name", transportContext.backendName);
                        contextValues.put("priority", Integer.valueOf(PriorityCodes.toCode(transportContext.priority)));
                        contextValues.put("next_request_ms", Integer.valueOf(0));
                        byte[] extras = transportContext.extras;
                        if (extras != null) {
                            contextValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails,
                        // and that value becomes the event's context_id either way.
                        contextId = db.insert("transport_contexts", null, contextValues);
                    }
                    byte[] payloadBytes = eventRecord.payload.bytes;
                    int maxBlobSize = limits.maxBlobSizePerRow;
                    // A payload exactly maxBlobSize bytes long still counts as inline; only
                    // strictly larger payloads are split.
                    boolean inline = payloadBytes.length <= maxBlobSize;
                    ContentValues eventValues = new ContentValues();
                    eventValues.put("context_id", Long.valueOf(contextId));
                    eventValues.put("transport_name", eventRecord.transportName);
                    eventValues.put("timestamp_ms", Long.valueOf(eventRecord.eventMillis));
                    eventValues.put("uptime_ms", Long.valueOf(eventRecord.uptimeMillis));
                    eventValues.put("payload_encoding", eventRecord.payload.encoding.name);
                    eventValues.put("code", eventRecord.code);
                    eventValues.put("num_attempts", Integer.valueOf(0));
                    eventValues.put("inline", Boolean.valueOf(inline));
                    // Non-inline events keep an empty blob in the events row, and their bytes live
                    // only in event_payloads keyed by the new event id.
                    eventValues.put("payload", inline ? payloadBytes : new byte[0]);
                    eventValues.put("product_id", eventRecord.productId);
                    eventValues.put("pseudonymous_id", eventRecord.pseudonymousId);
                    eventValues.put("experiment_ids_clear_blob", eventRecord.experimentIdsClear);
                    eventValues.put("experiment_ids_encrypted_blob", eventRecord.experimentIdsEncrypted);
                    long eventId = db.insert("events", null, eventValues);
                    if (!inline) {
                        // Payloads larger than one row are split into numbered chunks.
                        int chunkCount = (int) Math.ceil((double) payloadBytes.length / maxBlobSize);
                        for (int chunk = 1; chunk <= chunkCount; chunk++) {
                            byte[] chunkBytes = Arrays.copyOfRange(payloadBytes, (chunk - 1) * maxBlobSize, Math.min(chunk * maxBlobSize, payloadBytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(eventId));
                            chunkValues.put("sequence_num", Integer.valueOf(chunk));
                            chunkValues.put("bytes", chunkBytes);
                            db.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Writes one event_metadata row per metadata entry, casting keys and values to
                    // String, so non-String entries would throw here inside the transaction.
                    for (Iterator iterator = Collections.unmodifiableMap(eventRecord.metadata).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(eventId));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        db.insert("event_metadata", null, metadataValues);
                    }
                    // Returns the events row id, which storeEvent receives through
                    // runInTransaction.
                    rowId = eventId;
                }
                return rowId;
            }
            case 25: {
                // Kind 25 turns each row of an events query into a StoredEvent; the column order
                // assumed is id, transport_name, timestamp_ms, uptime_ms, payload_encoding,
                // payload, code, inline, product_id, pseudonymous_id and the clear and encrypted
                // experiment blobs.
                Cursor cursor = (Cursor) obj;
                EventDao eventDao = (EventDao) this.primary;
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    EventRecordBuilder builder = new EventRecordBuilder();
                    builder.metadata = new HashMap<>();
                    String transportName = cursor.getString(1);
                    if (transportName == null) {
                        // A row without a transport name aborts the whole read with this
                        // exception, leaving any events already added in the secondary list.
                        throw new NullPointerException("Null transportName");
                    }
                    builder.transportName = transportName;
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A missing encoding name falls back to EventDao.DEFAULT_ENCODING; the
                        // same rule is applied to chunked payloads below.
                        PayloadEncoding encoding = encodingName == null ? EventDao.DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                        byte[] bytes = cursor.getBlob(5);
                        builder.payload = new PayloadData(encoding, bytes);
                    } else {
                        String encodingName = cursor.getString(4);
                        PayloadEncoding encoding = encodingName == null ? EventDao.DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                        // Chunked payloads are read back ordered by sequence_num and joined in two
                        // passes: first the total length is summed, then each chunk is copied at
                        // its running offset, so chunks of 1000, 1000 and 500 bytes land at
                        // offsets 0, 1000 and 2000 of a 2500-byte array.
                        Cursor payloadCursor = eventDao.getDatabase()
                                .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        byte[] bytes;
                        try {
                            ArrayList<byte[]> chunks = new ArrayList<>();
                            int totalLength = 0;
                            while (payloadCursor.moveToNext()) {
                                byte[] chunk = payloadCursor.getBlob(0);
                                chunks.add(chunk);
                                totalLength += chunk.length;
                            }
                            bytes = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] chunk = chunks.get(index);
                                System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // The chunk cursor is closed in finally so it is released even if
                            // reading or copying throws.
                            payloadCursor.close();
                        }
                        builder.payload = new PayloadData(encoding, bytes);
                    }
                    // Optional columns are set on the builder only when not SQL NULL, leaving the
                    // builder's own defaults otherwise.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    if (!cursor.isNull(8)) {
                        builder.productId = cursor.getInt(8);
                    }
                    if (!cursor.isNull(9)) {
                        builder.pseudonymousId = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        builder.experimentIdsClear = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        builder.experimentIdsEncrypted = cursor.getBlob(11);
                    }
                    EventRecord eventRecord = builder.build();
                    FetchRecord transportContext = (FetchRecord) this.tertiary;
                    // Every event read in one call is tied to the single FetchRecord held in
                    // tertiary, so the query must be limited to that context.
                    StoredEvent storedEvent = new StoredEvent(eventId, transportContext, eventRecord);
                    ((List) this.secondary).add(storedEvent);
                }
                return null;
            }
            default: {
                // The default branch builds a metrics snapshot; cursor columns are log source,
                // reason code and drop count, and codes 1 to 6 map to named reasons while 0 and
                // any unmatched code become REASON_UNKNOWN, the latter with a debug log.
                Cursor cursor = (Cursor) obj;
                EventDao eventDao = (EventDao) this.primary;
                Map trackedEventCounts = (Map) this.secondary;
                while (cursor.moveToNext()) {
                    String logSource = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    DroppedEventRecord droppedEventRecord = DroppedEventRecord.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            droppedEventRecord = DroppedEventRecord.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            droppedEventRecord = DroppedEventRecord.CACHE_FULL;
                        } else if (reasonCode == 3) {
                            droppedEventRecord = DroppedEventRecord.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            droppedEventRecord = DroppedEventRecord.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            droppedEventRecord = DroppedEventRecord.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            droppedEventRecord = DroppedEventRecord.SERVER_ERROR;
                        } else {
                            LectureUiUtils.logDebug("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(reasonCode));
                        }
                    }
                    long droppedCount = cursor.getLong(2);
                    // Groups rows by log source in the map from secondary, creating a list on
                    // first sight; two rows for the same source and reason stay as separate
                    // entries.
                    if (!trackedEventCounts.containsKey(logSource)) {
                        trackedEventCounts.put(logSource, new ArrayList());
                    }
                    ((List) trackedEventCounts.get(logSource)).add(new DroppedEventEntry(droppedCount, droppedEventRecord));
                }
                MetricsBuilder logEventDroppedMetric = (MetricsBuilder) this.tertiary;
                // Adds one DroppedEventGroup per source to the builder's groups list, whose
                // iteration order follows the map type the caller supplied.
                for (Iterator iterator = trackedEventCounts.entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry en = (Map.Entry) iterator.next();
                    int groupCount = DroppedEventGroup.defaultCount;
                    new ArrayList();
                    DroppedEventGroup droppedEventGroup = new DroppedEventGroup((String) en.getKey(), Collections.unmodifiableList((List) en.getValue()));
                    ((ArrayList) logEventDroppedMetric.groups).add(droppedEventGroup);
                }
                // The clock's current time is handed to UploadStateReader, and the single-row read
                // of last_metrics_upload_ms runs in its own transaction that is always ended in
                // finally.
                long maxAge = eventDao.clock.getTime();
                SQLiteDatabase db = eventDao.getDatabase();
                db.beginTransaction();
                LastUploadState uploadState;
                try {
                    uploadState = (LastUploadState) EventDao.withCursor(db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new UploadStateReader(maxAge));
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                logEventDroppedMetric.uploadState = uploadState;
                // Current storage use is again page_size times page_count, reported against
                // StoreLimits.DEFAULT rather than the dao's own limits field.
                long max_size = eventDao.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long page_size = eventDao.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                long maxStorageSizeInBytes = StoreLimits.DEFAULT.maxStorageSizeInBytes;
                LogStorageMetrics logStorageMetrics = new LogStorageMetrics(page_size * max_size, maxStorageSizeInBytes);
                LogSourceMetrics logSourceMetrics = new LogSourceMetrics(logStorageMetrics);
                logEventDroppedMetric.sourceMetrics = logSourceMetrics;
                String clientSourceInfo = (String) eventDao.clientInfoProvider.get();
                logEventDroppedMetric.clientInfo = clientSourceInfo;
                // The snapshot takes the builder's four fields, with the groups list wrapped as
                // unmodifiable.
                return new MetricsSnapshot((LastUploadState) logEventDroppedMetric.uploadState, Collections.unmodifiableList((ArrayList) logEventDroppedMetric.groups), (LogSourceMetrics) logEventDroppedMetric.sourceMetrics, (String) logEventDroppedMetric.clientInfo);
            }
        }
    }

    @Override
    public final void sendResult(MediaBrowserRequest request) {
        Bundle extras = (Bundle) this.tertiary;
        ServiceHolder obj = (ServiceHolder) this.primary;
        if (extras == null) {
            extras = Bundle.EMPTY;
        }
        com.google.common.util.concurrent.v_2 futureResult = obj.callback.onRequest(request);
        ResultReceiver receiver = (ResultReceiver) this.secondary;
        if (receiver != null) {
            futureResult.addListener(new CallbackTask(futureResult, receiver, 6), com.google.common.util.concurrent.s_2.INSTANCE);
        }
    }

    @Override
    public final void sendBundle(RemoteCallback callback, int sessionId) throws RemoteException {
        ServiceConnectionHolder holder = (ServiceConnectionHolder) this.primary;
        Bundle sessionExtras = ((ConnectionSource) this.secondary).toBundle();
        Bundle callbackExtras = (Bundle) this.tertiary;
        callback.send(holder.owner, sessionId, sessionExtras, callbackExtras);
    }

    @Override // Observable
    public final boolean handleLocationUpdate(LocationResult locationResult) {
        Object maybeUpdate = null;
        try {
            Object keyValue = ValueHelper.unwrap(locationResult.delegate.zzi());
            if (keyValue instanceof LatLng) {
                maybeUpdate = keyValue;
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        LatLng newLocation = (LatLng) maybeUpdate;
        if (newLocation == null) {
            return false;
        }
        ValueState lastKnownLocation = (ValueState) this.secondary;
        // An unchanged location only bumps the counter in tertiary, for example from 3 to 4, and
        // skips the callback, while a new location is stored first and then passed to the
        // Function1 in primary; both paths return true.
        if (newLocation.equals((LatLng) lastKnownLocation.getValue())) {
            CounterState updateTrigger = (CounterState) this.tertiary;
            updateTrigger.setCount(updateTrigger.getCount() + 1);
            return true;
        } else {
            lastKnownLocation.setValue(newLocation);
            ((Function1) this.primary).invoke(newLocation);
            return true;
        }
    }

    @Override
    public final void notifyListeners(FetchChunksContinuation controller, int position) throws RemoteException {
        Collection collection = (Collection) ((MediaSessionHolder) this.primary).subscriptions.asMap().get(controller);
        if (collection != null) {
            String query = (String) this.secondary;
            if (collection.contains(query)) {
                controller.deliver(position, (ReloadOptionsAction) this.tertiary, query);
            }
        }
    }

    @Override // ResultListener
    public final Object startWork(ResultCallbackHolder completer) {
        switch (this.kind) {
            case 27:
                ContextMap contextMap = (ContextMap) this.primary;
                CoroutineContexts key = CoroutineContexts.jobKey;
                Job job = (Job) contextMap.get(key);
                com.google.firebase.firestore.local.I_2 i_2 = new com.google.firebase.firestore.local.I_2(job, 12);
                ImmediateExecutor directExecutor = ImmediateExecutor.INSTANCE;
                ResultFuture resultFuture = completer.future;
                if (resultFuture != null) {
                    resultFuture.addListener(i_2, directExecutor);
                }
                CoroutineScope scopeHolder = CoroutineLauncher.scopeOf(contextMap);
                WorkBlock workBlock = new WorkBlock((Function2) this.tertiary, completer, null);
                return CoroutineLauncher.launch(scopeHolder, null, (CoroutineBlock) this.secondary, workBlock, 1);
            default:
                // The default branch gives the same AtomicBoolean, starting false, to a
                // CancelListener on the future and to the ExecuteRunnable sent to the executor in
                // primary; it returns the string in secondary, and when the completer has no
                // future no listener is attached.
                AtomicBoolean completed = new AtomicBoolean(false);
                CancelListener cancelListener = new CancelListener(completed, 0);
                ImmediateExecutor directExecutor2 = ImmediateExecutor.INSTANCE;
                ResultFuture resultFuture2 = completer.future;
                if (resultFuture2 != null) {
                    resultFuture2.addListener(cancelListener, directExecutor2);
                }
                ExecuteRunnable executeRunnable = new ExecuteRunnable(completed, completer, (Function0) this.tertiary, 0);
                ((Executor) this.primary).execute(executeRunnable);
                return (String) this.secondary;
        }
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        switch (this.kind) {
            case 11:
                RemoteEvent remoteEvent = (RemoteEvent) this.secondary;
                return LocalStore.g((LocalStore) this.primary, remoteEvent, (SnapshotVersion) this.tertiary);
            default:
                ImmutableSortedMap changedDocs = (ImmutableSortedMap) this.secondary;
                return LocalStore.j((LocalStore) this.primary, changedDocs, (TargetData) this.tertiary);
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        com.google.firebase.inappmessaging.internal.w_2 analyticsHandler = (com.google.firebase.inappmessaging.internal.w_2) this.primary;
        String eventName = (String) this.secondary;
        AnalyticsConnector.AnalyticsConnectorListener eventHandler = (AnalyticsConnector.AnalyticsConnectorListener) this.tertiary;
        if (analyticsHandler.b != com.google.firebase.inappmessaging.internal.w_2.c) {
            AnalyticsConnector.AnalyticsConnectorHandle listenerHandle = ((AnalyticsConnector) provider.get()).registerAnalyticsConnectorListener(eventName, eventHandler);
            analyticsHandler.b = listenerHandle;
            synchronized (analyticsHandler) {
                if (!analyticsHandler.a.isEmpty()) {
                    listenerHandle.registerEventNames(analyticsHandler.a);
                    analyticsHandler.a = new HashSet();
                }
            }
        }
    }

    @Override // TaskListener
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 1:
                ((PlayerListener) obj).onChange(((LectureEntry) ((LectureDao) this.primary).entry).info.value, ((LectureEntry) ((LectureDao) this.secondary).entry).info.value, (Integer) this.tertiary);
                break;
            default:
                ((StateUpdater) obj).onError((ViewState) this.primary, (CallbackResult) this.secondary, (IOException) this.tertiary);
                break;
        }
    }

    @Override // CompatCallback
    public final void onCancel() {
        Runnable runnable = (Runnable) this.primary;
        if (runnable == null) {
            Cancelable wrapped = (Cancelable) this.secondary;
            wrapped.cancel();
            Runnable listener = (Runnable) this.tertiary;
            listener.run();
            return;
        }
        runnable.run();
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 13:
                Metadata metadata = new Metadata();
                Task authToken = (Task) this.primary;
                CallCredentials.MetadataApplier applier = (CallCredentials.MetadataApplier) this.secondary;
                if (authToken.isSuccessful()) {
                    String token = (String) authToken.getResult();
                    Logger.debug("FirestoreCallCredentials", "Successfully fetched auth token.");
                    if (token != null) {
                        String authToken2 = "Bearer " + token;
                        metadata.put(com.google.firebase.firestore.remote.m_2.c, authToken2);
                    }
                } else {
                    Exception exception = authToken.getException();
                    if (exception instanceof FirebaseApiNotAvailableException) {
                        Logger.debug("FirestoreCallCredentials", "Firebase Auth API not available, not using authentication.");
                    } else if (exception instanceof FirebaseNoSignedInUserException) {
                        Logger.debug("FirestoreCallCredentials", "No user signed in, not using authentication.");
                    } else {
                        Logger.warn("FirestoreCallCredentials", "Failed to get auth token: %s.", exception);
                        applier.fail(Status.UNAUTHENTICATED.withCause(exception));
                        return;
                    }
                }
                Task appCheckToken = (Task) this.tertiary;
                if (appCheckToken.isSuccessful()) {
                    String token2 = (String) appCheckToken.getResult();
                    // A null or empty AppCheck token adds no header; an unavailable AppCheck API
                    // is tolerated, while any other failure fails the call and the metadata is
                    // never applied.
                    if (token2 != null && !token2.isEmpty()) {
                        Logger.debug("FirestoreCallCredentials", "Successfully fetched AppCheck token.");
                        metadata.put(com.google.firebase.firestore.remote.m_2.d, token2);
                    }
                } else {
                    Exception exception2 = appCheckToken.getException();
                    if (exception2 instanceof FirebaseApiNotAvailableException) {
                        Logger.debug("FirestoreCallCredentials", "Firebase AppCheck API not available.");
                    } else {
                        Logger.warn("FirestoreCallCredentials", "Failed to get AppCheck token: %s.", exception2);
                        applier.fail(Status.UNAUTHENTICATED.withCause(exception2));
                        return;
                    }
                }
                // Reached only when neither token failed, so the applied metadata may hold both
                // headers, one, or none.
                applier.apply(metadata);
                return;
            case 14:
                // Kinds 14, 15 and the default forward their slots and the completed task to
                // FirestoreChannel statics without inspecting the task here.
                FirestoreChannel.c((FirestoreChannel) this.primary, (ClientCall[]) this.secondary, (com.google.firebase.firestore.remote.s_2) this.tertiary, task);
                return;
            case 15:
                FirestoreChannel.b((FirestoreChannel) this.primary, (TaskCompletionSource) this.secondary, this.tertiary, task);
                return;
            default:
                FirestoreChannel.a((FirestoreChannel) this.primary, (FirestoreChannel.StreamingListener) this.secondary, this.tertiary, task);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 17:
                MetricsLoggerClient.b((MetricsLoggerClient) this.primary, (InAppMessage) this.secondary, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) this.tertiary, (String) obj);
                return;
            case 18:
                MetricsLoggerClient.a((MetricsLoggerClient) this.primary, (InAppMessage) this.secondary, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) this.tertiary, (String) obj);
                return;
            default:
                RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) this.primary, (Task) this.secondary, (RolloutsStateSubscriber) this.tertiary, (ConfigContainer) obj);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        com.google.firebase.messaging.p_2 options = (com.google.firebase.messaging.p_2) this.tertiary;
        return FirebaseMessaging.b((FirebaseMessaging) this.primary, (String) this.secondary, options, (String) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        switch (this.kind) {
            case 7:
                AtomicBoolean flag = (AtomicBoolean) this.secondary;
                CancellationTokenSource tokenSource = (CancellationTokenSource) this.tertiary;
                return CrashlyticsTasks.a((TaskCompletionSource) this.primary, flag, tokenSource, task);
            case 21:
                Task fetchTask = (Task) this.secondary;
                Task activateTask = (Task) this.tertiary;
                return FirebaseRemoteConfig.i((FirebaseRemoteConfig) this.primary, fetchTask, activateTask, task);
            default:
                Task firstTask = (Task) this.secondary;
                Task secondTask = (Task) this.tertiary;
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) this.primary, firstTask, secondTask, task);
        }
    }

    @Override // com.google.common.util.concurrent.p_2
    public final ListenableFuture apply(Object obj) {
        switch (this.kind) {
            case 4:
                ServiceResult serviceResult = (ServiceResult) obj;
                RequestContext requestContext = (RequestContext) this.primary;
                Handler handler = requestContext.handler;
                TaskRunnable handler2 = new TaskRunnable(requestContext, (ItemSelector) this.tertiary, serviceResult, 7);
                CallbackTask command = new CallbackTask(requestContext, (MediaBrowserRequest) this.secondary, handler2);
                ConstantSupplier startToken = new ConstantSupplier(0);
                int i = TaskUtils.sdkInt;
                com.google.common.util.concurrent.E_2 future = new com.google.common.util.concurrent.E_2();
                TaskUtils.runOnHandler(handler, new SchedulerTask(future, command, startToken, 6));
                return future;
            default:
                // The default branch does the same for a result List, building a ListTask from the
                // request plan, request and results before posting to the Handler and returning
                // the new future.
                List results = (List) obj;
                RequestContext requestContext2 = (RequestContext) this.primary;
                Handler handler3 = requestContext2.handler;
                ListTask handler4 = new ListTask(requestContext2, (RequestPlan) this.tertiary, (MediaBrowserRequest) this.secondary, results, 10);
                CallbackTask command2 = new CallbackTask(requestContext2, (MediaBrowserRequest) this.secondary, handler4);
                ConstantSupplier startToken2 = new ConstantSupplier(0);
                int i2 = TaskUtils.sdkInt;
                com.google.common.util.concurrent.E_2 future2 = new com.google.common.util.concurrent.E_2();
                TaskUtils.runOnHandler(handler3, new SchedulerTask(future2, command2, startToken2, 6));
                return future2;
        }
    }
}
