package O1

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

/** A task's result (kind 19) or its failure as null (kind 20) handed to a callback. */
class b_2(private val kind: Int, private val callback: (Any?) -> Any?) : OnSuccessListener<Any?>, OnFailureListener {
    override fun onSuccess(result: Any?) {
        callback(result)
    }

    override fun onFailure(e: Exception) {
        callback(null)
    }
}
