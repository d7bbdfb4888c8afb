package N

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** `KeyboardOptions` built as the compiled calls do: a bit set in `mask` leaves that parameter at its default. */
object e0_2 {
    private val keyboardTypes = with(KeyboardType) {
        listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal)
    }
    private val imeActions = with(ImeAction) {
        mapOf(-1 to Unspecified, 0 to None, 1 to Default, 2 to Go, 3 to Search, 4 to Send, 5 to Previous, 6 to Next, 7 to Done)
    }

    /** `e0_2.g`: `KeyboardOptions.Default`. */
    @JvmField val g: KeyboardOptions = KeyboardOptions.Default

    /** `a(keyboardType, imeAction, mask)`: bit 2 keeps the default keyboard type, bit 3 the default IME action. */
    @JvmStatic
    fun a(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions = KeyboardOptions(
        keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else keyboardTypes[keyboardType],
        imeAction = if (mask and 8 != 0) ImeAction.Unspecified else imeActions.getValue(imeAction)
    )

    /** `e0_2(keyboardType, mask)`: only the keyboard type given (7 = password). */
    operator fun invoke(keyboardType: Int, mask: Int): KeyboardOptions = a(keyboardType, 0, mask or 8)
}
