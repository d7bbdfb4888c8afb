package app.books.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.melredex.bvks.R
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Ref

/** The remove-downloads item's label, with the number of downloaded lectures the holder has at the time. */
class RefCountLabel(private val downloaded: Ref.ObjectRef<Any?>, private val kind: Int) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Text(stringResource(R.string.remove_downloads) + " (${(downloaded.element as Collection<*>).size})")
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as Function2<Composer, Int, Unit>)(composer, changed)
}
