/*
 * Exposes Lecture.date as a property reference that casts its argument to Lecture.
 */
package app.download

import com.melredex.bvks.model.Lecture
import kotlin.jvm.internal.PropertyReference1Impl

object DateProperty2 : PropertyReference1Impl(Lecture::class.java, "date", "getDate()Ljava/util/Date;", 0) {
	override fun get(obj: Any?): Any? {
		return (obj as Lecture).date
	}
}
