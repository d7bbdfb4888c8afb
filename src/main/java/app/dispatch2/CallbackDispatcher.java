package app.dispatch2;

/* Library internals (imports of the library parts below), out of the build: they do not compile against the libraries' public APIs and no job reaches them.
import cache.InputConnectionHolder;

import drawable.AnimatedDrawableHolder;

import views.ViewGroupHelper;
import views.ViewPropertyHelper;
import views.ViewAnimation;

import profile.AppEventSink;
import profile.AppLogger;
import profile.AppMeasurementHost;

import layout.ChildBoundsChecker;
import layout.LayoutManagerAdapter;

import sql.LocalDatabase;
import sql.CancellationSignal2;
*/

import app.player.UserSettingsRepository;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/* Library internals (FirebaseUI-Auth imports), out of the build: they do not compile against the libraries' public APIs and no job reaches them.
import com.firebase.ui.auth.FirebaseUiException;
import com.firebase.ui.auth.data.model.IntentRequiredException;
import com.firebase.ui.auth.ui.email.WelcomeBackEmailLinkPrompt;
import com.firebase.ui.auth.ui.email.WelcomeBackPasswordPrompt;
import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;
*/
import com.google.android.gms.common.internal.I_2;
import com.google.android.gms.internal.measurement.zzde;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.internal.Logger;
import com.melredex.bvks.model.SettingsModel;
import com.melredex.bvks.service.PlaybackNotificationService;

/* Library internals (imports of the library parts below), out of the build: they do not compile against the libraries' public APIs and no job reaches them.
import actionmode.ActionModeCallback;
import appcompat.DelegateImpl;
import appcompat.FadeOutListener;
import builders.ResponseBuilder;
import callbacks.CompletionCallback;
import collect.ImmutableTaskList;
import collect.TaskIterator;
import common.BitmapSource;
import common.ErrorLogger;
import common.ParsableBuffer;
import constraints.ConstraintEntry;
import constraints.ConstraintTable;
import constraints.CustomAttributes;
import continuations.TaskContinuation;
import dao.EntityAdapter;
import app.work.scheduler.DbUtil;
import decode.HeaderDecodedListener;
import disposables.DisposableRefs;
import events.EventRunnable;
import extractor.CaptionReader;
import extractor.OutputFactory;
import extractor.SampleSink;
import futures.FutureUtil;
import handlers.ProviderResponseHandler;
import intents.IntentFactory;
*/
import app.settings.SettingsLoadListener;
/* Library internals (imports of the library parts below), out of the build: they do not compile against the libraries' public APIs and no job reaches them.
import media.ImageRequest;
import media.MediaInfo;
import media.MimeTypeUtil;
import media.TrackFormat;
import media.TrackFormatBuilder;
import menu.MenuModel;
import model.FlowParams;
import model.ProviderUser;
import model.ResultState;
import modes.ContextualMode;
import observers.ResultObserver;
import options.DecodeOptions;
import player.PlaybackListener;
import reactive.Releasable;
import scope.Launcher;
import stats.DecoderStats;
import store.ValueStore;
import app.sync2.PlaylistBuildCoroutine;
import tasks.TaskTracker;
import track.TrackSampleReader;
import util.EmptyItems;
import work.WorkListener;
*/

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.xmlpull.v1.XmlPullParserException;

/**
 * One class serves many unrelated callback roles. The constructor decides which objects go into
 * target and value, and each method casts them to the types it needs, so a method called on an
 * instance built for another role fails with ClassCastException.
 */
public final class CallbackDispatcher implements SettingsLoadListener, OnFailureListener {
/* Library internals (the merged class header: Media3/RxJava/Analytics/Crashlytics/AppCompat/FirebaseUI callback interfaces), out of the build: they do not compile against the libraries' public APIs and no job reaches them.
public final class CallbackDispatcher implements BitmapSource, ResultObserver, AppEventSink, SettingsLoadListener, SuccessContinuation, CompletionCallback, ActionModeCallback, OnFailureListener, OnCompleteListener, OnSuccessListener {
*/
    public final int kind;
	public Object target;
	public Object value;

