/*
 * Acts as a (Composer, Int) function that passes the captured download, modifier and deadline to
 * i0.a; it ignores changed and sends flags with bit 1 set through e_2.h0.
 */
package app.download

import androidx.media3.exoplayer.offline.Download
import Z.e_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class DownloadStarter(
    val download: Download,
    val source: Modifier,
    val deadline: Long,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags: Int = e_2.h0(flags or 1)
        androidx.datastore.preferences.protobuf.i0.a(download, source, deadline, composer, updatedFlags)
    }
}
