package com.google.common.util.concurrent

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import app.factory.AppComponent
import app.factory.AppViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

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

    /** createHiltViewModelFactory(owner): hiltViewModel's factory, the app's view models built by its wiring. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic fun x(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory =
        AppViewModelFactory(AppComponent.get(composer.consume(LocalContext)))
}