	/**
	 * Only an AnimatedImageDrawable is accepted; any other decoded drawable, such as a still
	 * image, is reported as an IOException rather than returned.
	 */
/* Library internals (Glide animated decoder, RxJava setOnce, AppCompat action-mode wrapper, Media3 CacheBitmapLoader, Media3 UserDataReader), out of the build: they do not compile against the libraries' public APIs and no job reaches them.
	public static AnimatedDrawableHolder decodeAnimatedImage(ImageDecoder.Source source, int size, int requestedSize, DecodeOptions forceDecode) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(size, requestedSize, forceDecode));
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableHolder((AnimatedImageDrawable) drawable, 2);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
    }


    @Override
    public void accept(Releasable disposable) {
        // value must hold the AtomicReference that the disposable is handed to.
        AtomicReference atomicReference = (AtomicReference) value;
        DisposableRefs.setOnce(atomicReference, disposable);
    }

    @Override
    public boolean onMenuItemClicked(ContextualMode mode, MenuItem item) {
        return ((ActionModeCallback) target).onMenuItemClicked(mode, item);
    }

    @Override
    public boolean onCreateActionMode(ContextualMode mode, MenuModel item) {
        return ((ActionModeCallback) target).onCreateActionMode(mode, item);
    }

    @Override
    public ListenableFuture loadUri(Uri uri) {
		// Only the most recent request is remembered. The same uri gets the same future back, and
		// any other uri replaces the entry, so alternating between two uris reloads both every
		// time. A null uri never matches and is always delegated.
		InputConnectionHolder bitmapLoad = (InputConnectionHolder) this.value;
		if (bitmapLoad != null && bitmapLoad.uri != null && bitmapLoad.uri.equals(uri)) {
			ListenableFuture cached = (ListenableFuture) ((InputConnectionHolder) this.value).future;
			ErrorLogger.checkNotNull(cached);
			return cached;
		}
        ListenableFuture loadUri = ((BitmapSource) target).loadUri(uri);
        this.value = new InputConnectionHolder(uri, loadUri);
        return loadUri;
    }

    @Override
    public ListenableFuture loadRequest(MediaInfo params) {
        ListenableFuture loadRequest = null;
        if (params.artworkData != null) {
            loadRequest = loadBytes(params.artworkData);
        } else if (params.artworkUri != null) {
            loadRequest = loadUri(params.artworkUri);
        }
        return loadRequest;
    }

    @Override
    public boolean onPrepareActionMode(ContextualMode mode, Menu item) {
        // value is the DelegateImpl whose subDecor gets fresh insets before the wrapped callback
        // prepares the mode.
        ViewGroup subDecor = ((DelegateImpl) value).subDecor;
        WeakHashMap animators = ViewPropertyHelper.animators;
        ViewGroupHelper.requestApplyInsets(subDecor);
        return ((ActionModeCallback) target).onPrepareActionMode(mode, item);
    }


    @Override
    public void onDestroyActionMode(ContextualMode mode) {
        ((ActionModeCallback) target).onDestroyActionMode(mode);
        // The wrapped callback runs first. Then any pending popup show is cancelled and the mode
        // view fades out.
        DelegateImpl tintLayout = (DelegateImpl) this.value;
        if (tintLayout.actionModePopup != null) {
            tintLayout.window.getDecorView().removeCallbacks(tintLayout.showActionModePopup);
        }
        if (tintLayout.actionModeView != null) {
            // A running fade is cancelled before a new one starts, so two animations never drive
            // the same alpha.
            ViewAnimation animator = tintLayout.fadeAnimation;
            if (animator != null) {
                animator.cancel();
            }
            ViewAnimation animate = ViewPropertyHelper.animate(tintLayout.actionModeView);
            animate.alpha(0.0f);
            tintLayout.fadeAnimation = animate;
            animate.setListener(new FadeOutListener(this, 2));
        }
        // The mode is cleared and insets are re-requested before onActionModeFinished is called.
        tintLayout.actionMode = null;
        ViewGroup subDecor = tintLayout.subDecor;
        WeakHashMap animators = ViewPropertyHelper.animators;
        ViewGroupHelper.requestApplyInsets(subDecor);
        tintLayout.onActionModeFinished();
    }


	@Override
	public ListenableFuture loadBytes(byte[] data) {
		InputConnectionHolder bitmapLoad = (InputConnectionHolder) this.value;
		// Arrays.equals compares contents, so a different array with equal bytes still reuses the
		// cached future. An entry created by loadUri has null data and never matches here.
		if (bitmapLoad != null && bitmapLoad.data != null && Arrays.equals((byte[]) bitmapLoad.data, data)) {
            ListenableFuture cached = (ListenableFuture) ((InputConnectionHolder) this.value).future;
            ErrorLogger.checkNotNull(cached);
            return cached;
        }
		ListenableFuture loadBytes = ((BitmapSource) this.target).loadBytes(data);
		this.value = new InputConnectionHolder(data, loadBytes);
		return loadBytes;
	}

    public void parseCaptionSample(long presentationTimeUs, ParsableBuffer reader) {
        // The header needs 9 bytes: two 4-byte ints plus one unsigned byte. Shorter samples are
        // dropped silently.
        if (reader.bytesLeft() < 9) {
            return;
        }
        int countryCode = reader.readInt();
        int providerCode = reader.readInt();
        int userDataTypeCode = reader.readUnsignedByte();
        // Only payloads carrying the expected country, provider and type codes are forwarded.
        if (countryCode != 434 || providerCode != 1195456820 || userDataTypeCode != 3) {
            return;
        }
        // value is the SampleSink array filled by createCaptionTracks; the payload is written to
        // those outputs.
        CaptionReader.consume(presentationTimeUs, reader, (SampleSink[]) value);
    }
*/

