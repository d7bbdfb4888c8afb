package J0

/**
 * The content-type lambda that `LazyListScope.items(list)` builds when no content type is given: every
 * index has the `null` content type. `kind` and `items` are the captures of the merged lambda class.
 */
class V_2(private val kind: Int, private val items: Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
