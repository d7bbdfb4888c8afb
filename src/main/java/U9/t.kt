package U9

/** `t.a`: the empty list. */
object t {
    @JvmField val a: List<Nothing> = emptyList()
}
