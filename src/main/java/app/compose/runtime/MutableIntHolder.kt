/*
 * Mutable Int box; toString shows value and hexadecimal hash code.
 */
package app.compose.runtime

class MutableIntHolder(var value: Int) {
    override fun toString(): String {
        return "IntRef(element = $value)@${hashCode().toString(16)}"
    }
}
