/*
 * Turns every tap on a composable into a call of one NavHostContentLambda, built from four
 * star-projected states cast to the types that lambda needs, plus the other arguments.
 */
package app.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.melredex.bvks.elasticsearch.TranscriptDataClass
import app.lecture.ui.NavHostContentLambda
import app.lecture2.SearchResultsViewModel

/**
 * Detects taps in this pointer input scope and handles each tap with a [NavHostContentLambda]
 * built from the given states.
 */
@Suppress("UNCHECKED_CAST")
suspend fun PointerInputScope.loadLastWeek(
    firstState: MutableState<*>,
    target: AnnotatedString,
    ref: kotlin.jvm.internal.Ref.IntRef,
    viewModel: SearchResultsViewModel,
    secondState: MutableState<*>,
    thirdState: MutableState<*>,
    fourthState: MutableState<*>,
    fifthState: MutableState<*>
) {
    val co = NavHostContentLambda(
        firstState as MutableState<TextLayoutResult?>, target, ref, viewModel, secondState as MutableState<Boolean>,
        thirdState as MutableState<Boolean>, fourthState as MutableState<TranscriptDataClass?>, fifthState as MutableState<Boolean>
    )

    // detectTapGestures keeps waiting for gestures until the pointer-input coroutine is cancelled,
    // so this call does not return normally.
    detectTapGestures(onTap = co)

}
