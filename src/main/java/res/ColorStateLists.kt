/*
 * Inflates a ColorStateList from an XML parser and its attributes, optionally themed, through
 * androidx.core.
 */
package res

import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.AttributeSet
import androidx.core.content.res.ColorStateListInflaterCompat
import org.xmlpull.v1.XmlPullParser

/**
 * createFromXmlInner is restricted to androidx, so the lint check is suppressed.
 */
@Suppress("RestrictedApi")
object ColorStateLists {
    @JvmStatic
    fun inflate(res: Resources, parser: XmlPullParser, attrs: AttributeSet, theme: Resources.Theme?): ColorStateList =
        ColorStateListInflaterCompat.createFromXmlInner(res, parser, attrs, theme)
}
