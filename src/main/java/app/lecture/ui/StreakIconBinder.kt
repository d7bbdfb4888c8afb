package app.lecture.ui

import android.widget.ImageView
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.bumptech.glide.Glide
import t0.f
import com.melredex.bvks.R

/**
 * Applies the state's value to a graphics layer ([variant] 0), or loads the lit or glassy streak
 * icon into an image view, skipping the load when the view already shows it (any other [variant]).
 */
internal class StreakIconBinder(
  private val streaksState: State<Number>,
  private val variant: Int,
) : (Any?) -> Unit {

  override fun invoke(receiver: Any?) {
  when(variant) {
  0 -> {
        (receiver as GraphicsLayerScope).f(streaksState.value.toFloat())
    }
  else -> {
        val view = receiver as ImageView
        val currentStreaks = streaksState.value.toLong()
        // Any positive streak shows the lit icon; zero or negative shows the glassy one.
        val resId = when {
            currentStreaks > 0L -> R.drawable.fire_lit
            else -> R.drawable.fire_glassy
        }
        // The tag holds the last requested resource, so repeat calls with an unchanged state skip
        // the reload.
        val cachedId = view.getTag(R.id.image_request_id) as? Int
        if (cachedId == resId) return
        view.setTag(R.id.image_request_id, resId)
        // Glide keys the resource by the app's version and night mode and fits it to the view's scale type.
        Glide.with(view.context).load(resId).into(view)
        /* Out of the build: Glide's inlined into() internals, now one public Glide call (first-commit lines 39-104, kept in place).
        val baseRequest =
            com.bumptech.glide.b_2.d(view.context).a(I4.e_2::class.java).c(com.bumptech.glide.k.I)
        val loaded = baseRequest.G(resId)
        val context = baseRequest.X
        val themed = loaded.x(context.theme) as com.bumptech.glide.i_2<*>

        // Version key of the app, cached per package name
        val key = context.packageName
        val keyCache = Q4.b_2.a
        var appSig = keyCache[key] as v4.f_2?
        if (appSig == null) {
            // The versionCode keys the cache; if package info can't be read, a random UUID is used
            // instead of a version.
            val packageInfo: PackageInfo? =
                try {
                    context.packageManager.getPackageInfo(context.packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + context.packageName, e)
                    null
                }
            val version =
                if (packageInfo != null) packageInfo.versionCode.toString()
                else UUID.randomUUID().toString()
            val newSig = Q4.d_2(version)
            // putIfAbsent returns the entry another caller stored first, so all callers share one
            // key; null means ours was stored.
            appSig = keyCache.putIfAbsent(key, newSig) as v4.f_2?
            if (appSig == null) {
                appSig = newSig
            }
        }
        // Only the night-mode bits of uiMode are taken, so other uiMode changes don't alter this
        // value.
        val modeMask = context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
        val request =
            (themed.u(Q4.a_2(modeMask, appSig)) as com.bumptech.glide.i_2<*>).g(x4.k.d)
                as com.bumptech.glide.i_2<*>

        R4.n_2.a()
        val opts =
            if (!N4.a_2.l(request.a, 2048) && request.K && view.scaleType != null) {
                // Scale-type transformations are applied to a clone, leaving the request itself
                // unchanged.
                when (view.scaleType) {
                    ImageView.ScaleType.CENTER_CROP -> request.clone().m(E4.n_2.d, E4.h_2())
                    ImageView.ScaleType.CENTER_INSIDE -> request.clone().m(E4.n_2.c, E4.i_2()).apply { V = true }
                    ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_END -> request.clone().m(E4.n_2.b, E4.u()).apply { V = true }
                    ImageView.ScaleType.FIT_XY -> request.clone().m(E4.n_2.c, E4.i_2()).apply { V = true }
                    else -> request
                }
            } else {
                request
            }
        val clazz = request.Z
        val target =
            if (Bitmap::class.java == clazz) {
                O4.a_2(view, 0)
            } else {
                if (!Drawable::class.java.isAssignableFrom(clazz)) {
                    throw IllegalArgumentException(
                        "Unhandled class: $clazz, try .as*(Class).transcode(ResourceTranscoder)"
                    )
                }
                O4.a_2(view, 1)
            }
        request.F(target, null, opts, R4.g_2.a)
        */
    }
  }}
}
