/*
 * Holds four unrelated helpers: a one-font family, a copy made by a parcel round trip, a
 * view-model factory built from the app's component, and the banner screen. The banner screen
 * reads two state flows from its view model, the banner from historyState and its lectures from
 * titleState, and recomposes on each new value. Its add action and its rows pass lectures back
 * through the caller's callbacks.
 */
package com.google.common.util.concurrent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.lecture2.LectureViewModel2
import com.melredex.bvks.R
import com.melredex.bvks.model.Lecture
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import app.factory.AppComponent
import app.factory.AppViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Library statics that the compiled code reaches under this merged name. */
object q_2 {
    /**
     * Wraps a single font in a family, so text styles can refer to it through FontFamily.
     */
    @JvmStatic fun e(font: Font): FontFamily = FontFamily(font)

    /** A copy of [value] made through a parcel. */
    @JvmStatic fun <T : Parcelable> t(value: T, creator: Parcelable.Creator<T>): T {
        // Parcel.obtain takes a parcel from a shared pool, and the finally block hands it back
        // with recycle even when writing or reading throws.
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Writing leaves the position at the end of the data, so it is rewound here; otherwise
            // createFromParcel would start reading past everything just written.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    /** createHiltViewModelFactory(owner): hiltViewModel's factory, the app's view models built by its wiring. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic fun x(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory =
        AppViewModelFactory(AppComponent.get(composer.consume(LocalContext)))

    // The banner screen (route BannerScreen/{id})
    /**
     * A banner's lectures (its ids, its playlist's or its filter's, as [LectureViewModel2] loads them):
     * the banner's title with back and add-all-to-playlist actions, then one row per lecture that opens it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic fun b(viewModel: LectureViewModel2?, onBack: () -> Unit, onAddToPlaylist: (Any?) -> Unit, onLectureClick: (Any?) -> Unit) {
        // A model passed in by the caller is used as is; only a null one makes hiltViewModel look
        // up a model from the nearest owner.
        val model = viewModel ?: hiltViewModel<LectureViewModel2>()
        // The delegates read each flow's current value on every recomposition. Either value may be
        // null, and the orEmpty calls below turn that into an empty title or an empty list.
        val banner by model.historyState.collectAsState()
        val lectures by model.titleState.collectAsState()
        Scaffold(topBar = {
            TopAppBar(
                title = { Text(banner?.title.orEmpty()) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
                actions = {
                    IconButton(onClick = { onAddToPlaylist(lectures.orEmpty().map { (it as Lecture).id }.toLongArray()) }) {
                        // The action sends the ids of all lectures loaded so far, as a LongArray
                        // in list order. With none loaded, it sends an empty array.
                        Icon(Icons.Default.Add, contentDescription = stringResource(R.string.add_to_playlist))
                    }
                }
            )
        }) { padding ->
            LazyColumn(Modifier.padding(padding)) {
                // Each element is cast to Lecture, so the list must hold only Lecture objects, or
                // composition throws ClassCastException. Rows are keyed by position, because no
                // key is given.
                items(lectures.orEmpty().map { it as Lecture }) { lecture ->
                    ListItem(
                        headlineContent = { Text(lecture.name) },
                        modifier = Modifier.clickable { onLectureClick(lecture) }
                    )
                }
            }
        }
    }
}
