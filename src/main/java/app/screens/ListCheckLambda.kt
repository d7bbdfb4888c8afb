/*
 * Returns the list's size for variants 0 and 1, and whether the list is empty for any other
 * variant.
 */
package app.screens

class ListCheckLambda(
    val variant: Int,
    val list: List<*>
) : Function0<Any?> {
    override fun invoke(): Any? {


        return when (variant) {
            0 ->  return list.size
            1 ->  return list.size
            2 -> return  list.isEmpty()
            else -> return list.isEmpty()
        }
    }

}
