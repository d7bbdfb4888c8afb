package androidx.datastore.preferences.protobuf

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlin.coroutines.CoroutineContext

/** Library statics (Kotlin, Compose, Navigation, lifecycle) that the compiled code reaches under this merged name. */
object i0 {
    @JvmStatic fun A(): ImageVector = Icons.Filled.Close

    @JvmStatic fun B(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

    /** The knowledge-base book hit at [index] of the paged results. */
    @JvmStatic fun c(search: String, index: Int, items: androidx.paging.compose.LazyPagingItems<*>, onOpen: app.lecture.ui.NavigationCallback, composer: Composer, changed: Int) =
        composed(composer) { BookResultCard(search, items[index] as com.melredex.bvks.elasticsearch.BookData?, onOpen) }

    /** The transcript hit at [index] of the paged results. */
    @JvmStatic fun d(search: String, index: Int, items: androidx.paging.compose.LazyPagingItems<*>, onOpen: app.lecture.ui.NavigationCallback, composer: Composer, changed: Int) =
        composed(composer) { TranscriptResultCard(search, items[index] as com.melredex.bvks.elasticsearch.ESLecture?, onOpen) }

    /** The app's search guidelines page. */
    @JvmStatic @Composable fun g(onBack: () -> Unit) = SearchGuidelinesScreen(onBack)

    @JvmStatic fun f(x: Float, y: Float): Offset = Offset(x, y)

    @JvmStatic fun J(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other

    /** Guess: the drawer's remembered scroll state. */
    @JvmStatic fun L(composer: Composer): ScrollState = composed(composer) { rememberScrollState() }

    /** Guess: the highlight and transcript texts are HTML. */
    @JvmStatic fun n(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** Result.throwOnFailure on a state machine's raw result. */
    @JvmStatic fun O(result: kotlin.Any?) {
        Result.success(result).getOrThrow()
    }

    /**
     * NavGraphBuilder.composable(route, arguments) { entry -> content }; bit 2 of [mask] takes no
     * arguments, the transitions and deep links always take their defaults.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun p(builder: NavGraphBuilder, route: String, arguments: List<*>?, content: kotlin.Any, mask: Int) {
        // A composable lambda instance is every FunctionN at once: Kotlin's cast to one arity refuses it
        val body = content as? androidx.compose.runtime.internal.ComposableLambda
            ?: content as (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> kotlin.Any?
        builder.composable(route, if (mask and 2 != 0 || arguments == null) emptyList() else arguments as List<NamedNavArgument>) { entry ->
            body.invoke(this, entry, currentComposer, 0)
        }
    }

    /** viewModel(klass, owner, factory, extras): the owner's instance of [klass], made by [factory] or the owner's default. */
    @JvmStatic fun R(klass: Class<out ViewModel>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): ViewModel {
        val provider = if (factory != null) {
            ViewModelProvider.create(owner.viewModelStore, factory, extras)
        } else {
            ViewModelProvider.create(owner, extras = extras)
        }
        return provider[klass.kotlin]
    }

    /** The app's VisibleModifier: the content keeps its size and is placed only while [isVisible] is not false. */
    @JvmStatic fun S(modifier: Modifier, isVisible: () -> kotlin.Any?): Modifier =
        modifier.then(ui.compose.lambdas.VisibleModifier { isVisible() != false })

    /**
     * The status icon of a lecture not yet downloaded: its download's percent while the download
     * manager is fetching it, nothing otherwise.
     */
    @Composable
    @JvmStatic fun i(lecture: com.melredex.bvks.model.Lecture, modifier: Modifier?) {
        val download = app.download.AppContainer.downloadManager?.currentDownloads
            ?.firstOrNull { it.request.uri.toString() == lecture.mediaUrl } ?: return
        androidx.compose.material3.CircularProgressIndicator(
            progress = { download.percentDownloaded / 100f },
            modifier = (modifier ?: Modifier).size(16.dp),
            strokeWidth = 2.dp
        )
    }

    /** A running download's progress ring in the packed colour [color] (DownloadStarter restarts it). */
    @JvmStatic fun a(download: androidx.media3.exoplayer.offline.Download, modifier: Modifier, color: Long, composer: Composer, changed: Int) =
        composed(composer) { app.download.DownloadProgressRing(download, modifier, androidx.compose.ui.graphics.Color(color.toULong())) }

    /** [i] in its compiled form (explicit composer and flags). */
    @JvmStatic @JvmName("iCompiled") fun i(lecture: com.melredex.bvks.model.Lecture, modifier: Modifier?, composer: Composer, changed: Int) =
        composed(composer) { i(lecture, modifier) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> composed(composer: Composer, body: @Composable () -> T): T =
        (body as (Composer, Int) -> T)(composer, 0)

    // The playlists page in the pager's call form.
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun e(
        viewModel: app.lecture2.PlaylistViewModel, navigator: NavController, onOpen: app.lecture.ui.NavigationAction,
        onPrimary: app.lecture.ui.NavigationAction2, onSecondary: app.lecture.ui.NavigationAction2, composer: Composer, changed: Int,
    ) = composed(composer) {
        // a tap opens the playlists route, where the picked playlist shows in place
        app.ui.PlaylistsPage(viewModel) {
            navigator.navigate(app.screens.HomeRoute.buildPathDefaults(app.screens.HomeRoute.instance, app.player.ScreenSource.PLAYLIST, 0, 6))
        }
    }
}