    /**
     * Creates one output for each format in target, matching the array length set in the List
     * constructor; an empty list creates none. Only CEA-608 and CEA-708 MIME types pass the
     * argument check.
     */
/* Library internals (Media3 UserDataReader tracks, ExoPlayer renderer event dispatch), out of the build: they do not compile against the libraries' public APIs and no job reaches them.
    public void createCaptionTracks(OutputFactory reader, TrackSampleReader eventTrack) {
        for (int trackIndex = 0; ; trackIndex += 1) {
            SampleSink[] cea708Outputs = (SampleSink[]) this.value;
            if (trackIndex >= cea708Outputs.length) {
                return;
            }

            // Each track takes the next id and format id from eventTrack, while language, flags,
            // accessibility channel and initialization data are copied from the source format.
            eventTrack.next();
            eventTrack.checkReady();
            SampleSink cea708ClosedCaptionOutput = reader.track(eventTrack.trackId, 3);
            TrackFormat srFormat = (TrackFormat) ((List) this.target).get(trackIndex);
            String mimeType = srFormat.sampleMimeType;
            ErrorLogger.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType), "Invalid closed caption MIME type provided: " + mimeType);
            TrackFormatBuilder fmtBuilder = new TrackFormatBuilder();
            eventTrack.checkReady();
            fmtBuilder.id = eventTrack.formatId;
            fmtBuilder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
            fmtBuilder.selectionFlags = srFormat.selectionFlags;
            fmtBuilder.language = srFormat.language;
            fmtBuilder.accessibilityChannel = srFormat.accessibilityChannel;
            fmtBuilder.initializationData = srFormat.initializationData;
            cea708ClosedCaptionOutput.format(new TrackFormat(fmtBuilder));
            cea708Outputs[trackIndex] = cea708ClosedCaptionOutput;
        }
    }

    public void postToHandler(DecoderStats renderer) {
        // The empty block only acquires and releases the stats' monitor.
        synchronized (renderer) {
        }
        // A null handler means the event is never posted.
        Handler handler = (Handler) this.target;
        if (handler != null) {
            handler.post(new EventRunnable(this, renderer, 1));
        }
    }
*/

