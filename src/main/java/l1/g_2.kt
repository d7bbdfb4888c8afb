package l1

import com.google.common.util.concurrent.Uninterruptibles
import java.util.concurrent.Future

/** getUninterruptibly under its compiled name. */
object g_2 {
    @JvmStatic fun <V> f(future: Future<V>): V = Uninterruptibles.getUninterruptibly(future)
}
