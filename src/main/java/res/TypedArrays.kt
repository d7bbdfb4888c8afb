/*
 * Forwards to androidx.core TypedArrayUtils: whether an XML element has an attribute, and reading
 * attributes with or without a theme.
 */
package res

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

/** androidx.core TypedArrayUtils. */
@Suppress("RestrictedApi")
object TypedArrays {
    @JvmStatic
    fun hasAttribute(parser: XmlPullParser, attrName: String): Boolean = TypedArrayUtils.hasAttribute(parser, attrName)

    /**
     * A null theme reads from the resources alone; otherwise the theme resolves them.
     */
    @JvmStatic
    fun obtainAttributes(res: Resources, theme: Resources.Theme?, set: AttributeSet, attrs: IntArray): TypedArray =
        TypedArrayUtils.obtainAttributes(res, theme, set, attrs)
}