    /**
     * Scans from start toward toIndex, stepping by +1 or -1, with toIndex excluded; equal indices
     * return null. The first child matching toPreference is returned at once. Otherwise the result
     * is the last visited child matching fromPreference. A zero preference skips that test.
     */
/* Library internals (RecyclerView ViewBoundsCheck, WorkManager DependencyDao), out of the build: they do not compile against the libraries' public APIs and no job reaches them.
    public View findFocusableChild(int start, int toIndex, int toPreference, int fromPreference) {
        LayoutManagerAdapter manager = (LayoutManagerAdapter) this.target;
        int boundsStart = manager.getParentStart();
        int boundsEnd = manager.getParentEnd();
        int incDecCoeff = toIndex > start ? 1 : -1;
        View first = null;
        for (int index = start; index != toIndex; index += incDecCoeff) {
            View view = manager.getChildAt(index);
            int newStart = manager.getChildStart(view);
            int newEnd = manager.getChildEnd(view);
            // The single checker in value is overwritten on every pass, so concurrent calls on one
            // instance would overwrite each other's bounds.
            ChildBoundsChecker cbc = (ChildBoundsChecker) this.value;
            cbc.parentStart = boundsStart;
            cbc.parentEnd = boundsEnd;
            cbc.childStart = newStart;
            cbc.childEnd = newEnd;
            if (toPreference != 0) {
                ((ChildBoundsChecker) this.value).flags = toPreference;
                if (((ChildBoundsChecker) this.value).matches()) {
                    return view;
                }
            }
            if (fromPreference != 0) {
                ((ChildBoundsChecker) this.value).flags = fromPreference;
                if (((ChildBoundsChecker) this.value).matches()) {
                    first = view;
                }
            }
        }
        return first;
    }

    public ArrayList findDependentWorkIds(String id) {
        // Returns the work_spec ids that list id as a prerequisite, or an empty list if there are
        // none.
        CancellationSignal2 acquire = CancellationSignal2.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        acquire.bindString(1, id);
        LocalDatabase database = (LocalDatabase) this.target;
        database.checkThread();
        Cursor query = DbUtil.query(database, acquire, false);
        // The finally block closes the cursor and releases the statement even when reading throws.
        try {
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
*/
    

    public String getStringResource(String name) {
        String mAppName = (String) this.value;
        Resources resources = (Resources) this.target;
        // getIdentifier returns 0 when no string with that name exists in the package held in
        // value; this method then returns null instead of throwing.
        int resId = resources.getIdentifier(name, "string", mAppName);
        if (resId == 0) {
            return null;
        } else {
            return resources.getString(resId);
        }
    }

/* Library internals (play-services pending task tracker), out of the build: they do not compile against the libraries' public APIs and no job reaches them.
    @Override
	public void onComplete(Task task) {
        TaskTracker iIdpSignInController = (TaskTracker) this.target;
        TaskCompletionSource taskSource = (TaskCompletionSource) this.value;
        // The pending source is removed under the tracker's own lock.
        synchronized (iIdpSignInController.lock) {
            iIdpSignInController.pending.remove(taskSource);
        }
    }
*/


    @Override
	public void onDocumentDoesNotExist() {
	}

/* Library internals (RxJava observer wrapper), out of the build: they do not compile against the libraries' public APIs and no job reaches them.
	@Override
	public void onError(Throwable e) {
		((ResultObserver) this.target).onError(e);
	}
*/

	@Override
	public void onFailure(Exception result) {
		// target holds the log tag and value holds the message.
		Log.w((String) this.target, (String) this.value, result);
	}

