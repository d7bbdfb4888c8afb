// MPAndroidChart's components.Description (stand-in in stubs/); also the fields of ComponentBase, the base of every component.
package I5

import android.graphics.Paint
import com.github.mikephil.charting.components.ComponentBase
import com.github.mikephil.charting.components.Description

/**
 * `a` reads and writes mEnabled directly, so any setter logic the component has is bypassed.
 */
var ComponentBase.a: Boolean
    get() = mEnabled
    set(value) { mEnabled = value }
/**
 * `b` and `c` are the x and y offsets, stored exactly as given.
 */
var ComponentBase.b: Float
    get() = mXOffset
    set(value) { mXOffset = value }
var ComponentBase.c: Float
    get() = mYOffset
    set(value) { mYOffset = value }
/**
 * `d` is the raw text size field, with no unit conversion.
 */
var ComponentBase.d: Float
    get() = mTextSize
    set(value) { mTextSize = value }
var ComponentBase.e: Int
    get() = mTextColor
    set(value) { mTextColor = value }
/**
 * `f` is the description's text and `g` its Paint alignment.
 */
var Description.f: String
    get() = text
    set(value) { text = value }
var Description.g: Paint.Align
    get() = mTextAlign
    set(value) { mTextAlign = value }
