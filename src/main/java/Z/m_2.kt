/*
 * Holds Composer.Empty, which Composer.N returns for an unfilled remembered slot.
 */
package Z

import androidx.compose.runtime.Composer

object m_2 {
    @JvmField val a: Any = Composer.Empty
}
