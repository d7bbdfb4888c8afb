/*
 * Produces the composable body for a scaffold from its content padding. It remembers a coroutine
 * scope and registers an orientation effect on the hosting activity for as long as the body stays
 * composed. Besides sheetVisible and uiState, the state arguments are not read here. They are
 * forwarded with the scope and snackbar host to PlayerSurfaceContent, which draws inside a Surface
 * padded by the content padding.
 */
package app.screens

import android.app.Activity
import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.lecture.ui.FlagSetterLambda
import app.lecture2.SearchResultsViewModel
import com.melredex.bvks.elasticsearch.TranscriptDataClass
import com.melredex.bvks.model.Lecture
import t0.h
import t0.i

class PlayerScaffold {
    fun invoke(uiState: SearchResultsViewModel,
               sheetVisible: MutableState<Boolean>,
               flagState: MutableState<Any?>,
               navigator: kotlin.jvm.internal.Ref.IntRef,
               loading: MutableState<List<Lecture>>,
               error: MutableState<TranscriptDataClass?>,
               selectedTab: MutableState<Boolean>,
               pagerState: MutableState<Lecture?>,
               searchQuery: MutableState<Boolean>,
               listState: MutableState<Boolean>,
               snackbarHostState: SnackbarHostState): @Composable (PaddingValues) -> Unit = { contentPadding ->
        val scope = rememberCoroutineScope()
        val activity = LocalContext.current as Activity
        DisposableEffect(Unit, OrientationLockEffect(activity, 2))
        if (sheetVisible.value) {
            // This block emits only while sheetVisible is true and the view model holds a lecture;
            // otherwise nothing is emitted here.
            val currentLecture = uiState.lecture
            if (currentLecture != null) {
                // Remembered so the same callback built over sheetVisible is reused across
                // recompositions instead of being recreated.
                val onDismiss = remember { FlagSetterLambda(sheetVisible, 24) }
                b_2.c(currentLecture, onDismiss)
            }
        }
        val backgroundColor = if (U9.G_2.A()) Color.h else Color.i
        Surface(
                modifier = Modifier.padding(contentPadding),
                color = backgroundColor,
                content = PlayerSurfaceContent(uiState, flagState, navigator, loading, error, selectedTab,
                        pagerState, searchQuery, listState, scope, snackbarHostState)
        )
    }

}
