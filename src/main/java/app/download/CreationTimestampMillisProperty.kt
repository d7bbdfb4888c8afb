/*
 * Exposes Lecture.creationTimestampMillis as a reflective property reference, whose get casts its
 * argument to Lecture and reads that value.
 */
package app.download

import com.melredex.bvks.model.Lecture
import kotlin.jvm.internal.PropertyReference1Impl

object CreationTimestampMillisProperty : PropertyReference1Impl(Lecture::class.java, "creationTimestampMillis", "getCreationTimestampMillis()J", 0) {
	override fun get(obj: Any?): Any? {
		return (obj as Lecture).creationTimestampMillis
	}
}
