package app.compose.keys

import androidx.compose.runtime.Composer

/** The outlined SetCompositeKeyHash step: remembers the hash and applies the setter to the node. */
fun <T> applyKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
    composer.updateRememberedValue(hash)
    composer.apply(value, setter)
}
