package locale

import java.util.Locale

class LocaleHolder(val locale: Locale) {
	/**
	 * Equality and hashCode both use the language tag, so two Locale objects with the same tag
	 * compare equal and hash alike.
	 */
	override fun equals(obj: Any?): Boolean {
		if (obj == null || obj !is LocaleHolder ) {
			return false
		}
		return (this === obj) || (this.locale.toLanguageTag() == obj.locale.toLanguageTag())
	}

	override fun hashCode(): Int = this.locale.toLanguageTag().hashCode()
	override fun toString(): String = this.locale.toLanguageTag()
}
