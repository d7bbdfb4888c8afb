package app.factory

import android.content.Context
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

/** `b`: the application context the module holds. */
val ApplicationContextModule.b: Context get() = ApplicationContextModule_ProvideContextFactory.provideContext(this)
