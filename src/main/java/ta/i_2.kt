package ta

import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector under its compiled name. */
interface i_2 : FlowCollector<Any?>
