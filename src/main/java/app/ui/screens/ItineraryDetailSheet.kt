/*
 * Renders one itinerary stop's details as a lazy list item, as an object in the shape an item's
 * content lambda takes. invoke ignores the item scope and runs Content with the caller's composer.
 * Content reads the language from the shared reference each time it composes, so changing that
 * reference shows only on a later recomposition. The venue button and the phone button each get
 * their own ItineraryActions, built from the stop and the current context, one of them with the
 * arguments in the other order.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.download.formatDateRange
import app.map.inLanguage
import app.screens.ItineraryActions
import com.melredex.bvks.model.ItineraryItem
import kotlin.jvm.internal.Ref

/**
 * One itinerary stop's details as a list item: title, dates, venue, description and contact,
 * with "open in Maps" and "call" actions. [language] holds the language code of the texts.
 */
class ItineraryDetailSheet(private val data: ItineraryItem, private val language: Ref.ObjectRef<*>) :
    Function3<LazyItemScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Content() {
        // A null reference value or one that is not a String falls back to "en".
        val lang = language.element as? String ?: "en"
        val context = LocalContext.current
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(data.title.inLanguage(lang), style = MaterialTheme.typography.titleLarge)
            // Either date may be null; both go to formatDateRange as they are.
            Text(formatDateRange(Pair(data.period?.startDate, data.period?.endDate)), style = MaterialTheme.typography.bodyMedium)
            Text(data.venue?.name.inLanguage(lang), style = MaterialTheme.typography.bodyMedium)
            Text(data.description.inLanguage(lang), Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.bodyMedium)
            // The contact line appears only when there is a contact person. A missing phone number
            // leaves just the name followed by a space.
            data.contactPerson?.let { Text("${it.name.inLanguage(lang)} ${it.phoneNumber ?: ""}", style = MaterialTheme.typography.bodySmall) }
            Row {
                TextButton(onClick = ItineraryActions(context, data)) {
                    Icon(Icons.Filled.Place, contentDescription = null)
                    Text(data.venue?.name.inLanguage(lang))
                }
                // The call button needs a phone number that is neither null nor empty, so a blank
                // string also hides it.
                if (!data.contactPerson?.phoneNumber.isNullOrEmpty()) {
                    TextButton(onClick = ItineraryActions(data, context)) {
                        Icon(Icons.Filled.Call, contentDescription = null)
                        Text(data.contactPerson?.phoneNumber ?: "")
                    }
                }
            }
        }
    }
}
