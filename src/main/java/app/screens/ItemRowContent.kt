/*
 * Adds the book header to a lazy list: invoking an instance appends two items to the given
 * LazyListScope. The first is a chip that navigates to the book filter route, and the second is a
 * row built from the view model's playerFlow map, where each entry's value holds book ids. Each id
 * gets a chip whose label comes from ItemLabelContent and whose trailing icon comes from
 * ChipTrailingContent, both given the id as a string.
 */
package app.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.lecture2.HomeViewModel3
import com.melredex.bvks.R

/**
 * The knowledge base's book header row (kinds 0 and 1): a chip opening the book filter (selected while
 * [shown] holds true), then one chip per book chosen there, each with its remove icon.
 */
class ItemRowContent(
    private val shown: MutableState<Boolean>,
    private val navController: NavController,
    private val viewModel: HomeViewModel3,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope) {
        item {
            // The chip only shows the state in shown; tapping it navigates and never writes shown.
            FilterChip(
                selected = shown.value,
                onClick = { navController.navigate("bookFilterScreen") },
                label = { Text(stringResource(R.string.filters)) },
                modifier = Modifier.padding(end = 4.dp)
            )
        }
        item {
            // The map is collected inside this item, so changes to the chosen books recompose the
            // row of chips.
            val chosen by viewModel.playerFlow.collectAsState()
            Row { for ((group, books) in chosen) {
                // A value that is not a List adds no chips for its group, instead of failing the
                // cast.
                for (book in books as? List<*> ?: emptyList<Any?>()) {
                    // These chips are always drawn as selected and ignore taps; books are removed
                    // through the trailing icon.
                    FilterChip(
                        selected = true,
                        onClick = {},
                        label = { ItemLabelContent(viewModel, book.toString(), 2)() },
                        modifier = Modifier.padding(end = 4.dp),
                        trailingIcon = { ChipTrailingContent(viewModel, group, book.toString(), 1)() }
                    )
                }
            } }
        }
    }
}
