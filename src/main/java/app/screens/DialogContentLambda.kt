/*
 * Builds the body of a two-button confirmation dialog as a composable lambda. Kind 0 lays out a
 * centered bold title, a centered message and a row of two equal buttons. Any other kind wraps
 * that same layout in a rounded surface by creating a kind 0 instance and invoking it inside the
 * surface. Despite their names, titleContent and bodyContent are used only as the click handlers
 * of the first and second button.
 */
package app.screens

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.PrimaryButtonColor
import app.theme.SecondaryButtonDarkColor
import app.theme.SecondaryButtonLightColor

class DialogContentLambda(
    private val titleContent: () -> Unit,
    private val bodyContent: () -> Unit,
    private val kind: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * For the skip test, p2 = 2 masks to 2, so a skipping Composer jumps to the end of its group.
     * With p2 = 3 (lowest bit set) or p2 = 10 the mask gives 3 or 10, and the body runs. p1 must
     * be non-null, or the !! throws.
     */
    override operator fun invoke(p1: Composer?, p2: Int) {
        // Skip recomposition when the caller reports unchanged inputs.
        if ((p2 and 0b1011) == 2 && p1!!.skipping) {
            p1.skipToGroupEnd()
            return
        }
        // The layout is built as a lambda and then called with the outer Composer and flags 0, so
        // it composes whenever the skip test above has passed.
        val body: @Composable () -> Unit = { when (kind) {
            0 -> Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = com.bumptech.glide.d_2.P(2131886795, currentComposer),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold),
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = com.bumptech.glide.d_2.P(2131886796, currentComposer),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The first button runs titleContent and uses the primary color. The second
                    // runs bodyContent and picks its color from the system dark-theme setting each
                    // time it composes.
                    Button(
                        onClick = titleContent,
                        modifier = A.y_2.L(Modifier),
                        colors = ButtonDefaults.buttonColors(containerColor = PrimaryButtonColor),
                        content = DialogButtonContents.primaryContent,
                    )
                    Button(
                        onClick = bodyContent,
                        modifier = A.y_2.L(Modifier),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (isSystemInDarkTheme()) SecondaryButtonDarkColor else SecondaryButtonLightColor
                        ),
                        content = DialogButtonContents.secondaryContent,
                    )
                }
            }

            else -> Surface(
                modifier = Modifier.padding(16.dp),
                shape = RoundedCornerShape(16.dp),
                color = MaterialTheme.colorScheme.surface,
            ) {
                // Reuses the kind 0 layout inside the surface. With flags 0 its skip test gives 0
                // and 0b1011 = 0, which is never 2, so the inner layout never skips.
                DialogContentLambda(titleContent, bodyContent, 0).invoke(currentComposer, 0)
            }
        } }
        // The cast lets the composable lambda be invoked as a plain two-argument function with the
        // outer Composer.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(p1!!, 0)
    }

}
