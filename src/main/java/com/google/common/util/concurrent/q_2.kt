package com.google.common.util.concurrent

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Library statics that the compiled code reaches under this merged name. */
object q_2 {
    /**
     * createHiltViewModelFactory(owner): the factory hiltViewModel() asks the owner's store with. Until the app's
     * view-model factory is wired here, the owner's default factory (null for an owner without one).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun x(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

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
