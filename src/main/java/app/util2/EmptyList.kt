package app.util2

object EmptyList {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}
