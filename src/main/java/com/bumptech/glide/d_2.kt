package com.bumptech.glide

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.media3.datasource.BitmapUtil
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

/** Library statics that the compiled code reaches under this merged name. */
object d_2 {
    @JvmStatic fun e(start: Int, end: Int): TextRange = TextRange(start, end)

    @JvmStatic fun I(target: LatLng, zoom: Float): CameraUpdate = CameraUpdateFactory.newLatLngZoom(target, zoom)

    @JvmStatic fun P(id: Int, composer: Composer): String = composed(composer) { stringResource(id) }

    /** stringResource(id, args); a null argument formats as "null", as String.format does. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun Q(id: Int, args: Array<Any?>, composer: Composer): String =
        composed(composer) { stringResource(id, *(args as Array<Any>)) }

    @JvmStatic fun s(data: ByteArray, length: Int, maximumOutputDimension: Int): Bitmap =
        BitmapUtil.decode(data, length, null, maximumOutputDimension)

    @Suppress("UNCHECKED_CAST")
    private fun <T> composed(composer: Composer, body: @Composable () -> T): T =
        (body as (Composer, Int) -> T)(composer, 0)

    // The lecture screen's transcript page (LectureComposables kind 4).
    /** The transcript page: the lecture's transcript lines in order. */
    @JvmStatic fun f(viewModel: app.lecture2.PlayerViewModel?, composer: Composer, changed: Int) = composed(composer) {
        val lines = viewModel!!.transcript.collectAsState().value.orEmpty()
        androidx.compose.foundation.lazy.LazyColumn {
            items(lines.size) { index -> androidx.compose.material3.Text(lines[index].second) }
        }
    }

    // The string lookup as a composable caller makes it.
    @JvmStatic @Composable fun P(id: Int): String = stringResource(id)
}
