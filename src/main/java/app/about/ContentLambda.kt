/*
 * Renders one of several small Compose UI pieces, chosen by an integer case id, and wires each one
 * to a single no-argument callback. Callers build a ContentLambda and invoke it inside a
 * composable scope. The when branch on caseId decides which widget appears and where the callback
 * fires. Case 9 re-enters the class with caseId 8 to reuse that layout as a dialog body, and case
 * 10 hands the callback to RowRadioGroup.
 */
package app.about

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melredex.bvks.R

// Composable content chosen by caseId; content is the click action it wires up.
class ContentLambda(val content: () -> Unit, val caseId: Int) {
    /**
     * Declared as an operator so an instance can be called like a composable function, for example
     * ContentLambda(onBack, 0)(); it must run inside composition because it reads string resources
     * and the theme.
     */
    @Composable
    operator fun invoke() {
        when (caseId) {
            // A back arrow with no content description; ids 3 through 7 render the identical
            // button, so they differ only by which callback the caller supplies.
            0 -> IconButton(onClick = { content() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
            }

            // Here content is passed directly rather than wrapped in a lambda; a click calls it
            // the same way as in the other branches.
            1 -> TextButton(onClick = content) {
                Text(stringResource(R.string.donate_here))
            }

            // Plain text made clickable, without button styling; the else branch renders the same
            // thing for any id not listed, including negative ones.
            2 -> Text(
                text = stringResource(android.R.string.ok),
                modifier = Modifier.clickable(onClick = { content() })
            )

            3 -> IconButton(onClick = { content() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
            }

            4 -> IconButton(onClick = { content() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
            }

            5 -> IconButton(onClick = { content() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
            }

            6 -> IconButton(onClick = { content() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
            }

            7 -> IconButton(onClick = { content() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
            }

            8 -> {
                // The Box lets the close button sit over the centered column in its top end
                // corner, all inside 20 dp of padding.
                Box(Modifier.padding(20.dp)) {
                    Column(
                        Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            stringResource(R.string.now_streaming),
                            Modifier.align(Alignment.CenterHorizontally),
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleMedium
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        CircularProgressIndicator()
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    // This is the only place case 8 calls content; the 24 dp size keeps the button
                    // small in the corner.
                    IconButton(
                        onClick = content,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(24.dp)
                    ) {
                        Icon(Icons.Filled.Close, null)
                    }
                }
            }

            // Takes 85 percent of the available width, so a 400 dp parent gives 340 dp, and its
            // height follows the case 8 content inside it.
            9 -> Surface(
                modifier = Modifier
                    .fillMaxWidth(0.85f)
                    .wrapContentHeight(),
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colorScheme.surfaceDim,
                tonalElevation = 8.dp,
            ) {
                // The dialog body is the case 8 content
                ContentLambda(content, 8)()
            }

            // The callback is forwarded unchanged to RowRadioGroup.
            10 -> RowRadioGroup(content)

            // Unlike case 0, this arrow carries the go_back string as its description for
            // accessibility services.
            11 -> IconButton(onClick = { content() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.go_back))
            }

            12 -> IconButton(onClick = { content() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.go_back))
            }

            else -> Text(
                text = stringResource(android.R.string.ok), modifier = Modifier.clickable(onClick = { content() })
            )
        }
    }
}
