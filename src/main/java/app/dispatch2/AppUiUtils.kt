@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.dispatch2

import Z.*
import R8.A0
import R8.a
import R8.e
import R8.q0
import E3.o
import app.screens.a
import L1.*
import V.*
import E3.*
import L0.*
import t0.*
import m0.*
import F.*
import H.*
import z0.*
import s0.*
import U0.*
import O3.*
import o1.*
import h0.*
import U9.*
import z.*
import y0.*
import D6.*
import f4.*
import B6.*
import e4.*
import Z0.*
import N.*
import M.*
import M0.*
import J0.*
import H3.*
import G.*
import D0.*
import J.*
import v0.*
import c4.*
import A.*
import androidx.navigation.NavDestination
import E3.S
import androidx.compose.ui.layout.MeasurePolicy
import R8.G0_2
import T9.w_2
import V.D1_2
import androidx.compose.material3.SheetState
import V.J3_2
import V.a1_2
import V.d0_2
import androidx.compose.material3.SnackbarHostState
import V.t2_2
import V.v3_2
import X8.D_2
import X8.J_2
import X8.T
import androidx.compose.runtime.State
import Z.T0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.fragment.app.v_2.CompositionScope as x_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.credentials.Credential
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import androidx.datastore.preferences.protobuf.i0
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import app.screens.I1_2
import app.screens.L3
import app.screens.O3_2
import app.screens.R3_2
import app.screens.U0_2
import app.screens.h0_2
import app.screens.o3
import app.screens.q3_2
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.firebase.Firebase
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.melredex.bvks.firebase.Analytics
import com.melredex.bvks.model.Donation
import com.melredex.bvks.model.Impacts
import com.melredex.bvks.model.NotificationClick
import com.melredex.bvks.service.PlaybackNotificationService
import app.lecture2.l1_2
import app.lecture2.r1_2
import g9.W
import g9.Y
import g9.c0
import g9.d0
import java.lang.reflect.Field
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CoroutineScope
import t0.M_2

abstract class AppUiUtils {

    open fun getTransitionAlpha(view: View): Float {
        // After one NoSuchMethodError the shared flag stays false, so every later call on any view
        // uses view.alpha directly.
        if (alphaMethodsAvailable) {
            try {
                return a4.D_2.a(view)
            } catch (e: NoSuchMethodError) {
                alphaMethodsAvailable = false
            }
        }
        return view.alpha
    }

    open fun setTransitionAlpha(view: View, alpha: Float) {
        if (alphaMethodsAvailable) {
            try {
                a4.D_2.b(view, alpha)
                // Returning here keeps view.alpha from being written as well.
                return
            } catch (e: NoSuchMethodError) {
                alphaMethodsAvailable = false
            }
        }
        view.alpha = alpha
    }

    open fun setTransitionVisibility(view: View, visibility: Int) {
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags").also { it.isAccessible = true }
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            // The flag is set even when the lookup failed, so reflection runs at most once per
            // process. Without the field, the call leaves the view unchanged.
            viewFlagsFieldFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                // VISIBLE, INVISIBLE and GONE are 0, 4 and 8, which all fit the 0xc mask. For
                // flags 0x14 and GONE: 0x14 and 0xc.inv() gives 0x10, or 8 gives 0x18.
                val flags = field.getInt(view)
                // Replace the visibility bits of mViewFlags.
                viewFlagsField!!.setInt(view, visibility or (flags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
                // Reflection is best effort; the flags stay unchanged.
            }
        }
    }

