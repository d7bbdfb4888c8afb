package com.google.common.util.concurrent

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** Library statics that the compiled code reaches under this merged name. */
object q_2 {
    @JvmStatic fun e(font: Font): FontFamily = FontFamily(font)

    /** A copy of [value] made through a parcel. */
    @JvmStatic fun <T : Parcelable> t(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }
}
