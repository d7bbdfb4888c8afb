package app.compose.runtime

/** The runtime's Updater.set: applies [block] to the node when [value] is new. */
fun <T, V> setNodeProperty(composer: androidx.compose.runtime.Composer, block: T.(V) -> Unit, value: V) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, block)
    }
}
