package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.melredex.bvks.R

/** The top bars' icon contents (ComposableSingletons), as the compiled callers pass them to IconButton. */
object TopBarIconContents {
    private val backArrow: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.search_screen_back))
    }

    /** The back arrow. */
    @JvmField val navigationIcon: ComposableLambda = composableLambdaInstance(-1404585305, false, backArrow)
}
