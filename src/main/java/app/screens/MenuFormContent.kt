/*
 * Emits one of two UIs, chosen by the constructor that built the instance. The first constructor
 * sets mode 0 and yields one dropdown item per repository entry, each with its own MenuItemClick;
 * the second sets mode 1 and yields three text fields and a button whose FormSubmitAction gets the
 * field states, snackbar host, context and six resolved strings. The untyped viewModel and
 * onSelect fields hold different types per mode, and invoke casts them back to what its
 * constructor stored.
 */
package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.banner.MutableStateSetter
import app.data.MenuRepository
import app.menu.FormFieldSlots
import app.menu.FormSubmitAction
import app.lecture2.BaseLectureViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content with two modes.
 *
 * 1. **Mode 0**: the items of a dropdown menu, one per entry of [MenuRepository].
 * 2. **Mode 1**: a column with three text fields (the last two masked) and a submit button.
 */
class MenuFormContent{
    /**
     * Only the constructors set this, to 0 or 1; invoke treats any value other than 0 as the form.
     */
    val mode: Int
    val scope: CoroutineScope
    /**
     * Typed Any because mode 0 stores a BaseLectureViewModel here and mode 1 a SnackbarHostState.
     */
    val viewModel: Any
    val titleState: MutableState<String>
    val subtitleState: MutableState<String>
    /**
     * A MutableState in mode 0 and a () -> Unit in mode 1.
     */
    val onSelect: Any

    constructor(
        titleState: MutableState<String>,
        subtitleState: MutableState<String>,
        onSelect: MutableState<*>,
        viewModel: BaseLectureViewModel,
        scope: CoroutineScope
    ) {
        this.mode = 0
        this.scope = scope
        this.viewModel = viewModel
        this.titleState = titleState
        this.subtitleState = subtitleState
        this.onSelect = onSelect
    }

    /**
     * The first two field states come from the caller, so their text outlives this content.
     */
    constructor(
        titleState: MutableState<String>,
        subtitleState: MutableState<String>,
        scope: CoroutineScope,
        viewModel: SnackbarHostState,
        onSelect: () -> Unit
    ) {
            this.mode = 1
            this.titleState = titleState
            this.subtitleState = subtitleState
            this.scope = scope
            this.viewModel = viewModel
            this.onSelect = onSelect
    }

    /**
     * The cast to () -> Unit is unchecked, since a function type's parameters are not tested at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable operator fun invoke(menuScope: Any) {
        when (this.mode) {
            0 -> {
                // The !! throws NullPointerException if MenuRepository.instance is still null when
                // this mode composes.
                val repository = MenuRepository.instance!!
                val menuItems = repository.menuItems().toList()
                // Each entry must be a String, or the cast below throws ClassCastException.
                menuItems.forEachIndexed { _, item ->
                    val label = item as String
                    // Each item gets a MenuItemClick built with its own label, so the handler
                    // knows which entry was chosen.
                    DropdownMenuItem(
                        text = { Text(label) },
                        onClick = MenuItemClick(
                            label,
                            scope,
                            viewModel as BaseLectureViewModel,
                            titleState,
                            subtitleState,
                            onSelect as MutableState<*>
                        ),
                        leadingIcon = MenuItemIcons.leadingIcon
                    )
                }
            }
            else -> {
                Column {
                    // The setter is remembered without keys, so it is built once and keeps the
                    // state it first captured.
                    OutlinedTextField(
                        value = titleState.value,
                        onValueChange = remember { MutableStateSetter(titleState, 20) },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
                        label = FormFieldSlots.firstLabel,
                        leadingIcon = FormFieldSlots.firstIcon,
                        shape = MaterialTheme.shapes.medium
                    )
                    // The password keyboard and masking change only what is shown and typed; the
                    // state holds the plain text.
                    OutlinedTextField(
                        value = subtitleState.value,
                        onValueChange = remember { MutableStateSetter(subtitleState, 21) },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
                        label = FormFieldSlots.secondLabel,
                        leadingIcon = FormFieldSlots.secondIcon,
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        shape = MaterialTheme.shapes.medium
                    )
                    // Held here rather than by the caller, so this field starts empty and its text
                    // is lost when the column leaves composition.
                    val thirdFieldState = remember { mutableStateOf("") }
                    OutlinedTextField(
                        value = thirdFieldState.value,
                        onValueChange = remember { MutableStateSetter(thirdFieldState, 22) },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
                        label = FormFieldSlots.thirdLabel,
                        leadingIcon = FormFieldSlots.thirdIcon,
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        shape = MaterialTheme.shapes.medium
                    )
                    // The context and strings are resolved here because LocalContext and
                    // stringResource can only be read during composition; the submit action gets
                    // them as plain values.
                    val context = LocalContext.current
                    val message1 = stringResource(2131886461)
                    val message2 = stringResource(2131886463)
                    val message3 = stringResource(2131886735)
                    val message4 = stringResource(2131886340)
                    val message5 = stringResource(2131886908)
                    val message6 = stringResource(2131886856)
                    Button(
                        onClick = FormSubmitAction(
                            scope,
                            subtitleState,
                            thirdFieldState,
                            viewModel as SnackbarHostState,
                            message3,
                            titleState,
                            message1,
                            message2,
                            context,
                            message5,
                            onSelect as () -> Unit,
                            message4,
                            message6
                        ),
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                            .padding(horizontal = 16.dp, vertical = 16.dp),
                        shape = MaterialTheme.shapes.extraLarge,
                        content = FormFieldSlots.buttonContent
                    )
                }
            }
        }
    }
}
