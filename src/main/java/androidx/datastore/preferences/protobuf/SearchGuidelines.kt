/*
 * Draws a full-screen guidelines page. A top bar holds the title and a back arrow that calls
 * onBack. Below it, a scrolling column shows each entry of the search_guidelines string array as a
 * bulleted line of body text.
 */
package androidx.datastore.preferences.protobuf

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melredex.bvks.R

/** The search guidelines page (route `searchGuidelines`), reached as `i0.g(onBack)`. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchGuidelinesScreen(onBack: () -> Unit) {
    // The Scaffold's inner padding is applied before the 16 dp margin and the scroll, so the list
    // starts below the top bar and scrolls inside those bounds.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.search_guidelines_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The auto-mirrored arrow flips in right-to-left layouts, and its content
                        // description comes from a string resource.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.search_guidelines_back))
                    }
                },
            )
        },
    ) { padding ->
        Column(
            Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Each array entry becomes its own Text with a bullet in front, 12 dp apart because of
            // spacedBy; an empty array leaves the page blank under the bar.
            stringArrayResource(R.array.search_guidelines).forEach {
                Text("• $it", style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