    companion object {
        @JvmField
        var alphaMethodsAvailable: Boolean = true

        @JvmField
        var viewFlagsField: Field? = null

        // Set after the first attempt whether or not it succeeded.
        @JvmField
        var viewFlagsFieldFetched: Boolean = false

        @JvmField
        var reflectedField: Field? = null

        @JvmField
        var reflectedFieldFetched: Boolean = false

        @JvmField
        var themedResourceCacheClass: Class<*>? = null

        @JvmField
        var themedResourceCacheClassFetched: Boolean = false

        @JvmField
        var unthemedEntriesField: Field? = null

        @JvmField
        var unthemedEntriesFieldFetched: Boolean = false

        @JvmField
        var auxiliaryField: Field? = null

        @JvmField
        var auxiliaryFieldFetched: Boolean = false

        @JvmStatic
        fun flushThemedResourceCache(themedResourceCache: Any?) {
            // The class and the field are each looked up once. If either lookup fails, every later
            // call returns without touching the cache.
            if (!themedResourceCacheClassFetched) {
                try {
                    themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache")
                } catch (e: ClassNotFoundException) {
                    Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e)
                }
                themedResourceCacheClassFetched = true
            }
            val cacheClass = themedResourceCacheClass ?: return
            if (!unthemedEntriesFieldFetched) {
                try {
                    unthemedEntriesField = cacheClass.getDeclaredField("mUnthemedEntries").also { it.isAccessible = true }
                } catch (e: NoSuchFieldException) {
                    Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e)
                }
                unthemedEntriesFieldFetched = true
            }
            val field = unthemedEntriesField ?: return
            val entries: LongSparseArray<*>? = try {
                field.get(themedResourceCache) as LongSparseArray<*>?
            } catch (e: IllegalAccessException) {
                Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e)
                null
            }
            // Only unthemed entries are dropped. A null value or an unreadable field leaves the
            // cache as it was.
            entries?.clear()
        }

        @JvmStatic
        /* Out of the build: library internals that don't compile against the public API (first-commit lines 239-300, kept in place).
        fun getKeyboardArrowRight(): z0.g_2 {
            // The icon is built on the first call and kept in keyboardArrowRightIcon; later calls
            // return that same object.
            val cached = keyboardArrowRightIcon
            if (cached != null) {
                return cached
            }
            val builder = z0.e_2("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fill = V_2(t0.u.b)
            val pathNodes = ArrayList<Any>(32)
            pathNodes.add(z0.o_2(8.59f, 16.59f))
            pathNodes.add(z0.n_2(13.17f, 12.0f))
            pathNodes.add(z0.n_2(8.59f, 7.41f))
            pathNodes.add(z0.n_2(10.0f, 6.0f))
            pathNodes.add(v_2(6.0f, 6.0f))
            pathNodes.add(v_2(-6.0f, 6.0f))
            pathNodes.add(v_2(-1.41f, -1.41f))
            pathNodes.add(z0.k.c)
            z0.e_2.a(builder, pathNodes, fill)
            val icon = builder.b()
            keyboardArrowRightIcon = icon
            return icon
        }

        /** Returns the line at the given position, allowing the touch slop around it, or -1. */
        @JvmStatic
        fun lineIndexAt(multiParagraph: U0.m_2, position: Long, viewConfiguration: f1_2?): Int {
            // Without a view configuration the slop is 0, so only positions inside the line's
            // bounds match.
            val touchSlop: Float
            if (viewConfiguration != null) {
                touchSlop = viewConfiguration.g()
            } else {
                touchSlop = 0.0f
            }
            val line = multiParagraph.c(s0.c_2.f(position))
            if (!(s0.c_2.f(position) < multiParagraph.d(line) - touchSlop)
                && !(s0.c_2.f(position) > multiParagraph.b(line) + touchSlop)
                && !(s0.c_2.e(position) < -touchSlop)
                && !(s0.c_2.e(position) > multiParagraph.d + touchSlop)
            ) {
                return line
            }
            return -1
        }

        @JvmStatic
        fun rangeInRect(state: f0_2, rect: s0.d_2, granularity: Int): Long {
            val layoutResult: J0_2? = state.d()
            val textLayout: G_2? = layoutResult?.a
            val multiParagraph: U0.m_2? = textLayout?.b
            val coordinates: J0.s_2? = state.c()
            val inclusionStrategy: N0 = E_2.b
            // I_2.b is returned until both a paragraph layout and coordinates exist.
            return if (multiParagraph != null && coordinates != null) {
                multiParagraph.f(rect.j(coordinates.K(0L)), granularity, inclusionStrategy)
            } else {
                I_2.b
            }
        }

        @JvmStatic
        */
        @Throws(GoogleAuthException::class, GoogleIdTokenParsingException::class)
        fun handleGoogleSignIn(context: Context, result: GetCredentialResponse, onSuccess: ga.a_2) {
            val credential: Credential = result.a
            // Both checks log and throw GoogleAuthException before any Firebase call is made.
            if (credential !is CustomCredential) {
                Log.e("SignInScreen", "Unexpected type of credential")
                throw GoogleAuthException()
            }
            if ((credential.a as String) != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                Log.e("SignInScreen", "Unexpected type of credential")
                throw GoogleAuthException()
            }
            val authCredential: AuthCredential = GoogleAuthProvider.getCredential(D6.e_2.K(credential.b as Bundle).c, null)
            // The method returns before sign-in finishes; the outcome arrives only through the
            // completion listener.
            FirebaseAuth.getInstance().signInWithCredential(authCredential)
                .addOnCompleteListener(L2.l_2(onSuccess, context, 10) as com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.auth.AuthResult>)
        }

        @JvmStatic
        fun indexAtShift(hash: Int, shift: Int): Int {
            // Takes a five-bit slice, 0 to 31. For hash 0x1234 and shift 5: 4660 shr 5 is 145, and
            // 145 and 31 is 17.
            return (hash shr shift) and 0x1f
        }

        @JvmStatic
        fun isValidEmail(email: String): Boolean {
            // An empty string returns false without running the pattern.
            return email.length > 0 && G1.c_2.a.matcher(email).matches()
        }

        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // These are Character categories: dash (20), start (21), end (22), connector (23),
            // other (24), initial quote (29) and final quote (30) punctuation.
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        @JvmStatic
        fun isWhitespace(codePoint: Int): Boolean {
            // Character.isWhitespace excludes U+00A0, the no-break space, so it is added here.
            return Character.isWhitespace(codePoint) || codePoint == 160
        }

        /** Whitespace that is neither a line separator, a paragraph separator nor a newline. */
        @JvmStatic
        fun isWhitespaceExceptNewline(codePoint: Int): Boolean {
            if (isWhitespace(codePoint)) {
                val type = Character.getType(codePoint)
                // 13 and 14 are the line and paragraph separator categories, and 10 is '\n'. So
                // '\t' and U+00A0 return true, while '\n' and U+2028 return false.
                if (type != 14 && type != 13 && codePoint != 10) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        /* Out of the build: library internals that don't compile against the public API (first-commit lines 362-574, kept in place).
        fun roundOffset(offset: Long): Long {
            // x goes in the high 32 bits. The low half is masked so a negative value cannot
            // sign-extend over x. For (-1.4, 2.6) the result is 0xFFFFFFFF00000003.
            val x = Math.round(s0.c_2.e(offset))
            return (Math.round(s0.c_2.f(offset)).toLong() and 0xffffffffL) or (x.toLong() shl 32)
        }

        @JvmStatic
        fun applyFontVariationSettings(typeface: Typeface?, settings: y_2, context: Context): Typeface? {
            var result = typeface
            // Paint.setFontVariationSettings exists from API 26. Below that, or with null or empty
            // settings, the typeface is returned unchanged.
            if (Build.VERSION.SDK_INT >= 26) {
                if (result == null) {
                    result = null
                } else if (!settings.a.isEmpty()) {
                    // One Paint per thread is reused; its typeface is overwritten on each call.
                    val paintHolder: ThreadLocal<Paint> = F_2.a
                    var paint: Paint? = paintHolder.get()
                    if (paint == null) {
                        paint = Paint()
                        paintHolder.set(paint)
                    }
                    paint.typeface = result
                    com.google.common.util.concurrent.q_2.d(context)
                    B_2.r(paint, com.bumptech.glide.c_2.u(settings.a, null, Z0.E_2(1), 31))
                    result = paint.typeface
                }
            }
            return result
        }

        @JvmStatic
        fun drawablePainter(drawable: Drawable?): y0.c_2 {
            val painter: y0.c_2
            if (drawable is BitmapDrawable) {
                val bitmap: Bitmap = drawable.bitmap
                val imageBitmap = t0.g_2(bitmap)
                painter = y0.a_2(imageBitmap)
            } else if (drawable is ColorDrawable) {
                val color = M_2.c(drawable.color)
                painter = y0.b_2(color)
            } else if (drawable == null) {
                val transparent = t0.u.h
                painter = y0.b_2(transparent)
            } else {
                // mutate() keeps state changes made by the painter from reaching other drawables
                // that share this drawable's constant state.
                val mutated = drawable.mutate()
                painter = t4.b_2(mutated)
            }
            return painter
        }

        @JvmStatic
        @Throws(GooglePlayServicesNotAvailableException::class)
        fun getCreator(context: Context): J6.c_2 {
            com.google.android.gms.common.internal.I_2.g(context)
            Log.d("e", "preferredRenderer: ".concat("null"))
            val cached = cachedCreator
            if (cached == null) {
                // Any nonzero availability result aborts before anything is cached, and the
                // exception carries that result code.
                val availability = s6.g_2.b(context, 13400000)
                if (availability != 0) {
                    throw GooglePlayServicesNotAvailableException(availability)
                }
                val creator = makeCreator(context, 0)
                // The creator is cached before the renderer query runs. If any later step throws,
                // the next call skips the availability check and returns this creator as is.
                cachedCreator = creator
                val rendererType: Int
                try {
                    val reply = creator.zzJ(9, creator.zza())
                    rendererType = reply.readInt()
                    reply.recycle()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                val packageName = context.packageName
                // Early native loading is tried only when the reply equals 2 and the app is not
                // the listed package. Any other reply goes straight to the resources call below.
                if (rendererType == 2 && packageName != "com.google.android.apps.photos") {
                    Log.d("e", "early loading native code")
                    try {
                        val current: zza = cachedCreator!!
                        val moduleContext = getMapsModuleContext(context, 0)
                        val wrapped = C6.b_2(moduleContext)
                        val data = current.zza()
                        zzc.zzg(data, wrapped)
                        current.zzc(11, data)
                    } catch (e: UnsatisfiedLinkError) {
                        Log.w(
                            "e",
                            "Caught UnsatisfiedLinkError attempting to load the LATEST renderer's native library. Attempting to use the LEGACY renderer instead."
                        )
                        // The cached module context has to be cleared here. getMapsModuleContext
                        // returns whatever context it already holds, whatever rendererType is
                        // passed. Without this reset, the creator built for renderer 1 would load
                        // from the same module whose native library just failed.
                        mapsModuleContext = null
                        cachedCreator = makeCreator(context, 1)
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                } else {
                    Log.d("e", "not early loading native code")
                }
                try {
                    val current: zza = cachedCreator!!
                    // Passing 0 has no effect here because a context is already cached. After the
                    // fallback above, this is the context loaded for renderer 1.
                    val resources: Resources = getMapsModuleContext(context, 0).resources
                    val wrapped = C6.b_2(resources)
                    val data = current.zza()
                    zzc.zzg(data, wrapped)
                    data.writeInt(19020000)
                    current.zzc(6, data)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                // After the fallback, cachedCreator holds the second creator, not the one stored
                // before the query.
                return cachedCreator!!
            }
            return cached
        }

        @JvmStatic
        fun getMapsModuleContext(context: Context, rendererType: Int): Context {
            // rendererType matters only on the first call that stores a context. Every later call
            // returns the cached context whatever type it asks for.
            val cached = mapsModuleContext
            if (cached == null) {
                val moduleId: String
                if (rendererType == 1) {
                    moduleId = "com.google.android.gms.maps_legacy_dynamite"
                } else {
                    moduleId = "com.google.android.gms.maps_core_dynamite"
                }
                // Fallback order is the requested module, then the maps_dynamite module, then a
                // package context for the Play services package itself.
                var moduleContext: Context?
                try {
                    moduleContext = D6.d_2.c(context, D6.d_2.b, moduleId).a
                } catch (e: Exception) {
                    if (moduleId != "com.google.android.gms.maps_dynamite") {
                        try {
                            Log.d("e", "Attempting to load maps_dynamite again.")
                            moduleContext = D6.d_2.c(context, D6.d_2.b, "com.google.android.gms.maps_dynamite").a
                        } catch (e2: Exception) {
                            Log.e("e", "Failed to load maps module, use pre-Chimera", e2)
                            moduleContext = try {
                                // Flags 3 combine CONTEXT_INCLUDE_CODE and
                                // CONTEXT_IGNORE_SECURITY, so makeCreator can load classes through
                                // this context's class loader.
                                context.createPackageContext("com.google.android.gms", 3)
                            } catch (e3: PackageManager.NameNotFoundException) {
                                null
                            }
                        }
                    } else {
                        Log.e("e", "Failed to load maps module, use pre-Chimera", e)
                        moduleContext = try {
                            context.createPackageContext("com.google.android.gms", 3)
                        } catch (e3: PackageManager.NameNotFoundException) {
                            null
                        }
                    }
                }
                // A null result is stored as well, and then the call throws. The next call
                // therefore repeats the whole lookup instead of returning a null context.
                mapsModuleContext = moduleContext
                if (moduleContext == null) {
                    throw RuntimeException("Unable to load maps module, maps container context is null")
                }
                return moduleContext
            }
            return cached
        }

        @JvmStatic
        fun makeCreator(context: Context, rendererType: Int): J6.c_2 {
            Log.i("e", "Making Creator dynamically")
            val classLoader = getMapsModuleContext(context, rendererType).classLoader
            val instance: Any? = try {
                com.google.android.gms.common.internal.I_2.g(classLoader)
                val creatorClass = classLoader.loadClass("com.google.android.gms.maps.internal.CreatorImpl")
                try {
                    creatorClass.newInstance()
                } catch (e: InstantiationException) {
                    throw IllegalStateException("Unable to instantiate the dynamic class ".concat(creatorClass.name), e)
                } catch (e: IllegalAccessException) {
                    throw IllegalStateException("Unable to call the default constructor of ".concat(creatorClass.name), e)
                }
            } catch (e: ClassNotFoundException) {
                throw IllegalStateException(
                    "Unable to find dynamic class com.google.android.gms.maps.internal.CreatorImpl",
                    e
                )
            }
            val binder = instance as IBinder?
            if (binder == null) {
                throw RuntimeException("Unable to load maps module, IBinder for com.google.android.gms.maps.internal.CreatorImpl is null")
            }
            // queryLocalInterface returns the object itself when it implements the interface in
            // this process. Otherwise the binder is wrapped in a J6.c_2 proxy for the ICreator
            // descriptor.
            val localInterface: IInterface? = binder.queryLocalInterface("com.google.android.gms.maps.internal.ICreator")
            return if (localInterface is J6.c_2) localInterface else J6.c_2(binder, "com.google.android.gms.maps.internal.ICreator")
        }

        @JvmStatic
        */
        fun MainApp(
            intent: Intent, click: NotificationClick?, hostCallback: W8.c_2, onNotificationHandled: W8.c_2,
            mainViewModel: g9.c_2?, composer: Composer, changed: Int
        ) {
            composer.a0(-472940013)
            composer.Z(1890788296)
            val owner: ViewModelStoreOwner = n2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory: ViewModelProvider.Factory? = com.google.common.util.concurrent.q_2.x(owner, composer)
            composer.Z(1729797275)
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else m2.a_2.b
            val model: ViewModel = i0.R(g9.c_2::class.java, owner, factory, extras, composer)
            composer.q(false)
            composer.q(false)
            val viewModel = model as g9.c_2
            // The view model parameter is a default argument, so its changed bits are cleared.
            val changedFlags = changed and 0xe000.inv()
            val currentUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
            Log.d("sampleUserId", "SampleApp: " + (if (currentUser != null) currentUser.uid else null))
            val localContext: T0_2 = LocalContext
            val context = composer.l(localContext) as Context
            viewModel.E(2)
            DonationPrompt(viewModel, composer, 0)
            SoftUpdateCheck(context, viewModel, composer, 8)
            // rememberNavController(), which the compiled code had inlined with navigation-compose's private saver.
            val navController = NavControllers.remember(composer)
            /* Out of the build: library internals that don't compile against the public API (first-commit lines 599-611, kept in place).
            val navigators = arrayOf<S>()
            val navContext = composer.l(localContext) as Context
            val inputs = Arrays.copyOf(navigators, 0)
            val navigatorSaver = F3.s_2.a
            val contextSaver = F3.t(navContext, 0)
            val saver = d_2(navigatorSaver, contextSaver, 18)
            val contextChanged = composer.i(navContext)
            var controllerFactory = composer.N()
            if (contextChanged || controllerFactory === Z.m_2.a) {
                controllerFactory = A.a_2(navContext, 11)
                composer.i0(controllerFactory)
            }
            val navController = D0.c_2.u0(inputs, saver, controllerFactory as ga.a_2, composer, 0, 4) as E3.H_2
            */
            // AppNavHost takes navController first, so each forwarded argument moves up one
            // three-bit slot. click goes from 0x70 to 0x380, hostCallback from 0x380 to 0x1c00,
            // and onNotificationHandled from 0x1c00 to 0xe000. 0x48 sets bit 8 and bit 0x40, the
            // top bits of the first two slots, for navController and intent. The caller's own bits
            // for intent are not forwarded.
            val shifted = changedFlags shl 3
            AppNavHost(
                navController, intent, click, hostCallback, onNotificationHandled, viewModel, composer,
                (shifted and 0x380) or 0x48 or (shifted and 0x1c00) or (shifted and 0xe000)
            )
            val scope: ScopeUpdateScope? = composer.u()
            if (scope != null) {
                scope.d = X8.c_2(intent, click, hostCallback, onNotificationHandled, viewModel, changed, 1)
            }
        }

        @JvmStatic
        fun AppNavHost(
            navController: NavController, intent: Intent, click: NotificationClick?, hostCallback: W8.c_2,
            onNotificationHandled: W8.c_2, viewModel: g9.c_2, composer: Composer, changed: Int
        ) {
            composer.a0(-1349362226)
            val rememberedScope = composer.N()
            val coroutineScope = ((if (rememberedScope === Z.m_2.a) androidx.fragment.app.v_2.o(Z.e_2.E(composer), composer) else rememberedScope) as x_2).a
            val hasDeepLink = kotlin.jvm.internal.Ref.BooleanRef()
            // True when the launching intent carries a data URI.
            hasDeepLink.element = intent.data != null
            if (click != null) {
                val current: NavDestination? = navController.g()
                if ((if (current != null) current.E else null) != (O3_2.c.a as String)) {
                    // Pop back to the home screen.
                    do {
                        val entry: NavDestination? = navController.g()
                    } while ((if (entry != null) entry.E else null) != (O3_2.c.a as String) && navController.p())
                }
            }
            val homeRoute = O3_2.c
            val startDestination = O3_2.u(homeRoute, R8.a_2.HOME, 0, 6)
            val graphBuilder = X8.o_2(
                navController, click, onNotificationHandled, hasDeepLink, coroutineScope as CoroutineScope, intent,
                viewModel, hostCallback
            )
            val homeScreen = homeRoute
            android.support.v4.media.session.b_2.e(
                navController, startDestination, null, null, null, null, null, null, null, null, graphBuilder,
                composer, 8, 0
            )
            if (click != null) {
                val id = click.id
                if (id != null) {
                    val type = click.type
                    if (type == "LECTURE") {
                        // The id must be a decimal long; any other text throws
                        // NumberFormatException.
                        val lectureId = java.lang.Long.parseLong(id)
                        NavController.o(navController, R3_2.t(lectureId, true), null, 6)
                        onNotificationHandled.invoke()
                    } else if (type == "BANNER") {
                        val current: NavDestination? = navController.g()
                        // If the L3 route is on top it is removed first, then entries are removed
                        // until the home route is on top.
                        if ((if (current != null) current.E else null) == (L3.c.a as String)) {
                            navController.p()
                        }
                        val top: NavDestination? = navController.g()
                        if ((if (top != null) top.E else null) != (homeScreen.a as String)) {
                            do {
                                val entry: NavDestination? = navController.g()
                            } while ((if (entry != null) entry.E else null) != (O3_2.c.a as String) && navController.p())
                        }
                        // The id is appended unchanged to the route. onNotificationHandled runs
                        // only for LECTURE and BANNER clicks with a non-null id.
                        NavController.o(navController, "BannerScreen/" + id, null, 6)
                        onNotificationHandled.invoke()
                    } else if (type == "PLAYLIST") {
                        NavController.o(navController, O3_2.u(homeRoute, R8.a_2.PLAYLIST, 0, 6), null, 6)
                    }
                }
            }
            val scope: ScopeUpdateScope? = composer.u()
            if (scope != null) {
                scope.d = X8.p_2(navController, intent, click, hostCallback, onNotificationHandled, viewModel, changed, 0)
            }
        }

        @JvmStatic
        fun DonationPrompt(viewModel: g9.c_2, composer: Composer, changed: Int) {
            composer.a0(-147855667)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(viewModel)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // For the single slot, 0xb keeps bits 0, 1 and 3. A value of 2 means only the
            // unchanged bit is set.
            if ((dirty and 0xb) == 2 && composer.D()) {
                composer.S()
            } else {
                val context = composer.l(LocalContext) as Context
                composer.Y(1719668642)
                var donationSlot = composer.N()
                val empty = Z.m_2.a
                var userId: String? = null
                if (donationSlot === empty) {
                    donationSlot = Z.e_2.U(null, Z.S.f)
                    composer.i0(donationSlot)
                }
                val donationState = donationSlot as MutableState<Any?>
                composer.q(false)
                if (Z.e_2.z(viewModel.A, composer, 8).value as Boolean) {
                    composer.Y(1719674651)
                    var onResultSlot = composer.N()
                    if (onResultSlot === empty) {
                        onResultSlot = V8.g_2(donationState, 2)
                        composer.i0(onResultSlot)
                    }
                    val onResult = onResultSlot as ga.c_2
                    composer.q(false)
                    val preferences = G0_2.A0!!
                    val language = preferences.e()
                    // One Firestore document per language. An empty stored language reads the "en"
                    // document.
                    val documentId = if (language.length == 0) "en" else language
                    val task = FirebaseFirestore.getInstance().collection("donation").document(documentId).get()
                    val onLoaded = I1_2(27, onResult)
                    task.addOnSuccessListener(O1.b_2(19, onLoaded)).addOnFailureListener(O1.b_2(20, onResult))
                    if (donationState.value as Donation? != null) {
                        val currentUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
                        if (currentUser != null) {
                            userId = currentUser.uid
                        }
                        // A signed-out user is reported with an empty id.
                        Analytics.showDonation(context, if (userId == null) "" else userId)
                        val donation = (donationState.value as Donation?)!!
                        composer.Y(1719681907)
                        // 4 in the first slot means composer.g(viewModel) reported a change, and
                        // only then is the dismiss handler rebuilt.
                        val viewModelChanged = (dirty and 0xe) == 4
                        var onDismissSlot = composer.N()
                        if (viewModelChanged || onDismissSlot === empty) {
                            onDismissSlot = R8.S(viewModel, donationState, 1)
                            composer.i0(onDismissSlot)
                        }
                        val onDismiss = onDismissSlot as ga.a_2
                        composer.q(false)
                        DonationBottomSheet(donation, onDismiss, composer, 8)
                    }
                }
            }
            val scope: ScopeUpdateScope? = composer.u()
            if (scope != null) {
                scope.d = X8.s_2(viewModel, changed, 0)
            }
        }

        @JvmStatic
        fun SoftUpdateCheck(context: Context, viewModel: g9.c_2, composer: Composer, changed: Int) {
            composer.a0(855833372)
            composer.Y(680764272)
            var configSlot = composer.N()
            val empty = Z.m_2.a
            if (configSlot === empty) {
                configSlot = Firebase.remoteConfig
                composer.i0(configSlot)
            }
            val config = configSlot as FirebaseRemoteConfig
            var showDialogSlot = O3.c_2.f(680766096, composer, false)
            val policy = Z.S.f
            if (showDialogSlot === empty) {
                showDialogSlot = Z.e_2.U(false, policy)
                composer.i0(showDialogSlot)
            }
            val showUpdateDialog = showDialogSlot as MutableState<Any?>
            var forceSlot = O3.c_2.f(680767952, composer, false)
            if (forceSlot === empty) {
                forceSlot = Z.e_2.U(false, policy)
                composer.i0(forceSlot)
            }
            val isForceUpdate = forceSlot as MutableState<Any?>
            var codeSlot = O3.c_2.f(680770080, composer, false)
            if (codeSlot === empty) {
                val preferences = G0_2.A0!!
                val defaultCode = preferences.q0
                // The stored code is read only when the slot is empty. Later preference writes do
                // not reach this state unless the handlers below update it.
                codeSlot = Z.e_2.R(preferences.a.getInt("last_sofr_updated_code", defaultCode))
                composer.i0(codeSlot)
            }
            val lastUpdatedCode = codeSlot as MutableIntState
            composer.q(false)
            val serviceIntent = Intent(context, PlaybackNotificationService::class.java)
            val key = w_2.a
            Z.e_2.g(
                composer,
                D_2(config, viewModel, context, serviceIntent, isForceUpdate, showUpdateDialog, lastUpdatedCode, null),
                key
            )
            if (showUpdateDialog.value as Boolean) {
                val force = isForceUpdate.value as Boolean
                val onUpdate = X8.q_2(context, isForceUpdate, lastUpdatedCode, showUpdateDialog)
                composer.Y(680838102)
                var onSkipSlot = composer.N()
                if (onSkipSlot === empty) {
                    onSkipSlot = X8.r_2(isForceUpdate, lastUpdatedCode as Any, showUpdateDialog, 0)
                    composer.i0(onSkipSlot)
                }
                val onSkip = onSkipSlot as ga.a_2
                composer.q(false)
                UpdateDialog(force, onUpdate, onSkip, composer, 384)
            }
            val scope: ScopeUpdateScope? = composer.u()
            if (scope != null) {
                scope.d = X8.d_2(context, viewModel, changed, 2)
            }
        }

        @JvmStatic
        fun DonationBottomSheet(donation: Donation, onDismiss: ga.a_2, composer: Composer, changed: Int) {
            composer.a0(1631923923)
            val context = composer.l(LocalContext) as Context
            val impacts: List<Impacts>? = donation.impacts
            val sheetState: SheetState = D1_2.f(true, M8.a_2(3), composer, 54, 0)
            val containerColor = Color.h
            val cornerRadius = 24f
            D1_2.a(
                onDismiss, null, sheetState, 0.0f, M.e_2.c(cornerRadius, cornerRadius), containerColor, 0L, 0.0f, 0L,
                null, null, null,
                h0.b_2.c(-249636714, X8.G_2(donation, impacts, onDismiss, context, 0), composer), composer,
                ((changed shr 3) and 0xe) or 0x30030000, 384
            )
            val scope: ScopeUpdateScope? = composer.u()
            if (scope != null) {
                scope.d = X8.d_2(donation, onDismiss, changed, 1)
            }
        }

        @JvmStatic
        fun LecturesContent(
            viewModel: g9.Z_2, onLectureClick: ga.e_2, addToPlaylistClick: ga.c_2, composer: Composer,
            changed: Int
        ) {
            composer.a0(-871434947)
            val mappedState = B6.b_2.g(H3.l_2(viewModel.d0, 5), U9.t.a, composer)
            val filtersState: State<Any?> = B6.b_2.i(viewModel.c0, composer)
            val statusState = B6.b_2.i(viewModel.W, composer)
            val itemsState = c4.a_2.K(viewModel.Y, composer)
            val context = composer.l(LocalContext) as Context
            val modifier = m0.n_2.b
            val measurePolicy: MeasurePolicy = F.x_2.a(F.k.c, m0.b_2.J, composer, 0)
            val compositeKey = composer.P
            val localMap: CompositionLocalMap = composer.n()
            val materialized: Modifier = m0.a_2.d(composer, modifier)
            val constructor: L0.n_2 = L0.i_2.b
            if (composer.a !is Applier) {
                Z.e_2.N()
            }
            composer.c0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.l0()
            }
            Z.e_2.c0(composer, L0.i_2.e, measurePolicy)
            Z.e_2.c0(composer, L0.i_2.d, localMap)
            val setCompositeKey: L0.h_2 = L0.i_2.f
            if (composer.O || composer.N() != compositeKey) {
                o1.c_2.o(compositeKey, composer, compositeKey, setCompositeKey)
            }
            Z.e_2.c0(composer, L0.i_2.c, materialized)
            a.a_2.d(filtersState.value as HashMap<*, *>, b9.g_2(viewModel, 2), composer, 8)
            v3_2.a(
                null, null, if (U9.G_2.A(composer)) Color.h else Color.i, 0L, 0.0f, 0.0f, null,
                h0.b_2.c(
                    2021541900,
                    b9.c0_2(context, mappedState, viewModel, statusState, itemsState, onLectureClick, addToPlaylistClick),
                    composer
                ),
                composer, 12582912, 123
            )
            composer.q(true)
            val scope: ScopeUpdateScope? = composer.u()
            if (scope != null) {
                scope.d = b9.f_2(viewModel, onLectureClick, addToPlaylistClick, changed, 2)
            }
        }

        @JvmStatic
        fun packInts(first: Int, second: Int): Long {
            // The mask keeps a negative second value out of the high half. packInts(1, -1) is
            // 0x00000001FFFFFFFF.
            return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
        }

        @JvmStatic
        fun LanguageDialog(
            selectedLanguage: String?, onLanguageSelected: ga.c_2, onDismiss: ga.c_2, composer: Composer,
            changed: Int, defaults: Int
        ) {
            composer.a0(-1702385659)
            val languageDefault = defaults and 1
            var dirty: Int
            var language: String?
            if (languageDefault != 0) {
                // Bit 0 of defaults means selectedLanguage was omitted. Its slot is filled without
                // a comparison, and the body substitutes "en".
                dirty = changed or 6
                language = selectedLanguage
            } else if ((changed and 0xe) == 0) {
                language = selectedLanguage
                dirty = (if (composer.g(selectedLanguage)) 4 else 2) or changed
            } else {
                language = selectedLanguage
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.i(onLanguageSelected)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.i(onDismiss)) 256 else 128)
            }
            // 0x2db keeps bit 0 plus the unchanged bit and top bit of the first three slots. 146
            // is 0x92, meaning only the three unchanged bits are set, so the body is skipped only
            // when none of the three parameters changed and composer.D() is true.
            if ((dirty and 0x2db) == 146 && composer.D()) {
                composer.S()
            } else {
                if (languageDefault != 0) {
                    language = "en"
                }
                val languages = U9.l_2.H0(
                    arrayOf(
                        Pair("English", "en"), Pair("Gujarati", "gu"),
                        Pair("Hindi", "hi"), Pair("Russian", "ru"), Pair("Tamil", "ta")
                    )
                )
                composer.Y(659095741)
                var selectionSlot = composer.N()
                val empty = Z.m_2.a
                if (selectionSlot === empty) {
                    // The selection is seeded from language only when the slot is empty. A later
                    // selectedLanguage value does not reset a choice already held.
                    selectionSlot = Z.e_2.U(language, Z.S.f)
                    composer.i0(selectionSlot)
                }
                val selection = selectionSlot as MutableState<Any?>
                composer.q(false)
                val containerColor = if (U9.G_2.A(composer)) e9.a_2.n0 else Color.e
                composer.Y(659101883)
                // The dismiss handler is rebuilt only when onDismiss's slot reports a change
                // (256); otherwise the remembered one is reused.
                val dismissChanged = (dirty and 0x380) == 256
                var onDismissRequestSlot = composer.N()
                if (dismissChanged || onDismissRequestSlot === empty) {
                    onDismissRequestSlot = c9.f_2(onDismiss, selection, 0)
                    composer.i0(onDismissRequestSlot)
                }
                val onDismissRequest = onDismissRequestSlot as ga.a_2
                composer.q(false)
                a1_2.a(
                    onDismissRequest,
                    h0.b_2.c(-1318562227, X8.i_2(onDismiss as Any, onLanguageSelected as Any, selection as Any, 15), composer),
                    null, null, null, c9.c_2.l,
                    h0.b_2.c(606275154, b9.n_2(languages, selection, 11), composer),
                    null, containerColor, 0L, 0L, 0L, 0.0f, null, composer, 1769520, 0, 16028
                )
            }
            val scope: ScopeUpdateScope? = composer.u()
            if (scope != null) {
                scope.d = b9.f1_2(language, onLanguageSelected, onDismiss, changed, defaults)
            /* Out of the build: library internals that don't compile against the public API (first-commit lines 980-1138, kept in place).
            }
        }

        @JvmStatic
        fun LazyGrid(
            modifier: m0.q_2, state: C_2, slots: H.c_2, contentPadding: F.V_2, reverseLayout: Boolean,
            isVertical: Boolean, flingBehavior: b0_2, userScrollEnabled: Boolean, verticalArrangement: F.i_2,
            horizontalArrangement: F.g_2, content: ga.c_2, composer: Z.q_2, changed: Int, changed1: Int
        ) {
            composer.a0(-649686062)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.g(slots) else composer.i(slots)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(contentPadding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(reverseLayout)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.h(isVertical)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.h(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.g(verticalArrangement)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.g(horizontalArrangement)) 536870912 else 268435456)
            }
            val dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.i(content)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            // Each parameter takes a three-bit slot starting at bit 1. Within a slot, the low bit
            // means unchanged (2 for the first slot) and the middle bit means changed (4).
            // 0x12492493 keeps bit 0 plus the unchanged bit of all ten slots, and 306783378 is
            // 0x12492492, which has every unchanged bit set and bit 0 clear. With dirty1 and 3
            // equal to 2 for content, the body is skipped only when nothing changed and
            // composer.D() is true.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.D()) {
                composer.S()
            } else {
                composer.U()
                val empty = Z.m_2.a
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.S()
                }
                composer.r()
                // Shifting right by 3 moves every slot down one place, so state, the second
                // parameter at 0x70, lands at 0xe where the checks below read it. shifted9 moves
                // slots down three places, bringing reverseLayout from 0xe000 to 0x70.
                val shifted3 = dirty shr 3
                val stateBits = shifted3 and 0xe
                val providerBits = stateBits or ((dirty1 shl 3) and 0x70)
                val latestContent: X_2 = Z.e_2.Y(content, composer)
                // The item provider is rebuilt only for a state change: either its slot reports
                // changed, or its slot is undetermined and composer.g(state) is true. content is
                // not tested here; it reaches the provider through latestContent.
                val providerChanged = (((providerBits and 0xe) xor 6) > 4 && composer.g(state)) || (providerBits and 6) == 4
                var providerSlot = composer.N()
                if (providerChanged || providerSlot === empty) {
                    val stateClass = S0_2::class.java
                    val derivedPolicy = Z.S.d
                    val intervalContent: Z.D_2 = Z.e_2.I(derivedPolicy, F3.I_2(latestContent, 2))
                    val itemProvider: Z.D_2 = Z.e_2.I(derivedPolicy, A.Z_2(intervalContent, state, 6))
                    providerSlot = G.l_2(0, 1, stateClass, itemProvider, "value", "getValue()Ljava/lang/Object;")
                    composer.i0(providerSlot)
                }
                val itemProviderLambda = providerSlot as ma.g_2
                val shifted9 = dirty shr 9
                val semanticBits = stateBits or (shifted9 and 0x70)
                val stateChanged = (((semanticBits and 0xe) xor 6) > 4 && composer.g(state)) || (semanticBits and 6) == 4
                val reverseChanged = (((semanticBits and 0x70) xor 0x30) > 32 && composer.h(reverseLayout)) || (semanticBits and 0x30) == 32
                val semanticsChanged = reverseChanged or stateChanged
                var semanticSlot = composer.N()
                if (semanticsChanged || semanticSlot === empty) {
                    semanticSlot = H.E_2(state)
                    composer.i0(semanticSlot)
                }
                val semanticState = semanticSlot as H.E_2
                val rememberedScope = composer.N()
                val coroutineScope = ((if (rememberedScope === empty) androidx.fragment.app.v_2.o(Z.e_2.E(composer), composer) else rememberedScope) as x_2).a
                val graphicsContext = composer.l(s0_2.e) as t0.C_2
                // policyBits regroups the slots so each input of the measure policy has its own
                // field. state, slots, contentPadding, reverseLayout and isVertical keep their
                // places from dirty. horizontalArrangement drops three slots via shifted9, from
                // 0x30000000 to 0x380000, and verticalArrangement drops one slot via shifted3,
                // into 0x1c00000.
                val policyBits = (dirty and 0x7fff0) or (shifted9 and 0x380000) or (shifted3 and 0x1c00000)
                val policyStateChanged = (((policyBits and 0x70) xor 0x30) > 32 && composer.g(state)) || (policyBits and 0x30) == 32
                val policyChanged = ((((policyBits and 0x380) xor 0x180) > 256 && composer.g(slots)) || (policyBits and 0x180) == 256) or policyStateChanged or
                    ((((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.g(contentPadding)) || (policyBits and 0xc00) == 2048) or
                    ((((0xe000 and policyBits) xor 0x6000) > 16384 && composer.h(reverseLayout)) || (policyBits and 0x6000) == 16384) or
                    ((((0x70000 and policyBits) xor 0x30000) > 131072 && composer.h(isVertical)) || (0x30000 and policyBits) == 131072) or
                    ((((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.g(horizontalArrangement)) || (policyBits and 0x180000) == 1048576)
                // The measure policy is rebuilt when any of its inputs changes, and always when
                // composer.g(graphicsContext) reports a difference. flingBehavior and
                // userScrollEnabled are not inputs to it.
                val measureChanged = ((((0x1c00000 and policyBits) xor 0xc00000) > 8388608 && composer.g(verticalArrangement)) || (policyBits and 0xc00000) == 8388608) or policyChanged or
                    composer.g(graphicsContext)
                var measureSlot = composer.N()
                if (measureChanged || measureSlot === empty) {
                    val measurePolicy = H.p_2(
                        state, isVertical, contentPadding, reverseLayout, itemProviderLambda, slots,
                        verticalArrangement, horizontalArrangement, coroutineScope as va.e_2, graphicsContext
                    )
                    composer.i0(measurePolicy)
                    measureSlot = measurePolicy
                }
                val measurePolicy = measureSlot as ga.e_2
                val orientation = if (isVertical) C.e0_2.Vertical else C.e0_2.Horizontal
                val layoutModifier: m0.q_2 = androidx.compose.foundation.lazy.layout.c_2.a(
                    modifier.g(state.i).g(state.j), itemProviderLambda, semanticState, orientation, userScrollEnabled,
                    reverseLayout
                )
                // Same rule as the item provider: the scroll state object is replaced only when
                // state's slot reports a change.
                val scrollChanged = !((((stateBits xor 6) <= 4) || !composer.g(state)) && (shifted3 and 6) != 4)
                var scrollSlot = composer.N()
                if (scrollChanged || scrollSlot === empty) {
                    scrollSlot = H.e_2(state)
                    composer.i0(scrollSlot)
                }
                val scrollableState = scrollSlot as H.e_2
                val layoutDirection = composer.l(s0_2.l) as g1.k
                K_2.a(
                    itemProviderLambda,
                    a.a_2.F(
                        K_2.m(
                            layoutModifier, scrollableState, state.l, reverseLayout, layoutDirection, orientation,
                            userScrollEnabled, composer, (shifted3 and 0x1c00) or 0x200 or (shifted3 and 0x380000)
                        ).g(state.k_2.k_2),
                        state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.d, null, composer, 64
                    ),
                    state.m, measurePolicy, composer, 0
                )
            }
            val scope: n0_2? = composer.u()
            if (scope != null) {
                scope.d = H.m_2(
                    modifier, state, slots, contentPadding, reverseLayout, isVertical, flingBehavior,
                    userScrollEnabled, verticalArrangement, horizontalArrangement, content, changed, changed1
                )
            */
            }
        }

        @JvmStatic
        fun PlaylistTabs(
            viewModel: l1_2, enabled: Boolean, modifier: Modifier, onPlaylistClick: ga.c_2, composer: Composer,
            changed: Int
        ) {
            composer.a0(-1397065289)
            val entries: aa.b_2 = o3.c
            val template = arrayOf<o3>()
            @Suppress("UNCHECKED_CAST")
            val tabs = (entries as List<o3>).toTypedArray()
            val preferences = G0_2.A0!!
            // The initial page comes from the stored "playlist_tab_position" value, or 1 when it
            // is absent.
            val pagerState: PagerState = J.K_2.b(preferences.a.getInt("playlist_tab_position", 1), R8.z_2(tabs, 14), composer, 0, 2)
            val rememberedScope = composer.N()
            val coroutineScope = ((if (rememberedScope === Z.m_2.a) androidx.fragment.app.v_2.o(Z.e_2.E(composer), composer) else rememberedScope) as x_2).a
            val measurePolicy: MeasurePolicy = F.x_2.a(F.k.c, m0.b_2.J, composer, 0)
            val compositeKey = composer.P
            val localMap: CompositionLocalMap = composer.n()
            val materialized: Modifier = m0.a_2.d(composer, modifier)
            val constructor: L0.n_2 = L0.i_2.b
            if (composer.a !is Applier) {
                Z.e_2.N()
            }
            composer.c0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.l0()
            }
            Z.e_2.c0(composer, L0.i_2.e, measurePolicy)
            Z.e_2.c0(composer, L0.i_2.d, localMap)
            val setCompositeKey: L0.h_2 = L0.i_2.f
            if (composer.O || composer.N() != compositeKey) {
                o1.c_2.o(compositeKey, composer, compositeKey, setCompositeKey)
            }
            Z.e_2.c0(composer, L0.i_2.c, materialized)
            J3_2.a(
                pagerState.j(), null, if (U9.G_2.A(composer)) Color.h else Color.i, 0L, null, null,
                h0.b_2.c(1601797225, X8.i_2(tabs, pagerState, coroutineScope as CoroutineScope, 11), composer),
                composer, 1572864, 58
            )
            val base = m0.n_2.b
            composer.Y(-734573790)
            val background = if (U9.G_2.A(composer)) Color.h else (composer.l(d0_2.a) as ColorScheme).n
            composer.q(false)
            e4.G_2.h(
                pagerState, androidx.compose.foundation.a_2.c(base, background, M_2.a), null, null, 0, 0.0f,
                m0.b_2.G, null, false, false, null, null, null,
                h0.b_2.c(1945005983, q3_2(tabs, viewModel, enabled, onPlaylistClick), composer), composer,
                102236160, 3072, 7868
            )
            composer.q(true)
            val scope: ScopeUpdateScope? = composer.u()
            if (scope != null) {
                scope.d = h0_2(viewModel, enabled, modifier, onPlaylistClick, changed, 1)
            }
        }

        @JvmStatic
        fun ShimmerCard(onDismiss: ga.a_2, composer: Composer, changed: Int) {
            composer.a0(-375652698)
            if (((if ((changed and 0xe) == 0) (if (composer.i(onDismiss)) 4 else 2) or changed else changed) and 0xb) == 2 && composer.D()) {
                composer.S()
            } else {
                val context = composer.l(LocalContext) as Context
                val white = Color.h
                val whiteColor = t0.u(white)
                val translucent = Color.b(0.5f, Color.e)
                val colors = U9.l_2.H0(arrayOf(whiteColor, t0.u(translucent), t0.u(white)))
                // The animated value runs from -300 to 1000.
                val transition: z.G_2 = z.e_2.g(
                    z.e_2.p("shimmer", composer, 0), -300.0f, 1000.0f,
                    z.e_2.o(z.e_2.r(2000, 0, z.A_2.d, 2), 0, 0L, 6), "translate", composer, 29064, 0
                )
                val translate = (transition.d.value as Number).toFloat()
                val animated = transition.d
                val start = i0.f(translate, (animated.value as Number).toFloat())
                // Both gradient points follow the animated value, with the end 50 further on each
                // axis, so the gradient moves with the animation.
                val end = i0.f((animated.value as Number).toFloat() + 50.0f, (animated.value as Number).toFloat() + 50.0f)
                val brush = t0.F_2(colors, start, end, 0)
                val onClick = X8.f_2(context, onDismiss)
                val cardModifier: Modifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.d_2.d(1.0f, m0.n_2.b), 27f, 0.0f, 2
                )
                val shape: RoundedCornerShape = M.e_2.a(8f)
                a1_2.b(
                    onClick, cardModifier, false, shape,
                    V.A_2.a((composer.l(d0_2.a) as ColorScheme).a, 0L, 0L, composer, 14), null, null,
                    androidx.compose.foundation.layout.a_2.a(3f, 0.0f), null,
                    h0.b_2.c(1120534166, X8.H_2(brush, 0), composer), composer, 817889328, 356
                )
            }
            val scope: ScopeUpdateScope? = composer.u()
            if (scope != null) {
                scope.d = V8.b_2(onDismiss, changed, 2)
            }
        }

        @JvmStatic
        fun LanguageSettingsScreen(onBack: ga.a_2?, composer: Composer, changed: Int, defaults: Int) {
            composer.a0(-234803796)
            val backDefault = defaults and 1
            val dirty: Int
            var back: ga.a_2?
            if (backDefault != 0) {
                dirty = changed or 6
                back = onBack
            } else if ((changed and 0xe) == 0) {
                back = onBack
                dirty = (if (composer.i(onBack)) 4 else 2) or changed
            } else {
                back = onBack
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.D()) {
                composer.S()
            } else {
                // An omitted onBack is replaced by T(0) before use.
                if (backDefault != 0) {
                    back = T(0)
                }
                composer.Z(1890788296)
                val owner: ViewModelStoreOwner = n2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory: ViewModelProvider.Factory? = com.google.common.util.concurrent.q_2.x(owner, composer)
                composer.Z(1729797275)
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else m2.a_2.b
                val model: ViewModel = i0.R(r1_2::class.java, owner, factory, extras, composer)
                composer.q(false)
                composer.q(false)
                val settingsViewModel = model as r1_2
                val context = composer.l(LocalContext) as Context
                val rememberedScope = composer.N()
                val empty = Z.m_2.a
                val coroutineScope = ((if (rememberedScope === empty) androidx.fragment.app.v_2.o(Z.e_2.E(composer), composer) else rememberedScope) as x_2).a
                composer.Y(-1515337198)
                var snackbarSlot = composer.N()
                if (snackbarSlot === empty) {
                    snackbarSlot = SnackbarHostState()
                    composer.i0(snackbarSlot)
                }
                val snackbarHostState = snackbarSlot as SnackbarHostState
                composer.q(false)
                val language = Z.e_2.z(settingsViewModel.e, composer, 8).value as String
                composer.Y(-1515333471)
                var dialogSlot = composer.N()
                if (dialogSlot === empty) {
                    // The dialog opens on first composition only when no language is stored. It is
                    // remembered, so a later language change does not reopen it.
                    dialogSlot = Z.e_2.U(language.length == 0, Z.S.f)
                    composer.i0(dialogSlot)
                }
                val showLanguageDialog = dialogSlot as MutableState<Any?>
                composer.q(false)
                t2_2.a(
                    null, null, null, h0.b_2.c(-1097535066, U0_2(snackbarHostState, 4), composer), null, 0, 0L, 0L,
                    null,
                    h0.b_2.c(822129149, X8.G_2(coroutineScope as CoroutineScope, context, back, snackbarHostState), composer),
                    composer, 805309440, 503
                )
                if (showLanguageDialog.value as Boolean) {
                    // Passing null with defaults 1 makes LanguageDialog preselect "en".
                    LanguageDialog(
                        null, K8.a_2(settingsViewModel, context, 13),
                        V8.h_2(settingsViewModel, context, showLanguageDialog), composer, 0, 1
                    )
                }
            }
            val scope: ScopeUpdateScope? = composer.u()
            if (scope != null) {
                scope.d = c9.e_2(back, changed, defaults, 0)
            }
        }

        @JvmStatic
        fun UpdateDialog(isForceUpdate: Boolean, onUpdate: X8.q_2, onSkip: ga.a_2, composer: Composer, changed: Int) {
            composer.a0(-1319655912)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.h(isForceUpdate)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.i(onUpdate)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.i(onSkip)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.D()) {
                composer.S()
            } else {
                val containerColor = if (U9.G_2.A(composer)) e9.a_2.n0 else Color.e
                composer.Y(-1173666253)
                // onDismissRequest is rebuilt when isForceUpdate or onSkip changes. A new onUpdate
                // alone keeps the remembered handler.
                val inputsChanged = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
                var onDismissSlot = composer.N()
                if (inputsChanged || onDismissSlot === Z.m_2.a) {
                    onDismissSlot = X8.m_2(0, onSkip, isForceUpdate)
                    composer.i0(onDismissSlot)
                }
                val onDismissRequest = onDismissSlot as ga.a_2
                composer.q(false)
                a1_2.a(
                    onDismissRequest, h0.b_2.c(-468225440, V8.f_2(onUpdate, 1), composer), null,
                    h0.b_2.c(1460706786, X8.I_2(isForceUpdate, onSkip), composer), null,
                    h0.b_2.c(-905328284, J_2(0, isForceUpdate), composer),
                    h0.b_2.c(-2088345819, J_2(1, isForceUpdate), composer), null, containerColor, 0L, 0L, 0L, 0.0f,
                    null, composer, 1772592, 0, 16020
                )
            }
            val scope: ScopeUpdateScope? = composer.u()
            if (scope != null) {
                scope.d = X8.n_2(isForceUpdate, onUpdate, onSkip, changed)
            }
        }

        @JvmStatic
        fun readTypedObject(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            // Must match writeTypedObject: an int marker comes first, and any nonzero value means
            // a payload follows.
            return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
        }

        @JvmStatic
        fun writeTypedObject(parcel: Parcel, parcelable: Parcelable?) {
            // Writes 1 before the payload or 0 alone for null. The reader depends on this order.
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        @JvmStatic
        /* Out of the build: library internals that don't compile against the public API (first-commit lines 1381-1414, kept in place).
        fun rangeBetweenRects(state: f0_2, startRect: s0.d_2, endRect: s0.d_2, granularity: Int): Long {
            // When the start range is I_2.b, the end range is not computed.
            val startRange = rangeInRect(state, startRect, granularity)
            val range: Long
            if (I_2.b(startRange)) {
                range = I_2.b
            } else {
                val endRange = rangeInRect(state, endRect, granularity)
                if (I_2.b(endRange)) {
                    range = I_2.b
                } else {
                    // The result's start comes from the high half of startRange and its end from
                    // the low half of endRange.
                    val start = (startRange shr 32).toInt()
                    val min = Math.min(start, start)
                    val end = (endRange and 0xffffffffL).toInt()
                    range = com.bumptech.glide.d_2.e(min, Math.max(end, end))
                }
            }
            return range
        }

        /** Whether the text direction changes at the given offset. */
        @JvmStatic
        fun isBidiBoundary(layoutResult: G_2, offset: Int): Boolean {
            val line = layoutResult.f(offset)
            return if (offset != layoutResult.i(line) && offset != layoutResult.e(line, false)) {
                layoutResult.a(offset) !== layoutResult.a(offset - 1)
            } else {
                layoutResult.j(offset) !== layoutResult.a(offset)
            }
        }

        @JvmStatic
        */
        fun appendPlaceholders(count: Int, builder: StringBuilder) {
            // A count of 3 appends "?,?,?". Zero or a negative count appends nothing.
            for (i in 0 until count) {
                builder.append("?")
                if (i < count - 1) {
                    builder.append(",")
                }
            /* Out of the build: library internals that don't compile against the public API (first-commit lines 1422-1521, kept in place).
            }
        }

        @JvmStatic
        fun awaitFuture(future: com.google.common.util.concurrent.y_2<*>, continuation: X9.d_2<Any?>): Any? {
            try {
                // A finished future is read without suspending. Its failure is rethrown as the
                // underlying cause, not as the ExecutionException wrapper.
                if (future.isDone) {
                    return l1.g_2.f(future)
                }
            } catch (e: ExecutionException) {
                throw e.cause!!
            }
            val cancellable = qa.m_2(1, com.bumptech.glide.c_2.B(continuation))
            future.addListener(f4.l_2(future, cancellable, 1), l1.l_2.INSTANCE)
            cancellable.u(C0_2(future, 21))
            return cancellable.r()
        }

        @JvmStatic
        fun buildSerialDescriptor(
            serialName: String, kind: B6.b_2, typeParameters: Array<Ca.f_2>, builder: ga.c_2
        ): Ca.g_2 {
            // Blank names and the CLASS kind are rejected before the builder runs.
            if (oa.i_2.h0(serialName)) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (kind.equals(Ca.k.h)) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val descriptorBuilder = Ca.a_2(serialName)
            builder.invoke(descriptorBuilder)
            // The element count is read after the builder lambda has added its elements.
            return Ca.g_2(serialName, kind, descriptorBuilder.c.size, U9.j_2.i0(typeParameters), descriptorBuilder)
        }

        @JvmStatic
        fun checkContentUriTriggerWorkersLimits(workDatabase: WorkDatabase, configuration: e4.b_2, continuation: f4.p_2) {
            var alreadyEnqueued = 0
            // Content URI triggers need API 24, so no limit is enforced below it.
            if (Build.VERSION.SDK_INT < 24) {
                return
            }
            val continuations = U9.l_2.I0(arrayOf(continuation))
            var newCount = 0
            while (!continuations.isEmpty()) {
                val work: List<*> = (U9.q_2.S0(continuations) as f4.p_2).e
                val count: Int
                if (work.isEmpty()) {
                    count = 0
                } else {
                    val iterator = work.iterator()
                    var matching = 0
                    while (iterator.hasNext()) {
                        // ++matching dropping below zero means the Int count wrapped past
                        // Int.MAX_VALUE.
                        if ((iterator.next() as e4.A_2).b.j.f() && ++matching < 0) {
                            throw ArithmeticException("Count overflow has happened.")
                        }
                    }
                    count = matching
                }
                newCount += count
            }
            // With no new content URI workers, the database is not queried.
            if (newCount == 0) {
                return
            }
            val workSpecDao: s_2 = workDatabase.w()
            val query = R3.x_2.b(
                0,
                "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)"
            )
            val database = workSpecDao.a as R3.v_2
            database.b()
            val cursor: Cursor = f4.x_2.O(database, query, false)
            // The cursor and the query are released even if reading the count throws.
            try {
                if (cursor.moveToFirst()) {
                    alreadyEnqueued = cursor.getInt(0)
                }
            } finally {
                cursor.close()
                query.d()
            }
            val limit = configuration.j
            // Reaching the limit exactly is allowed. With limit 8 and 6 already enqueued, 2 new
            // workers pass and 3 throw.
            if (alreadyEnqueued + newCount > limit) {
                throw IllegalArgumentException(
                    O3.c_2.k(
                        A.y_2.A(
                            "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ",
                            limit, ";\nalready enqueued count: ", alreadyEnqueued, ";\ncurrent enqueue operation count: "
                        ),
                        newCount,
                        ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."
                    )
                )
            */
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order; fromIndex equal to toIndex is a valid empty range.
            // (2, 5, 4) throws IndexOutOfBoundsException, and (3, 2, 4) throws
            // IllegalArgumentException.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(
                    A.y_2.A("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString()
                )
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(A.y_2.x("fromIndex: ", fromIndex, toIndex, " > toIndex: "))
            /* Out of the build: library internals that don't compile against the public API (first-commit lines 1537-1671, kept in place).
            }
        }

        @JvmStatic
        fun drawLayer(drawScope: v0.e_2, layer: w0.b_2) {
            val canvas: t0.r_2 = drawScope.S().B()
            val parentLayer = drawScope.S().c as w0.b_2?
            if (!layer.r) {
                layer.a()
                val impl: w0.d_2 = layer.a
                if (!impl.j()) {
                    try {
                        layer.e()
                    } catch (e: Throwable) {
                        // Recording failures are ignored; the layer is drawn as is.
                    }
                }
                val hasShadow = impl.J() > 0.0f
                if (hasShadow) {
                    canvas.u()
                }
                val nativeCanvas: Canvas = t0.d_2.a(canvas)
                val software = !nativeCanvas.isHardwareAccelerated
                // Only a software canvas gets the explicit save, the translation to the layer's
                // top-left and the concatenated matrix. These steps are skipped on a
                // hardware-accelerated canvas.
                if (software) {
                    nativeCanvas.save()
                    val topLeft = layer.s
                    // The high 32 bits of layer.s give left and the low 32 bits give top. layer.t
                    // is split the same way and added to them. For s = 0x0000000A00000014 and t =
                    // 0x0000006400000032 the bounds are 10, 20, 110, 70.
                    val left = (topLeft shr 32).toInt().toFloat()
                    val top = (topLeft and 0xffffffffL).toInt().toFloat()
                    val size = layer.t
                    val right = left + (size shr 32).toInt()
                    val bottom = top + (size and 0xffffffffL).toInt()
                    val alpha = impl.a()
                    val blendMode = impl.L()
                    // A plain save is used only when alpha is at least 1 and both the blend-mode
                    // check and the impl.s() check pass. Otherwise saveLayer draws through a paint
                    // that carries the alpha and blend mode.
                    if (!(alpha < 1.0f) && M_2.p(blendMode, 3) && !ia.a_2.n(impl.s(), 1)) {
                        nativeCanvas.save()
                    } else {
                        // One Paint is created per layer and reused; alpha and blend mode are
                        // written again on every draw.
                        var paint: r6.n_2? = layer.o
                        if (paint == null) {
                            paint = M_2.g()
                            layer.o = paint
                        }
                        paint.e(alpha)
                        paint.f(blendMode)
                        paint.h(null)
                        nativeCanvas.saveLayer(left, top, right, bottom, paint.b as Paint)
                    }
                    nativeCanvas.translate(left, top)
                    nativeCanvas.concat(impl.I())
                }
                val clip = software && layer.v
                if (clip) {
                    canvas.i()
                    val outline: t0.K_2 = layer.c()
                    if (outline is t0.I_2) {
                        canvas.l(outline.a(), 1)
                    } else if (outline is t0.J_2) {
                        // The clip path is kept on the layer and rewound instead of being
                        // allocated again for each draw.
                        var path: t0.i_2? = layer.m
                        if (path != null) {
                            path.a.rewind()
                        } else {
                            path = M_2.h()
                            layer.m = path
                        }
                        o1.c_2.d(path, outline.a)
                        canvas.a(path, 1)
                    } else if (outline is t0.H_2) {
                        canvas.a(outline.a, 1)
                    }
                }
                if (parentLayer != null) {
                    // Register this layer as a dependency of the layer being recorded.
                    val tracker: F0.s_2 = parentLayer.q
                    // Dependencies may only be added while the parent's tracker is active;
                    // anything else throws.
                    if (!tracker.a) {
                        throw IllegalArgumentException("Only add dependencies during a tracking")
                    }
                    val dependencies = tracker.d as w.E_2?
                    if (dependencies != null) {
                        // A single dependency lives in tracker.b. A set is allocated in tracker.d
                        // only when a second one arrives, and the earlier layer moves into that
                        // set while b is cleared.
                        dependencies.a(layer)
                    } else if (tracker.b as w0.b_2? != null) {
                        val dependencySet = w.E_2()
                        val previous = (tracker.b as w0.b_2?)!!
                        dependencySet.a(previous)
                        dependencySet.a(layer)
                        tracker.d = dependencySet
                        tracker.b = null
                    } else {
                        tracker.b = layer
                    }
                    val oldDependencies = tracker.e as w.E_2?
                    val isNew: Boolean
                    // layer.p grows when tracker.e.j(layer) is false. With no tracker.e, it grows
                    // when the layer is not tracker.c; a match on tracker.c clears c and leaves p
                    // unchanged.
                    if (oldDependencies != null) {
                        isNew = !oldDependencies.j(layer)
                    } else if (tracker.c as w0.b_2? !== layer) {
                        isNew = true
                    } else {
                        tracker.c = null
                        isNew = false
                    }
                    if (isNew) {
                        layer.p++
                    }
                }
                impl.z(canvas)
                // Clip, shadow and software state are each undone under the same condition that
                // set them up.
                if (clip) {
                    canvas.r()
                }
                if (hasShadow) {
                    canvas.j()
                }
                if (software) {
                    nativeCanvas.restore()
                }
            */
            }
        }

        @JvmStatic
        fun equalsNullable(first: Any?, second: Any?): Boolean {
            // Two nulls are equal; the identity check also spares an equals call.
            return first === second || first != null && first.equals(second)
        }

        @JvmStatic
        fun valuesEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun findStartDestination(graph: NavGraph): NavDestination {
            // Returns the last element of the sequence that starts at graph, and throws when the
            // sequence is empty.
            val iterator = na.i_2.b0(E3.b_2.G, graph).iterator()
            if (!iterator.hasNext()) {
                throw NoSuchElementException("Sequence is empty.")
            }
            var last = iterator.next()
            while (iterator.hasNext()) {
                last = iterator.next()
            }
            return last as NavDestination
        }
    }
}
