/*
 * Exposes Lecture.listens as a property reference that casts its argument to Lecture.
 */
package app.download

import com.melredex.bvks.model.Lecture
import kotlin.jvm.internal.PropertyReference1Impl

object ListensProperty2 : PropertyReference1Impl(Lecture::class.java, "listens", "getListens()J", 0) {
	override fun get(obj: Any?): Any? {
		return (obj as Lecture).listens
	}
}
