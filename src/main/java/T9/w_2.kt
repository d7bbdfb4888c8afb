package T9

/** `w_2.a`: the Unit instance (the app names `w_2` only for this value, from Kotlin and Java alike). */
object w_2 {
    @JvmField val a: Unit = Unit
}