    @Override
	public void onLoadSettingsComplete(SettingsModel model) {
        // A null model saves nothing. Only the FCM value and the last opened donation time are
        // copied into the held settings; its other fields keep their values.
        if (model != null) {
            SettingsModel settingsModel = (SettingsModel) this.target;
            settingsModel.setFcm(model.getFcm());
            settingsModel.setLastOpenedDonationTime(model.getLastOpenedDonationTime());
            String uuid = null;
            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
			if (currentUser != null) {
				uuid = currentUser.getUid();
			}
			// With no signed-in user, or a null uid, settings are saved under an empty uid.
			if (uuid == null) {
				uuid = "";
			}
            UserSettingsRepository.INSTANCE.saveSettings(settingsModel, uuid, (Function0) this.value);
        }
    }

/* Library internals (RxJava observer wrapper, FirebaseUI EmailProviderResponseHandler, Analytics event interceptor, RecyclerView ViewBoundsCheck), out of the build: they do not compile against the libraries' public APIs and no job reaches them.
	@Override
	public void onSuccess(Object param) {
        // Kind 6 forwards to the wrapped observer. Any other kind treats param as the provider id
        // for the email address in target.
        switch (kind) {
            case 6:
                ResultObserver maySingle = (ResultObserver) this.target;
                maySingle.onSuccess(param);
                return;
            default:
                String providerId = (String) param;
                ProviderResponseHandler emailProviderResponseHandler = (ProviderResponseHandler) this.value;
                // Every branch reports a failure; apart from the null case, the failure carries
                // the intent for the matching welcome-back screen. Provider ids are matched
                // case-insensitively, and each screen uses its own code: 104, 112 or 103.
                if (providerId == null) {
                    Log.w("EmailProviderResponseHa", "No providers known for user (" + (String) this.target + ") this email address may be reserved.");
                    emailProviderResponseHandler.setResult(ResultState.failure(new FirebaseUiException(0)));
                } else if ("password".equalsIgnoreCase(providerId)) {
                    Application application = emailProviderResponseHandler.application();
                    FlowParams flowParameters = (FlowParams) emailProviderResponseHandler.flowParams;
                    String str = (String) this.target;
                    ProviderUser idp = new ProviderUser("password", str, null, null, null);
                    int passwordPromptState = WelcomeBackPasswordPrompt.F;
                    Intent intent = IntentFactory.createIntent(application, WelcomeBackPasswordPrompt.class, flowParameters).putExtra("extra_idp_response", new ResponseBuilder(idp).build());
                    emailProviderResponseHandler.setResult(ResultState.failure(new IntentRequiredException(intent, 104)));
                } else if ("emailLink".equalsIgnoreCase(providerId)) {
                    Application application2 = emailProviderResponseHandler.application();
                    FlowParams flowParameters2 = (FlowParams) emailProviderResponseHandler.flowParams;
                    String str2 = (String) this.target;
                    ProviderUser idp2 = new ProviderUser("emailLink", str2, null, null, null);
                    int emailLinkPromptState = WelcomeBackEmailLinkPrompt.f;
                    Intent intent2 = IntentFactory.createIntent(application2, WelcomeBackEmailLinkPrompt.class, flowParameters2).putExtra("extra_idp_response", new ResponseBuilder(idp2).build());
                    emailProviderResponseHandler.setResult(ResultState.failure(new IntentRequiredException(intent2, 112)));
                } else {
                    Application application3 = emailProviderResponseHandler.application();
                    FlowParams flowParameters3 = (FlowParams) emailProviderResponseHandler.flowParams;
                    String str3 = (String) this.target;
                    ProviderUser providerUser = new ProviderUser(providerId, str3, null, null, null);
                    Intent intent3 = WelcomeBackIdpPrompt.p(application3, flowParameters3, providerUser, null);
                    emailProviderResponseHandler.setResult(ResultState.failure(new IntentRequiredException(intent3, 103)));
                }
                return;
        }
	}

    public void dispatchEvent(String type, String name, Bundle params, long timestamp) {
        // A RemoteException from the interceptor is swallowed and logged only when a host exists,
        // so it never reaches the caller.
        try {
            ((zzde) this.target).zzf(type, name, params, timestamp);
        } catch (RemoteException e) {
            AppMeasurementHost host = ((AppMeasurementDynamiteService) this.value).a;
            if (host != null) {
                AppLogger logger = host.logger;
                AppMeasurementHost.checkInitialized(logger);
                logger.errors.log(e, "Event interceptor threw exception");
            }
        }
    }

    public boolean isViewVisible(View view) {
        LayoutManagerAdapter adapter = (LayoutManagerAdapter) this.target;
        int boundsStart = adapter.getParentStart();
        int boundsEnd = adapter.getParentEnd();
        int start = adapter.getChildStart(view);
        int end = adapter.getChildEnd(view);
        // Shares and overwrites the same checker as findFocusableChild, using a fixed flag set.
        ChildBoundsChecker cbc = (ChildBoundsChecker) this.value;
        cbc.parentStart = boundsStart;
        cbc.parentEnd = boundsEnd;
        cbc.childStart = start;
        cbc.childEnd = end;
        cbc.flags = 24579;
        return cbc.matches();
    }
*/
    
	/**
	 * If any request has a null result, the returned future fails at once with
	 * UnsupportedOperationException without waiting for the others; otherwise the requests are
	 * combined. An empty list goes to allOf.
	 */
/* Library internals (Media3 image task combination), out of the build: they do not compile against the libraries' public APIs and no job reaches them.
	public ListenableFuture combineTasks(ImmutableTaskList imageTasks) {
		ListenableFuture loadMetadataFuture;
		TaskIterator downloadRequestIterator = imageTasks.listIterator(0);
		while (true) {
			if (!downloadRequestIterator.hasNext()) {
				loadMetadataFuture = FutureUtil.allOf(imageTasks);
				break;
			} else if (((ImageRequest) downloadRequestIterator.next()).result == null) {
				loadMetadataFuture = new com.google.common.util.concurrent.u();
				((com.google.common.util.concurrent.u) loadMetadataFuture).setException(new UnsupportedOperationException());
				break;
			}
		}
		return loadMetadataFuture;
	}
*/

