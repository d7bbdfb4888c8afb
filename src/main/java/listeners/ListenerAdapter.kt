package listeners

import com.google.android.gms.tasks.OnSuccessListener

/** A task's success handed to [callback] (the kind is the adapter's merged-class slot). */
class ListenerAdapter(@Suppress("unused") private val kind: Int, private val callback: (Any?) -> Any?) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
