/*
 * Holds two button-label lambdas, built once with the object; each looks up its string only when
 * composed.
 */
package app.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melredex.bvks.R

/** The labels of the update dialog's buttons. */
object DialogButtonContents {
    /**
     * The RowScope receiver lets a Material button's content slot take these directly.
     */
    val primaryContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.update_now)) }
    val secondaryContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.update_later)) }
}
