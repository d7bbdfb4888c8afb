package l1

import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

/** The direct executor under its compiled name. */
object l_2 {
    @JvmField val INSTANCE: Executor = MoreExecutors.directExecutor()
}
