package styles

/** androidx.core's styleables for gradient colour XML. */
object Attrs {
    @JvmField
    val GRADIENT: IntArray = androidx.core.R.styleable.GradientColor

    @JvmField
    val GRADIENT_ITEM: IntArray = androidx.core.R.styleable.GradientColorItem
}
