package app.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.melredex.bvks.R

/** The icons of the list top bar's fixed actions, as the content of their icon buttons. */
object TopBarSingletons {
    @JvmField val knowledgeBaseAction = content { Icon(Icons.Default.Info, stringResource(R.string.search_guidelines_title)) }

    @Suppress("UNCHECKED_CAST")
    private fun content(body: @Composable () -> Unit) = body as Function2<Composer, Int, Unit>
}
