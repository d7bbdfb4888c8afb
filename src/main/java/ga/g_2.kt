package ga

/** Function4 whose invoke the compiled code names `f`. */
interface g_2 : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = f(p1, p2, p3, p4)
}
