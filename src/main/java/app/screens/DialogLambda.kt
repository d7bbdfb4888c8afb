/*
 * Packs the arguments of one of two composable dialogs into one object and renders that dialog on
 * invoke. The first constructor sets kind 0 and stores a view model with dismiss and statistics
 * callbacks. The second sets kind 1 and stores an option list, the selected option and a selection
 * callback. Slots are shared between the kinds, so arg holds either the view model or the selected
 * string.
 */
package app.screens

import androidx.compose.runtime.Composable
import app.lecture2.BaseLectureViewModel

class DialogLambda {

    private val kind: Int

    private val token: Long

    private val flags: Int

    private val arg: Any?

    private val onDismissRequest: (() -> Unit)?

    private val callback: ((String) -> Unit)?


    constructor(
        viewModel: BaseLectureViewModel,
        token2: Long,
        onDismissRequest2: () -> Unit,
        openStatistics2: () -> Unit,
        flags2: Int
    ) {
        this.kind = 0
        this.token = token2
        this.flags = flags2
        this.arg = viewModel
        this.onDismissRequest = onDismissRequest2
        this.callback = null
        this.openStatistics = openStatistics2
    }


    constructor(
        options2: List<String>,
        selectedOption: String,
        onOptionSelected: (String) -> Unit,
        token2: Long,
        flags2: Int
    ) {
        this.kind = 1
        this.token = token2
        this.flags = flags2
        this.arg = selectedOption
        this.onDismissRequest = null
        this.callback = onOptionSelected
        this.options = options2
    }

    /**
     * These initialisers run before either constructor body because there is no primary
     * constructor, so each constructor's assignment overwrites the null.
     */
    private var openStatistics: (() -> Unit)? = null
    private var options: List<String>? = null

    @Composable
    operator fun invoke() {
        // The !! unwraps depend on the matching constructor having filled those fields; the other
        // kind's fields stay null.
        when (kind) {
            0 -> {
                com.bumptech.glide.c_2.g(
                    arg as BaseLectureViewModel,
                    token,
                    onDismissRequest!!,
                    openStatistics!!
                )
            }

            else -> {
                com.bumptech.glide.c_2.a(
                    options!!,
                    arg as String,
                    callback!!,
                    token
                )
            }
        }
    }
}
