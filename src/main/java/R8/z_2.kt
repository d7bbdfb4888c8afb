package R8

/** The merged page-count lambda; kind 14, the one used, counts the captured tabs. */
class z_2(private val captured: Any?, private val kind: Int) : () -> Int {
    override fun invoke(): Int = (captured as Array<*>).size
}