    /**
     * Only the first "id" attribute of the current tag is used, and a tag without one stores
     * nothing. A value with a slash is looked up by the name after it. Without a slash, everything
     * after the first character is parsed as an integer, and a one-character value logs an error
     * and keeps -1.
     */
/* Library internals (ConstraintLayout ConstraintLayoutStates, Crashlytics CrashlyticsController), out of the build: they do not compile against the libraries' public APIs and no job reaches them.
    public void parseConstraintSet(Context context, XmlResourceParser parser) {
        ConstraintTable set = new ConstraintTable();
        int size = parser.getAttributeCount();
        for (int i = 0; i < size; i++) {
            String attrName = parser.getAttributeName(i);
            String attrValue = parser.getAttributeValue(i);
            if (attrName != null && attrValue != null && "id".equals(attrName)) {
                int id = -1;
                if (attrValue.contains("/")) {
                    id = context.getResources().getIdentifier(attrValue.substring(attrValue.indexOf('/') + 1), "id", context.getPackageName());
                }
                if (id == -1) {
                    if (attrValue.length() > 1) {
                        id = Integer.parseInt(attrValue.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {
                    int eventType = parser.getEventType();
                    ConstraintEntry constraint = null;
                    parsing:
                    for (; eventType != 1; eventType = parser.next()) {
                        switch (eventType) {
                            case 0:
                                parser.getName();
                                break;

                            case 2:
                                switch (parser.getName()) {
                                    case "Constraint":
                                        constraint = ConstraintTable.fromAttributes(context, Xml.asAttributeSet(parser), false);
                                        break;
                                    case "ConstraintOverride":
                                        constraint = ConstraintTable.fromAttributes(context, Xml.asAttributeSet(parser), true);
                                        break;
                                    case "Guideline":
                                        constraint = ConstraintTable.fromAttributes(context, Xml.asAttributeSet(parser), false);
                                        constraint.layout.isGuideline = true;
                                        break;
                                    case "Barrier":
                                        constraint = ConstraintTable.fromAttributes(context, Xml.asAttributeSet(parser), false);
                                        constraint.layout.helperType = 1;
                                        break;
                                    // Child elements must sit inside an open Constraint-type
                                    // element; otherwise parsing stops with a RuntimeException
                                    // that carries the line number.
                                    case "PropertySet":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        constraint.propertySet.load(context, Xml.asAttributeSet(parser));
                                        break;
                                    case "Transform":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        constraint.transform.load(context, Xml.asAttributeSet(parser));
                                        break;
                                    case "Layout":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        constraint.layout.load(context, Xml.asAttributeSet(parser));
                                        break;
                                    case "Motion":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        constraint.motion.load(context, Xml.asAttributeSet(parser));
                                        break;
                                    case "CustomAttribute":
                                    case "CustomMethod":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        CustomAttributes.parse(context, parser, constraint.customAttributes);
                                        break;
                                }
                                break;
                            case 3:
                                switch (parser.getName().toLowerCase(Locale.ROOT)) {
                                    case "constraintset":
                                        break parsing;
                                    // Closing a constraint, override or guideline stores it under
                                    // its view id and resets the open entry.
                                    case "constraint":
                                    case "constraintoverride":
                                    case "guideline":
                                        set.constraints.put(constraint.viewId, constraint);
                                        constraint = null;
                                        break;
                                }
                                break;
                        }
                    }
                } catch (XmlPullParserException e) {
                    // After a parse error the partial set is still stored under the id.
                    Log.e("ConstraintSet", "Error parsing XML resource", e);
                } catch (IOException e) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e);
                }
                ((SparseArray) this.value).put(id, set);
                return;
            }
        }
    }

    @Override
    public Task then(Object object) {
        // A null result would throw NullPointerException when unboxed.
        Boolean culledSendReports = (Boolean) object;
        com.google.firebase.crashlytics.internal.common.j_2 crashlyticsController = (com.google.firebase.crashlytics.internal.common.j_2) this.value;
        // When true, data collection is granted and sending is chained onto the target task. When
        // false, cached files and reports are deleted and r is resolved with null.
        if (culledSendReports) {
            Logger.getLogger().d("Sending cached crash reports...");
            crashlyticsController.b.grantDataCollectionPermission(culledSendReports);
            return ((Task) this.target).onSuccessTask(crashlyticsController.e.common, new TaskContinuation(this, 28));
        }
        Logger.getLogger().v("Deleting cached crash reports...");
        Iterator<File> iterator = crashlyticsController.g.getCommonFiles(com.google.firebase.crashlytics.internal.common.j_2.t).iterator();
        while (iterator.hasNext()) {
            iterator.next().delete();
        }
        crashlyticsController.m.removeAllReports();
        crashlyticsController.r.trySetResult(null);
        return Tasks.forResult(null);
    }
*/

    public CallbackDispatcher(int kind, Object target, Object value, boolean mediaItems) {
        this.kind = kind;
        this.value = target;
        this.target = value;
    }

    /**
     * General constructor: target is the wrapped callback or owner, and value is the per-role
     * state.
     */
    public CallbackDispatcher(Object callback, Object mutex, int kind) {
        this.kind = kind;
        this.target = callback;
        this.value = mutex;
    }

    /**
     * Kind 14: value is the package name that getStringResource searches.
     */
    public CallbackDispatcher(Context appContext) {
        this.kind = 14;
        I_2.g(appContext);
        Resources resources = appContext.getResources();
        this.target = resources;
        this.value = resources.getResourcePackageName(2131886187);
    }

/* Library internals (RxJava observer wrapper, WorkManager, WorkManager DependencyDao), out of the build: they do not compile against the libraries' public APIs and no job reaches them.
    @Override
	public void onComplete() {
		((ResultObserver) this.target).onComplete();
	}

    public CallbackDispatcher(WorkListener taskListener) {
        this.kind = 7;
        this.target = new HashMap();
        this.value = taskListener;
    }

    public CallbackDispatcher(LocalDatabase database) {
        this.kind = 0;
        this.target = database;
        this.value = new EntityAdapter(database, 1);
    }
*/

    /**
     * The output array has one slot per format and is filled by createCaptionTracks.
     */
/* Library internals (Media3 UserDataReader), out of the build: they do not compile against the libraries' public APIs and no job reaches them.
    public CallbackDispatcher(List imports) {
        this.kind = 21;
        this.target = imports;
        this.value = new SampleSink[imports.size()];
    }
*/

    /**
     * value stays null for this role.
     */
/* Library internals (ExoPlayer renderer event dispatch), out of the build: they do not compile against the libraries' public APIs and no job reaches them.
    public CallbackDispatcher(PlaybackListener listener) {
        this.kind = 1;
        this.target = listener;
    }
*/

    /**
     * flags starts at 0; every method sets its own flags before calling matches.
     */
/* Library internals (RecyclerView ViewBoundsCheck, unknown kinds 7/18), out of the build: they do not compile against the libraries' public APIs and no job reaches them.
    public CallbackDispatcher(LayoutManagerAdapter adapter) {
        this.kind = 10;
        this.target = adapter;
        ChildBoundsChecker checker = new ChildBoundsChecker();
        checker.flags = 0;
        this.value = checker;
    }

    public CallbackDispatcher(int type) {
        this.kind = type;
        // Kind 18 leaves target and value null.
        switch (type) {
            case 18:
                return;
            default:
                this.target = new androidx.fragment.app.W_2(7);
                this.value = new ValueStore();
                return;
        }
    }
*/

    /**
     * The playlist coroutine is launched on the service scope and receives this instance; value
     * starts as the empty item list.
     */
/* App case done by a built file (kind 12, the service queue restore, which PlaybackNotificationService does), out of the build: its coroutine and launcher are of another shape.
    public CallbackDispatcher(PlaybackNotificationService service) {
        this.kind = 12;
        this.value = EmptyItems.INSTANCE;
        Launcher.launch(service.scope, null, null, new PlaylistBuildCoroutine(this, service, null), 3);
    }
*/

    public CallbackDispatcher(String rootId, Bundle extras) {
        this.kind = 2;
        // rootId must not be null; extras may be null.
        if (rootId == null) {
            throw new IllegalArgumentException("The root id in BrowserRoot cannot be null. Use null for BrowserRoot instead");
        }
        this.target = rootId;
        this.value = extras;
    }
}
